/*
 * Callback through which decoded Metadata objects are handed out, one call for each.
 */
package app.metadata;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataOutput {
    void onMetadata(Metadata metadata);
}
