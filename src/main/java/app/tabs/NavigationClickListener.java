/*
 * Routes a click to one of three actions on the host MainActivity, chosen by an int fixed at
 * construction. Action 0 opens the activity's drawer, action 1 switches the screen into search
 * mode, and any other value falls back to MainActivity.showMainView. All three read the activity's
 * binding property when the click happens and fail with an exception if it is still unset.
 */
package app.tabs;

import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.designmaker.MainActivity;
import com.google.android.gms.internal.ads.w3_2;

import app.editing.MainContentBinding;
import kotlin.jvm.internal.Intrinsics;
import app.views.PlanViewsHelper;

public final class NavigationClickListener implements View.OnClickListener {
  /**
   * Chosen once in the constructor and never changed; only 0 and 1 have dedicated branches.
   */
  public final int action;
  public final MainActivity host;

  /**
   * One instance serves one action, so a screen with several buttons would need one listener per
   * button, each with its own code.
   */
  public NavigationClickListener(MainActivity mainActivity, int i) {
    this.action = i;
    this.host = mainActivity;
  }

  @Override
  public final void onClick(View view) {
    MainActivity activity = this.host;
    switch (this.action) {
      case 0:
        MainActivity mainActivity = activity;
        // Throws straight away if the listener was built with a null activity, before any binding
        // is read.
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        w3_2 activityMainBinding8 = mainActivity.binding;
        if (activityMainBinding8 != null) {
          DrawerLayout drawerLayout = (DrawerLayout) activityMainBinding8.b;
          drawerLayout.openDrawer(8388611);
          return;
        }
        // The Kotlin runtime call always throws, so the following throw null is never reached and
        // only ends the branch for Java.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        w3_2 activityMainBinding = activity.binding;
        if (activityMainBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        // The binding is read again before each view, so every step repeats the unset-binding
        // check rather than holding one local reference.
        ViewPager2 viewPager2 = ((MainContentBinding) activityMainBinding.a).mainActivityViewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "mainActivityViewPager");
        PlanViewsHelper.hide(viewPager2);
        w3_2 activityMainBinding2 = activity.binding;
        if (activityMainBinding2 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        HorizontalScrollView horizontalScrollView = ((MainContentBinding) activityMainBinding2.a).scrollItems;
        Intrinsics.checkNotNullExpressionValue(horizontalScrollView, "scrollItems");
        PlanViewsHelper.hide(horizontalScrollView);
        w3_2 activityMainBinding3 = activity.binding;
        if (activityMainBinding3 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        RecyclerView recyclerView = ((MainContentBinding) activityMainBinding3.a).searchViewRv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "searchViewRv");
        // Each view is passed to PlanViewsHelper.hide or show, and this result list is the first
        // to be shown, after the pager and item strip are hidden.
        PlanViewsHelper.show(recyclerView);
        w3_2 activityMainBinding4 = activity.binding;
        if (activityMainBinding4 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        EditText editText = (EditText) activityMainBinding4.f;
        Intrinsics.checkNotNullExpressionValue(editText, "searchEt");
        PlanViewsHelper.show(editText);
        w3_2 activityMainBinding5 = activity.binding;
        if (activityMainBinding5 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ImageView imageView = (ImageView) activityMainBinding5.e;
        Intrinsics.checkNotNullExpressionValue(imageView, "searchBackPressedImg");
        PlanViewsHelper.show(imageView);
        w3_2 activityMainBinding6 = activity.binding;
        if (activityMainBinding6 == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        ImageView searchIcon = (ImageView) activityMainBinding6.g;
        Intrinsics.checkNotNullExpressionValue(searchIcon, "searchIcon");
        PlanViewsHelper.hide(searchIcon);
        // Category setup runs only after every view has been switched; an unset binding at any
        // earlier step throws and skips it.
        w3_2 activityMainBinding7 = activity.binding;
        if (activityMainBinding7 != null) {
          ImageView openMenuImg = (ImageView) activityMainBinding7.d;
          Intrinsics.checkNotNullExpressionValue(openMenuImg, "openMenuImg");
          PlanViewsHelper.hide(openMenuImg);
          activity.setupCategoryList();
          return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      // Any action value other than 0 or 1, negative ones included, lands here and passes the
      // clicked view on to showMainView.
      default:
        MainActivity.showMainView(activity, view);
        return;
    }
  }
}
