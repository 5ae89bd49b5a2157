/*
 * Runs one of many unrelated background jobs behind a single Runnable. run switches on taskType
 * and casts the three untyped slots primary, secondary and tertiary to whatever that branch
 * expects. The jobs cover web view and cookie bundles, WorkManager worker steps, constraint-proxy
 * toggling, view animation, storage and filtering of measurement events, fetching the app instance
 * id from a remote service, and an HTTP request whose outcome goes back through postHttpResult.
 * Whoever builds an instance must fill the slots in the order its branch reads them; a mismatch
 * shows up only as a ClassCastException inside run.
 */
package app.tasks;

import actions.DeleteTextAction;

import adrequest.CookieBundleWrapper;

import app.remote.AppMeasurementService;
import app.remote.Callback;
import app.remote.ConditionalEvent;
import app.remote.ConditionalEvent2;
import app.remote.ConsentManager;
import app.remote.ConsentType;
import analytics.ErrorReporter;
import app.remote.EventEntry;
import app.remote.EventNameFormatter;
import app.remote.EventParams;
import app.remote.EventPersistence;
import app.remote.EventProcessor;
import app.remote.EventStore;
import app.remote.EventUtils;
import app.remote.ExecutorScheduler;
import app.remote.JobService;
import app.remote.MeasurementDatabase;
import app.remote.MeasurementRunnableHost;
import app.remote.NetworkCallback;
import app.remote.NetworkDelegate;
import app.remote.RemoteAppService;
import app.remote.ServiceContext;
import app.remote.ServiceLogger;
import app.remote.UserPropertyStore;

import android.animation.ValueAnimator;
import android.app.job.JobParameters;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import builders.BundleBuilder;

import com.google.android.gms.internal.ads.Rh;
import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.Zc;
import com.google.android.gms.internal.ads.la;
import com.google.android.gms.internal.ads.vd;
import com.google.android.gms.internal.measurement.D0_2;
import com.google.android.gms.internal.measurement.E0_2;
import com.google.android.gms.internal.measurement.E_2;
import com.google.android.gms.internal.measurement.G0_2;
import com.google.android.gms.internal.measurement.H0_2;
import com.google.android.gms.internal.measurement.J_2;
import com.google.android.gms.internal.measurement.V_2;
import com.google.android.gms.internal.measurement.v0_2;

import common.Preconditions;
import common.ViewAnimationTask;

import app.subscription.AppComponents;

import concurrent.ListenableFuture;

import cookies.CookieSetup;

import executor.TaskExecutorHelper;

import futures.SettableFuture;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import app.model2.WorkSpec;

import runtime.RuntimeExtras;

import system.ComponentEnabler;

import tracking.WorkQueue;

import util.ValueConsumer;

import viewcompat.ViewHelper;
import viewcompat.ViewInsets;

import webview.WebViewCallbackHolder;

import work.ListenableWorkerResult;
import androidx.work.Logger;

import workimpl.ListenableWorkerHolder;
import workimpl.WorkManagerHost;
import workimpl.WorkerWrapper;

