/*
 * Records a recommendation for two options, A and B, on the lead held by the hosting PDActivity.
 * Each option can be approved (status "A"), rejected with a reason picked from a spinner (status
 * "X"), or cleared (empty status). onViewCreated takes the activity from the context, then
 * setListeners fills the views from the lead and wires the radio buttons, the confirmation
 * dialogs, the date field and the submit button. The handlers write status, amount, reason id and
 * date into that lead as the user acts. Submit copies the amounts, syncs the lead and asks the
 * activity to open the step screen.
 */
package app.recommendation

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.DatePicker
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.RecommendationFragmentBinding
import app.model.ScreenConfig
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar
import java.util.Collections

class RecommendationFragment : BaseFragment() {
    /**
     * Set in onCreateView; every other method reaches its views through this binding, so none of
     * them may run before onCreateView.
     */
    lateinit var reccomendationFragmentBinding: RecommendationFragmentBinding
    /**
     * Cast from the context in onViewCreated; its lead is the shared state that every handler here
     * reads and writes.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Both loadReasonsA and loadReasonsB assign a new list to this one field, and each spinner's
     * selection listener reads the field at the moment an item is selected, not the list that
     * existed when that spinner was built.
     */
    var reasonNames = java.util.ArrayList<String>()
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout parameters, with attach false, because the fragment
        // framework adds the returned root view itself.
        reccomendationFragmentBinding = RecommendationFragmentBinding.inflate(inflater, container, false)
        return reccomendationFragmentBinding.root
    }

    fun setListeners() {
        // Runs before the listeners are attached, so restoring radio states from the lead does not
        // fire the checked-change handlers, which would reset the reason id and could clear the
        // amount.
        populateFields()
        // A checked-change listener also fires on programmatic isChecked changes, such as those in
        // the dialog handlers, and not only on taps.
        reccomendationFragmentBinding.radioA.setOnCheckedChangeListener { buttonView, isChecked ->
            onOptionACheckedChanged(
                buttonView,
                isChecked
            )
        }
        reccomendationFragmentBinding.radioB.setOnCheckedChangeListener { buttonView, isChecked ->
            onOptionBCheckedChanged(
                buttonView,
                isChecked
            )
        }
        // The reject buttons use click listeners rather than checked listeners, because the click
        // handler unchecks the button at once and lets the dialog outcome set its final state.
        reccomendationFragmentBinding.radioRejectA.setOnClickListener { onRejectOptionAClick(it) }
        reccomendationFragmentBinding.radioRejectB.setOnClickListener { onRejectOptionBClick(it) }
        reccomendationFragmentBinding.btnSumbitRecommendation.setOnClickListener { onSubmitClick(it) }
        reccomendationFragmentBinding.txtRecommendDate.setOnClickListener { onDateFieldClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the fragment is hosted by any activity other than
        // PDActivity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.your_recommendation)
        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        setListeners()
    }

    // OPTION A
    private fun onOptionACheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Only acts on becoming checked; unchecking leaves the lead alone. The amount is cleared
        // only when the status changes into "A", so re-checking an already approved option keeps
        // the typed amount, while the reason id is reset every time.
        if (isChecked) {
            updateOptionAView(false)
            reccomendationFragmentBinding.radioRejectA.isChecked = false
            if (pdActivity.lead.optionAStatus != "A") {
                pdActivity.lead.optionAStatus = "A"
                reccomendationFragmentBinding.txtApprovedAmount.setText("")
            }
            pdActivity.lead.optionAReasonId = -1
        }
    }

    fun updateOptionAView(isRejected: Boolean) {
        // true shows the reason card and hides the amount card; false does the opposite.
        if (isRejected) {
            reccomendationFragmentBinding.cardA.visibility = View.GONE
            reccomendationFragmentBinding.cardAReason.visibility = View.VISIBLE
        } else {
            reccomendationFragmentBinding.cardAReason.visibility = View.GONE
            reccomendationFragmentBinding.cardA.visibility = View.VISIBLE
            val reason = reccomendationFragmentBinding.txtReasonA.text.toString()
        }
    }

    private fun onRejectOptionAClick(view: View) {
        // The reject button is unchecked straight away; onRejectAPositive or onRejectANegative
        // decides whether it ends up checked. A status other than "X" (for example "A" or empty)
        // gets the reject prompt, and an already rejected option gets the deselect prompt.
        reccomendationFragmentBinding.radioRejectA.isChecked = false
        val msg = if (pdActivity.lead.optionAStatus != "X") {
            "Are you sure you want to reject?"
        } else {
            "Dou you want to deselect this option?"
        }
        showRejectDialogA(msg)
    }

    private fun showRejectDialogA(msg: String) {
        AlertDialog.Builder(context).apply {
            setTitle(pdActivity.getString(R.string.app_name))
            setIcon(R.mipmap.ic_launcher)
            setMessage(msg)
            // With cancel disabled, back presses and outside touches cannot close the dialog, so
            // one of the two button handlers always runs and restores the radio states.
            setCancelable(false)
            setNegativeButton("No") { di, _ -> onRejectANegative(di) }
            setPositiveButton("Yes") { di, _ -> onRejectAPositive(msg, di) }
            create().show()
        }
    }

    /**
     * Deselect clears the reason id, the amount and the status and shows the empty amount card
     * with neither radio checked. Reject checks the reject button and unchecks radioA; unchecking
     * does nothing in onOptionACheckedChanged, so the status set afterwards stays "X".
     */
    private fun onRejectAPositive(msg: String, di: DialogInterface) {
        di.dismiss()
        // The dialog message tells whether this confirms a deselect or a reject
        if (msg.contains("deselect")) {
            reccomendationFragmentBinding.radioRejectA.isChecked = false
            pdActivity.lead.optionAReasonId = -1
            pdActivity.lead.optionAAmount = ""
            reccomendationFragmentBinding.txtApprovedAmount.setText("")
            // The reason id is reset before the spinner is rebuilt, so no stored reason is matched
            // for preselection.
            loadReasonsA()
            pdActivity.lead.optionAStatus = ""
            updateOptionAView(false)
        } else {
            reccomendationFragmentBinding.radioRejectA.isChecked = true
            reccomendationFragmentBinding.radioA.isChecked = false
            pdActivity.lead.optionAReasonId = -1
            loadReasonsA()
            pdActivity.lead.optionAStatus = "X"
            updateOptionAView(true)
        }
    }

    private fun onRejectANegative(di: DialogInterface) {
        // Because the click already unchecked the reject button, the radios are rebuilt from the
        // unchanged lead status. With "A", re-checking radioA fires onOptionACheckedChanged, which
        // keeps the amount because the status is already "A".
        di.dismiss()
        if (pdActivity.lead.optionAStatus == "X") {
            reccomendationFragmentBinding.radioRejectA.isChecked = true
            reccomendationFragmentBinding.radioA.isChecked = false
        } else {
            if (pdActivity.lead.optionAStatus == "A") {
                reccomendationFragmentBinding.radioA.isChecked = true
            } else {
                reccomendationFragmentBinding.radioA.isChecked = false
            }
            reccomendationFragmentBinding.radioRejectA.isChecked = false
        }
    }

    // OPTION B
    private fun onOptionBCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Mirrors option A: the amount is cleared only when the status changes into "A", and
        // optionBReasonId is reset on every check.
        if (isChecked) {
            updateOptionBView(false)
            reccomendationFragmentBinding.radioRejectB.isChecked = false
            if (pdActivity.lead.optionBStatus != "A") {
                pdActivity.lead.optionBStatus = "A"
                reccomendationFragmentBinding.txtAmountB.setText("")
            }
            pdActivity.lead.optionBReasonId = -1
        }
    }

    fun updateOptionBView(isRejected: Boolean) {
        // Swaps the option B amount card for its reason card when rejected, and back again
        // otherwise.
        if (isRejected) {
            reccomendationFragmentBinding.cardB.visibility = View.GONE
            reccomendationFragmentBinding.cardReasonB.visibility = View.VISIBLE
        } else {
            reccomendationFragmentBinding.cardReasonB.visibility = View.GONE
            reccomendationFragmentBinding.cardB.visibility = View.VISIBLE
            val reason = reccomendationFragmentBinding.txtReasonB.text.toString()
        }
    }

    private fun onRejectOptionBClick(view: View) {
        // Same flow as option A: uncheck now, then prompt to reject unless the status is already
        // "X", in which case the prompt offers a deselect.
        reccomendationFragmentBinding.radioRejectB.isChecked = false
        val msg = if (pdActivity.lead.optionBStatus != "X") {
            "Are you sure you want to reject?"
        } else {
            "Dou you want to deselect this option?"
        }
        showRejectDialogB(msg)
    }

    private fun showRejectDialogB(msg: String) {
        AlertDialog.Builder(context).apply {
            setTitle(pdActivity.getString(R.string.app_name))
            setIcon(R.mipmap.ic_launcher)
            setMessage(msg)
            // Not cancelable, so either onRejectBNegative or onRejectBPositive runs and puts the
            // radios back into a consistent state.
            setCancelable(false)
            setNegativeButton("No") { di, _ -> onRejectBNegative(di) }
            setPositiveButton("Yes") { di, _ -> onRejectBPositive(msg, di) }
            create().show()
        }
    }

    /**
     * Deselect wipes optionBReasonId, optionBAmount and the status; reject sets status "X" after
     * unchecking radioB, which the checked listener ignores because it only reacts to checked =
     * true.
     */
    private fun onRejectBPositive(msg: String, di: DialogInterface) {
        di.dismiss()
        // The dialog message tells whether this confirms a deselect or a reject
        if (msg.contains("deselect")) {
            reccomendationFragmentBinding.radioRejectB.isChecked = false
            pdActivity.lead.optionBReasonId = -1
            pdActivity.lead.optionBAmount = ""
            reccomendationFragmentBinding.txtAmountB.setText("")
            loadReasonsB()
            pdActivity.lead.optionBStatus = ""
            updateOptionBView(false)
        } else {
            reccomendationFragmentBinding.radioRejectB.isChecked = true
            reccomendationFragmentBinding.radioB.isChecked = false
            pdActivity.lead.optionBReasonId = -1
            loadReasonsB()
            pdActivity.lead.optionBStatus = "X"
            updateOptionBView(true)
        }
    }

    private fun onRejectBNegative(di: DialogInterface) {
        // Restores option B's radios from the stored status, since the reject click already
        // cleared its button.
        di.dismiss()
        if (pdActivity.lead.optionBStatus == "X") {
            reccomendationFragmentBinding.radioRejectB.isChecked = true
            reccomendationFragmentBinding.radioB.isChecked = false
        } else {
            if (pdActivity.lead.optionBStatus == "A") {
                reccomendationFragmentBinding.radioB.isChecked = true
            } else {
                reccomendationFragmentBinding.radioB.isChecked = false
            }
            reccomendationFragmentBinding.radioRejectB.isChecked = false
        }
    }

    // SUBMIT
    private fun onSubmitClick(view: View) {
        // Amounts are saved into the lead and synced before navigating, so the step screen sees
        // the latest values.
        saveInputs()
        pdActivity.openStepScreen(null)
    }

    private fun onDateFieldClick(view: View) {
        val calendar = Calendar.getInstance()

        // Dates are written as day-month-year
        val presetVal = reccomendationFragmentBinding.txtRecommendDate.text.toString()
        // The text is parsed day-month-year: with fields 5, 3 and a year, Calendar gets month 2
        // because Calendar months start at 0. Empty or dash-less text leaves the picker on today,
        // and non-numeric fields throw NumberFormatException.
        if (presetVal.isNotEmpty() && presetVal.contains("-")) {
            val fields = presetVal.split("-")
            calendar.set(fields[2].toInt(), fields[1].toInt() - 1, fields[0].toInt())
        }

        val datePicker = DatePickerDialog(
            pdActivity,
            { picker, year, month, dayOfMonth ->
                onDateSet(
                    picker,
                    year,
                    month,
                    dayOfMonth
                )
            },
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        AppUtils.helper.logDebug("assigned date = " + pdActivity.lead.assignedDate)

        // The lead's assigned date, in the same day-first order, becomes the earliest selectable
        // day; without it there is no lower bound.
        if (pdActivity.lead.assignedDate.isNotEmpty() && pdActivity.lead.assignedDate.contains("-")) {
            val fields = pdActivity.lead.assignedDate.split("-")
            val day = fields[0]
            val mon = fields[1]
            val year = fields[2]
            val calendarMin = Calendar.getInstance()
            calendarMin.set(year.toInt(), mon.toInt() - 1, day.toInt())
            datePicker.datePicker.minDate = calendarMin.timeInMillis
        }
        val calendarMax = Calendar.getInstance()
        // The upper bound is the current moment, so future dates cannot be chosen.
        datePicker.datePicker.maxDate = calendarMax.timeInMillis
        datePicker.show()
    }

    private fun onDateSet(datePicker: DatePicker, year: Int, month: Int, day: Int) {
        pdActivity.window.decorView.clearFocus()
        // Builds a year-month-day string with zero padding: month index 2 and day 7 give
        // "<year>-03-07". It is then passed through convertDateFormat, and the displayed result is
        // what the lead stores; onDateFieldClick later reads that stored text assuming the day
        // comes first.
        val dayStr = if (day <= 9) "0$day" else day.toString()
        val presetDate = StringBuilder()
            .append(year).append("-")
            .append(if (month + 1 <= 9) "0${month + 1}" else "${month + 1}")
            .append("-").append(dayStr).toString()
        reccomendationFragmentBinding.txtRecommendDate.setText(AppUtils.helper.convertDateFormat(presetDate))
        pdActivity.lead.recommendationDate = reccomendationFragmentBinding.txtRecommendDate.text.toString()
    }

    fun saveInputs() {
        // Only the amounts are copied here; status, reason ids and the date are written into the
        // lead by their own handlers as the user acts.
        pdActivity.lead.optionAAmount = reccomendationFragmentBinding.txtApprovedAmount.text.toString()
        pdActivity.lead.optionBAmount = reccomendationFragmentBinding.txtAmountB.text.toString()
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    fun populateFields() {
        // The indirect-cost list is shown through the IndirectCost adapter using the lead's own
        // list.
        reccomendationFragmentBinding.rvIndirectCost.layoutManager = LinearLayoutManager(pdActivity)
        reccomendationFragmentBinding.rvIndirectCost.adapter = IndirectCost(pdActivity, pdActivity.lead.indirectCosts)
        reccomendationFragmentBinding.txtApprovedAmount.setText(pdActivity.lead.optionAAmount)
        reccomendationFragmentBinding.txtAmountB.setText(pdActivity.lead.optionBAmount)
        reccomendationFragmentBinding.txtRecommendDate.setText(pdActivity.lead.recommendationDate)
        // Status checks ignore case, so "a" and "x" count too; an empty status leaves both radios
        // unchecked and the cards as the layout declares them. Reasons are loaded only for
        // rejected options.
        if (pdActivity.lead.optionAStatus.equals("A", ignoreCase = true)) {
            AppUtils.helper.logDebug("^^^^^^^")
            reccomendationFragmentBinding.radioA.isChecked = true
            updateOptionAView(false)
        } else if (pdActivity.lead.optionAStatus.equals("X", ignoreCase = true)) {
            updateOptionAView(true)
            reccomendationFragmentBinding.radioRejectA.isChecked = true
            loadReasonsA()
        }

        if (pdActivity.lead.optionBStatus.equals("A", ignoreCase = true)) {
            AppUtils.helper.logDebug("^^^^^^^")
            reccomendationFragmentBinding.radioB.isChecked = true
            updateOptionBView(false)
        } else if (pdActivity.lead.optionBStatus.equals("X", ignoreCase = true)) {
            updateOptionBView(true)
            reccomendationFragmentBinding.radioRejectB.isChecked = true
            loadReasonsB()
        }
    }

    fun loadReasonsA() {
        // The shared cached list is sorted in place before the names are built, so position i in
        // reasonNames and position i in the cache refer to the same entry, and a spinner position
        // can be turned back into that entry's width.
        reasonNames = java.util.ArrayList()
        AppUtils.helper.logDebug("reason master size..." + LocationActivity.cache.reasonMasterList.size)

        Collections.sort(
            LocationActivity.cache.reasonMasterList
        ) { o1, o2 -> compareReasonsForA(o1, o2) }

        var idx = -1
        // idx ends at the last entry whose width equals optionAReasonId, or stays -1 when none
        // matches (for example after a reset to -1).
        for (i in 0 until LocationActivity.cache.reasonMasterList.size) {
            reasonNames.add(
                LocationActivity.cache.reasonMasterList[i].subtitle
            )
            if (pdActivity.lead.optionAReasonId
                == LocationActivity.cache.reasonMasterList[i].width
            ) {
                idx = i
            }
        }

        val areasAdapter = ArrayAdapter(
            pdActivity, R.layout.spinner_tv,
            reasonNames
        )
        reccomendationFragmentBinding.spinnerProposedReasonA.adapter = areasAdapter
        // Tapping the reason text opens the spinner's dropdown.
        reccomendationFragmentBinding.txtReasonA.setOnClickListener { onReasonAFieldClick(it) }
        reccomendationFragmentBinding.spinnerProposedReasonA.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Shows the chosen name, stores the entry's width as option A's reason id and
                // keeps the reason card visible.
                reccomendationFragmentBinding.txtReasonA.setText(reasonNames[position])
                pdActivity.lead.optionAReasonId =
                    LocationActivity.cache.reasonMasterList[position].width
                reccomendationFragmentBinding.cardAReason.visibility = View.VISIBLE
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        }
        // Selection is changed only when a stored reason matched an entry.
        if (idx != -1)
            reccomendationFragmentBinding.spinnerProposedReasonA.setSelection(idx)
    }

    private fun onReasonAFieldClick(view: View) {
        reccomendationFragmentBinding.spinnerProposedReasonA.performClick()
    }

    /**
     * Case-insensitive ordering by subtitle, so "apple" sorts before "Banana".
     */
    private fun compareReasonsForA(sc1: ScreenConfig, sc2: ScreenConfig) =
        sc1.subtitle.compareTo(sc2.subtitle, ignoreCase = true)


    /**
     * Same steps as loadReasonsA, but matches and stores optionBReasonId and fills option B's
     * spinner and text field.
     */
    fun loadReasonsB() {
        reasonNames = java.util.ArrayList()
        AppUtils.helper.logDebug("reason master size..." + LocationActivity.cache.reasonMasterList.size)

        Collections.sort(
            LocationActivity.cache.reasonMasterList
        ) { o1, o2 -> compareReasonsForB(o1, o2) }

        var idx = -1
        for (i in 0 until LocationActivity.cache.reasonMasterList.size) {
            reasonNames.add(
                LocationActivity.cache.reasonMasterList[i].subtitle
            )
            if (pdActivity.lead.optionBReasonId
                == LocationActivity.cache.reasonMasterList[i].width
            ) {
                idx = i
            }
        }

        val areasAdapter = ArrayAdapter(
            pdActivity, R.layout.spinner_tv,
            reasonNames
        )
        reccomendationFragmentBinding.spinnerProposedReasonB.adapter = areasAdapter
        reccomendationFragmentBinding.txtReasonB.setOnClickListener { onReasonBFieldClick(it) }

        // Writes the chosen name into txtReasonB and the entry's width into optionBReasonId,
        // mapping the spinner position through the sorted cache.
        reccomendationFragmentBinding.spinnerProposedReasonB.onItemSelectedListener =

            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    reccomendationFragmentBinding.txtReasonB.setText(reasonNames[position])
                    pdActivity.lead.optionBReasonId =
                        LocationActivity.cache.reasonMasterList[position].width
                    reccomendationFragmentBinding.cardReasonB.visibility = View.VISIBLE
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }

        // Leaves the spinner's default selection in place when no entry matched the stored id.
        if (idx != -1)
            reccomendationFragmentBinding.spinnerProposedReasonB.setSelection(idx)
    }

    /**
     * Opens option B's reason dropdown when its text field is tapped.
     */
    private fun onReasonBFieldClick(view: View) {
        reccomendationFragmentBinding.spinnerProposedReasonB.performClick()
    }

    /**
     * Uses the same case-insensitive subtitle order as option A, so both sorts of the shared list
     * leave it in the same order.
     */
    private fun compareReasonsForB(sc1: ScreenConfig, sc2: ScreenConfig)
            = sc1.subtitle.compareTo(sc2.subtitle, ignoreCase = true)
}
