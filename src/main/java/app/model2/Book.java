/*
 * Keeps seven int fields and seven string fields, each with a plain getter and setter, and a
 * second set of accessors that read and write those very fields under loan-obligation names. Both
 * sets share storage, so a value written through one name comes back through its pair:
 * setLoanAmount(50000) makes getYear() return 50000, and setTitle("Home") makes getPurpose()
 * return "Home". Strings start empty, sortOrder and priority start at -1 and the other ints at 0,
 * and the first set's string setters throw through Intrinsics.checkNotNullParameter on null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Book {
    /**
     * year, width, height, length, rating, version and edition each sit behind two accessor pairs;
     * for example rating is what getEmi returns and version is what getTenure returns.
     */
    private int year;
    private int width;
    private int height;
    private int length;
    private int rating;
    private int version;
    private int edition;
    /**
     * Each string field starts empty, so on a freshly built Book every string getter returns ""
     * rather than null.
     */
    @NotNull
    private String title = "";
    @NotNull
    private String author = "";
    @NotNull
    private String category = "";
    @NotNull
    private String description = "";
    @NotNull
    private String url = "";
    @NotNull
    private String language = "";
    @NotNull
    private String publisher = "";
    /**
     * sortOrder and priority start at -1 instead of the int default 0; getHasObligation and
     * getLoanOption read them, so both return -1 until a setter runs.
     */
    private int sortOrder = -1;
    private int priority = -1;

    public final int getRating() {
        return rating;
    }

    @NotNull
    public final String getAuthor() {
        return author;
    }

    public final int getYear() {
        return year;
    }

    @NotNull
    public final String getUrl() {
        return url;
    }

    public final int getEdition() {
        return edition;
    }

    @NotNull
    public final String getPublisher() {
        return publisher;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final int getPriority() {
        return priority;
    }

    @NotNull
    public final String getDescription() {
        return description;
    }

    @NotNull
    public final String getLanguage() {
        return language;
    }

    @NotNull
    public final String getCategory() {
        return category;
    }

    public final int getSortOrder() {
        return sortOrder;
    }

    public final int getVersion() {
        return version;
    }

    public final int getLength() {
        return length;
    }

    /**
     * The null check runs before the assignment, so a null argument throws and leaves the old
     * description in place; setLanguage, setCategory, setAuthor, setUrl, setPublisher and setTitle
     * follow the same rule.
     */
    public final void setDescription(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.description = value;
    }

    public final void setLanguage(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.language = value;
    }

    public final void setCategory(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.category = value;
    }

    /**
     * Changes what getHasObligation returns, since both use sortOrder.
     */
    public final void setSortOrder(int value) {
        this.sortOrder = value;
    }

    public final void setVersion(int value) {
        this.version = value;
    }

    public final void setLength(int value) {
        this.length = value;
    }

    public final void setRating(int value) {
        this.rating = value;
    }

    public final void setAuthor(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.author = value;
    }

    public final void setYear(int value) {
        this.year = value;
    }

    public final void setUrl(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.url = value;
    }

    public final void setEdition(int value) {
        this.edition = value;
    }

    public final void setPublisher(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.publisher = value;
    }

    public final void setWidth(int value) {
        this.width = value;
    }

    public final void setHeight(int value) {
        this.height = value;
    }

    public final void setTitle(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.title = value;
    }

    public final void setPriority(int value) {
        this.priority = value;
    }

    // app.obligations.ObligationAdapter reaches an obligation's fields under the names below (the
    // JSON keys of otherObligations); each is the field named in the getter.

    public final String getPurpose() {
        // Returns title, so setTitle and setPurpose overwrite each other and the last write wins.
        return title;
    }

    public final void setPurpose(String value) {
        this.title = value;
    }

    public final String getLoanStatus() {
        return category;
    }

    public final void setLoanStatus(String value) {
        this.category = value;
    }

    public final String getFinancier() {
        return author;
    }

    public final void setFinancier(String value) {
        this.author = value;
    }

    /**
     * Reads year: after setYear(2020) this returns 2020, and after setLoanAmount(75000) getYear
     * returns 75000.
     */
    public final int getLoanAmount() {
        return year;
    }

    public final void setLoanAmount(int value) {
        this.year = value;
    }

    public final int getEmi() {
        return rating;
    }

    public final void setEmi(int value) {
        this.rating = value;
    }

    public final int getTenure() {
        return version;
    }

    public final void setTenure(int value) {
        this.version = value;
    }

    public final String getStartDate() {
        return language;
    }

    public final void setStartDate(String value) {
        this.language = value;
    }

    public final String getRemark() {
        return publisher;
    }

    public final void setRemark(String value) {
        this.publisher = value;
    }

    /**
     * Reads edition, the field setEdition also writes.
     */
    public final int getBounce() {
        return edition;
    }

    public final void setBounce(int value) {
        this.edition = value;
    }

    public final String getSourceOfPayment() {
        return description;
    }

    public final void setSourceOfPayment(String value) {
        this.description = value;
    }

    public final String getLoanType() {
        return url;
    }

    public final void setLoanType(String value) {
        this.url = value;
    }

    public final int getOutstandingAmount() {
        return width;
    }

    public final void setOutstandingAmount(int value) {
        this.width = value;
    }

    /**
     * Reads height, shared with getHeight and setHeight.
     */
    public final int getOutstandingTenure() {
        return height;
    }

    public final void setOutstandingTenure(int value) {
        this.height = value;
    }

    public final int getTenureCompleted() {
        return length;
    }

    public final void setTenureCompleted(int value) {
        this.length = value;
    }

    /**
     * Reads sortOrder, so this returns -1 until setHasObligation or setSortOrder stores a value.
     */
    public final int getHasObligation() {
        return sortOrder;
    }

    public final void setHasObligation(int value) {
        this.sortOrder = value;
    }

    /**
     * Reads priority; like getHasObligation it returns -1 on a new Book.
     */
    public final int getLoanOption() {
        return priority;
    }

    public final void setLoanOption(int value) {
        this.priority = value;
    }
}
