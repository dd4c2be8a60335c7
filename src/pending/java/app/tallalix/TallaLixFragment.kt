package app.tallalix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.base.BaseFragment
import app.binding.TallaLixBinding
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import kotlin.math.roundToInt

/**
 * Screen with two side-by-side assessments that share one purpose: fields ending in 1 feed the
 * first assessment and fields ending in 2 feed the second. Each column keeps its own set of
 * working values below, so a recalculation of one column never reads or overwrites the other.
 */
class TallaLixFragment : BaseFragment(), View.OnClickListener {
    lateinit var pdActivity: PDActivity
    lateinit var tallaLixBinding: TallaLixBinding

    /**
     * Working values for column 1. They are fields rather than locals, so a value that a pass does
     * not reassign keeps what the previous pass left in it.
     */
    private var firstValue = 0.0
    private var secondValue = 0.0
    private var baseAmount = 0.0
    private var multiplier = 0.0
    private var grossAmount = 0.0
    private var netAmount = 0.0
    private var netPercent = 0.0
    private var deductionOne = 0.0
    private var deductionTwo = 0.0
    private var deductionThree = 0.0
    private var deductionFour = 0.0
    private var deductionFive = 0.0
    private var totalDeductions = 0.0
    private var balance = 0.0
    private var balancePercent = 0.0

    /**
     * Working values for column 2, mirroring the column 1 set one for one.
     */
    private var altFirstValue = 0.0
    private var altSecondValue = 0.0
    private var altBaseAmount = 0.0
    private var altMultiplier = 0.0
    private var altGrossAmount = 0.0
    private var altNetAmount = 0.0
    private var altNetPercent = 0.0
    private var altDeductionOne = 0.0
    private var altDeductionTwo = 0.0
    private var altDeductionThree = 0.0
    private var altDeductionFour = 0.0
    private var altDeductionFive = 0.0
    private var altTotalDeductions = 0.0
    private var altBalance = 0.0
    private var altBalancePercent = 0.0

    /**
     * Gate checked at the top of both calculators. clearFields turns it off while it zeroes every
     * field, so those setText calls do not each start a recalculation on half-cleared input.
     */
    private var calculationEnabled = true

