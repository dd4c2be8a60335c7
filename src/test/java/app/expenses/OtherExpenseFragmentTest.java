/*
 * Opens step 2 of the PD flow, the household expenses screen, through PdStepTestBase and checks
 * that Continue saves the typed amounts into the lead and leaves the screen, while a blank or zero
 * food expense is refused with an error and nothing is saved.
 */
package app.expenses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OtherExpensesBinding;
import app.binding.OtherMajorExpenseItemBinding;
import app.model2.HouseHoldExpenses;

import family.PdStepTestBase;

import org.junit.Test;

/** Job 3: household expenses; the food expense is required and above zero. */
public class OtherExpenseFragmentTest extends PdStepTestBase {

    /**
     * Binds the already inflated view of the current fragment instead of inflating a new one.
     */
    private OtherExpensesBinding open() {
        assertTrue(openStep(2) instanceof OtherExpenseFragment);
        return OtherExpensesBinding.bind(current().requireView());
    }

    @Test
    public void savesTheExpensesAndAnOtherMajorExpense() {
        OtherExpensesBinding screen = open();
        // The grouping comma in "1,500" is stripped on save, giving "1500".
        screen.edtFoodExpense.setText("1,500");
        screen.edtRent.setText("4000");
        RecyclerView rows = screen.rvMajorExpense;
        // Row 0 of the major expense list is the first other-expense entry.
        OtherMajorExpenseItemBinding row = OtherMajorExpenseItemBinding.bind(rows.getChildAt(0));
        row.edtOtherMajorExpense.setText("Wedding");
        row.edtAmount.setText("20000");
        // The footer acts as Continue.
        tap(screen.llyFooter);

        HouseHoldExpenses expenses = lead.getCustomerBasicInfo().getHouseHoldExpenses();
        assertEquals("1500", expenses.getFoodExpAmt());
        assertEquals("4000", expenses.getRent());
        assertEquals("Wedding", expenses.getOtherMajorExpenses().get(0).getKey());
        assertEquals("20000", expenses.getOtherMajorExpenses().get(0).getValue());
        assertFalse(current() instanceof OtherExpenseFragment);
    }

    @Test
    public void refusesABlankOrZeroFoodExpense() {
        OtherExpensesBinding screen = open();
        tap(screen.llyFooter);
        assertEquals("Cannot be blank", screen.tilFoodExpense.getError().toString());

        // Blank and zero give different messages; in both cases the screen stays and the food
        // amount remains "".
        screen.edtFoodExpense.setText("0");
        tap(screen.llyFooter);
        assertEquals("Can not be zero", screen.tilFoodExpense.getError().toString());
        assertTrue(current() instanceof OtherExpenseFragment);
        assertEquals("", lead.getCustomerBasicInfo().getHouseHoldExpenses().getFoodExpAmt());
    }
}
