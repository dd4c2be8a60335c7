package app.util;

/**
 * Told once ReadMaster has read every master list into the cache.
 */
public interface ReadMasterListener {
    void onComplete();
}
