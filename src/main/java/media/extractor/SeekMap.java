package media.extractor;

/**
 * A seek map that can also turn a byte position back into a time, and tells where the stream's
 * data ends (-1 when that is not known).
 */
interface SeekMap extends com.google.android.exoplayer2.extractor.SeekMap {
    long getTimeUsForPosition(long position);

    long getDataEndPosition();
}
