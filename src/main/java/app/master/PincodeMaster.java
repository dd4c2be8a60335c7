/*
 * Represents a pincode entry as an optional id, a required pincode value string and a required
 * JSON string, all final. All three values take part in equals and hashCode, so two records with
 * the same id and pincode value but different JSON text compare unequal.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class PincodeMaster {

    private final Integer pincodeId;

    private final String pincodeValue;

    private final String pincodeMasterJson;

    public PincodeMaster(Integer pincodeId, String pincodeValue, String pincodeMasterJson) {
        // The value is checked before the JSON, so when both are null the exception names
        // pincodeValue.
        Intrinsics.checkNotNullParameter(pincodeValue, "pincodeValue");
        Intrinsics.checkNotNullParameter(pincodeMasterJson, "pincodeMasterJson");
        this.pincodeId = pincodeId;
        this.pincodeValue = pincodeValue;
        this.pincodeMasterJson = pincodeMasterJson;
    }

    public final Integer getPincodeId() {
        return pincodeId;
    }

    public final String getPincodeValue() {
        return pincodeValue;
    }

    public final String getPincodeMasterJson() {
        return pincodeMasterJson;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PincodeMaster)) {
            return false;
        }
        PincodeMaster other = (PincodeMaster) obj;
        if (!Intrinsics.areEqual(this.pincodeId, other.pincodeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincodeValue, other.pincodeValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pincodeMasterJson, other.pincodeMasterJson)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer num = this.pincodeId;
        // Folds three fields as (idHash * 31 + valueHash) * 31 + jsonHash, with a null id counting
        // as 0. For id 2 this gives (62 + valueHash) * 31 + jsonHash, and any overflow wraps.
        return (((num == null ? 0 : num.hashCode()) * 31) + this.pincodeValue.hashCode()) * 31 + this.pincodeMasterJson.hashCode();
    }

    @Override
    public String toString() {
        return "PincodeMaster(id=" + this.pincodeId + ", pincodeValue=" + this.pincodeValue + ", pincodeMasterJson=" + this.pincodeMasterJson + ")";
    }
}
