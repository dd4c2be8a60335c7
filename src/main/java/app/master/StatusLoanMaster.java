/*
 * Immutable holder pairing an optional Integer id with a required string. Equals and hashCode are
 * computed over both fields, so instances work as keys in hashed collections.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class StatusLoanMaster {

    private final Integer id;

    private final String statusLoanMasterJson;

    public StatusLoanMaster(Integer id, String statusLoanMasterJson) {
        // Rejects a null string with an exception, the guarantee hashCode relies on.
        Intrinsics.checkNotNullParameter(statusLoanMasterJson, "statusLoanMasterJson");
        this.id = id;
        this.statusLoanMasterJson = statusLoanMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getStatusLoanMasterJson() {
        return this.statusLoanMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatusLoanMaster)) return false;

        StatusLoanMaster statusLoanMaster = (StatusLoanMaster) o;
        if (!Intrinsics.areEqual(this.id, statusLoanMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(statusLoanMasterJson, statusLoanMaster.statusLoanMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. Id 10 gives 310 plus the string hash, which wraps on int
        // overflow.
        int result = ((this.id == null ? 0 : this.id.hashCode()) * 31) + statusLoanMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "StatusLoanMaster(id=" + this.id + ", statusLoanMasterJson=" + this.statusLoanMasterJson + ")";
    }
}
