/*
 * Holds one applicant's income answers as a flat, mutable bean of text fields, four int fields,
 * one nested Justification and two lists, each reached only through a plain getter and setter
 * pair. No method computes, parses or checks anything. Totals, averages, per-day figures and flags
 * are stored exactly as a caller sets them, and nothing keeps them in step with the figures they
 * appear to summarise. Text fields start as the empty string and int fields at 0, so a freshly
 * built object reads back without nulls. Setters can be called in any order, since none reads
 * another field.
 */
package app.model2;

import java.util.ArrayList;

/**
 * The income of an applicant: the self-employed figures (JSON incomeDetails) and, one per
 * month, the salary figures (JSON salary_income_details).
 */
public final class IncomeDetails {
    /**
     * Every text field starts as the empty string rather than null, so an untouched getter returns
     * an empty string. The setters store whatever they are handed, null included, because none of
     * them checks its argument.
     */
    private String additionalIncome = "";
    private String additionalIncomeConsidered = "";
    private String assessmentYear1 = "";
    private String assessmentYear2 = "";
    /**
     * Nothing here derives this from cashProfitForTheYear1 and cashProfitForTheYear2. If a caller
     * wants it to equal their mean, say 100000 and 140000 giving 120000, it must compute and set
     * that value itself. Changing either year later leaves this one unchanged.
     */
    private String averageCashProfit = "";
    /**
     * The accounts are three fixed slots rather than a list, so a fourth account has nowhere to go
     * without a new field and accessor pair. Each slot can be set or left empty on its own.
     */
    private String bankAc1 = "";
    private String bankAc2 = "";
    private String bankAc3 = "";
    private String bankDetails = "";
    private String briefDescription = "";
    /**
     * The class does not link the 1 and 2 suffixes on this and the later paired fields to
     * assessmentYear1 or assessmentYear2. Any such pairing is kept by the caller, and setting one
     * year's figure does not touch the other's.
     */
    private String cashProfitForTheYear1 = "";
    private String cashProfitForTheYear2 = "";
    private String date = "";
    private String date2 = "";
    private String depreciation = "";
    private String depreciation1 = "";
    private String depreciation2 = "";
    private String financialYear = "";
    /**
     * No method multiplies the daily amount by the working days. With 2000 a day over 300 days, a
     * caller must itself set grossReceiptsTurnover to 600000, and each of the three can be changed
     * alone without the others following.
     */
    private String grossReceiptsDailyAmount = "";
    private String grossReceiptsNoOfWorkingDays = "";
    private String grossReceiptsTurnover = "";
    private String grossSales1 = "";
    private String grossSales2 = "";
    private String incomeType = "";
    private String interestPaidOnLoan = "";
    private String interestPaidOnSecuredLoans1 = "";
    private String interestPaidOnSecuredLoans2 = "";
    private String interestPaidToPartner = "";
    private String interestSubsidy = "";
    private String malaScheme = "";
    /**
     * Kept as text like every figure here, so a value such as 1.5 must be parsed by whoever uses
     * it. A non-numeric string is accepted without complaint.
     */
    private String multiplier = "";
    private String netMargin = "";
    private String netProfit1 = "";
    private String netProfit2 = "";
    private String netProfitAfterTax = "";
    private String otherSourcesOfIncome = "";
    private String partnersSalary1 = "";
    private String partnersSalary2 = "";
    private String purchase = "";
    /**
     * As with gross receipts, totalPurchases is not computed from purchaseDailyAmount and
     * purchaseNoOfWorkingDays. The same holds for purchase, totalSales and the margin and profit
     * fields: each is an independent slot.
     */
    private String purchaseDailyAmount = "";
    private String purchaseNoOfWorkingDays = "";
    private String rentalIncome = "";
    private String s1BalSheet2years = "";
    private String s1ProfitLossAcc = "";
    private String salaryToPartner = "";
    private String seRemark = "";
    private String selectMonth = "";
    /**
     * None of totalIncome, monthlyIncome and yearlyIncome is derived from the others. Setting
     * yearlyIncome to 1200000 does not make monthlyIncome 100000, so a caller that shows both must
     * set both.
     */
    private String totalIncome = "";
    private String monthlyIncome = "";
    private String totalPurchases = "";
    private String totalSales = "";
    private String tutionIncome = "";
    private String variableIncomeIncentive = "";
    private String yearlyIncome = "";
    /**
     * The salary components from here to totalDeduction are independent text slots. totalDeduction
     * is not summed from pf, pt, incomeTax, loan and otherDeduction: values of 1800, 200, 5000, 0
     * and 0 only yield 7000 there if a caller sets it.
     */
    private String fixedIncomeBasic = "";
    private String hra = "";
    private String fixed = "";
    private String bonusOt = "";
    private String interest = "";
    private String own = "";
    private String fixedIncomeDa = "";
    private String fixedIncomeOthers = "";
    private String variableIncomeBonus = "";
    private String variableIncomeOvertime = "";
    private String salaryCreditDate = "";
    private String pf = "";
    private String pt = "";
    private String incomeTax = "";
    private String loan = "";
    private String otherDeduction = "";
    private String totalDeduction = "";
    /**
     * The four int fields default to 0 rather than the empty string. Their setters accept any int,
     * negatives included, because no range is checked.
     */
    private int workingDaysMode;
    private int purchaseMode;
    private int documentedIncomeFlag;
    private int assessedIncomeFlag;
    /**
     * The return-filing fields that follow are free text too. filingDate, itrDate and
     * revisedItrDate are not parsed or compared with one another, and itrFiled and itrConsidered
     * are not booleans, so any string is stored.
     */
    private String itrFiled = "";
    private String itrConsidered = "";
    private String filingDate = "";
    private String ackNumber = "";
    private String panNumber = "";
    /**
     * taxableIncome is not computed as grossIncome less deductions, and netIncome is not derived
     * from taxPaid. Each changes only through its own setter.
     */
    private String grossIncome = "";
    private String taxableIncome = "";
    private String refundAmount = "";
    private String deductions = "";
    private String businessIncome = "";
    private String salaryIncome = "";
    private String taxPaid = "";
    private String netIncome = "";
    private String consideredIncome = "";
    private String relation = "";
    private String name = "";
    private String country = "";
    private String state = "";
    private String outsideIndia = "";
    private String itrDate = "";
    private String returnFiled = "";
    private String revisedItrDate = "";
    private String natureOfBusiness = "";
    private String auditor = "";
    private String udin = "";
    private String contactNumber = "";
    /**
     * Starts as a fresh Justification, so getJustification returns an object on a new instance.
     * setJustification replaces it outright and may store null, after which readers going through
     * the getter must handle null.
     */
    private Justification justification = new Justification();
    /**
     * Both lists start empty. The getters hand back the live list, so adding to it changes this
     * object. The setters keep the caller's list itself rather than a copy, so the caller's later
     * edits show through here as well.
     */
    private ArrayList<CostItem> costArrayList = new ArrayList<>();
    private ArrayList<IncomeAllowance> incomeAllowanceDataArrayList = new ArrayList<>();

