/*
 * Immutable value holding an optional Integer id, three int fields and a required string. Equals
 * compares all five in declaration order, and hashCode folds the same five with a multiplier of
 * 31, so equal instances always produce the same hash.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class TehsilMaster {

    private final Integer id;

    private final int tehsilId;

    private final int pincode;

    private final int districtId;

    private final String tehsilMasterJson;

    public TehsilMaster(Integer id, int tehsilId, int pincode, int districtId, String tehsilMasterJson) {
        // A null string throws before any field is set, which lets hashCode hash it without a
        // check.
        Intrinsics.checkNotNullParameter(tehsilMasterJson, "tehsilMasterJson");
        this.id = id;
        this.tehsilId = tehsilId;
        this.pincode = pincode;
        this.districtId = districtId;
        this.tehsilMasterJson = tehsilMasterJson;
    }

    public final int getDistrictId() {
        return this.districtId;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getPincode() {
        return this.pincode;
    }

    public final int getTehsilId() {
        return this.tehsilId;
    }

    public final String getTehsilMasterJson() {
        return this.tehsilMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TehsilMaster)) return false;

        TehsilMaster tehsilMaster = (TehsilMaster) o;
        // Ids are compared null-safely first, then each int field; the string is compared only
        // when every earlier field matches.
        if (!Intrinsics.areEqual(id, tehsilMaster.id)) {
            return false;
        } else if (tehsilId != tehsilMaster.tehsilId) {
            return false;
        } else if (pincode != tehsilMaster.pincode) {
            return false;
        } else if (districtId != tehsilMaster.districtId) {
            return false;
        } else if (!Intrinsics.areEqual(tehsilMasterJson, tehsilMaster.tehsilMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. For id 1, tehsilId 2 and pincode 3 the value is (1*31 + 2)*31 + 3
        // = 1026.
        int result = ((id == null ? 0 : id.hashCode()) * 31 + tehsilId) * 31 + pincode;
        // Continuing the example with districtId 4 gives 1026*31 + 4 = 31810.
        result = result * 31 + districtId;
        // Finally 31810*31 = 986110, plus the string hash.
        result = result * 31 + tehsilMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "TehsilMaster(id=" + id + ", tehsilId=" + tehsilId + ", pincode=" + pincode + ", districtId=" + districtId + ", tehsilMasterJson=" + tehsilMasterJson + ")";
    }
}
