package photoid.helper;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the paper sizes shipped in assets/paper_sizes.json: {"papers": [{name, detail, width,
 * height}]}, sizes in pixels at 300 dpi.
 */
public class PaperSizeHelper {
    public final Context context;

    public PaperSizeHelper(Context context) {
        this.context = context;
    }

    public JSONObject loadPaperSizes() throws IOException, JSONException {
        try (InputStream in = context.getAssets().open("paper_sizes.json")) {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        }
    }
}
