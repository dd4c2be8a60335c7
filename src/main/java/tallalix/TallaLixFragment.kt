/*
 * Shows and recalculates two side-by-side cash flow assessments for the current co-applicant of
 * the PDActivity lead. Fields ending in 1 edit cashFlowCustomerDeclared and fields ending in 2
 * edit cashFlowAssessed. When the view is created, the stored values are loaded, text watchers are
 * attached, and each later edit to a watched input reruns the calculation for its own set, which
 * writes rounded results into output fields. The purpose string chosen in the spinner decides
 * which input group is visible and which formula gives the daily figure, and choosing it resets
 * both sets. Pressing continue copies the displayed fields back into the model and moves to the
 * next step.
 */
package tallalix

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import app.base.BaseFragment
import app.binding.TallaLixBinding
import app.tallalix.*
import app.model2.CoApplicant
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import kotlin.math.roundToInt

/**
 * Implements View.OnClickListener itself, so one onClick serves both the purpose field and the
 * continue text registered in registerClickListeners. The numeric fields below are scratch state:
 * each calculate method overwrites its own group on every run, and saveData never reads them but
 * reads the displayed text instead.
 */
class TallaLixFragment : BaseFragment(), View.OnClickListener {

    /**
     * Working values for set 1, written only by calculateFirstSet. firstValue and secondValue hold
     * the two inputs of the purpose formula, and assessedValue holds the resulting daily figure.
     */
    private var firstValue: Double = 0.0
    private var secondValue: Double = 0.0
    /**
     * Keeps its previous value, starting at 0.0, when the purpose text matches none of the three
     * branches, because no branch then assigns it.
     */
    private var assessedValue: Double = 0.0
    /**
     * Read from daysOfOperation1 for every purpose; it is the multiplier that turns the daily
     * figure into grossAmount.
     */
    private var rate: Double = 0.0
    /**
     * grossAmount minus purchases only; the four extra costs do not enter it, unlike netIncome.
     */
    private var margin: Double = 0.0
    /**
     * Expressed in percent of grossAmount, so 11000 out of 26000 is about 42.3 before rounding.
     */
    private var marginPercent: Double = 0.0
    /**
     * Holds the raw material purchases, the only cost that counts toward both margin and allCosts.
     */
    private var totalCost: Double = 0.0
    /**
     * extraCost1 to extraCost4 hold wages, electricity, rent and other expenses in that order, and
     * they enter only allCosts.
     */
    private var extraCost1: Double = 0.0
    private var extraCost2: Double = 0.0
    private var extraCost3: Double = 0.0
    private var extraCost4: Double = 0.0
    /**
     * Sum of totalCost and the four extra costs, shown in monthlyExp1.
     */
    private var allCosts: Double = 0.0
    /**
     * grossAmount minus allCosts; it goes negative whenever costs exceed sales, and that negative
     * value is shown as is.
     */
    private var netIncome: Double = 0.0
    /**
     * netIncome as a percent of grossAmount, shown in expMargin1.
     */
    private var incomePercent: Double = 0.0

    /**
     * Mirror of the set 1 fields for set 2, written only by calculateSecondSet from the fields
     * ending in 2. The two sets never read each other's working values, so each can be
     * recalculated alone.
     */
    private var altFirstValue: Double = 0.0
    private var altSecondValue: Double = 0.0
    private var altAssessedValue: Double = 0.0
    private var altRate: Double = 0.0
    private var altMargin: Double = 0.0
    private var altMarginPercent: Double = 0.0
    private var altTotalCost: Double = 0.0
    private var altExtraCost1: Double = 0.0
    private var altExtraCost2: Double = 0.0
    private var altExtraCost3: Double = 0.0
    private var altExtraCost4: Double = 0.0
    private var altAllCosts: Double = 0.0
    private var altNetIncome: Double = 0.0
    private var altIncomePercent: Double = 0.0

