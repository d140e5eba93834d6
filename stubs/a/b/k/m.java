package a.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for the support library's alert dialog builder: a_4 holds the message (h), the
 * positive text and listener (i, j) and the negative ones (k, l); a() builds the dialog.
 */
public class m {
    public final Params a_4;

    public m(Context context) {
        this.a_4 = new Params(context);
    }

    public AlertDialog a() {
        return new AlertDialog.Builder(a_4.context)
                .setMessage(a_4.h)
                .setPositiveButton(a_4.i, a_4.j)
                .setNegativeButton(a_4.k, a_4.l)
                .create();
    }

    public static class Params {
        public final Context context;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener j;
        public CharSequence k;
        public DialogInterface.OnClickListener l;

        public Params(Context context) {
            this.context = context;
        }
    }
}
