/*
 * Immutable holder of an optional Integer id and a required string, with equals and hashCode over
 * both fields so instances can act as set members or map keys.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class HouseholdMaster {

    private final Integer id;

    private final String householdMasterJson;

    public HouseholdMaster(Integer id, String householdMasterJson) {
        // A null string is refused with an exception here, so hashCode never meets null.
        Intrinsics.checkNotNullParameter(householdMasterJson, "householdMasterJson");
        this.id = id;
        this.householdMasterJson = householdMasterJson;
    }

    public final String getHouseholdMasterJson() {
        return this.householdMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HouseholdMaster)) return false;

        HouseholdMaster householdMaster = (HouseholdMaster) o;
        if (!Intrinsics.areEqual(this.id, householdMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(householdMasterJson, householdMaster.householdMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. Id 6 gives 186 plus the string hash, wrapping on int overflow.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + householdMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "HouseholdMaster(id=" + this.id + ", householdMasterJson=" + this.householdMasterJson + ")";
    }
}
