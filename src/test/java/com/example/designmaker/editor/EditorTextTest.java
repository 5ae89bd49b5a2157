/*
 * Each test opens EditorActivity on a design image through TestSupport, drives it by clicking
 * views and dispatching touch events, and checks the canvas children, the current selection and
 * which panels are visible. Adding a text goes through the main menu's first row and the dialog.
 * The helpers wait for the new EditText to appear and give the editor extra looper time before
 * returning. Taps that closely follow another are preceded by later(), so the editor's tap guard
 * accepts them.
 */
package com.example.designmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.designmaker.TestSupport;
import com.example.designmaker.R;
import com.example.designmaker.editing.EditorActivity;

import java.io.File;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.dispatch.AppState;
import editor_models.ClipArtTemplate;

/** The editor's panels and done button, adding and editing a text, selecting, moving, flipping, duplicating and deleting it, and deselecting. */
@RunWith(RobolectricTestRunner.class)
public class EditorTextTest {
    private EditorActivity editor;

    @Before
    public void openTheEditorOnADesign() {
        // Reset so the first tap here is not judged too soon after a tap from an earlier test.
        AppState.lastClickTime = 0;
        // Set before the activity is opened in the next line.
        AppState.imageUrl = new File("stubs/template-data/CricutAndroid/Templates/Sublimation/Tumblers/HD/0.png").getAbsolutePath();
        editor = TestSupport.open(EditorActivity.class, new Intent());
    }

    @Test
    public void doneShowsTheMainMenuAndTheTextMenuSwitchesPanels() {
        // The design starts as the current view, a ClipArtTemplate.
        assertTrue(editor.currentView instanceof ClipArtTemplate);
        addText("Hi");

        // Row 1 of the text property list swaps the text control panel for the size area.
        tapRow(R.id.editorActivityTextPropertyRecycler, 1);
        assertTrue(shown(R.id.textSizeArea));
        assertFalse(shown(R.id.controlTextCl));
        // Waits past the tap guard so the done tap is accepted.
        later();
        editor.findViewById(R.id.doneAll).performClick();

        assertTrue(shown(R.id.editorActivityStickersLayout));
        assertFalse(shown(R.id.editorActivityTextOptionsLayout));
    }

    @Test
    public void addingTextPutsItSelectedOnTheCanvasWithItsControls() {
        EditText text = addText("Hello");

        // Adding pads the words with one space on each side.
        assertEquals(" Hello ", text.getText().toString());
        assertSame(editor.findViewById(R.id.editorLayout), text.getParent());
        assertSame(text, editor.currentEditText);
        assertTrue(shown(R.id.controlTextCl));
        // The add dialog has closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void blankTextShowsPleaseEnterTextAndTheDialogStays() {
        Dialog dialog = openAddTextDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText("   ");
        dialog.findViewById(R.id.btnCancel).performClick();

        assertTrue(dialog.isShowing());
        assertEquals(editor.getString(R.string.please_enter_text), ((EditText) dialog.findViewById(R.id.edittext)).getError().toString());
        // No EditText reached the canvas.
        assertEquals(0, texts().length);
    }

