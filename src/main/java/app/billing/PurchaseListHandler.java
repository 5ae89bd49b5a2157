/*
 * Processes one input per kind. Kinds 0 and 1 rebuild AdManager's purchase sets from a purchase
 * list: the sets are cleared and a loaded flag is set, each purchase is logged and possibly
 * acknowledged, and the accumulated PurchaseFlags.owned is handed to the callback. Kind 0 fills
 * purchasedSkus and inAppPayload and sets subsListLoaded; kind 1 fills inAppPurchasedSkus and
 * inAppAcknowledgedSkus and sets inAppListLoaded. The default kind adds a navigation observer to a
 * fragment's view lifecycle, but only when the fragment's tag is not among the store's items.
 */
package app.billing;

import app.dispatch.DebugLog;

import fragments.TabFragmentBase;
import fragments.ViewLifecycleOwner;

import tabs.TabStore;

import base.UnitValue;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import functions.OneArgFunction;

import com.android.billingclient.api.Purchase;

import runtime.Checks;
import runtime.LambdaBase;
import runtime.PurchaseFlags;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import navigation.NavEvent;

import collections.CollectionsHelper;

public final class PurchaseListHandler extends LambdaBase implements OneArgFunction {
    /**
     * For kinds 0 and 1, the OneArgFunction receiving the owned flag; for the default kind, the
     * TabStore.
     */
    public final Object callback;
    public final int kind;
    /**
     * For kinds 0 and 1, the PurchaseFlags whose owned value accumulates; for the default kind,
     * the TabFragmentBase.
     */
    public final Object holder;
    /**
     * For kinds 0 and 1, the list of strings that purchases are matched against; for the default
     * kind, the NavEvent given to the store's mapper.
     */
    public final Object skus;

    public PurchaseListHandler(Object callback, Object holder, Object skus, int kind) {
        super(1);
        this.kind = kind;
        this.callback = callback;
        this.holder = holder;
        this.skus = skus;
    }

