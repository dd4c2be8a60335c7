package app.resources;

/** Holds a resource id. */
public final class ViewIds {

    /**
     * Compile-time constant, so its value is inlined into every class that reads it.
     */
    public static final int viewId =
            2131364838;
}
