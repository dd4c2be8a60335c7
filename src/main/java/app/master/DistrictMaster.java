/*
 * Value holder for an optional Integer id, two int codes and a required string payload. Equality
 * and hashing cover all four fields in the same order, so instances behave correctly as map keys.
 * Fields are final, so an instance's hash never changes after construction.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class DistrictMaster {
    private final Integer id;
    private final int districtCode;
    private final int stateCode;
    private final String districtMasterJson;

    public DistrictMaster(Integer id, int districtCode, int stateCode, String districtMasterJson) {
        // Throws for a null string before any field is assigned, so hashCode can rely on it being
        // non-null.
        Intrinsics.checkNotNullParameter(districtMasterJson, "districtMasterJson");
        this.id = id;
        this.districtCode = districtCode;
        this.stateCode = stateCode;
        this.districtMasterJson = districtMasterJson;
    }

    public final int getDistrictCode() {
        return this.districtCode;
    }

    public final String getDistrictMasterJson() {
        return this.districtMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getStateCode() {
        return this.stateCode;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof DistrictMaster)) {
            return false;
        } else {
            DistrictMaster districtMaster = (DistrictMaster) o;
            // Checks run id first, then the two codes, and the string is compared only when all of
            // those match. Null ids on both sides count as equal.
            if (!Intrinsics.areEqual(this.id, districtMaster.id)) {
                return false;
            } else if (this.districtCode != districtMaster.districtCode) {
                return false;
            } else if (this.stateCode != districtMaster.stateCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.districtMasterJson, districtMaster.districtMasterJson);
            }
        }
    }

    public int hashCode() {
        // A null id counts as 0. For id 2, districtCode 10 and stateCode 3 the sum is ((2*31 +
        // 10)*31 + 3)*31 = 69285 before the string hash is added.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        return (((idHash * 31 + this.districtCode) * 31 + this.stateCode) * 31) + this.districtMasterJson.hashCode();
    }

    public String toString() {
        return "DistrictMaster(id=" + this.id + ", districtCode=" + this.districtCode + ", stateCode=" + this.stateCode + ", districtMasterJson=" + this.districtMasterJson + ")";
    }
}
