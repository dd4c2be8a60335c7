/*
 * Collects one co-applicant's salaried income for up to four months, one month at a time, inside
 * the host PDActivity, which supplies the lead, the current co-applicant index and a step count
 * that picks the month. updateContinueButton sets up the screen for the current month: it sets the
 * labels, makes sure four IncomeDetails records exist, binds the allowance list and radio buttons,
 * attaches watchers and loads saved values. Each edit to an amount field runs updateDeductions or
 * recalculateNetIncome, which re-parse the fields into cached doubles and show the net income.
 * Tapping continue validates, copies the cached values into that month's record through
 * saveIncome, syncs the lead, then moves to the next month or, after month four, opens the next
 * step.
 */
package com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried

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
import app.binding.IncomeSalariedBinding
import app.model2.IncomeAllowance
import app.model2.IncomeDetails
import app.util.AppUtils
import adapter.IncomeAdapter
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

class IncomeSalariedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set in onCreateView; onViewCreated and every other method read views through it, so none of
     * them may run before the view is inflated.
     */
    lateinit var incomeSalariedBinding: IncomeSalariedBinding
    /**
     * Set in onViewCreated by casting the context, so this fragment must be hosted by a PDActivity
     * or that cast throws ClassCastException.
     */
    lateinit var pdActivity: PDActivity
    lateinit var variableIncomeAdapter: IncomeAdapter

    /**
     * Result of the last recalculateNetIncome: the sum of all income amounts and allowance rows
     * minus totalDeductions. onClick reads it to allow continuing only when it is above zero, and
     * saveIncome stores it.
     */
    private var netIncome: Double = 0.0
    /**
     * Income amounts cached from the edit texts by recalculateNetIncome, each reset to 0.0 before
     * parsing; saveIncome writes them into the month's record as strings.
     */
    private var basic: Double = 0.0
    private var hra: Double = 0.0
    private var fixedAllowance: Double = 0.0
    private var bonus: Double = 0.0
    /**
     * Income type picked by the radio buttons: -1 until one is checked, 0 for rbOptionOne and 2
     * for rbOptionTwo. saveIncome stores it as "0" or "2", and populateFields maps those strings
     * back to the buttons.
     */
    private var selectedType = -1
    private var interest: Double = 0.0
    private var ownAmount: Double = 0.0
    private var dearnessAllowance: Double = 0.0
    private var fiOthers: Double = 0.0
    private var purchaseDeduction: Double = 0.0
    private var advanceDeduction: Double = 0.0
    private var otherIncomeTotal: Double = 0.0
    /**
     * Sum of the five deduction fields, set by updateDeductions and subtracted in
     * recalculateNetIncome. populateFields seeds it from the saved total before the fields are
     * parsed again.
     */
    private var totalDeductions: Double = 0.0


    /**
     * Deduction amounts cached from their edit texts by updateDeductions; a value stays 0.0 when
     * its field cannot be parsed.
     */
    private var pf: Double = 0.0
    private var pt: Double = 0.0
    private var incomeTax: Double = 0.0
    private var loanDeduction: Double = 0.0
    private var deductionOthers: Double = 0.0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        incomeSalariedBinding = IncomeSalariedBinding.inflate(inflater, container, false)
        return incomeSalariedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pdActivity must be assigned before updateContinueButton, because every step in it reads
        // the lead and the step count from the activity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.income_details_salaried)
        pdActivity.setProgressBarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        updateContinueButton()
    }

    /**
     * Rebuilds the screen for the month given by the activity's step count, and runs both on first
     * display and each time onClick moves to the next month. The step count is used as a 1-based
     * month, so month N reads and writes incomeDetailsArray[N - 1].
     */
    fun updateContinueButton() {
        // Counts 1 to 3 label the button with the following month; any other count, which is 4 in
        // normal flow, shows the text for moving on to other income.
        when (pdActivity.getBackStepCount()) {
            1 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH ${pdActivity.getBackStepCount()}"
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 2 DETAILS"
            }
            2 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH ${pdActivity.getBackStepCount()}"
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 3 DETAILS"
            }
            3 -> {
                incomeSalariedBinding.tvMonth.text = "MONTH ${pdActivity.getBackStepCount()}"
                incomeSalariedBinding.tvContinue.text = "GO TO MONTH 4 DETAILS"
            }
            else -> {
                incomeSalariedBinding.tvMonth.text = "MONTH ${pdActivity.getBackStepCount()}"
                incomeSalariedBinding.tvContinue.text =
                    pdActivity.getString(R.string.continue_to_other_income)
            }
        }
        // When the co-applicant has no income records yet, one IncomeDetails is added per month,
        // so step counts 1 to 4 map to indices 0 to 3. If the list already holds entries, nothing
        // is added, and a step count larger than its size would index past its end.
        if (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray.size == 0) {
            pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray.add(
                IncomeDetails()
            )
            pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray.add(
                IncomeDetails()
            )
            pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray.add(
                IncomeDetails()
            )
            pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray.add(
                IncomeDetails()
            )
        }
        // The radio listeners only record a selection; unchecking does not reset selectedType.
        // Because they are registered before populateFields checks a button, the restored
        // selection also passes through them.
        incomeSalariedBinding.rbOptionOne.setOnCheckedChangeListener { compoundButton, b ->
            run {
                if (b) {
                    selectedType = 0
                }
            }
        }
        incomeSalariedBinding.rbOptionTwo.setOnCheckedChangeListener { compoundButton, b ->
            run {
                if (b) {
                    selectedType = 2
                }
            }
        }
        // The adapter setup must come before the watchers and populateFields: it makes sure the
        // month's allowance list is non-null, and recalculateNetIncome, which the watchers
        // trigger, reads that list's size.
        setVariableIncomeAdapter()

        registerClickListeners()
        // Watchers are attached before populateFields so that filling the fields with saved values
        // runs the same recalculation as typing, leaving netIncome and totalDeductions matching
        // the restored text.
        addTextWatchers()
        populateFields()
    }

    private fun registerClickListeners() {
        incomeSalariedBinding.tvContinue.setOnClickListener(this)
        incomeSalariedBinding.edtDateOfPurchase.setOnClickListener(this)
    }

    /**
     * Binds the variable income RecyclerView to the current month's allowance list, creating that
     * list first when it is missing or empty. Vertical scrolling of the RecyclerView itself is
     * turned off by the anonymous layout manager.
     */
    private fun setVariableIncomeAdapter() {
        val linearLayoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false

        }
        incomeSalariedBinding.rvVariableIncome.layoutManager = linearLayoutManager
        // A null or empty list is replaced by a new list with one blank IncomeAllowance, so the
        // RecyclerView always shows at least one row to fill in.
        if ((pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList == null || (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList.size == 0) {
            (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList =
                ArrayList()
            (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList.add(
                IncomeAllowance()
            )
        }
        // The adapter gets the activity twice, the current month's allowance list and this
        // fragment.
        variableIncomeAdapter = IncomeAdapter(
            pdActivity,
            pdActivity,
            (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList,
            this
        )
        incomeSalariedBinding.rvVariableIncome.adapter = variableIncomeAdapter
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tv_continue -> {
                // The net income check runs before validation, so with a net of zero or less only
                // the toast appears and no field errors are shown, even if fields are blank.
                if (netIncome > 0) {
                    if (validateInputs()) {
                        // saveIncome writes the cached values that the watchers last computed, not
                        // a fresh read of the fields.
                        saveIncome()

                        // Month 4 is the last month, so the activity is asked to open its next
                        // step; for months 1 to 3 the step count is raised by one and the screen
                        // is rebuilt, which loads the next month's saved values into the same
                        // views.
                        if (pdActivity.getBackStepCount() == 4) {
                            pdActivity.openNextStep(null)
                        } else {
                            pdActivity.setBackStepCount(pdActivity.getBackStepCount() + 1)
                            updateContinueButton()
                        }
                    }
                } else {
                    AppUtils.showToast(
                        pdActivity,
                        "Total income should be greater than 0",
                        Toast.LENGTH_SHORT
                    )
                }
            }
            R.id.edt_date_of_purchase -> {
                val calendar = Calendar.getInstance()
                // The picker opens on today's date. Its month is zero-based, so 1 is added before
                // writing: day 5 with month index 2 becomes "5-3-" followed by the year, with no
                // zero padding. The same text goes into the field and into the month's
                // salaryCreditDate.
                val datePicker = DatePickerDialog(
                    pdActivity,
                    { datePicker, year, month, day ->
                        incomeSalariedBinding.edtDateOfPurchase.setText("$day-${month + 1}-$year")
                        (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).salaryCreditDate =
                            "$day-${month + 1}-$year"

                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DATE)
                )
                datePicker.show()

            }
        }
    }

    /**
     * Returns false when no income type is chosen or the salary credit date is blank. Every check
     * runs even after one fails, so all error states are updated in a single pass.
     */
    private fun validateInputs(): Boolean {
        var retVal = true


        // tvStatus is shown in red while neither radio button is checked, and hidden again once
        // one is.
        if (!incomeSalariedBinding.rbOptionOne.isChecked && !incomeSalariedBinding.rbOptionTwo.isChecked) {
            AppUtils.updateViewState(
                incomeSalariedBinding.tvStatus,
                null,
                AppUtils.getColor(pdActivity, R.color.red),
                View.VISIBLE,
                null
            )
            retVal = false
        } else {
            AppUtils.updateViewState(
                incomeSalariedBinding.tvStatus,
                null,
                AppUtils.getColor(pdActivity, R.color.green),
                View.GONE,
                null
            )
        }
        if (incomeSalariedBinding.edtDateOfPurchase.text.toString().isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilDateOfPurchase, "", false)
        } else {
            retVal = false
            AppUtils.setInputError(
                incomeSalariedBinding.tilDateOfPurchase,
                "Cannot be blank",
                true
            )
        }
        // The amount fields below only show an error; they do not block saving
        if (incomeSalariedBinding.etBasic.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilBasic, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilBasic, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etHra.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilHra, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilHra, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etFixedAllowance.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilFixedAllowance, "", false)
        } else {
            AppUtils.setInputError(
                incomeSalariedBinding.tilFixedAllowance,
                "Cannot be blank",
                true
            )
        }
        if (incomeSalariedBinding.etBonus.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilBonus, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilBonus, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etInterest.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilInterest, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilInterest, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etOwn.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilOwn, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilOwn, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etDearnessAllowance.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilDearnessAllowance, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilDearnessAllowance, "Cannot be blank", true)
        }
        if (incomeSalariedBinding.etFiOthers.text.toString().trim { it <= ' ' }.isNotEmpty()) {
            AppUtils.setInputError(incomeSalariedBinding.tilFiOthers, "", false)
        } else {
            AppUtils.setInputError(incomeSalariedBinding.tilFiOthers, "Cannot be blank", true)
        }

        return retVal
    }

    /**
     * Income fields call recalculateNetIncome and then reset the activity's eligibility; deduction
     * fields call updateDeductions, which re-totals the deductions and then recalculates net
     * income. Each watcher acts in onTextChanged, so it also runs when populateFields calls
     * setText.
     */
    private fun addTextWatchers() {
        incomeSalariedBinding.etBasic.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etHra.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etFixedAllowance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etBonus.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etInterest.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etOwn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })

        incomeSalariedBinding.etDearnessAllowance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        incomeSalariedBinding.etFiOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
                recalculateNetIncome()
                pdActivity.resetEligibility()

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        //deduction watchers
        incomeSalariedBinding.etPf.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateDeductions()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        incomeSalariedBinding.etPt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateDeductions()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        incomeSalariedBinding.etIncomeTax.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateDeductions()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        incomeSalariedBinding.etLoan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateDeductions()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        incomeSalariedBinding.etDeductionOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {
                updateDeductions()
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Re-parses all five deduction fields, stores their sum in totalDeductions and then
     * recalculates net income, so the shown net always includes the newest deductions.
     */
    fun updateDeductions() {
        // Each value is reset before its own try block, so a field whose parsing throws counts as
        // 0.0 instead of keeping its earlier value, and one bad field does not stop the others
        // being read.
        pf = 0.0
        try {
            pf =
                AppUtils.normalizeNumber(incomeSalariedBinding.etPf.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        pt = 0.0
        try {
            pt =
                AppUtils.normalizeNumber(incomeSalariedBinding.etPt.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        incomeTax = 0.0
        try {
            incomeTax =
                AppUtils.normalizeNumber(incomeSalariedBinding.etIncomeTax.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        deductionOthers = 0.0
        try {
            deductionOthers =
                AppUtils.normalizeNumber(incomeSalariedBinding.etDeductionOthers.text.toString())
                    .toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        loanDeduction = 0.0
        try {
            loanDeduction =
                AppUtils.normalizeNumber(incomeSalariedBinding.etLoan.text.toString())
                    .toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        // For example, pf 1800, pt 200, income tax 1000, loan 0 and others 0 give a total of 3000.
        totalDeductions = pf + pt + incomeTax + deductionOthers + loanDeduction
        recalculateNetIncome()
    }

    /**
     * Re-parses every income field, adds the amounts of the current month's allowance rows,
     * subtracts the cached totalDeductions, shows the result and resets the activity's
     * eligibility. It relies on totalDeductions already being up to date, which updateDeductions
     * handles for deduction edits.
     */
    fun recalculateNetIncome() {
        // All eight amounts are zeroed before parsing, so an empty or unparseable field counts as
        // 0.0; the exception is printed and logged, and parsing goes on.
        basic = 0.0
        hra = 0.0
        fixedAllowance = 0.0
        bonus = 0.0
        interest = 0.0
        ownAmount = 0.0
        dearnessAllowance = 0.0
        fiOthers = 0.0
        try {
            basic =
                AppUtils.normalizeNumber(incomeSalariedBinding.etBasic.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            hra =
                AppUtils.normalizeNumber(incomeSalariedBinding.etHra.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            fixedAllowance =
                AppUtils.normalizeNumber(incomeSalariedBinding.etFixedAllowance.text.toString())
                    .toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            bonus =
                AppUtils.normalizeNumber(incomeSalariedBinding.etBonus.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            interest =
                AppUtils.normalizeNumber(incomeSalariedBinding.etInterest.text.toString())
                    .toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            ownAmount =
                AppUtils.normalizeNumber(incomeSalariedBinding.etOwn.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            dearnessAllowance =
                AppUtils.normalizeNumber(incomeSalariedBinding.etDearnessAllowance.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        try {
            fiOthers =
                AppUtils.normalizeNumber(incomeSalariedBinding.etFiOthers.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }
        // Allowance rows come from the month's incomeAllowanceDataArrayList, with each row's
        // amount converted with toInt() before it is added.
        var extras = 0
        for (i in 0 until (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList.size) {
            extras += (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeAllowanceDataArrayList[i].amount.toInt()
        }
        // For example, basic 20000, HRA 8000, all other income 0, allowance rows summing to 2000
        // and deductions of 3000 give 20000 + 8000 + 2000 - 3000 = 27000.
        netIncome =
            basic + hra + bonus + ownAmount + interest + fixedAllowance + dearnessAllowance + fiOthers + extras - totalDeductions
        // The double is turned into a string such as "27000.0" before being formatted for display.
        incomeSalariedBinding.tvNetIncome.text = AppUtils.formatRoundedAmount("$netIncome")
        pdActivity.resetEligibility()
    }

    /**
     * Copies the cached fields into the current month's IncomeDetails as Double strings, for
     * example 20000.0 becomes "20000.0", then syncs the whole lead through AppUtils. The date and
     * the allowance rows are written to the record elsewhere, so they are not set here.
     */
    fun saveIncome() {
        (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).apply {
            this.fixedIncomeBasic = this@IncomeSalariedFragment.basic.toString()
            this.hra = this@IncomeSalariedFragment.hra.toString()
            this.fixed = this@IncomeSalariedFragment.fixedAllowance.toString()
            this.bonusOt = this@IncomeSalariedFragment.bonus.toString()
            this.interest = this@IncomeSalariedFragment.interest.toString()
            this.own = this@IncomeSalariedFragment.ownAmount.toString()
            this.fixedIncomeDa = this@IncomeSalariedFragment.dearnessAllowance.toString()
            this.fixedIncomeOthers = this@IncomeSalariedFragment.fiOthers.toString()
            this.variableIncomeIncentive = this@IncomeSalariedFragment.purchaseDeduction.toString()
            this.variableIncomeBonus = this@IncomeSalariedFragment.advanceDeduction.toString()
            this.variableIncomeOvertime = this@IncomeSalariedFragment.otherIncomeTotal.toString()
            // selectedType is stored as "0" or "2" here, because onClick only calls saveIncome
            // after validateInputs has seen one radio button checked.
            this.incomeType = this@IncomeSalariedFragment.selectedType.toString()
            this.totalIncome = this@IncomeSalariedFragment.netIncome.toString()
            // The deductions are taken from the values cached by the last updateDeductions(), as
            // are the income amounts from the last recalculation.
            this.pf = this@IncomeSalariedFragment.pf.toString()
            this.pt = this@IncomeSalariedFragment.pt.toString()
            this.incomeTax =
                this@IncomeSalariedFragment.incomeTax.toString()
            this.loan =
                this@IncomeSalariedFragment.loanDeduction.toString()
            this.otherDeduction =
                this@IncomeSalariedFragment.deductionOthers.toString()
            this.totalDeduction = this@IncomeSalariedFragment.totalDeductions.toString()
        }
        // Sync follows the record update so that the lead sent out contains this month's values.
        AppUtils.syncLead(pdActivity.getLead(), pdActivity)

    }

    /**
     * Loads the current month's saved record into the views and attaches the amount formatting
     * listeners. Each setText fires that field's watcher, so the cached amounts, totalDeductions
     * and net income are rebuilt from the restored text.
     */
    private fun populateFields() {
        // incomeType "0" restores option one and "2" option two; any other value leaves both
        // buttons as they are.
        if ((pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeType == "0") {
            incomeSalariedBinding.rbOptionOne.isChecked = true
        } else if ((pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeType == "2") {
            incomeSalariedBinding.rbOptionTwo.isChecked = true
        }

        if ((pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray) != null) {
            // Saved amounts are passed through formatRoundedAmount before display, so a stored
            // "20000.0" goes back into the field in the app's rounded format.
            incomeSalariedBinding.etBasic.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).fixedIncomeBasic}"
                )
            )
            // The formatting runs on both gaining and losing focus, since the listener ignores the
            // focus flag.
            incomeSalariedBinding.etBasic.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etBasic
                )
            }
            incomeSalariedBinding.etHra.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).hra}"
                )
            )
            incomeSalariedBinding.etHra.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etHra
                )
            }
            incomeSalariedBinding.etFixedAllowance.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).fixed}"
                )
            )
            incomeSalariedBinding.etFixedAllowance.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etFixedAllowance
                )
            }
            incomeSalariedBinding.etBonus.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).bonusOt}"
                )
            )
            incomeSalariedBinding.etBonus.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etBonus
                )
            }
            incomeSalariedBinding.etInterest.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).interest}"
                )
            )
            incomeSalariedBinding.etInterest.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etInterest
                )
            }
            incomeSalariedBinding.etOwn.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).own}"
                )
            )
            incomeSalariedBinding.etOwn.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etOwn
                )
            }
            incomeSalariedBinding.etDearnessAllowance.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).fixedIncomeDa}"
                )
            )
            incomeSalariedBinding.etDearnessAllowance.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etDearnessAllowance
                )
            }
            incomeSalariedBinding.etFiOthers.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).fixedIncomeOthers}"
                )
            )
            incomeSalariedBinding.etFiOthers.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etFiOthers
                )
            }
            // The date is restored as stored, without formatting, in the day-month-year text
            // written by the picker.
            incomeSalariedBinding.edtDateOfPurchase.setText(
                (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).salaryCreditDate
            )
            incomeSalariedBinding.etPf.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).pf}"
                )
            )
            incomeSalariedBinding.etPf.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etPf
                )
            }
            incomeSalariedBinding.etPt.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).pt}"
                )
            )
            incomeSalariedBinding.etPt.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etPt
                )
            }
            incomeSalariedBinding.etIncomeTax.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).incomeTax}"
                )
            )
            incomeSalariedBinding.etIncomeTax.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etIncomeTax
                )
            }
            incomeSalariedBinding.etLoan.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).loan}"
                )
            )
            incomeSalariedBinding.etLoan.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etLoan
                )
            }
            incomeSalariedBinding.etDeductionOthers.setText(
                AppUtils.formatRoundedAmount(
                    "${(pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).otherDeduction}"
                )
            )
            incomeSalariedBinding.etDeductionOthers.setOnFocusChangeListener { _, _ ->
                pdActivity.formatAmountField(
                    incomeSalariedBinding.etDeductionOthers
                )
            }

            // totalDeductions is seeded from the saved total, with a missing or non-numeric value
            // giving 0.0. The updateDeductions call at the end replaces it with the sum of the
            // restored fields.
            totalDeductions =
                (pdActivity.getLead().coApplicants[pdActivity.getLead().currentCoApplicantIndex].customerBasicInfo.incomeDetailsArray[pdActivity.getBackStepCount() - 1]).totalDeduction.toDoubleOrNull() ?: 0.0
            // The adapter is bound again so the allowance rows shown belong to the month being
            // loaded.
            setVariableIncomeAdapter()
            // A final pass after all fields are filled: during the setText calls above, some
            // watchers ran while later fields still held the previous month's text, so this
            // recomputes deductions and net income from the complete set.
            updateDeductions()
        }
    }
}
