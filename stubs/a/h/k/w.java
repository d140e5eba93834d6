package a.h.k;

import android.view.View;

/**
 * Stand-in for the support library's view helper: redraws a view on the next animation frame.
 */
public class w {
    public static void y(View view) {
        view.postInvalidateOnAnimation();
    }
}
