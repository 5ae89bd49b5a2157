/*
 * Turns the text option chosen in the editor into a fixed set of show and hide calls on one
 * EditorActivity's view binding. The object is a zero-argument Kotlin function. It is built with
 * the option and the activity, and all of its work happens in invoke(). invoke() reads the
 * option's keyValue and dispatches on it through a string switch with ten named keys. Each named
 * key shows doneAll, the text property recycler and usually one settings area, and hides the other
 * listed views through PlanViewsHelper. The Controls key also resets the static
 * ToolAdapter.selectedIndex, scrolls two lists back to the top and clears the activity's clip-art
 * selection. Any other key falls through to a common tail after the switch.
 */
package app.editor.textpanel;

import app.views.PlanViewsHelper;

import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.continuation.ToolAdapter;

import app.logo.DisplayOption;

import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.editing.editor.LogoControlsView;
import com.google.android.gms.internal.ads.bA;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

/** Switches the editor's text panels to match the selected text option. */
public final class TextPanelSelector extends Lambda<Object> implements Function0<Object> {
    /**
     * keyValue is read when invoke() runs, not when this object is built. The key in effect at call
     * time decides the branch.
     */
    public final DisplayOption selection;
    /**
     * This activity is the source of every view touched here. invoke() calls getBinding() on it
     * each time it needs a view and never caches the binding. It is also passed as the last
     * argument of every bA call. For the Controls key it supplies textMainAdapter and
     * clearClipArtSelection().
     */
    public final EditorActivity editorActivity;

    /**
     * Both references are stored as given, without copying. Every later call to invoke() acts on this
     * editorActivity's binding.
     */
    public TextPanelSelector(DisplayOption selection, EditorActivity editorActivity) {
        // Lambda's constructor takes the function's arity. The 0 here matches Function0 and the
        // parameterless invoke() below. If invoke ever took parameters, this number and the
        // implemented interface would have to change together.
        super(0);
        this.selection = selection;
        this.editorActivity = editorActivity;
    }

