package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

import app.model.KycDocument;
import app.model2.CustomerBasicInfo;
import app.model2.Item;

/**
 * Backs the personal-details hub: decides the document tick of the applicant's or a
 * co-applicant's row.
 */
public final class PersonalDetailsViewModel extends ViewModel {
    private final PDActivity activity;

    public PersonalDetailsViewModel(@NonNull PDActivity activity) {
        this.activity = activity;
    }

    /**
     * Documents are complete when every mandatory child of the person's KYC list has a captured
     * document in kycLeads (matched by document id). A person with no KYC list yet is not done.
     */
    public boolean checkDocumentsComplete(@NonNull CustomerBasicInfo customerBasicInfo, @Nullable ArrayList<KycDocument> kycDocuments, @NonNull ArrayList<Item> kycLeads) {
        if (kycDocuments == null || kycDocuments.isEmpty()) {
            return false;
        }
        for (KycDocument document : kycDocuments) {
            if (document.getInvisibleChildren() == null) {
                continue;
            }
            for (KycDocument child : document.getInvisibleChildren()) {
                if (child.getInfo() != null && child.getInfo().getMandatory() == 1 && !isCaptured(kycLeads, child.getInfo().getId())) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean isCaptured(ArrayList<Item> kycLeads, int documentId) {
        for (Item item : kycLeads) {
            if (item.getRank() == documentId) {
                return true;
            }
        }
        return false;
    }
}
