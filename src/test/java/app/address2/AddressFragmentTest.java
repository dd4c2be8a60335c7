/*
 * Reaches the applicant's own address form through the hub's Address section, using the shared
 * PdScreens fixture. open types a ten-digit mobile number, a residential address line and a city.
 * The tests then tap the residential communication tick and Continue, or leave out a needed step,
 * and check either the saved lead and its draft or the refusal toast.
 */
package app.address2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** The applicant's address, opened from the hub's Address section. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AddressFragmentTest {
    private final PdScreens screens = new PdScreens();

    @Before
    public void open() throws Exception {
        screens.open();
        screens.pdActivity.openStep(0);
        PdScreens.idle();
        screens.tap(R.id.layout_address);
        screens.type(R.id.edt_mobile_number, "9876543210");
        screens.type(R.id.edt_res_add_line_one, "12 Lake Road");
        screens.type(R.id.edt_res_city, "Nagpur");
    }

    @After
    public void close() {
        screens.close();
    }

    @Test
    public void enteredAddressLandsInTheLeadAndItsDraft() {
        assertTrue(screens.current() instanceof AddressFragment);
        // The residential tick makes the residential address the communication address, which is
        // saved as "yes".
        screens.tap(R.id.cb_useResiCommInfo);
        screens.tap(R.id.tv_continue);

        CustomerBasicInfo applicant = screens.lead.getCustomerBasicInfo();
        assertEquals("9876543210", applicant.getMobileNo());
        assertEquals("12 Lake Road", applicant.getResidentialAddress().getAddress1());
        assertEquals("Nagpur", applicant.getResidentialAddress().getCity());
        assertEquals("yes", applicant.getResidentialAddress().getUseAsCommAddress());
        assertTrue(screens.current() instanceof PersonalDetailsFragment);
        // The hub saves the lead into its draft once a property owner is ticked.
        screens.tap(R.id.cb_property_owner);
        // The lead reaches draftJson only after a property owner is ticked and this footer is
        // tapped.
        screens.tap(R.id.ll_footer);
        assertTrue(screens.draftJson().contains("Nagpur"));
    }

    @Test
    public void shortMobileNumberIsRefused() {
        // A five-digit number replaces the ten typed in open and is refused.
        screens.type(R.id.edt_mobile_number, "98765");
        screens.tap(R.id.cb_useResiCommInfo);
        screens.tap(R.id.tv_continue);

        assertEquals("Invalid mobile number", PdScreens.toastText());
        assertTrue(screens.current() instanceof AddressFragment);
    }

    @Test
    public void businessMonthsOverTwelveAreRefused() {
        // 13 is one more than the largest allowed value of 12, so Continue stops on this toast.
        screens.type(R.id.edt_business_month, "13");
        screens.tap(R.id.cb_useResiCommInfo);
        screens.tap(R.id.tv_continue);

        assertEquals("Business vintage months can not be grater than 12", PdScreens.toastText());
    }

    @Test
    public void oneCommunicationAddressIsNeeded() {
        // With no communication tick, Continue is refused even though every other field is filled
        // in.
        screens.tap(R.id.tv_continue);

        assertEquals("Please select one address as communication address", PdScreens.toastText());
        assertTrue(screens.current() instanceof AddressFragment);
    }
}
