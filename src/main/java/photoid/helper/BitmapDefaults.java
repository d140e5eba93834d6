package photoid.helper;

import android.graphics.Bitmap;

/**
 * The bitmap config of the photo grid.
 */
public class BitmapDefaults {
    public static Bitmap.Config config = Bitmap.Config.ARGB_8888;
}
