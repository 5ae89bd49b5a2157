package E0;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class v_2 extends Fragment {

    public Bundle Z;

    public void t(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View u(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        this.Z = getArguments();
        t(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container, savedInstanceState);
    }

    public final void L(Bundle args) {
        setArguments(args);
    }

    public final h.g_2 H() {
        return (h.g_2) requireActivity();
    }

    public final Context i() {
        return getContext();
    }
}