    /**
     * Daily figure times days of operation for set 1, shown in monthlySales1; both percentages
     * divide by it.
     */
    private var grossAmount: Double = 0.0
    /**
     * Same product for set 2, shown in monthlySales2.
     */
    private var altGrossAmount: Double = 0.0

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException, so
     * every helper here may run only after the view has been inflated.
     */
    lateinit var tallaLixBinding: TallaLixBinding
    /**
     * Assigned in onViewCreated by casting the context. loadData and saveData reach the lead
     * through it, so it must be set before initViews runs.
     */
    lateinit var pdActivity: PDActivity

    // Turned off while the fields are reset so the text watchers do not recalculate
    private var calculationEnabled: Boolean = true

    /**
     * Attaches eleven watchers to each set, twenty-two in all. Inputs ending in 1 rerun
     * calculateFirstSet and inputs ending in 2 rerun calculateSecondSet. addTextChangedListener
     * adds rather than replaces, so a second call would make each edit run its calculation twice.
     * None of the output fields the calculations write to is watched, so the setText calls inside
     * a calculation never start another one.
     */
    private fun addTextWatchers() {
        // The units watcher fires whatever the purpose is; under another purpose the rerun just
        // recomputes from that purpose's inputs and gives the same outputs.
        tallaLixBinding.noOfUnits1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // onTextChanged is called after the new characters are already in the field, so the
            // calculation reads the edited value.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })

        // Same as noOfUnits1, but it reruns only set 2.
        tallaLixBinding.noOfUnits2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        // The sale price multiplies the unit count in the unit-based branch.
        tallaLixBinding.averageSalePrice1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of averageSalePrice1.
        tallaLixBinding.averageSalePrice2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Days of operation are read outside the purpose branch, so this edit changes grossAmount
        // and every output after it, whatever the purpose is.
        tallaLixBinding.daysOfOperation1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of daysOfOperation1.
        tallaLixBinding.daysOfOperation2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Purchases enter both margin and allCosts, so this edit changes gross profit, margin
        // percent, monthly expenses, net profit and expense margin.
        tallaLixBinding.purchasesOfRowMaterial1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of purchasesOfRowMaterial1.
        tallaLixBinding.purchasesOfRowMaterial2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Wages, electricity, rent and other expenses change only monthlyExp1, netProfit1 and
        // expMargin1, although the whole set is recomputed.
        tallaLixBinding.wages1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of wages1.
        tallaLixBinding.wages2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Feeds extraCost2 for set 1.
        tallaLixBinding.electricity1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Feeds altExtraCost2 for set 2.
        tallaLixBinding.electricity2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Feeds extraCost3 for set 1.
        tallaLixBinding.expRent1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Feeds altExtraCost3 for set 2.
        tallaLixBinding.expRent2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // Feeds extraCost4 for set 1.
        tallaLixBinding.otherExp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Feeds altExtraCost4 for set 2.
        tallaLixBinding.otherExp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        // Highest and lowest invoice drive the daily figure only in the Bill/Record branch.
        tallaLixBinding.highestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of highestInvoiceRecorded1.
        tallaLixBinding.highestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        // The other half of the bill-based mean for set 1.
        tallaLixBinding.lowestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // The other half of the bill-based mean for set 2.
        tallaLixBinding.lowestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        // Total billing per day becomes the daily figure directly in the footfall branch.
        tallaLixBinding.totalBillingPerDay1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        // Set 2 counterpart of totalBillingPerDay1.
        tallaLixBinding.totalBillingPerDay2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
    }

