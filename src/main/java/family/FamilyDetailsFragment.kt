/*
 * Edits the dependents of the co-applicant at lead.currentCoApplicantIndex in the hosting
 * PDActivity. The plus and minus controls change dependentCount and that co-applicant's dependents
 * list together, then rebuild the list view and update the count shown. Continue checks every
 * dependent's relation, stores the count on familyDetails, syncs the lead through AppUtils and
 * moves PDActivity to its next step.
 */
package family

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FamilyDetailsBinding
import app.callback.DialogConsumer
import app.dependents.DependentAdapter
import app.dialog.ExitDialog
import app.model2.CoApplicant
import app.model2.Dependent
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Needs a PDActivity host whose lead has a CoApplicant at currentCoApplicantIndex; every handler
 * reads and changes that entry in place.
 */
class FamilyDetailsFragment : BaseFragment() {
    lateinit var binding: FamilyDetailsBinding
    lateinit var pdActivity: PDActivity

    /**
     * Matches the size of the dependents list: loadDependents seeds it from the list, and each add
     * or remove changes both by one.
     */
    var dependentCount = 0
    lateinit var dependentAdapter: DependentAdapter
    private var name = ""
    private var status = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FamilyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Assigned before setupArguments and loadDependents, because loadDependents reads
        // pdActivity.lead.
        pdActivity = context as PDActivity

        pdActivity.showErrorText(R.string.family_info)
        pdActivity.setSaveButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        setupArguments()
        loadDependents()

        onDependentsReady()

        onFamilyDetailsReady()
    }

    fun setupArguments() {
        val arguments = arguments
        if (arguments != null) {
            // When arguments exist, both keys must be present, since the !! throws on a missing
            // one.
            name = arguments.getString("name")!!
            status = arguments.getString("status")!!
        }
        binding.tvPersonNameStatus.text = "$name - $status"

        binding.ivDependentMinus.setOnClickListener { v: View -> onRemoveClick(v) }
        binding.ivDependentPlus.setOnClickListener { v: View -> onAddClick(v) }
        binding.tvContinue.setOnClickListener { v: View -> onSaveClick(v) }
    }

    private fun onRemoveClick(v: View) {
        // Opens the confirm dialog only when there is a dependent to remove.
        if (dependentCount > 0)
            showRemoveDialog(pdActivity, getString(R.string.remove_dependent))
    }

    private fun onAddClick(v: View) {
        // At most 10 dependents: with 10 present, 10 > 9 and a toast is shown instead; with 9 the
        // add goes through and makes 10.
        if (dependentCount > 9) {
            AppUtils.helper.showToast(pdActivity, "Cannot Add More Then 10 Dependents", 0)
            return
        }

        dependentCount += 1
        binding.tvNumberOfDependent.text = dependentCount.toString()

        // A new Dependent is appended to the co-applicant's list in place, and the list view is
        // rebuilt from that same list.
        val i = Dependent()
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents.add(i)
        updateDependentList((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents)
    }

    fun onDependentsReady() {}

    fun onFamilyDetailsReady() {}

    /**
     * Nothing is saved and no navigation happens while any dependent fails validation.
     */
    private fun onSaveClick(v: View) {
        if (validateDependents()) {
            saveDependents()
            pdActivity.goToNextStep(null)
        }
    }

    fun showRemoveDialog(context: Context, msg: String) {
        ExitDialog(context, msg, object : DialogConsumer {
            override fun onDialogAction(dialog: Dialog?) {
                // Runs only when the dialog reports its action. After the decrement, the count
                // equals the index of the last entry, so the last dependent is removed; e.g. 3
                // becomes 2 and removeAt(2) drops the third.
                dependentCount -= 1
                binding.tvNumberOfDependent.text = dependentCount.toString()

                (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents.removeAt(
                    dependentCount
                )
                updateDependentList((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents)
                dialog!!.dismiss()
            }
        }).show()
    }

    fun validateDependents(): Boolean {
        var success = true

        // Every dependent is checked rather than stopping at the first failure, so each blank
        // relation gets its own message and a message is cleared once the relation is filled.
        for (i in (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents.indices) {
            if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents[i].relation.isEmpty()) {
                (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents[i].setErrorMessage("Cannot be blank")
                success = false
            } else {
                (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents[i].setErrorMessage("")
            }
        }

        // The adapter exists only after updateDependentList has been given a non-empty list, so
        // this guard avoids reading an uninitialised property.
        if (::dependentAdapter.isInitialized) {
            dependentAdapter.notifyDataSetChanged()
        }

        return success
    }

    /**
     * Writes the current count into familyDetails.noOfDependents, then syncs the lead, whose
     * dependents list was already changed in place.
     */
    fun saveDependents() {
        (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.noOfDependents = dependentCount

        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    fun updateDependentList(dependentArraylist: ArrayList<Dependent>) {
        // An empty list hides the recycler. A non-empty one gets a new layout manager and adapter
        // on every call, so the view shows exactly the list passed in.
        if (dependentArraylist.size == 0) {
            binding.rvFamilyDependent.setVisibility(View.GONE)
        } else {
            binding.rvFamilyDependent.setVisibility(View.VISIBLE)

            binding.rvFamilyDependent.setLayoutManager(LinearLayoutManager(pdActivity))
            dependentAdapter = DependentAdapter(pdActivity, dependentArraylist)
            binding.rvFamilyDependent.setAdapter(dependentAdapter)
        }
    }

    fun loadDependents() {
        // Skipped when familyDetails is null, which leaves dependentCount at 0 and the count text
        // and list view as laid out.
        if ((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails != null) {
            dependentCount = (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents.size

            updateDependentList((pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex] as CoApplicant).familyDetails.dependents)

            binding.tvNumberOfDependent.text = dependentCount.toString()
        }
    }
}
