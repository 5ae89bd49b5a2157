/*
 * Robolectric tests that open the editor on a stub design, add a text through the text dialog, and
 * then drive each panel of the text-property strip. They check the EditText's typeface, colour,
 * size, rotation, alpha, letter spacing, paint flags and shadow. @Before leaves the new text in
 * the text field. The panels sit on editorActivityTextPropertyRecycler rows as 1 size, 2 colour, 3
 * style, 4 opacity, 5 rotation, 6 spacing, 7 fonts and 8 shadow. Taps are kept apart by later(),
 * and tapRow brings each row into view and waits for the list to rest before clicking it.
 */
package com.example.designmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.TestSupport;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;
import com.example.designmaker.editing.editor.RulerView;
import com.skydoves.colorpickerview.ColorPickerView;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import app.dispatch.AppState;

/** A text's fonts, colours, size ruler, rotation dial, opacity, spacing, bold/italic/underline and shadow. */
@RunWith(RobolectricTestRunner.class)
public class TextStyleTest {
    private EditorActivity editor;
    private EditText text;

    @Before
    public void openTheEditorWithAText() throws Exception {
        // Static and shared across tests, so it is reset before the editor opens.
        AppState.lastClickTime = 0;
        AppState.imageUrl = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Tumblers/HD/0.png").getAbsolutePath();
        editor = TestSupport.open(EditorActivity.class, new Intent());
        later();
        // doneAll and then menu row 0 open the text dialog; later() before each keeps the taps
        // outside the tap guard.
        editor.findViewById(R.id.doneAll).performClick();
        later();
        tapRow(R.id.menuRecycler, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("Style");
        // Closing the dialog through btnCancel still leaves a new text, which becomes
        // currentEditText.
        dialog.findViewById(R.id.btnCancel).performClick();
        // The text is added after the dialog closes, so the field is polled until it is set.
        assertTrue(TestSupport.waitFor(() -> editor.currentEditText != null));
        text = editor.currentEditText;
        later();
    }

    @Test
    public void fontStripListsTheFontFilesAndAppliesTheTappedOne() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 7);
        RecyclerView strip = editor.findViewById(R.id.fontsRecycler);
        assertEquals(View.VISIBLE, strip.getVisibility());
        assertEquals(3, strip.getAdapter().getItemCount()); // the bundled fonts, copied to the folder the editor lists
        Typeface before = text.getTypeface();

