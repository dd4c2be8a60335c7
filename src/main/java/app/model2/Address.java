/*
 * Holds one address as plain mutable fields. Every text field starts as an empty string and every
 * id as 0. Each getter returns the field as stored, and each setter overwrites it with no check,
 * so a null passed to a setter is kept and later returned. No field is derived from another, and
 * no method needs calls in any order.
 */
package app.model2;

/**
 * A residential or business address (JSON residential_address, business_address).
 */
public final class Address {
    private String flatHouseNo = "";
    private String plotNo = "";
    private String floorNo = "";
    private String address1 = "";
    private String address2 = "";
    private String address3 = "";
    private String landmark = "";
    private String city = "";
    private String pincode = "";
    private String tehsil = "";
    /**
     * The four ids sit beside their text fields but are kept apart from them. Setting tehsil to a
     * new name leaves tehsilId unchanged, so a caller changing one must also set the other to keep
     * the pair matching.
     */
    private int tehsilId;
    private int districtId;
    private int stateId;
    private int pincodeId;
    private String district = "";
    private String state = "";
    private String country = "";
    /**
     * The business vintage years and months are held as strings, not numbers, so no range or
     * numeric check applies; a value such as "3" is stored and returned exactly as given.
     */
    private String businessVintageYears = "";
    private String businessVintageMonths = "";
    /**
     * Held as a string rather than a boolean, so any text the caller passes, including an empty
     * one, is kept as is.
     */
    private String useAsCommAddress = "";

    /**
     * Getters here are final and return the stored field directly; an untouched address returns ""
     * for every text field and 0 for every id.
     */
    public final String getFlatHouseNo() {
        return flatHouseNo;
    }

    public final void setFlatHouseNo(String value) {
        this.flatHouseNo = value;
    }

    public final String getPlotNo() {
        return plotNo;
    }

    public final void setPlotNo(String value) {
        this.plotNo = value;
    }

    public final String getFloorNo() {
        return floorNo;
    }

    public final void setFloorNo(String value) {
        this.floorNo = value;
    }

    public final String getAddress1() {
        return address1;
    }

    public final void setAddress1(String value) {
        this.address1 = value;
    }

    public final String getAddress2() {
        return address2;
    }

    public final void setAddress2(String value) {
        this.address2 = value;
    }

    public final String getAddress3() {
        return address3;
    }

    public final void setAddress3(String value) {
        this.address3 = value;
    }

    public final String getLandmark() {
        return landmark;
    }

    public final void setLandmark(String value) {
        this.landmark = value;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String value) {
        this.city = value;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String value) {
        this.pincode = value;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final void setTehsil(String value) {
        this.tehsil = value;
    }

    public final int getTehsilId() {
        return tehsilId;
    }

    public final void setTehsilId(int value) {
        this.tehsilId = value;
    }

    public final int getDistrictId() {
        return districtId;
    }

    public final void setDistrictId(int value) {
        this.districtId = value;
    }

    public final int getStateId() {
        return stateId;
    }

    public final void setStateId(int value) {
        this.stateId = value;
    }

    public final int getPincodeId() {
        return pincodeId;
    }

    public final void setPincodeId(int value) {
        this.pincodeId = value;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String value) {
        this.district = value;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String value) {
        this.state = value;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String value) {
        this.country = value;
    }

    public final String getBusinessVintageYears() {
        return businessVintageYears;
    }

    public final void setBusinessVintageYears(String value) {
        this.businessVintageYears = value;
    }

    public final String getBusinessVintageMonths() {
        return businessVintageMonths;
    }

    public final void setBusinessVintageMonths(String value) {
        this.businessVintageMonths = value;
    }

    public final String getUseAsCommAddress() {
        return useAsCommAddress;
    }

    public final void setUseAsCommAddress(String value) {
        this.useAsCommAddress = value;
    }
}
