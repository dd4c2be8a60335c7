package app.profile2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.ProfileQuestionsBinding
import app.profile.adapter.ProfileQuestionAdapter
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The applicant's profile questions, shown after the profile choice. ProfileQuestionAdapter writes
 * each answer into the applicant's profile answers as it is typed; continue goes back to the
 * personal details hub.
 */
class ApplicantQuestionFragment : BaseFragment() {
    lateinit var profileBinding: ProfileQuestionsBinding
    lateinit var pdActivity: PDActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        profileBinding = ProfileQuestionsBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.applicant_profile_question)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        // The tree is built once per profile and kept on the applicant.
        if (pdActivity.lead.customerBasicInfo.profileQuestions == null) {
            pdActivity.lead.customerBasicInfo.profileQuestions =
                pdActivity.buildProfileQuestionTree(pdActivity.lead.customerBasicInfo, false)
        }
        profileBinding.rvProfileQuestion.layoutManager = LinearLayoutManager(pdActivity)
        profileBinding.rvProfileQuestion.adapter =
            ProfileQuestionAdapter(pdActivity, pdActivity.lead.customerBasicInfo.profileQuestions!!)

        profileBinding.tvContinue.setOnClickListener {
            pdActivity.goToNextStep(null)
        }
    }
}
