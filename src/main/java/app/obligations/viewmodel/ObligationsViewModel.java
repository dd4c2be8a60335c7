package app.obligations.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.List;

import app.model2.Book;
import app.model2.CustomerBasicInfo;
import app.model2.Login;
import app.model2.Report;

/**
 * The obligations of the person being edited: the applicant, or the current co-applicant when the
 * co-applicant screens are open. The FTR obligations are the lead's goftr list; the others are the
 * editable rows, which live in the lead itself, so an edit in a row is already saved there.
 */
public final class ObligationsViewModel extends ViewModel {
    private final PDActivity pdActivity;
    private final MutableLiveData<List<Login>> ftrObligations = new MutableLiveData<>();
    private final MutableLiveData<List<Book>> obligations = new MutableLiveData<>();

    public ObligationsViewModel(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    public LiveData<List<Login>> ftrObligations() {
        return ftrObligations;
    }

    public LiveData<List<Book>> obligations() {
        return obligations;
    }

    public void fetchFtrObligations() {
        ftrObligations.setValue(person().getObligations());
    }

    public void fetchObligations() {
        obligations.setValue(person().getObligationDetails().getObligations());
    }

    /** Adds an empty row to the person's obligations and shows the list again. */
    public void addObligation() {
        person().getObligationDetails().getObligations().add(new Book());
        fetchObligations();
    }

    /** Removes the row at that position, shows the list again and recomputes the shown total. */
    public void removeObligation(int position) {
        person().getObligationDetails().getObligations().remove(position);
        fetchObligations();
        for (Fragment shown : pdActivity.getSupportFragmentManager().getFragments()) {
            if (shown instanceof obligations.ObligationsFragment) ((obligations.ObligationsFragment) shown).calculateTotalEmi();
            if (shown instanceof app.obligations.ObligationsFragment) ((app.obligations.ObligationsFragment) shown).calculateTotalEmi();
        }
    }

    private CustomerBasicInfo person() {
        Report lead = pdActivity.getLead();
        if (pdActivity.isCoAppFlow()) {
            return lead.getCoApplicants().get(lead.getCurrentCoApplicantIndex()).getCustomerBasicInfo();
        }
        return lead.getCustomerBasicInfo();
    }
}
