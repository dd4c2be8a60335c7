/*
 * Drives the asset and liability declaration step: a yes/no radio pair records on the lead whether
 * the customer declares assets, and a list of asset entries is shown with the names of the
 * applicant and every co-applicant. Choosing "no" while entries exist asks for confirmation, and
 * declining puts the radios back on "yes". The footer click checks every entry on the lead for its
 * mandatory fields, then syncs the lead and opens video recording. The ViewModel must exist before
 * the radios are restored, since restoring pushes the choice into it.
 */
package telbero

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.TelbeRoBinding
import app.model2.Asset
import app.model2.CoApplicant
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import assetviewmodel.TelbeRoViewModel
import assetviewmodel.TelbeRoViewModelFactory

class TelbeRoFragment : BaseFragment() {

    lateinit var assetBinding: TelbeRoBinding
    lateinit var pdActivity: PDActivity
    lateinit var telbeRoViewModel: TelbeRoViewModel
    lateinit var telbeRoAdapter: TelbeRoAdapter

    /**
     * Called for both checking and unchecking; only the checked case sets isAsset to 1 and tells
     * the ViewModel assets are selected.
     */
    private fun onAssetsYesChecked(button: CompoundButton, b: Boolean) {
        if (b) {
            pdActivity.lead.customerBasicInfo.isAsset = 1
            telbeRoViewModel.updateAssetSelection( true)
        }
    }

    private fun onAssetsNoChecked(button: CompoundButton, b: Boolean) {
        if (b) {
            // With entries present the flag is left unchanged until the dialog is answered; with
            // none, isAsset becomes 0 at once and the ViewModel is not told.
            if (pdActivity.lead.customerBasicInfo.assetsArrayList.size > 0) {
                showConfirmDialog("Are you sure? Your existing Asset/Liabilities details will removed.")
            } else {
                pdActivity.lead.customerBasicInfo.isAsset = 0
            }
        }
    }

    private fun onNextClicked(view: View) {
        if (areAssetsValid()) {
            AppUtils.helper.syncLead(pdActivity.lead,pdActivity)
            pdActivity.openVideoRec(null)
        } else AppUtils.helper.showToast(pdActivity, "Please fill all mandatory fields", 0)
    }

    private fun observeAssets() {
        telbeRoViewModel.assetList.observe(
            viewLifecycleOwner
        ) { updateAssetList(it) }
    }

    private fun updateAssetList(assets: List<Asset>?) {
        // A null list is ignored; otherwise the owner names and a new adapter are rebuilt on every
        // emission.
        assets?.let { assetList ->
            val applicants: ArrayList<String> = ArrayList()

            // First and last names are joined when a first name exists, so "A" and "B" give "A B";
            // otherwise fullName is used as it stands.
            val name: String = if (pdActivity.lead.customerBasicInfo.firstName.isNotEmpty())
                pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.lastName
            else pdActivity.lead.customerBasicInfo.fullName

            // The primary applicant is always first, followed by co-applicants in lead order.
            applicants.add(name)
            for (i in 0 until pdActivity.lead.coApplicants.size) {
                val coApplicant: CoApplicant = pdActivity.lead.coApplicants[i]
                val coAppName: String = if (coApplicant.customerBasicInfo.firstName.isNotEmpty())
                    coApplicant.customerBasicInfo.firstName + " " + coApplicant.customerBasicInfo.lastName
                else coApplicant.customerBasicInfo.fullName
                applicants.add(coAppName)
            }

            assetBinding.rvAssets.layoutManager = LinearLayoutManager(pdActivity)
            telbeRoAdapter =
                TelbeRoAdapter(
                    pdActivity,
                    this,
                    assetList as ArrayList<Asset>,
                    applicants
                )
            assetBinding.rvAssets.adapter = telbeRoAdapter
        }
    }

    private fun showConfirmDialog(message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle(pdActivity.getString(R.string.app_name))
        builder.setIcon(R.mipmap.ic_launcher)
        builder.setMessage(message)
        // Not cancelable, so the user must choose Yes or No and the radio state is always settled
        // by one of the two handlers.
        builder.setCancelable(false)
        builder.setNegativeButton("No") { dialog, which ->
            onDialogNo(dialog, which)
        }
        builder.setPositiveButton("Yes") { dialog, which ->
            onDialogYes(dialog, which)
        }
        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun onDialogNo(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        assetBinding.rbNo.isChecked = false
        // Checking rbYes here fires its listener, which sets isAsset back to 1 and tells the
        // ViewModel assets are selected.
        assetBinding.rbYes.isChecked = true
    }

    private fun onDialogYes(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        pdActivity.lead.customerBasicInfo.isAsset = 0
        telbeRoViewModel.updateAssetSelection(false)
    }

    // Every entry needs a type, plus the mandatory fields of that type
    private fun areAssetsValid(): Boolean {
        // Reads the lead's own asset list rather than the LiveData list; an empty list passes.
        for (asset: Asset in pdActivity.lead.customerBasicInfo.assetsArrayList) {
            if (asset.type.isEmpty()) return false

            if (asset.type.equals("asset", true)) {
                if (asset.assetName.isEmpty()) return false
                if (asset.assetValue.isEmpty()) return false
                if (asset.assetOwner.isEmpty()) return false
            } else if (asset.type.equals("liabilities", true)) {
                if (asset.liabilityName.isEmpty()) return false
                if (asset.lenderName.isEmpty()) return false
                if (asset.outstandingAmount.isEmpty()) return false
                if (asset.emiAmount.isEmpty()) return false
                if (asset.liabilityOwner.isEmpty()) return false
            }
        }
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        assetBinding = TelbeRoBinding.inflate(inflater, container, false)
        return assetBinding.root
    }

    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.asset_declaration)
        pdActivity.setBackButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.asset_declaration)
        pdActivity.setBackButtonVisibility(View.GONE)
        // The next-button visibility is only set in onResume, which runs after this.
        setupScreen()
    }

    fun setupScreen() {
        // The ViewModel is created first because observeAssets and initRadioButtons both call into
        // it.
        initViewModel()
        observeAssets()
        initRadioButtons()
    }

    fun initViewModel() {
        val telbeRoViewModelFactory: TelbeRoViewModelFactory =
            TelbeRoViewModelFactory(pdActivity)
        telbeRoViewModel = ViewModelProvider(
            this,
            telbeRoViewModelFactory
        )[TelbeRoViewModel::class.java]
    }

    fun initRadioButtons() {
        // Any isAsset value other than 1 or 0 leaves both radios unchecked and the ViewModel
        // untouched.
        if (pdActivity.lead.customerBasicInfo.isAsset == 1) {
            assetBinding.rbYes.isChecked = true
            telbeRoViewModel.updateAssetSelection(true)
        } else if (pdActivity.lead.customerBasicInfo.isAsset == 0) {
            assetBinding.rbNo.isChecked = true
            telbeRoViewModel.updateAssetSelection(false)
        }

        // Listeners are attached only after the saved choice has been applied, so restoring "no"
        // does not open the confirmation dialog.
        assetBinding.rbYes.setOnCheckedChangeListener { button, b ->
            onAssetsYesChecked(button, b)
        }
        assetBinding.rbNo.setOnCheckedChangeListener { button, b ->
            onAssetsNoChecked(button, b)
        }
        assetBinding.llFooter.setOnClickListener { view ->
            onNextClicked(view)
        }
    }
}
