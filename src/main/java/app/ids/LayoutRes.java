package app.ids;

// Resource id constant.
public final class LayoutRes {
    /**
     * Compile-time constant, so callers in other classes get the value inlined at build time.
     */
    public static final int layoutId = 2130968904;
}
