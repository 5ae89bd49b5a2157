/*
 * Routes a row click to a behavior chosen by kind, 0 to 9 plus a default branch. The behaviors are
 * choosing a mock-up preview, opening a See-all list for a category, gating template downloads
 * behind subscription and preference checks, moving a logo, loading an editor category, applying a
 * font, opening a shadow property panel, and opening an editor tool sheet. Each instance keeps
 * only the owner and the captured position, so onClick indexes the owner's current list at that
 * position. If the list has shrunk since creation, get(position) throws IndexOutOfBoundsException.
 * Only kind 8 uses the clicked view.
 */
package app.continuation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.billing.AdManager;
import app.bindings.LayoutViews;
import app.editing.EditorBinding;
import app.editing.listeners.EditorHost;
import app.editor.adapters.FontListAdapter;
import app.editor.adapters.LoadCategoryLambda;
import app.editor.adapters.ShadowAdapter;
import app.editor.textpanel.EditorCallbacks;
import app.logo.DisplayOption;
import app.logo.LogoView;
import app.logo.TextPair;
import prefs.PrefsManager;
import app.dispatch.AppState;
import app.util.CategoryParcelHelper;

import com.example.designmaker.App;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.editing.editor.LogoControlsView;
import com.example.designmaker.model.Category;
import com.example.designmaker.model.CustomCategory;
import com.example.designmaker.ui.MockUpActivity;
import com.example.designmaker.ui.SeeAllTemplatesActivity;
import com.example.designmaker.ui.SubscriptionActivity;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * One click listener class shared by many adapters. kind picks the branch, and owner must be the
 * exact type that branch casts to, or the click throws ClassCastException. position is the adapter
 * position captured when the listener was created.
 */
