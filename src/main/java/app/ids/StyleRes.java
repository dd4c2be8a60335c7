package app.ids;

// Resource id constant.
public final class StyleRes {
    /**
     * Compile-time constant, so callers in other classes get the value inlined at build time.
     */
    public static final int styleId = 2131952736;
}
