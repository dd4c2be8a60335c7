/*
 * Shows and edits the income-tax-return details stored in the lead's customer basic info, which
 * the hosting PDActivity owns. onCreateView inflates the binding, and onViewCreated binds the
 * activity, sets its header and buttons, then copies each stored string into its text box and
 * restores the radio and section state. Radio taps write the filed and considered flags to the
 * details at once, but text boxes reach the details only when Continue runs trimAndSaveFields. The
 * month and financial-year boxes are filled through a number-picker dialog, and Continue then
 * routes by occupation code to cash flow or the next screen.
 */
package app.bankin.itr2

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.base.BaseFragment
import app.binding.ItrDetailsBinding
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

/**
 * Acts as the click listener for every view registered in setClickListeners, so a single onClick
 * dispatches on the view id.
 */
class BankinItrDetailsFragment : BaseFragment(), View.OnClickListener {

    /**
     * Set in onViewCreated; as a lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pdActivity: PDActivity


    /**
     * Set in onCreateView, so every other method here must run after the view is created.
     */
    lateinit var profileBinding: ItrDetailsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment machinery adds the returned root to the
        // container itself.
        profileBinding = ItrDetailsBinding.inflate(inflater, container, false)
        return profileBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host is not a PDActivity, and it must come
        // before setupViews because populateFields reads the lead through it.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.bankin_itr_details)
        pdActivity.setRestart(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        setupViews()
    }


    private fun setupViews(){
        populateFields()
        setClickListeners()
    }

