/*
 * Handles every click on the subscription screen through one listener, whose integer action code
 * is fixed at construction and picks what a click does. Codes 0 to 3 select the WeeklyNew,
 * MonthlyNew, YearlyNew or LifeTime card. Each of those passes the plan views to
 * PlanViewsHelper.updatePlanViews with the chosen card's views first, recolours the badges and
 * indicators, sets the headline and shows or hides the trial lines. Codes 4 and 5 open web pages,
 * 6 closes the activity, and any other code buys the plan. The card branches record the choice in
 * the view model, and the purchase branch later reads autoMetadata from it; if that is null, the
 * purchase click does nothing.
 */
package app.handlers

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.dispatch.AppState
import app.billing.AdManager
import app.subscription.SubscriptionPlan
import app.plans.PlanDetails
import app.views.PlanViewsHelper
import app.extensions.invisible
import app.extensions.visible
import com.example.designmaker.R
import com.example.designmaker.ui.SubscriptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Each instance serves one button, so the same class is built once per clickable view with a
 * different action code.
 */
class SubscriptionClickListener(
    private val activity: SubscriptionActivity,
    private val action: Int

) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only the action code chosen at construction decides the
     * branch.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // The argument order carries the selection: the chosen card's three text views,
                // indicator and card view come first, and the other plans follow.
                PlanViewsHelper.updatePlanViews(
                    activity.binding.basicsTv,
                    activity,
                    activity.binding.weeklyTv,
                    activity.binding.weeklyPriceTv,
                    activity.binding.freeTrialTv,
                    activity.binding.monthlyTv,
                    activity.binding.priceTv,
                    activity.binding.yearlySavingsTv,
                    activity.binding.yearlyTv,
                    activity.binding.yearlyPriceTv,
                    activity.binding.weeklyIndicatorView,
                    activity.binding.monthlyIndicatorView,
                    activity.binding.yearlyIndicatorView,
                    activity.binding.payOnceTv,
                    activity.binding.lifeTimePrices,
                    activity.binding.lifeTimeTv,
                    activity.binding.basicsCv,
                    activity.binding.yearlyCv,
                    activity.binding.payOnceCv,
                    activity.binding.monthlyCv
                )


                // The monthly badge, monthly card layout and yearly badge are not passed to the
                // helper, so each card branch resets them itself; here all go back to the
                // unselected look.
                val getColor = ContextCompat.getColor(activity, R.color.gradentPriceWhiteColor)
                activity.binding.monthlyBadgeTv.setTextColor(getColor)
                activity.binding.monthlyCardLayout.setBackgroundResource(R.drawable.basic_plan_selected_bg)


                val getColor1 = ContextCompat.getColor(activity, R.color.gradentPriceWhiteColor)
                // This runs after the helper call, so the white colour wins over anything the
                // helper set on the yearly indicator.
                activity.binding.yearlyIndicatorView.setBackgroundColor(getColor1)

                activity.binding.yearlyBadgeTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.gradentPriceWhiteColor
                    )
                )

                // The launch returns at once, so the views below update before selectPlan
                // finishes. Unlike the other cards, this one selects its plan inside a coroutine
                // launch.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    // This runs on Dispatchers.IO, so selectPlan must not touch views here, and
                    // lifecycleScope drops the job if the activity is destroyed first.
                    activity.subscriptionViewModel.selectPlan(SubscriptionPlan.WeeklyNew)

                }

                val planCardSelectTitle = activity.getString(R.string.get_600x_more_power)
                activity.binding.planTitleTv.setText(planCardSelectTitle)

                // The trial price and the five ads-free lines appear only for the monthly trial
                // card (action 1), so every other card hides them.
                activity.binding.trialPriceTv.invisible()
                activity.binding.trialPriceTv.invisible()

                activity.binding.adsFreeTv1.invisible()
                activity.binding.adsFreeTv3.invisible()
                activity.binding.adsFreeTv4.invisible()
                activity.binding.adsFreeTv2.invisible()
                activity.binding.adsFreeTv.invisible()

            }

            1 -> {
                PlanViewsHelper.updatePlanViews(
                    activity.binding.freeTrialTv,
                    activity,
                    activity.binding.monthlyTv,
                    activity.binding.priceTv,
                    activity.binding.basicsTv,
                    activity.binding.weeklyTv,
                    activity.binding.weeklyPriceTv,
                    activity.binding.yearlySavingsTv,
                    activity.binding.yearlyTv,
                    activity.binding.yearlyPriceTv,
                    activity.binding.monthlyIndicatorView,
                    activity.binding.weeklyIndicatorView,
                    activity.binding.yearlyIndicatorView,
                    activity.binding.payOnceTv,
                    activity.binding.lifeTimePrices,
                    activity.binding.lifeTimeTv,
                    activity.binding.monthlyCv,
                    activity.binding.yearlyCv,
                    activity.binding.payOnceCv,
                    activity.binding.basicsCv
                )
                // Unlike the weekly branch, the monthly plan is selected synchronously on the main
                // thread, before any view below changes.
                activity.subscriptionViewModel.selectPlan(SubscriptionPlan.MonthlyNew)
                // trialPriceTv is made visible here and again further down; both calls leave the
                // same end state.
                activity.binding.trialPriceTv.visible()
                val planCardSelectTitle = activity.getString(R.string.get_1_4x_more_power)
                activity.binding.planTitleTv.setText(planCardSelectTitle)

                // Applied after the helper call, so the card_selection colour on the monthly
                // indicator overrides whatever the helper set.
                val getColor1 = ContextCompat.getColor(activity, R.color.card_selection)
                activity.binding.monthlyIndicatorView.setBackgroundColor(getColor1)

                activity.binding.monthlyBadgeTv.setTextColor(ContextCompat.getColor(activity, R.color.card_selection))
                activity.binding.monthlyCardLayout.setBackgroundResource(R.drawable.monthly_plan_selected_bg)

                activity.binding.yearlyBadgeTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.gradentPriceWhiteColor
                    )
                )

                // This holds text, not a view; it is reassigned below to the full trial sentence.
                var textView = activity.getString(R.string.trial_remain_text)
                // The pattern uses the default locale, so month names follow the device language.
                val dateFormat: DateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())

                val currentDate = dateFormat.format(Date())


                val trialText = activity.getString(R.string.trial_day_text)

                val dateFormat2: DateFormat =
                    SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
                // Calendar.add carries into the month and year, so on the 30th of a 31-day month
                // the end date is the 2nd of the next month, and late December gives a January
                // date.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DAY_OF_YEAR, 3)
                val newDate = dateFormat2.format(calendar.time)

                // The result reads trial_remain_text, today's date, trial_day_text, then the date
                // three days ahead, each joined by one space.
                textView = "$textView $currentDate $trialText $newDate"
                // The text is set before the view becomes visible below, so the old wording is
                // never shown.
                activity.binding.adsFreeTv1.setText(textView)

                activity.binding.trialPriceTv.visible()
                activity.binding.adsFreeTv1.visible()
                activity.binding.adsFreeTv3.visible()
                activity.binding.adsFreeTv4.visible()
                activity.binding.adsFreeTv.visible()
                activity.binding.adsFreeTv2.visible()
            }

            2 -> {

                PlanViewsHelper.updatePlanViews(
                    activity.binding.yearlySavingsTv,
                    activity,
                    activity.binding.yearlyTv,
                    activity.binding.yearlyPriceTv,
                    activity.binding.basicsTv,
                    activity.binding.weeklyTv,
                    activity.binding.weeklyPriceTv,
                    activity.binding.freeTrialTv,
                    activity.binding.monthlyTv,
                    activity.binding.priceTv,
                    activity.binding.yearlyIndicatorView,
                    activity.binding.monthlyIndicatorView,
                    activity.binding.weeklyIndicatorView,
                    activity.binding.payOnceTv,
                    activity.binding.lifeTimePrices,
                    activity.binding.lifeTimeTv,
                    activity.binding.yearlyCv,
                    activity.binding.basicsCv,
                    activity.binding.payOnceCv,
                    activity.binding.monthlyCv
                )
                // This undoes the card_selection colour that action 1 puts on the monthly
                // indicator; it runs after the helper call so it takes effect.
                val getColor1 = ContextCompat.getColor(activity, R.color.gradentPriceWhiteColor)
                activity.binding.monthlyIndicatorView.setBackgroundColor(getColor1)


                val getColor2 = ContextCompat.getColor(activity, R.color.gradentPriceWhiteColor)
                activity.binding.monthlyBadgeTv.setTextColor(getColor2)


                activity.binding.monthlyCardLayout.setBackgroundResource(R.drawable.basic_plan_selected_bg)




                // The yearly badge gets card_selection only on this card; actions 0, 1 and 3 set
                // it back to white.
                activity.binding.yearlyBadgeTv.setTextColor(ContextCompat.getColor(activity, R.color.card_selection))

                // Here the plan is selected after the colour changes; the views do not depend on
                // this call.
                activity.subscriptionViewModel.selectPlan(SubscriptionPlan.YearlyNew)

                val planCardSelectTitle = activity.getString(R.string.get_600x_more_power)
                activity.binding.planTitleTv.setText(planCardSelectTitle)

                activity.binding.trialPriceTv.invisible()

                activity.binding.adsFreeTv1.invisible()
                activity.binding.adsFreeTv3.invisible()
                activity.binding.adsFreeTv4.invisible()
                activity.binding.adsFreeTv2.invisible()
                activity.binding.adsFreeTv.invisible()

            }

            3 -> {
                // lifetimePrice
                activity.subscriptionViewModel.autoMetadata = SubscriptionPlan.LifeTime
                // The cast throws ClassCastException if uptimeMillis holds anything non-null other
                // than an ArrayList; the element type is not checked at runtime.
                val planSelected = activity.subscriptionViewModel.uptimeMillis as ArrayList<PlanDetails>?
                planSelected?.let {
                    it.size
                    Log.d("itSubscriptionCustomSkt", "planSelected: ${it.size}")

                    // The first plan entry is read only when the list is non-empty and
                    // encodedPayload is set.
                    if (it.size > 0 && activity.subscriptionViewModel.encodedPayload != null) {
                        val data: PlanDetails = it[0]
                    }
                }

                val planCardSelectTitle = activity.getString(R.string.get_2_6x_more_power)
                activity.binding.planTitleTv.setText(planCardSelectTitle)


                activity.binding.trialPriceTv.invisible()

                // Lifetime has no indicator view, so null fills the chosen-indicator slot; the
                // helper must accept null there, and weeklyIndicatorView is not passed at all.
                PlanViewsHelper.updatePlanViews(
                    activity.binding.payOnceTv,
                    activity,
                    activity.binding.lifeTimeTv,
                    activity.binding.lifeTimePrices,
                    activity.binding.basicsTv,
                    activity.binding.weeklyTv,
                    activity.binding.weeklyPriceTv,
                    activity.binding.yearlySavingsTv,
                    activity.binding.yearlyTv,
                    activity.binding.yearlyPriceTv,
                    null,
                    activity.binding.monthlyIndicatorView,
                    activity.binding.yearlyIndicatorView,
                    activity.binding.freeTrialTv,
                    activity.binding.monthlyTv,
                    activity.binding.priceTv,
                    activity.binding.payOnceCv,
                    activity.binding.basicsCv,
                    activity.binding.yearlyCv,
                    activity.binding.monthlyCv
                )

                // The monthly and yearly badges both go white; the monthly card layout keeps
                // whatever background the last card branch gave it.
                val selectedColors = ContextCompat.getColor(activity, R.color.gradentPriceWhiteColor)
                activity.binding.monthlyBadgeTv.setTextColor(selectedColors)



                activity.binding.yearlyBadgeTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.gradentPriceWhiteColor
                    )
                )


                activity.binding.trialPriceTv.invisible()


                activity.binding.adsFreeTv1.invisible()
                activity.binding.adsFreeTv3.invisible()
                activity.binding.adsFreeTv4.invisible()
                activity.binding.adsFreeTv2.invisible()
                activity.binding.adsFreeTv.invisible()



            }

            4 -> {
                // startActivity throws ActivityNotFoundException when no app can open the link;
                // the try block below covers only the purchase branch.
                val intent =
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://developer.example/p/terms-and-conditions.html")
                    )
                activity.startActivity(intent)
            }

            5 -> {
                val intent2 =
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://developer.example/p/privacy-policy.html")
                    )
                activity.startActivity(intent2)
            }

            6 -> {
                // This only closes the screen; the plan choice is not saved here.
                activity.finish()
            }

            else -> {
                // Only IllegalStateException is caught; any other exception goes on to the click
                // dispatcher.
                try {
                    val connectivityManager =
                        activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // Reading the active network needs the ACCESS_NETWORK_STATE permission; null
                    // means no network is connected.
                    val activeNetwork = connectivityManager.activeNetwork
                    if (activeNetwork == null) {
                        AppState.showToast(activity, "Internet Not Available")
                        return
                    }
                    val capabilities =
                        connectivityManager.getNetworkCapabilities(activeNetwork)
                    if (capabilities == null) {
                        AppState.showToast(activity, "Internet Not Available")
                        return
                    }
                    // Only the transport type is checked, not whether the network actually reaches
                    // the internet, so a Wi-Fi link without internet access still proceeds to the
                    // purchase.
                    if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || capabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_BLUETOOTH
                        )
                    ) {


                        Log.d(
                            "subscribePlans",
                            "subscribePlans: ${(activity.subscriptionViewModel.autoMetadata as SubscriptionPlan?)?.productId}"
                        )
                        // A null autoMetadata, meaning no plan recorded, ends the click silently
                        // without a toast.
                        val plan = activity.subscriptionViewModel.autoMetadata as SubscriptionPlan? ?: return

                        // The lifetime plan is a one-time purchase, the others are subscriptions
                        if (plan.productId == "lifetime_plan") {
                            AdManager.launchPurchase(
                                activity,
                                plan.productId,
                                "inapp"
                            )
                        } else {
                            AdManager.launchPurchase(
                                activity,
                                plan.productId,
                                "subs"
                            )
                        }


                        return
                    } else {
                        // Reached for a network whose transport is none of the four listed, such
                        // as a VPN-only or other transport network.
                        AppState.showToast(activity, "Internet Not Available")
                       return
                    }
                } catch (ise: IllegalStateException) {
                    val message = ise.message
                }
            }
        }
    }

}
