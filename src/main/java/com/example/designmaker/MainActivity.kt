/*
 * Runs the app's main screen: onCreate builds the view binding from the inflated layout, starts
 * the category download, wires click and navigation listeners, and may open the pro screen and
 * load ads. setupContent parses the category JSON into AppState.categories and sets up the tab
 * pager, and setupCategoryList later reads that shared value to fill the search RecyclerView for
 * selectedCategory, so it shows rows only after categories have been assigned. The back handlers
 * switch between the search views and the main views. onResume checks subscription and in-app
 * purchases, either against already loaded SKU lists or through a chain of billing callbacks. All
 * of these methods read views through binding, so they depend on onCreate having run first.
 */
package com.example.designmaker

import ads.AdFlags
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.billing.ResultForwarder
import app.billing.AdManager
import app.billing.ProductStateHandler
import app.billing.PurchaseListHandler
import app.tasks.DispatchingCallback
import com.example.designmaker.model.CategoriesSingleton
import com.example.designmaker.model.CategoryGroup
import com.google.android.gms.internal.ads.w3_2
import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson
import app.dispatch.AppState
import common.NavigationListener
import runtime.PurchaseFlags
import runtime.SearchStateHolder
import app.editing.MainContentBinding
import app.templates.CategoryFragment
import androidx.appcompat.app.AppCompatActivity
import app.tabs.NavigationClickListener
import app.tabs.SearchTextWatcher
import app.tabs.TabSelectListener
import download.FileDownloader
import network.NetworkUtils
import org.json.JSONObject
import app.continuation.PurchaseObserver
import app.continuation.CategoryAdapter
import app.continuation.TabPagerAdapter
import x1.a_2
import kotlin.jvm.internal.Ref

class MainActivity : AppCompatActivity() {

