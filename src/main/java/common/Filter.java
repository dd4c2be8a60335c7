package common;

/**
 * Base type of the content filters (app.filter.ContentFilter); it declares nothing itself.
 */
public interface Filter {
}
