/*
 * Holds the views of one inflated layout so callers reach them through fields instead of lookups.
 * The two public constructors take the live-preview layout or the two-list layout and keep their
 * views as first, second and third. inflate builds the see-all layout and fills backButton,
 * titleView and templatesList, which the other constructors leave null. The kind argument is
 * accepted but not stored.
 */
package app.dispatch;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.example.designmaker.R;

/**
 * View holder shared by the live-preview screen (27), the category tab (29) and the see-all screen;
 * first, second and third are the views in constructor order.
 */
public final class LivePreviewBinding {
    public final View root;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object previewImage;
    public final Object closeButton;
    public final View backButton;
    public final TextView titleView;
    public final RecyclerView templatesList;
    public Object handler;
    public Object pendingTask;
    public Object referenceQueue;

    private LivePreviewBinding(View root, Object first, Object second, Object third,
                               View backButton, TextView titleView, RecyclerView templatesList) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.third = third;
        // previewImage and closeButton alias first and second for every constructor, so in the
        // see-all binding they hold the back button and the title view.
        this.previewImage = first;
        this.closeButton = second;
        this.backButton = backButton;
        this.titleView = titleView;
        this.templatesList = templatesList;
    }

    public LivePreviewBinding(ConstraintLayout root, ImageView previewImage, ImageView closeButton, PreviewView viewFinder, int kind) {
        this(root, previewImage, closeButton, viewFinder, null, null, null);
    }

    public LivePreviewBinding(FrameLayout root, RecyclerView first, RecyclerView second, int kind) {
        this(root, first, second, null, null, null, null);
    }

    public void handleCollected(Object reference) {
    }

    public static LivePreviewBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false inflates the layout detached; the caller attaches
        // root.
        View root = inflater.inflate(R.layout.activity_see_all_templates, null, false);
        View backButton = require(root, R.id.backButton);
        TextView titleView = require(root, R.id.titleView);
        RecyclerView templatesList = require(root, R.id.templatesList);
        return new LivePreviewBinding(root, backButton, titleView, templatesList, backButton, titleView, templatesList);
    }

    private static <T extends View> T require(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        // A missing id fails at inflate time, naming the resource, rather than later at first use
        // of the field.
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
