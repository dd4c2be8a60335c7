package app.master;

import collectionutils.i_2;

/**
 * equals and hashCode both cover id and userProfileMasterJson, so a change to one must be mirrored
 * in the other.
 */
public final class UserProfileMaster {

    private final Integer id;

    private final String userProfileMasterJson;

    public UserProfileMaster(Integer id, String userProfileMasterJson) {
        i_2.f(userProfileMasterJson, "userProfileMasterJson");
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
        if (!i_2.a(this.id, userProfileMaster.id)) {
            return false;
        } else if (!i_2.a(userProfileMasterJson, userProfileMaster.userProfileMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0, and the JSON string is dereferenced, so it must be non-null. With
        // id 5: 155 plus the JSON hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + userProfileMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "UserProfileMaster(id=" + this.id + ", userProfileMasterJson=" + this.userProfileMasterJson + ")";
    }
}
