/*
 * Immutable pairing of an optional Integer id and a required string, with value-based equals and
 * hashCode over both fields so that equal instances hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class IndustryMaster {

    private final Integer id;

    private final String industryMasterJson;

    public IndustryMaster(Integer id, String industryMasterJson) {
        // Throws when the string is null, which lets hashCode use it directly.
        Intrinsics.checkNotNullParameter(industryMasterJson, "industryMasterJson");
        this.id = id;
        this.industryMasterJson = industryMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIndustryMasterJson() {
        return this.industryMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IndustryMaster)) return false;

        IndustryMaster industryMaster = (IndustryMaster) o;
        if (!Intrinsics.areEqual(this.id, industryMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(industryMasterJson, industryMaster.industryMasterJson)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        // A null id counts as 0; id 9 gives 279 plus the string hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + industryMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "IndustryMaster(id=" + this.id + ", industryMasterJson=" + this.industryMasterJson + ")";
    }
}
