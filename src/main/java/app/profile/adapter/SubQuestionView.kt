/*
 * Builds one form-field view for a profile question, picking a layout by the exact value of its
 * helpText: text-like edits, date or time pickers, a single-choice spinner, multi-choice
 * checkboxes, or a blank layout when nothing matches. Each editable field gets an AnswerWatcher
 * that writes the field's text into the activity lead's answer map, keyed by question id. Picker
 * results, spinner picks and checkbox changes are all written into the edit texts, so every input
 * reaches the map through that watcher. Saved answers are read back from the same map when the
 * view is built. Choice questions build their child questions by creating nested SubQuestionView
 * instances, so the form can nest to any depth.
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
import androidx.appcompat.widget.AppCompatCheckBox
import app.binding.QuestionlayoutItemBlankBinding
import app.binding.SubQuestionListItemBinding
import app.binding.SubQuestionTextItemBinding
import app.binding.SubquestionLayoutDateItemBinding
import app.binding.SubquestionLayoutListItemBinding
import app.model.QuestionMaster
import app.model2.Answer
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.util.Calendar

/**
 * Each instance renders one question. The position passed in is handed to the watchers, and
 * styleIndex 0 or 1 makes the row background white.
 */
class SubQuestionView(var pdActivity : PDActivity, var profileQuestionMaster : QuestionMaster, var styleIndex : Int, var position : Int){

