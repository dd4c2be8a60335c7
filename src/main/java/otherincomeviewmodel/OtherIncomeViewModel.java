package otherincomeviewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import app.model2.Layout;
import app.model2.Report;

/**
 * The other-income rows (Layout.cells) and rental-income rows (Layout.rows) of the current
 * co-applicant. The rows live in the lead, so an edit in a row is already saved there. Each list
 * always holds at least one row, which the user fills in or adds to (at most three).
 */
public final class OtherIncomeViewModel extends ViewModel {
    private final PDActivity pdActivity;
    private final MutableLiveData<List<Layout.Cell>> incomeList = new MutableLiveData<>();
    private final MutableLiveData<List<Layout.Cell>> rentalIncomeList = new MutableLiveData<>();

    public OtherIncomeViewModel(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    public LiveData<List<Layout.Cell>> incomeList() {
        return incomeList;
    }

    public LiveData<List<Layout.Cell>> rentalIncomeList() {
        return rentalIncomeList;
    }

    public void loadIncome() {
        if (incomes().getCells().isEmpty()) {
            incomes().getCells().add(new Layout.Cell());
        }
        incomeList.setValue(incomes().getCells());
    }

    public void loadRentalIncome() {
        if (incomes().getRows().isEmpty()) {
            incomes().getRows().add(new Layout.Cell());
        }
        rentalIncomeList.setValue(incomes().getRows());
    }

    public void addOtherIncome() {
        incomes().getCells().add(new Layout.Cell());
        incomeList.setValue(incomes().getCells());
    }

    public void removeOtherIncome(int position) {
        incomes().getCells().remove(position);
        incomeList.setValue(incomes().getCells());
    }

    public void addRentalIncome() {
        incomes().getRows().add(new Layout.Cell());
        rentalIncomeList.setValue(incomes().getRows());
    }

    public void removeRentalIncome(int position) {
        incomes().getRows().remove(position);
        rentalIncomeList.setValue(incomes().getRows());
    }

    private Layout incomes() {
        Report lead = pdActivity.getLead();
        return lead.getCoApplicants().get(lead.getCurrentCoApplicantIndex()).getCustomerBasicInfo().getOtherIncomeDetails();
    }
}
