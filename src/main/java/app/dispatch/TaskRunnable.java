/*
 * Runs one of 28 small jobs on a target object and a parameter, with the job chosen by an integer
 * code fixed at construction. Each instance does one job: the constructor stores the code and both
 * operands, and run() casts them to the types that code expects. Most codes forward a camera,
 * surface, job-scheduler, provider or UI update to the target. A few carry their own logic:
 * camera-state mapping, surface registration, single-use provider hand-off and subscription price
 * display. Any Throwable from a job, checked ones included, is rethrown unchanged out of run().
 */
package app.dispatch;

import A.M_2;
import A.Q_2;
import A.c0_2;
import A.d_2;
import A.f0_2;
import A.h_2;
import A.w_2;

import N2.x0_2;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;
import android.widget.TextView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewView;

import app.plans.PlanDetails;

import com.example.designmaker.App;
import com.example.designmaker.R;
import com.example.designmaker.ui.LivePreviewActivity;
import com.example.designmaker.ui.SubscriptionActivity;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.editing.ActivityBinding;

import com.google.common.util.concurrent.ListenableFuture;

import camera.CameraSelector;
import camera.Preview;
import camera.ProcessCameraProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.logo.LogoView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks, chosen by {@code opCode}, on a target object and a parameter.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 27 have their own case, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int opCode;

    /**
     * Second operand, cast in run() to whatever the chosen code expects (a request, context,
     * Runnable, TotalCaptureResult, completer and so on); a wrong type fails with
     * ClassCastException only when run() executes.
     */
    public final Object param;

    /**
     * Object the job acts on, also cast per code in run(), so its required type depends entirely
     * on opCode.
     */
    public final Object target;

    /**
     * Arguments come in the order target, code, parameter, which differs from the field order, so
     * callers must pass the receiver first and the operand last.
     */
    public TaskRunnable(Object obj, int i, Object obj2) {
        this.opCode = i;
        this.target = obj;
        this.param = obj2;
    }

    @Override
    public final void run() {
        try {
            // Every case ends with break or throw, so exactly one job runs per call and no case
            // falls through into the next.
            switch (this.opCode) {
                case 0:
                    P1.q_2 stateSource = (P1.q_2) this.target;
                    ((C.K_2) this.param).b(stateSource);
                    break;
                case 1:
                    M_2 stateSource2 = (M_2) this.target;
                    ((C.K_2) this.param).b(stateSource2);
                    break;
                case 2:
                    ((Q_2) this.target).O(
                            (f0_2) this.param);
                    break;
                case 3:
                    C.D_2 deferrableSurface = (C.D_2) this.target;
                    String stackTrace = (String) this.param;
                    try {
                        // Blocks until the surface's termination future completes; only after it
                        // succeeds is the static counter n decremented and logged together with m.
                        deferrableSurface.e.get();
                        deferrableSurface.e("Surface terminated", C.D_2.n.decrementAndGet(), C.D_2.m.get());
                        break;
                    } catch (Exception e) {
                        // On failure, the stack trace captured when this task was created is
                        // logged before the error is rethrown, because the current stack no longer
                        // shows who created the surface.
                        d_2.d("DeferrableSurface",
                                "Unexpected surface termination for " + deferrableSurface + "\nStack Trace:\n" + stackTrace);
                        // The closed flag c and use count b are read under the surface's own lock
                        // a, so the message reports a consistent pair.
                        synchronized (deferrableSurface.a) {
                            throw new IllegalArgumentException(String.format(
                                    "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                    deferrableSurface, deferrableSurface.c, deferrableSurface.b), e);
                        }
                    }

                case 4:
                    ((androidx.lifecycle.MutableLiveData) ((x0_2) this.target).V).setValue((C.O_2) this.param);
                    break;

                case 5:
                    C.O_2 observerWrapper = (C.O_2) this.target;
                    // The whole update is skipped unless the wrapper's flag a is set, so state
                    // changes delivered after that flag clears have no effect.
                    if (observerWrapper.a.get()) {
                        C.P_2 stateValue = (C.P_2) this.param;
                        O.d_2 streamObserver = observerWrapper.b;
                        C.r_2 cameraState = (C.r_2) stateValue.a;
                        // CLOSING, CLOSED, RELEASING and RELEASED go to the else branch; OPENING,
                        // OPEN and PENDING_OPEN start the stream chain; any other state is
                        // ignored.
                        if (cameraState != C.r_2.CLOSING && cameraState != C.r_2.CLOSED
                                && cameraState != C.r_2.RELEASING && cameraState != C.r_2.RELEASED) {
                            // U marks a chain already started, so repeated OPEN-type states build
                            // the future chain only once until a closing state resets it.
                            if ((cameraState == C.r_2.OPENING || cameraState == C.r_2.OPEN
                                    || cameraState == C.r_2.PENDING_OPEN) && !streamObserver.U) {
                                streamObserver.b(O.j.IDLE);
                                ArrayList callbacks = new ArrayList<>();
                                C.q_2 cameraInfo = (C.q_2) streamObserver.V;
                                // Chain order: the first future is built from the camera info and
                                // callback list, then transformed twice with O.b_2-based
                                // functions, all on the same executor from S4.v_2.a().
                                F.d_2 chain = F.d_2.c(E.g_2.j(new B2.b_2(streamObserver, cameraInfo, callbacks, 7)));
                                F.d_2 transformed = F.f.f(chain, new O.b_2(streamObserver), S4.v_2.a());
                                F.d_2 flowFuture = F.f.f(transformed, new A4.d_2(new O.b_2(streamObserver), 13), S4.v_2.a());
                                // The final future is kept in Z so a later closing state can
                                // cancel it.
                                streamObserver.Z = flowFuture;
                                c0_2 futureCallback = new c0_2(streamObserver, callbacks, cameraInfo, 15, false);
                                flowFuture.b(new F.e_2(flowFuture, 0, futureCallback), S4.v_2.a());
                                streamObserver.U = true;
                            }
                        } else {
                            // Any closing or released state first reports IDLE, then tears down a
                            // running chain.
                            streamObserver.b(O.j.IDLE);
                            if (streamObserver.U) {
                                streamObserver.U = false;
                                Future pendingFuture = (F.d_2) streamObserver.Z;
                                if (pendingFuture != null) {
                                    // cancel(false) does not interrupt work already running; Z is
                                    // cleared so a second closing state finds nothing to cancel.
                                    pendingFuture.cancel(false);
                                    streamObserver.Z = null;
                                }
                            }
                        }
                    }
                    break;

                case 6:
                    ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.param, false);
                    break;
                case 7:
                    boolean notifyNow;
                    final K.e_2 processor = (K.e_2) this.target;
                    final K.o_2 output = (K.o_2) this.param;
                    E.e_2 executor = processor.W;
                    G.c_2 frameCallback = new G.c_2(processor, 1, output);
                    // Executor and callback are written under the output's lock U, and the flag b0
                    // is read in the same block, so a concurrent flag change cannot slip between
                    // them.
                    synchronized (output.U) {
                        output.a0 = executor;
                        output.Z = frameCallback;
                        notifyNow = output.b0;
                    }
                    // The notification a() is made after leaving the lock, using the flag value
                    // captured inside it.
                    if (notifyNow) {
                        output.a();
                    }
                    Surface surface = output.V;
                    K.g_2 renderer = processor.U;
                    renderer.d(true);
                    renderer.c();
                    HashMap surfaces = renderer.b;
                    // A surface already known to the renderer keeps its existing entry; only new
                    // surfaces get the shared default value t.
                    if (!surfaces.containsKey(surface)) {
                        surfaces.put(surface, K.g_2.t);
                    }
                    // The processor's map b0 links each output to its surface, keyed by the output
                    // object.
                    processor.b0.put(output, surface);
                    break;

                case 8:
                    K.e_2 processor2 = (K.e_2) this.target;
                    // c0 is incremented before the texture is created, once per input surface
                    // request.
                    processor2.c0++;
                    K.g_2 renderer2 = processor2.U;
                    renderer2.d(true);
                    renderer2.c();
                    int textureName = renderer2.i;
                    // The SurfaceTexture wraps the renderer's texture name i, so d(true) and c()
                    // must run first.
                    SurfaceTexture surfaceTexture = new SurfaceTexture(textureName);
                    f0_2 request = (f0_2) this.param;
                    // The buffer is sized to the request's resolution b; for a 1920 by 1080
                    // request, frames arrive at 1920 by 1080.
                    surfaceTexture.setDefaultBufferSize(request.b.getWidth(), request.b.getHeight());
                    Surface surface2 = new Surface(surfaceTexture);
                    K.d_2 releaseCallback = new K.d_2(processor2, surfaceTexture, surface2);
                    // The release callback gets both the texture and the surface, and the frame
                    // listener is attached only after the surface has been handed to the request.
                    request.a(surface2, processor2.W, releaseCallback);
                    surfaceTexture.setOnFrameAvailableListener(processor2, processor2.X);
                    break;
                case 9:
                    K.o_2 surfaceOutput = (K.o_2) this.target;
                    ((n0.a_2) ((AtomicReference) this.param).get()).a(new h_2(surfaceOutput));
                    break;


                case 10:
                    ((PreviewView) ((A4.d_2) this.target).V).getSurfaceProvider().onSurfaceRequested(
                            (SurfaceRequest) this.param);
                    break;
                case 11:
                    O.t_2 implementation = (O.t_2) this.target;
                    f0_2 currentRequest = implementation.h;
                    // Uses a reference comparison: the stored request h and g are cleared only
                    // when the finished request is the same instance, so a newer request already
                    // stored stays in place.
                    if (currentRequest != null && currentRequest == ((f0_2) this.param)) {
                        implementation.h = null;
                        implementation.g = null;
                    }
                    // Any pending callback l is run and dropped whether or not the request
                    // matched.
                    B2.b_2 pendingCallback = implementation.l;
                    if (pendingCallback != null) {
                        pendingCallback.b();
                        implementation.l = null;
                    }
                    break;


                case 12:
                    // From API 28 the handler comes from O0.j.a; earlier versions use a plain
                    // main-looper Handler.
                    Handler mainHandler = Build.VERSION.SDK_INT >= 28 ? O0.j.a(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                    Context context = (Context) this.param;
                    // Math.max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay is 5000
                    // to 5999 milliseconds; for example, a draw of 250 gives 5250 ms.
                    mainHandler.postDelayed(new O0.g_2(context, 0), new Random().nextInt(Math.max(1000, 1)) + 5000);
                    break;
                case 13:
                    c0.h_2 componentActivity = (c.k_2) this.target;
                    c.v_2 dispatcher = (c.v_2) this.param;
                    N0.i observer = new N0.i(dispatcher, 1, componentActivity);
                    // The observer built from the dispatcher and activity is registered on the
                    // activity's U.
                    componentActivity.U.a(observer);
                    break;
                case 14:
                    LogoView logoView = (LogoView) this.target;
                    LogoView logoView2 = (LogoView) this.param;
                    logoView.setColor(logoView2.color);
                    break;
                case 15:
                    ((f0.b_2) this.target).h(
                            (Typeface) this.param);
                    break;

                case 16:
                    Runnable runnable = (Runnable) this.param;
                    h.k_2 serialRunner = (h.k_2) this.target;
                    try {
                        runnable.run();
                    } finally {
                        serialRunner.a();
                    }
                    break;
                case 17:
                    k4.o_2 optionalProvider = (k4.o_2) this.target;
                    t4.a_2 provider = (t4.a_2) this.param;
                    // b starts out as the sentinel d; any other value means a provider was already
                    // given, so a second call throws.
                    if (optionalProvider.b != k4.o_2.d) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    r.a_2 handler;
                    // The old handler is swapped out and the provider stored in one locked step,
                    // so only one caller ever takes the handler.
                    synchronized (optionalProvider) {
                        handler = optionalProvider.a;
                        optionalProvider.a = null;
                        optionalProvider.b = provider;
                    }
                    // getClass() on a null handler throws NullPointerException, so this line fails
                    // if a was already null.
                    handler.getClass();
                    break;

                case 18:
                    k4.n_2 deferredProvider = (k4.n_2) this.target;
                    t4.a_2 provider2 = (t4.a_2) this.param;
                    synchronized (deferredProvider) {
                        // While b is null, providers are queued in a unresolved; once b exists,
                        // each new provider's value is fetched right away and added to b.
                        if (deferredProvider.b == null) {
                            deferredProvider.a.add(provider2);
                        } else {
                            deferredProvider.b.add(provider2.get());
                        }
                    }
                    break;
                case 19:
                    l4.a_2 threadConfig = (l4.a_2) this.target;
                    // Priority and StrictMode policy apply to the thread that is running this task
                    // and are set before the wrapped Runnable starts.
                    android.os.Process.setThreadPriority(threadConfig.c);
                    StrictMode.ThreadPolicy threadPolicy = threadConfig.d;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    ((Runnable) this.param).run();
                    break;
                case 20:
                    Callable callable = (Callable) this.target;
                    l.d_2 completer = (l.d_2) this.param;
                    // The callable's result completes V through j(); any Exception it throws
                    // completes V through k() instead, so the future is settled either way.
                    try {
                        ((l4.h_2) completer.V).j(callable.call());
                        break;
                    } catch (Exception e) {
                        ((l4.h_2) completer.V).k(e);
                        break;
                    }
                case 21:
                    Future future = (ListenableFuture) this.target;
                    LivePreviewActivity livePreviewActivity = (LivePreviewActivity) this.param;

                    // get() blocks until the camera provider is ready, and its checked exceptions
                    // go to the outer catch and sneakyThrow.
                    Object obj = future.get();
                    ProcessCameraProvider cameraProvider = (ProcessCameraProvider) obj;

                    w_2 previewBuilder = new w_2(2);
                    C.W_2 previewConfig = new C.W_2(C.V_2.a(previewBuilder.b));
                    C.J_2.R(previewConfig);
                    Preview preview = new Preview(previewConfig);
                    preview.n = Preview.t;
                    LivePreviewBinding previewBinding = livePreviewActivity.binding;
                    preview.setSurfaceProvider(((PreviewView) previewBinding.third).getSurfaceProvider());
                    livePreviewActivity.imageCapture = new w_2(1).b();
                    CameraSelector backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
                    try {
                        // unbindAll() clears earlier bindings so the preview and image capture are
                        // the only use cases bound to this activity.
                        cameraProvider.unbindAll();
                        cameraProvider.bindToLifecycle(livePreviewActivity, backCamera, preview, livePreviewActivity.imageCapture);
                        break;
                    } catch (Exception e2) {
                        Log.e("LivePreviewActivity", "Use case binding failed", e2);
                        break;
                    }
                case 22:
                    ArrayList arrayList = (ArrayList) this.target;
                    SubscriptionActivity subscriptionActivity = (SubscriptionActivity) this.param;

                    // The list is read by position: index 0 is shown as weekly, 1 as monthly and 2
                    // as yearly, and each block runs only if its index exists.
                    if (1 < arrayList.size()) {
                        Object obj2 = arrayList.get(1);
                        PlanDetails planDetails = (PlanDetails) obj2;
                        ActivityBinding activityBinding = subscriptionActivity.binding;
                        activityBinding.monthlyTitleTv.setText(planDetails.getTitle());
                        ActivityBinding activityBinding2 = subscriptionActivity.binding;
                        activityBinding2.monthlyPriceTv.setText(planDetails.getPrice());
                        prefs.PrefsManager prefs = App.prefsHolder;
                        // WEEKLY_PRICE falls back to 1 when the preferences are not ready or hold
                        // no value.
                        int savedWeeklyPrice = prefs.initialized ? ((SharedPreferences) prefs.preferences).getInt("WEEKLY_PRICE", 1) : 1;
                        int planPrice = (int) planDetails.price;
                        Log.d("percentage123", "annuallyPrice: " + planPrice);
                        StringBuilder sb = new StringBuilder();
                        // Monthly saving compares the plan price with four weekly prices: weekly 5
                        // and monthly 15 give 100 - 1500/20 = 25, shown as 25%.
                        sb.append(100 - ((planPrice * 100) / (savedWeeklyPrice * 4)));
                        sb.append("%");
                        String monthlySaving = sb.toString();
                        Log.d("percentage123", "skuDetailModel.getFreeTrialText(): " + monthlySaving);
                        Log.d("percentage123", "skuDetailModel.getFreeTrialText(): " + planDetails.getFreeTrialText());
                        ActivityBinding activityBinding3 = subscriptionActivity.binding;
                        activityBinding3.trialNoticeTv.setText("After the trial ends, you will be automatically charged " + planDetails.getPrice() + " Every month");
                        // A non-empty free-trial text switches the card to the trial layout;
                        // otherwise only the one-month offer text is set.
                        if (planDetails.getFreeTrialText().length() > 0) {
                            ActivityBinding activityBinding4 = subscriptionActivity.binding;
                            TextView textView = activityBinding4.trialPriceTv;
                            x1.a_2.I(textView);
                            ActivityBinding activityBinding5 = subscriptionActivity.binding;
                            activityBinding5.freeTrialTv.setText(planDetails.getFreeTrialText());
                            ActivityBinding activityBinding6 = subscriptionActivity.binding;
                            activityBinding6.monthlyOfferTv.setText(subscriptionActivity.getString(R.string.free_for_7_days));
                            ActivityBinding activityBinding7 = subscriptionActivity.binding;
                            activityBinding7.trialPriceTv.setText("Then " + planDetails.getPrice() + " Per Month");
                        } else {
                            ActivityBinding activityBinding8 = subscriptionActivity.binding;
                            activityBinding8.monthlyOfferTv.setText(subscriptionActivity.getString(R.string.onetime_one_month));
                        }
                    }
                    if (arrayList.size() > 0) {
                        Object obj3 = arrayList.get(0);
                        PlanDetails planDetails2 = (PlanDetails) obj3;
                        ActivityBinding activityBinding9 = subscriptionActivity.binding;
                        activityBinding9.weeklyPriceTv.setText(planDetails2.getPrice());
                        prefs.PrefsManager prefs = App.prefsHolder;
                        int weeklyPrice = (int) planDetails2.price;
                        // The weekly price is saved after the monthly block has already read the
                        // stored value, so monthly saving uses the previously saved price while
                        // the yearly block below sees the new one.
                        if (prefs.initialized) {
                            ((SharedPreferences) prefs.preferences).edit().putInt("WEEKLY_PRICE", weeklyPrice).apply();
                        }
                    }
                    if (2 < arrayList.size()) {
                        Object obj4 = arrayList.get(2);
                        PlanDetails planDetails3 = (PlanDetails) obj4;
                        ActivityBinding activityBinding10 = subscriptionActivity.binding;
                        activityBinding10.yearlyTitleTv.setText(planDetails3.getTitle());
                        ActivityBinding activityBinding11 = subscriptionActivity.binding;
                        activityBinding11.yearlyPriceTv.setText(planDetails3.getPrice());
                        prefs.PrefsManager prefs = App.prefsHolder;
                        int savedWeeklyPrice = prefs.initialized ? ((SharedPreferences) prefs.preferences).getInt("WEEKLY_PRICE", 1) : 1;
                        // Yearly saving compares with 52 weekly prices: weekly 5 and yearly 130
                        // give 100 - 13000/260 = 50, shown as 50%.
                        String yearlySaving = (100 - (((int) planDetails3.price) * 100) / (savedWeeklyPrice * 52)) + "%";
                        ActivityBinding activityBinding12 = subscriptionActivity.binding;
                        activityBinding12.yearlySaveTv.setText(Intrinsics.stringPlus("Save ", yearlySaving));
                    }
                    ActivityBinding activityBinding13 = subscriptionActivity.binding;
                    // A simulated click on the default plan view runs after all prices are filled.
                    activityBinding13.defaultPlanView.performClick();
                    break;
                case 23:
                    O.c_2 requestHolder = ((t.i) this.target).p0;
                    HashSet listeners = (HashSet) requestHolder.b;
                    C.i removedCallback = (C.i) this.param;
                    // The callback is removed from both the set b and the map c, which stay in
                    // step with each other.
                    listeners.remove(removedCallback);
                    ((ArrayMap) requestHolder.c).remove(removedCallback);
                    break;

                case 24:
                    t.i control = (t.i) this.target;
                    long timestamp = control.p();
                    // The future is built around the timestamp from p(), and its outcome goes to
                    // the completer passed as the parameter.
                    S.l_2 resultFuture = E.g_2.j(new D2.f(control, timestamp, 2));
                    F.f.e(true, resultFuture, (S.i) this.param, S4.v_2.a());
                    break;

                case 25:
                    ((C.i) this.target).b((C.m_2) this.param);
                    break;
                case 26:
                    ((C.i) this.target).c((V3.e_2) this.param);
                    break;
                case 27:
                    t.g_2 captureListener = (t.g_2) this.target;
                    // Matching waiters are collected first and removed after the loop, because
                    // removing from the set while iterating over it would throw
                    // ConcurrentModificationException.
                    HashSet hashSet = new HashSet();
                    HashSet pending = (HashSet) captureListener.b;
                    Iterator it = pending.iterator();
                    while (it.hasNext()) {
                        t.h_2 waiter = (t.h_2) it.next();
                        // A waiter is dropped once a() returns true for this result; the others
                        // stay pending for later results.
                        if (waiter.a((TotalCaptureResult) this.param)) {
                            hashSet.add(waiter);
                        }
                    }
                    if (!hashSet.isEmpty()) {
                        pending.removeAll(hashSet);
                    }
                    break;
                default:
                    t.t_2 cameraControl = (t.t_2) this.target;
                    B.c_2 cameraId = cameraControl.k0;
                    S.i completer2 = (S.i) this.param;
                    // With no camera id k0, the completer gets FALSE without querying U.
                    if (cameraId == null) {
                        completer2.a(Boolean.FALSE);
                    } else {
                        completer2.a(cameraControl.U.m(t.t_2.t(cameraId)));
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword is there so the compiler accepts that
            // the catch block ends here.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (for example from Future.get) unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast is never checked and the original Throwable, checked
        // or not, propagates as is.
        throw (T) thrown;
    }
}
