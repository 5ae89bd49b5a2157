/*
 * Binds activity_save by looking each required view up by id once and failing fast if any is
 * missing. inflate is the only way to build it. The nested Helper searches only inside the
 * included options layout, so its three labels are found under that layout's root.
 */
package com.example.designmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import com.example.designmaker.R;

/**
 * View binding of activity_save.xml; helper is the included row of save options.
 */
public final class ActivitySaveBinding {
    public final ConstraintLayout root;
    public final ImageView previewImage;
    public final View closeImage;
    public final View saveButton;
    public final View shareButton;
    public final View doneImage;
    public final ConstraintLayout saveScreenMainCL;
    public final Helper helper;

    /** Binding of the included save-options layout. */
    public static final class Helper {
        public final TextView first;
        public final TextView second;
        public final TextView third;

        /**
         * Lookups run under the included layout's root, so ids repeated elsewhere on the screen
         * are not picked up.
         */
        Helper(View root) {
            this.first = require(root, R.id.first);
            this.second = require(root, R.id.second);
            this.third = require(root, R.id.third);
        }
    }

    private ActivitySaveBinding(ConstraintLayout root) {
        this.root = root;
        this.previewImage = require(root, R.id.previewImage);
        this.closeImage = require(root, R.id.closeImage);
        this.saveButton = require(root, R.id.saveButton);
        this.shareButton = require(root, R.id.shareButton);
        this.doneImage = require(root, R.id.doneImage);
        this.saveScreenMainCL = require(root, R.id.saveScreenMainCL);
        // The included layout is found first, then used as the root for its own children.
        this.helper = new Helper(require(root, R.id.helper));
    }

    public static ActivitySaveBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller must pass root to
        // setContentView.
        return new ActivitySaveBinding((ConstraintLayout) inflater.inflate(R.layout.activity_save, null, false));
    }

    private static <T extends View> T require(View root, int id) {
        // findChildViewById searches the descendants of root. A missing id throws with the
        // resource name, for example a layout without saveButton names that id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
