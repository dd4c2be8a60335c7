package di;

public final class DoubleCheck<T> implements javax.inject.Provider<T> {
    /**
     * A private sentinel rather than null marks the empty state, so a null result is still cached.
     */
    private static final Object UNINITIALIZED = new Object();
    private volatile javax.inject.Provider<T> delegate;
    private volatile Object instance;

    private DoubleCheck(javax.inject.Provider<T> delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    public static <P extends javax.inject.Provider<T>, T> javax.inject.Provider<T> provider(P delegate) {
        Checks.checkNotNull(delegate);
        // An existing DoubleCheck is returned as-is, so wrapping twice adds no second layer.
        return (javax.inject.Provider<T>) (delegate instanceof DoubleCheck ? delegate : new DoubleCheck<>(delegate));
    }

    public static Object resolve(Object currentInstance, Object newInstance) {
        boolean isInitialized;
        if (currentInstance != UNINITIALIZED) {
            isInitialized = true;
        } else {
            isInitialized = false;
        }

        if (isInitialized && currentInstance != newInstance) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + currentInstance + " & " + newInstance + ". This is likely due to a circular dependency.");
        } else {
            return newInstance;
        }
    }

    public T get() {
        Object result = this.instance;
        Object uninitialized = UNINITIALIZED;
        // Double-checked locking: the delegate is called at most once, then released
        if (result == uninitialized) {
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.delegate.get();
                    // A re-entrant get() during delegate.get() may already have stored a result;
                    // resolve throws unless both are the same object.
                    this.instance = resolve(this.instance, result);
                    this.delegate = null;
                }
            }
        }
        return (T) result;
    }
}
