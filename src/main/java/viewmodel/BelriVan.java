package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.KycDocument;

/**
 * Starts with an empty items list and an empty itemsLiveData; the activity arrives through
 * BelriVanFactory.
 */
public final class BelriVan extends ViewModel {
    private final PDActivity pdActivity;
    private ArrayList<KycDocument> items;
    private MutableLiveData<List<KycDocument>> itemsLiveData;

    public BelriVan(PDActivity pdActivity) {
        super();
        this.pdActivity = pdActivity;
        this.items = new ArrayList<>();
        this.itemsLiveData = new MutableLiveData<>();
    }
}