/**
 * Runnable that performs one of several tasks, selected by {@link #taskType}.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run; 21 and any value without its own case fall through to the default
     * error-event branch.
     */
    public final int taskType;
    /**
     * The three slots carry no fixed type; each branch of run casts them differently, so the same
     * slot may hold a Callable, an Intent or a WorkDatabase depending on taskType.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Leaves all three slots null, so the caller must assign them before run unless the chosen
     * branch reads none.
     */
    public TaskRunnable(int type) {
        this.taskType = type;
    }

    /**
     * Stores the objects in slot order (first to primary, second to secondary, third to tertiary),
     * unlike the rotated overload below.
     */
    public TaskRunnable(Object first, Object second, Object third, int type) {
        this.taskType = type;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    // The flag only selects this argument order: the first object becomes the tertiary one.
    public TaskRunnable(Object first, Object second, Object third, int type, boolean rotated) {
        // For example, arguments (a, b, c) end up as primary = b, secondary = c and tertiary = a.
        this.taskType = type;
        this.tertiary = first;
        this.primary = second;
        this.secondary = third;
    }

    /**
     * Fixes type 21, which run handles in its default branch: the bundle becomes the "_err" event
     * parameters and appId is the id the event is handled under.
     */
    public TaskRunnable(ErrorReporter reporter, String appId, Bundle bundle) {
        this.taskType = 21;
        this.tertiary = reporter;
        this.secondary = appId;
        this.primary = bundle;
    }

    /**
     * Type 16 performs the HTTP request in run; the delegate supplies the service whose scheduler
     * receives the result.
     */
    public TaskRunnable(NetworkDelegate delegate, String appId, URL url, NetworkCallback callback) {
        this.taskType = 16;
        this.secondary = delegate;
        // Throws if appId is empty; appId is only checked here and not stored, so run never sees
        // it.
        Preconditions.checkNotEmpty(appId);
        this.primary = url;
        this.tertiary = callback;
    }

    /**
     * Type 8 only uses the view, the task and the animator in run; the insets argument goes to no
     * field.
     */
    public TaskRunnable(View view, ViewInsets insets, ViewAnimationTask task, ValueAnimator animator) {
        this.taskType = 8;
        this.primary = view;
        this.secondary = task;
        this.tertiary = animator;
    }

    /**
     * Case 17: primary is an AtomicReference that serves as both the monitor and the holder of the
     * fetched id, secondary is the Callback and tertiary the ServiceContext. The reference
     * receives the remote id (possibly null) when the service is connected, and null when
     * analytics storage consent is denied. It is left unchanged when the service is missing or the
     * remote call fails.
     */
    private final void fetchAppInstanceId() {
        // Holding the reference's monitor is required both for the notify in the finally block and
        // so that a waiter sees the stored value once it wakes.
        synchronized (this.primary) {
            try {
                try {
                    ServiceContext serviceContext = (ServiceContext) this.tertiary;
                    AppMeasurementService host = (AppMeasurementService) serviceContext.service;
                    ConsentManager consent = host.consentManager;
                    AppMeasurementService.checkComponent(consent);
                    // Without ANALYTICS_STORAGE consent no remote call is made and the cached id
                    // is cleared instead.
                    if (consent.getSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                        RemoteAppService service = serviceContext.remoteService;
                        // A disconnected service is only logged; the early return still runs the
                        // finally block, so the waiting thread is woken with the reference
                        // untouched.
                        if (service == null) {
                            ServiceLogger logger = host.serviceLogger;
                            AppMeasurementService.checkReady(logger);
                            logger.error.log("Failed to get app instance id");
                            return;
                        }
                        // Throws when the callback slot is null, before the remote service is
                        // called.
                        Preconditions.checkNotNull((Callback) this.secondary);
                        ((AtomicReference) this.primary).set(service.getAppInstanceId((Callback) this.secondary));
                        // The id is read back from the reference so that a non-null id is copied
                        // into the user property store and the consent logger, keeping all three
                        // in step.
                        String appInstanceId = (String) ((AtomicReference) this.primary).get();
                        if (appInstanceId != null) {
                            UserPropertyStore userPropertyStore = host.userPropertyStore;
                            AppMeasurementService.checkStarted(userPropertyStore);
                            userPropertyStore.appInstanceId.set(appInstanceId);
                            ConsentManager consent2 = host.consentManager;
                            AppMeasurementService.checkComponent(consent2);
                            consent2.logger.setAppInstanceId(appInstanceId);
                        }
                        // Called whenever the remote call returns without throwing, whether or not
                        // the id was null.
                        serviceContext.onFetchComplete();
                    } else {
                        // Consent denied: the cached id in the property store, the consent logger
                        // and the shared reference are all reset to null.
                        ServiceLogger logger2 = host.serviceLogger;
                        AppMeasurementService.checkReady(logger2);
                        logger2.debug.log("Analytics storage consent denied; will not get app instance id");
                        UserPropertyStore userPropertyStore2 = host.userPropertyStore;
                        AppMeasurementService.checkStarted(userPropertyStore2);
                        userPropertyStore2.appInstanceId.set(null);
                        ConsentManager consent3 = host.consentManager;
                        AppMeasurementService.checkComponent(consent3);
                        consent3.logger.setAppInstanceId(null);
                        ((AtomicReference) this.primary).set(null);
                    }
                } catch (RemoteException e2) {
                    // A failed remote call is logged and the reference keeps whatever it held
                    // before.
                    ServiceLogger logger3 = ((AppMeasurementService) ((ServiceContext) this.tertiary).service).serviceLogger;
                    AppMeasurementService.checkReady(logger3);
                    logger3.error.log("Failed to get app instance id", e2);
                }
            } finally {
                // Wakes up the thread waiting for the app instance id.
                this.primary.notify();
            }
        }
    }

    /**
     * Case 18 follows the same consent and service checks as fetchAppInstanceId, but instead of a
     * shared reference and notify it delivers the result to the J_2 receiver in secondary. primary
     * is the Callback and tertiary the ServiceContext; no lock is taken.
     */
    private final void fetchAppInstanceIdLogged() {
        Callback callback = (Callback) this.primary;
        J_2 resultReceiver = (J_2) this.secondary;
        ServiceContext context = (ServiceContext) this.tertiary;
        String appInstanceId = null;
        try {
            AppMeasurementService host = (AppMeasurementService) context.service;
            ConsentManager consent = host.consentManager;
            AppMeasurementService.checkComponent(consent);
            // appInstanceId stays null on the consent-denied, no-service and RemoteException
            // paths, which is the value the finally block sends.
            if (consent.getSettings().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                RemoteAppService service = context.remoteService;
                if (service == null) {
                    ServiceLogger logger = host.serviceLogger;
                    AppMeasurementService.checkReady(logger);
                    logger.error.log("Failed to get app instance id");
                } else {
                    Preconditions.checkNotNull(callback);
                    // The remote result is kept locally so the finally block can send it even if a
                    // later step throws.
                    appInstanceId = service.getAppInstanceId(callback);
                    if (appInstanceId != null) {
                        UserPropertyStore userPropertyStore = host.userPropertyStore;
                        AppMeasurementService.checkStarted(userPropertyStore);
                        userPropertyStore.appInstanceId.set(appInstanceId);
                        ConsentManager consent2 = host.consentManager;
                        AppMeasurementService.checkComponent(consent2);
                        consent2.logger.setAppInstanceId(appInstanceId);
                    }
                    // Runs after any successful remote call, even when the returned id is null.
                    context.onFetchComplete();
                }
            } else {
                // Denied consent clears the cached id in both the property store and the consent
                // logger.
                ServiceLogger logger2 = host.serviceLogger;
                AppMeasurementService.checkReady(logger2);
                logger2.debug.log("Analytics storage consent denied; will not get app instance id");
                UserPropertyStore userPropertyStore2 = host.userPropertyStore;
                AppMeasurementService.checkStarted(userPropertyStore2);
                userPropertyStore2.appInstanceId.set(null);
                ConsentManager consent3 = host.consentManager;
                AppMeasurementService.checkComponent(consent3);
                consent3.logger.setAppInstanceId(null);
            }
        } catch (RemoteException e) {
            // The exception is only logged; the null id still reaches the receiver in the finally
            // block.
            ServiceLogger logger3 = ((AppMeasurementService) context.service).serviceLogger;
            AppMeasurementService.checkReady(logger3);
            logger3.error.log("Failed to get app instance id", e);
        } finally {
            // The receiver always gets an answer, null when no id could be fetched.
            EventPersistence eventPersistence = ((AppMeasurementService) context.service).eventPersistence;
            // Throws before sendResult if the persistence component is not ready, in which case
            // the receiver gets nothing.
            AppMeasurementService.checkComponent(eventPersistence);
            eventPersistence.sendResult(appInstanceId, resultReceiver);
        }
    }

    /**
     * Used by the type 16 branch to report its outcome: either body is set and exception null, or
     * exception is set and body null, with response 0 when no status code was read.
     */
    public void postHttpResult(int response, IOException exception, byte[] body, Map headers) {
        NetworkDelegate networkDelegate = (NetworkDelegate) this.secondary;
        ExecutorScheduler executorScheduler = ((AppMeasurementService) networkDelegate.service).executorScheduler;
        AppMeasurementService.checkReady(executorScheduler);
        // The outcome is wrapped in a Zc task and queued on the service's executor scheduler
        // instead of being handled on the network thread.
        executorScheduler.execute(new Zc(this, response, exception, body, headers));
    }

    @Override
    public final void run() {
        boolean success;
        // Each case returns on its own, so no case falls through to the next.
        switch (this.taskType) {
            // Type 0: forwards the string and map to the holder's current web view callback;
            // nothing happens when that callback is null.
            case 0:
                vd webViewCallback = (vd) ((WebViewCallbackHolder) this.primary).webViewCallback;
                if (webViewCallback != null) {
                    webViewCallback.b((String) this.secondary, (Map) this.tertiary);
                    return;
                }
                return;
            // Type 1 records in the caller's bundle whether third-party cookies are accepted for
            // the web view, then sends a copy of it on.
            case 1:
                CookieSetup cookieSetup = (CookieSetup) this.primary;
                final CookieManager cookieManager = AppComponents.instance.deviceInfo.getCookieManager();
                // A missing cookie manager counts as not accepting third-party cookies.
                boolean acceptThirdPartyCookies = cookieManager != null ? cookieManager.acceptThirdPartyCookies(cookieSetup.webView) : false;
                Bundle bundle = (Bundle) this.secondary;
                // Writes into the bundle passed in secondary, so the caller's bundle changes as
                // well.
                bundle.putBoolean("accept_3p_cookie", acceptThirdPartyCookies);
                BundleBuilder bundleBuilder = new BundleBuilder(21);
                bundleBuilder.putAll(bundle);
                // The copied bundle goes out wrapped in a CookieBundleWrapper, together with the
                // context and the Rh in tertiary.
                android.support.v4.media.session.a_2.d(cookieSetup.context, new CookieBundleWrapper(bundleBuilder), (Rh) this.tertiary);
                return;
            // Type 2: a null wrapper yields a null callback for the la instance rather than an
            // exception.
            case 2:
                CookieBundleWrapper wrapper = (CookieBundleWrapper) this.secondary;
                new la((Context) this.primary, wrapper != null ? wrapper.callback : null).f((Rh) this.tertiary);
                return;
            // Type 3 reports a completed unit of work to the ListenableWorkerHolder in primary,
            // keyed by the id string in secondary.
            case 3:
                try {
                    // Blocks until the future finishes and uses its Boolean as the success flag.
                    success = ((Boolean) ((ListenableFuture) this.tertiary).get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    success = true;
                }
                ((ListenableWorkerHolder) this.primary).setCompleted((String) this.secondary, success);
                return;
            // Type 4 starts the worker only after the future in primary has completed, and passes
            // the worker's own future on through the SettableFuture.
            case 4:
                SettableFuture settableFuture2 = (SettableFuture) this.secondary;
                WorkerWrapper workerWrapper2 = (WorkerWrapper) this.tertiary;
                try {
                    ((ListenableFuture) this.primary).get();
                    // Reached only if the preceding get returned; a failed or cancelled
                    // prerequisite goes straight to the catch block.
                    Logger.get().info(WorkerWrapper.TAG, "Starting work for " + workerWrapper2.workSpec.id);
                    // Kept on the wrapper so the wrapper can reach the running work's future
                    // later.
                    workerWrapper2.innerFuture = workerWrapper2.listenableWorker.startWork();
                    // Chains the outer future to the worker's future, so callers of
                    // settableFuture2 see the worker's eventual result.
                    settableFuture2.set(workerWrapper2.innerFuture);
                    return;
                } catch (Throwable th) {
                    // Any failure, including one thrown by startWork itself, completes the outer
                    // future exceptionally instead of escaping run.
                    settableFuture2.setException(th);
                    return;
                }
            // Type 5 collects a finished worker's result from the future in primary and always
            // cleans up the wrapper afterwards.
            case 5:
                String workDescription = (String) this.secondary;
                WorkerWrapper workerWrapper3 = (WorkerWrapper) this.tertiary;
                try {
                    try {
                        // Blocks until the worker's future completes.
                        ListenableWorkerResult listenableWorkerResult = (ListenableWorkerResult) ((SettableFuture) this.primary).get();
                        // A null result is logged as a failure and resultValue is not assigned, so
                        // the wrapper keeps its earlier value.
                        if (listenableWorkerResult == null) {
                            Logger.get().error(WorkerWrapper.TAG, workerWrapper3.workSpec.id + " returned a null result. Treating it as a failure.");
                        } else {
                            Logger.get().info(WorkerWrapper.TAG, String.format("%s returned a %s result.", new Object[]{workerWrapper3.workSpec.id, listenableWorkerResult}));
                            // Only a non-null result is stored on the wrapper.
                            workerWrapper3.resultValue = listenableWorkerResult;
                        }
                    } catch (CancellationException e) {
                        // Cancellation, interruption and execution failure are each logged under
                        // the description from secondary and then swallowed.
                        Logger.get().warning(WorkerWrapper.TAG, workDescription + " was cancelled", e);
                    } catch (InterruptedException e) {
                        Logger.get().error(WorkerWrapper.TAG, workDescription + " failed because it threw an exception/error", e);
                    } catch (ExecutionException e) {
                        Logger.get().error(WorkerWrapper.TAG, workDescription + " failed because it threw an exception/error", e);
                    }
                    return;
                } finally {
                    // Runs on every path, including the exceptions caught above.
                    workerWrapper3.cleanUp();
                }
            // Type 6 runs the Callable here and hands its result to the ValueConsumer on the
            // Handler's thread.
            case 6:
                Object result = null;
                try {
                    result = ((Callable) this.primary).call();
                } catch (Exception e) {
                    // A failed call is reported with a null result.
                }
                // The result is wrapped with the consumer in an Sp instance, which is then posted
                // to the Handler in tertiary.
                Sp reply = new Sp((TaskExecutorHelper) (ValueConsumer) this.secondary, 10, result);
                ((Handler) this.tertiary).post(reply);
                return;
            // Type 7 enables or disables four constraint-proxy receiver components according to
            // the intent's extras.
            case 7:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) this.tertiary;
                Context context2 = (Context) this.secondary;
                Intent intent = (Intent) this.primary;
                try {
                    // A missing extra reads as false, so an intent without extras disables all
                    // four proxies.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    Logger.get().info(ConstraintProxyUpdateReceiver.a, "Updating proxies: BatteryNotLowProxy enabled (" + booleanExtra + "), BatteryChargingProxy enabled (" + booleanExtra2 + "), StorageNotLowProxy (" + booleanExtra3 + "), NetworkStateProxy enabled (" + booleanExtra4 + ")");
                    // Each of the four proxy classes is enabled or disabled to match its own flag.
                    ComponentEnabler.setEnabled(context2, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ComponentEnabler.setEnabled(context2, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ComponentEnabler.setEnabled(context2, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ComponentEnabler.setEnabled(context2, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // Finishing the pending broadcast in a finally block releases it even if
                    // updating a component throws.
                    pendingResult.finish();
                }
            // Type 8: the view animation is set up before the animator starts.
            case 8:
                View view = (View) this.primary;
                ViewAnimationTask viewAnimationTask = (ViewAnimationTask) this.secondary;
                ViewHelper.startAnimation(view, viewAnimationTask);
                ((ValueAnimator) this.tertiary).start();
                return;
            // Type 9 loads one WorkSpec by the id in secondary and, if it can run, publishes it to
            // the WorkQueue in tertiary.
            case 9:
                // A missing or non-runnable spec leaves the queue untouched and sends no
                // notification.
                WorkSpec workSpec = ((WorkDatabase) this.primary).n().h((String) this.secondary);
                if (workSpec != null && workSpec.isRunnable()) {
                    // The queue's lock guards both collections and the callback, so other threads
                    // never see the map and the change list out of step.
                    synchronized (((WorkQueue) this.tertiary).lock) {
                        ((WorkQueue) this.tertiary).workSpecs.put((String) this.secondary, workSpec);
                        ((WorkQueue) this.tertiary).changedWorkSpecs.add(workSpec);
                        WorkQueue queue = (WorkQueue) this.tertiary;
                        // The callback receives the whole accumulated changed list, not only the
                        // spec added here.
                        queue.callback.notifyChanged(queue.changedWorkSpecs);
                    }
                    return;
                }
                return;
            // Type 10 asks the host's processor to start the work id in secondary with the runtime
            // extras in tertiary.
            case 10:
                ((WorkManagerHost) this.primary).processor.startWork((String) this.secondary, (RuntimeExtras) this.tertiary);
                return;
            // Type 11 stores the default event parameters for one app: invalid entries are
            // dropped, the rest are serialized, and the bytes are written to the
            // default_event_params table.
            case 11:
                MeasurementDatabase database = ((MeasurementRunnableHost) this.primary).processor.database;
                EventProcessor.checkInitialized(database);
                // Both checks run before any parameter is processed, so a closed or read-only
                // database fails before any work is done.
                database.verifyOpen();
                database.verifyWritable();
                String appId = (String) this.secondary;
                Preconditions.checkNotEmpty(appId);
                Preconditions.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle parameters = (Bundle) this.tertiary;
                AppMeasurementService host = (AppMeasurementService) database.service;
                EventParams eventParams;
                // A null or empty bundle is saved as an empty parameter set rather than skipped,
                // so any previously stored defaults are replaced by it.
                if (parameters != null && !parameters.isEmpty()) {
                    // Working on a copy means removing invalid keys does not alter the bundle
                    // passed in tertiary.
                    Bundle bundle2 = new Bundle(parameters);
                    Iterator<String> it = bundle2.keySet().iterator();
                    // Keys are removed through the iterator so the walk can continue while entries
                    // are dropped.
                    while (it.hasNext()) {
                        String next = it.next();
                        // A null key is logged and dropped.
                        if (next == null) {
                            ServiceLogger logger3 = host.serviceLogger;
                            AppMeasurementService.checkReady(logger3);
                            logger3.error.log("Param name can't be null");
                            it.remove();
                        } else {
                            EventPersistence eventPersistence = host.eventPersistence;
                            AppMeasurementService.checkComponent(eventPersistence);
                            // A value that cannot be sanitized comes back as null and drops the
                            // key with a warning; any other value is written back in its sanitized
                            // form under the same key.
                            Object sanitizeValue = eventPersistence.sanitizeValue(next, bundle2.get(next));
                            if (sanitizeValue == null) {
                                ServiceLogger logger4 = host.serviceLogger;
                                AppMeasurementService.checkReady(logger4);
                                String formattedParam = host.eventNameFormatter.formatParam(next);
                                logger4.warning.log("Param value can't be null", formattedParam);
                                it.remove();
                            } else {
                                EventPersistence eventPersistence2 = host.eventPersistence;
                                AppMeasurementService.checkComponent(eventPersistence2);
                                eventPersistence2.putParam(bundle2, next, sanitizeValue);
                            }
                        }
                    }
                    // For example, {a=1, b=null} is stored as just {a=1}, with a warning logged
                    // for b.
                    eventParams = new EventParams(bundle2);
                } else {
                    eventParams = new EventParams(new Bundle());
                }
                // From here the parameters are turned into a protobuf-style message: one param
                // builder per key, each value set through eventUtils.
                EventUtils eventUtils = database.processor.eventUtils;
                EventProcessor.checkInitialized(eventUtils);
                D0_2 paramsBuilder = E0_2.p();
                if (paramsBuilder.W) {
                    paramsBuilder.f();
                    paramsBuilder.W = false;
                }
                E0_2.A(0L, (E0_2) paramsBuilder.V);
                for (String next2 : eventParams.bundle.keySet()) {
                    G0_2 paramBuilder = H0_2.p();
                    paramBuilder.h(next2);
                    Object obj2 = eventParams.bundle.get(next2);
                    // After the filtering above every remaining value is non-null, so this check
                    // only guards the invariant.
                    Preconditions.checkNotNull(obj2);
                    eventUtils.putValue(paramBuilder, obj2);
                    paramsBuilder.i(paramBuilder);
                }
                // Only the serialized byte length is logged, not the parameter values.
                byte[] serialized = ((E0_2) paramsBuilder.d()).b();
                ServiceLogger logger5 = host.serviceLogger;
                AppMeasurementService.checkReady(logger5);
                String formattedAppId = host.eventNameFormatter.formatEvent(appId);
                Integer dataSize = serialized.length;
                logger5.info.log(formattedAppId, dataSize, "Saving default event parameters, appId, data size");
                // One row per app holds the app id and the serialized parameter bytes.
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", appId);
                contentValues.put("parameters", serialized);
                try {
                    // Conflict code 5 is SQLiteDatabase.CONFLICT_REPLACE, so a conflicting row is
                    // replaced; insertWithOnConflict returns -1 on failure, which is only logged.
                    if (database.getWritableDb().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1L) {
                        AppMeasurementService.checkReady(logger5);
                        logger5.error.log("Failed to insert default event parameters (got -1). appId", ServiceLogger.identify(appId));
                        return;
                    }
                    return;
                } catch (SQLiteException e) {
                    AppMeasurementService.checkReady(logger5);
                    logger5.error.log(ServiceLogger.identify(appId), e, "Error storing default event parameters. appId");
                    return;
                }
            // Type 12 applies or clears the ConditionalEvent2 in primary for the Callback in
            // secondary.
            case 12:
                MeasurementRunnableHost conditionalHost = (MeasurementRunnableHost) this.tertiary;
                // The processor must be ready before its conditional store is changed.
                conditionalHost.processor.ensureReady();
                Object value = ((ConditionalEvent2) this.primary).trigger.getValue();
                EventProcessor processor = conditionalHost.processor;
                Callback callback2 = (Callback) this.secondary;
                // A null trigger value means clear; any other value means set.
                if (value == null) {
                    processor.clearConditional2((ConditionalEvent2) this.primary, callback2);
                    return;
                } else {
                    processor.setConditional2((ConditionalEvent2) this.primary, callback2);
                    return;
                }
            // Type 13 renames some campaign events, optionally runs the app's EES configuration
            // over the event, and hands the resulting event or events to the host.
            case 13:
                MeasurementRunnableHost eventHost = (MeasurementRunnableHost) this.tertiary;
                EventEntry entry = (EventEntry) this.primary;
                // A "_cmp" event whose "_cis" parameter is "referrer broadcast" or "referrer API"
                // is swapped for an otherwise identical "_cmpx" event; other "_cmp" events pass
                // unchanged.
                if ("_cmp".equals(entry.name)) {
                    EventParams eventParams2 = entry.params;
                    if (eventParams2 != null) {
                        BaseBundle bundle3 = eventParams2.bundle;
                        if (bundle3.size() != 0) {
                            String campaignSource = bundle3.getString("_cis");
                            // A null "_cis" matches neither string, so events without that
                            // parameter are not renamed.
                            if ("referrer broadcast".equals(campaignSource) || "referrer API".equals(campaignSource)) {
                                eventHost.processor.getLogger().verbose.log("Event has been filtered ", entry.toString());
                                entry = new EventEntry("_cmpx", entry.params, entry.origin, entry.timestamp);
                            }
                        }
                    }
                }
                // The name is read after the possible rename, so a renamed event goes into EES as
                // "_cmpx".
                EventProcessor eesProcessor = eventHost.processor;
                String eventName = entry.name;
                EventStore eventStore = eesProcessor.eventStore;
                EventUtils eesEventUtils = eesProcessor.eventUtils;
                EventProcessor.checkInitialized(eventStore);
                Callback callback3 = (Callback) this.secondary;
                String appId2 = callback3.appId;
                // Without an app id, or without a non-empty config for it, the event is processed
                // as it is.
                if (!TextUtils.isEmpty(appId2)) {
                    v0_2 orDefault = (v0_2) eventStore.configs.getOrDefault(appId2, null);
                    if (orDefault != null && orDefault.l() != 0) {
                        eesProcessor.getLogger().info.log("EES config found for", callback3.appId);
                        EventStore eventStore2 = eesProcessor.eventStore;
                        EventProcessor.checkInitialized(eventStore2);
                        String configAppId = callback3.appId;
                        E_2 evaluator = null;
                        if (!TextUtils.isEmpty(configAppId)) {
                            // The evaluator is looked up only for a non-empty app id; a null
                            // result is logged as "EES not loaded" and the event is processed
                            // unchanged.
                            evaluator = (E_2) eventStore2.configManager.getConfig(configAppId);
                        }
                        if (evaluator != null) {
                            com.google.android.gms.internal.measurement.c_2 encapsulateEvents = null;
                            boolean eesApplied = false;
                            try {
                                // Assigned before evaluation so that, once eesApplied is true, it
                                // refers to the evaluator's record of the original and edited
                                // event.
                                encapsulateEvents = evaluator.c;
                                EventProcessor.checkInitialized(eesEventUtils);
                                HashMap bundleToMap = EventUtils.bundleToMap(entry.params.getBundle(), true);
                                String formattedName = EventNameFormatter.format(eventName, EventNameFormatter.PREFIX, EventNameFormatter.SUFFIX);
                                // The formatted event name is used when formatting succeeds;
                                // otherwise the raw name is passed.
                                eesApplied = evaluator.b(new com.google.android.gms.internal.measurement.b_2(formattedName == null ? eventName : formattedName, entry.timestamp, bundleToMap));
                            } catch (V_2 e) {
                                eesProcessor.getLogger().error.log(callback3.appId, eventName, "EES error. appId, eventName");
                            }
                            // If evaluation threw V_2 or returned false, the original event is
                            // processed unchanged.
                            if (!eesApplied) {
                                eesProcessor.getLogger().info.log("EES was not applied to event", eventName);
                                eventHost.processEvent(entry, callback3);
                                return;
                            }
                            // When the edited event differs from the original, the edited one is
                            // processed instead; otherwise the original is.
                            if (!encapsulateEvents.b.equals(encapsulateEvents.a)) {
                                eesProcessor.getLogger().info.log("EES edited event", eventName);
                                EventProcessor.checkInitialized(eesEventUtils);
                                eventHost.processEvent(EventUtils.toEventEntry(encapsulateEvents.b), callback3);
                            } else {
                                eventHost.processEvent(entry, callback3);
                            }
                            // Events that EES created are processed after the main event, in the
                            // order the collection returns them.
                            if (!encapsulateEvents.c.isEmpty()) {
                                Iterator it2 = encapsulateEvents.c.iterator();
                                while (it2.hasNext()) {
                                    com.google.android.gms.internal.measurement.b_2 createdEvent = (com.google.android.gms.internal.measurement.b_2) it2.next();
                                    eesProcessor.getLogger().info.log("EES logging created event", createdEvent.a);
                                    EventProcessor.checkInitialized(eesEventUtils);
                                    eventHost.processEvent(EventUtils.toEventEntry(createdEvent), callback3);
                                }
                            }
                            return;
                        }
                        eesProcessor.getLogger().info.log("EES not loaded for", callback3.appId);
                        eventHost.processEvent(entry, callback3);
                        return;
                    }
                }
                // Reached when there is no app id or no usable config for it.
                eventHost.processEvent(entry, callback3);
                return;
            // Type 14 hands the entry in primary to the processor under the app id in secondary,
            // once the processor is ready.
            case 14:
                MeasurementRunnableHost entryHost = (MeasurementRunnableHost) this.tertiary;
                entryHost.processor.ensureReady();
                EventEntry eventEntry = (EventEntry) this.primary;
                String entryAppId = (String) this.secondary;
                entryHost.processor.handleEntry(eventEntry, entryAppId);
                return;
            // Type 15 mirrors type 12 for the ConditionalEvent in primary: a null value clears it,
            // anything else sets it.
            case 15:
                MeasurementRunnableHost propertyHost = (MeasurementRunnableHost) this.tertiary;
                propertyHost.processor.ensureReady();
                Object value2 = ((ConditionalEvent) this.primary).getValue();
                EventProcessor processor2 = propertyHost.processor;
                Callback callback4 = (Callback) this.secondary;
                if (value2 == null) {
                    processor2.clearConditional((ConditionalEvent) this.primary, callback4);
                    return;
                } else {
                    processor2.setConditional((ConditionalEvent) this.primary, callback4);
                    return;
                }
            // Type 16 requests the URL in primary on the worker thread, reads the whole response,
            // and reports through postHttpResult.
            case 16:
                NetworkDelegate delegate = (NetworkDelegate) this.secondary;
                AppMeasurementService delegateService = (AppMeasurementService) delegate.service;
                ExecutorScheduler scheduler = delegateService.executorScheduler;
                AppMeasurementService.checkReady(scheduler);
                // Only runs on the scheduler's worker thread; the check stops network I/O on any
                // other thread.
                scheduler.verifyOnWorkerThread();
                Map<String, List<String>> headers = null;
                HttpURLConnection connection = null;
                int responseCode = 0;
                byte[] body;
                try {
                    URLConnection urlConnection = ((URL) this.primary).openConnection();
                    // A non-HTTP connection is treated like any other I/O failure and reported
                    // with the exception.
                    if (!(urlConnection instanceof HttpURLConnection)) {
                        throw new IOException("Failed to obtain HTTP connection");
                    }
                    connection = (HttpURLConnection) urlConnection;
                    connection.setDefaultUseCaches(false);
                    // Timeouts are in milliseconds: 60 s to connect and 61 s to read.
                    connection.setConnectTimeout(60000);
                    connection.setReadTimeout(61000);
                    // Redirects are not followed; a redirect status code is reported as it is.
                    connection.setInstanceFollowRedirects(false);
                    connection.setDoInput(true);
                    // If getResponseCode throws, responseCode stays 0 and headers stays null in
                    // the report.
                    responseCode = connection.getResponseCode();
                    headers = connection.getHeaderFields();
                    InputStream stream = null;
                    try {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        // getInputStream throws for error statuses, which sends the status code
                        // that was read to the IOException path with a null body.
                        stream = connection.getInputStream();
                        byte[] buffer = new byte[1024];
                        while (true) {
                            int read = stream.read(buffer);
                            // A read of 0 bytes ends the loop, as does -1 at end of stream.
                            if (read <= 0) {
                                break;
                            }
                            out.write(buffer, 0, read);
                        }
                        body = out.toByteArray();
                    } finally {
                        if (stream != null) {
                            stream.close();
                        }
                    }
                } catch (IOException e) {
                    // I/O failures are reported once with the exception and not rethrown.
                    if (connection != null) {
                        connection.disconnect();
                    }
                    postHttpResult(responseCode, e, null, headers);
                    return;
                } catch (Throwable e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    postHttpResult(responseCode, null, null, headers);
                    throw e;
                }
                // On success the connection is closed before the full body is reported.
                connection.disconnect();
                postHttpResult(responseCode, null, body, headers);
                return;
            // Type 17 fetches the app instance id and wakes the waiting thread.
            case 17:
                fetchAppInstanceId();
                return;
            // Type 18 fetches the app instance id and sends it to a result receiver.
            case 18:
                fetchAppInstanceIdLogged();
                return;
            // Type 19 sends the bundle in secondary to the remote service together with the
            // Callback in primary.
            case 19:
                Callback callback = (Callback) this.primary;
                ServiceContext sendContext = (ServiceContext) this.tertiary;
                RemoteAppService remoteService = sendContext.remoteService;
                AppMeasurementService host2 = (AppMeasurementService) sendContext.service;
                // With no remote service the bundle is dropped after an error log.
                if (remoteService == null) {
                    ServiceLogger logger6 = host2.serviceLogger;
                    AppMeasurementService.checkReady(logger6);
                    logger6.error.log("Failed to send default event parameters to service");
                    return;
                }
                try {
                    Preconditions.checkNotNull(callback);
                    // A RemoteException is logged and not retried.
                    remoteService.sendEventBundle((Bundle) this.secondary, callback);
                    return;
                } catch (RemoteException e5) {
                    ServiceLogger logger7 = host2.serviceLogger;
                    AppMeasurementService.checkReady(logger7);
                    logger7.error.log("Failed to send default event parameters to service", e5);
                    return;
                }
            // Type 20 logs that the last upload was processed and then tells the job service the
            // job with the parameters in tertiary is finished.
            case 20:
                DeleteTextAction deleteTextAction = (DeleteTextAction) this.primary;
                ((ServiceLogger) this.secondary).info.log("AppMeasurementJobService processed last upload request.");
                JobService jobService = (JobService) deleteTextAction.jobService;
                // The job service is taken from the DeleteTextAction in primary.
                jobService.jobFinished((JobParameters) this.tertiary);
                return;
            // Type 21 and any type without its own case land here, recording an error event
            // through the reporter's processor.
            default:
                ErrorReporter reporter = (ErrorReporter) this.tertiary;
                EventPersistence errorPersistence = reporter.processor.getEventPersistence();
                EventProcessor errorProcessor = reporter.processor;
                errorProcessor.getClock();
                // The event is named "_err" with origin "auto", uses the bundle in primary as its
                // parameters and is stamped with the current wall-clock time.
                EventEntry errorEvent = errorPersistence.createEvent("_err", (Bundle) this.primary, "auto", System.currentTimeMillis(), false);
                Preconditions.checkNotNull(errorEvent);
                // The entry is handled under the app id in secondary.
                errorProcessor.handleEntry(errorEvent, (String) this.secondary);
                return;
        }
    }
}