    @Test
    public void editingATextReplacesItsWords() {
        EditText text = addText("Old");
        // With a text current, this opens the dialog in its save mode instead of adding.
        editor.findViewById(R.id.optionsLabel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(editor.getString(R.string.text_editor_save_title), ((TextView) dialog.findViewById(R.id.titleEdittext)).getText().toString());
        ((EditText) dialog.findViewById(R.id.edittext)).setText("New");
        dialog.findViewById(R.id.btnCancel).performClick();

        // Unlike adding, editing sets the words without padding spaces, and no second text
        // appears.
        assertEquals("New", text.getText().toString());
        assertEquals(1, texts().length);
    }

    @Test
    public void touchingATextSelectsItAndDraggingMovesIt() {
        EditText first = addText("One");
        later();
        // The second text becomes current, so the check below shows that the touch selected the
        // first.
        addText("Two");
        float x = first.getX();

        touch(first, MotionEvent.ACTION_DOWN, 10, 10);
        // A 50 px drag to the right; the check allows for 40 so small offsets still pass.
        touch(first, MotionEvent.ACTION_MOVE, 60, 10);
        touch(first, MotionEvent.ACTION_UP, 60, 10);

        assertSame(first, editor.currentEditText);
        // Polled, so any move applied in posted work has time to land.
        assertTrue(TestSupport.waitFor(() -> first.getX() > x + 40));
    }

    @Test
    public void aSecondFingerStopsTheDrag() {
        EditText text = addText("Pinch");
        float x = text.getX();

        touch(text, MotionEvent.ACTION_DOWN, 10, 10);
        // Second finger down: pointer index 1 is shifted into the action, giving 0x105.
        touch(text, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 10, 10, 60, 10);
        touch(text, MotionEvent.ACTION_MOVE, 60, 10, 110, 10);
        // Time for any delayed move to land before the position is checked.
        TestSupport.settle(300);

        // Both fingers moved 50 px, yet x is unchanged within 0.01.
        assertEquals(x, text.getX(), 0.01);
    }

    @Test
    public void arrowsNudgeAndFlipsMirrorTheSelectedText() {
        EditText text = addText("Move");
        float x = text.getX();
        float y = text.getY();

        // Together these four taps must leave the text 5 px left and 5 px up, turned 180 degrees
        // about both axes.
        editor.findViewById(R.id.toolIconThird).performClick();
        editor.findViewById(R.id.toolIconFourth).performClick();
        editor.findViewById(R.id.lowerToolIcon).performClick();
        editor.findViewById(R.id.upperToolIcon).performClick();

        assertEquals(x - 5, text.getX(), 0.01);
        assertEquals(y - 5, text.getY(), 0.01);
        assertEquals(180f, text.getRotationX(), 0.01);
        assertEquals(180f, text.getRotationY(), 0.01);
    }

    @Test
    public void duplicateAddsAMovedCopyThatBecomesCurrent() {
        EditText text = addText("Twin");
        // The extra options icon duplicates the current text.
        editor.findViewById(R.id.extraOptionsIcon).performClick();

        assertEquals(2, texts().length);
        // The copy is the later child of the canvas.
        EditText copy = texts()[1];
        assertEquals(text.getText().toString(), copy.getText().toString());
        assertEquals(text.getX() + 16, copy.getX(), 0.01);
        // Polled, because the selection may switch to the copy after the click returns.
        assertTrue(TestSupport.waitFor(() -> editor.currentEditText == copy));
    }

    @Test
    public void deleteAsksFirstNoKeepsTheTextYesRemovesIt() {
        EditText text = addText("Bye");
        editor.findViewById(R.id.optionsIcon).performClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        // No keeps the text; the wait lets the dialog close.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(TestSupport.waitFor(() -> !ask.isShowing()));
        assertSame(editor.findViewById(R.id.editorLayout), text.getParent());

        // Selects the text again directly, so the second request targets it whatever the No path
        // changed.
        editor.currentEditText = text;
        editor.findViewById(R.id.optionsIcon).performClick();
        // Yes removes the text from the canvas and clears the current text.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(TestSupport.waitFor(() -> text.getParent() == null));
        assertNull(editor.currentEditText);
    }

    @Test
    public void tappingTheEmptyCanvasDeselectsAndShowsTheMainMenu() {
        ClipArtTemplate logo = (ClipArtTemplate) editor.currentView;
        addText("Here");
        // A click on the canvas itself, outside any child.
        editor.findViewById(R.id.editorLayout).performClick();

        assertTrue(shown(R.id.editorActivityStickersLayout));
        assertFalse(shown(R.id.logoControlsView));
        assertFalse(shown(R.id.doneAll));
        // The original logo is no longer the current view.
        assertNotSame(logo, editor.currentView);
    }

    private Dialog openAddTextDialog() {
        // Two pauses, because done and the menu row are taps in quick succession and each must
        // clear the guard.
        later();
        editor.findViewById(R.id.doneAll).performClick();
        later();
        // Row 0 of the main menu opens the add dialog.
        tapRow(R.id.menuRecycler, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private EditText addText(String words) {
        int before = texts().length;
        Dialog dialog = openAddTextDialog();
        ((EditText) dialog.findViewById(R.id.edittext)).setText(words);
        dialog.findViewById(R.id.btnCancel).performClick(); // the crossed labels: this button adds
        // Counts texts instead of checking currentEditText, so success means a new EditText joined
        // the canvas.
        assertTrue(TestSupport.waitFor(() -> texts().length == before + 1));
        // Extra looper time for work the add posts after inserting the text.
        TestSupport.settle(500);
        // Relies on the new text being the current one.
        return editor.currentEditText;
    }

    private EditText[] texts() {
        ViewGroup canvas = editor.findViewById(R.id.editorLayout);
        java.util.List<EditText> found = new java.util.ArrayList<>();
        // Direct children only, in child order, so a text added later appears later in the array.
        for (int i = 0; i < canvas.getChildCount(); i++) {
            if (canvas.getChildAt(i) instanceof EditText) {
                found.add((EditText) canvas.getChildAt(i));
            }
        }
        return found.toArray(new EditText[0]);
    }

    private boolean shown(int id) {
        View view = editor.findViewById(id);
        // INVISIBLE and GONE both count as not shown; the parents' visibility is not checked.
        return view.getVisibility() == View.VISIBLE;
    }

    private void tapRow(int listId, int position) {
        RecyclerView list = editor.findViewById(listId);
        // Waits until the row is bound, since a list fills in only after layout.
        assertTrue(TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Lets more than the editor's one-second tap guard pass, as between a user's taps. */
    private static void later() {
        // Advances only the main looper's clock; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    private static void touch(View view, int action, float x, float y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        event.setLocation(x, y);
        // Created at the on-screen point, then set to the view-local (x, y) that the view's own
        // touch handling reads.
        MotionEvent raw = MotionEvent.obtain(now, now, action, at[0] + x, at[1] + y, 0);
        raw.setLocation(x, y);
        view.dispatchTouchEvent(raw);
        // Runs work the touch posted before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Two fingers on the view, the first at (x, y), the second at (x2, y2). */
    private static void touch(View view, int action, float x, float y, float x2, float y2) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        MotionEvent.PointerProperties[] fingers = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            fingers[i] = new MotionEvent.PointerProperties();
            fingers[i].id = i;
            fingers[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Both fingers start at on-screen points; setLocation below shifts the whole event so
            // the first finger sits at the local (x, y) and the second keeps its distance from it.
            coords[i].x = at[0] + (i == 0 ? x : x2);
            coords[i].y = at[1] + (i == 0 ? y : y2);
        }
        long now = SystemClock.uptimeMillis();
        // Two pointers with precision 1, and no meta state, buttons, device, edge flags, source or
        // flags.
        MotionEvent raw = MotionEvent.obtain(now, now, action, 2, fingers, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        raw.setLocation(x, y);
        view.dispatchTouchEvent(raw);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
