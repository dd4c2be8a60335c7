/*
 * Immutable pairing of an optional Integer id with a required string, compared and hashed by value
 * over both fields so that equal instances hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentMaster {

    private final Integer id;

    private final String documentMasterJson;

    public DocumentMaster(Integer id, String documentMasterJson) {
        // Null is rejected with an exception, letting hashCode call hashCode on the string
        // directly.
        Intrinsics.checkNotNullParameter(documentMasterJson, "documentMasterJson");
        this.id = id;
        this.documentMasterJson = documentMasterJson;
    }

    public final String getDocumentMasterJson() {
        return this.documentMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DocumentMaster)) return false;

        DocumentMaster documentMaster = (DocumentMaster) o;
        if (!Intrinsics.areEqual(this.id, documentMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(documentMasterJson, documentMaster.documentMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. Id 5 gives 155 plus the string hash, wrapping on int overflow.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + documentMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "DocumentMaster(id=" + this.id + ", documentMasterJson=" + this.documentMasterJson + ")";
    }
}