    @Override
    public final Object invoke(Object input) {
        Object dispatch = this.skus;
        Object requester = this.holder;
        Object listener = this.callback;
        switch ((this).kind) {
            case 0: {
                List purchases = (List) input;
                // Clearing first makes the sets reflect only this list; a null list leaves them
                // empty while still marking the list as loaded.
                AdManager.purchasedSkus.clear();
                AdManager.inAppPayload.clear();
                AdManager.subsListLoaded = true;
                Log.e(AdManager.tag, new StringBuilder("SubscribedList Size").append(purchases != null ? Integer.valueOf(purchases.size()) : null).toString());
                PurchaseFlags flags = (PurchaseFlags) requester;
                if (purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        for (String sku : (ArrayList<String>) purchase.b()) {
                            // owned is never reset here, so it starts from the caller's value and,
                            // once true, stays true. Example: skus holds "x", b() gives "y" then
                            // "x", and a() is 1, so owned turns true at "x"; if a() were 2 it
                            // would stay false.
                            if (!flags.owned) {
                                flags.owned = ((ArrayList) dispatch).contains(sku) && purchase.a() == 1;
                            }
                        }
                        // Only purchases whose a() is 1 add their strings to purchasedSkus or are
                        // considered for acknowledging, which also needs c() false and
                        // acknowledgeSubscriptions on.
                        if (purchase.a() == 1) {
                            for (String sku : (ArrayList<String>) purchase.b()) {
                                AdManager.purchasedSkus.add(sku);
                            }
                            if (!purchase.c() && AdManager.acknowledgeSubscriptions) {
                                Log.e(AdManager.tag, "acknowledge Called10");
                                Context context = AdManager.context;
                                AdManager.acknowledge(purchase, "NO_CALL_BACK");
                            }
                        }
                        // inAppPayload takes the strings of purchases with a() of 1 and c() true,
                        // a subset of what went into purchasedSkus.
                        if (purchase.a() == 1 && purchase.c()) {
                            for (String sku : (ArrayList<String>) purchase.b()) {
                                AdManager.inAppPayload.add(sku);
                            }
                        }
                        Log.e(AdManager.tag, purchase.b().toString() + "==" + purchase.b() + " && " + purchase.a() + "==1 && " + purchase.c());
                    }
                }
                Boolean owned = flags.owned;
                ((OneArgFunction) listener).invoke(owned);
                return UnitValue.INSTANCE;
            }
            case 1: {
                List purchases = (List) input;
                AdManager.inAppPurchasedSkus.clear();
                AdManager.inAppAcknowledgedSkus.clear();
                AdManager.inAppListLoaded = true;
                Log.e(AdManager.tag, new StringBuilder("SubscribedList Size").append(purchases != null ? Integer.valueOf(purchases.size()) : null).toString());
                PurchaseFlags flags = (PurchaseFlags) requester;
                if (purchases != null) {
                    for (Purchase purchase : (List<Purchase>) purchases) {
                        for (String sku : (ArrayList<String>) purchase.b()) {
                            if (!flags.owned) {
                                // Unlike kind 0, a matching string sets owned whatever a()
                                // returns.
                                flags.owned = ((ArrayList) dispatch).contains(sku);
                            }
                        }
                        // Every string of every purchase goes into inAppPurchasedSkus, while
                        // acknowledging and inAppAcknowledgedSkus still need a() of 1.
                        for (String sku : (ArrayList<String>) purchase.b()) {
                            AdManager.inAppPurchasedSkus.add(sku);
                        }
                        if (!purchase.c() && AdManager.acknowledgeInApp && purchase.a() == 1) {
                            Log.e(AdManager.tag, "acknowledge Called9");
                            Context context = AdManager.context;
                            AdManager.acknowledge(purchase, "NO_CALL_BACK");
                        }
                        if (purchase.a() == 1 && purchase.c()) {
                            for (String sku : (ArrayList<String>) purchase.b()) {
                                AdManager.inAppAcknowledgedSkus.add(sku);
                            }
                        }
                        Log.e(AdManager.tag, "==" + purchase.b() + " && " + purchase.a() + "==1 && " + purchase.c() + " SkuSize: " + AdManager.inAppPurchasedSkus.size());
                    }
                }
                Boolean owned = flags.owned;
                ((OneArgFunction) listener).invoke(owned);
                return UnitValue.INSTANCE;
            }
            default:
                LifecycleOwner event = (LifecycleOwner) input;
                // A null owner skips all work.
                if (event != null) {
                    TabStore store = (TabStore) listener;
                    Iterable iterable = (Iterable) store.items();
                    TabFragmentBase fragment = (TabFragmentBase) requester;
                    String key = fragment.tag;
                    boolean contains;
                    // Tests membership of fragment.tag: a Collection uses contains, a List uses
                    // indexOf, and any other Iterable is walked with a counter.
                    if (iterable instanceof Collection) {
                        contains = ((Collection) iterable).contains(key);
                    } else {
                        int index;
                        if (!(iterable instanceof List)) {
                            Iterator it = iterable.iterator();
                            index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                Object e = it.next();
                                // The counter turns negative after Integer.MAX_VALUE steps, and
                                // that overflow throws instead of yielding a wrong index.
                                if (index < 0) {
                                    CollectionsHelper.throwIndexOverflow();
                                    throw null;
                                }
                                if (Checks.areEqual(key, e)) {
                                    break;
                                }
                                index++;
                            }
                        } else {
                            index = ((List) iterable).indexOf(key);
                        }
                        contains = index >= 0;
                    }

                    if (!contains) {
                        ViewLifecycleOwner lifecycleOwner = fragment.viewLifecycleOwner;
                        if (lifecycleOwner == null) {
                            throw new IllegalStateException(
                                    DebugLog.buildMessage("Can't access the Fragment View's LifecycleOwner for ", fragment, " when getView() is null i.e., before onCreateView() or after onDestroyView()")
                            );
                        }
                        // start() runs before the state is read, so the check below sees the state
                        // that follows it.
                        lifecycleOwner.start();
                        LifecycleRegistry registry = lifecycleOwner.registry;
                        // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED,
                        // RESUMED, so this accepts CREATED or later and skips a DESTROYED or
                        // INITIALIZED registry.
                        if (registry.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                            NavEvent navEvent = (NavEvent) dispatch;
                            // The store's mapper turns the NavEvent into the observer; its result
                            // must be a LifecycleObserver or the cast throws.
                            LifecycleObserver observer = (LifecycleObserver) store.mapper.invoke(navEvent);
                            registry.addObserver(observer);
                        }
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
