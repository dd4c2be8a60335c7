/*
 * Shows the question list of the co-applicant sheet selected by `current_pos_coapplicant` on the
 * host `PDActivity`, and sends the footer tap to a salary, income or next screen depending on that
 * question's type. `onCreateView` only inflates the binding. `onViewCreated` then binds the
 * activity, sets the header, next-button and label state, and calls `bindProfileView`.
 * `bindProfileView` builds the question tree once, caches it on the question, and hands that list
 * to `ProfileFormAdapter`. All data is read from and written back to the activity's `lead`, so the
 * fragment works only inside a `PDActivity`.
 */
package app.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.ProfileQuestionsBinding
import app.model.QuestionMaster
import app.util.AppHelper
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

class ProfileQuestionFragment : BaseFragment(), View.OnClickListener {
    lateinit var profileBinding: ProfileQuestionsBinding
    lateinit var pdActivity: PDActivity
    lateinit var profileQuestionAdapter: ProfileFormAdapter
    private var profileName = ""


    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        profileBinding = ProfileQuestionsBinding.inflate(inflater, container, false)
        return profileBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment is hosted by any activity other than `PDActivity`, and
        // every later step depends on this field.
        pdActivity = context as PDActivity

        pdActivity.showErrorText(R.string.coapp_profile_question)

        // Joins `code` and `description` with a space, so when both are empty the result is `" "`.
        // `isBlank` below treats that as blank and shows no label.
        profileName = pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.code + " " + pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.description

        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE);
        if (!profileName.isBlank())
            pdActivity.showLabel(profileName)

        bindProfileView()
    }


    fun bindProfileView() {
        AppHelper.logDebug("Profile " + pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.title)
        AppHelper.logDebug("Profile Group" + pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.group)
        AppHelper.logDebug("Profile Display" + pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.display)


        // Types 6 and 5 get the salary caption and types 4 and 1 get the income caption. Any other
        // type keeps whatever text the layout defines.
        if (pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionType == 6 || pdActivity.lead.sheets.get(
                pdActivity.lead.current_pos_coapplicant
            ).question.questionType == 5
        ) {
            profileBinding.continueButton.text = "CONTINUE TO SALARY DETAILS"
        } else if (pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionType == 4 || pdActivity.lead.sheets.get(
                pdActivity.lead.current_pos_coapplicant
            ).question.questionType == 1
        ) {
            profileBinding.continueButton.text = "CONTINUE TO INCOME SCREEN"
        }

        // The tree is built only while `questionMasters` is null and is then stored on the
        // question. Returning to this screen reuses the same list instead of rebuilding it.
        if (pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionMasters == null) {
            pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionMasters =
                pdActivity.buildProfileQuestionTree(
                    pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question,
                    true
                )
        }

        // The `!!` relies on the assignment above having left a non-null list; this local is used
        // only for the size log.
        val questionMasterlist: ArrayList<QuestionMaster> = pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionMasters!!


        AppHelper.logDebug("Question Master Fragment " + questionMasterlist.size);

        profileBinding.questionList.layoutManager = LinearLayoutManager(pdActivity)
        // The adapter receives the list held on the question itself rather than a copy made here.
        profileQuestionAdapter =
            ProfileFormAdapter(
                pdActivity,
                pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionMasters!!
            )
        profileBinding.questionList.adapter = profileQuestionAdapter

        // The type is checked again at click time with the same grouping as the caption, so the
        // button text and its destination match.
        profileBinding.footer.setOnClickListener {
            if (pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionType == 6 || pdActivity.lead.sheets.get(
                    pdActivity.lead.current_pos_coapplicant
                ).question.questionType == 5
            ) {
                // The salary step is reset to 1 before the salary details screen opens.
                pdActivity.setSalaryStep(1)
                pdActivity.openSalaryDetails(null)
            } else if (pdActivity.lead.sheets.get(pdActivity.lead.current_pos_coapplicant).question.questionType == 4 || pdActivity.lead.sheets.get(
                    pdActivity.lead.current_pos_coapplicant
                ).question.questionType == 1
            ) {
                pdActivity.openIncomeScreen(null)
            } else {
                // Types other than 6, 5, 4 and 1 fall through to the generic next screen.
                pdActivity.openNextScreen(null)
            }
        }
    }

    override fun onClick(v: View?) {
        TODO("Not yet implemented")
    }


}
