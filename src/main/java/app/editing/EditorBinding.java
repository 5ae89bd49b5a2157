/*
 * Holds the editor screen's views, passed in already found, as final fields for the editor and its
 * panels. The constructor takes them by position and stores each under one or more names. Several
 * parameters land in fields named differently, for example sizeLayout becomes textStyle and
 * rulerHolder becomes rotationArea. Fields fed by one parameter hold the same object, so a
 * visibility change, listener or child set through one alias shows through all the others. Nothing
 * is copied or checked, so a null argument stays null in every field it feeds.
 */
package app.editing;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.designmaker.editing.editor.CircularRulerView;
import com.example.designmaker.editing.editor.LogoControlsView;
import com.example.designmaker.editing.editor.RulerView;
import com.skydoves.colorpickerview.ColorPickerView;
import lists.MenuListBinding;

/**
 * View binding of the editor layout; some views are reachable under a second name.
 */
public final class EditorBinding {
    /**
     * Root of the editor layout as given by the caller; nothing checks that the other views lie
     * beneath it.
     */
    public final ConstraintLayout rootView;
    public final FrameLayout adContainer;
    public final FrameLayout adFrame;
    public final RelativeLayout adLayout;
    public final ConstraintLayout colorSheetText;
    public final ConstraintLayout controlTextCl;
    public final ColorPickerView colorPickerView;
    public final RelativeLayout editorLayout;
    public final RelativeLayout canvasLayout;
    public final RelativeLayout editorCanvas;
    public final RelativeLayout customLayout;
    public final ImageView optionsIcon;
    public final TextView doneAll;
    public final TextView done;
    public final ImageView extraOptionsIcon;
    public final TextView optionsLabel;
    public final ImageView headerIcon;
    /**
     * Binding of an included menu list, kept as a nested binding rather than flattened into this
     * class.
     */
    public final MenuListBinding menuList;
    public final ConstraintLayout editorActivityStickersLayout;
    public final ConstraintLayout editorActivityTextOptionsLayout;
    public final ConstraintLayout textOptionsLayout;
    public final ConstraintLayout editorActivityTextPropertyLayout;
    public final ConstraintLayout textPropertyLayout;
    public final RecyclerView editorActivityTextPropertyRecycler;
    public final ImageButton headerButton;
    public final ImageView upperToolIcon;
    public final ImageView lowerToolIcon;
    public final RelativeLayout itemColorText;
    public final LogoControlsView logoControlsView;
    public final LogoControlsView toolbar;
    public final LogoControlsView toolPanel;
    public final RecyclerView fontsRecycler;
    public final RecyclerView mainActivityTextFontsRecycler;
    public final RelativeLayout mainActivityTextSizeArea;
    public final ImageView toolIconFirst;
    public final ImageView toolIconSecond;
    public final ImageView toolIconThird;
    public final ImageView toolIconFourth;
    public final RelativeLayout opacityArea;
    public final RelativeLayout rotationArea;
    public final CircularRulerView textRotationRuler;
    public final CircularRulerView rotationRuler;
    public final CircularRulerView circleSelector;
    public final RelativeLayout shadowArea;
    public final SeekBar letterSpacingBar;
    public final RelativeLayout spacingArea;
    public final RulerView textSizeRuler;
    public final RelativeLayout textStyle;
    public final ImageView colorSheetDone;

