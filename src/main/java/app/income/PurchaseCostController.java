/*
 * Builds and wires the editing view for one cost entry of the income screen, keeping the held
 * CostItem in step with what the user picks and types. createView inflates the binding and must
 * run before getBinding or any listener is used. The cost field is read-only and opens the
 * household spinner, whose selection writes the member's id and name into the cost item. Each
 * amount edit is parsed to a whole number, stored on the cost item, and followed by a
 * recalculation on the fragment and an eligibility reset on the activity, which also formats the
 * amount field whenever its focus changes.
 */
package app.income;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import app.model.Resource;

import app.model2.CostItem;

import app.binding.FragmentPurchaseCostBinding;

import app.util.AppUtils;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

public final class PurchaseCostController {
    /**
     * The cost item being edited; the spinner and amount listeners write into this same object, so
     * their changes reach anyone else holding it.
     */
    private CostItem purchaseCost;
    /**
     * Id of the household member last picked in the spinner; starts as the constructor value and
     * is overwritten on each selection.
     */
    private int selectedId;
    private IncomeAssessedFragment incomeFragment;
    private PDActivity activity;
    /**
     * Null until createView sets it; getBinding throws if it is read before then.
     */
    public FragmentPurchaseCostBinding binding;


    /**
     * Fails fast on a null activity, fragment or cost; selectedId has no range check.
     */
    public PurchaseCostController(final PDActivity pdActivity, final IncomeAssessedFragment incomeSEAssessedFragment, final CostItem cost, final int selectedId) {
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        Intrinsics.checkNotNullParameter(incomeSEAssessedFragment, "incomeSEAssessedFragment");
        Intrinsics.checkNotNullParameter(cost, "cost");
        this.activity=pdActivity;
        this.purchaseCost=cost;
        this.incomeFragment=incomeSEAssessedFragment;
        this.selectedId=selectedId;
    }

    public final CostItem getPurchaseCost() {
        return purchaseCost;
    }

    public final int getSelectedId() {
        return selectedId;
    }

    public final void setSelectedId(int selectedId) {
        this.selectedId = selectedId;
    }

    public final IncomeAssessedFragment getIncomeFragment() {
        return this.incomeFragment;
    }

    public final PDActivity getActivity() {
        return activity;
    }

    /**
     * Throws instead of returning null, so every getBinding call inside the listeners relies on
     * createView having run first.
     */
    public final FragmentPurchaseCostBinding getBinding() {
        FragmentPurchaseCostBinding current = this.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("purchaseCostBinding");
        }

