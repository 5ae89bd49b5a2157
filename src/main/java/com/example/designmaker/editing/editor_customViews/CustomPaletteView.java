/*
 * Hosts the color palette layout inside this RelativeLayout, so it can be placed in XML with the
 * two-argument constructor. Construction inflates the palette, checks that four child views exist
 * and fails fast if one is absent. It then links the brightness slider to the color picker and
 * connects the picker's color events and the reset button to listeners built around this view. The
 * callBacks field is public, starts null, and is only read or written through its accessors here.
 */
package com.example.designmaker.editing.editor_customViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.example.designmaker.R;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar;

import kotlin.jvm.internal.Intrinsics;

import listeners.ClickHandler;

import palette.ColorCallbacks;
import palette.ColorListener;

public final class CustomPaletteView extends RelativeLayout {

    public static final int $stable = 0;
    /**
     * Null until setCallBacks is called; nothing in this class assigns it.
     */
    public ColorCallbacks callBacks;

    public CustomPaletteView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // attachToRoot is false and the root is added explicitly on the next line, so it is
        // attached exactly once.
        View viewInflate = LayoutInflater.from(context).inflate(R.layout.view_palette, this, false);
        addView(viewInflate);
        // missingId is set to each id just before that id is looked up, so the exception below
        // names the first child that is absent.
        int missingId = R.id.brightnessSlideBar;
        if (((BrightnessSlideBar) ViewBindings.findChildViewById(viewInflate, R.id.brightnessSlideBar)) != null) {
            missingId = R.id.btnReset;
            TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.btnReset);
            if (textView != null) {
                missingId = R.id.colorPickerView;
                ColorPickerView colorPickerView = (ColorPickerView) ViewBindings.findChildViewById(viewInflate, R.id.colorPickerView);
                if (colorPickerView != null) {
                    if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.txtTitle)) != null) {
                        LinearLayout linearLayout = (LinearLayout) viewInflate;
                        // Searches from this container rather than the inflated root; the same
                        // view was already found to be non-null above.
                        View viewFindViewById = findViewById(R.id.brightnessSlideBar);
                        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
                        BrightnessSlideBar brightnessSlideBar = (BrightnessSlideBar) viewFindViewById;
                        // Link the brightness slider and the color picker to each other
                        colorPickerView.attachBrightnessSlider(brightnessSlideBar);
                        brightnessSlideBar.colorPickerView = colorPickerView;
                        // Runs after both links are set so the slider shows the picker's current
                        // color straight away.
                        brightnessSlideBar.notifyColor();
                        // The name is copied only when the picker has one, so both widgets save
                        // their state under the same preference name.
                        if (colorPickerView.getPreferenceName() != null) {
                            brightnessSlideBar.setPreferenceName(colorPickerView.getPreferenceName());
                        }
                        colorPickerView.setColorListener(new ColorListener(this));
                        textView.setOnClickListener(new ClickHandler(this, 6));
                        return;
                    }
                    missingId = R.id.txtTitle;
                }
            }
        }
        // Reached only when one of the nested lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    public final ColorCallbacks getCallBacks() {
        return this.callBacks;
    }

    public final void setCallBacks(ColorCallbacks colorCallbacks) {
        this.callBacks = colorCallbacks;
    }
}
