package app.documents.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.KycDocument
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The applicant's KYC documents (the co-applicant's are built by KycDocumentViewModel). The list is
 * built once from the KYC document master, keeping the children of document type 0 or 1 that name
 * the applicant's occupation, and is kept on the lead.
 */
class DocumentViewModel(private val pdActivity: PDActivity) : ViewModel() {
    private val kycLinks = MutableLiveData<List<KycDocument>>()

    fun kycLinks(): LiveData<List<KycDocument>> = kycLinks

    fun fetchKycLinks() {
        val lead = pdActivity.lead
        if (lead.kycDocuments == null) {
            val documents = ArrayList<KycDocument>()
            for (master in LocationActivity.cache.kycDocumentMaster) {
                val kycDocument = KycDocument(master)
                val children = ArrayList<KycDocument>()
                for (child in kycDocument.invisibleChildren ?: ArrayList()) {
                    for (occupation in child.info.occupationIds) {
                        if (occupation.id == lead.customerBasicInfo.occupation &&
                            (child.info.documentType == 0 || child.info.documentType == 1)
                        ) {
                            children.add(child)
                        }
                    }
                }
                kycDocument.invisibleChildren = children
                if (children.size > 0) documents.add(kycDocument)
            }
            lead.kycDocuments = documents
        }
        kycLinks.postValue(lead.kycDocuments)
    }
}
