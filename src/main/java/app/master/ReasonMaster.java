/*
 * Holds a reason entry as an optional id and a required JSON string, both final. Equality and
 * hashing depend only on these two fields.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class ReasonMaster {

    private final Integer reasonId;

    private final String reasonMasterJson;

    public ReasonMaster(Integer reasonId, String reasonMasterJson) {
        // A null JSON string throws here; the id may be null.
        Intrinsics.checkNotNullParameter(reasonMasterJson, "reasonMasterJson");
        this.reasonId = reasonId;
        this.reasonMasterJson = reasonMasterJson;
    }

    public final Integer getReasonId() {
        return reasonId;
    }

    public final String getReasonMasterJson() {
        return reasonMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReasonMaster)) {
            return false;
        }
        ReasonMaster other = (ReasonMaster) obj;
        if (!Intrinsics.areEqual(this.reasonId, other.reasonId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reasonMasterJson, other.reasonMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.reasonId;
        // A null id contributes 0; for id 3 the result is 93 plus the JSON hash.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.reasonMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "ReasonMaster(id=" + this.reasonId + ", reasonMasterJson=" + this.reasonMasterJson + ")";
    }
}
