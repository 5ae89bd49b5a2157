/*
 * Copies a file, first creating any missing parent folders of the destination and overwriting an
 * existing destination file.
 */
package app.files;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * File copy helper.
 */
public final class FileUtils {
    public static void copyFile(File source, File destination) throws IOException {
        File parent = destination.getParentFile();
        // A destination with no parent path skips folder creation. The result of mkdirs is not
        // read, so a failure surfaces as an IOException from Files.copy.
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), destination.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
