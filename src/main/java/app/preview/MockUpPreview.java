/*
 * Picks one of three drawable ids by mockType and sets it on the image view.
 */
package app.preview;

import android.widget.ImageView;

/**
 * Shows the product picture of one colour on the mock-up preview: the set holds the cup (mapening),
 * bag (mainframe) and garment pictures, and mockType is the product picked in the product strip
 * (0 shirt, 1 cup, 2 bag). Any other type leaves the picture as it is.
 */
public final class MockUpPreview {
    public static void bindPreview(ImageView image, int mockType, int cupRes, int bagRes, int shirtRes) {
        // For example, mockType 1 shows cupRes, while 3 or -1 match no branch and leave the
        // current image.
        if (mockType == 0) {
            image.setImageResource(shirtRes);
        } else if (mockType == 1) {
            image.setImageResource(cupRes);
        } else if (mockType == 2) {
            image.setImageResource(bagRes);
        }
    }
}
