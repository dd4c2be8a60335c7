package com.syvafen.niwassaathi.galrovel.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

import app.address.ProfileAddressFragment;
import app.address2.AddressFragment;
import app.alert.PDSheet;
import app.alert.SaveDraft;
import app.base.LocationMapFragment;
import app.binding.ActivityPdBinding;
import model.Branch;
import app.childdoc.ChildDocFragment;
import app.documents.DocumentsFragment;
import app.expenses.OtherExpenseFragment;
import app.ixravia.CydaVexFragment;
import app.leads.LeadLoader;
import app.model.KycDocument;
import app.model.QuestionMaster;
import app.model.QuestionSet;
import app.model2.Address;
import app.model2.Anchor;
import app.model2.Answer;
import app.model2.Book;
import app.model2.CoApplicant;
import app.model2.Counters;
import app.model2.CustomerBasicInfo;
import app.model2.Dependent;
import app.model2.FamilyDetails;
import app.model2.Item;
import app.model2.Report;
import app.otherincome.OtherIncomeFragment;
import app.pd.contribution.OwnedContributionFragment;
import app.personaldetails.PersonalDetailsFragment;
import app.prefs.AppPreferences;
import app.profile.ProfileQuestionFragment;
import app.profile2.ApplicantProfileFragment;
import app.recommendation.RecommendationFragment;
import app.stepscreen.StepScreenFragment;
import app.storage.LocalDataStore;
import app.ui.kyc.KycDocumentViewModel;
import app.util.AppUtils;
import app.util.MessageDialog;
import app.util.PdfViewFragment;
import childdocument.ChildDocumentFragment;
import dashboard.DashboardFragment;
import family.FamilyDetailsFragment;
import telbero.TelbeRoFragment;
import ui.family.FamilyInfoFragment;

import app.lead.PdListFragment;
import app.pd.property.PropertyDetailsFragment;
import app.profile.CoAppProfileFragment;
import app.profile2.ApplicantQuestionFragment;
import app.recordings.RecordingFragment;
import app.recordings.VideoRecFragment;
import app.ui.document.GenImageFragment;
import app.ui.document.GenericDocumentsFragment;
import app.ui.kyc.KycDocumentFragment;
import com.syvafen.niwassaathi.galrovel.R;

/**
 * Host of the PD module: the dashboard, the lead list, the step screen of the current lead and
 * every PD screen, each shown in fl_pd_container with its bundle as arguments. It also holds the
 * PD rules that decide the ticks of the steps and their sections.
 */
public final class PDActivity extends LocationActivity {

    /** Branch chosen in the branch selector; 0 until one is chosen. */
    public static int branchId;

    public static final Companion Companion = new Companion();

    /** Java callers reach the branch through PDActivity.Companion, as Kotlin code exposes it. */
    public static final class Companion {
        private Companion() {
        }

        public int getBranchId() {
            return branchId;
        }

        public int getSelectedBranchId() {
            return branchId;
        }
    }

    private ActivityPdBinding binding;

    /** The lead being worked on; the lead list sets it before the step screen opens. */
    private Report lead = new Report();

    /** The document being captured; null when a new one is started. */
    private Item currentGenLead;

    /** Salaried income month being entered, 1 to 4. */
    private int backStepCount = 1;

    private LocalDataStore commonRepository;

    /** The branches offered in the branch selector, in display order. */
    private ArrayList<Branch> selectedItems = new ArrayList<>();

    // The profile chosen on the profile screens, kept here until it is saved on the lead.
    private int profileId = -1;
    private int profileGroupId = -1;
    private int industryId = -1;
    private String profileName = "";
    private String profileGroupName = "";
    private String industryName = "";
    private String profileDetails = "";
    private String profileCode = "";

    /** Income kind of the income flow being opened; 1 = salaried. */
    private int incomeType;

    /** Whether the screens opened last belong to a co-applicant (set by the co-applicant rows). */
    private boolean coAppFlow;

