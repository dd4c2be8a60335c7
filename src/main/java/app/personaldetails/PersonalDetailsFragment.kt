/*
 * Shows the main applicant's summary for the lead held by the host PDActivity: name, type,
 * occupation, age, photo, flag check boxes and a tick for each of five form sections, with
 * co-applicants listed through CoApplicantAdapter. The fragment keeps no copy of the lead; it
 * reads and writes pdActivity.lead.customerBasicInfo directly, so flag changes are at once visible
 * to the activity and the adapter. onViewCreated must cast the context, then build the adapter and
 * view model, and only then bind, because binding calls bindSections, which needs the view model.
 * Every click goes to one onClick, which either toggles a flag on the lead or asks the activity to
 * open a sub-form; the footer checks that someone owns property before syncing and saving the
 * lead.
 */
package app.personaldetails

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.PersonalDetailsBinding
import app.util.DecimalFormatter
import app.model.ApplicantInfo
import app.model.KycDocument
import app.model2.CustomerBasicInfo
import app.model2.Item
import app.prefs.AppPreferences
import app.util.AppUtils
import app.viewmodel.PersonalDetailsViewModel
import app.viewmodel.PersonalDetailsViewModelFactory
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.textview.MaterialTextView

class PersonalDetailsFragment : BaseFragment(), View.OnClickListener {

    lateinit var personalDetailsBinding: PersonalDetailsBinding
    lateinit var pdActivity: PDActivity
    lateinit var personalDetailsViewModel: PersonalDetailsViewModel
    lateinit var personalDetailsAdapter: CoApplicantAdapter

