package app.profile

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.model.QuestionMaster
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The co-applicant's profile questions: each row is the view SubQuestionView builds for one
 * question, bound to the current co-applicant's answers.
 */
class ProfileFormAdapter(
    val pdActivity: PDActivity,
    val questions: ArrayList<QuestionMaster>
) : RecyclerView.Adapter<ProfileFormAdapter.QuestionHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionHolder {
        val row = FrameLayout(parent.context)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return QuestionHolder(row)
    }

    override fun onBindViewHolder(holder: QuestionHolder, position: Int) {
        // Rows hold their own watchers, so they are not recycled into another question.
        holder.setIsRecyclable(false)
        holder.row.removeAllViews()
        holder.row.addView(SubQuestionView(pdActivity, questions[position], 0, position).buildView())
    }

    override fun getItemCount(): Int = questions.size

    class QuestionHolder(val row: FrameLayout) : RecyclerView.ViewHolder(row)
}
