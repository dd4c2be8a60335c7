package app.util

import android.util.Log
import app.model2.Book
import app.model2.CostItem
import app.model2.CustomerBasicInfo
import app.model2.Header
import app.model2.IncomeAllowance
import app.model2.IncomeDetails
import app.model2.Layout
import app.model2.Login
import app.prefs.AppPreferences
import org.json.JSONArray
import org.json.JSONObject

class CustomerInfoJson {

    /**
     * The companion is named Builder. buildJson is private, so it is reachable only from inside
     * this companion.
     */
    companion object Builder {

        /**
         * Turns the customer's basic information, addresses, cash flows, income, obligations,
         * household expenses and profile answers into one JSON object.
         */
        private fun buildJson(customer: CustomerBasicInfo): JSONObject {
            // Every put below sits in one try block, and this root is created outside it. A
            // failure partway through still returns this object, but it holds only the keys put
            // before the failing line. Under org.json on Android, put with a null value removes
            // the key, so a null property shows up as a missing key, not as JSON null.
            val root = JSONObject()

            try {
                root.put("first_name", customer.firstName)
                root.put("middle_name", customer.middleName)
                root.put("last_name", customer.lastName)
                root.put("customer_id", customer.customerId)
                root.put("organization_name", customer.organizationName)
                root.put("date_of_incorporation", customer.dateOfIncorporation)
                root.put("customer_dob", customer.customerDob)
                root.put("mobile_no", customer.mobileNo)
                root.put("alternate_mobile_no", customer.alternateMobileNo)
                root.put("ixl_lead_id", customer.ixlLeadId)
                root.put("occupation", customer.occupation)//Int
                root.put("isnone", customer.isNone)
                root.put("majorincome", customer.majorIncome)
                root.put("incomeconsidered", customer.incomeConsidered)

                root.put("propertyowner", customer.propertyOwner)
                // This key is "remarks", plural. The root also gets a separate "remark" from the
                // CIBIL data further down.
                root.put("remarks",customer.remarks)
                root.put("lat", customer.lat)
                root.put("long", customer.longitude)

                // The residential and business address objects use the same key set, so keep the
                // two in step. The business object adds only the two vintage keys.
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
                // The output key is "pincodetId", while the property is pincodeId. Renaming the
                // key changes the JSON that is produced.
                resJson.put("pincodetId", customer.residentialAddress.pincodeId)

                resJson.put("district", customer.residentialAddress.district)
                resJson.put("state", customer.residentialAddress.state)
                resJson.put("country", customer.residentialAddress.country)

                resJson.put("useAsCommAddress", customer.residentialAddress.useAsCommAddress)

                root.put("residential_address", resJson)//Json Object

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
                // This key is spelled the same as in the residential object. Keep both spellings
                // identical.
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


                val custJson = JSONObject()
                // The declared and assessed cash flow objects share one key set. A key added to
                // one should go to the other too.
                custJson.put("category", customer.cashFlowCustomerDeclared.category)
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
                custJson.put("highest_invoice_recorded", customer.cashFlowCustomerDeclared.highestInvoice)
                custJson.put("lowest_invoice_recorded", customer.cashFlowCustomerDeclared.lowestInvoice)
                custJson.put("average_invoice_recorded", customer.cashFlowCustomerDeclared.averageInvoice)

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

                custJson.put(
                    "purchases_of_row_material",
                    customer.cashFlowCustomerDeclared.purchasesOfRowMaterial
                )

                custJson.put("wages", customer.cashFlowCustomerDeclared.wages)

                custJson.put("electricity", customer.cashFlowCustomerDeclared.electricity)
                custJson.put("exp_rent", customer.cashFlowCustomerDeclared.expRent)
                custJson.put("other_exp", customer.cashFlowCustomerDeclared.otherExp)
                custJson.put("monthly_exp", customer.cashFlowCustomerDeclared.monthlyExp)
                custJson.put("net_profit", customer.cashFlowCustomerDeclared.netProfit)

                root.put("cash_flow_customer_declared", custJson)//Json Object


                val assessedJson = JSONObject()
                // This mirrors the key set of cash_flow_customer_declared above.
                assessedJson.put("category", customer.cashFlowAssessed.category)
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
                assessedJson.put("highest_invoice_recorded", customer.cashFlowAssessed.highestInvoice)
                assessedJson.put("lowest_invoice_recorded", customer.cashFlowAssessed.lowestInvoice)
                assessedJson.put("average_invoice_recorded", customer.cashFlowAssessed.averageInvoice)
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
                    customer.cashFlowAssessed.purchasesOfRowMaterial
                )

                assessedJson.put("wages", customer.cashFlowAssessed.wages)
                assessedJson.put("electricity", customer.cashFlowAssessed.electricity)
                assessedJson.put("exp_rent", customer.cashFlowAssessed.expRent)
                assessedJson.put("other_exp", customer.cashFlowAssessed.otherExp)
                assessedJson.put("monthly_exp", customer.cashFlowAssessed.monthlyExp)
                assessedJson.put("net_profit", customer.cashFlowAssessed.netProfit)

                root.put("cash_flow_assessed", assessedJson)//Json Object

                val incJson = JSONObject()
                incJson.put("total_income", customer.incomeDetails.totalIncome)

                incJson.put("income_type", customer.incomeDetails.incomeType)

                // These banking and ITR figures are nested under banking_itr_details inside
                // incomeDetails, not placed directly in incomeDetails.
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

                // These keys sit directly in incomeDetails and are written for every occupation.
                incJson.put("purchase_noofworkingdays", customer.incomeDetails.purchaseNoOfWorkingDays)
                incJson.put("purchase_dailyAmount", customer.incomeDetails.purchaseDailyAmount)
                incJson.put("totalpurchases", customer.incomeDetails.totalPurchases)
                // The same key name also appears in each salary entry below. Here it comes from
                // incomeDetails, not from incomeDetailsArray.
                incJson.put(
                    "variableincome_incentive",
                    customer.incomeDetails.variableIncomeIncentive
                )
                incJson.put("s1_profitLossAcc", customer.incomeDetails.s1ProfitLossAcc)
                incJson.put("s1_balSheet2years", customer.incomeDetails.s1BalSheet2years)

                // Yearly figures and income justification only for occupations 1 and 4
                if (customer.occupation == 1 || customer.occupation == 4) {
                    // Other occupations omit these keys entirely, justification included, rather
                    // than sending them empty. So the shape of incomeDetails depends on
                    // occupation.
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

                    // The justification object is nested inside incomeDetails, and it exists only
                    // for occupations 1 and 4.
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

                // These keys are written for every occupation, after the occupation-specific
                // block.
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

                // This reads back the value put on the line above. If that value was null, put
                // removed the key, getString throws JSONException, and the build stops here. Then
                // totalSales, purchase, Cost and every later section such as salary, other income,
                // obligations, expenses and profile are absent from the result.
                AppLogger.log.d("New Data: ${incJson.getString("grossReceipts_dailyAmount")}")

                incJson.put("totalSales", customer.incomeDetails.totalSales)
                incJson.put("purchase", customer.incomeDetails.purchase)


                val indirectCostArray = JSONArray()
                for (k in 0 until customer.incomeDetails.costArrayList.size) {
                    val jsonobj = JSONObject()
                    // The cast throws ClassCastException if the list holds any other type. That
                    // ends the build through the outer catch. An empty list still writes "Cost" as
                    // an empty array.
                    val item = customer.incomeDetails.costArrayList.get(k) as CostItem
                    jsonobj.put("name", item.name)
                    jsonobj.put("amount", item.amount)
                    jsonobj.put("id", item.id)
                    indirectCostArray.put(jsonobj)
                }

                AppLogger.log.d("Indirect Cost ${indirectCostArray}")
                incJson.put("Cost", indirectCostArray)

                root.put("incomeDetails", incJson)

                val incomeDetailsArray = JSONArray()
                for (k in 0 until customer.incomeDetailsArray.size) {
                    // Each element must be an IncomeDetails, or the cast aborts the build. An
                    // empty list writes salary_income_details as [].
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

                    jsonobj.put("pf", salaryIncome.pf)
                    jsonobj.put("pt", salaryIncome.pt)
                    jsonobj.put("incomeTax", salaryIncome.incomeTax)
                    jsonobj.put("loan", salaryIncome.loan)
                    jsonobj.put("otherDeduction", salaryIncome.otherDeduction)
                    jsonobj.put("totalDeduction", salaryIncome.totalDeduction)

                    val allowanceArray = JSONArray()
                    // Every salary entry carries its own allowance array, which is empty when it
                    // has no allowances. Allowance keys use the s1_ prefix except consider_cal and
                    // consider_id.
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
                root.put("salary_income_details", incomeDetailsArray)

                val otherJson = JSONObject()

                // The fixed income sources below each become a nested object with the same three
                // keys: perMonthAmount, perConsidered and totalAmount.
                otherJson.put(
                    "totalOtherIncome",
                    customer.otherIncomeDetails.totalOtherIncome
                )

                //RentalIncome
                val rentJson = JSONObject()
                rentJson.put("perMonthAmount", customer.otherIncomeDetails.rentalIncome
                    .perMonthAmount)
                rentJson.put(
                    "perConsidered",
                    customer.otherIncomeDetails.rentalIncome.perConsidered
                )
                rentJson.put("totalAmount", customer.otherIncomeDetails.rentalIncome.totalAmount)
                otherJson.put("rentalIncome", rentJson)


                //DiaryIncome
                val diaryJson = JSONObject()
                diaryJson.put("perMonthAmount", customer.otherIncomeDetails.dairyIncome
                    .perMonthAmount)
                diaryJson.put("perConsidered", customer.otherIncomeDetails.dairyIncome
                    .perConsidered)
                diaryJson.put("totalAmount", customer.otherIncomeDetails.dairyIncome
                    .totalAmount)
                otherJson.put("dairyIncome", diaryJson)

                //Agriculture Income
                val agrJson = JSONObject()
                agrJson.put("perMonthAmount", customer.otherIncomeDetails.agricultureIncome
                    .perMonthAmount)
                agrJson.put("perConsidered", customer.otherIncomeDetails.agricultureIncome
                    .perConsidered)
                agrJson.put("totalAmount", customer.otherIncomeDetails.agricultureIncome
                    .totalAmount)
                otherJson.put("agricultureIncome", agrJson)

                //Other Income
                val otherIncomeJson = JSONObject()
                otherIncomeJson.put("perMonthAmount", customer.otherIncomeDetails.otherIncome
                    .perMonthAmount)
                otherIncomeJson.put("perConsidered", customer.otherIncomeDetails.otherIncome
                    .perConsidered)
                otherIncomeJson.put("totalAmount", customer.otherIncomeDetails.otherIncome
                    .totalAmount)
                otherJson.put("otherIncome", otherIncomeJson)

                //Other Income
                val otherIncomeJson2 = JSONObject()
                otherIncomeJson2.put("perMonthAmount", customer.otherIncomeDetails.otherIncome2
                    .perMonthAmount)
                otherIncomeJson2.put("perConsidered", customer.otherIncomeDetails.otherIncome2
                    .perConsidered)
                otherIncomeJson2.put("totalAmount", customer.otherIncomeDetails.otherIncome2
                    .totalAmount)
                otherJson.put("otherIncome2", otherIncomeJson2)

                //Other Rented Income
                val rentedIncomeArray = JSONArray()
                for (i in 0 until customer.otherIncomeDetails.rentalIncomeArray.size) {
                    val rentedJson = JSONObject()
                    // Each element must be a Layout.Cell. The JSON keys come from its fields in
                    // this fixed pairing: index, label, color, limit, offset.
                    val rented = customer.otherIncomeDetails.rentalIncomeArray.get(i) as
                            Layout.Cell
                    rentedJson.put("typeRentalIncome", rented.index)
                    rentedJson.put("otherIncomeName", rented.label)
                    rentedJson.put("perMonthAmount", rented.color)
                    rentedJson.put("perConsidered", rented.limit)
                    rentedJson.put("totalAmount", rented.offset)
                    rentedIncomeArray.put(rentedJson)
                }

                //Other Income  Array
                for (i in 0 until customer.otherIncomeDetails.incomeArray.size) {
                    val rentedJson = JSONObject()
                    val rented = customer.otherIncomeDetails.incomeArray.get(i) as
                            Layout.Cell
                    rentedJson.put("typeRentalIncome", rented.index)
                    rentedJson.put("otherIncomeName", rented.label)
                    rentedJson.put("perMonthAmount", rented.color)
                    rentedJson.put("perConsidered", rented.limit)
                    rentedJson.put("totalAmount", rented.offset)
                    rentedIncomeArray.put(rentedJson)
                }
                // Both keys get the same combined array object, rental rows followed by
                // other-income rows.
                otherJson.put("otherIncomeRentedArray", rentedIncomeArray)
                otherJson.put("otherIncomeArray", rentedIncomeArray)

                //Other Remark

                otherJson.put("remark", customer.otherIncomeDetails.remark)
                otherJson.put(
                    "considerOtherIncome",
                    customer.otherIncomeDetails.considerOtherIncome
                )
                otherJson.put(
                    "s1_typeRentalIncome",
                    customer.otherIncomeDetails.s1TypeRentalIncome
                )
                otherJson.put(
                    "s1_otherIncomeAmount",
                    customer.otherIncomeDetails.s1OtherIncomeAmount
                )
                otherJson.put(
                    "s1_otherIncomeAmount2",
                    customer.otherIncomeDetails.s1OtherIncomeAmount2
                )

                root.put("otherIncomeDetails", otherJson)

                val otherObsJson = JSONObject()
                otherObsJson.put(
                    "totalOtherObligations",
                    customer.otherObligations.totalOtherObligations
                )

                val obs = JSONArray()

                for (i in 0 until customer.otherObligations.obligationses.size) {
                    val obsJson = JSONObject()
                    val book = customer.otherObligations.obligationses.get(i) as
                            Book
                    // takeninObligation is always written, whatever branch follows.
                    obsJson.put("takeninObligation", book.sortOrder)
                    // Only sortOrder 1 fills the loan details. Any other value still writes all
                    // fifteen keys, as empty strings, so every entry in obligationses has the same
                    // key set. For example, sortOrder 0 gives takeninObligation 0 with purpose,
                    // lender and the rest as "".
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

                // The detailed obligations and the goftr list are both nested under
                // otherObligations, next to totalOtherObligations.
                otherObsJson.put("obligationses", obs)

                val goftrObs = JSONArray()
                for (i in 0 until customer.obligations.size) {
                    val goftrobsJson = JSONObject()
                    // Each element must be a Login. Its username and token fill the description
                    // and amount keys. An empty list writes goftr_obligations as [].
                    val goftr = customer.obligations.get(i) as Login
                    goftrobsJson.put("obligation_type_description", goftr.username)
                    goftrobsJson.put("obligation_amount", goftr.token)
                    goftrObs.put(goftrobsJson)
                }
                otherObsJson.put("goftr_obligations", goftrObs)
                root.put("otherObligations", otherObsJson)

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

                // These expense keys are written for every customer whatever the values. A null
                // value removes the key instead.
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
                for (j in 0 until customer.houseHoldExpenses.otherMajorExpenses.size) {
                    val otherMajorExpObsJson = JSONObject()
                    // Each element must be a Header. Its key and value become the expense name and
                    // amount.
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
                // An empty otherMajorExpenses list still writes this key as [].
                houseJson.put("other_major_expenses", otherMajorExpObsArray)//array

                root.put("houseHoldExpenses",houseJson)

                // The CIBIL fields go on the root object, not into a nested object. The "remark"
                // key here is separate from "remarks", which is written from customer.remarks.
                root.put("cibil_url",customer.cibil.cibilUrl)
                root.put("identical_url",customer.cibil.identicalUrl)
                root.put("cibil_score",customer.cibil.cibilScore)
                root.put("cibil_available",customer.cibil.cibilAvailable)
                root.put("remark",customer.cibil.remark)




                // Profile Question: only the answers whose ids are stored in the preferences
                val profileQuestionArray =
                    JSONArray(AppPreferences.profileQuestionId)
                // The preference string parsed just above must be a JSON array. If it does not
                // parse, JSONException ends the build. If an element is not numeric, getInt throws
                // and has the same effect. In both cases Applicant_Profile_Question,
                // Applicant_Profile and the job and income type keys are never written.
                val profileQuestionList = ArrayList<Int>()
                for (i in 0 until profileQuestionArray.length()) {
                    profileQuestionList.add(profileQuestionArray.getInt(i))
                }

                val allQuestionJson = JSONObject()
                // A null questions map throws here and is caught below. The profile questions and
                // every key after them are then left out.
                val answerArrayList = customer.questions!!
                val answerIterator = answerArrayList.entries.iterator()
                while (answerIterator.hasNext()) {
                    val pair = answerIterator.next()
                    val questionId = pair.key

                    val answerObject = pair.value

                    val id = answerObject.id
                    // Only answers whose id appears in the stored id list are written. With stored
                    // ids [3, 7] and answers with ids 3, 5 and 7, the output holds entries keyed
                    // "3" and "7".
                    if (profileQuestionList.contains(id)) {
                        val questionJson = JSONObject()

                        val subQuestionId = answerObject.subquestionId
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

                        // The answer id, not the map key, names the entry. Two answers that share
                        // an id write to the same key, so the one the iterator reaches last wins.
                        allQuestionJson.put(id.toString(), questionJson)
                    }
                }

                root.put("Applicant_Profile_Question", allQuestionJson)


                // The profile and industry fields are grouped under Applicant_Profile. The job and
                // income type fields that follow stay on the root.
                val applicantProfileJson = JSONObject()
                applicantProfileJson.put("profile", customer.profile)
                applicantProfileJson.put("profile_group_id", customer.profileGroupId)
                applicantProfileJson.put("industry_id", customer.industryId)
                applicantProfileJson.put("profile_value", customer.profileValue)
                applicantProfileJson.put("industry_value", customer.industryValue)
                applicantProfileJson.put("profile_group_value", customer.profileGroupValue)

                root.put("Applicant_Profile", applicantProfileJson)

                // These root keys are written last, so any earlier failure leaves them out.
                root.put("job_type_id", customer.jobTypeId)
                root.put("income_type_id", customer.incomeTypeId)
                root.put("job_type_name", customer.jobTypeName)
                root.put("income_type_name", customer.incomeTypeName)


            } catch (e: Exception) {
                // Any exception ends the build here and is only logged, never rethrown. Possible
                // causes include the casts on list items, the non-null assertion on questions,
                // parsing the stored question ids, and getString on a missing key. The caller gets
                // the partly filled root with no error signal, so keys put later are the first to
                // go missing.
                Log.e("EXCEPTION ", e.toString())
            }




            // The root is always returned, never null. On failure it is the partial object.
            AppLogger.log.d("""Customer basic info object...$root""")
            return root
        }
    }
}