    public final String getAdditionalIncome() {
        return additionalIncome;
    }

    public final void setAdditionalIncome(String value) {
        this.additionalIncome = value;
    }

    public final String getAdditionalIncomeConsidered() {
        return additionalIncomeConsidered;
    }

    public final void setAdditionalIncomeConsidered(String value) {
        this.additionalIncomeConsidered = value;
    }

    public final String getAssessmentYear1() {
        return assessmentYear1;
    }

    public final void setAssessmentYear1(String value) {
        this.assessmentYear1 = value;
    }

    public final String getAssessmentYear2() {
        return assessmentYear2;
    }

    public final void setAssessmentYear2(String value) {
        this.assessmentYear2 = value;
    }

    public final String getAverageCashProfit() {
        return averageCashProfit;
    }

    public final void setAverageCashProfit(String value) {
        this.averageCashProfit = value;
    }

    public final String getBankAc1() {
        return bankAc1;
    }

    public final void setBankAc1(String value) {
        this.bankAc1 = value;
    }

    public final String getBankAc2() {
        return bankAc2;
    }

    public final void setBankAc2(String value) {
        this.bankAc2 = value;
    }

    public final String getBankAc3() {
        return bankAc3;
    }

    public final void setBankAc3(String value) {
        this.bankAc3 = value;
    }

