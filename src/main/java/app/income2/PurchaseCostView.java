/*
 * Builds the editable row for one CostItem and writes every edit straight back into that same
 * item. createView inflates FragmentPurchaseCostBinding and fills a read-only name field and an
 * amount field from the item. The name field opens a spinner of household names from the
 * IncomeAssessedFragment, and a pick copies the matching household item's id and name into the
 * cost. Each amount edit stores the parsed value, then asks the fragment to recalculate and the
 * activity to reset eligibility. createView must run before any binding access, because the
 * binding is created there.
 */
package app.income2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Comparator;

import app.model2.CostItem;

import app.binding.FragmentPurchaseCostBinding;

import app.util.AppUtils;

public final class PurchaseCostView  {
    private CostItem purchaseCost;
    private PDActivity pdActivity;
    /**
     * Id of the household item last picked in the spinner; it starts as the constructor argument
     * and is copied into the CostItem on each selection.
     */
    private int selectedValue;
    private IncomeAssessedFragment incomeSEAssessedFragment;
    public FragmentPurchaseCostBinding purchaseCostBinding;

    public PurchaseCostView(
            PDActivity pdActivity,
            IncomeAssessedFragment incomeAssessedFragment,
            CostItem purchaseCost,
            int selectedValue
    ) {
        // Each check throws NullPointerException carrying the given label when its argument is
        // null.
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        Intrinsics.checkNotNullParameter(incomeAssessedFragment, "incomeSEAssessedFragment");
        Intrinsics.checkNotNullParameter(purchaseCost, "cost");

        this.pdActivity = pdActivity;
        this.purchaseCost = purchaseCost;
        this.incomeSEAssessedFragment = incomeAssessedFragment;
        this.selectedValue = selectedValue;
    }

    public CostItem getPurchaseCost() {
        return purchaseCost;
    }

    public int getSelectedValue() {
        return selectedValue;
    }

    public IncomeAssessedFragment getIncomeSEAssessedFragment() {
        return incomeSEAssessedFragment;
    }

    public PDActivity getPdActivity() {
        return pdActivity;
    }

    public FragmentPurchaseCostBinding getPurchaseCostBinding() {
        FragmentPurchaseCostBinding fragmentPurchaseCostBinding = purchaseCostBinding;
        // Before createView this branch is skipped and Intrinsics throws
        // UninitializedPropertyAccessException instead of handing back null.
        if (fragmentPurchaseCostBinding != null) {
            return fragmentPurchaseCostBinding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseCostBinding");
            return null;
        }
    }


    public void setSelectedValue(int selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setPurchaseCostBinding(FragmentPurchaseCostBinding fragmentPurchaseCostBinding) {
        Intrinsics.checkNotNullParameter(fragmentPurchaseCostBinding, "<set-?>");
        this.purchaseCostBinding = fragmentPurchaseCostBinding;
    }

    public View createView() {
        setPurchaseCostBinding(
                FragmentPurchaseCostBinding.inflate(pdActivity.getLayoutInflater(), null,false)
        );

        // A tap no longer starts text editing; the click goes to the spinner, so the name can only
        // be chosen from its list.
        getPurchaseCostBinding().indirectCostInput.setFocusableInTouchMode(false);

        getPurchaseCostBinding().indirectCostInput.setOnClickListener(v -> {
            getPurchaseCostBinding().indirectCostSpinner.performClick();
        });

        getPurchaseCostBinding().indirectCostInput.setText(purchaseCost.getName());
        // Both fields are filled before the TextWatcher below is attached, so this initial text
        // does not trigger recalculate or resetEligibility.
        getPurchaseCostBinding().indirectAmountInput.setText(""+ purchaseCost.getAmount());

        // Runs on focus gain and on focus loss alike, reformatting the amount each time.
        getPurchaseCostBinding().indirectAmountInput.setOnFocusChangeListener((v, hasFocus) -> {
            pdActivity.formatAmountField(getPurchaseCostBinding().indirectAmountInput);
        });

        ArrayList<String> householdNames = new ArrayList<>(incomeSEAssessedFragment.getHouseholdNames());
        CollectionsKt.sortWith(householdNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return StringsKt.compareTo(o1, o2, true);
            }
        });

