package extractor;

/**
 * The format values ConstantBitrateSeeker reads: frames per second and bytes per frame.
 */
final class AudioHeader {
    final int sampleRate;
    final int frameSize;

    AudioHeader(int sampleRate, int frameSize) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
    }
}