    /**
     * Shows the panel for the selected option and hides the others. An unknown option
     * hides every text panel and shows the stickers layout instead.
     */
    @Override // Function0
    public final Object invoke() {
        // Both selection and its keyValue must be non-null. The next line calls hashCode() on the
        // key, so a null key throws NullPointerException before any view is touched. In that case
        // not even the default tail runs.
        String str = this.selection.keyValue;
        // The switch picks a case by the key's hash and then confirms the match with equals, so
        // matching is exact and case-sensitive. For example, "textfont" fails equals against
        // "TextFont" whichever case its hash reaches, so it leaves the switch and goes to the
        // default tail. That tail hides the font list instead of showing it. A different string
        // that shares a label's hash also fails equals and goes the same way.
        switch (str.hashCode()) {
            case -502289706:
                // Controls is the only key that changes state beyond view visibility. In order, it
                // scrolls the property list, checks the adapter, resets the shared selection,
                // notifies and scrolls the adapter's host, and clears the clip-art selection. Only
                // then does it adjust visibility.
                if (str.equals("Controls")) {
                    // This starts an animated scroll of the text property list back to its first
                    // row. The call returns at once and the animation runs over later frames, so
                    // it overlaps the visibility changes made below.
                    this.editorActivity.getBinding().editorActivityTextPropertyRecycler.smoothScrollToPosition(0);
                    // The adapter is read once into a local. The null check, the notify call and
                    // the host scroll then all work on the same reference.
                    ToolAdapter toolAdapter = this.editorActivity.textMainAdapter;
                    // If textMainAdapter is not set, this branch cannot finish normally:
                    // Intrinsics.throwUninitializedPropertyAccessException throws. The reset, the
                    // second scroll, the clip-art clearing and every visibility change below are
                    // then skipped, while the call just above has already run.
                    if (toolAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("adapterTextMainProperties");
                        // This throw is never reached at run time, because the call before it
                        // always throws. It only tells Java's flow analysis that control cannot
                        // continue, so toolAdapter counts as non-null from here on.
                        throw null;
                    }
                    // selectedIndex is static, so setting it to 0 affects every ToolAdapter
                    // instance, not only textMainAdapter. It is assigned before toolAdapter.notifyDataSetChanged()
                    // runs, so anything that call reads from selectedIndex already sees 0. Moving
                    // the assignment after the call would change that.
                    ToolAdapter.selectedIndex = 0;
                    // notifyDataSetChanged forces every bound row to rebind. This coarse form of
                    // notification does not need to know which position was selected before the
                    // reset.
                    toolAdapter.notifyDataSetChanged();
                    ((RecyclerView) toolAdapter.host).smoothScrollToPosition(0);
                    // Only the Controls key calls clearClipArtSelection(). Every other named key
                    // leaves the clip-art selection as it was.
                    this.editorActivity.clearClipArtSelection();
                    ConstraintLayout controlTextCl = this.editorActivity.getBinding().controlTextCl;
                    // From here, views are reached in a chain. Each lookup passes the previous
                    // view, its binding name and the activity to a bA call, and reads the next
                    // view as a field of the returned object. doneAll is shown by this key and by
                    // every other named key; only the default tail hides it.
                    TextView doneAll = bA.r(controlTextCl, "controlTextCl", controlTextCl, this.editorActivity).doneAll;
                    // checkNotNullExpressionValue throws NullPointerException naming doneAll if
                    // the binding field is null. A layout that lacks the view therefore fails at
                    // this point, not inside PlanViewsHelper. The same check comes before every
                    // show or hide call in this class.
                    Intrinsics.checkNotNullExpressionValue(doneAll, "doneAll");
                    PlanViewsHelper.show(doneAll);
                    RelativeLayout spacingArea = this.editorActivity.getBinding().spacingArea;
                    RelativeLayout rotationArea = bA.d(spacingArea, "spacingArea", spacingArea, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea = bA.d(rotationArea, "rotationArea", rotationArea, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea = bA.d(opacityArea, "opacityArea", opacityArea, this.editorActivity).shadowArea;
                    RelativeLayout textStyle = bA.d(shadowArea, "shadowArea", shadowArea, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText = bA.d(textStyle, "textStyle", textStyle, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText = bA.e(colorSheetText, "colorSheetText", colorSheetText, this.editorActivity).itemColorText;
                    // Controls reaches the stickers layout but never hides it, unlike the other
                    // named keys. The layout keeps whatever visibility an earlier call left. For
                    // example, after an unknown key has shown it, a Controls selection leaves it
                    // shown.
                    ConstraintLayout stickersLayout = bA.d(itemColorText, "itemColorText", itemColorText, this.editorActivity).editorActivityStickersLayout;
                    RecyclerView textFontsRecyclerView = bA.e(stickersLayout, "editorActivityStickersLayout", stickersLayout, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView, "mainActivityTextFontsRecycler");
                    // This hides the font list that the TextFont key shows, so switching from
                    // TextFont to Controls removes the list. Every path except TextFont hides it
                    // here or at the matching point.
                    PlanViewsHelper.hide(textFontsRecyclerView);
                    // The chain restarts from the binding here. logoControlsView is found from a
                    // fresh stickers-layout reference, not from the one obtained at the end of the
                    // previous chain.
                    ConstraintLayout stickersLayout1 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView = bA.e(stickersLayout1, "editorActivityStickersLayout", stickersLayout1, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView, "logoControlsView");
                    // logoControlsView is hidden on every path through invoke() that returns,
                    // whether or not the key was recognised.
                    PlanViewsHelper.hide(logoControlsView);
                    RelativeLayout mainActivityTextSizeArea = this.editorActivity.getBinding().mainActivityTextSizeArea;
                    RecyclerView recyclerView = bA.d(mainActivityTextSizeArea, "mainActivityTextSizeArea", mainActivityTextSizeArea, this.editorActivity).editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "editorActivityTextPropertyRecycler");
                    // Every named key shows the property recycler, and only the default tail hides
                    // it. Moving between two named keys therefore leaves it visible.
                    PlanViewsHelper.show(recyclerView);
                    ConstraintLayout textPropertyLayout = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout = bA.r(textPropertyLayout, "editorActivityTextPropertyLayout", textPropertyLayout, this.editorActivity).editorActivityTextOptionsLayout;
                    Intrinsics.checkNotNullExpressionValue(textOptionsLayout, "editorActivityTextOptionsLayout");
                    // Controls is the only key that shows editorActivityTextOptionsLayout
                    // explicitly. The other keys only pass that layout along their chain to reach
                    // the stickers layout.
                    PlanViewsHelper.show(textOptionsLayout);
                    // Every path returns the same Unit.INSTANCE value, so a caller cannot tell from the
                    // result which branch ran or whether the key was recognised.
                    return Unit.INSTANCE;
                }
                // A key whose hash matched this label but whose equals test failed arrives here.
                // It leaves the switch for the default tail and never tries another case.
                break;
            case -939406532:
                // TextFont is the only key that shows mainActivityTextFontsRecycler. Every other
                // path hides it, including the default tail.
                if (str.equals("TextFont")) {
                    RecyclerView textFontsRecyclerView2 = this.editorActivity.getBinding().mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView2, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.show(textFontsRecyclerView2);
                    // This debug log has a fixed tag and message and includes no key or state. It
                    // records only that this branch ran.
                    Log.d("textInputSelectedsd", "textInputSelected: ");
                    TextView doneAll2 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll2, "doneAll");
                    PlanViewsHelper.show(doneAll2);
                    ConstraintLayout controlTextCl2 = this.editorActivity.getBinding().controlTextCl;
                    // In this branch, the chain from controlTextCl through
                    // mainActivityTextSizeArea only looks views up. None of the areas along it is
                    // passed to show or hide.
                    RelativeLayout spacingArea2 = bA.e(controlTextCl2, "controlTextCl", controlTextCl2, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea2 = bA.d(spacingArea2, "spacingArea", spacingArea2, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea2 = bA.d(rotationArea2, "rotationArea", rotationArea2, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea2 = bA.d(opacityArea2, "opacityArea", opacityArea2, this.editorActivity).shadowArea;
                    RelativeLayout textStyle2 = bA.d(shadowArea2, "shadowArea", shadowArea2, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText2 = bA.d(textStyle2, "textStyle", textStyle2, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText2 = bA.e(colorSheetText2, "colorSheetText", colorSheetText2, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea2 = bA.d(itemColorText2, "itemColorText", itemColorText2, this.editorActivity).mainActivityTextSizeArea;
                    ConstraintLayout stickersLayout2 = bA.d(mainActivityTextSizeArea2, "mainActivityTextSizeArea", mainActivityTextSizeArea2, this.editorActivity).editorActivityStickersLayout;
                    LogoControlsView logoControlsView2 = bA.e(stickersLayout2, "editorActivityStickersLayout", stickersLayout2, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView2, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView2);
                    RecyclerView recyclerView2 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView2);
                    RecyclerView recyclerView3 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView3);
                    ConstraintLayout textPropertyLayout2 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout2 = bA.r(textPropertyLayout2, "editorActivityTextPropertyLayout", textPropertyLayout2, this.editorActivity).editorActivityTextOptionsLayout;
                    // The local named colorPalate holds the stickers layout, not a palette view.
                    // The later named branches keep the same naming.
                    ConstraintLayout colorPalate2 = bA.r(textOptionsLayout2, "editorActivityTextOptionsLayout", textOptionsLayout2, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate2, "editorActivityStickersLayout");
                    // Hiding the stickers layout is the reverse of the default tail, which shows
                    // it. For example, an unknown key followed by TextFont swaps the visible
                    // stickers layout for the visible font list.
                    PlanViewsHelper.hide(colorPalate2);
                    return Unit.INSTANCE;
                }
                break;
            case -939024658:
                // TextSize is the only key that shows mainActivityTextSizeArea. Its chain runs all
                // the way to that area before calling show. It then restarts from the binding for
                // the font list.
                if (str.equals("TextSize")) {
                    TextView doneAll10 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll10, "doneAll");
                    PlanViewsHelper.show(doneAll10);
                    ConstraintLayout controlTextCl10 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea10 = bA.e(controlTextCl10, "controlTextCl", controlTextCl10, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea10 = bA.d(spacingArea10, "spacingArea", spacingArea10, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea10 = bA.d(rotationArea10, "rotationArea", rotationArea10, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea10 = bA.d(opacityArea10, "opacityArea", opacityArea10, this.editorActivity).shadowArea;
                    RelativeLayout textStyle10 = bA.d(shadowArea10, "shadowArea", shadowArea10, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText10 = bA.d(textStyle10, "textStyle", textStyle10, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText10 = bA.e(colorSheetText10, "colorSheetText", colorSheetText10, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea10 = bA.d(itemColorText10, "itemColorText", itemColorText10, this.editorActivity).mainActivityTextSizeArea;
                    Intrinsics.checkNotNullExpressionValue(mainActivityTextSizeArea10, "mainActivityTextSizeArea");
                    // The view passed to show is the one returned by the last bA.d call in the
                    // chain, not a fresh read from the binding.
                    PlanViewsHelper.show(mainActivityTextSizeArea10);
                    RecyclerView textFontsRecyclerView10 = this.editorActivity.getBinding().mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView10, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView10);
                    ConstraintLayout stickersLayout10 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView10 = bA.e(stickersLayout10, "editorActivityStickersLayout", stickersLayout10, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView10, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView10);
                    RecyclerView recyclerView11 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView11, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView11);
                    ConstraintLayout textPropertyLayout10 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout10 = bA.r(textPropertyLayout10, "editorActivityTextPropertyLayout", textPropertyLayout10, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate10 = bA.r(textOptionsLayout10, "editorActivityTextOptionsLayout", textOptionsLayout10, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate10, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate10);
                    return Unit.INSTANCE;
                }
                break;
            case -873268347:
                // For TextColorPalette, none of the areas in the chain is passed to show. The only
                // views this key shows are doneAll and the property recycler.
                if (str.equals("TextColorPalette")) {
                    TextView doneAll3 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll3, "doneAll");
                    PlanViewsHelper.show(doneAll3);
                    ConstraintLayout controlTextCl3 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea3 = bA.e(controlTextCl3, "controlTextCl", controlTextCl3, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea3 = bA.d(spacingArea3, "spacingArea", spacingArea3, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea3 = bA.d(rotationArea3, "rotationArea", rotationArea3, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea3 = bA.d(opacityArea3, "opacityArea", opacityArea3, this.editorActivity).shadowArea;
                    RelativeLayout textStyle3 = bA.d(shadowArea3, "shadowArea", shadowArea3, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText3 = bA.d(textStyle3, "textStyle", textStyle3, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText3 = bA.r(colorSheetText3, "colorSheetText", colorSheetText3, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea3 = bA.d(itemColorText3, "itemColorText", itemColorText3, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView3 = bA.d(mainActivityTextSizeArea3, "mainActivityTextSizeArea", mainActivityTextSizeArea3, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView3, "mainActivityTextFontsRecycler");
                    // As in the other non-font keys, the font list is hidden so that it does not
                    // remain from an earlier TextFont selection.
                    PlanViewsHelper.hide(textFontsRecyclerView3);
                    ConstraintLayout stickersLayout3 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView3 = bA.e(stickersLayout3, "editorActivityStickersLayout", stickersLayout3, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView3, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView3);
                    RecyclerView recyclerView4 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView4, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView4);
                    ConstraintLayout textPropertyLayout3 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout3 = bA.r(textPropertyLayout3, "editorActivityTextPropertyLayout", textPropertyLayout3, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate3 = bA.r(textOptionsLayout3, "editorActivityTextOptionsLayout", textOptionsLayout3, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate3, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate3);
                    return Unit.INSTANCE;
                }
                break;
            case -461229875:
                // Each single-area key follows the same pattern. It walks the chain up to its own
                // area, shows that area, then restarts from the binding at the next view in the
                // chain. For TextShadow the area is shadowArea and the restart begins at
                // textStyle.
                if (str.equals("TextShadow")) {
                    TextView doneAll4 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll4, "doneAll");
                    PlanViewsHelper.show(doneAll4);
                    ConstraintLayout controlTextCl4 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea4 = bA.e(controlTextCl4, "controlTextCl", controlTextCl4, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea4 = bA.d(spacingArea4, "spacingArea", spacingArea4, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea4 = bA.d(rotationArea4, "rotationArea", rotationArea4, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea4 = bA.d(opacityArea4, "opacityArea", opacityArea4, this.editorActivity).shadowArea;
                    Intrinsics.checkNotNullExpressionValue(shadowArea4, "shadowArea");
                    PlanViewsHelper.show(shadowArea4);
                    // Starting again from the binding here means the remaining lookups do not
                    // depend on the shadowArea step above.
                    RelativeLayout textStyle4 = this.editorActivity.getBinding().textStyle;
                    ConstraintLayout colorSheetText4 = bA.d(textStyle4, "textStyle", textStyle4, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText4 = bA.e(colorSheetText4, "colorSheetText", colorSheetText4, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea4 = bA.d(itemColorText4, "itemColorText", itemColorText4, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView4 = bA.d(mainActivityTextSizeArea4, "mainActivityTextSizeArea", mainActivityTextSizeArea4, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView4, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView4);
                    ConstraintLayout stickersLayout4 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView4 = bA.e(stickersLayout4, "editorActivityStickersLayout", stickersLayout4, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView4, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView4);
                    RecyclerView recyclerView5 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView5, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView5);
                    ConstraintLayout textPropertyLayout4 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout4 = bA.r(textPropertyLayout4, "editorActivityTextPropertyLayout", textPropertyLayout4, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate4 = bA.r(textOptionsLayout4, "editorActivityTextOptionsLayout", textOptionsLayout4, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate4, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate4);
                    return Unit.INSTANCE;
                }
                break;
            case -439273986:
                // Example for key TextOpacity: doneAll is shown, then opacityArea is shown. The
                // chain restarts at shadowArea, the font list and logoControlsView are hidden, the
                // property recycler is shown, and the stickers layout is hidden before Unit is
                // returned.
                if (str.equals("TextOpacity")) {
                    TextView doneAll5 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll5, "doneAll");
                    PlanViewsHelper.show(doneAll5);
                    ConstraintLayout controlTextCl5 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea5 = bA.e(controlTextCl5, "controlTextCl", controlTextCl5, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea5 = bA.d(spacingArea5, "spacingArea", spacingArea5, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea5 = bA.d(rotationArea5, "rotationArea", rotationArea5, this.editorActivity).opacityArea;
                    Intrinsics.checkNotNullExpressionValue(opacityArea5, "opacityArea");
                    PlanViewsHelper.show(opacityArea5);
                    // The restart point follows the chain order. Opacity is followed by shadow, so
                    // shadowArea is read directly from the binding.
                    RelativeLayout shadowArea5 = this.editorActivity.getBinding().shadowArea;
                    RelativeLayout textStyle5 = bA.d(shadowArea5, "shadowArea", shadowArea5, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText5 = bA.d(textStyle5, "textStyle", textStyle5, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText5 = bA.e(colorSheetText5, "colorSheetText", colorSheetText5, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea5 = bA.d(itemColorText5, "itemColorText", itemColorText5, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView5 = bA.d(mainActivityTextSizeArea5, "mainActivityTextSizeArea", mainActivityTextSizeArea5, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView5, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView5);
                    ConstraintLayout stickersLayout5 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView5 = bA.e(stickersLayout5, "editorActivityStickersLayout", stickersLayout5, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView5, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView5);
                    RecyclerView recyclerView6 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView6, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView6);
                    ConstraintLayout textPropertyLayout5 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout5 = bA.r(textPropertyLayout5, "editorActivityTextPropertyLayout", textPropertyLayout5, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate5 = bA.r(textOptionsLayout5, "editorActivityTextOptionsLayout", textOptionsLayout5, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate5, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate5);
                    return Unit.INSTANCE;
                }
                break;
            case -144207893:
                // TextRotation shows rotationArea, the second view in the chain. It restarts from
                // the binding at opacityArea.
                if (str.equals("TextRotation")) {
                    TextView doneAll6 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll6, "doneAll");
                    PlanViewsHelper.show(doneAll6);
                    ConstraintLayout controlTextCl6 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea6 = bA.e(controlTextCl6, "controlTextCl", controlTextCl6, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea6 = bA.d(spacingArea6, "spacingArea", spacingArea6, this.editorActivity).rotationArea;
                    Intrinsics.checkNotNullExpressionValue(rotationArea6, "rotationArea");
                    PlanViewsHelper.show(rotationArea6);
                    RelativeLayout opacityArea6 = this.editorActivity.getBinding().opacityArea;
                    RelativeLayout shadowArea6 = bA.d(opacityArea6, "opacityArea", opacityArea6, this.editorActivity).shadowArea;
                    RelativeLayout textStyle6 = bA.d(shadowArea6, "shadowArea", shadowArea6, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText6 = bA.d(textStyle6, "textStyle", textStyle6, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText6 = bA.e(colorSheetText6, "colorSheetText", colorSheetText6, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea6 = bA.d(itemColorText6, "itemColorText", itemColorText6, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView6 = bA.d(mainActivityTextSizeArea6, "mainActivityTextSizeArea", mainActivityTextSizeArea6, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView6, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView6);
                    ConstraintLayout stickersLayout6 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView6 = bA.e(stickersLayout6, "editorActivityStickersLayout", stickersLayout6, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView6, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView6);
                    RecyclerView recyclerView7 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView7, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView7);
                    ConstraintLayout textPropertyLayout6 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout6 = bA.r(textPropertyLayout6, "editorActivityTextPropertyLayout", textPropertyLayout6, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate6 = bA.r(textOptionsLayout6, "editorActivityTextOptionsLayout", textOptionsLayout6, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate6, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate6);
                    return Unit.INSTANCE;
                }
                break;
            case 940396054:
                // TextColor shows itemColorText, the seventh view in the chain. It restarts from
                // the binding at mainActivityTextSizeArea, so it needs no lookup of the size area
                // through the chain.
                if (str.equals("TextColor")) {
                    TextView doneAll7 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll7, "doneAll");
                    PlanViewsHelper.show(doneAll7);
                    ConstraintLayout controlTextCl7 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea7 = bA.e(controlTextCl7, "controlTextCl", controlTextCl7, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea7 = bA.d(spacingArea7, "spacingArea", spacingArea7, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea7 = bA.d(rotationArea7, "rotationArea", rotationArea7, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea7 = bA.d(opacityArea7, "opacityArea", opacityArea7, this.editorActivity).shadowArea;
                    RelativeLayout textStyle7 = bA.d(shadowArea7, "shadowArea", shadowArea7, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText7 = bA.d(textStyle7, "textStyle", textStyle7, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText7 = bA.e(colorSheetText7, "colorSheetText", colorSheetText7, this.editorActivity).itemColorText;
                    Intrinsics.checkNotNullExpressionValue(itemColorText7, "itemColorText");
                    PlanViewsHelper.show(itemColorText7);
                    RelativeLayout mainActivityTextSizeArea7 = this.editorActivity.getBinding().mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView7 = bA.d(mainActivityTextSizeArea7, "mainActivityTextSizeArea", mainActivityTextSizeArea7, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView7, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView7);
                    ConstraintLayout stickersLayout7 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView7 = bA.e(stickersLayout7, "editorActivityStickersLayout", stickersLayout7, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView7, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView7);
                    RecyclerView recyclerView8 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView8, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView8);
                    ConstraintLayout textPropertyLayout7 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout7 = bA.r(textPropertyLayout7, "editorActivityTextPropertyLayout", textPropertyLayout7, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate7 = bA.r(textOptionsLayout7, "editorActivityTextOptionsLayout", textOptionsLayout7, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate7, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate7);
                    return Unit.INSTANCE;
                }
                break;
            case 955333732:
                // TextStyle shows textStyle, the fifth view in the chain. It restarts from the
                // binding at colorSheetText.
                if (str.equals("TextStyle")) {
                    TextView doneAll8 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll8, "doneAll");
                    PlanViewsHelper.show(doneAll8);
                    ConstraintLayout controlTextCl8 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea8 = bA.e(controlTextCl8, "controlTextCl", controlTextCl8, this.editorActivity).spacingArea;
                    RelativeLayout rotationArea8 = bA.d(spacingArea8, "spacingArea", spacingArea8, this.editorActivity).rotationArea;
                    RelativeLayout opacityArea8 = bA.d(rotationArea8, "rotationArea", rotationArea8, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea8 = bA.d(opacityArea8, "opacityArea", opacityArea8, this.editorActivity).shadowArea;
                    RelativeLayout textStyle8 = bA.d(shadowArea8, "shadowArea", shadowArea8, this.editorActivity).textStyle;
                    Intrinsics.checkNotNullExpressionValue(textStyle8, "textStyle");
                    PlanViewsHelper.show(textStyle8);
                    ConstraintLayout colorSheetText8 = this.editorActivity.getBinding().colorSheetText;
                    RelativeLayout itemColorText8 = bA.e(colorSheetText8, "colorSheetText", colorSheetText8, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea8 = bA.d(itemColorText8, "itemColorText", itemColorText8, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView8 = bA.d(mainActivityTextSizeArea8, "mainActivityTextSizeArea", mainActivityTextSizeArea8, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView8, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView8);
                    ConstraintLayout stickersLayout8 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView8 = bA.e(stickersLayout8, "editorActivityStickersLayout", stickersLayout8, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView8, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView8);
                    RecyclerView recyclerView9 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView9, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView9);
                    ConstraintLayout textPropertyLayout8 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout8 = bA.r(textPropertyLayout8, "editorActivityTextPropertyLayout", textPropertyLayout8, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate8 = bA.r(textOptionsLayout8, "editorActivityTextOptionsLayout", textOptionsLayout8, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate8, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate8);
                    return Unit.INSTANCE;
                }
                break;
            case -1184226762:
                // TextSpacing shows spacingArea, which is reached directly from controlTextCl. It
                // restarts from the binding at rotationArea, so its show call comes earlier than
                // in any other single-area key.
                if (str.equals("TextSpacing")) {
                    TextView doneAll9 = this.editorActivity.getBinding().doneAll;
                    Intrinsics.checkNotNullExpressionValue(doneAll9, "doneAll");
                    PlanViewsHelper.show(doneAll9);
                    ConstraintLayout controlTextCl9 = this.editorActivity.getBinding().controlTextCl;
                    RelativeLayout spacingArea9 = bA.e(controlTextCl9, "controlTextCl", controlTextCl9, this.editorActivity).spacingArea;
                    Intrinsics.checkNotNullExpressionValue(spacingArea9, "spacingArea");
                    PlanViewsHelper.show(spacingArea9);
                    RelativeLayout rotationArea9 = this.editorActivity.getBinding().rotationArea;
                    RelativeLayout opacityArea9 = bA.d(rotationArea9, "rotationArea", rotationArea9, this.editorActivity).opacityArea;
                    RelativeLayout shadowArea9 = bA.d(opacityArea9, "opacityArea", opacityArea9, this.editorActivity).shadowArea;
                    RelativeLayout textStyle9 = bA.d(shadowArea9, "shadowArea", shadowArea9, this.editorActivity).textStyle;
                    ConstraintLayout colorSheetText9 = bA.d(textStyle9, "textStyle", textStyle9, this.editorActivity).colorSheetText;
                    RelativeLayout itemColorText9 = bA.e(colorSheetText9, "colorSheetText", colorSheetText9, this.editorActivity).itemColorText;
                    RelativeLayout mainActivityTextSizeArea9 = bA.d(itemColorText9, "itemColorText", itemColorText9, this.editorActivity).mainActivityTextSizeArea;
                    RecyclerView textFontsRecyclerView9 = bA.d(mainActivityTextSizeArea9, "mainActivityTextSizeArea", mainActivityTextSizeArea9, this.editorActivity).mainActivityTextFontsRecycler;
                    Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView9, "mainActivityTextFontsRecycler");
                    PlanViewsHelper.hide(textFontsRecyclerView9);
                    ConstraintLayout stickersLayout9 = this.editorActivity.getBinding().editorActivityStickersLayout;
                    LogoControlsView logoControlsView9 = bA.e(stickersLayout9, "editorActivityStickersLayout", stickersLayout9, this.editorActivity).logoControlsView;
                    Intrinsics.checkNotNullExpressionValue(logoControlsView9, "logoControlsView");
                    PlanViewsHelper.hide(logoControlsView9);
                    RecyclerView recyclerView10 = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
                    Intrinsics.checkNotNullExpressionValue(recyclerView10, "editorActivityTextPropertyRecycler");
                    PlanViewsHelper.show(recyclerView10);
                    ConstraintLayout textPropertyLayout9 = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
                    ConstraintLayout textOptionsLayout9 = bA.r(textPropertyLayout9, "editorActivityTextPropertyLayout", textPropertyLayout9, this.editorActivity).editorActivityTextOptionsLayout;
                    ConstraintLayout colorPalate9 = bA.r(textOptionsLayout9, "editorActivityTextOptionsLayout", textOptionsLayout9, this.editorActivity).editorActivityStickersLayout;
                    Intrinsics.checkNotNullExpressionValue(colorPalate9, "editorActivityStickersLayout");
                    PlanViewsHelper.hide(colorPalate9);
                    return Unit.INSTANCE;
                }
                break;
        }
        // Unknown option: hide every text panel and show the stickers layout.
        TextView doneAll = this.editorActivity.getBinding().doneAll;
        Intrinsics.checkNotNullExpressionValue(doneAll, "doneAll");
        // After an unrecognised key, doneAll stays hidden until a named key runs. Each named key
        // shows it again.
        PlanViewsHelper.hide(doneAll);
        ConstraintLayout controlTextCl = this.editorActivity.getBinding().controlTextCl;
        RelativeLayout spacingArea = bA.e(controlTextCl, "controlTextCl", controlTextCl, this.editorActivity).spacingArea;
        RelativeLayout rotationArea = bA.d(spacingArea, "spacingArea", spacingArea, this.editorActivity).rotationArea;
        RelativeLayout opacityArea = bA.d(rotationArea, "rotationArea", rotationArea, this.editorActivity).opacityArea;
        RelativeLayout shadowArea = bA.d(opacityArea, "opacityArea", opacityArea, this.editorActivity).shadowArea;
        RelativeLayout textStyle = bA.d(shadowArea, "shadowArea", shadowArea, this.editorActivity).textStyle;
        ConstraintLayout colorSheetText = bA.d(textStyle, "textStyle", textStyle, this.editorActivity).colorSheetText;
        RelativeLayout itemColorText = bA.e(colorSheetText, "colorSheetText", colorSheetText, this.editorActivity).itemColorText;
        RelativeLayout mainActivityTextSizeArea = bA.d(itemColorText, "itemColorText", itemColorText, this.editorActivity).mainActivityTextSizeArea;
        RecyclerView textFontsRecyclerView = bA.d(mainActivityTextSizeArea, "mainActivityTextSizeArea", mainActivityTextSizeArea, this.editorActivity).mainActivityTextFontsRecycler;
        Intrinsics.checkNotNullExpressionValue(textFontsRecyclerView, "mainActivityTextFontsRecycler");
        PlanViewsHelper.hide(textFontsRecyclerView);
        RecyclerView recyclerView = this.editorActivity.getBinding().editorActivityTextPropertyRecycler;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "editorActivityTextPropertyRecycler");
        // The default tail is the only path that hides the property recycler. Selecting any named
        // key afterwards shows it again.
        PlanViewsHelper.hide(recyclerView);
        ConstraintLayout textPropertyLayout = this.editorActivity.getBinding().editorActivityTextPropertyLayout;
        // Here logoControlsView is reached by passing the options layout to bA.e. The named keys
        // reach it from the stickers layout instead.
        ConstraintLayout textOptionsLayout = bA.e(textPropertyLayout, "editorActivityTextPropertyLayout", textPropertyLayout, this.editorActivity).editorActivityTextOptionsLayout;
        LogoControlsView logoControlsView = bA.e(textOptionsLayout, "editorActivityTextOptionsLayout", textOptionsLayout, this.editorActivity).logoControlsView;
        Intrinsics.checkNotNullExpressionValue(logoControlsView, "logoControlsView");
        PlanViewsHelper.hide(logoControlsView);
        // The stickers layout is read directly from the binding. This is the only path that shows
        // it.
        ConstraintLayout colorPalate = this.editorActivity.getBinding().editorActivityStickersLayout;
        Intrinsics.checkNotNullExpressionValue(colorPalate, "editorActivityStickersLayout");
        PlanViewsHelper.show(colorPalate);
        // This point is reached for any non-null key that matches none of the ten named options. A
        // key that differs from a named one only in letter case also ends here.
        return Unit.INSTANCE;
    }
}
