package app.model;

/**
 * One tehsil of a pincode: height is the tehsil id, title its name, detail the pincode, weight
 * the district code. toString returns the name.
 */
public final class Product {
    private int height;
    private String title = "";
    private String detail = "";
    private int weight;

    public final int getHeight() {
        return this.height;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setDetail(String detail) {
        this.detail = detail;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final void setWeight(int weight) {
        this.weight = weight;
    }

    @Override
    public String toString() {
        return this.title;
    }
}
