package app.shared;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * Bitmaps handed from one screen to the next: the adjust screen's result, the brightness
 * screen's result and the picture that is saved.
 */
public class SharedData {
    public static Bitmap croppedBitmap;
    public static Bitmap adjustedBitmap;
    public static Bitmap outputBitmap;

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
