package app.profile

import app.binding.SubQuestionTextItemBinding

// The name the co-applicant's question rows use for the answer field of a text question.
val SubQuestionTextItemBinding.edtAnswer get() = answerInput
