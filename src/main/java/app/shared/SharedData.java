package app.shared;

import android.graphics.Bitmap;
import android.util.Log;

/**
 * What is handed from one screen to the next: the picked photo's path and picture, the crop
 * screen's result, the adjust screen's result, the brightness screen's result and the picture that
 * is saved.
 */
public class SharedData {
    public static String pickedPath;
    public static Bitmap pickedBitmap;
    public static Bitmap cropResult;
    public static Bitmap croppedBitmap;
    public static Bitmap adjustedBitmap;
    public static Bitmap outputBitmap;

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
