/*
 * Any kind other than 0 and 1 toggles opacity. On the editor, deletion goes through deleteView.
 * Elsewhere the logo is detached from its parent directly, and a logo with no parent is left
 * alone.
 */
package app.logo;

import android.view.View;
import android.view.ViewGroup;
import com.example.designmaker.editing.EditorActivity;

/**
 * Corner buttons of a LogoView: 0 deletes it (through the editor's confirm dialog when it is on
 * the editor), 1 flips its image, 2 toggles the image between full and half opacity.
 */
public final class LogoClickListener implements View.OnClickListener {
    private final LogoView logo;
    private final int kind;

    public LogoClickListener(LogoView logo, int kind) {
        this.logo = logo;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                if (logo.context instanceof EditorActivity) {
                    ((EditorActivity) logo.context).deleteView(logo);
                } else if (logo.getParent() != null) {
                    ((ViewGroup) logo.getParent()).removeView(logo);
                }
                break;
            case 1:
                logo.flip();
                break;
            default:
                // Only an alpha of exactly 255 drops to 128; any other value, such as 128 or 200,
                // goes back to 255.
                logo.setOpacity(logo.imageView.getImageAlpha() == 255 ? 128 : 255);
                break;
        }
    }
}
