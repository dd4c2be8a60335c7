package app.pd.question

import app.binding.SubQuestionTextItemBinding
import app.model.QuestionSet
import app.model2.Answer
import app.model2.CustomerBasicInfo
import app.model2.Report

// The names the property question rows use: the answer field of a text question, a question's
// options, the applicant (customer) and its property answers (answerMap), and the fields of one
// answer as the draft writes them (answer, time, subQuestionId, category, question).
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
val QuestionSet.optionList: List<String> get() = answers
val Report.customer: CustomerBasicInfo get() = customerBasicInfo
val CustomerBasicInfo.answerMap: HashMap<Int, Answer> get() = propertyAnswers
var Answer.answerText: String get() = answer; set(value) { answer = value }
var Answer.answerTime: String get() = time; set(value) { time = value }
var Answer.sectionId: Int get() = subQuestionId; set(value) { subQuestionId = value }
var Answer.helpText: String get() = category; set(value) { category = value }
var Answer.questionText: String get() = question; set(value) { question = value }
