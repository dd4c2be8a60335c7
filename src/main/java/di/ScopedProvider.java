package di;

/**
 * Marker type; declares nothing beyond what javax.inject.Provider already requires.
 */
public interface ScopedProvider<T> extends javax.inject.Provider<T> {
}
