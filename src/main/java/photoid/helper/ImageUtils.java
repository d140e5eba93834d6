package photoid.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class ImageUtils {

    /**
     * A white bitmap of the paper's size holding as many copies of photo as fit in whole rows and
     * columns from the top left corner, or null when not even one copy fits.
     */
    public static Bitmap createPhotoGrid(Bitmap photo, int paperWidth, int paperHeight) {
        int columns = paperWidth / photo.getWidth();
        int rows = paperHeight / photo.getHeight();
        if (columns == 0 || rows == 0) {
            return null;
        }
        Bitmap grid = Bitmap.createBitmap(paperWidth, paperHeight, BitmapDefaults.config);
        Canvas canvas = new Canvas(grid);
        canvas.drawColor(Color.WHITE);
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                canvas.drawBitmap(photo, column * photo.getWidth(), row * photo.getHeight(), null);
            }
        }
        return grid;
    }

    public static class Range {
        /**
         * Keeps value within -limit..limit.
         */
        public static float clamp(float value, float limit) {
            return Math.max(-limit, Math.min(limit, value));
        }
    }
}
