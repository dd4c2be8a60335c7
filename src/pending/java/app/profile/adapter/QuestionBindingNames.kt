package app.profile.adapter

import app.binding.QuestionlayoutItemDatetimeBinding
import app.binding.QuestionlayoutItemListBinding
import app.binding.QuestionlayoutItemListMultipleBinding
import app.binding.SubQuestionTextItemBinding
import app.model.QuestionMaster

// The names the applicant's question rows use for the question layouts' views and a question's options.
val QuestionlayoutItemListBinding.answer get() = answerEdit
val QuestionlayoutItemListMultipleBinding.answer get() = answerEdit
val QuestionlayoutItemDatetimeBinding.date get() = dateInput
val QuestionlayoutItemDatetimeBinding.time get() = timeInput
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
val QuestionMaster.options_list: List<String> get() = answers
