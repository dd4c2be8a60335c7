/*
 * Reads three JSON assets from the application context. It checks that each listed master array in
 * pdmaster.json, and the pincode and tehsil arrays, has at least two entries, and that every
 * household entry keyed "DI" has a value containing a letter.
 */
package app.storage;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.util.Scanner;

/** The first-run import reads these assets; every master it imports offers more than one entry. */
@RunWith(RobolectricTestRunner.class)
public class MasterAssetsTest {
    private static JSONObject read(String name) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The \\A delimiter makes next() return the whole stream as one token. An empty asset
        // throws instead of yielding an empty object.
        try (InputStream in = context.getAssets().open(name); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(s.next());
        }
    }

    @Test
    public void everyImportedMasterHasChoices() throws Exception {
        JSONObject masters = read("pdmaster.json");
        String[] keys = {"country_master", "state_master", "district_master", "city_master", "qualification_master",
                "relationship_master", "document_master_new", "document_child_master_new", "property_type_master",
                "question_master", "property_question", "reason_master", "user_profile_master", "pd_profile_group_master",
                "pd_industry_master", "pd_loan_status_master", "occupation_master", "household_master",
                "income_allowance_master", "income_allowance_period", "purpose_obligation", "development_master",
                "property_ownership_master", "free_hold_lease_hold_master", "property_type_app_master",
                "type_of_asset_master", "loan_type_master"};
        for (String key : keys) {
            // The key is the failure message. getJSONArray throws if a key is absent or is not an
            // array, so a missing master fails as well.
            assertTrue(key, masters.getJSONArray(key).length() > 1);
        }
        // The assessed-income screens offer the household master's "DI" values as the names of the cost rows.
        JSONArray household = masters.getJSONArray("household_master");
        for (int i = 0; i < household.length(); i++) {
            JSONObject entry = household.getJSONObject(i);
            // Entries with another generic key pass. A DI value made only of digits fails, since
            // the pattern needs at least one letter from A to Z or a to z.
            assertTrue(!"DI".equals(entry.getString("generic_key")) || entry.getString("value").matches(".*[A-Za-z].*"));
        }
        assertTrue(read("pincodemaster.json").getJSONArray("pincode_master_data").length() > 1);
        assertTrue(read("tehsilmaster.json").getJSONArray("tehsil_master_data").length() > 1);
    }
}
