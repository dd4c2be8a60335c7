/*
 * Immutable record of an optional Integer id and a required string, with value-based equals,
 * hashCode and toString over both fields.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class DevelopmentMaster {

    private final Integer id;

    private final String developmentJson;

    public DevelopmentMaster(Integer id, String developmentJson) {
        // Throws for a null string, reporting the parameter as "DevelopmentJson". That guarantee
        // lets hashCode skip a null check.
        Intrinsics.checkNotNullParameter(developmentJson, "DevelopmentJson");
        this.id = id;
        this.developmentJson = developmentJson;
    }

    public final String getDevelopmentJson() {
        return this.developmentJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DevelopmentMaster)) return false;

        DevelopmentMaster developmentMaster = (DevelopmentMaster) o;
        // Intrinsics.areEqual treats two null ids as equal, so records built without an id compare
        // by their string alone.
        if (!Intrinsics.areEqual(this.id, developmentMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(developmentJson, developmentMaster.developmentJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Id 4 gives 4*31 = 124 plus the string hash; a null id gives just the string hash.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + developmentJson.hashCode();
        return result;
    }

    public String toString() {
        return "DevelopmentMaster(id=" + this.id + ", DevelopmentJson=" + this.developmentJson + ")";
    }
}
