package com.syvafen.niwassaathi.galrovel.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.address.ProfileAddressFragment
import app.address2.AddressFragment
import app.alert.PDSheet
import app.alert.SaveDraft
import app.base.LocationMapFragment
import app.binding.ActivityPdBinding
import app.branch.Branch
import app.childdoc.ChildDocFragment
import app.documents.DocumentsFragment
import app.expenses.OtherExpenseFragment
import app.ixravia.CydaVexFragment
import app.leads.LeadLoader
import app.model.QuestionMaster
import app.model.QuestionSet
import app.model2.Anchor
import app.model2.Counters
import app.model2.CustomerBasicInfo
import app.model2.FamilyDetails
import app.model2.Item
import app.model2.Report
import app.otherincome.OtherIncomeFragment
import app.pd.contribution.OwnedContributionFragment
import app.personaldetails.PersonalDetailsFragment
import app.prefs.AppPreferences
import app.profile.ProfileQuestionFragment
import app.profile2.ApplicantProfileFragment
import app.recommendation.RecommendationFragment
import app.stepscreen.StepScreenFragment
import app.storage.LocalDataStore
import app.ui.kyc.KycDocumentViewModel
import app.util.AppUtils
import app.util.MessageDialog
import app.util.PdfViewFragment
import childdocument.ChildDocumentFragment
import com.syvafen.niwassaathi.galrovel.R
import dashboard.DashboardFragment
import family.FamilyDetailsFragment
import telbero.TelbeRoFragment
import ui.family.FamilyInfoFragment
import java.io.File

/**
 * Host of the PD module: the dashboard, the lead list, the step screen of the current lead and
 * every PD screen, each shown in fl_pd_container with its bundle as arguments. It also holds the
 * PD rules that decide the ticks of the steps and sections.
 */
class PDActivity : LocationActivity() {

    private lateinit var binding: ActivityPdBinding

    /** The lead being worked on; the lead list sets it before the step screen opens. */
    var lead: Report = Report()

    /** The document being captured; null when a new one is started. */
    var currentGenLead: Item? = null

    /** Salaried income month being entered, 1 to 4. */
    var backStepCount: Int = 1

    val commonRepository: LocalDataStore by lazy { LocalDataStore(this) }
    val repository: LocalDataStore get() = commonRepository

    val locationProgress: MessageDialog get() = getLocationDialog()
    fun getProgressDialog(): MessageDialog = getLocationDialog()

    /** The branches offered in the branch selector, in display order. */
    var selectedItems: ArrayList<Branch> = ArrayList()

    // Profile chosen on the profile screens, kept here until it is saved on the lead.
    var profileId: Int = -1
    var selectedProfileId: Int
        get() = profileId
        set(value) { profileId = value }
    var profileGroupId: Int = -1
    var industryId: Int = -1
    var profileName: String = ""
    var profileGroupName: String = ""
    var profileGroup: String
        get() = profileGroupName
        set(value) { profileGroupName = value }
    var industryName: String = ""
    var profileDetails: String = ""
    var detail: String
        get() = profileDetails
        set(value) { profileDetails = value }
    var profileCode: String = ""

    /** Income kind of the income flow being opened; 1 = salaried. */
    var incomeType: Int = 0
    fun setIncomeMode(mode: Int) { incomeType = mode }
    fun setSalaryStep(step: Int) { backStepCount = step }

    /** Whether the screens opened last belong to a co-applicant (set by the co-applicant rows). */
    private var coAppFlow = false

