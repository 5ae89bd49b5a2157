/*
 * Single-label row holder. label starts null until CategoryListAdapter assigns it after inflation.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

public final class TextHolder extends RecyclerView.ViewHolder {

    public TextView label;

    public TextHolder(View view) {
        super(view);
    }
}
