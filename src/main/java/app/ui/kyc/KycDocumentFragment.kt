/*
 * Shows the documents of the co-applicant at the lead's currentCoApplicantIndex. There are two
 * fixed cards: the credit report, which opens the PDF viewer, and the smart login documents, which
 * open GenericDocumentsFragment with "coapplicant". A list of KYC documents fills from
 * KycDocumentViewModel. The co-applicant is looked up once in onViewCreated, and the header is set
 * there and again on every resume.
 */
package app.ui.kyc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.DocumentFragmentBinding
import app.model.KycDocument
import app.pellarix.KycDocAdapter
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * KYC document list of the co-applicant at the lead's current co-applicant index (the applicant's
 * is DocumentsFragment): its KYC documents, its credit report, its smart login documents and the
 * footer back to the personal details.
 */
class KycDocumentFragment : BaseFragment() {
    lateinit var documentBinding: DocumentFragmentBinding
    lateinit var pdActivity: PDActivity
    lateinit var kycDocumentViewModel: KycDocumentViewModel
    /**
     * Kept in a field so that onResume can show the label again without looking the co-applicant
     * up.
     */
    private var coApplicantName = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        documentBinding = DocumentFragmentBinding.inflate(inflater, container, false)
        return documentBinding.root
    }

    override fun onResume() {
        super.onResume()
        showHeader()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        // The index must point to an existing co-applicant; otherwise this throws
        // IndexOutOfBoundsException.
        val coApplicant = pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]
        // If both parts of the name are empty, the result is " ". That is blank, so showHeader
        // shows no label.
        coApplicantName = coApplicant.customerBasicInfo.firstName + " " + coApplicant.customerBasicInfo.lastName
        showHeader()

        documentBinding.layoutPerApplication.documentText.text = resources.getString(R.string.view_cibil_report)
        documentBinding.layoutPerApplication.documentImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_additional_doc_filled)
        )
        documentBinding.layoutGenericDocument.documentText.text = resources.getString(R.string.smart_login_document)
        documentBinding.layoutGenericDocument.documentImage.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_camera_small)
        )
        documentBinding.rvKycDocument.layoutManager = LinearLayoutManager(context)
        documentBinding.rvKycDocument.addItemDecoration(SpacingDecoration(requireContext(), R.dimen.item_offset))

        // The click listener captures the co-applicant looked up when the view was created, not
        // the one at whatever index is current at tap time.
        documentBinding.layoutPerApplication.cardView.setOnClickListener {
            val dataBundle = Bundle()
            dataBundle.putString("PDF_URL", coApplicant.customerBasicInfo.cibil.cibilUrl)
            dataBundle.putString("TYPE", "CibilForm2")
            pdActivity.openPdfViewer(dataBundle)
        }
        documentBinding.layoutGenericDocument.cardView.setOnClickListener {
            val dataBundle = Bundle()
            // This value becomes GenericDocumentsFragment's where, which selects the
            // co-applicant's documents in place of the applicant's.
            dataBundle.putString("where", "coapplicant")
            pdActivity.openSmartLoginDocuments(dataBundle)
        }
        // The footer pops one back-stack entry and returns to the screen that opened this one.
        documentBinding.llFooter.setOnClickListener { pdActivity.onFooterClick(null) }

        // The view model is scoped to the fragment, so it survives when the view is rebuilt.
        kycDocumentViewModel = ViewModelProvider(this, KycViewModelFactory(pdActivity))[KycDocumentViewModel::class.java]
        kycDocumentViewModel.kycDocumentsLiveData.observe(viewLifecycleOwner) { documents ->
            if (documents.isNullOrEmpty()) {
                // An empty or null list hides only the KYC rows; the two fixed cards stay on
                // screen.
                documentBinding.rvKycDocument.visibility = View.GONE
            } else {
                documentBinding.rvKycDocument.visibility = View.VISIBLE
                documentBinding.rvKycDocument.adapter =
                    KycDocAdapter(requireContext(), pdActivity, documents as ArrayList<KycDocument>)
            }
        }
        // The load starts after the observer is attached and runs again each time the view is
        // rebuilt.
        kycDocumentViewModel.loadKycDocuments()
    }

    private fun showHeader() {
        // showErrorText hides the sub label, so the name has to be set after it.
        pdActivity.showErrorText(R.string.co_applicant_documents)
        if (!coApplicantName.isBlank()) pdActivity.showLabel(coApplicantName)
        // In PDActivity this hides the branch header.
        pdActivity.setActionButtonVisibility(View.GONE)
        // In PDActivity this shows the back button.
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }
}