    /** Result of checkEligibilityLimits; cleared by every income edit. */
    private Boolean eligible;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backImage.setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.previewLayout.setOnClickListener(v -> openStepScreen(null));
        // The branch selector belongs to the dashboard only.
        getSupportFragmentManager().addOnBackStackChangedListener(() ->
                binding.branchLayout.setVisibility(
                        getSupportFragmentManager().getBackStackEntryCount() == 0 ? View.VISIBLE : View.GONE));
        setupBranches();
        if (savedInstanceState == null) {
            showPrimaryFragment(null);
        }
    }

    private void setupBranches() {
        ArrayList<Branch> branches = AppPreferences.INSTANCE.getBranchOptions();
        selectedItems = branches != null ? branches : new ArrayList<>();
        selectedItems.sort(Comparator.comparingInt(Branch::getDisplayOrder));
        ArrayList<String> names = new ArrayList<>();
        for (Branch branch : selectedItems) {
            names.add(branch.getDisplayValue());
        }
        binding.locationSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.spinner_tv, names));
        binding.locationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectBranch(selectedItems.get(position));
                Fragment current = currentFragment();
                if (current instanceof DashboardFragment && current.isResumed()) {
                    ((DashboardFragment) current).refreshData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        if (!selectedItems.isEmpty()) {
            selectBranch(selectedItems.get(0));
        }
    }

    private void selectBranch(Branch branch) {
        branchId = branch.getId();
        binding.locationText.setText(branch.getDisplayValue());
    }

    // ---------------------------------------------------------------------------------------
    // State

    public Report getLead() {
        return lead;
    }

    public void setLead(Report lead) {
        this.lead = lead;
    }

    public boolean isCoAppFlow() {
        return coAppFlow;
    }

    /** Captured documents of the person the documents screens are open for: the co-applicant's in its flow, else the applicant's. */
    public ArrayList<Item> getDocuments() {
        return coAppFlow ? lead.getCoApplicants().get(lead.getCurrentCoApplicantIndex()).getDocumentPhotos() : lead.getItems();
    }

    public Item getCurrentGenLead() {
        return currentGenLead;
    }

    public void setCurrentGenLead(Item currentGenLead) {
        this.currentGenLead = currentGenLead;
    }

    public int getBackStepCount() {
        return backStepCount;
    }

    public void setBackStepCount(int backStepCount) {
        this.backStepCount = backStepCount;
    }

    public void setSalaryStep(int step) {
        backStepCount = step;
    }

    public void setIncomeType(int incomeType) {
        this.incomeType = incomeType;
    }

    public void setIncomeMode(int mode) {
        incomeType = mode;
    }

    public LocalDataStore getCommonRepository() {
        if (commonRepository == null) {
            commonRepository = new LocalDataStore(this);
        }
        return commonRepository;
    }

    public LocalDataStore getRepository() {
        return getCommonRepository();
    }

    public MessageDialog getLocationProgress() {
        return getLocationDialog();
    }

    public MessageDialog getProgressDialog() {
        return getLocationDialog();
    }

    public ArrayList<Branch> getSelectedItems() {
        return selectedItems;
    }

    public int getProfileId() {
        return profileId;
    }

    public void setProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getSelectedProfileId() {
        return profileId;
    }

    public void setSelectedProfileId(int profileId) {
        this.profileId = profileId;
    }

    public int getProfileGroupId() {
        return profileGroupId;
    }

    public void setProfileGroupId(int profileGroupId) {
        this.profileGroupId = profileGroupId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getProfileGroupName() {
        return profileGroupName;
    }

    public void setProfileGroupName(String profileGroupName) {
        this.profileGroupName = profileGroupName;
    }

    public String getProfileGroup() {
        return profileGroupName;
    }

    public void setProfileGroup(String profileGroupName) {
        this.profileGroupName = profileGroupName;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getProfileDetails() {
        return profileDetails;
    }

    public void setProfileDetails(String profileDetails) {
        this.profileDetails = profileDetails;
    }

    public String getDetail() {
        return profileDetails;
    }

    public void setDetail(String profileDetails) {
        this.profileDetails = profileDetails;
    }

    public void setProfileCode(String profileCode) {
        this.profileCode = profileCode;
    }

    // ---------------------------------------------------------------------------------------
    // Header

    public void showErrorText(@StringRes int title) {
        binding.labelText.setText(title);
        binding.subLabelText.setVisibility(View.GONE);
    }

    public void setScreenTitle(@StringRes int title) {
        showErrorText(title);
    }

    public void showLabel(String label) {
        binding.subLabelText.setText(label);
        binding.subLabelText.setVisibility(View.VISIBLE);
    }

    /** The toolbar's navigation button, which steps back to the previous screen. */
    public void setNextButtonVisibility(int visibility) {
        binding.backImage.setVisibility(visibility);
    }

    /** The preview button, which opens the step screen of the lead. */
    public void setPreviewButtonVisibility(int visibility) {
        binding.previewLayout.setVisibility(visibility);
    }

    public void setFooterVisibility(int visibility) {
        setPreviewButtonVisibility(visibility);
    }

    public void setSecondaryButtonVisibility(int visibility) {
        setPreviewButtonVisibility(visibility);
    }

    /** The branch header of the dashboard. */
    public void setHeaderVisibility(int visibility) {
        binding.branchLayout.setVisibility(visibility);
    }

    public void setToolbarVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setBackButtonVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setPreviousButtonVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setActionVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setActionButtonVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setBottomBarVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setButtonBarVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setSaveButtonVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setProgressVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setProgressBarVisibility(int visibility) {
        setHeaderVisibility(visibility);
    }

    public void setRestart(int visibility) {
        setHeaderVisibility(visibility);
    }

    // ---------------------------------------------------------------------------------------
    // Navigation

    private Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(binding.pdContainer.getId());
    }

    private void show(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        binding.subLabelText.setVisibility(View.GONE);
        String tag = fragment.getClass().getName();
        getSupportFragmentManager().beginTransaction()
                .replace(binding.pdContainer.getId(), fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private boolean isOpen(Class<? extends Fragment> fragmentClass) {
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            if (fragmentClass.getName().equals(fm.getBackStackEntryAt(i).getName())) {
                return true;
            }
        }
        return false;
    }

    /** Goes back to the screen of that class, or one screen back when it is not open. */
    private void returnTo(Class<? extends Fragment> fragmentClass) {
        if (isOpen(fragmentClass)) {
            getSupportFragmentManager().popBackStack(fragmentClass.getName(), 0);
        } else {
            getSupportFragmentManager().popBackStack();
        }
    }

    private void backToPersonalDetails() {
        returnTo(PersonalDetailsFragment.class);
    }

    /** The dashboard, with the back stack cleared. */
    public void showPrimaryFragment(Bundle bundle) {
        getSupportFragmentManager().popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        DashboardFragment fragment = new DashboardFragment();
        fragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(binding.pdContainer.getId(), fragment, DashboardFragment.class.getName())
                .commit();
        binding.branchLayout.setVisibility(View.VISIBLE);
        binding.previewLayout.setVisibility(View.GONE);
    }

    /** The PD sheet of the current lead. */
    public void showSecondaryFragment(Bundle bundle) {
        show(new PDSheet(), bundle);
    }

    public void showPdList(Bundle bundle) {
        show(new PdListFragment(), bundle);
    }

    /** The step screen: back to it when it is open, else a new one. */
    public void openStepScreen(Bundle bundle) {
        if (isOpen(StepScreenFragment.class)) {
            returnTo(StepScreenFragment.class);
        } else {
            show(new StepScreenFragment(), bundle);
        }
    }

    /** Opens the step at this position on the step screen (0 = personal details ... 7 = recommendation). */
    public void openStep(int position) {
        switch (position) {
            case 0:
                show(new PersonalDetailsFragment(), null);
                break;
            case 1:
                show(new FamilyInfoFragment(), null);
                break;
            case 2:
                show(new OtherExpenseFragment(), null);
                break;
            case 3:
                show(new PropertyDetailsFragment(), null);
                break;
            case 4:
                show(new OwnedContributionFragment(), null);
                break;
            case 5:
                show(new TelbeRoFragment(), null);
                break;
            case 6:
                openVideoRec(null);
                break;
            case 7:
                show(new RecommendationFragment(), null);
                break;
            default:
                break;
        }
    }

    // The end of a step goes back to the step screen.
    public void showFragment(Bundle bundle) {
        openStepScreen(bundle);
    }

    public void setCurrentFragment(Bundle bundle) {
        openStepScreen(bundle);
    }

    public void moveToNextSection(Bundle bundle) {
        openStepScreen(bundle);
    }

    public void saveLead(Bundle bundle) {
        openStepScreen(bundle);
    }

    public void openVideoRec(Bundle bundle) {
        show(new VideoRecFragment(), bundle);
    }

    public void openRecording(Bundle bundle) {
        show(new RecordingFragment(), bundle);
    }

    public void showApplicantFamily(Bundle bundle) {
        show(new ui.family.ApplicantFamilyFragment(), bundle);
    }

    public void showCoApplicantFamily(Bundle bundle) {
        show(new FamilyDetailsFragment(), bundle);
    }

    public void openMapView(Bundle bundle) {
        show(new LocationMapFragment(), bundle);
    }

    public void openMap(Bundle bundle) {
        openMapView(bundle);
    }

    // Documents. Without a bundle the applicant's KYC list opens; with one, the capture screen.
    public void openDocument(Bundle bundle) {
        if (bundle == null) {
            coAppFlow = false;
            show(new DocumentsFragment(), null);
        } else {
            show(new CydaVexFragment(), bundle);
        }
    }

    public void openDocumentScreen(Bundle bundle) {
        coAppFlow = true;
        show(new KycDocumentFragment(), bundle);
    }

    /** Child documents of one KYC document, of the applicant or of the co-applicant. */
    public void openKycDocument(Bundle bundle) {
        if (coAppFlow) {
            show(new ChildDocumentFragment(), bundle);
        } else {
            show(new ChildDocFragment(), bundle);
        }
    }

    public void onDocumentsFooterClick(Bundle bundle) {
        returnTo(DocumentsFragment.class);
    }

    public void onFooterClick(Bundle bundle) {
        getSupportFragmentManager().popBackStack();
    }

    public void proceedFromDocuments(Bundle bundle) {
        backToPersonalDetails();
    }

    public void openSmartLoginDocuments(Bundle bundle) {
        show(new GenericDocumentsFragment(), bundle);
    }

    public void openDocumentFragment(Bundle bundle) {
        show(new GenImageFragment(), bundle);
    }

    public void openPdfViewer(Bundle bundle) {
        show(new PdfViewFragment(), bundle);
    }

    // Profile
    public void openProfile(Bundle bundle) {
        coAppFlow = false;
        show(new ApplicantProfileFragment(), bundle);
    }

    public void moveToNextPage(Bundle bundle) {
        if (coAppFlow) {
            // co-applicant: profile choice, then its profile questions
            show(new ProfileQuestionFragment(), bundle);
        } else {
            show(new ApplicantQuestionFragment(), bundle);
        }
    }

    public void openCoAppProfile(Bundle bundle) {
        coAppFlow = true;
        show(new CoAppProfileFragment(), bundle);
    }

    // Address
    public void openAddress(Bundle bundle) {
        coAppFlow = false;
        show(new AddressFragment(), bundle);
    }

    public void openProfileScreen(Bundle bundle) {
        coAppFlow = true;
        show(new ProfileAddressFragment(), bundle);
    }

    public void navigateNext(Bundle bundle) {
        Fragment current = currentFragment();
        if (current instanceof app.tallalix.IncomeSeDocumentedFragment) {
            // applicant: documented income, then the assessed income
            show(new app.income2.IncomeAssessedFragment(), bundle);
        } else if (current instanceof tallalix.TallaLixFragment) {
            // co-applicant: cash flow, then other income
            show(new OtherIncomeFragment(), bundle);
        } else {
            backToPersonalDetails();
        }
    }

    // Applicant income: the salaried months, or the self-employed chain of documented income,
    // assessed income, bank/ITR and cash flow; each ends back on the personal details.
    public void openIncomeForm(Bundle bundle, String form) {
        coAppFlow = false;
        if ("IncomeSalaried".equals(form)) {
            backStepCount = 1;
            show(new com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view.IncomeSalariedFragment(), bundle);
        } else {
            openSelfEmployed(bundle);
        }
    }

    public void openSelfEmployed(Bundle bundle) {
        coAppFlow = false;
        show(new app.tallalix.IncomeSeDocumentedFragment(), bundle);
    }

    // Co-applicant income: documented income, then the salaried months (income type 1) or the
    // assessed income; the assessed income leads on to bank/ITR, cash flow and other income.
    public void openIncomeDocumentedScreen(Bundle bundle) {
        coAppFlow = true;
        show(new tallalix.IncomeSeDocumentedFragment(), bundle);
    }

    public void moveToNextScreen(Bundle bundle) {
        if (incomeType == 1) {
            backStepCount = 1;
            openSalaryDetails(bundle);
        } else {
            openIncomeScreen(bundle);
        }
    }

    public void openIncomeScreen(Bundle bundle) {
        coAppFlow = true;
        show(new app.income.IncomeAssessedFragment(), bundle);
    }

    public void openSalaryDetails(Bundle bundle) {
        show(new com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment(), bundle);
    }

    public void openNextScreen(Bundle bundle) {
        Fragment current = currentFragment();
        if (current instanceof app.income2.IncomeAssessedFragment) {
            show(new app.bankin.itr2.BankinItrDetailsFragment(), bundle);
        } else if (current instanceof app.income.IncomeAssessedFragment) {
            show(new app.bankin.itr.BankInItrDetailsFragment(), bundle);
        } else {
            // the applicant's bank/ITR or cash flow, whose chain ends here (other income edits a
            // co-applicant only), or the co-applicant profile questions of an occupation without
            // an income form
            backToPersonalDetails();
        }
    }

    public void openCashFlow(Bundle bundle) {
        if (currentFragment() instanceof app.bankin.itr.BankInItrDetailsFragment) {
            show(new tallalix.TallaLixFragment(), bundle);
        } else {
            show(new app.tallalix.TallaLixFragment(), bundle);
        }
    }

    public void openNextSection(Bundle bundle) {
        if (currentFragment() instanceof app.bankin.itr.BankInItrDetailsFragment) {
            show(new OtherIncomeFragment(), bundle);
        } else {
            backToPersonalDetails();
        }
    }

    public void goToNextStep(Bundle bundle) {
        Fragment current = currentFragment();
        if (current instanceof FamilyDetailsFragment || current instanceof ui.family.ApplicantFamilyFragment) {
            returnTo(FamilyInfoFragment.class);
        } else {
            backToPersonalDetails();
        }
    }

    public void openNextStep(Bundle bundle) {
        if (currentFragment() instanceof com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment) {
            show(new OtherIncomeFragment(), bundle);
        } else {
            backToPersonalDetails();
        }
    }

    public void onOtherIncomeContinue(Bundle bundle) {
        backToPersonalDetails();
    }

    // Obligations
    public void openObligation(Bundle bundle) {
        coAppFlow = false;
        show(new obligations.ObligationsFragment(), bundle);
    }

    public void openObligationScreen(Bundle bundle) {
        coAppFlow = true;
        show(new app.obligations.ObligationsFragment(), bundle);
    }

    /**
     * Final submission of the PD: the lead goes to the server as submitted (offline it is kept
     * as an unsynced draft), and the dashboard shows again.
     */
    public void submitPdData() {
        new SaveDraft(this, lead, 0, true, "PD SUBMIT").submitOrSaveDraft();
    }

    // ---------------------------------------------------------------------------------------
    // PD rules

    /** Profile choice: a required profile needs a profile group, an industry and a profile. */
    public boolean checkLoanRequirements(CustomerBasicInfo customer, boolean isRequired) {
        if (!isRequired) {
            return true;
        }
        return customer.getProfileGroupId() > 0 && customer.getIndustryId() > 0 && customer.getProfileId() > 0;
    }

    /** Profile questions: every question of the person's profile has an answer. */
    public boolean validateCustomerInfo(CustomerBasicInfo customer, boolean isCoApp) {
        HashMap<Integer, Answer> answers = customer.getProfileAnswers();
        if (answers == null) {
            return false;
        }
        ArrayList<QuestionMaster> questions = customer.getProfileQuestions();
        if (questions == null) {
            questions = buildProfileQuestionTree(customer, isCoApp);
        }
        for (QuestionMaster question : questions) {
            if (!isAnswered(answers.get(question.getId()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Address: the residence address is complete, one address is the communication address and
     * the mobile number has at least 10 digits.
     */
    public boolean checkCustomerFields(CustomerBasicInfo customer) {
        Address address = customer.getResidentialAddress();
        if (address.getAddress1().trim().isEmpty() || address.getPincode().trim().isEmpty()
                || address.getDistrict().trim().isEmpty() || address.getState().trim().isEmpty()) {
            return false;
        }
        if (!isYes(address.getUseAsCommAddress()) && !isYes(customer.getBusinessAddress().getUseAsCommAddress())) {
            return false;
        }
        return customer.getMobileNo().trim().length() >= 10;
    }

    /**
     * Income: nothing is needed when the income is not considered. A salaried person (occupation
     * 5 or 6) needs the four months, a self-employed one (1 or 4) an income above zero.
     */
    public boolean checkIncomeEligibility(CustomerBasicInfo customer) {
        if (!customer.isIncomeConsidered()) {
            return true;
        }
        switch (customer.getOccupation()) {
            case 5:
            case 6:
                return customer.getIncomeDetailsArray().size() >= 4;
            case 1:
            case 4:
                return amount(customer.getIncomeDetails().getTotalIncome()) > 0;
            default:
                return true;
        }
    }

    /** Basic details: an occupation and a name (a person's or an organisation's). */
    public boolean checkBasicInfo(CustomerBasicInfo customer) {
        if (customer.getOccupation() == 0) {
            return false;
        }
        return !customer.getFirstName().trim().isEmpty() || !customer.getOrganisationName().trim().isEmpty();
    }

    /** Obligations: every obligation entered has its purpose, lender and EMI. */
    public boolean checkObligations(CustomerBasicInfo customer) {
        for (Book obligation : customer.getObligationDetails().getObligations()) {
            if (isBlank(obligation.getTitle()) || isBlank(obligation.getAuthor()) || obligation.getRating() <= 0) {
                return false;
            }
        }
        return true;
    }

    /** Video PD: when video PD is on, the call's recording has been fetched. */
    public boolean isVideoPdValid(Counters recording) {
        if (!AppPreferences.INSTANCE.isVideoPdFlag()) {
            return true;
        }
        return recording.isFetchRecord();
    }

    /** Applicant documents: each mandatory child document of the KYC list has been captured. */
    public boolean checkInvisibleChildDocs() {
        return mandatoryDocsCaptured(lead.getKycDocuments(), lead.getItems());
    }

    /** Builds the KYC list of the co-applicant at index when it has none. */
    public void buildCoAppKycDocuments(int index) {
        int saved = lead.getCurrentCoApplicantIndex();
        lead.setCurrentCoApplicantIndex(index);
        new KycDocumentViewModel(this).loadKycDocuments();
        lead.setCurrentCoApplicantIndex(saved);
    }

    /** Documents of the co-applicant at index: each mandatory child document has been captured. */
    public boolean checkKycDocuments(int index) {
        CoApplicant coApplicant = lead.getCoApplicants().get(index);
        return mandatoryDocsCaptured(coApplicant.getKycDocuments(), coApplicant.getDocumentPhotos());
    }

    private boolean mandatoryDocsCaptured(ArrayList<KycDocument> documents, ArrayList<Item> captured) {
        if (documents == null) {
            return true;
        }
        for (KycDocument document : documents) {
            if (document.getInvisibleChildren() == null) {
                continue;
            }
            for (KycDocument child : document.getInvisibleChildren()) {
                if (child.getInfo().getMandatory() == 1 && !isCaptured(captured, child.getInfo().getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isCaptured(ArrayList<Item> captured, int documentId) {
        if (captured == null) {
            return false;
        }
        for (Item item : captured) {
            if (item.getRank() == documentId) {
                return true;
            }
        }
        return false;
    }

    /** Property questions: every question for the lead's property type has an answer. */
    public boolean checkQuestionAnswers() {
        HashMap<Integer, Answer> answers = lead.getCustomerBasicInfo().getPropertyAnswers();
        if (answers == null) {
            return false;
        }
        ArrayList<QuestionSet> questions = lead.getCustomerBasicInfo().getPropertyQuestions();
        if (questions == null) {
            questions = buildPropertyQuestionTree(lead.getCustomerBasicInfo(), lead);
        }
        for (QuestionSet question : questions) {
            if (!isAnswered(answers.get(question.getId()))) {
                return false;
            }
        }
        return true;
    }

    /** 1 when the applicant's family is recorded: every dependent counted has a name and relation. */
    public int countDependents() {
        return familyComplete(lead.getOptions());
    }

    public int countCoAppDependents(int index) {
        return familyComplete(lead.getCoApplicants().get(index).getFamilyDetails());
    }

    private int familyComplete(FamilyDetails family) {
        if (family.getDependents().size() != family.getNoOfDependents()) {
            return 0;
        }
        for (Dependent dependent : family.getDependents()) {
            if (isBlank(dependent.getRelation())) {
                return 0;
            }
        }
        return 1;
    }

    /**
     * Checks that at least minCount persons have their income considered: all of them when
     * index is -1, else only the co-applicant at index. A toast says so when they have not. The
     * result is kept until an income changes.
     */
    public boolean checkEligibilityLimits(int minCount, int index) {
        if (eligible == null) {
            eligible = countIncomeConsidered(index) >= minCount;
        }
        if (!eligible) {
            AppUtils.helper.showToast(this, "Income of at least " + minCount + " applicant(s) must be considered", Toast.LENGTH_SHORT);
        }
        return eligible;
    }

    private int countIncomeConsidered(int index) {
        if (index != -1) {
            return lead.getCoApplicants().get(index).getCustomerBasicInfo().isIncomeConsidered() ? 1 : 0;
        }
        int count = lead.getCustomerBasicInfo().isIncomeConsidered() ? 1 : 0;
        for (CoApplicant coApplicant : lead.getCoApplicants()) {
            if (coApplicant.getCustomerBasicInfo().isIncomeConsidered()) {
                count++;
            }
        }
        return count;
    }

    /** Called on every income edit: the last eligibility check no longer holds. */
    public void resetEligibility() {
        eligible = null;
    }

    public ArrayList<QuestionMaster> buildProfileQuestionTree(CustomerBasicInfo customer, boolean isCoApp) {
        return new LeadLoader(this, LocationActivity.Companion.getCache()).buildProfileQuestions(customer, isCoApp);
    }

    public ArrayList<QuestionSet> buildPropertyQuestionTree(CustomerBasicInfo customer, Report lead) {
        return new LeadLoader(this, LocationActivity.Companion.getCache()).buildPropertyQuestions(customer, lead);
    }

    /** The photo to show: the file on the device when it is there, else its url. */
    public String getPhotoUrl(Anchor photo) {
        if (!photo.getImagePath().isEmpty() && new File(photo.getImagePath()).exists()) {
            return photo.getImagePath();
        }
        return photo.getImageUrl();
    }

    /** Rewrites an amount field with digit grouping, e.g. 125000 as 1,25,000. */
    public void formatAmountField(EditText field) {
        String text = AppUtils.helper.normalizeNumber(field.getText().toString().trim());
        try {
            Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return;
        }
        field.setText(AppUtils.helper.formatWholeAmount(text));
        field.setSelection(field.getText().length());
    }

    private static boolean isAnswered(Answer answer) {
        return answer != null && !isBlank(answer.getAnswer());
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static boolean isYes(String value) {
        return "1".equals(value) || "true".equalsIgnoreCase(value) || "yes".equalsIgnoreCase(value);
    }

    private static double amount(String value) {
        try {
            return Double.parseDouble(value.replace(",", "").trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
