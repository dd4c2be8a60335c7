/*
 * Describes a property type entry as an optional id plus a required JSON string, both immutable.
 * equals and hashCode compare both fields, so matching by content works in hash-based collections.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTypeMaster {

    private final Integer propertyTypeId;

    private final String propertyTypeMasterJson;

    public PropertyTypeMaster(Integer propertyTypeId, String propertyTypeMasterJson) {
        // A null JSON string throws here; the id is stored unchecked and may be null.
        Intrinsics.checkNotNullParameter(propertyTypeMasterJson, "propertyTypeMasterJson");
        this.propertyTypeId = propertyTypeId;
        this.propertyTypeMasterJson = propertyTypeMasterJson;
    }

    public final Integer getPropertyTypeId() {
        return propertyTypeId;
    }

    public final String getPropertyTypeMasterJson() {
        return propertyTypeMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyTypeMaster)) {
            return false;
        }
        PropertyTypeMaster other = (PropertyTypeMaster) obj;
        // Null-safe comparison: two null ids count as equal, but null and 0 do not, even though
        // both contribute 0 to the hash.
        if (!Intrinsics.areEqual(this.propertyTypeId, other.propertyTypeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyTypeMasterJson, other.propertyTypeMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.propertyTypeId;
        return ((num == null ? 0 : num.hashCode()) * 31) + this.propertyTypeMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "PropertyTypeMaster(id=" + this.propertyTypeId + ", propertyTypeMasterJson=" + this.propertyTypeMasterJson + ")";
    }
}
