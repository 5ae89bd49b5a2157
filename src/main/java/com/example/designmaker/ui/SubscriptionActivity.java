/*
 * Upgrade screen flow: onCreate hands the product ids to the subscription helper and wires the
 * cards, links, close and continue buttons to one click listener that tells them apart by index.
 * It then observes purchase state and queries the store. Product details arrive in two LiveData
 * holders whose observers fill the plan views. onSubscribed ends the screen with a success result.
 */
package com.example.designmaker.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.billing.AdManager;
import app.billing.LiveDataListUpdater;
import app.editing.ActivityBinding;
import app.handlers.SubscriptionClickListener;
import app.handlers.SubscriptionObserver;
import app.subscription.PlanSelection;
import app.subscription.SubscriptionHelper;
import app.subscription.SubscriptionPlan;

import com.example.designmaker.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The upgrade screen: shows the store's plans with their prices, lets the user pick one and starts
 * its purchase. It closes with RESULT_OK once a purchase completes or the user is premium.
 */
public class SubscriptionActivity extends AppCompatActivity {
    public ActivityBinding binding;
    public final SubscriptionHelper subscriptionViewModel = new SubscriptionHelper();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.root);

        // The three recurring plans are queried as subscriptions and the lifetime plan as a
        // one-off purchase, matching the "subs" and "inapp" product types below.
        ArrayList<String> subscriptionIds = new ArrayList<>(Arrays.asList(SubscriptionPlan.WeeklyNew.productId, SubscriptionPlan.MonthlyNew.productId, SubscriptionPlan.YearlyNew.productId));
        ArrayList<String> inAppIds = new ArrayList<>(Arrays.asList(SubscriptionPlan.LifeTime.productId));
        subscriptionViewModel.code = subscriptionIds;
        subscriptionViewModel.transportName = inAppIds;
        subscriptionViewModel.encodedPayload = new PlanSelection(this);

        binding.basicsCv.setOnClickListener(new SubscriptionClickListener(this, 0));
        binding.monthlyCv.setOnClickListener(new SubscriptionClickListener(this, 1));
        // The default plan view shares index 1 with the monthly card, so tapping it selects the
        // monthly plan.
        binding.defaultPlanView.setOnClickListener(new SubscriptionClickListener(this, 1));
        binding.yearlyCv.setOnClickListener(new SubscriptionClickListener(this, 2));
        binding.payOnceCv.setOnClickListener(new SubscriptionClickListener(this, 3));
        findViewById(R.id.termsButton).setOnClickListener(new SubscriptionClickListener(this, 4));
        findViewById(R.id.privacyButton).setOnClickListener(new SubscriptionClickListener(this, 5));
        findViewById(R.id.closeSubscription).setOnClickListener(new SubscriptionClickListener(this, 6));
        findViewById(R.id.continueButton).setOnClickListener(new SubscriptionClickListener(this, 7));

        // Purchase state is observed through two observers with indices 0 and 3.
        AdManager.observe(this, new SubscriptionObserver(this, 0));
        AdManager.observePurchase(this, new SubscriptionObserver(this, 3));

        MutableLiveData<Object> subscriptionDetails = new MutableLiveData<>();
        subscriptionDetails.observe(this, new SubscriptionObserver(this, 1));
        MutableLiveData<Object> inAppDetails = new MutableLiveData<>();
        inAppDetails.observe(this, new SubscriptionObserver(this, 2));
        // Each query result is posted into its own LiveData, so the subscription and in-app
        // details reach separate observers (indices 1 and 2).
        AdManager.queryProducts("subs", subscriptionIds, new LiveDataListUpdater(subscriptionDetails, 0));
        AdManager.queryProducts("inapp", inAppIds, new LiveDataListUpdater(inAppDetails, 1));
    }

    public void onSubscribed() {
        // The result is set before finish, so the opening screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }
}