    companion object {
        /**
         * Base index that tab and navigation listeners add an offset to; for example, tabThree
         * gets 0 + 3 = 3, and tabSix gets 0 itself.
         */
        const val DEFAULT_INDEX = 0

        // Leaves the screen while the search icon shows, otherwise closes the search view.
        @JvmStatic
        fun showMainView(activity: MainActivity, view: View?) {
            // The branch depends only on whether the view cast from binding.g is visible. The else
            // path runs the same seven calls as onBackPressed, but first hides the soft keyboard.
            if ((activity.binding.g as ImageView).isVisible) {
                Log.d("BackPressed", "Calling super.onBackPressed()")
                // Goes through the private wrapper because a companion function can't call super
                // on the activity directly.
                activity.superOnBackPressed()
            } else {
                // When view is null the keyboard is left alone; only the view's window token is
                // needed to close the input method.
                view?.let {
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(it.windowToken, 0)
                }
                Log.d("BackPressed", "Switching to main view")

                // These calls match the ones in onBackPressed, in the same order: a_2.I gets the
                // pager, the scroll row and two image views, and a_2.u gets the list, the text
                // field and one image view. A change to one set must be made in the other so both
                // back paths agree.
                a_2.I((activity.binding.a as MainContentBinding).mainActivityViewPager)
                a_2.I((activity.binding.a as MainContentBinding).scrollItems)
                a_2.I(activity.binding.d as ImageView)
                a_2.u((activity.binding.a as MainContentBinding).searchViewRv)
                a_2.u(activity.binding.f as EditText)
                a_2.u(activity.binding.e as ImageView)
                a_2.I(activity.binding.g as ImageView)
            }
        }

        @JvmStatic
        fun setupContent(instance: MainActivity) {
            // Only OutOfMemoryError is caught at this level. A parse failure, such as a
            // JSONException from a malformed string or a Gson syntax error, leaves the method
            // before AppState.categories is assigned and reaches the caller.
            try {
                val gson = Gson()
                // The default JSON is loaded up front so it is there as the fallback whichever
                // branch runs.
                var defaultJson: String = AppState.loadDefaultJson()
                var cachedJson: String? = null
                Log.d("readTemplateFileFromRAW", "initEvery: " + NetworkUtils.isConnected(instance))
                // Online, the cached copy is read; offline, the default is read again, so
                // cachedJson stays null and the default gets parsed.
                if (NetworkUtils.isConnected(instance)) {
                    cachedJson = AppState.loadCachedJson()
                } else {
                    defaultJson = AppState.loadDefaultJson()
                }
                var jsonObject: JSONObject? = null
                // Uses the cached text only when it is non-null and non-empty; for example, online
                // with an empty cache still falls back to defaultJson.
                jsonObject = if (cachedJson != null && !TextUtils.isEmpty(
                        cachedJson
                    )
                ) {
                    JSONObject(cachedJson)
                } else {
                    JSONObject(defaultJson)
                }
                // The text goes through JSONObject and its toString() before Gson maps it onto
                // CategoriesSingleton. The result replaces AppState.categories, which
                // setupCategoryList reads later.
                AppState.categories =
                    gson.fromJson(
                        jsonObject.toString(),
                        CategoriesSingleton::class.java
                    )

                Log.d("categoriesSingleton", "initEvery: " + AppState.categories)
                try {
                    // Only one fragment goes into the list, tagged "Sublimation" through its
                    // arguments Bundle, so the pager starts with a single page. clear() on a list
                    // that was just created changes nothing.
                    val fragmentArrayList: ArrayList<Fragment> = ArrayList()
                    fragmentArrayList.clear()
                    val categoryFragment: Fragment = CategoryFragment()

                    val fileObj = Bundle()
                    fileObj.putString("Fragment_Tag", "Sublimation")
                    categoryFragment.arguments = fileObj
                    // The same list instance goes to the pager adapter and to every
                    // TabSelectListener, so they all see one list. User swipes are turned off, so
                    // a swipe can't change the page. Tabs one to five get indexes 1 to 5 and
                    // tabSix gets 0. Tabs one and two pass the list before the activity, while the
                    // others pass the activity first.
                    fragmentArrayList.add(categoryFragment)
                    (instance.binding.a as MainContentBinding).mainActivityViewPager.adapter = TabPagerAdapter(
                        instance,
                        fragmentArrayList
                    )
                    (instance.binding.a as MainContentBinding).mainActivityViewPager.isUserInputEnabled = false
                    (instance.binding.a as MainContentBinding).tabOne.setOnClickListener(TabSelectListener(fragmentArrayList,instance,DEFAULT_INDEX+1))
                    (instance.binding.a as MainContentBinding).tabTwo.setOnClickListener(TabSelectListener(fragmentArrayList,instance,DEFAULT_INDEX+2))
                    (instance.binding.a as MainContentBinding).tabThree.setOnClickListener(TabSelectListener(instance,fragmentArrayList,DEFAULT_INDEX+3))
                    (instance.binding.a as MainContentBinding).tabFour.setOnClickListener(TabSelectListener(instance,fragmentArrayList,DEFAULT_INDEX+4))
                    (instance.binding.a as MainContentBinding).tabFive.setOnClickListener(TabSelectListener(instance,fragmentArrayList,DEFAULT_INDEX+5))
                    (instance.binding.a as MainContentBinding).tabSix.setOnClickListener(TabSelectListener(instance,fragmentArrayList,DEFAULT_INDEX))
                } catch (e: Exception) {
                    // Any exception while building the pager or listeners is swallowed. e.message
                    // is read but never logged, so the failure leaves no trace and the method
                    // returns normally.
                    e.message
                }
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError from anywhere in the method lands here, is printed, and the
                // method returns. Anything already assigned before the error, such as
                // AppState.categories, stays as it was.
                e.printStackTrace()
            }
        }
    }

    /**
     * Lets the companion's showMainView reach AppCompatActivity's back handling, which it can't
     * reach through super itself.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    /**
     * Assigned once in onCreate. Calling any method that reads it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: w3_2
    /**
     * Group name that setupCategoryList filters on. It must equal a group's categoryName exactly
     * (case-sensitive), and only the six names in that when add rows.
     */
    @JvmField var selectedCategory: String="Sublimation"

