/*
 * Turns two columns of cash-flow inputs into derived figures: a customer-declared column (fields
 * ending in 1) and an assessed column (fields ending in 2). The figures are per-day sales, monthly
 * sales, gross profit, margin, monthly expenses and net profit, recomputed on every edit. The
 * purpose label chosen in the spinner decides how the per-day amount is obtained and, through
 * applyVisibility, which input layout is shown. initialize loads the lead's two cash-flow records
 * into the views, then attaches watchers, listeners and the spinner, and recomputes both columns.
 * Each column keeps its working numbers in its own set of fields, and calculationEnabled lets bulk
 * resets write views without triggering recalculation. A click on the continue view copies the
 * views back into the lead before moving to the next screen.
 */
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
 * One fragment serves both columns: calculateFirst reads and writes only the views suffixed 1 and
 * the unprefixed fields, and calculateSecond does the same with the views suffixed 2 and the
 * alt-prefixed fields. The purpose view is the one input both columns share.
 */
class TallaLixFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onViewCreated before initialize runs, so saveToModel and loadFromModel can reach
     * pdActivity.lead. Any call into those methods before onViewCreated would hit an uninitialized
     * lateinit property.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Assigned in onCreateView; every other method here reads views through it, so none may run
     * before inflation.
     */
    lateinit var tallaLixBinding: TallaLixBinding

    /**
     * The two per-day inputs read for the current purpose: units and price, or highest and lowest
     * invoice.
     */
    private var firstValue = 0.0
    private var secondValue = 0.0
    /**
     * Per-day amount for column 1. It is a field, so when the purpose text matches none of the
     * three labels it keeps the value from the previous pass, starting at 0.0.
     */
    private var baseAmount = 0.0
    /**
     * Days of operation; multiplying the per-day amount by it gives the monthly figure shown as
     * monthlySales1.
     */
    private var multiplier = 0.0
    /**
     * Gross is baseAmount times multiplier; net subtracts only deductionOne from it, and
     * netPercent is net as a percentage of gross.
     */
    private var grossAmount = 0.0
    private var netAmount = 0.0
    private var netPercent = 0.0
    /**
     * deductionOne to deductionFive hold raw material purchases, wages, electricity, rent and
     * other expenses, in that order, as read in calculateFirst.
     */
    private var deductionOne = 0.0
    private var deductionTwo = 0.0
    private var deductionThree = 0.0
    private var deductionFour = 0.0
    private var deductionFive = 0.0
    /**
     * Sum of all five deductions; balance is gross minus this sum, and balancePercent is balance
     * as a percentage of gross.
     */
    private var totalDeductions = 0.0
    private var balance = 0.0
    private var balancePercent = 0.0

    /**
     * Same roles as the fields above, but written only by calculateSecond for the assessed column,
     * so the two columns never overwrite each other's intermediates.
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
     * When false, both calculate methods return at once. clearFields turns it off while it writes
     * many views, because each setText fires the text watchers synchronously.
     */
    private var calculationEnabled = true

    /**
     * Registers 22 watchers, one per input in each column. Views suffixed 1 call calculateFirst
     * and views suffixed 2 call calculateSecond. The computed views (dailySales,
     * averageInvoiceRecorded, monthlySales, grossProfit, margin, monthlyExp, netProfit, expMargin)
     * get no watcher, so writing results into them cannot re-enter a calculation.
     */
    private fun addTextWatchers () {
        tallaLixBinding.noOfUnits1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // onTextChanged runs on each keystroke and on each programmatic setText, and
            // recomputes the whole column rather than only the touched value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.noOfUnits2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Price only feeds the result in Unit Based mode, but the watcher fires in every mode and
        // simply recomputes with the current purpose.
        tallaLixBinding.averageSalePrice1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.averageSalePrice2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // Days scale the per-day amount into the monthly gross, so changing days also moves both
        // percentages.
        tallaLixBinding.daysOfOperation1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.daysOfOperation2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Raw material is the only expense subtracted in the gross-profit step; the other four
        // expenses enter only the total deductions.
        tallaLixBinding.purchasesOfRowMaterial1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.purchasesOfRowMaterial2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.wages1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.wages2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.electricity1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.electricity2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.expRent1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.expRent2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.otherExp1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.otherExp2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // The highest and lowest invoices only feed the result in Bill/Record Based mode.
        tallaLixBinding.highestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.highestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.lowestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.lowestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        // Total billing per day is used directly as the per-day amount only in Footfall Bases
        // Assessment mode.
        tallaLixBinding.totalBillingPerDay1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirst()
            }
            override fun afterTextChanged(s: Editable) {}
        })
        tallaLixBinding.totalBillingPerDay2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecond()
            }
            override fun afterTextChanged(s: Editable) {}
        })


    }

    /**
     * Recomputes the declared column from its input views and writes the results back into its
     * computed views. Per-day amount × days gives gross; gross − raw material gives gross profit;
     * gross − all five expenses gives net profit, each also shown as a percentage of gross. Any
     * exception inside the try is logged and ends the pass.
     */
    private fun calculateFirst() {
        try {
            // Set to false only by clearFields, so watcher calls fired by its resets do nothing.
            if (!calculationEnabled) return

            // Base amount calculation based on purpose
            when {
                // Exact, case-sensitive match against the label the spinner copies into purpose.
                // The three literals here must stay identical to those in setupSpinner,
                // calculateSecond and applyVisibility, or no branch runs.
                tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                    // Units * Price
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice1.text.toString()).toDouble()
                    // Example: 10 units at 50 each gives a base of 500 per day.
                    baseAmount = firstValue * secondValue
                    // Written as soon as it is known, before days and expenses are read, so a
                    // later read that throws still leaves this value updated.
                    tallaLixBinding.dailySales1.setText(baseAmount.roundToInt().toString())
                }
                tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                    // (Highest + Lowest) / 2
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded1.text.toString()).toDouble()
                    // Example: highest 900 and lowest 300 give a per-day base of (900 + 300) / 2 =
                    // 600.
                    baseAmount = (firstValue + secondValue) / 2
                    tallaLixBinding.averageInvoiceRecorded1.setText(baseAmount.roundToInt().toString())
                }
                tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                    // Total Billing
                    firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay1.text.toString()).toDouble()
                    secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer1.text.toString()).toDouble()
                    // The typed daily total is taken as is; this branch writes no derived per-day
                    // view.
                    baseAmount = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay1.text.toString()).toDouble()
                }
            }

            // Days of Operation
            multiplier = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation1.text.toString()).toDouble()

            // Expenses
            deductionOne = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial1.text.toString()).toDouble()
            deductionTwo = AppUtils.helper.normalizeNumber(tallaLixBinding.wages1.text.toString()).toDouble()
            deductionThree = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity1.text.toString()).toDouble()
            deductionFour = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent1.text.toString()).toDouble()
            deductionFive = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp1.text.toString()).toDouble()

            // Example: 500 × 26 = 13000.
            grossAmount = baseAmount * multiplier
            // Only the raw material purchase is subtracted here. Example: 13000 − 5200 = 7800,
            // shown as gross profit.
            netAmount = grossAmount - deductionOne
            // A gross of zero, e.g. while days of operation is still 0, gives 0 instead of the NaN
            // or ±Infinity the division would pass to roundToInt. Example: 7800 / 13000 * 100 = 60.
            netPercent = if (grossAmount != 0.0) (netAmount / grossAmount) * 100 else 0.0

            // Example: raw material 5200, wages 2000, electricity 500, rent 1000 and other 300
            // give 9000.
            totalDeductions =
                deductionOne + deductionTwo + deductionThree + deductionFour + deductionFive

            // Can be negative when expenses exceed gross, and then balancePercent is negative too.
            // Example: 13000 − 9000 = 4000.
            balance = grossAmount - totalDeductions
            // Example: 4000 / 13000 × 100 ≈ 30.77, which shows as 31.
            balancePercent = if (grossAmount != 0.0) (balance / grossAmount) * 100 else 0.0

            // Results are written only after every value is computed. roundToInt rounds to the
            // nearest integer with ties toward positive infinity, so 30.5 shows as 31 and −30.5 as
            // −30. Values beyond the Int range are clamped to Int.MAX_VALUE or Int.MIN_VALUE.
            tallaLixBinding.monthlySales1.setText(grossAmount.roundToInt().toString())
            tallaLixBinding.grossProfit1.setText(netAmount.roundToInt().toString())
            tallaLixBinding.margin1.setText(netPercent.roundToInt().toString())
            tallaLixBinding.monthlyExp1.setText(totalDeductions.roundToInt().toString())
            tallaLixBinding.netProfit1.setText(balance.roundToInt().toString())
            tallaLixBinding.expMargin1.setText(balancePercent.roundToInt().toString())

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }
    /**
     * Mirror of calculateFirst for the assessed column: it reads the views suffixed 2 and writes
     * only alt fields and views suffixed 2. Any change to a formula or purpose label must be made
     * in both methods to keep the columns comparable.
     */
    private fun calculateSecond() {
        try {
            // Same gate as in calculateFirst; clearFields resets column 2 under it as well.
            if (!calculationEnabled) return

            // Base amount calculation based on purpose
            when {
                // Compared against the same purpose view as column 1, so both columns always use
                // one method.
                tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                    // Units * Price
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice2.text.toString()).toDouble()
                    // Example: 8 units at 60 give 480 per day, written to dailySales2 at once.
                    altBaseAmount = altFirstValue * altSecondValue
                    tallaLixBinding.dailySales2.setText(altBaseAmount.roundToInt().toString())
                }
                tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                    // (Highest + Lowest) / 2
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded2.text.toString()).toDouble()
                    // Example: highest 700 and lowest 500 give (700 + 500) / 2 = 600.
                    altBaseAmount = (altFirstValue + altSecondValue) / 2
                    tallaLixBinding.averageInvoiceRecorded2.setText(altBaseAmount.roundToInt().toString())
                }
                tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                    // Total Billing
                    altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay2.text.toString()).toDouble()
                    altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer2.text.toString()).toDouble()
                    // Like column 1, the typed daily total becomes the base directly.
                    altBaseAmount = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay2.text.toString()).toDouble()
                }
            }

            // Days of Operation
            altMultiplier = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation2.text.toString()).toDouble()

            // Expenses
            altDeductionOne = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial2.text.toString()).toDouble()
            altDeductionTwo = AppUtils.helper.normalizeNumber(tallaLixBinding.wages2.text.toString()).toDouble()
            altDeductionThree = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity2.text.toString()).toDouble()
            altDeductionFour = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent2.text.toString()).toDouble()
            altDeductionFive = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp2.text.toString()).toDouble()

            // If purpose matched no branch, altBaseAmount still holds the previous pass's value,
            // starting at 0.0.
            altGrossAmount = altBaseAmount * altMultiplier
            // Example: 12000 − 4800 raw material = 7200, a 60 percent margin.
            altNetAmount = altGrossAmount - altDeductionOne
            // Same zero-gross guard as column 1, keeping NaN and infinity away from roundToInt.
            altNetPercent = if (altGrossAmount != 0.0) (altNetAmount / altGrossAmount) * 100 else 0.0

            altTotalDeductions =
                altDeductionOne + altDeductionTwo + altDeductionThree + altDeductionFour + altDeductionFive

            // Example: with 9500 total expenses, 12000 − 9500 = 2500, about 20.83 percent, shown
            // as 21.
            altBalance = altGrossAmount - altTotalDeductions
            altBalancePercent = if (altGrossAmount != 0.0) (altBalance / altGrossAmount) * 100 else 0.0

            // Written after all arithmetic, rounded the same way as column 1.
            tallaLixBinding.monthlySales2.setText(altGrossAmount.roundToInt().toString())
            tallaLixBinding.grossProfit2.setText(altNetAmount.roundToInt().toString())
            tallaLixBinding.margin2.setText(altNetPercent.roundToInt().toString())
            tallaLixBinding.monthlyExp2.setText(altTotalDeductions.roundToInt().toString())
            tallaLixBinding.netProfit2.setText(altBalance.roundToInt().toString())
            tallaLixBinding.expMargin2.setText(altBalancePercent.roundToInt().toString())
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }
    /**
     * Resets both columns to zero in the inputs and computed views, and to empty text in the
     * notes. Runs each time a purpose is picked in the spinner. The purpose view itself is left
     * unchanged.
     */
    private fun clearFields() {

        // Each setText below fires a watcher synchronously. With the flag off, those watchers
        // return at once instead of recomputing a column per field.
        calculationEnabled = false

        // Computed views are zeroed explicitly along with the inputs, because no recalculation
        // runs while the flag is off.
        tallaLixBinding.noOfUnits1.setText("0")
        tallaLixBinding.averageSalePrice1.setText("0")
        tallaLixBinding.dailySales1.setText("0")
        tallaLixBinding.daysOfOperation1.setText("0")
        tallaLixBinding.margin1.setText("0")
        tallaLixBinding.expMargin1.setText("0")
        tallaLixBinding.grossProfit1.setText("0")
        // Notes are free text, so they are emptied instead of set to "0".
        tallaLixBinding.notesOnAssessment1.setText("")
        tallaLixBinding.expNotesOnAssessment1.setText("")
        tallaLixBinding.highestInvoiceRecorded1.setText("0")
        tallaLixBinding.lowestInvoiceRecorded1.setText("0")
        tallaLixBinding.averageInvoiceRecorded1.setText("0")
        tallaLixBinding.averageFootfallPerDay1.setText("0")
        tallaLixBinding.averageBillingPerCustomer1.setText("0")
        tallaLixBinding.totalBillingPerDay1.setText("0")
        tallaLixBinding.purchasesOfRowMaterial1.setText("0")
        tallaLixBinding.wages1.setText("0")
        tallaLixBinding.electricity1.setText("0")
        tallaLixBinding.expRent1.setText("0")
        tallaLixBinding.otherExp1.setText("0")
        tallaLixBinding.monthlyExp1.setText("0")
        tallaLixBinding.netProfit1.setText("0")
        tallaLixBinding.monthlySales1.setText("0")

        // Column 2 gets the same reset as column 1, view for view.
        tallaLixBinding.noOfUnits2.setText("0")
        tallaLixBinding.averageSalePrice2.setText("0")
        tallaLixBinding.dailySales2.setText("0")
        tallaLixBinding.daysOfOperation2.setText("0")
        tallaLixBinding.margin2.setText("0")
        tallaLixBinding.expMargin2.setText("0")
        tallaLixBinding.grossProfit2.setText("0")
        tallaLixBinding.notesOnAssessment2.setText("")
        tallaLixBinding.expNotesOnAssessment2.setText("")
        tallaLixBinding.highestInvoiceRecorded2.setText("0")
        tallaLixBinding.lowestInvoiceRecorded2.setText("0")
        tallaLixBinding.averageInvoiceRecorded2.setText("0")
        tallaLixBinding.averageFootfallPerDay2.setText("0")
        tallaLixBinding.averageBillingPerCustomer2.setText("0")
        tallaLixBinding.totalBillingPerDay2.setText("0")
        tallaLixBinding.purchasesOfRowMaterial2.setText("0")
        tallaLixBinding.wages2.setText("0")
        tallaLixBinding.electricity2.setText("0")
        tallaLixBinding.expRent2.setText("0")
        tallaLixBinding.otherExp2.setText("0")
        tallaLixBinding.monthlyExp2.setText("0")
        tallaLixBinding.netProfit2.setText("0")
        tallaLixBinding.monthlySales2.setText("0")

        // Must come after the last setText; moving it earlier would let the remaining resets
        // trigger calculations. No recalculation follows, because every view already shows 0.
        calculationEnabled = true
    }

    private fun saveToModel () {

        // The single purpose view is stored in both records.
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purpose = tallaLixBinding.purpose.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.dailySales1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.margin1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.expMargin1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.grossProfit1.text.toString()).toDouble()
        // Notes are stored as raw text, without number normalization.
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment = tallaLixBinding.notesOnAssessment1.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment = tallaLixBinding.expNotesOnAssessment1.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlySales1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.averageInvoiceRecorded1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.wages1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlyExp1.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.netProfit1.text.toString()).toDouble()
        // The assessed record starts here and takes the same purpose text as the declared record.
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.purpose = tallaLixBinding.purpose.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.dailySales2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.margin2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.expMargin2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.grossProfit2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.notesOnAssessment = tallaLixBinding.notesOnAssessment2.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expNotesOnAssessment = tallaLixBinding.expNotesOnAssessment2.text.toString()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlySales2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.averageInvoiceRecorded2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.wages2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlyExp2.text.toString()).toDouble()
        pdActivity.lead.customerBasicInfo.cashFlowAssessed.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.netProfit2.text.toString()).toDouble()

    }
    /**
     * Fills the views from the lead's two cash-flow records. initialize runs it before any watcher
     * is attached, so these setText calls trigger no calculation. Every number passes through
     * roundToInt, so a stored 12.6 comes back as "13", and a stored NaN would make roundToInt
     * throw.
     */
    private fun loadFromModel () {

        // Set first because applyVisibility and both calculate methods later read this text to
        // pick their branch.
        tallaLixBinding.purpose.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purpose)
        tallaLixBinding.noOfUnits1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.noOfUnits.roundToInt().toString())
        tallaLixBinding.averageSalePrice1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice.roundToInt().toString())
        tallaLixBinding.dailySales1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.dailySales.roundToInt().toString())
        tallaLixBinding.daysOfOperation1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation.roundToInt().toString())
        tallaLixBinding.margin1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.margin.roundToInt().toString())
        tallaLixBinding.expMargin1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expMargin.roundToInt().toString())
        tallaLixBinding.grossProfit1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.grossProfit.roundToInt().toString())
        // Notes are restored as text, with no rounding.
        tallaLixBinding.notesOnAssessment1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment)
        tallaLixBinding.expNotesOnAssessment1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment)
        tallaLixBinding.monthlySales1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlySales.roundToInt().toString())
        tallaLixBinding.highestInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.lowestInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.averageInvoiceRecorded1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.averageFootfallPerDay1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay.roundToInt().toString())
        tallaLixBinding.averageBillingPerCustomer1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer.roundToInt().toString())
        tallaLixBinding.totalBillingPerDay1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay.roundToInt().toString())
        tallaLixBinding.purchasesOfRowMaterial1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial.roundToInt().toString())
        tallaLixBinding.wages1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.wages.roundToInt().toString())
        tallaLixBinding.electricity1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.electricity.roundToInt().toString())
        tallaLixBinding.expRent1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.expRent.roundToInt().toString())
        tallaLixBinding.otherExp1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.otherExp.roundToInt().toString())
        tallaLixBinding.monthlyExp1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.monthlyExp.roundToInt().toString())
        tallaLixBinding.netProfit1.setText(pdActivity.lead.customerBasicInfo.cashFlowCustomerDeclared.netProfit.roundToInt().toString())

        // Column 2 is loaded from cashFlowAssessed, but its purpose is not read here; the purpose
        // loaded from the declared record governs both columns.
        tallaLixBinding.noOfUnits2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.noOfUnits.roundToInt().toString())
        tallaLixBinding.averageSalePrice2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageSalePrice.roundToInt().toString())
        tallaLixBinding.dailySales2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.dailySales.roundToInt().toString())
        tallaLixBinding.daysOfOperation2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.daysOfOperation.roundToInt().toString())
        tallaLixBinding.margin2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.margin.roundToInt().toString())
        tallaLixBinding.expMargin2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expMargin.roundToInt().toString())
        tallaLixBinding.grossProfit2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.grossProfit.roundToInt().toString())
        tallaLixBinding.notesOnAssessment2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.notesOnAssessment)
        tallaLixBinding.expNotesOnAssessment2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expNotesOnAssessment)
        tallaLixBinding.monthlySales2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlySales.roundToInt().toString())
        tallaLixBinding.highestInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.lowestInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.averageInvoiceRecorded2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded.roundToInt().toString())
        tallaLixBinding.averageFootfallPerDay2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageFootfallPerDay.roundToInt().toString())
        tallaLixBinding.averageBillingPerCustomer2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer.roundToInt().toString())
        tallaLixBinding.totalBillingPerDay2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.totalBillingPerDay.roundToInt().toString())
        tallaLixBinding.purchasesOfRowMaterial2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial.roundToInt().toString())
        tallaLixBinding.wages2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.wages.roundToInt().toString())
        tallaLixBinding.electricity2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.electricity.roundToInt().toString())
        tallaLixBinding.expRent2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.expRent.roundToInt().toString())
        tallaLixBinding.otherExp2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.otherExp.roundToInt().toString())
        tallaLixBinding.monthlyExp2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.monthlyExp.roundToInt().toString())
        tallaLixBinding.netProfit2.setText(pdActivity.lead.customerBasicInfo.cashFlowAssessed.netProfit.roundToInt().toString())


    }

    /**
     * Routes clicks on the purpose view and the continue view to onClick below.
     */
    private fun setClickListeners () {
        tallaLixBinding.purpose.setOnClickListener(this)
        tallaLixBinding.continueText.setOnClickListener(this)
    }
    /**
     * Fills the purpose spinner with the three assessment labels and copies each selection into
     * the purpose view. A selection also re-applies visibility and clears both columns.
     */
    private fun setupSpinner() {
        // These labels are the only values the string comparisons in calculateFirst,
        // calculateSecond and applyVisibility recognize; renaming one here requires the same edit
        // in all three.
        val purposeList = arrayListOf(
            "Unit Based Assessment",
            "Bill/Record Based",
            "Footfall Bases Assessment",
        )

        // Uses the host activity as context and spinner_tv as the row layout for each label.
        val adapter = ArrayAdapter(
            pdActivity,
            R.layout.spinner_tv,
            purposeList
        )
        tallaLixBinding.purposeSpinner.adapter = adapter

        tallaLixBinding.purposeSpinner.onItemSelectedListener =
            object : android.widget.AdapterView.OnItemSelectedListener {
                // Runs when the spinner reports a selection, including one opened through the
                // purpose view's click in onClick.
                override fun onItemSelected(
                    parent: android.widget.AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // The purpose view, not the spinner, is what the calculations and
                    // applyVisibility read, so the label is copied there first.
                    tallaLixBinding.purpose.setText(tallaLixBinding.purposeSpinner.selectedItem.toString())
                    // Visibility is applied before clearing, so the layout for the new method is
                    // showing when its fields are zeroed.
                    applyVisibility()
                    // Switching method zeroes every input and result in both columns, so values
                    // entered under the previous method do not carry over.
                    clearFields()
                }

                // Left empty: with nothing selected, purpose and the fields stay as they are.
                override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {

                }
            }
    }

    private fun isReady(): Boolean {
        return true
    }
    /**
     * Shows exactly one of the three input layouts, matching the purpose text. Both cards are
     * shown by default and hidden only when the purpose matches no known label.
     */
    private fun applyVisibility() {

        // Set before the when, so any of the three known purposes leaves both cards visible; only
        // the else branch hides them.
        tallaLixBinding.expenseCard.visibility = View.VISIBLE
        tallaLixBinding.incomeCard.visibility = View.VISIBLE

        when {
            // Each branch sets all three layouts, so switching purposes never leaves two method
            // layouts visible together.
            tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.VISIBLE
                tallaLixBinding.billRecordBasedLayout.visibility = View.GONE
                tallaLixBinding.footfallBasedLayout.visibility = View.GONE
            }

            tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.GONE
                tallaLixBinding.billRecordBasedLayout.visibility = View.VISIBLE
                tallaLixBinding.footfallBasedLayout.visibility = View.GONE
            }

            tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.GONE
                tallaLixBinding.billRecordBasedLayout.visibility = View.GONE
                tallaLixBinding.footfallBasedLayout.visibility = View.VISIBLE
            }

            else -> {
                // Reached when purpose holds none of the three labels, for example empty text
                // loaded from a record with no purpose. Both cards are hidden until a purpose is
                // chosen.
                tallaLixBinding.expenseCard.visibility = View.GONE
                tallaLixBinding.incomeCard.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the layout and keeps the binding in tallaLixBinding; nothing else may touch views
     * before this runs.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passing false leaves attaching the view to the container to the fragment framework.
        tallaLixBinding = TallaLixBinding.inflate(inflater, container, false)
        return tallaLixBinding.root
    }

    /**
     * Binds the host activity, adjusts its header and next-button visibility, then populates and
     * wires the form through initialize.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity; with any other context this cast throws
        // ClassCastException.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.cash_flow)
        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        initialize()
    }

    /**
     * Sets the form up in an order that matters: the model is loaded before watchers exist, so
     * loading triggers no per-field calculation. Listeners and the spinner are wired next, then
     * the layouts matching the loaded purpose are shown. Both columns are recomputed last, so the
     * computed views reflect the loaded inputs and not only the stored results.
     */
    fun initialize () {
        loadFromModel()
        // Attached after loadFromModel; reversing these two would run a calculation for every
        // field set during loading.
        addTextWatchers()
        setClickListeners()
        setupSpinner()
        // Runs after loading so the layouts match the stored purpose text.
        applyVisibility()
        // The explicit recompute overwrites the stored computed values with ones derived from the
        // loaded inputs, using the same formulas as live edits.
        calculateFirst()
        calculateSecond()
    }

    /**
     * Dispatches the clicks registered in setClickListeners by view id.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // A click on the purpose view opens the spinner, so choosing a method always goes
            // through onItemSelected and its clear.
            R.id.et_purpose -> tallaLixBinding.purposeSpinner.performClick()
            R.id.tv_continue -> {
                if (isReady()) {
                    // Saving comes before navigation, so the lead already holds this screen's
                    // values when openNextScreen runs; if saveToModel throws, navigation does not
                    // happen.
                    saveToModel()
                    pdActivity.openNextScreen(null)
                }
            }
        }
    }


}
