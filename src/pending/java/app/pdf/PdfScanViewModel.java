/*
 * ViewModel that drives document capture for its PDActivity. startScan launches the scan screen
 * with a JSON request, and createPdf launches a picker intent built by AppUtils. Both first point
 * storagePath at the activity's files directory and set outputPath to a new file name there.
 * applyLocation later writes a returned path, together with location values, into one entry of the
 * activity's current item. Failures are logged rather than rethrown, though startScan catches only
 * JSON errors.
 */
package app.pdf;

import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;

import app.model2.Item;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.lib.gocam.activity.ScanActivity;

import java.io.File;
import java.util.Objects;

import strings.StringUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class PdfScanViewModel extends ViewModel {

    /**
     * Source of the files directory, the launch context and the current item that applyLocation
     * edits.
     */
    private final PDActivity pdActivity;

    /**
     * Set by startScan and createPdf to the full path of the expected output file; starts empty.
     */
    private String outputPath;

    /**
     * Absolute form of the files directory, sent to the scan screen as imagePath and to the
     * picker.
     */
    private String storagePath;

    public PdfScanViewModel(PDActivity pdActivity) {
        this.pdActivity = pdActivity;
        this.storagePath = "";
        this.outputPath = "";
    }

    /**
     * Fills storagePath and outputPath before the request is built, so they change even if
     * building it fails.
     */
    public final void startScan(int selectedIndex, int imageCount, int cameraType, ActivityResultLauncher<Intent> resultLauncher) {
        this.storagePath = this.pdActivity.getFilesDir().getAbsolutePath();
        AppUtils.Companion helper = AppUtils.Companion;
        // For example, a files directory D and a generated name N give D/N.jpg where the separator
        // is /.
        this.outputPath = this.pdActivity.getFilesDir().toString() + File.separator + helper.createFileName() + ".jpg";
        Intent intent = new Intent(this.pdActivity, ScanActivity.class);
        try {
            JSONObject jSONObject = new JSONObject();
            // The request's cameraType is 2 when the argument is 33, and 1 for every other value.
            if (cameraType == 33) {
                jSONObject.put("cameraType", 2);
            } else {
                jSONObject.put("cameraType", 1);
            }
            // The other keys carry the count, the directory and a freshly generated .jpg name,
            // plus fixed location and masking flags.
            jSONObject.put("imageCount", imageCount);
            jSONObject.put("imagePath", this.storagePath);
            jSONObject.put("imageName", helper.createFileName() + ".jpg");
            jSONObject.put("location", 1);
            jSONObject.put("addLocation", true);
            jSONObject.put("isAadharMasking", false);
            // The scan screen receives the whole request as one string extra under the key
            // request.
            intent.putExtra("request", jSONObject.toString());
            resultLauncher.launch(intent);
        } catch (JSONException e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }

    /**
     * Same path setup as startScan, but for a .pdf named DocName followed by a generated name;
     * pickerFlag and fileType pass straight to the picker intent.
     */
    public final void createPdf(String DocName, boolean pickerFlag, String fileType, ActivityResultLauncher<Intent> resultLauncher) {
        try {
            this.storagePath = this.pdActivity.getFilesDir().getAbsolutePath();
            AppUtils.Companion helper = AppUtils.Companion;
            this.outputPath = this.pdActivity.getFilesDir().toString() + File.separator + DocName + helper.createFileName() + ".pdf";
            resultLauncher.launch(helper.createPickerIntent(this.pdActivity, this.storagePath, DocName + helper.createFileName() + ".pdf", pickerFlag, fileType));
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }

    /**
     * Updates entry index of the activity's current item for a returned file. PDF paths and
     * loadable images take separate branches, and anything else changes nothing. The item is
     * fetched afresh before every setter.
     */
    public final void applyLocation(String path, int index, Location location, String documentTitle) {
        AppUtils.Companion helper = AppUtils.Companion;
        helper.logDebug("PATH of Image: " + path + " i:" + index);
        try {
            // Only a path ending in .pdf enters this branch; other paths must load as a bitmap to
            // be recorded.
            if (StringUtils.endsWith(path, ".pdf", false, 2, null)) {
                Item currentGenLead = this.pdActivity.getCurrentGenLead();
                // requireNonNull throws on a null item before the if below is reached, and the
                // catch at the end logs it.
                Objects.requireNonNull(currentGenLead);
                if (currentGenLead != null) {
                    Item currentGenLead2 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead2);
                    // File path and image path both get the PDF path and the type becomes 0. The
                    // position fields start cleared, with zeros and an empty date-time.
                    currentGenLead2.getEntries().get(index).setFilePath(path);
                    Item currentGenLead3 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead3);
                    currentGenLead3.getEntries().get(index).setImagePath(path);
                    Item currentGenLead4 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead4);
                    currentGenLead4.getEntries().get(index).setType(0);
                    Item currentGenLead5 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead5);
                    currentGenLead5.getEntries().get(index).setLatitude(0.0d);
                    Item currentGenLead6 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead6);
                    currentGenLead6.getEntries().get(index).setLongitude(0.0d);
                    Item currentGenLead7 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead7);
                    currentGenLead7.getEntries().get(index).setAccuracy(0.0d);
                    Item currentGenLead8 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead8);
                    currentGenLead8.getEntries().get(index).setDateTime("");
                    Item currentGenLead9 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead9);
                    // True whenever getFilePath returns the path just stored, which ends in .pdf
                    // and so is never empty.
                    if (currentGenLead9.getEntries().get(index).getFilePath().length() > 0) {
                        Item currentGenLead10 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead10);
                        // The GPS fields take the location. Latitude, longitude and accuracy,
                        // cleared above, are overwritten with it, so only the date-time stays
                        // empty; the timestamp is the current time.
                        currentGenLead10.getEntries().get(index).setIndex(0);
                        Item currentGenLead11 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead11);
                        currentGenLead11.getEntries().get(index).setGpsLatitude(location.getLatitude());
                        Item currentGenLead12 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead12);
                        currentGenLead12.getEntries().get(index).setGpsLongitude(location.getLongitude());
                        Item currentGenLead13 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead13);
                        currentGenLead13.getEntries().get(index).setGpsAccuracy(location.getAccuracy());
                        Item currentGenLead14 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead14);
                        currentGenLead14.getEntries().get(index).setLatitude(location.getLatitude());
                        Item currentGenLead15 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead15);
                        currentGenLead15.getEntries().get(index).setLongitude(location.getLongitude());
                        Item currentGenLead16 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead16);
                        currentGenLead16.getEntries().get(index).setAccuracy(location.getAccuracy());
                        Item currentGenLead17 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead17);
                        currentGenLead17.getEntries().get(index).setTimestamp(helper.getCurrentDateTime());
                    }
                }
            } else if (helper.loadBitmap(this.pdActivity, path) != null) {
                Item currentGenLead18 = this.pdActivity.getCurrentGenLead();
                Objects.requireNonNull(currentGenLead18);
                if (currentGenLead18 != null) {
                    Item currentGenLead19 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead19);
                    // Same paths and type as the PDF branch, but position and date-time come
                    // straight from the location and the current time.
                    currentGenLead19.getEntries().get(index).setFilePath(path);
                    Item currentGenLead20 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead20);
                    currentGenLead20.getEntries().get(index).setImagePath(path);
                    Item currentGenLead21 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead21);
                    currentGenLead21.getEntries().get(index).setType(0);
                    Item currentGenLead22 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead22);
                    currentGenLead22.getEntries().get(index).setLatitude(location.getLatitude());
                    Item currentGenLead23 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead23);
                    currentGenLead23.getEntries().get(index).setLongitude(location.getLongitude());
                    Item currentGenLead24 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead24);
                    currentGenLead24.getEntries().get(index).setAccuracy(location.getAccuracy());
                    Item currentGenLead25 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead25);
                    currentGenLead25.getEntries().get(index).setDateTime(helper.getCurrentDateTime());
                    Item currentGenLead26 = this.pdActivity.getCurrentGenLead();
                    Objects.requireNonNull(currentGenLead26);
                    // Holds whenever the stored file path is non-empty, that is, for any non-empty
                    // path.
                    if (currentGenLead26.getEntries().get(index).getFilePath().length() > 0) {
                        Item currentGenLead27 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead27);
                        // Sets index 0, the GPS fields and the timestamp, then writes latitude,
                        // longitude and accuracy again with the same location values.
                        currentGenLead27.getEntries().get(index).setIndex(0);
                        Item currentGenLead28 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead28);
                        currentGenLead28.getEntries().get(index).setGpsLatitude(location.getLatitude());
                        Item currentGenLead29 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead29);
                        currentGenLead29.getEntries().get(index).setGpsLongitude(location.getLongitude());
                        Item currentGenLead30 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead30);
                        currentGenLead30.getEntries().get(index).setGpsAccuracy(location.getAccuracy());
                        Item currentGenLead31 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead31);
                        currentGenLead31.getEntries().get(index).setTimestamp(helper.getCurrentDateTime());
                        Item currentGenLead32 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead32);
                        currentGenLead32.getEntries().get(index).setLatitude(location.getLatitude());
                        Item currentGenLead33 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead33);
                        currentGenLead33.getEntries().get(index).setLongitude(location.getLongitude());
                        Item currentGenLead34 = this.pdActivity.getCurrentGenLead();
                        Objects.requireNonNull(currentGenLead34);
                        currentGenLead34.getEntries().get(index).setAccuracy(location.getAccuracy());
                    }
                }
            }
        } catch (Exception e) {
            Log.e("EXCEPTION ", e.toString());
        }
    }
}
