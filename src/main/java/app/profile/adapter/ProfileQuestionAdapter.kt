/*
 * Renders a list of QuestionMaster entries in PDActivity as form rows and writes each edit
 * straight into activity.lead.applicantRecord.answers, keyed by question id. getItemViewType picks
 * a row kind from helpText, but only for questions whose selectedIds hold the applicant's
 * applicantId or whose optionIds hold the leadId; every other question gets a blank row.
 * onCreateViewHolder inflates a binding and gives each editable holder its own TextChangeListener
 * instances. Each bind fills the view from any saved Answer, and prepare tells each listener which
 * position and Answer field it feeds. List and multi-select rows also add SubQuestionView rows for
 * children keyed by the chosen option text.
 */
package app.profile.adapter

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
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import app.binding.QuestionlayoutItemBlankBinding
import app.binding.QuestionlayoutItemDatetimeBinding
import app.binding.QuestionlayoutItemListBinding
import app.binding.QuestionlayoutItemListMultipleBinding
import app.binding.TextQuestionItemBinding
import app.binding.TitleQuestionItemBinding
import app.model.QuestionMaster
import app.model2.Answer
import app.util.AppUtils
import app.util.AppUtils.AppHelper.logDebug
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

/**
 * All inner holders and listeners read activity and questions through this adapter. A listener
 * keeps the position it was given at bind time and indexes questions with it, so reordering the
 * list without rebinding would send edits to another question's id.
 */
