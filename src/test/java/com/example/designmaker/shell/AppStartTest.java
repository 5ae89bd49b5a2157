/*
 * Robolectric tests of start-up. A Remote Config properties file, named by the remoteconfig.file
 * system property, is fed to App.onCreate, and its flags are then checked in App.prefsHolder. The
 * splash screen is checked to finish and start MainActivity. MainActivity's head category is
 * checked to come from the served catalogue, or from the bundled one when the catalogue request
 * fails. System properties are shared by the whole test process, so each test that sets one
 * restores it in @After or finally.
 */
package com.example.designmaker.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.designmaker.App;
import com.example.designmaker.TestSupport;
import com.example.designmaker.MainActivity;
import com.example.designmaker.R;
import com.example.designmaker.ui.SplashActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Start-up flags from Remote Config, splash to main screen, the catalogue on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @After
    public void noSettings() {
        // Cleared after every test so a later start-up does not read this test's flags file.
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void startUpWritesTheRemoteFlagsIntoThePreferences() throws Exception {
        // Precondition: the flag starts false, so a true value afterwards can only have come from
        // the file.
        assertFalse(App.prefsHolder.getBoolean("APP_OPEN_AD"));
        File settings = File.createTempFile("remote", ".properties");
        Files.writeString(settings.toPath(), "APP_OPEN_AD=true\nisProScreenON=true\n");
        System.setProperty("remoteconfig.file", settings.getPath());

        ((App) ApplicationProvider.getApplicationContext()).onCreate();

        // Start-up may copy the flags off the calling thread, hence the wait; the next two keys
        // are read without waiting, on the expectation that they land together.
        assertTrue(TestSupport.waitFor(() -> App.prefsHolder.getBoolean("APP_OPEN_AD")));
        assertTrue(App.prefsHolder.getBoolean("isProScreenON"));
        // This key is absent from the file, so it is expected to stay false.
        assertFalse(App.prefsHolder.getBoolean("ENABLE_DISABLE_KEY"));
    }

    @Test
    public void splashLeadsToTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // The splash finishes by itself, possibly after a delay, so the test polls isFinishing
        // rather than asserting once.
        assertTrue(TestSupport.waitFor(splash::isFinishing));
        assertEquals(MainActivity.class.getName(), TestSupport.started(splash).getComponent().getClassName());
    }

    @Test
    public void mainScreenShowsTheDownloadedCatalogue() throws Exception {
        // serveTemplates also puts the server address into the template.server property, which the
        // fallback test rewrites.
        TestSupport.serveTemplates();
        MainActivity main = TestSupport.open(MainActivity.class, new Intent());

        // The first wait shows that the download wrote a non-empty catalogue file; the second
        // shows that the list then shows three rows.
        assertTrue(TestSupport.waitFor(() -> new File(main.getExternalFilesDir(null), "CraftAndroid/Jsons/CategoriesAndroid.json").length() > 0));
        assertTrue(TestSupport.waitFor(() -> categoryRows(main) == 3));
    }

    @Test
    public void mainScreenFallsBackToTheBundledCatalogueWhenTheServerHasNone() throws Exception {
        TestSupport.serveTemplates();
        String server = System.getProperty("template.server");
        // Appending /down sends the catalogue request to a path with no catalogue, so the screen
        // must fall back to the bundled catalogue, told apart by 2 rows instead of 3.
        System.setProperty("template.server", server + "/down");
        try {
            MainActivity main = TestSupport.open(MainActivity.class, new Intent());

            assertTrue(TestSupport.waitFor(() -> categoryRows(main) == 2));
        } finally {
            // Restored even if the assertion fails, so later tests reach the working server path.
            System.setProperty("template.server", server);
        }
    }

    /** The rows of the shown head category: 3 in the server's catalogue, 2 in the bundled one. */
    private static int categoryRows(MainActivity main) {
        RecyclerView rows = main.findViewById(R.id.recyclerviewlayout2);
        // Returns -1 while the list or its adapter is not there yet, so waitFor keeps polling
        // instead of throwing NullPointerException.
        return rows == null || rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount();
    }
}
