package loader;

/**
 * Handle passed with a completed load, through which it could be cancelled.
 */
public interface Cancelable {
}
