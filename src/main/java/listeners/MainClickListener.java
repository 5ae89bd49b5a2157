package listeners;

import android.view.View;
import app.tabs.NavigationClickListener;
import com.example.designmaker.MainActivity;

/**
 * Top-bar icons of the main screen (0 menu, 1 search, 2 back), handled by NavigationClickListener.
 */
public final class MainClickListener implements View.OnClickListener {
    private final NavigationClickListener handler;

    public MainClickListener(MainActivity activity, int kind) {
        this.handler = new NavigationClickListener(activity, kind);
    }

    @Override
    public void onClick(View view) {
        handler.onClick(view);
    }
}