    /** Result of checkEligibilityLimits; cleared by every income edit. */
    private var eligible: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPdBinding.inflate(layoutInflater)
        setContentView(binding.getRootView())
        binding.backImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.previewLayout.setOnClickListener { openStepScreen(null) }
        supportFragmentManager.addOnBackStackChangedListener {
            // The branch selector belongs to the dashboard only.
            binding.branchLayout.visibility =
                if (supportFragmentManager.backStackEntryCount == 0) View.VISIBLE else View.GONE
        }
        setupBranches()
        if (savedInstanceState == null) showPrimaryFragment(null)
    }

    private fun setupBranches() {
        selectedItems = AppPreferences.getBranchOptions() ?: ArrayList()
        selectedItems.sortBy { it.displayOrder }
        val names = ArrayList<String>()
        for (branch in selectedItems) names.add(branch.name)
        binding.locationSpinner.adapter = ArrayAdapter(this, R.layout.spinner_tv, names)
        binding.locationSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                branchId = selectedItems[position].id
                binding.locationText.text = selectedItems[position].name
                val current = currentFragment()
                if (current is DashboardFragment && current.isResumed) current.refreshData()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        if (selectedItems.isNotEmpty()) {
            branchId = selectedItems[0].id
            binding.locationText.text = selectedItems[0].name
        }
    }

    // ---------------------------------------------------------------------------------------
    // Header

    fun showErrorText(@StringRes title: Int) {
        binding.labelText.setText(title)
    }

    fun setScreenTitle(@StringRes title: Int) = showErrorText(title)

    fun showLabel(label: String) {
        binding.subLabelText.text = label
        binding.subLabelText.visibility = View.VISIBLE
    }

    /** The toolbar's navigation button, which steps back to the previous screen. */
    fun setNextButtonVisibility(visibility: Int) {
        binding.backImage.visibility = visibility
    }

    /** The preview button, which opens the step screen of the lead. */
    fun setPreviewButtonVisibility(visibility: Int) {
        binding.previewLayout.visibility = visibility
    }

    fun setFooterVisibility(visibility: Int) = setPreviewButtonVisibility(visibility)
    fun setSecondaryButtonVisibility(visibility: Int) = setPreviewButtonVisibility(visibility)

    /** The branch header of the dashboard. */
    fun setHeaderVisibility(visibility: Int) {
        binding.branchLayout.visibility = visibility
    }

    fun setToolbarVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setBackButtonVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setPreviousButtonVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setActionVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setActionButtonVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setBottomBarVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setButtonBarVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setSaveButtonVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setProgressVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setProgressBarVisibility(visibility: Int) = setHeaderVisibility(visibility)
    fun setRestart(visibility: Int) = setHeaderVisibility(visibility)

    // ---------------------------------------------------------------------------------------
    // Navigation

    private fun currentFragment(): Fragment? =
        supportFragmentManager.findFragmentById(binding.pdContainer.id)

    private fun show(fragment: Fragment, bundle: Bundle?) {
        fragment.arguments = bundle
        val tag = fragment.javaClass.name
        supportFragmentManager.beginTransaction()
            .replace(binding.pdContainer.id, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    /** Opens a screen by class name; a screen that is not in the app yet only shows a toast. */
    private fun show(className: String, bundle: Bundle?) {
        val fragment = try {
            supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
        } catch (e: Fragment.InstantiationException) {
            AppUtils.logDebug("Screen not available: $className")
            AppUtils.showToast(this, "Screen not available", Toast.LENGTH_SHORT)
            return
        }
        show(fragment, bundle)
    }

    private fun isOpen(fragmentClass: Class<out Fragment>): Boolean {
        val fm = supportFragmentManager
        for (i in 0 until fm.backStackEntryCount) {
            if (fm.getBackStackEntryAt(i).name == fragmentClass.name) return true
        }
        return false
    }

    /** Goes back to the screen of that class, or one screen back when it is not open. */
    private fun returnTo(fragmentClass: Class<out Fragment>) {
        if (isOpen(fragmentClass)) {
            supportFragmentManager.popBackStack(fragmentClass.name, 0)
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    /** The dashboard, with the back stack cleared. */
    fun showPrimaryFragment(bundle: Bundle?) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = DashboardFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(binding.pdContainer.id, fragment, DashboardFragment::class.java.name)
            .commit()
        binding.branchLayout.visibility = View.VISIBLE
        binding.previewLayout.visibility = View.GONE
    }

    /** The PD sheet of the current lead. */
    fun showSecondaryFragment(bundle: Bundle?) = show(PDSheet(), bundle)

    fun showPdList(bundle: Bundle?) = show(PD_LIST, bundle)

    /** The step screen: back to it when it is open, else a new one. */
    fun openStepScreen(bundle: Bundle?) {
        if (isOpen(StepScreenFragment::class.java)) {
            returnTo(StepScreenFragment::class.java)
        } else {
            show(StepScreenFragment(), bundle)
        }
    }

    /** Opens step [position] of the step screen (0 = personal details … 7 = recommendation). */
    fun openStep(position: Int) {
        when (position) {
            0 -> show(PersonalDetailsFragment(), null)
            1 -> show(FamilyInfoFragment(), null)
            2 -> show(OtherExpenseFragment(), null)
            3 -> show(PROPERTY_DETAILS, null)
            4 -> show(OwnedContributionFragment(), null)
            5 -> show(TelbeRoFragment(), null)
            6 -> openVideoRec(null)
            7 -> show(RecommendationFragment(), null)
        }
    }

    // The end of a step goes back to the step screen.
    fun showFragment(bundle: Bundle?) = openStepScreen(bundle)
    fun setCurrentFragment(bundle: Bundle?) = openStepScreen(bundle)
    fun moveToNextSection(bundle: Bundle?) = openStepScreen(bundle)
    fun saveLead(bundle: Bundle?) = openStepScreen(bundle)

    fun openVideoRec(bundle: Bundle?) = show(VIDEO_RECORDINGS, bundle)
    fun openRecording(bundle: Bundle?) = show(RECORDING, bundle)

    fun showApplicantFamily(bundle: Bundle?) = show(FamilyDetailsFragment(), bundle)
    fun showCoApplicantFamily(bundle: Bundle?) = show(FamilyDetailsFragment(), bundle)

    fun openMapView(bundle: Bundle?) = show(LocationMapFragment(), bundle)
    fun openMap(bundle: Bundle?) = openMapView(bundle)

    private fun backToPersonalDetails() = returnTo(PersonalDetailsFragment::class.java)

    // Documents. Without a bundle the applicant's KYC list opens; with one, the capture screen.
    fun openDocument(bundle: Bundle?) {
        if (bundle == null) {
            coAppFlow = false
            show(DocumentsFragment(), null)
        } else {
            show(CydaVexFragment(), bundle)
        }
    }

    fun openDocumentScreen(bundle: Bundle?) {
        coAppFlow = true
        show(CO_APP_KYC_LIST, bundle)
    }

    /** Child documents of one KYC document, of the applicant or of the co-applicant. */
    fun openKycDocument(bundle: Bundle?) {
        if (coAppFlow) show(ChildDocumentFragment(), bundle) else show(ChildDocFragment(), bundle)
    }

    fun onDocumentsFooterClick(bundle: Bundle?) = returnTo(DocumentsFragment::class.java)
    fun onFooterClick(bundle: Bundle?) {
        supportFragmentManager.popBackStack()
    }

    fun proceedFromDocuments(bundle: Bundle?) = backToPersonalDetails()
    fun openSmartLoginDocuments(bundle: Bundle?) = show(GENERIC_DOCUMENTS, bundle)
    fun openDocumentFragment(bundle: Bundle?) = show(GEN_IMAGE, bundle)
    fun openPdfViewer(bundle: Bundle?) = show(PdfViewFragment(), bundle)

    // Profile
    fun openProfile(bundle: Bundle?) {
        coAppFlow = false
        show(ApplicantProfileFragment(), bundle)
    }

    fun moveToNextPage(bundle: Bundle?) = show(APPLICANT_PROFILE_QUESTIONS, bundle)

    fun openCoAppProfile(bundle: Bundle?) {
        coAppFlow = true
        show(CO_APP_PROFILE, bundle)
    }

    // Address
    fun openAddress(bundle: Bundle?) {
        coAppFlow = false
        show(AddressFragment(), bundle)
    }

    fun openProfileScreen(bundle: Bundle?) {
        coAppFlow = true
        show(ProfileAddressFragment(), bundle)
    }

    fun navigateNext(bundle: Bundle?) {
        when (currentFragment()) {
            // applicant: documented income, then the assessed income
            is app.tallalix.IncomeSeDocumentedFragment -> show(app.income2.IncomeAssessedFragment(), bundle)
            // co-applicant: cash flow, then other income
            is tallalix.TallaLixFragment -> show(OtherIncomeFragment(), bundle)
            else -> backToPersonalDetails()
        }
    }

    // Income. The applicant's salaried months, or the self-employed chain: documented income,
    // assessed income, bank/ITR, cash flow, other income.
    fun openIncomeForm(bundle: Bundle?, form: String) {
        coAppFlow = false
        if (form == "IncomeSalaried") {
            backStepCount = 1
            show(com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view.IncomeSalariedFragment(), bundle)
        } else {
            openSelfEmployed(bundle)
        }
    }

    fun openSelfEmployed(bundle: Bundle?) {
        coAppFlow = false
        show(app.tallalix.IncomeSeDocumentedFragment(), bundle)
    }

    // Co-applicant income: documented income, then the salaried months (income type 1) or the
    // assessed income; assessed income, bank/ITR, cash flow, other income.
    fun openIncomeDocumentedScreen(bundle: Bundle?) {
        coAppFlow = true
        show(tallalix.IncomeSeDocumentedFragment(), bundle)
    }

    fun moveToNextScreen(bundle: Bundle?) {
        if (incomeType == 1) openSalaryDetails(bundle) else openIncomeScreen(bundle)
    }

    fun openIncomeScreen(bundle: Bundle?) {
        coAppFlow = true
        show(app.income.IncomeAssessedFragment(), bundle)
    }

    fun openSalaryDetails(bundle: Bundle?) {
        show(com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment(), bundle)
    }

    fun openNextScreen(bundle: Bundle?) {
        when (currentFragment()) {
            is app.income2.IncomeAssessedFragment -> show(app.bankin.itr2.BankinItrDetailsFragment(), bundle)
            is app.income.IncomeAssessedFragment -> show(app.bankin.itr.BankInItrDetailsFragment(), bundle)
            is app.bankin.itr2.BankinItrDetailsFragment -> show(OtherIncomeFragment(), bundle)
            is app.tallalix.TallaLixFragment -> show(OtherIncomeFragment(), bundle)
            // co-applicant profile questions of an occupation without an income form
            is ProfileQuestionFragment -> backToPersonalDetails()
            else -> backToPersonalDetails()
        }
    }

    fun openCashFlow(bundle: Bundle?) {
        if (currentFragment() is app.bankin.itr.BankInItrDetailsFragment) {
            show(tallalix.TallaLixFragment(), bundle)
        } else {
            show(app.tallalix.TallaLixFragment(), bundle)
        }
    }

    fun openNextSection(bundle: Bundle?) {
        if (currentFragment() is app.bankin.itr.BankInItrDetailsFragment) {
            show(OtherIncomeFragment(), bundle)
        } else {
            backToPersonalDetails()
        }
    }

    fun goToNextStep(bundle: Bundle?) {
        when (currentFragment()) {
            is FamilyDetailsFragment -> returnTo(FamilyInfoFragment::class.java)
            is com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view.IncomeSalariedFragment ->
                show(OtherIncomeFragment(), bundle)
            else -> backToPersonalDetails()
        }
    }

    fun openNextStep(bundle: Bundle?) {
        if (currentFragment() is com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment) {
            show(OtherIncomeFragment(), bundle)
        } else {
            backToPersonalDetails()
        }
    }

    fun onOtherIncomeContinue(bundle: Bundle?) = backToPersonalDetails()

    // Obligations
    fun openObligation(bundle: Bundle?) {
        coAppFlow = false
        show(obligations.ObligationsFragment(), bundle)
    }

    fun openObligationScreen(bundle: Bundle?) {
        coAppFlow = true
        show(app.obligations.ObligationsFragment(), bundle)
    }

    /**
     * Final submission of the PD: the lead goes to the server as submitted (offline it is kept
     * as an unsynced draft), then the dashboard shows again.
     */
    fun submitPdData() {
        SaveDraft(this, lead, 0, true, "PD SUBMIT").submitOrSaveDraft()
    }

    // ---------------------------------------------------------------------------------------
    // PD rules

    /** Profile choice: required profiles need a profile group, an industry and a profile. */
    fun checkLoanRequirements(customer: CustomerBasicInfo, isRequired: Boolean): Boolean {
        if (!isRequired) return true
        return customer.profileGroupId > 0 && customer.industryId > 0 && customer.profile > 0
    }

    /** Profile questions: every question of the person's profile has an answer. */
    fun validateCustomerInfo(customer: CustomerBasicInfo, isCoApp: Boolean): Boolean {
        val answers = customer.profileAnswers ?: return false
        for (question in buildProfileQuestionTree(customer, isCoApp)) {
            val answer = answers[question.id]
            if (answer == null || answer.answer.isBlank()) return false
        }
        return true
    }

    /**
     * Address: the residence address is complete, one address is the communication address and
     * the mobile number has at least 10 digits.
     */
    fun checkCustomerFields(customer: CustomerBasicInfo): Boolean {
        val address = customer.residentialAddress
        if (address.address1.isBlank() || address.pincode.isBlank() ||
            address.district.isBlank() || address.state.isBlank()
        ) return false
        if (!address.useAsCommAddress && !customer.businessAddress.useAsCommAddress) return false
        return customer.mobileNo.trim().length >= 10
    }

    /**
     * Income: nothing is needed when the income is not considered. A salaried person (occupation
     * 5 or 6) needs the four months, a self-employed one (1 or 4) an income above zero.
     */
    fun checkIncomeEligibility(customer: CustomerBasicInfo): Boolean {
        if (!isYes(customer.incomeConsidered)) return true
        return when (customer.occupation) {
            5, 6 -> customer.incomeDetailsArray.size >= 4
            1, 4 -> amount(customer.incomeDetails.totalIncome) > 0
            else -> true
        }
    }

    /** Basic details: an occupation and a name (a person's or an organisation's). */
    fun checkBasicInfo(customer: CustomerBasicInfo): Boolean {
        if (customer.occupation == 0) return false
        return customer.firstName.isNotBlank() || customer.organisationName.isNotBlank()
    }

    /** Obligations: every obligation entered has its purpose, lender and EMI. */
    fun checkObligations(customer: CustomerBasicInfo): Boolean {
        for (obligation in customer.obligationDetails.obligations) {
            if (obligation.title.isNullOrBlank() || obligation.author.isNullOrBlank() ||
                amount(obligation.rating) <= 0
            ) return false
        }
        return true
    }

    /** Video PD: when video PD is on, the call's recording has been fetched. */
    fun isVideoPdValid(recording: Counters): Boolean {
        if (!AppPreferences.isVideoPdFlag) return true
        return recording.isFetchRecord
    }

    /** Applicant documents: each mandatory child document of the KYC list has been captured. */
    fun checkInvisibleChildDocs(): Boolean = mandatoryDocsCaptured(lead.kycDocuments, lead.items)

    /** Builds co-applicant [index]'s KYC list when it has none. */
    fun buildCoAppKycDocuments(index: Int) {
        val saved = lead.currentCoApplicantIndex
        lead.currentCoApplicantIndex = index
        KycDocumentViewModel(this).loadKycDocuments()
        lead.currentCoApplicantIndex = saved
    }

    /** Co-applicant [index]'s documents: each mandatory child document has been captured. */
    fun checkKycDocuments(index: Int): Boolean {
        val coApplicant = lead.coApplicants[index]
        return mandatoryDocsCaptured(coApplicant.kycDocuments, coApplicant.documentPhotos)
    }

    private fun mandatoryDocsCaptured(
        documents: ArrayList<app.model.KycDocument>?,
        captured: ArrayList<Item>
    ): Boolean {
        if (documents == null) return true
        for (document in documents) {
            for (child in document.invisibleChildren ?: continue) {
                if (child.info.mandatory == 1 && captured.none { it.rank == child.info.id }) return false
            }
        }
        return true
    }

    /** Property questions: every question for the lead's property type has an answer. */
    fun checkQuestionAnswers(): Boolean {
        val answers = lead.customerBasicInfo.propertyAnswers ?: return false
        for (question in buildPropertyQuestionTree(lead.customerBasicInfo, lead)) {
            val answer = answers[question.id]
            if (answer == null || answer.answer.isBlank()) return false
        }
        return true
    }

    /** 1 when the applicant's family is recorded: every dependent counted has a name and relation. */
    fun countDependents(): Int = familyComplete(lead.options)

    fun countCoAppDependents(index: Int): Int = familyComplete(lead.coApplicants[index].familyDetails)

    private fun familyComplete(family: FamilyDetails): Int {
        if (family.dependents.size != family.noOfDependents) return 0
        for (dependent in family.dependents) {
            if (dependent.fullName.isBlank() || dependent.relation.isBlank()) return 0
        }
        return 1
    }

    /**
     * Checks that at least [minCount] persons have their income considered: all of them when
     * [index] is -1, else only co-applicant [index]; a toast says so when they have not. The
     * result is kept until an income changes.
     */
    fun checkEligibilityLimits(minCount: Int, index: Int): Boolean {
        val result = eligible ?: (countIncomeConsidered(index) >= minCount).also { eligible = it }
        if (!result) {
            AppUtils.showToast(this, "Income of at least $minCount applicant(s) must be considered", Toast.LENGTH_SHORT)
        }
        return result
    }

    private fun countIncomeConsidered(index: Int): Int {
        if (index != -1) return if (isYes(lead.coApplicants[index].customerBasicInfo.incomeConsidered)) 1 else 0
        var count = if (isYes(lead.customerBasicInfo.incomeConsidered)) 1 else 0
        for (coApplicant in lead.coApplicants) {
            if (isYes(coApplicant.customerBasicInfo.incomeConsidered)) count++
        }
        return count
    }

    /** Called on every income edit: the last eligibility check no longer holds. */
    fun resetEligibility() {
        eligible = null
    }

    fun buildProfileQuestionTree(customer: CustomerBasicInfo, isCoApp: Boolean): ArrayList<QuestionMaster> =
        LeadLoader(this, cache).buildProfileQuestions(customer, isCoApp)

    fun buildPropertyQuestionTree(customer: CustomerBasicInfo, lead: Report): ArrayList<QuestionSet> =
        LeadLoader(this, cache).buildPropertyQuestions(customer, lead)

    /** The photo to show: the file on the device when it is there, else its url. */
    fun getPhotoUrl(photo: Anchor): String =
        if (photo.imagePath.isNotEmpty() && File(photo.imagePath).exists()) photo.imagePath else photo.imageUrl

    /** Rewrites an amount field with digit grouping, e.g. 125000 as 1,25,000. */
    fun formatAmountField(field: EditText) {
        val text = AppUtils.normalizeNumber(field.text.toString().trim())
        if (text.toDoubleOrNull() == null) return
        field.setText(AppUtils.formatWholeAmount(text))
        field.setSelection(field.text.length)
    }

    private fun isYes(value: String): Boolean =
        value == "1" || value.equals("true", ignoreCase = true) || value.equals("yes", ignoreCase = true)

    private fun amount(value: Any?): Double =
        value?.toString()?.replace(",", "")?.trim()?.toDoubleOrNull() ?: 0.0

    companion object {
        /** Branch chosen in the branch selector; 0 until one is chosen. */
        var branchId: Int = 0
        val selectedBranchId: Int get() = branchId

        // Screens that are not in the app yet, opened by class name.
        private const val PD_LIST = "app.lead.PdListFragment"
        private const val PROPERTY_DETAILS = "app.pd.property.PropertyDetailsFragment"
        private const val VIDEO_RECORDINGS = "app.recordings.VideoRecFragment"
        private const val RECORDING = "app.recordings.RecordingFragment"
        private const val CO_APP_KYC_LIST = "app.ui.kyc.KycDocumentFragment"
        private const val CO_APP_PROFILE = "app.profile.CoAppProfileFragment"
        private const val GENERIC_DOCUMENTS = "app.ui.document.GenericDocumentsFragment"
        private const val GEN_IMAGE = "app.ui.document.GenImageFragment"
        private const val APPLICANT_PROFILE_QUESTIONS = "app.profile2.ApplicantQuestionFragment"
    }
}
