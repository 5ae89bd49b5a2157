/*
 * Drags a LogoView using screen coordinates. The start offsets go into one-element arrays that the
 * creator passes in, so the creator sees them too. A frozen logo returns false at once, so it
 * neither moves nor becomes selected, and the touch is left for other handlers. Select, then move,
 * then release is the expected order of events.
 */
package app.logo;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import com.example.designmaker.editing.EditorActivity;

/**
 * Drags a LogoView; the offsets between the finger and the view's corner are kept in dx and dy.
 * On the editor, touching a logo first makes it the current view and shows its controls.
 */
public final class LogoTouchListener implements View.OnTouchListener {
    private final LogoView logo;
    private final Context context;
    private final float[] dx;
    private final float[] dy;

    public LogoTouchListener(LogoView logo, Context context, float[] dx, float[] dy) {
        this.logo = logo;
        this.context = context;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (logo.frozen) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (context instanceof EditorActivity) {
                    EditorActivity editor = (EditorActivity) context;
                    // Runs on the editor only, before the offsets are taken. refreshEditorState
                    // comes last, after the logo has been made the current view.
                    editor.clearTextSelection();
                    editor.setCurrentView(logo);
                    editor.refreshEditorState();
                }
                // Raw coordinates are screen-based, so they stay valid while the logo moves. For
                // example, a logo at x 100 touched at raw x 150 gives dx -50, and a move to raw x
                // 220 places it at x 170.
                dx[0] = logo.getX() - event.getRawX();
                dy[0] = logo.getY() - event.getRawY();
                // touched is true from the first touch until ACTION_UP.
                logo.touched = true;
                return true;
            case MotionEvent.ACTION_MOVE:
                logo.setX(event.getRawX() + dx[0]);
                logo.setY(event.getRawY() + dy[0]);
                return true;
            case MotionEvent.ACTION_UP:
                logo.touched = false;
                return true;
            default:
                // Other actions are not consumed.
                return false;
        }
    }
}
