package media.extractor;

import com.google.android.exoplayer2.audio.MpegAudioUtil;

/**
 * Seek map for a stream whose frames share the bitrate and frame size of synchronizedHeader. Times
 * come from ExoPlayer ConstantBitrateSeekMap's arithmetic.
 */
final class ConstantBitrateSeekMap extends com.google.android.exoplayer2.extractor.ConstantBitrateSeekMap implements SeekMap {
    /**
     * Creates an instance that takes its bitrate and frame size from {@code synchronizedHeader}.
     */
    public ConstantBitrateSeekMap(
            long inputLength, long firstFrameOffset, MpegAudioUtil.Header synchronizedHeader, boolean firstFrameIsSync) {
        super(inputLength, firstFrameOffset, synchronizedHeader.bitrate, synchronizedHeader.frameSize, firstFrameIsSync);
    }

    @Override
    public long getDataEndPosition() {
        // Reports -1 for the data end position, as ChunkIndexSeekMap does.
        return -1;
    }

    @Override
    public long getTimeUsForPosition(long position) {
        return getTimeUsAtPosition(position);
    }
}
