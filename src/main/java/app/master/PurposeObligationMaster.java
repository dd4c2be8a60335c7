/*
 * Keeps a purpose obligation entry as an optional id and a required JSON string, both final. The
 * string is stored unparsed. Equality and hashing use both fields, so changing either one yields a
 * distinct key.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PurposeObligationMaster {

    private final Integer purposeObligationId;

    private final String purposeObligationMasterJson;

    public PurposeObligationMaster(Integer purposeObligationId, String purposeObligationMasterJson) {
        // This is the only argument check; a null id passes through and is handled null-safely by
        // equals and hashCode.
        Intrinsics.checkNotNullParameter(purposeObligationMasterJson, "purposeObligationMasterJson");
        this.purposeObligationId = purposeObligationId;
        this.purposeObligationMasterJson = purposeObligationMasterJson;
    }

    public final Integer getPurposeObligationId() {
        return purposeObligationId;
    }

    public final String getPurposeObligationMasterJson() {
        return purposeObligationMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurposeObligationMaster)) {
            return false;
        }
        PurposeObligationMaster other = (PurposeObligationMaster) obj;
        if (!Intrinsics.areEqual(this.purposeObligationId, other.purposeObligationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purposeObligationMasterJson, other.purposeObligationMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.purposeObligationId;
        // Hash equals idHash * 31 + jsonHash, with a null id counted as 0; for id 5 that is 155
        // plus the JSON hash.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.purposeObligationMasterJson.hashCode();
    }

    @Override
    public String toString() {
        // The JSON is printed in full, so this output grows with the size of the payload.
        return "PurposeObligationMaster(id=" + this.purposeObligationId + ", purposeObligationMasterJson=" + this.purposeObligationMasterJson + ")";
    }
}