    /**
     * Every input a calculator reads gets a watcher. Column 1 inputs recalculate only column 1 and
     * column 2 inputs only column 2. The output fields (dailySales, averageInvoiceRecorded,
     * monthlySales, grossProfit, margin, monthlyExp, netProfit, expMargin) have no watchers.
     * Because the calculators write to those fields, adding a watcher on any of them would make a
     * calculation set off another one.
     */
    private fun addTextWatchers () {
        tallaLixBinding.etNoOfUnits1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etNoOfUnits2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        tallaLixBinding.etAverageSalePrice1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etAverageSalePrice2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        tallaLixBinding.etDaysOfOperation1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etDaysOfOperation2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etPurchasesOfRowMaterial1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etPurchasesOfRowMaterial2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etWages1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etWages2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etElectricity1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etElectricity2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etExpRent1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etExpRent2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etOtherExp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etOtherExp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etHighestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etHighestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etLowestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etLowestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etTotalBillingPerDay1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.etTotalBillingPerDay2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })


    }

    private fun calculateFirst() {
        try {
            if (!calculationEnabled) return

            // Base amount calculation based on purpose
            when {
                // These purpose strings, including the spelling "Footfall Bases Assessment", must
                // stay identical to the list in setupSpinner and the checks in applyVisibility, or
                // no branch will match.
                tallaLixBinding.etPurpose.text.toString() == "Unit Based Assessment" -> {
                    // Units * Price
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice1.text.toString()).toDouble()
                    // Example: 10 units at 50 gives a daily figure of 500, which is also shown in
                    // dailySales1.
                    baseAmount = firstValue * secondValue
                    tallaLixBinding.etDailySales1.setText(baseAmount.roundToInt().toString())
                }
                tallaLixBinding.etPurpose.text.toString() == "Bill/Record Based" -> {
                    // (Highest + Lowest) / 2
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded1.text.toString()).toDouble()
                    // Example: highest 900 and lowest 300 give 600, which is also shown in
                    // averageInvoiceRecorded1.
                    baseAmount = (firstValue + secondValue) / 2
                    tallaLixBinding.etAverageInvoiceRecorded1.setText(baseAmount.roundToInt().toString())
                }
                tallaLixBinding.etPurpose.text.toString() == "Footfall Bases Assessment" -> {
                    // Total Billing
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer1.text.toString()).toDouble()
                    // In this mode the base is taken directly from totalBillingPerDay1, so that is
                    // the field whose watcher drives a recalculation.
                    baseAmount = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay1.text.toString()).toDouble()
                }
            }

            // Days of Operation
            multiplier = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation1.text.toString()).toDouble()

            // Expenses
            deductionOne = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial1.text.toString()).toDouble()
            deductionTwo = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages1.text.toString()).toDouble()
            deductionThree = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity1.text.toString()).toDouble()
            deductionFour = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent1.text.toString()).toDouble()
            deductionFive = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp1.text.toString()).toDouble()

            // Example: a base of 500 over 26 days of operation gives 13000, which is shown as
            // monthlySales1.
            grossAmount = baseAmount * multiplier
            // Only the first deduction, raw material purchases, is taken off here, giving the
            // figure shown as grossProfit1. All five are subtracted further down for netProfit1.
            // Example: 13000 - 5200 = 7800.
            netAmount = grossAmount - deductionOne
            // This is Double division, so a gross of zero does not throw. It yields NaN when the
            // net is also zero and ±Infinity otherwise, and that value goes on to roundToInt. Example:
            // 7800 / 13000 * 100 = 60.
            netPercent = (netAmount / grossAmount) * 100

            totalDeductions =
                deductionOne + deductionTwo + deductionThree + deductionFour + deductionFive

            // Example: deductions of 5200 + 1000 + 300 + 1500 + 500 = 8500 leave 13000 - 8500 =
            // 4500.
            balance = grossAmount - totalDeductions
            // Example: 4500 / 13000 * 100 ≈ 34.6. The same zero-gross rule as for netPercent
            // applies.
            balancePercent = (balance / grossAmount) * 100

            tallaLixBinding.etMonthlySales1.setText(grossAmount.roundToInt().toString())
            tallaLixBinding.etGrossProfit1.setText(netAmount.roundToInt().toString())
            tallaLixBinding.etMargin1.setText(netPercent.roundToInt().toString())
            tallaLixBinding.etMonthlyExp1.setText(totalDeductions.roundToInt().toString())
            tallaLixBinding.etNetProfit1.setText(balance.roundToInt().toString())
            tallaLixBinding.etExpMargin1.setText(balancePercent.roundToInt().toString())

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }
    /**
     * Column 2 counterpart of calculateFirst, reading only fields ending in 2 and writing only the
     * alt working values and column 2 outputs. The rules for purpose matching, division and
     * failure handling are the same as in calculateFirst.
     */
    private fun calculateSecond() {
        try {
            if (!calculationEnabled) return

            // Base amount calculation based on purpose
            when {
                tallaLixBinding.etPurpose.text.toString() == "Unit Based Assessment" -> {
                    // Units * Price
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice2.text.toString()).toDouble()
                    altBaseAmount = altFirstValue * altSecondValue
                    tallaLixBinding.etDailySales2.setText(altBaseAmount.roundToInt().toString())
                }
                tallaLixBinding.etPurpose.text.toString() == "Bill/Record Based" -> {
                    // (Highest + Lowest) / 2
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded2.text.toString()).toDouble()
                    altBaseAmount = (altFirstValue + altSecondValue) / 2
                    tallaLixBinding.etAverageInvoiceRecorded2.setText(altBaseAmount.roundToInt().toString())
                }
                tallaLixBinding.etPurpose.text.toString() == "Footfall Bases Assessment" -> {
                    // Total Billing
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer2.text.toString()).toDouble()
                    altBaseAmount = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay2.text.toString()).toDouble()
                }
            }

            // Days of Operation
            altMultiplier = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation2.text.toString()).toDouble()

            // Expenses
            altDeductionOne = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial2.text.toString()).toDouble()
            altDeductionTwo = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages2.text.toString()).toDouble()
            altDeductionThree = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity2.text.toString()).toDouble()
            altDeductionFour = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent2.text.toString()).toDouble()
            altDeductionFive = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp2.text.toString()).toDouble()

            altGrossAmount = altBaseAmount * altMultiplier
            altNetAmount = altGrossAmount - altDeductionOne
            altNetPercent = (altNetAmount / altGrossAmount) * 100

            altTotalDeductions =
                altDeductionOne + altDeductionTwo + altDeductionThree + altDeductionFour + altDeductionFive

            altBalance = altGrossAmount - altTotalDeductions
            altBalancePercent = (altBalance / altGrossAmount) * 100

            tallaLixBinding.etMonthlySales2.setText(altGrossAmount.roundToInt().toString())
            tallaLixBinding.etGrossProfit2.setText(altNetAmount.roundToInt().toString())
            tallaLixBinding.etMargin2.setText(altNetPercent.roundToInt().toString())
            tallaLixBinding.etMonthlyExp2.setText(altTotalDeductions.roundToInt().toString())
            tallaLixBinding.etNetProfit2.setText(altBalance.roundToInt().toString())
            tallaLixBinding.etExpMargin2.setText(altBalancePercent.roundToInt().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }
    /**
     * Resets both columns to "0" and the notes to empty. It does not recalculate afterwards: the
     * output fields are zeroed directly here, so they already agree with the zeroed inputs.
     */
    private fun clearFields() {

        // Must be switched off before the first setText, because every watched input below would
        // otherwise trigger a calculation.
        calculationEnabled = false

        tallaLixBinding.etNoOfUnits1.setText("0")
        tallaLixBinding.etAverageSalePrice1.setText("0")
        tallaLixBinding.etDailySales1.setText("0")
        tallaLixBinding.etDaysOfOperation1.setText("0")
        tallaLixBinding.etMargin1.setText("0")
        tallaLixBinding.etExpMargin1.setText("0")
        tallaLixBinding.etGrossProfit1.setText("0")
        tallaLixBinding.etNotesOnAssessment1.setText("")
        tallaLixBinding.etExpNotesOnAssessment1.setText("")
        tallaLixBinding.etHighestInvoiceRecorded1.setText("0")
        tallaLixBinding.etLowestInvoiceRecorded1.setText("0")
        tallaLixBinding.etAverageInvoiceRecorded1.setText("0")
        tallaLixBinding.etAverageFootfallPerDay1.setText("0")
        tallaLixBinding.etAverageBillingPerCustomer1.setText("0")
        tallaLixBinding.etTotalBillingPerDay1.setText("0")
        tallaLixBinding.etPurchasesOfRowMaterial1.setText("0")
        tallaLixBinding.etWages1.setText("0")
        tallaLixBinding.etElectricity1.setText("0")
        tallaLixBinding.etExpRent1.setText("0")
        tallaLixBinding.etOtherExp1.setText("0")
        tallaLixBinding.etMonthlyExp1.setText("0")
        tallaLixBinding.etNetProfit1.setText("0")
        tallaLixBinding.etMonthlySales1.setText("0")

        tallaLixBinding.etNoOfUnits2.setText("0")
        tallaLixBinding.etAverageSalePrice2.setText("0")
        tallaLixBinding.etDailySales2.setText("0")
        tallaLixBinding.etDaysOfOperation2.setText("0")
        tallaLixBinding.etMargin2.setText("0")
        tallaLixBinding.etExpMargin2.setText("0")
        tallaLixBinding.etGrossProfit2.setText("0")
        tallaLixBinding.etNotesOnAssessment2.setText("")
        tallaLixBinding.etExpNotesOnAssessment2.setText("")
        tallaLixBinding.etHighestInvoiceRecorded2.setText("0")
        tallaLixBinding.etLowestInvoiceRecorded2.setText("0")
        tallaLixBinding.etAverageInvoiceRecorded2.setText("0")
        tallaLixBinding.etAverageFootfallPerDay2.setText("0")
        tallaLixBinding.etAverageBillingPerCustomer2.setText("0")
        tallaLixBinding.etTotalBillingPerDay2.setText("0")
        tallaLixBinding.etPurchasesOfRowMaterial2.setText("0")
        tallaLixBinding.etWages2.setText("0")
        tallaLixBinding.etElectricity2.setText("0")
        tallaLixBinding.etExpRent2.setText("0")
        tallaLixBinding.etOtherExp2.setText("0")
        tallaLixBinding.etMonthlyExp2.setText("0")
        tallaLixBinding.etNetProfit2.setText("0")
        tallaLixBinding.etMonthlySales2.setText("0")

        // Must be re-enabled before returning. If this line were skipped, the screen would stop
        // recalculating on any later edit.
        calculationEnabled = true
    }

    /**
     * Copies every field of both columns into pdActivity.lead.cashFlow. Numbers are parsed here
     * with no catch, so an unparseable field throws out of onClick before openNextScreen runs.
     * Both assessments store the same purpose, because the screen has a single purpose field.
     */
    private fun saveToModel () {

        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purpose = tallaLixBinding.etPurpose.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etDailySales1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.etMargin1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpMargin1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etGrossProfit1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etNotesOnAssessment1.text.toString())
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpNotesOnAssessment1.text.toString())
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlySales1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlyExp1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etNetProfit1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.purpose = tallaLixBinding.etPurpose.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etDailySales2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.etMargin2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpMargin2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etGrossProfit2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.notesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etNotesOnAssessment2.text.toString())
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expNotesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpNotesOnAssessment2.text.toString())
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlySales2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlyExp2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etNetProfit2.text.toString()).toDouble()

    }
    /**
     * Fills both columns from pdActivity.lead.cashFlow. Only firstAssessment.purpose is read back,
     * because the single purpose field serves both columns. initialize calls this before the
     * watchers are attached, so the setText calls here do not trigger calculations.
     */
    private fun loadFromModel () {

        tallaLixBinding.etPurpose.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purpose)
        tallaLixBinding.etNoOfUnits1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.noOfUnits.roundToInt().toString())
        tallaLixBinding.etAverageSalePrice1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice.roundToInt().toString())
        tallaLixBinding.etDailySales1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.dailySales.roundToInt().toString())
        tallaLixBinding.etDaysOfOperation1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation.roundToInt().toString())
        tallaLixBinding.etMargin1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.margin.roundToInt().toString())
        tallaLixBinding.etExpMargin1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expMargin.roundToInt().toString())
        tallaLixBinding.etGrossProfit1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.grossProfit.roundToInt().toString())
        tallaLixBinding.etNotesOnAssessment1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment)
        tallaLixBinding.etExpNotesOnAssessment1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment)
        tallaLixBinding.etMonthlySales1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlySales.roundToInt().toString())
        tallaLixBinding.etHighestInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etLowestInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etAverageInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etAverageFootfallPerDay1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay.roundToInt().toString())
        tallaLixBinding.etAverageBillingPerCustomer1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer.roundToInt().toString())
        tallaLixBinding.etTotalBillingPerDay1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay.roundToInt().toString())
        tallaLixBinding.etPurchasesOfRowMaterial1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial.roundToInt().toString())
        tallaLixBinding.etWages1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.wages.roundToInt().toString())
        tallaLixBinding.etElectricity1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.electricity.roundToInt().toString())
        tallaLixBinding.etExpRent1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expRent.roundToInt().toString())
        tallaLixBinding.etOtherExp1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.otherExp.roundToInt().toString())
        tallaLixBinding.etMonthlyExp1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlyExp.roundToInt().toString())
        tallaLixBinding.etNetProfit1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.netProfit.roundToInt().toString())

        tallaLixBinding.etNoOfUnits2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.noOfUnits.roundToInt().toString())
        tallaLixBinding.etAverageSalePrice2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageSalePrice.roundToInt().toString())
        tallaLixBinding.etDailySales2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.dailySales.roundToInt().toString())
        tallaLixBinding.etDaysOfOperation2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.daysOfOperation.roundToInt().toString())
        tallaLixBinding.etMargin2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.margin.roundToInt().toString())
        tallaLixBinding.etExpMargin2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expMargin.roundToInt().toString())
        tallaLixBinding.etGrossProfit2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.grossProfit.roundToInt().toString())
        tallaLixBinding.etNotesOnAssessment2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.notesOnAssessment)
        tallaLixBinding.etExpNotesOnAssessment2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expNotesOnAssessment)
        tallaLixBinding.etMonthlySales2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlySales.roundToInt().toString())
        tallaLixBinding.etHighestInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etLowestInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etAverageInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.etAverageFootfallPerDay2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageFootfallPerDay.roundToInt().toString())
        tallaLixBinding.etAverageBillingPerCustomer2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer.roundToInt().toString())
        tallaLixBinding.etTotalBillingPerDay2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.totalBillingPerDay.roundToInt().toString())
        tallaLixBinding.etPurchasesOfRowMaterial2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial.roundToInt().toString())
        tallaLixBinding.etWages2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.wages.roundToInt().toString())
        tallaLixBinding.etElectricity2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.electricity.roundToInt().toString())
        tallaLixBinding.etExpRent2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expRent.roundToInt().toString())
        tallaLixBinding.etOtherExp2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.otherExp.roundToInt().toString())
        tallaLixBinding.etMonthlyExp2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlyExp.roundToInt().toString())
        tallaLixBinding.etNetProfit2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.netProfit.roundToInt().toString())


    }

    /**
     * The purpose field is not typed into. Tapping it opens the spinner through onClick, and the
     * spinner selection writes the text.
     */
    private fun setClickListeners () {
        tallaLixBinding.etPurpose.setOnClickListener(this)
        tallaLixBinding.tvContinue.setOnClickListener(this)
    }
    /**
     * The three entries are the exact strings the calculators and applyVisibility compare against,
     * so renaming one means changing it in all of those places.
     */
    private fun setupSpinner() {
        val purposeList = arrayListOf(
            "Unit Based Assessment",
            "Bill/Record Based",
            "Footfall Bases Assessment",
        )

        // pdActivity is the adapter's context, so this must run after onViewCreated has assigned
        // it.
        val adapter = ArrayAdapter(
            pdActivity,
            R.layout.spinner_tv,
            purposeList
        )
        tallaLixBinding.spPurpose.adapter = adapter

        tallaLixBinding.spPurpose.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The purpose text is set first so that applyVisibility, and any calculation
                    // after clearFields, sees the new choice. Every selection then zeroes both
                    // columns, notes included, whatever they held.
                    tallaLixBinding.etPurpose.setText(tallaLixBinding.spPurpose.selectedItem.toString())
                    applyVisibility()
                    clearFields()
                }

                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

                }
            }
    }

    /**
     * Always true, so continue always saves and moves to the next screen.
     */
    private fun isReady(): Boolean {
        return true
    }
    /**
     * Shows only the input layout for the current purpose. Both cards are made visible first and
     * hidden again only in the else branch, so an empty or unmatched purpose hides the income and
     * expense cards entirely.
     */
    private fun applyVisibility() {

        tallaLixBinding.cvExpense.visibility = View.VISIBLE
        tallaLixBinding.cvIncome.visibility = View.VISIBLE

        when {
            tallaLixBinding.etPurpose.text.toString() == "Unit Based Assessment" -> {
                tallaLixBinding.llUnitBased.visibility = View.VISIBLE
                tallaLixBinding.llBillRecordBased.visibility = View.GONE
                tallaLixBinding.llFootfallBased.visibility = View.GONE
            }

            tallaLixBinding.etPurpose.text.toString() == "Bill/Record Based" -> {
                tallaLixBinding.llUnitBased.visibility = View.GONE
                tallaLixBinding.llBillRecordBased.visibility = View.VISIBLE
                tallaLixBinding.llFootfallBased.visibility = View.GONE
            }

            tallaLixBinding.etPurpose.text.toString() == "Footfall Bases Assessment" -> {
                tallaLixBinding.llUnitBased.visibility = View.GONE
                tallaLixBinding.llBillRecordBased.visibility = View.GONE
                tallaLixBinding.llFootfallBased.visibility = View.VISIBLE
            }

            else -> {
                tallaLixBinding.cvExpense.visibility = View.GONE
                tallaLixBinding.cvIncome.visibility = View.GONE
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment's container attaches the returned root view
        // itself.
        tallaLixBinding = TallaLixBinding.inflate(inflater, container, false)
        return tallaLixBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException unless the fragment is hosted by PDActivity. It must
        // come before initialize, which reads pdActivity.lead and uses pdActivity as the spinner's
        // context.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.cash_flow)
        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        initialize()
    }

    /**
     * The order matters. Values are loaded before the watchers are attached, so loading does not
     * recalculate. The visibility and both calculations run last so that the outputs reflect the
     * loaded inputs and purpose.
     */
    fun initialize () {
        loadFromModel()
        addTextWatchers()
        setClickListeners()
        setupSpinner()
        applyVisibility()
        calculateFirst()
        calculateSecond()
    }

    override fun onClick(view: View) {
        // Matches on layout ids, so et_purpose and tv_continue must remain the ids of the purpose
        // and continueText views.
        when (view.id) {
            R.id.et_purpose -> tallaLixBinding.spPurpose.performClick()
            R.id.tv_continue -> {
                if (isReady()) {
                    saveToModel()
                    pdActivity.openNextScreen(null)
                }
            }
        }
    }


}