    public final String getBankDetails() {
        return bankDetails;
    }

    public final void setBankDetails(String value) {
        this.bankDetails = value;
    }

    public final String getBriefDescription() {
        return briefDescription;
    }

    public final void setBriefDescription(String value) {
        this.briefDescription = value;
    }

    public final String getCashProfitForTheYear1() {
        return cashProfitForTheYear1;
    }

    public final void setCashProfitForTheYear1(String value) {
        this.cashProfitForTheYear1 = value;
    }

    public final String getCashProfitForTheYear2() {
        return cashProfitForTheYear2;
    }

    public final void setCashProfitForTheYear2(String value) {
        this.cashProfitForTheYear2 = value;
    }

    public final String getDate() {
        return date;
    }

    /**
     * Takes the date as text with no format check. date and date2 are separate slots, and neither
     * is compared with the other.
     */
    public final void setDate(String value) {
        this.date = value;
    }

    public final String getDate2() {
        return date2;
    }

    public final void setDate2(String value) {
        this.date2 = value;
    }

    public final String getDepreciation() {
        return depreciation;
    }

    public final void setDepreciation(String value) {
        this.depreciation = value;
    }

    public final String getDepreciation1() {
        return depreciation1;
    }

    public final void setDepreciation1(String value) {
        this.depreciation1 = value;
    }

    public final String getDepreciation2() {
        return depreciation2;
    }

    public final void setDepreciation2(String value) {
        this.depreciation2 = value;
    }

    public final String getFinancialYear() {
        return financialYear;
    }

    public final void setFinancialYear(String value) {
        this.financialYear = value;
    }

    public final String getGrossReceiptsDailyAmount() {
        return grossReceiptsDailyAmount;
    }

    public final void setGrossReceiptsDailyAmount(String value) {
        this.grossReceiptsDailyAmount = value;
    }

    public final String getGrossReceiptsNoOfWorkingDays() {
        return grossReceiptsNoOfWorkingDays;
    }

    public final void setGrossReceiptsNoOfWorkingDays(String value) {
        this.grossReceiptsNoOfWorkingDays = value;
    }

    public final String getGrossReceiptsTurnover() {
        return grossReceiptsTurnover;
    }

    public final void setGrossReceiptsTurnover(String value) {
        this.grossReceiptsTurnover = value;
    }

    public final String getGrossSales1() {
        return grossSales1;
    }

    public final void setGrossSales1(String value) {
        this.grossSales1 = value;
    }

    public final String getGrossSales2() {
        return grossSales2;
    }

    public final void setGrossSales2(String value) {
        this.grossSales2 = value;
    }

    public final String getIncomeType() {
        return incomeType;
    }

    /**
     * Stores the type as free text. Nothing in the class branches on it, so setting a type neither
     * clears nor requires any other field.
     */
    public final void setIncomeType(String value) {
        this.incomeType = value;
    }

    public final String getInterestPaidOnLoan() {
        return interestPaidOnLoan;
    }

    public final void setInterestPaidOnLoan(String value) {
        this.interestPaidOnLoan = value;
    }

    public final String getInterestPaidOnSecuredLoans1() {
        return interestPaidOnSecuredLoans1;
    }

    public final void setInterestPaidOnSecuredLoans1(String value) {
        this.interestPaidOnSecuredLoans1 = value;
    }

    public final String getInterestPaidOnSecuredLoans2() {
        return interestPaidOnSecuredLoans2;
    }

    public final void setInterestPaidOnSecuredLoans2(String value) {
        this.interestPaidOnSecuredLoans2 = value;
    }

    public final String getInterestPaidToPartner() {
        return interestPaidToPartner;
    }

    public final void setInterestPaidToPartner(String value) {
        this.interestPaidToPartner = value;
    }

    public final String getInterestSubsidy() {
        return interestSubsidy;
    }

    public final void setInterestSubsidy(String value) {
        this.interestSubsidy = value;
    }

    public final String getMalaScheme() {
        return malaScheme;
    }

    public final void setMalaScheme(String value) {
        this.malaScheme = value;
    }

    public final String getMultiplier() {
        return multiplier;
    }

    public final void setMultiplier(String value) {
        this.multiplier = value;
    }

