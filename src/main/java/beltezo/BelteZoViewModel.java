/*
 * Launches the document scanner and the file picker from a PDActivity, then records a returned
 * file in one anchor of the activity's current lead. startScan and createPdf each set filesDirPath
 * to the app's private files directory, build the request and hand it to the caller's
 * ActivityResultLauncher, which receives the result. applyImageToPage takes a returned path and an
 * anchor index and changes the Anchor objects held by the activity's current lead directly. In all
 * three methods, exceptions inside the try block are logged and not rethrown.
 */
package beltezo;

import android.content.Intent;
import android.location.Location;
import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModel;

import app.model2.Anchor;
import app.model2.Item;

import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.lib.gocam.activity.ScanActivity;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import kotlin.text.StringsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class BelteZoViewModel extends ViewModel {
    private final PDActivity activity;
    /**
     * Starts empty and is reset to the absolute files directory on each startScan or createPdf
     * call; startScan sends it to the scanner as the image folder.
     */
    private String filesDirPath;
    private String outputPath;

    public BelteZoViewModel(PDActivity pdActivity) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        this.activity = pdActivity;
        this.filesDirPath = "";
        this.outputPath = "";
    }

    /**
     * The two path fields are assigned before the try block, so they change even if building the
     * JSON request fails and nothing is launched.
     */
    public final void startScan(int cameraId, int count, int parentId, ActivityResultLauncher<Intent> resultLauncher) {
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        String absolutePath = this.activity.getFilesDir().getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "pdActivity.filesDir.absolutePath");
        this.filesDirPath = absolutePath;
        this.outputPath = this.activity.getFilesDir().toString() + String.valueOf(File.separator) + AppUtils.helper.createFileName() + ".jpg";
        Intent intent = new Intent(this.activity, ScanActivity.class);
        try {
            JSONObject jsonObject = new JSONObject();
            // Parent document 33 selects camera type 2, any other type 1
            int cameratype = 1;
            if (parentId == 33) {
                cameratype = 2;
            }
            jsonObject.put("cameraType", cameratype);
            jsonObject.put("imageCount", count);
            jsonObject.put("imagePath", this.filesDirPath);
            // The image name comes from its own createFileName call with .jpg appended and is
            // placed inside filesDirPath.
            jsonObject.put("imageName", Intrinsics.stringPlus(AppUtils.helper.createFileName(), ".jpg"));
            jsonObject.put("location", 1);
            jsonObject.put("addLocation", true);
            jsonObject.put("isAadharMasking", false);
            // The whole request travels as one JSON string under the extra named request, not as
            // separate extras.
            intent.putExtra("request", jsonObject.toString());
            resultLauncher.launch(intent);
        } catch (JSONException e) {
            Log.e("EXCEPTION ", String.valueOf(e));
        }
    }

    /**
     * Builds a picker intent through AppUtils.helper that targets filesDirPath and passes
     * isSingleFile and sourceType through unchanged. Any exception, including one from building
     * the intent, is logged and nothing is launched.
     */
    public final void createPdf(String DocName, boolean isSingleFile, String sourceType, ActivityResultLauncher<Intent> resultLauncher) {
        Intrinsics.checkNotNullParameter(DocName, "DocName");
        Intrinsics.checkNotNullParameter(sourceType, "fileType");
        Intrinsics.checkNotNullParameter(resultLauncher, "resultLauncher");
        try {
            String absolutePath = this.activity.getFilesDir().getAbsolutePath();
            Intrinsics.checkNotNullExpressionValue(absolutePath, "pdActivity.filesDir.absolutePath");
            this.filesDirPath = absolutePath;
            this.outputPath = this.activity.getFilesDir().toString() + String.valueOf(File.separator) + DocName + AppUtils.helper.createFileName() + ".pdf";
            // createFileName is called again here, apart from the outputPath line above, and it is
            // this name that the picker receives.
            final String outputFileName = DocName + AppUtils.helper.createFileName() + ".pdf";
            final Intent intent = AppUtils.helper.createPickerIntent(this.activity, this.filesDirPath, outputFileName, isSingleFile, sourceType);
            resultLauncher.launch(intent);
        } catch (Exception Ex) {
            Log.e("EXCEPTION ", String.valueOf(Ex));
        }
    }

    /**
     * Stores path in anchor i of the current lead. A path containing .pdf gets zero coordinates
     * and an empty timestamp. Any other path is stored only when loadBitmap returns non-null, and
     * then takes the GPS values and the current time. An index outside the anchor list throws on
     * the first get, so nothing is written.
     */
    public final void applyImageToPage(String path, int i, Location GPS, String documentTitle) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(GPS, "location");
        Intrinsics.checkNotNullParameter(documentTitle, "documentTitle");
        AppUtils.helper.logDebug("PATH of Image: " + path + " i:" + i);
        // Starts true and is cleared only when the timestamp just stored on the anchor is empty.
        boolean hasTimestamp = true;
        try {
            // The match is case-sensitive and looks anywhere in the path, so a.pdf.jpg takes this
            // branch while a.PDF does not.
            if (StringsKt.contains(path, ".pdf", false)) {
                Item tempGenLead = this.activity.getCurrentGenLead();
                Intrinsics.checkNotNull(tempGenLead);
                if (tempGenLead != null) {
                    ((Anchor) tempGenLead.getAnchors().get(i)).setImagePath(path);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setFilePath(path);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setSourceType(0);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setLatitude(0.0d);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setLongitude(0.0d);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setAccuracy(0.0d);
                    ((Anchor) tempGenLead.getAnchors().get(i)).setTimestamp("");
                    if (((Anchor) tempGenLead.getAnchors().get(i)).getTimestamp().length() <= 0) {
                        hasTimestamp = false;
                    }
                    if (hasTimestamp) {
                        ((Anchor) tempGenLead.getAnchors().get(i)).setCaptureType(0);
                        ((Anchor) tempGenLead.getAnchors().get(i)).setCaptureLatitude(GPS.getLatitude());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setCaptureLongitude(GPS.getLongitude());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setCaptureAccuracy(GPS.getAccuracy());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setLatitude(GPS.getLatitude());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setLongitude(GPS.getLongitude());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setAccuracy(GPS.getAccuracy());
                        ((Anchor) tempGenLead.getAnchors().get(i)).setCaptureDate(AppUtils.helper.getCurrentDateTime());
                    }
                }
            } else if (AppUtils.helper.loadBitmap(this.activity, path) != null) {
                // Reached only when loadBitmap returns non-null. If it returns null, the anchor is
                // left untouched and nothing is logged.
                Item tempGenLead2 = this.activity.getCurrentGenLead();
                Intrinsics.checkNotNull(tempGenLead2);
                if (tempGenLead2 != null) {
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setImagePath(path);
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setFilePath(path);
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setSourceType(0);
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setLatitude(GPS.getLatitude());
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setLongitude(GPS.getLongitude());
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setAccuracy(GPS.getAccuracy());
                    ((Anchor) tempGenLead2.getAnchors().get(i)).setTimestamp(AppUtils.helper.getCurrentDateTime());
                    // The timestamp was just set from getCurrentDateTime, so this clears
                    // hasTimestamp only if that call returned an empty string.
                    if (((Anchor) tempGenLead2.getAnchors().get(i)).getTimestamp().length() <= 0) {
                        hasTimestamp = false;
                    }
                    // The capture fields get the same GPS latitude, longitude and accuracy as the
                    // plain location fields. The capture date comes from its own
                    // getCurrentDateTime call.
                    if (hasTimestamp) {
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setCaptureType(0);
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setCaptureLatitude(GPS.getLatitude());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setCaptureLongitude(GPS.getLongitude());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setCaptureAccuracy(GPS.getAccuracy());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setCaptureDate(AppUtils.helper.getCurrentDateTime());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setLatitude(GPS.getLatitude());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setLongitude(GPS.getLongitude());
                        ((Anchor) tempGenLead2.getAnchors().get(i)).setAccuracy(GPS.getAccuracy());
                    }
                }
            }
        } catch (Exception Ex) {
            // This also catches the NullPointerException from checkNotNull when there is no
            // current lead, so the caller cannot tell whether the anchor was updated.
            Log.e("EXCEPTION ", String.valueOf(Ex));
        }
    }
}
