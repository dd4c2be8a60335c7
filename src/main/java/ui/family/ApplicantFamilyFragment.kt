/*
 * Edits the lead's dependents list in place and then advances the PD flow. Every read and write
 * goes through `family`, which fetches pdActivity.lead.options on each access, so the list changed
 * here is the lead's own. The plus and minus buttons change that list and call showDependents to
 * redraw it. Continue first marks blank relations, and only when none remain does it store the
 * count, sync the lead and move on. pdActivity is set in onViewCreated, so `family` must not be
 * read before then.
 */
package ui.family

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
import app.model2.Dependent
import app.model2.FamilyDetails
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Edits the applicant's own dependents (the lead's family details), opened from the applicant's
 * row of the family list. The rules are those of the co-applicant's screen
 * (family.FamilyDetailsFragment): at most 10 dependents, and none is saved without a relation.
 */
class ApplicantFamilyFragment : BaseFragment() {
    lateinit var binding: FamilyDetailsBinding
    lateinit var pdActivity: PDActivity

    private val family: FamilyDetails get() = pdActivity.lead.options

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FamilyDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity, because any other host makes this cast throw.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.family_info)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // A missing argument shows as empty text, so with neither "name" nor "status" given the
        // line reads " - ".
        binding.tvPersonNameStatus.text = "${arguments?.getString("name") ?: ""} - ${arguments?.getString("status") ?: ""}"
        binding.ivDependentPlus.setOnClickListener {
            // A list of 9 still takes one more, which makes 10. At 10 the add is refused with a
            // toast and the list stays as it is.
            if (family.dependents.size > 9) {
                AppUtils.helper.showToast(pdActivity, "Cannot Add More Then 10 Dependents", 0)
            } else {
                family.dependents.add(Dependent())
                showDependents()
            }
        }
        binding.ivDependentMinus.setOnClickListener {
            // With an empty list the tap does nothing and no dialog opens. On confirm, only the
            // last dependent is removed.
            if (family.dependents.isNotEmpty()) {
                ExitDialog(pdActivity, getString(R.string.remove_dependent), object : DialogConsumer {
                    override fun onDialogAction(dialog: android.app.Dialog?) {
                        family.dependents.removeAt(family.dependents.size - 1)
                        showDependents()
                        dialog!!.dismiss()
                    }
                }).show()
            }
        }
        binding.tvContinue.setOnClickListener {
            // Every dependent without a relation is marked before the save is refused.
            family.dependents.forEach { it.errorMessage = if (it.relation.isEmpty()) "Cannot be blank" else "" }
            if (family.dependents.any { it.relation.isEmpty() }) {
                showDependents()
            } else {
                // The count is taken from the list right before the sync, so it matches the rows
                // the user just checked.
                family.noOfDependents = family.dependents.size
                AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
                pdActivity.goToNextStep(null)
            }
        }
        showDependents()
    }

    private fun showDependents() {
        // The layout manager and adapter are rebuilt on every call over the live list, so
        // additions, removals and error marks all show after each call.
        binding.tvNumberOfDependent.text = family.dependents.size.toString()
        binding.rvFamilyDependent.visibility = if (family.dependents.isEmpty()) View.GONE else View.VISIBLE
        binding.rvFamilyDependent.layoutManager = LinearLayoutManager(pdActivity)
        binding.rvFamilyDependent.adapter = DependentAdapter(pdActivity, family.dependents)
    }
}
