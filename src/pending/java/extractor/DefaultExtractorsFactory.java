package extractor;

import android.net.Uri;

import java.util.Map;

import t6.l;
import t6.q_2;
import t6.r_2;

public final class DefaultExtractorsFactory implements r_2 {
    /**
     * Shared singleton; the private constructor stops further instances, and b() forwards to
     * q_2.a.
     */
    public static final DefaultExtractorsFactory INSTANCE = new DefaultExtractorsFactory();

    private DefaultExtractorsFactory() {
    }

    @Override
    public final l[] a() {
        return AudioExtractor.createExtractors();
    }

    @Override
    public l[] b(Uri uri, Map map) {
        return q_2.a(this, uri, map);
    }
}
