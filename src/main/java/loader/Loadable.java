package loader;

/**
 * A unit of loading whose outcome is reported to a LoadCallback.
 */
public interface Loadable<T> {
}
