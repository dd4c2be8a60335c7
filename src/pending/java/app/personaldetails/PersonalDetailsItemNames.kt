package app.personaldetails

import app.binding.PersonalDetailsItemBinding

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
