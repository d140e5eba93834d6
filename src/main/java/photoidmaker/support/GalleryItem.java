package photoidmaker.support;

/**
 * A saved photo of the gallery: its date as shown and its file path.
 */
public class GalleryItem {
    public final String date;
    public final String path;

    public GalleryItem(String date, String path) {
        this.date = date;
        this.path = path;
    }
}
