package extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

/**
 * Creates the extractors DefaultExtractorsFactory hands out: one WAV extractor, the format whose
 * constant-bitrate seeking ConstantBitrateSeeker does.
 */
final class AudioExtractor {
    private AudioExtractor() {
    }

    static Extractor[] createExtractors() {
        return new Extractor[] {new WavExtractor()};
    }
}
