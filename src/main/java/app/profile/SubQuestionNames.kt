package app.profile

import app.binding.SubQuestionTextItemBinding
import app.model2.Answer
import app.model2.CoApplicant
import app.model2.CustomerBasicInfo

// The names the co-applicant's question rows use: the answer field of a text question, the
// co-applicant's profile answers (applicantRecord.answerMap), and the fields of one answer as the
// draft writes them (orderValue, category, question).
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
val CoApplicant.applicantRecord: CustomerBasicInfo get() = customerBasicInfo
val CustomerBasicInfo.answerMap: HashMap<Int, Answer> get() = profileAnswers
fun Answer.setPosition(position: Int) { orderValue = position }
fun Answer.setHint(hint: String) { category = hint }
fun Answer.setQuestionText(text: String) { question = text }