        ArrayAdapter adapter = new ArrayAdapter(pdActivity, R.layout.spinner_tv, incomeSEAssessedFragment.getHouseholdNames());
        getPurchaseCostBinding().indirectCostSpinner.setAdapter(adapter);

        try {

            getPurchaseCostBinding().indirectCostSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Position i indexes both getHouseholdItems and getHouseholdNames, so those
                    // lists must share order and length. Otherwise the id and name mismatch or an
                    // IndexOutOfBoundsException is thrown. Spinner normally also reports its
                    // initial selection after layout, which writes position 0 into the cost
                    // without a tap.
                    setSelectedValue(getIncomeSEAssessedFragment().getHouseholdItems().get(i).getId());
                    getPurchaseCost().setId(getSelectedValue());
                    getPurchaseCost().setName(getIncomeSEAssessedFragment().getHouseholdNames().get(i));
                    AppUtils.helper.logDebug("Call    "+getIncomeSEAssessedFragment().getHouseholdNames().get(i));
                    getPurchaseCostBinding().indirectCostInput.setText(getIncomeSEAssessedFragment().getHouseholdNames().get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


        } catch (Exception e) {
            // Only the listener registration is guarded here; exceptions thrown later inside
            // onItemSelected escape this catch.
            e.printStackTrace();
        }

        getPurchaseCostBinding().indirectAmountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {
                    // Stores the decimal string of the parsed int, so normalized text "007" is
                    // saved as "7".
                    getPurchaseCost().setAmount(String.valueOf(Integer.parseInt(AppUtils.helper.normalizeNumber(s.toString()))));

                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.helper.logException(e);
                    // When parseInt rejects the normalized text, for example because it is empty
                    // or beyond the int range, the amount becomes "0" rather than keeping its old
                    // value.
                    getPurchaseCost().setAmount("0");

                }

                AppUtils.helper.logDebug("cost.amount "+(getPurchaseCost().getAmount()));
                // Runs on every keystroke after the amount is stored, so recalculate already sees
                // the new value.
                getIncomeSEAssessedFragment().recalculate();
                getPdActivity().resetEligibility();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Checked once at creation; the amount watcher does not call it again.
        validateAmount();

        return getPurchaseCostBinding().getRoot();
    }


    /**
     * Shows the cannot_be_blank error on indirectAmountLayout when the amount is empty after
     * trimming, and otherwise clears it with an empty message.
     */
    private boolean validateAmount() {
        String amountText =
                String.valueOf(
                        this.getPurchaseCostBinding().indirectAmountInput.getText()
                );

        // Skip whitespace at both ends before checking whether anything is left
        int end = amountText.length() - 1;
        int start = 0;

        boolean match = false;
        // Trims both ends: start first moves past leading whitespace, then after a visible char
        // the loop moves end back instead. For "  12 ", start stops at 2 and end at 3, leaving
        // "12". For "   ", start passes end and the result is empty.
        while (start <= end) {
            boolean isWhitespace = false;
            char it = amountText.charAt(match ? end : start);
            // Any char at or below a space, including tabs, newlines and control chars, counts as
            // whitespace, the same rule String.trim uses.
            if (Intrinsics.compare((int) it, 32) <= 0) {
                isWhitespace = true;
            }
            if (match) {
                if (!isWhitespace) {
                    break;
                }
                --end;
            } else if (isWhitespace) {
                ++start;
            } else {
                match = true;
            }
        }

        boolean canList =
                amountText.subSequence(start, end + 1).toString().length() > 0;

        String message;
        if (canList) {
            AppUtils.helper.setInputError(getPurchaseCostBinding().indirectAmountLayout, "", false);
        } else {
            message = this.pdActivity.getString(R.string.cannot_be_blank);
            AppUtils.helper.setInputError(getPurchaseCostBinding().indirectAmountLayout, message, true);
        }
        return true;
    }
}
