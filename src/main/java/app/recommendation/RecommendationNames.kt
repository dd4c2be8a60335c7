/*
 * Gives the recommendation screen short names for its layout views and for the Report fields it
 * reads and writes, each a plain pass-through with no logic of its own.
 */
package app.recommendation

import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecommendationFragmentBinding
import app.model2.CoApplicant
import app.model2.Report
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner

// The recommendation screen's names for the views of reccomendation_fragment and for the parts of
// the lead that the draft's YourRecommendation carries. Option A is the overall decision
// (decisiontaken, selectedtxt_id, selectedtxt_remark), option B the applicant's
// (applicant_decisiontaken, ...), and each co-applicant has its own row in rvCoAppDecision.

internal val RecommendationFragmentBinding.radioA: RadioButton get() = rbRecommended
internal val RecommendationFragmentBinding.radioRejectA: RadioButton get() = rbRejected
internal val RecommendationFragmentBinding.radioB: RadioButton get() = rbAppRecommended
internal val RecommendationFragmentBinding.radioRejectB: RadioButton get() = rbAppRejected
/**
 * cardA and cardB stand for the views cdRemark and cdAppRemark, and cardAReason and cardReasonB
 * for the reason input layouts of each option.
 */
internal val RecommendationFragmentBinding.cardA: View get() = cdRemark
internal val RecommendationFragmentBinding.cardB: View get() = cdAppRemark
internal val RecommendationFragmentBinding.cardAReason: View get() = tilSelectReason
internal val RecommendationFragmentBinding.cardReasonB: View get() = tilAppSelectReason
internal val RecommendationFragmentBinding.txtApprovedAmount: EditText get() = edtRemarks
internal val RecommendationFragmentBinding.txtAmountB: EditText get() = edtAppRemarks
internal val RecommendationFragmentBinding.txtReasonA: EditText get() = edtSelectReason
internal val RecommendationFragmentBinding.txtReasonB: EditText get() = edtAppSelectReason
/**
 * The reason pickers are CustomSpinner views, one per option.
 */
internal val RecommendationFragmentBinding.spinnerProposedReasonA: CustomSpinner get() = selectReasonSpinner
internal val RecommendationFragmentBinding.spinnerProposedReasonB: CustomSpinner get() = selectAppReasonSpinner
internal val RecommendationFragmentBinding.txtRecommendDate: EditText get() = date
/**
 * rvIndirectCost is the co-applicant row list, rvCoAppDecision.
 */
internal val RecommendationFragmentBinding.rvIndirectCost: RecyclerView get() = rvCoAppDecision
/**
 * The submit action is the footer view llyFooter, typed here as a plain View.
 */
internal val RecommendationFragmentBinding.btnSumbitRecommendation: View get() = llyFooter

/**
 * Each var below reads and writes one Report field, so a value set through optionAStatus is the
 * one later read from suffix. Option A uses suffix, revision and prefix; option B uses summary,
 * sequence and extra.
 */
internal var Report.optionAStatus: String
    get() = suffix
    set(value) { suffix = value }
internal var Report.optionAReasonId: Int
    get() = revision
    set(value) { revision = value }
internal var Report.optionAAmount: String
    get() = prefix
    set(value) { prefix = value }
internal var Report.optionBStatus: String
    get() = summary
    set(value) { summary = value }
internal var Report.optionBReasonId: Int
    get() = sequence
    set(value) { sequence = value }
internal var Report.optionBAmount: String
    get() = extra
    set(value) { extra = value }
/**
 * The recommendation date is kept in token and can be set, while the assigned date, read from
 * comment, is read-only.
 */
internal var Report.recommendationDate: String
    get() = token
    set(value) { token = value }
internal val Report.assignedDate: String get() = comment
/**
 * This is the same list that Report.coApplicants returns.
 */
internal val Report.indirectCosts: ArrayList<CoApplicant> get() = coApplicants
