/*
 * Runs one of four actions for a click on MockUpActivity, chosen by actionId, working on the
 * activity's fields and the shared AppState. The opening actions defer to openPreviewOrEditor. The
 * save action stores a folder under external storage in activity.photoFile, then copies the file
 * at AppState.imageUrl into a timestamped file below it.
 */
package app.handlers;

import android.os.Environment;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.example.designmaker.ui.MockUpActivity;

import app.dispatch.AppState;
import app.files.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Click handler for MockUpActivity. actionId selects the action:
 * 0 = openPreviewOrEditor(true) once all required permissions are granted,
 * 1 = openPreviewOrEditor(false), 2 = save a copy of the current design,
 * any other value = close the screen.
 */
public final class MockUpClickListener implements View.OnClickListener {
    public final MockUpActivity activity;
    public final int actionId;

    public MockUpClickListener(MockUpActivity activity, int actionId) {
        this.activity = activity;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View v) {
        switch (actionId) {
            case 0: {
                String[] allPermissions = activity.requiredPermissions;
                boolean allGranted = true;
                // The loop stops at the first permission that is not granted (0 is
                // PERMISSION_GRANTED); an empty array leaves allGranted true.
                for (String permission : allPermissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
                        allGranted = false;
                        break;
                    }
                }
                int permissionStatus;
                if (!allGranted) {
                    // requestPermissions returns at once and reports through the activity's result
                    // callback with code 123, so the next line reads the permissionStatus the
                    // activity holds at this moment.
                    ActivityCompat.requestPermissions(activity, allPermissions, 123);
                    permissionStatus = activity.permissionStatus;
                } else {
                    permissionStatus = 1;
                }
                // Only a status of 1 opens; when a request was made and the stored status is
                // anything else, the click does nothing further.
                if (permissionStatus == 1) {
                    activity.openPreviewOrEditor(true);
                }
                break;
            }
            case 1:
                activity.openPreviewOrEditor(false);
                break;
            case 2: {
                String savedPath = Environment.getExternalStorageDirectory().toString() + "/Download/Sublimation Designer";
                activity.photoFile = new File(savedPath);
                // One timestamp names the copy, so a click at millis 12345 writes svg12345.svg or
                // png12345.png.
                long millis = System.currentTimeMillis();
                if (!activity.photoFile.exists()) {
                    // Only the base folder is created here; the SVG and PNG subfolders are not.
                    activity.photoFile.mkdirs();
                }

                File sourceFile = new File(AppState.imageUrl);
                // A non-empty svgData means the design is SVG, otherwise PNG. Both branches copy
                // AppState.imageUrl byte for byte; the saved copy's path is shown once it is written.
                if (!AppState.svgData.equals("")) {
                    File destination = new File(activity.photoFile + "/SVG", "svg" + millis + ".svg");
                    try {
                        FileUtils.copyFile(sourceFile, destination);
                        AppState.showToast(activity, "Image is Saved =>" + destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                        String message = e.getMessage();
                        // A failure with no message is only printed, and no toast appears.
                        if (message != null) {
                            AppState.showToast(activity, message);
                        }
                    }
                } else {
                    File destination = new File(activity.photoFile + "/PNG", "png" + millis + ".png");
                    try {
                        FileUtils.copyFile(sourceFile, destination);
                        AppState.showToast(activity, "Image is Saved =>" + destination);
                    } catch (IOException e) {
                        e.printStackTrace();
                        String message = e.getMessage();
                        if (message != null) {
                            AppState.showToast(activity, message);
                        }
                    }
                }
                break;
            }
            default:
                activity.finish();
                break;
        }
    }
}
