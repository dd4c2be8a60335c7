// Stand-in for the GoCam SDK's file picker (com.lib.gocam.activity.PickerActivity; the SDK is not served).
// It opens the system picker for a PDF or an image ("fileType" of the JSON "request" extra), copies the
// picked file, a PDF to "pdfPath"/"pdfName" and an image to "imagePath"/"imageName", and returns RESULT_OK
// with a JSON "scannedResult" extra naming the copy in "pdfPath".
package com.lib.gocam.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PickerActivity extends Activity {
    private static final int PICK_FILE = 1;
    private JSONObject request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            request = new JSONObject(getIntent().getStringExtra("request"));
        } catch (JSONException | NullPointerException e) {
            finishWith(error());
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.setType(request.optString("fileType").toLowerCase().contains("pdf") ? "application/pdf" : "image/*");
        startActivityForResult(pick, PICK_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_FILE) {
            return;
        }
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        try {
            File saved = save(data.getData());
            finishWith(new JSONObject().put("pdfPath", saved.getAbsolutePath()));
        } catch (IOException | JSONException e) {
            finishWith(error());
        }
    }

    private File save(Uri uri) throws IOException {
        String type = getContentResolver().getType(uri);
        boolean isPdf = "application/pdf".equals(type) || uri.toString().toLowerCase().endsWith(".pdf");
        File target = isPdf
                ? new File(request.optString("pdfPath"), request.optString("pdfName"))
                : new File(request.optString("imagePath"), request.optString("imageName"));
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return target;
    }

    private static JSONObject error() {
        JSONObject result = new JSONObject();
        try {
            result.put("code", 101);
            result.put("message", "File not picked");
        } catch (JSONException ignored) {
        }
        return result;
    }

    private void finishWith(JSONObject result) {
        setResult(RESULT_OK, new Intent().putExtra("scannedResult", result.toString()));
        finish();
    }
}
