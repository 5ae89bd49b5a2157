/*
 * Holds one label view; ShadowAdapter assigns it after inflating and sets its text and background
 * on bind.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends RecyclerView.ViewHolder {
    public TextView label;

    public TextViewHolder(View view) {
        super(view);
    }
}
