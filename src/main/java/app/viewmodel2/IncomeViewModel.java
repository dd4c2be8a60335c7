/*
 * Builds one PageItem per tab name from MasterData and publishes the list through LiveData for its
 * observers. Each loadItems call replaces the list with a fresh one, numbers the items in tab
 * order, and posts it with status 0 on every item. Because the value is posted rather than set,
 * observers receive it on the main thread and not during the call.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;

import app.util.MasterData;

import java.util.ArrayList;

import app.page.PageItem;

public final class IncomeViewModel extends ViewModel {
    private final PDActivity activity;
    private ArrayList<PageItem> items;
    private MutableLiveData<ArrayList<PageItem>> liveItems;
    public IncomeViewModel(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        activity = pdActivity;
        items = new ArrayList<>();
        liveItems = new MutableLiveData<>();
    }

    /**
     * Example: with three tab names the items get serial numbers "1", "2" and "3", each taken from
     * the list size before that item is added.
     */
    public final void loadItems() {
        items = new ArrayList<>();
        int length = MasterData.instance.getTabNames().length;
        for (int i = 0; i < length; i++) {
            PageItem item = new PageItem();
            item.setSerialNumber(Intrinsics.stringPlus("", items.size() + 1));
            item.setTitle(MasterData.instance.getTabNames()[i]);
            item.setStatus(0);
            items.add(item);
        }
        liveItems.postValue(items);
    }

    public final MutableLiveData<ArrayList<PageItem>> getLiveItems() {
        return liveItems;
    }
}
