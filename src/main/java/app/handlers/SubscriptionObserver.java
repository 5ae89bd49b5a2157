/*
 * Turns LiveData values into updates on SubscriptionActivity and its SubscriptionHelper. Product
 * lists become PlanDetails stored on the helper. Once a list matches the helper's expected list in
 * size, it is pushed to the views of the activity held by the helper's PlanSelection. A purchase
 * closes that activity with RESULT_OK.
 */
package app.handlers;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.Purchase;
import com.example.designmaker.ui.SubscriptionActivity;

import app.dispatch.TaskRunnable;
import app.editing.ActivityBinding;
import app.plans.PlanDetails;
import app.subscription.PlanSelection;
import app.subscription.SubscriptionHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * LiveData observer for SubscriptionActivity.
 * mode 0 = subscribed flag (Boolean), 1 and 2 = product lists (List),
 * any other value = completed purchase (Purchase).
 */
public final class SubscriptionObserver implements Observer {
    public final SubscriptionActivity activity;
    public final int mode;

    public SubscriptionObserver(SubscriptionActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onChanged(Object t) {
        switch (mode) {
            case 0: {
                // Unboxing means a null value throws; false leaves the screen as it is.
                boolean isSubscribed = ((Boolean) t).booleanValue();
                if (isSubscribed) {
                    activity.onSubscribed();
                }
                break;
            }
            case 1: {
                List t2 = (List) t;
                SubscriptionHelper viewModel2 = activity.subscriptionViewModel;
                ArrayList arrayList5 = (ArrayList) viewModel2.code;
                // Without the expected list in code there is nothing to compare against, so
                // nothing is built or stored.
                if (arrayList5 == null) {
                    return;
                }
                ArrayList<PlanDetails> buildPlanDetails = SubscriptionHelper.buildPlanDetails(t2);
                // Stored before the checks below, so the helper keeps the latest build even when
                // it is not displayed.
                viewModel2.eventMillis = buildPlanDetails;
                // For example, two expected entries and one built entry return here, as does an
                // empty build.
                if (arrayList5.size() != buildPlanDetails.size() || buildPlanDetails.isEmpty()) {
                    return;
                }
                PlanSelection encodedPayload2 = (PlanSelection) viewModel2.encodedPayload;
                if (encodedPayload2 != null) {
                    // The views updated are those of the activity inside the PlanSelection, which
                    // need not be this observer's activity.
                    SubscriptionActivity subscriptionActivity2 = (SubscriptionActivity) encodedPayload2.activity;
                    ActivityBinding activityBinding = subscriptionActivity2.binding;
                    TaskRunnable taskRunnable = new TaskRunnable(buildPlanDetails, 22, subscriptionActivity2);
                    // Posting runs the TaskRunnable on the UI thread after the container's pending
                    // work.
                    activityBinding.planContainer.post(taskRunnable);
                    break;
                }
                break;
            }
            case 2: {
                List t3 = (List) t;
                SubscriptionHelper viewModel3 = activity.subscriptionViewModel;
                // Same pattern as mode 1, with transportName as the expected list and uptimeMillis
                // as the store.
                ArrayList arrayList6 = (ArrayList) viewModel3.transportName;
                if (arrayList6 == null) {
                    return;
                }
                ArrayList<PlanDetails> buildPlanDetails2 = SubscriptionHelper.buildPlanDetails(t3);
                viewModel3.uptimeMillis = buildPlanDetails2;
                if (arrayList6.size() != buildPlanDetails2.size() || buildPlanDetails2.isEmpty()) {
                    return;
                }
                PlanSelection encodedPayload3 = (PlanSelection) viewModel3.encodedPayload;
                if (encodedPayload3 != null && buildPlanDetails2.size() > 0) {
                    // Only the first plan's build() text is shown in priceText.
                    PlanDetails productDetail = buildPlanDetails2.get(0);
                    SubscriptionActivity subscriptionActivity3 = (SubscriptionActivity) encodedPayload3.activity;
                    ActivityBinding activityBinding2 = subscriptionActivity3.binding;
                    String build = productDetail.build();
                    activityBinding2.priceText.setText(build);
                    break;
                }
                break;
            }
            default: {
                Purchase purchase = (Purchase) t;
                SubscriptionHelper viewModel = activity.subscriptionViewModel;
                Log.d("BillingClass", "A");
                Log.d("BillingClass", "B");
                // Logs null when no PlanSelection is set.
                Log.d("BillingClass", "B1 " + (PlanSelection) viewModel.encodedPayload);
                PlanSelection encodedPayload = (PlanSelection) viewModel.encodedPayload;
                if (encodedPayload != null) {
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) encodedPayload.activity;
                    // -1 is Activity.RESULT_OK, returned to whichever activity started the
                    // subscription screen.
                    subscriptionActivity.setResult(-1);
                    subscriptionActivity.finish();
                }
                Log.d("BillingClass", "B2");
                // The purchase itself is only logged.
                Log.d("itPurchased123", "onCreate: " + purchase);
                break;
            }
        }
    }
}
