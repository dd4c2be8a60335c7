package app.model;

/**
 * One tile of the PD dashboard: a title, the name of its icon drawable, a count with the unit
 * shown under it, and an amount (empty when the tile has none).
 */
public final class DashboardItem {
    private final String title;
    private final String iconName;
    private final String count;
    private final String countDesc;
    private final String amount;

    public DashboardItem(String title, String iconName, String count, String countDesc, String amount) {
        this.title = title;
        this.iconName = iconName;
        this.count = count;
        this.countDesc = countDesc;
        this.amount = amount;
    }

    public String getTitle() {
        return title;
    }

    public String getIconName() {
        return iconName;
    }

    public String getCount() {
        return count;
    }

    public String getCountDesc() {
        return countDesc;
    }

    public String getAmount() {
        return amount;
    }
}