    fun setupCategoryList() {
        // The Ref lets the SearchTextWatcher share the adapter slot. If AppState.categories is
        // null, the slot stays empty but the watcher is still attached.
        val viewModel = Ref.ObjectRef<CategoryAdapter>()
        val categoriesSingleton = AppState.categories
        if (categoriesSingleton != null) {
            val groups = categoriesSingleton.templatesCategories
            Log.d("CheckDataFromRaw", "temp: $groups" )
            val list = ArrayList<Any?>()
            // Only groups whose categoryName equals selectedCategory add their entries. For
            // example, with selectedCategory "Stickers" and groups Sublimation, Stickers and
            // Shapes, only the Stickers group's categories are added. Two groups with the same
            // name would both be added, in order.
            for (c: CategoryGroup in groups) {
                Log.d("CheckDataFromRaw", "onCreateView: $selectedCategory")
                Log.d("CheckDataFromRaw", "Name: ${c.categoryName}")
                // Every branch runs the same equality test, so a selectedCategory outside the six
                // listed names leaves list empty and the adapter gets no entries.
                when (selectedCategory) {
                    "Sublimation" -> {
                        if (c.categoryName == "Sublimation") {
                            list.addAll(c.categories)
                        }
                    }

                    "T-Shirt" -> {
                        if (c.categoryName == "T-Shirt") {
                            list.addAll(c.categories)
                        }
                    }

                    "CutFiles" -> {
                        if (c.categoryName == "CutFiles") {
                            list.addAll(c.categories)
                        }
                    }

                    "Stickers" -> {
                        if (c.categoryName == "Stickers") {
                            list.addAll(c.categories)
                        }
                    }

                    "Monograms" -> {
                        if (c.categoryName == "Monograms") {
                            list.addAll(c.categories)
                        }
                    }

                    "Shapes" -> {
                        if (c.categoryName == "Shapes") {
                            list.addAll(c.categories)
                        }
                    }
                }
            }
            (binding.a as MainContentBinding).searchViewRv.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            // A new LinearLayoutManager and a new adapter replace the old ones on each call. The
            // adapter receives the filter name, the collected entries and the activity.
            val adapter = CategoryAdapter(selectedCategory, list, this)
            // Stored before the watcher is added below, so the Ref the watcher receives already
            // holds this adapter. Each call to this method adds another watcher to the EditText,
            // and earlier ones stay attached.
            viewModel.element = adapter
            (binding.a as MainContentBinding).searchViewRv.adapter = adapter
        }
        (binding.f as EditText).addTextChangedListener(SearchTextWatcher(viewModel))
    }

