/*
 * Turns one QuestionSet into a detached input view whose widgets depend on the question's code: a
 * filtered text field, date and/or time fields with picker dialogs, a spinner, a set of check
 * boxes, or an empty layout for any other code. Each view is prefilled from
 * pdActivity.lead.customer.answerMap by question id. Each editable field carries an
 * AnswerTextWatcher that writes the current text back into that same map, so the map is both the
 * source and the store of answers. Spinner and check box choices can reveal follow-up questions
 * from the question's children map, which are built by new PropertyQuestionView instances and
 * nested inside this view. answerMap must be non-null before buildView runs, because the prefill
 * in every branch but the blank one dereferences it with !!.
 */
package app.pd.question

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.internal.view.SupportMenu
import app.binding.QuestionlayoutItemBlankBinding
import app.binding.SubQuestionListItemBinding
import app.binding.SubQuestionTextItemBinding
import app.binding.SubquestionLayoutDateItemBinding
import app.binding.SubquestionLayoutListItemBinding
import app.model.QuestionSet
import app.model2.Answer
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

// Builds the input view for one sub-question, chosen by the question's code
class PropertyQuestionView(
    val pdActivity: PDActivity,
    val propertyQuestionModel: QuestionSet,
    private val colorIndex: Int,
    private val position: Int
) {
    // Kinds of field an AnswerTextWatcher is attached to
    val textId = 0
    /**
     * AnswerTextWatcher.typeId is compared against these values: a watcher tagged dateId writes
     * both answerText and answerTime, while one tagged textId or timeId writes only answerText.
     */
    val dateId = 1
    val timeId = 2
    /**
     * Each call inflates a new layout with a null parent and attaches new listeners, so the caller
     * must add the returned view itself. Two views built for the same question both write to one
     * Answer entry.
     */
    fun buildView(): View {
        // The match on code is case-sensitive, so a code such as "Text" falls through to the blank
        // layout, even though the checks inside the first branch use ignoreCase.
        when (this.propertyQuestionModel.code) {
            "text", "numeric", "percent", "alphabets", "alphanumeric", "TextField" -> {
                val subquestionlayouttextItemBinding = SubQuestionTextItemBinding.inflate(
                    LayoutInflater.from(
                        pdActivity
                    ), null, false
                )
                val root: View = subquestionlayouttextItemBinding.root
                // colorIndex 0 and 1 both give white; any other value keeps the layout's own
                // background. Nested questions are built with 1 under a spinner and 0 under check
                // boxes.
                if (colorIndex == 0) {
                    subquestionlayouttextItemBinding.backgroundLayout.setBackgroundColor(this.pdActivity.resources.getColor(R.color.white))
                } else if (colorIndex == 1) {
                    subquestionlayouttextItemBinding.backgroundLayout.setBackgroundColor(
                        this.pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                }
                // The watcher is attached before the filters and before the restoring setText
                // below, so restoring a stored answer also passes through it.
                val answerTextWatcher = AnswerTextWatcher()
               subquestionlayouttextItemBinding.edtAnswer.addTextChangedListener(answerTextWatcher)
                // minCount 1 marks the question as required: a "*" is appended and only that
                // character is coloured. The span runs from helpText.length to builder.length,
                // e.g. helpText "Area" (length 4) gives a span from 4 to 5, covering just the
                // asterisk. The other branches repeat this pattern.
                if (this.propertyQuestionModel.minCount == 1) {
                    val builder =
                        SpannableStringBuilder("" + this.propertyQuestionModel.helpText + "*")
                    builder.setSpan(
                        ForegroundColorSpan(SupportMenu.CATEGORY_MASK),
                        this.propertyQuestionModel.helpText.length,
                        builder.length,
                        33
                    )
                    subquestionlayouttextItemBinding.questionText.text = builder
                } else {
                    subquestionlayouttextItemBinding.questionText.text = this.propertyQuestionModel.helpText
                }
                // "TextField" matches none of these checks and reaches the final else, which only
                // limits length and keeps the layout's own input type.
                if (this.propertyQuestionModel.code.equals("text", ignoreCase = true)) {
                    subquestionlayouttextItemBinding.edtAnswer.inputType = InputType.TYPE_CLASS_TEXT
                    // Assigning filters replaces any filters already on the field; LengthFilter
                    // caps the text at maxCount characters, so a maxCount of 0 would reject all
                    // typing.
                    subquestionlayouttextItemBinding.edtAnswer.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(this.propertyQuestionModel.maxCount))
                } else if (this.propertyQuestionModel.code.equals("percent", ignoreCase = true)) {
                    AppUtils.helper.applyNumericDotFilter(
                            subquestionlayouttextItemBinding.edtAnswer, this.propertyQuestionModel.maxCount, true
                        )
                } else if (this.propertyQuestionModel.code.equals("numeric", ignoreCase = true)) {
                    subquestionlayouttextItemBinding.edtAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                    subquestionlayouttextItemBinding.edtAnswer.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(this.propertyQuestionModel.maxCount))
                } else if (this.propertyQuestionModel.code.equals("alphabets", ignoreCase = true)) {
                    // alphabets and alphanumeric call the same helper and differ only in the
                    // boolean passed after maxCount.
                    AppUtils.helper.applyNameFilter(
                            subquestionlayouttextItemBinding.edtAnswer, this.propertyQuestionModel.maxCount, false
                        )
                } else if (this.propertyQuestionModel.code.equals("alphanumeric", ignoreCase = true)) {
                    AppUtils.helper.applyNameFilter(
                            subquestionlayouttextItemBinding.edtAnswer, this.propertyQuestionModel.maxCount, true
                        )
                } else {
                    subquestionlayouttextItemBinding.edtAnswer.filters =
                        arrayOf<InputFilter>(InputFilter.LengthFilter(this.propertyQuestionModel.maxCount))
                }
                // Tagging must happen before the setText below, since that setText fires
                // onTextChanged, and a watcher still at typeId -1 would save the question's
                // metadata but not its text.
                answerTextWatcher.setPositions(position, this.textId)
                // The !! throws if the customer has no answerMap yet.
                val answerMap: MutableMap<Int, Answer> = pdActivity.lead.customer.answerMap!!
                if (answerMap.containsKey(this.propertyQuestionModel.id)) {
                    // The restored text runs through the watcher, which writes it back into the
                    // same Answer object it came from.
                    subquestionlayouttextItemBinding.edtAnswer.setText(answerMap[this.propertyQuestionModel.id]!!.answerText)
                } else {
                    // setText("") on a field that is already empty reports start, before and count
                    // all as 0, which onTextChanged ignores, so an unanswered question does not
                    // gain a blank Answer.
                    subquestionlayouttextItemBinding.edtAnswer.setText("")
                }
                return root
            }
            "date", "datetime", "time" -> {
                val subquestionlayoutdateItemBinding = SubquestionLayoutDateItemBinding.inflate(
                    LayoutInflater.from(
                        this.pdActivity
                    ), null as ViewGroup?, false
                )
                val root2: View = subquestionlayoutdateItemBinding.getRoot()
                if (colorIndex == 0) {
                    subquestionlayoutdateItemBinding.bgLayout.setBackgroundColor(
                        this.pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                } else if (colorIndex == 1) {
                    subquestionlayoutdateItemBinding.bgLayout.setBackgroundColor(
                        this.pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                }
                // Each field gets its own watcher, but both write to the Answer stored under this
                // question's id.
                val answerTextWatcher2 = AnswerTextWatcher()
                val answerTextWatcher3 = AnswerTextWatcher()
                subquestionlayoutdateItemBinding.edtDate.addTextChangedListener(answerTextWatcher3)
                subquestionlayoutdateItemBinding.edtTime.addTextChangedListener(answerTextWatcher2)
                if (this.propertyQuestionModel.minCount == 1) {
                    val builder2 =
                        SpannableStringBuilder("" + this.propertyQuestionModel.helpText + "*")
                    builder2.setSpan(
                        ForegroundColorSpan(SupportMenu.CATEGORY_MASK),
                        this.propertyQuestionModel.helpText.length,
                        builder2.length,
                        33
                    )
                    subquestionlayoutdateItemBinding.question.text = builder2
                } else {
                    subquestionlayoutdateItemBinding.question.text = propertyQuestionModel.helpText
                }
                // Plain equality is enough here because this branch is reached only for exactly
                // these three codes; hidden fields still hold text and keep their watchers.
                if (propertyQuestionModel.code == "date") {
                    subquestionlayoutdateItemBinding.edtTime.visibility = View.GONE
                    subquestionlayoutdateItemBinding.edtDate.visibility = View.VISIBLE
                } else if (propertyQuestionModel.code == "datetime") {
                    subquestionlayoutdateItemBinding.edtTime.visibility = View.VISIBLE
                    subquestionlayoutdateItemBinding.edtDate.visibility = View.VISIBLE
                } else if (propertyQuestionModel.code == "time") {
                    subquestionlayoutdateItemBinding.edtTime.visibility = View.VISIBLE
                    subquestionlayoutdateItemBinding.edtDate.visibility = View.GONE
                }
                // Both watchers are tagged before the restoring setText calls below, for the same
                // reason as in the text branch.
                answerTextWatcher3.setPositions(position, this.timeId)
                answerTextWatcher2.setPositions(position, this.dateId)
                subquestionlayoutdateItemBinding.edtDate.setOnClickListener {
                    // The Calendar starts at the current moment, which the picker shows when the
                    // field is empty or its text cannot be parsed.
                    val instance = Calendar.getInstance()
                    if (subquestionlayoutdateItemBinding.edtDate.text.toString().isNotEmpty()) {
                        // The text is expected as year-month-day joined by "-", the form the
                        // picker writes below. Missing parts or non-digits throw inside the try,
                        // and since set runs only after all three numbers parse, a partial failure
                        // leaves the current date in place.
                        val split = subquestionlayoutdateItemBinding.edtDate.text.toString().split("-".toRegex()).toTypedArray()
                        try {
                            // Calendar months start at zero, so a month part "03" becomes 2.
                            instance[split[0].toInt(), split[1].toInt() - 1] = split[2].toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, giving the
                    // picker its starting date.
                    DatePickerDialog(
                        this@PropertyQuestionView.pdActivity,
                        DatePickerDialog.OnDateSetListener { datePicker, year, monthOfYear, dayOfMonth ->
                            val str: String
                            // Day and month are zero-padded to two digits, e.g. day 5 becomes "05"
                            // while day 12 stays "12".
                            if (dayOfMonth <= 9) {
                                str = "0$dayOfMonth"
                            } else {
                                str = dayOfMonth.toString() + ""
                            }
                            // The picker reports a zero-based month, so monthOfYear 2 becomes 3
                            // and is written as "03".
                            val i = monthOfYear + 1
                            val str2: String
                            if (i <= 9) {
                                str2 = "0$i"
                            } else {
                                str2 = i.toString() + ""
                            }
                            // setText fires the watcher on edtDate, which saves the picked value.
                            subquestionlayoutdateItemBinding.edtDate.setText("$year-$str2-$str")
                        },
                        instance[1],
                        instance[2],
                        instance[5]
                    ).show()
                }
                subquestionlayoutdateItemBinding.edtTime.setOnClickListener {
                    val instance = Calendar.getInstance()
                    // The text is expected as hour and minute joined by ":". There is no try here,
                    // so stored text without a colon or with non-digits throws when the field is
                    // clicked.
                    if (subquestionlayoutdateItemBinding.edtTime.text.toString().isNotEmpty()) {
                        val split = subquestionlayoutdateItemBinding.edtTime.text.toString().split(":".toRegex()).toTypedArray()
                        // Calendar fields 11 and 12 are HOUR_OF_DAY and MINUTE.
                        instance[11] = split[0].toInt()
                        instance[12] = split[1].toInt()
                    }
                    // The final true asks for a 24-hour picker, matching the zero-padded hour
                    // written back below.
                    TimePickerDialog(
                        this@PropertyQuestionView.pdActivity,
                        TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
                            val str: String
                            // Both parts are zero-padded, e.g. hour 7 and minute 5 give "07:05".
                            if (hourOfDay <= 9) {
                                str = "0$hourOfDay"
                            } else {
                                str = hourOfDay.toString() + ""
                            }
                            val str2: String
                            if (minute <= 9) {
                                str2 = "0$minute"
                            } else {
                                str2 = minute.toString() + ""
                            }
                            subquestionlayoutdateItemBinding.edtTime.setText("$str:$str2")
                        },
                        instance[11],
                        instance[12],
                        true
                    ).show()
                }
                // One Answer feeds both fields: answerText goes to the date field and answerTime
                // to the time field, and each setText runs through that field's watcher.
                val answerMap2: MutableMap<Int, Answer> = pdActivity.lead.customer.answerMap!!
                if (answerMap2.containsKey(this.propertyQuestionModel.id)) {
                    val answer7 = answerMap2[this.propertyQuestionModel.id]!!
                    subquestionlayoutdateItemBinding.edtDate.setText(answer7.answerText)
                    subquestionlayoutdateItemBinding.edtTime.setText(answer7.answerTime)
                } else {
                    subquestionlayoutdateItemBinding.edtDate.setText("")
                    subquestionlayoutdateItemBinding.edtTime.setText("")
                }
                return root2
            }
            "list", "Spinner", "RadioButton" -> {
                val subquestionlayoutlistItemBinding = SubquestionLayoutListItemBinding.inflate(
                    LayoutInflater.from(
                        pdActivity
                    ), null as ViewGroup?, false
                )
                val root3: View = subquestionlayoutlistItemBinding.getRoot()
                if (colorIndex == 0) {
                    subquestionlayoutlistItemBinding.bgLayout.setBackgroundColor(
                        pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                } else if (colorIndex == 1) {
                    subquestionlayoutlistItemBinding.bgLayout.setBackgroundColor(
                        pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                }
                // Same required marker as in the text branch.
                if (propertyQuestionModel.minCount == 1) {
                    val builder5 =
                        SpannableStringBuilder("" + propertyQuestionModel.helpText + "*")
                    builder5.setSpan(
                        ForegroundColorSpan(SupportMenu.CATEGORY_MASK),
                        propertyQuestionModel.helpText.length,
                        builder5.length,
                        33
                    )
                    subquestionlayoutlistItemBinding.question.text = builder5
                } else {
                    subquestionlayoutlistItemBinding.question.text = propertyQuestionModel.helpText
                }
                // edtAnswer holds the chosen option's text; it is filled by the spinner, and
                // clicking it opens the spinner through performClick.
                val answerTextWatcher5 = AnswerTextWatcher()
                answerTextWatcher5.setPositions(position, textId)
                subquestionlayoutlistItemBinding.edtAnswer.addTextChangedListener(
                    answerTextWatcher5
                )
                // The adapter shows optionList in order, so a spinner index is also an index into
                // optionList, which onItemSelected relies on.
                val arrayAdapter: ArrayAdapter<String> = ArrayAdapter<String>(
                    pdActivity,
                    R.layout.spinner_tv,
                    propertyQuestionModel.optionList
                )
                subquestionlayoutlistItemBinding.spinner.adapter = arrayAdapter
                subquestionlayoutlistItemBinding.edtAnswer.setOnClickListener(View.OnClickListener {
                    subquestionlayoutlistItemBinding.spinner.performClick()
                })
                subquestionlayoutlistItemBinding.spinner.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    // This position parameter shadows the class's position; here it is the index
                    // of the chosen option.
                    override fun onItemSelected(
                        adapterView: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        j: Long
                    ) {
                        // Filling edtAnswer fires its watcher, which stores the chosen option text
                        // as the answer.
                        subquestionlayoutlistItemBinding.edtAnswer.setText(propertyQuestionModel.optionList[position])
                        // Old follow-up questions are cleared first, so switching options replaces
                        // them instead of stacking them.
                        subquestionlayoutlistItemBinding.layoutChildQuestions.removeAllViews()
                        val child: HashMap<String, ArrayList<QuestionSet>>? = propertyQuestionModel.children
                        if (child != null) {
                            // Children are keyed by the exact option text; an option with no entry
                            // leaves the container empty.
                            if (child.containsKey(propertyQuestionModel.optionList[position])) {
                                val question_masters: List<QuestionSet> =
                                    child[propertyQuestionModel.optionList[position]]!!
                                println("SIZE  :::::::::::::: " + question_masters.size)
                                // Each follow-up question gets colorIndex 1 and its index in the
                                // list, and its own buildView reads and writes answerMap under its
                                // own id.
                                for (i in question_masters.indices) {
                                    subquestionlayoutlistItemBinding.layoutChildQuestions.addView(
                                        PropertyQuestionView(
                                            this@PropertyQuestionView.pdActivity,
                                            question_masters[i],
                                            1,
                                            i
                                        ).buildView()
                                    )
                                }
                            }
                        }
                    }

                    // An empty selection keeps the current text and follow-up questions.
                    override fun onNothingSelected(adapterView: AdapterView<*>?) {}
                }
                val answerMap3: MutableMap<Int, Answer> = pdActivity.lead.customer.answerMap!!
                // A stored answer is restored only when it is non-empty and there are options to
                // choose from. The selection listener is set above, before this call, so it is
                // already in place when the restored selection is reported.
                if (answerMap3.containsKey(propertyQuestionModel.id) &&
                    answerMap3[propertyQuestionModel.id]!!.answerText.isNotEmpty() &&
                    propertyQuestionModel.optionList.isNotEmpty()
                ) {
                    subquestionlayoutlistItemBinding.spinner.setSelection(
                        propertyQuestionModel.optionList.indexOf(
                            answerMap3[propertyQuestionModel.id]!!.answerText
                        )
                    )
                } else {
                    // With nothing usable to restore, the text and any follow-up questions are
                    // cleared.
                    subquestionlayoutlistItemBinding.edtAnswer.setText("")
                    subquestionlayoutlistItemBinding.layoutChildQuestions.removeAllViews()
                }
                return root3
            }
            "list_multiple" -> {
                val subquestionlayoutmultiplelistItemBinding = SubQuestionListItemBinding.inflate(
                    LayoutInflater.from(
                        pdActivity
                    ), null, false
                )
                val root4: View = subquestionlayoutmultiplelistItemBinding.root
                if (colorIndex == 0) {
                    subquestionlayoutmultiplelistItemBinding.bgLayout.setBackgroundColor(
                        pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                } else if (colorIndex == 1) {
                    subquestionlayoutmultiplelistItemBinding.bgLayout.setBackgroundColor(
                        pdActivity.resources.getColor(
                            R.color.white
                        )
                    )
                }
                // The answer for this branch is a comma-joined list of the checked option texts,
                // kept in edtAnswer and saved by this watcher.
                val answerTextWatcher6 = AnswerTextWatcher()
                answerTextWatcher6.setPositions(position, textId)
                subquestionlayoutmultiplelistItemBinding.edtAnswer.addTextChangedListener(
                    answerTextWatcher6
                )
                if (propertyQuestionModel.minCount == 1) {
                    val builder7 =
                        SpannableStringBuilder("" + propertyQuestionModel.helpText + "*")
                    builder7.setSpan(
                        ForegroundColorSpan(SupportMenu.CATEGORY_MASK),
                        propertyQuestionModel.helpText.length,
                        builder7.length,
                        33
                    )
                    subquestionlayoutmultiplelistItemBinding.tvQuestion.text = builder7
                } else {
                    subquestionlayoutmultiplelistItemBinding.tvQuestion.text = propertyQuestionModel.helpText
                }
                // Old check boxes are removed before one box per option is added, so the row count
                // always equals optionList.size.
                subquestionlayoutmultiplelistItemBinding.addOptions.removeAllViews()
                val size = propertyQuestionModel.optionList.size
                for (i in 0 until size) {
                    val appCompatCheckBox = AppCompatCheckBox(pdActivity)
                    appCompatCheckBox.text = propertyQuestionModel.optionList.get(i)
                    appCompatCheckBox.textSize = 15.0f
                    // The box id is the option's index; it is added to the question id to tag that
                    // option's follow-up views.
                    appCompatCheckBox.id = i
                    appCompatCheckBox.tag = subquestionlayoutmultiplelistItemBinding.edtAnswer
                    // Each change rebuilds the list from edtAnswer's current text rather than from
                    // the other boxes' states.
                    appCompatCheckBox.setOnCheckedChangeListener { compoundButton, z ->
                        var str3: String = subquestionlayoutmultiplelistItemBinding.edtAnswer.text.toString()
                        val btntxt: String = compoundButton.text.toString()
                        if (z) {
                            AppUtils.helper.logDebug("Check Box Id " + propertyQuestionModel.id)
                            AppUtils.helper.logDebug("Check Box " + compoundButton.id)
                            AppUtils.helper.logDebug("Check Box Btn $btntxt")
                            AppUtils.helper.logDebug("Check Box Linear" + propertyQuestionModel.id + compoundButton.id)
                            // Checking adds the option text: empty text gives "A", "A" plus B
                            // gives "A,B", and text that already contains the option is left as it
                            // is.
                            str3 = if (str3.isNotEmpty()) {
                                if (!str3.contains(btntxt)) {
                                    "$str3,$btntxt"
                                } else {
                                    str3
                                }
                            } else {
                                btntxt
                            }
                            // The checked option's follow-up questions, if any, are added under
                            // the options.
                            val child2: HashMap<String, ArrayList<QuestionSet>>? = propertyQuestionModel.children
                            if (child2 != null &&
                                child2.containsKey(btntxt)
                            ) {
                                val question_masters: List<QuestionSet> = child2[btntxt]!!
                                println("SIZE  :::::::::::::: " + question_masters.size)
                                val linearLayout = LinearLayout(this@PropertyQuestionView.pdActivity)
                                val layoutParams = LinearLayout.LayoutParams(-1, -2)
                                linearLayout.orientation = LinearLayout.VERTICAL
                                linearLayout.layoutParams = layoutParams
                                for (i in question_masters.indices) {
                                    val buildView: View = PropertyQuestionView(
                                        this@PropertyQuestionView.pdActivity,
                                        question_masters[i],
                                        0,
                                        i
                                    ).buildView()
                                    // The view id is the question id plus the box id, e.g.
                                    // question 40 and box 2 give 42, so unchecking box 2 can find
                                    // the view again by that id.
                                    buildView.id = propertyQuestionModel.id + compoundButton.id
                                    subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.addView(
                                        buildView
                                    )
                                }
                            }
                        } else if (str3.contains("$btntxt,")) {
                            // Removal tries "B," first, then ",B", then bare "B", which keeps the
                            // commas balanced: "A,B,C" minus B gives "A,C", "A,C" minus C gives
                            // "A", and "A" minus A gives "".
                            str3 = str3.replace("$btntxt,", "")
                            // findViewById returns the first view with that id, which is removed
                            // if one is found.
                            val findViewById = subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.findViewById<View>(
                                    propertyQuestionModel.id + compoundButton.id
                                )
                            if (findViewById != null) {
                                subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.removeView(
                                    findViewById
                                )
                            }
                        } else if (str3.contains(",$btntxt")) {
                            str3 = str3.replace(",$btntxt", "")
                            val findViewById2 = subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.findViewById<View>(
                                    propertyQuestionModel.id + compoundButton.id
                                )
                            if (findViewById2 != null) {
                                subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.removeView(
                                    findViewById2
                                )
                            }
                        } else if (str3.contains(btntxt)) {
                            str3 = str3.replace(btntxt, "")
                            val findViewById3 = subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.findViewById<View>(
                                    propertyQuestionModel.id + compoundButton.id
                                )
                            if (findViewById3 != null) {
                                subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.removeView(
                                    findViewById3
                                )
                            }
                        }
                        // Writing the rebuilt list back fires the watcher, which saves it.
                        subquestionlayoutmultiplelistItemBinding.edtAnswer.setText(str3)
                    }
                    // This restore sits inside the option loop, so it runs once per option and
                    // sets the same text each time.
                    val answerMap4: MutableMap<Int, Answer> = pdActivity.lead.customer.answerMap!!
                    var isChecked = false
                    if (answerMap4.containsKey(propertyQuestionModel.id)) {
                        subquestionlayoutmultiplelistItemBinding.edtAnswer.setText(answerMap4[propertyQuestionModel.id]!!.answerText)
                    } else {
                        subquestionlayoutmultiplelistItemBinding.edtAnswer.setText("")
                        subquestionlayoutmultiplelistItemBinding.layoutChildQuestions.removeAllViews()
                    }
                    // An option counts as checked when its text appears anywhere in the stored
                    // answer text.
                    if (answerMap4.containsKey(propertyQuestionModel.id)) {
                        isChecked =
                            answerMap4[propertyQuestionModel.id]!!.answerText.contains(
                                propertyQuestionModel.optionList.get(i)
                            )
                    }
                    // The listener is set before this line, so restoring a checked box runs it:
                    // the text already holds the option and is unchanged, but that option's
                    // follow-up questions are built. A false value on a new box is not a change
                    // and fires nothing.
                    appCompatCheckBox.isChecked = isChecked
                    subquestionlayoutmultiplelistItemBinding.addOptions.addView(appCompatCheckBox)
                }
                return root4
            }
            else -> {
                // Any other code gives an empty layout with no watcher, so nothing is stored for
                // it.
                val questionlayoutItemBlankBinding = QuestionlayoutItemBlankBinding.inflate(
                    LayoutInflater.from(
                        pdActivity
                    ), null as ViewGroup?, false
                )
                return questionlayoutItemBlankBinding.root
            }
        }
    }

    /**
     * As an inner class, each watcher reads the outer propertyQuestionModel and pdActivity, so it
     * always writes the Answer under its own question's id.
     */
    inner class AnswerTextWatcher : TextWatcher {
        /**
         * Set by setPositions but only logged; it plays no part in which Answer is written.
         */
        private var position = 0
        /**
         * Starts at -1, which matches none of textId, dateId or timeId, so an untagged watcher
         * saves only the metadata.
         */
        private var typeId = -1
        fun setPositions(i: Int, i2: Int) {
            position = i
            typeId = i2
            AppUtils.helper.logDebug("position : $position")
        }

        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
            AppUtils.helper.logDebug("S : $charSequence")
            AppUtils.helper.logDebug("start : $i")
            AppUtils.helper.logDebug("before : $i2")
            AppUtils.helper.logDebug("count : $i3")
            AppUtils.helper.logDebug("position : $position")
            // All three being zero means nothing changed, e.g. setText("") on an empty field;
            // skipping that case keeps unanswered questions out of the map.
            if (i != 0 || i2 != 0 || i3 != 0) {
                val answerMap: MutableMap<Int, Answer> = pdActivity.lead.customer.answerMap!!
                // An existing Answer is reused, so values written by the other field's watcher in
                // the date branch are kept; otherwise a new Answer is started.
                val answer: Answer = if (answerMap.containsKey(propertyQuestionModel.id)) {
                    answerMap[propertyQuestionModel.id]!!
                } else {
                    Answer()
                }
                if (typeId == textId || typeId == timeId) {
                    // trim { it <= ' ' } strips leading and trailing spaces and control
                    // characters, e.g. "  12 " is stored as "12" while the field still shows the
                    // spaces.
                    answer.answerText = charSequence.toString().trim { it <= ' ' }
                } else if (typeId == dateId) {
                    answer.answerText = charSequence.toString().trim { it <= ' ' }
                    answer.answerTime = charSequence.toString().trim { it <= ' ' }
                }
                // The question's metadata is copied on every change, so a newly created Answer
                // carries its section, texts and flags.
                answer.sectionId = propertyQuestionModel.sectionId
                answer.helpText = propertyQuestionModel.helpText
                answer.questionText = propertyQuestionModel.questionText
                answer.flags = propertyQuestionModel.flags
                // Putting the Answer back is what adds a new one to the map; an existing one is
                // replaced by the same object.
                pdActivity.lead.customer.answerMap!![propertyQuestionModel.id] = answer
            }
        }

        override fun afterTextChanged(editable: Editable?) {}
    }

}
