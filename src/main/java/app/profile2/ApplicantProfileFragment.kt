/*
 * Drives the applicant profile step of the host PDActivity: the user picks a profile group and an
 * industry from dropdowns, narrows a profile list by search, and taps continue. onViewCreated
 * casts the context to PDActivity, wipes any selection held there, and then creates the
 * ProfileSearchViewModel before the adapters and fields that depend on it. Two-way flow: user
 * picks and keystrokes go to the view model, while its LiveData fills the industry dropdown and
 * the profile RecyclerView. Continue is gated by validateSelection, then saves through the view
 * model and asks the activity to advance.
 */
package app.profile2

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentProfileBinding
import app.model.TextRange
import app.model.NamedId
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import galrovel.viewmodel.ProfileSearchViewModel
import galrovel.viewmodel.ProfileSearchViewModelFactory

class ApplicantProfileFragment : BaseFragment(), View.OnClickListener {

    /**
     * Built as firstName + " " + lastName, so with both parts empty it is " ", which isBlank
     * treats as blank and the label is skipped.
     */
    private var fullName: String = ""
    lateinit var profileBinding: FragmentProfileBinding
    lateinit var profileViewModel: ProfileSearchViewModel
    lateinit var profileAdapter: ProfileAdapter
    lateinit var pdActivity: PDActivity

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    override fun onResume() {
        super.onResume()

        // set page label and proceed button text
        pdActivity.showErrorText(R.string.applicant_profile)

        // pdActivity is assigned in onViewCreated, which runs before onResume, so the lateinit is
        // initialised here; the header is re-applied because another page may have changed it.
        if (!fullName.isBlank()) {
            pdActivity.showLabel(fullName)
        }
        pdActivity.setPreviousButtonVisibility(View.GONE)

        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the fragment is hosted by any activity other than
        // PDActivity.
        pdActivity = context as PDActivity

        /**
         * Build the applicant's full name from the lead
         */
        fullName = pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.lastName

        // set page label and proceed button text
        pdActivity.showErrorText(R.string.applicant_profile)

        if (!fullName.isBlank()) {
            pdActivity.showLabel(fullName)
        }
        pdActivity.setPreviousButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // Every new view starts from a zeroed selection, so validateSelection rejects continue
        // until something sets a profile id of 1 or more.
        pdActivity.setSelectedProfileId(0)
        pdActivity.setProfileGroupId(0)
        pdActivity.setIndustryId(0)
        pdActivity.setProfileName("")
        pdActivity.setProfileGroupName("")
        pdActivity.setIndustryName("")
        pdActivity.setProfileCode("")

        // Order matters: listeners only touch profileViewModel when fired, but setupAdapters and
        // populateFields call it at once, so setupViewModel must come before them.
        setupViews()
        setupViewModel()
        setupAdapters()

        populateFields()
    }

    /**
     *  VALIDATION
     */
    private fun validateSelection(): Boolean {
        // Checks run in screen order and stop at the first failure, so only one toast is shown,
        // e.g. an empty group hides an empty industry.
        return if (profileBinding.etProfileGroup.text.toString().isEmpty()) {
            AppUtils.showToast(pdActivity, "Select Profile Group", 1)
            false
        } else if (profileBinding.etIndustry.text.toString().isEmpty()) {
            AppUtils.showToast(pdActivity, "Select Industry", 1)
            false
        } else if (pdActivity.getSelectedProfileId() < 1) {
            AppUtils.showToast(pdActivity, "Select Customer Profile", 1)
            false
        } else {
            true
        }
    }

    /**
     * SAVE PROFILE
     */
    private fun saveProfile() {
        profileViewModel.saveSelectedProfile()
    }

    /**
     * VIEW MODEL
     */
    private fun setupViewModel() {
        // Setting object of ProfileViewModel
        val factory =
            ProfileSearchViewModelFactory(pdActivity)
        profileViewModel =
            ViewModelProvider(
                this, factory
            )[ProfileSearchViewModel::class.java]
    }

    /**
     * VIEWS
     */
    private fun setupViews() {
        setupListeners()
    }

