package app.model2;

/**
 * One image of a document or person: where it is stored on the device, its url once
 * uploaded, and where and when it was taken (JSON image_path, image_url, from, lat, long,
 * accuracy, datetime).
 */
public final class Anchor implements java.io.Serializable {
    private String imagePath = "";
    private String imageUrl = "";
    private int from;
    private double lat;
    private double lng;
    private double accuracy;
    private String datetime = "";
    /** The picked or scanned file on the device (a PDF or an image) before it becomes imagePath. */
    private String filePath = "";
    /** Where and when the capture itself was made; lat/long/accuracy fall back to these. */
    private int captureType;
    private double captureLatitude;
    private double captureLongitude;
    private double captureAccuracy;
    private String captureDate = "";
    /** The name typed for the document this image belongs to, else the fallback name. */
    private String docName = "";
    private String fallbackDocName = "";

    public final String getImagePath() {
        return imagePath;
    }

    public final String getPath() {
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

    /** 1 for a photo that came from the server (from), 0 for one taken on the device. */
    public final void setStatus(int value) {
        from = value;
    }

    public final void setFrom(int value) {
        this.from = value;
    }

    /** from (0: a file on the device, still to be uploaded), as the capture screens name it. */
    public final int getSource() {
        return from;
    }

    public final void setSource(int value) {
        this.from = value;
    }

    public final void setSourceType(int value) {
        this.from = value;
    }

    public final double getLat() {
        return lat;
    }

    public final void setLat(double value) {
        this.lat = value;
    }

    /** lat, under the name the capture screens use. */
    public final double getLatitude() {
        return lat;
    }

    public final void setLatitude(double value) {
        this.lat = value;
    }

    public final double getLong() {
        return lng;
    }

    public final void setLong(double value) {
        this.lng = value;
    }

    /** long, under the name the capture screens use. */
    public final double getLongitude() {
        return lng;
    }

    public final void setLongitude(double value) {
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

    /** datetime, as the capture view model names it. */
    public final String getTimestamp() {
        return datetime;
    }

    public final void setTimestamp(String value) {
        this.datetime = value;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String value) {
        this.filePath = value;
    }

    /** filePath, as the capture screen names it for a picked PDF. */
    public final String getPdfPath() {
        return filePath;
    }

    public final void setPdfPath(String value) {
        this.filePath = value;
    }

    public final int getCaptureType() {
        return captureType;
    }

    public final void setCaptureType(int value) {
        this.captureType = value;
    }

    public final double getCaptureLatitude() {
        return captureLatitude;
    }

    public final void setCaptureLatitude(double value) {
        this.captureLatitude = value;
    }

    public final double getCaptureLongitude() {
        return captureLongitude;
    }

    public final void setCaptureLongitude(double value) {
        this.captureLongitude = value;
    }

    public final double getCaptureAccuracy() {
        return captureAccuracy;
    }

    public final void setCaptureAccuracy(double value) {
        this.captureAccuracy = value;
    }

    /** The capture location, as the capture screen reads it back when saving. */
    public final double getSavedLatitude() {
        return captureLatitude;
    }

    public final double getSavedLongitude() {
        return captureLongitude;
    }

    public final double getSavedAccuracy() {
        return captureAccuracy;
    }

    public final String getCaptureDate() {
        return captureDate;
    }

    public final void setCaptureDate(String value) {
        this.captureDate = value;
    }

    public final String getDocName() {
        return docName;
    }

    public final void setDocName(String value) {
        this.docName = value;
    }

    public final String getDoc_name() {
        return docName;
    }

    public final void setDoc_name(String value) {
        this.docName = value;
    }

    public final String getFallbackDocName() {
        return fallbackDocName;
    }

    public final void setFallbackDocName(String value) {
        this.fallbackDocName = value;
    }
}
