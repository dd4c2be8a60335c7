package app.metadata;

import decoder.InputBuffer;

public final class DecoderInputBuffer extends InputBuffer {
    /**
     * MetadataRenderer writes the current subsample offset here before each decode.
     */
    public long timeUs;

    public DecoderInputBuffer() {
        super(1);
    }
}
