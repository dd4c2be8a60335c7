/*
 * Shows the applicant's document screen inside a PDActivity. When the view is created it sets the
 * activity's header and buttons, fills in the two fixed document cards, and starts the KYC link
 * fetch through DocumentViewModel. The view model's LiveData result rebuilds the KYC list. Card
 * taps hand off to the activity to open the application form PDF, the smart-login documents or the
 * next step. The fragment reads the activity's shared lead for the applicant name and the form
 * location.
 */
package app.documents

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.DocumentFragmentBinding
import app.documents.viewmodel.DocumentViewModel
import app.documents.viewmodel.DocumentViewModelFactory
import app.model.KycDocument
import app.pellarix.KycDocAdapter as DocumentAdapter
import app.util.AppUtils
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.io.File

class DocumentsFragment : BaseFragment(), View.OnClickListener {
    lateinit var documentBinding: DocumentFragmentBinding
    lateinit var pdActivity: PDActivity
    lateinit var documentViewModel: DocumentViewModel
    lateinit var documentAdapter: DocumentAdapter
    /**
     * Built once in onViewCreated and reused by onResume, so the label is restored when the user
     * comes back to this screen.
     */
    private var applicantName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        documentBinding = DocumentFragmentBinding.inflate(inflater, container, false)
        // Inflate the layout for this fragment
        return documentBinding.root
    }

    /**
     * Repeats the header and button setup from onViewCreated because the activity's shared header
     * may have been changed by another screen while this one was in the background.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.applicant_documents)
        if (!applicantName.isBlank()) {
            pdActivity.showLabel(applicantName)
        }
        pdActivity.setActionButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity, or this cast throws; every later call relies on
        // pdActivity being set here.
        pdActivity = context as PDActivity
        // If both names are empty the result is " ", which isBlank treats as blank, so no label is
        // shown.
        applicantName = pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.lastName
        pdActivity.showErrorText(R.string.applicant_documents)
        if (!applicantName.isBlank()) {
            pdActivity.showLabel(applicantName)
        }
        pdActivity.setActionButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        // The views are set up before the view model so that the observer's first delivery finds
        // the RecyclerView's layout manager already in place.
        setupViews()
        setupViewModel()
        observeDocuments()
    }

    private fun setupViews() {
        documentBinding.layoutPerApplication.documentText.text =
            resources.getString(R.string.view_pre_application)
        documentBinding.layoutPerApplication.documentImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_additional_doc_filled
            )
        )
        documentBinding.layoutGenericDocument.documentText.text =
            resources.getString(R.string.smart_login_document)
        documentBinding.layoutGenericDocument.documentImage.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_camera_small
            )
        )

        documentBinding.rvKycDocument.layoutManager = LinearLayoutManager(context)
        val itemDecorator = SpacingDecoration(requireContext(), R.dimen.item_offset)
        documentBinding.rvKycDocument.addItemDecoration(itemDecorator)

        setupClickListeners()
    }

    private fun setupViewModel() {
        val factory = DocumentViewModelFactory(pdActivity)
        // The provider is scoped to this fragment, so a configuration change returns the same view
        // model, but fetchKycLinks still runs again on each view creation.
        documentViewModel = ViewModelProvider(this, factory).get(DocumentViewModel::class.java)
        documentViewModel.fetchKycLinks()
    }

    private fun observeDocuments() {
        // Bound to viewLifecycleOwner, so no updates reach a destroyed view binding.
        documentViewModel.kycLinks().observe(viewLifecycleOwner) { kycLinkList ->
            updateDocumentList(kycLinkList)
        }
    }

    private fun setupClickListeners() {
        documentBinding.layoutPerApplication.cardView.setOnClickListener {
            onPreApplicationClicked(it)
        }

        documentBinding.layoutGenericDocument.cardView.setOnClickListener {
            onSmartLoginClicked(it)
        }

        documentBinding.llFooter.setOnClickListener {
            onSubmitClicked(it)
        }
    }

    private fun onPreApplicationClicked(view: View) {
        // A toast appears only when there is no usable local file and no network. Otherwise the
        // viewer opens with lead.owner as "PDF_URL". Any exception thrown here is printed, and the
        // tap then does nothing.
        try {
            // A locally stored form opens without a network check
            if ((pdActivity.lead.description.isNullOrBlank() || !File(pdActivity.lead.description).exists()) && !AppUtils.isNetworkAvailable(
                    pdActivity
                )) {
                AppUtils.showToast(pdActivity,"No Internet Connection",Toast.LENGTH_LONG)
            } else {
                val dataBundle = Bundle()
                dataBundle.putString("PDF_URL", pdActivity.lead.owner)
                dataBundle.putString("TYPE", "AppForm")
                pdActivity.openPdfViewer(dataBundle)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun onSmartLoginClicked(view: View) {
        val dataBundle = Bundle()
        // The "where" key tells the opened screen that it was started for the applicant.
        dataBundle.putString("where", "applicant")
        pdActivity.openSmartLoginDocuments(dataBundle)
    }

    private fun onSubmitClicked(view: View) {
        pdActivity.proceedFromDocuments(null)
    }

    override fun onClick(view: View?) {
        //TODO not in use
    }

    private fun updateDocumentList(
        kycLinkList: List<Any>?
    ) {
        // A null list leaves the RecyclerView as it is, and an empty list hides it. Each non-empty
        // emission builds a new adapter rather than updating the old one.
        kycLinkList?.let {
            if (kycLinkList.isEmpty()) {
                documentBinding.rvKycDocument.visibility = View.GONE
            } else {
                documentBinding.rvKycDocument.visibility = View.VISIBLE
                documentAdapter =
                    DocumentAdapter(requireContext(), pdActivity, kycLinkList as ArrayList<KycDocument>)
                documentBinding.rvKycDocument.adapter = documentAdapter
            }
        }
    }
}
