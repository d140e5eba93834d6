package app.photo.tools.common.helpers;

import android.content.Context;
import android.util.Log;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONObject;

/**
 * Reads the photo sizes shipped in assets/photo_sizes.json: "categories", each with a "name" and
 * "sizes", each size with "name", "detail", and "width" and "height" in pixels at 300 dpi.
 */
public class SizeDataLoader
{
	public Context context;

	public SizeDataLoader(Context context)
	{
		this.context = context;
	}

	/**
	 * The size data, or an empty object when the file cannot be read or parsed, which lists no
	 * categories.
	 */
	public JSONObject loadSizes()
	{
		try
		{
			InputStream in = context.getAssets().open("photo_sizes.json");
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String json = scanner.next();
			scanner.close();
			return new JSONObject(json);
		}
		catch (Exception e)
		{
			Log.e("PP", "Could not read the photo sizes.");
			return new JSONObject();
		}
	}
}
