/*
 * Immutable pairing of an optional Integer id with a required string, where equals and hashCode
 * use exactly these two fields so that equal instances always hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class CountryMaster {

    private final Integer id;

    private final String countryMasterJson;

    public CountryMaster(Integer id, String countryMasterJson) {
        // Rejecting null here lets hashCode use the string's hash with no null check.
        Intrinsics.checkNotNullParameter(countryMasterJson, "countryMasterJson");
        this.id = id;
        this.countryMasterJson = countryMasterJson;
    }

    public final String getCountryMasterJson() {
        return this.countryMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CountryMaster)) return false;

        CountryMaster countryMaster = (CountryMaster) o;
        if (!Intrinsics.areEqual(this.id, countryMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(countryMasterJson, countryMaster.countryMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0, so two instances without ids differ only by their string. Id 3
        // gives 93 plus the string hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + countryMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "CountryMaster(id=" + this.id + ", countryMasterJson=" + this.countryMasterJson + ")";
    }
}
