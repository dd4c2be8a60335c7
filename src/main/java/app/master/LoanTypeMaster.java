/*
 * Holds a loan type entry as an optional integer id paired with a required JSON string, both fixed
 * at construction. equals, hashCode and toString all derive from exactly these two fields, so two
 * instances with the same id and identical JSON text are interchangeable as map keys or set
 * members.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class LoanTypeMaster {

    private final Integer loanTypeId;

    private final String loanTypeJson;

    public LoanTypeMaster(Integer loanTypeId, String loanTypeJson) {
        // A null JSON string throws here before any field is assigned, which is what lets hashCode
        // call loanTypeJson.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(loanTypeJson, "loanTypeJson");
        this.loanTypeId = loanTypeId;
        this.loanTypeJson = loanTypeJson;
    }

    public final Integer getLoanTypeId() {
        return loanTypeId;
    }

    public final String getLoanTypeJson() {
        return loanTypeJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoanTypeMaster)) {
            return false;
        }
        LoanTypeMaster other = (LoanTypeMaster) obj;
        if (!Intrinsics.areEqual(this.loanTypeId, other.loanTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loanTypeJson, other.loanTypeJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.loanTypeId;
        // A null id contributes 0, the same as an id of 0, but equals still tells the two apart
        // because the null-safe comparison of null and 0 fails.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.loanTypeJson.hashCode();
    }

    @Override
    public String toString() {
        return "LoanTypeMaster(id=" + this.loanTypeId + ", loanTypeJson=" + this.loanTypeJson + ")";
    }
}
