/*
 * Represents a property ownership entry as an optional id and a required JSON string. Both values
 * are final. equals and hashCode use both fields, so equal objects always share a hash.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyOwnershipMaster {

    private final Integer propertyOwnershipId;

    private final String propertyOwnershipJson;

    public PropertyOwnershipMaster(Integer propertyOwnershipId, String propertyOwnershipJson) {
        // The name reported on a null argument starts with a capital P, unlike the parameter name,
        // so error messages show "PropertyOwnershipJson".
        Intrinsics.checkNotNullParameter(propertyOwnershipJson, "PropertyOwnershipJson");
        this.propertyOwnershipId = propertyOwnershipId;
        this.propertyOwnershipJson = propertyOwnershipJson;
    }

    public final Integer getPropertyOwnershipId() {
        return propertyOwnershipId;
    }

    public final String getPropertyOwnershipJson() {
        return propertyOwnershipJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyOwnershipMaster)) {
            return false;
        }
        PropertyOwnershipMaster other = (PropertyOwnershipMaster) obj;
        if (!Intrinsics.areEqual(this.propertyOwnershipId, other.propertyOwnershipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyOwnershipJson, other.propertyOwnershipJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.propertyOwnershipId;
        // A null id counts as 0; for example, id 4 gives 124 plus the JSON hash, wrapping on int
        // overflow.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.propertyOwnershipJson.hashCode();
    }

    @Override
    public String toString() {
        return "PropertyOwnershipMaster(id=" + this.propertyOwnershipId + ", PropertyOwnershipJson=" + this.propertyOwnershipJson + ")";
    }
}
