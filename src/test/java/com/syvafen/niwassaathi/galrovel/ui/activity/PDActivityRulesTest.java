/*
 * Calls PDActivity's rule methods directly, on an activity that is built but never set up and a
 * fresh CustomerBasicInfo. Each test fills one field at a time to show which field flips a rule
 * between false and true. The rules covered are address and mobile, income when considered, four
 * income entries for occupation 5, obligation entries, counted dependents, and the loan profile.
 */
package com.syvafen.niwassaathi.galrovel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.model2.Book;
import app.model2.CustomerBasicInfo;
import app.model2.Dependent;
import app.model2.FamilyDetails;
import app.model2.IncomeDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PD rules behind the section and step ticks. */
@RunWith(RobolectricTestRunner.class)
public class PDActivityRulesTest {
    private PDActivity pdActivity;
    private CustomerBasicInfo customer;

    @Before
    public void setUp() {
        // get without setup leaves the activity uncreated and without a layout. The rule methods
        // are called on plain model objects, so that is enough for them.
        pdActivity = Robolectric.buildActivity(PDActivity.class).get();
        customer = new CustomerBasicInfo();
    }

    @Test
    public void addressNeedsResidenceCommunicationAddressAndMobile() {
        customer.getResidentialAddress().setAddress1("12 Main Road");
        customer.getResidentialAddress().setPincode("560001");
        customer.getResidentialAddress().setDistrict("Bangalore");
        customer.getResidentialAddress().setState("Karnataka");
        customer.setMobileNo("9876543210");
        // A filled residential address and mobile still fail until a communication address is
        // picked. Marking the business address with "1" satisfies that.
        assertFalse(pdActivity.checkCustomerFields(customer));
        customer.getBusinessAddress().setUseAsCommAddress("1");
        assertTrue(pdActivity.checkCustomerFields(customer));
        // A five-digit mobile number fails where the ten-digit one passed.
        customer.setMobileNo("98765");
        assertFalse(pdActivity.checkCustomerFields(customer));
    }

    @Test
    public void incomeIsNeededOnlyWhenConsidered() {
        // With occupation 1 and income not considered, the rule passes with no income at all. Once
        // income is considered it needs a total, and "25,000" with a comma is accepted.
        customer.setOccupation(1);
        assertTrue(pdActivity.checkIncomeEligibility(customer));
        customer.setIncomeConsidered(true);
        assertFalse(pdActivity.checkIncomeEligibility(customer));
        customer.getIncomeDetails().setTotalIncome("25,000");
        assertTrue(pdActivity.checkIncomeEligibility(customer));
    }

    @Test
    public void salariedIncomeNeedsFourMonths() {
        customer.setOccupation(5);
        customer.setIncomeConsidered(true);
        for (int i = 0; i < 3; i++) customer.getIncomeDetailsArray().add(new IncomeDetails());
        // For occupation 5, three income entries fail and a fourth passes. Blank IncomeDetails
        // objects are counted.
        assertFalse(pdActivity.checkIncomeEligibility(customer));
        customer.getIncomeDetailsArray().add(new IncomeDetails());
        assertTrue(pdActivity.checkIncomeEligibility(customer));
    }

    @Test
    public void obligationNeedsPurposeLenderAndEmi() {
        Book obligation = new Book();
        obligation.setTitle("Home loan");
        obligation.setAuthor("Bank");
        customer.getObligationDetails().getObligations().add(obligation);
        // An obligation with a title and author but no rating fails. Setting the rating to 4500
        // makes it pass.
        assertFalse(pdActivity.checkObligations(customer));
        obligation.setRating(4500);
        assertTrue(pdActivity.checkObligations(customer));
    }

    @Test
    public void familyIsCompleteWhenEveryCountedDependentHasItsRelation() {
        // the dependent's row names a dependent by the relation picked; no screen sets a full name
        FamilyDetails family = pdActivity.getLead().getOptions();
        // Setting the number of dependents adds no rows. countDependents counts only dependent
        // rows with a relation, so an empty list or a row with no relation gives 0.
        family.setNoOfDependents(1);
        assertEquals(0, pdActivity.countDependents());
        Dependent dependent = new Dependent();
        family.getDependents().add(dependent);
        assertEquals(0, pdActivity.countDependents());
        dependent.setRelation("Daughter");
        assertEquals(1, pdActivity.countDependents());
    }

    @Test
    public void profileIsRequiredOnlyWhenAsked() {
        // When the flag is false, the rule passes on an empty customer. When it is true, the
        // profile group, industry and profile ids must all be set.
        assertTrue(pdActivity.checkLoanRequirements(customer, false));
        assertFalse(pdActivity.checkLoanRequirements(customer, true));
        customer.setProfileGroupId(2);
        customer.setIndustryId(3);
        customer.setProfileId(4);
        assertTrue(pdActivity.checkLoanRequirements(customer, true));
    }
}
