/*
 * Holds one property's location, ownership and construction details as a mutable bean of text and
 * int fields. Several fields have two or more setters; for example, constructionPercent is written
 * by setConstructionPercent, setConstructionStatus and setConstructionStatusValue, so the last
 * call of any of them wins. Two setters take text and parse it into int fields, and two read
 * methods, getSubmitState and isSubmitted, report int fields under other names. Apart from that
 * parsing, no method checks or derives a value.
 */
package app.model2;

/**
 * The property shortlisted for the loan (JSON loan_property_shortlist).
 */
public final class PropertyInfo {
    /**
     * isProperty is read by both getIsProperty and getSubmitState and written by setIsProperty and
     * setShortlisted. All four touch the same int, which starts at 0.
     */
    private int isProperty;
    private int propertyTypeMasterId;
    private String addressLine1 = "";
    private String addressLine2 = "";
    private String addressLine3 = "";
    private String city = "";
    private String landmark = "";
    private String pincode = "";
    /**
     * The id fields default to 0 and their setters accept any int. Each id sits beside a text
     * field such as pincode, area or state, and nothing keeps the pair consistent when one is
     * changed.
     */
    private int pincodeId;
    private int areaId;
    private String area = "";
    private String state = "";
    private int stateId;
    private int developmentId;
    private int propertyOwnershipId;
    private int landTypeId;
    private int tehsilId;
    private String districtCode = "";
    private String country = "";
    private String tehsil = "";
    private String district = "";
    private String propertyNetWorth = "";
    private String propertyOwnerName = "";
    private String ownerMobileNo = "";
    private String constructionPercent = "";
    private String constructedArea = "";
    private String plotArea = "";
    private String propertyInfo = "";
    private String development = "";
    private String propertyOwnership = "";
    private String landType = "";
    private String propertyType = "";
    /**
     * Starts at 0, so isSubmitted is false on a new instance.
     */
    private int isPropertyIdentified;
    private int isAllSubmitted;
    // Read from the server case, not kept in the draft JSON.
    private String floorNo = "";
    private String plotNo = "";
    private String negativeArea = "";
    private String outOfBoundary = "";

    public final int getIsProperty() {
        return isProperty;
    }

    /** 0: no property to assess; 1: the shortlisted property is assessed. */
    public final int getSubmitState() {
        // Returns the same field as getIsProperty. Any value set through setIsProperty or
        // setShortlisted, including values other than 0 and 1, comes back here unchanged.
        return isProperty;
    }

    public final void setShortlisted(String value) {
        // Integer.parseInt throws NumberFormatException for null, an empty string, text with
        // surrounding spaces or a value beyond int range, and isProperty is then left unchanged.
        // For example, "1" stores 1 and "-3" stores -3.
        isProperty = Integer.parseInt(value);
    }

    public final void setIsProperty(int value) {
        this.isProperty = value;
    }

    public final int getPropertyTypeMasterId() {
        return propertyTypeMasterId;
    }

    public final void setPropertyTypeMasterId(String value) {
        // Parses the same way as setShortlisted and throws on the same inputs. A call with an int
        // argument picks the overload below instead, which assigns directly and never throws.
        propertyTypeMasterId = Integer.parseInt(value);
    }

    public final void setPropertyTypeMasterId(int value) {
        this.propertyTypeMasterId = value;
    }

    public final String getAddressLine1() {
        return addressLine1;
    }

    public final void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public final String getAddressLine2() {
        return addressLine2;
    }

    public final void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    public final String getAddressLine3() {
        return addressLine3;
    }

    public final void setAddressLine3(String value) {
        this.addressLine3 = value;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String value) {
        this.city = value;
    }

    public final String getLandmark() {
        return landmark;
    }

    public final void setLandmark(String value) {
        this.landmark = value;
    }

    public final String getPincode() {
        return pincode;
    }

    public final void setPincode(String value) {
        this.pincode = value;
    }

    public final int getPincodeId() {
        return pincodeId;
    }

    public final void setPincodeId(int value) {
        this.pincodeId = value;
    }

    public final int getAreaId() {
        return areaId;
    }

    public final void setAreaId(int value) {
        this.areaId = value;
    }

    public final String getArea() {
        return area;
    }

    public final void setArea(String value) {
        this.area = value;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String value) {
        this.state = value;
    }

    public final int getStateId() {
        return stateId;
    }

    public final void setStateId(int value) {
        this.stateId = value;
    }

    public final int getDevelopmentId() {
        return developmentId;
    }

    public final void setDevelopmentId(int value) {
        this.developmentId = value;
    }

    public final int getPropertyOwnershipId() {
        return propertyOwnershipId;
    }

    public final void setPropertyOwnershipId(int value) {
        this.propertyOwnershipId = value;
    }

    public final int getLandTypeId() {
        return landTypeId;
    }

    public final void setLandTypeId(int value) {
        this.landTypeId = value;
    }

    public final int getTehsilId() {
        return tehsilId;
    }

    public final void setTehsilId(int value) {
        this.tehsilId = value;
    }

    public final String getDistrictCode() {
        return districtCode;
    }

    public final void setDistrictCode(String value) {
        this.districtCode = value;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String value) {
        this.country = value;
    }

