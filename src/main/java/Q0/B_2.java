package Q0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class B_2 extends RecyclerView.Adapter<b0_2> {

    public abstract int a();

    public abstract void f(b0_2 holder, int position);

    public abstract b0_2 g(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final void onBindViewHolder(b0_2 holder, int position) {
        f(holder, position);
    }

    @Override
    public final b0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