    /**
     * Many parameters share a type, such as the RelativeLayouts headerLayout, propertiesHolder,
     * fontsLayout, lowerLayout, rulerHolder, sideLayout, spacingLayout and sizeLayout. Swapping
     * two of them still compiles and wires the wrong view to a field, so callers must keep the
     * declared order.
     */
    public EditorBinding(ConstraintLayout rootView, FrameLayout adContainer, RelativeLayout headerLayout,
                         ConstraintLayout colorSheetText, ConstraintLayout paletteLayout, ColorPickerView colorPickerView,
                         RelativeLayout editorLayout, ImageView optionsIcon, TextView doneAll, ImageView extraOptionsIcon,
                         TextView optionsLabel, ImageView headerIcon, MenuListBinding menuList,
                         ConstraintLayout editorActivityStickersLayout, ConstraintLayout editorActivityTextOptionsLayout,
                         ConstraintLayout editorActivityTextPropertyLayout, RecyclerView editorActivityTextPropertyRecycler,
                         ImageButton headerButton, ImageView upperToolIcon, ImageView lowerToolIcon,
                         RelativeLayout propertiesHolder, LogoControlsView logoControlsView, RecyclerView fontsRecycler,
                         RelativeLayout fontsLayout, ImageView toolIconFirst, ImageView toolIconSecond,
                         ImageView toolIconThird, ImageView toolIconFourth, RelativeLayout lowerLayout,
                         RelativeLayout rulerHolder, CircularRulerView textRotationRuler, RelativeLayout sideLayout,
                         SeekBar letterSpacingBar, RelativeLayout spacingLayout, RulerView textSizeRuler,
                         RelativeLayout sizeLayout, ImageView colorSheetDone, View bottomView) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        // adFrame and adContainer are one FrameLayout under two names.
        this.adFrame = adContainer;
        this.adLayout = headerLayout;
        this.colorSheetText = colorSheetText;
        this.controlTextCl = paletteLayout;
        this.colorPickerView = colorPickerView;
        this.editorLayout = editorLayout;
        // editorLayout, canvasLayout, editorCanvas and customLayout all hold the same
        // RelativeLayout, so a view added through one is a child of all four.
        this.canvasLayout = editorLayout;
        this.editorCanvas = editorLayout;
        this.customLayout = editorLayout;
        this.optionsIcon = optionsIcon;
        this.doneAll = doneAll;
        // done and doneAll are the same TextView, so a click listener set through one replaces any
        // set through the other.
        this.done = doneAll;
        this.extraOptionsIcon = extraOptionsIcon;
        this.optionsLabel = optionsLabel;
        this.headerIcon = headerIcon;
        this.menuList = menuList;
        this.editorActivityStickersLayout = editorActivityStickersLayout;
        this.editorActivityTextOptionsLayout = editorActivityTextOptionsLayout;
        // The text options and text property layouts each also get a short alias that points to
        // the same ConstraintLayout.
        this.textOptionsLayout = editorActivityTextOptionsLayout;
        this.editorActivityTextPropertyLayout = editorActivityTextPropertyLayout;
        this.textPropertyLayout = editorActivityTextPropertyLayout;
        this.editorActivityTextPropertyRecycler = editorActivityTextPropertyRecycler;
        this.headerButton = headerButton;
        this.upperToolIcon = upperToolIcon;
        this.lowerToolIcon = lowerToolIcon;
        this.itemColorText = propertiesHolder;
        this.logoControlsView = logoControlsView;
        // logoControlsView, toolbar and toolPanel are one LogoControlsView.
        this.toolbar = logoControlsView;
        this.toolPanel = logoControlsView;
        this.fontsRecycler = fontsRecycler;
        // fontsRecycler and mainActivityTextFontsRecycler share one RecyclerView, so an adapter
        // set through either replaces it for both.
        this.mainActivityTextFontsRecycler = fontsRecycler;
        // Holds the view passed as fontsLayout. The same renaming applies to opacityArea
        // (lowerLayout), rotationArea (rulerHolder), shadowArea (sideLayout), spacingArea
        // (spacingLayout) and textStyle (sizeLayout).
        this.mainActivityTextSizeArea = fontsLayout;
        this.toolIconFirst = toolIconFirst;
        this.toolIconSecond = toolIconSecond;
        this.toolIconThird = toolIconThird;
        this.toolIconFourth = toolIconFourth;
        this.opacityArea = lowerLayout;
        this.rotationArea = rulerHolder;
        this.textRotationRuler = textRotationRuler;
        // textRotationRuler, rotationRuler and circleSelector are one CircularRulerView under
        // three names.
        this.rotationRuler = textRotationRuler;
        this.circleSelector = textRotationRuler;
        this.shadowArea = sideLayout;
        this.letterSpacingBar = letterSpacingBar;
        this.spacingArea = spacingLayout;
        this.textSizeRuler = textSizeRuler;
        this.textStyle = sizeLayout;
        this.colorSheetDone = colorSheetDone;
    }
}
