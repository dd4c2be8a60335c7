package media;

/**
 * A piece of media content that a ContentFilter accepts or rejects.
 */
public interface MediaChunk {
}
