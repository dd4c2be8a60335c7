/*
 * Provides ExoPlayer with extractors through one shared factory, whose extractor list comes from
 * b_2.d().
 */
package uri.parsers;

import android.net.Uri;

import java.util.Map;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import uri.parsers.b_2;

/**
 * Single shared instance; the constructor is private.
 */
public final class UriParsers implements ExtractorsFactory {
    public static final UriParsers INSTANCE = new UriParsers();

    private UriParsers() {
    }

    @Override
    public final Extractor[] createExtractors() {
        return b_2.d();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        // The interface default ignores the URI and response headers and returns
        // createExtractors(), so both overloads yield the same extractor list.
        return ExtractorsFactory.super.createExtractors(uri, map);
    }
}
