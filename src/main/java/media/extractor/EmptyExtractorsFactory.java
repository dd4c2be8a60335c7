/*
 * Singleton extractor factory whose createExtractors delegates to StreamExtractor.newExtractors on
 * every call.
 */
package media.extractor;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class EmptyExtractorsFactory implements ExtractorsFactory {

    public static final EmptyExtractorsFactory EMPTY = new EmptyExtractorsFactory();

    private EmptyExtractorsFactory() {

    }

    @Override
    public final Extractor[] createExtractors() {
        return StreamExtractor.newExtractors();
    }

}