    public final String getNetMargin() {
        return netMargin;
    }

    public final void setNetMargin(String value) {
        this.netMargin = value;
    }

    public final String getNetProfit1() {
        return netProfit1;
    }

    public final void setNetProfit1(String value) {
        this.netProfit1 = value;
    }

    public final String getNetProfit2() {
        return netProfit2;
    }

    public final void setNetProfit2(String value) {
        this.netProfit2 = value;
    }

    public final String getNetProfitAfterTax() {
        return netProfitAfterTax;
    }

    public final void setNetProfitAfterTax(String value) {
        this.netProfitAfterTax = value;
    }

    public final String getOtherSourcesOfIncome() {
        return otherSourcesOfIncome;
    }

    public final void setOtherSourcesOfIncome(String value) {
        this.otherSourcesOfIncome = value;
    }

    public final String getPartnersSalary1() {
        return partnersSalary1;
    }

    public final void setPartnersSalary1(String value) {
        this.partnersSalary1 = value;
    }

    public final String getPartnersSalary2() {
        return partnersSalary2;
    }

    public final void setPartnersSalary2(String value) {
        this.partnersSalary2 = value;
    }

    public final String getPurchase() {
        return purchase;
    }

    public final void setPurchase(String value) {
        this.purchase = value;
    }

    public final String getPurchaseDailyAmount() {
        return purchaseDailyAmount;
    }

    public final void setPurchaseDailyAmount(String value) {
        this.purchaseDailyAmount = value;
    }

    public final String getPurchaseNoOfWorkingDays() {
        return purchaseNoOfWorkingDays;
    }

    public final void setPurchaseNoOfWorkingDays(String value) {
        this.purchaseNoOfWorkingDays = value;
    }

    public final String getRentalIncome() {
        return rentalIncome;
    }

    public final void setRentalIncome(String value) {
        this.rentalIncome = value;
    }

    public final String getS1BalSheet2years() {
        return s1BalSheet2years;
    }

    public final void setS1BalSheet2years(String value) {
        this.s1BalSheet2years = value;
    }

    public final String getS1ProfitLossAcc() {
        return s1ProfitLossAcc;
    }

    public final void setS1ProfitLossAcc(String value) {
        this.s1ProfitLossAcc = value;
    }

    public final String getSalaryToPartner() {
        return salaryToPartner;
    }

    public final void setSalaryToPartner(String value) {
        this.salaryToPartner = value;
    }

    public final String getSeRemark() {
        return seRemark;
    }

    public final void setSeRemark(String value) {
        this.seRemark = value;
    }

    public final String getSelectMonth() {
        return selectMonth;
    }

    /**
     * Only one month value is held. Changing it does not clear the salary figures already set, so
     * they remain attached to whatever month is stored last.
     */
    public final void setSelectMonth(String value) {
        this.selectMonth = value;
    }

    public final String getTotalIncome() {
        return totalIncome;
    }

    public final void setTotalIncome(String value) {
        this.totalIncome = value;
    }

    public final String getMonthlyIncome() {
        return monthlyIncome;
    }

    public final void setMonthlyIncome(String value) {
        this.monthlyIncome = value;
    }

    public final String getTotalPurchases() {
        return totalPurchases;
    }

    public final void setTotalPurchases(String value) {
        this.totalPurchases = value;
    }

    public final String getTotalSales() {
        return totalSales;
    }

    public final void setTotalSales(String value) {
        this.totalSales = value;
    }

    public final String getTutionIncome() {
        return tutionIncome;
    }

    public final void setTutionIncome(String value) {
        this.tutionIncome = value;
    }

    public final String getVariableIncomeIncentive() {
        return variableIncomeIncentive;
    }

    public final void setVariableIncomeIncentive(String value) {
        this.variableIncomeIncentive = value;
    }

    public final String getYearlyIncome() {
        return yearlyIncome;
    }

    public final void setYearlyIncome(String value) {
        this.yearlyIncome = value;
    }

    public final String getFixedIncomeBasic() {
        return fixedIncomeBasic;
    }

    public final void setFixedIncomeBasic(String value) {
        this.fixedIncomeBasic = value;
    }

    public final String getHra() {
        return hra;
    }

