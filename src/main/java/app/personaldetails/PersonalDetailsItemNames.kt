package app.personaldetails

import app.binding.PersonalDetailsItemBinding
import app.model.QuestionMaster
import app.model2.Anchor
import app.model2.CustomerBasicInfo
import app.model2.Item
import app.model2.Report

// The names PersonalDetailsFragment uses for the views of the applicant's row.
val PersonalDetailsItemBinding.ivDocument get() = documentIcon
val PersonalDetailsItemBinding.ivAddress get() = addressIcon
val PersonalDetailsItemBinding.ivIncome get() = incomeIcon
val PersonalDetailsItemBinding.ivObligation get() = obligationIcon
val PersonalDetailsItemBinding.ivProfile get() = profileIcon
val PersonalDetailsItemBinding.tvDocument get() = documentText
val PersonalDetailsItemBinding.tvAddress get() = addressText
val PersonalDetailsItemBinding.tvIncome get() = incomeText
val PersonalDetailsItemBinding.tvObligation get() = obligationText
val PersonalDetailsItemBinding.tvProfile get() = profileText
val PersonalDetailsItemBinding.tvType get() = categoryText
val PersonalDetailsItemBinding.tvCustomerName get() = applicantName
val PersonalDetailsItemBinding.tvOccupation get() = occupationType
val PersonalDetailsItemBinding.ivMajorIncome get() = applicantMiStar
val PersonalDetailsItemBinding.tvExperience get() = applicantYear
val PersonalDetailsItemBinding.ivPhoto get() = profileImage
val PersonalDetailsItemBinding.cbIncomeConsider get() = incomeConsiderCheckBox
val PersonalDetailsItemBinding.cbPropertyOwner get() = propertyOwnerCheckBox
val PersonalDetailsItemBinding.llyMapview get() = mapViewLayout
// The sections shown once the applicant's income is considered.
val PersonalDetailsItemBinding.layoutIncomeConsider get() = layoutSubSteps

// The names PersonalDetailsFragment uses for the applicant's part of the lead.
var CustomerBasicInfo.questionMasters: ArrayList<QuestionMaster>?
    get() = profileQuestions
    set(value) { profileQuestions = value }
// "1" for an individual, as the draft's new_applicant_category.
val Report.customerType: String get() = name
// "Individual" or an organisation, as the draft's applicant_category_value.
val Report.leadCategory: String get() = label
val Report.individualPhotos: Anchor get() = primary
val Report.organizationPhotos: Anchor get() = front
val Report.photoPath: Anchor get() = primary
// The applicant's captured documents, which the document tick checks.
val Report.kycLeads: ArrayList<Item> get() = items

// Redraws the co-applicant rows.
fun CoApplicantAdapter.refreshList() = notifyDataSetChanged()