    private fun bindPersonalDetails() {

        // The income row is made visible only for these four occupation ids; for any other id its
        // visibility is left as the layout sets it, not forced to GONE.
        if (intArrayOf(6, 1, 4, 5).contains(pdActivity.lead.customerBasicInfo.occupationId)) {
            personalDetailsBinding.applicantLayout.layoutIncome.visibility = View.VISIBLE
        }

        //loading the questionmaster array
        if (pdActivity.lead.customerBasicInfo.questionMasters == null) {
            // Builds the question tree once and caches it on customerBasicInfo, so later binds
            // reuse it; the non-null assertion in the log below relies on this assignment.
            pdActivity.lead.customerBasicInfo.questionMasters =
                pdActivity.buildProfileQuestionTree(pdActivity.lead.customerBasicInfo, false)
        }
        AppUtils.helper.logDebug(
            "Question Master Arraylist Size " + pdActivity.lead.customerBasicInfo.questionMasters!!.size
        )

        // The co-applicant header is shown only when at least one co-applicant exists.
        if (pdActivity.lead.coApplicants.size > 0) {
            personalDetailsBinding.tvCoAppHeader.visibility = View.VISIBLE
        } else {
            personalDetailsBinding.tvCoAppHeader.visibility = View.GONE
        }

        if (AppPreferences.INSTANCE.isVideoPdFlag) {
            personalDetailsBinding.applicantLayout.layoutVideoPd.visibility = View.VISIBLE
        } else {
            personalDetailsBinding.applicantLayout.layoutVideoPd.visibility = View.GONE
        }

        // Compared case-insensitively with "1"; any other value, including an empty one, shows the
        // organization label.
        if (pdActivity.lead.customerType.equals("1", true)) {
            personalDetailsBinding.applicantLayout.tvType.setText(R.string.individual)
        } else {
            personalDetailsBinding.applicantLayout.tvType.setText(R.string.organization)
        }
        if (pdActivity.lead.customerBasicInfo.firstName.isNotEmpty()) {
            // The three name parts are joined with single spaces, so an empty middle name leaves
            // two spaces between first and last name.
            personalDetailsBinding.applicantLayout.tvCustomerName.setText(pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.middleName + " " + pdActivity.lead.customerBasicInfo.lastName)
            AppUtils.helper.logDebug("occupation id is app = " + pdActivity.lead.customerBasicInfo.occupationId)
            // Linear search of the cached occupation list, casting each entry to ApplicantInfo and
            // matching on id; the first match's address field becomes the occupation text, and
            // with no match tvOccupation keeps whatever it showed before.
            val size: Int = LocationActivity.cache.getOccupationList().size
            var i = 0
            while (i < size) {
                if (pdActivity.lead.customerBasicInfo.occupationId == (LocationActivity.cache.getOccupationList()
                        .get(i) as ApplicantInfo).id
                ) {
                    personalDetailsBinding.applicantLayout.tvOccupation.setText(
                        (LocationActivity.cache.getOccupationList()
                            .get(i) as ApplicantInfo).address
                    )
                    break
                }
                i++
            }
        } else {
            personalDetailsBinding.applicantLayout.tvCustomerName.setText(pdActivity.lead.customerBasicInfo.occupationName)
        }


        personalDetailsBinding.applicantLayout.ivMajorIncome.setImageResource(
            if (pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator) R.drawable.ic_star_yellow else R.drawable.ic_star_white
        )

        // Any exception while working out the age is printed and swallowed, leaving tvExperience
        // unchanged.
        try {
            AppUtils.helper.logDebug("My Log is: " + pdActivity.lead.customerBasicInfo.dateOfBirth + "\n" + pdActivity.lead.customerBasicInfo.ageText)
            if (pdActivity.lead.customerBasicInfo.dateOfBirth.length > 0) {
                // The month count is stored back on the lead; the integer division then truncates,
                // so 30 months gives 30 / 12 = 2 and shows "2 years".
                pdActivity.lead.customerBasicInfo.ageInMonths =
                    AppUtils.helper.getMonthsBetween(pdActivity.lead.customerBasicInfo.dateOfBirth)
                personalDetailsBinding.applicantLayout.tvExperience.setText(
                    (DecimalFormatter.format(pdActivity.lead.customerBasicInfo.ageInMonths / 12) + " years")
                )
            } else if (pdActivity.lead.customerBasicInfo.ageText.length > 0) {
                // ageText is used only when dateOfBirth is empty, and the months found from it are
                // shown but not stored on the lead.
                val months: Int =
                    AppUtils.helper.getMonthsBetween(pdActivity.lead.customerBasicInfo.ageText)
                personalDetailsBinding.applicantLayout.tvExperience.setText(
                    DecimalFormatter.format(months / 12) + " years"
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AppUtils.helper.logDebug("pdActivity.lead.photopath_obj.image_path : " + pdActivity.lead.photoPath.imagePath)
        var photoPath: String
        // leadCategory "Individual", in any case, takes the URL from individualPhotos; every other
        // category uses organizationPhotos. An empty URL shows the round account placeholder
        // instead of loading a URI.
        if (pdActivity.lead.leadCategory.equals("Individual", true)) {
            photoPath = pdActivity.getPhotoUrl(pdActivity.lead.individualPhotos)
            if (photoPath.length <= 0) {
                personalDetailsBinding.applicantLayout.ivPhoto.setImageResource(R.drawable.ic_round_account_circle)
            } else {
                personalDetailsBinding.applicantLayout.ivPhoto.setImageURI(Uri.parse(photoPath))
            }
        } else {
            photoPath = pdActivity.getPhotoUrl(pdActivity.lead.organizationPhotos)
            if (photoPath.length <= 0) {
                personalDetailsBinding.applicantLayout.ivPhoto.setImageResource(R.drawable.ic_round_account_circle)
            } else {
                personalDetailsBinding.applicantLayout.ivPhoto.setImageURI(Uri.parse(photoPath))
            }
        }
        AppUtils.helper.logDebug("My Occupation ID : = " + pdActivity.lead.customerBasicInfo.isIncomeConsidered)
        // When income is considered, the check box is ticked and the income-consider row is shown;
        // otherwise the box is unticked but that row's visibility is not changed.
        if (pdActivity.lead.customerBasicInfo.isIncomeConsidered) {
            personalDetailsBinding.applicantLayout.cbIncomeConsider.isChecked = true
            personalDetailsBinding.applicantLayout.layoutIncomeConsider.visibility = View.VISIBLE
        } else {
            personalDetailsBinding.applicantLayout.cbIncomeConsider.isChecked = false
        }
        personalDetailsBinding.applicantLayout.cbPropertyOwner.isChecked =
            pdActivity.lead.customerBasicInfo.isPropertyOwner

        // Listeners are attached only after the views hold the lead's values, and all of them go
        // to this fragment's onClick.
        setClickListeners()
        AppUtils.helper.logDebug("pdActivity.lead.coapplicantDatas.size " + pdActivity.lead.coApplicants.size)

        // The main applicant is passed with position 0 and isCoApp false, and its own document,
        // profile, income, obligation and address views.
        bindSections(
            pdActivity.lead.customerBasicInfo, pdActivity.lead.kycDocuments,
            pdActivity.lead.kycLeads, personalDetailsBinding.applicantLayout.layoutDocument,
            personalDetailsBinding.applicantLayout.layoutProfile,
            personalDetailsBinding.applicantLayout.layoutIncome,
            personalDetailsBinding.applicantLayout.layoutObligation,
            personalDetailsBinding.applicantLayout.layoutAddress,
            personalDetailsBinding.applicantLayout.ivDocument,
            personalDetailsBinding.applicantLayout.ivAddress,
            personalDetailsBinding.applicantLayout.ivProfile,
            personalDetailsBinding.applicantLayout.ivIncome,
            personalDetailsBinding.applicantLayout.ivObligation,
            personalDetailsBinding.applicantLayout.tvDocument,
            personalDetailsBinding.applicantLayout.tvAddress,
            personalDetailsBinding.applicantLayout.tvProfile,
            personalDetailsBinding.applicantLayout.tvIncome,
            personalDetailsBinding.applicantLayout.tvObligation, 0, false
        )
    }
    /**
     * Each of these views routes to onClick below, which dispatches on the view id.
     */
    private fun setClickListeners() {
        personalDetailsBinding.applicantLayout.layoutMajorIncome.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.cbPropertyOwner.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.cbIncomeConsider.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.llyMapview.setOnClickListener(this)
        personalDetailsBinding.llFooter.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.layoutDocument.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.layoutProfile.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.layoutAddress.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.layoutIncome.setOnClickListener(this)
        personalDetailsBinding.applicantLayout.layoutObligation.setOnClickListener(this)
    }
    private fun initExtras() {


    }
    /**
     * The adapter receives both the activity and this fragment, so the rows can reach the shared
     * lead and this fragment's public methods.
     */
    private fun setupRecyclerView() {
        personalDetailsBinding.rvCoApplicant.layoutManager = LinearLayoutManager(context)
        personalDetailsAdapter = CoApplicantAdapter(requireContext(), pdActivity, this@PersonalDetailsFragment)
        personalDetailsBinding.rvCoApplicant.adapter = personalDetailsAdapter
    }
    /**
     * The factory is given the activity; ViewModelProvider scoped to this fragment returns the
     * same instance for as long as the fragment lives.
     */
    private fun setupViewModel() {
        val factory = PersonalDetailsViewModelFactory(pdActivity)
        personalDetailsViewModel = ViewModelProvider(this, factory).get(PersonalDetailsViewModel::class.java)
    }
    /**
     * Marks a section as done with a tick icon and green text. When isDone is false nothing is
     * reset, so a section already marked done in this view stays marked.
     */
    private fun updateSectionStatus(
        layout: LinearLayout, icon: ImageView, textView: MaterialTextView, isDone: Boolean
    ) {
        if (isDone) {
            icon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_tick
                )
            )
            textView.setTextColor(
                ContextCompat.getColor(
                    requireContext(), R.color.green_3db549
                )
            )
        }
    }

    /**
     * The binding is inflated without attaching to the container, which only supplies layout
     * parameters; the root is what the fragment shows.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        personalDetailsBinding = PersonalDetailsBinding.inflate(inflater, container, false)
        return personalDetailsBinding.root
    }

    /**
     * The activity's title and header state are reapplied each time the fragment returns to the
     * front, and here the next button is shown too, which onViewCreated does not do.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.personal_details)
        pdActivity.setHeaderVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be hosted by a PDActivity; any other host makes this cast throw
        // ClassCastException.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.personal_details)
        pdActivity.setHeaderVisibility(View.GONE)

        // The order matters: bindPersonalDetails calls bindSections, which reads
        // personalDetailsViewModel, and resetMajorIncome later refreshes personalDetailsAdapter,
        // so both must be set before binding.
        setupRecyclerView()
        setupViewModel()
        initExtras()
        bindPersonalDetails()

    }

    /**
     * Works out five section statuses for one applicant and ticks each that is done: documents
     * through the view model, the other four through checks on the activity.
     */
    fun bindSections(
        customerBasicInfo: CustomerBasicInfo,
        kycDocuments: ArrayList<KycDocument>?,
        kycLeads: ArrayList<Item>,
        layoutDocument: LinearLayout,
        layoutProfile: LinearLayout,
        layoutIncome: LinearLayout,
        layoutObligation: LinearLayout,
        layoutAddress: LinearLayout,
        ivDocument: ImageView,
        ivAddress: ImageView,
        ivProfile: ImageView,
        ivIncome: ImageView,
        ivObligation: ImageView,
        tvDocument: MaterialTextView,
        tvAddress: MaterialTextView,
        tvProfile: MaterialTextView,
        tvIncome: MaterialTextView,
        tvObligation: MaterialTextView,
        position: Int,
        isCoApp: Boolean
    ) {

        // Documents
        updateSectionStatus(
            layoutDocument, ivDocument, tvDocument,
            personalDetailsViewModel.checkDocumentsComplete(customerBasicInfo, kycDocuments, kycLeads)
        )

        // Profile
        var isProfileDone = pdActivity.checkLoanRequirements(customerBasicInfo, isCoApp)
        // validateCustomerInfo runs only when checkLoanRequirements passed, so the profile is done
        // only when both return true.
        if (isProfileDone) {
            isProfileDone = pdActivity.validateCustomerInfo(customerBasicInfo, isCoApp)
        }
        updateSectionStatus(layoutProfile, ivProfile, tvProfile, isProfileDone)

        // Income
        var isIncomeDone = pdActivity.checkIncomeEligibility(customerBasicInfo)
        // Likewise, checkBasicInfo runs only after checkIncomeEligibility passed; both must hold
        // for the income tick.
        if (isIncomeDone) {
            isIncomeDone = pdActivity.checkBasicInfo(customerBasicInfo)
        }
        updateSectionStatus(layoutIncome, ivIncome, tvIncome, isIncomeDone)
        // Obligations
        updateSectionStatus(
            layoutObligation, ivObligation, tvObligation, pdActivity.checkObligations(customerBasicInfo)
        )
        // Address
        updateSectionStatus(
            layoutAddress, ivAddress, tvAddress, pdActivity.checkCustomerFields(customerBasicInfo)
        )
    }

    /**
     * Counts property owners across the main applicant and every co-applicant. With none, a toast
     * asks for one; with at least one, the lead is synced and then saved. checkEligibilityLimits
     * is always called first and its result is not used here.
     */
    fun validateApplicants() {
        pdActivity.checkEligibilityLimits(1, -1)
        var count = 0
        var errorString = ""
        if (pdActivity.lead.customerBasicInfo.isPropertyOwner) {
            count++
        }
        for (i in pdActivity.lead.coApplicants.indices) {
            val coParticipantData = pdActivity.lead.coApplicants[i]
            if (coParticipantData.customerBasicInfo.isPropertyOwner) {
                count++
            }
        }

        if (count == 0) {
            // errorString starts empty, so this always yields "Property Owner" and the toast reads
            // "Minimum One Applicant/Co-Applicant must be Property Owner".
            errorString = if (errorString.isEmpty()) "Property Owner" else errorString + "Property Owner"
        }
        if (errorString.isEmpty()) {
            // The sync runs before the save, both on the same lead object.
            AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
            pdActivity.saveLead(null)
        } else if (errorString.isNotEmpty()) {
            AppUtils.helper.showToast(
                requireContext(), "Minimum One Applicant/Co-Applicant must be $errorString", Toast.LENGTH_LONG
            )
        }
    }

    /**
     * Clears the major-income flag on the main applicant and on every co-applicant, then refreshes
     * the adapter so the co-applicant stars redraw. Setting one applicant afterwards leaves
     * exactly one star set.
     */
    fun resetMajorIncome() {
        pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator = false
        personalDetailsBinding.applicantLayout.ivMajorIncome.setImageResource(R.drawable.ic_star_white)

        for (i in pdActivity.lead.coApplicants.indices) {
            pdActivity.lead.coApplicants[i].customerBasicInfo.isMajorIncomeGenerator = false
        }
        personalDetailsAdapter.refreshList()
    }

    override fun onClick(v: View?) {
        // v is asserted non-null, so a null view throws here.
        when (v!!.id) {
            // Flips the stored flag and sets the check box to match it, so the box always mirrors
            // the lead rather than its own toggle.
            R.id.cb_property_owner -> {
                if (pdActivity.lead.customerBasicInfo.isPropertyOwner) {
                    pdActivity.lead.customerBasicInfo.isPropertyOwner = false
                    personalDetailsBinding.applicantLayout.cbPropertyOwner.isChecked = false
                } else {
                    pdActivity.lead.customerBasicInfo.isPropertyOwner = true
                    personalDetailsBinding.applicantLayout.cbPropertyOwner.isChecked = true
                }
            }

            // A major income generator cannot have income unconsidered: the box is forced back to
            // ticked and a toast explains why. Unticking in the other case clears the flag but
            // does not hide the income-consider row.
            R.id.cb_income_consider -> {
                if (pdActivity.lead.customerBasicInfo.isIncomeConsidered) {
                    if (pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator) {
                        personalDetailsBinding.applicantLayout.cbIncomeConsider.isChecked = true
                        AppUtils.helper.showToast(
                            this.pdActivity,
                            "Applicant is the major income generator, income is bydefault considered.",
                            Toast.LENGTH_SHORT
                        )
                    } else {
                        pdActivity.lead.customerBasicInfo.isIncomeConsidered = false
                    }
                } else {
                    pdActivity.lead.customerBasicInfo.isIncomeConsidered = true
                    personalDetailsBinding.applicantLayout.layoutIncomeConsider.visibility = View.VISIBLE
                }
            }

            // The star can only be changed while income is considered. Turning it on calls
            // resetMajorIncome first, so no co-applicant keeps the flag; turning it off clears
            // only the main applicant.
            R.id.layout_major_income -> {
                if (pdActivity.lead.customerBasicInfo.isIncomeConsidered) {
                    if (pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator) {
                        pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator = false
                        personalDetailsBinding.applicantLayout.ivMajorIncome.setImageResource(R.drawable.ic_star_white)
                    } else {
                        resetMajorIncome()
                        pdActivity.lead.customerBasicInfo.isMajorIncomeGenerator = true
                        personalDetailsBinding.applicantLayout.ivMajorIncome.setImageResource(R.drawable.ic_star_yellow)
                    }
                } else {
                    AppUtils.helper.showToast(
                        requireContext(), "Income not considered", Toast.LENGTH_SHORT
                    )
                }
            }

            // Errors from opening the sub-form are logged and swallowed, so a failed open leaves
            // the user on this screen.
            R.id.layout_document -> try {
                pdActivity.openDocument(null)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            R.id.layout_profile -> try {
                pdActivity.openProfile(null)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            R.id.layout_address -> try {
                pdActivity.openAddress(null)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            // The map screen gets latitude and longitude as strings under the keys "lat" and
            // "longt", plus the first and last name joined by a space under "cust_name".
            R.id.lly_mapview -> try {
                val bundle = Bundle()
                bundle.putString("lat", pdActivity.lead.customerBasicInfo.latitude.toString())
                bundle.putString("longt", pdActivity.lead.customerBasicInfo.longitude.toString())
                bundle.putString(
                    "cust_name",
                    pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.lastName
                )
                pdActivity.openMapView(bundle)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            R.id.layout_income -> try {
                // Occupation ids 6 and 5 set income mode 1 and open the form named
                // "IncomeSalaried"; every other id opens the self-employed form.
                if (pdActivity.lead.customerBasicInfo.occupationId == 6) {
                    pdActivity.setIncomeMode(1)
                    pdActivity.openIncomeForm(null, "IncomeSalaried")
                } else if (pdActivity.lead.customerBasicInfo.occupationId == 5) {
                    pdActivity.setIncomeMode(1)
                    pdActivity.openIncomeForm(null, "IncomeSalaried")
                } else {
                    pdActivity.openSelfEmployed(null)
                }
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            R.id.layout_obligation -> try {
                pdActivity.openObligation(null)
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }

            // The footer is the only path to validateApplicants from this screen; any exception it
            // throws is logged and the lead is left unsaved.
            R.id.ll_footer -> try {
                validateApplicants()
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString() + "")
            }
        }
    }
}
