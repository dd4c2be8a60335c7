package app.viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import lf.g_2;

import app.model2.CoApplicant;
import app.model2.Item;

/**
 * View model exposing one item list, taken from the lead's applicant or from its selected
 * co-applicant depending on the source given at construction.
 */
public final class ItemsViewModel extends d0_2 {

    private final PDActivity pdActivity;
    private ArrayList<Item> items;
    private t_2<List<Item>> itemsLiveData;
    private final String source;

    public ItemsViewModel(PDActivity pdActivity, String where) {
        this.pdActivity = pdActivity;
        this.source = where;
        items = new ArrayList<>();
        itemsLiveData = new t_2<>();
    }

    public t_2<List<Item>> getItemsLiveData() {
        return itemsLiveData;
    }


    public void loadItems() {
        // Any source failing this check reads the co-applicant at the lead's selected index, so
        // that index must already be valid when loading.
        if (g_2.p(source, "applicant", true))
            items = pdActivity.getLead().getApplicantItems();
        else
            items = ((CoApplicant) pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getItems();
        itemsLiveData.l(items);
    }
}
