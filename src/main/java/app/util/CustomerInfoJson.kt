/*
 * Converts a lead held in a Report, with its applicant, co-applicants, documents, images, family,
 * property and recommendation data, to one JSON string and reads that JSON back. buildJson walks
 * the Report top-down, handing repeated shapes to basicInfoToJson, documentsToJson, imageToJson
 * and familyToJson. fromJson fills the Report it is given through readBasicInfo, parseDocuments,
 * jsonToImage, parseFamily, readCoApplicant, readAnswers and readRecordings, mostly keeping a
 * field's current value when its key is absent. mergeJson copies only the draft id, PDF url, image
 * urls and recordings from a response. Profile answers are written only for question ids stored as
 * a JSON array string in AppPreferences.
 */
package app.util

import android.util.Log
import app.model2.Anchor
import app.model2.ApplicantInfo
import app.model2.Answer
import app.model2.Asset
import app.model2.Book
import app.model2.CoApplicant
import app.model2.CostItem
import app.model2.Counters
import app.model2.CustomerBasicInfo
import app.model2.Dependent
import app.model2.FamilyDetails
import app.model2.Header
import app.model2.IncomeAllowance
import app.model2.IncomeDetails
import app.model2.Item
import app.model2.Layout
import app.model2.Login
import app.model2.Memo
import app.model2.Report
import app.prefs.AppPreferences
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no instance state; every function sits in the companion object, so callers never need an
 * instance to build or read lead JSON.
 */
class CustomerInfoJson {

