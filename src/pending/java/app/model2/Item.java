package app.model2;

import java.util.ArrayList;
import org.jetbrains.annotations.NotNull;

/**
 * rank, count and total start at 0. Their setters store any int, and nothing here checks them
 * against each other or against the size of entries.
 */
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
    @NotNull
    private ArrayList<DocumentPhoto> entries = new ArrayList<DocumentPhoto>();

    public final int getCount() {
        return count;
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

    public final int getTotal() {
        return total;
    }

    /**
     * Returns the list this Item holds, not a copy, so adding or removing through it changes this
     * Item.
     */
    @NotNull
    public final ArrayList<DocumentPhoto> getEntries() {
        return entries;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setSummary(@NotNull String summary) {
        df.i_2.f(summary, "<set-?>");
        this.summary = summary;
    }

    public final void setDetail(@NotNull String detail) {
        df.i_2.f(detail, "<set-?>");
        this.detail = detail;
    }

    public final void setRank(int rank) {
        this.rank = rank;
    }

    public final void setTotal(int total) {
        this.total = total;
    }

    /**
     * Keeps the caller's list object itself, so later changes the caller makes to it also show up
     * through getEntries.
     */
    public final void setEntries(@NotNull ArrayList<DocumentPhoto> entries) {
        df.i_2.f(entries, "<set-?>");
        this.entries = entries;
    }

    public final void setTitle(@NotNull String title) {
        df.i_2.f(title, "<set-?>");
        this.title = title;
    }
}
