/*
 * Keeps a relationship entry as an optional id and a required JSON string, both immutable. equals,
 * hashCode and toString all read just these two fields, so instances compare by content.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class RelationshipMaster {

    private final Integer relationshipId;

    private final String relationshipMasterJson;

    public RelationshipMaster(Integer relationshipId, String relationshipMasterJson) {
        // Rejects a null JSON string before assignment; the id is stored as given, including null.
        Intrinsics.checkNotNullParameter(relationshipMasterJson, "relationshipMasterJson");
        this.relationshipId = relationshipId;
        this.relationshipMasterJson = relationshipMasterJson;
    }

    public final Integer getRelationshipId() {
        return relationshipId;
    }

    public final String getRelationshipMasterJson() {
        return relationshipMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelationshipMaster)) {
            return false;
        }
        RelationshipMaster other = (RelationshipMaster) obj;
        // areEqual is null-safe, so two entries with null ids can still be equal when their JSON
        // text matches exactly.
        if (!Intrinsics.areEqual(this.relationshipId, other.relationshipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.relationshipMasterJson, other.relationshipMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.relationshipId;
        // A null id counts as 0; id 6 gives 186 plus the JSON hash, wrapping on overflow.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.relationshipMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "RelationshipMaster(id=" + this.relationshipId + ", relationshipMasterJson=" + this.relationshipMasterJson + ")";
    }
}