class ProfileQuestionAdapter(
    context: PDActivity,
    profileQuestion_masterNew: ArrayList<QuestionMaster>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Answer tags tell TextChangeListener which Answer fields an edit writes: default and date set
     * answer, while time sets time, and also answer when the question has no date field.
     */
    private val defaultViewType = 0
    val defaultAnswerTag = 0
    val timeAnswerTag = 1
    val dateAnswerTag = 2

    /**
     * View-type codes start at 1, so they never clash with defaultViewType 0. onCreateViewHolder's
     * else branch turns 0, and any other unknown code, into a blank row.
     */
    private val TYPE_TEXT = 1
    private val TYPE_DATETIME = 2
    private val TYPE_LIST = 3
    private val TYPE_LIST_MULTIPLE = 4
    private val TYPE_TITLE = 5
    val activity = context
    val questions = profileQuestion_masterNew


    /**
     * Hidden questions are still counted: they keep their position and are drawn by BlankHolder.
     */
    override fun getItemCount(): Int {
        logDebug("Question Master Arraylist Size " + questions.size)
        return questions.size
    }

    override fun getItemViewType(position: Int): Int {

        // selectedIds must be non-null for every question, because its null-safe result is forced
        // with !!. optionIds is read only when the applicantId test fails, and must then be
        // non-null too. selectedIds is matched against applicantId and optionIds against leadId.
        if (questions[position].selectedIds?.contains(activity.lead.applicantRecord!!.applicantId)!!
            || questions[position].optionIds?.contains(activity.lead.applicantRecord!!.leadId)!!
        ) {
            // helpText is matched case-sensitively here, while TextHolder compares it ignoring
            // case. A visible question with any other helpText, such as "Text", falls out of the
            // when and gets defaultViewType.
            when (questions[position].helpText) {
                "text", "alphabets", "alphanumeric", "numeric", "percent" -> {
                    return TYPE_TEXT
                }
                "datetime", "date", "time" -> {
                    return TYPE_DATETIME
                }
                "list" -> {
                    return TYPE_LIST

                }
                "list_multiple" -> {
                    return TYPE_LIST_MULTIPLE
                }
                "title" -> {
                    return TYPE_TITLE
                }

            }
        }
        return defaultViewType
    }

    /**
     * Every holder is marked non-recyclable before bind, so RecyclerView does not hand a holder,
     * with listeners prepared for this position, to another question. Only MultipleListHolder also
     * receives the whole list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val question: QuestionMaster = questions[position]
        if (holder is TextHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, position)
        } else if (holder is TitleHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, position)
        } else if (holder is DateTimeHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, position)
        } else if (holder is ListHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, position)
        } else if (holder is MultipleListHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, questions, position)
        } else if (holder is BlankHolder) {
            holder.setIsRecyclable(false)
            holder.bind(question, position)
        }
    }

    /**
     * These fields keep only the most recently inflated binding of each kind. Each holder keeps
     * its own reference, so reading these fields elsewhere gives whichever row of that kind was
     * created last.
     */
    lateinit var itemTextBinding: TextQuestionItemBinding
    lateinit var itemTitleBinding: TitleQuestionItemBinding
    lateinit var itemDatetimeBinding: QuestionlayoutItemDatetimeBinding
    lateinit var itemListBinding: QuestionlayoutItemListBinding
    lateinit var itemListMultipleBinding: QuestionlayoutItemListMultipleBinding
    lateinit var itemBlankBinding: QuestionlayoutItemBlankBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == TYPE_TEXT) {

            itemTextBinding =
                TextQuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)

            // Each text row gets a fresh listener, so its position and answer tag belong to that
            // row alone.
            holder = TextHolder(itemTextBinding, TextChangeListener())
        } else if (viewType == TYPE_TITLE) {

            itemTitleBinding =
                TitleQuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)

            holder = TitleHolder(itemTitleBinding)
        } else if (viewType == TYPE_DATETIME) {

            itemDatetimeBinding =
                QuestionlayoutItemDatetimeBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )



            // The date and time fields get separate listeners so that each can carry its own
            // answer tag.
            holder = DateTimeHolder(itemDatetimeBinding, TextChangeListener(), TextChangeListener())
        } else if (viewType == TYPE_LIST) {

            itemListBinding =
                QuestionlayoutItemListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)

            holder = ListHolder(itemListBinding, TextChangeListener())
        } else if (viewType == TYPE_LIST_MULTIPLE) {

            itemListMultipleBinding =
                QuestionlayoutItemListMultipleBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent,
                    false
                )

            holder = MultipleListHolder(itemListMultipleBinding, TextChangeListener())
        } else {

            // Covers defaultViewType and any unrecognised view type; the row shows nothing and
            // saves nothing.
            itemBlankBinding = QuestionlayoutItemBlankBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
            )
            holder = BlankHolder(itemBlankBinding)
        }
        return holder
    }

    inner class TextHolder(
        itemTextBinding: TextQuestionItemBinding,
        textChangeListner: TextChangeListener
    ) :
        RecyclerView.ViewHolder(itemTextBinding.root) {


        private val textBinding = itemTextBinding
        private val changeListener: TextChangeListener = textChangeListner


        fun bind(question: QuestionMaster, position: Int) {
            if (question.minCount == 1) {
                try {
                    // minCount 1 rows get a trailing asterisk, and the red span covers only that
                    // asterisk. For hint "Name" the text is "Name*" and the span runs from 4 to 5.
                    val text = "${question.hint}*"
                    val word = SpannableStringBuilder(text)
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        question.hint.length,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    textBinding.tvQuestion.text = word
                } catch (e: Exception) {
                    // The fallback keeps the asterisk but drops the colour.
                    e.printStackTrace()
                    textBinding.tvQuestion.text = "${question.hint}*"
                }
            } else {
                textBinding.tvQuestion.text = question.hint
            }

            // The listener is attached before the saved value is loaded below. setText therefore
            // replays the saved answer through onTextChanged, which rewrites the same Answer and
            // refreshes its hint, id, questionText and flags. An empty field set to "" reports
            // start, before and count all as 0, and the listener ignores it.
            textBinding.edtAnswer.addTextChangedListener(changeListener)

            textBinding.edtAnswer.apply {
                changeListener.prepare(position, this, defaultAnswerTag)
                // helpText is compared ignoring case here. Only text and numeric set inputType;
                // the other kinds rely on the AppUtils filter helpers, each given maxCount. An
                // unknown kind is handled like text.
                if (question.helpText.equals("text", true)) {
                    inputType = InputType.TYPE_CLASS_TEXT
                    AppUtils.helper.applyUppercaseFilters(this, question.maxCount, true)
                } else if (question.helpText.equals("numeric", true)) {
                    inputType = InputType.TYPE_CLASS_NUMBER
                    // This replaces any earlier filters with a single length limit of maxCount
                    // characters.
                    this.filters = arrayOf(
                        InputFilter.LengthFilter(question.maxCount)
                    )
                } else if (question.helpText.equals("alphabets", true)) {
                    AppUtils.helper.applyNameFilter(this, question.maxCount, false)
                } else if (question.helpText.equals("alphanumeric", true)) {
                    AppUtils.helper.applyNameFilter(this, question.maxCount, true)
                } else if (question.helpText.equals("percent", true)) {
                    AppUtils.helper.applyNumericDotFilter(this, question.maxCount, true)
                } else {
                    AppUtils.helper.applyUppercaseFilters(this, question.maxCount, true)
                }
                if (activity.lead.applicantRecord!!.answers!!.containsKey(question.id)) {
                    this.setText(activity.lead.applicantRecord!!.answers!![question.id]!!.answer)
                } else {
                    this.setText("")
                }
            }


        }
    }

    inner class TitleHolder(itemBinding: TitleQuestionItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {


        private val titleBinding = itemBinding
        /**
         * Title rows show only the hint and collect no answer, so no listener is created for them.
         */
        fun bind(question: QuestionMaster, position: Int) {
            if (question.minCount == 1) {
                try {
                    val text = "${question.hint}*"
                    val word = SpannableStringBuilder(text)
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        question.hint.length,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    titleBinding.tvQuestion.text = word
                } catch (e: Exception) {
                    e.printStackTrace()
                    titleBinding.tvQuestion.text = "${question.hint}*"
                }
            } else {
                titleBinding.tvQuestion.text = question.hint
            }
        }
    }


    inner class DateTimeHolder(
        itemDatetimeBinding: QuestionlayoutItemDatetimeBinding,
        textChangeListnerDate: TextChangeListener,
        textChangeListnerTime: TextChangeListener
    ) :
        RecyclerView.ViewHolder(itemDatetimeBinding.root) {

        private val dateTimeBinding = itemDatetimeBinding
        private val dateListener = textChangeListnerDate
        private val timeListener = textChangeListnerTime

        /**
         * Starts the dialog at the date already in the field, or at today when the field is empty
         * or has no dash. A dashed value must hold three numbers, day first, for the split and
         * toInt calls to succeed.
         */
        private fun OpenDatePicker(
            holder: DateTimeHolder,
            adapter: ProfileQuestionAdapter,
            view: View
        ) {
            val c = Calendar.getInstance()
            val dateText = holder.dateTimeBinding.date.text.toString()
            if (dateText.isNotEmpty()) {
                if (dateText.contains("-")) {
                    // stored as dd-MM-yyyy
                    val list = dateText.split("-")
                    // Calendar months are 0-based, so the stored month is lowered by one: a stored
                    // 3 becomes index 2.
                    c.set(list[2].toInt(), list[1].toInt() - 1, list[0].toInt())
                }
            }
            // The dialog passes its 0-based month on to onDateSet.
            DatePickerDialog(
                adapter.activity, { view, year, month, dayOfMonth ->
                    onDateSet(adapter, holder, view, year, month, dayOfMonth)
                },
                c[Calendar.YEAR], c[Calendar.MONTH], c[Calendar.DAY_OF_MONTH]
            ).show()
        }

        private fun onDateSet(
            adapter: ProfileQuestionAdapter,
            holder: DateTimeHolder,
            view: DatePicker,
            year: Int,
            month: Int,
            dayOfMonth: Int
        ) {
            // Focus is cleared from the window before the picked date is written, so no other
            // field keeps focus.
            adapter.activity.window.decorView.clearFocus();
            var day = "" + dayOfMonth
            if (dayOfMonth <= 9) day = "0" + day //preceding 0 if needed.
            // Month index 2 becomes "03" and day 5 becomes "05", so the string handed to
            // convertDateFormat is year-MM-dd with two-digit parts.
            var monthNext = month + 1
            var monthinMM = "" + monthNext
            if (monthNext <= 9)
                monthinMM = "0" + monthinMM

            // Setting the text fires dateListener, which stores the result of convertDateFormat as
            // the Answer's answer.
            holder.dateTimeBinding.date.setText(
                AppUtils.helper.convertDateFormat("" + year + "-" + monthinMM + "-" + day)
            )
        }

        private fun OpenTimePicker(
            holder: DateTimeHolder,
            adapter: ProfileQuestionAdapter,
            view: View
        ) {
            // Presets the dialog from an "HH:mm" value in the field, or else the current time. The
            // dialog runs in 24-hour mode, which matches that format.
            val c = Calendar.getInstance()
            if (holder.dateTimeBinding.time.text.isNotEmpty()) {
                val list =
                    holder.dateTimeBinding.time.text.toString().split(":")
                c.set(Calendar.HOUR_OF_DAY, list[0].toInt())
                c.set(Calendar.MINUTE, list[1].toInt())
            }
            // Launch Time Picker Dialog
            TimePickerDialog(
                adapter.activity, { view, hourOfDay, minute ->
                    onTimeSet(holder, view, hourOfDay, minute)
                },
                c[Calendar.HOUR_OF_DAY], c[Calendar.MINUTE], true
            ).show()

        }

        private fun onTimeSet(
            holder: DateTimeHolder,
            view: TimePicker,
            hourOfDay: Int,
            minute: Int
        ) {

            // Pads both parts to two digits, so 7 and 5 give "07:05". Writing the field fires
            // timeListener, which stores the value as time, and also as answer for time-only
            // questions.
            var hour = "" + hourOfDay
            if (hourOfDay <= 9) hour = "0" + hour
            var minuteText = "" + minute
            if (minute <= 9) minuteText = "0" + minuteText

            holder.dateTimeBinding.time.setText("$hour:$minuteText")
        }

        fun bind(question: QuestionMaster, position: Int) {


            if (question.minCount == 1) {
                try {
                    val text = "${question.hint}*"
                    val word = SpannableStringBuilder(text)
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        question.hint.length,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    dateTimeBinding.questionText.setText(word)
                } catch (e: Exception) {
                    e.printStackTrace()
                    dateTimeBinding.questionText.text = "${question.hint}*"
                }
            } else {
                dateTimeBinding.questionText.text = question.hint
            }

            // Only date, time and datetime reach this holder, so one branch always applies. For
            // datetime both fields show, and each feeds its own Answer field.
            when (question.helpText) {
                "date" -> {
                    dateTimeBinding.time.visibility = View.GONE;
                    dateTimeBinding.date.visibility = View.VISIBLE
                }
                "time" -> {
                    dateTimeBinding.time.visibility = View.VISIBLE;
                    dateTimeBinding.date.visibility = View.GONE

                }
                "datetime" -> {
                    dateTimeBinding.time.visibility = View.VISIBLE;
                    dateTimeBinding.date.visibility = View.VISIBLE

                }
            }
            // With touch focus off, a tap goes to the click listeners below and opens a picker
            // instead of the keyboard.
            dateTimeBinding.date.setFocusableInTouchMode(false);
            dateTimeBinding.time.setFocusableInTouchMode(false);

            // Saved values are loaded before the listeners are prepared and attached, so on a
            // first bind restoring them writes nothing back. A time-only question also puts its
            // answer into the hidden date field, since answer equals time there.
            if (activity.lead.applicantRecord!!.answers!!.containsKey(question.id)) {
                dateTimeBinding.date.setText(activity.lead.applicantRecord!!.answers!![question.id]!!.answer)
                dateTimeBinding.time.setText(activity.lead.applicantRecord!!.answers!![question.id]!!.time)
            } else {
                dateTimeBinding.date.setText("")
                dateTimeBinding.time.setText("")
            }

            // Both listeners share this position but carry different tags: date edits set answer,
            // and time edits set time.
            dateListener.prepare(position, dateTimeBinding.date, dateAnswerTag)
            timeListener.prepare(position, dateTimeBinding.time, timeAnswerTag)
            dateTimeBinding.date.addTextChangedListener(dateListener)
            dateTimeBinding.time.addTextChangedListener(timeListener)
            dateTimeBinding.date.setOnClickListener {
                OpenDatePicker(this@DateTimeHolder, this@ProfileQuestionAdapter, it)
            }
            dateTimeBinding.time.setOnClickListener {
                OpenTimePicker(this@DateTimeHolder, this@ProfileQuestionAdapter, it)
            }
        }
    }

    inner class ListHolder(
        itemListBinding: QuestionlayoutItemListBinding,
        textChangeListner: TextChangeListener
    ) :
        RecyclerView.ViewHolder(itemListBinding.root) {
        private val listBinding = itemListBinding
        private val changeListener: TextChangeListener = textChangeListner

        /**
         * Tapping the read-only answer field opens the spinner's dropdown by clicking it in code.
         */
        private fun OpenSpinner(holder: ListHolder, view: View) {
            holder.listBinding.spinner.performClick()
        }

        fun bind(question: QuestionMaster, position: Int) {
            if (question.minCount == 1) {
                try {
                    val text = "${question.hint}*"
                    val word = SpannableStringBuilder(text)
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        question.hint.length,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    listBinding.questionText.setText(word)
                } catch (e: Exception) {
                    e.printStackTrace()
                    listBinding.questionText.text = "${question.hint}*"
                }
            } else {
                listBinding.questionText.text = question.hint
            }
            listBinding.answer.apply {
                // The answer field mirrors the spinner choice, and the listener saves whatever
                // onItemSelected writes into it.
                changeListener.prepare(position, this, defaultAnswerTag)
                listBinding.answer.addTextChangedListener(changeListener)
            }
            // The order of question.answers is the spinner order, so a spinner position indexes
            // that list directly. answers must be non-null here.
            val adapter: ArrayAdapter<String> =
                ArrayAdapter<String>(activity, R.layout.spinner_tv, question.answers!!)
            listBinding.spinner.adapter = adapter


            // As with the date field, a tap goes to the click listener instead of opening the
            // keyboard.
            listBinding.answer.setFocusableInTouchMode(false);
            val holder = this;
            listBinding.answer.setOnClickListener {
                OpenSpinner(holder, it)
            }

            // The position inside this listener is the spinner index, which shadows bind's adapter
            // position.
            listBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?,
                    position: Int, id: Long
                ) {
                    activity.window.decorView.clearFocus();
                    // The bounds check keeps the selection inside the option list. Child rows are
                    // cleared on every selection, then rebuilt from children under the chosen
                    // option text, so choosing "Yes" shows only the sub-questions listed under
                    // "Yes".
                    if (question.answers != null && question.answers!!.size > position && position != -1) {
                        listBinding.answer.setText(question.answers!![position])
                        listBinding.childQuestionsLayout!!.removeAllViews()
                        if (question.children != null && question.children!!.containsKey(
                                question.answers!![position]
                            )
                        ) {
                            val subQuestionList = question.children!![question.answers!![position]]
                            println("SIZE  :::::::::::::: " + subQuestionList!!.size)
                            // SubQuestionView builds each sub-question view from the fixed
                            // argument 0 and the sub-question's index in the child list.
                            subQuestionList!!.forEachIndexed { index, subQuestionMaster ->
                                listBinding.childQuestionsLayout.addView(
                                    SubQuestionView(
                                        activity,
                                        subQuestionMaster,
                                        0,
                                        index
                                    ).createView()
                                )
                            }
                        }
                    }

                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }


            // A saved, non-empty answer is restored by selecting its index, so the selection
            // listener refills the answer field and the child rows. indexOf gives -1 when the
            // saved text is no longer one of the options.
            if (activity.lead.applicantRecord!!.answers!!.containsKey(question.id)) {
                if (activity.lead.applicantRecord!!.answers!![question.id]!!.answer.isNotEmpty() && question.answers!!.size > 0) {
                    listBinding.spinner.setSelection(question.answers!!.indexOf(activity.lead.applicantRecord!!.answers!![question.id]!!.answer))
                } else {
                    // With no usable saved answer, the field and the child rows start empty.
                    listBinding.answer.setText("")
                    listBinding.childQuestionsLayout.removeAllViews()
                }
            } else {
                listBinding.answer.setText("")
                listBinding.childQuestionsLayout.removeAllViews()
            }
        }
    }

    inner class MultipleListHolder(
        itemListMultipleBinding: QuestionlayoutItemListMultipleBinding,
        textChangeListner: TextChangeListener
    ) :
        RecyclerView.ViewHolder(itemListMultipleBinding.root) {

        private val multipleBinding = itemListMultipleBinding
        private val changeListener: TextChangeListener = textChangeListner

        /**
         * Drops every comma-separated item exactly equal to option and rejoins the rest. "A,B,C"
         * without "B" gives "A,C", and "AB,A" without "A" gives "AB".
         */
        private fun withoutOption(text: String, option: String): String =
            text.split(",").filter { it != option }.joinToString(",")

        private fun onCheckChanged(
            holder: MultipleListHolder,
            question: QuestionMaster,
            adapter: ProfileQuestionAdapter,
            it: CompoundButton,
            b: Boolean
        ) {
            // The answer field holds the checked option texts joined by commas, e.g. "A,B".
            // Checking an option appends ",text" unless it is already one of the listed options.
            var text = holder.multipleBinding.answer.text.toString()
            // The checkbox text is the option text, which is also the key into question.children.
            val checkBoxText = it.text.toString()
            if (b) {
                logDebug("Check Box Id " + question.id!!)
                logDebug("Check Box " + it.id,)
                logDebug("Check Box Linear" + question.id + it.id)
                if (text.isNotEmpty()) {
                    // Duplicates are found by whole-item comparison: with "A,B" saved, checking
                    // "B" leaves the text unchanged.
                    if (!text.split(",").contains(checkBoxText)) {
                        text = text + "," + checkBoxText
                    }
                } else {
                    text = checkBoxText
                }

                // An option's sub-questions go into their own vertical layout, so unchecking that
                // option can remove its block alone.
                if (question.children != null && question.children!!.containsKey(
                        checkBoxText
                    )
                ) {
                    val subQuestionList = question.children!![checkBoxText]
                    println("SIZE  :::::::::::::: " + subQuestionList!!.size)
                    val layout = LinearLayout(adapter.activity)
                    val param = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT

                    )
                    layout.orientation = LinearLayout.VERTICAL
                    layout.layoutParams = param
                    subQuestionList!!.forEachIndexed { index, subQuestionMaster ->
                        layout.addView(
                            SubQuestionView(
                                adapter.activity,
                                subQuestionMaster,
                                0,
                                index
                            ).createView()
                        )
                    }
                    // The block's id is the question id plus the checkbox id, which bind sets to
                    // the option index: question 40 with option 2 gives 42. The unchecked branch
                    // finds the block by the same sum.
                    layout.id = question.id!! + it.id
                    holder.multipleBinding.childQuestionsLayout.addView(layout)
                }
            } else {
                // Unchecking tests for a trailing-comma match, then a leading-comma match, then
                // any substring match. Each branch removes the option with withoutOption and drops
                // the option's block if present. With "A,B", unchecking "B" fails the "B," test,
                // passes ",B" and leaves "A".
                logDebug("Check Box Linear" + question.id + it.id)
                var layout = holder.multipleBinding.childQuestionsLayout
                if (text.contains("$checkBoxText,")) {
                    text = withoutOption(text, checkBoxText)
                    if (layout.findViewById<View>(question.id!! + it.id) != null) {
                        logDebug("Check Box UnCheck" + question.id + it.id)
                        val rm = layout.findViewById<View>(
                            question.id!! + it.id
                        )
                        layout.removeView(rm)
                    }
                } else if (text.contains(",$checkBoxText")) {
                    text = withoutOption(text, checkBoxText)
                    logDebug("Check Box Linear" + question.id + it.id)
                    if (layout.findViewById<View>(question.id!! + it.id) != null) {
                        logDebug("Check Box UnCheck" + question.id + it.id)
                        val rm = layout.findViewById<View>(
                            question.id!! + it.id
                        )
                        layout.removeView(rm)
                    }
                } else if (text.contains(checkBoxText)) {
                    text = withoutOption(text, checkBoxText)
                    logDebug("Check Box Linear" + layout.findViewById<View>(question.id!! + it.id))
                    logDebug("Binding " + holder.multipleBinding.getRoot())
                    if (layout.findViewById<View>(question.id!! + it.id) != null) {
                        logDebug("Check Box UnCheck" + question.id + it.id)
                        val rm = layout.findViewById<View>(
                            question.id!! + it.id
                        )
                        layout.removeView(rm)
                    }
                } else if (text.equals("", true)
                    && checkBoxText.isNotEmpty()
                ) {
                    // Reached when the answer text is empty; any block still under this option's
                    // id is removed.
                    if (layout.findViewById<View>(question.id!! + it.id) != null) {
                        logDebug("Check Box UnCheck" + question.id + it.id)
                        val rm = layout.findViewById<View>(
                            question.id!! + it.id
                        )
                        layout.removeView(rm)
                    }
                }
            }
            // Writing the field fires the row's listener, which saves the new comma-joined list as
            // the answer.
            holder.multipleBinding.answer.setText(text)
        }

        fun bind(
            question: QuestionMaster,
            profileQuestionArrayList: java.util.ArrayList<QuestionMaster>,
            position: Int
        ) {

            activity.window.decorView.requestFocus();
            var multiCheckList = ArrayList<QuestionMaster>()

            if (question.minCount == 1) {
                try {
                    val text = "${question.hint}*"
                    val word = SpannableStringBuilder(text)
                    word.setSpan(
                        ForegroundColorSpan(Color.RED),
                        question.hint.length,
                        word.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    multipleBinding.questionText.setText(word)
                } catch (e: Exception) {
                    e.printStackTrace()
                    multipleBinding.questionText.text = "${question.hint}*"
                }
            } else {
                multipleBinding.questionText.text = question.hint
            }
            multipleBinding.answer.setFocusableInTouchMode(false);
            multipleBinding.answer.apply {
                changeListener.prepare(position, this, defaultAnswerTag)
                // The listener is attached before the saved answer is loaded below, so loading it
                // writes the same text back through onTextChanged.
                multipleBinding.answer.addTextChangedListener(changeListener)
            }



            // Child rows are cleared only when no answer is saved for this question.
            if (activity.lead.applicantRecord!!.answers!!.containsKey(question.id)) {
                multipleBinding.answer.setText(activity.lead.applicantRecord!!.answers!![question.id]!!.answer)
            } else {
                multipleBinding.answer.setText("")
                multipleBinding.childQuestionsLayout.removeAllViews()
            }


            val options = question.answers
            with(multipleBinding.addOptionsLayout) {
                // Checkboxes are rebuilt from question.answers on each bind, and the answer field
                // stays hidden while the checkboxes act as the visible controls.
                multipleBinding.addOptionsLayout.removeAllViews()
                multipleBinding.answer.visibility = View.GONE
                options!!.forEachIndexed { index, option ->
                    val checkBox = AppCompatCheckBox(activity)
                    checkBox.setText(option)
                    checkBox.setTextSize(15.0F)
                    // The view id is the option index, which onCheckChanged adds to the question
                    // id to name the option's sub-question block.
                    checkBox.setId(index)
                    checkBox.setTag(multipleBinding.childQuestionsLayout.getTag())
                    val holder = this@MultipleListHolder
                    val adapter = this@ProfileQuestionAdapter
                    // The change listener is set before isChecked below, so restoring a saved
                    // option calls onCheckChanged with true. The text already lists that option
                    // and is kept, while the option's sub-question block is built again.
                    checkBox.setOnCheckedChangeListener { it, b ->
                        onCheckChanged(holder, question, adapter, it, b)
                    }

                    val isSelected =
                        if (activity.lead.applicantRecord!!.answers!!.containsKey(question.id)) {
                            // Selection matches whole items of the saved comma-joined answer: with
                            // "A,B" saved, options "A" and "B" start checked.
                            activity.lead.applicantRecord!!.answers!![question.id]!!.answer.split(",").contains(
                                option
                            )
                        } else false

                    checkBox.isChecked = isSelected

                    // Inside with, this addView adds the checkbox to addOptionsLayout.
                    addView(checkBox)
                }
            }

        }
    }

    inner
    class BlankHolder(itemBlankBinding: QuestionlayoutItemBlankBinding) :
        RecyclerView.ViewHolder(itemBlankBinding.root) {

        private val blankBinding = itemBlankBinding
        /**
         * Blank rows display nothing and save nothing; hidden questions and unknown kinds land
         * here.
         */
        fun bind(question: QuestionMaster, position: Int) {}
    }


    inner
    /**
     * Each instance serves one EditText, and prepare must run before the first edit so that
     * position and answerType point at the right question and field. Until then answerType is -1,
     * which matches no branch in onTextChanged.
     */
    class TextChangeListener : TextWatcher {
        private var position: Int = 0
        private var editText: EditText? = null
        private var answerType: Int = -1

        fun prepare(position: Int, editText: EditText, answerType: Int) {
            this.editText = editText
            this.position = position
            this.answerType = answerType
            AppUtils.helper.logDebug("position : ${position}")
        }

        override fun afterTextChanged(editable: Editable?) {}
        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            logDebug("S : $s")
            logDebug("start : $start")
            logDebug("before : $before")
            logDebug("count : $count")
            logDebug("position : $position")
            // Skips the no-op change reported when empty text is set on an empty field. Any real
            // change, including clearing a field, goes on and is saved.
            if (start == 0 && before == 0 && count == 0) return
            val answer: Answer
            // An existing Answer is updated in place, so a date edit keeps the stored time and a
            // time edit keeps the stored answer. Otherwise a new Answer is created and stored
            // below.
            if (activity.lead.applicantRecord!!.answers!!.containsKey(questions[position].id)) {
                answer = activity.lead.applicantRecord!!.answers!![questions[position].id]!!
            } else {
                answer = Answer()
            }

            when (answerType) {
                defaultAnswerTag, dateAnswerTag -> {
                    // Trimming drops leading and trailing spaces and control characters, since
                    // every char up to ' ' counts: "  ab " is saved as "ab".
                    answer!!.answer = s.toString().trim { it <= ' ' }
                }
                timeAnswerTag -> {
                    if (questions[position].helpText == "time") {
                        answer!!.answer = s.toString().trim { it <= ' ' }
                    }
                    answer!!.time = s.toString().trim { it <= ' ' }
                }
            }

            // Question metadata is copied on every edit, so the saved Answer carries the current
            // hint, id, questionText and flags.
            answer!!.hint = questions[position].hint
            answer!!.id = questions[position].id
            answer!!.questionText = questions[position].questionText
            answer!!.flags = questions[position].flags



            // The put replaces any entry under this id, and the question id must be non-null here.
            activity.lead.applicantRecord!!.answers!!.put(questions[position].id!!, answer)

        }
    }
}
