package app.profile

import app.binding.ProfileQuestionsBinding

// The names ProfileQuestionFragment uses for the views of the profile questions layout.
val ProfileQuestionsBinding.continueButton get() = tvContinue
val ProfileQuestionsBinding.questionList get() = rvProfileQuestion
val ProfileQuestionsBinding.footer get() = llFooter
