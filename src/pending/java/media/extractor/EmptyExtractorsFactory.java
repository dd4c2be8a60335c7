package media.extractor;

import extractor.Extractor;
import extractor.ExtractorsFactory;

/**
 * EMPTY is the only instance, and it hands out whatever StreamExtractor.newExtractors returns.
 */
public final class EmptyExtractorsFactory implements ExtractorsFactory {

    public static final EmptyExtractorsFactory EMPTY = new EmptyExtractorsFactory();

    private EmptyExtractorsFactory() {

    }

    @Override
    public final Extractor[] createExtractors() {
        return StreamExtractor.newExtractors();
    }

}
