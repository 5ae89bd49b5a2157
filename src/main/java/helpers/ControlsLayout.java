/*
 * Holds the views of the logo and text control panel as public final fields, set once in the
 * constructor. Several constructor arguments feed two or three fields, so code written against
 * either name reaches the same view. Changing the source of one field therefore changes its
 * aliases as well.
 */
package helpers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.example.designmaker.editing.editor.CircularRulerView;
import com.example.designmaker.editing.editor.RulerView;
import com.example.designmaker.editing.editor_customViews.CustomPaletteView;

/**
 * View binding of logo_text_controls; the tool list, rulers and opacity bar also have a second name.
 */
public final class ControlsLayout {
    public final RecyclerView rvItems;
    /**
     * The same RecyclerView as rvItems.
     */
    public final RecyclerView optionsRecycler;
    public final ConstraintLayout colorListLayout;
    public final CustomPaletteView colorPickerPalette;
    public final ImageView extendedOpacity;
    public final ImageView extendedRotate;
    public final ImageView iconSize;
    public final ImageView iconSpinner;
    public final CircularRulerView rvRuler;
    /**
     * rotationRuler and circleHolder are both rvRuler, so there are three names for one ruler.
     */
    public final CircularRulerView rotationRuler;
    public final CircularRulerView circleHolder;
    public final RulerView rvRulerIcon;
    /**
     * The same RulerView as rvRulerIcon.
     */
    public final RulerView sizeRuler;
    public final ImageView moveBottomTextImg;
    public final ImageView moveEndTextImg;
    public final ImageView moveStartTextImg;
    public final ImageView moveTopTextImg;
    public final FrameLayout opacityLayout;
    /**
     * Comes from the recyclerColors argument, not from a separate sub-options list.
     */
    public final RecyclerView subOptionsRecycler;
    public final FrameLayout rotationLayout;
    /**
     * Comes from the imgBorderSeekBar argument, so the opacity bar and that border seek bar are
     * one SeekBar.
     */
    public final SeekBar opacityBar;
    public final FrameLayout textSizeLayout;

    /**
     * The argument order must match the parameter list exactly. Many neighbouring parameters share
     * a type (ImageView, FrameLayout, View), so a swapped pair compiles and binds the wrong view
     * without any error.
     */
    public ControlsLayout(RecyclerView rvItems, FrameLayout anchorList, ConstraintLayout colorListLayout,
                          CustomPaletteView colorPickerPalette, ImageView extendedOpacity, ImageView extendedRotate,
                          ImageView iconSize, ImageView iconSpinner, CircularRulerView rvRuler, RulerView rvRulerIcon,
                          ImageView moveBottomTextImg, ImageView moveEndTextImg, ImageView moveStartTextImg,
                          ImageView moveTopTextImg, FrameLayout opacityLayout, RecyclerView recyclerColors,
                          FrameLayout rotationLayout, View tagRecBorder, View tagRecCornerRadius, View tagRecFrameColor,
                          SeekBar imgBorderSeekBar, FrameLayout textBorder, FrameLayout textSizeLayout) {
        this.rvItems = rvItems;
        this.optionsRecycler = rvItems;
        this.colorListLayout = colorListLayout;
        this.colorPickerPalette = colorPickerPalette;
        this.extendedOpacity = extendedOpacity;
        this.extendedRotate = extendedRotate;
        this.iconSize = iconSize;
        this.iconSpinner = iconSpinner;
        this.rvRuler = rvRuler;
        this.rotationRuler = rvRuler;
        this.circleHolder = rvRuler;
        this.rvRulerIcon = rvRulerIcon;
        this.sizeRuler = rvRulerIcon;
        this.moveBottomTextImg = moveBottomTextImg;
        this.moveEndTextImg = moveEndTextImg;
        this.moveStartTextImg = moveStartTextImg;
        this.moveTopTextImg = moveTopTextImg;
        this.opacityLayout = opacityLayout;
        this.subOptionsRecycler = recyclerColors;
        this.rotationLayout = rotationLayout;
        this.opacityBar = imgBorderSeekBar;
        this.textSizeLayout = textSizeLayout;
    }
}
