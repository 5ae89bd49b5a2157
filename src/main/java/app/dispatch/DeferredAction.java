/*
 * Packs many unrelated deferred callbacks into one Runnable class. The constructor stores a target
 * object and a kind number, and run() switches on kind, casts the target to the type that kind
 * expects, and performs that single action. The actions cover sheet settling, future cancellation,
 * camera device teardown, stream detaching, lifecycle dispatch, activity recreation, ad loading,
 * icon and color updates, and keyboard display. Both fields are final, so an instance always
 * repeats the same action each time it runs.
 */
package app.dispatch;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.designmaker.App;
import com.example.designmaker.MainActivity;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.ui.MockUpActivity;
import com.example.designmaker.ui.SubscriptionActivity;
import com.google.android.gms.internal.ads.ov;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.skydoves.colorpickerview.ColorPickerView;

import actions.PairedAction;
import animation.TransitionItem;
import animation.TransitionRunner;
import app.billing.AdManager;
import camera.DeviceController;
import camera.DeviceSession;
import camera.DeviceStateMachine;
import camera.StreamEntry;
import camera.StreamMap;
import capture.CaptureListener;
import controls.ControlState;
import drag.DragHelper;
import endicon.ClearIconDelegate;
import endicon.DropdownIconDelegate;
import executors.TaskQueue;
import fragments.TabFragmentBase;
import host.DrawnCallbackRunner;
import host.PendingTaskHolder;
import jobs.QueuedJob;
import recreate.RecreateCallbacks;
import recreate.RecreateHelper;
import sheet.SheetSettleAction;
import sheet.SheetStateWatcher;
import sidesheet.SettleTracker;
import app.logo.LogoView;
import threads.ThreadChecks;
import work.WorkHandle;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Collection;

