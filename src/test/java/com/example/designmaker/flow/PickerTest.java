package com.example.designmaker.flow;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import app.dispatch.AppState;

import categories.CategoriesDialogFragment;

import com.example.designmaker.App;
import com.example.designmaker.Jobs;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shell J15: the editor's template picker adds the picked sticker to the design. */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    private EditorActivity editor;

    @After
    public void noSettings() {
        System.clearProperty("remoteconfig.file");
        AppState.bottomSheetAd = null;
    }

    /** Start-up with the ads flag as given, then the main screen with the catalogue, then the editor. */
    private void editorWithTheCatalogue(boolean ads) throws Exception {
        File settings = File.createTempFile("remote", ".properties");
        Files.writeString(settings.toPath(), "ENABLE_DISABLE_KEY=" + ads + "\nisProScreenON=false\n");
        System.setProperty("remoteconfig.file", settings.getPath());
        ((App) ApplicationProvider.getApplicationContext()).onCreate();
        assertTrue(Jobs.waitFor(() -> App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY") == ads));
        Jobs.serveTemplates();
        MainActivity main = Jobs.open(MainActivity.class, new Intent());
        assertTrue(Jobs.waitFor(() -> AppState.categories != null));
        File design = new File(main.getExternalFilesDir(null), "design.png");
        Files.copy(new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Mugs/HD/0.png").toPath(),
                design.toPath(), StandardCopyOption.REPLACE_EXISTING);
        AppState.imageUrl = design.getPath();
        // The editor and its main menu ignore taps too close to the last one (AppState.lastClickTime), and the
        // clock starts anew in each test.
        AppState.lastClickTime = 0;
        editor = Jobs.open(EditorActivity.class, new Intent());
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

    /** Opens the Sticker picker from the main menu and taps its thumbnail at the position. */
    private void pickSticker(int position) {
        RecyclerView menu = editor.getBinding().menuList.recycler;
        assertTrue(Jobs.waitFor(() -> menu.findViewHolderForAdapterPosition(4) != null));
        menu.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(Jobs.waitFor(() -> picker() != null && picker().getView() != null
                && grid().getChildCount() > position));
        grid().getChildAt(position).findViewById(R.id.gridItemLayout).performClick();
    }

    private RecyclerView grid() {
        View page = picker().getView().findViewById(R.id.gridItemLayout);
        return page == null ? new RecyclerView(editor) : (RecyclerView) page.getParent();
    }

    @Test
    public void pickingAStickerAddsItToTheDesignAndClosesThePicker() throws Exception {
        editorWithTheCatalogue(false);
        int before = editor.getBinding().editorLayout.getChildCount();

        pickSticker(0);

        assertTrue(Jobs.waitFor(() -> editor.getBinding().editorLayout.getChildCount() == before + 1));
        assertTrue(Jobs.waitFor(() -> picker() == null));
        assertTrue(new File(editor.getExternalFilesDir(null), "CricutAndroid/Templates/Stickers/Flowers/HD/0.png").length() > 0);
    }

    @Test
    public void withAdsOnALockedStickerComesAfterTheRewardedAd() throws Exception {
        editorWithTheCatalogue(true);
        assertTrue(Jobs.waitFor(() -> AppState.bottomSheetAd != null));
        int before = editor.getBinding().editorLayout.getChildCount();

        pickSticker(2);

        assertTrue(Jobs.waitFor(() -> editor.getBinding().editorLayout.getChildCount() == before + 1));
        assertTrue(new File(editor.getExternalFilesDir(null), "CricutAndroid/Templates/Stickers/Flowers/HD/2.png").length() > 0);
    }
}
