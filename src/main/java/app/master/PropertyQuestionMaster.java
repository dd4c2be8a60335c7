/*
 * Stores a property question entry as two primitive int ids and a required JSON string, all final.
 * Because neither id can be null, equals compares them with == and hashCode uses them directly.
 * The JSON text is kept verbatim and compared as a whole string.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyQuestionMaster {

    private final int propertyQuestionId;

    private final int masterId;

    private final String propertyQuestionMasterJson;

    public PropertyQuestionMaster(int propertyQuestionId, int masterId, String propertyQuestionMasterJson) {
        // The JSON string is the only reference argument, so it is the only one checked; a null
        // value throws before assignment.
        Intrinsics.checkNotNullParameter(propertyQuestionMasterJson, "propertyQuestionMasterJson");
        this.propertyQuestionId = propertyQuestionId;
        this.masterId = masterId;
        this.propertyQuestionMasterJson = propertyQuestionMasterJson;
    }

    public final int getMasterId() {
        return masterId;
    }

    public final String getPropertyQuestionMasterJson() {
        return propertyQuestionMasterJson;
    }

    public final int getPropertyQuestionId() {
        return propertyQuestionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyQuestionMaster)) {
            return false;
        }
        PropertyQuestionMaster other = (PropertyQuestionMaster) obj;
        if (this.propertyQuestionId != other.propertyQuestionId) {
            return false;
        }
        if (this.masterId != other.masterId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyQuestionMasterJson, other.propertyQuestionMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With ids 1 and 2 this gives (1 * 31 + 2) * 31 = 1023 plus the JSON hash; swapping the
        // ids gives (2 * 31 + 1) * 31 = 1953, so field order matters.
        return ((this.propertyQuestionId * 31) + this.masterId) * 31 + this.propertyQuestionMasterJson.hashCode();
    }

    @Override
    public String toString() {
        // masterId prints under the label "id", and propertyQuestionId prints under
        // "propertyquestionid".
        return "PropertyQuestionMaster(propertyquestionid=" + this.propertyQuestionId + ", id=" + this.masterId + ", propertyQuestionMasterJson=" + this.propertyQuestionMasterJson + ")";
    }
}
