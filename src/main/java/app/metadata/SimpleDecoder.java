/*
 * Base for metadata decoders: decode checks the input, returns null for decode-only buffers, and
 * otherwise hands the buffer and its data to decodeBuffer.
 */
package app.metadata;

import java.nio.ByteBuffer;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;

public abstract class SimpleDecoder implements MetadataDecoder {
    protected abstract Metadata decodeBuffer(DecoderInputBuffer decoderInputBuffer, ByteBuffer byteBuffer);

    @Override
    public final Metadata decode(DecoderInputBuffer inputBuffer) {
        ByteBuffer inputData = Assertions.checkNotNull(inputBuffer.data);
        // The data must start at position 0 of a backing array with zero offset, or checkArgument
        // throws.
        Assertions.checkArgument(inputData.position() == 0 && inputData.hasArray() && inputData.arrayOffset() == 0);
        return inputBuffer.isDecodeOnly() ? null : decodeBuffer(inputBuffer, inputData);
    }
}
