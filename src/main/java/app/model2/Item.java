/*
 * Keeps three ints, three strings and a list of Anchor objects, and exposes them under several
 * names: the plain ones, the capture screen's and the server's. The extra accessors share storage
 * with the plain ones, so setChildMasterId(7) makes both getRank() and getId() return 7. The
 * summary field is reached only through getSummary and setSummary.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

public final class Item {
    private int rank;
    private int count;
    private int total;
    @NotNull
    private String title = "";
    @NotNull
    private String summary = "";
    @NotNull
    private String detail = "";
    /**
     * Starts as an empty list; getEntries, getAnchors and getPhotos all return this same object,
     * so an Anchor added through one is seen through the others.
     */
    @NotNull
    private ArrayList<Anchor> entries = new ArrayList<Anchor>();

    public final int getCount() {
        return count;
    }

    /** count: the parent document's id, as the capture screen names it. */
    public final int getParentId() {
        return count;
    }

    public final void setParentId(int parentId) {
        this.count = parentId;
    }

    @NotNull
    public final String getSummary() {
        return summary;
    }

    @NotNull
    public final String getDetail() {
        return detail;
    }

    public final int getRank() {
        return rank;
    }

    /** rank: the document's id, as the capture screen names it. */
    public final int getId() {
        return rank;
    }

    public final void setId(int id) {
        this.rank = id;
    }

    public final int getTotal() {
        return total;
    }

    @NotNull
    public final ArrayList<Anchor> getEntries() {
        return entries;
    }

    /** The entries, as the capture view model names them. */
    @NotNull
    public final ArrayList<Anchor> getAnchors() {
        return entries;
    }

    // The server case's names: child_master_id (rank), document_parent_id (count), image_type
    // (title), document_name (detail), download_file (total) and the photos (entries).
    public final ArrayList<Anchor> getPhotos() {
        return entries;
    }

    public final void setChildMasterId(int value) {
        rank = value;
    }

    public final void setDocumentParentId(int value) {
        count = value;
    }

    /**
     * Writes title, the field getTitle reads.
     */
    public final void setImageType(@NotNull String value) {
        title = value;
    }

    public final void setDocumentName(@NotNull String value) {
        detail = value;
    }

    /**
     * Stores into total, so getTotal returns this value.
     */
    public final void setDownloadFile(int value) {
        total = value;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    /**
     * setCount, setParentId and setDocumentParentId all write count; whichever runs last decides
     * what getCount and getParentId return.
     */
    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSummary(@NotNull String summary) {
        Intrinsics.checkNotNullParameter(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setDetail(@NotNull String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * Replaces the list object itself; a list taken earlier from any of the three list getters is
     * no longer this Item's list.
     */
    public final void setEntries(@NotNull ArrayList<Anchor> entries) {
        Intrinsics.checkNotNullParameter(entries, "<set-?>");
        this.entries = entries;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
