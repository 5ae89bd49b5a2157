/*
 * Reacts to one result in one of three ways, chosen by kind, with the four Object fields holding
 * different types per kind. Kinds 0 and 1 store a Boolean in their own state holder and apply it
 * to AdManager as the in-app flag (kind 0) or the subscription flag (kind 1). They then post
 * AdManager.isActive() to a LiveData. Kind 2 marks a PurchaseFlags as owned and then runs a
 * navigation request with the stored bundle and the event it receives.
 */
package app.billing;

import navigation.NavActionRunner;
import navigation.NavEvent;
import navigation.NavRequest;

import base.UnitValue;

import collections.NavMode;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import functions.OneArgFunction;

import runtime.LambdaBase;
import runtime.PurchaseFlags;
import runtime.SearchStateHolder;

import java.io.Serializable;
import java.util.ArrayList;

public final class ProductStateHandler extends LambdaBase implements OneArgFunction {
    /**
     * The first constructor fixes kind at 2; the second must be given 0 or 1, since any other
     * value reaches the default branch, whose casts expect the first constructor's field types.
     */
    public final int kind;
    /**
     * PurchaseFlags for kind 2; this handler's own SearchStateHolder for kinds 0 and 1.
     */
    public final Serializable target;
    /**
     * NavActionRunner for kind 2; the SearchStateHolder carrying the other flag for kinds 0 and 1.
     */
    public final Object holder;
    /**
     * NavRequest for kind 2; for kinds 0 and 1, an ArrayList whose emptiness decides whether the
     * other holder is consulted.
     */
    public final Object list;
    public final Object bundle;

    public ProductStateHandler(PurchaseFlags purchaseFlags, NavActionRunner navActionRunner, NavRequest navRequest, Bundle bundle) {
        super(1);
        this.kind = 2;
        this.target = purchaseFlags;
        this.holder = navActionRunner;
        this.list = navRequest;
        this.bundle = bundle;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object result) {
        Serializable serializable = this.target;
        Object listRef = this.list;
        Object holderRef = this.holder;
        Object bundleRef = this.bundle;
        switch (this.kind) {
            case 0:
                Boolean active = (Boolean) result;
                SearchStateHolder state = (SearchStateHolder) serializable;
                // The result is kept in the holder even when nothing is applied below, so it stays
                // readable through state.value.
                state.value = active;
                MutableLiveData liveData = (MutableLiveData) bundleRef;
                ArrayList list = (ArrayList) listRef;
                // A null or empty list means only the in-app flag is applied; otherwise both flags
                // are applied together, but only once the other holder has a value.
                if (list == null || list.size() <= 0) {
                    Context mContext = AdManager.context;
                    AdManager.setInAppActive(((Boolean) state.value).booleanValue());
                    AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                    liveData.postValue(Boolean.valueOf(AdManager.isActive()));
                } else {
                    SearchStateHolder other = (SearchStateHolder) holderRef;
                    // While other.value is null nothing is set or posted. Example: with result
                    // true and other.value false, setInAppActive(true) and setSubsActive(false)
                    // run, then the OR of the two getters goes to setAdsEnabled.
                    if (other.value != null) {
                        Context mContext2 = AdManager.context;
                        AdManager.setInAppActive(((Boolean) state.value).booleanValue());
                        AdManager.setSubsActive(((Boolean) other.value).booleanValue());
                        AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                        liveData.postValue(Boolean.valueOf(AdManager.isActive()));
                    }
                }
                return UnitValue.INSTANCE;
            case 1:
                Boolean active2 = (Boolean) result;
                SearchStateHolder state2 = (SearchStateHolder) serializable;
                state2.value = active2;
                MutableLiveData liveData2 = (MutableLiveData) bundleRef;
                ArrayList list2 = (ArrayList) listRef;
                // Mirrors kind 0 with the roles swapped: the result is the subscription flag and
                // the other holder supplies the in-app flag.
                if (list2 == null || list2.size() <= 0) {
                    Context mContext4 = AdManager.context;
                    AdManager.setSubsActive(((Boolean) state2.value).booleanValue());
                    AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                    liveData2.postValue(Boolean.valueOf(AdManager.isActive()));
                } else {
                    Object otherValue = ((SearchStateHolder) holderRef).value;
                    if (otherValue != null) {
                        Context mContext5 = AdManager.context;
                        AdManager.setInAppActive(((Boolean) otherValue).booleanValue());
                        AdManager.setSubsActive(((Boolean) state2.value).booleanValue());
                        AdManager.setAdsEnabled(AdManager.isSubsActive() || AdManager.isInAppActive());
                        liveData2.postValue(Boolean.valueOf(AdManager.isActive()));
                    }
                }
                return UnitValue.INSTANCE;
            default:
                NavEvent navEvent = (NavEvent) result;
                ((PurchaseFlags) serializable).owned = true;
                NavMode navMode = NavMode.DEFAULT;
                ((NavActionRunner) holderRef).run((NavRequest) listRef, (Bundle) bundleRef, navEvent, navMode);
                return UnitValue.INSTANCE;
        }
    }

    /**
     * Kinds 0 and 1 use this constructor. Here bundle holds the MutableLiveData target, not a Bundle.
     */
    public ProductStateHandler(SearchStateHolder searchStateHolder, ArrayList arrayList, SearchStateHolder searchStateHolder2, MutableLiveData liveData, int kind) {
        super(1);
        this.kind = kind;
        this.target = searchStateHolder;
        this.list = arrayList;
        this.holder = searchStateHolder2;
        this.bundle = liveData;
    }
}
