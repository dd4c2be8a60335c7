/*
 * Stores a question entry as two primitive int ids and a required JSON string, all final. Neither
 * id can be null, so equals uses == and hashCode uses the raw values. Records with the same
 * questionId but different masterId values are unequal.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class QuestionMaster {

    private final int questionId;

    private final int masterId;

    private final String questionMasterJson;

    public QuestionMaster(int questionId, int masterId, String questionMasterJson) {
        // Only the JSON string can be null, so it is the only argument checked; a null value
        // throws before any field is set.
        Intrinsics.checkNotNullParameter(questionMasterJson, "questionMasterJson");
        this.questionId = questionId;
        this.masterId = masterId;
        this.questionMasterJson = questionMasterJson;
    }

    public final int getMasterId() {
        return masterId;
    }

    public final String getQuestionMasterJson() {
        return questionMasterJson;
    }

    public final int getQuestionId() {
        return questionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuestionMaster)) {
            return false;
        }
        QuestionMaster other = (QuestionMaster) obj;
        if (this.questionId != other.questionId) {
            return false;
        }
        if (this.masterId != other.masterId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.questionMasterJson, other.questionMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Field order matters: ids 1 and 2 hash to (1 * 31 + 2) * 31 = 1023 plus the JSON hash,
        // while ids 2 and 1 give 1953 plus the JSON hash.
        return ((this.questionId * 31) + this.masterId) * 31 + this.questionMasterJson.hashCode();
    }

    @Override
    public String toString() {
        // masterId prints under the label "id", and questionId prints under "questionid".
        return "QuestionMaster(questionid=" + this.questionId + ", id=" + this.masterId + ", questionMasterJson=" + this.questionMasterJson + ")";
    }
}
