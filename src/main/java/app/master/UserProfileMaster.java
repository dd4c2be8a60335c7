/*
 * Immutable value of an optional Integer id and a required string. Equality uses null-safe
 * comparison on both fields, and hashCode mixes the same fields so that equal instances hash
 * alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileMaster {

    private final Integer id;

    private final String userProfileMasterJson;

    public UserProfileMaster(Integer id, String userProfileMasterJson) {
        // Null is rejected with an exception naming the parameter, which hashCode depends on.
        Intrinsics.checkNotNullParameter(userProfileMasterJson, "userProfileMasterJson");
        this.id = id;
        this.userProfileMasterJson = userProfileMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getUserProfileMasterJson() {
        return this.userProfileMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserProfileMaster)) return false;
        UserProfileMaster userProfileMaster = (UserProfileMaster) o;
        // Two null ids compare equal here, leaving the string to decide.
        if (!Intrinsics.areEqual(this.id, userProfileMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(userProfileMasterJson, userProfileMaster.userProfileMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. Id 12 gives 372 plus the string hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + userProfileMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "UserProfileMaster(id=" + this.id + ", userProfileMasterJson=" + this.userProfileMasterJson + ")";
    }
}
