package com.example.designmaker.flow;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.AppState;

import categories.CategoriesDialogFragment;

import com.example.designmaker.Jobs;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shell J15: the editor's template picker adds the picked sticker to the design. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private EditorActivity editor;

    @Before
    public void editorWithTheCatalogue() throws Exception {
        Jobs.serveTemplates();
        MainActivity main = Jobs.open(MainActivity.class, new Intent());
        assertTrue(Jobs.waitFor(() -> AppState.categories != null));
        File design = new File(main.getExternalFilesDir(null), "design.png");
        Files.copy(new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/0.png").toPath(),
                design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
        editor = Jobs.open(EditorActivity.class, new Intent());
        // The main menu ignores taps within a second of the last one (AppState.lastClickTime).
        AppState.lastClickTime = 0;
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    private CategoriesDialogFragment picker() {
        for (Fragment shown : editor.getSupportFragmentManager().getFragments()) {
            if (shown instanceof CategoriesDialogFragment) {
                return (CategoriesDialogFragment) shown;
            }
        }
        return null;
    }

    /** Opens the Sticker picker from the main menu and taps its first thumbnail. */
    private void pickFirstSticker() {
        RecyclerView menu = editor.getBinding().menuList.recycler;
        assertTrue(Jobs.waitFor(() -> menu.findViewHolderForAdapterPosition(4) != null));
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(Jobs.waitFor(() -> picker() != null && picker().getView() != null
                && picker().getView().findViewById(R.id.gridItemLayout) != null));
        View thumbnail = picker().getView().findViewById(R.id.gridItemLayout);
        thumbnail.performClick();
    }

    @Test
    public void pickingAStickerAddsItToTheDesignAndClosesThePicker() {
        int before = editor.getBinding().editorLayout.getChildCount();

        pickFirstSticker();

        assertTrue(Jobs.waitFor(() -> editor.getBinding().editorLayout.getChildCount() == before + 1));
        assertTrue(Jobs.waitFor(() -> picker() == null));
        assertTrue(new File(editor.getExternalFilesDir(null), "CricutAndroid/Templates/Stickers/Flowers/HD/0.png").length() > 0);
    }
}
