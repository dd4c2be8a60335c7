/*
 * Immutable value made of an optional Integer id and a required string. Equality and hashing both
 * use the two fields in the same order, which keeps the equals and hashCode contract for use in
 * hashed collections.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeAllowancePeriodMaster {
    private final Integer id;
    private final String incomeAllowancePeriodMasterJson;

    public IncomeAllowancePeriodMaster(Integer id, String incomeAllowancePeriodMasterJson) {
        // Null is rejected with an exception naming the parameter, so the string can be hashed
        // unconditionally.
        Intrinsics.checkNotNullParameter(incomeAllowancePeriodMasterJson, "incomeAllowancePeriodMasterJson");
        this.id = id;
        this.incomeAllowancePeriodMasterJson = incomeAllowancePeriodMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIncomeAllowancePeriodMasterJson() {
        return this.incomeAllowancePeriodMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IncomeAllowancePeriodMaster)) {
            return false;
        } else {
            IncomeAllowancePeriodMaster incomeAllowancePeriodMaster = (IncomeAllowancePeriodMaster) o;
            // The null-safe check lets two instances without ids compare equal when their strings
            // match.
            if (!Intrinsics.areEqual(this.id, incomeAllowancePeriodMaster.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.incomeAllowancePeriodMasterJson, incomeAllowancePeriodMaster.incomeAllowancePeriodMasterJson);
            }
        }
    }

    public int hashCode() {
        // A null id yields 0. Id 8 gives 8*31 = 248 plus the string hash, with int overflow
        // wrapping silently.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        return idHash * 31 + this.incomeAllowancePeriodMasterJson.hashCode();
    }

    public String toString() {
        return "IncomeAllowancePeriodMaster(id=" + this.id + ", incomeAllowancePeriodMasterJson=" + this.incomeAllowancePeriodMasterJson + ")";
    }
}