    /**
     * The companion is named Builder; callers reach it as CustomerInfoJson.builder.
     */
    companion object Builder {
        @JvmField
        val builder = Builder

        /**
         * Turns the customer's basic information, addresses, cash flows, income, obligations,
         * household expenses and profile answers into one JSON object.
         */
        private fun basicInfoToJson(customer: CustomerBasicInfo): JSONObject {
            // The object is returned even when a put fails part-way: the catch at the end only
            // logs, so the caller gets root holding every section added before the failing line
            // and none after it.
            val root = JSONObject()

            try {
                // JSONObject.put with a null value removes the key instead of storing JSON null,
                // so any null name, id or number field does not appear in the output, and
                // readBasicInfo then keeps that field's existing value on read.
                root.put("first_name", customer.firstName)
                root.put("middle_name", customer.middleName)
                root.put("last_name", customer.lastName)
                root.put("customer_id", customer.customerId)
                root.put("organization_name", customer.organisationName)
                root.put("date_of_incorporation", customer.dateOfIncorporation)
                root.put("customer_dob", customer.customerDob)
                root.put("mobile_no", customer.mobileNo)
                root.put("alternate_mobile_no", customer.alternateMobileNo)
                root.put("ixl_lead_id", customer.ixlLeadId)
                // The same occupation value decides, further down, whether the yearly figures and
                // justification block is written into incomeDetails.
                root.put("occupation", customer.occupation)//Int
                root.put("isnone", customer.isNone)
                root.put("majorincome", customer.isMajorIncomeGenerator)
                root.put("incomeconsidered", customer.isIncomeConsidered)

                root.put("propertyowner", customer.isPropertyOwner)
                root.put("remarks",customer.remarks)
                // Coordinates go in as numbers; JSONObject.put rejects NaN and infinite doubles
                // with a JSONException, which would end this method at the catch and drop every
                // later section from root.
                root.put("lat", customer.latitude)
                root.put("long", customer.longitude)

                // Residential and business addresses share one key set so readBasicInfo can read
                // both with the same names; tehsilId, districtId, stateId and pincodetId carry the
                // numeric ids beside the text names.
                val resJson = JSONObject()
                resJson.put("flatHouseNo", customer.residentialAddress.flatHouseNo)
                resJson.put("plotNo", customer.residentialAddress.plotNo)
                resJson.put("floorNo", customer.residentialAddress.floorNo)
                resJson.put("address1", customer.residentialAddress.address1)
                resJson.put("address2", customer.residentialAddress.address2)
                resJson.put("address3", customer.residentialAddress.address3)
                resJson.put("landmark", customer.residentialAddress.landmark)
                resJson.put("city", customer.residentialAddress.city)
                resJson.put("pincode", customer.residentialAddress.pincode)
                resJson.put("tehsil", customer.residentialAddress.tehsil)

                resJson.put("tehsilId", customer.residentialAddress.tehsilId)

                resJson.put("districtId", customer.residentialAddress.districtId)
                resJson.put("stateId", customer.residentialAddress.stateId)
                // The key is spelled pincodetId here and in readBasicInfo; changing it on only one
                // side would make pincodeId come back unchanged on read.
                resJson.put("pincodetId", customer.residentialAddress.pincodeId)

                resJson.put("district", customer.residentialAddress.district)
                resJson.put("state", customer.residentialAddress.state)
                resJson.put("country", customer.residentialAddress.country)

                // useAsCommAddress is written for each address as its own value, and readBasicInfo
                // reads it back as a string for each.
                resJson.put("useAsCommAddress", customer.residentialAddress.useAsCommAddress)

                root.put("residential_address", resJson)//Json Object

                // The business address repeats the residential keys and adds the business vintage
                // years and months, which readBasicInfo reads back as strings.
                val busJson = JSONObject()
                busJson.put("flatHouseNo", customer.businessAddress.flatHouseNo)
                busJson.put("plotNo", customer.businessAddress.plotNo)
                busJson.put("floorNo", customer.businessAddress.floorNo)
                busJson.put("address1", customer.businessAddress.address1)
                busJson.put("address2", customer.businessAddress.address2)
                busJson.put("address3", customer.businessAddress.address3)
                busJson.put("landmark", customer.businessAddress.landmark)
                busJson.put("city", customer.businessAddress.city)
                busJson.put("pincode", customer.businessAddress.pincode)
                busJson.put("tehsil", customer.businessAddress.tehsil)

                busJson.put("tehsilId", customer.businessAddress.tehsilId)

                busJson.put("districtId", customer.businessAddress.districtId)
                busJson.put("stateId", customer.businessAddress.stateId)
                busJson.put("pincodetId", customer.businessAddress.pincodeId)

                busJson.put("district", customer.businessAddress.district)
                busJson.put("state", customer.businessAddress.state)
                busJson.put("country", customer.businessAddress.country)

                busJson.put("businessVintageYears", customer.businessAddress.businessVintageYears)
                busJson.put(
                    "businessVintageMonths",
                    customer.businessAddress.businessVintageMonths
                )

                busJson.put("useAsCommAddress", customer.businessAddress.useAsCommAddress)

                root.put("business_address", busJson)//Json Object


                // The customer-declared cash flow; its purpose field is written under the key
                // category, and readBasicInfo maps category back to purpose.
                val custJson = JSONObject()
                custJson.put("category", customer.cashFlowCustomerDeclared.purpose)
                custJson.put("no_of_units", customer.cashFlowCustomerDeclared.noOfUnits)
                custJson.put(
                    "average_sale_price",
                    customer.cashFlowCustomerDeclared.averageSalePrice
                )
                custJson.put("daily_sales", customer.cashFlowCustomerDeclared.dailySales)
                custJson.put(
                    "days_of_operation",
                    customer.cashFlowCustomerDeclared.daysOfOperation
                )
                // Numeric cash-flow fields are read back with optDouble in readBasicInfo, so a
                // value written here as a number or a numeric string returns as a double; a NaN
                // here would make put throw and cut root short.
                custJson.put("margin", customer.cashFlowCustomerDeclared.margin)
                custJson.put("exp_margin", customer.cashFlowCustomerDeclared.expMargin)
                custJson.put("gross_profit", customer.cashFlowCustomerDeclared.grossProfit)

                custJson.put(
                    "notes_on_assessment",
                    customer.cashFlowCustomerDeclared.notesOnAssessment
                )

                custJson.put(
                    "exp_notes_on_assessment",
                    customer.cashFlowCustomerDeclared.expNotesOnAssessment
                )


                custJson.put("monthly_sales", customer.cashFlowCustomerDeclared.monthlySales)
                custJson.put("highest_invoice_recorded", customer.cashFlowCustomerDeclared.highestInvoiceRecorded)
                custJson.put("lowest_invoice_recorded", customer.cashFlowCustomerDeclared.lowestInvoiceRecorded)
                custJson.put("average_invoice_recorded", customer.cashFlowCustomerDeclared.averageInvoiceRecorded)

                custJson.put(
                    "average_footfall_per_day",
                    customer.cashFlowCustomerDeclared.averageFootfallPerDay
                )

                custJson.put(
                    "average_billing_per_customer",
                    customer.cashFlowCustomerDeclared.averageBillingPerCustomer
                )

                custJson.put(
                    "total_billing_per_day",
                    customer.cashFlowCustomerDeclared.totalBillingPerDay
                )

                // The key keeps the spelling purchases_of_row_material, which readBasicInfo also
                // uses for purchasesOfRawMaterial in both cash-flow sections.
                custJson.put(
                    "purchases_of_row_material",
                    customer.cashFlowCustomerDeclared.purchasesOfRawMaterial
                )

                custJson.put("wages", customer.cashFlowCustomerDeclared.wages)

                custJson.put("electricity", customer.cashFlowCustomerDeclared.electricity)
                custJson.put("exp_rent", customer.cashFlowCustomerDeclared.expRent)
                custJson.put("other_exp", customer.cashFlowCustomerDeclared.otherExp)
                custJson.put("monthly_exp", customer.cashFlowCustomerDeclared.monthlyExp)
                // Like monthly_exp, net_profit is copied as stored; this method computes no totals
                // from the figures above.
                custJson.put("net_profit", customer.cashFlowCustomerDeclared.netProfit)

                root.put("cash_flow_customer_declared", custJson)//Json Object


                // The assessed cash flow uses exactly the customer-declared key set, so the two
                // objects differ only in their values and in the root key they sit under.
                val assessedJson = JSONObject()
                assessedJson.put("category", customer.cashFlowAssessed.purpose)
                assessedJson.put("no_of_units", customer.cashFlowAssessed.noOfUnits)
                assessedJson.put(
                    "average_sale_price",
                    customer.cashFlowAssessed.averageSalePrice
                )
                assessedJson.put("daily_sales", customer.cashFlowAssessed.dailySales)
                assessedJson.put("days_of_operation", customer.cashFlowAssessed.daysOfOperation)
                assessedJson.put("margin", customer.cashFlowAssessed.margin)
                assessedJson.put("exp_margin", customer.cashFlowAssessed.expMargin)
                assessedJson.put("gross_profit", customer.cashFlowAssessed.grossProfit)
                assessedJson.put(
                    "notes_on_assessment",
                    customer.cashFlowAssessed.notesOnAssessment
                )

                assessedJson.put(
                    "exp_notes_on_assessment",
                    customer.cashFlowAssessed.expNotesOnAssessment
                )
                assessedJson.put("monthly_sales", customer.cashFlowAssessed.monthlySales)
                assessedJson.put("highest_invoice_recorded", customer.cashFlowAssessed.highestInvoiceRecorded)
                assessedJson.put("lowest_invoice_recorded", customer.cashFlowAssessed.lowestInvoiceRecorded)
                assessedJson.put("average_invoice_recorded", customer.cashFlowAssessed.averageInvoiceRecorded)
                assessedJson.put(
                    "average_footfall_per_day",
                    customer.cashFlowAssessed.averageFootfallPerDay
                )

                assessedJson.put(
                    "average_billing_per_customer",
                    customer.cashFlowAssessed.averageBillingPerCustomer
                )

                assessedJson.put(
                    "total_billing_per_day",
                    customer.cashFlowAssessed.totalBillingPerDay
                )

                assessedJson.put(
                    "purchases_of_row_material",
                    customer.cashFlowAssessed.purchasesOfRawMaterial
                )

                assessedJson.put("wages", customer.cashFlowAssessed.wages)
                assessedJson.put("electricity", customer.cashFlowAssessed.electricity)
                assessedJson.put("exp_rent", customer.cashFlowAssessed.expRent)
                assessedJson.put("other_exp", customer.cashFlowAssessed.otherExp)
                assessedJson.put("monthly_exp", customer.cashFlowAssessed.monthlyExp)
                assessedJson.put("net_profit", customer.cashFlowAssessed.netProfit)

                root.put("cash_flow_assessed", assessedJson)//Json Object

                // incomeDetails nests banking_itr_details always, justification only for some
                // occupations, and the Cost array; readBasicInfo reads each nested piece in its
                // own step.
                val incJson = JSONObject()
                incJson.put("total_income", customer.incomeDetails.totalIncome)

                incJson.put("income_type", customer.incomeDetails.incomeType)

                // Bank and ITR figures go into their own object rather than straight into incJson;
                // readBasicInfo looks them up under incomeDetails.banking_itr_details, so moving a
                // key between the two levels would stop it being read back.
                val bankJson = JSONObject()
                bankJson.put("bank_ac_1", customer.incomeDetails.bankAc1)
                bankJson.put("bank_ac_2", customer.incomeDetails.bankAc2)
                bankJson.put("bank_ac_3", customer.incomeDetails.bankAc3)
                bankJson.put("select_month", customer.incomeDetails.selectMonth)
                bankJson.put("bank_details", customer.incomeDetails.bankDetails)
                bankJson.put("depreciation", customer.incomeDetails.depreciation)
                bankJson.put("se_remark", customer.incomeDetails.seRemark)
                bankJson.put("financial_year", customer.incomeDetails.financialYear)

                bankJson.put(
                    "net_profit_after_tax",
                    customer.incomeDetails.netProfitAfterTax
                )

                bankJson.put(
                    "interest_paid_to_partner",
                    customer.incomeDetails.interestPaidToPartner
                )

                bankJson.put(
                    "salary_to_partner",
                    customer.incomeDetails.salaryToPartner
                )

                bankJson.put(
                    "interest_subsidy",
                    customer.incomeDetails.interestSubsidy
                )

                bankJson.put(
                    "interest_paid_on_loan",
                    customer.incomeDetails.interestPaidOnLoan
                )

                bankJson.put(
                    "other_sources_of_income",
                    customer.incomeDetails.otherSourcesOfIncome
                )

                bankJson.put(
                    "tution_income",
                    customer.incomeDetails.tutionIncome
                )

                bankJson.put(
                    "rental_income",
                    customer.incomeDetails.rentalIncome
                )

                // additonal_income and additonal_income_considered keep this spelling on both
                // write and read.
                bankJson.put(
                    "additonal_income",
                    customer.incomeDetails.additionalIncome
                )

                bankJson.put(
                    "additonal_income_considered",
                    customer.incomeDetails.additionalIncomeConsidered
                )

                bankJson.put(
                    "brief_description",
                    customer.incomeDetails.briefDescription
                )


                incJson.put("banking_itr_details", bankJson)

                // Purchase figures and the statement flags are written for every occupation,
                // unlike the block below.
                incJson.put("purchase_noofworkingdays", customer.incomeDetails.purchaseNoOfWorkingDays)
                incJson.put("purchase_dailyAmount", customer.incomeDetails.purchaseDailyAmount)
                incJson.put("totalpurchases", customer.incomeDetails.totalPurchases)
                incJson.put(
                    "variableincome_incentive",
                    customer.incomeDetails.variableIncomeIncentive
                )
                incJson.put("s1_profitLossAcc", customer.incomeDetails.s1ProfitLossAcc)
                incJson.put("s1_balSheet2years", customer.incomeDetails.s1BalSheet2years)

                // Yearly figures and income justification only for occupations 1 and 4
                if (customer.occupation == 1 || customer.occupation == 4) {
                    // These keys exist only when occupation is 1 or 4. For any other occupation,
                    // say 2, incomeDetails has no multiplier key, and readBasicInfo then leaves
                    // incomeDetails.multiplier at whatever the customer already held.
                    incJson.put("multiplier", customer.incomeDetails.multiplier)
                    incJson.put("yearlyincome", customer.incomeDetails.yearlyIncome)

                    incJson.put("assessmentyear_1", customer.incomeDetails.assessmentYear1)
                    incJson.put("assessmentyear_2", customer.incomeDetails.assessmentYear2)

                    incJson.put("grossSales_1", customer.incomeDetails.grossSales1)
                    incJson.put("grossSales_2", customer.incomeDetails.grossSales2)

                    incJson.put("netProfit_1", customer.incomeDetails.netProfit1)
                    incJson.put("netProfit_2", customer.incomeDetails.netProfit2)

                    incJson.put("depreciation_1", customer.incomeDetails.depreciation1)
                    incJson.put("depreciation_2", customer.incomeDetails.depreciation2)

                    // The key is spelled intrestPaidOnSecuredLoans_1 and _2, matching
                    // readBasicInfo.
                    incJson.put(
                        "intrestPaidOnSecuredLoans_1",
                        customer.incomeDetails.interestPaidOnSecuredLoans1
                    )

                    incJson.put(
                        "intrestPaidOnSecuredLoans_2",
                        customer.incomeDetails.interestPaidOnSecuredLoans2
                    )

                    incJson.put("partnersSalary_1", customer.incomeDetails.partnersSalary1)
                    incJson.put("partnersSalary_2", customer.incomeDetails.partnersSalary2)

                    incJson.put(
                        "cashProfitForTheYear_1",
                        customer.incomeDetails.cashProfitForTheYear1
                    )

                    incJson.put(
                        "cashProfitForTheYear_2",
                        customer.incomeDetails.cashProfitForTheYear2
                    )

                    incJson.put("averageCashProfit", customer.incomeDetails.averageCashProfit)
                    incJson.put("date", customer.incomeDetails.date)
                    incJson.put("date2", customer.incomeDetails.date2)
                    incJson.put("malaScheme", customer.incomeDetails.malaScheme)

                    // Justification is a nested object written only inside this block;
                    // readBasicInfo reads it through incomeDetails.justification when present and
                    // otherwise leaves those fields untouched.
                    val justifyJson = JSONObject()
                    justifyJson.put(
                        "marginInTheSimilarBusiness",
                        customer.incomeDetails.justification.marginInTheSimilarBusiness
                    )

                    justifyJson.put(
                        "averageBankBalance",
                        customer.incomeDetails.justification.averageBankBalance
                    )

                    justifyJson.put(
                        "investment",
                        customer.incomeDetails.justification.investment
                    )

                    justifyJson.put(
                        "otherAssets",
                        customer.incomeDetails.justification.otherAssets
                    )

                    justifyJson.put(
                        "justificationForIncomeGap",
                        customer.incomeDetails.justification.justificationForIncomeGap
                    )

                    // invesmentInMachinery and moneyRollinginMarket keep these spellings on read
                    // too.
                    justifyJson.put(
                        "invesmentInMachinery",
                        customer.incomeDetails.justification.investmentInMachinery
                    )

                    justifyJson.put(
                        "moneyRollinginMarket",
                        customer.incomeDetails.justification.moneyRollingInMarket
                    )

                    justifyJson.put(
                        "businessRecordsCheckforMonths",
                        customer.incomeDetails.justification.businessRecordsCheckForMonths
                    )

                    justifyJson.put(
                        "hasFiledITR",
                        customer.incomeDetails.justification.hasFiledItr
                    )

                    justifyJson.put(
                        "reasonforfilinglate",
                        customer.incomeDetails.justification.reasonForFilingLate
                    )

                    justifyJson.put(
                        "hasincome_computation",
                        customer.incomeDetails.justification.hasIncomeComputation
                    )

                    incJson.put("justification", justifyJson)
                }

                // Net margin and gross-receipt figures are written for every occupation.
                incJson.put("netMargin", customer.incomeDetails.netMargin)
                incJson.put(
                    "grossReceipts_Turnover",
                    customer.incomeDetails.grossReceiptsTurnover
                )
                incJson.put(
                    "grossReceipts_noofworkingdays",
                    customer.incomeDetails.grossReceiptsNoOfWorkingDays
                )
                incJson.put(
                    "grossReceipts_dailyAmount",
                    customer.incomeDetails.grossReceiptsDailyAmount
                )

                // getString throws JSONException when the key is missing, which happens if
                // grossReceiptsDailyAmount was null because put removed it; the catch below would
                // then end the method and root would lack incomeDetails and every later section.
                AppUtils.helper.logDebug("New Data: ${incJson.getString("grossReceipts_dailyAmount")}")

                incJson.put("totalSales", customer.incomeDetails.totalSales)
                incJson.put("purchase", customer.incomeDetails.purchase)


                // Each CostItem becomes {name, amount, id} in list order; an empty list still
                // writes an empty Cost array, which makes readBasicInfo clear costArrayList on
                // read.
                val indirectCostArray = JSONArray()
                for (k in 0 until customer.incomeDetails.costArrayList.size) {
                    val jsonobj = JSONObject()
                    val item = customer.incomeDetails.costArrayList.get(k) as CostItem
                    jsonobj.put("name", item.name)
                    jsonobj.put("amount", item.amount)
                    jsonobj.put("id", item.id)
                    indirectCostArray.put(jsonobj)
                }

                AppUtils.helper.logDebug("Indirect Cost ${indirectCostArray}")
                incJson.put("Cost", indirectCostArray)

                root.put("incomeDetails", incJson)

                // One object per IncomeDetails in incomeDetailsArray, written under
                // salary_income_details at the root rather than inside incomeDetails; each carries
                // its own allowance list.
                val incomeDetailsArray = JSONArray()
                for (k in 0 until customer.incomeDetailsArray.size) {
                    val salaryIncome = customer.incomeDetailsArray.get(k) as
                            IncomeDetails
                    val jsonobj = JSONObject()
                    jsonobj.put("fixedincome_basic", salaryIncome.fixedIncomeBasic)
                    jsonobj.put("hra", salaryIncome.hra)
                    jsonobj.put("fixed", salaryIncome.fixed)
                    jsonobj.put("bonusOT", salaryIncome.bonusOt)
                    jsonobj.put("interest", salaryIncome.interest)
                    jsonobj.put("own", salaryIncome.own)
                    jsonobj.put("fixedincome_da", salaryIncome.fixedIncomeDa)
                    jsonobj.put("fixedincome_others", salaryIncome.fixedIncomeOthers)
                    jsonobj.put(
                        "variableincome_incentive",
                        salaryIncome.variableIncomeIncentive
                    )
                    jsonobj.put("variableincome_bonus", salaryIncome.variableIncomeBonus)
                    jsonobj.put("variableincome_overtime", salaryIncome.variableIncomeOvertime)
                    jsonobj.put("salaryCreditDate", salaryIncome.salaryCreditDate)
                    jsonobj.put("income_type", salaryIncome.incomeType)
                    jsonobj.put("total_income", salaryIncome.totalIncome)

                    // Deductions sit beside the income components in the same object;
                    // totalDeduction is copied as stored, not summed here.
                    jsonobj.put("pf", salaryIncome.pf)
                    jsonobj.put("pt", salaryIncome.pt)
                    jsonobj.put("incomeTax", salaryIncome.incomeTax)
                    jsonobj.put("loan", salaryIncome.loan)
                    jsonobj.put("otherDeduction", salaryIncome.otherDeduction)
                    jsonobj.put("totalDeduction", salaryIncome.totalDeduction)

                    // Allowances keep their list order; readBasicInfo rebuilds them into a fresh
                    // IncomeAllowance per entry, with consider_id read as an int.
                    val allowanceArray = JSONArray()
                    for (allowance in 0 until salaryIncome.incomeAllowanceDataArrayList.size) {
                        val allowObj = JSONObject()
                        val item =
                            salaryIncome.incomeAllowanceDataArrayList.get(allowance) as
                                    IncomeAllowance
                        allowObj.put("s1_allowanceName", item.allowanceName)
                        allowObj.put("s1_allowancePeriod", item.allowancePeriod)
                        allowObj.put("s1_allowanceAmount", item.allowanceAmount)
                        allowObj.put("s1_allowanceAverage", item.allowanceAverage)
                        allowObj.put(
                            "s1_allowanceAverageConsider",
                            item.allowanceAverageConsider
                        )
                        allowObj.put("consider_cal", item.considerCal)
                        allowObj.put("consider_id", item.considerId)
                        allowanceArray.put(allowObj)
                    }
                    jsonobj.put("incomeAllowanceDataArrayList", allowanceArray)
                    incomeDetailsArray.put(jsonobj)
                }
                // salary_income_details is always written, even as an empty array, so reading it
                // back clears incomeDetailsArray.
                root.put("salary_income_details", incomeDetailsArray)

                // otherIncomeDetails holds five fixed slots, header, body, footer, left and right,
                // each written as perMonthAmount from color, perConsidered from limit and
                // totalAmount from offset, followed by the variable-length rows and cells.
                val otherJson = JSONObject()

                // totalOtherIncome comes from level and is read back with optInt.
                otherJson.put(
                    "totalOtherIncome",
                    customer.otherIncomeDetails.level
                )

                //RentalIncome
                val rentJson = JSONObject()
                rentJson.put("perMonthAmount", customer.otherIncomeDetails.header
                    .color)
                rentJson.put(
                    "perConsidered",
                    customer.otherIncomeDetails.header.limit
                )
                rentJson.put("totalAmount", customer.otherIncomeDetails.header.offset)
                otherJson.put("rentalIncome", rentJson)


                //DiaryIncome
                val diaryJson = JSONObject()
                // The key is dairyIncome; readBasicInfo reads the body slot from that same key.
                diaryJson.put("perMonthAmount", customer.otherIncomeDetails.body
                    .color)
                diaryJson.put("perConsidered", customer.otherIncomeDetails.body
                    .limit)
                diaryJson.put("totalAmount", customer.otherIncomeDetails.body
                    .offset)
                otherJson.put("dairyIncome", diaryJson)

                //Agriculture Income
                val agrJson = JSONObject()
                agrJson.put("perMonthAmount", customer.otherIncomeDetails.footer
                    .color)
                agrJson.put("perConsidered", customer.otherIncomeDetails.footer
                    .limit)
                agrJson.put("totalAmount", customer.otherIncomeDetails.footer
                    .offset)
                otherJson.put("agricultureIncome", agrJson)

                //Other Income
                val otherIncomeJson = JSONObject()
                otherIncomeJson.put("perMonthAmount", customer.otherIncomeDetails.left
                    .color)
                otherIncomeJson.put("perConsidered", customer.otherIncomeDetails.left
                    .limit)
                otherIncomeJson.put("totalAmount", customer.otherIncomeDetails.left
                    .offset)
                otherJson.put("otherIncome", otherIncomeJson)

                //Other Income
                val otherIncomeJson2 = JSONObject()
                otherIncomeJson2.put("perMonthAmount", customer.otherIncomeDetails.right
                    .color)
                otherIncomeJson2.put("perConsidered", customer.otherIncomeDetails.right
                    .limit)
                otherIncomeJson2.put("totalAmount", customer.otherIncomeDetails.right
                    .offset)
                otherJson.put("otherIncome2", otherIncomeJson2)

                //Other Rented Income
                val rentedIncomeArray = JSONArray()
                // Rows and cells are written into one array, rows first; each entry takes
                // typeRentalIncome from index and otherIncomeName from label besides the three
                // amounts.
                for (i in 0 until customer.otherIncomeDetails.rows.size) {
                    val rentedJson = JSONObject()
                    val rented = customer.otherIncomeDetails.rows.get(i) as
                            Layout.Cell
                    rentedJson.put("typeRentalIncome", rented.index)
                    rentedJson.put("otherIncomeName", rented.label)
                    rentedJson.put("perMonthAmount", rented.color)
                    rentedJson.put("perConsidered", rented.limit)
                    rentedJson.put("totalAmount", rented.offset)
                    rentedIncomeArray.put(rentedJson)
                }

                //Other Income  Array
                for (i in 0 until customer.otherIncomeDetails.cells.size) {
                    // Cells are appended to the same rentedIncomeArray after the rows, so with two
                    // rows and one cell the array has three entries in that order.
                    val rentedJson = JSONObject()
                    val rented = customer.otherIncomeDetails.cells.get(i) as
                            Layout.Cell
                    rentedJson.put("typeRentalIncome", rented.index)
                    rentedJson.put("otherIncomeName", rented.label)
                    rentedJson.put("perMonthAmount", rented.color)
                    rentedJson.put("perConsidered", rented.limit)
                    rentedJson.put("totalAmount", rented.offset)
                    rentedIncomeArray.put(rentedJson)
                }
                // Both keys receive the same three-entry array in that example. readBasicInfo
                // reads only otherIncomeRentedArray, puts every entry into rows and clears cells,
                // so after a round trip all three are rows and cells is empty.
                otherJson.put("otherIncomeRentedArray", rentedIncomeArray)
                otherJson.put("otherIncomeArray", rentedIncomeArray)

                //Other Remark

                otherJson.put("remark", customer.otherIncomeDetails.title)
                // considerOtherIncome and s1_typeRentalIncome come from width and height and are
                // read back with optInt; the two amount keys come from caption and note as
                // strings.
                otherJson.put(
                    "considerOtherIncome",
                    customer.otherIncomeDetails.width
                )
                otherJson.put(
                    "s1_typeRentalIncome",
                    customer.otherIncomeDetails.height
                )
                otherJson.put(
                    "s1_otherIncomeAmount",
                    customer.otherIncomeDetails.caption
                )
                otherJson.put(
                    "s1_otherIncomeAmount2",
                    customer.otherIncomeDetails.note
                )

                root.put("otherIncomeDetails", otherJson)

                // The obligations object carries the total, the obligationses list of Book entries
                // and the goftr_obligations list; readBasicInfo clears and rebuilds both lists
                // whenever this object is present.
                val otherObsJson = JSONObject()
                otherObsJson.put(
                    "totalOtherObligations",
                    customer.obligationDetails.totalObligation
                )

                val obs = JSONArray()

                for (i in 0 until customer.obligationDetails.obligations.size) {
                    val obsJson = JSONObject()
                    val book = customer.obligationDetails.obligations.get(i) as
                            Book
                    obsJson.put("takeninObligation", book.sortOrder)
                    // Only entries with sortOrder 1 carry their details. Any other sortOrder still
                    // yields an entry with every field set to an empty string, so the array length
                    // always equals obligations.size.
                    if (book.sortOrder == 1) {
                        obsJson.put("purpose", book.title)
                        obsJson.put("lender", book.author)
                        obsJson.put("loanAmount", book.year)
                        obsJson.put("emiAmount", book.rating)
                        obsJson.put("tenure", book.version)
                        obsJson.put("startDate", book.language)
                        obsJson.put("obligationremark", book.publisher)
                        obsJson.put("noofbounces", book.edition)
                        obsJson.put("reflected_in_cibil", book.priority)
                        obsJson.put("status_of_the_loan", book.category)
                        obsJson.put("source_of_payment", book.description)
                        obsJson.put("loan_type", book.url)
                        obsJson.put("outstanidng_amount", book.width)
                        obsJson.put("outstanidng_tenure", book.height)
                        obsJson.put("tenure_completed", book.length)

                    } else {
                        // On read, readBasicInfo parses these empty strings with optInt or
                        // optString, so loanAmount, emiAmount, tenure and the other int fields
                        // come back as 0 and the text fields as empty.
                        obsJson.put("purpose", "")
                        obsJson.put("lender", "")
                        obsJson.put("loanAmount", "")
                        obsJson.put("emiAmount", "")
                        obsJson.put("tenure", "")
                        obsJson.put("startDate", "")
                        obsJson.put("obligationremark", "")
                        obsJson.put("noofbounces", "")
                        obsJson.put("reflected_in_cibil", "")
                        obsJson.put("status_of_the_loan", "")
                        obsJson.put("source_of_payment", "")
                        obsJson.put("loan_type", "")
                        obsJson.put("outstanidng_amount", "")
                        obsJson.put("outstanidng_tenure", "")
                        obsJson.put("tenure_completed", "")
                    }
                    obs.put(obsJson)
                }

                // The key obligationses is the one readBasicInfo looks for.
                otherObsJson.put("obligationses", obs)

                // Each Login in customer.obligations is written as its username under
                // obligation_type_description and its token under obligation_amount.
                val goftrObs = JSONArray()
                for (i in 0 until customer.obligations.size) {
                    val goftrobsJson = JSONObject()
                    val goftr = customer.obligations.get(i) as Login
                    goftrobsJson.put("obligation_type_description", goftr.username)
                    goftrobsJson.put("obligation_amount", goftr.token)
                    goftrObs.put(goftrobsJson)
                }
                otherObsJson.put("goftr_obligations", goftrObs)
                root.put("otherObligations", otherObsJson)

                // Household expense fields are copied one to one; readBasicInfo reads each back
                // with optString and the current value as fallback.
                val houseJson = JSONObject()
                houseJson.put("mobileConnection",
                    customer.houseHoldExpenses.mobileConnection)

                houseJson.put("avg_mobile_charges",
                    customer.houseHoldExpenses.avgMobileCharges)
                houseJson.put("monthlyfeesamount",
                    customer.houseHoldExpenses.monthlyFeesAmount)
                houseJson.put("monthlyelectricityoutgoing",
                    customer.houseHoldExpenses.monthlyElectricityOutgoing)
                houseJson.put("othermajorexp",
                    customer.houseHoldExpenses.otherMajorExp)
                houseJson.put("remark_expense",
                    customer.houseHoldExpenses.remarkExpense)
                houseJson.put("othermajorexp_amt", customer.houseHoldExpenses
                    .otherMajorExpAmt)
                houseJson.put("foodexp_amt",
                    customer.houseHoldExpenses.foodExpAmt)
                houseJson.put("clothingexp_amt",
                    customer.houseHoldExpenses.clothingExpAmt)
                houseJson.put("shelterexp_amt",
                    customer.houseHoldExpenses.shelterExpAmt)

                houseJson.put("rent", customer.houseHoldExpenses.rent)
                houseJson.put("water_electricity",
                    customer.houseHoldExpenses.waterElectricity)
                houseJson.put("telephone",customer.houseHoldExpenses.telephone)
                houseJson.put("transport",customer.houseHoldExpenses.transport)
                houseJson.put("education",customer.houseHoldExpenses.education)
                houseJson.put("medical_expenditure",customer.houseHoldExpenses
                    .medicalExpenditure)
                houseJson.put("entertainment",customer.houseHoldExpenses.entertainment)
                houseJson.put("insurance",customer.houseHoldExpenses.insurance)
                houseJson.put("chits_pigmy",customer.houseHoldExpenses.chitsPigmy)

                //other major expenses array
                val otherMajorExpObsArray = JSONArray()
                // Each Header becomes one other_major_expenses entry, key as the expense name and
                // value as its amount; the array is written even when empty, which clears the list
                // on read.
                for (j in 0 until customer.houseHoldExpenses.otherMajorExpenses.size) {
                    val otherMajorExpObsJson = JSONObject()
                    val otherMajorExpObsModel = customer.houseHoldExpenses.otherMajorExpenses
                        .get(j) as
                            Header
                    otherMajorExpObsJson.put("other_major_expense", otherMajorExpObsModel.key)
                    otherMajorExpObsJson.put(
                        "other_major_expense_amount",
                        otherMajorExpObsModel.value
                    )
                    otherMajorExpObsArray.put(otherMajorExpObsJson)
                }
                houseJson.put("other_major_expenses", otherMajorExpObsArray)//array

                root.put("houseHoldExpenses",houseJson)

                // The cibil fields sit at the root of the customer object, not in a nested object,
                // and readBasicInfo reads them from the root too.
                root.put("cibil_url",customer.cibil.cibilUrl)
                root.put("identical_url",customer.cibil.identicalUrl)
                root.put("cibil_score",customer.cibil.cibilScore)
                root.put("cibil_available",customer.cibil.cibilAvailable)
                // remark, from cibil, and remarks, the customer's own, are separate keys at the
                // same level; renaming one to the other would overwrite it.
                root.put("remark",customer.cibil.remark)




                // Profile Question: only the answers whose ids are stored in the preferences
                val profileQuestionArray = if (AppPreferences.INSTANCE.profileQuestionId.isNotEmpty())
                    // profileQuestionId is a JSON array string. For "[3,7]" the list becomes [3,
                    // 7]; an empty preference gives an empty list, so no answers are written. Text
                    // that is not a JSON array of ints throws JSONException, caught below, leaving
                    // root without this and the later sections.
                    JSONArray(AppPreferences.INSTANCE.profileQuestionId) else JSONArray()
                val profileQuestionList = ArrayList<Int>()
                for (i in 0 until profileQuestionArray.length()) {
                    profileQuestionList.add(profileQuestionArray.getInt(i))
                }

                val allQuestionJson = JSONObject()
                // A null profileAnswers throws NullPointerException here; the catch takes any
                // Exception, so it too ends the method with the sections built so far.
                val answerArrayList = customer.profileAnswers!!
                val answerIterator = answerArrayList.entries.iterator()
                while (answerIterator.hasNext()) {
                    val pair = answerIterator.next()
                    // questionId is the map key and is not used; the output is keyed by the
                    // answer's own id.
                    val questionId = pair.key

                    val answerObject = pair.value

                    val id = answerObject.id
                    // Only answers whose id is in the preference list are kept; with list [3, 7],
                    // an answer with id 5 is skipped.
                    if (profileQuestionList.contains(id)) {
                        val questionJson = JSONObject()

                        val subQuestionId = answerObject.subQuestionId
                        val question = answerObject.question
                        val answer = answerObject.answer
                        val category = answerObject.category
                        val priorityId = answerObject.orderValue
                        val time = answerObject.time

                        questionJson.put("subquestion_id", subQuestionId)
                        questionJson.put("question", question)
                        questionJson.put("id", id)
                        questionJson.put("category", category)
                        questionJson.put("order_value", priorityId)
                        questionJson.put("ans", answer)
                        questionJson.put("time", time)

                        // Answers are keyed by their id as a string; two map entries whose answers
                        // share an id leave only the one iterated last.
                        allQuestionJson.put(id.toString(), questionJson)
                    }
                }

                root.put("Applicant_Profile_Question", allQuestionJson)


                val applicantProfileJson = JSONObject()
                // The profile and industry values written here also appear under organisationinfo
                // in buildJson; readBasicInfo prefers this copy and falls back to the
                // organisation's.
                applicantProfileJson.put("profile", customer.profile)
                applicantProfileJson.put("profile_id", customer.profileId)
                applicantProfileJson.put("profile_group_id", customer.profileGroupId)
                applicantProfileJson.put("industry_id", customer.industryId)
                applicantProfileJson.put("profile_value", customer.profileValue)
                applicantProfileJson.put("industry_value", customer.industryValue)
                applicantProfileJson.put("profile_group_value", customer.profileGroupValue)

                root.put("Applicant_Profile", applicantProfileJson)

                // Job and income type ids and names are top-level keys of the customer object and
                // are read back from there.
                root.put("job_type_id", customer.jobTypeId)
                root.put("income_type_id", customer.incomeTypeId)
                root.put("job_type_name", customer.jobTypeName)
                root.put("income_type_name", customer.incomeTypeName)


            } catch (e: Exception) {
                // Any exception, not just JSONException, lands here, so callers always get an
                // object back, possibly incomplete.
                Log.e("EXCEPTION ", e.toString())
            }




            // Logs the full object, including names, phone numbers and addresses, through the
            // debug logger.
            AppUtils.helper.logDebug("""Customer basic info object...$root""")
            return root
        }

        /**
         * Builds a FamilyDetails from the familydetails JSON that familyToJson writes. Only keys
         * that are present overwrite a Dependent's defaults, and a failure stops the loop but
         * still returns the dependents read before it.
         */
        private fun parseFamily(obj_family: JSONObject): FamilyDetails {
            val result: FamilyDetails = FamilyDetails()

            try {

                // A missing or non-numeric noofdependents gives 0, since optInt falls back to 0.
                result.noOfDependents = obj_family.optInt("noofdependents")

                // getJSONArray throws when dependents is absent or not an array; the catch then
                // returns result with only noOfDependents set.
                val ar_dependents: JSONArray = obj_family.getJSONArray("dependents")
                // size is the last index, so an empty array gives -1 and the loop body never runs.
                val size: Int = ar_dependents.length() - 1
                var index: Int = 0

                while (index <= size) {
                    val obj_dependent: JSONObject = ar_dependents.getJSONObject(index)
                    val dependent: Dependent = Dependent()

                    // Each has-check keeps Dependent's own default for a missing key instead of
                    // replacing it with the empty string optString would return.
                    if (obj_dependent.has("relation")) {
                        dependent.relation = obj_dependent.optString("relation")
                    }

                    if (obj_dependent.has("full_name")) {
                        dependent.fullName = obj_dependent.optString("full_name")
                    }

                    if (obj_dependent.has("dob")) {
                        dependent.dob = obj_dependent.optString("dob")
                    }

                    if (obj_dependent.has("age")) {
                        dependent.age = obj_dependent.optString("age")
                    }

                    if (obj_dependent.has("qualification")) {
                        dependent.qualification = obj_dependent.optString("qualification")
                    }

                    if (obj_dependent.has("currentlystudyinginwhichclass")) {
                        dependent.currentlyStudyingInWhichClass =
                            obj_dependent.optString("currentlystudyinginwhichclass")
                    }

                    if (obj_dependent.has("schoolingMedium")) {
                        dependent.schoolingMedium = obj_dependent.optString("schoolingMedium")
                    }

                    if (obj_dependent.has("qualification_other")) {
                        dependent.qualificationOther = obj_dependent.optString("qualification_other")
                    }

                    if (obj_dependent.has("aadhaarNo")) {
                        dependent.aadhaarNo = obj_dependent.optString("aadhaarNo")
                    }

                    if (obj_dependent.has("addharnoyesno")) {
                        dependent.addharNoYesNo = obj_dependent.optString("addharnoyesno")
                    }

                    // Dependents are appended in array order to result.dependents, the same order
                    // familyToJson writes them.
                    result.dependents.add(dependent)

                    index++
                }


            } catch (ex: java.lang.Exception) {
                Log.e("EXCEPTION ", ex.toString())
            }

            return result
        }

        /**
         * Writes one Anchor as a flat object of path, url, source, position and time; jsonToImage
         * and the parseDocuments loops read the same keys back.
         */
        private fun imageToJson(image: Anchor): JSONObject {

            val obj: JSONObject = JSONObject()
            try {

                obj.put("image_path", image.imagePath)
                obj.put("image_url", image.imageUrl)
                obj.put("from", image.from)
                // lat, long and accuracy are stored as strings, for example 12.5 becomes "12.5";
                // the readers use optDouble, which parses such a string back to 12.5.
                obj.put("lat", "" + image.lat)
                obj.put("long", "" + image.long)
                obj.put("accuracy", "" + image.accuracy)
                obj.put("datetime", image.datetime)

            } catch (ex: JSONException) {
                Log.e("EXCEPTION ", ex.toString())
            }

            return obj
        }

        /**
         * Reads a document list in either of two layouts: the imageDataArrayList that
         * documentsToJson writes, or separate image1 to image5 keys. Each item becomes an Item
         * whose entries hold its images, and a failure anywhere stops the whole read.
         */
        private fun parseDocuments(ar_documents: JSONArray): ArrayList<Item> {

            var documents: ArrayList<Item> = ArrayList()
            try {

                val size: Int = ar_documents.length() - 1
                var index: Int = 0

                while (index <= size) {

                    var obj_item: JSONObject = ar_documents.getJSONObject(index)

                    var doc: Item = Item()

                    // documnet_id is spelled as documentsToJson writes it; the value goes into
                    // rank and documentParent_id into count.
                    if (obj_item.has("documnet_id")) doc.rank = obj_item.optInt("documnet_id")

                    if (obj_item.has("documentParent_id")) doc.count = obj_item.optInt("documentParent_id")

                    // entries is always replaced with a fresh list, so an item with no images
                    // still has an empty, non-null list.
                    doc.entries = ArrayList<Anchor>()

                    if (obj_item.has("imageDataArrayList")) {

                        AppUtils.helper.logDebug("Kyc Image Array ${obj_item.getString("imageDataArrayList")}")
                        // getString returns an array value as its JSON text, so this works whether
                        // imageDataArrayList was stored as a nested array or as a string holding
                        // one.
                        val JsonImageArray: JSONArray = JSONArray(obj_item.getString("imageDataArrayList"))
                        var index_image: Int = 0
                        while (index_image < JsonImageArray.length()) {
                            var obj_image: JSONObject = JsonImageArray.getJSONObject(index_image)
                            AppUtils.helper.logDebug("Kyc Image Array ${obj_image}")
                            // Each element is a one-key object named by its position plus one,
                            // matching documentsToJson: the third element must hold image3. An
                            // element keyed differently makes getString throw.
                            var obj_imageDataArray: JSONObject =
                                JSONObject(obj_image.getString("image${index_image + 1}"))
                            var temp_anchor: Anchor = Anchor()

                            // image_path and image_url are required here; a missing one throws,
                            // the catch ends the read, and the current document is not added. The
                            // remaining keys fall back to 0, 0.0 or an empty string.
                            temp_anchor.imagePath = obj_imageDataArray.getString("image_path")
                            temp_anchor.imageUrl = obj_imageDataArray.getString("image_url")

                            temp_anchor.from = obj_imageDataArray.optInt("from", 0)
                            temp_anchor.lat = obj_imageDataArray.optDouble("lat", 0.0)
                            temp_anchor.long = obj_imageDataArray.optDouble("long", 0.0)
                            temp_anchor.accuracy = obj_imageDataArray.optDouble("accuracy", 0.0)
                            temp_anchor.datetime = obj_imageDataArray.optString("datetime", "")

                            // Images from this list are kept whether or not their local file
                            // exists.
                            doc.entries.add(temp_anchor)
                            index_image++
                        }
                    } else {
                        // Without an image list, read the separate image1..image5 entries;
                        // only images whose local file exists are kept.
                        if (obj_item.has("image1")) {

                            // image1 holds an image object as a JSON string or nested object; the
                            // same required and optional keys apply as in the list branch.
                            var obj_image: JSONObject = JSONObject(obj_item.getString("image1"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            // Only images with a non-empty path whose file exists on the device
                            // are kept; an image known only by its url is dropped in this branch.
                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image2")) {

                            // Same handling as image1; the five keys are checked independently, so
                            // image2 can be kept while image1 is missing.
                            var obj_image: JSONObject = JSONObject(obj_item.getString("image2"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image3")) {

                            // Same handling as image1 for the third slot.
                            var obj_image: JSONObject = JSONObject(obj_item.getString("image3"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image4")) {

                            // Same handling as image1 for the fourth slot.
                            var obj_image: JSONObject = JSONObject(obj_item.getString("image4"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }

                        if (obj_item.has("image5")) {

                            // Same handling for the fifth and last slot; any image6 or higher key
                            // is ignored.
                            var obj_image: JSONObject = JSONObject(obj_item.getString("image5"))
                            var image: Anchor = Anchor()

                            image.imagePath = obj_image.getString("image_path")
                            image.imageUrl = obj_image.getString("image_url")

                            image.from = obj_image.optInt("from", 0)
                            image.lat = obj_image.optDouble("lat", 0.0)
                            image.long = obj_image.optDouble("long", 0.0)
                            image.accuracy = obj_image.optDouble("accuracy", 0.0)
                            image.datetime = obj_image.optString("datetime", "")

                            if (image.imagePath.length > 0 && File(image.imagePath).exists())
                                doc.entries.add(image)
                        }
                    }

                    // imagetype, documentdata and documentname map to title, summary and detail;
                    // absent keys leave Item's defaults.
                    if (obj_item.has("imagetype")) {
                        doc.title = obj_item.optString("imagetype")
                    }

                    if (obj_item.has("documentdata")) {
                        doc.summary = obj_item.optString("documentdata")
                    }

                    if (obj_item.has("documentname")) {
                        doc.detail = obj_item.optString("documentname")
                    }
                    if (obj_item.has("download_file")) {
                        // download_file is read as an int into total, the field documentsToJson
                        // writes back under the same key.
                        doc.total = obj_item.optInt("download_file")
                    }
                    // The document is added after its images, so a throw while reading images
                    // skips the whole document.
                    documents.add(doc)

                    index++

                }

            } catch (ex: java.lang.Exception) {
                // The caller receives the documents read before the failure, with no sign that the
                // list was cut short.
                Log.e("EXCEPTION ", ex.toString())
            }

            return documents
        }

        /**
         * Writes each Item as one document object. lead_id is stamped on every document, and
         * isOrganisation decides the extra isorganasation marker.
         */
        private fun documentsToJson(
            ar_documents: ArrayList<Item>,
            isOrganisation: Int,
            lead_id: Int
        ): JSONArray {

            var json: JSONArray = JSONArray()
            try {

                var index: Int = 0
                // size is the last index, so an empty list writes an empty array.
                val size = ar_documents.count() - 1
                while (index <= size) {

                    val doc: Item = ar_documents.get(index)

                    var obj_document: JSONObject = JSONObject()

                    obj_document.put("documnet_id", doc.rank)
                    obj_document.put("documentParent_id", doc.count)
                    var imageDataArrayList: JSONArray = JSONArray()
                    var imageIndex: Int = 0
                    while (imageIndex < doc.entries.size) {
                        var image_obj: JSONObject = JSONObject()
                        // Each image is wrapped in its own object under image1, image2 and so on
                        // by position, the layout parseDocuments expects in its list branch.
                        image_obj.put(
                            "image" + (imageIndex + 1),
                            imageToJson(doc.entries.get(imageIndex))
                        )
                        imageDataArrayList.put(image_obj)
                        imageIndex += 1
                    }
                    obj_document.put("imageDataArrayList", imageDataArrayList)

                    obj_document.put("imagetype", doc.title)
                    obj_document.put("documentdata", doc.summary)
                    obj_document.put("documentname", doc.detail)
                    obj_document.put("download_file", doc.total)
                    // Every document carries the lead id passed in; buildJson always passes
                    // leads.margin, also for co-applicants.
                    obj_document.put("lead_id", lead_id)
                    // Only the value 1 adds isorganasation with "yes"; for 0 or any other value
                    // the key is absent rather than set to "no".
                    if (isOrganisation == 1) {
                        obj_document.put("isorganasation", "yes")
                    }
                    json.put(obj_document)

                    index++
                }
            } catch (ex: Exception) {
                // Any exception is logged and the array returned holds the documents written
                // before it.
                ex.printStackTrace()
                AppUtils.helper.logException(ex)
            }
            return json
        }

        /**
         * Writes a FamilyDetails with the same keys parseFamily reads, one object per dependent in
         * list order.
         */
        private fun familyToJson(input: FamilyDetails): JSONObject {

            var json: JSONObject = JSONObject()
            try {

                // noOfDependents is written as stored, not derived from the size of the dependents
                // list.
                json.put("noofdependents", input.noOfDependents)

                var ar_dependents: JSONArray = JSONArray()

                var index = 0
                val size: Int = input.dependents.size - 1
                while (index <= size) {
                    val obj_dependent: JSONObject = JSONObject()
                    val dependent: Dependent = input.dependents.get(index)
                    obj_dependent.put("relation", dependent.relation)
                    obj_dependent.put("full_name", dependent.fullName)
                    obj_dependent.put("dob", dependent.dob)
                    obj_dependent.put("age", dependent.age)
                    obj_dependent.put("qualification", dependent.qualification)
                    obj_dependent.put(
                        "currentlystudyinginwhichclass",
                        dependent.currentlyStudyingInWhichClass
                    )
                    obj_dependent.put("schoolingMedium", dependent.schoolingMedium)
                    obj_dependent.put("qualification_other", dependent.qualificationOther)
                    obj_dependent.put("aadhaarNo", dependent.aadhaarNo)
                    obj_dependent.put("addharnoyesno", dependent.addharNoYesNo)
                    ar_dependents.put(obj_dependent)
                    index++
                }
                json.put("dependents", ar_dependents)
            } catch (ex: Exception) {
                ex.printStackTrace()
                AppUtils.helper.logException(ex)
            }

            return json
        }
        /**
         * Builds the complete lead JSON and returns it as a string. The order is: lead header
         * fields, VideoPDInfo, organisationinfo, customerBasicInfo, applicant documents and
         * images, family, co-applicants, property, assets, contributions, property questions,
         * recordings, recommendation, send-back details and the step and sync fields.
         */
        fun buildJson(leads: Report, where: String): String {
            // where appears only in this log line and does not change the output.
            AppUtils.helper.logDebug("loadAmountDetails_obj where $where")
            val mainObject = JSONObject()
            try {
                // Report's fields are mapped to keys one to one; fromJson reads the same keys back
                // into the same fields, so renaming a key here needs the same change there.
                mainObject.put("pd_draft_id", leads.rank)
                mainObject.put("pd_pdf_url", leads.subtitle)
                mainObject.put("lat", leads.ratio)
                mainObject.put("long", leads.total)
                // datetime is the time of this call, so two calls on the same Report give
                // different strings; fromJson does not read it back.
                mainObject.put("datetime", AppUtils.helper.getCurrentDateTime())
                mainObject.put("ixl_lead_no", leads.status)
                mainObject.put("app_no", leads.headline)
                mainObject.put("sales_lead_no", leads.altText)
                mainObject.put("lead_id", leads.margin)
                mainObject.put("sale_login_date", leads.caption)
                mainObject.put("assigned_since", leads.comment)
                mainObject.put("branch_id", leads.slot)
                mainObject.put("branch_name", leads.reference)
                mainObject.put("product_id", leads.date)
                mainObject.put("product_name", leads.memo)
                mainObject.put("sub_scheme", leads.subScheme)
                mainObject.put("purpose_id", leads.version)
                mainObject.put("purpose_name", leads.sortKey)
                mainObject.put("scheme_id", leads.span)
                mainObject.put("scheme_name", leads.footer)
                mainObject.put("loan_type_id", leads.depth)
                mainObject.put("loan_type_name", leads.heading)
                mainObject.put("portfolio_id", leads.scale)
                mainObject.put("portfolio_name", leads.key)
                mainObject.put("loan_amount", leads.weight)
                mainObject.put("loan_roi", leads.interest)
                mainObject.put("loan_tenure", leads.count)
                mainObject.put("new_applicant_category", leads.name)
                // applicant_category is read back with optInt, while new_applicant_category and
                // applicant_category_value come back as strings.
                mainObject.put("applicant_category", leads.code)
                mainObject.put("applicant_category_value", leads.label)
                mainObject.put("decisiontaken", leads.suffix)
                mainObject.put("pdInitiateDate", leads.token)
                mainObject.put("stepComplete", leads.mark)
                // flags and hits are written as isFamilyDetailsVisit and isHouseholdVisit and read
                // back with optInt.
                mainObject.put("isFamilyDetailsVisit", leads.flags)
                mainObject.put("isHouseholdVisit", leads.hits)
                //Joining URLs for Video PD
                val videoPD = JSONObject()
                // The main applicant's video PD info comes from leads.counters; readVideoPd writes
                // it back into the same object on read.
                videoPD.put("id", leads.counters.id)
                videoPD.put("room_id", leads.counters.roomId)
                videoPD.put("plus_joining_url", leads.counters.plusJoiningUrl)
                videoPD.put("basic_joining_url", leads.counters.basicJoiningUrl)
                // isCallStarted and isFetchRecord go in as booleans, the type readVideoPd reads.
                videoPD.put("isCallStarted", leads.counters.isCallStarted)
                videoPD.put("isFetchRecord", leads.counters.isFetchRecord)
                mainObject.put("VideoPDInfo", videoPD)
                //for applicant organisation info
                val organisationInfo = JSONObject()
                organisationInfo.put("organisation_name", leads.customerBasicInfo.organisationName)
                organisationInfo.put("date_of_Incorporation", leads.customerBasicInfo.dateOfIncorporation)
                organisationInfo.put("ixl_lead_id", leads.customerBasicInfo.ixlLeadId)
                organisationInfo.put("mobile_no", leads.customerBasicInfo.mobileNo)
                organisationInfo.put("alternate_mobile_no", leads.customerBasicInfo.alternateMobileNo)
                organisationInfo.put("majorincome", leads.customerBasicInfo.isMajorIncomeGenerator)
                organisationInfo.put("incomeconsidered", leads.customerBasicInfo.isIncomeConsidered)
                organisationInfo.put("remarks", leads.customerBasicInfo.remarks)
                organisationInfo.put("propertyowner", leads.customerBasicInfo.isPropertyOwner)
                organisationInfo.put("lat", leads.customerBasicInfo.latitude)
                organisationInfo.put("long", leads.customerBasicInfo.longitude)
                //------------------------------- Start kyc--------------------------------------------------
                organisationInfo.put(
                    "org_Kyc",
                    documentsToJson(
                        leads.history,
                        1, leads.margin
                    )
                )
                //------------------------------- End kyc---------------------------------------------------
                //-------------------------------- Org Document photo-------------------------------------------------------------------------
                organisationInfo.put(
                    "generic_documents",
                    documentsToJson(
                        leads.archive,
                        1, leads.margin
                    )
                )
                //-------------------------------------------------------------------------------------------------------------------------------------
                val imageOrgPhoto = imageToJson(
                    leads.front
                )
                // The organisation photo and signature come from leads.front and leads.back and go
                // back to them in fromJson.
                organisationInfo.put("org_Photo", imageOrgPhoto)
                val imageSignature = imageToJson(
                    leads.back
                )
                organisationInfo.put("org_Signature", imageSignature)

                //---------------------------------------- Applicant Profile Question--------------------------------------------------------------
                // Setting Applicant question data for Organisation profile
                val applicantIdsStorage: JSONArray
                // Same preference parse as in basicInfoToJson; a malformed value throws
                // JSONException, which buildJson's catch handles by returning the object built so
                // far.
                if (AppPreferences.INSTANCE.profileQuestionId.isNotEmpty()) applicantIdsStorage =
                    JSONArray(AppPreferences.INSTANCE.profileQuestionId) else applicantIdsStorage =
                    JSONArray()
                // This id list is reused below for every co-applicant's organisation answers.
                val applicantQuestionId: MutableList<Int> = ArrayList()
                for (i in 0 until applicantIdsStorage.length()) {
                    applicantQuestionId.add(applicantIdsStorage.getInt(i))
                }
                val AppProfileData_org = JSONObject()
                // A null profileAnswers throws NullPointerException, which buildJson's
                // JSONException catch does not take, so it reaches the caller.
                for ((key, value) in leads.customerBasicInfo.profileAnswers!!) {
                    if (applicantQuestionId.contains(value.id)) {
                        val AqnsJson = JSONObject()
                        AqnsJson.put("subquestion_id", value.subQuestionId)
                        AqnsJson.put("question", value.question)
                        AqnsJson.put("id", value.id)
                        AqnsJson.put("category", value.category)
                        AqnsJson.put("order_value", value.orderValue)
                        AqnsJson.put("ans", value.answer)
                        AqnsJson.put("time", value.time)
                        // Keyed by answer id as text, the form readAnswers turns back into an Int
                        // key.
                        AppProfileData_org.put(value.id.toString(), AqnsJson)
                    }
                }
                organisationInfo.put("Applicant_Profile_Question", AppProfileData_org)
                //---------------------------------------- End Applicant Profile Question----------------------------------------------------------
                //---------------------------------------- Start Applicant Profile-----------------------------------------------------------------
                val applicantProfile = JSONObject()
                // The same profile fields also go into customerBasicInfo.Applicant_Profile; on
                // read, readBasicInfo uses this organisation copy only when that one is missing.
                applicantProfile.put("profile", leads.customerBasicInfo.profile)
                applicantProfile.put("profile_id", leads.customerBasicInfo.profileId)
                applicantProfile.put("profile_group_id", leads.customerBasicInfo.profileGroupId)
                applicantProfile.put("industry_id", leads.customerBasicInfo.industryId)
                applicantProfile.put("profile_value", leads.customerBasicInfo.profileValue)
                applicantProfile.put("profile_group_value", leads.customerBasicInfo.profileGroupValue)
                applicantProfile.put("industry_value", leads.customerBasicInfo.industryValue)

                organisationInfo.put("Applicant_Profile", applicantProfile)

                //---------------------------------------- End Applicant Profile-------------------------------------------------------------------

                mainObject.put("organisationinfo", organisationInfo)

                //End Organisation Details

                val customerBasicInfo = basicInfoToJson(
                    leads.customerBasicInfo
                )!!
                // The customer object comes from basicInfoToJson, which catches its own
                // exceptions; if it failed inside, this key still holds the part it built.
                mainObject.put("customerBasicInfo", customerBasicInfo)
                //---------------------------- start Applicant Document photo-------------------------------------------------------------------------------------
                mainObject.put(
                    "applicant_document_photos",
                    documentsToJson(
                        leads.items,
                        0, leads.margin
                    )
                )
                // Top-level generic_documents is the applicant's own list, separate from the
                // organisation's generic_documents inside organisationinfo; fromJson reads them
                // into secondary and archive respectively.
                mainObject.put(
                    "generic_documents",
                    documentsToJson(
                        leads.secondary, 0,
                        leads.margin
                    )
                )
                // generic_available is copied from cursor and read back into it.
                mainObject.put("generic_available", leads.cursor)
                //---------------------------- End Applicant Document photo------------------------------------------------------------------------------------------
                val imagePhoto = imageToJson(
                    leads.primary
                )
                // applicant_photo and applicant_signatire come from primary and pivot; the key
                // spelled signatire is the one fromJson and readCoApplicant read.
                mainObject.put("applicant_photo", imagePhoto)
                val imageSignatire = imageToJson(
                    leads.pivot
                )
                mainObject.put("applicant_signatire", imageSignatire)
                mainObject.put("lat", leads.customerBasicInfo.latitude)
                mainObject.put("long", leads.customerBasicInfo.longitude)
                // familydetails uses familyToJson; fromJson replaces leads.options with
                // parseFamily's result when the key is present.
                mainObject.put("familydetails", familyToJson(leads.options))
                //*****************************CO_APPLICANT_JSON CONSTRUCTION START***********************************
                val coApplicantArray = JSONArray()
                // Co-applicants are written in list order; readCoApplicant rebuilds them in the
                // same order, which mergeJson relies on when it matches response entries by
                // position.
                for (i in leads.coApplicants.indices) {
                    val coApplicantInfo = leads.coApplicants[i] as CoApplicant
                    val coApplicantObj = JSONObject()
                    // CoApplicant Organisation information
                    val coApplicantOrg = JSONObject()
                    // A co-applicant's organisationinfo mirrors the main applicant's, with its own
                    // images and documents but the main lead's id on every document.
                    coApplicantOrg.put(
                        "organisation_name",
                        coApplicantInfo.customerBasicInfo.organisationName
                    )
                    coApplicantOrg.put("majorincome", coApplicantInfo.customerBasicInfo.isMajorIncomeGenerator)
                    coApplicantOrg.put(
                        "incomeconsidered",
                        coApplicantInfo.customerBasicInfo.isIncomeConsidered
                    )
                    coApplicantOrg.put("remarks", coApplicantInfo.customerBasicInfo.remarks)
                    coApplicantOrg.put(
                        "propertyowner",
                        coApplicantInfo.customerBasicInfo.isPropertyOwner
                    )
                    coApplicantOrg.put(
                        "date_of_Incorporation",
                        coApplicantInfo.customerBasicInfo.dateOfIncorporation
                    )
                    coApplicantOrg.put("ixl_lead_id", coApplicantInfo.customerBasicInfo.ixlLeadId)
                    coApplicantOrg.put("mobile_no", coApplicantInfo.customerBasicInfo.mobileNo)
                    coApplicantOrg.put(
                        "alternate_mobile_no",
                        coApplicantInfo.customerBasicInfo.alternateMobileNo
                    )
                    coApplicantOrg.put("lat", coApplicantInfo.customerBasicInfo.latitude)
                    coApplicantOrg.put("long", coApplicantInfo.customerBasicInfo.longitude)
                    //----------------------------------Start Applicant Document Photo--------------------------------------------------
                    coApplicantOrg.put(
                        "org_Photo",
                        imageToJson(
                            coApplicantInfo.orgPhoto
                        )
                    )
                    coApplicantOrg.put(
                        "org_Signature",
                        imageToJson(
                            coApplicantInfo.orgSignature
                        )
                    )
                    // leads.margin, the main lead's id, is passed here, so co-applicant documents
                    // carry the same lead_id as the applicant's.
                    coApplicantOrg.put(
                        "org_Kyc",
                        documentsToJson(
                            coApplicantInfo.orgKyc,
                            1, leads.margin
                        )
                    )
                    coApplicantOrg.put(
                        "generic_documents",
                        documentsToJson(
                            coApplicantInfo.orgGenericDocuments,
                            1, leads.margin
                        )
                    )

                    //---------------------------------------- Start Applicant Profile Question--------------------------------------------------------------
                    val coAppProfileData = JSONObject()
                    // The same preference id list filters co-applicant answers; a null
                    // profileAnswers again escapes the catch as NullPointerException.
                    for ((key, value) in coApplicantInfo.customerBasicInfo.profileAnswers!!) {
                        if (applicantQuestionId.contains(value.id)) {
                            val AqnsJson = JSONObject()
                            AqnsJson.put("subquestion_id", value.subQuestionId)
                            AqnsJson.put("question", value.question)
                            AqnsJson.put("id", value.id)
                            AqnsJson.put("category", value.category)
                            AqnsJson.put("order_value", value.orderValue)
                            AqnsJson.put("ans", value.answer)
                            AqnsJson.put("time", value.time)
                            coAppProfileData.put(value.id.toString(), AqnsJson)
                        }
                    }
                    coApplicantOrg.put("Applicant_Profile_Question", coAppProfileData)
                    //Setting Applicant profile of Add CoApplicants
                    val coApplicantProfile = JSONObject()
                    // The co-applicant profile is written here inside organisationinfo and also by
                    // basicInfoToJson into coapplicant_basic_info; readBasicInfo prefers the
                    // latter.
                    coApplicantProfile.put("profile", coApplicantInfo.customerBasicInfo.profile)
                    coApplicantProfile.put("profile_id", coApplicantInfo.customerBasicInfo.profileId)
                    coApplicantProfile.put(
                        "profile_group_id",
                        coApplicantInfo.customerBasicInfo.profileGroupId
                    )
                    coApplicantProfile.put("industry_id", coApplicantInfo.customerBasicInfo.industryId)
                    coApplicantProfile.put("profile_value", coApplicantInfo.customerBasicInfo.profileValue)
                    coApplicantProfile.put(
                        "profile_group_value",
                        coApplicantInfo.customerBasicInfo.profileGroupValue
                    )
                    coApplicantProfile.put(
                        "industry_value",
                        coApplicantInfo.customerBasicInfo.industryValue
                    )
                    coApplicantOrg.put("Applicant_Profile", coApplicantProfile)

                    //---------------------------------------- End Applicant Profile-------------------------------------------------------------------

                    //Setting VideoPD joining URLs
                    val coVideoPD = JSONObject()
                    // Co-applicant video PD info lives at the entry's top level, not inside
                    // organisationinfo, and readCoApplicant reads it from there.
                    coVideoPD.put("id", coApplicantInfo.videoPdInfo.id)
                    coVideoPD.put("room_id", coApplicantInfo.videoPdInfo.roomId)
                    coVideoPD.put(
                        "plus_joining_url",
                        coApplicantInfo.videoPdInfo.plusJoiningUrl
                    )
                    coVideoPD.put(
                        "basic_joining_url",
                        coApplicantInfo.videoPdInfo.basicJoiningUrl
                    )
                    coVideoPD.put("isCallStarted", coApplicantInfo.videoPdInfo.isCallStarted)
                    coVideoPD.put("isFetchRecord", coApplicantInfo.videoPdInfo.isFetchRecord)
                    coApplicantObj.put("VideoPDInfo", coVideoPD)
                    coApplicantObj.put("organisationinfo", coApplicantOrg)
                    //Setting CoApplicant Basic Info of each added CoApplicants
                    val coApplicantBasicInfo =
                        basicInfoToJson(
                            coApplicantInfo.customerBasicInfo
                        )
                    // Full basic info of the co-applicant goes under coapplicant_basic_info;
                    // readCoApplicant passes this and organisationinfo together to readBasicInfo.
                    coApplicantObj.put("coapplicant_basic_info", coApplicantBasicInfo)
                    coApplicantObj.put(
                        "familydetails",
                        familyToJson(
                            coApplicantInfo.familyDetails
                        )
                    )
                    // add and stepnumber are per co-applicant values, separate from the lead's own
                    // stepnumber.
                    coApplicantObj.put("add", coApplicantInfo.add)
                    coApplicantObj.put("stepnumber", coApplicantInfo.stepNumber)
                    //Setting cosApplicantCategory of each added CoApplicants
                    coApplicantObj.put("new_applicant_category", coApplicantInfo.newApplicantCategory)
                    // Decision and selected-text keys carry the co_applicant_ prefix where they
                    // differ from the lead-level names; readCoApplicant reads the same prefixed
                    // names.
                    coApplicantObj.put("applicant_category", coApplicantInfo.applicantCategory)
                    coApplicantObj.put("applicant_category_value", coApplicantInfo.applicantCategoryValue)
                    coApplicantObj.put(
                        "co_applicant_decisiontaken",
                        coApplicantInfo.decisionTaken
                    )
                    coApplicantObj.put("co_applicant_selectedtxt_id", coApplicantInfo.selectedTxtId)
                    coApplicantObj.put(
                        "co_applicant_selectedtxt_remark",
                        coApplicantInfo.selectedTxtRemark
                    )
                    //Setting ApplicantImageJson data of each added CoApplicant
                    val applicantImage = imageToJson(
                        coApplicantInfo.applicantPhoto
                    )
                    // Co-applicant photo and signature use the same keys as the main applicant's,
                    // applicant_photo and applicant_signatire.
                    coApplicantObj.put("applicant_photo", applicantImage)
                    val pSign = imageToJson(
                        coApplicantInfo.applicantSignature
                    )
                    coApplicantObj.put("applicant_signatire", pSign)
                    coApplicantObj.put("lat", coApplicantInfo.customerBasicInfo.latitude)
                    coApplicantObj.put("long", coApplicantInfo.customerBasicInfo.longitude)
                    //Setting ApplicantDocument Photo Data for each added CoApplicant
                    coApplicantObj.put(
                        "applicant_document_photos",
                        documentsToJson(
                            coApplicantInfo.documentPhotos,
                            0, leads.margin
                        )
                    )
                    // Co-applicant documents pass 0 as isOrganisation, so no isorganasation marker
                    // is added, unlike the organisation lists above.
                    coApplicantObj.put(
                        "generic_documents",
                        documentsToJson(
                            coApplicantInfo.genericDocuments, 0,
                            leads.margin
                        )
                    )
                    // Each finished entry is appended; an empty coApplicants list still writes an
                    // empty array, which fromJson uses to clear the list.
                    coApplicantObj.put("generic_available", coApplicantInfo.genericAvailable)

                    coApplicantArray.put(coApplicantObj)
                }
                //*********************************CO_APPLICANT_JSON CONSTRUCTION END ***********************************************
                mainObject.put("coapplicantDatas", coApplicantArray)

                /*
                 * Property Shortlisted Data and Questions
                 * */
                val property_short_listed = JSONObject()
                // The shortlisted property is written field by field; fromJson reads each key back
                // with the current value as fallback.
                property_short_listed.put("isproperty", leads.propertyInfo.isProperty)
                property_short_listed.put("property_type_master_id", leads.propertyInfo.propertyTypeMasterId)
                property_short_listed.put("address_line1", leads.propertyInfo.addressLine1)
                property_short_listed.put("address_line2", leads.propertyInfo.addressLine2)
                property_short_listed.put("city", leads.propertyInfo.city)
                property_short_listed.put("landmark", leads.propertyInfo.landmark)
                property_short_listed.put("pincode", leads.propertyInfo.pincode)
                // pincode_id_prop and addLine3 are the names fromJson reads for pincodeId and
                // addressLine3.
                property_short_listed.put("pincode_id_prop", leads.propertyInfo.pincodeId)
                property_short_listed.put("area_id", leads.propertyInfo.areaId)
                property_short_listed.put("area", leads.propertyInfo.area)
                property_short_listed.put("state", leads.propertyInfo.state)
                property_short_listed.put("state_id", leads.propertyInfo.stateId)
                property_short_listed.put("development_id", leads.propertyInfo.developmentId)
                property_short_listed.put("property_ownership_id", leads.propertyInfo.propertyOwnershipId)
                property_short_listed.put("land_type_id", leads.propertyInfo.landTypeId)
                property_short_listed.put("tehsil_id", leads.propertyInfo.tehsilId)
                property_short_listed.put("district_code", leads.propertyInfo.districtCode)
                property_short_listed.put("country", leads.propertyInfo.country)
                property_short_listed.put("tehsil", leads.propertyInfo.tehsil)
                property_short_listed.put("district", leads.propertyInfo.district)
                property_short_listed.put("property_net_worth", leads.propertyInfo.propertyNetWorth)
                property_short_listed.put("property_owner_name", leads.propertyInfo.propertyOwnerName)
                property_short_listed.put("owner_mobile_no", leads.propertyInfo.ownerMobileNo)
                property_short_listed.put("construction_percent", leads.propertyInfo.constructionPercent)
                property_short_listed.put("constructed_area", leads.propertyInfo.constructedArea)
                property_short_listed.put("plot_area", leads.propertyInfo.plotArea)
                property_short_listed.put("property_info", leads.propertyInfo.propertyInfo)
                property_short_listed.put("development", leads.propertyInfo.development)
                property_short_listed.put("property_ownership", leads.propertyInfo.propertyOwnership)
                property_short_listed.put("land_type", leads.propertyInfo.landType)
                property_short_listed.put("addLine3", leads.propertyInfo.addressLine3)
                property_short_listed.put("property_type", leads.propertyInfo.propertyType)
                property_short_listed.put("is_property_identified", leads.propertyInfo.isPropertyIdentified)
                property_short_listed.put("isAllSubmitted", leads.propertyInfo.isAllSubmitted)
                mainObject.put("loan_property_shortlist", property_short_listed)

                // assets
                if (leads.customerBasicInfo.assetsArrayList != null) {
                    // asset_creation is written only for a non-empty list; with zero assets the
                    // key is absent, and fromJson then leaves assetsArrayList as it was instead of
                    // clearing it.
                    if (leads.customerBasicInfo.assetsArrayList.size > 0) {
                        val assetArray = JSONArray()
                        for (i in leads.customerBasicInfo.assetsArrayList.indices) {
                            val asset = leads.customerBasicInfo.assetsArrayList[i]
                            val assetObj = JSONObject()
                            assetObj.put("typeOfAsset", asset.typeOfAsset)
                            assetObj.put("descOfAsset", asset.descOfAsset)
                            // The key assetOqner is spelled this way on read as well.
                            assetObj.put("assetOqner", asset.assetOwner)
                            assetObj.put("dateOfPurchase", asset.dateOfPurchase)
                            assetObj.put("noOfMonths", asset.noOfMonths)
                            assetObj.put("proofOfDoc", asset.proofOfDoc)
                            assetObj.put("investmentValue", asset.investmentValue)
                            assetObj.put("docValue", asset.docValue)
                            assetObj.put("consideredValue", asset.consideredValue)
                            assetObj.put("remarks", asset.remarks)
                            assetObj.put("category", asset.category)
                            assetObj.put("noOfActiveLoans", asset.noOfActiveLoans)
                            assetObj.put("cumulativeEMI", asset.cumulativeEmi)
                            assetObj.put("obligatedEMI", asset.obligatedEmi)
                            assetObj.put("comfortableEMI", asset.comfortableEmi)
                            assetObj.put("liabilitiesOwner", asset.liabilitiesOwner)
                            assetObj.put("verifiedBy", asset.verifiedBy)
                            assetArray.put(assetObj)
                        }
                        mainObject.put("asset_creation", assetArray)
                    }
                }
                // is_asset is written whether or not any assets exist.
                mainObject.put("is_asset", leads.customerBasicInfo.isAsset)

                // contributions
                val contributions = JSONObject()
                // Own contribution fields are copied one to one and read back as strings.
                contributions.put("totalContribution", leads.customerBasicInfo.ownContribution.totalContribution)
                contributions.put("personalSaving", leads.customerBasicInfo.ownContribution.personalSaving)
                contributions.put("bankBalance", leads.customerBasicInfo.ownContribution.bankBalance)
                contributions.put("cashInHand", leads.customerBasicInfo.ownContribution.cashInHand)
                contributions.put("chits", leads.customerBasicInfo.ownContribution.chits)
                contributions.put("propertySold", leads.customerBasicInfo.ownContribution.propertySold)
                contributions.put("handLoans", leads.customerBasicInfo.ownContribution.handLoans)
                contributions.put("softLoan", leads.customerBasicInfo.ownContribution.softLoan)
                contributions.put("assetDisposal", leads.customerBasicInfo.ownContribution.assetDisposal)
                contributions.put("throughFamily", leads.customerBasicInfo.ownContribution.throughFamily)
                contributions.put("investmentDisposal", leads.customerBasicInfo.ownContribution.investmentDisposal)
                contributions.put("others", leads.customerBasicInfo.ownContribution.others)
                mainObject.put("owned_contribution", contributions)

                // property questions, keyed by question id
                val propertyQuestions = JSONObject()
                // Every property answer is written, with no filter by preference ids. The entry is
                // looked up again by its key, and a null propertyAnswers map or value throws
                // NullPointerException out of buildJson.
                for ((id, _) in leads.customerBasicInfo.propertyAnswers!!.entries) {
                    val propertyAnswer = leads.customerBasicInfo.propertyAnswers!![id]!!
                    val questionJson = JSONObject()
                    questionJson.put("id", propertyAnswer.id)
                    questionJson.put("question", propertyAnswer.question)
                    questionJson.put("ans", propertyAnswer.answer)
                    questionJson.put("order_value", propertyAnswer.orderValue)
                    // subQuestionId is written as parent_id here; readAnswers falls back to
                    // parent_id when subquestion_id is missing, so it survives the round trip.
                    // category and time are not written and come back empty.
                    questionJson.put("parent_id", propertyAnswer.subQuestionId)
                    propertyQuestions.put(id.toString(), questionJson)
                }
                mainObject.put("PropertyQuestions", propertyQuestions)

                //pos recommended lead
                val posRecommendedLead = JSONArray()
                // Each recording is written with document-style keys, ageYears as documnet_id,
                // city as image1_path, email as datetime and so on; readRecordings reverses
                // exactly this mapping.
                for (i in leads.recordings.indices) {
                    val PosLeadDetails = leads.recordings[i]
                    val App_PosLeadDetails_Str = JSONObject()
                    App_PosLeadDetails_Str.put("documnet_id", PosLeadDetails.ageYears)
                    App_PosLeadDetails_Str.put("documentParent_id", PosLeadDetails.tenureMonths)
                    App_PosLeadDetails_Str.put("image1_path", PosLeadDetails.city)
                    App_PosLeadDetails_Str.put("image1_url", PosLeadDetails.fullName)
                    App_PosLeadDetails_Str.put("from", PosLeadDetails.dependents)
                    App_PosLeadDetails_Str.put("imagetype", PosLeadDetails.state)
                    App_PosLeadDetails_Str.put("documentdata", PosLeadDetails.pinCode)
                    App_PosLeadDetails_Str.put("documentname", PosLeadDetails.phone)
                    App_PosLeadDetails_Str.put("lat", PosLeadDetails.latitude)
                    App_PosLeadDetails_Str.put("long", PosLeadDetails.longitude)
                    App_PosLeadDetails_Str.put("accuracy", PosLeadDetails.distanceKm)
                    App_PosLeadDetails_Str.put("datetime", PosLeadDetails.email)
                    posRecommendedLead.put(App_PosLeadDetails_Str)
                }
                mainObject.put("reclead", posRecommendedLead)

                //LoanRecommendation details
                val loanRecomDetails_obj = JSONObject()
                // decisiontaken and pdInitiateDate repeat the top-level values; fromJson reads
                // those two from the top level and only the other five from here.
                loanRecomDetails_obj.put("decisiontaken", leads.suffix)
                loanRecomDetails_obj.put("pdInitiateDate", leads.token)
                loanRecomDetails_obj.put("selectedtxt_id", leads.revision)
                loanRecomDetails_obj.put("selectedtxt_remark", leads.prefix)
                loanRecomDetails_obj.put("applicant_decisiontaken", leads.summary)
                loanRecomDetails_obj.put("applicant_selectedtxt_id", leads.sequence)
                loanRecomDetails_obj.put("applicant_selectedtxt_remark", leads.extra)
                mainObject.put("YourRecommendation", loanRecomDetails_obj)
                // is_sendback and isDecisionChanged come from visible and locked and are read back
                // with optBoolean.
                mainObject.put("is_sendback", leads.visible)
                mainObject.put("isDecisionChanged", leads.locked)


                //SendBackDetails details
                val sendBackDetails_obj_array = JSONArray()
                // Send-back entries keep name, title and reason; fromJson clears and refills the
                // list when the key is present.
                for (i in leads.sendbackDataArrayList.indices) {
                    val sendbackDetails_obj = JSONObject()
                    sendbackDetails_obj.put("name", leads.sendbackDataArrayList[i].name)
                    sendbackDetails_obj.put("title", leads.sendbackDataArrayList[i].title)
                    sendbackDetails_obj.put("reason", leads.sendbackDataArrayList[i].reason)
                    sendBackDetails_obj_array.put(sendbackDetails_obj)
                }
                mainObject.put("sendback_details", sendBackDetails_obj_array)

                //************* ********LoanDetails********* *****************************
                mainObject.put("businessdate", leads.text)
                // businessdate, createdate and syncdate come from text, remark and note.
                mainObject.put("createdate", leads.remark)
                mainObject.put("syncdate", leads.note)
                // drafts_leads, stepnumber, substep and coapp_substep carry size, multiplier,
                // phase and index, which fromJson restores from the same keys.
                mainObject.put("drafts_leads", leads.size)
                mainObject.put("stepnumber", leads.multiplier)
                mainObject.put("substep", leads.phase)
                mainObject.put("coapp_substep", leads.index)
                mainObject.put("sales_application_form", leads.owner)
                mainObject.put("application_available", leads.bias)
                mainObject.put("applicationformFilePath", leads.description)

                // current_pos_coapplicant, completed and synced come from currentCoApplicantIndex,
                // offset and quantity.
                mainObject.put("current_pos_coapplicant", leads.currentCoApplicantIndex)
                mainObject.put("completed", leads.offset)
                mainObject.put("synced", leads.quantity)
                mainObject.put("isAlreadySubmitted", leads.alreadySubmitted)
                mainObject.put("stepnumber", leads.multiplier)
                mainObject.put("substep", leads.phase)
                mainObject.put("coapp_substep", leads.index)
                // Logs the whole lead JSON through the debug logger before it is returned.
                AppUtils.helper.logDebug("CO Applicant info json $mainObject")
            } catch (e: JSONException) {
                // Only JSONException is caught here, for example from a NaN double or a malformed
                // preference string; the string returned then holds only the keys put before it.
                e.printStackTrace()
                AppUtils.helper.logException(e)
            }
            // toString gives compact JSON with no indentation.
            return mainObject.toString()
        }


        /**
         * The same JSON as buildJson, under the name LeadLoader uses.
         */
        fun toJson(leads: Report, where: String): String {
            // where is passed through unchanged, so here too it only reaches the debug log.
            return buildJson(leads, where)
        }

        /**
         * Reads a lead back from the JSON that buildJson writes (a stored draft, or a server's
         * old_pd_lead) into leads and returns it. Keys that are absent leave the field as it is.
         */
        fun fromJson(json: JSONObject, leads: Report): Report {
            // Every read uses the field's current value as fallback or a has-check, so a JSON
            // holding only pd_draft_id changes nothing else at the top level. fromJson has no
            // catch; a malformed nested value, such as a non-object inside coapplicantDatas,
            // throws to the caller.
            leads.rank = json.optInt("pd_draft_id", leads.rank)
            leads.subtitle = json.optString("pd_pdf_url", leads.subtitle)
            leads.status = json.optString("ixl_lead_no", leads.status)
            leads.headline = json.optString("app_no", leads.headline)
            // The has-check gives the same effect as a fallback: an absent sales_lead_no leaves
            // altText unchanged.
            if (json.has("sales_lead_no")) leads.altText = json.optString("sales_lead_no")
            leads.margin = json.optInt("lead_id", leads.margin)
            if (json.has("sale_login_date")) leads.caption = json.optString("sale_login_date")
            leads.comment = json.optString("assigned_since", leads.comment)
            leads.slot = json.optInt("branch_id", leads.slot)
            leads.reference = json.optString("branch_name", leads.reference)
            if (json.has("product_id")) leads.date = json.optString("product_id")
            if (json.has("product_name")) leads.memo = json.optString("product_name")
            leads.subScheme = json.optString("sub_scheme", leads.subScheme)
            leads.version = json.optInt("purpose_id", leads.version)
            leads.sortKey = json.optString("purpose_name", leads.sortKey)
            leads.span = json.optInt("scheme_id", leads.span)
            if (json.has("scheme_name")) leads.footer = json.optString("scheme_name")
            leads.depth = json.optInt("loan_type_id", leads.depth)
            leads.heading = json.optString("loan_type_name", leads.heading)
            leads.scale = json.optInt("portfolio_id", leads.scale)
            leads.key = json.optString("portfolio_name", leads.key)
            // optDouble also accepts numbers stored as strings, so "250000" reads as 250000.0.
            leads.weight = json.optDouble("loan_amount", leads.weight)
            leads.interest = json.optDouble("loan_roi", leads.interest)
            leads.count = json.optInt("loan_tenure", leads.count)
            leads.name = json.optString("new_applicant_category", leads.name)
            leads.code = json.optInt("applicant_category", leads.code)
            leads.label = json.optString("applicant_category_value", leads.label)
            leads.suffix = json.optString("decisiontaken", leads.suffix)
            leads.token = json.optString("pdInitiateDate", leads.token)
            leads.mark = json.optString("stepComplete", leads.mark)
            leads.flags = json.optInt("isFamilyDetailsVisit", leads.flags)
            leads.hits = json.optInt("isHouseholdVisit", leads.hits)
            // VideoPDInfo is read into the existing counters object, so keys missing from it keep
            // their values.
            json.optJSONObject("VideoPDInfo")?.let { readVideoPd(it, leads.counters) }
            // When organisationinfo is present, org_Kyc and generic_documents replace history and
            // archive even if absent, since a missing array is read as an empty one.
            json.optJSONObject("organisationinfo")?.let { org ->
                leads.history = parseDocuments(org.optJSONArray("org_Kyc") ?: JSONArray())
                leads.archive = parseDocuments(org.optJSONArray("generic_documents") ?: JSONArray())
                org.optJSONObject("org_Photo")?.let { leads.front = jsonToImage(it) }
                org.optJSONObject("org_Signature")?.let { leads.back = jsonToImage(it) }
            }
            // customerBasicInfo is read with organisationinfo beside it, which supplies the
            // profile fallback and extra profile answers.
            json.optJSONObject("customerBasicInfo")?.let {
                readBasicInfo(it, json.optJSONObject("organisationinfo"), leads.customerBasicInfo)
            }
            // Unlike the organisation lists, items and secondary are replaced only when their
            // arrays exist.
            json.optJSONArray("applicant_document_photos")?.let { leads.items = parseDocuments(it) }
            json.optJSONArray("generic_documents")?.let { leads.secondary = parseDocuments(it) }
            leads.cursor = json.optInt("generic_available", leads.cursor)
            json.optJSONObject("applicant_photo")?.let { leads.primary = jsonToImage(it) }
            json.optJSONObject("applicant_signatire")?.let { leads.pivot = jsonToImage(it) }
            // options is replaced by a new FamilyDetails from parseFamily, so dependents not in
            // the JSON are not kept.
            json.optJSONObject("familydetails")?.let { leads.options = parseFamily(it) }
            // coApplicants is cleared and rebuilt in array order; each element is read into a
            // fresh CoApplicant by readCoApplicant.
            json.optJSONArray("coapplicantDatas")?.let { array ->
                leads.coApplicants.clear()
                for (i in 0 until array.length()) {
                    leads.coApplicants.add(readCoApplicant(array.getJSONObject(i)))
                }
            }
            // Property fields use the current values as fallbacks; ints and strings are read with
            // the types buildJson wrote.
            json.optJSONObject("loan_property_shortlist")?.let {
                leads.propertyInfo.isProperty = it.optInt("isproperty", leads.propertyInfo.isProperty)
                leads.propertyInfo.propertyTypeMasterId = it.optInt("property_type_master_id", leads.propertyInfo.propertyTypeMasterId)
                leads.propertyInfo.addressLine1 = it.optString("address_line1", leads.propertyInfo.addressLine1)
                leads.propertyInfo.addressLine2 = it.optString("address_line2", leads.propertyInfo.addressLine2)
                leads.propertyInfo.city = it.optString("city", leads.propertyInfo.city)
                leads.propertyInfo.landmark = it.optString("landmark", leads.propertyInfo.landmark)
                leads.propertyInfo.pincode = it.optString("pincode", leads.propertyInfo.pincode)
                leads.propertyInfo.pincodeId = it.optInt("pincode_id_prop", leads.propertyInfo.pincodeId)
                leads.propertyInfo.areaId = it.optInt("area_id", leads.propertyInfo.areaId)
                leads.propertyInfo.area = it.optString("area", leads.propertyInfo.area)
                leads.propertyInfo.state = it.optString("state", leads.propertyInfo.state)
                leads.propertyInfo.stateId = it.optInt("state_id", leads.propertyInfo.stateId)
                leads.propertyInfo.developmentId = it.optInt("development_id", leads.propertyInfo.developmentId)
                leads.propertyInfo.propertyOwnershipId = it.optInt("property_ownership_id", leads.propertyInfo.propertyOwnershipId)
                leads.propertyInfo.landTypeId = it.optInt("land_type_id", leads.propertyInfo.landTypeId)
                leads.propertyInfo.tehsilId = it.optInt("tehsil_id", leads.propertyInfo.tehsilId)
                leads.propertyInfo.districtCode = it.optString("district_code", leads.propertyInfo.districtCode)
                leads.propertyInfo.country = it.optString("country", leads.propertyInfo.country)
                leads.propertyInfo.tehsil = it.optString("tehsil", leads.propertyInfo.tehsil)
                leads.propertyInfo.district = it.optString("district", leads.propertyInfo.district)
                leads.propertyInfo.propertyNetWorth = it.optString("property_net_worth", leads.propertyInfo.propertyNetWorth)
                leads.propertyInfo.propertyOwnerName = it.optString("property_owner_name", leads.propertyInfo.propertyOwnerName)
                leads.propertyInfo.ownerMobileNo = it.optString("owner_mobile_no", leads.propertyInfo.ownerMobileNo)
                leads.propertyInfo.constructionPercent = it.optString("construction_percent", leads.propertyInfo.constructionPercent)
                leads.propertyInfo.constructedArea = it.optString("constructed_area", leads.propertyInfo.constructedArea)
                leads.propertyInfo.plotArea = it.optString("plot_area", leads.propertyInfo.plotArea)
                leads.propertyInfo.propertyInfo = it.optString("property_info", leads.propertyInfo.propertyInfo)
                leads.propertyInfo.development = it.optString("development", leads.propertyInfo.development)
                leads.propertyInfo.propertyOwnership = it.optString("property_ownership", leads.propertyInfo.propertyOwnership)
                leads.propertyInfo.landType = it.optString("land_type", leads.propertyInfo.landType)
                leads.propertyInfo.addressLine3 = it.optString("addLine3", leads.propertyInfo.addressLine3)
                leads.propertyInfo.propertyType = it.optString("property_type", leads.propertyInfo.propertyType)
                leads.propertyInfo.isPropertyIdentified = it.optInt("is_property_identified", leads.propertyInfo.isPropertyIdentified)
                leads.propertyInfo.isAllSubmitted = it.optInt("isAllSubmitted", leads.propertyInfo.isAllSubmitted)
            }
            // The asset list is cleared and rebuilt only when asset_creation exists; missing asset
            // keys become empty strings.
            json.optJSONArray("asset_creation")?.let { array ->
                leads.customerBasicInfo.assetsArrayList.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    val asset = Asset()
                    asset.typeOfAsset = e.optString("typeOfAsset")
                    asset.descOfAsset = e.optString("descOfAsset")
                    asset.assetOwner = e.optString("assetOqner")
                    asset.dateOfPurchase = e.optString("dateOfPurchase")
                    // noOfMonths and the loan and EMI counts are read as strings, whatever JSON
                    // type they were written with.
                    asset.noOfMonths = e.optString("noOfMonths")
                    asset.proofOfDoc = e.optString("proofOfDoc")
                    asset.investmentValue = e.optString("investmentValue")
                    asset.docValue = e.optString("docValue")
                    asset.consideredValue = e.optString("consideredValue")
                    asset.remarks = e.optString("remarks")
                    asset.category = e.optString("category")
                    asset.noOfActiveLoans = e.optString("noOfActiveLoans")
                    asset.cumulativeEmi = e.optString("cumulativeEMI")
                    asset.obligatedEmi = e.optString("obligatedEMI")
                    asset.comfortableEmi = e.optString("comfortableEMI")
                    asset.liabilitiesOwner = e.optString("liabilitiesOwner")
                    asset.verifiedBy = e.optString("verifiedBy")
                    leads.customerBasicInfo.assetsArrayList.add(asset)
                }
            }
            // is_asset is read independently of the asset list.
            leads.customerBasicInfo.isAsset = json.optInt("is_asset", leads.customerBasicInfo.isAsset)
            json.optJSONObject("owned_contribution")?.let {
                leads.customerBasicInfo.ownContribution.totalContribution = it.optString("totalContribution", leads.customerBasicInfo.ownContribution.totalContribution)
                leads.customerBasicInfo.ownContribution.personalSaving = it.optString("personalSaving", leads.customerBasicInfo.ownContribution.personalSaving)
                leads.customerBasicInfo.ownContribution.bankBalance = it.optString("bankBalance", leads.customerBasicInfo.ownContribution.bankBalance)
                leads.customerBasicInfo.ownContribution.cashInHand = it.optString("cashInHand", leads.customerBasicInfo.ownContribution.cashInHand)
                leads.customerBasicInfo.ownContribution.chits = it.optString("chits", leads.customerBasicInfo.ownContribution.chits)
                leads.customerBasicInfo.ownContribution.propertySold = it.optString("propertySold", leads.customerBasicInfo.ownContribution.propertySold)
                leads.customerBasicInfo.ownContribution.handLoans = it.optString("handLoans", leads.customerBasicInfo.ownContribution.handLoans)
                leads.customerBasicInfo.ownContribution.softLoan = it.optString("softLoan", leads.customerBasicInfo.ownContribution.softLoan)
                leads.customerBasicInfo.ownContribution.assetDisposal = it.optString("assetDisposal", leads.customerBasicInfo.ownContribution.assetDisposal)
                leads.customerBasicInfo.ownContribution.throughFamily = it.optString("throughFamily", leads.customerBasicInfo.ownContribution.throughFamily)
                leads.customerBasicInfo.ownContribution.investmentDisposal = it.optString("investmentDisposal", leads.customerBasicInfo.ownContribution.investmentDisposal)
                leads.customerBasicInfo.ownContribution.others = it.optString("others", leads.customerBasicInfo.ownContribution.others)
            }
            // PropertyQuestions replaces propertyAnswers with a new map, keyed by the JSON keys
            // parsed as ints.
            json.optJSONObject("PropertyQuestions")?.let { leads.customerBasicInfo.propertyAnswers = readAnswers(it) }
            // readRecordings clears recordings first, so the JSON list replaces the local one
            // entirely.
            json.optJSONArray("reclead")?.let { readRecordings(it, leads) }
            json.optJSONArray("sendback_details")?.let { array ->
                leads.sendbackDataArrayList.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    // Each send-back entry becomes a new Memo, with missing keys as empty strings.
                    val sendback = Memo()
                    sendback.name = e.optString("name")
                    sendback.title = e.optString("title")
                    sendback.reason = e.optString("reason")
                    leads.sendbackDataArrayList.add(sendback)
                }
            }
            // Reads the five recommendation fields not already taken from the top level.
            json.optJSONObject("YourRecommendation")?.let {
                leads.revision = it.optInt("selectedtxt_id", leads.revision)
                leads.prefix = it.optString("selectedtxt_remark", leads.prefix)
                leads.summary = it.optString("applicant_decisiontaken", leads.summary)
                leads.sequence = it.optInt("applicant_selectedtxt_id", leads.sequence)
                leads.extra = it.optString("applicant_selectedtxt_remark", leads.extra)
            }
            // optBoolean keeps the current value when the key is absent or holds neither a boolean
            // nor the text true or false.
            leads.visible = json.optBoolean("is_sendback", leads.visible)
            leads.locked = json.optBoolean("isDecisionChanged", leads.locked)
            leads.text = json.optString("businessdate", leads.text)
            leads.remark = json.optString("createdate", leads.remark)
            leads.note = json.optString("syncdate", leads.note)
            leads.size = json.optInt("drafts_leads", leads.size)
            // stepnumber, substep and coapp_substep restore multiplier, phase and index.
            leads.multiplier = json.optInt("stepnumber", leads.multiplier)
            leads.phase = json.optInt("substep", leads.phase)
            leads.index = json.optInt("coapp_substep", leads.index)
            leads.owner = json.optString("sales_application_form", leads.owner)
            leads.bias = json.optInt("application_available", leads.bias)
            leads.description = json.optString("applicationformFilePath", leads.description)
            leads.currentCoApplicantIndex =
                json.optInt("current_pos_coapplicant", leads.currentCoApplicantIndex)
            leads.offset = json.optInt("completed", leads.offset)
            leads.quantity = json.optInt("synced", leads.quantity)
            leads.alreadySubmitted = json.optInt("isAlreadySubmitted", leads.alreadySubmitted)
            // The same Report passed in is returned, now updated.
            return leads
        }

        /**
         * Takes into leads what the server set in a submitted draft (its draft id, PDF url, the
         * uploaded images' urls, the recordings as it stored them), keeping the answers and other
         * fields entered on this device.
         */
        fun mergeJson(json: JSONObject, leads: Report): Report {
            // Only the draft id, PDF url, image urls and recordings change; all other fields of
            // leads stay as entered.
            leads.rank = json.optInt("pd_draft_id", leads.rank)
            leads.subtitle = json.optString("pd_pdf_url", leads.subtitle)
            // The response names images photopath and signpath, not the applicant_photo keys
            // buildJson writes; only imageUrl changes and the local imagePath stays.
            json.optJSONObject("photopath")?.let { leads.primary.imageUrl = it.optString("image_url", leads.primary.imageUrl) }
            json.optJSONObject("signpath")?.let { leads.pivot.imageUrl = it.optString("image_url", leads.pivot.imageUrl) }
            // Recordings in the response replace the local list through readRecordings.
            json.optJSONArray("reclead")?.let { readRecordings(it, leads) }
            json.optJSONArray("coapplicantDatas")?.let { array ->
                for (i in 0 until minOf(array.length(), leads.coApplicants.size)) {
                    val coApplicant = leads.coApplicants[i]
                    val obj = array.getJSONObject(i)
                    obj.optJSONObject("photopath")?.let { coApplicant.applicantPhoto.imageUrl = it.optString("image_url", coApplicant.applicantPhoto.imageUrl) }
                    obj.optJSONObject("signpath")?.let { coApplicant.applicantSignature.imageUrl = it.optString("image_url", coApplicant.applicantSignature.imageUrl) }
                }
            }
            return leads
        }

        /**
         * Clears recordings and rebuilds it from the reclead array, reversing buildJson's key
         * mapping.
         */
        private fun readRecordings(array: JSONArray, leads: Report) {
            leads.recordings.clear()
            for (i in 0 until array.length()) {
                val e = array.getJSONObject(i)
                val PosLeadDetails = ApplicantInfo()
                PosLeadDetails.ageYears = e.optInt("documnet_id")
                PosLeadDetails.tenureMonths = e.optInt("documentParent_id")
                PosLeadDetails.city = e.optString("image1_path")
                PosLeadDetails.fullName = e.optString("image1_url")
                PosLeadDetails.dependents = e.optInt("from")
                PosLeadDetails.state = e.optString("imagetype")
                PosLeadDetails.pinCode = e.optString("documentdata")
                PosLeadDetails.phone = e.optString("documentname")
                // optDouble with no fallback gives NaN for a missing or non-numeric value, while
                // optInt and optString give 0 and an empty string.
                PosLeadDetails.latitude = e.optDouble("lat")
                PosLeadDetails.longitude = e.optDouble("long")
                PosLeadDetails.distanceKm = e.optDouble("accuracy")
                PosLeadDetails.email = e.optString("datetime")
                leads.recordings.add(PosLeadDetails)
            }
        }

        /**
         * Missing keys fall back to empty strings, 0 and 0.0; unlike the parseDocuments loops,
         * image_path and image_url are optional here and no file check is made.
         */
        private fun jsonToImage(obj: JSONObject): Anchor {
            val image = Anchor()
            image.imagePath = obj.optString("image_path", "")
            image.imageUrl = obj.optString("image_url", "")
            image.from = obj.optInt("from", 0)
            // lat, long and accuracy parse the strings imageToJson wrote, so "12.5" comes back as
            // 12.5.
            image.lat = obj.optDouble("lat", 0.0)
            image.long = obj.optDouble("long", 0.0)
            image.accuracy = obj.optDouble("accuracy", 0.0)
            image.datetime = obj.optString("datetime", "")
            return image
        }

        /**
         * Reads video PD fields into an existing Counters, keeping current values for absent keys;
         * isCallStarted and isFetchRecord are read as booleans.
         */
        private fun readVideoPd(obj: JSONObject, videoPd: Counters) {
            videoPd.id = obj.optInt("id", videoPd.id)
            videoPd.roomId = obj.optString("room_id", videoPd.roomId)
            videoPd.plusJoiningUrl = obj.optString("plus_joining_url", videoPd.plusJoiningUrl)
            videoPd.basicJoiningUrl = obj.optString("basic_joining_url", videoPd.basicJoiningUrl)
            videoPd.isCallStarted = obj.optBoolean("isCallStarted", videoPd.isCallStarted)
            videoPd.isFetchRecord = obj.optBoolean("isFetchRecord", videoPd.isFetchRecord)
        }

        /**
         * Builds a new map from an object keyed by question id. A null object gives an empty map,
         * which readBasicInfo relies on when organisationinfo is missing.
         */
        private fun readAnswers(obj: JSONObject?): HashMap<Int, Answer> {
            val answers = HashMap<Int, Answer>()
            if (obj == null) return answers
            for (key in obj.keys()) {
                val item = obj.getJSONObject(key)
                val answer = Answer()
                answer.id = item.optInt("id")
                // subquestion_id is preferred; property questions store the same value under
                // parent_id, used when subquestion_id is absent. With neither key the value is 0.
                answer.subQuestionId = item.optInt("subquestion_id", item.optInt("parent_id"))
                answer.question = item.optString("question")
                answer.category = item.optString("category")
                answer.orderValue = item.optInt("order_value")
                answer.answer = item.optString("ans")
                answer.time = item.optString("time")
                // Keys must be integer text; a key such as "a" throws NumberFormatException, and a
                // non-object value makes getJSONObject throw, neither caught here.
                answers[key.toInt()] = answer
            }
            return answers
        }

        /**
         * Reads the basic-info fields the PD screens fill; org carries the organisation keys and
         * the profile kept next to them.
         */
        private fun readBasicInfo(obj: JSONObject, org: JSONObject?, customer: CustomerBasicInfo) {
            // Every scalar is read with the current value as fallback, so a partial object only
            // changes the keys it has.
            customer.firstName = obj.optString("first_name", customer.firstName)
            customer.middleName = obj.optString("middle_name", customer.middleName)
            customer.lastName = obj.optString("last_name", customer.lastName)
            customer.customerId = obj.optString("customer_id", customer.customerId)
            customer.organisationName = obj.optString("organization_name", customer.organisationName)
            customer.dateOfIncorporation = obj.optString("date_of_incorporation", customer.dateOfIncorporation)
            customer.customerDob = obj.optString("customer_dob", customer.customerDob)
            customer.mobileNo = obj.optString("mobile_no", customer.mobileNo)
            customer.alternateMobileNo = obj.optString("alternate_mobile_no", customer.alternateMobileNo)
            customer.ixlLeadId = obj.optString("ixl_lead_id", customer.ixlLeadId)
            // occupation comes back as an int, matching the check basicInfoToJson uses to decide
            // whether the yearly block is written.
            customer.occupation = obj.optInt("occupation", customer.occupation)
            // The flags are read with optBoolean, which also accepts the strings "true" and
            // "false".
            customer.isMajorIncomeGenerator = obj.optBoolean("majorincome", customer.isMajorIncomeGenerator)
            customer.isIncomeConsidered = obj.optBoolean("incomeconsidered", customer.isIncomeConsidered)
            customer.isPropertyOwner = obj.optBoolean("propertyowner", customer.isPropertyOwner)
            customer.remarks = obj.optString("remarks", customer.remarks)
            customer.latitude = obj.optDouble("lat", customer.latitude)
            customer.longitude = obj.optDouble("long", customer.longitude)
            customer.jobTypeId = obj.optInt("job_type_id", customer.jobTypeId)
            customer.incomeTypeId = obj.optInt("income_type_id", customer.incomeTypeId)
            customer.jobTypeName = obj.optString("job_type_name", customer.jobTypeName)
            customer.incomeTypeName = obj.optString("income_type_name", customer.incomeTypeName)
            // Each address is read only when its object exists; keys inside it fall back to the
            // current values.
            obj.optJSONObject("residential_address")?.let {
                customer.residentialAddress.flatHouseNo = it.optString("flatHouseNo", customer.residentialAddress.flatHouseNo)
                customer.residentialAddress.plotNo = it.optString("plotNo", customer.residentialAddress.plotNo)
                customer.residentialAddress.floorNo = it.optString("floorNo", customer.residentialAddress.floorNo)
                customer.residentialAddress.address1 = it.optString("address1", customer.residentialAddress.address1)
                customer.residentialAddress.address2 = it.optString("address2", customer.residentialAddress.address2)
                customer.residentialAddress.address3 = it.optString("address3", customer.residentialAddress.address3)
                customer.residentialAddress.landmark = it.optString("landmark", customer.residentialAddress.landmark)
                customer.residentialAddress.city = it.optString("city", customer.residentialAddress.city)
                customer.residentialAddress.pincode = it.optString("pincode", customer.residentialAddress.pincode)
                customer.residentialAddress.tehsil = it.optString("tehsil", customer.residentialAddress.tehsil)
                customer.residentialAddress.tehsilId = it.optInt("tehsilId", customer.residentialAddress.tehsilId)
                customer.residentialAddress.districtId = it.optInt("districtId", customer.residentialAddress.districtId)
                customer.residentialAddress.stateId = it.optInt("stateId", customer.residentialAddress.stateId)
                customer.residentialAddress.pincodeId = it.optInt("pincodetId", customer.residentialAddress.pincodeId)
                customer.residentialAddress.district = it.optString("district", customer.residentialAddress.district)
                customer.residentialAddress.state = it.optString("state", customer.residentialAddress.state)
                customer.residentialAddress.country = it.optString("country", customer.residentialAddress.country)
                customer.residentialAddress.useAsCommAddress = it.optString("useAsCommAddress", customer.residentialAddress.useAsCommAddress)
            }
            obj.optJSONObject("business_address")?.let {
                customer.businessAddress.flatHouseNo = it.optString("flatHouseNo", customer.businessAddress.flatHouseNo)
                customer.businessAddress.plotNo = it.optString("plotNo", customer.businessAddress.plotNo)
                customer.businessAddress.floorNo = it.optString("floorNo", customer.businessAddress.floorNo)
                customer.businessAddress.address1 = it.optString("address1", customer.businessAddress.address1)
                customer.businessAddress.address2 = it.optString("address2", customer.businessAddress.address2)
                customer.businessAddress.address3 = it.optString("address3", customer.businessAddress.address3)
                customer.businessAddress.landmark = it.optString("landmark", customer.businessAddress.landmark)
                customer.businessAddress.city = it.optString("city", customer.businessAddress.city)
                customer.businessAddress.pincode = it.optString("pincode", customer.businessAddress.pincode)
                customer.businessAddress.tehsil = it.optString("tehsil", customer.businessAddress.tehsil)
                customer.businessAddress.tehsilId = it.optInt("tehsilId", customer.businessAddress.tehsilId)
                customer.businessAddress.districtId = it.optInt("districtId", customer.businessAddress.districtId)
                customer.businessAddress.stateId = it.optInt("stateId", customer.businessAddress.stateId)
                customer.businessAddress.pincodeId = it.optInt("pincodetId", customer.businessAddress.pincodeId)
                customer.businessAddress.district = it.optString("district", customer.businessAddress.district)
                customer.businessAddress.state = it.optString("state", customer.businessAddress.state)
                customer.businessAddress.country = it.optString("country", customer.businessAddress.country)
                customer.businessAddress.businessVintageYears = it.optString("businessVintageYears", customer.businessAddress.businessVintageYears)
                customer.businessAddress.businessVintageMonths = it.optString("businessVintageMonths", customer.businessAddress.businessVintageMonths)
                customer.businessAddress.useAsCommAddress = it.optString("useAsCommAddress", customer.businessAddress.useAsCommAddress)
            }
            // Both cash-flow objects read the same keys; category goes back to purpose, and
            // numeric fields are read as doubles.
            obj.optJSONObject("cash_flow_customer_declared")?.let {
                customer.cashFlowCustomerDeclared.purpose = it.optString("category", customer.cashFlowCustomerDeclared.purpose)
                customer.cashFlowCustomerDeclared.noOfUnits = it.optDouble("no_of_units", customer.cashFlowCustomerDeclared.noOfUnits)
                customer.cashFlowCustomerDeclared.averageSalePrice = it.optDouble("average_sale_price", customer.cashFlowCustomerDeclared.averageSalePrice)
                customer.cashFlowCustomerDeclared.dailySales = it.optDouble("daily_sales", customer.cashFlowCustomerDeclared.dailySales)
                customer.cashFlowCustomerDeclared.daysOfOperation = it.optDouble("days_of_operation", customer.cashFlowCustomerDeclared.daysOfOperation)
                customer.cashFlowCustomerDeclared.margin = it.optDouble("margin", customer.cashFlowCustomerDeclared.margin)
                customer.cashFlowCustomerDeclared.expMargin = it.optDouble("exp_margin", customer.cashFlowCustomerDeclared.expMargin)
                customer.cashFlowCustomerDeclared.grossProfit = it.optDouble("gross_profit", customer.cashFlowCustomerDeclared.grossProfit)
                customer.cashFlowCustomerDeclared.notesOnAssessment = it.optString("notes_on_assessment", customer.cashFlowCustomerDeclared.notesOnAssessment)
                customer.cashFlowCustomerDeclared.expNotesOnAssessment = it.optString("exp_notes_on_assessment", customer.cashFlowCustomerDeclared.expNotesOnAssessment)
                customer.cashFlowCustomerDeclared.monthlySales = it.optDouble("monthly_sales", customer.cashFlowCustomerDeclared.monthlySales)
                customer.cashFlowCustomerDeclared.highestInvoiceRecorded = it.optDouble("highest_invoice_recorded", customer.cashFlowCustomerDeclared.highestInvoiceRecorded)
                customer.cashFlowCustomerDeclared.lowestInvoiceRecorded = it.optDouble("lowest_invoice_recorded", customer.cashFlowCustomerDeclared.lowestInvoiceRecorded)
                customer.cashFlowCustomerDeclared.averageInvoiceRecorded = it.optDouble("average_invoice_recorded", customer.cashFlowCustomerDeclared.averageInvoiceRecorded)
                customer.cashFlowCustomerDeclared.averageFootfallPerDay = it.optDouble("average_footfall_per_day", customer.cashFlowCustomerDeclared.averageFootfallPerDay)
                customer.cashFlowCustomerDeclared.averageBillingPerCustomer = it.optDouble("average_billing_per_customer", customer.cashFlowCustomerDeclared.averageBillingPerCustomer)
                customer.cashFlowCustomerDeclared.totalBillingPerDay = it.optDouble("total_billing_per_day", customer.cashFlowCustomerDeclared.totalBillingPerDay)
                customer.cashFlowCustomerDeclared.purchasesOfRawMaterial = it.optDouble("purchases_of_row_material", customer.cashFlowCustomerDeclared.purchasesOfRawMaterial)
                customer.cashFlowCustomerDeclared.wages = it.optDouble("wages", customer.cashFlowCustomerDeclared.wages)
                customer.cashFlowCustomerDeclared.electricity = it.optDouble("electricity", customer.cashFlowCustomerDeclared.electricity)
                customer.cashFlowCustomerDeclared.expRent = it.optDouble("exp_rent", customer.cashFlowCustomerDeclared.expRent)
                customer.cashFlowCustomerDeclared.otherExp = it.optDouble("other_exp", customer.cashFlowCustomerDeclared.otherExp)
                customer.cashFlowCustomerDeclared.monthlyExp = it.optDouble("monthly_exp", customer.cashFlowCustomerDeclared.monthlyExp)
                customer.cashFlowCustomerDeclared.netProfit = it.optDouble("net_profit", customer.cashFlowCustomerDeclared.netProfit)
            }
            // The assessed section mirrors the customer-declared one with its own target object.
            obj.optJSONObject("cash_flow_assessed")?.let {
                customer.cashFlowAssessed.purpose = it.optString("category", customer.cashFlowAssessed.purpose)
                customer.cashFlowAssessed.noOfUnits = it.optDouble("no_of_units", customer.cashFlowAssessed.noOfUnits)
                customer.cashFlowAssessed.averageSalePrice = it.optDouble("average_sale_price", customer.cashFlowAssessed.averageSalePrice)
                customer.cashFlowAssessed.dailySales = it.optDouble("daily_sales", customer.cashFlowAssessed.dailySales)
                customer.cashFlowAssessed.daysOfOperation = it.optDouble("days_of_operation", customer.cashFlowAssessed.daysOfOperation)
                customer.cashFlowAssessed.margin = it.optDouble("margin", customer.cashFlowAssessed.margin)
                customer.cashFlowAssessed.expMargin = it.optDouble("exp_margin", customer.cashFlowAssessed.expMargin)
                customer.cashFlowAssessed.grossProfit = it.optDouble("gross_profit", customer.cashFlowAssessed.grossProfit)
                customer.cashFlowAssessed.notesOnAssessment = it.optString("notes_on_assessment", customer.cashFlowAssessed.notesOnAssessment)
                customer.cashFlowAssessed.expNotesOnAssessment = it.optString("exp_notes_on_assessment", customer.cashFlowAssessed.expNotesOnAssessment)
                customer.cashFlowAssessed.monthlySales = it.optDouble("monthly_sales", customer.cashFlowAssessed.monthlySales)
                customer.cashFlowAssessed.highestInvoiceRecorded = it.optDouble("highest_invoice_recorded", customer.cashFlowAssessed.highestInvoiceRecorded)
                customer.cashFlowAssessed.lowestInvoiceRecorded = it.optDouble("lowest_invoice_recorded", customer.cashFlowAssessed.lowestInvoiceRecorded)
                customer.cashFlowAssessed.averageInvoiceRecorded = it.optDouble("average_invoice_recorded", customer.cashFlowAssessed.averageInvoiceRecorded)
                customer.cashFlowAssessed.averageFootfallPerDay = it.optDouble("average_footfall_per_day", customer.cashFlowAssessed.averageFootfallPerDay)
                customer.cashFlowAssessed.averageBillingPerCustomer = it.optDouble("average_billing_per_customer", customer.cashFlowAssessed.averageBillingPerCustomer)
                customer.cashFlowAssessed.totalBillingPerDay = it.optDouble("total_billing_per_day", customer.cashFlowAssessed.totalBillingPerDay)
                customer.cashFlowAssessed.purchasesOfRawMaterial = it.optDouble("purchases_of_row_material", customer.cashFlowAssessed.purchasesOfRawMaterial)
                customer.cashFlowAssessed.wages = it.optDouble("wages", customer.cashFlowAssessed.wages)
                customer.cashFlowAssessed.electricity = it.optDouble("electricity", customer.cashFlowAssessed.electricity)
                customer.cashFlowAssessed.expRent = it.optDouble("exp_rent", customer.cashFlowAssessed.expRent)
                customer.cashFlowAssessed.otherExp = it.optDouble("other_exp", customer.cashFlowAssessed.otherExp)
                customer.cashFlowAssessed.monthlyExp = it.optDouble("monthly_exp", customer.cashFlowAssessed.monthlyExp)
                customer.cashFlowAssessed.netProfit = it.optDouble("net_profit", customer.cashFlowAssessed.netProfit)
            }
            // incomeDetails' own keys are read here; its nested banking_itr_details, justification
            // and Cost are read in separate steps below.
            obj.optJSONObject("incomeDetails")?.let {
                customer.incomeDetails.totalIncome = it.optString("total_income", customer.incomeDetails.totalIncome)
                customer.incomeDetails.incomeType = it.optString("income_type", customer.incomeDetails.incomeType)
                customer.incomeDetails.purchaseNoOfWorkingDays = it.optString("purchase_noofworkingdays", customer.incomeDetails.purchaseNoOfWorkingDays)
                customer.incomeDetails.purchaseDailyAmount = it.optString("purchase_dailyAmount", customer.incomeDetails.purchaseDailyAmount)
                customer.incomeDetails.totalPurchases = it.optString("totalpurchases", customer.incomeDetails.totalPurchases)
                customer.incomeDetails.variableIncomeIncentive = it.optString("variableincome_incentive", customer.incomeDetails.variableIncomeIncentive)
                customer.incomeDetails.s1ProfitLossAcc = it.optString("s1_profitLossAcc", customer.incomeDetails.s1ProfitLossAcc)
                customer.incomeDetails.s1BalSheet2years = it.optString("s1_balSheet2years", customer.incomeDetails.s1BalSheet2years)
                // The yearly block keys exist only for some occupations; when absent these fields
                // keep their values.
                customer.incomeDetails.multiplier = it.optString("multiplier", customer.incomeDetails.multiplier)
                customer.incomeDetails.yearlyIncome = it.optString("yearlyincome", customer.incomeDetails.yearlyIncome)
                customer.incomeDetails.assessmentYear1 = it.optString("assessmentyear_1", customer.incomeDetails.assessmentYear1)
                customer.incomeDetails.assessmentYear2 = it.optString("assessmentyear_2", customer.incomeDetails.assessmentYear2)
                customer.incomeDetails.grossSales1 = it.optString("grossSales_1", customer.incomeDetails.grossSales1)
                customer.incomeDetails.grossSales2 = it.optString("grossSales_2", customer.incomeDetails.grossSales2)
                customer.incomeDetails.netProfit1 = it.optString("netProfit_1", customer.incomeDetails.netProfit1)
                customer.incomeDetails.netProfit2 = it.optString("netProfit_2", customer.incomeDetails.netProfit2)
                customer.incomeDetails.depreciation1 = it.optString("depreciation_1", customer.incomeDetails.depreciation1)
                customer.incomeDetails.depreciation2 = it.optString("depreciation_2", customer.incomeDetails.depreciation2)
                customer.incomeDetails.interestPaidOnSecuredLoans1 = it.optString("intrestPaidOnSecuredLoans_1", customer.incomeDetails.interestPaidOnSecuredLoans1)
                customer.incomeDetails.interestPaidOnSecuredLoans2 = it.optString("intrestPaidOnSecuredLoans_2", customer.incomeDetails.interestPaidOnSecuredLoans2)
                customer.incomeDetails.partnersSalary1 = it.optString("partnersSalary_1", customer.incomeDetails.partnersSalary1)
                customer.incomeDetails.partnersSalary2 = it.optString("partnersSalary_2", customer.incomeDetails.partnersSalary2)
                customer.incomeDetails.cashProfitForTheYear1 = it.optString("cashProfitForTheYear_1", customer.incomeDetails.cashProfitForTheYear1)
                customer.incomeDetails.cashProfitForTheYear2 = it.optString("cashProfitForTheYear_2", customer.incomeDetails.cashProfitForTheYear2)
                customer.incomeDetails.averageCashProfit = it.optString("averageCashProfit", customer.incomeDetails.averageCashProfit)
                customer.incomeDetails.date = it.optString("date", customer.incomeDetails.date)
                customer.incomeDetails.date2 = it.optString("date2", customer.incomeDetails.date2)
                customer.incomeDetails.malaScheme = it.optString("malaScheme", customer.incomeDetails.malaScheme)
                customer.incomeDetails.netMargin = it.optString("netMargin", customer.incomeDetails.netMargin)
                customer.incomeDetails.grossReceiptsTurnover = it.optString("grossReceipts_Turnover", customer.incomeDetails.grossReceiptsTurnover)
                customer.incomeDetails.grossReceiptsNoOfWorkingDays = it.optString("grossReceipts_noofworkingdays", customer.incomeDetails.grossReceiptsNoOfWorkingDays)
                customer.incomeDetails.grossReceiptsDailyAmount = it.optString("grossReceipts_dailyAmount", customer.incomeDetails.grossReceiptsDailyAmount)
                customer.incomeDetails.totalSales = it.optString("totalSales", customer.incomeDetails.totalSales)
                customer.incomeDetails.purchase = it.optString("purchase", customer.incomeDetails.purchase)
            }
            // Nested lookup: if either incomeDetails or banking_itr_details is missing, the block
            // is skipped and the fields are unchanged.
            obj.optJSONObject("incomeDetails")?.optJSONObject("banking_itr_details")?.let {
                customer.incomeDetails.bankAc1 = it.optString("bank_ac_1", customer.incomeDetails.bankAc1)
                customer.incomeDetails.bankAc2 = it.optString("bank_ac_2", customer.incomeDetails.bankAc2)
                customer.incomeDetails.bankAc3 = it.optString("bank_ac_3", customer.incomeDetails.bankAc3)
                customer.incomeDetails.selectMonth = it.optString("select_month", customer.incomeDetails.selectMonth)
                customer.incomeDetails.bankDetails = it.optString("bank_details", customer.incomeDetails.bankDetails)
                customer.incomeDetails.depreciation = it.optString("depreciation", customer.incomeDetails.depreciation)
                customer.incomeDetails.seRemark = it.optString("se_remark", customer.incomeDetails.seRemark)
                customer.incomeDetails.financialYear = it.optString("financial_year", customer.incomeDetails.financialYear)
                customer.incomeDetails.netProfitAfterTax = it.optString("net_profit_after_tax", customer.incomeDetails.netProfitAfterTax)
                customer.incomeDetails.interestPaidToPartner = it.optString("interest_paid_to_partner", customer.incomeDetails.interestPaidToPartner)
                customer.incomeDetails.salaryToPartner = it.optString("salary_to_partner", customer.incomeDetails.salaryToPartner)
                customer.incomeDetails.interestSubsidy = it.optString("interest_subsidy", customer.incomeDetails.interestSubsidy)
                customer.incomeDetails.interestPaidOnLoan = it.optString("interest_paid_on_loan", customer.incomeDetails.interestPaidOnLoan)
                customer.incomeDetails.otherSourcesOfIncome = it.optString("other_sources_of_income", customer.incomeDetails.otherSourcesOfIncome)
                customer.incomeDetails.tutionIncome = it.optString("tution_income", customer.incomeDetails.tutionIncome)
                customer.incomeDetails.rentalIncome = it.optString("rental_income", customer.incomeDetails.rentalIncome)
                customer.incomeDetails.additionalIncome = it.optString("additonal_income", customer.incomeDetails.additionalIncome)
                customer.incomeDetails.additionalIncomeConsidered = it.optString("additonal_income_considered", customer.incomeDetails.additionalIncomeConsidered)
                customer.incomeDetails.briefDescription = it.optString("brief_description", customer.incomeDetails.briefDescription)
            }
            // Justification is present only when basicInfoToJson wrote the yearly block.
            obj.optJSONObject("incomeDetails")?.optJSONObject("justification")?.let {
                customer.incomeDetails.justification.marginInTheSimilarBusiness = it.optString("marginInTheSimilarBusiness", customer.incomeDetails.justification.marginInTheSimilarBusiness)
                customer.incomeDetails.justification.averageBankBalance = it.optString("averageBankBalance", customer.incomeDetails.justification.averageBankBalance)
                customer.incomeDetails.justification.investment = it.optString("investment", customer.incomeDetails.justification.investment)
                customer.incomeDetails.justification.otherAssets = it.optString("otherAssets", customer.incomeDetails.justification.otherAssets)
                customer.incomeDetails.justification.justificationForIncomeGap = it.optString("justificationForIncomeGap", customer.incomeDetails.justification.justificationForIncomeGap)
                customer.incomeDetails.justification.investmentInMachinery = it.optString("invesmentInMachinery", customer.incomeDetails.justification.investmentInMachinery)
                customer.incomeDetails.justification.moneyRollingInMarket = it.optString("moneyRollinginMarket", customer.incomeDetails.justification.moneyRollingInMarket)
                customer.incomeDetails.justification.businessRecordsCheckForMonths = it.optString("businessRecordsCheckforMonths", customer.incomeDetails.justification.businessRecordsCheckForMonths)
                customer.incomeDetails.justification.hasFiledItr = it.optString("hasFiledITR", customer.incomeDetails.justification.hasFiledItr)
                customer.incomeDetails.justification.reasonForFilingLate = it.optString("reasonforfilinglate", customer.incomeDetails.justification.reasonForFilingLate)
                customer.incomeDetails.justification.hasIncomeComputation = it.optString("hasincome_computation", customer.incomeDetails.justification.hasIncomeComputation)
            }
            // Scalar fields of otherIncomeDetails; level, width and height are read as ints, the
            // rest as strings.
            obj.optJSONObject("otherIncomeDetails")?.let {
                customer.otherIncomeDetails.level = it.optInt("totalOtherIncome", customer.otherIncomeDetails.level)
                customer.otherIncomeDetails.title = it.optString("remark", customer.otherIncomeDetails.title)
                customer.otherIncomeDetails.width = it.optInt("considerOtherIncome", customer.otherIncomeDetails.width)
                customer.otherIncomeDetails.height = it.optInt("s1_typeRentalIncome", customer.otherIncomeDetails.height)
                customer.otherIncomeDetails.caption = it.optString("s1_otherIncomeAmount", customer.otherIncomeDetails.caption)
                customer.otherIncomeDetails.note = it.optString("s1_otherIncomeAmount2", customer.otherIncomeDetails.note)
            }
            // The five slots are read separately: rentalIncome to header, dairyIncome to body,
            // agricultureIncome to footer, otherIncome to left, otherIncome2 to right.
            obj.optJSONObject("otherIncomeDetails")?.optJSONObject("rentalIncome")?.let {
                customer.otherIncomeDetails.header.color = it.optString("perMonthAmount", customer.otherIncomeDetails.header.color)
                customer.otherIncomeDetails.header.limit = it.optString("perConsidered", customer.otherIncomeDetails.header.limit)
                customer.otherIncomeDetails.header.offset = it.optString("totalAmount", customer.otherIncomeDetails.header.offset)
            }
            obj.optJSONObject("otherIncomeDetails")?.optJSONObject("dairyIncome")?.let {
                customer.otherIncomeDetails.body.color = it.optString("perMonthAmount", customer.otherIncomeDetails.body.color)
                customer.otherIncomeDetails.body.limit = it.optString("perConsidered", customer.otherIncomeDetails.body.limit)
                customer.otherIncomeDetails.body.offset = it.optString("totalAmount", customer.otherIncomeDetails.body.offset)
            }
            obj.optJSONObject("otherIncomeDetails")?.optJSONObject("agricultureIncome")?.let {
                customer.otherIncomeDetails.footer.color = it.optString("perMonthAmount", customer.otherIncomeDetails.footer.color)
                customer.otherIncomeDetails.footer.limit = it.optString("perConsidered", customer.otherIncomeDetails.footer.limit)
                customer.otherIncomeDetails.footer.offset = it.optString("totalAmount", customer.otherIncomeDetails.footer.offset)
            }
            obj.optJSONObject("otherIncomeDetails")?.optJSONObject("otherIncome")?.let {
                customer.otherIncomeDetails.left.color = it.optString("perMonthAmount", customer.otherIncomeDetails.left.color)
                customer.otherIncomeDetails.left.limit = it.optString("perConsidered", customer.otherIncomeDetails.left.limit)
                customer.otherIncomeDetails.left.offset = it.optString("totalAmount", customer.otherIncomeDetails.left.offset)
            }
            obj.optJSONObject("otherIncomeDetails")?.optJSONObject("otherIncome2")?.let {
                customer.otherIncomeDetails.right.color = it.optString("perMonthAmount", customer.otherIncomeDetails.right.color)
                customer.otherIncomeDetails.right.limit = it.optString("perConsidered", customer.otherIncomeDetails.right.limit)
                customer.otherIncomeDetails.right.offset = it.optString("totalAmount", customer.otherIncomeDetails.right.offset)
            }
            // Only the obligation total here; the lists are rebuilt in the later otherObligations
            // step.
            obj.optJSONObject("otherObligations")?.let {
                customer.obligationDetails.totalObligation = it.optString("totalOtherObligations", customer.obligationDetails.totalObligation)
            }
            // Household expense fields, all strings with current values as fallback.
            obj.optJSONObject("houseHoldExpenses")?.let {
                customer.houseHoldExpenses.mobileConnection = it.optString("mobileConnection", customer.houseHoldExpenses.mobileConnection)
                customer.houseHoldExpenses.avgMobileCharges = it.optString("avg_mobile_charges", customer.houseHoldExpenses.avgMobileCharges)
                customer.houseHoldExpenses.monthlyFeesAmount = it.optString("monthlyfeesamount", customer.houseHoldExpenses.monthlyFeesAmount)
                customer.houseHoldExpenses.monthlyElectricityOutgoing = it.optString("monthlyelectricityoutgoing", customer.houseHoldExpenses.monthlyElectricityOutgoing)
                customer.houseHoldExpenses.otherMajorExp = it.optString("othermajorexp", customer.houseHoldExpenses.otherMajorExp)
                customer.houseHoldExpenses.remarkExpense = it.optString("remark_expense", customer.houseHoldExpenses.remarkExpense)
                customer.houseHoldExpenses.otherMajorExpAmt = it.optString("othermajorexp_amt", customer.houseHoldExpenses.otherMajorExpAmt)
                customer.houseHoldExpenses.foodExpAmt = it.optString("foodexp_amt", customer.houseHoldExpenses.foodExpAmt)
                customer.houseHoldExpenses.clothingExpAmt = it.optString("clothingexp_amt", customer.houseHoldExpenses.clothingExpAmt)
                customer.houseHoldExpenses.shelterExpAmt = it.optString("shelterexp_amt", customer.houseHoldExpenses.shelterExpAmt)
                customer.houseHoldExpenses.rent = it.optString("rent", customer.houseHoldExpenses.rent)
                customer.houseHoldExpenses.waterElectricity = it.optString("water_electricity", customer.houseHoldExpenses.waterElectricity)
                customer.houseHoldExpenses.telephone = it.optString("telephone", customer.houseHoldExpenses.telephone)
                customer.houseHoldExpenses.transport = it.optString("transport", customer.houseHoldExpenses.transport)
                customer.houseHoldExpenses.education = it.optString("education", customer.houseHoldExpenses.education)
                customer.houseHoldExpenses.medicalExpenditure = it.optString("medical_expenditure", customer.houseHoldExpenses.medicalExpenditure)
                customer.houseHoldExpenses.entertainment = it.optString("entertainment", customer.houseHoldExpenses.entertainment)
                customer.houseHoldExpenses.insurance = it.optString("insurance", customer.houseHoldExpenses.insurance)
                customer.houseHoldExpenses.chitsPigmy = it.optString("chits_pigmy", customer.houseHoldExpenses.chitsPigmy)
            }
            // cibil fields are read from the customer object's root.
            customer.cibil.cibilUrl = obj.optString("cibil_url", customer.cibil.cibilUrl)
            customer.cibil.identicalUrl = obj.optString("identical_url", customer.cibil.identicalUrl)
            customer.cibil.cibilScore = obj.optString("cibil_score", customer.cibil.cibilScore)
            // cibil_available is read as an int, unlike the other cibil fields.
            customer.cibil.cibilAvailable = obj.optInt("cibil_available", customer.cibil.cibilAvailable)
            customer.cibil.remark = obj.optString("remark", customer.cibil.remark)
            // The Cost array replaces costArrayList when present.
            obj.optJSONObject("incomeDetails")?.optJSONArray("Cost")?.let { array ->
                customer.incomeDetails.costArrayList.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    val item = CostItem()
                    item.name = e.optString("name")
                    item.amount = e.optString("amount")
                    item.id = e.optInt("id")
                    customer.incomeDetails.costArrayList.add(item)
                }
            }
            // salary_income_details replaces incomeDetailsArray; each entry gets a new
            // IncomeDetails with missing keys as empty strings.
            obj.optJSONArray("salary_income_details")?.let { array ->
                customer.incomeDetailsArray.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    val salaryIncome = IncomeDetails()
                    salaryIncome.fixedIncomeBasic = e.optString("fixedincome_basic")
                    salaryIncome.hra = e.optString("hra")
                    salaryIncome.fixed = e.optString("fixed")
                    salaryIncome.bonusOt = e.optString("bonusOT")
                    salaryIncome.interest = e.optString("interest")
                    salaryIncome.own = e.optString("own")
                    salaryIncome.fixedIncomeDa = e.optString("fixedincome_da")
                    salaryIncome.fixedIncomeOthers = e.optString("fixedincome_others")
                    salaryIncome.variableIncomeIncentive = e.optString("variableincome_incentive")
                    salaryIncome.variableIncomeBonus = e.optString("variableincome_bonus")
                    salaryIncome.variableIncomeOvertime = e.optString("variableincome_overtime")
                    salaryIncome.salaryCreditDate = e.optString("salaryCreditDate")
                    salaryIncome.incomeType = e.optString("income_type")
                    salaryIncome.totalIncome = e.optString("total_income")
                    salaryIncome.pf = e.optString("pf")
                    salaryIncome.pt = e.optString("pt")
                    salaryIncome.incomeTax = e.optString("incomeTax")
                    salaryIncome.loan = e.optString("loan")
                    salaryIncome.otherDeduction = e.optString("otherDeduction")
                    salaryIncome.totalDeduction = e.optString("totalDeduction")
                    // A missing allowance array is treated as empty, so the entry is still added
                    // with no allowances.
                    val allowances = e.optJSONArray("incomeAllowanceDataArrayList") ?: JSONArray()
                    for (k in 0 until allowances.length()) {
                        val a = allowances.getJSONObject(k)
                        val item = IncomeAllowance()
                        item.allowanceName = a.optString("s1_allowanceName")
                        item.allowancePeriod = a.optString("s1_allowancePeriod")
                        item.allowanceAmount = a.optString("s1_allowanceAmount")
                        item.allowanceAverage = a.optString("s1_allowanceAverage")
                        item.allowanceAverageConsider = a.optString("s1_allowanceAverageConsider")
                        item.considerCal = a.optString("consider_cal")
                        item.considerId = a.optInt("consider_id")
                        salaryIncome.incomeAllowanceDataArrayList.add(item)
                    }
                    customer.incomeDetailsArray.add(salaryIncome)
                }
            }
            // All entries go into rows and cells is emptied; basicInfoToJson writes rows and cells
            // together into this one array.
            obj.optJSONObject("otherIncomeDetails")?.optJSONArray("otherIncomeRentedArray")?.let { array ->
                customer.otherIncomeDetails.rows.clear()
                customer.otherIncomeDetails.cells.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    val rented = Layout.Cell()
                    rented.index = e.optInt("typeRentalIncome")
                    rented.label = e.optString("otherIncomeName")
                    rented.color = e.optString("perMonthAmount")
                    rented.limit = e.optString("perConsidered")
                    rented.offset = e.optString("totalAmount")
                    customer.otherIncomeDetails.rows.add(rented)
                }
            }
            // When otherObligations exists, both lists are cleared even if their arrays are
            // missing, since a missing array is read as empty.
            obj.optJSONObject("otherObligations")?.let { obligations ->
                customer.obligationDetails.totalObligation =
                    obligations.optString("totalOtherObligations", customer.obligationDetails.totalObligation)
                val books = obligations.optJSONArray("obligationses") ?: JSONArray()
                customer.obligationDetails.obligations.clear()
                for (i in 0 until books.length()) {
                    val e = books.getJSONObject(i)
                    val book = Book()
                    book.sortOrder = e.optInt("takeninObligation")
                    book.title = e.optString("purpose")
                    book.author = e.optString("lender")
                    // Amounts, tenure, bounces and the cibil flag are read as ints; the empty
                    // strings written for a sortOrder other than 1 read as 0.
                    book.year = e.optInt("loanAmount")
                    book.rating = e.optInt("emiAmount")
                    book.version = e.optInt("tenure")
                    book.language = e.optString("startDate")
                    book.publisher = e.optString("obligationremark")
                    book.edition = e.optInt("noofbounces")
                    book.priority = e.optInt("reflected_in_cibil")
                    book.category = e.optString("status_of_the_loan")
                    book.description = e.optString("source_of_payment")
                    book.url = e.optString("loan_type")
                    book.width = e.optInt("outstanidng_amount")
                    book.height = e.optInt("outstanidng_tenure")
                    book.length = e.optInt("tenure_completed")
                    customer.obligationDetails.obligations.add(book)
                }
                // goftr_obligations rebuilds customer.obligations from description and amount
                // pairs.
                val goftrs = obligations.optJSONArray("goftr_obligations") ?: JSONArray()
                customer.obligations.clear()
                for (i in 0 until goftrs.length()) {
                    val e = goftrs.getJSONObject(i)
                    val goftr = Login()
                    goftr.username = e.optString("obligation_type_description")
                    goftr.token = e.optString("obligation_amount")
                    customer.obligations.add(goftr)
                }
            }
            // Other major expenses replace the list only when the nested array exists.
            obj.optJSONObject("houseHoldExpenses")?.optJSONArray("other_major_expenses")?.let { array ->
                customer.houseHoldExpenses.otherMajorExpenses.clear()
                for (i in 0 until array.length()) {
                    val e = array.getJSONObject(i)
                    val expense = Header()
                    expense.key = e.optString("other_major_expense")
                    expense.value = e.optString("other_major_expense_amount")
                    customer.houseHoldExpenses.otherMajorExpenses.add(expense)
                }
            }
            // The profile from the customer object is preferred; the organisation's copy is used
            // only when the customer object has none.
            val profile = obj.optJSONObject("Applicant_Profile") ?: org?.optJSONObject("Applicant_Profile")
            if (profile != null) {
                customer.profile = profile.optString("profile", customer.profile)
                customer.profileId = profile.optInt("profile_id", customer.profileId)
                customer.profileGroupId = profile.optInt("profile_group_id", customer.profileGroupId)
                customer.industryId = profile.optInt("industry_id", customer.industryId)
                customer.profileValue = profile.optString("profile_value", customer.profileValue)
                customer.profileGroupValue = profile.optString("profile_group_value", customer.profileGroupValue)
                customer.industryValue = profile.optString("industry_value", customer.industryValue)
            }
            // Answers from both places are merged into one new map, organisation answers
            // overwriting customer answers with the same id: if both hold id 5, the organisation's
            // stays. With neither present the map is empty and still replaces profileAnswers.
            val answers = readAnswers(obj.optJSONObject("Applicant_Profile_Question"))
            answers.putAll(readAnswers(org?.optJSONObject("Applicant_Profile_Question")))
            customer.profileAnswers = answers
        }

        /**
         * Builds a new CoApplicant from one coapplicantDatas entry, the shape buildJson writes.
         */
        private fun readCoApplicant(obj: JSONObject): CoApplicant {
            val coApplicant = CoApplicant()
            obj.optJSONObject("VideoPDInfo")?.let { readVideoPd(it, coApplicant.videoPdInfo) }
            val org = obj.optJSONObject("organisationinfo")
            // Organisation images and documents are read only when organisationinfo exists;
            // otherwise the CoApplicant keeps its defaults for them.
            if (org != null) {
                org.optJSONObject("org_Photo")?.let { coApplicant.orgPhoto = jsonToImage(it) }
                org.optJSONObject("org_Signature")?.let { coApplicant.orgSignature = jsonToImage(it) }
                coApplicant.orgKyc = parseDocuments(org.optJSONArray("org_Kyc") ?: JSONArray())
                coApplicant.orgGenericDocuments = parseDocuments(org.optJSONArray("generic_documents") ?: JSONArray())
            }
            // A missing coapplicant_basic_info is read as an empty object, so readBasicInfo still
            // runs and still takes the profile and answers from organisationinfo.
            readBasicInfo(obj.optJSONObject("coapplicant_basic_info") ?: JSONObject(), org, coApplicant.customerBasicInfo)
            obj.optJSONObject("familydetails")?.let { coApplicant.familyDetails = parseFamily(it) }
            coApplicant.add = obj.optInt("add", coApplicant.add)
            coApplicant.stepNumber = obj.optInt("stepnumber", coApplicant.stepNumber)
            coApplicant.newApplicantCategory = obj.optString("new_applicant_category", coApplicant.newApplicantCategory)
            coApplicant.applicantCategory = obj.optInt("applicant_category", coApplicant.applicantCategory)
            coApplicant.applicantCategoryValue = obj.optString("applicant_category_value", coApplicant.applicantCategoryValue)
            coApplicant.decisionTaken = obj.optString("co_applicant_decisiontaken", coApplicant.decisionTaken)
            coApplicant.selectedTxtId = obj.optInt("co_applicant_selectedtxt_id", coApplicant.selectedTxtId)
            coApplicant.selectedTxtRemark = obj.optString("co_applicant_selectedtxt_remark", coApplicant.selectedTxtRemark)
            obj.optJSONObject("applicant_photo")?.let { coApplicant.applicantPhoto = jsonToImage(it) }
            obj.optJSONObject("applicant_signatire")?.let { coApplicant.applicantSignature = jsonToImage(it) }
            // Document lists here default to empty when absent, unlike fromJson, which keeps the
            // main applicant's lists in that case.
            coApplicant.documentPhotos = parseDocuments(obj.optJSONArray("applicant_document_photos") ?: JSONArray())
            coApplicant.genericDocuments = parseDocuments(obj.optJSONArray("generic_documents") ?: JSONArray())
            coApplicant.genericAvailable = obj.optInt("generic_available", coApplicant.genericAvailable)
            return coApplicant
        }
    }
}
