/*
 * By default Gson matches JSON keys to these field names. Renaming district_id or state_id would
 * leave them at 0 unless a naming policy or annotation maps them. There is no toString override.
 */
package app.model;

/**
 * One entry of a pincode's pincode_mapping list, read by Gson.
 */
public final class PincodeMapping {
    private String pincode = "";
    private int district_id;
    private int state_id;

    public String getPincode() {
        return pincode;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public int getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(int district_id) {
        this.district_id = district_id;
    }

    public int getState_id() {
        return state_id;
    }

    public void setState_id(int state_id) {
        this.state_id = state_id;
    }
}
