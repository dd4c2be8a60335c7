/*
 * Holds one person's contact details as twelve mutable strings, each with its own getter and
 * setter and no rule tying any two fields together. Every field starts as an empty string and
 * every setter passes its argument through Intrinsics.checkNotNullParameter, which throws on null
 * before the field is touched, so none of the getters returns null.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class Contact {
    /**
     * Empty rather than null by default, so a caller can test isEmpty() on a fresh Contact without
     * a null check.
     */
    @NotNull
    private String firstName = "";
    @NotNull
    private String lastName = "";
    @NotNull
    private String email = "";
    @NotNull
    private String phone = "";
    @NotNull
    private String fax = "";
    @NotNull
    private String city = "";
    @NotNull
    private String state = "";
    /**
     * Kept as text, so a code with leading zeros or letters is stored exactly as given.
     */
    @NotNull
    private String zip = "";
    @NotNull
    private String country = "";
    @NotNull
    private String website = "";
    @NotNull
    private String notes = "";
    @NotNull
    private String nickname = "";

    /**
     * Returns the stored String itself; Strings are immutable, so a caller cannot change the
     * Contact through the result.
     */
    @NotNull
    public final String getCountry() {
        return country;
    }

    @NotNull
    public final String getEmail() {
        return email;
    }

    @NotNull
    public final String getPhone() {
        return phone;
    }

    @NotNull
    public final String getFax() {
        return fax;
    }

    @NotNull
    public final String getState() {
        return state;
    }

    @NotNull
    public final String getNotes() {
        return notes;
    }

    @NotNull
    public final String getNickname() {
        return nickname;
    }

    @NotNull
    public final String getLastName() {
        return lastName;
    }

    @NotNull
    public final String getCity() {
        return city;
    }

    @NotNull
    public final String getZip() {
        return zip;
    }

    @NotNull
    public final String getWebsite() {
        return website;
    }

    @NotNull
    public final String getFirstName() {
        return firstName;
    }

    /**
     * A null argument throws before the assignment, so the previous country stays in place.
     */
    public final void setCountry(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.country = value;
    }

    public final void setEmail(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.email = value;
    }

    public final void setPhone(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.phone = value;
    }

    public final void setFax(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.fax = value;
    }

    public final void setState(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.state = value;
    }

    public final void setNotes(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.notes = value;
    }

    public final void setNickname(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.nickname = value;
    }

    public final void setLastName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.lastName = value;
    }

    public final void setCity(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.city = value;
    }

    public final void setZip(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.zip = value;
    }

    /**
     * Any non-null text is accepted, including "" and text that is not a web address; no format is
     * checked.
     */
    public final void setWebsite(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.website = value;
    }

    /**
     * Stores the name as given, without trimming or changing case.
     */
    public final void setFirstName(@NotNull String value) {
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.firstName = value;
    }
}
