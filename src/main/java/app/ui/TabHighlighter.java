/*
 * Recolours one tab as active and the rest as inactive, using two theme colours resolved per call.
 */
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
    public static void highlightTab(ImageView selectedIcon, TextView selectedText, ImageView otherIcon1, TextView otherText1,
                                    ImageView otherIcon2, TextView otherText2, ImageView otherIcon3, TextView otherText3,
                                    ImageView otherIcon4, TextView otherText4, ImageView otherIcon5, TextView otherText5,
                                    MainActivity activity) {
        // Both colours are resolved on every call, so a theme or resource change shows up on the
        // next tap.
        int selected = ContextCompat.getColor(activity, R.color.selected_color);
        int unselected = ContextCompat.getColor(activity, R.color.unselected_color);
        selectedIcon.setColorFilter(selected);
        selectedText.setTextColor(selected);
        // The two arrays are paired by index: the i-th icon and the i-th label belong to the same
        // tab, and every entry must be non-null.
        ImageView[] icons = {otherIcon1, otherIcon2, otherIcon3, otherIcon4, otherIcon5};
        TextView[] texts = {otherText1, otherText2, otherText3, otherText4, otherText5};
        for (int i = 0; i < icons.length; i++) {
            icons[i].setColorFilter(unselected);
            texts[i].setTextColor(unselected);
        }
    }
}
