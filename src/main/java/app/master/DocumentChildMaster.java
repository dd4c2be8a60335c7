/*
 * Immutable value linking an optional Integer id and an int documentId to a required string.
 * Equals and hashCode both cover all three fields, so equal instances hash alike and work as map
 * keys.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentChildMaster {

    private final Integer id;

    private final int documentId;

    private final String documentChildMasterJson;

    public DocumentChildMaster(Integer id, int documentId, String documentChildMasterJson) {
        // A null string throws here, which is why hashCode below needs no null check on it.
        Intrinsics.checkNotNullParameter(documentChildMasterJson, "documentChildMasterJson");
        this.id = id;
        this.documentId = documentId;
        this.documentChildMasterJson = documentChildMasterJson;
    }

    public final String getDocumentChildMasterJson() {
        return this.documentChildMasterJson;
    }

    public final int getDocumentId() {
        return this.documentId;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentChildMaster)) return false;

        DocumentChildMaster documentChildMaster = (DocumentChildMaster) o;
        // Null ids on both sides count as equal; documentId is compared before the string.
        if (!Intrinsics.areEqual(id, documentChildMaster.id)) {
            return false;
        } else if (documentId != documentChildMaster.documentId) {
            return false;
        } else if (!Intrinsics.areEqual(documentChildMasterJson, documentChildMaster.documentChildMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For id 1 and documentId 7 this gives 1*31 + 7 = 38, and a null id would count as 0.
        int result = (id == null ? 0 : id.hashCode()) * 31 + documentId;
        // Continuing the example, 38*31 = 1178, plus the string hash.
        result = result * 31 + documentChildMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "DocumentChildMaster(id=" + id + ", documentId=" + documentId + ", documentChildMasterJson=" + documentChildMasterJson + ")";
    }
}
