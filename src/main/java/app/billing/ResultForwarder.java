/*
 * Forwards a result to a delegate callback; for kinds 2 and above it first applies a Boolean to
 * AdManager. Kinds 0 and 1 pass the list through unchanged. Kind 2 sets the subscription flag and
 * any other kind sets the in-app flag; both then pass the OR of AdManager's two getters to
 * setAdsEnabled before forwarding the same Boolean.
 */
package app.billing;

import base.UnitValue;

import android.content.Context;
import android.util.Log;

import functions.OneArgFunction;

import runtime.LambdaBase;

import java.util.List;

public final class ResultForwarder extends LambdaBase implements OneArgFunction {

    public final int kind;
    public final OneArgFunction delegate;

    public ResultForwarder(LambdaBase delegate, int kind) {
        super(1);
        this.kind = kind;
        // The delegate must implement OneArgFunction, or this cast throws ClassCastException at
        // construction.
        this.delegate = (OneArgFunction) delegate;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object result) {
        OneArgFunction delegate = this.delegate;
        switch (this.kind) {
            case 0:
                List purchaseList = (List) result;
                delegate.invoke(purchaseList);
                return UnitValue.INSTANCE;
            case 1:
                List purchaseList2 = (List) result;
                delegate.invoke(purchaseList2);
                return UnitValue.INSTANCE;
            case 2:
                // Unboxing makes a null result throw NullPointerException before AdManager is
                // touched.
                boolean booleanValue = ((Boolean) result).booleanValue();
                Context context = AdManager.context;
                AdManager.setSubsActive(booleanValue);
                AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                delegate.invoke(Boolean.valueOf(booleanValue));
                return UnitValue.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) result).booleanValue();
                Context appContext = AdManager.context;
                AdManager.setInAppActive(booleanValue2);
                AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                delegate.invoke(Boolean.valueOf(booleanValue2));
                // Logs only after the delegate returns.
                Log.e(AdManager.tag, "Not Cached Any Result " + booleanValue2);
                return UnitValue.INSTANCE;
        }
    }
}