    public final void setHra(String value) {
        this.hra = value;
    }

    public final String getFixed() {
        return fixed;
    }

    public final void setFixed(String value) {
        this.fixed = value;
    }

    public final String getBonusOt() {
        return bonusOt;
    }

    public final void setBonusOt(String value) {
        this.bonusOt = value;
    }

    public final String getInterest() {
        return interest;
    }

    public final void setInterest(String value) {
        this.interest = value;
    }

    public final String getOwn() {
        return own;
    }

    public final void setOwn(String value) {
        this.own = value;
    }

    public final String getFixedIncomeDa() {
        return fixedIncomeDa;
    }

    public final void setFixedIncomeDa(String value) {
        this.fixedIncomeDa = value;
    }

    public final String getFixedIncomeOthers() {
        return fixedIncomeOthers;
    }

    public final void setFixedIncomeOthers(String value) {
        this.fixedIncomeOthers = value;
    }

    public final String getVariableIncomeBonus() {
        return variableIncomeBonus;
    }

    public final void setVariableIncomeBonus(String value) {
        this.variableIncomeBonus = value;
    }

    public final String getVariableIncomeOvertime() {
        return variableIncomeOvertime;
    }

    public final void setVariableIncomeOvertime(String value) {
        this.variableIncomeOvertime = value;
    }

    public final String getSalaryCreditDate() {
        return salaryCreditDate;
    }

    public final void setSalaryCreditDate(String value) {
        this.salaryCreditDate = value;
    }

    public final String getPf() {
        return pf;
    }

    public final void setPf(String value) {
        this.pf = value;
    }

    public final String getPt() {
        return pt;
    }

    public final void setPt(String value) {
        this.pt = value;
    }

    public final String getIncomeTax() {
        return incomeTax;
    }

    public final void setIncomeTax(String value) {
        this.incomeTax = value;
    }

    public final String getLoan() {
        return loan;
    }

    public final void setLoan(String value) {
        this.loan = value;
    }

    public final String getOtherDeduction() {
        return otherDeduction;
    }

    public final void setOtherDeduction(String value) {
        this.otherDeduction = value;
    }

    public final String getTotalDeduction() {
        return totalDeduction;
    }

    public final void setTotalDeduction(String value) {
        this.totalDeduction = value;
    }

    /**
     * Returns the held object itself, so edits made through it change this IncomeDetails directly.
     */
    public final Justification getJustification() {
        return justification;
    }

    public final void setJustification(Justification value) {
        this.justification = value;
    }

    public final ArrayList<CostItem> getCostArrayList() {
        return costArrayList;
    }

    /**
     * Passing null stores null, after which getCostArrayList returns null instead of an empty
     * list. The same holds for setIncomeAllowanceDataArrayList.
     */
    public final void setCostArrayList(ArrayList<CostItem> value) {
        this.costArrayList = value;
    }

    public final ArrayList<IncomeAllowance> getIncomeAllowanceDataArrayList() {
        return incomeAllowanceDataArrayList;
    }

    public final void setIncomeAllowanceDataArrayList(ArrayList<IncomeAllowance> value) {
        this.incomeAllowanceDataArrayList = value;
    }

    /**
     * Returns 0 until set. The class gives no meaning to any particular value, and purchaseMode
     * behaves the same way.
     */
    public final int getWorkingDaysMode() {
        return workingDaysMode;
    }

    public final void setWorkingDaysMode(int value) {
        this.workingDaysMode = value;
    }

    public final int getPurchaseMode() {
        return purchaseMode;
    }

    public final void setPurchaseMode(int value) {
        this.purchaseMode = value;
    }

    /**
     * documentedIncomeFlag and assessedIncomeFlag are independent ints. Both can be 1, or both 0,
     * at once, since neither setter touches the other field.
     */
    public final int getDocumentedIncomeFlag() {
        return documentedIncomeFlag;
    }

    public final void setDocumentedIncomeFlag(int value) {
        this.documentedIncomeFlag = value;
    }

    public final int getAssessedIncomeFlag() {
        return assessedIncomeFlag;
    }

    public final void setAssessedIncomeFlag(int value) {
        this.assessedIncomeFlag = value;
    }