        return current;
    }

    public final void setBinding(FragmentPurchaseCostBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
    }

    public final View createView() {
        FragmentPurchaseCostBinding inflated = FragmentPurchaseCostBinding.inflate(activity.getLayoutInflater(), null, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(pdActivity.layoutInflater, null, false)");
        this.setBinding(inflated);
        // Not focusable by touch, so tapping never opens a keyboard; the tap runs onDropdownClick,
        // which opens the spinner instead.
        getBinding().indirectCostInput.setFocusableInTouchMode(false);
        getBinding().indirectCostInput.setOnClickListener((view)->onDropdownClick(this,view));
        getBinding().indirectCostInput.setText(purchaseCost.getName());
        // The amount text is filled before the text watcher is attached below, so this initial
        // value does not trigger a recalculation.
        getBinding().indirectAmountInput.setText("" + this.purchaseCost.getAmount());
        getBinding().indirectAmountInput.setOnFocusChangeListener((v,bool)->onAmountFocusChange(this,v,bool));
        List<String> sortedNames = new ArrayList<>(incomeFragment.getHouseholdNames());
        CollectionsKt.sortWith(sortedNames, new Comparator<String>() {
            public final int compare(String first, String second) {
                return compareIgnoreCase(first, second);
            }
        });
        // Adapter positions follow getHouseholdNames exactly as returned, which is what lets
        // onItemSelected use the same position on the members list.
        ArrayAdapter ranAdapter = new ArrayAdapter<>(this.activity, R.layout.spinner_tv, incomeFragment.getHouseholdNames());
        getBinding().indirectCostSpinner.setAdapter(ranAdapter);
        try{
            getBinding().indirectCostSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView parent, View view, int position, long id) {
                    // The spinner position indexes both getHouseholdMembers and
                    // getHouseholdNames, so the two lists must have the same order and length.
                    setSelectedId( ((Resource)(getIncomeFragment().getHouseholdMembers()).get(position)).getId());
                    // Id and name go into the shared cost item, so the fragment sees the new
                    // member on its next recalculation.
                    getPurchaseCost().setId(getSelectedId());
                    CostItem cost = getPurchaseCost();
                    Object memberName = getIncomeFragment().getHouseholdNames().get(position);
                    Intrinsics.checkNotNullExpressionValue(memberName, "incomeSEAssessedFragment\u2026seHoldValueList[position]");
                    cost.setName((String)memberName);
                    AppUtils.Companion.logDebug("Call    " + getIncomeFragment().getHouseholdNames().get(position));
                    getBinding().indirectCostInput.setText((CharSequence)getIncomeFragment().getHouseholdNames().get(position));
                }

                public void onNothingSelected(AdapterView parent) {
                }
            });}catch(Exception e){
            e.printStackTrace();
        }
        getBinding().indirectAmountInput.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Intrinsics.checkNotNullParameter(s, "s");
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Intrinsics.checkNotNullParameter(s, "s");

                try {
                    // Parses to int and back, so the stored amount is a plain integer string:
                    // "0042" is stored as "42". Anything Integer.parseInt rejects, such as an
                    // empty field, a decimal or a value above 2147483647, falls to the catch and
                    // stores "0".
                    getPurchaseCost().setAmount(String.valueOf(Integer.parseInt(AppUtils.Companion.normalizeNumber(s.toString()))));
                } catch (Exception e) {
                    e.printStackTrace();
                    AppUtils.Companion.logException(e);
                    getPurchaseCost().setAmount("0");
                }

                AppUtils.Companion.logDebug("cost.amount " + getPurchaseCost().getAmount());
                // Runs after every change, including the fallback to "0", so totals and
                // eligibility follow each keystroke.
                getIncomeFragment().recalculate();
                getActivity().resetEligibility();
            }

            public void afterTextChanged(Editable s) {
                Intrinsics.checkNotNullParameter(s, "s");
            }
        });
        validateAmount();
        return (View) getBinding().getRoot();
    }

    private static final void onDropdownClick(PurchaseCostController controller, View view) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        controller.getBinding().indirectCostSpinner.performClick();
    }

    /**
     * Runs both when focus is gained and when it is lost, as hasFocus is not checked.
     */
    private static final void onAmountFocusChange(PurchaseCostController controller, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(controller, "this$0");
        PDActivity pdActivity = controller.activity;
        TextInputEditText amountInput = controller.getBinding().indirectAmountInput;
        Intrinsics.checkNotNullExpressionValue(amountInput, "purchaseCostBinding.indirectAmountInput");
        pdActivity.formatAmountField(amountInput);
    }

    /**
     * Orders names without regard to case through Kotlin's compareTo with ignoreCase true, so
     * "alice" sorts before "Bob".
     */
    private static final int compareIgnoreCase(String o1, String o2) {
        Intrinsics.checkNotNullExpressionValue(o1, "o1");
        Intrinsics.checkNotNullExpressionValue(o2, "o2");
        return StringsKt.compareTo(o1, o2, true);
    }

    /**
     * Checks the amount text once, when the view is built, and shows or clears the blank error on
     * the amount layout. The result is always true, so a caller can't use it to tell blank from
     * filled.
     */
    private final boolean validateAmount() {
        CharSequence text = String.valueOf(getBinding().indirectAmountInput.getText());
        int endIndex = text.length() - 1;
        int startIndex = 0;
        boolean startFound = false;

        // Trims characters up to and including the space from both ends
        while(startIndex <= endIndex) {
            // The scan first moves startIndex forward to the first character above code 32, then
            // switches to moving endIndex back; for "  12 " it stops with startIndex 2 and
            // endIndex 3, leaving "12".
            int index = startFound ? endIndex : startIndex;
            boolean match;
            if (Intrinsics.compare(text.charAt(index), 32) <= 0) match = true;
            else match = false;

            if (startFound) {

                if (!match) break;

                --endIndex;

            } else if (!match) {

                startFound = true;

            } else ++startIndex;
        }

        boolean notBlank;
        // For empty text endIndex starts at -1, the loop is skipped and the subsequence is empty,
        // so the field counts as blank; text made only of spaces ends the same way.
        if (text.subSequence(startIndex, endIndex + 1).toString().length() > 0) notBlank = true;else{
            notBlank = false;}
        if(notBlank){AppUtils.Companion.setInputError(getBinding().indirectAmountLayout, "", false);}else{
            // The error message is taken from the activity's string resources.
            AppUtils.Companion.setInputError(getBinding().indirectAmountLayout, this.activity.getString(R.string.cannot_be_blank), true);
        }


        return true;
    }
}
