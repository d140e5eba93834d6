/*
 * ArrayAdapter over GalleryItem rows that reuses recycled rows, decodes each item's file at
 * reduced size and shows it with the item's date.
 */
package photoidmaker.support;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bb.art.passport.photoidmaker.R;

import java.util.List;

/**
 * Shows each saved photo small, with its date, in the gallery grid.
 */
public class ImageGridAdapter extends ArrayAdapter<GalleryItem> {
    /**
     * The layout every row is inflated from; it must contain views with the ids image and text.
     */
    public final int layoutResourceId;

    public ImageGridAdapter(Context context, int layoutResourceId, List<GalleryItem> items) {
        super(context, layoutResourceId, items);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        GalleryItem item = getItem(position);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // inSampleSize 4 decodes every fourth pixel in each direction, so a 3000 x 4000 photo
        // loads as 750 x 1000, a sixteenth of the memory. A file that cannot be decoded gives
        // null, which leaves the image empty.
        options.inSampleSize = 4;
        ((ImageView) row.findViewById(R.id.image)).setImageBitmap(BitmapFactory.decodeFile(item.path, options));
        ((TextView) row.findViewById(R.id.text)).setText(item.date);
        return row;
    }
}