    public final String getItrFiled() {
        return itrFiled;
    }

    public final void setItrFiled(String value) {
        this.itrFiled = value;
    }

    public final String getItrConsidered() {
        return itrConsidered;
    }

    public final void setItrConsidered(String value) {
        this.itrConsidered = value;
    }

    public final String getFilingDate() {
        return filingDate;
    }

    public final void setFilingDate(String value) {
        this.filingDate = value;
    }

    public final String getAckNumber() {
        return ackNumber;
    }

    public final void setAckNumber(String value) {
        this.ackNumber = value;
    }

    public final String getPanNumber() {
        return panNumber;
    }

    /**
     * Accepted as given, with no length or pattern check.
     */
    public final void setPanNumber(String value) {
        this.panNumber = value;
    }

    public final String getGrossIncome() {
        return grossIncome;
    }

    public final void setGrossIncome(String value) {
        this.grossIncome = value;
    }

    public final String getTaxableIncome() {
        return taxableIncome;
    }

    public final void setTaxableIncome(String value) {
        this.taxableIncome = value;
    }

    public final String getRefundAmount() {
        return refundAmount;
    }

    public final void setRefundAmount(String value) {
        this.refundAmount = value;
    }

    public final String getDeductions() {
        return deductions;
    }

    public final void setDeductions(String value) {
        this.deductions = value;
    }

    public final String getBusinessIncome() {
        return businessIncome;
    }

    public final void setBusinessIncome(String value) {
        this.businessIncome = value;
    }

    public final String getSalaryIncome() {
        return salaryIncome;
    }

    public final void setSalaryIncome(String value) {
        this.salaryIncome = value;
    }

    public final String getTaxPaid() {
        return taxPaid;
    }

    public final void setTaxPaid(String value) {
        this.taxPaid = value;
    }

    public final String getNetIncome() {
        return netIncome;
    }

    public final void setNetIncome(String value) {
        this.netIncome = value;
    }

    /**
     * Not derived from netIncome, grossIncome or any other field. It changes only through
     * setConsideredIncome.
     */
    public final String getConsideredIncome() {
        return consideredIncome;
    }

    public final void setConsideredIncome(String value) {
        this.consideredIncome = value;
    }

    public final String getRelation() {
        return relation;
    }

    /**
     * relation, name, country and state describe a person as plain text and are not linked to any
     * other object held here.
     */
    public final void setRelation(String value) {
        this.relation = value;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getCountry() {
        return country;
    }

    public final void setCountry(String value) {
        this.country = value;
    }

    public final String getState() {
        return state;
    }

    public final void setState(String value) {
        this.state = value;
    }

    public final String getOutsideIndia() {
        return outsideIndia;
    }

    /**
     * Held as a string, not a boolean, so any text is accepted. A reader must decide which strings
     * count as yes.
     */
    public final void setOutsideIndia(String value) {
        this.outsideIndia = value;
    }

    public final String getItrDate() {
        return itrDate;
    }

    public final void setItrDate(String value) {
        this.itrDate = value;
    }

    public final String getReturnFiled() {
        return returnFiled;
    }

    public final void setReturnFiled(String value) {
        this.returnFiled = value;
    }

    public final String getRevisedItrDate() {
        return revisedItrDate;
    }

    /**
     * Stored as given. Setting a revised date leaves itrDate untouched, so both values are kept
     * side by side.
     */
    public final void setRevisedItrDate(String value) {
        this.revisedItrDate = value;
    }

    public final String getNatureOfBusiness() {
        return natureOfBusiness;
    }

    public final void setNatureOfBusiness(String value) {
        this.natureOfBusiness = value;
    }

    public final String getAuditor() {
        return auditor;
    }

    public final void setAuditor(String value) {
        this.auditor = value;
    }

    public final String getUdin() {
        return udin;
    }

    /**
     * Stored verbatim with no format check, like auditor and natureOfBusiness.
     */
    public final void setUdin(String value) {
        this.udin = value;
    }

    public final String getContactNumber() {
        return contactNumber;
    }

    /**
     * Kept as text, so leading zeros and a leading plus sign survive, which an int or long field
     * would lose.
     */
    public final void setContactNumber(String value) {
        this.contactNumber = value;
    }
}