    /**
     * The three tags tell an AnswerWatcher which Answer fields to fill: defaultTag and dateTag
     * fill the answer, and timeTag fills the time.
     */
    var defaultTag = 0
    val timeTag = 1
    val dateTag = 2
    /**
     * Each call inflates a fresh binding and returns its root. The branch tests compare helpText
     * exactly and are case-sensitive, so a value such as "Date" falls through to the blank layout
     * at the end.
     */
    fun createView() : View{

        if(profileQuestionMaster.helpText == "text" || profileQuestionMaster.helpText == "numeric" || profileQuestionMaster.helpText == "percent"
        || profileQuestionMaster.helpText == "alphabets" || profileQuestionMaster.helpText == "alphanumeric" || profileQuestionMaster.helpText == "TextField"){
            val binding = SubQuestionTextItemBinding.inflate(LayoutInflater.from(pdActivity),null,false)


            // Any styleIndex other than 0 or 1 keeps the layout's own background.
            if(styleIndex==0 || styleIndex==1){
                binding.backgroundLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }

            val s = profileQuestionMaster.hint
            // A minCount of 1 marks the question as required. The hint gets a trailing "*" and
            // only that character is red. For the hint "Name", the text becomes "Name*" and the
            // span covers 4 to 5.
            if(profileQuestionMaster.minCount == 1) {
                val str1 = s + "*"
                val sb = SpannableStringBuilder(str1)
                // Change the color of "*" to red
                sb.setSpan(ForegroundColorSpan(Color.RED), s.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.questionText.text = sb
            }
            else{
                binding.questionText.text = profileQuestionMaster.hint
            }

            val ansWatcher = AnswerWatcher()
            ansWatcher.setPositionAndAnswer(position,defaultTag)


            // "TextField" passes the outer test but matches none of these branches, so it reaches
            // the last else and gets only the length filter.
            if(profileQuestionMaster.helpText.equals("text",true)){
                binding.edtAnswer.inputType = InputType.TYPE_CLASS_TEXT
                binding.edtAnswer.filters = arrayOf(InputFilter.LengthFilter(profileQuestionMaster.maxCount))
            }
            else if(profileQuestionMaster.helpText == "percent") {
                // Percent input goes through the helper's numeric-dot filter, capped at maxCount.
                AppUtils.helper.applyNumericDotFilter(binding.edtAnswer,profileQuestionMaster.maxCount,true)
            }
            else if(profileQuestionMaster.helpText.equals("numeric",true)){
                binding.edtAnswer.inputType = InputType.TYPE_CLASS_NUMBER
                binding.edtAnswer.filters = arrayOf(InputFilter.LengthFilter(profileQuestionMaster.maxCount))
            }
            else if(profileQuestionMaster.helpText.equals("alphabets",true)) {
                AppUtils.helper.applyNameFilter(binding.edtAnswer,profileQuestionMaster.maxCount,false)
            }
            else if(profileQuestionMaster.helpText.equals("alphanumeric",true)){
                AppUtils.helper.applyNameFilter(binding.edtAnswer,profileQuestionMaster.maxCount,true)
            }
            else{
                binding.edtAnswer.filters = arrayOf(InputFilter.LengthFilter(profileQuestionMaster.maxCount))
            }

            // The saved answer is set before the watcher is attached at the end of this branch.
            // Restoring the text therefore does not write back into the answer map.
            if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id)){
                binding.edtAnswer.setText(pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer())
            }
            else{
                binding.edtAnswer.setText("")
            }
            binding.edtAnswer.addTextChangedListener(ansWatcher)

            return binding.root

        }
        else if(profileQuestionMaster.helpText == "date" || profileQuestionMaster.helpText == "datetime" || profileQuestionMaster.helpText == "time"){
            val binding = SubquestionLayoutDateItemBinding.inflate(LayoutInflater.from(pdActivity),null,false)


            if(styleIndex==0 || styleIndex==1){
                binding.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }
            // One watcher per field. Both are attached before the saved values are restored
            // further down, so that restore passes through them and writes the same values back.
            val dwatcher = AnswerWatcher()
            val twatcher = AnswerWatcher()
            binding.edtDate.addTextChangedListener(dwatcher)
            binding.edtTime.addTextChangedListener(twatcher)

            val s = profileQuestionMaster.hint
            if(profileQuestionMaster.minCount == 1) {
                val str1 = s + "*"
                val sb = SpannableStringBuilder(str1)
                // Change the color of "*" to red
                sb.setSpan(ForegroundColorSpan(Color.RED), s.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.question.text = sb
            }
            else{
                binding.question.text = profileQuestionMaster.hint
            }

            // The outer test allows only these three values, so one of the cases always applies.
            when(profileQuestionMaster.helpText){
                "date" ->{
                    binding.edtTime.visibility = View.GONE
                    binding.edtDate.visibility = View.VISIBLE
                }
                "datetime" ->{
                    binding.edtTime.visibility = View.VISIBLE
                    binding.edtDate.visibility = View.VISIBLE
                }
                "time" ->{
                    binding.edtTime.visibility = View.VISIBLE
                    binding.edtDate.visibility = View.GONE
                }
            }

            // The date field's watcher fills the answer and the time field's watcher fills the
            // time.
            dwatcher.setPositionAndAnswer(position,dateTag)
            twatcher.setPositionAndAnswer(position,timeTag)

            binding.edtDate.setOnClickListener {
                val c = Calendar.getInstance()
                // This parses the "yyyy-MM-dd" text written by the picker below, so the dialog
                // opens on the current value. Calendar months are zero-based, hence the minus 1.
                // Text in any other format is caught, and the dialog then opens on today.
                if(binding.edtDate.text!!.length > 0){
                    val splitCal = binding.edtDate.text.toString().split("-")
                    try {
                        c.set(splitCal[0].toInt(), splitCal[1].toInt()-1, splitCal[2].toInt())
                    }
                    catch (e : Exception){e.printStackTrace()}

                }
                val datePickerDialog = DatePickerDialog(pdActivity,
                    { _, year, monthOfYear, dayOfMonth ->

                        pdActivity.window.decorView.clearFocus()

                        // Day and month are zero-padded to two digits. Day 7 gives "07", and
                        // monthOfYear 8 gives "09" because of the plus 1.
                        val eday = if (dayOfMonth<=9) "0$dayOfMonth" else "$dayOfMonth"
                        val emonth = if ((monthOfYear + 1)<=9) "0${monthOfYear + 1}" else "${monthOfYear + 1}"
                        val eyear = "$year"
                        binding.edtDate.setText("$eyear-$emonth-$eday")
                    }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)
                )
                datePickerDialog.show()
            }

            binding.edtTime.setOnClickListener {
                val c = Calendar.getInstance()
                // This restores the picker to the saved "HH:mm" text written at the end of the
                // time callback.
                if(binding.edtTime.text.toString().length > 0){
                    val splitT = binding.edtTime.text.toString().split(":")
                    c.set(Calendar.HOUR_OF_DAY,splitT[0].toInt())
                    c.set(Calendar.MINUTE,splitT[1].toInt())
                }

                // The final true opens the dialog in 24-hour mode, which matches the two-digit
                // hour format.
                val timePickerDialog = TimePickerDialog(
                    pdActivity,
                    { view, hourOfDay, minute ->
                        val h = if (hourOfDay<=9) "0$hourOfDay" else "$hourOfDay"
                        val m = if (minute<=9) "0$minute" else "$minute"
                        binding.edtTime.setText("$h:$m")

                    }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), true
                )
                timePickerDialog.show()
            }