    /**
     * Recomputes all set 1 outputs from the current text of the set 1 inputs. The purpose text
     * picks how the daily figure is found. Days, purchases and the four extra costs are then read
     * for every purpose. The body sits in a try, so text that does not parse is logged instead of
     * ending the watcher callback. Outputs written before the failure keep their new text, and
     * later ones keep the old.
     */
    private fun calculateFirstSet() {
        try {
            // False only while clearFields runs, where each setText("0") on a watched input would
            // otherwise call this method.
            if(calculationEnabled) {
                // The conditions compare the exact strings setupSpinner offers. A purpose matching
                // none of them, such as an empty one, skips this block and reuses assessedValue
                // from the previous run.
                when {
                    tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                        // Example: 40 units at an average price of 25 give an assessedValue of
                        // 1000, shown in dailySales1.
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice1.text.toString()).toDouble()
                        assessedValue = firstValue * secondValue
                        // Only this output depends on the branch; dailySales1 is not watched, so
                        // setting it here does not re-enter the method.
                        tallaLixBinding.dailySales1.setText(assessedValue.roundToInt().toString())
                    }

                    // The daily figure is the mean of the highest and lowest invoice.
                    tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded1.text.toString()).toDouble()
                        assessedValue = (firstValue + secondValue) / 2
                        // Example: 901 and 300 give 600.5, which roundToInt shows as 601 because
                        // ties round toward positive infinity.
                        tallaLixBinding.averageInvoiceRecorded1.setText(assessedValue.roundToInt().toString())
                    }

