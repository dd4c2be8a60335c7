/*
 * Top-level extension properties that map readable names to the layout-id fields of
 * TallaLixBinding. Each getter returns the binding's field on every read and keeps no state of its
 * own, so it always yields the views of the binding it is called on. Each declared type fixes the
 * view's class, so if the layout changes a view's type, the build fails here rather than at the
 * callers. The properties are public, so screens in other packages reach them by importing them.
 */
package app.tallalix

import app.binding.TallaLixBinding
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import android.widget.LinearLayout
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner

/**
 * The cash flow screens (app.tallalix and tallalix) name the views of TallaLixBinding by what
 * they hold; these are those names for the binding's layout-id fields.
 */
val TallaLixBinding.averageBillingPerCustomer1: TextInputEditText get() = etAverageBillingPerCustomer1
/**
 * Most inputs come in pairs with the suffixes 1 and 2. Each name keeps the suffix of its id, so
 * the two fields of a pair stay distinct.
 */
val TallaLixBinding.averageBillingPerCustomer2: TextInputEditText get() = etAverageBillingPerCustomer2
val TallaLixBinding.averageFootfallPerDay1: TextInputEditText get() = etAverageFootfallPerDay1
val TallaLixBinding.averageFootfallPerDay2: TextInputEditText get() = etAverageFootfallPerDay2
val TallaLixBinding.averageInvoiceRecorded1: TextInputEditText get() = etAverageInvoiceRecorded1
val TallaLixBinding.averageInvoiceRecorded2: TextInputEditText get() = etAverageInvoiceRecorded2
val TallaLixBinding.averageSalePrice1: TextInputEditText get() = etAverageSalePrice1
val TallaLixBinding.averageSalePrice2: TextInputEditText get() = etAverageSalePrice2
/**
 * billRecordBasedLayout, footfallBasedLayout and unitBasedLayout are three LinearLayout groups,
 * each with its own fields. These getters only return the groups and never change whether they are
 * visible.
 */
val TallaLixBinding.billRecordBasedLayout: LinearLayout get() = llBillRecordBased
/**
 * This is a MaterialTextView, not a button, so a tap on it does something only once a click
 * listener is set on it.
 */
val TallaLixBinding.continueText: MaterialTextView get() = tvContinue
val TallaLixBinding.dailySales1: TextInputEditText get() = etDailySales1
val TallaLixBinding.dailySales2: TextInputEditText get() = etDailySales2
val TallaLixBinding.daysOfOperation1: TextInputEditText get() = etDaysOfOperation1
val TallaLixBinding.daysOfOperation2: TextInputEditText get() = etDaysOfOperation2
val TallaLixBinding.electricity1: TextInputEditText get() = etElectricity1
val TallaLixBinding.electricity2: TextInputEditText get() = etElectricity2
val TallaLixBinding.expMargin1: TextInputEditText get() = etExpMargin1
val TallaLixBinding.expMargin2: TextInputEditText get() = etExpMargin2
val TallaLixBinding.expNotesOnAssessment1: TextInputEditText get() = etExpNotesOnAssessment1
val TallaLixBinding.expNotesOnAssessment2: TextInputEditText get() = etExpNotesOnAssessment2
val TallaLixBinding.expRent1: TextInputEditText get() = etExpRent1
val TallaLixBinding.expRent2: TextInputEditText get() = etExpRent2
/**
 * expenseCard and incomeCard are MaterialCardView containers. Their names drop the cv prefix, just
 * as the other names drop et, ll, tv and sp.
 */
val TallaLixBinding.expenseCard: MaterialCardView get() = cvExpense
val TallaLixBinding.footfallBasedLayout: LinearLayout get() = llFootfallBased
val TallaLixBinding.grossProfit1: TextInputEditText get() = etGrossProfit1
val TallaLixBinding.grossProfit2: TextInputEditText get() = etGrossProfit2
val TallaLixBinding.highestInvoiceRecorded1: TextInputEditText get() = etHighestInvoiceRecorded1
val TallaLixBinding.highestInvoiceRecorded2: TextInputEditText get() = etHighestInvoiceRecorded2
val TallaLixBinding.incomeCard: MaterialCardView get() = cvIncome
val TallaLixBinding.lowestInvoiceRecorded1: TextInputEditText get() = etLowestInvoiceRecorded1
val TallaLixBinding.lowestInvoiceRecorded2: TextInputEditText get() = etLowestInvoiceRecorded2
val TallaLixBinding.margin1: TextInputEditText get() = etMargin1
val TallaLixBinding.margin2: TextInputEditText get() = etMargin2
val TallaLixBinding.monthlyExp1: TextInputEditText get() = etMonthlyExp1
val TallaLixBinding.monthlyExp2: TextInputEditText get() = etMonthlyExp2
val TallaLixBinding.monthlySales1: TextInputEditText get() = etMonthlySales1
val TallaLixBinding.monthlySales2: TextInputEditText get() = etMonthlySales2
val TallaLixBinding.netProfit1: TextInputEditText get() = etNetProfit1
val TallaLixBinding.netProfit2: TextInputEditText get() = etNetProfit2
val TallaLixBinding.noOfUnits1: TextInputEditText get() = etNoOfUnits1
val TallaLixBinding.noOfUnits2: TextInputEditText get() = etNoOfUnits2
val TallaLixBinding.notesOnAssessment1: TextInputEditText get() = etNotesOnAssessment1
val TallaLixBinding.notesOnAssessment2: TextInputEditText get() = etNotesOnAssessment2
val TallaLixBinding.otherExp1: TextInputEditText get() = etOtherExp1
val TallaLixBinding.otherExp2: TextInputEditText get() = etOtherExp2
val TallaLixBinding.purchasesOfRowMaterial1: TextInputEditText get() = etPurchasesOfRowMaterial1
val TallaLixBinding.purchasesOfRowMaterial2: TextInputEditText get() = etPurchasesOfRowMaterial2
/**
 * purpose is a text field and purposeSpinner is a CustomSpinner. They are two separate views in
 * the binding, and each has its own name here.
 */
val TallaLixBinding.purpose: TextInputEditText get() = etPurpose
val TallaLixBinding.purposeSpinner: CustomSpinner get() = spPurpose
val TallaLixBinding.totalBillingPerDay1: TextInputEditText get() = etTotalBillingPerDay1
val TallaLixBinding.totalBillingPerDay2: TextInputEditText get() = etTotalBillingPerDay2
val TallaLixBinding.unitBasedLayout: LinearLayout get() = llUnitBased
val TallaLixBinding.wages1: TextInputEditText get() = etWages1
val TallaLixBinding.wages2: TextInputEditText get() = etWages2
