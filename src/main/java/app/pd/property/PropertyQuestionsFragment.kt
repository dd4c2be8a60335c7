/*
 * Shows the lead's property question tree and builds it through PDActivity only when the lead has
 * none. The tree and its answers therefore persist across visits until PropertyDetailsFragment
 * sets them to null on a change of property type. Each list row is a bare FrameLayout that gets a
 * newly built PropertyQuestionView on every bind.
 */
package app.pd.property

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.binding.PropertyQuestionsFragmentBinding
import app.model.QuestionSet
import app.pd.question.PropertyQuestionView
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The property questions of the lead's property type, one PropertyQuestionView row each; the rows
 * write the answers into lead.customerBasicInfo.propertyAnswers. Continue syncs the lead and goes
 * back to the step screen.
 */
class PropertyQuestionsFragment : BaseFragment() {
    lateinit var binding: PropertyQuestionsFragmentBinding
    lateinit var pdActivity: PDActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PropertyQuestionsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.property_questions)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        // A null tree means either no tree was built yet or the property type changed. Otherwise
        // the stored tree and its answers are reused.
        if (pdActivity.lead.customerBasicInfo.propertyQuestions == null) {
            pdActivity.lead.customerBasicInfo.propertyQuestions =
                pdActivity.buildPropertyQuestionTree(pdActivity.lead.customerBasicInfo, pdActivity.lead)
        }
        val questions = pdActivity.lead.customerBasicInfo.propertyQuestions!!
        binding.profileQuestions.layoutManager = LinearLayoutManager(pdActivity)
        binding.profileQuestions.adapter = QuestionAdapter(questions)

        binding.continueText.setOnClickListener {
            // Syncing before leaving sends the answers that the rows wrote into the lead.
            AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
            pdActivity.openStepScreen(null)
        }
    }

    inner class QuestionAdapter(val questions: ArrayList<QuestionSet>) : RecyclerView.Adapter<QuestionAdapter.Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val row = FrameLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return Holder(row)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The holder is marked not recyclable and emptied before the new view is added, so a
            // row never shows another position's question view.
            holder.setIsRecyclable(false)
            holder.row.removeAllViews()
            holder.row.addView(PropertyQuestionView(pdActivity, questions[position], 0, position).buildView())
        }

        override fun getItemCount(): Int = questions.size

        inner class Holder(val row: FrameLayout) : RecyclerView.ViewHolder(row)
    }
}
