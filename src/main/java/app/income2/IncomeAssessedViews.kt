package app.income2

import android.widget.LinearLayout
import android.widget.RadioButton
import app.binding.FragmentPurchaseCostBinding
import app.binding.IncomeAssessedBinding
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/**
 * The applicant's assessed income screen and its cost rows reach the views of IncomeAssessedBinding
 * and FragmentPurchaseCostBinding under short names; these are those names for the bindings'
 * layout-id fields (the co-applicant twin, app.income.IncomeAssessedFragment, uses the field names).
 */
val IncomeAssessedBinding.C: MaterialCheckBox get() = cbOption2
val IncomeAssessedBinding.D: RadioButton get() = rbWorkingDays25
val IncomeAssessedBinding.E: RadioButton get() = rbWorkingDays1
val IncomeAssessedBinding.F: RadioButton get() = rbWorkingDays4
val IncomeAssessedBinding.G: RadioButton get() = rbProfitNo
val IncomeAssessedBinding.H: RadioButton get() = rbProfitYes
val IncomeAssessedBinding.I: RadioButton get() = rbOptional
val IncomeAssessedBinding.J: RadioButton get() = rbNoOptional
val IncomeAssessedBinding.K: RadioButton get() = rbPurchaseDays25
val IncomeAssessedBinding.L: RadioButton get() = rbPurchaseDays1
val IncomeAssessedBinding.M: RadioButton get() = rbPurchaseDays4
val IncomeAssessedBinding.N: TextInputLayout get() = tilBankingAverage
val IncomeAssessedBinding.O: TextInputLayout get() = tilBillBusinessRecords
val IncomeAssessedBinding.P: TextInputLayout get() = tilDailyAmount
val IncomeAssessedBinding.Q: TextInputLayout get() = tilInvestment
val IncomeAssessedBinding.R: TextInputLayout get() = tilInvestmentInMachinery
val IncomeAssessedBinding.S: TextInputLayout get() = tilJustificationForIncomeGap
val IncomeAssessedBinding.T: TextInputLayout get() = tilMarginSimilarBuisness
val IncomeAssessedBinding.U: TextInputLayout get() = tilMoneyRollingInMarket
val IncomeAssessedBinding.V: TextInputLayout get() = tilNoOfWorkingDays
val IncomeAssessedBinding.W: TextInputLayout get() = tilOtherAssets
val IncomeAssessedBinding.X: TextInputLayout get() = tilPurchaceNoDailyAmount
val IncomeAssessedBinding.Y: TextInputLayout get() = tilPurchaceNoOfWorkingDays
val IncomeAssessedBinding.Z: LinearLayout get() = optionalSection
val IncomeAssessedBinding.a0: MaterialTextView get() = optionsError
val IncomeAssessedBinding.b: MaterialCheckBox get() = cbOption1
val IncomeAssessedBinding.b0: MaterialTextView get() = tvContinue
val IncomeAssessedBinding.c0: MaterialTextView get() = profitError
val IncomeAssessedBinding.d0: MaterialTextView get() = tvProfitMargin
val IncomeAssessedBinding.e0: MaterialTextView get() = tvIncomeGap
val IncomeAssessedBinding.f0: MaterialTextView get() = tvTotalIncome
val IncomeAssessedBinding.g0: MaterialTextView get() = tvPurchaseTotal
val IncomeAssessedBinding.i: TextInputEditText get() = etBankingAverage
val IncomeAssessedBinding.j: TextInputEditText get() = etBillBusinessRecords
val IncomeAssessedBinding.k: TextInputEditText get() = etDailyAmount
val IncomeAssessedBinding.l: TextInputEditText get() = etInvestment
val IncomeAssessedBinding.m: TextInputEditText get() = etInvestmentInMachinery
val IncomeAssessedBinding.n: TextInputEditText get() = etJustificationIncomeGap
val IncomeAssessedBinding.o: TextInputEditText get() = etMarginSimilarBusiness
val IncomeAssessedBinding.p: TextInputEditText get() = etMoneyRollingInMarket
val IncomeAssessedBinding.q: TextInputEditText get() = etNoOfWorkingDays
val IncomeAssessedBinding.r: TextInputEditText get() = etOtherAssets
val IncomeAssessedBinding.s: TextInputEditText get() = etPurchaceNoOfWorkingDays
val IncomeAssessedBinding.t: TextInputEditText get() = etPurchaseDailyAmount
val IncomeAssessedBinding.u: TextInputEditText get() = etOptionalText
val IncomeAssessedBinding.v: LinearLayout get() = costContainer
val FragmentPurchaseCostBinding.c: TextInputEditText get() = indirectCostInput
val FragmentPurchaseCostBinding.b: TextInputEditText get() = indirectAmountInput
