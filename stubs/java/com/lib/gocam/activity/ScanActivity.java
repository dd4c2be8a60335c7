// Stand-in for the GoCam scanner SDK's camera screen (com.lib.gocam.activity.ScanActivity; the SDK is not
// served). There is no camera here: it writes one plain white page as a JPEG at the "imagePath"/"imageName"
// of the JSON "request" extra, stamps it with the last known location when "addLocation" is set, and
// returns it the way the SDK does: RESULT_OK with a JSON "scannedResult" extra holding "imageData".
package com.lib.gocam.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ScanActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JSONObject result = new JSONObject();
        try {
            JSONObject request = new JSONObject(getIntent().getStringExtra("request"));
            File page = new File(request.getString("imagePath"), request.getString("imageName"));
            writePage(page);
            Location location = request.optBoolean("addLocation") ? lastKnownLocation() : null;
            JSONObject image = new JSONObject();
            image.put("imagePath", page.getAbsolutePath());
            image.put("lat", location == null ? "" : String.valueOf(location.getLatitude()));
            image.put("lng", location == null ? "" : String.valueOf(location.getLongitude()));
            image.put("accuracy", location == null ? "" : String.valueOf(location.getAccuracy()));
            result.put("imageData", new JSONArray().put(image));
        } catch (JSONException | IOException | NullPointerException e) {
            try {
                result.put("code", 101);
                result.put("message", "Scan failed");
            } catch (JSONException ignored) {
            }
        }
        setResult(RESULT_OK, new Intent().putExtra("scannedResult", result.toString()));
        finish();
    }

    private static void writePage(File page) throws IOException {
        File parent = page.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Bitmap bitmap = Bitmap.createBitmap(595, 842, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(page)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    private Location lastKnownLocation() {
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            return manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }
}
