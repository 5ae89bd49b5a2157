/*
 * Screen tests get from here a template server, looper pumping for Robolectric's paused main
 * looper while real background threads run, activities opened through their lifecycle, and colours
 * read from a drawn window or an image file.
 */
package com.example.designmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import app.dispatch.AppState;

import java.io.File;
import java.io.IOException;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import server.TemplateServer;

/** What the screen tests share: the template server, waiting for background work, and the activity started next. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the template server on the template-data folder; the value start returns is dropped.
     */
    public static void serveTemplates() throws IOException {
        TemplateServer.start(new File("stubs/template-data"));
    }

    /** Runs the main looper (and lets background threads work) until the condition holds or 20 s pass. */
    public static boolean waitFor(BooleanSupplier condition) {
        // The deadline is wall-clock time, not looper time. Each round advances the looper 50 ms
        // but sleeps only 20 ms, so 20 s of real time covers far more simulated time.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Runs tasks that are already due before the check, so work posted by the last step
            // counts.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            // Advancing the clock releases delayed posts, and the real sleep gives background
            // threads a chance to post their results.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps looping until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last check, so a condition met in the final round still counts.
        return condition.getAsBoolean();
    }

    /** Runs the main looper for about the given time while background threads work (no condition to wait for). */
    public static void settle(long millis) {
        long deadline = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The intent the activity started last, or null. */
    public static Intent started(Activity activity) {
        // Peeks without consuming, unlike getNextStartedActivity, so repeated calls return the
        // same intent.
        return shadowOf(activity).peekNextStartedActivity();
    }

    /**
     * Starts the activity of the intent as the system would, through create, start and resume. The app ignores taps
     * too close to the last one (AppState.lastClickTime); the clock starts anew in each test, so that is reset first.
     */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        AppState.lastClickTime = 0;
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The colour a user sees in the middle of the view: its window drawn as on screen (native graphics). */
    public static int colourSeenAt(View view) {
        View root = view.getRootView();
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates match the root bitmap; for a 100x40 view at (20, 300) the pixel read
        // is (70, 320).
        return screen.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The colour in the middle of a design's image file, read without Android. */
    public static int colourOf(File image) throws IOException {
        BufferedImage design = ImageIO.read(image);
        // getRGB gives ARGB in the default sRGB model; integer halves pick the centre, so a
        // 101-wide image gives column 50.
        return design.getRGB(design.getWidth() / 2, design.getHeight() / 2);
    }
}
