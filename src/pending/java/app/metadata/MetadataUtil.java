package app.metadata;

import player.Format;
import player.MediaMetadata;

/**
 * Both getters return null for every entry, and applyOutput leaves the builder unchanged.
 */
public final class MetadataUtil {

    public static Format getFormat(Metadata.Entry metadataEntry) {
        return null;
    }

    public static byte[] getDataBytes(Metadata.Entry metadataEntry) {
        return null;
    }

    public static void applyOutput(Metadata.Entry metadataEntry, MediaMetadata.Builder output) {
    }
}