        // fontFileNames holds file names; the row shows the name with a leading space and without
        // ".ttf", so "DejaVuSerif.ttf" reads " DejaVuSerif".
        String chosen = editor.fontFileNames.get(1);
        assertTrue(TestSupport.waitFor(() -> strip.findViewHolderForAdapterPosition(1) != null));
        assertEquals(" " + chosen.replace(".ttf", ""), ((TextView) strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.fontName)).getText().toString());
        tapRow(R.id.fontsRecycler, 1);
        // The chosen file name is stored on the EditText under tag_font_name.
        assertEquals(chosen, text.getTag(R.id.tag_font_name));
        assertNotEquals(before, text.getTypeface());
    }

    @Test
    public void aFontAlreadyInTheAppsFontFolderIsListed() throws Exception {
        // A font placed in the app's own fonts folder is listed beside the bundled ones.
        File own = new File(editor.getExternalFilesDir(null), "fonts/SimpleFonts/Own.ttf");
        own.getParentFile().mkdirs();
        java.nio.file.Files.copy(new File("src/main/assets/fonts/DejaVuSerif.ttf").toPath(), own.toPath());
        // A second editor is opened so that its font list is built after the file exists.
        assertTrue(TestSupport.open(EditorActivity.class, new Intent()).fontFileNames.contains("Own.ttf"));
    }

    @Test
    public void presetAndPickedColoursColourTheText() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 2);
        assertTrue(shown(R.id.textColorArea));
        // A preset swatch sets the text colour straight from a colour resource.
        editor.findViewById(R.id.textColor5).performClick();
        assertEquals(editor.getColor(R.color.voilet_color_picker), text.getCurrentTextColor());

        editor.findViewById(R.id.textColorPlus).performClick();
        assertTrue(shown(R.id.colorSheetText));
        ((ColorPickerView) editor.findViewById(R.id.colorPickerViewEditor)).fireColorListener(Color.RED, true);
        // fireColorListener with fromUser true applies the colour at once, before the sheet is
        // closed.
        assertEquals(Color.RED, text.getCurrentTextColor());
        later();
        // Done returns from the colour sheet to the swatch row.
        editor.findViewById(R.id.colorSheetDone).performClick();
        assertTrue(shown(R.id.textColorArea));
    }

    @Test
    public void sizeRulerArrowResizesTheText() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 1);
        float size = text.getTextSize();
        RulerView ruler = editor.findViewById(R.id.textSizeRuler);
        TestSupport.settle(500);

        ruler.findViewById(R.id.ivUp).performClick();

        // The size comes through the ruler's callback, so it is polled after the arrow click.
        assertTrue(TestSupport.waitFor(() -> text.getTextSize() != size));
    }

    @Test
    public void rotationDialTurnsTheText() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 5);
        assertTrue(shown(R.id.rotationArea));
        RecyclerView dial = editor.findViewById(R.id.textRotationRuler).findViewById(R.id.rvCircle);
        TestSupport.settle(500);

        dial.smoothScrollBy(300, 0);

        // The rotation follows the dial's scroll callbacks, so it is polled.
        assertTrue(TestSupport.waitFor(() -> text.getRotation() != 0f));
    }

    @Test
    public void opacityAndSpacingBarsFadeAndSpreadTheText() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 4);
        assertTrue(shown(R.id.opacityArea));
        // The opacity bar counts in tenths: progress 5 gives alpha 0.5.
        drag(R.id.alphaSeekBar, 5);
        assertEquals(0.5f, text.getAlpha(), 0.001);

        later();
        tapRow(R.id.editorActivityTextPropertyRecycler, 6);
        assertTrue(shown(R.id.spacingArea));
        // The spacing bar counts in hundredths of an em: progress 20 gives letter spacing 0.2.
        drag(R.id.letterSpacingBar, 20);
        assertEquals(0.2f, text.getLetterSpacing(), 0.001);
    }

    @Test
    public void boldItalicAndUnderlineToggle() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 3);
        assertTrue(shown(R.id.textStyleArea));
        View bold = editor.findViewById(R.id.boldText);
        View italic = editor.findViewById(R.id.italicText);
        View underline = editor.findViewById(R.id.underlineText);

        // Read before styling, so the checks can show the underline toggle adds and removes only
        // UNDERLINE_TEXT_FLAG.
        int flags = text.getPaintFlags();
        bold.performClick();
        underline.performClick();
        // Bold and underline are independent toggles, and each button's selected state follows its
        // style.
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());
        assertTrue(bold.isSelected() && !italic.isSelected() && underline.isSelected());
        assertEquals(flags | Paint.UNDERLINE_TEXT_FLAG, text.getPaintFlags()); // the other flags (anti-aliasing ...) stay

        // The second round turns bold and underline off and italic on, leaving an italic typeface
        // and the paint flags back at their start.
        bold.performClick();
        italic.performClick();
        underline.performClick();
        assertEquals(Typeface.ITALIC, text.getTypeface().getStyle());
        assertTrue(!bold.isSelected() && italic.isSelected() && !underline.isSelected());
        assertEquals(flags, text.getPaintFlags());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the legacy Typeface shadow answers isItalic() false
    public void aNewFontKeepsTheTextItalic() {
        // A font is applied, italic is turned on, then a second font is applied; the typeface
        // built from the new file must still be italic.
        tapRow(R.id.editorActivityTextPropertyRecycler, 7);
        tapRow(R.id.fontsRecycler, 1);
        later();
        tapRow(R.id.editorActivityTextPropertyRecycler, 3);
        editor.findViewById(R.id.italicText).performClick();
        later();
        tapRow(R.id.editorActivityTextPropertyRecycler, 7);
        tapRow(R.id.fontsRecycler, 2);

        assertEquals(editor.fontFileNames.get(2), text.getTag(R.id.tag_font_name));
        assertTrue(text.getTypeface().isItalic());
    }

    @Test
    public void shadowAngleOffsetsColourAndOffClearIt() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 8);
        assertTrue(shown(R.id.shadowArea));
        // Shadow option 1 opens the angle panel and switches the shadow on with radius 1.
        tapRow(R.id.shadowOptionsRecycler, 1);
        assertTrue(shown(R.id.shadowAnglePanel));
        assertEquals(1f, text.getShadowRadius(), 0.001);

        // One plus step moves dx to 2.02.
        editor.findViewById(R.id.shadowDxPlus).performClick();
        assertEquals(2.02f, text.getShadowDx(), 0.001);
        // Option 3 opens the colour panel, where swatch 2 sets the shadow colour from a colour
        // resource.
        tapRow(R.id.shadowOptionsRecycler, 3);
        assertTrue(shown(R.id.shadowColorPanel));
        editor.findViewById(R.id.shadowColor2).performClick();
        assertEquals(editor.getColor(R.color.green_color_picker), text.getShadowColor());

        // Option 0 turns the shadow off by setting its radius to 0.
        tapRow(R.id.shadowOptionsRecycler, 0);
        assertEquals(0f, text.getShadowRadius(), 0.001);
    }

    @Test
    public void shadowButtonsAndBlurBarDoNothingWithNoTextSelected() {
        tapRow(R.id.editorActivityTextPropertyRecycler, 8);
        tapRow(R.id.shadowOptionsRecycler, 1);
        float dx = text.getShadowDx();
        // With no current text, the buttons and the blur bar must leave the text they last styled
        // unchanged.
        editor.currentEditText = null; // as after a delete

        for (int id : new int[] {R.id.shadowDxMinus, R.id.shadowDxPlus, R.id.shadowDyMinus, R.id.shadowDyPlus}) {
            editor.findViewById(id).performClick();
        }
        // Dragging to 5 and back to 0 would change the radius if the bar still reached the text.
        drag(R.id.shadowBlurSeekBar, 5);
        drag(R.id.shadowBlurSeekBar, 0);

        assertEquals(dx, text.getShadowDx(), 0.001);
        assertEquals(1f, text.getShadowRadius(), 0.001);
    }

    private void drag(int barId, int progress) {
        SeekBar bar = editor.findViewById(barId);
        // setProgress reports fromUser false to the listener; calling it again with true mimics a
        // user's drag.
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, progress, true);
    }

    private boolean shown(int id) {
        return editor.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private void tapRow(int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        // Rows off screen have no view holder, so the list is first scrolled to the row.
        list.scrollToPosition(position);
        // Waits until the scroll has stopped and the row is bound.
        assertTrue(TestSupport.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && list.findViewHolderForAdapterPosition(position) != null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); // past the 200 ms guard of the snap that ended the scroll
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets more than the editor's one-second tap guard pass, as between a user's taps. */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }
}
