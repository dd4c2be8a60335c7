package app.pd.question

import app.binding.SubQuestionTextItemBinding
import app.model.QuestionSet

// The names the property question rows use for the answer field of a text question and a question's options.
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
val QuestionSet.optionList: List<String> get() = answers
