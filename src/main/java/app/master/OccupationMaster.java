/*
 * Keeps an occupation entry as an optional id and a required JSON string, both final. The JSON
 * text is stored exactly as passed, with no parsing. Equality and hashing use both fields
 * together, so records that share an id but differ in their JSON text are not equal.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class OccupationMaster {

    private final Integer occupationId;

    private final String occupationMasterJson;

    public OccupationMaster(Integer occupationId, String occupationMasterJson) {
        // Only the JSON argument is checked; the id may be null and is kept as given.
        Intrinsics.checkNotNullParameter(occupationMasterJson, "occupationMasterJson");
        this.occupationId = occupationId;
        this.occupationMasterJson = occupationMasterJson;
    }

    public final Integer getOccupationId() {
        return occupationId;
    }

    public final String getOccupationMasterJson() {
        return occupationMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OccupationMaster)) {
            return false;
        }
        OccupationMaster other = (OccupationMaster) obj;
        if (!Intrinsics.areEqual(this.occupationId, other.occupationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.occupationMasterJson, other.occupationMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.occupationId;
        // Builds the hash as idHash * 31 + jsonHash, where a null id counts as 0; for id 3 that is
        // 93 plus the JSON hash, and int overflow wraps silently.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.occupationMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "OccupationMaster(id=" + this.occupationId + ", occupationMasterJson=" + this.occupationMasterJson + ")";
    }
}
