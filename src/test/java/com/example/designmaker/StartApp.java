/*
 * Starts the template server on the template-data folder, builds SplashActivity through its full
 * lifecycle and captures it, then advances the main looper until the splash launches another
 * activity. MainActivity is built from that intent, and the run waits for the categories to load.
 * It then prints every category group with its display names and captures the main screen. Nothing
 * is asserted: the printed lines and the PNGs are the result.
 */
package com.example.designmaker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import app.dispatch.AppState;

import com.example.designmaker.model.Category;
import com.example.designmaker.model.CategoryGroup;
import com.example.designmaker.ui.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import server.TemplateServer;

/**
 * The README's start command: runs the app under Robolectric from SplashActivity with the template server and the
 * other stand-ins of stubs/, follows it to the main screen, prints what it reached and writes a PNG of each screen
 * reached to target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.out.println("template server: " + TemplateServer.start(new File("stubs/template-data")));
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screen(splash, "splash");
        Intent next = null;
        // Up to 100 rounds of 100 ms looper time, so the splash gets about 10 simulated seconds;
        // getNextStartedActivity consumes the intent it returns.
        for (int i = 0; i < 100 && next == null; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            next = shadowOf(splash).getNextStartedActivity();
        }
        System.out.println("splash started: " + (next == null ? "nothing" : next.getComponent().getClassName()));
        // If nothing was launched, the run ends without failing.
        if (next == null) {
            return;
        }
        // Built from the splash's own intent, so its extras reach MainActivity.
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.waitFor(() -> AppState.categories != null);
        TestSupport.settle(3000); // gives the thumbnails time to arrive from the template server
        for (CategoryGroup group : AppState.categories.getTemplatesCategories()) {
            StringBuilder names = new StringBuilder();
            for (Category category : group.getCategories()) {
                // The separator goes only before the second and later names, giving for example
                // "A, B, C".
                names.append(names.length() == 0 ? "" : ", ").append(category.getDisplayName());
            }
            System.out.println("category " + group.getCategoryName() + ": " + names);
        }
        screen(main, "main");
    }

    private static void screen(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Sized to the laid-out decor view; real pixels depend on the native graphics mode set on
        // the class.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("reached " + activity.getClass().getSimpleName() + ": " + file);
    }
}
