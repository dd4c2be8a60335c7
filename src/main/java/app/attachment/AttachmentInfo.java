/*
 * Holds one attachment's name, file, pixel width and height, depth and MIME type, all set in a
 * constructor. Only the file and name are exposed through getters.
 */
package app.attachment;

import java.io.File;

public final class AttachmentInfo {

    private String name;

    private File file;

    private int width;
    private int height;

    private int depth;

    private String mimeType;

    public AttachmentInfo(String name, File file, int width, int height, int depth, String mime_type) {
        this.name = name;
        this.file = file;
        this.width = width;
        this.height = height;
        this.depth = depth;
        this.mimeType = mime_type;
    }

    /**
     * Sets every field except depth, which keeps the int default of 0.
     */
    public AttachmentInfo(String name, File file, int width, int height, String mime_type) {
        this.name = name;
        this.file = file;
        this.width = width;
        this.height = height;
        this.mimeType = mime_type;
    }

    public final File getFile() {
        return this.file;
    }

    public final String getName() {
        return this.name;
    }
}
