package app.image;

import java.io.IOException;

import androidx.exifinterface.media.ExifInterface;

public final class ExifReader extends ExifInterface {

    public ExifReader(String filename) throws IOException {
        super(filename);
    }

    public final int getAttributeInt(int defaultValue, String tag) {
        return getAttributeInt(tag, defaultValue);
    }
}
