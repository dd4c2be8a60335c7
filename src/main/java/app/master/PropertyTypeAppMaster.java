/*
 * Holds a property type app entry as an optional id and a required JSON string. Both values are
 * final. All three Object overrides are built only from these two fields.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PropertyTypeAppMaster {

    private final Integer propertyTypeAppId;

    private final String propertyTypeAppJson;

    public PropertyTypeAppMaster(Integer propertyTypeAppId, String propertyTypeAppJson) {
        // Rejects a null JSON string so that later hashing can dereference it unconditionally; the
        // id may be null.
        Intrinsics.checkNotNullParameter(propertyTypeAppJson, "propertyTypeAppJson");
        this.propertyTypeAppId = propertyTypeAppId;
        this.propertyTypeAppJson = propertyTypeAppJson;
    }

    public final Integer getPropertyTypeAppId() {
        return propertyTypeAppId;
    }

    public final String getPropertyTypeAppJson() {
        return propertyTypeAppJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PropertyTypeAppMaster)) {
            return false;
        }
        PropertyTypeAppMaster other = (PropertyTypeAppMaster) obj;
        if (!Intrinsics.areEqual(this.propertyTypeAppId, other.propertyTypeAppId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.propertyTypeAppJson, other.propertyTypeAppJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.propertyTypeAppId;
        // A null id counts as 0; id 1 gives 31 plus the JSON hash, and the sum wraps on int
        // overflow.
        return ((num == null ? 0 : num.hashCode()) * 31) + this.propertyTypeAppJson.hashCode();
    }

    @Override
    public String toString() {
        return "PropertyTypeAppMaster(id=" + this.propertyTypeAppId + ", propertyTypeAppJson=" + this.propertyTypeAppJson + ")";
    }
}