    public final String getTehsil() {
        return tehsil;
    }

    public final void setTehsil(String value) {
        this.tehsil = value;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String value) {
        this.district = value;
    }

    public final String getPropertyNetWorth() {
        return propertyNetWorth;
    }

    public final void setPropertyValue(String value) {
        // Alias of setPropertyNetWorth. Both overwrite propertyNetWorth, so whichever runs last
        // decides what getPropertyNetWorth returns.
        propertyNetWorth = value;
    }

    public final void setPropertyNetWorth(String value) {
        this.propertyNetWorth = value;
    }

    public final String getPropertyOwnerName() {
        return propertyOwnerName;
    }

    public final void setPropertyOwnerName(String value) {
        this.propertyOwnerName = value;
    }

    public final String getOwnerMobileNo() {
        return ownerMobileNo;
    }

    public final void setPropertyOwnerNumber(String value) {
        // Alias of setOwnerMobileNo. Both write ownerMobileNo, which getOwnerMobileNo reads.
        ownerMobileNo = value;
    }

    public final void setOwnerMobileNo(String value) {
        this.ownerMobileNo = value;
    }

    public final String getConstructionPercent() {
        return constructionPercent;
    }

    // The server case's names of the construction and area fields.
    public final void setConstructionStatus(String value) {
        constructionPercent = value;
    }

    public final void setConstructionStatusValue(String value) {
        constructionPercent = value;
    }

    public final void setConstructionArea(String value) {
        // setConstructionArea and setConstructionAreaValue both write constructedArea, the same
        // field as setConstructedArea.
        constructedArea = value;
    }

    public final void setConstructionAreaValue(String value) {
        constructedArea = value;
    }

    public final void setPlotAreaValue(String value) {
        // Writes plotArea, the same field as setPlotArea.
        plotArea = value;
    }

    public final void setPropertyArea(String value) {
        // Writes area, the field also set by setArea and read by getArea, not plotArea or
        // constructedArea.
        area = value;
    }

    public final String getFloorNo() {
        return floorNo;
    }

    public final void setFloorNo(String value) {
        floorNo = value;
    }

    public final String getPlotNo() {
        return plotNo;
    }

    public final void setPlotNo(String value) {
        plotNo = value;
    }

    public final String getNegativeArea() {
        return negativeArea;
    }

    public final void setNegativeArea(String value) {
        negativeArea = value;
    }

    public final String getOutOfBoundary() {
        return outOfBoundary;
    }

    public final void setOutOfBoundary(String value) {
        outOfBoundary = value;
    }

    public final void setConstructionPercent(String value) {
        this.constructionPercent = value;
    }

    public final String getConstructedArea() {
        return constructedArea;
    }

    public final void setConstructedArea(String value) {
        this.constructedArea = value;
    }

    public final String getPlotArea() {
        return plotArea;
    }

    public final void setPlotArea(String value) {
        this.plotArea = value;
    }

    public final String getPropertyInfo() {
        return propertyInfo;
    }

    public final void setPropertyName(String value) {
        // Writes propertyInfo, so getPropertyInfo returns the name set here unless setPropertyInfo
        // runs later.
        propertyInfo = value;
    }

    public final void setPropertyInfo(String value) {
        this.propertyInfo = value;
    }

    public final String getDevelopment() {
        return development;
    }

    public final void setDevelopmentDescription(String value) {
        // Writes only the text development. developmentId is left as it was and must be set
        // separately.
        development = value;
    }

    public final void setDevelopment(String value) {
        this.development = value;
    }

    public final String getPropertyOwnership() {
        return propertyOwnership;
    }

    public final void setPropertyOwnershipDescription(String value) {
        // Like setDevelopmentDescription, this and setLandTypeDescription change only the text
        // field. propertyOwnershipId and landTypeId keep their old values.
        propertyOwnership = value;
    }

    public final void setPropertyOwnership(String value) {
        this.propertyOwnership = value;
    }

    public final String getLandType() {
        return landType;
    }

    public final void setLandTypeDescription(String value) {
        landType = value;
    }

    public final void setLandType(String value) {
        this.landType = value;
    }

    public final String getPropertyType() {
        return propertyType;
    }

    public final void setPropertyType(String value) {
        this.propertyType = value;
    }

    public final int getIsPropertyIdentified() {
        return isPropertyIdentified;
    }

    public final boolean isSubmitted() {
        // True only for exactly 1. Zero, which is the default, and any other value such as 2 or -1
        // give false.
        return isPropertyIdentified == 1;
    }

    public final void setShortlistStatus(int value) {
        // Writes isPropertyIdentified, the same field as setIsPropertyIdentified, not isProperty,
        // which setShortlisted writes. The similar names point at different fields.
        isPropertyIdentified = value;
    }

    public final void setIsPropertyIdentified(int value) {
        this.isPropertyIdentified = value;
    }

    public final int getIsAllSubmitted() {
        return isAllSubmitted;
    }

    public final void setIsAllSubmitted(int value) {
        // Independent of isPropertyIdentified and isProperty. Setting it to 1 does not make
        // isSubmitted true or change getSubmitState.
        this.isAllSubmitted = value;
    }
}
