package uri.parsers;

import android.net.Uri;

import java.util.Map;

import t6.l;
import t6.q_2;
import t6.r_2;
import uri.parsers.b_2;

/**
 * Single shared instance; the constructor is private.
 */
public final class UriParsers implements r_2 {
    public static final UriParsers INSTANCE = new UriParsers();

    private UriParsers() {
    }

    @Override
    public final l[] a() {
        return b_2.d();
    }

    @Override
    public l[] b(Uri uri, Map map) {
        return q_2.a(this, uri, map);
    }
}
