/*
 * A Filter whose accept method decides, for each media chunk, whether it passes.
 */
package app.filter;

import media.MediaChunk;

import common.Filter;

public interface ContentFilter extends Filter {
    boolean accept(MediaChunk mediaChunk);
}
