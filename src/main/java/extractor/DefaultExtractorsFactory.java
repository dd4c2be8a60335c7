package extractor;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
    /**
     * Shared singleton; the private constructor stops further instances, and createExtractors(Uri, Map) forwards to
     * ExtractorsFactory's default createExtractors(Uri, Map).
     */
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    private DefaultExtractorsFactory() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return AudioExtractor.createExtractors();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
