/*
 * Mutable holder for one applicant's contact, location and profile values, read and written
 * through plain getters and setters with no checks or derived values.
 */
package app.model2;

public final class ApplicantInfo {
    /**
     * Stored as given; nothing here computes it from latitude and longitude.
     */
    private double distanceKm;
    private double latitude;
    private double longitude;
    /**
     * String fields start as empty strings, so their getters return "" rather than null until a
     * setter stores something else; setters store exactly what they are passed, null included.
     */
    private String fullName = "";
    private String city = "";
    private String state = "";
    /**
     * Numeric fields default to 0, so an unset age, tenure or dependent count reads the same as a
     * real zero.
     */
    private int dependents;
    private String pinCode = "";
    private int ageYears;
    private int tenureMonths;
    private String email = "";
    private String phone = "";

    public final double getDistanceKm() {
        return this.distanceKm;
    }

    public final String getEmail() {
        return this.email;
    }

    public final int getAgeYears() {
        return this.ageYears;
    }

    public final int getTenureMonths() {
        return this.tenureMonths;
    }

    public final String getPinCode() {
        return this.pinCode;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final int getDependents() {
        return this.dependents;
    }

    public final String getCity() {
        return this.city;
    }

    public final String getState() {
        return this.state;
    }

    public final String getFullName() {
        return this.fullName;
    }

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }

    public final void setDistanceKm(double d) {
        this.distanceKm = d;
    }

    public final void setEmail(String str) {
        this.email = str;
    }

    public final void setAgeYears(int i) {
        this.ageYears = i;
    }

    public final void setTenureMonths(int i) {
        this.tenureMonths = i;
    }

    public final void setPinCode(String str) {
        this.pinCode = str;
    }

    public final void setPhone(String str) {
        this.phone = str;
    }

    public final void setDependents(int i) {
        this.dependents = i;
    }

    public final void setCity(String str) {
        this.city = str;
    }

    public final void setState(String str) {
        this.state = str;
    }

    public final void setFullName(String str) {
        this.fullName = str;
    }

    public final void setLatitude(double d) {
        this.latitude = d;
    }

    public final void setLongitude(double d) {
        this.longitude = d;
    }
}
