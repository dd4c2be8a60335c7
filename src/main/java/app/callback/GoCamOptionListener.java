package app.callback;

/**
 * Choice made in GoCamOptionDialog: the first option scans with the camera, the second and third
 * pick a file from the gallery.
 */
public interface GoCamOptionListener {
    void onFirstOption();

    void onSecondOption();

    void onThirdOption();
}
