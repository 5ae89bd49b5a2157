/*
 * Handles a choice from CategoryAdapter. When invoked, it looks up the DisplayOption at the stored
 * index and drives the EditorActivity through the adapter's listener. It first captures the custom
 * layout into AppState.customLayoutBitmap. It then either opens a CategoriesDialogFragment tagged
 * by the option's key, or opens the text editor and shows the controls sheet. Nothing runs if the
 * adapter has no listener, and exceptions inside the try are printed and swallowed.
 */
package app.editor.adapters;

import app.dispatch.AppState;

import app.editor.textpanel.EditorCallbacks;
import app.logo.DisplayOption;

import com.example.designmaker.editing.EditorActivity;

import editor.dialogs.TextEditDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;
import android.widget.RelativeLayout;

import categories.CategoriesDialogFragment;

public final class LoadCategoryLambda extends Lambda implements Function0 {
    public final CategoryAdapter editor;
    /**
     * Position into the adapter's items. It must be in range when invoke runs, because that lookup
     * happens before the try block and its exception is not caught here.
     */
    public final int index;

    public LoadCategoryLambda(CategoryAdapter categoryAdapter, int i) {
        super(0);
        this.editor = categoryAdapter;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        CategoryAdapter categoryAdapter = this.editor;
        EditorCallbacks callbacks = categoryAdapter.listener;
        if (callbacks != null) {
            int i = this.index;
            Object obj = categoryAdapter.items.get(i);
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            DisplayOption displayOption = (DisplayOption) obj;
            EditorActivity editorActivity = callbacks.editor;
            String str = displayOption.keyValue;
            try {
                // Snapshot the canvas with no selection shown before handling the category
                AppState.customLayoutBitmap = null;
                editorActivity.clearTextSelection();
                editorActivity.clearClipArtSelection();
                RelativeLayout relativeLayout = editorActivity.getBinding().customLayout;
                Intrinsics.checkNotNullExpressionValue(relativeLayout, "customLayout");
                AppState.customLayoutBitmap = android.support.v4.media.session.a_2.c(relativeLayout);
                editorActivity.clearTextSelection();
                editorActivity.clearClipArtSelection();
                // Only these seven keys lead to a category dialog; every other key, including
                // unknown ones, takes the text-editing branch. A null keyValue throws here and is
                // swallowed by the catch.
                if (str.equals("ShapeAppConst") || str.equals("TShirtsAppConst") || str.equals("MonogramAppConst") || str.equals("CutFileAppConst") || str.equals("WatercolorAppConst") || str.equals("StickersAppConst") || str.equals("SublimationAppConst")) {
                    if (!editorActivity.isFinishing()) {
                        // Maps each key to the tag used both as the FRAGMENT_TAG argument and as
                        // the fragment manager tag; for example "CutFileAppConst" becomes
                        // "CutFiles". The guard above ensures one case always matches.
                        switch (str) {
                            case "ShapeAppConst":
                                str = "Shapes";
                                break;
                            case "WatercolorAppConst":
                                str = "Watercolor";
                                break;
                            case "TShirtsAppConst":
                                str = "T-Shirt";
                                break;
                            case "SublimationAppConst":
                                str = "Sublimation";
                                break;
                            case "StickersAppConst":
                                str = "Stickers";
                                break;
                            case "MonogramAppConst":
                                str = "Monograms";
                                break;
                            case "CutFileAppConst":
                                str = "CutFiles";
                                break;
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("FRAGMENT_TAG", str);
                        CategoriesDialogFragment categoriesDialogFragment = new CategoriesDialogFragment();
                        categoriesDialogFragment.setArguments(bundle);
                        categoriesDialogFragment.show(editorActivity.getSupportFragmentManager(), str);
                    }
                } else {
                    if (!editorActivity.isFinishing()) {
                        TextEditDialog textEditDialog = editorActivity.getTextEditDialog();
                        if (textEditDialog == null) {
                            // This throws an UninitializedPropertyAccessException, a
                            // RuntimeException caught below, so a missing dialog also skips
                            // showSheet.
                            Intrinsics.throwUninitializedPropertyAccessException("addTextBottomSheetDialog");
                            throw null;
                        }
                        textEditDialog.openWithText(0, "");
                    }
                    // Runs even while the activity is finishing, unlike the dialog call above.
                    editorActivity.showSheet(new DisplayOption("Controls", 6));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return Unit.INSTANCE;
    }
}