    /**
     * ADAPTERS
     */
    private fun setupAdapters() {
        // Profile groups are fetched synchronously, unlike industries and profiles, which arrive
        // through LiveData.
        profileViewModel.getProfileGroups().let {
            val pgAdapter = ArrayAdapter(
                requireContext(),
                R.layout.spinner_tv,
                it
            )
            profileBinding.etProfileGroup.setAdapter(pgAdapter)
        }

        profileViewModel.industryMastersLiveData.observe(viewLifecycleOwner, {
            // A null or empty emission leaves the previous industry adapter in place rather than
            // clearing the dropdown.
            if (!it.isNullOrEmpty()) {
                val industryAdapter = ArrayAdapter(
                    requireContext(),
                    R.layout.spinner_tv,
                    it
                )
                profileBinding.etIndustry.setAdapter(industryAdapter)
            }
        })

        profileViewModel.profilesLiveData.observe(viewLifecycleOwner, {
            AppUtils.logDebug("User Profile $it")

            // An empty list swaps the RecyclerView for the no-data text; each non-empty emission
            // builds a fresh layout manager and adapter over the new list.
            if (it.isEmpty()) {
                profileBinding.tvNoDataFound.visibility = View.VISIBLE
                profileBinding.rvProfile.visibility = View.GONE
            } else {
                profileBinding.tvNoDataFound.visibility = View.GONE
                profileBinding.rvProfile.visibility = View.VISIBLE
                profileBinding.rvProfile.layoutManager = LinearLayoutManager(context)

                profileAdapter = ProfileAdapter(
                    requireContext(),
                    pdActivity,
                    this,
                    it
                )
                profileBinding.rvProfile.adapter = profileAdapter
            }

        })
    }

    /**
     * Populate fields from the selection saved in PDActivity
     */
    private fun populateFields() {
        // Field text is read back from the activity after loadSavedProfile, so it shows whatever
        // selection names the activity then holds.
        profileViewModel.loadSavedProfile()
        profileBinding.etProfileGroup.setText(pdActivity.getProfileGroupName())
        profileBinding.etIndustry.setText(pdActivity.getIndustryName())

        val text = profileBinding.etProfileGroup.text
        // The list title is only shown here, when no group name was restored; it is hidden again
        // once a group is picked.
        if (text.isEmpty()) profileBinding.tvListTitle.visibility = View.VISIBLE
    }

    /**
     * LISTENERS
     */
    private fun setupListeners() {
        profileBinding.tvContinue.setOnClickListener(this)

        profileBinding.etProfileGroup.setOnClickListener(this)
        // Picking a group also empties the industry text, so validateSelection fails until an
        // industry is chosen again for the new group.
        profileBinding.etProfileGroup.setOnItemClickListener { parent, _, position, _ ->
            val profileGroup = parent.getItemAtPosition(position) as NamedId
            profileViewModel.selectProfileGroup(profileGroup)
            profileBinding.tvListTitle.visibility = View.GONE
            profileBinding.etProfileGroup.clearFocus()
            pdActivity.hideSoftInput(
                requireContext(),
                requireView().rootView.windowToken
            )
            profileBinding.etIndustry.setText("")
        }

        profileBinding.etProfileGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The dialog only appears when the activity already holds a saved group name; on a
                // fresh selection focusing the field does nothing extra.
                if (pdActivity.getProfileGroupName().isNotEmpty())
                    showClearDataDialog(
                        requireContext(),
                        getString(R.string.profile_warning)
                    )
            }
        }

        profileBinding.etIndustry.setOnClickListener(this)
        profileBinding.etIndustry.setOnItemClickListener { parent, _, position, _ ->
            val industry = parent.getItemAtPosition(position) as TextRange
            profileViewModel.selectIndustry(industry)
            profileBinding.etIndustry.clearFocus()
            pdActivity.hideSoftInput(
                requireContext(),
                requireView().rootView.windowToken
            )
        }
        profileBinding.etIndustry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (pdActivity.getIndustryName().isNotEmpty())
                    showClearDataDialog(
                        requireContext(),
                        getString(R.string.profile_warning)
                    )
            }
        }

        profileBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                AppUtils.logDebug("Search F ${profileBinding.etSearch.text}")
                val query = profileBinding.etSearch.text.toString()
                // The whole current text is sent on every keystroke, so clearing the box searches
                // with an empty string.
                profileViewModel.search(if (query.isNotEmpty()) query else "")
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_continue -> {
                if (validateSelection()) {
                    saveProfile()
                    // Advancing happens only after validation passes and saveProfile has run.
                    pdActivity.moveToNextPage(null)
                }
            }
            // Tapping either dropdown field opens its list directly instead of waiting for typed
            // input.
            R.id.et_profile_group -> {
                profileBinding.etProfileGroup.showDropDown()
            }
            R.id.et_industry -> {
                profileBinding.etIndustry.showDropDown()
            }
        }
    }

    /**
     * Show Alert to deselect profile
     */

    fun showClearDataDialog(context: Context, msg: String) {
        // Focus is cleared from the group field even when the industry field opened the dialog,
        // and the keyboard is hidden before the dialog shows.
        profileBinding.etProfileGroup.clearFocus()
        pdActivity.hideKeyboard()
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setTitle("Clear Profile Data?")
            .setIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_delete))
            .setMessage(msg)
            .setPositiveButton("Clear") { _, _ ->
                profileBinding.etProfileGroup.setText("")
                // Clear empties both fields, shows the list title again and resets the view model
                // filters; Cancel only dismisses, leaving the selection as it was.
                profileBinding.etIndustry.setText("")
                profileBinding.tvListTitle.visibility = View.VISIBLE
                profileViewModel.resetFilters()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
