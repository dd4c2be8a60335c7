/*
 * Immutable value of an optional Integer id, an int stateCode and a required string. All three
 * feed equals and hashCode in the same order, so equal instances always hash alike.
 */
package app.master;

import kotlin.jvm.internal.Intrinsics;

public final class StateMaster {

    private final Integer id;

    private final int stateCode;

    private final String stateMasterJson;

    public StateMaster(Integer id, int stateCode, String stateMasterJson) {
        // A null string throws here, so hashCode needs no null check.
        Intrinsics.checkNotNullParameter(stateMasterJson, "stateMasterJson");
        this.id = id;
        this.stateCode = stateCode;
        this.stateMasterJson = stateMasterJson;
    }

    public final Integer getId() {
        return this.id;
    }

    public final int getStateCode() {
        return this.stateCode;
    }

    public final String getStateMasterJson() {
        return this.stateMasterJson;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StateMaster)) return false;

        StateMaster stateMaster = (StateMaster) o;
        // Null ids on both sides match; stateCode is checked before the string comparison.
        if (!Intrinsics.areEqual(this.id, stateMaster.id)) {
            return false;
        } else if (stateCode != stateMaster.stateCode) {
            return false;
        } else if (!Intrinsics.areEqual(stateMasterJson, stateMaster.stateMasterJson)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // For id 2 and stateCode 5 this is (2*31 + 5)*31 = 2077, plus the string hash. A null id
        // counts as 0.
        int result = ((this.id == null ? 0 : this.id.hashCode()) * 31 + this.stateCode) * 31 + this.stateMasterJson.hashCode();
        return result;
    }

    public String toString() {
        return "StateMaster(id=" + this.id + ", stateCode=" + this.stateCode + ", stateMasterJson=" + this.stateMasterJson + ")";
    }
}
