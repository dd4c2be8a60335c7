/*
 * Gives the step screen readable names for the views of StepScreenBinding. Each name is a getter
 * that reads the binding's field on every access and stores nothing, so it always returns the view
 * of the binding it is called on.
 */
package app.stepscreen

import app.binding.StepScreenBinding

// The step screen's names for the views of step_screen; StepScreenBinding names them by their ids.
internal val StepScreenBinding.dealIdText get() = tvDealIdSteps
internal val StepScreenBinding.loginDateText get() = tvLoginDateSteps
/**
 * appBar changes only the casing of the id name; its type is whatever the binding declares for
 * that field.
 */
internal val StepScreenBinding.appBar get() = appbar
internal val StepScreenBinding.customerNameText get() = tvCustNameSteps
internal val StepScreenBinding.loanRequestAmountText get() = tvLoanReqAmntSteps
internal val StepScreenBinding.requestedRoiText get() = tvRequestedRoiSteps
internal val StepScreenBinding.requestedTenureText get() = tvRequestedTenureSteps
internal val StepScreenBinding.loanPurposeText get() = tvPurposeOfLoanSteps
internal val StepScreenBinding.productText get() = tvProduucytSteps
internal val StepScreenBinding.schemeText get() = tvSchemeSteps
internal val StepScreenBinding.saveToDraftText get() = tvSaveToDraft
internal val StepScreenBinding.saveToDraftLayout get() = llySaveToDraft
internal val StepScreenBinding.viewPdSheetText get() = tvViewPdSheet
internal val StepScreenBinding.showCaseDetailsText get() = tvShowCaseDetails
internal val StepScreenBinding.whiteRoundLayout get() = llyWhiteRound
/**
 * These are internal, so the names can be used only inside this module.
 */
internal val StepScreenBinding.stepRecycler get() = rvStepRecycler
