/*
 * Immutable pairing of an optional Integer id with a required string. Equals compares both with
 * null-safe equality, and hashCode combines the same two fields so that equal instances hash
 * alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class IncomeAllowanceMaster {
    private final Integer id;
    private final String incomeAllowanceMasterJson;

    public IncomeAllowanceMaster(Integer id, String incomeAllowanceMasterJson) {
        // Throws for a null string; this is what keeps hashCode free of a null check.
        Intrinsics.checkNotNullParameter(incomeAllowanceMasterJson, "incomeAllowanceMasterJson");
        this.id = id;
        this.incomeAllowanceMasterJson = incomeAllowanceMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getIncomeAllowanceMasterJson() {
        return this.incomeAllowanceMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof IncomeAllowanceMaster)) {
            return false;
        } else {
            IncomeAllowanceMaster incomeAllowanceMaster = (IncomeAllowanceMaster) o;
            // Ids are compared first, with two null ids counting as equal, and only a match leads
            // on to the string comparison.
            if (!Intrinsics.areEqual(this.id, incomeAllowanceMaster.id)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.incomeAllowanceMasterJson, incomeAllowanceMaster.incomeAllowanceMasterJson);
            }
        }
    }

    public int hashCode() {
        // A null id becomes 0. For id 7 the result is 217 plus the string hash.
        int idHash = this.id == null ? 0 : this.id.hashCode();
        return idHash * 31 + this.incomeAllowanceMasterJson.hashCode();
    }

    public String toString() {
        return "IncomeAllowanceMaster(id=" + this.id + ", incomeAllowanceMasterJson=" + this.incomeAllowanceMasterJson + ")";
    }
}
