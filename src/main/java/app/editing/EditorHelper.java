/*
 * Marks the centred row of a slider list and shows its panel, choosing the behaviour by kind. For
 * kind 1, first must be an ArrayList of TextPair, second a ShadowAdapter and third an
 * EditorActivity. For any other kind, second must be a ToolIconAdapter whose items are
 * TaggedViews. The fields are typed Object, so a wrong combination throws ClassCastException only
 * when onSelect runs.
 */
package app.editing;

import android.view.View;
import app.editing.listeners.SelectCallback;
import app.editor.adapters.ShadowAdapter;
import app.editor.adapters.ToolIconAdapter;
import app.logo.TaggedView;
import app.logo.TextPair;
import com.example.designmaker.editing.EditorActivity;
import java.util.ArrayList;

/**
 * Page listener of a slider list, by kind: 1 the editor's shadow options (items, adapter, editor),
 * 2 the logo tool strip (controls, adapter, context). The centred row is selected and its panel shown.
 */
public class EditorHelper implements SelectCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public EditorHelper(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void onSelect(int index) {
        if (kind == 1) {
            ShadowAdapter adapter = (ShadowAdapter) second;
            // Storing the index and then redrawing every row lets the adapter highlight the new
            // row and clear the old one. An index outside the list throws from get.
            adapter.selectedPosition = index;
            adapter.notifyDataSetChanged();
            ((EditorActivity) third).showPropertyPanel(((TextPair) ((ArrayList) first).get(index)).key);
        } else {
            ToolIconAdapter adapter = (ToolIconAdapter) second;
            adapter.selectedPosition = index;
            adapter.notifyDataSetChanged();
            // Exactly one panel is left VISIBLE. With index 2 of four items, items 0, 1 and 3
            // become GONE and take no space.
            for (int i = 0; i < adapter.items.size(); i++) {
                ((TaggedView) adapter.items.get(i)).view.setVisibility(i == index ? View.VISIBLE : View.GONE);
            }
        }
    }
}
