package b.d.b.b.j;

import android.animation.ArgbEvaluator;

/**
 * Stand-in for the support library's colour blend: the ARGB mix of two colours at a fraction.
 */
public class a_2 {
    public static int a(int start, int end, float fraction) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, start, end);
    }
}
