/*
 * Static helpers over a single metadata entry. As written, getFormat and getDataBytes return null
 * for any entry, and applyOutput leaves the builder untouched.
 */
package app.metadata;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.metadata.Metadata;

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
