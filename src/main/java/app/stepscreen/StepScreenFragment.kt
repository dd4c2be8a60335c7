/*
 * Shows the final step screen of a lead inside PDActivity: a collapsible header with lead details,
 * a list of steps from IncomeViewModel, and actions to save a draft, view the PD sheet or submit.
 * A set of section validators each return 1 or 0 by reading pdActivity.lead and calling PDActivity
 * checks, and their results decide which action buttons appear. An action click stores
 * pendingAction, asks for location permission if needed, shows a confirm dialog, then starts a
 * location request. When onLocationChanged fires, the coordinates go into the lead and SaveDraft
 * runs with flags chosen by the action. onViewCreated must run first because it sets pdActivity
 * and the helpers that every other method uses.
 */
package app.stepscreen

import android.app.Dialog
import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.alert.SaveDraft
import app.base.BaseFragment
import app.binding.StepScreenBinding
import app.callback.DialogReadyListener
import app.dialog.NoInternetRetryDialog
import app.util.AppUtils
import app.util.MessageDialog
import app.util.PermissionHelper
import app.viewmodel2.IncomeViewModel
import app.viewmodel2.IncomeViewModelFactory
import callback.LocationCallback
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.io.File
import location.LatLngHelper

/**
 * Acts as its own click, app bar offset, permission and location listener, so the helpers and
 * views it registers call straight back into this fragment.
 */
