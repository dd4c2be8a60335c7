/*
 * Value holder pairing an optional Integer id with two int codes and a required string payload.
 * Equality and hashing use all four fields, so instances can serve as map keys or set members.
 * Every field is final and set once in the constructor, so equals and hashCode results stay fixed
 * for an instance's life.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class CityMaster {
    private final Integer id;
    private final int cityCode;
    private final int stateCode;
    private final String cityMasterJson;

    public CityMaster(Integer id, int cityCode, int stateCode, String cityMasterJson) {
        // A null string is rejected here with an exception naming the parameter, which is what
        // lets hashCode call hashCode on it without a null check.
        Intrinsics.checkNotNullParameter(cityMasterJson, "cityMasterJson");
        this.id = id;
        this.cityCode = cityCode;
        this.stateCode = stateCode;
        this.cityMasterJson = cityMasterJson;
    }

    public final int getCityCode() {
        return this.cityCode;
    }

    public final String getCityMasterJson() {
        return this.cityMasterJson;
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
        } else if (!(o instanceof CityMaster)) {
            return false;
        } else {
            CityMaster cityMaster = (CityMaster) o;
            if (!Intrinsics.areEqual(this.id, cityMaster.id)) {
                return false;
            } else if (this.cityCode != cityMaster.cityCode) {
                return false;
            } else if (this.stateCode != cityMaster.stateCode) {
                return false;
            } else {
                return Intrinsics.areEqual(this.cityMasterJson, cityMaster.cityMasterJson);
            }
        }
    }

    public int hashCode() {
        // A null id counts as 0. For id 1, cityCode 5 and stateCode 2 the sum is ((1*31 + 5)*31 +
        // 2)*31 = 34658 before the string hash is added; larger values wrap around as int
        // arithmetic does.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        return (((idHash * 31 + this.cityCode) * 31 + this.stateCode) * 31) + this.cityMasterJson.hashCode();
    }

    public String toString() {
        return "CityMaster(id=" + this.id + ", cityCode=" + this.cityCode + ", stateCode=" + this.stateCode + ", cityMasterJson=" + this.cityMasterJson + ")";
    }
}
