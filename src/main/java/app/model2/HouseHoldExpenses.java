/*
 * Holds one applicant's household expenses as text fields, each empty by default and returned
 * exactly as set, plus a list of further expense rows. No getter converts or totals the amounts,
 * so a caller that sums them must parse each one and decide how an empty string counts. The list
 * getter returns the live list, so rows added through it change this object, while the list setter
 * replaces the reference.
 */
package app.model2;

import java.util.ArrayList;

/**
 * The household expenses of an applicant (JSON houseHoldExpenses).
 */
public final class HouseHoldExpenses {
    /**
     * mobileConnection and avgMobileCharges are separate texts; nothing here clears the charge
     * when the connection text changes.
     */
    private String mobileConnection = "";
    private String avgMobileCharges = "";
    private String monthlyFeesAmount = "";
    private String monthlyElectricityOutgoing = "";
    /**
     * The single extra expense pair (otherMajorExp with otherMajorExpAmt) is independent of the
     * otherMajorExpenses list, and writing one never touches the other.
     */
    private String otherMajorExp = "";
    private String remarkExpense = "";
    private String otherMajorExpAmt = "";
    /**
     * The food, clothing and shelter amounts sit beside the finer fields below (rent, water and
     * electricity, telephone and the rest), and this class does not check how they relate or
     * whether they add up.
     */
    private String foodExpAmt = "";
    private String clothingExpAmt = "";
    private String shelterExpAmt = "";
    private String rent = "";
    private String waterElectricity = "";
    private String telephone = "";
    private String transport = "";
    private String education = "";
    private String medicalExpenditure = "";
    private String entertainment = "";
    private String insurance = "";
    private String chitsPigmy = "";
    /**
     * Starts as an empty list, so getOtherMajorExpenses stays non-null until
     * setOtherMajorExpenses(null) is called.
     */
    private ArrayList<Header> otherMajorExpenses = new ArrayList<>();

    public final String getMobileConnection() {
        return mobileConnection;
    }

    public final void setMobileConnection(String value) {
        this.mobileConnection = value;
    }

    public final String getAvgMobileCharges() {
        return avgMobileCharges;
    }

    public final void setAvgMobileCharges(String value) {
        this.avgMobileCharges = value;
    }

    public final String getMonthlyFeesAmount() {
        return monthlyFeesAmount;
    }

    public final void setMonthlyFeesAmount(String value) {
        this.monthlyFeesAmount = value;
    }

    public final String getMonthlyElectricityOutgoing() {
        return monthlyElectricityOutgoing;
    }

    public final void setMonthlyElectricityOutgoing(String value) {
        this.monthlyElectricityOutgoing = value;
    }

    public final String getOtherMajorExp() {
        return otherMajorExp;
    }

    public final void setOtherMajorExp(String value) {
        this.otherMajorExp = value;
    }

    public final String getRemarkExpense() {
        return remarkExpense;
    }

    public final void setRemarkExpense(String value) {
        this.remarkExpense = value;
    }

    public final String getOtherMajorExpAmt() {
        return otherMajorExpAmt;
    }

    public final void setOtherMajorExpAmt(String value) {
        this.otherMajorExpAmt = value;
    }

    public final String getFoodExpAmt() {
        return foodExpAmt;
    }

    public final void setFoodExpAmt(String value) {
        this.foodExpAmt = value;
    }

    public final String getClothingExpAmt() {
        return clothingExpAmt;
    }

    public final void setClothingExpAmt(String value) {
        this.clothingExpAmt = value;
    }

    public final String getShelterExpAmt() {
        return shelterExpAmt;
    }

    public final void setShelterExpAmt(String value) {
        this.shelterExpAmt = value;
    }

    public final String getRent() {
        return rent;
    }

    public final void setRent(String value) {
        this.rent = value;
    }

    public final String getWaterElectricity() {
        return waterElectricity;
    }

    public final void setWaterElectricity(String value) {
        this.waterElectricity = value;
    }

    public final String getTelephone() {
        return telephone;
    }

    public final void setTelephone(String value) {
        this.telephone = value;
    }

    public final String getTransport() {
        return transport;
    }

    public final void setTransport(String value) {
        this.transport = value;
    }

    public final String getEducation() {
        return education;
    }

    public final void setEducation(String value) {
        this.education = value;
    }

    public final String getMedicalExpenditure() {
        return medicalExpenditure;
    }

    public final void setMedicalExpenditure(String value) {
        this.medicalExpenditure = value;
    }

    public final String getEntertainment() {
        return entertainment;
    }

    public final void setEntertainment(String value) {
        this.entertainment = value;
    }

    public final String getInsurance() {
        return insurance;
    }

    public final void setInsurance(String value) {
        this.insurance = value;
    }

    public final String getChitsPigmy() {
        return chitsPigmy;
    }

    public final void setChitsPigmy(String value) {
        this.chitsPigmy = value;
    }

    public final ArrayList<Header> getOtherMajorExpenses() {
        return otherMajorExpenses;
    }

    public final void setOtherMajorExpenses(ArrayList<Header> value) {
        // Replaces the list reference; earlier rows are not merged in.
        this.otherMajorExpenses = value;
    }
}