public final class PositionClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 9 falls to the default ToolAdapter branch.
     */
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Arguments are position, kind, owner, which is not the order of the fields.
     */
    public PositionClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object obj = this.owner;
        switch (i) {
            // The owner is a MockupAdapter whose listener must be a MockUpActivity. selectedPosition
            // does not follow the position order: position 1 sets 2 and position 2 sets 1.
            // Positions above 2 only move the highlight.
            case 0:
                MockupAdapter mockupAdapter = (MockupAdapter) obj;
                Intrinsics.checkNotNullParameter(mockupAdapter, "this$0");
                // The adapter's own selectedPosition always takes the row index, unlike the
                // activity's remapped value below.
                mockupAdapter.selectedPosition = i2;
                MockUpActivity mockUpActivity = (MockUpActivity) mockupAdapter.listener;
                if (i2 == 0) {
                    mockUpActivity.selectedPosition = 0;
                    mockUpActivity.setImageMargins(0, 0, 0);
                    // showPreviewImage picks by selectedColor: with selectedColor 3 at position 0,
                    // the fourth id in this array is shown.
                    showPreviewImage(mockUpActivity, new int[]{2131165568, 2131165519, 2131165571, 2131165513, 2131165368});
                } else if (i2 == 1) {
                    mockUpActivity.selectedPosition = 2;
                    mockUpActivity.setImageMargins(5, 130, 0);
                    // For example, position 1 with selectedColor 4 shows the fifth id of this
                    // array.
                    showPreviewImage(mockUpActivity, new int[]{2131165566, 2131165516, 2131165569, 2131165512, 2131165366});
                } else if (i2 == 2) {
                    // Here the margins are set before selectedPosition, the reverse of the order
                    // in the branches above.
                    mockUpActivity.setImageMargins(0, 50, 20);
                    mockUpActivity.selectedPosition = 1;
                    showPreviewImage(mockUpActivity, new int[]{2131165567, 2131165513, 2131165570, 2131165517, 2131165367});
                }
                // Rebinds all rows so the highlight moves off the previously selected item.
                mockupAdapter.notifyDataSetChanged();
                return;
            // Kinds 1, 4 and 5 build the same see-all intent from a one-element category array.
            // Each reads the category list from a different owner type.
            case 1:
                CustomCategory[] customCategories = new CustomCategory[1];
                CategoryAdapter categoryAdapter = (CategoryAdapter) obj;
                Intrinsics.checkNotNullParameter(categoryAdapter, "this$0");
                Context context = App.context;
                Context applicationContext = App.context.getApplicationContext();
                Intent intent = new Intent(applicationContext, SeeAllTemplatesActivity.class);
                // visibleItems is indexed, not a full list, so position must match the rows the
                // adapter shows.
                ArrayList arrayList2 = categoryAdapter.visibleItems;
                String str = categoryAdapter.headCategory;
                // headCategory goes to getCustomCategorySeeAll and also out as HEAD_CATE, so the
                // See-all screen receives it both ways.
                customCategories[0] = ((Category) arrayList2.get(i2)).getCustomCategorySeeAll(str);
                intent.putExtra("CategoriesArray", CategoryParcelHelper.pack(customCategories));
                // DisplayName comes from the same row as the packed category, which is read again
                // with get.
                intent.putExtra("DisplayName", ((Category) arrayList2.get(i2)).getDisplayName());
                intent.putExtra("HEAD_CATE", str);
                // The intent is built on the application context but started through the adapter's
                // own context.
                categoryAdapter.context.startActivity(intent.setFlags(268435456));
                return;
            // Access rule: subscribed users, or users with both preference flags off, start a
            // download on the spot. With both flags on, only position 0 is free. With only
            // ENABLE_DISABLE_KEY on, the item opens. With only isProScreenON on, the subscription
            // screen opens.
            case 2:
                TemplateListAdapter templateListAdapter = (TemplateListAdapter) obj;
                Intrinsics.checkNotNullParameter(templateListAdapter, "this$0");
                PrefsManager prefsManager = App.prefsHolder;
                boolean z = prefsManager.getBoolean("isProScreenON");
                boolean z2 = prefsManager.getBoolean("ENABLE_DISABLE_KEY");
                // Example: a non-subscriber with isProScreenON on and ENABLE_DISABLE_KEY off
                // misses every earlier test and goes to SubscriptionActivity even at position 0,
                // because the free first item needs both flags.
                if (AdManager.isSubscribed() || !(z || z2)) {
                    // The dialog is shown on the main thread before the work starts. This method
                    // does not hide it, so it stays up after onClick returns.
                    templateListAdapter.progressDialog.show();
                    // The CutFiles category loads through the thumbnail continuation; every other
                    // category loads through the zip one.
                    if (Intrinsics.areEqual(templateListAdapter.category, "CutFiles")) {
                        // Each click creates a new IO scope that is not stored, so the launched
                        // job is not tied to the adapter's or the screen's lifecycle. The null
                        // continuation is replaced when launch calls create.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new DownloadCutFileCoroutine(templateListAdapter, i2, null));
                        return;
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new DownloadTemplateCoroutine(templateListAdapter, i2, null));
                        return;
                    }
                } else if (z && z2) {
                    if (i2 == 0) {
                        // This free-item path calls onItemClick directly, without the progress
                        // dialog.
                        templateListAdapter.onItemClick(i2);
                        return;
                    } else {
                        templateListAdapter.context.startActivity(new Intent(templateListAdapter.context, SubscriptionActivity.class));
                        return;
                    }
                } else if (z2) {
                    templateListAdapter.onItemClick(i2);
                    return;
                } else {
                    templateListAdapter.context.startActivity(new Intent(templateListAdapter.context, SubscriptionActivity.class));
                    return;
                }
            // Same gate as kind 2 with different outcomes. Whenever isProScreenON is on, only
            // position 0 opens and the rest go to subscription. With only ENABLE_DISABLE_KEY on,
            // every item opens behind the progress dialog.
            case 3:
                TemplateListAdapter templateListAdapter2 = (TemplateListAdapter) obj;
                Intrinsics.checkNotNullParameter(templateListAdapter2, "this$0");
                PrefsManager prefsManager2 = App.prefsHolder;
                boolean z3 = prefsManager2.getBoolean("isProScreenON");
                boolean z4 = prefsManager2.getBoolean("ENABLE_DISABLE_KEY");
                if (AdManager.isSubscribed() || !(z3 || z4)) {
                    templateListAdapter2.progressDialog.show();
                    if (Intrinsics.areEqual(templateListAdapter2.category, "CutFiles")) {
                        // Kind 3 launches the Category coroutines, which reach the adapter's
                        // downloadCategory methods rather than the downloadTemplate ones kind 2
                        // uses.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new DownloadCategoryCutFileCoroutine(templateListAdapter2, i2, null));
                        return;
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                                CoroutineStart.DEFAULT, new DownloadCategoryTemplateCoroutine(templateListAdapter2, i2, null));
                        return;
                    }
                } else if (z3) {
                    if (i2 == 0) {
                        // Unlike kind 2, the dialog is shown before the item click.
                        templateListAdapter2.progressDialog.show();
                        templateListAdapter2.onItemClickWithDialog(i2);
                        return;
                    } else {
                        templateListAdapter2.context.startActivity(new Intent(templateListAdapter2.context, SubscriptionActivity.class));
                        return;
                    }
                } else {
                    // Reached only when isProScreenON is off and ENABLE_DISABLE_KEY is on, because
                    // the first test already covers both flags off.
                    templateListAdapter2.progressDialog.show();
                    templateListAdapter2.onItemClickWithDialog(i2);
                    return;
                }
            case 4:
                CustomCategory[] customCategories2 = new CustomCategory[1];
                // Same steps as kind 1, but the rows come from ToolAdapter.items.
                ToolAdapter toolAdapter = (ToolAdapter) obj;
                Intrinsics.checkNotNullParameter(toolAdapter, "this$0");
                Context context2 = App.context;
                Context applicationContext2 = App.context.getApplicationContext();
                Intent intent2 = new Intent(applicationContext2, SeeAllTemplatesActivity.class);
                ArrayList arrayList3 = toolAdapter.items;
                String str2 = toolAdapter.headCategory;
                customCategories2[0] = ((Category) arrayList3.get(i2)).getCustomCategorySeeAll(str2);
                intent2.putExtra("CategoriesArray", CategoryParcelHelper.pack(customCategories2));
                intent2.putExtra("DisplayName", ((Category) arrayList3.get(i2)).getDisplayName());
                intent2.putExtra("HEAD_CATE", str2);
                toolAdapter.context.startActivity(intent2.setFlags(268435456));
                return;
            case 5:
                CategoryListAdapter categoryListAdapter = (CategoryListAdapter) obj;
                Intrinsics.checkNotNullParameter(categoryListAdapter, "this$0");
                Context context3 = App.context;
                Context applicationContext3 = App.context.getApplicationContext();
                Intent intent3 = new Intent(applicationContext3, SeeAllTemplatesActivity.class);
                ArrayList arrayList4 = categoryListAdapter.items;
                String str3 = categoryListAdapter.headCategory;
                // Here the array is created after the intent, which is the only order difference
                // from kinds 1 and 4; the extras end up the same.
                CustomCategory[] customCategoryArr = new CustomCategory[1];
                customCategoryArr[0] = ((Category) arrayList4.get(i2)).getCustomCategorySeeAll(str3);
                intent3.putExtra("CategoriesArray", CategoryParcelHelper.pack(customCategoryArr));
                intent3.putExtra("DisplayName", ((Category) arrayList4.get(i2)).getDisplayName());
                intent3.putExtra("HEAD_CATE", str3);
                categoryListAdapter.context.startActivity(intent3.setFlags(268435456));
                return;
            // Always records arrowDirection. The selected view moves only when a callback exists
            // and the editor's current view is a LogoView.
            case 6:
                boolean z5 = LogoControlsView.fromStickerColorPallet;
                LogoControlsView logoControlsView = (LogoControlsView) obj;
                Intrinsics.checkNotNullParameter(logoControlsView, "this$0");
                // The raw position becomes the direction, so the order of the control rows sets
                // the values moveSelectedView receives.
                logoControlsView.arrowDirection = i2;
                EditorHost editorHost = logoControlsView.callBack;
                if (editorHost != null) {
                    // The callback is cast to EditorActivity, so any other EditorHost
                    // implementation throws ClassCastException here.
                    EditorActivity editorActivity = (EditorActivity) editorHost;
                    if (editorActivity.currentView instanceof LogoView) {
                        editorActivity.moveSelectedView(i2);
                    }
                }
                return;
            case 7:
                app.editor.adapters.CategoryAdapter editorCategoryAdapter = (app.editor.adapters.CategoryAdapter) obj;
                Intrinsics.checkNotNullParameter(editorCategoryAdapter, "this$0");
                // The lambda is built on every click, including clicks the debounce then drops.
                LoadCategoryLambda loadCategory = new LoadCategoryLambda(editorCategoryAdapter, i2);
                // Ignore clicks that come within a second of the previous one.
                if (SystemClock.elapsedRealtime() - AppState.lastClickTime >= 1000L) {
                    // Reached only after 1000 ms or more. Example: with the last stamp at 5000 and
                    // now at 5800, the difference is 800, so this call is skipped and the stamp
                    // stays 5000. lastClickTime is static and shared with any other code that
                    // checks it.
                    loadCategory.invoke();
                    // The stamp is taken after invoke returns, so a slow load pushes the next
                    // allowed click further out.
                    AppState.lastClickTime = SystemClock.elapsedRealtime();
                    return;
                }
                return;
            case 8:
                FontListAdapter fontListAdapter = (FontListAdapter) obj;
                Intrinsics.checkNotNullParameter(fontListAdapter, "this$0");
                // The selection changes before anything can fail, so the highlight follows the
                // click even if the font does not load.
                fontListAdapter.selectedPosition = i2;
                // The full path is the folder, a slash, then the file name. For example, folder
                // "fonts" and file "A.ttf" give "fonts/A.ttf".
                String str4 = new StringBuilder(String.valueOf(fontListAdapter.fontsFolder)).append("/").append((String) fontListAdapter.fontFiles.get(i2)).toString();
                // The bare file name goes to the tags and applyTypeface, while the joined path is
                // used only to load the file.
                String fontFile = (String) fontListAdapter.fontFiles.get(i2);
                EditorActivity editorActivity2 = (EditorActivity) fontListAdapter.callback;
                EditorBinding binding = editorActivity2.getBinding();
                // The view must not be null here because its position in the list is needed.
                Intrinsics.checkNotNull(view);
                // Can return RecyclerView.NO_POSITION, which is -1, for a view that has no adapter
                // position.
                int childPosition = binding.fontsRecycler.getChildAdapterPosition(view);
                // Scrolls the fonts list to the clicked row's child position.
                binding.fontsRecycler.smoothScrollToPosition(childPosition);
                try {
                    // With no text field in focus, nothing is applied, but the selection still
                    // changes and the list still refreshes.
                    if (editorActivity2.currentEditText != null) {
                        Typeface createFromFile = Typeface.createFromFile(str4);
                        EditText editText = editorActivity2.currentEditText;
                        Intrinsics.checkNotNull(editText);
                        Intrinsics.checkNotNull(fontFile);
                        // The name is stored without .ttf, so A.ttf becomes A. Since the replace
                        // is case-sensitive and only matches .ttf, names ending in .otf or .TTF
                        // are stored whole.
                        editText.setTag(2131296569, StringsKt.replace(fontFile, ".ttf", "", false));
                        EditText editText2 = editorActivity2.currentEditText;
                        Intrinsics.checkNotNull(editText2);
                        // This second tag is reset to 0 on every font change.
                        editText2.setTag(2131296573, Integer.valueOf(0));
                        EditText editText3 = editorActivity2.currentEditText;
                        Intrinsics.checkNotNull(editText3);
                        editorActivity2.applyTypeface(editText3, createFromFile, fontFile);
                    }
                } catch (Exception e) {
                    // If loading or applying the chosen font fails, the field falls back to the
                    // bundled gotham_book.otf asset.
                    Typeface createFromAsset = Typeface.createFromAsset(editorActivity2.getAssets(), "gotham_book.otf");
                    EditText editText4 = editorActivity2.currentEditText;
                    Intrinsics.checkNotNull(editText4);
                    editText4.setTypeface(createFromAsset);
                    e.printStackTrace();
                }
                // Runs after both success and fallback, because the catch does not return.
                fontListAdapter.notifyDataSetChanged();
                return;
            case 9:
                ShadowAdapter shadowAdapter = (ShadowAdapter) obj;
                Intrinsics.checkNotNullParameter(shadowAdapter, "this$0");
                try {
                    // The selection and refresh happen before the panel opens. A failure in
                    // showPropertyPanel is only printed, so the new selection stays.
                    shadowAdapter.selectedPosition = i2;
                    shadowAdapter.notifyDataSetChanged();
                    ((EditorActivity) shadowAdapter.callback).showPropertyPanel(((TextPair) shadowAdapter.items.get(i2)).key);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            default:
                // Runs for kind 10 and any other unlisted kind. In this branch the owner's items
                // must be DisplayOption.
                ToolAdapter toolAdapter2 = (ToolAdapter) obj;
                Intrinsics.checkNotNullParameter(toolAdapter2, "this$0");
                ArrayList arrayList5 = toolAdapter2.items;
                // A click on the option whose keyValue equals headCategory does nothing.
                if (!Intrinsics.areEqual(((DisplayOption) arrayList5.get(i2)).keyValue, toolAdapter2.headCategory)) {
                    Object obj2 = arrayList5.get(i2);
                    Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                    DisplayOption displayOption = (DisplayOption) obj2;
                    EditorCallbacks callbacks = (EditorCallbacks) toolAdapter2.owner;
                    callbacks.editor.showSheet(displayOption);
                    // selectedIndex is static, so it is shared by every ToolAdapter instance.
                    ToolAdapter.selectedIndex = i2;
                    // host is cast to RecyclerView after the sheet has opened and the static index
                    // has changed, so a failed cast leaves those changes in place.
                    toolAdapter2.notifyDataSetChanged();
                    ((RecyclerView) toolAdapter2.host).smoothScrollToPosition(i2);
                    return;
                }
                return;
        }
    }

    // Shows the preview drawable matching the activity's selected colour, if one is selected.
    private static void showPreviewImage(MockUpActivity activity, int[] images) {
        // The colour is read at click time; changing it later does not update the image until the
        // next click.
        int colorIndex = activity.selectedColor;
        // Also covers a negative colorIndex. Each preview array has five entries, so only colour
        // indexes 0 to 4 change the image.
        if (colorIndex < 0 || colorIndex >= images.length) {
            return;
        }
        // A null binding raises UninitializedPropertyAccessException. The throw null after it
        // never runs and only ends the branch for the compiler.
        LayoutViews binding = activity.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The ImageView is read from field j of the content object, which must be a
        // com.bumptech.glide.j or the cast throws.
        ImageView previewImage = (ImageView) ((com.bumptech.glide.j) binding.content).j;
        Intrinsics.checkNotNullExpressionValue(previewImage, "previewMainSheetImg");
        previewImage.setImageResource(images[colorIndex]);
    }
}
