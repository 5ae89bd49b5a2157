/*
 * Shows font file names from a folder, each row drawn in its own font, with one selected row
 * highlighted. The constructor takes the row count apart from the name list. onBindViewHolder
 * reads the name at each position and strips the extension. It hides entries starting with
 * "add_more", loads the typeface from the folder or falls back to a bundled asset, and attaches a
 * click listener carrying the position and this adapter.
 */
package app.editor.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AppState;
import com.example.designmaker.R;

import kotlin.jvm.internal.Intrinsics;

import app.continuation.PositionClickListener;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class FontListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Row count reported to RecyclerView. It comes from the constructor argument, not from
     * fontFiles, so it must not exceed fontFiles.size(), because binding reads fontFiles at every
     * position.
     */
    public int itemCount;
    public ArrayList fontFiles;
    public final String fontsFolder;
    public final FontCallback callback;
    /**
     * Defaults to 0, so the first row is highlighted until this changes and the rows are rebound.
     */
    public int selectedPosition;

    public FontListAdapter(Context context, Activity activity, ArrayList arrayList, int i, String str, FontCallback fontCallback) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "font_file_names");
        Intrinsics.checkNotNullParameter(str, "fontsFolder");
        Intrinsics.checkNotNullParameter(fontCallback, "callbackTextFontAdapter");
        this.itemCount = 50;
        this.fontFiles = new ArrayList();
        Log.d("adapterColorRun", "adapterColorRun");
        this.context = context;
        this.itemCount = i;
        this.fontFiles = arrayList;
        this.fontsFolder = str;
        this.callback = fontCallback;
    }

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final long getItemId(int i) {
        // Ids equal positions, so an id follows the slot rather than the font in it.
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LabelViewHolder labelViewHolder = (LabelViewHolder) viewHolder;
        Context context = this.context;
        int i2 = this.selectedPosition;
        TextView textView = labelViewHolder.label;
        if (i == i2) {
            textView.setBackgroundResource(R.drawable.font_bg_selected);
        } else {
            textView.setBackgroundResource(R.color.selected_color);
        }
        ArrayList arrayList = this.fontFiles;
        Object obj = arrayList.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        // Removes ".ttf" and ".TTF" case-sensitively: "Roboto.ttf" shows as " Roboto" after the
        // leading space below, while "Roboto.Ttf" keeps its extension.
        String replace = StringsKt.replace(StringsKt.replace((String) obj, ".ttf", "", false), ".TTF", "", false);
        Log.d("fontFileNames123", "onBindViewHolder: ".concat(replace));
        textView.setText(" ".concat(replace));
        if (StringsKt.startsWith((String) arrayList.get(i), "add_more", false)) {
            // Such entries stay in the count but are hidden with View.GONE. The else branch sets
            // View.VISIBLE again because the holder may be recycled from a hidden row.
            textView.setVisibility(8);
        } else {
            File file = new File(this.fontsFolder + "/" + ((String) arrayList.get(i)));
            textView.setVisibility(0);
            try {
                // Typeface.createFromFile throws a RuntimeException when the file cannot be read
                // as a font, which sends control to the asset fallback.
                textView.setTypeface(Typeface.createFromFile(file));
            } catch (RuntimeException e) {
                e.printStackTrace();
                // Fall back to the bundled font of the same name
                try {
                    textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + ((String) arrayList.get(i))));
                } catch (Exception assetError) {
                    // Reached only when both the folder file and the asset fail; the row keeps
                    // whatever typeface it had before.
                    AppState.showToast(context, "" + context.getResources().getString(2131951708));
                }
            }
        }
        viewHolder.itemView.setOnClickListener(new PositionClickListener(i, 8, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.font_list_item, viewGroup, false);
        Intrinsics.checkNotNull(inflate);
        LabelViewHolder labelViewHolder = new LabelViewHolder(inflate);
        View findViewById = inflate.findViewById(2131296574);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        labelViewHolder.label = (TextView) findViewById;
        return labelViewHolder;
    }
}
