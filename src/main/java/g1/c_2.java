package g1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class c_2 extends FragmentStateAdapter {

    public c_2(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    public abstract int a();

    public abstract E0.v_2 o(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return o(position);
    }
}
