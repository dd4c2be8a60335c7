/*
 * Collects an income assessment on a screen hosted by PDActivity and keeps it in step with
 * pdActivity.lead. Gross income is a daily amount times working days, and purchases are the sum of
 * the cost rows times purchase days; their difference gives profit and a whole-percent margin.
 * onViewCreated calls loadHouseholdMasters, which builds the cost rows, restores every field
 * through loadFromLead and only then calls bindListeners. From then on, each radio, day count or
 * amount edit runs recalculate and then pdActivity.resetEligibility. The numeric fields hold the
 * last computed values, and the continue click copies them into the lead with saveToLead before
 * moving on.
 */
package app.income2

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import app.base.BaseFragment
import app.binding.IncomeAssessedBinding
import app.model.Resource
import app.model2.CostItem
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The fragment is its own click listener for tvContinue. It must be hosted by a PDActivity,
 * because onViewCreated casts its context to that type.
 */
class IncomeAssessedFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set to totalIncome minus totalPurchase by recalculate. saveToLead stores it in
     * incomeDetails.totalIncome, while totalIncome itself goes to grossReceiptsTurnover.
     */
    private var profit = 0.0
    private var totalIncome = 0.0
    private var totalPurchase = 0.0
    private var profitMargin = 0.0
    private var costSum = 0.0
    private var dailyAmount = 0.0
    private var purchaseDailyAmount = 0.0
    /**
     * Day multipliers used by recalculate. A radio sets them to 25, 4 or 1, and in mode 0 they are
     * instead parsed from the matching day-count field by its watcher.
     */
    var purchaseWorkingDays = 0
    var workingDays = 0
    /**
     * Mode 0 pairs with the 25-day radio and an editable count, mode 1 with the 4-day radio and
     * mode 2 with the 1-day radio. purchaseMode uses the same numbering, and both modes are saved
     * to and restored from the lead.
     */
    var workingDaysMode = 0
    var purchaseMode = 0
    lateinit var incomeAssessedBinding: IncomeAssessedBinding
    lateinit var pdActivity: PDActivity
    /**
     * Holds one PurchaseCostView per entry of the lead's costArrayList, in the same order.
     * saveToLead and recalculate read the rows by index.
     */
    private var costRows = ArrayList<PurchaseCostView>()
    /**
     * Filled by loadHouseholdMasters with the url of each cached resource whose title matched the
     * filter there.
     */
    var householdNames = ArrayList<String>()
    var householdItems = ArrayList<Resource>()
    /**
     * The binding is inflated with attachToRoot set to false, because the fragment returns its
     * root for the framework to attach.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        incomeAssessedBinding = IncomeAssessedBinding.inflate(inflater, container, false)

        return incomeAssessedBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pdActivity must be assigned before loadHouseholdMasters runs, since that method and
        // loadFromLead read pdActivity.lead throughout.
        pdActivity = context as PDActivity
        // Sets up the host for this step: it shows the assessment message, hides the progress
        // indicator and shows the next button.
        pdActivity.showErrorText(R.string.income_details_Se_assessment)
        pdActivity.setProgressVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        loadHouseholdMasters()
    }

    /**
     * Attached only once the saved values are on screen. Every handler that changes a number ends
     * with recalculate and then resetEligibility, so any edit clears an earlier eligibility result
     * on the host.
     */
    private fun bindListeners() {
        incomeAssessedBinding.tvContinue.setOnClickListener(this)
        // Each handler acts only when its radio becomes checked (b is true). The uncheck callback
        // of the partner radio does nothing, so exactly one visibility change happens per switch.
        incomeAssessedBinding.rbNoOptional.setOnCheckedChangeListener { compoundButton, b -> if (b) incomeAssessedBinding.optionalSection.setVisibility(View.GONE) }
        incomeAssessedBinding.rbOptional.setOnCheckedChangeListener { compoundButton, b -> if (b) incomeAssessedBinding.optionalSection.setVisibility(View.VISIBLE) }
        incomeAssessedBinding.rbWorkingDays25.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // The mode is set before setEditTextValue because setText fires the
                // etNoOfWorkingDays watcher, which parses the text only in mode 0; here it reads
                // "25" back into workingDays.
                workingDaysMode = 0
                workingDays = 25
                setEditTextValue(true, 25, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // Mode 2 makes the field not focusable by touch, so the preset 1 cannot be edited. The
        // setText inside setEditTextValue still fires the watcher, but the watcher skips parsing
        // outside mode 0, so workingDays stays 1.
        incomeAssessedBinding.rbWorkingDays1.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                workingDaysMode = 2
                workingDays = 1
                setEditTextValue(false, 1, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        incomeAssessedBinding.rbWorkingDays4.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                // Mode 1 works like mode 2 with a fixed count of 4. It is locked against touch
                // focus, and the watcher leaves workingDays untouched.
                workingDaysMode = 1
                workingDays = 4
                setEditTextValue(false, 4, incomeAssessedBinding.etNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // The purchase-day radios mirror the working-day ones but drive purchaseMode and
        // purchaseWorkingDays. They feed totalPurchase instead of totalIncome.
        incomeAssessedBinding.rbPurchaseDays25.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                purchaseMode = 0
                purchaseWorkingDays = 25
                setEditTextValue(true, 25, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        incomeAssessedBinding.rbPurchaseDays1.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                purchaseMode = 2
                purchaseWorkingDays = 1
                setEditTextValue(false, 1, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        incomeAssessedBinding.rbPurchaseDays4.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                purchaseMode = 1
                purchaseWorkingDays = 4
                setEditTextValue(false, 4, incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                recalculate()
                pdActivity.resetEligibility()
            }
        }
        // Keeps workingDays in step with the typed count and refreshes the totals on every
        // keystroke.
        incomeAssessedBinding.etNoOfWorkingDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (incomeAssessedBinding.etNoOfWorkingDays.length() > 0 && workingDaysMode == 0) {
                    try {
                        // For example, the text "30" gives 30. Text like "3a" throws
                        // NumberFormatException, which is swallowed, so workingDays keeps its
                        // previous value and the totals are recomputed with it.
                        workingDays = incomeAssessedBinding.etNoOfWorkingDays.getText().toString().toInt()
                    } catch (e: Exception) {
                    }
                } else if (workingDaysMode == 0) {
                    workingDays = 0
                }
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        // Nothing is parsed here. recalculate reads etDailyAmount itself, so the watcher only
        // triggers the refresh and the eligibility reset.
        incomeAssessedBinding.etDailyAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
        incomeAssessedBinding.etPurchaceNoOfWorkingDays.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                // Same rule as the etNoOfWorkingDays watcher: purchase days come from the text only
                // in mode 0, empty means 0, and unparsable text keeps the last value.
                if (incomeAssessedBinding.etPurchaceNoOfWorkingDays.length() > 0 && purchaseMode == 0) {
                    try {
                        purchaseWorkingDays = incomeAssessedBinding.etPurchaceNoOfWorkingDays.getText().toString().toInt()
                    } catch (e: Exception) {
                    }
                } else if (purchaseMode == 0) {
                    purchaseWorkingDays = 0
                }
                recalculate()
                pdActivity.resetEligibility()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Builds the household resource lists from the LocationActivity cache and then creates the
     * cost rows from the lead, before the saved values are restored.
     */
    private fun loadHouseholdMasters() {
        householdItems = ArrayList()
        for (i in LocationActivity.Companion.cache.getResources().indices) {
            // Only resources whose title equals the literal on this line are kept. Their order
            // follows the cache.
            if (LocationActivity.Companion.cache.getResources()[i].getTitle() == "DI"
            ) householdItems.add(
                LocationActivity.Companion.cache.getResources()[i]
            )
        }
        AppUtils.logDebug("household_masters " + householdItems.size)
        householdNames = ArrayList()
        for (i in householdItems.indices) {
            householdNames.add(householdItems[i].getUrl())
        }
        // A lead with no cost items is given five blank CostItems with id -1, so a new assessment
        // starts with five empty rows. The items are added to the lead's own list, so later saves
        // write into them.
        if (pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.size == 0) {
            for (i in 0..4) {
                val costItem: CostItem = CostItem()
                costItem.setId(-1)
                pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.add(costItem)
            }
        }
        for (j in pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.indices) {
            AppUtils.logDebug("Indirect set " + pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[j].getName())
            // Each row gets a new CostItem built from the lead's item and keeps that item's id.
            addCostRow(
                CostItem(
                    pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[j]
                )
            )
        }
        loadFromLead()
        // Listeners are bound only after loadFromLead has filled the fields and checked the radios,
        // so restoring a saved lead never fires recalculate or resetEligibility, and the
        // working-day and purchase-day radio handlers never overwrite the saved day counts with
        // their presets.
        bindListeners()
    }

    /**
     * Marks each blank text field with an error on its input layout and clears the error once the
     * field has text. The returned flag turns false only when neither income checkbox is checked
     * or neither profit radio is checked.
     */
    private fun validateInputs(): Boolean {
        var valied = true
        // The trim predicate it <= ' ' removes spaces and control characters, so a field holding
        // only whitespace counts as blank.
        val tweleve = incomeAssessedBinding.etNoOfWorkingDays.getText().toString().trim { it <= ' ' }
        if (tweleve.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilNoOfWorkingDays, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilNoOfWorkingDays,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val secfive = incomeAssessedBinding.etDailyAmount.getText().toString().trim { it <= ' ' }
        if (secfive.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilDailyAmount, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilDailyAmount,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val purchaseDays = incomeAssessedBinding.etPurchaceNoOfWorkingDays.getText().toString().trim { it <= ' ' }
        if (purchaseDays.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilPurchaceNoOfWorkingDays, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilPurchaceNoOfWorkingDays,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val purchaseAmt = incomeAssessedBinding.etPurchaseDailyAmount.getText().toString().trim { it <= ' ' }
        if (purchaseAmt.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilPurchaceNoDailyAmount, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilPurchaceNoDailyAmount,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val marginSimilarBusiness = incomeAssessedBinding.etMarginSimilarBusiness.getText().toString().trim { it <= ' ' }
        if (marginSimilarBusiness.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilMarginSimilarBuisness, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilMarginSimilarBuisness,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val bankingAverage = incomeAssessedBinding.etBankingAverage.getText().toString().trim { it <= ' ' }
        if (bankingAverage.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilBankingAverage, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilBankingAverage,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val investment = incomeAssessedBinding.etInvestment.getText().toString().trim { it <= ' ' }
        if (investment.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilInvestment, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilInvestment,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val otherAssets = incomeAssessedBinding.etOtherAssets.getText().toString().trim { it <= ' ' }
        if (otherAssets.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilOtherAssets, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilOtherAssets,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val incomeGapJustification = incomeAssessedBinding.etJustificationIncomeGap.getText().toString().trim { it <= ' ' }
        if (incomeGapJustification.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilJustificationForIncomeGap, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilJustificationForIncomeGap,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val investmentInMachinery = incomeAssessedBinding.etInvestmentInMachinery.getText().toString().trim { it <= ' ' }
        if (investmentInMachinery.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilInvestmentInMachinery, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilInvestmentInMachinery,
                getString(R.string.cannot_be_blank),
                true
            )
        }
        val moneyRollingInMarket = incomeAssessedBinding.etMoneyRollingInMarket.getText().toString().trim { it <= ' ' }
        if (moneyRollingInMarket.length > 0) {
            AppUtils.setInputError(incomeAssessedBinding.tilMoneyRollingInMarket, "", false)
        } else {
            AppUtils.setInputError(
                incomeAssessedBinding.tilMoneyRollingInMarket,
                getString(R.string.cannot_be_blank),
                true
            )
        }

          var eighteen2 = incomeAssessedBinding.etBillBusinessRecords.getText().toString().trim { it <= ' ' }

         if (eighteen2.length > 0) {

             AppUtils.setInputError(incomeAssessedBinding.tilBillBusinessRecords, "", false)

         } else {

             AppUtils.setInputError(incomeAssessedBinding.tilBillBusinessRecords,
                 getString(R.string.cannot_be_blank), true
             )

         }

        // At least one of cbOption1 and cbOption2 must be checked. Otherwise optionsError is shown
        // and the result becomes false.
        val rdbtdata = incomeAssessedBinding.cbOption2.isChecked || incomeAssessedBinding.cbOption1.isChecked
        if (rdbtdata) {
            incomeAssessedBinding.optionsError.setVisibility(View.GONE)
        } else {
            incomeAssessedBinding.optionsError.setVisibility(View.VISIBLE)
            valied = false
        }

        // One of the two profit radios must be checked. If neither is, profitError is shown and
        // the result becomes false.
        val rdbtdataStertwo = incomeAssessedBinding.rbProfitYes.isChecked || incomeAssessedBinding.rbProfitNo.isChecked
        if (rdbtdataStertwo) {
            incomeAssessedBinding.profitError.setVisibility(View.GONE)
        } else {
            incomeAssessedBinding.profitError.setVisibility(View.VISIBLE)
            valied = false
        }

            return valied
    }

    /**
     * Writes the count as text, which fires any watcher on the field. isEnable controls whether a
     * tap can focus the field: true in the 25-day mode and false for the fixed 4 and 1.
     */
    fun setEditTextValue(isEnable: Boolean, days: Int, editText: EditText) {
        editText.setText(java.lang.String.valueOf(days))
        editText.isFocusableInTouchMode = isEnable
    }

    /**
     * Creates the row view for one cost item and appends it to costContainer. Rows appear in the
     * order this method is called and line up with their index in costRows.
     */
    fun addCostRow(costItemIn: CostItem) {
        val tempPurchaseCostView = PurchaseCostView(
            pdActivity,
            this, costItemIn, costItemIn.getId()
        )
        costRows.add(tempPurchaseCostView)
        incomeAssessedBinding.costContainer.addView(tempPurchaseCostView.createView())
    }

    /**
     * Recomputes everything from the current field text and the day counts. All results are reset
     * to 0 first, so a field that fails to parse contributes 0 rather than an older value.
     */
    fun recalculate() {
        profit = 0.0
        totalIncome = 0.0
        totalPurchase = 0.0
        profitMargin = 0.0
        costSum = 0.0
        dailyAmount = 0.0
        purchaseDailyAmount = 0.0
        try {
            dailyAmount =
                AppUtils.normalizeNumber(incomeAssessedBinding.etDailyAmount.getText().toString()).toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.logException(e)
        }

        
        // Example: a daily amount of 500 over 25 days gives 12500. If etDailyAmount is blank or
        // unparsable, dailyAmount stays at the 0 set above, so income is 0.
        totalIncome = dailyAmount * workingDays


          // The total is shown through formatWholeAmount, the same formatter used for the other
          // totals in this method.
          incomeAssessedBinding.tvTotalIncome.setText(AppUtils.formatWholeAmount(totalIncome.toString()))


        // Walks every cost row in order, adding the amounts of rows that have cost text.
        for (i in costRows.indices) {
            try {
                // A row's amount (indirectAmountInput) is counted only when its indirectCostInput
                // field is non-empty, so an amount without cost text adds nothing. An amount that
                // fails to parse is logged and skipped, and the other rows still count.
                if (costRows[i].purchaseCostBinding.indirectCostInput.getText().toString().length > 0) costSum += AppUtils.normalizeNumber(
                    costRows[i].purchaseCostBinding.indirectAmountInput.getText().toString()
                ).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.logException(e)
            }
        }
        // The summed row amounts become the per-day purchase figure and are written into
        // etPurchaseDailyAmount, so it always reflects the rows, not what was typed there.
        purchaseDailyAmount = costSum
        // No TextWatcher is attached to etPurchaseDailyAmount, so writing it here does not call
        // recalculate again.
        incomeAssessedBinding.etPurchaseDailyAmount.setText(AppUtils.formatWholeAmount(purchaseDailyAmount.toString()))
        // Example: rows of 100 and 50 that both have cost text give 150 per day, and over 25
        // purchase days that is 3750.
        totalPurchase = purchaseDailyAmount * purchaseWorkingDays

        incomeAssessedBinding.tvPurchaseTotal.setText(AppUtils.formatWholeAmount(totalPurchase.toString()))



        // Example: an income of 12500 and purchases of 3750 give a profit of 8750 and a margin of
        // 100*8750/12500 = 70. A loss of 1270 on 10000 gives -12.7, which toInt truncates toward
        // zero to -12. With zero or negative income, the margin stays at the 0.0 from the reset.
        profit = totalIncome - totalPurchase
        // margin is truncated to a whole percent
        if (totalIncome > 0) profitMargin =
            (100 * profit / totalIncome).toInt().toDouble()

        incomeAssessedBinding.tvIncomeGap.setText(AppUtils.formatWholeAmount(profit.toString()))

        // profitMargin is a Double, so the label reads like "70.0%".
        incomeAssessedBinding.tvProfitMargin.setText(profitMargin.toString() + "%")
    }

    /**
     * Only the tv_continue view is handled. saveToLead runs first, which also syncs the lead. Then
     * validateInputs sets the error markers, and openNextScreen(null) runs after that.
     */
    override fun onClick(v: View) {
        if (v.getId() == R.id.tv_continue) {
            saveToLead()
            validateInputs()
            pdActivity.openNextScreen(null)
        }
    }

    /**
     * Copies the values computed by the last recalculate, or restored by loadFromLead, into the
     * lead's incomeDetails. Text fields are read directly only for the cost rows and the
     * justification section, and the lead is synced at the end.
     */
    fun saveToLead() {
        pdActivity.lead.customerBasicInfo.incomeDetails.totalIncome = profit.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.netMargin = profitMargin.toString()
        // The mode is saved next to the day count, so loadFromLead can check the matching radio
        // again.
        pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsNoOfWorkingDays = workingDays.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.workingDaysMode = workingDaysMode
        try {
            pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsDailyAmount = dailyAmount.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsTurnover = totalIncome.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.purchaseMode = purchaseMode
        pdActivity.lead.customerBasicInfo.incomeDetails.purchaseNoOfWorkingDays = purchaseWorkingDays.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.purchaseDailyAmount = purchaseDailyAmount.toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.totalPurchases = totalPurchase.toString()
        // For each lead cost item it writes the name, the id chosen in the matching row and the
        // amount as a whole number. A failure in any step, such as an amount that will not parse,
        // is printed and skips the rest of that item only.
        for (i in pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.indices) {
            try {
                pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i].name =
                    costRows[i].purchaseCostBinding.indirectCostInput.getText().toString()
                pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i].setId(costRows[i].selectedValue)
                pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i].amount =
                    AppUtils.normalizeNumber(costRows[i].purchaseCostBinding.indirectAmountInput.getText().toString())
                        .toInt().toString()
                AppUtils.logDebug("Indirect " + pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i].getName())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The justification fields are stored as the raw text, with no trimming or number parsing.
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.marginInTheSimilarBusiness =
            incomeAssessedBinding.etMarginSimilarBusiness.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.averageBankBalance =
            incomeAssessedBinding.etBankingAverage.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.investment =
            incomeAssessedBinding.etInvestment.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.otherAssets =
            incomeAssessedBinding.etOtherAssets.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.justificationForIncomeGap =
            incomeAssessedBinding.etJustificationIncomeGap.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.investmentInMachinery =
            incomeAssessedBinding.etInvestmentInMachinery.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.moneyRollingInMarket =
            incomeAssessedBinding.etMoneyRollingInMarket.getText().toString()
        pdActivity.lead.customerBasicInfo.incomeDetails.justification.businessRecordsCheckForMonths =
            incomeAssessedBinding.etBillBusinessRecords.getText().toString()
        // A gapOption of 1 means no gap details. A value of 0 also saves the gap text. If neither
        // radio is checked, the stored gapOption and gapDetails stay unchanged.
        if (incomeAssessedBinding.rbNoOptional.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapOption = 1
        } else if (incomeAssessedBinding.rbOptional.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapOption = 0
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapDetails =
                incomeAssessedBinding.etOptionalText.getText().toString()
        }
        // After the loop above, each lead entry is replaced by its row's purchaseCost object. The
        // list keeps the same length, because costRows was built from it.
        for (i in costRows.indices) {
            pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i] =
                costRows[i].purchaseCost
        }
        // Both income flags are always written as 0 or 1, unlike purchaseOption below, which keeps
        // its old value when neither rbProfitYes nor rbProfitNo is checked.
        if (incomeAssessedBinding.cbOption1.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.documentedIncomeFlag = 1
        } else {
            pdActivity.lead.customerBasicInfo.incomeDetails.documentedIncomeFlag = 0
        }
        if (incomeAssessedBinding.cbOption2.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.assessedIncomeFlag = 1
        } else {
            pdActivity.lead.customerBasicInfo.incomeDetails.assessedIncomeFlag = 0
        }
        if (incomeAssessedBinding.rbProfitYes.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.purchaseOption = 1
        } else if (incomeAssessedBinding.rbProfitNo.isChecked()) {
            pdActivity.lead.customerBasicInfo.incomeDetails.justification.purchaseOption = 0
        }


        //lead sync
        AppUtils.syncLead(pdActivity.lead, pdActivity)
    }

    /**
     * Restores the screen from the lead without calling recalculate. The saved totals, profit and
     * margin are shown as stored. When called from loadHouseholdMasters no watchers are attached
     * yet, so the setText calls below trigger no recalculation.
     */
    fun loadFromLead() {
        // Rows are rebuilt from scratch: both the list and the costContainer are emptied, so rows
        // added earlier do not stay on screen or in costRows.
        costRows.clear()
        costRows = ArrayList()
        incomeAssessedBinding.costContainer.removeAllViews()
        profit = pdActivity.lead.customerBasicInfo.incomeDetails.totalIncome.toDoubleOrNull() ?: 0.0
        profitMargin = pdActivity.lead.customerBasicInfo.incomeDetails.netMargin.toDoubleOrNull() ?: 0.0
        dailyAmount = pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsDailyAmount.toDoubleOrNull() ?: 0.0
        totalIncome = pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsTurnover.toDoubleOrNull() ?: 0.0
        purchaseDailyAmount = pdActivity.lead.customerBasicInfo.incomeDetails.purchaseDailyAmount.toDoubleOrNull() ?: 0.0
        totalPurchase = pdActivity.lead.customerBasicInfo.incomeDetails.totalPurchases.toDoubleOrNull() ?: 0.0
        incomeAssessedBinding.tvIncomeGap.setText(AppUtils.formatWholeAmount(profit.toString()))
        incomeAssessedBinding.tvProfitMargin.setText(profitMargin.toString() + "%")
        workingDays = pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsNoOfWorkingDays.toIntOrNull() ?: 0
        workingDaysMode = pdActivity.lead.customerBasicInfo.incomeDetails.workingDaysMode
        incomeAssessedBinding.etDailyAmount.setText(
            AppUtils.formatWholeAmount(
                pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsDailyAmount.toString()
            )
        )

        // The focus listener ignores b, so pdActivity.formatAmountField runs both when the field
        // gains focus and when it loses it.
        incomeAssessedBinding.etDailyAmount.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, b: Boolean) {
                pdActivity.formatAmountField(incomeAssessedBinding.etDailyAmount)
            }
        })
        // The saved turnover is displayed directly and is not recomputed from the daily amount and
        // the days.
        incomeAssessedBinding.tvTotalIncome.setText(
            AppUtils.formatWholeAmount(
                pdActivity.lead.customerBasicInfo.incomeDetails.grossReceiptsTurnover.toString()
            )
        )
        purchaseMode = pdActivity.lead.customerBasicInfo.incomeDetails.purchaseMode
        purchaseWorkingDays = pdActivity.lead.customerBasicInfo.incomeDetails.purchaseNoOfWorkingDays.toIntOrNull() ?: 0
        incomeAssessedBinding.etPurchaseDailyAmount.setText(
            AppUtils.formatWholeAmount(
                pdActivity.lead.customerBasicInfo.incomeDetails.purchaseDailyAmount.toString()
            )
        )
        incomeAssessedBinding.etPurchaseDailyAmount.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, b: Boolean) {
                pdActivity.formatAmountField(incomeAssessedBinding.etPurchaseDailyAmount)
            }
        })
        // The stored total purchase is shown with formatDecimalAmount here, while recalculate
        // writes tvPurchaseTotal with formatWholeAmount.
        incomeAssessedBinding.tvPurchaseTotal.setText(
            AppUtils.formatDecimalAmount(
                pdActivity.lead.customerBasicInfo.incomeDetails.totalPurchases.toString()
            )
        )
        AppUtils.logDebug("Indirect Length " + pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.size)
        // Seeds five blank items if the list is empty, the same rule as in loadHouseholdMasters.
        // On that path the list has already been filled, so the rows come from the existing items.
        if (pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.size == 0) {
            for (i in 0..4) {
                val costItem: CostItem = CostItem()
                costItem.setId(-1)
                pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.add(costItem)
            }
        }
        for (i in pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList.indices) {
            AppUtils.logDebug("Indirect set " + pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i].getName())
            addCostRow(
                CostItem(
                    pdActivity.lead.customerBasicInfo.incomeDetails.costArrayList[i]
                )
            )
        }
        // Mode 0 restores the typed day count into etNoOfWorkingDays. Modes 1 and 2 only check
        // their radio, and because listeners are not yet bound this does not write a preset into
        // etNoOfWorkingDays.
        when (workingDaysMode) {
            // Only mode 0 attaches the formatting focus listener to etNoOfWorkingDays. A saved
            // mode other than 0, 1 or 2 checks none of the working-day radios.
            0 -> {
                incomeAssessedBinding.etNoOfWorkingDays.setText(java.lang.String.valueOf(workingDays))
                incomeAssessedBinding.etNoOfWorkingDays.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, b: Boolean) {
                        pdActivity.formatAmountField(incomeAssessedBinding.etNoOfWorkingDays)
                    }
                })
                incomeAssessedBinding.rbWorkingDays25.setChecked(true)
            }

            1 -> incomeAssessedBinding.rbWorkingDays4.setChecked(true)
            2 -> incomeAssessedBinding.rbWorkingDays1.setChecked(true)
        }
        // All three purchase modes write the saved day count into etPurchaceNoOfWorkingDays, unlike
        // the working-day modes above.
        when (purchaseMode) {
            // In every purchase mode the saved count is written and the formatting focus listener
            // is attached. Only the checked radio differs.
            0 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText(java.lang.String.valueOf(purchaseWorkingDays))
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, b: Boolean) {
                        pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                    }
                })
                incomeAssessedBinding.rbPurchaseDays25.setChecked(true)
            }

            1 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText(java.lang.String.valueOf(purchaseWorkingDays))
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, b: Boolean) {
                        pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                    }
                })
                incomeAssessedBinding.rbPurchaseDays4.setChecked(true)
            }

            2 -> {
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setText(java.lang.String.valueOf(purchaseWorkingDays))
                incomeAssessedBinding.etPurchaceNoOfWorkingDays.setOnFocusChangeListener(object : View.OnFocusChangeListener {
                    override fun onFocusChange(view: View, b: Boolean) {
                        pdActivity.formatAmountField(incomeAssessedBinding.etPurchaceNoOfWorkingDays)
                    }
                })
                incomeAssessedBinding.rbPurchaseDays1.setChecked(true)
            }
        }
        // The justification texts are restored as stored. They are written back unchanged by
        // saveToLead.
        incomeAssessedBinding.etMarginSimilarBusiness.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.marginInTheSimilarBusiness)
        incomeAssessedBinding.etBankingAverage.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.averageBankBalance)
        incomeAssessedBinding.etInvestment.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.investment)
        incomeAssessedBinding.etOtherAssets.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.otherAssets)
        incomeAssessedBinding.etJustificationIncomeGap.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.justificationForIncomeGap)
        incomeAssessedBinding.etInvestmentInMachinery.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.investmentInMachinery)
        incomeAssessedBinding.etMoneyRollingInMarket.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.moneyRollingInMarket)
        incomeAssessedBinding.etBillBusinessRecords.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.businessRecordsCheckForMonths)
        // A gapOption other than 0 or 1 checks neither radio and leaves optionalSection's
        // visibility as it was.
        if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapOption == 1) {
            incomeAssessedBinding.rbNoOptional.setChecked(true)
            incomeAssessedBinding.optionalSection.setVisibility(View.GONE)
        } else if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapOption == 0) {
            incomeAssessedBinding.optionalSection.setVisibility(View.VISIBLE)

            incomeAssessedBinding.rbOptional.setChecked(true)
            incomeAssessedBinding.etOptionalText.setText(pdActivity.lead.customerBasicInfo.incomeDetails.justification.gapDetails)
        }
        // The checkboxes are only ever checked here, never unchecked. A flag of 0 leaves each box
        // in its current state.
        if (pdActivity.lead.customerBasicInfo.incomeDetails.assessedIncomeFlag == 1) {
            incomeAssessedBinding.cbOption2.setChecked(true)
        }
        if (pdActivity.lead.customerBasicInfo.incomeDetails.documentedIncomeFlag == 1) {
            incomeAssessedBinding.cbOption1.setChecked(true)
        }
        // A purchaseOption other than 0 or 1 leaves both profit radios unchecked, which
        // validateInputs then reports through profitError.
        if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.purchaseOption == 1) {
            incomeAssessedBinding.rbProfitYes.setChecked(true)
        } else if (pdActivity.lead.customerBasicInfo.incomeDetails.justification.purchaseOption == 0) {
            incomeAssessedBinding.rbProfitNo.setChecked(true)
        }
    }
}
