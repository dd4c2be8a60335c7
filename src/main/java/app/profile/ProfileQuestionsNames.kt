package app.profile

import app.binding.ProfileQuestionsBinding
import app.model.QuestionMaster
import app.model2.CoApplicant
import app.model2.CustomerBasicInfo
import app.model2.Report

// The names ProfileQuestionFragment uses for the views of the profile questions layout.
val ProfileQuestionsBinding.continueButton get() = tvContinue
val ProfileQuestionsBinding.questionList get() = rvProfileQuestion
val ProfileQuestionsBinding.footer get() = llFooter

// The names ProfileQuestionFragment uses for the co-applicant being edited: the co-applicants
// (sheets) at current_pos_coapplicant, their details (question), the profile chosen for them
// (code / title: the profile's name, description: its details, group: the group's name, display:
// the industry's name), their occupation (questionType) and their question tree (questionMasters).
val Report.sheets: ArrayList<CoApplicant> get() = coApplicants
val Report.current_pos_coapplicant: Int get() = currentCoApplicantIndex
val CoApplicant.question: CustomerBasicInfo get() = customerBasicInfo
val CustomerBasicInfo.code: String get() = profileValue
val CustomerBasicInfo.title: String get() = profileValue
val CustomerBasicInfo.description: String get() = profile
val CustomerBasicInfo.group: String get() = profileGroupValue
val CustomerBasicInfo.display: String get() = industryValue
val CustomerBasicInfo.questionType: Int get() = occupation
var CustomerBasicInfo.questionMasters: ArrayList<QuestionMaster>?
    get() = profileQuestions
    set(value) { profileQuestions = value }
