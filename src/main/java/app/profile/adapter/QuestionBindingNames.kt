package app.profile.adapter

import app.binding.QuestionlayoutItemDatetimeBinding
import app.binding.QuestionlayoutItemListBinding
import app.binding.QuestionlayoutItemListMultipleBinding
import app.binding.SubQuestionTextItemBinding
import app.model.QuestionMaster
import app.model2.Answer
import app.model2.CustomerBasicInfo
import app.model2.Report

// The names the applicant's question rows use for the question layouts' views and a question's options.
val QuestionlayoutItemListBinding.answer get() = answerEdit
val QuestionlayoutItemListMultipleBinding.answer get() = answerEdit
val QuestionlayoutItemDatetimeBinding.date get() = dateInput
val QuestionlayoutItemDatetimeBinding.time get() = timeInput
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
val QuestionMaster.options_list: List<String> get() = answers

// The names they use for the applicant's profile answers (applicantRecord.answers, pdData().answerMap()),
// the profile that picks the questions (applicantId = profile id, leadId = profile group id), and the
// fields of one answer as the draft writes them (id, orderValue, category, question).
val Report.applicantRecord: CustomerBasicInfo get() = customerBasicInfo
fun Report.pdData(): CustomerBasicInfo = customerBasicInfo
val CustomerBasicInfo.answers: HashMap<Int, Answer> get() = profileAnswers
fun CustomerBasicInfo.answerMap(): HashMap<Int, Answer> = profileAnswers
val CustomerBasicInfo.applicantId: Int get() = profileId
val CustomerBasicInfo.leadId: Int get() = profileGroupId
var Answer.hint: String get() = category; set(value) { category = value }
var Answer.questionText: String get() = question; set(value) { question = value }
@JvmName("setPositionOf") fun Answer.setPosition(position: Int) { orderValue = position }
@JvmName("setHintOf") fun Answer.setHint(hint: String) { category = hint }
@JvmName("setQuestionIdOf") fun Answer.setQuestionId(id: Int) { this.id = id }
@JvmName("setQuestionTextOf") fun Answer.setQuestionText(text: String) { question = text }
@JvmName("getLabelOf") fun Answer.getLabel(): String = question
