package app.ui;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;

/**
 * Styles the main screen's category tabs.
 */
public final class TabHighlighter {
    /** Shows the first icon and label as selected and the other five pairs as unselected. */
    public static void highlightTab(ImageView selectedIcon, TextView selectedText, ImageView icon2, TextView text2,
                                    ImageView icon3, TextView text3, ImageView icon4, TextView text4,
                                    ImageView icon5, TextView text5, ImageView icon6, TextView text6,
                                    MainActivity activity) {
        int selected = ContextCompat.getColor(activity, R.color.selected_color);
        int unselected = ContextCompat.getColor(activity, R.color.unselected_color);
        selectedIcon.setColorFilter(selected);
        selectedText.setTextColor(selected);
        ImageView[] icons = {icon2, icon3, icon4, icon5, icon6};
        TextView[] texts = {text2, text3, text4, text5, text6};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setColorFilter(unselected);
            texts[i].setTextColor(unselected);
        }
    }
}
