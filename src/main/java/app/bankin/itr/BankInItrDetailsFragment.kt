/*
 * Shows and edits the income-tax-return details stored in incomeDetails for the co-applicant that
 * lead.currentCoApplicantIndex selects in the host PDActivity. onViewCreated fills every text box
 * and radio from that model. It then makes the fragment the single click handler for the Continue
 * label, the two picker boxes and the four radios. A radio click writes itrFiled or itrConsidered
 * into the model at once, while typed text reaches the model only when Continue calls
 * trimAndSaveFields. Continue then hands control to the activity, which opens the cash-flow step
 * or the next section depending on the co-applicant's occupation code.
 */
package app.bankin.itr

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.BaseFragment
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import app.binding.ItrDetailsBinding
import app.model2.CoApplicant
import app.util.AppUtils
import java.util.Calendar

/**
 * Collects the income-tax-return details of the co-applicant at lead.currentCoApplicantIndex and writes
 * them back into that same CoApplicant when Continue is pressed.
 */
class BankInItrDetailsFragment : BaseFragment(), View.OnClickListener {
    /**
     * View binding created in onCreateView; every other method reads it, so none of them may run
     * before onCreateView has returned.
     */
    lateinit var profileBinding: ItrDetailsBinding
    /**
     * Host activity, taken from the context in onViewCreated; it owns the lead whose co-applicant
     * list this fragment reads and writes, and the navigation methods that Continue calls.
     */
    lateinit var pdActivity: PDActivity

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        profileBinding = ItrDetailsBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as cast throws ClassCastException if the fragment is hosted by any other activity,
        // so this screen works only inside PDActivity.
        pdActivity = context as PDActivity
        // Sets the host's shared header text, then hides Back and shows Next for this step.
        pdActivity!!.showErrorText(R.string.bankin_itr_details)
        pdActivity!!.setBackButtonVisibility(View.GONE)
        pdActivity!!.setNextButtonVisibility(View.VISIBLE)
        // Runs only after pdActivity is assigned, because filling the fields reads the lead
        // through it.
        setupViews()
    }

    private fun setupViews() {
        populateFields()
        setClickListeners()
    }

    private fun populateFields() {
        // Each expression re-reads coApplicants at currentCoApplicantIndex and casts it to
        // CoApplicant, so an element of another type makes the cast fail. Occupation codes 4 and 1
        // are the same two that onClick tests to choose openCashFlow, so this label and that
        // navigation must change together.
        if ((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.occupation == 4
            || (pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.occupation == 1
        ) {
            profileBinding.tvContinue.setText("CONTINUE TO CASH FLOW")
        }
        // Copies each stored incomeDetails string into its box. trimAndSaveFields writes every box
        // back to the same field, including the two whose names differ: edtOtherIncome maps to
        // otherSourcesOfIncome and edtRemarks maps to seRemark.
        profileBinding.edtPanNumber.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.panNumber)
        profileBinding.edtAckNumber.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.ackNumber)
        profileBinding.edtFilingDate.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.filingDate)
        profileBinding.edtSelectMonth.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.selectMonth)
        profileBinding.edtGrossIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.grossIncome)
        profileBinding.edtTaxableIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.taxableIncome)
        profileBinding.edtRefundAmount.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.refundAmount)
        profileBinding.edtFinancialYear.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.financialYear)
        profileBinding.edtDeductions.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.deductions)
        profileBinding.edtBusinessIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.businessIncome)
        profileBinding.edtRentalIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.rentalIncome)
        profileBinding.edtOtherIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.otherSourcesOfIncome)
        profileBinding.edtSalaryIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.salaryIncome)
        profileBinding.edtTaxPaid.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.taxPaid)
        profileBinding.edtRemarks.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.seRemark)
        profileBinding.edtNetIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.netIncome)
        profileBinding.edtConsideredIncome.setText((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.consideredIncome)
        // itrFiled is a string flag. "1" shows both detail layouts and checks Yes, and "0" checks
        // No only. Any other value, such as "", checks neither radio and leaves the layouts as
        // inflated.
        if ((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.itrFiled.equals("1")) {
            profileBinding.layoutItrDetails.setVisibility(View.VISIBLE)
            profileBinding.layoutConsidered.setVisibility(View.VISIBLE)
            profileBinding.rbYes.isChecked = true
        } else if ((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.itrFiled.equals("0")) {
            profileBinding.rbNo.isChecked = true
        }
        // itrConsidered follows the same "1"/"0" string rule with its own Yes/No pair, and is read
        // independently of itrFiled.
        if ((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.itrConsidered.equals("1")) {
            profileBinding.rbConsideredYes.isChecked = true
        } else if ((pdActivity!!.lead.coApplicants.get(pdActivity!!.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.itrConsidered.equals("0")) {
            profileBinding.rbConsideredNo.isChecked = true
        }
    }

    /**
     * Builds a month/year picker dialog whose Ok button writes into one of two boxes: with
     * isMonthOnly true the month number goes to edtSelectMonth, otherwise the year goes to
     * edtFinancialYear. age sets how many years back the year picker reaches. Cancel writes
     * nothing, so the box keeps its old text.
     */
    fun showMonthYearPicker(
        context: Activity,
        age: Int,
        isMonthOnly: Boolean
    ) {
        val builder = AlertDialog.Builder(
            context,
            R.style.AlertDialogStyle
        )
        val inflater: LayoutInflater = context.getLayoutInflater()
        val currentCalendar = Calendar.getInstance()
        val dialogView: View = inflater.inflate(R.layout.month_year_picker_dialog, null)
        // The !! assertions fail at once if month_year_picker_dialog lacks any of these ids.
        val monthPicker: NumberPicker = dialogView.findViewById<NumberPicker>(R.id.picker_month)!!
        val yearPicker: NumberPicker = dialogView.findViewById<NumberPicker>(R.id.picker_year)!!
        val textview_title: TextView = dialogView.findViewById<TextView>(R.id.title)!!
        // Months run from 1 to 12, so the picked value is written as the month number without any
        // adjustment.
        monthPicker.minValue = 1
        monthPicker.maxValue = 12
        // In year mode the month picker's visibility and the title are left as the layout defines
        // them, and only the year is written on Ok.
        if(isMonthOnly){
            monthPicker.visibility = View.VISIBLE
            yearPicker.visibility = View.GONE
            textview_title.text = "Month"
        }
        // Calendar.MONTH is zero-based, so March yields 2 and the picker starts on 3.
        monthPicker.value = currentCalendar[Calendar.MONTH] + 1
        val currentYear = currentCalendar[Calendar.YEAR]
        AppUtils.helper.logDebug("Age Of print  =$age")
        // Year range goes back "age" years from the current year
        yearPicker.minValue = currentYear - age
        // With age 3 from onClick and a current year Y, the picker spans Y-3 to Y and starts on Y;
        // the upper bound keeps any future year out of reach.
        yearPicker.maxValue = currentYear
        yearPicker.value = currentYear
        // The Ok listener reads the picker only when pressed, so it writes whatever value was
        // scrolled to; month 3, for example, becomes the text "3" with no leading zero.
        builder.setView(dialogView)
            .setPositiveButton(
                Html.fromHtml("<font color='#e3642d'>Ok</font>"),
                DialogInterface.OnClickListener { dialog, which ->
                    if(isMonthOnly)profileBinding.edtSelectMonth.setText(monthPicker.value.toString() + "")
                    else profileBinding.edtFinancialYear.setText(yearPicker.value.toString() + "")
                })
            .setNegativeButton(
                Html.fromHtml("<font color='#e3642d'>Cancel</font>"),
                DialogInterface.OnClickListener { dialog, which -> dialog.cancel() })
        builder.create()
        builder.show()
    }



    /**
     * The fragment itself listens to all seven views, so onClick dispatches on the view id, and a
     * view added here needs a matching branch there.
     */
    private fun setClickListeners() {
        profileBinding.tvContinue.setOnClickListener(this)
        profileBinding.edtFinancialYear.setOnClickListener(this)
        profileBinding.rbYes.setOnClickListener(this)
        profileBinding.rbNo.setOnClickListener(this)
        profileBinding.rbConsideredYes.setOnClickListener(this)
        profileBinding.rbConsideredNo.setOnClickListener(this)
        profileBinding.edtSelectMonth.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Both boxes open the same dialog with age 3, so the financial year can be at most
            // three years before the current one.
            R.id.edt_financial_year -> showMonthYearPicker(pdActivity,3,false)
            R.id.edt_select_month -> showMonthYearPicker(pdActivity,3,true)
            // Writes "1" straight into the model and reveals the detail layouts. It does not
            // restore the itrConsidered or consideredIncome values that an earlier No cleared.
            R.id.rb_yes -> {
                (pdActivity.lead.coApplicants.get(
                    pdActivity.lead.currentCoApplicantIndex
                ) as CoApplicant).customerBasicInfo.incomeDetails.itrFiled = "1"
                profileBinding.layoutItrDetails.setVisibility(View.VISIBLE)
                profileBinding.layoutConsidered.setVisibility(View.VISIBLE)
            }
            // This stores "0" for itrAvailable and clears itrConsidered. On a later load, the No
            // radio is pre-checked and neither considered radio is.
            R.id.rb_no -> {
                (pdActivity!!.lead.coApplicants.get(
                    pdActivity!!.lead.currentCoApplicantIndex
                ) as CoApplicant).customerBasicInfo.incomeDetails.itrFiled = "0"
                (pdActivity!!.lead.coApplicants.get(
                    pdActivity!!.lead.currentCoApplicantIndex
                ) as CoApplicant).customerBasicInfo.incomeDetails.itrConsidered = ""
                (pdActivity!!.lead.coApplicants.get(
                    pdActivity!!.lead.currentCoApplicantIndex
                ) as CoApplicant).customerBasicInfo.incomeDetails.consideredIncome = ""
                // Hiding the layouts keeps the text in the detail boxes, so a later Yes shows it
                // again.
                profileBinding.layoutItrDetails.setVisibility(View.GONE)
                profileBinding.layoutConsidered.setVisibility(View.GONE)
                // Empties the considered-income box to match the model. Unsaved typing in the other
                // boxes is kept, because edits reach the model only on Continue.
                profileBinding.edtConsideredIncome.setText("")
            }
            // The considered choice is saved the moment it is clicked and changes no visibility;
            // Continue does not re-read it.
            R.id.rb_considered_yes -> (pdActivity.lead.coApplicants.get(
                pdActivity.lead.currentCoApplicantIndex
            ) as CoApplicant).customerBasicInfo.incomeDetails.itrConsidered = "1"
            R.id.rb_considered_no -> (pdActivity.lead.coApplicants.get(
                pdActivity.lead.currentCoApplicantIndex
            ) as CoApplicant).customerBasicInfo.incomeDetails.itrConsidered = "0"
            // trimAndSaveFields must run before navigation so that the next screen finds the typed
            // values already in the model.
            R.id.tv_continue -> if (isFormValid) {
                trimAndSaveFields()
                // Uses the same occupation test as populateFields: codes 4 or 1 go to the
                // cash-flow step and every other code goes to the next section. Both calls pass
                // null.
                if ((pdActivity.lead.coApplicants.get(
                        pdActivity.lead.currentCoApplicantIndex
                    ) as CoApplicant).customerBasicInfo.occupation == 4
                    || (pdActivity.lead.coApplicants.get(
                        pdActivity.lead.currentCoApplicantIndex
                    ) as CoApplicant).customerBasicInfo.occupation == 1
                ) {
                    pdActivity.openCashFlow(null)
                } else pdActivity.openNextSection(null)
            }
        }
    }

    private val isFormValid: Boolean
        private get() = true

    /**
     * Copies each box back to its incomeDetails field after trimming leading and trailing
     * characters whose code is at or below the space. For example, "  12345\n" is stored as
     * "12345" and a blank box stores "". Fields backed by radios are not touched here because
     * their click handlers already wrote them.
     */
    private fun trimAndSaveFields() {
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.panNumber = profileBinding.edtPanNumber.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.ackNumber = profileBinding.edtAckNumber.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.filingDate = profileBinding.edtFilingDate.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.selectMonth = profileBinding.edtSelectMonth.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.grossIncome = profileBinding.edtGrossIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.taxableIncome = profileBinding.edtTaxableIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.refundAmount = profileBinding.edtRefundAmount.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.financialYear = profileBinding.edtFinancialYear.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.deductions = profileBinding.edtDeductions.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.businessIncome = profileBinding.edtBusinessIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.rentalIncome = profileBinding.edtRentalIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.otherSourcesOfIncome = profileBinding.edtOtherIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.salaryIncome = profileBinding.edtSalaryIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.taxPaid = profileBinding.edtTaxPaid.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.seRemark = profileBinding.edtRemarks.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.netIncome = profileBinding.edtNetIncome.text.toString().trim { it <= ' ' }
        (pdActivity.lead.coApplicants.get(pdActivity.lead.currentCoApplicantIndex) as CoApplicant).customerBasicInfo.incomeDetails.consideredIncome = profileBinding.edtConsideredIncome.text.toString().trim { it <= ' ' }
    }
}
