/*
 * Represents a qualification entry as an optional id and a required JSON string, both fixed at
 * construction. equals, hashCode and toString are derived from exactly these two values.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class QualificationMaster {

    private final Integer qualificationId;

    private final String qualificationMasterJson;

    public QualificationMaster(Integer qualificationId, String qualificationMasterJson) {
        // A null JSON argument throws before assignment, which guarantees that
        // qualificationMasterJson is never null afterwards.
        Intrinsics.checkNotNullParameter(qualificationMasterJson, "qualificationMasterJson");
        this.qualificationId = qualificationId;
        this.qualificationMasterJson = qualificationMasterJson;
    }

    public final Integer getQualificationId() {
        return qualificationId;
    }

    public final String getQualificationMasterJson() {
        return qualificationMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QualificationMaster)) {
            return false;
        }
        QualificationMaster other = (QualificationMaster) obj;
        // Returns false as soon as the ids differ, so the JSON strings are compared only when the
        // ids match; a null id equals only another null id.
        if (!Intrinsics.areEqual(this.qualificationId, other.qualificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualificationMasterJson, other.qualificationMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.qualificationId;
        // A null id counts as 0; id 2 gives 62 plus the JSON hash, wrapping on overflow.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.qualificationMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "QualificationMaster(id=" + this.qualificationId + ", qualificationMasterJson=" + this.qualificationMasterJson + ")";
    }
}
