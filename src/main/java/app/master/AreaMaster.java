package app.master;

import kotlin.jvm.internal.Intrinsics;

/**
 * equals, hashCode and toString all cover id, pincodeId, tehsilId and areaMasterJson, so keep the
 * four in step.
 */
public final class AreaMaster {

    private String areaMasterJson;

    private Integer id;

    private int pincodeId;

    private int tehsilId;

    /**
     * Returns the value of the property <code>areaMasterJson</code>.
     */
    public final String getAreaMasterJson() {
        return areaMasterJson;
    }

    /**
     * Returns the value of the property <code>id</code>.
     */
    public final Integer getId() {
        return id;
    }

    /**
     * Returns the value of the property <code>pincodeId</code>.
     */
    public final int getPincodeId() {
        return pincodeId;
    }

    /**
     * Returns the value of the property <code>tehsilId</code>.
     */
    public final int getTehsilId() {
        return tehsilId;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AreaMaster)) return false;

        AreaMaster areaMaster = (AreaMaster) o;
        if (!Intrinsics.areEqual(id, areaMaster.id)) {
            return false;
        } else if (pincodeId != areaMaster.pincodeId) {
            return false;
        } else if (tehsilId != areaMaster.tehsilId) {
            return false;
        } else if (!Intrinsics.areEqual(areaMasterJson, areaMaster.areaMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // A null id counts as 0. With id 1, pincodeId 2 and tehsilId 3: (31 + 2) * 31 + 3 = 1026.
        int result = ((id == null ? 0 : id.hashCode()) * 31 + pincodeId) * 31 + tehsilId;
        // Continuing the example gives 1026 * 31 = 31806 plus the JSON hash. A null
        // areaMasterJson counts as 0.
        result = result * 31 + (areaMasterJson == null ? 0 : areaMasterJson.hashCode());
        return result;
    }

    public String toString() {
        return "AreaMaster(id=" + id + ", pincodeId=" + pincodeId + ", tehsilId=" + tehsilId + ", areaMasterJson=" + areaMasterJson + ")";
    }
}
