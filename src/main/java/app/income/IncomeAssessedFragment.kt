/*
 * Shows and edits the assessed income of the current co-applicant on the lead held by the hosting
 * PDActivity. Gross receipts are a daily amount times working days. Purchases are the sum of the
 * indirect cost rows times purchase working days. The gap and margin between them are derived from
 * those two. onViewCreated binds the activity, loadHouseholdData prepares the cost list,
 * loadFromLead fills the form, and only then does registerListeners attach the handlers. Every
 * input handler calls recalculate and then resets eligibility on the activity. The continue button
 * writes everything back with saveToLead, marks blank fields and moves on.
 */
package app.income

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import app.base.BaseFragment
import app.binding.IncomeAssessedBinding
import app.model.Resource
import app.model2.CoApplicant
import app.model2.CostItem
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Implements OnClickListener itself so the continue button routes to onClick. The double fields
 * below are what saveToLead writes to the lead, so they must be current before it runs; either
 * recalculate or loadFromLead sets them.
 */
class IncomeAssessedFragment : BaseFragment(), OnClickListener {

    /**
     * Purchase day multiplier. The purchase radio buttons fix it at 25, 4 or 1, and in mode 0 the
     * typed value replaces it.
     */
    private var purchaseWorkingDays = 0
    /**
     * Gross receipts minus purchases. saveToLead stores it through setTotalIncome and loadFromLead
     * reads it back from totalIncome, so the lead's total income is this gap, not the turnover.
     */
    private var incomeGap = 0.0
    /**
     * Daily amount times working days, saved as the gross receipts turnover.
     */
    private var totalIncome = 0.0
    private var purchaseTotal = 0.0
    /**
     * Whole-number percentage kept as a double, for example 75.0. It stays 0.0 whenever
     * totalIncome is not positive.
     */
    private var profitMarginPercent = 0.0
    /**
     * Sum of the counted indirect row amounts, rebuilt from zero on each recalculate.
     */
    private var indirectCostSum = 0.0
    private var dailyAmount = 0.0
    /**
     * Equal to indirectCostSum after recalculate. It is the per-day purchase figure shown in
     * etPurchaseDailyAmount.
     */
    private var purchaseDailyTotal = 0.0
    lateinit var incomeAssessedBinding: IncomeAssessedBinding
    /**
     * Assigned in onViewCreated from the fragment's context. Every later method reaches the lead
     * through it, so it must be set before loadHouseholdData.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Income working-days mode: 0 means 25 days with the field editable, 1 means 4 days and 2
     * means 1 day, both fixed. The days watcher reads typed text only in mode 0.
     */
    var incomeOption: Int = 0
        private set
    /**
     * Purchase working-days mode, with the same codes as incomeOption, governing
     * etPurchaceNoOfWorkingDays.
     */
    var purchaseOption: Int = 0
        private set
    /**
     * Income day multiplier used by recalculate. The radio buttons fix it, or the days watcher
     * sets it in mode 0.
     */
    private var workingDays: Int = 0
    /**
     * One controller per visible cost row, in the same order as the views in costContainer and the
     * items in the lead's cost list. recalculate and saveToLead index into it.
     */
    private var costRows = ArrayList<PurchaseCostController>()
    /**
     * Cached resources whose title is "DI". Other classes can read it, but only loadHouseholdData
     * replaces it.
     */
    var householdMembers = ArrayList<Resource>()
        private set
    /**
     * The url of each entry in householdMembers, at the same index.
     */
    var householdNames = ArrayList<String>()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        incomeAssessedBinding = IncomeAssessedBinding.inflate(inflater, container, false)
        return incomeAssessedBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if any other activity hosts this fragment. It must
        // run before loadHouseholdData, which reads pdActivity.lead.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.income_details_Se_assessment)
        pdActivity.setButtonBarVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        loadHouseholdData()
    }

    /**
     * Function is used to set the value to the edit text according to the option
     *
     * @param editTextDisable whether the field can be edited by the user
     * @param value           contains value to be set.
     * @param inputField      the field that receives the value.
     */
    fun setEditTextValue(editTextDisable: Boolean, value: Int, inputField: EditText) {
        // Setting the text fires the watcher on the given field. Callers change the mode field
        // first so the watcher sees the new mode: in mode 0 it parses this value back, and in
        // modes 1 and 2 it leaves the day count alone.
        inputField.setText("" + value)
        // With false, a touch no longer gives the field focus, so the fixed 4 and 1 day values
        // cannot be typed over. With true, focus is restored for the 25-day mode.
        inputField.isFocusableInTouchMode = editTextDisable
    }

    /**
     * Function is used to set the working days value
     *
     * @param workingDays contains the value to be set
     */
    fun setWorkingDays(workingDays: Int) {
        // The labelled this is needed because the parameter has the same name as the field. The
        // days watcher calls this only while incomeOption is 0.
        this@IncomeAssessedFragment.workingDays = workingDays
    }

    /**
     * Function used to set the purchase working days
     *
     * @param purchaseDays contains the value to be set
     */
    fun setPurchaseDays(purchaseDays: Int) {
        // The purchase days watcher calls this only while purchaseOption is 0, and the next
        // recalculate uses the value.
        purchaseWorkingDays = purchaseDays
    }

    /**
     * Function to set the household data
     */
    private fun loadHouseholdData() {
        // Starts a fresh list on each load, so repeated calls do not accumulate members.
        householdMembers = ArrayList()
        // Keeps only cached resources titled "DI", in cache order.
        for (i in LocationActivity.cache.resources.indices) if (LocationActivity.cache.resources[i].title == "DI") householdMembers.add(LocationActivity.cache.resources[i])
        AppUtils.helper.logDebug("household_masters " + householdMembers.size)
        householdNames = ArrayList()
        var i = 0
        while (i < householdMembers.size) {
            // Each member contributes its url at the matching index.
            householdNames.add(householdMembers[i].url)
            i++
        }
        // A co-applicant with no cost items gets five blank items first, so an empty list still
        // shows five rows. The !! throws if costArrayList is null.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size == 0) {
            i = 0
            while (i < 5) {
                val cost = CostItem()
                cost.setId(-1) //initially every indirect row is empty
                (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.add(cost)
                i++
            }
        }
        // Builds one row per stored item, and !! throws on a null element. loadFromLead, called
        // next, clears costRows and the container and builds the rows again from the same list.
        i = 0
        while (i < (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size) {
            AppUtils.helper.logDebug("Indirect set " + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.get(i)?.name)
            val cost = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.get(i)
            addCostRow(CostItem(cost!!))
            i++
        }
        // loadFromLead runs before registerListeners. Its radio checks and setText calls therefore
        // fire none of this fragment's handlers and do not reset eligibility.
        loadFromLead()
        registerListeners()
    }

    private fun registerListeners() {
        // The only view routed to onClick.
        incomeAssessedBinding.tvContinue.setOnClickListener(this)
        // Choosing no gap details hides the optional section. Its text stays in the field, but
        // saveToLead stores it only while rbOptional is checked.
        incomeAssessedBinding.rbNoOptional.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) incomeAssessedBinding.optionalSection.visibility = View.GONE
        }
        incomeAssessedBinding.rbOptional.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) incomeAssessedBinding.optionalSection.visibility = View.VISIBLE
        }
        // Each working-days button sets the mode, the day count and the field, in that order, then
        // recalculates and resets eligibility. In the 25-day mode the field text fires the
        // watcher, which parses 25 back into workingDays.
        incomeAssessedBinding.rbWorkingDays25.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                incomeOption = 0
                workingDays = 25
                setEditTextValue(true, 25, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // Mode 2 fixes one day. The watcher ignores the text because incomeOption is already 2
        // when setEditTextValue writes it. recalculate therefore runs twice, once from the watcher
        // and once here, with the same result.
        incomeAssessedBinding.rbWorkingDays1.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                incomeOption = 2
                workingDays = 1
                setEditTextValue(false, 1, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // Mode 1 fixes four days. Code 1 means 4 days and code 2 means 1 day, the same mapping
        // loadFromLead uses when it restores the buttons.
        incomeAssessedBinding.rbWorkingDays4.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                incomeOption = 1
                workingDays = 4
                setEditTextValue(false, 4, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // The purchase buttons mirror the income ones, driving purchaseWorkingDays and
        // etPurchaceNoOfWorkingDays with the same codes.
        incomeAssessedBinding.rbPurchaseDays25.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                purchaseOption = 0
                purchaseWorkingDays = 25
                setEditTextValue(true, 25, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        incomeAssessedBinding.rbPurchaseDays1.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                purchaseOption = 2
                purchaseWorkingDays = 1
                setEditTextValue(false, 1, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        incomeAssessedBinding.rbPurchaseDays4.setOnCheckedChangeListener { _: CompoundButton?, isChecked: Boolean ->
            if (isChecked) {
                purchaseOption = 1
                purchaseWorkingDays = 4
                setEditTextValue(false, 4, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // Runs on every text change, including the setText calls made by the radio handlers.
        incomeAssessedBinding.etNoOfWorkingDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // In mode 0, typed text becomes the day count and empty text becomes 0. Text that
                // fails toInt, such as "2.5", is ignored and the previous count stays. In modes 1
                // and 2 the fixed count is kept whatever the text.
                if (incomeAssessedBinding.etNoOfWorkingDays.length() > 0 && incomeOption == 0) {
                    try {
                        setWorkingDays(incomeAssessedBinding.etNoOfWorkingDays.text.toString().toInt())
                    } catch (e: Exception) {
                    }
                } else if (incomeOption == 0) setWorkingDays(0)
                // Recalculates and resets eligibility on every change, even when the count did not
                // change.
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // recalculate reads the daily amount straight from the field, so this watcher stores
        // nothing itself.
        incomeAssessedBinding.etDailyAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Same rules as the working-days watcher, applied to purchaseWorkingDays under
        // purchaseOption.
        incomeAssessedBinding.etPurchaceNoOfWorkingDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (incomeAssessedBinding.etPurchaceNoOfWorkingDays.length() > 0 && purchaseOption == 0) {
                    try {
                        setPurchaseDays(incomeAssessedBinding.etPurchaceNoOfWorkingDays.text.toString().toInt())
                    } catch (e: Exception) {
                    }
                } else if (purchaseOption == 0) setPurchaseDays(0)
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Function is used to add the  cost item to the list
     *
     * @param costItem contains the indirect cost objects
     */
    fun addCostRow(costItem: CostItem) {
        // Each row gets a CostItem built from the one passed in, plus its id. Rows go into
        // costRows and into costContainer in the same order, which lets saveToLead pair row i with
        // the lead's item i.
        val rowView = PurchaseCostController(pdActivity, this@IncomeAssessedFragment, costItem, costItem.id)
        costRows.add(rowView)
        // recalculate and saveToLead later read each row's inputs through the controller's
        // binding.
        incomeAssessedBinding.costContainer.addView(rowView.createView())
    }

    /**
     * Function calculates the sum of the total cost.
     * Function is also responsible for calculation based on the selected working fields.
     */
    fun recalculate() {
        // Every derived value is reset first, so a failed parse below leaves 0.0 rather than a
        // value from an earlier run.
        incomeGap = 0.0
        totalIncome = 0.0
        purchaseTotal = 0.0
        profitMarginPercent = 0.0
        indirectCostSum = 0.0
        dailyAmount = 0.0
        purchaseDailyTotal = 0.0
        // If the daily amount cannot be parsed, the exception is logged, dailyAmount stays 0.0 and
        // total income becomes 0.
        try {
            dailyAmount = AppUtils.helper.normalizeNumber(incomeAssessedBinding.etDailyAmount.text.toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
        // Example: a daily amount of 2000 over 25 working days gives 50000.
        totalIncome = (dailyAmount * workingDays).toDouble()
        incomeAssessedBinding.tvTotalIncome.text = AppUtils.helper.formatWholeAmount("" + totalIncome)
        var i = 0
        // A row counts only when its name input is filled, and its amount then comes from the
        // amount input. A row whose amount fails to parse is logged and skipped, and the rest of
        // the sum is unaffected.
        while (i < costRows.size) {
            try {
                if (costRows[i].binding.indirectCostInput.text.toString().isNotEmpty()) indirectCostSum += AppUtils.helper.normalizeNumber(costRows[i].binding.indirectAmountInput.text.toString()).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.helper.logException(e)
            }
            i++
        }
        // The purchase daily figure is the indirect cost sum. This class attaches no text watcher
        // to etPurchaseDailyAmount, so writing it does not re-enter recalculate.
        purchaseDailyTotal = indirectCostSum
        incomeAssessedBinding.etPurchaseDailyAmount.setText(AppUtils.helper.formatWholeAmount("" + purchaseDailyTotal))
        // Continuing the example, rows of 300 and 200 give 500 a day, and 25 purchase days give
        // 12500.
        purchaseTotal = purchaseDailyTotal * purchaseWorkingDays
        incomeAssessedBinding.tvPurchaseTotal.text = AppUtils.helper.formatWholeAmount("" + purchaseTotal)
        // 50000 minus 12500 gives a gap of 37500. Purchases above receipts make the gap negative.
        incomeGap = totalIncome - purchaseTotal
        // The margin is truncated toward zero to a whole percent: 100 * 37500 / 50000 gives 75,
        // shown as "75.0%". When totalIncome is 0 or below, the margin stays 0.0, which also
        // avoids dividing by zero. A negative gap gives a negative margin.
        if (totalIncome > 0) profitMarginPercent = (100 * incomeGap / totalIncome).toInt().toDouble()
        incomeAssessedBinding.tvIncomeGap.text = AppUtils.helper.formatWholeAmount("" + incomeGap)
        incomeAssessedBinding.tvProfitMargin.text = profitMarginPercent.toString() + "%"
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Only the continue button is handled, and other views passed here do nothing.
            R.id.tv_continue -> {
                // saveToLead runs first, so the lead is written and synced with the current values
                // before validateFields marks any blank field.
                saveToLead()
                validateFields()
                pdActivity.openNextScreen(null)
            }
        }
    }

    /**
     * Function validates all the fields and shows an error on each blank one
     *
     * @return true when both the option check boxes and the profit choice are answered
     */
    private fun validateFields(): Boolean {
        // flag changes only in the two choice checks at the end. Blank text fields show an error
        // but leave the result true.
        var flag = true
        // The trim drops every character up to and including the space, so a field of only spaces
        // counts as blank. A filled field has its error cleared with an empty message.
        if (incomeAssessedBinding.etNoOfWorkingDays.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilNoOfWorkingDays, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilNoOfWorkingDays, "", false)
        if (incomeAssessedBinding.etDailyAmount.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilDailyAmount, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilDailyAmount, "", false)
        if (incomeAssessedBinding.etPurchaceNoOfWorkingDays.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilPurchaceNoOfWorkingDays, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilPurchaceNoOfWorkingDays, "", false)
        if (incomeAssessedBinding.etPurchaseDailyAmount.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilPurchaceNoDailyAmount, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilPurchaceNoDailyAmount, "", false)
        if (incomeAssessedBinding.etMarginSimilarBusiness.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilMarginSimilarBuisness, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilMarginSimilarBuisness, "", false)
        if (incomeAssessedBinding.etBankingAverage.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilBankingAverage, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilBankingAverage, "", false)
        if (incomeAssessedBinding.etInvestment.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilInvestment, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilInvestment, "", false)
        if (incomeAssessedBinding.etOtherAssets.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilOtherAssets, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilOtherAssets, "", false)
        if (incomeAssessedBinding.etJustificationIncomeGap.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilJustificationForIncomeGap, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilJustificationForIncomeGap, "", false)
        if (incomeAssessedBinding.etInvestmentInMachinery.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilInvestmentInMachinery, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilInvestmentInMachinery, "", false)
        if (incomeAssessedBinding.etMoneyRollingInMarket.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilMoneyRollingInMarket, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilMoneyRollingInMarket, "", false)
        if (incomeAssessedBinding.etBillBusinessRecords.text.toString().trim { it <= ' ' }.isEmpty()) AppUtils.helper.setInputError(incomeAssessedBinding.tilBillBusinessRecords, getString(R.string.cannot_be_blank), true)
        else AppUtils.helper.setInputError(incomeAssessedBinding.tilBillBusinessRecords, "", false)
        // At least one of the two income option boxes must be ticked.
        if (!incomeAssessedBinding.cbOption1.isChecked && !incomeAssessedBinding.cbOption2.isChecked) {
            incomeAssessedBinding.optionsError.visibility = View.VISIBLE
            flag = false
        } else incomeAssessedBinding.optionsError.visibility = View.GONE
        // One profit answer must be chosen. With neither, the error view shows and the result is
        // false.
        if (!incomeAssessedBinding.rbProfitYes.isChecked && !incomeAssessedBinding.rbProfitNo.isChecked) {
            incomeAssessedBinding.profitError.visibility = View.VISIBLE
            flag = false
        } else incomeAssessedBinding.profitError.visibility = View.GONE
        return flag
    }

    /**
     * Function used to sync the lead objects
     */
    private fun saveToLead() {
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setTotalIncome(incomeGap.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setNetMargin(profitMarginPercent.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setGrossReceiptsNoOfWorkingDays(workingDays.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setWorkingDaysMode(incomeOption)
        // The derived fields are written as they stand after the last recalculate, or as
        // loadFromLead read them if nothing changed since. incomeGap goes into setTotalIncome and
        // totalIncome into setGrossReceiptsTurnover.
        try {
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setGrossReceiptsDailyAmount(dailyAmount.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setGrossReceiptsTurnover(totalIncome.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setPurchaseMode(purchaseOption)
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setPurchaseNoOfWorkingDays(purchaseWorkingDays.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setPurchaseDailyAmount(purchaseDailyTotal.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setTotalPurchases(purchaseTotal.toString())
        // Copies each row's name, selected id and amount into the lead's item at the same index.
        // The amount is normalized and cut to an Int string; if that throws, the item keeps the
        // name and id just set and its old amount. If the lead holds more items than costRows, the
        // extra indices throw, are caught, and leave those items unchanged.
        var i = 0
        while (i < (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size) {
            try {
                ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!![i] as CostItem).setName(costRows[i].binding.indirectCostInput.text.toString())
                ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!![i] as CostItem).setId(costRows[i].selectedId)
                ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!![i] as CostItem).setAmount(AppUtils.helper.normalizeNumber(costRows[i].binding.indirectAmountInput.text.toString()).toInt().toString())
                AppUtils.helper.logDebug("Indirect " + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.get(i)?.name)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            i++
        }
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setMarginInTheSimilarBusiness(incomeAssessedBinding.etMarginSimilarBusiness.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setAverageBankBalance(incomeAssessedBinding.etBankingAverage.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setInvestment(incomeAssessedBinding.etInvestment.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setOtherAssets(incomeAssessedBinding.etOtherAssets.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setJustificationForIncomeGap(incomeAssessedBinding.etJustificationIncomeGap.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setInvestmentInMachinery(incomeAssessedBinding.etInvestmentInMachinery.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setMoneyRollingInMarket(incomeAssessedBinding.etMoneyRollingInMarket.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setBusinessRecordsCheckForMonths(incomeAssessedBinding.etBillBusinessRecords.text.toString())
        // Gap option 1 means no details and 0 means details given, and the optional text is stored
        // only in the second case. If neither button is checked, the stored option and details
        // stay as they were.
        if (incomeAssessedBinding.rbNoOptional.isChecked) (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setGapOption(1) else if (incomeAssessedBinding.rbOptional.isChecked) {
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setGapOption(0)
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setGapDetails(incomeAssessedBinding.etOptionalText.text.toString())
        }
        // The element at each row's index is then replaced by the object the row's getPurchaseCost
        // returns. The !! throws if a row returns null, and a row index past the end of the lead's
        // list throws as well.
        for (i1 in costRows.indices) {
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!![i1] = costRows[i1].getPurchaseCost()!!
        }
        // cbOption2 maps to the assessed income flag and cbOption1 to the documented income flag.
        // Each is stored as 1 when checked and 0 otherwise.
        if (incomeAssessedBinding.cbOption2.isChecked) (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setAssessedIncomeFlag(1) else (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setAssessedIncomeFlag(0)
        if (incomeAssessedBinding.cbOption1.isChecked) (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setDocumentedIncomeFlag(1) else (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.setDocumentedIncomeFlag(0)
        // The profit answer is stored as the justification's purchase option, 1 for yes and 0 for
        // no. It is left untouched when neither button is checked.
        if (incomeAssessedBinding.rbProfitYes.isChecked) {
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setPurchaseOption(1)
        } else if (incomeAssessedBinding.rbProfitNo.isChecked) {
            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.setPurchaseOption(0)
        }
        // Sync runs last, so it receives the lead with every value above already written.
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    /**
     * Function used to load all the data from the lead
     */
    private fun loadFromLead() {
        // Clears the rows and their views so the loop below rebuilds them from the lead without
        // duplicating the rows made in loadHouseholdData.
        costRows.clear()
        costRows = ArrayList()
        incomeAssessedBinding.costContainer.removeAllViews()
        // Stored numbers are strings, and one that is empty or not a number loads as 0.0. The
        // lead's totalIncome holds the gap, so it loads into incomeGap. These values stand until
        // the next recalculate, which the load itself never calls.
        incomeGap = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.totalIncome.toDoubleOrNull() ?: 0.0
        profitMarginPercent = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.netMargin.toDoubleOrNull() ?: 0.0
        dailyAmount = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.grossReceiptsDailyAmount.toDoubleOrNull() ?: 0.0
        totalIncome = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.grossReceiptsTurnover.toDoubleOrNull() ?: 0.0
        purchaseDailyTotal = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.purchaseDailyAmount.toDoubleOrNull() ?: 0.0
        purchaseTotal = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.totalPurchases.toDoubleOrNull() ?: 0.0
        incomeAssessedBinding.tvIncomeGap.text = AppUtils.helper.formatWholeAmount("" + incomeGap)
        incomeAssessedBinding.tvProfitMargin.text = profitMarginPercent.toString() + "%"
        // An unparsable day count loads as 0. The mode is read as stored, and a code other than 0,
        // 1 or 2 checks no button below.
        workingDays = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.grossReceiptsNoOfWorkingDays.toIntOrNull() ?: 0
        incomeOption = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.workingDaysMode
        // The field shows the stored raw string, formatted, not the parsed dailyAmount.
        incomeAssessedBinding.etDailyAmount.setText(AppUtils.helper.formatWholeAmount("" + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.grossReceiptsDailyAmount))
        // The lambda ignores hasFocus, so the field is reformatted both when it gains focus and
        // when it loses it.
        incomeAssessedBinding.etDailyAmount.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etDailyAmount) }
        // Total income shows the stored turnover string rather than a fresh product of amount and
        // days.
        incomeAssessedBinding.tvTotalIncome.text = AppUtils.helper.formatWholeAmount("" + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.grossReceiptsTurnover)
        purchaseOption = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.purchaseMode
        purchaseWorkingDays = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.purchaseNoOfWorkingDays.toIntOrNull() ?: 0

        incomeAssessedBinding.etPurchaseDailyAmount.setText(AppUtils.helper.formatWholeAmount("" + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.purchaseDailyAmount))
        incomeAssessedBinding.etPurchaseDailyAmount.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etPurchaseDailyAmount) }
        incomeAssessedBinding.tvPurchaseTotal.text = AppUtils.helper.formatDecimalAmount("" + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.totalPurchases)
        AppUtils.helper.logDebug("Indirect Length " + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size)
        var i: Int
        // Guards the same empty case as loadHouseholdData, so this method alone also gives an
        // empty co-applicant five blank rows.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size == 0) {
            i = 0
            while (i < 5) {
                val cost = CostItem()
                cost.setId(-1) //initially every indirect row is empty
                (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.add(cost)
                i++
            }
        }
        // Each stored item gets one row, appended in list order, which keeps row i paired with
        // item i for saveToLead.
        i = 0
        while (i < (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.size) {
            AppUtils.helper.logDebug("Indirect set " + (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.get(i)?.name)
            val cost = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.costArrayList!!.get(i)
            addCostRow(CostItem(cost!!))
            i++
        }
        // The listeners are not attached yet, so checking a button here changes neither the mode
        // nor the day count and calls no recalculate. Only mode 0 writes the stored count into the
        // field; modes 1 and 2 only check their button.
        when (incomeOption) {
            0 -> {
                incomeAssessedBinding.etNoOfWorkingDays.setText("" + workingDays)
                incomeAssessedBinding.etNoOfWorkingDays.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etNoOfWorkingDays) }
                incomeAssessedBinding.rbWorkingDays25.isChecked = true
            }
            1 -> incomeAssessedBinding.rbWorkingDays4.isChecked = true
            2 -> incomeAssessedBinding.rbWorkingDays1.isChecked = true
        }
        // Unlike the income field, all three purchase modes write the stored day count into the
        // field.
        when (purchaseOption) {
            0 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText("" + purchaseWorkingDays)
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays) }
                incomeAssessedBinding.rbPurchaseDays25.isChecked = true
            }
            1 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText("" + purchaseWorkingDays)
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays) }
                incomeAssessedBinding.rbPurchaseDays4.isChecked = true
            }
            2 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText("" + purchaseWorkingDays)
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.onFocusChangeListener = OnFocusChangeListener { _: View?, _: Boolean -> pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays) }
                incomeAssessedBinding.rbPurchaseDays1.isChecked = true
            }
        }
        // The justification texts are restored as stored, and validateFields marks any that are
        // blank on continue.
        incomeAssessedBinding.etMarginSimilarBusiness.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.marginInTheSimilarBusiness)
        incomeAssessedBinding.etBankingAverage.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.averageBankBalance)
        incomeAssessedBinding.etInvestment.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.investment)
        incomeAssessedBinding.etOtherAssets.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.otherAssets)
        incomeAssessedBinding.etJustificationIncomeGap.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.justificationForIncomeGap)
        incomeAssessedBinding.etInvestmentInMachinery.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.investmentInMachinery)
        incomeAssessedBinding.etMoneyRollingInMarket.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.moneyRollingInMarket)
        incomeAssessedBinding.etBillBusinessRecords.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.businessRecordsCheckForMonths)
        // Gap option 1 hides the optional section, and 0 shows it with the saved details. Any
        // other value leaves the buttons and the section as laid out.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.gapOption == 1) {
            incomeAssessedBinding.rbNoOptional.isChecked = true
            incomeAssessedBinding.optionalSection.visibility = View.GONE
        } else if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.gapOption == 0) {
            incomeAssessedBinding.optionalSection.visibility = View.VISIBLE
            incomeAssessedBinding.rbOptional.isChecked = true
            incomeAssessedBinding.etOptionalText.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.gapDetails)
        }
        // A flag of 1 ticks its box. Nothing here unticks a box, so other values leave it as
        // inflated.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.documentedIncomeFlag == 1) incomeAssessedBinding.cbOption1.isChecked = true
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.assessedIncomeFlag == 1) incomeAssessedBinding.cbOption2.isChecked = true
        // Purchase option 1 selects yes and 0 selects no. Any other value leaves both unchecked,
        // which validateFields then reports.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.purchaseOption == 1) {
            incomeAssessedBinding.rbProfitYes.isChecked = true
        } else if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.incomeDetails.justification.purchaseOption == 0) {
            incomeAssessedBinding.rbProfitNo.isChecked = true
        }
    }
}
