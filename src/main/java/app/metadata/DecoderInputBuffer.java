/*
 * Extends the ExoPlayer input buffer with a public timeUs field that callers set.
 */
package app.metadata;

public final class DecoderInputBuffer extends com.google.android.exoplayer2.decoder.DecoderInputBuffer {
    public long timeUs;

    public DecoderInputBuffer() {
        super(1);
    }
}
