/*
 * A screen that collects a salaried applicant's income and deductions one month at a time, for
 * four months, and stores each month in the lead held by PDActivity. PDActivity.backStepCount
 * picks the month, and each month's values live in incomeDetailsArray at index backStepCount - 1.
 * setupMonth rebuilds the screen for the current month: it sets the labels, hooks up the listeners
 * and loads the stored values into the fields. Each edit re-parses the fields into the fragment's
 * fields and refreshes the net income. The continue button checks the input, writes the month back
 * with saveMonthData, then either moves to the next month or leaves the step after month 4.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view

import galrovel.income.IncomeAdapter
import android.app.DatePickerDialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import app.binding.IncomeSalariedBinding
import app.model2.IncomeAllowance
import app.model2.IncomeDetails
import app.util.AppUtils
import java.util.ArrayList
import java.util.Calendar

/**
 * Handles its own clicks, so the continue button and the date field both go through onClick, which
 * switches on the view id.
 */
class IncomeSalariedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Parsed amounts shared between the calculate methods and saveMonthData. Each one is reset to
     * 0.0 right before its field is parsed, so a blank or unparsable field counts as zero.
     */
    private var interestAmount = 0.0
    private var otherOwnIncome = 0.0
    private var dearnessAllowance = 0.0
    private var otherFinancialIncome = 0.0
    /**
     * saveMonthData writes these three into the month's variableIncomeIncentive,
     * variableIncomeBonus and variableIncomeOvertime.
     */
    private var extraAmount1 = 0.0
    private var extraAmount2 = 0.0
    private var extraAmount3 = 0.0
    /**
     * Sum of the five deduction amounts, set by calculateDeductions and subtracted inside
     * calculateNetIncome.
     */
    private var totalDeductions = 0.0
    private var pfDeduction = 0.0
    private var ptDeduction = 0.0
    private var incomeTaxDeduction = 0.0
    private var loanDeduction = 0.0
    private var deductionOthers = 0.0
    /**
     * Assigned in onCreateView; it must not be read before the view is inflated.
     */
    lateinit var incomeSalariedBinding: IncomeSalariedBinding
    /**
     * Assigned in onViewCreated from the host context, so the host must be a PDActivity or that
     * cast throws.
     */
    lateinit var pdActivity: PDActivity
    lateinit var variableIncomeAdapter: IncomeAdapter

    /**
     * Result of calculateNetIncome; onClick will not save or advance unless it is above zero.
     */
    private var netIncome = 0.0
    private var basicSalary = 0.0
    private var hraAmount = 0.0
    private var fixedAllowance = 0.0
    private var bonusAmount = 0.0
    /**
     * Stays -1 until a radio button is checked; 0 and 2 are the same codes populateFields compares
     * incomeType against, and saveMonthData stores this value as incomeType.
     */
    private var selectedOption = -1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, because the fragment manager attaches the
        // returned root itself.
        val binding = IncomeSalariedBinding.inflate(inflater, container, false)
        incomeSalariedBinding = binding
        return incomeSalariedBinding.root
    }

    /**
     * Rebuilds the whole screen for the month in pdActivity.backStepCount. onViewCreated calls it
     * once, and onClick calls it again after each month advance, so every listener and field is
     * set up again against the new month's IncomeDetails.
     */
    fun setupMonth() {
        // Months 1 to 3 label the button with the next month, e.g. month 2 shows "GO TO MONTH 3
        // DETAILS"; month 4 and any other value show the continue-to-personal-details string
        // instead.
        when (pdActivity.backStepCount) {
            1 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH " + pdActivity.backStepCount
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 2 DETAILS"
            }

            2 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH " + pdActivity.backStepCount
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 3 DETAILS"
            }

            3 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH " + pdActivity.backStepCount
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 4 DETAILS"
            }

            4 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH " + pdActivity.backStepCount
                incomeSalariedBinding.tvContinue.text = pdActivity.getString(R.string.continue_to_personal_details)
            }

            else -> {
                incomeSalariedBinding.tvMonth.text = "MONTH " + pdActivity.backStepCount
                incomeSalariedBinding.tvContinue.text = pdActivity.getString(R.string.continue_to_personal_details)
            }
        }

        // Creates one empty IncomeDetails per month when the list is empty, so get(backStepCount -
        // 1) is valid for months 1 to 4; a list that already has entries is left as it is.
        if (pdActivity.lead.customerBasicInfo.incomeDetailsArray.size == 0) {
            pdActivity.lead.customerBasicInfo.incomeDetailsArray.add(IncomeDetails())
            pdActivity.lead.customerBasicInfo.incomeDetailsArray.add(IncomeDetails())
            pdActivity.lead.customerBasicInfo.incomeDetailsArray.add(IncomeDetails())
            pdActivity.lead.customerBasicInfo.incomeDetailsArray.add(IncomeDetails())
        }

        // Checking an option records its code in selectedOption; unchecking does nothing, since
        // the other button's listener records the new choice.
        incomeSalariedBinding.rbOptionOne.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedOption = 0

            }
        }

        incomeSalariedBinding.rbOptionTwo.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                selectedOption = 2


            }
        }

        // Order matters here: the adapter and its list must exist before populateFields, because
        // setText fires the text watchers, and calculateNetIncome reads the month's
        // incomeAllowanceDataArrayList.
        setVariableIncomeAdapter()

        setClickListeners()

        attachTextWatchers()

        // Runs after attachTextWatchers, so each setText below also recalculates totals and calls
        // resetEligibility.
        populateFields()
    }

    /**
     * Copies the stored month into the widgets. Each amount is shown through formatRoundedAmount.
     * Each setText fires the watchers, so the totals are recalculated field by field as they are
     * filled, and a final calculateDeductions settles them with every field in place.
     */
    private fun populateFields() {
        // incomeType "0" checks option one and "2" checks option two; any other value leaves both
        // buttons as they are. Checking a button also sets selectedOption through its listener.
        if ((pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeType == "0") {
            incomeSalariedBinding.rbOptionOne.setChecked(true)
        } else if ((pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeType == "2") {
            incomeSalariedBinding.rbOptionTwo.setChecked(true)
        }
        if (pdActivity.lead.customerBasicInfo.incomeDetailsArray != null) {
            // Amounts are stored as strings. The stored value is turned into a string and
            // formatted for display before setText.
            incomeSalariedBinding.etBasic.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .fixedIncomeBasic.toString() + ""
                )
            )
            // Fires on both gaining and losing focus, because hasFocus is not checked, so
            // formatAmountField runs on every focus change of this field; the same pattern repeats
            // for each amount field below.
            incomeSalariedBinding.etBasic.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etBasic
                )
            }
            incomeSalariedBinding.etHra.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .hra.toString() + ""
                )
            )
            incomeSalariedBinding.etHra.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etHra
                )
            }
            incomeSalariedBinding.etFixedAllowance.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .fixed.toString() + ""
                )
            )
            incomeSalariedBinding.etFixedAllowance.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etFixedAllowance
                )
            }
            incomeSalariedBinding.etBonus.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .bonusOt.toString() + ""
                )
            )
            incomeSalariedBinding.etBonus.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etBonus
                )
            }
            incomeSalariedBinding.etInterest.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .interest.toString() + ""
                )
            )
            incomeSalariedBinding.etInterest.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etInterest
                )
            }
            incomeSalariedBinding.etOwn.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .own.toString() + ""
                )
            )
            incomeSalariedBinding.etOwn.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etOwn
                )
            }
            incomeSalariedBinding.etDearnessAllowance.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .fixedIncomeDa.toString() + ""
                )
            )
            incomeSalariedBinding.etDearnessAllowance.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etDearnessAllowance
                )
            }
            incomeSalariedBinding.etFiOthers.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .fixedIncomeOthers.toString() + ""
                )
            )
            incomeSalariedBinding.etFiOthers.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etFiOthers
                )
            }
            // The credit date is shown exactly as stored, in the day-month-year text built by the
            // date picker in onClick.
            incomeSalariedBinding.edtDateOfPurchase.setText(
                pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1).salaryCreditDate
            )
            // Setting a deduction field fires calculateDeductions, which at that moment still
            // reads the fields not yet filled with their old text; the final calculateDeductions
            // call below corrects this.
            incomeSalariedBinding.etPf.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .pf.toString() + ""
                )
            )
            incomeSalariedBinding.etPf.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etPf
                )
            }
            incomeSalariedBinding.etPt.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .pt.toString() + ""
                )
            )
            incomeSalariedBinding.etPt.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etPt
                )
            }
            incomeSalariedBinding.etIncomeTax.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .incomeTax.toString() + ""
                )
            )
            incomeSalariedBinding.etIncomeTax.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etIncomeTax
                )
            }
            incomeSalariedBinding.etLoan.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .loan.toString() + ""
                )
            )
            incomeSalariedBinding.etLoan.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etLoan
                )
            }
            incomeSalariedBinding.etDeductionOthers.setText(
                AppUtils.helper.formatRoundedAmount(
                    pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1)
                        .otherDeduction.toString() + ""
                )
            )
            incomeSalariedBinding.etDeductionOthers.setOnFocusChangeListener { view, hasFocus ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etDeductionOthers
                )
            }

            totalDeductions =
                (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).totalDeduction.toDoubleOrNull() ?: 0.0

            // Rebinds the list view to the current month's allowance list.
            setVariableIncomeAdapter()

            // Recomputes totalDeductions from the now-filled deduction fields and, through
            // calculateNetIncome, refreshes the net income shown.
            calculateDeductions()
        }
    }

    /**
     * The eight income fields recalculate net income and reset eligibility on each keystroke. The
     * five deduction fields go through calculateDeductions, which then recalculates net income.
     * Only onTextChanged does work; the other two callbacks are empty.
     */
    private fun attachTextWatchers() {
        incomeSalariedBinding.etBasic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // resetEligibility also runs at the end of calculateNetIncome, so each income edit
            // calls it twice.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etHra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etFixedAllowance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etBonus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etInterest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etOwn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etDearnessAllowance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etFiOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })

        incomeSalariedBinding.etPf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Deduction edits do not call resetEligibility directly; it still runs through
            // calculateDeductions calling calculateNetIncome.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateDeductions()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etPt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateDeductions()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etIncomeTax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateDeductions()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etLoan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateDeductions()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        incomeSalariedBinding.etDeductionOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateDeductions()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Writes the cached fields, not the widget text, into the current month's IncomeDetails, so
     * its result is only as fresh as the last calculate pass. Each value is stored with
     * Double.toString, e.g. 20000.0 becomes "20000.0". The only caller is onClick, after netIncome
     * > 0 and validateInputs both pass.
     */
    fun saveMonthData() {
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).fixedIncomeBasic = basicSalary.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).hra = hraAmount.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).fixed =
            fixedAllowance.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).bonusOt =
            bonusAmount.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).interest =
            interestAmount.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).own =
            otherOwnIncome.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).fixedIncomeDa =
            dearnessAllowance.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).fixedIncomeOthers =
            otherFinancialIncome.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).variableIncomeIncentive =
            extraAmount1.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).variableIncomeBonus =
            extraAmount2.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).variableIncomeOvertime =
            extraAmount3.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeType =
            selectedOption.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).totalIncome =
            netIncome.toString()

        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).pf =
            pfDeduction.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).pt =
            ptDeduction.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeTax =
            incomeTaxDeduction.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).loan =
            loanDeduction.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).otherDeduction =
            deductionOthers.toString()
        (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).totalDeduction =
            totalDeductions.toString()

        // Hands the updated lead to syncLead once every field of the month has been written.
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    /**
     * Parses all eight income fields, adds the variable income rows, subtracts the current
     * totalDeductions and shows the result. The field totalDeductions is not recomputed here, so
     * after a deduction edit, calculateDeductions must run first to keep it current.
     */
    fun calculateNetIncome() {
        // Each amount is reset before parsing, so a failed parse leaves 0.0 rather than the value
        // from the last pass.
        basicSalary = 0.0
        hraAmount = 0.0
        fixedAllowance = 0.0
        bonusAmount = 0.0
        interestAmount = 0.0
        otherOwnIncome = 0.0

        // Each of these six fields has its own try block, so a bad value zeroes only that amount.
        try {
            basicSalary = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etBasic.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            hraAmount =
                AppUtils.helper.normalizeNumber(incomeSalariedBinding.etHra.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            fixedAllowance = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etFixedAllowance.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            bonusAmount =
                AppUtils.helper.normalizeNumber(incomeSalariedBinding.etBonus.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            interestAmount =
                AppUtils.helper.normalizeNumber(incomeSalariedBinding.etInterest.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        try {
            otherOwnIncome =
                AppUtils.helper.normalizeNumber(incomeSalariedBinding.etOwn.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }

        dearnessAllowance = 0.0
        try {
            dearnessAllowance = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etDearnessAllowance.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        otherFinancialIncome = 0.0
        try {
            otherFinancialIncome = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etFiOthers.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }

        // Held as an Int, so the variable income rows add up as whole numbers.
        var variableIncomeTotal = 0

        // Read from the model list shared with the adapter, so amounts entered in the rows count
        // as soon as the model holds them.
        val count =
            (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList.size
        for (index in 0 until count) {
            // Each row's amount is turned into an Int with toInt() outside any try block, so
            // unlike the fields above, an exception here is not caught in this method.
            variableIncomeTotal += (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList.get(
                index
            ).amount.toInt()
        }

        // Every income component is added; none is subtracted.
        val totalIncome =
            basicSalary + hraAmount + bonusAmount + otherOwnIncome + interestAmount + fixedAllowance + dearnessAllowance + otherFinancialIncome

        // Example: basic 20000, HRA 5000, all other fields 0, variable rows totalling 1000 and
        // deductions of 2400 give 20000 + 5000 + 1000 - 2400 = 23600.
        netIncome = totalIncome + variableIncomeTotal - totalDeductions

        // netIncome is shown after formatRoundedAmount, so the label can differ from the stored
        // double in its decimals.
        incomeSalariedBinding.tvNetIncome.setText(AppUtils.helper.formatRoundedAmount(netIncome.toString() + ""))

        // Any change to income invalidates an eligibility result computed earlier.
        pdActivity.resetEligibility()
    }

    /**
     * Parses the five deduction fields the same way as the income fields, each reset to 0.0 first
     * so a bad value counts as zero. It sums them into totalDeductions and then recalculates net
     * income.
     */
    fun calculateDeductions() {
        pfDeduction = 0.0
        try {
            pfDeduction = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etPf.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        ptDeduction = 0.0
        try {
            ptDeduction = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etPt.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        incomeTaxDeduction = 0.0
        try {
            incomeTaxDeduction = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etIncomeTax.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        deductionOthers = 0.0
        try {
            deductionOthers = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etDeductionOthers.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        loanDeduction = 0.0
        try {
            loanDeduction = AppUtils.helper.normalizeNumber(
                incomeSalariedBinding.etLoan.text.toString()
            ).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }

        // Example: PF 1800, PT 200 and the other three blank give totalDeductions = 2000.
        totalDeductions =
            pfDeduction + ptDeduction + incomeTaxDeduction + deductionOthers + loanDeduction

        // Must come after the sum, since calculateNetIncome subtracts totalDeductions as it
        // stands.
        calculateNetIncome()
    }

    /**
     * Binds the variable income list to the current month's incomeAllowanceDataArrayList. It first
     * makes sure that list exists and holds at least one row, so the list always shows a row to
     * fill in.
     */
    private fun setVariableIncomeAdapter() {
        // Layout manager with scrolling turned off for the embedded list
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        incomeSalariedBinding.rvVariableIncome.setLayoutManager(linearLayoutManager)


        // A null or empty list is replaced by a new list with one blank IncomeAllowance; a list
        // with rows is kept, rows and all.
        if ((pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList == null || (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(
                pdActivity.backStepCount - 1
            ) as IncomeDetails).incomeAllowanceDataArrayList.size == 0
        ) {
            (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList =
                ArrayList()
            (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList.add(
                IncomeAllowance()
            )
        }

        // The adapter receives the model's own list plus this fragment, so edits in the rows land
        // directly in the month's IncomeDetails.
        variableIncomeAdapter = IncomeAdapter(
            pdActivity,
            pdActivity,
            (pdActivity.lead.customerBasicInfo.incomeDetailsArray.get(pdActivity.backStepCount - 1) as IncomeDetails).incomeAllowanceDataArrayList,
            this
        )

        // Replaces any adapter from an earlier month, since this runs on every setupMonth.
        incomeSalariedBinding.rvVariableIncome.setAdapter(variableIncomeAdapter)
    }

    /**
     * Both views route to onClick in this fragment.
     */
    private fun setClickListeners() {
        incomeSalariedBinding.tvContinue.setOnClickListener(this)
        incomeSalariedBinding.edtDateOfPurchase.setOnClickListener(this)
    }

    /**
     * Runs after onCreateView, so the binding already exists when setupMonth uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be set before setupMonth, which reads backStepCount and the lead from it.
        pdActivity = context as PDActivity

        pdActivity.setScreenTitle(R.string.income_details_salaried)
        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setFooterVisibility(View.VISIBLE)

        // Builds the first month shown, using whatever backStepCount the activity holds at this
        // point.
        setupMonth()
    }

    /**
     * Continue saves and advances only when net income is positive and validation passes. The date
     * field opens a picker that writes straight into the model.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_continue -> {
                // Checked before validateInputs, so zero or negative income shows the toast
                // without any field errors.
                if (netIncome > 0) {
                    if (validateInputs()) {
                        saveMonthData()
                        // Month 4 leaves this step; for any other month the counter goes up by one
                        // and the screen reloads for that month.
                        if (pdActivity.backStepCount == 4) {
                            pdActivity.goToNextStep(null)
                        } else {
                            // setupMonth is called right after the increment, so the next month's
                            // values load into the same fields.
                            pdActivity.backStepCount = pdActivity.backStepCount + 1
                            setupMonth()
                        }
                    }
                } else {
                    AppUtils.helper.showToast(
                        pdActivity,
                        "Total income should be greater than 0",
                        Toast.LENGTH_SHORT
                    )
                }
            }

            R.id.edt_date_of_purchase -> {
                // The picker opens on today's date every time, not on the date stored for the
                // month.
                val c: Calendar = Calendar.getInstance()
                val mYear: Int = c.get(Calendar.YEAR)
                val mMonth: Int = c.get(Calendar.MONTH)
                val mDay: Int = c.get(Calendar.DAY_OF_MONTH)


                // Calendar months start at 0, so monthOfYear + 1 is written; choosing day 5 of
                // month index 2 gives "5-3-" followed by the year. The same text goes to the field
                // and to the month's salaryCreditDate at once, before saveMonthData runs.
                val datePickerDialog =
                    DatePickerDialog(
                        pdActivity,
                        { view, year, monthOfYear, dayOfMonth ->
                            incomeSalariedBinding.edtDateOfPurchase.setText(
                                dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                            )
                            (pdActivity.lead.customerBasicInfo
                                .incomeDetailsArray
                                .get(pdActivity.backStepCount - 1) as IncomeDetails)
                                .salaryCreditDate =
                                dayOfMonth.toString() + "-" + (monthOfYear + 1) + "-" + year
                        },
                        mYear,
                        mMonth,
                        mDay
                    )
                // The date is written only from the listener when a date is set.
                datePickerDialog.show()
            }
        }
    }

    /**
     * Returns false when neither income option is checked or the credit date is blank. The eight
     * amount fields only show or clear a "Cannot be blank" error; they never change the result.
     */
    private fun validateInputs(): Boolean {
        var isValid = true

        // tvStatus is shown in red when no option is picked and hidden otherwise.
        if (!incomeSalariedBinding.rbOptionOne.isChecked && !incomeSalariedBinding.rbOptionTwo.isChecked) {
            AppUtils.helper.updateViewState(
                incomeSalariedBinding.tvStatus,
                null,
                AppUtils.helper.getColor(pdActivity, R.color.red),
                View.VISIBLE,
                null
            )

            isValid = false
        } else {
            AppUtils.helper.updateViewState(
                incomeSalariedBinding.tvStatus,
                null,
                AppUtils.helper.getColor(pdActivity, R.color.green),
                View.GONE,
                null
            )
        }

        // Any non-empty text passes; the date's format is not checked.
        if (incomeSalariedBinding.edtDateOfPurchase.text.toString().length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilDateOfPurchase, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilDateOfPurchase, "Cannot be blank", true)
            isValid = false
        }

        // Trimming with it <= ' ' drops spaces and control characters, so a field with only spaces
        // counts as blank. The same variable is reused for each field below.
        var basicValue: String = incomeSalariedBinding.etBasic.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilBasic, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilBasic, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etHra.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilHra, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilHra, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etFixedAllowance.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilFixedAllowance, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilFixedAllowance, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etBonus.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilBonus, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilBonus, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etInterest.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilInterest, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilInterest, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etOwn.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilOwn, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilOwn, "Cannot be blank", true)
        }

        basicValue = incomeSalariedBinding.etDearnessAllowance.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilDearnessAllowance, "", false)
        } else {
            AppUtils.helper.setInputError(
                incomeSalariedBinding.tilDearnessAllowance,
                "Cannot be blank",
                true
            )
        }

        basicValue = incomeSalariedBinding.etFiOthers.text.toString().trim { it <= ' ' }
        if (basicValue.length > 0) {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilFiOthers, "", false)
        } else {
            AppUtils.helper.setInputError(incomeSalariedBinding.tilFiOthers, "Cannot be blank", true)
        }

        // Only the option check and the date check decide this value.
        return isValid
    }
}
