package di;

/**
 * Marker type; declares nothing beyond what qe.a_2 already requires.
 */
public interface ScopedProvider<T> extends qe.a_2<T> {
}
