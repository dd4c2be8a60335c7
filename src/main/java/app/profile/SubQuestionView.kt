/*
 * Builds one question row for a profile form, picking a layout from the question's helpText:
 * free-text variants, date/time pickers, a single-choice spinner, a multi-choice checkbox list, or
 * a blank row. Each row restores the stored answer of the current co-applicant from
 * pdActivity.lead and attaches AnswerWatcher instances. Every later edit to an answer field is
 * then written back into that co-applicant's answerMap under the question id. Choice rows expand
 * nested questions by creating further SubQuestionView instances for the child questions mapped to
 * the chosen option, adding their views to layoutChildQuestions. Whether a row attaches its
 * watchers before or after restoring text decides whether restoring also rewrites the map.
 */
package app.profile

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox

import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

import app.binding.QuestionlayoutItemBlankBinding
import app.binding.SubquestionLayoutDateItemBinding
import app.binding.SubquestionLayoutListItemBinding
import app.binding.SubQuestionListItemBinding
import app.binding.SubQuestionTextItemBinding

import app.model.QuestionMaster
import app.model2.Answer
import app.model2.CoApplicant

import app.util.AppUtils

import java.util.Calendar

/**
 * highlightMode 0 or 1 paints the row white; any other value keeps the layout's own background.
 * position is only handed to AnswerWatcher.setPosition, where it is logged.
 */
class SubQuestionView (val pdActivity: PDActivity, val profileQuestionMaster: QuestionMaster, private val highlightMode: Int, private val position: Int) {

    /**
     * Field index for single-value rows; it stays 0 because only this class may set it and it
     * never does.
     */
    var defaultIndex = 0
        private set
    /**
     * Field index for the time field of date rows; AnswerWatcher stores its text as the time, and
     * also as the answer unless helpText is "datetime".
     */
    val startIndex = 1
    /**
     * Field index for the date field; AnswerWatcher stores its text as the answer, the same as
     * defaultIndex.
     */
    val endIndex = 2

    /**
     * Returns a freshly inflated view with no parent on each call, and the caller must add it.
     * Branches match exact helpText strings, so any unmatched value, including one in different
     * letter case, falls through to the blank layout.
     */
    fun buildView(): View {
        val layout: View

        if (profileQuestionMaster.helpText == "text" || profileQuestionMaster.helpText == "numeric" || profileQuestionMaster.helpText == "percent"
            || profileQuestionMaster.helpText == "alphabets" || profileQuestionMaster.helpText == "alphanumeric"  || profileQuestionMaster.helpText == "TextField"
        ) {
            val binding = SubQuestionTextItemBinding.inflate(
                LayoutInflater.from(
                    pdActivity
                ), null, false
            )


            layout = binding.root
            if (highlightMode == 1 || highlightMode == 0) {
                binding!!.backgroundLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))

            }

