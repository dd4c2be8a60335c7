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
import app.model2.CoApplicant
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import kotlin.math.roundToInt

class TallaLixFragment : BaseFragment(), View.OnClickListener {

    /**
     * Working state for the first assessment column, the views ending in 1. Each calculation pass
     * overwrites it.
     */
    private var firstValue: Double = 0.0
    private var secondValue: Double = 0.0
    private var assessedValue: Double = 0.0
    private var rate: Double = 0.0
    private var margin: Double = 0.0
    private var marginPercent: Double = 0.0
    private var totalCost: Double = 0.0
    private var extraCost1: Double = 0.0
    private var extraCost2: Double = 0.0
    private var extraCost3: Double = 0.0
    private var extraCost4: Double = 0.0
    private var allCosts: Double = 0.0
    private var netIncome: Double = 0.0
    private var incomePercent: Double = 0.0

    /**
     * The same state for the second column, the views ending in 2. Because the two sets are
     * separate, editing one column never changes the other's figures.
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

    private var grossAmount: Double = 0.0
    private var altGrossAmount: Double = 0.0

    /**
     * Both properties are lateinit. Reading either before onCreateView or onViewCreated assigns it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tallaLixBinding: TallaLixBinding
    lateinit var pdActivity: PDActivity

    // Turned off while the fields are reset so the text watchers do not recalculate
    private var calculationEnabled: Boolean = true

    /**
     * Each input triggers only its own column: fields ending in 1 rerun calculateFirstSet and
     * those ending in 2 rerun calculateSecondSet. The computed fields have no watcher, so writing
     * them from a calculation does not start another pass. averageFootfallPerDay and
     * averageBillingPerCustomer have no watcher either, so changing only those leaves the totals
     * as they are.
     */
    private fun addTextWatchers() {
        tallaLixBinding.etNoOfUnits1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // This runs on every keystroke, so a half-typed number is parsed as well.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })

        tallaLixBinding.etNoOfUnits2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        tallaLixBinding.etAverageSalePrice1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etAverageSalePrice2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etDaysOfOperation1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etDaysOfOperation2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etPurchasesOfRowMaterial1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etPurchasesOfRowMaterial2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etWages1.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etWages2.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etElectricity1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etElectricity2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etExpRent1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etExpRent2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etOtherExp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etOtherExp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        tallaLixBinding.etHighestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etHighestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })
        tallaLixBinding.etLowestInvoiceRecorded1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etLowestInvoiceRecorded2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateSecondSet()
            }

        })

        tallaLixBinding.etTotalBillingPerDay1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                calculateFirstSet()
            }

        })
        tallaLixBinding.etTotalBillingPerDay2.addTextChangedListener(object : TextWatcher {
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
     * Recomputes the first column from the current view text and does nothing while
     * calculationEnabled is false. Unit based gives a daily figure as units times price, bill
     * based gives the mean invoice, and footfall takes total billing per day as entered. That
     * daily figure times the days of operation is the monthly sales.
     */
    private fun calculateFirstSet() {
        try {
            if(calculationEnabled) {
                // The purpose text must equal one of the spinner strings exactly, spelling
                // included. If it matches none, assessedValue keeps what the previous pass left,
                // and the totals below are still recomputed from it.
                when {
                    tallaLixBinding.etPurpose.text.toString() == "Unit Based Assessment" -> {
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice1.text.toString()).toDouble()
                        assessedValue = firstValue * secondValue
                        tallaLixBinding.etDailySales1.setText(assessedValue.roundToInt().toString())
                    }

                    tallaLixBinding.etPurpose.text.toString() == "Bill/Record Based" -> {
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded1.text.toString()).toDouble()
                        // Midpoint of the highest and lowest invoice; 900 and 100 give 500.
                        assessedValue = (firstValue + secondValue) / 2
                        tallaLixBinding.etAverageInvoiceRecorded1.setText(assessedValue.roundToInt().toString())
                    }

                    // Here assessedValue is the total billing per day as entered. The footfall and
                    // per-customer values are stored in firstValue and secondValue but do not
                    // enter the result.
                    tallaLixBinding.etPurpose.text.toString() == "Footfall Bases Assessment" -> {
                        firstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay1.text.toString()).toDouble()
                        secondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer1.text.toString()).toDouble()
                        assessedValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay1.text.toString()).toDouble()
                    }
                }

                // Despite the names, rate holds the days of operation and totalCost the
                // raw-material purchases. extraCost1 to extraCost4 hold wages, electricity, rent
                // and other expenses, in that order.
                rate = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation1.text.toString()).toDouble()
                totalCost = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial1.text.toString()).toDouble()
                extraCost1 = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages1.text.toString()).toDouble()
                extraCost2 = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity1.text.toString()).toDouble()
                extraCost3 = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent1.text.toString()).toDouble()
                extraCost4 = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp1.text.toString()).toDouble()

                // Worked example, unit based: 10 units at 50 give dailySales 500, and 26 days of
                // operation make grossAmount 13000. Purchases of 8000 leave a margin of 5000,
                // about 38.46 percent. Adding wages 2000, electricity 500, rent 1000 and other 500
                // gives allCosts 12000, so netIncome is 1000, about 7.69 percent.
                grossAmount = assessedValue * rate
                // The margin subtracts only the raw-material purchases. Wages, electricity, rent
                // and other costs come off only in netIncome.
                margin = grossAmount - totalCost
                // When grossAmount is 0, for example while days of operation is still 0, these
                // percentages become NaN or infinite. Double division does not throw, so the catch
                // below never sees it and the value goes to roundToInt as it is.
                marginPercent = (margin / grossAmount) * 100
                allCosts = totalCost + extraCost1 + extraCost2 + extraCost3 + extraCost4
                netIncome = grossAmount - allCosts
                incomePercent = (netIncome / grossAmount) * 100

                tallaLixBinding.etMonthlySales1.setText(grossAmount.roundToInt().toString())
                tallaLixBinding.etGrossProfit1.setText(margin.roundToInt().toString())
                tallaLixBinding.etMargin1.setText(marginPercent.roundToInt().toString())
                tallaLixBinding.etMonthlyExp1.setText(allCosts.roundToInt().toString())
                tallaLixBinding.etNetProfit1.setText(netIncome.roundToInt().toString())
                tallaLixBinding.etExpMargin1.setText(incomePercent.roundToInt().toString())
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }

    /**
     * Mirror of calculateFirstSet for the second column, with the same formulas and the same
     * unmatched-purpose and zero-division behaviour. It reads only the views ending in 2 and
     * writes only the alt fields.
     */
    private fun calculateSecondSet() {
        try {
            if(calculationEnabled) {
                when {
                    tallaLixBinding.etPurpose.text.toString() == "Unit Based Assessment" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice2.text.toString()).toDouble()
                        altAssessedValue = altFirstValue * altSecondValue
                        tallaLixBinding.etDailySales2.setText(altAssessedValue.roundToInt().toString())
                    }

                    tallaLixBinding.etPurpose.text.toString() == "Bill/Record Based" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded2.text.toString()).toDouble()
                        altAssessedValue = (altFirstValue + altSecondValue) / 2
                        tallaLixBinding.etAverageInvoiceRecorded2.setText(altAssessedValue.roundToInt().toString())
                    }

                    tallaLixBinding.etPurpose.text.toString() == "Footfall Bases Assessment" -> {
                        altFirstValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay2.text.toString()).toDouble()
                        altSecondValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer2.text.toString()).toDouble()
                        altAssessedValue = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay2.text.toString()).toDouble()
                    }
                }

                altRate = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation2.text.toString()).toDouble()
                altTotalCost = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial2.text.toString()).toDouble()
                altExtraCost1 = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages2.text.toString()).toDouble()
                altExtraCost2 = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity2.text.toString()).toDouble()
                altExtraCost3 = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent2.text.toString()).toDouble()
                altExtraCost4 = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp2.text.toString()).toDouble()

                altGrossAmount = altAssessedValue * altRate
                altMargin = altGrossAmount - altTotalCost
                altMarginPercent = (altMargin / altGrossAmount) * 100
                altAllCosts = altTotalCost + altExtraCost1 + altExtraCost2 + altExtraCost3 + altExtraCost4
                altNetIncome = altGrossAmount - altAllCosts
                altIncomePercent = (altNetIncome / altGrossAmount) * 100

                tallaLixBinding.etMonthlySales2.setText(altGrossAmount.roundToInt().toString())
                tallaLixBinding.etGrossProfit2.setText(altMargin.roundToInt().toString())
                tallaLixBinding.etMargin2.setText(altMarginPercent.roundToInt().toString())
                tallaLixBinding.etMonthlyExp2.setText(altAllCosts.roundToInt().toString())
                tallaLixBinding.etNetProfit2.setText(altNetIncome.roundToInt().toString())
                tallaLixBinding.etExpMargin2.setText(altIncomePercent.roundToInt().toString())
            }
        }catch (e: Exception) {
            e.printStackTrace()
            AppUtils.helper.logException(e)
        }
    }

    /**
     * The outputs are set to "0" directly because the watchers are suppressed and will not
     * recompute them. Notes become empty and the purpose is left as chosen. Setting the flag back
     * at the end does not start a pass, so the totals stay "0" until the next edit.
     */
    private fun clearFields() {
        calculationEnabled = false
        tallaLixBinding.etNoOfUnits1.setText("0")
        tallaLixBinding.etAverageSalePrice1.setText("0")
        tallaLixBinding.etDailySales1.setText("0")
        tallaLixBinding.etDaysOfOperation1.setText("0")
        tallaLixBinding.etExpMargin1.setText("0")
        tallaLixBinding.etGrossProfit1.setText("0")
        tallaLixBinding.etMargin1.setText("0")
        tallaLixBinding.etNotesOnAssessment1.setText("")
        tallaLixBinding.etExpNotesOnAssessment1.setText("")
        tallaLixBinding.etAverageInvoiceRecorded1.setText("0")
        tallaLixBinding.etLowestInvoiceRecorded1.setText("0")
        tallaLixBinding.etHighestInvoiceRecorded1.setText("0")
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
        tallaLixBinding.etExpMargin2.setText("0")
        tallaLixBinding.etGrossProfit2.setText("0")
        tallaLixBinding.etMargin2.setText("0")
        tallaLixBinding.etNotesOnAssessment2.setText("")
        tallaLixBinding.etExpNotesOnAssessment2.setText("")
        tallaLixBinding.etAverageInvoiceRecorded2.setText("0")
        tallaLixBinding.etLowestInvoiceRecorded2.setText("0")
        tallaLixBinding.etHighestInvoiceRecorded2.setText("0")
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

        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purpose = tallaLixBinding.etPurpose.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etDailySales1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.etMargin1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpMargin1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etGrossProfit1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etNotesOnAssessment1.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpNotesOnAssessment1.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlySales1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageInvoiceRecorded1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]  as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlyExp1.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etNetProfit1.text.toString()).toDouble()

        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purpose = tallaLixBinding.etPurpose.text.toString()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.noOfUnits = AppUtils.helper.normalizeNumber(tallaLixBinding.etNoOfUnits2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageSalePrice = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageSalePrice2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.dailySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etDailySales2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.daysOfOperation = AppUtils.helper.normalizeNumber(tallaLixBinding.etDaysOfOperation2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.margin = AppUtils.helper.normalizeNumber(tallaLixBinding.etMargin2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expMargin = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpMargin2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.grossProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etGrossProfit2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.notesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etNotesOnAssessment2.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expNotesOnAssessment = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpNotesOnAssessment2.text.toString())
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlySales = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlySales2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etHighestInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etLowestInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageInvoiceRecorded2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageFootfallPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageFootfallPerDay2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer = AppUtils.helper.normalizeNumber(tallaLixBinding.etAverageBillingPerCustomer2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.totalBillingPerDay = AppUtils.helper.normalizeNumber(tallaLixBinding.etTotalBillingPerDay2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial = AppUtils.helper.normalizeNumber(tallaLixBinding.etPurchasesOfRowMaterial2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.wages = AppUtils.helper.normalizeNumber(tallaLixBinding.etWages2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.electricity = AppUtils.helper.normalizeNumber(tallaLixBinding.etElectricity2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expRent = AppUtils.helper.normalizeNumber(tallaLixBinding.etExpRent2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.otherExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etOtherExp2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlyExp = AppUtils.helper.normalizeNumber(tallaLixBinding.etMonthlyExp2.text.toString()).toDouble()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.netProfit = AppUtils.helper.normalizeNumber(tallaLixBinding.etNetProfit2.text.toString()).toDouble()
    }

    /**
     * The purpose is read only from firstAssessment. saveData writes the same purpose to both
     * assessments, so the second column follows it. initViews runs this before addTextWatchers, so
     * setting each field here does not start a calculation.
     */
    private fun loadData() {
        tallaLixBinding.etPurpose.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purpose)
        tallaLixBinding.etNoOfUnits1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.noOfUnits.roundToInt().toString()))
        tallaLixBinding.etAverageSalePrice1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageSalePrice.roundToInt().toString()))
        tallaLixBinding.etDailySales1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.dailySales.roundToInt().toString()))
        tallaLixBinding.etDaysOfOperation1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.daysOfOperation.roundToInt().toString()))
        tallaLixBinding.etMargin1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.margin.roundToInt().toString()))
        tallaLixBinding.etExpMargin1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expMargin.roundToInt().toString()))
        tallaLixBinding.etGrossProfit1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.grossProfit.roundToInt().toString()))
        tallaLixBinding.etNotesOnAssessment1.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.notesOnAssessment)
        tallaLixBinding.etExpNotesOnAssessment1.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expNotesOnAssessment)
        tallaLixBinding.etMonthlySales1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlySales.roundToInt().toString()))
        tallaLixBinding.etHighestInvoiceRecorded1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.highestInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.etLowestInvoiceRecorded1.setText(
            ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.lowestInvoiceRecorded.roundToInt().toString())
        )
        tallaLixBinding.etAverageInvoiceRecorded1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.etAverageFootfallPerDay1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageFootfallPerDay.roundToInt().toString()))
        tallaLixBinding.etAverageBillingPerCustomer1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.averageBillingPerCustomer.roundToInt().toString()))
        tallaLixBinding.etTotalBillingPerDay1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.totalBillingPerDay.roundToInt().toString()))
        tallaLixBinding.etPurchasesOfRowMaterial1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.purchasesOfRawMaterial.roundToInt().toString()))
        tallaLixBinding.etWages1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.wages.roundToInt().toString()))
        tallaLixBinding.etElectricity1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.electricity.roundToInt().toString()))
        tallaLixBinding.etExpRent1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.expRent.roundToInt().toString()))
        tallaLixBinding.etOtherExp1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.otherExp.roundToInt().toString()))
        tallaLixBinding.etMonthlyExp1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.monthlyExp.roundToInt().toString()))
        tallaLixBinding.etNetProfit1.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowCustomerDeclared.netProfit.roundToInt().toString()))

        tallaLixBinding.etNoOfUnits2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.noOfUnits.roundToInt().toString()))
        tallaLixBinding.etAverageSalePrice2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageSalePrice.roundToInt().toString()))
        tallaLixBinding.etDailySales2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.dailySales.roundToInt().toString()))
        tallaLixBinding.etDaysOfOperation2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.daysOfOperation.roundToInt().toString()))
        tallaLixBinding.etMargin2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.margin.roundToInt().toString()))
        tallaLixBinding.etExpMargin2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expMargin.roundToInt().toString()))
        tallaLixBinding.etGrossProfit2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.grossProfit.roundToInt().toString()))
        tallaLixBinding.etNotesOnAssessment2.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.notesOnAssessment)
        tallaLixBinding.etExpNotesOnAssessment2.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expNotesOnAssessment)
        tallaLixBinding.etMonthlySales2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlySales.roundToInt().toString()))
        tallaLixBinding.etHighestInvoiceRecorded2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.highestInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.etLowestInvoiceRecorded2.setText(
            ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.lowestInvoiceRecorded.roundToInt().toString())
        )
        tallaLixBinding.etAverageInvoiceRecorded2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageInvoiceRecorded.roundToInt().toString()))
        tallaLixBinding.etAverageFootfallPerDay2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageFootfallPerDay.roundToInt().toString()))
        tallaLixBinding.etAverageBillingPerCustomer2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.averageBillingPerCustomer.roundToInt().toString()))
        tallaLixBinding.etTotalBillingPerDay2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.totalBillingPerDay.roundToInt().toString()))
        tallaLixBinding.etPurchasesOfRowMaterial2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.purchasesOfRawMaterial.roundToInt().toString()))
        tallaLixBinding.etWages2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.wages.roundToInt().toString()))
        tallaLixBinding.etElectricity2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.electricity.roundToInt().toString()))
        tallaLixBinding.etExpRent2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.expRent.roundToInt().toString()))
        tallaLixBinding.etOtherExp2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.otherExp.roundToInt().toString()))
        tallaLixBinding.etMonthlyExp2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.monthlyExp.roundToInt().toString()))
        tallaLixBinding.etNetProfit2.setText(((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).customerBasicInfo.cashFlowAssessed.netProfit.roundToInt().toString()))
    }

    private fun registerClickListeners() {
        tallaLixBinding.etPurpose.setOnClickListener(this)
        tallaLixBinding.tvContinue.setOnClickListener(this)
    }

    /**
     * These three strings must match the literals compared in calculateFirstSet,
     * calculateSecondSet and updateVisibility character for character, including "Footfall Bases
     * Assessment". Changing one without the others sends that purpose down the unmatched path.
     */
    private fun setupSpinner() {
        val purposeList: ArrayList<String> = arrayListOf(
            *arrayOf<String>(
                "Unit Based Assessment",
                "Bill/Record Based",
                "Footfall Bases Assessment"
            )
        )
        val adapter: ArrayAdapter<String> = ArrayAdapter<String>(pdActivity, R.layout.spinner_tv, purposeList)
        tallaLixBinding.spPurpose.adapter = adapter
        tallaLixBinding.spPurpose.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The order matters. The purpose is written first because updateVisibility and the
            // calculations read it from the text field. Both columns are then reset so figures
            // entered under one method are not carried into another.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                tallaLixBinding.etPurpose.setText(tallaLixBinding.spPurpose.selectedItem.toString())
                updateVisibility()
                clearFields()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Always returns true, so continue always saves and moves on.
     */
    private fun canContinue() : Boolean {
        return true
    }

    /**
     * Both cards are shown first and hidden again only in the else branch. Any purpose text
     * outside the three known values, an empty one included, therefore hides all inputs.
     */
    private fun updateVisibility() {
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
        tallaLixBinding = TallaLixBinding.inflate(inflater, container, false)
        return tallaLixBinding.root
    }

    /**
     * pdActivity must be set before initViews because loadData reads the lead through it. The cast
     * throws ClassCastException if any other activity hosts this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.cash_flow)
        pdActivity.setActionVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        initViews()
    }

    /**
     * loadData runs before addTextWatchers so that restoring the saved text does not trigger a
     * calculation per field. updateVisibility needs the loaded purpose. The two calculations at
     * the end refresh the outputs from the restored inputs.
     */
    fun initViews() {
        loadData()
        addTextWatchers()
        registerClickListeners()
        setupSpinner()
        updateVisibility()
        calculateFirstSet()
        calculateSecondSet()
    }

    override fun onClick(v: View?) {
        // v!! throws if the view is null. Only the purpose field and the continue text are
        // registered, so any other id falls through with no effect.
        when (v!!.id) {

            // The purpose field only opens the spinner; the spinner's item listener writes the
            // chosen value back.
            R.id.et_purpose -> {
                tallaLixBinding.spPurpose.performClick()
            }

            R.id.tv_continue -> {
                if (canContinue()) {
                    saveData()
                    pdActivity.navigateNext(null)
                }
            }
        }
    }
}
