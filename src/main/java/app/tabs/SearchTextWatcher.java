/*
 * Filters a CategoryAdapter's categories as the user types and publishes the result. Only
 * onTextChanged does any work. It reads the adapter from the shared Ref holder on every call, so
 * an adapter placed in the holder later is picked up. While the holder's element is null, typing
 * changes nothing. The chosen list is stored in visibleItems and then notifyDataSetChanged is
 * called.
 */
package app.tabs;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import app.continuation.CategoryAdapter;

import com.example.designmaker.model.Category;


import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


public final class SearchTextWatcher implements TextWatcher {
    public final Ref.ObjectRef<CategoryAdapter> host;

    public SearchTextWatcher(Ref.ObjectRef<CategoryAdapter> host) {
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CategoryAdapter categoryAdapter = this.host.element;
        // With an empty query there is no filtering, so visibleItems becomes the categories list
        // object itself rather than a new list.
        if (categoryAdapter != null) {
            String valueOf = String.valueOf(charSequence);
            int length = valueOf.length();
            ArrayList items = categoryAdapter.categories;
            if (length == 0) {
                Log.d("SearchQuery", "Empty: ".concat(valueOf));
            } else {
                // Keep the categories whose display name contains the query, ignoring case.
                ArrayList filteredList = new ArrayList<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    Category category = (Category) item;
                    Log.d("SearchQuery", "not empty: ".concat(valueOf));
                    // The match ignores case because the third argument is true. For example, the
                    // query "shi" keeps a category whose display name is "T-Shirt", while "xyz"
                    // drops it. An empty result list still replaces visibleItems.
                    if (StringsKt.contains(category.getDisplayName(), valueOf, true)) {
                        filteredList.add(item);
                    }
                }
                items = filteredList;
            }
            categoryAdapter.visibleItems = items;
            categoryAdapter.notifyDataSetChanged();
        }
    }
}
