package viewmodel;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import app.model.KycDocument;

/**
 * Starts with an empty items list and an empty itemsLiveData; the activity arrives through
 * BelriVanFactory.
 */
public final class BelriVan extends d0_2 {
    private final PDActivity pdActivity;
    private ArrayList<KycDocument> items;
    private t_2<List<KycDocument>> itemsLiveData;

    public BelriVan(PDActivity pdActivity) {
        super();
        this.pdActivity = pdActivity;
        this.items = new ArrayList<>();
        this.itemsLiveData = new t_2<>();
    }
}
