/*
 * Wraps a profile group entry as an optional id and a required JSON string, both final. Equality,
 * hashing and the printed form depend on nothing else, so instances work as set members or map
 * keys by content.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileGroupMaster {

    private final Integer profileGroupId;

    private final String profileGroupMasterJson;

    public ProfileGroupMaster(Integer profileGroupId, String profileGroupMasterJson) {
        // The id is left unchecked; only a null JSON string is rejected.
        Intrinsics.checkNotNullParameter(profileGroupMasterJson, "profileGroupMasterJson");
        this.profileGroupId = profileGroupId;
        this.profileGroupMasterJson = profileGroupMasterJson;
    }

    public final Integer getProfileGroupId() {
        return profileGroupId;
    }

    public final String getProfileGroupMasterJson() {
        return profileGroupMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileGroupMaster)) {
            return false;
        }
        ProfileGroupMaster other = (ProfileGroupMaster) obj;
        // The null-safe comparison makes two records with null ids equal when their JSON matches,
        // while a null id and an id of 0 differ even though both hash to 0.
        if (!Intrinsics.areEqual(this.profileGroupId, other.profileGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileGroupMasterJson, other.profileGroupMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.profileGroupId;
        return ((num == null ? 0 : num.hashCode()) * 31) + this.profileGroupMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "ProfileGroupMaster(id=" + this.profileGroupId + ", profileGroupMasterJson=" + this.profileGroupMasterJson + ")";
    }
}