                    // This branch writes no intermediate output; the daily figure is whatever the
                    // user typed as total billing per day.
                    tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer1.text.toString()).toDouble()
                        // Taken as typed from totalBillingPerDay1.
                        assessedValue = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay1.text.toString()).toDouble()
                    }
                }

                // Read for every purpose after the branch; an empty or zero value makes
                // grossAmount zero.
                rate = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation1.text.toString()).toDouble()
                // Purchases of raw material become totalCost, the one cost used in margin.
                totalCost = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial1.text.toString()).toDouble()
                extraCost1 = AppUtils.helper.normalizeNumber(tallaLixBinding.wages1.text.toString()).toDouble()
                extraCost2 = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity1.text.toString()).toDouble()
                extraCost3 = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent1.text.toString()).toDouble()
                extraCost4 = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp1.text.toString()).toDouble()

                // Worked example: a daily figure of 1000 times 26 days gives 26000, and purchases
                // of 15000 leave a margin of 11000, about 42.3 percent, shown as 42.
                grossAmount = assessedValue * rate
                margin = grossAmount - totalCost
                // When grossAmount is 0, for example while days of operation is still 0, these
                // percentages are set to 0 instead of being divided, because roundToInt cannot
                // take the NaN that the division would give.
                marginPercent = if (grossAmount != 0.0) (margin / grossAmount) * 100 else 0.0
                // Continuing the example: 15000 purchases plus wages 3000, electricity 500, rent
                // 2000 and other 500 give 21000. netIncome is then 5000 and incomePercent is about
                // 19.2, shown as 19.
                allCosts = totalCost + extraCost1 + extraCost2 + extraCost3 + extraCost4
                netIncome = grossAmount - allCosts
                incomePercent = if (grossAmount != 0.0) (netIncome / grossAmount) * 100 else 0.0

                // roundToInt clamps values outside the Int range to Int.MAX_VALUE or
                // Int.MIN_VALUE, so very large products show at that limit. These rounded texts
                // are what saveData later stores.
                tallaLixBinding.monthlySales1.setText(grossAmount.roundToInt().toString())
                tallaLixBinding.grossProfit1.setText(margin.roundToInt().toString())
                tallaLixBinding.margin1.setText(marginPercent.roundToInt().toString())
                tallaLixBinding.monthlyExp1.setText(allCosts.roundToInt().toString())
                tallaLixBinding.netProfit1.setText(netIncome.roundToInt().toString())
                tallaLixBinding.expMargin1.setText(incomePercent.roundToInt().toString())
            }
        } catch (e: Exception) {
            // The exception goes both to the stack trace and to the helper logger; nothing is
            // shown on screen.
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }

    /**
     * Same calculation as calculateFirstSet, applied to the fields ending in 2 and to the alt
     * fields. A change to either formula must be made in both methods to keep the sets comparable.
     * It shares the purpose text and calculationEnabled with set 1, but no working values.
     */
    private fun calculateSecondSet() {
        try {
            // Checked for the same reason as in set 1: clearFields turns it off while it writes
            // zeros into the watched inputs.
            if(calculationEnabled) {
                when {
                    // Branch order and strings match set 1, so both sets always follow the one
                    // purpose shown on screen.
                    tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice2.text.toString()).toDouble()
                        // Example: 30 units at 40 give 1200, shown in dailySales2.
                        altAssessedValue = altFirstValue * altSecondValue
                        tallaLixBinding.dailySales2.setText(altAssessedValue.roundToInt().toString())
                    }

                    tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded2.text.toString()).toDouble()
                        // Mean of the two invoices; 500 and 301 give 400.5, shown as 401.
                        altAssessedValue = (altFirstValue + altSecondValue) / 2
                        tallaLixBinding.averageInvoiceRecorded2.setText(altAssessedValue.roundToInt().toString())
                    }

                    tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer2.text.toString()).toDouble()
                        // As in set 1, the footfall daily figure is the typed total billing per
                        // day.
                        altAssessedValue = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay2.text.toString()).toDouble()
                    }
                }

                // Days of operation for set 2, read for every purpose.
                altRate = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation2.text.toString()).toDouble()
                altTotalCost = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial2.text.toString()).toDouble()
                altExtraCost1 = AppUtils.helper.normalizeNumber(tallaLixBinding.wages2.text.toString()).toDouble()
                altExtraCost2 = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity2.text.toString()).toDouble()
                altExtraCost3 = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent2.text.toString()).toDouble()
                altExtraCost4 = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp2.text.toString()).toDouble()

                // When days of operation is 0, altGrossAmount is 0, so both percentages become 0
                // and the two profit figures equal the negated costs.
                altGrossAmount = altAssessedValue * altRate
                altMargin = altGrossAmount - altTotalCost
                altMarginPercent = if (altGrossAmount != 0.0) (altMargin / altGrossAmount) * 100 else 0.0
                // Example: costs of 10000, 2000, 400, 1500 and 100 sum to 14000, shown in
                // monthlyExp2.
                altAllCosts = altTotalCost + altExtraCost1 + altExtraCost2 + altExtraCost3 + altExtraCost4
                altNetIncome = altGrossAmount - altAllCosts
                altIncomePercent = if (altGrossAmount != 0.0) (altNetIncome / altGrossAmount) * 100 else 0.0

                // None of these outputs is a watched field, so writing them does not rerun this
                // method.
                tallaLixBinding.monthlySales2.setText(altGrossAmount.roundToInt().toString())
                tallaLixBinding.grossProfit2.setText(altMargin.roundToInt().toString())
                tallaLixBinding.margin2.setText(altMarginPercent.roundToInt().toString())
                tallaLixBinding.monthlyExp2.setText(altAllCosts.roundToInt().toString())
                tallaLixBinding.netProfit2.setText(altNetIncome.roundToInt().toString())
                tallaLixBinding.expMargin2.setText(altIncomePercent.roundToInt().toString())
            }
        }catch (e: Exception) {
            // Handled the same way as in set 1: printed, logged, and nothing shown to the user.
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }

    /**
     * Resets all the numeric fields of both sets to "0" and the four notes to empty text, while
     * calculationEnabled is off so the watched inputs do not recalculate on each setText. The
     * purpose text is left as it is, because the spinner handler has just written the new one.
     */
    private fun clearFields() {
        // Must come before the first setText, because every watcher checks this flag on each call.
        calculationEnabled = false
        tallaLixBinding.noOfUnits1.setText("0")
        tallaLixBinding.averageSalePrice1.setText("0")
        tallaLixBinding.dailySales1.setText("0")
        tallaLixBinding.daysOfOperation1.setText("0")
        tallaLixBinding.expMargin1.setText("0")
        tallaLixBinding.grossProfit1.setText("0")
        tallaLixBinding.margin1.setText("0")
        // Notes are free text, so they are cleared to empty rather than to "0".
        tallaLixBinding.notesOnAssessment1.setText("")
        tallaLixBinding.expNotesOnAssessment1.setText("")
        tallaLixBinding.averageInvoiceRecorded1.setText("0")
        tallaLixBinding.lowestInvoiceRecorded1.setText("0")
        tallaLixBinding.highestInvoiceRecorded1.setText("0")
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

        // Set 2 is reset with the same field list as set 1, so the two stay parallel.
        tallaLixBinding.noOfUnits2.setText("0")
        tallaLixBinding.averageSalePrice2.setText("0")
        tallaLixBinding.dailySales2.setText("0")
        tallaLixBinding.daysOfOperation2.setText("0")
        tallaLixBinding.expMargin2.setText("0")
        tallaLixBinding.grossProfit2.setText("0")
        tallaLixBinding.margin2.setText("0")
        tallaLixBinding.notesOnAssessment2.setText("")
        tallaLixBinding.expNotesOnAssessment2.setText("")
        tallaLixBinding.averageInvoiceRecorded2.setText("0")
        tallaLixBinding.lowestInvoiceRecorded2.setText("0")
        tallaLixBinding.highestInvoiceRecorded2.setText("0")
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

        // No recalculation follows, and none is needed, because every output was already set to
        // "0" above.
        calculationEnabled = true
    }

    /**
     * Writes both assessments of the co-applicant at currentIndex, and both receive the same
     * purpose. The element must be a CoApplicant or the cast throws ClassCastException. Derived
     * values are read back from the displayed text rather than from this class's fields, so they
     * carry whatever roundToInt produced. A value that does not parse throws here with no catch,
     * leaving the assessments partly updated.
     */
    private fun saveData() {

        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purpose = tallaLixBinding.purpose.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.dailySales1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.margin1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.expMargin1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.grossProfit1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment = tallaLixBinding.notesOnAssessment1.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment = tallaLixBinding.expNotesOnAssessment1.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlySales1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.averageInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]  as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.wages1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlyExp1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.netProfit1.text.toString()).toDouble()

        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purpose = tallaLixBinding.purpose.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.noOfUnits2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.averageSalePrice2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.dailySales2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.daysOfOperation2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.margin2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.expMargin2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.grossProfit2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.notesOnAssessment = tallaLixBinding.notesOnAssessment2.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expNotesOnAssessment = tallaLixBinding.expNotesOnAssessment2.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlySales2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.highestInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.lowestInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.averageInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.averageFootfallPerDay2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.averageBillingPerCustomer2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.totalBillingPerDay2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.purchasesOfRowMaterial2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.wages2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.electricity2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.expRent2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.otherExp2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.monthlyExp2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.netProfit2.text.toString()).toDouble()
    }

    /**
     * Copies both stored assessments of the current co-applicant into the fields:
     * cashFlowCustomerDeclared into the fields ending in 1 and cashFlowAssessed into those ending
     * in 2. Each number passes through roundToInt, so a stored 12.5 shows as 13 and a stored NaN
     * throws IllegalArgumentException. initViews calls this before addTextWatchers, so these
     * setText calls trigger no calculation.
     */
    private fun loadData() {
        // The purpose comes only from the declared set; updateVisibility and both calculations
        // branch on this text.
        tallaLixBinding.purpose.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purpose)
        // Rounding on load means a fractional stored value is saved back rounded after the next
        // continue, since saveData reads the displayed text.
        tallaLixBinding.noOfUnits1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.noOfUnits.roundToInt().toString()))
        tallaLixBinding.averageSalePrice1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice.roundToInt().toString()))
        tallaLixBinding.dailySales1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.dailySales.roundToInt().toString()))
        tallaLixBinding.daysOfOperation1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation.roundToInt().toString()))
        tallaLixBinding.margin1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.margin.roundToInt().toString()))
        tallaLixBinding.expMargin1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expMargin.roundToInt().toString()))
        tallaLixBinding.grossProfit1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.grossProfit.roundToInt().toString()))
        // Notes are passed through as stored text, with no rounding.
        tallaLixBinding.notesOnAssessment1.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment)
        tallaLixBinding.expNotesOnAssessment1.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment)
        tallaLixBinding.monthlySales1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlySales.roundToInt().toString()))
        tallaLixBinding.highestInvoiceRecorded1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.lowestInvoiceRecorded1.setText(
            ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded.roundToInt().toString())
        )
        tallaLixBinding.averageInvoiceRecorded1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.averageFootfallPerDay1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay.roundToInt().toString()))
        tallaLixBinding.averageBillingPerCustomer1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer.roundToInt().toString()))
        tallaLixBinding.totalBillingPerDay1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay.roundToInt().toString()))
        tallaLixBinding.purchasesOfRowMaterial1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial.roundToInt().toString()))
        tallaLixBinding.wages1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.wages.roundToInt().toString()))
        tallaLixBinding.electricity1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.electricity.roundToInt().toString()))
        tallaLixBinding.expRent1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expRent.roundToInt().toString()))
        tallaLixBinding.otherExp1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.otherExp.roundToInt().toString()))
        tallaLixBinding.monthlyExp1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlyExp.roundToInt().toString()))
        tallaLixBinding.netProfit1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.netProfit.roundToInt().toString()))

        // From here each field ending in 2 takes its value from cashFlowAssessed, the set that
        // calculateSecondSet works on.
        tallaLixBinding.noOfUnits2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.noOfUnits.roundToInt().toString()))
        tallaLixBinding.averageSalePrice2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageSalePrice.roundToInt().toString()))
        tallaLixBinding.dailySales2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.dailySales.roundToInt().toString()))
        tallaLixBinding.daysOfOperation2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.daysOfOperation.roundToInt().toString()))
        tallaLixBinding.margin2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.margin.roundToInt().toString()))
        tallaLixBinding.expMargin2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expMargin.roundToInt().toString()))
        tallaLixBinding.grossProfit2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.grossProfit.roundToInt().toString()))
        // Assessed notes are also set as plain text.
        tallaLixBinding.notesOnAssessment2.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.notesOnAssessment)
        tallaLixBinding.expNotesOnAssessment2.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expNotesOnAssessment)
        tallaLixBinding.monthlySales2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlySales.roundToInt().toString()))
        tallaLixBinding.highestInvoiceRecorded2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.lowestInvoiceRecorded2.setText(
            ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded.roundToInt().toString())
        )
        tallaLixBinding.averageInvoiceRecorded2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.averageFootfallPerDay2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageFootfallPerDay.roundToInt().toString()))
        tallaLixBinding.averageBillingPerCustomer2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer.roundToInt().toString()))
        tallaLixBinding.totalBillingPerDay2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.totalBillingPerDay.roundToInt().toString()))
        tallaLixBinding.purchasesOfRowMaterial2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial.roundToInt().toString()))
        tallaLixBinding.wages2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.wages.roundToInt().toString()))
        tallaLixBinding.electricity2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.electricity.roundToInt().toString()))
        tallaLixBinding.expRent2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expRent.roundToInt().toString()))
        tallaLixBinding.otherExp2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.otherExp.roundToInt().toString()))
        tallaLixBinding.monthlyExp2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlyExp.roundToInt().toString()))
        tallaLixBinding.netProfit2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.netProfit.roundToInt().toString()))
    }

    /**
     * Both views are handled by this fragment's onClick, which tells them apart by view id.
     */
    private fun registerClickListeners() {
        // A click on the purpose field opens the spinner instead of editing text.
        tallaLixBinding.purpose.setOnClickListener(this)
        tallaLixBinding.continueText.setOnClickListener(this)
    }

    /**
     * Fills purposeSpinner with the three purpose strings and copies each selection into the
     * purpose text field. These strings are the keys compared in calculateFirstSet,
     * calculateSecondSet and updateVisibility, so a change to one must be copied exactly to all of
     * them.
     */
    private fun setupSpinner() {
        // Spreading the array into arrayListOf gives a list of the same three entries in the same
        // order; the position of an entry is its spinner index.
        val purposeList: ArrayList<String> = arrayListOf(
            *arrayOf<String>(
                "Unit Based Assessment",
                "Bill/Record Based",
                "Footfall Bases Assessment"
            )
        )
        // Uses the activity as context and the spinner_tv layout for each row.
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(pdActivity, R.layout.spinner_tv, purposeList)
        tallaLixBinding.purposeSpinner.adapter = adapter
        // Each selection rewrites the purpose, redraws the matching input group and then zeroes
        // both sets. Switching purpose therefore discards every value entered so far, notes
        // included.
        tallaLixBinding.purposeSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads the spinner's own selectedItem rather than the position argument; both
                // refer to the same entry.
                tallaLixBinding.purpose.setText(tallaLixBinding.purposeSpinner.selectedItem.toString())
                // Reads the purpose text that the line above has just written.
                updateVisibility()
                clearFields()
            }

            // No action, so the purpose text keeps its previous value.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Returns true unconditionally, so continue always saves and navigates.
     */
    private fun canContinue() : Boolean {
        return true
    }

    /**
     * Shows only the input group that matches the purpose text and hides the other two. The
     * expense and income cards are shown first and hidden again only when the purpose matches none
     * of the three strings, for example when nothing was stored for this co-applicant.
     */
    private fun updateVisibility() {
        tallaLixBinding.expenseCard.visibility = View.VISIBLE
        tallaLixBinding.incomeCard.visibility = View.VISIBLE
        when {
            // Unit-based inputs feed the first branch of both calculations.
            tallaLixBinding.purpose.text.toString() == "Unit Based Assessment" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.VISIBLE
                tallaLixBinding.billRecordBasedLayout.visibility = View.GONE
                tallaLixBinding.footfallBasedLayout.visibility = View.GONE
            }

            // Bill-based inputs feed the second branch.
            tallaLixBinding.purpose.text.toString() == "Bill/Record Based" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.GONE
                tallaLixBinding.billRecordBasedLayout.visibility = View.VISIBLE
                tallaLixBinding.footfallBasedLayout.visibility = View.GONE
            }

            // Footfall inputs feed the third branch.
            tallaLixBinding.purpose.text.toString() == "Footfall Bases Assessment" -> {
                tallaLixBinding.unitBasedLayout.visibility = View.GONE
                tallaLixBinding.billRecordBasedLayout.visibility = View.GONE
                tallaLixBinding.footfallBasedLayout.visibility = View.VISIBLE

            }

            else -> {
                // With no known purpose, both cards are hidden, so no cost or income fields are
                // visible.
                tallaLixBinding.expenseCard.visibility = View.GONE
                tallaLixBinding.incomeCard.visibility = View.GONE
            }
        }
    }

    /**
     * Inflates the binding without attaching it to the container and returns its root. The binding
     * must exist before onViewCreated runs initViews.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        tallaLixBinding = TallaLixBinding.inflate(inflater, container, false)
        return tallaLixBinding.root
    }

    /**
     * Sets up the host activity's controls, then builds the screen.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        pdActivity = context as PDActivity
        // Shows the cash_flow string through the activity, hides its action control and shows its
        // next button.
        pdActivity.showErrorText(R.string.cash_flow)
        pdActivity.setActionVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        initViews()
    }

    /**
     * Order matters here. loadData runs before addTextWatchers, so loading does not recalculate,
     * and updateVisibility follows setupSpinner to match the current purpose text. The two
     * calculate calls at the end recompute the outputs from the loaded inputs, replacing the
     * loaded derived values on screen. It is public, and calling it again would attach a second
     * set of watchers.
     */
    fun initViews() {
        loadData()
        addTextWatchers()
        registerClickListeners()
        setupSpinner()
        updateVisibility()
        // Both sets are recalculated once here, because the loaded inputs were set before any
        // watcher existed.
        calculateFirstSet()
        calculateSecondSet()
    }

    /**
     * v!! throws NullPointerException on a null view. Ids other than the two below fall through
     * and do nothing.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {

            R.id.et_purpose -> {
                // performClick opens the spinner dropdown; the chosen item then reaches the
                // purpose field through onItemSelected.
                tallaLixBinding.purposeSpinner.performClick()
            }

            R.id.tv_continue -> {
                if (canContinue()) {
                    // saveData runs before navigateNext, so the model holds the screen values when
                    // the next step starts. An exception from saveData propagates and skips
                    // navigation.
                    saveData()
                    pdActivity.navigateNext(null)
                }
            }
        }
    }
}
