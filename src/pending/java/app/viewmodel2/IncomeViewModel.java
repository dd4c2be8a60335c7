package app.viewmodel2;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.t_2;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import collectionutils.i_2;

import app.util.MasterData;

import java.util.ArrayList;

import app.page.PageItem;

/**
 * Holds the page list built from the master tab names and publishes it through liveItems to
 * observers.
 */
public final class IncomeViewModel extends d0_2 {
    private final PDActivity activity;
    private ArrayList<PageItem> items;
    private t_2<ArrayList<PageItem>> liveItems;
    public IncomeViewModel(PDActivity pdActivity) {
        i_2.f(pdActivity, "pdActivity");
        activity = pdActivity;
        items = new ArrayList<>();
        liveItems = new t_2<>();
    }

    public final void loadItems() {
        // A fresh list on every call, so calling again replaces the pages instead of appending to
        // them.
        items = new ArrayList<>();
        int length = MasterData.instance.getTabNames().length;
        for (int i = 0; i < length; i++) {
            PageItem item = new PageItem();
            // Taken from items.size() + 1 before the add, so the numbers count from 1 in tab
            // order.
            item.setSerialNumber(i_2.l("", items.size() + 1));
            item.setTitle(MasterData.instance.getTabNames()[i]);
            item.setStatus(0);
            items.add(item);
        }
        liveItems.l(items);
    }

    public final t_2<ArrayList<PageItem>> getLiveItems() {
        return liveItems;
    }
}