    override fun onBackPressed() {
        Log.d("BackPressed", "searchIcon.isVisible: ${(binding.g as ImageView).isVisible}")
        // The decision matches showMainView: while the view from binding.g is visible, the
        // activity's default back handling runs. Otherwise the seven calls below run and the
        // keyboard is left as it is.
        if ((binding.g as ImageView).isVisible) {
            Log.d("BackPressed", "Calling super.onBackPressed()")
            super.onBackPressed()
        } else {
            Log.d("BackPressed", "Switching to main view")

            // Same views, same functions and same order as in showMainView.
            a_2.I((binding.a as MainContentBinding).mainActivityViewPager)
            a_2.I((binding.a as MainContentBinding).scrollItems)
            a_2.I(binding.d as ImageView)
            a_2.u((binding.a as MainContentBinding).searchViewRv)
            a_2.u(binding.f as EditText)
            a_2.u(binding.e as ImageView)
            a_2.I(binding.g as ImageView)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent and attached later by setContentView. Every lookup below
        // resolves against this tree before it is shown.
        val inflate: View = getLayoutInflater().inflate(R.layout.activity_main, null, false)
        // content_layout is looked up first because the tab, pager, list and scroll views are all
        // searched inside it. Any missing required view throws NullPointerException with the
        // resource name in the message.
        val contentLayout: View? = a_2.s(inflate, R.id.content_layout)
        if ((contentLayout == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.content_layout))
                )
            )
        }
        // The numeric IDs are resource IDs used as they stand. A missing view throws the named
        // NullPointerException, and a view of another type makes the cast throw
        // ClassCastException.
        val tabTwoText: TextView? = a_2.s(contentLayout, 2131296271) as TextView?
        if ((tabTwoText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296271))
                )
            )
        }
        val tabOneIcon: ImageView? = a_2.s(contentLayout, 2131296473) as ImageView?
        if ((tabOneIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296473))
                )
            )
        }
        val tabOne: LinearLayout? = a_2.s(contentLayout, 2131296474) as LinearLayout?
        if ((tabOne == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296474))
                )
            )
        }
        val tabOneText: TextView? = a_2.s(contentLayout, 2131296475) as TextView?
        if ((tabOneText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296475))
                )
            )
        }
        // The content root must be a ConstraintLayout, or this cast throws.
        val contentRoot: ConstraintLayout = contentLayout as ConstraintLayout
        val mainActivityViewPager: ViewPager2? = a_2.s(contentLayout, 2131296678) as ViewPager2?
        if ((mainActivityViewPager == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296678))
                )
            )
        }
        val tabThreeIcon: ImageView? = a_2.s(contentLayout, 2131296716) as ImageView?
        if ((tabThreeIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296716))
                )
            )
        }
        val tabThree: LinearLayout? = a_2.s(contentLayout, 2131296717) as LinearLayout?
        if ((tabThree == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296717))
                )
            )
        }
        val tabThreeText: TextView? = a_2.s(contentLayout, 2131296718) as TextView?
        if ((tabThreeText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296718))
                )
            )
        }
        val scrollItems: HorizontalScrollView? = a_2.s(contentLayout, 2131296905) as HorizontalScrollView?
        if ((scrollItems == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296905))
                )
            )
        }
        val searchViewRv: RecyclerView? = a_2.s(contentLayout, 2131296912) as RecyclerView?
        if ((searchViewRv == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296912))
                )
            )
        }
        val tabFiveIcon: ImageView? = a_2.s(contentLayout, 2131296935) as ImageView?
        if ((tabFiveIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296935))
                )
            )
        }
        val tabFive: LinearLayout? = a_2.s(contentLayout, 2131296936) as LinearLayout?
        if ((tabFive == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296936))
                )
            )
        }
        val tabFiveText: TextView? = a_2.s(contentLayout, 2131296937) as TextView?
        if ((tabFiveText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296937))
                )
            )
        }
        val tabFourIcon: ImageView? = a_2.s(contentLayout, 2131296987) as ImageView?
        if ((tabFourIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296987))
                )
            )
        }
        val tabFour: LinearLayout? = a_2.s(contentLayout, 2131296988) as LinearLayout?
        if ((tabFour == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296988))
                )
            )
        }
        val tabFourText: TextView? = a_2.s(contentLayout, 2131296989) as TextView?
        if ((tabFourText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296989))
                )
            )
        }
        val tabTwoIcon: ImageView? = a_2.s(contentLayout, 2131296996) as ImageView?
        if ((tabTwoIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296996))
                )
            )
        }
        val tabTwo: LinearLayout? = a_2.s(contentLayout, 2131296997) as LinearLayout?
        if ((tabTwo == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131296997))
                )
            )
        }
        val tabSixIcon: ImageView? = a_2.s(contentLayout, 2131297004) as ImageView?
        if ((tabSixIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131297004))
                )
            )
        }
        val tabSix: LinearLayout? = a_2.s(contentLayout, 2131297005) as LinearLayout?
        if ((tabSix == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131297005))
                )
            )
        }
        val tabSixText: TextView? = a_2.s(contentLayout, 2131297006) as TextView?
        if ((tabSixText == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (contentLayout.getResources().getResourceName(2131297006))
                )
            )
        }
        // The 21 views are passed in the order they were looked up, not grouped by tab, and that
        // order must follow MainContentBinding's constructor.
        val content = MainContentBinding(
            tabTwoText, tabOneIcon, tabOne, tabOneText,
            mainActivityViewPager, tabThreeIcon, tabThree, tabThreeText, scrollItems,
            searchViewRv, tabFiveIcon, tabFive, tabFiveText, tabFourIcon,
            tabFour, tabFourText, tabTwoIcon, tabTwo,
            tabSixIcon, tabSix, tabSixText
        )
        // The inflated root must be a DrawerLayout. The lookups from here on search the whole tree
        // rather than content_layout.
        val drawerLayout: DrawerLayout = inflate as DrawerLayout
        val menuEmail: TextView? = a_2.s(inflate, R.id.menu_email) as TextView?
        if ((menuEmail == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.menu_email))
                )
            )
        }
        val menuUsername: TextView? = a_2.s(inflate, R.id.menu_username) as TextView?
        if ((menuUsername == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.menu_username))
                )
            )
        }
        val navHeaderLinearLt: ConstraintLayout? =
            a_2.s(inflate, R.id.nav_header_linear_lt) as ConstraintLayout?
        if ((navHeaderLinearLt == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.nav_header_linear_lt))
                )
            )
        }
        val navHeaderMainLayout: TextView? =
            a_2.s(inflate, R.id.nav_header_main_layout) as TextView?
        if ((navHeaderMainLayout == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.nav_header_main_layout))
                )
            )
        }
        val navHeaderRlMainMenu: RelativeLayout? =
            a_2.s(inflate, R.id.nav_header_rl_main_menu) as RelativeLayout?
        if ((navHeaderRlMainMenu == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.nav_header_rl_main_menu))
                )
            )
        }
        val navigationView: NavigationView? = a_2.s(inflate, R.id.navigation_view) as NavigationView?
        if ((navigationView == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.navigation_view))
                )
            )
        }
        val openMenuImg: ImageView? = a_2.s(inflate, R.id.open_menu_img) as ImageView?
        if ((openMenuImg == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.open_menu_img))
                )
            )
        }
        val searchBackPressedImg: ImageView? =
            a_2.s(inflate, R.id.search_back_pressed_img) as ImageView?
        if ((searchBackPressedImg == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.search_back_pressed_img))
                )
            )
        }
        val searchEt: EditText? = a_2.s(inflate, R.id.search_et) as EditText?
        if ((searchEt == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.search_et))
                )
            )
        }
        val searchIcon: ImageView? = a_2.s(inflate, R.id.search_icon) as ImageView?
        if ((searchIcon == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.search_icon))
                )
            )
        }
        // triangle_one is only checked for presence and is kept as a plain View.
        val triangleOne: View? = a_2.s(inflate, R.id.triangle_one)
        if ((triangleOne == null)) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(
                    (inflate.getResources().getResourceName(R.id.triangle_one))
                )
            )
        }
        // drawerLayout is passed twice, in the first and third positions. binding is assigned
        // before setContentView and before any listener below reads its members.
        binding = w3_2(
            drawerLayout, content, drawerLayout, navigationView,
            openMenuImg, searchBackPressedImg, searchEt,
            searchIcon, triangleOne
        )
        setContentView(drawerLayout)

        val imagesList = ArrayList<Any?>()

        try {
            // The category download starts with DispatchingCallback code 11.
            FileDownloader.downloadCategories(
                this, DispatchingCallback(
                    this,
                    11
                )
            )
        } catch (e: Exception) {
            // An exception thrown while starting the download is swallowed, so setup continues.
            // The three click listeners that follow get indexes 0, 1 and 2 on the views from
            // binding.d, binding.g and binding.e.
            e.message
        }

        (binding.d as ImageView).setOnClickListener(NavigationClickListener(this,DEFAULT_INDEX))
        (binding.g as ImageView).setOnClickListener(NavigationClickListener(this,DEFAULT_INDEX+1))
        (binding.e as ImageView).setOnClickListener(NavigationClickListener(this,DEFAULT_INDEX+2))

        val publicSubscription = AdManager.context
        // Runs only for non-premium users with isProScreenON set. The flag is cleared inside the
        // task, which runs on the main thread after 2000 ms. For example, when the flag is true,
        // after 2 seconds it turns false and ProActivity starts, and a later onCreate skips this
        // block until the flag is set again.
        if (!AdManager.isPremium() &&
            App.prefsHolder.getBoolean("isProScreenON")
        ) {
            Handler(Looper.getMainLooper()).postDelayed({
                App.prefsHolder.putBoolean("isProScreenON", false)
                Intent(this, ProActivity::class.java).apply {
                    // APPOPENAD serves as both the extra's key and its value.
                    putExtra(AppConstants.APPOPENAD, AppConstants.APPOPENAD)
                    startActivity(this)
                }
            }, 2000)
        }

        (binding.c as NavigationView).setNavigationItemSelectedListener(NavigationListener(this,15))

        // The navigation listener set just above gets code 15. Ads load and AdFlags is enabled
        // only when the user is not premium and ENABLE_DISABLE_KEY is true, and both are checked
        // on every onCreate.
        if (!AdManager.isPremium() &&
            App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")
        ) {
            AppState.loadAds(this, this, false)
            AdFlags.setEnabled(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val appContext: Context = App.context
        val applicationContext = App.instance.applicationContext
        // Subscription product IDs, compared as written against purchasedSkus and passed to the
        // subscription query.
        val newSubList = arrayListOf("weekly_plan", "mothly_plan", "yearly_plan")
        // The single in-app product ID comes from the getProID string resource.
        val manageInAppList =
            arrayListOf(applicationContext.resources.getString(R.string.getProID))

        val lifecycleObserver = PurchaseObserver()
        val publicSubscription = AdManager.context

        // A new MutableLiveData and PurchaseObserver are created on every resume and observed with
        // this activity as the lifecycle owner. LiveData removes each observer when the activity
        // is destroyed.
        val lifecycleOwner = MutableLiveData<Any>()
        lifecycleOwner.observe(this, lifecycleObserver)
        // One holder per product kind. Each ProductStateHandler below takes its own holder as the
        // first argument and the other one as the third.
        val valueIsAnySubscribed = SearchStateHolder()
        val valueIsAnyInAppPurchased = SearchStateHolder()
        val TAG = AdManager.tag

        val getSubscription = AdManager.context

        // The two PurchaseResultCallbacks get mirrored arguments. This one gets the subscription
        // value, then the in-app list and in-app value, with code 1. The one below gets the in-app
        // value, then the subscription list and subscription value, with code 0.
        val onSubscriptionsInfoFetched: ProductStateHandler = ProductStateHandler(
            valueIsAnySubscribed,
            manageInAppList, valueIsAnyInAppPurchased, lifecycleOwner,1
        )
        // When the subscription list is already loaded, the check is local: the first ID in
        // newSubList found in purchasedSkus marks subscriptions active, and isProMember stops
        // later matches from repeating that. For example, with purchasedSkus = [yearly_plan],
        // weekly and monthly miss and yearly hits, giving invoke(true); when nothing matches, it
        // is invoke(false).
        if (AdManager.subsListLoaded) {
            var isProMember = false
            for (purchase in newSubList) {
                Log.e(TAG,"Cached Any Result  " + AdManager.purchasedSkus + "  $ ")
                if (AdManager.purchasedSkus.contains(purchase) && !isProMember) {
                    AdManager.setSubsActive(true)
                    // Recomputed from both flags, so an in-app state that is already active stays
                    // part of the value passed.
                    AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive())
                    isProMember = true
                }
            }
            onSubscriptionsInfoFetched.invoke(isProMember)
        } else {
            // Built from the inside out: the "subs" query calls BillingCallback code 1, then
            // PurchasesQueryCallback, then BillingCallback code 2, and finally
            // onSubscriptionsInfoFetched.
            val onSubscriptionsProductsFetched =  ResultForwarder(onSubscriptionsInfoFetched,2)

            // Each query gets a fresh PurchaseFlags. The subscription handler is built over
            // newSubList with code 0, while the in-app branch below uses code 1.
            val queryRes = PurchaseFlags()
            val onSubscriptionsPurchasesFetched = PurchaseListHandler(
                onSubscriptionsProductsFetched,
                queryRes, newSubList,0
            )

            // "subs" selects subscription purchases, and the callback handed to the query is the
            // outer ResultForwarder with code 1.
            AdManager.queryPurchases("subs", ResultForwarder(onSubscriptionsPurchasesFetched,1))

            Log.e(TAG, "Check Returned")
        }
        Log.e(TAG,"Sub " + valueIsAnySubscribed.value)

        val onProductsPurchasesFetched: ProductStateHandler = ProductStateHandler(
            valueIsAnyInAppPurchased,
            newSubList, valueIsAnySubscribed, lifecycleOwner,0
        )

        // The same local check for in-app products: an ID from manageInAppList found in
        // inAppPurchasedSkus marks in-app active once and invokes with true. With the single
        // resource ID, the loop runs once.
        if (AdManager.inAppListLoaded) {
            Log.e(TAG, "Cached")
            var isLifeTimeMember = false
            for (purchase in manageInAppList) {
                if (AdManager.inAppPurchasedSkus.contains(purchase) && !isLifeTimeMember) {
                    AdManager.setInAppActive(true)
                    AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive())
                    isLifeTimeMember = true
                }
            }
            onProductsPurchasesFetched.invoke(isLifeTimeMember)
        } else {
            Log.e(TAG, "Not Cached")

            // The "inapp" chain mirrors the one above: BillingCallback code 0, then
            // PurchasesQueryCallback, then BillingCallback code 3, and finally
            // onProductsPurchasesFetched.
            val onProductDetailResponse = ResultForwarder(onProductsPurchasesFetched,3)

            // Mirrors the subscription branch with manageInAppList: the handler gets code 1, and
            // queryPurchases gets "inapp" with ResultForwarder code 0.
            val queryRes =  PurchaseFlags()
            val onProductPurchasesFetched = PurchaseListHandler(
                onProductDetailResponse,
                queryRes, manageInAppList,1
            )
            AdManager.queryPurchases("inapp", ResultForwarder(onProductPurchasesFetched,0))
        }

        Log.e(TAG,"InApp " + valueIsAnyInAppPurchased.value)
    }
}
