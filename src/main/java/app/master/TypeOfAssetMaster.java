/*
 * Immutable pairing of an optional Integer id with a required string, with equals, hashCode and
 * toString all over both fields so that equal instances hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class TypeOfAssetMaster {

    private final Integer id;

    private final String typeOfAssetMasterJson;

    public TypeOfAssetMaster(Integer id, String typeOfAssetMasterJson) {
        // Throws for a null string, so the later hashCode call on it is always safe from null.
        Intrinsics.checkNotNullParameter(typeOfAssetMasterJson, "typeOfAssetMasterJson");
        this.id = id;
        this.typeOfAssetMasterJson = typeOfAssetMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getTypeOfAssetMasterJson() {
        return this.typeOfAssetMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypeOfAssetMaster)) return false;

        TypeOfAssetMaster typeOfAssetMaster = (TypeOfAssetMaster) o;
        if (!Intrinsics.areEqual(this.id, typeOfAssetMaster.id)) {
            return false;
        } else if (!Intrinsics.areEqual(typeOfAssetMasterJson, typeOfAssetMaster.typeOfAssetMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. Id 11 gives 341 plus the string hash, wrapping on int overflow.
        int result = (this.id == null ? 0 : this.id.hashCode()) * 31 + typeOfAssetMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "TypeOfAssetMaster(id=" + this.id + ", typeOfAssetMasterJson=" + this.typeOfAssetMasterJson + ")";
    }
}
