package app.model2;

/**
 * One image of a document or person: where it is stored on the device, its url once
 * uploaded, and where and when it was taken (JSON image_path, image_url, from, lat, long,
 * accuracy, datetime).
 */
public final class Anchor {
    private String imagePath = "";
    private String imageUrl = "";
    private int from;
    private double lat;
    private double lng;
    private double accuracy;
    private String datetime = "";

    public final String getImagePath() {
        return imagePath;
    }

    public final void setImagePath(String value) {
        this.imagePath = value;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(String value) {
        this.imageUrl = value;
    }

    public final int getFrom() {
        return from;
    }

    public final void setFrom(int value) {
        this.from = value;
    }

    public final double getLat() {
        return lat;
    }

    public final void setLat(double value) {
        this.lat = value;
    }

    public final double getLong() {
        return lng;
    }

    public final void setLong(double value) {
        this.lng = value;
    }

    public final double getAccuracy() {
        return accuracy;
    }

    public final void setAccuracy(double value) {
        this.accuracy = value;
    }

    public final String getDatetime() {
        return datetime;
    }

    public final void setDatetime(String value) {
        this.datetime = value;
    }
}
