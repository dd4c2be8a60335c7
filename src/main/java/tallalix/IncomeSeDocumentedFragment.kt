/*
 * Loads one co-applicant's self-employed income details into a form, recomputes the derived
 * figures as amounts are edited, and writes everything back when the user continues. onViewCreated
 * takes the hosting PDActivity and runs initView, which attaches text watchers, copies the stored
 * values into the fields, wires the click and radio listeners, and recalculates once. Each edit to
 * an amount field reruns recalculateTotals and asks the activity to reset eligibility. The
 * Continue click runs saveData, which writes the fields and the recalculated private Doubles to
 * the model and syncs the lead before moving to the next screen. Those Doubles are the only state
 * shared between recalculation, the multiplier buttons and saving.
 */
package tallalix

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import app.base.BaseFragment
import app.binding.IncomeSeDocumentedBinding
import app.model2.CoApplicant
import app.util.AppUtils
import java.util.Calendar

/**
 * Screen for two years of amounts, suffixed 1 and 2. From them it derives yearly totals, an
 * average, and monthly and yearly income for the co-applicant at lead.getCurrentCoApplicantIndex(). Every
 * read and write goes through that index, so it must be valid while this fragment is shown.
 */
class IncomeSeDocumentedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView. Because it is lateinit, any access before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var incomeSeDocumentedBinding: IncomeSeDocumentedBinding
    /**
     * Cast from the context in onViewCreated. Every model read and write, every recalculation and
     * every eligibility reset goes through it, so it must be set before initView runs.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Monthly income: average divided by 12, multiplied by the multiplier only when the multiplier
     * is nonzero. saveData stores it as monthly income.
     */
    private var monthlyAmount: Double = 0.0
    /**
     * Year-1 cash profit: net profit, depreciation, interest on secured loans and partner salary,
     * all with suffix 1. recalculateTotals rebuilds it from zero on every call.
     */
    private var total1 : Double = 0.0
    /**
     * Year-2 counterpart of total1, summed from the fields with suffix 2.
     */
    private var total2 : Double = 0.0
    /**
     * Depending on which yearly totals are nonzero, this is their mean, the single positive total,
     * or zero. recalculateTotals chooses the case.
     */
    private var average : Double = 0.0
    /**
     * Monthly amount times 12, truncated to a whole number. It is not the average itself, so a
     * multiplier also scales it.
     */
    private var yearlyAmount : Double = 0.0
    /**
     * Mirrors the text of edtMultiplier. recalculateTotals re-reads it from that text on every
     * call, so the button handlers must write the text before they recalculate, or their change is
     * lost.
     */
    private var multiplier: Double = 0.0

    /**
     * Attaches one watcher to each of the eight amount fields, and all eight watchers do the same
     * thing. They are attached before populateFields, so filling the fields from the model fires
     * them as well.
     */
    private fun addTextWatchers() {
        // Gross sales are not summed into either total. Editing them still reruns the calculation,
        // which leaves the totals unchanged, and still resets eligibility.
        incomeSeDocumentedBinding.etGrossSales1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Fires on every character typed or deleted, so the totals stay current while typing.
            // Any change to an amount also invalidates a previously computed eligibility in the
            // activity.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etGrossSales2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etNetProfit1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etNetProfit2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etDepreciaition1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etDepreciaition2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etSecuredloans1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etSecuredloans2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etPartnerSalary1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
        incomeSeDocumentedBinding.etPartnerSalary2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                recalculateTotals()
                pdActivity.resetEligibility()
            }
        })
    }

    /**
     * Recomputes all derived figures from the field texts and shows them. Example: net profit
     * 100000 and depreciation 20000 in year 1 give total1 120000; 180000 in year 2 gives total2
     * 180000. Their average is 150000, the monthly amount is 12500, and the yearly amount is
     * 150000. With multiplier 1.5, monthly becomes 18750 and yearly 225000.
     */
    private fun recalculateTotals() {
        // Clears the previous results so nothing is carried over between calls. yearlyAmount and
        // multiplier are reassigned further down.
        monthlyAmount = 0.0
        total1 = 0.0
        total2 = 0.0
        average = 0.0
        // Each field is parsed in its own try block. A field whose conversion throws, such as
        // empty or non-numeric text, is logged and simply adds nothing, while the other terms are
        // still summed.
        try {
            total1 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etNetProfit1.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total2 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etNetProfit2.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total1 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etDepreciaition1.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total2 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etDepreciaition2.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total1 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etSecuredloans1.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total2 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etSecuredloans2.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total1 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etPartnerSalary1.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            total2 += (AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etPartnerSalary2.text.toString()).toDouble())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }

        // The totals are written into fields that have no watchers, so setting them cannot trigger
        // another recalculation.
        incomeSeDocumentedBinding.etProfitsoryear1.setText(AppUtils.helper.formatDecimalAmount("" + total1))
        incomeSeDocumentedBinding.etProfitsoryear2.setText(AppUtils.helper.formatDecimalAmount("" + total2))

        // When both years are nonzero (negative values included), the average is their mean and
        // the title uses Average_Cash1. Example: 120000 and 180000 give 150000.
        if (total1 != 0.0 && total2 != 0.0) {
            average = (total1 + total2) / 2
            incomeSeDocumentedBinding.averageTitle.setText(pdActivity.getString(R.string.Average_Cash1))
        }
        else if (total1 == 0.0 && total2 > 0) {
            average = total2
            incomeSeDocumentedBinding.averageTitle.setText(pdActivity.getString(R.string.Average_Cash2))
        }
        else if (total2 == 0.0 && total1 > 0) {
            average = total1
            incomeSeDocumentedBinding.averageTitle.setText(pdActivity.getString(R.string.Average_Cash2))
        }
        incomeSeDocumentedBinding.averageCash.setText(AppUtils.helper.formatDecimalAmount("" + average))

        multiplier = 0.0
        try {
            multiplier = incomeSeDocumentedBinding.edtMultiplier.text.toString().toDouble()
        }
        catch (ex: Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }

        // A zero multiplier means no scaling. Both branches divide the yearly average by 12 first,
        // so average 150000 with multiplier 1.25 gives 12500 × 1.25 = 15625.
        if (multiplier == 0.0) {
            monthlyAmount = (average) / 12
        }
        else {
            monthlyAmount = (average) / 12
            monthlyAmount *= multiplier
        }
        // Only the displayed value is rounded. monthlyAmount keeps its full precision, and that
        // value is saved.
        incomeSeDocumentedBinding.tvMonthlyIncome.text = AppUtils.helper.formatRoundedAmount("" + monthlyAmount)

        // toInt truncates toward zero. Example: average 1000.5 gives monthly 83.375 and yearly
        // 1000, not 1000.5. Products beyond the Int range are clamped to Int.MIN_VALUE or
        // Int.MAX_VALUE.
        yearlyAmount = (monthlyAmount * 12).toInt().toDouble()
        incomeSeDocumentedBinding.yearlyIncome.setText(AppUtils.helper.formatDecimalAmount("" + yearlyAmount))
    }


    /**
     * Copies the current co-applicant's income details into the form. Every value is fetched again
     * through lead.getCoApplicants() and the current index. The cast to CoApplicant throws if the
     * element has a different type.
     */
    private fun populateFields() {
        // A stored multiplier that is not a number becomes 0.0, which the calculation treats as no
        // scaling.
        multiplier = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getMultiplier().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.edtMultiplier.setText("" + AppUtils.helper.formatDecimalAmount("" + multiplier))
        // The assessment years are shown as stored. saveData does not read these fields back and
        // stores years computed from the calendar instead.
        incomeSeDocumentedBinding.etAssessmentYear1.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getAssessmentYear1())
        incomeSeDocumentedBinding.etAssessmentYear2.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getAssessmentYear2())
        AppUtils.helper.logDebug("My Date: " + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getReasonForFilingLate())
        // Stored dates pass through convertDateFormat for display. saveData reverses the
        // dash-separated parts before storing them.
        incomeSeDocumentedBinding.edtDate1.setText(AppUtils.helper.convertDateFormat((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getDate()))
        incomeSeDocumentedBinding.edtDate2.setText(AppUtils.helper.convertDateFormat((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getDate2()))
        // This setText fires the watcher attached earlier, so loading each amount also
        // recalculates and resets eligibility.
        incomeSeDocumentedBinding.etGrossSales1.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getGrossSales1()))
        // The lambda ignores the focused flag, so the field is reformatted both when it gains
        // focus and when it loses it.
        incomeSeDocumentedBinding.etGrossSales1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etGrossSales1)
        }
        incomeSeDocumentedBinding.etGrossSales2.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getGrossSales2()))
        incomeSeDocumentedBinding.etGrossSales2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etGrossSales2)
        }
        incomeSeDocumentedBinding.etNetProfit1.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getNetProfit1()))
        incomeSeDocumentedBinding.etNetProfit1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etNetProfit1)
        }
        incomeSeDocumentedBinding.etNetProfit2.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getNetProfit2()))
        incomeSeDocumentedBinding.etNetProfit2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etNetProfit2)
        }
        incomeSeDocumentedBinding.etDepreciaition1.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getDepreciation1()))
        incomeSeDocumentedBinding.etDepreciaition1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etDepreciaition1)
        }
        incomeSeDocumentedBinding.etDepreciaition2.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getDepreciation2()))
        incomeSeDocumentedBinding.etDepreciaition2.setOnFocusChangeListener { _, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etDepreciaition2)
        }
        incomeSeDocumentedBinding.etSecuredloans1.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getInterestPaidOnSecuredLoans1()))
        incomeSeDocumentedBinding.etSecuredloans1.setOnFocusChangeListener { _, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etSecuredloans1)
        }
        incomeSeDocumentedBinding.etSecuredloans2.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getInterestPaidOnSecuredLoans2()))
        incomeSeDocumentedBinding.etSecuredloans2.setOnFocusChangeListener { _, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etSecuredloans2)
        }
        incomeSeDocumentedBinding.etPartnerSalary1.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getPartnersSalary1()))
        incomeSeDocumentedBinding.etPartnerSalary1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etPartnerSalary1)
        }
        incomeSeDocumentedBinding.etPartnerSalary2.setText(AppUtils.helper.formatRoundedAmount("" + (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getPartnersSalary2()))
        incomeSeDocumentedBinding.etPartnerSalary2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etPartnerSalary2)
        }
        // The stored yearly totals are loaded and shown here. initView's final recalculateTotals
        // then replaces them, and the average, yearly and monthly amounts, with values computed
        // from the amount fields.
        total1 = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getCashProfitForTheYear1().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.etProfitsoryear1.setText(AppUtils.helper.formatDecimalAmount("" + total1))
        incomeSeDocumentedBinding.etProfitsoryear1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etProfitsoryear1)
        }
        total2 = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getCashProfitForTheYear2().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.etProfitsoryear2.setText(AppUtils.helper.formatDecimalAmount("" + total2))
        incomeSeDocumentedBinding.etProfitsoryear2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etProfitsoryear2)
        }
        // Loads the stored average. An unparsable value becomes 0.0, and the next recalculation
        // overwrites it.
        average = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getAverageCashProfit().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.averageCash.setText(AppUtils.helper.formatDecimalAmount("" + yearlyAmount))
        // Stored yearly and monthly income are shown with the same formatting that
        // recalculateTotals uses, so the display does not jump when the recalculation runs.
        yearlyAmount = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getYearlyIncome().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.yearlyIncome.setText(AppUtils.helper.formatDecimalAmount("" + yearlyAmount))
        monthlyAmount = (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getMonthlyIncome().toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.tvMonthlyIncome.text = AppUtils.helper.formatRoundedAmount("" + monthlyAmount)
        // The justification texts are copied verbatim, with no number parsing.
        incomeSeDocumentedBinding.etMarginSimilarBuisness.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getMarginInTheSimilarBusiness())
        incomeSeDocumentedBinding.etBankingAverage.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getAverageBankBalance())
        incomeSeDocumentedBinding.etInvestment.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getInvestment())
        incomeSeDocumentedBinding.etOtherAssets.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getOtherAssets())
        incomeSeDocumentedBinding.etJustificationForIncomeGap.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getJustificationForIncomeGap())
        incomeSeDocumentedBinding.etInvestmentInMachinery.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getInvestmentInMachinery())
        incomeSeDocumentedBinding.etMoneyRollingInMarket.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getMoneyRollingInMarket())
        incomeSeDocumentedBinding.etBillBusinessRecords.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getBusinessRecordsCheckForMonths())
        // "1" selects Yes and hides the reason field. "0" selects No, shows the field and fills in
        // the stored reason. Any other value leaves both buttons unchecked and the reason field's
        // visibility as it was.
        if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getHasFiledItr() == "1") {
            incomeSeDocumentedBinding.rbItrYes.isChecked = true
            incomeSeDocumentedBinding.tilReason.visibility = View.GONE
        } else if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getHasFiledItr() == "0") {
            incomeSeDocumentedBinding.rbItrNo.isChecked = true
            incomeSeDocumentedBinding.tilReason.visibility = View.VISIBLE
            incomeSeDocumentedBinding.etReason.setText((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getReasonForFilingLate())
        }
        // These flags only ever tick their checkbox. A value other than "1" leaves the checkbox in
        // its layout default.
        if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getS1ProfitLossAcc() == "1") {
            incomeSeDocumentedBinding.plAccCheck.isChecked = true
        }
        if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getS1BalSheet2years() == "1") {
            incomeSeDocumentedBinding.balSheetCheck.isChecked = true
        }
        // Same three-way handling as the ITR flag: "1" selects Yes, "0" selects No, and any other
        // value selects neither button.
        if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getHasIncomeComputation() == "1") {
            incomeSeDocumentedBinding.rbIcsYes.isChecked = true
        }
        else if ((pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().getHasIncomeComputation() == "0") {
            incomeSeDocumentedBinding.rbIcsNo.isChecked = true
        }
    }


    /**
     * Clicks go to this fragment's onClick, which dispatches by view id. The radio listeners are
     * attached after populateFields has run, which is why populateFields sets the reason field's
     * visibility itself.
     */
    fun setListeners() {
        incomeSeDocumentedBinding.tvContinue.setOnClickListener(this)
        incomeSeDocumentedBinding.minusImg.setOnClickListener(this)
        incomeSeDocumentedBinding.plusImg.setOnClickListener(this)
        incomeSeDocumentedBinding.edtDate1.setOnClickListener(this)
        incomeSeDocumentedBinding.edtDate2.setOnClickListener(this)
        // The listener acts only when the button becomes checked. Turning Yes off leaves the
        // visibility to the No listener.
        incomeSeDocumentedBinding.rbItrYes.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                incomeSeDocumentedBinding.tilReason.visibility = View.GONE
            }
        }

        incomeSeDocumentedBinding.rbItrNo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                incomeSeDocumentedBinding.tilReason.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The order matters. Watchers come first so that loading the fields fires them. Listeners are
     * attached after loading. The final recalculation makes the private Doubles match the fields,
     * whatever stored derived values were loaded, so that saveData writes consistent figures.
     */
    fun initView() {
        addTextWatchers()
        populateFields()
        setListeners()
        recalculateTotals()
    }

    /**
     * Writes the form into the current co-applicant's income details, then syncs the lead. The
     * derived values it stores come from the most recent recalculation, not from the display
     * fields.
     */
    fun saveData() {
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setMultiplier(multiplier.toString())
        // The assessment years come from the device calendar, not from the etAssessmentYear
        // fields. If the current year is Y, year 1 becomes "(Y-1)-Y" and year 2 becomes
        // "(Y-2)-(Y-1)".
        val cal = Calendar.getInstance()
        val latestYear = cal[Calendar.YEAR]
        val middleYear = latestYear - 1
        val earliestYear = latestYear - 2
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setAssessmentYear1("$middleYear-$latestYear")
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setAssessmentYear2("$earliestYear-$middleYear")
        // These texts hold whatever convertDateFormat produced, either when loading or from the
        // date picker.
        val itrFile1 = incomeSeDocumentedBinding.edtDate1.text.toString()
        val itrFile2 = incomeSeDocumentedBinding.edtDate2.text.toString()
        // Reverses the dash-separated parts, so "a-b-c" is stored as "c-b-a". dropLastWhile
        // removes trailing empty parts, and fewer than three parts make array[2] throw. Text
        // without a dash, including empty text, is stored as it is.
        if (itrFile1.isNotEmpty() && itrFile1.contains("-")) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDate(itrFile1.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {array -> array[2] + "-" + array[1] + "-" + array[0]})
        }
        else {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDate(itrFile1)
        }
        // Same reversal for the second date.
        if (itrFile2.isNotEmpty() && itrFile2.contains("-")) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDate2(itrFile2.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().let {array -> array[2] + "-" + array[1] + "-" + array[0]})
        }
        else {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDate2(itrFile2)
        }
        // A value that fails to parse, such as an emptied field, is stored as zero, the same way
        // the totals count it.
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setGrossSales1((incomeSeDocumentedBinding.etGrossSales1.text.toString().let { AppUtils.helper.normalizeNumber(it) }.toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setGrossSales2((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etGrossSales2.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setNetProfit1((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etNetProfit1.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setNetProfit2((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etNetProfit2.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDepreciation1((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etDepreciaition1.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setDepreciation2((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etDepreciaition2.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setInterestPaidOnSecuredLoans1((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etSecuredloans1.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setInterestPaidOnSecuredLoans2((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etSecuredloans2.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setPartnersSalary1((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etPartnerSalary1.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        try {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setPartnersSalary2((AppUtils.helper.normalizeNumber(incomeSeDocumentedBinding.etPartnerSalary2.text.toString()).toDoubleOrNull() ?: 0.0).toString())
        }
        catch (ex: java.lang.Exception) {
            ex.printStackTrace()
            AppUtils.helper.logException(ex)
        }
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setCashProfitForTheYear1(total1.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setCashProfitForTheYear2(total2.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setAverageCashProfit(average.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setYearlyIncome(yearlyAmount.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setMonthlyIncome(monthlyAmount.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setMarginInTheSimilarBusiness(incomeSeDocumentedBinding.etMarginSimilarBuisness.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setAverageBankBalance(incomeSeDocumentedBinding.etBankingAverage.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setInvestment(incomeSeDocumentedBinding.etInvestment.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setOtherAssets(incomeSeDocumentedBinding.etOtherAssets.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setJustificationForIncomeGap(incomeSeDocumentedBinding.etJustificationForIncomeGap.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setInvestmentInMachinery(incomeSeDocumentedBinding.etInvestmentInMachinery.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setMoneyRollingInMarket(incomeSeDocumentedBinding.etMoneyRollingInMarket.text.toString())
        (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setBusinessRecordsCheckForMonths(incomeSeDocumentedBinding.etBillBusinessRecords.text.toString())
        // When neither button is checked, the stored flag is left untouched. The reason is written
        // only when No is checked, so choosing Yes keeps any earlier reason in the model.
        if (incomeSeDocumentedBinding.rbItrYes.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setHasFiledItr("1")
        }
        else if (incomeSeDocumentedBinding.rbItrNo.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setHasFiledItr("0")
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setReasonForFilingLate(incomeSeDocumentedBinding.etReason.text.toString())
        }
        // Unlike the radio pairs, the checkboxes always write a value, "1" or "0".
        if (incomeSeDocumentedBinding.balSheetCheck.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setS1BalSheet2years("1")
        }
        else {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setS1BalSheet2years("0")
        }
        if (incomeSeDocumentedBinding.plAccCheck.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setS1ProfitLossAcc("1")
        }
        else {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().setS1ProfitLossAcc("0")
        }
        // Same rule as the ITR pair: a flag is written only when one of the buttons is checked.
        if (incomeSeDocumentedBinding.rbIcsYes.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setHasIncomeComputation("1")
        }
        else if (incomeSeDocumentedBinding.rbIcsNo.isChecked) {
            (pdActivity.lead.getCoApplicants().get(pdActivity.lead.getCurrentCoApplicantIndex()) as CoApplicant).getCustomerBasicInfo().getIncomeDetails().getJustification().setHasIncomeComputation("0")
        }
        // The sync runs only after every setter above, so it sees the complete edited state.
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    /**
     * Inflates the layout with attachToRoot false. The fragment machinery adds the returned root
     * to the container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        incomeSeDocumentedBinding = IncomeSeDocumentedBinding.inflate(inflater, container, false)
        return incomeSeDocumentedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the host is not a PDActivity. The cast must happen before
        // initView, which uses pdActivity throughout.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.income_details_Se_documented)
        pdActivity.setActionVisibility(8)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // Runs last, once the binding and pdActivity are both ready.
        initView()
    }

    /**
     * Only the five views registered in setListeners call this. Other ids fall through the when
     * block and do nothing.
     */
    override fun onClick(v: View?) {
        // The !! throws a NullPointerException if it is called with a null view.
        when (v!!.id) {
            R.id.tv_continue -> {
                // Saving comes before navigation, so the model is updated before the next screen
                // reads it.
                saveData()
                pdActivity.moveToNextScreen(null)
            }
            // From 2.0, a step down gives 1.75, then 1.5, then 1.25, then 0. Any result below 1.25
            // snaps to 0. A non-step value such as 1.1 drops to 0.85 and then to 0.
            R.id.minus_img -> {
                if(multiplier > 0) {
                    multiplier -= 0.25
                }
                if (multiplier < 1.25) {
                    multiplier = 0.0
                }
                // The text is written before recalculating because recalculateTotals re-reads the
                // multiplier from this field.
                incomeSeDocumentedBinding.edtMultiplier.setText(AppUtils.helper.formatDecimalAmount("" + multiplier))
                recalculateTotals()
            }
            // From 0, a step up jumps straight to 1.25. Values below 2.0 then rise by 0.25, and
            // anything that would pass 2.0 is capped at it. Example: 1.9 gives 2.15, which is
            // capped to 2.0.
            R.id.plus_img -> {
                if (multiplier == 0.0) {
                    multiplier = 1.25
                }
                else if(multiplier < 2.0) {
                    multiplier += 0.25
                }
                if(multiplier > 2.0) {
                    multiplier = 2.0
                }
                incomeSeDocumentedBinding.edtMultiplier.setText(AppUtils.helper.formatDecimalAmount("" + multiplier))
                recalculateTotals()
            }
            // The picker opens on the current date. Choosing a date replaces the field text, and
            // the value reaches the model only when saveData runs.
            R.id.edt_date_1 -> {
                val calendar: Calendar = Calendar.getInstance()
                DatePickerDialog(
                    pdActivity,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val date = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        // monthOfYear is zero-based, so 1 is added. The parts are joined without
                        // zero padding, for example month 3 and day 7 appear as "-3-7", before
                        // convertDateFormat formats them for display.
                        incomeSeDocumentedBinding.edtDate1.setText(AppUtils.helper.convertDateFormat(date))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            // Same as the first date picker, but fills edtDate2, which saveData stores as the
            // second date.
            R.id.edt_date_2 -> {
                val calendar: Calendar = Calendar.getInstance()
                DatePickerDialog(
                    pdActivity,
                    DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                        val date = "" + year + "-" + (monthOfYear + 1) + "-" + dayOfMonth
                        incomeSeDocumentedBinding.edtDate2.setText(AppUtils.helper.convertDateFormat(date))
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
        }
    }
}
