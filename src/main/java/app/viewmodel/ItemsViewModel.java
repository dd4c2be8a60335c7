/*
 * Exposes a list of items from the activity's lead through LiveData, picking which list by the
 * source string given at construction. Observers get no value until loadItems is called.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

import app.model2.CoApplicant;
import app.model2.Item;

public final class ItemsViewModel extends ViewModel {

    private final PDActivity pdActivity;
    /**
     * Starts empty; loadItems replaces it with the list the lead returns.
     */
    private ArrayList<Item> items;
    private MutableLiveData<List<Item>> itemsLiveData;
    private final String source;

    public ItemsViewModel(PDActivity pdActivity, String where) {
        this.pdActivity = pdActivity;
        this.source = where;
        items = new ArrayList<>();
        itemsLiveData = new MutableLiveData<>();
    }

    public MutableLiveData<List<Item>> getItemsLiveData() {
        return itemsLiveData;
    }


    public void loadItems() {
        // "applicant" in any case picks the lead's secondary list; any other source takes the
        // generic documents of the co-applicant at the lead's current index, so that index must be
        // within the co-applicant list.
        if (StringsKt.equals(source, "applicant", true))
            items = pdActivity.getLead().getSecondary();
        else
            items = ((CoApplicant) pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getGenericDocuments();
        // postValue hands the list to observers on the main thread, so loadItems may run off it;
        // if several values are posted before dispatch, only the latest is delivered.
        itemsLiveData.postValue(items);
    }
}
