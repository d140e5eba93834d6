package a.b.k;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

/**
 * Stand-in for the support library's compat activity. g_2.a.e hands its pages' adapter the
 * activity's layout inflater.
 */
public class o extends Activity {
    public Controller g_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        g_2 = new Controller(new Host(getLayoutInflater()));
    }

    public static class Controller {
        public final Host a;

        public Controller(Host host) {
            this.a = host;
        }
    }

    public static class Host {
        public final LayoutInflater e;

        public Host(LayoutInflater inflater) {
            this.e = inflater;
        }
    }
}