class StepScreenFragment : BaseFragment(), View.OnClickListener,
    AppBarLayout.OnOffsetChangedListener,
    PermissionHelper.PermissionCallback,
    LocationCallback {

    lateinit var permissionHelper: PermissionHelper
    lateinit var latLngHelper: LatLngHelper
    lateinit var locationProgress: MessageDialog
    /**
     * Set only in onLocationChanged when a non-null fix arrives; openAlertForAction checks
     * isInitialized before reading it.
     */
    lateinit var location: Location

    lateinit var stepScreenBinding: StepScreenBinding
    lateinit var pdActivity: PDActivity
    lateinit var stepScreenViewModel: IncomeViewModel
    private var adapter: StepAdapter? = null
    /**
     * Holds "Expand" or "Collapsed" as written by onOffsetChanged; the show-case-details click
     * reads it to pick the opposite app bar state.
     */
    private var cardState: String = "Expand"
    private var pendingAction: Int = -1  // 1=Save Draft, 2=View PD, 3=Submit
    /**
     * Title and message are kept in fields so that showConfirmDialog can build the dialog later,
     * after showSaveDialog has already returned.
     */
    private var alertTitle = ""
    private var alertMessage = ""
    private var shouldRequestLocation: Boolean = true


    /**
     * Confirm only starts the location request with locationProgress shown; the chosen action runs
     * later in onLocationChanged, which reads pendingAction. Cancel dismisses the dialog without
     * clearing pendingAction.
     */
    private fun showConfirmDialog() {

        MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialog_rounded)
            .setTitle(alertTitle)
            .setIcon(ContextCompat.getDrawable(requireContext(), R.mipmap.ic_launcher))
            .setMessage(alertMessage)
            .setPositiveButton("Confirm") { di, _ ->
                // Start location fetch, then continue via onLocationChanged()

                latLngHelper.requestLocation(locationProgress)


            }
            .setNegativeButton("Cancel") { di, _ ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Runs the action that was confirmed once a location result has arrived; it is only called
     * from onLocationChanged.
     */
    private fun openAlertForAction(action: Int) {
        shouldRequestLocation = false

        // IMPORTANT: ensure lead has last captured location (if available)
        if (this::location.isInitialized && location != null) {
            // Latitude goes into ratio, longitude into total, and the accuracy in metres, widened
            // to Double, into balance.
            pdActivity.lead.ratio = location.latitude
            pdActivity.lead.total = location.longitude
            pdActivity.lead.balance = location.accuracy.toDouble()
        }

        // Action 1 passes 0 and true to SaveDraft; actions 2 and 3 both pass 1 and false and
        // differ only in the label string. Any other value runs no SaveDraft, and each branch
        // first resets stepState to 0.
        when (action) {
            1 -> {
                pdActivity.lead.stepState = 0
                SaveDraft(
                    pdActivity,
                    pdActivity.lead,
                    0,
                    true,
                    "STEP PROCESS ALERT"
                ).submitOrSaveDraft()
            }
            2 -> {
                pdActivity.lead.stepState = 0
                SaveDraft(
                    pdActivity,
                    pdActivity.lead,
                    1,
                    false,
                    "STEP PROCESS ALERT - View PD"
                ).submitOrSaveDraft()
            }
            3 -> {
                pdActivity.lead.stepState = 0
                SaveDraft(
                    pdActivity,
                    pdActivity.lead,
                    1,
                    false,
                    "STEP PROCESS ALERT - Submit"
                ).submitOrSaveDraft()
            }
        }

        // Clearing it makes any later location callback do nothing until a new action is chosen.
        pendingAction = -1
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created here and read by every other method, so none of them may run
        // before onCreateView; attachToRoot is false because the fragment manager adds the view.
        stepScreenBinding = StepScreenBinding.inflate(inflater, container, false)
        return stepScreenBinding.root
    }


    /**
     * Re-applies the activity chrome each time the screen comes back, because other steps may have
     * shown the Next or Preview buttons.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.preview)
        pdActivity.setNextButtonVisibility(View.GONE)
        pdActivity.setPreviewButtonVisibility(View.GONE)

    }

    /**
     * Order matters: pdActivity and the helpers are needed by everything below, ensureLeadData
     * fills the question trees before bindStepDetails runs the validators, and initViewModel must
     * set stepScreenViewModel before observeStepData uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a PDActivity.
        pdActivity = context as PDActivity

        pdActivity.showErrorText(R.string.preview)
        pdActivity.setPreviewButtonVisibility(View.GONE)

        permissionHelper = PermissionHelper(this, this)
        locationProgress = pdActivity.getProgressDialog()
        // locationProgress comes from the activity and is the dialog that LatLngHelper shows while
        // it waits for a fix.
        latLngHelper = LatLngHelper(pdActivity, this)

        ensureLeadData()
        bindStepDetails()
        initViewModel()
        observeStepData()
    }

    /**
     * Ignores fixes that arrive with no pending action. A null location keeps the previous fix, if
     * any, so openAlertForAction may store an older position or none.
     */
    override fun onLocationChanged(location: Location?) {
        if (pendingAction != -1) {
            locationProgress.dismiss()
            if (location != null) this.location = location
            openAlertForAction(pendingAction)
            pendingAction = -1
        }
    }

    /**
     * Fills the header from pdActivity.lead and picks which action buttons to show. The validators
     * it calls have side effects: validateDocuments prunes the lead's applicantInfos and syncs it,
     * and validateIncome builds co-applicant KYC documents.
     */
    private fun bindStepDetails() {
        stepScreenBinding.dealIdText.text = pdActivity.lead.margin.toString()
        stepScreenBinding.loginDateText.text = pdActivity.lead.caption
        stepScreenBinding.appBar.addOnOffsetChangedListener(this)

        val customer = pdActivity.lead.customerBasicInfo
        // The name is built from its parts when firstName is set, adding middleName only when
        // non-empty; for example "Asha", "", "Rao" gives "Asha Rao". Otherwise fullName is shown.
        stepScreenBinding.customerNameText.text = if (customer.firstName.isNotEmpty()) {
            customer.firstName + " " +
                    (if (customer.middleName.isNotEmpty()) "${customer.middleName} " else "") +
                    customer.lastName
        } else {
            customer.fullName
        }

        stepScreenBinding.loanRequestAmountText.text =
            AppUtils.helper.formatWholeAmount("" + pdActivity.lead.weight)
        stepScreenBinding.requestedRoiText.text = pdActivity.lead.interest.toString() + " %"
        // count is divided by 12 as an Int, so the remainder is dropped: 30 gives "2 years" and 11
        // gives "0 years".
        stepScreenBinding.requestedTenureText.text = "${pdActivity.lead.count / 12} years"
        stepScreenBinding.loanPurposeText.text = pdActivity.lead.sortKey
        stepScreenBinding.productText.text = pdActivity.lead.memo
        stepScreenBinding.schemeText.text = pdActivity.lead.footer
        // The save-draft option is hidden only when every validator returns 0, meaning nothing has
        // been filled yet.
        if (isNothingFilled()) {
            stepScreenBinding.saveToDraftText.visibility = View.GONE
        } else {
            stepScreenBinding.saveToDraftText.visibility = View.VISIBLE
        }
        // A submittable lead with status C or H, in any case, gets the "Submit to server" label;
        // any other submittable lead keeps the label from the layout. A lead that is not
        // submittable still gets the submit label when its status is C or H and its contact info
        // is complete. onClick later reads this label to choose action 3 or 2.
        if (isSubmittable(true)) {
            if (pdActivity.lead.status.equals("C", ignoreCase = true)
                || pdActivity.lead.status.equals(
                    "H",
                    ignoreCase = true
                )
            ) {
                stepScreenBinding.viewPdSheetText.visibility = View.VISIBLE
                stepScreenBinding.viewPdSheetText.text = "Submit to server"
            } else {
                stepScreenBinding.viewPdSheetText.visibility = View.VISIBLE
            }
        } else if ((pdActivity.lead.status.equals(
                "C",
                ignoreCase = true
            ) || pdActivity.lead.status.equals(
                "H",
                ignoreCase = true
            )) && validateContactInfo() == 1
        ) {
            stepScreenBinding.viewPdSheetText.visibility = View.VISIBLE
            stepScreenBinding.viewPdSheetText.text = "Submit to server"
        } else {
            stepScreenBinding.viewPdSheetText.visibility = View.GONE
        }
        // Collapsing or expanding triggers onOffsetChanged, which then updates cardState and the
        // toggle's look.
        stepScreenBinding.showCaseDetailsText.setOnClickListener {
            if (cardState.equals("Expand", ignoreCase = true)) {
                stepScreenBinding.appBar.setExpanded(false)
            } else {
                stepScreenBinding.appBar.setExpanded(true)
            }
        }
        setClickListeners()
    }


    /**
     * The provider is scoped to this fragment, so the view model survives configuration changes
     * but not the fragment's removal.
     */
    private fun initViewModel() {
        val factory = IncomeViewModelFactory(pdActivity)
        stepScreenViewModel = ViewModelProvider(this, factory)[IncomeViewModel::class.java]
    }


    /**
     * Loading starts before the observer is attached, and observing with viewLifecycleOwner stops
     * updates once the view is destroyed. Each non-null list replaces the layout manager and
     * adapter, and null emissions are skipped.
     */
    private fun observeStepData() {
        stepScreenViewModel.loadItems()
        stepScreenViewModel.liveItems.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                stepScreenBinding.stepRecycler.layoutManager = LinearLayoutManager(pdActivity)
                adapter = StepAdapter(pdActivity, this@StepScreenFragment, it)
                stepScreenBinding.stepRecycler.adapter = adapter
            }
        })

    }

    /**
     * The work is posted so that view changes run after the current layout pass. The bar counts as
     * collapsed only when the offset's size equals totalScrollRange: with a range of 300, -300
     * means collapsed and -120 means expanded. appBarLayout!! throws if the listener is passed
     * null.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        stepScreenBinding.appBar.post {
            if (Math.abs(verticalOffset) - appBarLayout!!.totalScrollRange == 0) {

                // Collapsed
                this.cardState = "Collapsed"

                stepScreenBinding.whiteRoundLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        pdActivity,
                        R.color.transparant
                    )
                )

                stepScreenBinding.showCaseDetailsText.text = "Show Case Details"
                stepScreenBinding.showCaseDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.downarrow, 0
                )
                stepScreenBinding.showCaseDetailsText.background = ContextCompat.getDrawable(
                    pdActivity,
                    R.drawable.round_hidecase_background
                )
                stepScreenBinding.showCaseDetailsText.setTextColor(resources.getColor(R.color.colorPrimary))
            } else {
                // Expanded
                this.cardState = "Expand"

                stepScreenBinding.whiteRoundLayout.background = ContextCompat.getDrawable(
                    pdActivity,
                    R.drawable.round_white_showcase_background
                )


                stepScreenBinding.showCaseDetailsText.text = "Hide Case Details"
                stepScreenBinding.showCaseDetailsText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0, 0, R.drawable.uparrow, 0
                )
                stepScreenBinding.showCaseDetailsText.background = ContextCompat.getDrawable(
                    pdActivity,
                    R.drawable.round_gray_showcase_background
                )
                stepScreenBinding.showCaseDetailsText.setTextColor(resources.getColor(R.color.gray_333333CC))


            }
        }
    }

    /**
     * True only when all eight validators return 0. The || chain stops at the first nonzero
     * result, so the validators after it, and their side effects, do not run.
     */
    private fun isNothingFilled(): Boolean {
        return !(validateIncome() != 0 || validateCustomers() != 0 || validateMetrics() != 0 || validatePropertyInfo() != 0 || validateDocuments() != 0 || validateContactInfo() != 0 || validateAssetsLiabilities() != 0 || validateLoanPurpose() != 0)
    }


    /**
     * v!! throws on a null view. Save draft always maps to action 1, while the PD sheet button
     * needs a network connection first.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.lly_save_to_draft -> {
                val title = requireContext().getString(R.string.save_draft_title)
                val msg = requireContext().getString(R.string.save_draft_message)
                showSaveDialog(title, msg, 1)
            }

            R.id.tv_view_pd_sheet -> {
                if (AppUtils.helper.isNetworkAvailable(requireContext())) {
                    // The case-insensitive compare matches the "Submit to server" label that
                    // bindStepDetails sets.
                    if (stepScreenBinding.viewPdSheetText.text.toString().equals(
                            "submit to server",
                            ignoreCase = true
                        )
                    ) {
                        val title = requireContext().getString(R.string.submit_draft_title)
                        val msg = requireContext().getString(R.string.submit_draft_message)
                        showSaveDialog(title, msg, 3)
                    } else {
                        val title = requireContext().getString(R.string.view_pd_sheet_title)
                        val msg = requireContext().getString(R.string.view_pd_sheet_message)
                        showSaveDialog(title, msg, 2)
                    }
                } else {
                    // When the retry dialog reports it is ready, the button is clicked again,
                    // which repeats the network check and loops back here if still offline.
                    NoInternetRetryDialog(requireContext(), "", object : DialogReadyListener {
                        override fun onDialogReady(dialog: Dialog) {
                            dialog.dismiss()
                            stepScreenBinding.viewPdSheetText.performClick()
                        }
                    }).show()
                }
            }
        }
    }

    /**
     * Returns 1 only if the main applicant passes six PDActivity checks, every co-applicant passes
     * its own seven checks, the hidden child documents and every co-applicant's KYC documents
     * pass, and the applicants together have both self-employed and other income. The main
     * applicant is checked the same way whatever its applicantType.
     */
    fun validateIncome(): Int {
        var isIncomeValid: Int =
            if (pdActivity.lead.applicantType.equals(
                    "Individual",
                    true
                )
            ) {
                if (pdActivity.validateCustomerInfo(pdActivity.lead.customerBasicInfo, true) &&
                    pdActivity.checkLoanRequirements(pdActivity.lead.customerBasicInfo, true) &&
                    pdActivity.checkCustomerFields(pdActivity.lead.customerBasicInfo) && pdActivity.isVideoPdValid(
                        pdActivity.lead.recording
                    )
                    && pdActivity.checkIncomeEligibility(pdActivity.lead.customerBasicInfo) &&
                    pdActivity.checkObligations(pdActivity.lead.customerBasicInfo)
                ) 1 else 0
            } else {
                if (pdActivity.validateCustomerInfo(pdActivity.lead.customerBasicInfo, true) &&
                    pdActivity.checkLoanRequirements(pdActivity.lead.customerBasicInfo, true) &&
                    pdActivity.checkCustomerFields(pdActivity.lead.customerBasicInfo) && pdActivity.isVideoPdValid(
                        pdActivity.lead.recording
                    )
                    && pdActivity.checkIncomeEligibility(pdActivity.lead.customerBasicInfo) &&
                    pdActivity.checkObligations(pdActivity.lead.customerBasicInfo)
                ) 1 else 0
            }
        // These flags start from the main applicant and are OR-ed with each co-applicant's flags
        // in the loop below. hasSalariedIncome is only logged and never decides the result.
        var hasSalariedIncome = pdActivity.lead.customerBasicInfo.hasSalaried
        var hasSelfEmployed = pdActivity.lead.customerBasicInfo.hasSelfEmployed
        var hasOtherIncome = pdActivity.lead.customerBasicInfo.hasOtherIncome
        // Co-applicants are only checked when the main applicant passed. A failing co-applicant
        // breaks the loop, so flags from co-applicants after it are not counted.
        if (isIncomeValid != 0) {
            for (i in pdActivity.lead.coApplicants.indices) {
                if (pdActivity.lead.coApplicants[i].income.hasSalaried) hasSalariedIncome = true
                if (pdActivity.lead.coApplicants[i].income.hasSelfEmployed) hasSelfEmployed = true
                AppUtils.helper.logDebug("Income is : Loop $hasOtherIncome")
                if (!hasOtherIncome && pdActivity.lead.coApplicants[i].income.hasOtherIncome) hasOtherIncome =
                    true
                // Both branches run the same seven checks in a different order, passing the
                // co-applicant's isRequired where the main applicant used true, and adding
                // checkBasicInfo. The chain stops at the first failure.
                if (pdActivity.lead.coApplicants[i].applicantType.equals(
                        "Individual",
                        true
                    )
                ) {
                    if (!pdActivity.checkLoanRequirements(
                            pdActivity.lead.coApplicants[i].income,
                            pdActivity.lead.coApplicants[i].isRequired
                        ) ||
                        !pdActivity.checkCustomerFields(pdActivity.lead.coApplicants[i].income)|| !pdActivity.checkIncomeEligibility(pdActivity.lead.coApplicants[i].income) || !pdActivity.checkBasicInfo(
                            pdActivity.lead.coApplicants[i].income
                        ) || !pdActivity.validateCustomerInfo(
                            pdActivity.lead.coApplicants[i].income,
                            pdActivity.lead.coApplicants[i].isRequired
                        ) || !pdActivity.isVideoPdValid(pdActivity.lead.coApplicants[i].recording) || !pdActivity.checkObligations(
                            pdActivity.lead.coApplicants[i].income
                        )
                    ) {
                        isIncomeValid = 0
                        break
                    }
                } else {
                    if (!pdActivity.checkLoanRequirements(
                            pdActivity.lead.coApplicants[i].income,
                            pdActivity.lead.coApplicants[i].isRequired
                        ) || !pdActivity.validateCustomerInfo(
                            pdActivity.lead.coApplicants[i].income,
                            pdActivity.lead.coApplicants[i].isRequired
                        ) || !pdActivity.checkIncomeEligibility(
                            pdActivity.lead.coApplicants[i].income
                        ) || !pdActivity.checkCustomerFields(pdActivity.lead.coApplicants[i].income) || !pdActivity.checkBasicInfo(
                            pdActivity.lead.coApplicants[i].income
                        ) || !pdActivity.isVideoPdValid(pdActivity.lead.coApplicants[i].recording) || !pdActivity.checkObligations(
                            pdActivity.lead.coApplicants[i].income
                        )
                    ) {
                        isIncomeValid = 0
                        break
                    }
                }
            }
        }
        // This runs even when the result is already 0.
        if (!pdActivity.checkInvisibleChildDocs()) {
            isIncomeValid = 0
        }
        // KYC documents are built for every co-applicant before they are checked below, including
        // when the result is already 0.
        for (i in pdActivity.lead.coApplicants.indices) {
            pdActivity.buildCoAppKycDocuments(i)
        }
        if (isIncomeValid != 0) {
            for (i in pdActivity.lead.coApplicants.indices) {
                if (!pdActivity.checkKycDocuments(i)) {
                    isIncomeValid = 0
                    break
                }
            }
        }
        AppUtils.helper.logDebug("Income is : $hasOtherIncome $hasSalariedIncome $hasSelfEmployed")
        // Both flags must be true across all counted applicants. For example, a self-employed main
        // applicant with one co-applicant who has other income keeps the result, while
        // salaried-only incomes always give 0.
        if (!hasSelfEmployed || !hasOtherIncome) {
            isIncomeValid = 0
        }
        AppUtils.helper.logDebug("Income is : $isIncomeValid")
        return isIncomeValid


    }

    /**
     * Checks the main applicant's asset entries. An entry with an empty type gives 0 and stops the
     * loop. An "asset" needs a title, amount and note, "liabilities" need a lender, account
     * number, outstanding, EMI and tenure, and other types are not checked. An empty list gives 1
     * unless creditScore is negative.
     */
    fun validateAssetsLiabilities(): Int {
        var aValid = 1
        for (asset in pdActivity.lead.customerBasicInfo.assets) {
            if (asset.type.isEmpty()) {
                aValid = 0
                break
            }
            if (asset.type.equals("asset", ignoreCase = true)) {
                if (asset.title.isEmpty()) aValid = 0
                if (asset.amount.isEmpty()) aValid = 0
                if (asset.note.isEmpty()) aValid = 0
            } else if (asset.type.equals("liabilities", ignoreCase = true)) {
                if (asset.lender.isEmpty()) aValid = 0
                if (asset.accountNo.isEmpty()) aValid = 0
                if (asset.outstanding.isEmpty()) aValid = 0
                if (asset.emi.isEmpty()) aValid = 0
                if (asset.tenure.isEmpty()) aValid = 0
            }
        }
        return if (pdActivity.lead.customerBasicInfo.creditScore < 0) 0 else aValid
    }


    /**
     * Starts at 0 when incomeType is 0. A main applicant with neither salaried nor self-employed
     * income starts at 1 and is counted as having no income. Otherwise it starts at 1 if there are
     * no income details, or at countDependents() if there are.
     */
    fun validateCustomers(): Int {
        var cFilled: Int
        var noIncomeCount: Int
        if (pdActivity.lead.incomeType == 0) {
            cFilled = 0
            noIncomeCount = 0
        } else if (!pdActivity.lead.customerBasicInfo.hasSelfEmployed && !pdActivity.lead.customerBasicInfo.hasSalaried) {
            cFilled = 1
            noIncomeCount = 1
        } else {
            cFilled = if (pdActivity.lead.customerBasicInfo.incomeDetailsArray.size == 0) {
                1
            } else {
                pdActivity.countDependents()
            }
            noIncomeCount = 0
        }
        // Co-applicants without salaried or self-employed income add to noIncomeCount. Each one
        // with income details overwrites cFilled with countCoAppDependents(i), so the last such
        // co-applicant decides the result.
        for (i in pdActivity.lead.coApplicants.indices) {
            val coApplicantInfo: app.model2.CoApplicantInfo = pdActivity.lead.coApplicants[i]
            if (!coApplicantInfo.income.hasSelfEmployed && !coApplicantInfo.income.hasSalaried) {
                noIncomeCount++
            } else if (coApplicantInfo.customerBasicInfo.incomeDetailsArray.size != 0) {
                cFilled = pdActivity.countCoAppDependents(i)
            }
        }

        // when no applicant has any income, the section counts as filled
        if (cFilled != 0 && pdActivity.lead.coApplicants.size + 1 == noIncomeCount) {
            cFilled = 1
        }
        return cFilled


    }


    /**
     * Gives 1 only when netIncome, liabilities and balance are not negative, expenses are at least
     * 1 and kycStatus is nonzero. For example, expenses of 0 give 0 even if every other value
     * passes.
     */
    fun validateMetrics(): Int {

        var cfValid = 1
        if (pdActivity.lead.customerBasicInfo.cashFlow.netIncome < 0L) {
            cfValid = 0
        }
        if (pdActivity.lead.customerBasicInfo.cashFlow.expenses < 1L) {
            cfValid = 0
        }
        if (pdActivity.lead.customerBasicInfo.cashFlow.liabilities < 0L) {
            cfValid = 0
        }
        if (pdActivity.lead.customerBasicInfo.cashFlow.balance < 0L) {
            cfValid = 0
        }
        if (pdActivity.lead.kycStatus == 0) {
            cfValid = 0
        }
        return cfValid
    }


    /**
     * Gives 1 if a personal-saving amount was entered, or if the product memo is "lap" or "loan
     * against property" in any case.
     */
    fun validateLoanPurpose(): Int {
        var lpFilled = 0
        if (pdActivity.lead.customerBasicInfo.ownContribution.personalSaving.length != 0) lpFilled = 1
        if ((pdActivity.lead.memo.equals(
                "lap",
                ignoreCase = true
            ) ||
                    pdActivity.lead.memo.equals(
                        "loan against property",
                        ignoreCase = true
                    ))
        ) {
            lpFilled = 1
        }

        return lpFilled
    }

    /**
     * Submit state 0 counts as filled straight away. State 1 needs isAllSubmitted equal to 1 and
     * all questions answered, and any other state gives 0.
     */
    fun validatePropertyInfo(): Int {
        var pFilled = 0
        if (pdActivity.lead.propertyInfo.getSubmitState() == 0) {
            pFilled = 1
        } else if (pdActivity.lead.propertyInfo.getSubmitState() == 1) {
            AppUtils.helper.logDebug(
                ("pdActivity.lead.propertyInfo.isAllSubmitted  " + (pdActivity.lead.propertyInfo.isAllSubmitted == 1)) +
                        "  " + pdActivity.lead.propertyInfo.isSubmitted()
            )
            pFilled = if ((pdActivity.lead.propertyInfo.isAllSubmitted == 1)) 1 else 0
            if (pFilled == 1) {
                // also check whether all questions have been answered
                if (!pdActivity.checkQuestionAnswers()) {
                    pFilled = 0
                }
            }
        }
        return pFilled
    }


    /**
     * Gives 1 only when status, dealNumber, propertyAddress, propertyType and leadStage are all
     * non-empty.
     */
    fun validateContactInfo(): Int {
        var cFilled = 1
        if (pdActivity.lead.status.length == 0 ||
            pdActivity.lead.dealNumber.length == 0 ||
            pdActivity.lead.propertyAddress.length == 0 ||
            pdActivity.lead.propertyType.length == 0
        ) cFilled = 0
        if (pdActivity.lead.leadStage.length == 0) cFilled = 0
        return cFilled
    }

    /**
     * Removes every applicantInfos entry whose city value is not the path of an existing file. The
     * index advances only when an entry is kept, so the element that shifts into slot i is checked
     * next. The pruned lead is passed to syncLead, and the result is 1 if any entry remains. Each
     * call can change the lead.
     */
    fun validateDocuments(): Int {
        var cFilled = 0
        run {
            var i = 0
            while (i < pdActivity.lead.applicantInfos.size) {
                val f: File = File(pdActivity.lead.applicantInfos[i].city)
                if (!f.exists()) {
                    pdActivity.lead.applicantInfos.removeAt(i)
                } else {
                    i++
                }
            }
        }
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
        if (pdActivity.lead.applicantInfos.size > 0) cFilled = 1
        return cFilled
    }
    /**
     * The status compare is exact and case-sensitive, so "x" does not match, and address and type
     * must both be set.
     */
    fun isSpecialCase(): Boolean {
        return pdActivity.lead.status == "X" && pdActivity.lead.propertyAddress.isNotEmpty() && pdActivity.lead.propertyType.isNotEmpty()
    }
    /**
     * With isSubmit true, the special case skips every check. Otherwise the validators run in
     * order and stop at the first 0, so validateDocuments prunes files only if all earlier ones
     * passed. Contact info is checked only for submit.
     */
    fun isSubmittable(isSubmit: Boolean): Boolean {
        if (isSpecialCase() && isSubmit) return true
        if (validateIncome() == 0) return false
        if (validateCustomers() == 0) return false
        if (validateMetrics() == 0) return false
        if (validateAssetsLiabilities() == 0) return false
        if (validateLoanPurpose() == 0) return false
        if (validatePropertyInfo() == 0) return false
        if (validateDocuments() == 0) return false
        if (isSubmit && validateContactInfo() == 0) return false
        return true
    }

    /**
     * Both views are handled by this fragment's onClick, which tells them apart by id.
     */
    private fun setClickListeners() {
        stepScreenBinding.saveToDraftLayout.setOnClickListener(this)
        stepScreenBinding.viewPdSheetText.setOnClickListener(this)
    }

    /**
     * Builds each question tree only when it is null, so existing trees and their answers are
     * kept. The main applicant's profile tree is built with false and each co-applicant's with
     * true.
     */
    private fun ensureLeadData() {
        // MAIN APPLICANT — build profile tree if missing
        if (pdActivity.lead.customerBasicInfo.profileQuestions == null) {
            pdActivity.lead.customerBasicInfo.profileQuestions =
                pdActivity.buildProfileQuestionTree(pdActivity.lead.customerBasicInfo, false)
            AppUtils.helper.logDebug("Testing " + pdActivity.lead.customerBasicInfo.profileQuestions!!.size)
        }

        // PROPERTY TREE — build property questions if missing
        if (pdActivity.lead.customerBasicInfo.propertyQuestions == null) {
            pdActivity.lead.customerBasicInfo.propertyQuestions =
                pdActivity.buildPropertyQuestionTree(pdActivity.lead.customerBasicInfo, pdActivity.lead)
        }
        AppUtils.helper.logDebug("property Question 1 " + pdActivity.lead.customerBasicInfo.propertyQuestions!!.size)
        // CO-APPLICANTS — build their profile trees too
        for (i in pdActivity.lead.coApplicants.indices) {
            if (pdActivity.lead.coApplicants[i].income.questions == null) {
                pdActivity.lead.coApplicants[i].income.questions =
                    pdActivity.buildProfileQuestionTree(pdActivity.lead.coApplicants[i].income, true)

            }
        }
    }

    /**
     * On devices where runtime permissions apply and location permission is missing, this only
     * requests the permission and does not show the confirm dialog itself. The fields set here let
     * that dialog and onLocationChanged run later.
     */
    fun showSaveDialog(title: String, msg: String, action: Int) {
        alertTitle = title
        alertMessage = msg

        pendingAction = action

        if ((permissionHelper.isMarshmallowOrAbove() && !permissionHelper.hasLocationPermission())) {
            permissionHelper.requestLocationPermission()
        } else {
            showConfirmDialog()
        }
    }
}
