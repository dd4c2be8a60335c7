package app.model;

import java.util.ArrayList;

/**
 * The dashboard tiles of one branch for the selected month.
 */
public final class BranchDashboard {
    private final int branchId;
    private final ArrayList<DashboardItem> items;

    public BranchDashboard(int branchId, ArrayList<DashboardItem> items) {
        this.branchId = branchId;
        this.items = items;
    }

    public int getBranchId() {
        return branchId;
    }

    public ArrayList<DashboardItem> getItems() {
        return items;
    }
}
