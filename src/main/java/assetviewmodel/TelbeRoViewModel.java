package assetviewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.List;

import app.model2.Asset;

/**
 * Holds the asset and liability rows of the lead's applicant. Declaring assets shows the lead's
 * rows (one blank row when there are none); withdrawing the declaration removes them.
 */
public final class TelbeRoViewModel extends ViewModel {
    private final PDActivity pdActivity;
    private final MutableLiveData<List<Asset>> assetList = new MutableLiveData<>();

    public TelbeRoViewModel(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
    }

    public LiveData<List<Asset>> getAssetList() {
        return assetList;
    }

    public void updateAssetSelection(boolean declared) {
        ArrayList<Asset> assets = pdActivity.getLead().getCustomerBasicInfo().getAssetsArrayList();
        if (declared) {
            if (assets.isEmpty()) {
                assets.add(new Asset());
            }
        } else {
            assets.clear();
        }
        assetList.setValue(assets);
    }
}
