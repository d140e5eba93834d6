package a.q;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.ads.core.internal.ListenableResult;

/**
 * Hand-offs between the screens (m: picked path, h_2: picked photo, i: cropped photo) and small
 * shared helpers.
 */
public class w0 {
    public static String m;
    public static Bitmap h_2;
    public static Bitmap i;

    public static void a(String tag, String message) {
        Log.d(tag, message);
    }

    /**
     * Throws a NullPointerException with the message when value is null.
     */
    public static void a(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * A result that is already complete with value.
     */
    public static <T> ListenableResult<T> e(T value) {
        return new ListenableResult<>(value);
    }

    /**
     * The short fade-in that flip and mirror play.
     */
    public static Animation a(long millis) {
        Animation animation = new AlphaAnimation(0.2f, 1.0f);
        animation.setDuration(millis);
        return animation;
    }
}
