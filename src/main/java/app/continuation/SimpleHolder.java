/*
 * Row holder whose rootView starts null. Whoever creates it must assign rootView before
 * ItemClickListener checks it.
 */
package app.continuation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleHolder extends RecyclerView.ViewHolder {

    public View rootView;

    public SimpleHolder(View itemView) {
        super(itemView);
    }
}
