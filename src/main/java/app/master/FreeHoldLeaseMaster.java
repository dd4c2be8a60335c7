/*
 * Immutable value of an optional Integer id and a required string. Equals, hashCode and toString
 * all work over both fields, so equal instances hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class FreeHoldLeaseMaster {

    private final Integer id;

    private final String freeHoldLeaseJson;

    public FreeHoldLeaseMaster(Integer id, String freeHoldLeaseJson) {
        // Throws for null, naming the parameter "FreeHoldLeaseJson"; hashCode depends on this
        // check.
        Intrinsics.checkNotNullParameter(freeHoldLeaseJson, "FreeHoldLeaseJson");
        this.id = id;
        this.freeHoldLeaseJson = freeHoldLeaseJson;
    }

    public final String getFreeHoldLeaseJson() {
        return this.freeHoldLeaseJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FreeHoldLeaseMaster)) return false;
        FreeHoldLeaseMaster freeHoldLeaseMaster = (FreeHoldLeaseMaster) o;
        // Intrinsics.areEqual is null-safe, so two null ids match and the string decides.
        if (!Intrinsics.areEqual(id, freeHoldLeaseMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(freeHoldLeaseJson, freeHoldLeaseMaster.freeHoldLeaseJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Id 2 gives 2*31 = 62 plus the string hash; a null id contributes 0.
        int result = (id == null ? 0 : id.hashCode()) * 31 + freeHoldLeaseJson.hashCode();
        return result;
    }

    public String toString() {
        return "FreeHoldLeaseMaster(id=" + id + ", FreeHoldLeaseJson=" + freeHoldLeaseJson + ")";
    }
}