            val textWatcher: AnswerWatcher = AnswerWatcher()
            // Required questions (minCount 1) get a trailing asterisk; the same label logic is
            // repeated in every branch below.
            val questionText = if(profileQuestionMaster.minCount==1){
                val text = profileQuestionMaster.hint +"*"
                val spanRange = SpannableStringBuilder(text)
                // The span starts at the hint length, so only the asterisk turns red; for the hint
                // "Income" the text is "Income*" and the span covers index 6 to 7.
                spanRange.setSpan(ForegroundColorSpan(Color.RED),profileQuestionMaster.hint.length,
                    spanRange.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanRange
            }else{
                profileQuestionMaster.hint
            }
            binding.questionText.text = (questionText)
            // Must run before the first text change, otherwise the watcher keeps fieldIndex -1 and
            // stores only metadata.
            textWatcher.setPosition(position, defaultIndex)
            // The outer check matches "text" exactly, so ignoreCase here changes nothing;
            // "TextField" skips every case below and lands in the final else.
            if (profileQuestionMaster.helpText.equals("text", ignoreCase = true)) {
                binding.edtAnswer.inputType = InputType.TYPE_CLASS_TEXT
                binding.edtAnswer.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        profileQuestionMaster.maxCount
                    )
                )


            } else if (profileQuestionMaster.helpText == "percent") {
                // Percent input is delegated to AppUtils.helper, passing maxCount as the limit.
                AppUtils.helper.applyNumericDotFilter(binding.edtAnswer, profileQuestionMaster.maxCount, true)
            } else if (profileQuestionMaster.helpText.equals("numeric", ignoreCase = true)) {
                binding.edtAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                binding.edtAnswer.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        profileQuestionMaster.maxCount
                    )
                )
            } else if (profileQuestionMaster.helpText.equals("alphabets", ignoreCase = true)) {
                AppUtils.helper.applyNameFilter(binding.edtAnswer, profileQuestionMaster.maxCount, false)

            } else if (profileQuestionMaster.helpText.equals("alphanumeric", ignoreCase = true)) {
                AppUtils.helper.applyNameFilter(binding.edtAnswer, profileQuestionMaster.maxCount, true)
            } else {
                // Reached by "TextField": only a length cap is applied and the default input type
                // is kept.
                binding.edtAnswer.filters = arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        profileQuestionMaster.maxCount
                    )
                )
            }

            // Restoring happens before the watcher is attached at the end of this branch, so
            // filling in the saved answer does not write it back to the map; with no stored answer
            // the field stays empty.
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.containsKey(profileQuestionMaster.id)) {
                binding.edtAnswer.setText((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(profileQuestionMaster.id)!!.answer)
            } else {
                binding.edtAnswer.setText("")
            }
            binding.edtAnswer.addTextChangedListener(textWatcher)
        } else if (profileQuestionMaster.helpText == "date" || profileQuestionMaster.helpText == "datetime" || profileQuestionMaster.helpText == "time") {
            val binding = SubquestionLayoutDateItemBinding.inflate(
                LayoutInflater.from(
                    pdActivity
                ), null, false
            )


            layout = binding.root

            if (highlightMode == 1 || highlightMode == 0) {
                binding!!.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))

            }

            // Each field gets its own watcher, and the two are told apart by field index: edtDate
            // uses endIndex and edtTime uses startIndex.
            val startTimeTextWatcher: AnswerWatcher = AnswerWatcher()
            val endTimeTextWatcher: AnswerWatcher = AnswerWatcher()
            // Watchers are attached before the restore at the end of this branch, so restoring the
            // date and time runs through AnswerWatcher and saves them into the map again.
            binding.edtDate.addTextChangedListener(endTimeTextWatcher)
            binding.edtTime.addTextChangedListener(startTimeTextWatcher)

            val questionText = if(profileQuestionMaster.minCount==1){
                val text = profileQuestionMaster.hint +"*"
                val spanRange = SpannableStringBuilder(text)
                spanRange.setSpan(ForegroundColorSpan(Color.RED),profileQuestionMaster.hint.length,
                    spanRange.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanRange
            }else{
                profileQuestionMaster.hint
            }
            binding!!.question.text = (questionText)
            // Both fields exist in every date row; helpText only decides which are shown. Hidden
            // fields still receive restored text below.
            if (profileQuestionMaster.helpText == "date") {
                binding.edtTime.visibility = View.GONE
                binding.edtDate.visibility = View.VISIBLE
            } else if (profileQuestionMaster.helpText == "datetime") {
                binding.edtTime.visibility = View.VISIBLE
                binding.edtDate.visibility = View.VISIBLE
            } else if (profileQuestionMaster.helpText == "time") {
                binding.edtTime.visibility = View.VISIBLE
                binding.edtDate.visibility = View.GONE
            }
            endTimeTextWatcher.setPosition(position, endIndex)
            startTimeTextWatcher.setPosition(position, startIndex)
            binding.edtDate.setOnClickListener {
                val calendar: Calendar = Calendar.getInstance()
                // The stored format is year, month and day joined by "-", as the picker writes it
                // below; text that cannot be parsed is caught and the picker opens on today.
                if (binding.edtDate.text!!.length > 0) {
                    val dob = binding.edtDate.text.toString().split("-").toTypedArray()
                    try {
                        // Calendar months are 0-based, so the stored month is reduced by one.
                        calendar.set(dob[0].toInt(), dob[1].toInt() - 1, dob[2].toInt())
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }

                val datePickerDialog: DatePickerDialog = DatePickerDialog(
                    pdActivity, DatePickerDialog.OnDateSetListener { view, year, m, d ->
                        pdActivity.window.decorView.clearFocus()
                        // Day and month are zero-padded to two digits, so day 5 becomes "05"; the
                        // picker's month m is 0-based, so m 8 is written as "09".
                        val date = if (d <= 9) "0$d" else "" + d
                        val month = if (m + 1 <= 9) "0" + (m + 1) else "" + (m + 1)
                        binding!!.edtDate.setText(year.toString() + "-" + month + "-" + date)
                    }, calendar[Calendar.YEAR], calendar[Calendar.MONTH],
                    calendar[Calendar.DAY_OF_MONTH]
                )
                datePickerDialog.show()
            }
            binding.edtTime.setOnClickListener {
                val mcurrentTime: Calendar = Calendar.getInstance()
                // The stored text is expected as hour:minute, as the picker writes it; an empty
                // field opens the picker at the current time.
                if (binding.edtTime.text.toString().length > 0) {
                    val times: String = binding.edtTime.text.toString()
                    val parts = times.split(":".toRegex()).toTypedArray()

                    mcurrentTime.set(Calendar.HOUR_OF_DAY, parts[0].toInt())
                    mcurrentTime.set(Calendar.MINUTE, parts[1].toInt())
                }
                // The final true selects 24-hour mode, matching the HOUR_OF_DAY parsing above;
                // hour 7 and minute 5 are written as "07:05".
                val timePickerDialog: TimePickerDialog = TimePickerDialog(
                    pdActivity,
                    TimePickerDialog.OnTimeSetListener { timePicker, selectedHour, selectedMinute ->
                        val hour =
                            if (selectedHour <= 9) "0$selectedHour" else "" + selectedHour
                        val minute =
                            if (selectedMinute <= 9) "0$selectedMinute" else "" + selectedMinute
                        binding!!.edtTime.setText(hour + ":" + minute)
                    },
                    mcurrentTime[Calendar.HOUR_OF_DAY],
                    mcurrentTime[Calendar.MINUTE],
                    true
                )
                timePickerDialog.show()
            }
            // The stored answer fills the date field and the stored time fills the time field;
            // because the watchers are attached, for "datetime" these go back into answer and time
            // respectively.
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.containsKey(profileQuestionMaster.id)) {
                binding.edtDate.setText(
                    (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(
                        profileQuestionMaster.id
                    )!!.answer
                )

                binding.edtTime.setText(
                    (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(
                        profileQuestionMaster.id
                    )!!.time
                )
            } else {
                // Clearing an already empty field reports zero start, before and count, so
                // AnswerWatcher skips it and no empty Answer is created.
                binding.edtDate.setText("")
                binding.edtTime.setText("")

            }
        } else if (profileQuestionMaster.helpText == "list") {
            val binding = SubquestionLayoutListItemBinding.inflate(
                LayoutInflater.from(
                    pdActivity
                ), null, false
            )


            layout = binding.root
            if (highlightMode == 0) {
                binding!!.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))

            } else if (highlightMode == 1) {
                binding!!.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }


            val questionText = if(profileQuestionMaster.minCount==1){
                val text = profileQuestionMaster.hint +"*"
                val spanRange = SpannableStringBuilder(text)
                spanRange.setSpan(ForegroundColorSpan(Color.RED),profileQuestionMaster.hint.length,
                    spanRange.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanRange
            }else{
                profileQuestionMaster.hint
            }
            binding!!.question.text = (questionText)
            val textWatcher: AnswerWatcher = AnswerWatcher()
            binding.edtAnswer.addTextChangedListener(textWatcher)
            // Attaching the watcher before setPosition is harmless because no text change happens
            // between the two calls.
            textWatcher.setPosition(position, defaultIndex)


            // Spinner items are the question's answers in order, so a selected position indexes
            // profileQuestionMaster.answers directly.
            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                pdActivity,
                R.layout.spinner_tv,
                profileQuestionMaster.answers
            )

            binding.spinner.setAdapter(adapter)
            // The text field acts as the spinner's trigger: tapping it opens the spinner's
            // dropdown.
            binding!!.edtAnswer.setOnClickListener {
                binding!!.spinner.performClick()
            }
            binding.spinner.setOnItemSelectedListener(object :
                AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    p0: AdapterView<*>?,
                    p1: View?,
                    position: Int,
                    p3: Long
                ) {
                    pdActivity.window.decorView.clearFocus()
                    // Setting the text here fires the watcher, so choosing an option saves it as
                    // the answer.
                    binding!!.edtAnswer.setText(profileQuestionMaster.answers.get(position))
                    // Children of any earlier option are cleared first, so only the nested
                    // questions of the chosen option remain.
                    binding.layoutChildQuestions.removeAllViews()
                    if (profileQuestionMaster.children != null) {
                        if (profileQuestionMaster.children!!.containsKey(
                                profileQuestionMaster.answers.get(
                                    position
                                )
                            )
                        ) {
                            val childQuestions =
                                profileQuestionMaster.children!!.get(profileQuestionMaster.answers.get(position))!!

                            println("SIZE  :::::::::::::: " + childQuestions.size)
                            // Each child row is built with highlightMode 1 and its list index as
                            // position, and it can nest further rows, since buildView recurses
                            // through this class.
                            for (index in 0 until childQuestions.size) {
                                val question = SubQuestionView(
                                    pdActivity,
                                    childQuestions[index],
                                    1,
                                    index
                                )
                                binding.layoutChildQuestions.addView(question.buildView())
                            }
                        }
                    }

                }

                override fun onNothingSelected(p0: AdapterView<*>?) {

                }

            });

            // The row is restored only when a non-empty answer is stored and options exist; the
            // resulting onItemSelected call then fills the field and rebuilds the children.
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.containsKey(profileQuestionMaster.id)
                && (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(profileQuestionMaster.id)!!.answer.length > 0 && profileQuestionMaster.answers.size > 0) {
                binding.spinner.setSelection(
                    profileQuestionMaster.answers.indexOf(
                        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(
                            profileQuestionMaster.id
                        )!!.answer
                    )
                )
            } else {
                // Otherwise the field and the nested rows start empty.
                binding.edtAnswer.setText("")
                binding.layoutChildQuestions.removeAllViews()
            }

        } else if (profileQuestionMaster.helpText.equals("list_multiple")) {
            val binding = SubQuestionListItemBinding.inflate(
                LayoutInflater.from(
                    pdActivity
                ), null, false
            )


            layout = binding.root
            if (highlightMode == 0) {
                binding!!.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))

            } else if (highlightMode == 1) {
                binding!!.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }


            // The watcher is attached before the checkboxes are built, so restoring their checked
            // state below also rewrites the answer.
            val textWatcher: AnswerWatcher = AnswerWatcher()
            binding.edtAnswer.addTextChangedListener(textWatcher)
            textWatcher.setPosition(position, defaultIndex)

            val questionText = if(profileQuestionMaster.minCount==1){
                val text = profileQuestionMaster.hint +"*"
                val spanRange = SpannableStringBuilder(text)
                spanRange.setSpan(ForegroundColorSpan(Color.RED),profileQuestionMaster.hint.length,
                    spanRange.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                spanRange
            }else{
                profileQuestionMaster.hint
            }
            binding.tvQuestion.text = (questionText)
            // Options are rebuilt from scratch on every buildView call.
            binding!!.addOptions.removeAllViews()
            for (j in 0 until profileQuestionMaster.answers.size) {
                val checkBox = AppCompatCheckBox(pdActivity)
                checkBox.text = profileQuestionMaster.answers.get(j)
                checkBox.textSize = 15f
                // The checkbox id is the option index; it is added to the question id to tag the
                // child views of this option.
                checkBox.id = j
                checkBox.tag = binding.edtAnswer
                checkBox.setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    var answer: String = binding.edtAnswer.getText().toString()
                    val option: String = buttonView.getText().toString()
                    if (isChecked) {
                        if (answer.length > 0) {
                            // An option already in the comma-separated answer is not added twice;
                            // checking B when the answer is "A" gives "A,B".
                            if (answer.split(",").contains(option)) {
                            } else {
                                answer = "$answer,$option"
                            }

                        } else {
                            answer = option
                        }

                        // Child questions of the checked option are appended with highlightMode 0,
                        // after the children of other options already checked.
                        if (profileQuestionMaster.children != null) {
                            if (profileQuestionMaster.children!!.containsKey(option)) {
                                val childQuestions =
                                    profileQuestionMaster.children!!.get(option)!!

                                println("SIZE  :::::::::::::: " + childQuestions.size)
                                for (index in 0 until childQuestions.size) {

                                    val question = SubQuestionView(
                                        pdActivity,
                                        childQuestions[index],
                                        0,
                                        index
                                    )
                                    val childView = question.buildView()
                                    // Child views are tagged by question id plus option index so they can be removed on uncheck
                                    childView.id = (profileQuestionMaster.id + buttonView.id)
                                    binding.layoutChildQuestions.addView(childView)
                                }
                            }
                        }


                    } else {

                        // The option is taken out as a whole entry of the list. For "A,B,C",
                        // unchecking B leaves "A,C"; for a sole "A", unchecking A leaves "".
                        if (answer.contains(option)) {
                            answer = answer.split(",").filter { it != option }.joinToString(",")
                            // Uses the same question id plus option index sum that tagged the
                            // child views when they were added.
                            removeChildViews(binding.layoutChildQuestions, profileQuestionMaster.id + buttonView.id)
                        }

                    }

                    // Writing the rebuilt list fires the watcher, so each check or uncheck is
                    // saved.
                    binding.edtAnswer.setText(answer)
                })
                // The listener is already set, so marking a stored option as checked runs it: the
                // option is appended to edtAnswer and its child rows are built. Options left
                // unchecked cause no callback, since their state does not change.
                checkBox.isChecked = if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.containsKey(
                        profileQuestionMaster.id
                    )
                ) {
                    (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(
                        profileQuestionMaster.id
                    )!!.answer.split(",").contains(profileQuestionMaster.answers.get(j))
                } else {
                    false
                }
                binding.addOptions.addView(checkBox)
            }
            // This final setText leaves the field holding exactly the stored string, replacing the
            // text built up by the restored checkbox callbacks.
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.containsKey(profileQuestionMaster.id)) {
                binding.edtAnswer
                    .setText(
                        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!.get(
                            profileQuestionMaster.id
                        )!!.answer
                    )
            } else {
                binding.edtAnswer.setText("")
                binding.layoutChildQuestions.removeAllViews()
            }

        } else {
            // An unrecognised helpText produces an empty row with no watcher, so nothing is saved
            // for it.
            val binding = QuestionlayoutItemBlankBinding.inflate(
                LayoutInflater.from(
                    pdActivity
                ), null, false
            )


            layout = binding.root
        }

        return layout
    }

    /**
     * Walks the children from last to first so that removing one does not shift the indexes still
     * to be checked; every child with a matching id is removed, not just the first.
     */
    private fun removeChildViews(layout: ViewGroup, viewId: Int) {
        for (v in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(v).id == viewId) layout.removeViewAt(v)
        }
    }


    // Writes edits of a field into the current co-applicant's answer map
    inner class AnswerWatcher : TextWatcher{

        /**
         * Only logged; it does not affect what is stored.
         */
        private var position = 0
        private var fieldIndex  = 0

        /**
         * -1 matches no field index, so until setPosition runs, edits save only question metadata
         * and leave answer and time unchanged.
         */
        init {
            fieldIndex = -1
        }
        /**
         * Called once per watcher right after creation; fieldIndex decides which Answer fields
         * take the text.
         */
        fun setPosition(position: Int, fieldIndex:Int){
            this.position = position
            this.fieldIndex = fieldIndex
            AppUtils.helper.logDebug("position : $position")
        }

        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

        }

        /**
         * Saves on every text change rather than after editing ends, so the map always holds the
         * field's latest text.
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            AppUtils.helper.logDebug("S : $s")
            AppUtils.helper.logDebug("start : $start")
            AppUtils.helper.logDebug("before : $before")
            AppUtils.helper.logDebug("count : $count")
            AppUtils.helper.logDebug("position : $position")
            // Replacing empty text with empty text reports all three values as zero, and such
            // calls are skipped. Clearing a non-empty field still reaches the save below.
            if (start == 0 && before == 0 && count == 0) {
                return
            }

            // Reuses the stored Answer so that a second field of the same question, such as the
            // time beside a date, updates it instead of overwriting the other field's value.
            val answer :Answer
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!!
                    .containsKey(profileQuestionMaster.getId())) {
                answer = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!![profileQuestionMaster.getId()]!!
            } else {
                answer = Answer()
            }

            // Date fields and single-value fields store the trimmed text as the answer; the trim
            // drops spaces and control characters at both ends.
            if (fieldIndex == defaultIndex || fieldIndex == endIndex) {
                answer.setAnswer(s.toString().trim { it <= ' ' })
            } else if (fieldIndex == startIndex) {

                // For "datetime" the time field fills only time, leaving the date as the answer;
                // for "time" rows it fills both.
                if (profileQuestionMaster.helpText != "datetime")
                    answer.setAnswer(s.toString().trim { it <= ' ' })

                answer.setTime(s.toString().trim { it <= ' ' })
            }


            // Question metadata is copied onto the Answer on every edit, and the Answer is then
            // stored back under the question id, which adds it if it is new.
            answer.setPosition(profileQuestionMaster.getPosition())
            answer.setHint(profileQuestionMaster.getHint())
            answer.setId(profileQuestionMaster.getId())
            answer.setQuestionText(profileQuestionMaster.getQuestionText())
            answer.setFlags(profileQuestionMaster.getFlags())

            (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).applicantRecord.answerMap!![profileQuestionMaster.getId()] = answer



        }

    }
}
