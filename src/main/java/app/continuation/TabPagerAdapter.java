package app.continuation;

import java.util.ArrayList;

/**
 * Pager adapter over a fixed fragment list. The page count is the list size, and each element must
 * be an E0.v_2.
 */
public final class TabPagerAdapter extends g1.c_2 {

    public final ArrayList fragments;

    public TabPagerAdapter(h.g_2 fragmentActivity, ArrayList fragmentList) {
        super(fragmentActivity);
        d5.f.e(
                "fragmentActivity",
                fragmentActivity
        );

        d5.f.e("fragmentList", fragmentList);
        this.fragments = fragmentList;
    }

    @Override
    public final int a() {
        return this.fragments.size();
    }

    @Override
    public final E0.v_2 o(int position) {
        Object obj = this.fragments.get(position);
        d5.f.d("get(...)", obj);
        return (E0.v_2) obj;
    }
}
