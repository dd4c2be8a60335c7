/*
 * ViewModel built by its factory around a PDActivity. The constructor only initialises an empty
 * KycDocument list and an empty MutableLiveData typed for a list of them.
 */
package belrivan;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.KycDocument;

public final class BelriVan extends ViewModel {
    private final PDActivity activity;
    private ArrayList<KycDocument> items;
    private MutableLiveData<List<KycDocument>> itemsLiveData;

    public BelriVan(PDActivity pdActivity) {
        this.activity = pdActivity;
        this.items = new ArrayList<>();
        this.itemsLiveData = new MutableLiveData<>();
    }
}