public final class DeferredAction
implements Runnable {
   /**
    * Selects the branch of run(); 0 to 28 each have their own action and any other value reaches
    * the default branch.
    */
   public final int kind;
   /**
    * Cast in run() to the type that kind expects; a mismatched pair fails with ClassCastException
    * only when run, not at construction.
    */
   public final Object target;

   public DeferredAction(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         ((PendingUpdate)this.target).apply();
         break;
      case 1:
         ((QueuedJob)this.target).execute();
         break;
      case 2:
         SheetStateWatcher stateWatcher = (SheetStateWatcher)this.target;
         // The sheet is settled only while its state still reads 2, so a run that arrives after
         // the state has changed does nothing.
         if (stateWatcher.sheet.state == 2) {
            stateWatcher.sheet.settle(false);
         }
         break;
      case 3:
         SheetSettleAction settleAction = (SheetSettleAction)this.target;
         // Releases the sheet only if it is still in state 4 when this runs.
         if (settleAction.sheet.state == 4) {
            settleAction.sheet.release();
         }
         break;
      case 4:
         ((ListenableFuture)this.target).cancel(true);
         break;
      case 5:
         WorkHandle workHandle = (WorkHandle)this.target;
         // Rather than acting directly, wraps the handle in a kind-5 FragmentCallback and enqueues
         // it on the handle's own queue.
         FragmentCallback fragmentCallback = new FragmentCallback(workHandle, 5);
         ((TaskQueue)workHandle.queue).enqueue(fragmentCallback);
         break;
      case 6:
         TabFragmentBase tabFragmentBase = (TabFragmentBase)this.target;
         tabFragmentBase.childHost.stateStore.restoreState(tabFragmentBase.savedState);
         // Cleared after restoring so that a later run cannot restore the same state twice.
         tabFragmentBase.savedState = null;
         break;
      case 7:
         ((CarouselLayoutManager)this.target).requestLayout();
         break;
      case 8:
         ColorPickerView colorPickerView = (ColorPickerView)this.target;
         colorPickerView.fireColorListener(colorPickerView.getColor(), true);
         break;
      case 9:
         ((DeviceSession)this.target).close();
         break;
      case 10:
         DeviceController controller = (DeviceController)this.target;
         // closing is set first so that tryClose sees the close request.
         controller.closing = true;
         controller.tryClose();
         break;
      case 11:
         ((DeviceStateMachine)this.target).update();
         break;
      case 12:
         // Here the binding's third slot holds the stream map; a null map means there is nothing
         // to detach.
         AbstractMap map = (StreamMap)((LivePreviewBinding)this.target).third;
         if (map != null) {
            for (StreamEntry entry : (Collection<StreamEntry>)map.values()) {
               // The main-thread check runs before each detach, and detached is set only after
               // detach returns.
               ThreadChecks.checkMainThread();
               entry.detach();
               entry.detached = true;
            }
         }
         break;
      case 13:
         ((ControlState)this.target).sync();
         break;
      case 14:
         LivePreviewBinding previewBinding = (LivePreviewBinding)this.target;
         TransitionRunner runner = (TransitionRunner)previewBinding.first;
         // A null runner skips completion; otherwise the binding's second and third slots are
         // passed as the item and its view.
         if (runner != null) {
            runner.complete((TransitionItem)previewBinding.second, (View)previewBinding.third, true);
         }
         break;
      case 15:
         SettleTracker tracker = (SettleTracker)this.target;
         // Reset first so the tracker can be posted again.
         tracker.posted = false;
         DragHelper dragHelper = tracker.viewDragHelper;
         // While the drag helper still reports settling, this keeps settling toward targetState;
         // once it stops, the state is set to targetState only if it still reads 2.
         if (dragHelper != null && dragHelper.continueSettling()) {
            tracker.continueSettlingToState(tracker.targetState);
            break;
         }
         if (((SideSheetBehavior)tracker.behavior).getState() != 2) break;
         ((SideSheetBehavior)tracker.behavior).setState(tracker.targetState);
         break;
      case 16:
         int mainDefault = MainActivity.DEFAULT_INDEX;
         MainActivity mainActivity = (MainActivity)this.target;
         mainActivity.startActivity(new Intent(mainActivity, SubscriptionActivity.class));
         break;
      case 17:
         ((ClearIconDelegate)this.target).animateIcon(true);
         break;
      case 18:
         DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate)this.target;
         // Both the icon's checked state and the stored flag follow whether the popup is showing
         // right now.
         boolean popupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
         dropdownDelegate.setIconChecked(popupShowing);
         dropdownDelegate.popupShowing = popupShowing;
         break;
      case 19:
         ((TextInputLayout)this.target).getEditText().requestLayout();
         break;
      case 20:
         ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner)this.target;
         // Pause is dispatched before stop, in lifecycle order.
         lifecycleOwner.dispatchPauseIfNeeded$lifecycle_process_release();
         lifecycleOwner.dispatchStopIfNeeded$lifecycle_process_release();
         break;
      case 21:
         DrawnCallbackRunner drawnRunner = (DrawnCallbackRunner)this.target;
         Runnable runnable = drawnRunner.pendingRunnable;
         // The pending runnable runs once and is then cleared; with none pending, nothing happens.
         if (runnable != null) {
            runnable.run();
            drawnRunner.pendingRunnable = null;
            break;
         }
         break;
      case 22:
         PendingTaskHolder.runPending((PendingTaskHolder)this.target);
         break;
      case 23:
         Activity activity = (Activity)this.target;
         // A finishing activity is not recreated.
         if (activity.isFinishing()) break;
         int sdkInt = Build.VERSION.SDK_INT;
         // Below API 28, recreation goes through reflected activity-thread members; from API 28
         // on, it is a plain recreate().
         if (sdkInt < 28) {
            Class<?> threadClass = RecreateHelper.activityThreadClass;
            // API 26 and 27 relaunch through the activity thread instead of recreate()
            boolean relaunchNeeded = sdkInt == 26 || sdkInt == 27;
            Method relaunchMethod = RecreateHelper.relaunchMethod;
            // The reflective path needs the relaunch method on API 26 and 27 and either stop
            // method; otherwise, or when the token or main thread is null, it falls through to a
            // plain recreate().
            if ((!relaunchNeeded || relaunchMethod != null)
                  && (RecreateHelper.performStopMethod != null || RecreateHelper.performStopLegacyMethod != null)) {
               try {
                  Object token = RecreateHelper.tokenField.get(activity);
                  if (token != null) {
                     Object activityThread = RecreateHelper.mainThreadField.get(activity);
                     if (activityThread != null) {
                        Application application = activity.getApplication();
                        RecreateCallbacks callbacks = new RecreateCallbacks(activity);
                        // The callbacks are registered before the relaunch so they observe it; a
                        // runnable carrying the token is posted first, and the finally block posts
                        // a PairedAction even if the relaunch throws.
                        application.registerActivityLifecycleCallbacks(callbacks);
                        Handler mainHandler = RecreateHelper.mainHandler;
                        mainHandler.post(new ov(callbacks, 9, token));
                        try {
                           if (relaunchNeeded) {
                              relaunchMethod.invoke(activityThread, token, null, null, 0, false, null, null, false, false);
                           } else {
                              activity.recreate();
                           }
                        } finally {
                           mainHandler.post(new PairedAction(application, 8, callbacks));
                        }
                        // Returning here skips the fallback below, so a successful reflective path
                        // recreates only once.
                        return;
                     }
                  }
               } catch (Throwable ignored) {
                  // any failure falls back to a plain recreate below
               }
            }
            activity.recreate();
            return;
         } else {
            Class<?> threadClass = RecreateHelper.activityThreadClass;
            activity.recreate();
            return;
         }
      case 24:
         ((com.google.android.material.timepicker.e_2)this.target).o();
         break;
      case 25:
         int stickerDefault = EditorActivity.defaultIndex;
         LogoView logoView = (LogoView)this.target;
         // Resets the stored color to 0 and, when a drawable is present, removes its color filter
         // and clears the tagged value on the image view.
         logoView.color = 0;
         ImageView imageView = logoView.imageView;
         if (imageView.getDrawable() != null) {
            imageView.getDrawable().setColorFilter(null);
            imageView.setTag(2131296617, null);
         }
         break;
      case 26:
         int editorDefault = EditorActivity.defaultIndex;
         EditorActivity editorActivity = (EditorActivity)this.target;
         Context context = AdManager.context;
         // Non-premium users with the preference enabled get an ad load; a RuntimeException from
         // it is swallowed and the ad views keep their current state.
         if (!AdManager.isPremium() && App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")) {
            try {
               editorActivity.loadAd();
               return;
            }
            catch (RuntimeException adError) {
               adError.getMessage();
            }
            return;
         }
         // Otherwise both ad containers are hidden with visibility 8 (GONE).
         editorActivity.getBinding().adFrame.setVisibility(8);
         editorActivity.getBinding().adLayout.setVisibility(8);
         break;
      case 27:
         View view = (View)this.target;
         ((InputMethodManager)view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
         break;
      case 28:
         int mockUpDefault = MockUpActivity.DEFAULT_MODE;
         MockUpActivity mockUpActivity = (MockUpActivity)this.target;
         Context mockUpContext = AdManager.context;
         // Same ad rule as kind 26, but hides the mock-up activity's own ad containers.
         if (!AdManager.isPremium() && App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY")) {
            try {
               mockUpActivity.loadAd();
               return;
            }
            catch (RuntimeException adError) {
               adError.getMessage();
            }
            return;
         }
         ((FrameLayout)((com.bumptech.glide.j)mockUpActivity.viewBinding.adBinding).a).setVisibility(8);
         ((RelativeLayout)((com.bumptech.glide.j)mockUpActivity.viewBinding.adBinding).b).setVisibility(8);
         break;
      // Any kind outside 0 to 28 treats the target as a CaptureListener and reports cancellation.
      default: {
         ((CaptureListener)this.target).onCancelled();
      }
      }
   }
}
