/*
 * Runs the co-applicant's profile choice through three pickers: a profile group dropdown, an
 * industry dropdown fed by the view model's industry LiveData, and a searchable profile list fed
 * by its display LiveData. Each pick goes to IncomeSelectionViewModel. The fragment reads the
 * staged group and industry names back from PDActivity and checks the staged profile id on
 * continue. Focusing a field that already holds a staged value asks whether to clear the choice.
 */
package app.profile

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
import app.model.NamedId
import app.model.TextRange
import app.profile2.ProfileAdapter
import app.util.AppUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import viewmodel.rentalincome.IncomeSelectionViewModel
import viewmodel.rentalincome.IncomeViewModelFactory

/**
 * Profile choice (group, industry, profile) of the co-applicant at lead.currentCoApplicantIndex.
 * IncomeSelectionViewModel stages the choice on PDActivity and copies it into the co-applicant on
 * continue; the profile questions come next.
 */
class CoAppProfileFragment : BaseFragment(), View.OnClickListener {

    lateinit var profileBinding: FragmentProfileBinding
    lateinit var incomeSelectionViewModel: IncomeSelectionViewModel
    lateinit var pdActivity: PDActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        profileBinding = FragmentProfileBinding.inflate(inflater, container, false)
        return profileBinding.root
    }

    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.coapplicant_profile)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // pdActivity is set here, before onResume uses it.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.coapplicant_profile)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // Every new view starts with no staged selection.
        pdActivity.setSelectedProfileId(0)
        pdActivity.setProfileGroupId(0)
        pdActivity.setIndustryId(0)
        pdActivity.setProfileName("")
        pdActivity.setProfileGroup("")
        pdActivity.setIndustryName("")
        pdActivity.setDetail("")

        // The view model is scoped to this fragment. Listeners and observers are attached before
        // restoreFromForm runs, and the two fields are then filled from whatever it staged on
        // PDActivity.
        incomeSelectionViewModel = ViewModelProvider(this, IncomeViewModelFactory(pdActivity))[IncomeSelectionViewModel::class.java]
        setupListeners()
        setupAdapters()

        incomeSelectionViewModel.restoreFromForm()
        profileBinding.etProfileGroup.setText(pdActivity.getProfileGroup())
        profileBinding.etIndustry.setText(pdActivity.getIndustryName())
        // The list title is shown only while no group is chosen. A group pick hides it, and Clear
        // shows it again.
        if (profileBinding.etProfileGroup.text.isEmpty()) profileBinding.tvListTitle.visibility = View.VISIBLE
    }

    private fun validateSelection(): Boolean {
        // The checks run in picker order and stop at the first gap. A profile id below 1 catches
        // the 0 set in onViewCreated. The duration 1 is Toast.LENGTH_LONG.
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

    private fun setupAdapters() {
        // The group list is set once for each view. Industries and profiles arrive through
        // LiveData observed with viewLifecycleOwner, so the observers stop when the view is
        // destroyed.
        profileBinding.etProfileGroup.setAdapter(ArrayAdapter(requireContext(), R.layout.spinner_tv, incomeSelectionViewModel.getProfileGroups()))

        incomeSelectionViewModel.industryLiveData.observe(viewLifecycleOwner) {
            // A null or empty industry list leaves the previous adapter in place.
            if (!it.isNullOrEmpty()) {
                profileBinding.etIndustry.setAdapter(ArrayAdapter(requireContext(), R.layout.spinner_tv, it))
            }
        }

        incomeSelectionViewModel.displayListLiveData.observe(viewLifecycleOwner) {
            // An empty list hides the RecyclerView and shows the no-data text. Every non-empty
            // emission builds a new ProfileAdapter, which is given this fragment.
            if (it.isEmpty()) {
                profileBinding.tvNoDataFound.visibility = View.VISIBLE
                profileBinding.rvProfile.visibility = View.GONE
            } else {
                profileBinding.tvNoDataFound.visibility = View.GONE
                profileBinding.rvProfile.visibility = View.VISIBLE
                profileBinding.rvProfile.layoutManager = LinearLayoutManager(context)
                profileBinding.rvProfile.adapter = ProfileAdapter(requireContext(), pdActivity, this, it)
            }
        }
    }

    private fun setupListeners() {
        profileBinding.tvContinue.setOnClickListener(this)
        profileBinding.etProfileGroup.setOnClickListener(this)
        profileBinding.etProfileGroup.setOnItemClickListener { parent, _, position, _ ->
            incomeSelectionViewModel.selectProfileGroup(parent.getItemAtPosition(position) as NamedId)
            profileBinding.tvListTitle.visibility = View.GONE
            profileBinding.etProfileGroup.clearFocus()
            profileBinding.etIndustry.setText("")
        }
        profileBinding.etProfileGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && pdActivity.getProfileGroup().isNotEmpty()) {
                showClearDataDialog(requireContext(), getString(R.string.profile_warning))
            }
        }
        profileBinding.etIndustry.setOnClickListener(this)
        profileBinding.etIndustry.setOnItemClickListener { parent, _, position, _ ->
            incomeSelectionViewModel.selectIndustry(parent.getItemAtPosition(position) as TextRange)
            profileBinding.etIndustry.clearFocus()
        }
        profileBinding.etIndustry.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus && pdActivity.getIndustryName().isNotEmpty()) {
                showClearDataDialog(requireContext(), getString(R.string.profile_warning))
            }
        }
        profileBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change searches with the whole field text, not just the part that changed.
                incomeSelectionViewModel.search(profileBinding.etSearch.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_continue -> if (validateSelection()) {
                // The staged choice is copied into the co-applicant only after validation passes,
                // and only then does the next page open.
                incomeSelectionViewModel.saveToForm()
                pdActivity.moveToNextPage(null)
            }
            R.id.et_profile_group -> profileBinding.etProfileGroup.showDropDown()
            R.id.et_industry -> profileBinding.etIndustry.showDropDown()
        }
    }

    fun showClearDataDialog(context: Context, msg: String) {
        profileBinding.etProfileGroup.clearFocus()
        pdActivity.hideKeyboard()
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_rounded)
            .setTitle("Clear Profile Data?")
            .setIcon(ContextCompat.getDrawable(context, R.drawable.ic_baseline_delete))
            .setMessage(msg)
            .setPositiveButton("Clear") { _, _ ->
                profileBinding.etProfileGroup.setText("")
                // Clear empties both fields and the view model's filters. Cancel leaves the field
                // text and the staged choice unchanged.
                profileBinding.etIndustry.setText("")
                profileBinding.tvListTitle.visibility = View.VISIBLE
                incomeSelectionViewModel.clearFilters()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