            // For a datetime question, the date comes from the answer and the time comes from the
            // time field. For a time-only question, the watcher stores the time in both, so the
            // hidden date field receives the time as well.
            if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id)){
                binding.edtDate.setText(pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer())
                binding.edtTime.setText(pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getTime())
            }
            else{
                binding.edtDate.setText("")
                binding.edtTime.setText("")
            }

            return binding.root

        }
        else if(profileQuestionMaster.helpText == "list"){

            // Single choice: a spinner holds the options, and a read-only edit shows the chosen
            // one so the watcher can save it.
            val binding = SubquestionLayoutListItemBinding.inflate(LayoutInflater.from(pdActivity),null,false)

            if(styleIndex==0 || styleIndex==1){
                binding.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }





            if(profileQuestionMaster.minCount == 1) {
                val s = profileQuestionMaster.hint
                val str1 = s + "*"
                val sb = SpannableStringBuilder(str1)
                // Change the color of "*" to red
                sb.setSpan(ForegroundColorSpan(Color.RED), s.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.question.text = sb
            }
            else{
                binding.question.text = profileQuestionMaster.hint
            }



            // The watcher saves whatever the selection listener writes into edtAnswer.
            val dwatcher = AnswerWatcher()

            dwatcher.setPositionAndAnswer(position,defaultTag)
            binding.edtAnswer.addTextChangedListener(dwatcher)

            val adapter = ArrayAdapter(pdActivity,R.layout.spinner_tv,profileQuestionMaster.options_list)
            binding.spinner.adapter = adapter
            // Tapping the visible edit opens the spinner's dropdown.
            binding.edtAnswer.setOnClickListener {
                binding.spinner.performClick()
            }
            binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                // Setting the text saves the choice. The child container is emptied first, so
                // switching options does not stack up the children of earlier options. Each child
                // of the chosen option is built with styleIndex 1 and its index within the list as
                // its position.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, rowId: Long) {
                    pdActivity.window.decorView.clearFocus()
                    binding.edtAnswer.setText(profileQuestionMaster.options_list[pos])

                    // Now add child question if any
                    binding.layoutChildQuestions.removeAllViews()
                    if(profileQuestionMaster.children != null){
                        if(profileQuestionMaster.children!!.containsKey(profileQuestionMaster.options_list[pos])){
                            val list = profileQuestionMaster.children!![profileQuestionMaster.options_list[pos]]!!
                            println("SIZE  :::::::::::::: ${list.size}")
                            for(k in list.indices){

                                val child = list[k]
                                val subView = SubQuestionView(pdActivity,child,1,k)
                                val childView = subView.createView()
                                binding.layoutChildQuestions.addView(childView)

                            }
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }


            // The saved answer is looked up in the options, and setSelection re-runs the selection
            // listener, which restores both the text and the child questions. The early return
            // skips the clearing below.
            if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id)){
                val length = profileQuestionMaster.options_list.size
                if(pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer().length > 0 && length > 0){
                    binding.spinner.setSelection(
                        profileQuestionMaster.options_list.indexOf(
                            pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer()
                        ))
                    return binding.root
                }
            }
            binding.edtAnswer.setText("")
            binding.layoutChildQuestions.removeAllViews()
            return binding.root

        }
        else if(profileQuestionMaster.helpText == "list_multiple"){
            // Multiple choice: one checkbox per option, and the checked options are kept
            // comma-joined in edtAnswer.
            val binding = SubQuestionListItemBinding.inflate(LayoutInflater.from(pdActivity),null,false)

            if(styleIndex==0 || styleIndex==1){
                binding.bgLayout.setBackgroundColor(pdActivity.resources.getColor(R.color.white))
            }

            val dwatcher = AnswerWatcher()
            binding.edtAnswer.addTextChangedListener(dwatcher)
            dwatcher.setPositionAndAnswer(position,defaultTag)



            if(profileQuestionMaster.minCount == 1) {
                val s = profileQuestionMaster.hint
                val str1 = s + "*"
                val sb = SpannableStringBuilder(str1)
                // Change the color of "*" to red
                sb.setSpan(ForegroundColorSpan(Color.RED), s.length, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvQuestion.text = sb
            }
            else{
                binding.tvQuestion.text = profileQuestionMaster.hint
            }


            // Clearing first means a rebuild never leaves old checkboxes behind.
            binding.addOptions.removeAllViews()
            val count = profileQuestionMaster.options_list.size
            for (i in 0 until count)  {

                val box = AppCompatCheckBox(pdActivity)
                box.text = profileQuestionMaster.options_list[i]
                box.textSize = 15f
                // The checkbox id is its option index. Added to the question id, it tags the child
                // views of that option.
                box.id = i
                box.tag = binding.edtAnswer
                box.setOnCheckedChangeListener { button, isChecked ->
                    var text = binding.edtAnswer.text.toString()
                    val ans = button.text.toString()
                    if(isChecked) {
                        // Answers are stored comma-joined. Checking "B" when the text is "A" gives
                        // "A,B". An option already listed in the text is not added twice.
                        text = if (text.length > 0) {
                            if (!text.split(",").contains(ans))
                                "$text,$ans"
                            else
                                text
                        } else {
                            ans
                        }

                        // there can be children in case of select multiple questions also
                        if(profileQuestionMaster.children != null){
                            if(profileQuestionMaster.children!!.containsKey(ans)){
                                val list = profileQuestionMaster.children!![ans]!!
                                println("SIZE  :::::::::::::: ${list.size}")
                                for(k in list.indices) {
                                    val child = list[k]

                                    val subView = SubQuestionView(pdActivity, child, 0, k)
                                    val childView = subView.createView()
                                    // This id is what removeChildViews looks for when the box is
                                    // unchecked. For question id 40 and box id 2, the child views
                                    // get id 42.
                                    childView.id = profileQuestionMaster.id+button.id
                                    binding.layoutChildQuestions.addView(childView)
                                }
                            }
                        }

                    }
                    else{
                        // The option is taken out as a whole entry of the list. Unchecking "B" in
                        // "A,B,C" gives "A,C", unchecking "C" gives "A,B", and a lone "A" gives "".
                        if(text.contains(ans)) {
                            text = text.split(",").filter { it != ans }.joinToString(",")

                            // Remove child question if any
                            removeChildViews(binding.layoutChildQuestions, profileQuestionMaster.id+button.id)
                        }
                    }
                    // Writing the rebuilt text runs the watcher, which stores the new joined
                    // answer in the map.
                    binding.edtAnswer.setText(text)
                }

                var flag = false



                // Whole items of the saved comma-joined answer are matched.
                if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id) && pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer().split(",").contains(profileQuestionMaster.options_list[i]))
                    flag = true

                // isChecked is set after the listener is attached. A box restored as checked
                // therefore runs the listener, which adds its option to the text and builds its
                // child questions.
                box.isChecked = flag
                binding.addOptions.addView(box)
            }


            // The saved joined answer is set as the final text once all the boxes are built.
            if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id)){
                binding.edtAnswer.setText(pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!.getAnswer())
            }
            else{
                binding.edtAnswer.setText("")
                binding.layoutChildQuestions.removeAllViews()
            }
            return binding.root
        }

        // Any helpText not matched above gets an empty layout with no watcher, so nothing is saved
        // for it.
        return QuestionlayoutItemBlankBinding.inflate(LayoutInflater.from(pdActivity),null,false).root
    }

    /**
     * The loop walks backwards so that removing a child does not shift the indexes still to be
     * visited. Every child with the id is removed, which covers all the child questions added for
     * one option.
     */
    private fun removeChildViews(layout: ViewGroup, viewId: Int) {
        for (v in layout.childCount - 1 downTo 0) {
            if (layout.getChildAt(v).id == viewId) layout.removeViewAt(v)
        }
    }

    /**
     * It is an inner class so it can reach the enclosing question, activity and tag values. The
     * stored position is only logged. The saved Answer takes its position from the question
     * itself.
     */
    inner class AnswerWatcher : TextWatcher {
        var position = 0
        var answerTag = -1
        fun setPositionAndAnswer(p : Int,a : Int){
            position = p
            answerTag = a

            AppUtils.helper.logDebug("position : $p")
            AppUtils.helper.logDebug("ans : $a")

        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            AppUtils.helper.logDebug("S : $s")
            AppUtils.helper.logDebug("start : $start")
            AppUtils.helper.logDebug("before : $before")
            AppUtils.helper.logDebug("count : $count")
            AppUtils.helper.logDebug("position : $position")

            // A change notice with zero start, zero removed and zero added changes nothing. One
            // example is setting empty text on an empty field. It is skipped, so unanswered
            // questions do not get an empty Answer.
            if(start == 0 && before==0 && count==0)
                return
            // An existing Answer is taken from the map and changed in place. Otherwise a new one
            // is made and put into the map at the end of this method.
            val answer = if(pdActivity.lead.pdData().answerMap()!!.containsKey(profileQuestionMaster.id)) pdActivity.lead.pdData().answerMap()!![profileQuestionMaster.id]!!
            else Answer()
            // Surrounding spaces and control characters are trimmed from both ends. Date and
            // default fields fill the answer.
            if(answerTag==defaultTag || answerTag == dateTag)
                answer.setAnswer(s.toString().trim { it <= ' ' })
            else if(answerTag == timeTag) {
                if(profileQuestionMaster.helpText != "datetime")
                    answer.setAnswer(s.toString().trim { it <= ' ' })
                answer.setTime(s.toString().trim { it <= ' ' })
            }
            // The question's details are copied onto the Answer on every change, so a newly made
            // Answer is complete as soon as it is stored.
            answer.setPosition(profileQuestionMaster.position)
            answer.setHint(profileQuestionMaster.hint)
            answer.setQuestionId(profileQuestionMaster.id)
            answer.setQuestionText(profileQuestionMaster.questionText)
            answer.setFlags(profileQuestionMaster.flags)
            AppUtils.helper.logDebug("Answer Is : "+answer.getLabel()+" \n "+answer.getAnswer())
            val m = pdActivity.lead.pdData().answerMap()!!
            // For an Answer that was already in the map this puts back the same entry. For a new
            // one it adds the entry under the question id.
            m[profileQuestionMaster.id] = answer

        }

        override fun afterTextChanged(s: Editable?) {

        }

    }
}
