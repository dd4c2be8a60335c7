/*
 * Builds the KYC document list for the lead's current co-applicant and publishes it through
 * LiveData. The list is built only once per co-applicant: loadKycDocuments fills it from the
 * cached KYC document master, keeping each document's hidden children that match the
 * co-applicant's occupation, and stores it on the co-applicant held by the activity. Later calls
 * skip the build and republish the stored list, so that co-applicant object is the state shared
 * between this view model and the activity.
 */
package app.ui.kyc;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.KycDocument;
import app.util.AppUtils;

public final class KycDocumentViewModel extends ViewModel {
    /**
     * Every read of the lead and co-applicant goes through this activity, so the view model
     * follows whatever co-applicant index the activity currently holds.
     */
    private final PDActivity pdActivity;
    private ArrayList<KycDocument> kycDocuments;
    private MutableLiveData<List<KycDocument>> kycDocumentsLiveData;

    public KycDocumentViewModel(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
        kycDocuments = new ArrayList<>();
        kycDocumentsLiveData = new MutableLiveData<>();
    }

    /**
     * Observers get a value only after loadKycDocuments runs. It uses postValue, so the value
     * arrives on the main thread after the call returns.
     */
    public final MutableLiveData<List<KycDocument>> getKycDocumentsLiveData() {
        return kycDocumentsLiveData;
    }

    public final void loadKycDocuments() {
        if (pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()) != null) {
            // A null list means this co-applicant has not been built yet. A non-null list, even an
            // empty one, skips the build.
            if (pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).getKycDocuments() == null) {
                pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).setKycDocuments(new ArrayList<>());

                int documentCount = LocationActivity.Companion.getCache().getKycDocumentMaster().size();
                for (int i = 0; i < documentCount; i++) {
                    // Each cache entry is wrapped in a new KycDocument whose hidden children are
                    // filtered below.
                    KycDocument kycDocument = new KycDocument(
                            LocationActivity.Companion.getCache().getKycDocumentMaster().get(i));

                    if (kycDocument.getInvisibleChildren() != null) {
                        if (kycDocument.getInvisibleChildren().size() > 0) {
                            ArrayList<KycDocument> arrayList = new ArrayList<>();

                            int childCount = kycDocument.getInvisibleChildren().size();
                            for (int j = 0; j < childCount; j++) {
                                AppUtils.helper.logDebug(
                                        "kycDocument " + kycDocument.getInvisibleChildren().get(j).getInfo().getOccupationIdsDataArrayList().size()
                                );

                                if (kycDocument.getInvisibleChildren().get(j).getInfo().getOccupationIdsDataArrayList().size() > 0) {

                                    int occupationCount = kycDocument.getInvisibleChildren().get(j).getInfo().getOccupationIdsDataArrayList().size();
                                    // A child is added once per matching occupation entry, so an
                                    // occupation list holding the applicant's id twice adds that
                                    // child twice. Example: with occupation 5, a type 1 child with
                                    // ids [3, 5] is added once at k = 1, while a type 2 child with
                                    // [5] is not added.
                                    for (int k = 0; k < occupationCount; k++) {
                                        // Keep children of document type 0 or 1 that list the applicant's occupation
                                        boolean addObj = (
                                                (kycDocument.getInvisibleChildren().get(j).getInfo().getOccupationIdsDataArrayList().get(k).getId() ==
                                                        pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).getCustomerBasicInfo().getOccupation()) &&
                                                        (kycDocument.getInvisibleChildren().get(j).getInfo().getDocumentType() == 0)) ||
                                                (kycDocument.getInvisibleChildren().get(j).getInfo().getOccupationIdsDataArrayList().get(k).getId() ==
                                                        pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).getCustomerBasicInfo().getOccupation() &&
                                                        kycDocument.getInvisibleChildren().get(j).getInfo().getDocumentType() == 1);

                                        if (addObj) {
                                            AppUtils.helper.logDebug(
                                                    "addObj " + addObj + " " + kycDocument.getInvisibleChildren().get(j).getInfo().getDocumentName()
                                            );
                                            arrayList.add(kycDocument.getInvisibleChildren().get(j));
                                            AppUtils.helper.logDebug(
                                                    "size..." + kycDocument.getInvisibleChildren().get(j).getInfo().getDocumentName()
                                            );
                                        }
                                    }
                                }
                            }

                            // The filtered list replaces the original children even when nothing
                            // matched, leaving an empty list.
                            kycDocument.setInvisibleChildren(arrayList);
                        }
                    }

                    // Documents whose children are null, empty, or filtered down to empty are left
                    // out of the co-applicant's list.
                    if (kycDocument.getInvisibleChildren() != null) {
                        if (kycDocument.getInvisibleChildren().size() > 0) {
                            pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).getKycDocuments().add(kycDocument);
                        }
                    }
                }
            }
        }

        // Reached on both paths, so a repeat call republishes the stored list without rereading
        // the cache.
        kycDocuments = pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex()).getKycDocuments();
        kycDocumentsLiveData.postValue(kycDocuments);
    }
}
