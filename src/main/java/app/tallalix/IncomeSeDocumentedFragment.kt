/*
 * Turns two yearly columns of business figures into monthly and yearly income figures for the lead
 * held by the hosting PDActivity, and writes the form back into that lead. onViewCreated runs
 * initialize, which attaches text watchers, fills the form from the lead, wires the click
 * listeners and then runs calculateTotals once. After that, every edit to a watched amount field
 * runs calculateTotals and asks the activity to reset eligibility. The multiplier buttons also run
 * calculateTotals. The derived numbers live in private fields until the continue button calls
 * saveFormData, which copies them and the raw fields into the lead, syncs it and navigates on.
 */
package app.tallalix

import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.IncomeSeDocumentedBinding
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

/**
 * This form holds two year columns of business figures. In each column, net profit, depreciation,
 * secured loans and partner salary sum to a yearly profit. The two profits are averaged, scaled by
 * the multiplier into monthly and yearly income, and written back to
 * pdActivity.lead.customerBasicInfo.income on continue.
 */
class IncomeSeDocumentedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView; because it is lateinit, any watcher, listener or helper that reads
     * it before then throws UninitializedPropertyAccessException.
     */
    lateinit var incomeSeDocumentedBinding : IncomeSeDocumentedBinding
    /**
     * Assigned in onViewCreated from the fragment's context. Every lead read and write, and every
     * eligibility reset from the text watchers, goes through it, so it must be set before
     * initialize attaches those watchers.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Each of these derived values is recomputed from the form by calculateTotals and copied into
     * the lead only by saveFormData; bindData preloads them from the lead, but the final
     * calculateTotals in initialize replaces them.
     */
    private var monthlyAverage = 0.0
    /**
     * Sum of the four year-one amounts: net profit, depreciation, secured loans and partner
     * salary. For example, 100000 + 20000 + 5000 + 15000 gives 140000.
     */
    private var totalColumn1 = 0.0
    private var totalColumn2 = 0.0
    /**
     * Mean of the two column totals, or the one positive total when the other is exactly zero.
     */
    private var average = 0.0
    /**
     * Twelve times monthlyAverage, truncated to a whole number through Int.
     */
    private var yearlyTotal = 0.0
    /**
     * Besides 0.0, the plus and minus buttons only reach values from 1.25 to 2.0 in steps of 0.25.
     * calculateTotals re-reads it from edtMultiplier, so the buttons step from the last parsed
     * text.
     */
    private var multiplier = 0.0
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment machinery adds the returned root to the
        // container itself.
        incomeSeDocumentedBinding = IncomeSeDocumentedBinding.inflate(inflater, container, false)
        return incomeSeDocumentedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // PDActivity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.income_details_Se_documented)
        pdActivity.setProgressVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // Runs last, so the host activity's views are configured before any watcher can call back
        // into it.
        initialize()
    }
    /**
     * Routes the continue, plus, minus and both date views to onClick. The ITR radio buttons are
     * handled inline so they can show or hide the reason field at once.
     */
    fun attachClickListeners() {
        incomeSeDocumentedBinding.tvContinue.setOnClickListener(this)
        incomeSeDocumentedBinding.minusImg.setOnClickListener(this)
        incomeSeDocumentedBinding.plusImg.setOnClickListener(this)
        incomeSeDocumentedBinding.edtDate1.setOnClickListener(this)
        incomeSeDocumentedBinding.edtDate2.setOnClickListener(this)
        // The listener fires on both check and uncheck; acting only when isChecked is true means
        // the button being unchecked does not undo its partner's change.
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
     * The order matters. Watchers come first, so each setText in bindData already fires
     * calculateTotals and resetEligibility. The closing calculateTotals then recomputes every
     * derived figure from the fully loaded fields.
     */
    fun initialize() {


       attachTextWatchers()
        bindData()
        attachClickListeners()
        calculateTotals()
    }

    /**
     * All ten amount fields get the same watcher body. Gross sales is not part of either column
     * total, yet editing it still recalculates and resets eligibility.
     */
    private fun attachTextWatchers() {
        incomeSeDocumentedBinding.etGrossSales1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Runs on every keystroke and on every programmatic setText, including each one done
            // by bindData during loading.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etGrossSales2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etNetProfit1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etNetProfit2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etDepreciaition1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etDepreciaition2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etSecuredloans1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etSecuredloans2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etPartnerSalary1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSeDocumentedBinding.etPartnerSalary2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateTotals()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Rebuilds both column totals, the average, monthly income and yearly income from the field
     * texts, and shows each one. saveFormData stores whatever this method last computed, so it
     * must run after any change that should reach the lead.
     */
    private fun calculateTotals() {
        // The reset is needed because the totals are built with +=; without it, each keystroke
        // would add onto the previous run's sums.
        monthlyAverage = 0.0
        totalColumn1 = 0.0
        totalColumn2 = 0.0
        average = 0.0
        // Each field is parsed in its own try block, so a field that fails to parse (for example,
        // one still being typed) adds 0 while the other fields still count. Each failure is
        // printed and logged.
        try {
            totalColumn1 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etNetProfit1.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)

        }
        try {
            totalColumn2 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etNetProfit2.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)

        }
        try {
            totalColumn1 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etDepreciaition1.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)

        }
        try {
            totalColumn2 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etDepreciaition2.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            totalColumn1 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etSecuredloans1.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)

        }
        try {
            totalColumn2 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etSecuredloans2.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            totalColumn1 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etPartnerSalary1.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            totalColumn2 += AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etPartnerSalary2.text.toString()
            ).toDouble()

        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)

        }
        // Both column totals are shown in their own fields even though bindData gave those fields
        // focus listeners. The next recalculation overwrites any value typed into them.
        incomeSeDocumentedBinding.etProfitsoryear1.setText(AppUtils.helper.formatDecimalAmount("$totalColumn1"))
        incomeSeDocumentedBinding.etProfitsoryear2.setText(AppUtils.helper.formatDecimalAmount("$totalColumn2"))
        // Average both years when both are filled, otherwise take the single non-zero year
        if (totalColumn1 == 0.0 || totalColumn2 == 0.0) {
            // When both totals are zero, or the only non-zero total is negative, neither inner
            // branch runs. average then stays 0 from the reset at the top of this method, and
            // averageTitle keeps its previous text.
            if (totalColumn1 == 0.0 && totalColumn2 > 0.0) {
                average = totalColumn2
                incomeSeDocumentedBinding.averageTitle.text =
                    pdActivity.getString(R.string.Average_Cash2)
            } else if (totalColumn2 == 0.0 && totalColumn1 > 0.0) {
                average = totalColumn1
                incomeSeDocumentedBinding.averageTitle.text =
                    pdActivity.getString(R.string.Average_Cash2)

            }
        } else {
            // Both years are non-zero here, even if one is negative. For example, 120000 and
            // 240000 give 180000, and 100000 with -20000 gives 40000.
            average = (totalColumn1 + totalColumn2) / 2
            incomeSeDocumentedBinding.averageTitle.text =
                pdActivity.getString(R.string.Average_Cash1)

        }
        incomeSeDocumentedBinding.averageCash.setText(AppUtils.helper.formatDecimalAmount("$average"))
        // Reset first, so text that fails to parse leaves the multiplier at 0.0 rather than at the
        // value from the previous run.
        multiplier = 0.0
        try {
            multiplier = incomeSeDocumentedBinding.edtMultiplier.text.toString().toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        // A zero multiplier means no scaling. With an average of 180000, a multiplier of 0 gives
        // 180000 / 12 = 15000, and 1.5 gives 15000 × 1.5 = 22500.
        monthlyAverage = if (multiplier == 0.0) {
            average / 12
        } else {
            average / 12 * multiplier
        }

        incomeSeDocumentedBinding.tvMonthlyIncome.setText(
            AppUtils.helper.formatRoundedAmount("$monthlyAverage")
        )
        // toInt truncates toward zero and clamps at the Int limits. A monthly figure of 22500
        // gives 270000, and 1000.55 gives 12006.6, stored as 12006.0.
        yearlyTotal = (monthlyAverage * 12).toInt().toDouble()
        incomeSeDocumentedBinding.yearlyIncome.setText(AppUtils.helper.formatDecimalAmount("$yearlyTotal"))
    }

    /**
     * Copies the lead's stored values into the form. Because the watchers are already attached,
     * each amount setText here triggers a recalculation. The derived fields shown here are later
     * replaced by the last calculateTotals in initialize.
     */
    private fun bindData() {
        // A missing or non-numeric stored multiplier becomes 0.0. saveFormData writes it back with
        // toString, so a stored "1.5" round-trips to 1.5.
        multiplier = pdActivity.lead.customerBasicInfo.incomeDetails.multiplier.toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.edtMultiplier.setText(
            "" + AppUtils.helper.formatDecimalAmount(
                "$multiplier"
            )
        )
        // These assessment-year fields are only displayed; saveFormData ignores them and
        // recomputes both years from the current calendar year.
        incomeSeDocumentedBinding.etAssessmentYear1.setText(pdActivity.lead.customerBasicInfo.incomeDetails.assessmentYear1)
        incomeSeDocumentedBinding.etAssessmentYear2.setText(pdActivity.lead.customerBasicInfo.incomeDetails.assessmentYear2)
        AppUtils.helper.logDebug("My Date: "+pdActivity.lead.customerBasicInfo.incomeDetails.justification.reasonForFilingLate)
        // The stored date goes through convertDateFormat for display; saveFormData reverses the
        // dash-separated parts again before storing.
        incomeSeDocumentedBinding.edtDate1.setText(AppUtils.helper.convertDateFormat(pdActivity.lead.customerBasicInfo.incomeDetails.date))
        incomeSeDocumentedBinding.edtDate2.setText(AppUtils.helper.convertDateFormat(pdActivity.lead.customerBasicInfo.incomeDetails.date2))
        incomeSeDocumentedBinding.etGrossSales1.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.grossSales1}"))
        // The lambda ignores the focused flag, so formatAmountField runs both when the field gains
        // focus and when it loses it.
        incomeSeDocumentedBinding.etGrossSales1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etGrossSales1)
        }
        incomeSeDocumentedBinding.etGrossSales2.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.grossSales2}"))
        incomeSeDocumentedBinding.etGrossSales2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etGrossSales2)
        }
        incomeSeDocumentedBinding.etNetProfit1.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.netProfit1}"))
        incomeSeDocumentedBinding.etNetProfit1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etNetProfit1)
        }
        incomeSeDocumentedBinding.etNetProfit2.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.netProfit2}"))
        incomeSeDocumentedBinding.etNetProfit2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etNetProfit2)
        }
        incomeSeDocumentedBinding.etDepreciaition1.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.depreciation1}"))
        incomeSeDocumentedBinding.etDepreciaition1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etDepreciaition1)
        }
        incomeSeDocumentedBinding.etDepreciaition2.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.depreciation2}"))
        incomeSeDocumentedBinding.etDepreciaition2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etDepreciaition2)
        }
        incomeSeDocumentedBinding.etSecuredloans1.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans1}"))
        incomeSeDocumentedBinding.etSecuredloans1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etSecuredloans1)
        }
        incomeSeDocumentedBinding.etSecuredloans2.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans2}"))
        incomeSeDocumentedBinding.etSecuredloans2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etSecuredloans2)
        }
        incomeSeDocumentedBinding.etPartnerSalary1.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary1}"))
        incomeSeDocumentedBinding.etPartnerSalary1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etPartnerSalary1)
        }
        incomeSeDocumentedBinding.etPartnerSalary2.setText(AppUtils.helper.formatRoundedAmount("${pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary2}"))
        incomeSeDocumentedBinding.etPartnerSalary2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etPartnerSalary2)
        }
        // An empty or non-numeric stored total becomes 0.0.
        totalColumn1 = pdActivity.lead.customerBasicInfo.incomeDetails.cashProfitForTheYear1.toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.etProfitsoryear1.setText(AppUtils.helper.formatDecimalAmount("$totalColumn1"))
        incomeSeDocumentedBinding.etProfitsoryear1.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etProfitsoryear1)
        }
        totalColumn2 = pdActivity.lead.customerBasicInfo.incomeDetails.cashProfitForTheYear2.toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.etProfitsoryear2.setText(AppUtils.helper.formatDecimalAmount("$totalColumn2"))
        incomeSeDocumentedBinding.etProfitsoryear2.setOnFocusChangeListener { view, focused ->
            pdActivity.formatAmountField(incomeSeDocumentedBinding.etProfitsoryear2)
        }
        average = pdActivity.lead.customerBasicInfo.incomeDetails.averageCashProfit.toDoubleOrNull() ?: 0.0

        incomeSeDocumentedBinding.averageCash.setText(AppUtils.helper.formatDecimalAmount("$yearlyTotal"))

        // This yearly figure, and the monthly one after it, stay visible only until initialize's
        // final calculateTotals recomputes them from the loaded fields.
        yearlyTotal = pdActivity.lead.customerBasicInfo.incomeDetails.yearlyIncome.toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.yearlyIncome.setText(AppUtils.helper.formatDecimalAmount("$yearlyTotal"))
        monthlyAverage = pdActivity.lead.customerBasicInfo.incomeDetails.monthlyIncome.toDoubleOrNull() ?: 0.0
        incomeSeDocumentedBinding.tvMonthlyIncome.setText(
            AppUtils.helper.formatRoundedAmount(
                "$monthlyAverage"
            )
        )
        // The justification texts are copied as they are, with no parsing; saveFormData writes
        // them back the same way.
        incomeSeDocumentedBinding.etMarginSimilarBuisness.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.marginInTheSimilarBusiness)
        incomeSeDocumentedBinding.etBankingAverage.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.averageBankBalance)
        incomeSeDocumentedBinding.etInvestment.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.investment)
        incomeSeDocumentedBinding.etOtherAssets.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.otherAssets)
        incomeSeDocumentedBinding.etJustificationForIncomeGap.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.justificationForIncomeGap)
        incomeSeDocumentedBinding.etInvestmentInMachinery.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.investmentInMachinery)
        incomeSeDocumentedBinding.etMoneyRollingInMarket.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.moneyRollingInMarket)
        incomeSeDocumentedBinding.etBillBusinessRecords.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.businessRecordsCheckForMonths)
        // Only "1" and "0" select a button. Any other stored value leaves both ITR buttons
        // unchecked and tilReason at its layout visibility, and the reason text is loaded only for
        // "0".
        if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasFiledItr == "1") {
            incomeSeDocumentedBinding.rbItrYes.isChecked=true
            incomeSeDocumentedBinding.tilReason.visibility=View.GONE
        }
        else if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasFiledItr == "0") {
            incomeSeDocumentedBinding.rbItrNo.isChecked=true
            incomeSeDocumentedBinding.tilReason.visibility=View.VISIBLE
            incomeSeDocumentedBinding.etReason.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.reasonForFilingLate)
        }
        // The two checkboxes are only ever checked here, never cleared, so they keep their layout
        // state unless the stored value is "1".
        if (pdActivity.lead.customerBasicInfo.incomeDetails.s1ProfitLossAcc == "1") {
            incomeSeDocumentedBinding.plAccCheck.isChecked=true
        }
        if (pdActivity.lead.customerBasicInfo.incomeDetails.s1BalSheet2years == "1") {
            incomeSeDocumentedBinding.balSheetCheck.isChecked=true
        }
        if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasIncomeComputation == "1") {
            incomeSeDocumentedBinding.rbIcsYes.isChecked=true
        }
        else if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasIncomeComputation == "0") {
            incomeSeDocumentedBinding.rbIcsNo.isChecked=true
        }
    }

    /**
     * Handles the five views registered in attachClickListeners; other ids fall through the when
     * statement and do nothing.
     */
    override fun onClick(view: View?) {
        // The non-null assertion throws if the click delivers a null view.
        when (view!!.id) {
            R.id.tv_continue -> {
                // Saving comes first, so the lead already holds this form's values and has been
                // synced when navigateNext moves on.
                saveFormData()
                pdActivity.navigateNext(null)
            }
            // A trace of each press: 2.0 → 1.75 → 1.5 → 1.25 → 1.0, and then the floor check turns
            // 1.0 into 0.0. From 0.0 the first check is skipped and the value stays 0.0.
            R.id.minus_img -> {
                if (multiplier > 0)
                    multiplier -= 0.25
                if (multiplier < 1.25)
                    multiplier = 0.0
                incomeSeDocumentedBinding.edtMultiplier.setText(
                    AppUtils.helper.formatDecimalAmount(
                        "$multiplier"
                    )
                )
                // Recalculates because the edtMultiplier text has no watcher of its own.
                calculateTotals()
            }
            // From 0.0 the multiplier jumps straight to 1.25, then rises by 0.25 per press. The
            // final clamp keeps a value typed above 2 from staying there; for example, 1.9 becomes
            // 2.15 and is then clamped to 2.0.
            R.id.plus_img -> {
                if (multiplier == 0.0)
                    multiplier = 1.25
                else if (multiplier < 2)
                    multiplier += 0.25
                if (multiplier > 2)
                    multiplier = 2.0
                incomeSeDocumentedBinding.edtMultiplier.setText(
                    AppUtils.helper.formatDecimalAmount(
                        "$multiplier"
                    )
                )
                calculateTotals()
            }
            R.id.edt_date_1 -> {
                val cal = Calendar.getInstance()
                // Both pickers open on today's date. The callback's month is zero-based, so index
                // 2 becomes "3", and no part is zero-padded before convertDateFormat.
                val datePicker =
                    DatePickerDialog(
                        pdActivity, { view1, year, monthOfYear, dayOfMonth ->
                            val dateSelected = "$year-${monthOfYear + 1}-$dayOfMonth"
                            // Only the shown text changes here; the lead is updated when
                            // saveFormData reads this field.
                            incomeSeDocumentedBinding.edtDate1.setText(AppUtils.helper.convertDateFormat(dateSelected))
                        },
                        cal[Calendar.YEAR],
                        cal[Calendar.MONTH],
                        cal[Calendar.DAY_OF_MONTH]
                    )
                datePicker.show()
            }
            R.id.edt_date_2 -> {
                val cal = Calendar.getInstance()
                val datePicker =
                    DatePickerDialog(
                        pdActivity, { view1, year, monthOfYear, dayOfMonth ->
                            val dateSelected = "$year-${monthOfYear + 1}-$dayOfMonth"
                            incomeSeDocumentedBinding.edtDate2.setText(AppUtils.helper.convertDateFormat(dateSelected))
                        },
                        cal[Calendar.YEAR],
                        cal[Calendar.MONTH],
                        cal[Calendar.DAY_OF_MONTH]
                    )
                datePicker.show()
            }
        }
    }
    /**
     * Copies every field and every derived figure into the lead, then hands the lead to syncLead
     * with the activity. The derived figures come from the fields as of the last calculateTotals
     * call; they are not recomputed here.
     */
    fun saveFormData() {
        pdActivity.lead.customerBasicInfo.incomeDetails.multiplier = multiplier.toString()
        // The assessment years always follow the clock at save time: in year N, year one is stored
        // as "N-1 - N" and year two as "N-2 - N-1", joined by a dash.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val lastYear = currentYear-1
        val twoYearBack = currentYear-2
        pdActivity.lead.customerBasicInfo.incomeDetails.assessmentYear1 = lastYear.toString()+"-"+currentYear.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.assessmentYear2 = twoYearBack.toString()+"-"+lastYear.toString()
        val date1 = incomeSeDocumentedBinding.edtDate1.text.toString()
        val date2 = incomeSeDocumentedBinding.edtDate2.text.toString()
        // Reverse the displayed date parts before storing
        if (date1.isNotEmpty() && date1.contains("-")) {
            // Trailing empty pieces are dropped, so "a-b-c-" splits into a, b and c, which are
            // stored as c-b-a. Text with fewer than three parts throws here when index 2 is read.
            val dateValue = date1.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            pdActivity.lead.customerBasicInfo.incomeDetails.date = "${dateValue[2]}-${dateValue[1]}-${dateValue[0]}"
        } else {
            // Empty text, or text without a dash, is stored as it is.
            pdActivity.lead.customerBasicInfo.incomeDetails.date = date1
        }
        if (date2.isNotEmpty() && date2.contains("-")) {
            val dateValue = date2.split("-".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            pdActivity.lead.customerBasicInfo.incomeDetails.date2 = "${dateValue[2]}-${dateValue[1]}-${dateValue[0]}"
        } else {
            pdActivity.lead.customerBasicInfo.incomeDetails.date2 = date2
        }
        try {
            // If parsing throws, the field is stored as 0.0, matching calculateTotals, which
            // counts the same field as 0.
            pdActivity.lead.customerBasicInfo.incomeDetails.grossSales1 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etGrossSales1.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.grossSales1 = "0.0"
        }
        try {
            // On success the parsed double's toString is stored, so a field that parses to 1500 is
            // saved as "1500.0".
            pdActivity.lead.customerBasicInfo.incomeDetails.grossSales2 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etGrossSales2.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.grossSales2 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.netProfit1 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etNetProfit1.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.netProfit1 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.netProfit2 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etNetProfit2.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.netProfit2 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.depreciation1 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etDepreciaition1.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.depreciation1 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.depreciation2 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etDepreciaition2.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.depreciation2 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans1 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etSecuredloans1.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans1 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans2 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etSecuredloans2.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.interestPaidOnSecuredLoans2 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary1 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etPartnerSalary1.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary1 = "0.0"
        }
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary2 = AppUtils.helper.normalizeNumber(
                incomeSeDocumentedBinding.etPartnerSalary2.text.toString()
            ).toDouble().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
            pdActivity.lead.customerBasicInfo.incomeDetails.partnersSalary2 = "0.0"
        }
        pdActivity.lead.customerBasicInfo.incomeDetails.cashProfitForTheYear1 = totalColumn1.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.cashProfitForTheYear2 = totalColumn2.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.averageCashProfit = average.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.yearlyIncome = yearlyTotal.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.monthlyIncome = monthlyAverage.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.marginInTheSimilarBusiness = incomeSeDocumentedBinding.etMarginSimilarBuisness.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.averageBankBalance = incomeSeDocumentedBinding.etBankingAverage.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.investment = incomeSeDocumentedBinding.etInvestment.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.otherAssets = incomeSeDocumentedBinding.etOtherAssets.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.justificationForIncomeGap = incomeSeDocumentedBinding.etJustificationForIncomeGap.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.investmentInMachinery = incomeSeDocumentedBinding.etInvestmentInMachinery.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.moneyRollingInMarket = incomeSeDocumentedBinding.etMoneyRollingInMarket.text.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.businessRecordsCheckForMonths = incomeSeDocumentedBinding.etBillBusinessRecords.text.toString()
        // The ITR flag is written only when one of the buttons is checked. If neither is checked,
        // the lead keeps its previous value.
        if (incomeSeDocumentedBinding.rbItrYes.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasFiledItr = "1"
        }
        else if (incomeSeDocumentedBinding.rbItrNo.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasFiledItr = "0"
            // The reason is saved only on "No". Choosing "Yes" hides the field but leaves any
            // earlier reason in the lead.
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.reasonForFilingLate = incomeSeDocumentedBinding.etReason.text.toString()
        }
        // Unlike the radio groups, both checkboxes always write "1" or "0", so clearing a box
        // stores "0".
        if (incomeSeDocumentedBinding.balSheetCheck.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.s1BalSheet2years = "1"
        }
        else {
            pdActivity.lead.customerBasicInfo.incomeDetails.s1BalSheet2years = "0"
        }
        if (incomeSeDocumentedBinding.plAccCheck.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.s1ProfitLossAcc = "1"
        }
        else {
            pdActivity.lead.customerBasicInfo.incomeDetails.s1ProfitLossAcc = "0"
        }
        // Like ITR, the income-computation flag is left unchanged when neither button is checked.
        if (incomeSeDocumentedBinding.rbIcsYes.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasIncomeComputation = "1"
        }
        else if (incomeSeDocumentedBinding.rbIcsNo.isChecked) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.hasIncomeComputation = "0"
        }
        // Sync runs after every field is written, so the synced lead holds the whole form.
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }
}
