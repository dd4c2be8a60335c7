package app.callback;

/**
 * Receives the number of photos chosen for a document slot (PhotoCountDialog, PhotoAdapter).
 */
public interface PhotoChangeListener {
    void onPhotoChanged(int position, int photoLevel);
}