    private fun populateFields() {

        // Same occupation test as in onClick, so the button label names the screen that Continue
        // will actually open.
        if (pdActivity.getLead().getCustomerBasicInfo().getOccupation()==4||pdActivity.getLead().getCustomerBasicInfo().getOccupation()==1)
        {
            profileBinding.tvContinue.text="CONTINUE TO CASH FLOW"
        }

        // Each box is filled from the matching stored string, so a revisit shows what the last
        // Continue saved.
        profileBinding.edtRelation.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getRelation())
        profileBinding.edtPan.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getPanNumber())
        profileBinding.edtName.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getName())
        profileBinding.edtSelectMonth.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getSelectMonth())
        profileBinding.edtCountry.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getCountry())
        profileBinding.edtState.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getState())
        profileBinding.edtOutsideIndia.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getOutsideIndia())
        profileBinding.edtFinancialYear.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getFinancialYear())
        profileBinding.edtItrAckNumber.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getAckNumber())
        profileBinding.edtItrDate.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrDate())
        profileBinding.edtReturnFiled.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getReturnFiled())
        profileBinding.edtFilingDate.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getFilingDate())
        profileBinding.edtRevisedItrDate.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getRevisedItrDate())
        profileBinding.edtNatureOfBusiness.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getNatureOfBusiness())
        profileBinding.edtAuditor.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getAuditor())
        profileBinding.edtUdin.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getUdin())
        profileBinding.edtContactNumber.setText(pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getContactNumber())



        // "1" checks Yes and shows both sections, and "0" checks No. Any other value, such as an
        // empty string, checks neither radio and leaves section visibility as the layout sets it.
        if (pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrFiled()=="1")
        {
            profileBinding.layoutItrDetails.visibility=View.VISIBLE
            profileBinding.layoutConsidered.visibility=View.VISIBLE
            profileBinding.rbYes.isChecked=true
        }
        else if (pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrFiled()=="0")
        {
            profileBinding.rbNo.isChecked=true
        }

        // The considered flag is restored independently of the filed flag, even when the
        // considered section is hidden.
        if (pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrConsidered()=="1")
        {
            profileBinding.rbConsideredYes.isChecked=true
        }
        else if (pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().getItrConsidered()=="0")
        {
            profileBinding.rbConsideredNo.isChecked=true
        }


    }

    /**
     * Only the financial-year and select-month boxes get listeners, because they are filled from
     * the picker dialog rather than typed into.
     */
    private fun setClickListeners(){
        profileBinding.tvContinue.setOnClickListener(this)
        profileBinding.edtFinancialYear.setOnClickListener(this)
        profileBinding.rbYes.setOnClickListener(this)
        profileBinding.rbNo.setOnClickListener(this)
        profileBinding.rbConsideredYes.setOnClickListener(this)
        profileBinding.rbConsideredNo.setOnClickListener(this)
        profileBinding.edtSelectMonth.setOnClickListener(this)
    }


    /**
     * Returns true unconditionally, so Continue always saves and navigates.
     */
    private fun canContinue(): Boolean {
        return true
    }

    /**
     * trim with it <= ' ' strips leading and trailing spaces and control characters, for example "
     * 12345\n" becomes "12345". Every box is written, including those inside a hidden section.
     */
    private fun trimAndSaveFields(){
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setRelation(profileBinding.edtRelation.text.toString().trim { it <= ' ' })

        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setPanNumber(profileBinding.edtPan.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setName(profileBinding.edtName.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setSelectMonth(profileBinding.edtSelectMonth.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setCountry(profileBinding.edtCountry.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setState(profileBinding.edtState.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setOutsideIndia(profileBinding.edtOutsideIndia.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setFinancialYear(profileBinding.edtFinancialYear.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setAckNumber(profileBinding.edtItrAckNumber.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrDate(profileBinding.edtItrDate.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setReturnFiled(profileBinding.edtReturnFiled.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setFilingDate(profileBinding.edtFilingDate.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setRevisedItrDate(profileBinding.edtRevisedItrDate.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setNatureOfBusiness(profileBinding.edtNatureOfBusiness.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setAuditor(profileBinding.edtAuditor.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setUdin(profileBinding.edtUdin.text.toString().trim { it <= ' ' })
        pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setContactNumber(profileBinding.edtContactNumber.text.toString().trim { it <= ' ' })



    }

    /**
     * Builds a dialog with month and year pickers. isMonth decides which picker is shown and which
     * box receives the chosen value. When isMonth is false, only the year picker is configured for
     * display, and the month picker keeps its layout visibility.
     */
    @Suppress("DEPRECATION")
    fun showMonthYearPicker(context: Activity,age:Int,isMonth:Boolean) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.AlertDialogStyle)
        val inflater = context.layoutInflater
        val c = Calendar.getInstance()
        val dialogView = inflater.inflate(R.layout.month_year_picker_dialog, null)
        val mon = dialogView.findViewById<View>(R.id.picker_month) as NumberPicker
        val yearpicker = dialogView.findViewById<View>(R.id.picker_year) as NumberPicker
        val title = dialogView.findViewById<View>(R.id.title) as TextView
        mon.minValue =1
        mon.maxValue=12

        if (isMonth) {
            mon.visibility = View.VISIBLE
            yearpicker.visibility = View.GONE
            title.text = "Month"
        }
        // Calendar.MONTH is zero-based, so adding 1 maps it into the picker's 1 to 12 range, for
        // example January gives 0 + 1 = 1.
        mon.value = c[Calendar.MONTH]+1
        // The current year is held in a one-element array and is only ever read as year[0].
        val year = intArrayOf(c[Calendar.YEAR])

        AppUtils.logDebug("Age Of print  =$age")

        // Year range covers the last `age` years up to the current one
        yearpicker.minValue = year[0]-age
        // The picker starts on the current year. With age 3 and current year Y, the range is Y-3
        // to Y, which gives four choices.
        yearpicker.maxValue = year[0]

        yearpicker.value = year[0]
        dialogBuilder.setView(dialogView)
        // The single-argument Html.fromHtml is deprecated, which is why this method carries the
        // suppression. The markup only colours the button label.
        dialogBuilder.setPositiveButton(Html.fromHtml("<font color='#e3642d'>Ok</font>")
        ) { dialog, whichButton ->
            if (isMonth)
                // The value goes to the text box only, as an unpadded number such as "3" for
                // March. It reaches the details when Continue saves.
                profileBinding.edtSelectMonth.setText("" + mon.getValue())
            else
                profileBinding.edtFinancialYear.setText("" + yearpicker.getValue())
        }


        dialogBuilder.setNegativeButton(Html.fromHtml("<font color='#e3642d'>Cancel</font>")) { dialog, whichButton ->
            dialog.cancel()
        }


        dialogBuilder.create()
        // show() builds the dialog from the builder and displays it.
        dialogBuilder.show()

    }


    override fun onClick(v: View) {
        when (v.id) {
            // Saves the boxes first so the next screen sees the current text, then routes with the
            // same occupation test that set the button label.
            R.id.tv_continue -> {
                if (canContinue()) {
                    trimAndSaveFields()
                    if (pdActivity.getLead().getCustomerBasicInfo().getOccupation()==4||pdActivity.getLead().getCustomerBasicInfo().getOccupation()==1) {
                        pdActivity.openCashFlow(null)
                    }
                    else {
                        pdActivity.openNextScreen(null)
                    }
                }
            }
            R.id.edt_financial_year->{
                // Passes 3 as age, so the year choices span the current year and the three before
                // it.
                showMonthYearPicker(pdActivity,3,false)
            }
            R.id.edt_select_month->{
                // Opens the same dialog in month mode, and the chosen month is written to the
                // select-month box.
                showMonthYearPicker(pdActivity,3,true)
            }
            // Writes the flag at once, before Continue, and shows both sections without changing
            // the considered flag.
            R.id.rb_yes -> {
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrFiled("1")
                profileBinding.layoutItrDetails.visibility=View.VISIBLE
                profileBinding.layoutConsidered.visibility=View.VISIBLE
            }
            R.id.rb_no -> {
                // The "no" choice stores "0", so on a later load the No radio is checked again.
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrFiled("0")
                // Clearing the considered flag makes populateFields check neither considered radio
                // on a later load, and the stored contact number is cleared along with it.
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrConsidered("")
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setContactNumber("")
                profileBinding.layoutItrDetails.visibility=View.GONE
                profileBinding.layoutConsidered.visibility=View.GONE
                // Empties the contact number box to match the details. Unsaved typing in the other
                // boxes is kept, because edits reach the details only on Continue.
                profileBinding.edtContactNumber.setText("")

            }

            R.id.rb_considered_yes -> {
                // Both considered choices are stored immediately, independent of the text boxes
                // that wait for Continue.
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrConsidered("1")
            }

            R.id.rb_considered_no -> {
                // Stores "0", which populateFields reads back to check the No radio of the
                // considered pair.
                pdActivity.getLead().getCustomerBasicInfo().getIncomeDetails().setItrConsidered("0")
            }

            else -> {
            }
        }
    }

}
