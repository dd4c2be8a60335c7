package media.extractor;

import com.google.android.exoplayer2.extractor.Extractor;

/**
 * The extractors EmptyExtractorsFactory hands out: none.
 */
final class StreamExtractor {
    private StreamExtractor() {
    }

    static Extractor[] newExtractors() {
        return new Extractor[0];
    }
}
