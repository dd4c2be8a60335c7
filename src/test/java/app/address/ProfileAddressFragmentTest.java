/*
 * Drives the PD screens through a PdScreens fixture to reach the first co-applicant's address form
 * from the hub. open fills in the alternate mobile number, business address line, city and years,
 * and each test then taps the business-as-communication tick and Continue, or changes a field
 * first. close releases the fixture after each test.
 */
package app.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.model2.CustomerBasicInfo;
import app.personaldetails.PdScreens;
import app.personaldetails.PersonalDetailsFragment;

/** A co-applicant's address, opened from that co-applicant's row on the hub. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProfileAddressFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        RecyclerView rows = screens.view(R.id.rv_co_applicant);
        // A RecyclerView creates its row views only after a measure and layout pass. Without these
        // two lines getChildAt(0) would return null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 4000);
        // Row 0 is the first co-applicant, which is why the asserts below read
        // getCoApplicants().get(0).
        rows.getChildAt(0).findViewById(R.id.layout_address).performClick();
        PdScreens.idle();
        screens.type(R.id.edt_alt_mobile_number, "9123456780");
        screens.type(R.id.edt_bis_add_line_one, "Shop 4 Market");
        screens.type(R.id.edt_bis_city, "Pune");
        screens.type(R.id.edt_business_years, "3");
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void enteredAddressLandsInTheCoApplicantAndTheDraft() {
        assertTrue(screens.current() instanceof ProfileAddressFragment);
        screens.tap(R.id.cb_useBusiCommInfo);
        screens.tap(R.id.tv_continue);

        CustomerBasicInfo coApplicant = screens.lead.getCoApplicants().get(0).getCustomerBasicInfo();
        assertEquals("9123456780", coApplicant.getAlternateMobileNo());
        assertEquals("Shop 4 Market", coApplicant.getBusinessAddress().getAddress1());
        assertEquals("Pune", coApplicant.getBusinessAddress().getCity());
        assertEquals("3", coApplicant.getBusinessAddress().getBusinessVintageYears());
        // Ticking cb_useBusiCommInfo is stored as "yes" on the business address.
        assertEquals("yes", coApplicant.getBusinessAddress().getUseAsCommAddress());
        assertTrue(screens.current() instanceof PersonalDetailsFragment);
        // The hub saves the lead into its draft once a property owner is ticked.
        screens.tap(R.id.cb_property_owner);
        // The draft is written only after this footer tap on the hub, so the city shows up in
        // draftJson only from here on.
        screens.tap(R.id.ll_footer);
        assertTrue(screens.draftJson().contains("Pune"));
    }

    @Test
    public void shortAlternateNumberIsRefused() {
        // Three digits replace the ten typed in open. The form refuses them with a toast and stays
        // open.
        screens.type(R.id.edt_alt_mobile_number, "912");
        screens.tap(R.id.cb_useBusiCommInfo);
        screens.tap(R.id.tv_continue);

        assertEquals("Invalid alternate mobile number", PdScreens.toastText());
        assertTrue(screens.current() instanceof ProfileAddressFragment);
    }
}
