/*
 * One listener class serves several buttons. The constructor pairs an untyped target with a kind,
 * and each click casts target to the type that kind needs.
 */
package listeners;

import android.app.Activity;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import app.editing.EditorHelper;
import app.editor.adapters.ToolIconAdapter;
import com.example.designmaker.R;
import com.example.designmaker.editing.editor_customViews.CustomPaletteView;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Click listener chosen by kind: 3 closes the categories dialog, 5 selects a row of the logo tool
 * strip and shows its panel, 6 resets the palette's colour picker, 7 and 8 close the screen.
 */
public final class ClickHandler implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // target must match the kind: a DialogFragment for 3, a ToolIconAdapter for 5, a
        // CustomPaletteView for 6, and an Activity for every other kind; otherwise the cast throws
        // ClassCastException.
        switch (kind) {
            case 3:
                ((DialogFragment) target).dismiss();
                break;
            case 5:
                ToolIconAdapter adapter = (ToolIconAdapter) target;
                // The row is found from the clicked item's parent list. NO_POSITION, as while the
                // row is being removed or before layout, ends the click.
                int position = ((RecyclerView) view.getParent()).getChildAdapterPosition(view);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // A new EditorHelper of kind 2 is built for each click with only the adapter, and
                // its onSelect handles the row.
                new EditorHelper(null, adapter, null, 2).onSelect(position);
                break;
            case 6:
                ColorPickerView picker = ((CustomPaletteView) target).findViewById(R.id.colorPickerView);
                picker.selectCenter();
                break;
            // The default covers 7, 8 and any other kind not listed above.
            default:
                ((Activity) target).finish();
                break;
        }
    }
}
