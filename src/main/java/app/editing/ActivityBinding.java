/*
 * Binds the subscription screen's inflated layout to typed fields, so callers reach each plan
 * card, price label and indicator without looking them up. inflate builds the view tree and passes
 * its root to the private constructor. The constructor resolves every id once through require and
 * stores each view. Every view is required: one absent id aborts construction, so a binding is
 * only returned with all fields filled. The fields are final, so a binding stays tied to the one
 * tree it was built from.
 */
package app.editing;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.example.designmaker.R;

/**
 * View binding of the subscription screen (activity_subscription).
 */
public final class ActivityBinding {
    /**
     * The inflated layout root; every other field holds a view found beneath it.
     */
    public final View root;
    public final TextView adsFreeTv;
    public final TextView adsFreeTv1;
    public final TextView adsFreeTv2;
    public final TextView adsFreeTv3;
    public final TextView adsFreeTv4;
    public final View basicsCv;
    public final TextView basicsTv;
    public final View defaultPlanView;
    public final TextView freeTrialTv;
    public final TextView lifeTimePrices;
    public final TextView lifeTimeTv;
    public final TextView monthlyBadgeTv;
    public final View monthlyCardLayout;
    public final View monthlyCv;
    public final View monthlyIndicatorView;
    public final TextView monthlyOfferTv;
    public final TextView monthlyPriceTv;
    public final TextView monthlyTitleTv;
    public final TextView monthlyTv;
    public final View payOnceCv;
    public final TextView payOnceTv;
    public final View planContainer;
    public final TextView planTitleTv;
    public final TextView priceText;
    public final TextView priceTv;
    public final TextView trialNoticeTv;
    public final TextView trialPriceTv;
    public final View weeklyIndicatorView;
    public final TextView weeklyPriceTv;
    public final TextView weeklyTv;
    public final TextView yearlyBadgeTv;
    public final View yearlyCv;
    public final View yearlyIndicatorView;
    public final TextView yearlyPriceTv;
    public final TextView yearlySaveTv;
    public final TextView yearlySavingsTv;
    public final TextView yearlyTitleTv;
    public final TextView yearlyTv;

    private ActivityBinding(View root) {
        this.root = root;
        // Lookups run in this order and stop at the first missing id, so the exception names only
        // that view even when several are absent.
        this.adsFreeTv = require(root, R.id.adsFreeTv);
        this.adsFreeTv1 = require(root, R.id.adsFreeTv1);
        this.adsFreeTv2 = require(root, R.id.adsFreeTv2);
        this.adsFreeTv3 = require(root, R.id.adsFreeTv3);
        this.adsFreeTv4 = require(root, R.id.adsFreeTv4);
        this.basicsCv = require(root, R.id.basicsCv);
        this.basicsTv = require(root, R.id.basicsTv);
        this.defaultPlanView = require(root, R.id.defaultPlanView);
        this.freeTrialTv = require(root, R.id.freeTrialTv);
        this.lifeTimePrices = require(root, R.id.lifeTimePrices);
        this.lifeTimeTv = require(root, R.id.lifeTimeTv);
        this.monthlyBadgeTv = require(root, R.id.monthlyBadgeTv);
        this.monthlyCardLayout = require(root, R.id.monthlyCardLayout);
        this.monthlyCv = require(root, R.id.monthlyCv);
        this.monthlyIndicatorView = require(root, R.id.monthlyIndicatorView);
        this.monthlyOfferTv = require(root, R.id.monthlyOfferTv);
        this.monthlyPriceTv = require(root, R.id.monthlyPriceTv);
        this.monthlyTitleTv = require(root, R.id.monthlyTitleTv);
        this.monthlyTv = require(root, R.id.monthlyTv);
        this.payOnceCv = require(root, R.id.payOnceCv);
        this.payOnceTv = require(root, R.id.payOnceTv);
        this.planContainer = require(root, R.id.planContainer);
        this.planTitleTv = require(root, R.id.planTitleTv);
        this.priceText = require(root, R.id.priceText);
        this.priceTv = require(root, R.id.priceTv);
        this.trialNoticeTv = require(root, R.id.trialNoticeTv);
        this.trialPriceTv = require(root, R.id.trialPriceTv);
        this.weeklyIndicatorView = require(root, R.id.weeklyIndicatorView);
        this.weeklyPriceTv = require(root, R.id.weeklyPriceTv);
        this.weeklyTv = require(root, R.id.weeklyTv);
        this.yearlyBadgeTv = require(root, R.id.yearlyBadgeTv);
        this.yearlyCv = require(root, R.id.yearlyCv);
        this.yearlyIndicatorView = require(root, R.id.yearlyIndicatorView);
        this.yearlyPriceTv = require(root, R.id.yearlyPriceTv);
        this.yearlySaveTv = require(root, R.id.yearlySaveTv);
        this.yearlySavingsTv = require(root, R.id.yearlySavingsTv);
        this.yearlyTitleTv = require(root, R.id.yearlyTitleTv);
        this.yearlyTv = require(root, R.id.yearlyTv);
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached tree whose root has no parent
        // to build LayoutParams from, so the caller must attach root itself, for example with
        // setContentView(binding.root).
        return new ActivityBinding(inflater.inflate(R.layout.activity_subscription, null, false));
    }

    /**
     * T is inferred from the field being assigned, so a view whose class does not match that field
     * fails with a ClassCastException at the assignment, not inside this method.
     */
    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // getResourceName turns the numeric id into its package:type/name form so the message
            // names the view; an id the resources do not know throws Resources.NotFoundException
            // instead.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
