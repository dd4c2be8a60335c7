/*
 * Holds one draft row as eleven final values: an optional draft id, five int fields, and five
 * required strings carrying two dates, two JSON payloads and a user id. The strings are stored as
 * given, with no date or JSON parsing. equals and hashCode cover every field, so any change to an
 * int such as the sync or manual delete value produces an unequal object with a different hash.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PdDraft {

    /**
     * The only nullable field; the constructor accepts null here, and both equals and hashCode
     * handle it null-safely.
     */
    private final Integer pdDraftId;

    private final int pdServerId;

    private final int pdDealId;

    private final int pdSync;

    private final String pdCreateDate;

    private final String pdSyncDate;

    private final String pdDraftJson;

    private final String pdServerJson;

    private final int pdLeadDraft;

    private final String userId;

    private final int pdManualDelete;

    public PdDraft(Integer pdDraftId, int pdServerId, int pdDealId, int pdSync,
                   String pdCreateDate, String pdSyncDate, String pdDraftJson, String pdServerJson,
                   int pdLeadDraft, String userId, int pdManualDelete) {
        // The five String arguments are checked in this order before any assignment, so the first
        // null one throws and no object is built. The names reported differ in case from the
        // parameters, for example "PDSyncDate" for pdSyncDate.
        Intrinsics.checkNotNullParameter(pdCreateDate, "pdCreateDate");
        Intrinsics.checkNotNullParameter(pdSyncDate, "PDSyncDate");
        Intrinsics.checkNotNullParameter(pdDraftJson, "PDDraftJson");
        Intrinsics.checkNotNullParameter(pdServerJson, "PDServerJson");
        Intrinsics.checkNotNullParameter(userId, "UserId");
        this.pdDraftId = pdDraftId;
        this.pdServerId = pdServerId;
        this.pdDealId = pdDealId;
        this.pdSync = pdSync;
        this.pdCreateDate = pdCreateDate;
        this.pdSyncDate = pdSyncDate;
        this.pdDraftJson = pdDraftJson;
        this.pdServerJson = pdServerJson;
        this.pdLeadDraft = pdLeadDraft;
        this.userId = userId;
        this.pdManualDelete = pdManualDelete;
    }

    public final Integer getPdDraftId() {
        return pdDraftId;
    }

    public final int getPdServerId() {
        return pdServerId;
    }

    public final int getPdDealId() {
        return pdDealId;
    }

    public final int getPdSync() {
        return pdSync;
    }

    public final String getPdCreateDate() {
        return pdCreateDate;
    }

    public final String getPdSyncDate() {
        return pdSyncDate;
    }

    public final String getPdDraftJson() {
        return pdDraftJson;
    }

    public final String getPdServerJson() {
        return pdServerJson;
    }

    public final int getPdLeadDraft() {
        return pdLeadDraft;
    }

    public final String getUserId() {
        return userId;
    }

    public final int getPdManualDelete() {
        return pdManualDelete;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch; the int fields
     * use ==, while the id and the strings go through a null-safe equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PdDraft)) {
            return false;
        }
        PdDraft other = (PdDraft) obj;
        if (!Intrinsics.areEqual(this.pdDraftId, other.pdDraftId)) {
            return false;
        }
        if (this.pdServerId != other.pdServerId) {
            return false;
        }
        if (this.pdDealId != other.pdDealId) {
            return false;
        }
        if (this.pdSync != other.pdSync) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdCreateDate, other.pdCreateDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdSyncDate, other.pdSyncDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdDraftJson, other.pdDraftJson)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pdServerJson, other.pdServerJson)) {
            return false;
        }
        if (this.pdLeadDraft != other.pdLeadDraft) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (this.pdManualDelete != other.pdManualDelete) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.pdDraftId;
        // Folds all eleven fields as h = h * 31 + next, starting from the id hash (0 when the id
        // is null). For example, id 1 and server id 5 give 1 * 31 + 5 = 36 before the deal id is
        // folded in; sums past the int range wrap.
        return ((((((((((num == null ? 0 : num.hashCode()) * 31
                + this.pdServerId) * 31 + this.pdDealId) * 31 + this.pdSync) * 31
                + this.pdCreateDate.hashCode()) * 31 + this.pdSyncDate.hashCode())
                * 31 + this.pdDraftJson.hashCode()) * 31 + this.pdServerJson.hashCode())
                * 31 + this.pdLeadDraft) * 31 + this.userId.hashCode()) * 31
                + this.pdManualDelete;
    }

    @Override
    public String toString() {
        // The labels differ from the field names, such as "PDDraft" for the class and "id" for
        // pdDraftId, so log searches must use these labels; both JSON payloads are printed in
        // full.
        return "PDDraft(id=" + this.pdDraftId + ", PDServerId=" + this.pdServerId
                + ", PDDealId=" + this.pdDealId + ", PDSync=" + this.pdSync
                + ", pdCreateDate=" + this.pdCreateDate + ", PDSyncDate=" + this.pdSyncDate
                + ", PDDraftJson=" + this.pdDraftJson + ", PDServerJson=" + this.pdServerJson
                + ", PDLeadDraft=" + this.pdLeadDraft + ", UserId=" + this.userId
                + ", PDManualDelete=" + this.pdManualDelete + ")";
    }
}
