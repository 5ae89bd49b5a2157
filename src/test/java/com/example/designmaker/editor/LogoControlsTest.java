/*
 * Robolectric tests that open EditorActivity on a stub design image and drive its clip-art editing
 * UI through clicks and synthetic touches. They then check view geometry, alpha, rotation, dialogs
 * and the canvas children. The design path is handed over through the static AppState.imageUrl,
 * and the editor shows it as its currentView, which @Before stores in logo. A few tests reopen the
 * editor on another image and replace both fields. Helpers list the clip arts on the canvas, click
 * a bound tool-strip row, send a down/up touch through the window, and advance the main looper
 * between taps.
 */
package com.example.designmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.TestSupport;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import app.dispatch.AppState;
import com.example.designmaker.editing.editor.RulerView;
import editor_models.ClipArtTemplate;

/** The design opens as a selected clip art; its logo controls, palette and on-canvas handles; the close button. */
@RunWith(RobolectricTestRunner.class)
public class LogoControlsTest {
    /**
     * Reassigned by tests that reopen the editor, so the helpers, which read this field, act on
     * the latest activity.
     */
    private EditorActivity editor;
    private ClipArtTemplate logo;

    @Before
    public void openTheEditorOnADesign() {
        // A static field shared by every test in the run; it is zeroed before each opening so
        // every test starts from the same click time.
        AppState.lastClickTime = 0;
        // The intent is empty, so the editor takes the design from this static path, which the
        // first test checks against logo.imagePath.
        AppState.imageUrl = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Tumblers/HD/0.png").getAbsolutePath();
        editor = TestSupport.open(EditorActivity.class, new Intent());
        // The opened design is expected to be selected on arrival; the cast throws
        // ClassCastException if currentView is any other kind of view.
        logo = (ClipArtTemplate) editor.currentView;
        TestSupport.settle(500);
    }

    @Test
    public void theDesignOpensAsASelectedClipArtWithItsControls() {
        assertEquals(AppState.imageUrl, logo.imagePath);
        assertTrue(logo.getLogoImage().getDrawable() != null);
        assertTrue(shown(R.id.logoControlsView));
    }

    @Test
    public void arrowsMoveTheClipArtAndTheToolStripSwitchesPanels() {
        float x = logo.getX();
        float y = logo.getY();
        // Each arrow moves by 5 px: the end arrow adds 5 to x and the top arrow subtracts 5 from
        // y, so (40, 60) becomes (45, 55).
        editor.findViewById(R.id.moveEndTextImg).performClick();
        editor.findViewById(R.id.moveTopTextImg).performClick();
        assertEquals(x + 5, logo.getX(), 0.01);
        assertEquals(y - 5, logo.getY(), 0.01);

        // Tool-strip rows map to panels as 0 colour, 1 size, 2 opacity, 3 rotation; opening one
        // panel hides the others, as the last check shows.
        tapRow(R.id.rvItems, 1);
        assertTrue(shown(R.id.textSizeLayout));
        tapRow(R.id.rvItems, 3);
        assertTrue(shown(R.id.rotationLayout));
        assertTrue(!shown(R.id.textSizeLayout));
    }

    @Test
    public void sizeRulerResizesAndTheDialTurnsTheClipArt() {
        int width = logo.getLayoutParams().width;
        tapRow(R.id.rvItems, 1);
        TestSupport.settle(500);
        editor.findViewById(R.id.rvRulerIcon).findViewById(R.id.ivUp).performClick();
        // The ruler reports its new index through main-looper work, so the width is polled rather
        // than read right after the click.
        assertTrue(TestSupport.waitFor(() -> logo.getLayoutParams().width != width));

        tapRow(R.id.rvItems, 3);
        TestSupport.settle(500);
        RecyclerView dial = editor.findViewById(R.id.rvRuler).findViewById(R.id.rvCircle);
        // Scrolling the dial by 300 px moves it off its zero mark; the rotation follows from the
        // dial's scroll callbacks, hence the polling.
        dial.smoothScrollBy(300, 0);
        assertTrue(TestSupport.waitFor(() -> logo.getRotation() != 0f));
    }

    @Test
    public void theSizeRulerBackAtAHundredGivesTheFirstSize() {
        int width = logo.getLayoutParams().width;
        RulerView ruler = editor.findViewById(R.id.rvRulerIcon);
        // Index 100 stands for the size at opening: after stepping to 150 and back, the width must
        // equal the first one exactly, with nothing carried over from the 150 step.
        ruler.getCallBacks().onIndexSelected(150);
        ruler.getCallBacks().onIndexSelected(100);
        assertEquals(width, logo.getLayoutParams().width);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void theToolStripsFirstRowSitsInItsMiddleOnADenseScreen() {
        RecyclerView strip = editor.findViewById(R.id.rvItems);
        View first = strip.findViewHolderForAdapterPosition(0).itemView;
        // Row 0's centre must sit on the strip's centre; the 2 px tolerance absorbs rounding at
        // the xhdpi density.
        assertEquals(strip.getWidth() / 2f, first.getLeft() + first.getWidth() / 2f, 2);
    }

    @Test
    public void theToolStripShowsThePanelOfTheRowScrolledToItsMiddleWhereverItSits() {
        RecyclerView strip = editor.findViewById(R.id.rvItems);
        ((ViewGroup.MarginLayoutParams) strip.getLayoutParams()).leftMargin = 120;
        // The 120 px left margin moves the strip away from the window's left edge, so a row chosen
        // from window positions would differ from one chosen from the strip's own centre.
        strip.requestLayout();
        TestSupport.settle(300);
        strip.smoothScrollBy(120, 0);
        TestSupport.settle(1000);
        // findChildViewUnder takes strip-local coordinates, so this is the row at the strip's
        // middle; the array that follows lists the panels in tool-strip row order.
        int row = strip.getChildAdapterPosition(strip.findChildViewUnder(strip.getWidth() / 2f, strip.getHeight() / 2f));
        assertTrue(shown(new int[] {R.id.colorListLayout, R.id.textSizeLayout, R.id.opacityLayout, R.id.rotationLayout}[row]));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void eachClipArtFlipsOnItsOwnAndTwoFlipsRestoreIt() throws Exception {
        // A 2×1 bitmap with only its left pixel red, the other staying transparent, is not
        // mirror-symmetric, so a flip changes its pixels and a second flip must bring them back.
        Bitmap leftRed = Bitmap.createBitmap(2, 1, Bitmap.Config.ARGB_8888);
        leftRed.setPixel(0, 0, Color.RED);
        File design = new File(editor.getExternalFilesDir(null), "left-red.png");
        try (FileOutputStream out = new FileOutputStream(design)) {
            leftRed.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reopening on the new path replaces editor and logo for the rest of this test.
        AppState.imageUrl = design.getAbsolutePath();
        editor = TestSupport.open(EditorActivity.class, new Intent());
        logo = (ClipArtTemplate) editor.currentView;
        // This icon duplicates the selected clip art; the copy comes second in canvas child order.
        editor.findViewById(R.id.extendedRotate).performClick();
        ClipArtTemplate copy = logos().get(1);
        logo.findViewById(R.id.flip_btn).performClick();
        copy.findViewById(R.id.flip_btn).performClick();
        // The copy reads -1 after its single flip although the original was flipped too, so each
        // clip art holds its own flip state.
        assertEquals(-1f, copy.getLogoImage().getScaleX(), 0.01);

        logo.findViewById(R.id.flip_btn).performClick();
        assertEquals(1f, logo.getLogoImage().getScaleX(), 0.01);
        // After two flips the exact and drawable bitmaps must match pixel for pixel; NATIVE
        // graphics mode supplies real pixels to compare.
        assertTrue(logo.getExactBitmap().sameAs(logo.getDrawableBitmap()));
    }

    @Test
    public void menuIconsMirrorFlipAndDuplicateTheClipArt() {
        // The two icons mirror about different axes: iconSize sets rotationY to 180 and
        // iconSpinner sets rotationX to 180.
        editor.findViewById(R.id.iconSize).performClick();
        editor.findViewById(R.id.iconSpinner).performClick();
        assertEquals(180f, logo.getRotationY(), 0.01);
        assertEquals(180f, logo.getRotationX(), 0.01);

        // The duplicate becomes the current view and keeps both the original's image path and its
        // 180° rotationY.
        editor.findViewById(R.id.extendedRotate).performClick();
        List<ClipArtTemplate> logos = logos();
        assertEquals(2, logos.size());
        ClipArtTemplate copy = logos.get(1);
        assertSame(copy, editor.currentView);
        assertEquals(logo.imagePath, copy.imagePath);
        assertEquals(180f, copy.getRotationY(), 0.01);
    }

    @Test
    public void deleteAsksFirstAndYesRemovesTheClipArt() {
        // The delete icon and the del_btn handle both ask first; the negative answer must leave
        // the single clip art on the canvas.
        editor.findViewById(R.id.extendedOpacity).performClick();
        android.app.AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> !ask.isShowing()));
        assertEquals(1, logos().size());

        logo.findViewById(R.id.del_btn).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> logos().isEmpty()));
    }

    @Test
    public void handlesHalveTheOpacityAndTheEmptyCanvasDeselects() {
        // The opacity handle sets the image alpha to 128, about half of the 0–255 range.
        logo.findViewById(R.id.opac_btn).performClick();
        assertEquals(128, logo.getLogoImage().getImageAlpha());

        later();
        // A click on the empty canvas deselects: the logo controls hide, the sticker layout shows
        // and the handles go GONE, while the clip art stays attached to the canvas.
        editor.findViewById(R.id.editorLayout).performClick();
        assertTrue(!shown(R.id.logoControlsView));
        assertTrue(shown(R.id.editorActivityStickersLayout));
        assertEquals(View.GONE, logo.findViewById(R.id.del_btn).getVisibility());
        assertNotSame(null, logo.getParent());
    }

    @Test
    public void theOpacitySliderSetsTheClipArtsOpacity() {
        tapRow(R.id.rvItems, 2);
        SeekBar slider = editor.findViewById(R.id.imgBorderSeekBar);
        // A touch at the middle of the bar puts its progress near half; the tolerance of 2 covers
        // rounding from position to progress and from progress to alpha.
        touch(slider, slider.getWidth() / 2f, slider.getHeight() / 2f);
        assertEquals(128, logo.getLogoImage().getImageAlpha(), 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchOnThePaletteColoursTheClipArtAndLeavesItsRotation() {
        View picker = editor.findViewById(R.id.colorPickerPalette).findViewById(R.id.colorPickerView);
        touch(picker, picker.getWidth() / 4f, picker.getHeight() / 2f);
        assertTrue(logo.getLogoImage().getDrawable().getColorFilter() != null);
        // The original-colour tag holds the colour as RGB hex, with the mask dropping alpha, so
        // 0xFF00FF00 becomes "#00FF00".
        assertEquals(String.format("#%06X", 0xffffff & logo.getColor()), logo.getLogoImage().getTag(R.id.logo_original_color));
        // The palette touch must not be taken as a rotate gesture on the clip art.
        assertEquals(0f, logo.getRotation(), 0.01);
    }

    @Test
    public void aTouchOnTheCloseButtonClosesTheEditorWithNothingSelected() {
        // The tap guard is waited out twice: before the deselecting click and again before the
        // close tap.
        later();
        editor.findViewById(R.id.editorLayout).performClick();
        later();
        View close = editor.findViewById(R.id.headerButton);
        // The close button is touched rather than clicked, so the events go through the window's
        // touch dispatch.
        touch(close, close.getWidth() / 2f, close.getHeight() / 2f);
        assertTrue(editor.isFinishing());
    }

    /**
     * Only direct children of the canvas count, kept in child order, so a duplicate added after
     * the original sits at index 1.
     */
    private List<ClipArtTemplate> logos() {
        ViewGroup canvas = editor.findViewById(R.id.editorLayout);
        List<ClipArtTemplate> found = new ArrayList<>();
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof ClipArtTemplate) {
                found.add((ClipArtTemplate) canvas.getChildAt(i));
            }
        }
        return found;
    }

    private boolean shown(int id) {
        // Only VISIBLE counts; INVISIBLE and GONE both read as hidden, and the parents' visibility
        // is not checked.
        return editor.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tapRow(int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        // A row has no view holder until the list binds it, so this waits for one before clicking.
        assertTrue(TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        TestSupport.settle(500);
    }

    /** A finger's tap at (x, y) of the view, given to the window as a user's touch is. */
    private void touch(View view, float x, float y) {
        int[] at = new int[2];
        // The decor view takes window coordinates, so the view's offset in the window is added to
        // x and y.
        view.getLocationInWindow(at);
        // Both events share this down time, as the two halves of one gesture do.
        long down = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            editor.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + x, at[1] + y, 0));
        }
        // Runs the work the touch posted, such as handlers triggered by ACTION_UP.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void later() {
        // Advancing the looper 1100 ms, a little over one second, also runs any delayed posts that
        // fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
