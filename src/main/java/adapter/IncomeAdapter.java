/*
 * Shows an editable list of IncomeAllowance rows in a RecyclerView; each row takes an amount and
 * picks an allowance name, a period and a consider option through spinners. Amount and period feed
 * updateAmount, which divides the amount by the period's numeric value from the LocationActivity
 * cache to get an average. updateTotal multiplies that average by the chosen option's factor and
 * asks the fragment to recalculate net income. The allowance list is shared by reference with the
 * caller and edited in place by row listeners and both text watchers through static accessors,
 * while add and remove buttons grow or shrink it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.coapplicant.income.salaried.IncomeSalariedFragment;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.Locale;

import app.model.Money;
import app.model2.IncomeAllowance;
import app.binding.ItemVariableIncomeBinding;
import app.util.AppUtils;

import kotlin.text.StringsKt;

public final class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeViewHolder> {
    /**
     * The caller's list itself, not a copy. Rows, watchers, add and remove all edit it in place,
     * and getItemCount is its size.
     */
    private final ArrayList<IncomeAllowance> incomeAllowances;
    /**
     * Told to recalculate net income after every consider-amount change in updateTotal.
     */
    private final IncomeSalariedFragment incomeSalariedFragment;
    /**
     * Holds the binding of the row most recently created in onCreateViewHolder.
     */
    public ItemVariableIncomeBinding itemVariableIncome;
    private final PDActivity pdActivity;
    /**
     * Consider options from loadConsiderMaster. Each Money gives an option id through getDecimals
     * and a multiplier through getAmount.
     */
    private ArrayList<Money> options = new ArrayList<>();
    private final Context context;

    /**
     * Recomputes one row's average: it finds the cached allowance period whose name equals the
     * row's period and parses its value as the divisor. For example, amount 12000 with a period
     * value of 12 gives 1000. If no name matches, the divisor stays 0, so the double division
     * yields Infinity, or NaN when the amount is also 0. When a consider option is set (optionId
     * not -1), it continues into updateTotal.
     */
    public final void updateAmount(int position) {
        int amount = 0;
        int n = LocationActivity.Companion.getCache().getAllowancePeriods().size();
        for (int i = 0; i <n ; i++) {
            if (LocationActivity.Companion.getCache().getAllowancePeriods().get(i).getName().equals(incomeAllowances.get(position).getAllowancePeriod())) {
                // Integer.parseInt throws NumberFormatException if the cached value is not a whole
                // number.
                amount = Integer.parseInt(LocationActivity.Companion.getCache().getAllowancePeriods().get(i).getValue());
                break;
            }
        }
        double amounts =(incomeAllowances.get(position).getAmount()/amount);
        incomeAllowances.get(position).setAverageAmount(amounts);
        // The model is updated even when the row is off screen; the text field is refreshed only
        // when its holder can be found.
        ItemVariableIncomeBinding rowBinding = rowBinding(position);
        if (rowBinding != null) rowBinding.etAverageAmount.setText(AppUtils.helper.formatWholeAmount(""+amounts));
        if (incomeAllowances.get(position).getOptionId() != -1) {
            updateTotal(incomeAllowances.get(position).getConsiderAllowance(),position);
        }
    }

    /**
     * Sets the consider amount to the stored average times the given factor; for example, average
     * 1000 and factor 0.5 give 500. It then refreshes the visible field and has the fragment
     * recalculate net income. The average must already be current, which is why updateAmount runs
     * first when amount or period change.
     */
    public final void updateTotal(double amount, int position) {
      double amounts =(incomeAllowances.get(position).getAverageAmount()*amount);
      incomeAllowances.get(position).setConsiderAmount(amounts);
        ItemVariableIncomeBinding rowBinding = rowBinding(position);
        if (rowBinding != null) rowBinding.etConsiderAmount.setText(AppUtils.helper.formatWholeAmount(""+amounts));
        incomeSalariedFragment.recalculateNetIncome();
    }

    public final ItemVariableIncomeBinding getItemVariableIncome() {
        return this.itemVariableIncome;
    }

    /**
     * Set on attach; rowBinding returns null until then.
     */
    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * Looks up the live holder for a position. It returns null when the adapter is not attached,
     * when no holder is laid out for that position, or when the holder is of another type.
     */
    private ItemVariableIncomeBinding rowBinding(int position) {
        RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
        return holder instanceof IncomeViewHolder ? ((IncomeViewHolder) holder).binding : null;
    }

    /**
     * Options are loaded up front here; bind reloads them only if they were later set to null.
     */
    public IncomeAdapter(Context context, PDActivity pdActivity, ArrayList<IncomeAllowance> arrayList, IncomeSalariedFragment incomeSalariedFragment) {
        this.context = context;
        this.pdActivity = pdActivity;
        this.incomeAllowances = arrayList;
        this.incomeSalariedFragment = incomeSalariedFragment;
        AppUtils.AppHelper appHelper = AppUtils.helper;
        ArrayList<Money> loadConsiderMaster = appHelper.loadConsiderMaster(context);
        this.options = loadConsiderMaster;
    }

    @Override
    public void onBindViewHolder(IncomeViewHolder incomeViewHolder, int i) {
        IncomeAllowance incomeAllowance = this.incomeAllowances.get(i);
        // Marks the holder not recyclable, so RecyclerView does not reuse it for another position
        // while its listeners and watchers point at this row.
        incomeViewHolder.setIsRecyclable(false);
        incomeViewHolder.bind(incomeAllowance, i);
    }

    @Override
    public IncomeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ItemVariableIncomeBinding inflate = ItemVariableIncomeBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        // Routed through the setter so getItemVariableIncome returns the binding just inflated for
        // this holder.
        setItemVariableIncome(inflate);
        return new IncomeViewHolder(getItemVariableIncome());
    }

    public final void setItemVariableIncome(ItemVariableIncomeBinding itemVariableIncomeBinding) {
        this.itemVariableIncome = itemVariableIncomeBinding;
    }

    @Override
    public int getItemCount() {
        return this.incomeAllowances.size();
    }

    /**
     * Holds one row's binding and connects its views to the shared allowance list. The static
     * handlers take the adapter and holder explicitly, so the lambdas in bind only forward to
     * them.
     */
    public final class IncomeViewHolder extends RecyclerView.ViewHolder {
        private final ItemVariableIncomeBinding binding;

        public IncomeViewHolder(ItemVariableIncomeBinding itemVariableIncomeBinding) {
            super(itemVariableIncomeBinding.getRoot());
            this.binding = itemVariableIncomeBinding;
        }

        /**
         * Appends a blank IncomeAllowance only while the list is shorter than the number of cached
         * allowance names, and swaps this row's add button for a remove button. At the limit it
         * shows a toast with that count and hides the add button; for example, with 3 names and 3
         * rows the toast reads "You can add only 3".
         */
        private static final void onAddClick(IncomeAdapter incomeAdapter, IncomeViewHolder incomeViewHolder, View view) {
            if (IncomeAdapter.getIncomeAllowances(incomeAdapter).size() < LocationActivity.Companion.getCache().getAllowanceNames().size()) {
                incomeViewHolder.binding.layoutAddMore.setVisibility(View.GONE);
                incomeViewHolder.binding.layoutRemove.setVisibility(View.VISIBLE);
                IncomeAdapter.getIncomeAllowances(incomeAdapter).add(new IncomeAllowance());
                // Only the new last position is announced; this row's button swap was already done
                // directly on its views.
                incomeAdapter.notifyItemInserted(IncomeAdapter.getIncomeAllowances(incomeAdapter).size() - 1);

                return;
            }
            AppUtils.AppHelper appHelper = AppUtils.helper;
            Context context = incomeAdapter.context;
            appHelper.showToast(context, "You can add only " + LocationActivity.Companion.getCache().getAllowanceNames().size(), 0);
            incomeViewHolder.binding.layoutAddMore.setVisibility(View.GONE);
        }

        private static final void onRemoveClick(IncomeAdapter incomeAdapter, View view) {
            // The clicked view's id was set to its row position in bind, so this removes by index.
            // notifyDataSetChanged then rebinds all rows, so ids and add/remove buttons match the
            // shifted positions.
            IncomeAdapter.getIncomeAllowances(incomeAdapter).remove(view.getId());
            incomeAdapter.notifyDataSetChanged();
        }

        /**
         * Tapping the allowance text field opens its spinner; the spinner's listener writes the
         * choice back into the field and model.
         */
        private static final void onTypeClick(IncomeViewHolder incomeViewHolder, View view) {
            incomeViewHolder.binding.spAllowance.performClick();
        }

        /**
         * Tapping the period text field opens the period spinner, whose listener stores the period
         * and recomputes the average.
         */
        private static final void onFrequencyClick(IncomeViewHolder incomeViewHolder, View view) {
            incomeViewHolder.binding.spAllowancePeriod.performClick();
        }

        /**
         * Tapping the consider text field opens the consider spinner, whose listener stores the
         * option id and factor.
         */
        private static final void onCategoryClick(IncomeViewHolder incomeViewHolder, View view) {
            incomeViewHolder.binding.spConsiderAllowance.performClick();
        }

        /**
         * Runs on both focus gain and loss, since the focus flag is not checked, and lets the
         * activity format the amount field.
         */
        private static final void onAmountFocusChange(IncomeAdapter incomeAdapter, IncomeViewHolder incomeViewHolder, View view, boolean z) {
            PDActivity activity = incomeAdapter.pdActivity;
            TextInputEditText textInputEditText = incomeViewHolder.binding.etAmount;
            activity.formatAmountField(textInputEditText);
        }

        /**
         * Fills the row from the model, shows add on the last row and remove on every other row,
         * connects spinners and click handlers, and attaches the two text watchers last.
         */
        public final void bind(IncomeAllowance incomeAllowance, int i) {
            this.binding.etAllowance.setText(incomeAllowance.getAllowance());
            AppUtils.AppHelper appHelper = AppUtils.helper;
            appHelper.logDebug("My Data Add : " + incomeAllowance.getAmount());
            // A zero amount shows as "0". Any other value, NaN included, is formatted first, and
            // NaN is then overwritten with "0" just below.
            if (incomeAllowance.getAmount() == 0.0d) {
                this.binding.etAmount.setText("0");
            } else {
                String valueOf = String.valueOf(appHelper.formatWholeAmount("" + incomeAllowance.getAmount()));
                appHelper.logDebug("My Data Add : " + valueOf);
                this.binding.etAmount.setText(valueOf);
            }
            if (Double.isNaN(incomeAllowance.getAmount())) {
                this.binding.etAmount.setText("0");
            }
            this.binding.etAllowancePeriod.setText(incomeAllowance.getAllowancePeriod());
            this.binding.etAverageAmount.setText(appHelper.formatWholeAmount(""+ incomeAllowance.getAverageAmount()));
            if (Double.isNaN(incomeAllowance.getAverageAmount())) {
                this.binding.etAverageAmount.setText("0");
            }
            this.binding.etConsiderAmount.setText(appHelper.formatWholeAmount(""+incomeAllowance.getConsiderAmount()));
            if (Double.isNaN(incomeAllowance.getConsiderAmount())) {
                this.binding.etConsiderAmount.setText("0");
            }
            // Only the last row offers add and every earlier row offers remove, so the list grows
            // from its end.
            if (i == IncomeAdapter.getIncomeAllowances(IncomeAdapter.this).size() - 1) {
                this.binding.layoutAddMore.setVisibility(View.VISIBLE);
                this.binding.layoutRemove.setVisibility(View.GONE);
            } else {
                this.binding.layoutAddMore.setVisibility(View.GONE);
                this.binding.layoutRemove.setVisibility(View.VISIBLE);
            }
            // These ids carry the row position for onRemoveClick.
            this.binding.layoutAddMore.setId(i);
            FrameLayout frameLayout = this.binding.layoutAddMore;
            IncomeAdapter incomeAdapter = IncomeAdapter.this;
            frameLayout.setOnClickListener(view -> onAddClick(incomeAdapter, this, view));
            this.binding.layoutRemove.setId(i);
            LinearLayout linearLayout = this.binding.layoutRemove;
            IncomeAdapter incomeAdapter2 = IncomeAdapter.this;
            linearLayout.setOnClickListener(view -> onRemoveClick(incomeAdapter2, view));
            // Allowance names come from the cache; the same list's size caps the row count in
            // onAddClick.
            ArrayAdapter arrayAdapter = new ArrayAdapter(IncomeAdapter.this.context, R.layout.spinner_tv, LocationActivity.Companion.getCache().getAllowanceNames());
            this.binding.spAllowance.setAdapter(arrayAdapter);
            CustomSpinner customSpinner = this.binding.spAllowance;
            final IncomeAdapter incomeAdapter3 = IncomeAdapter.this;
            customSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    IncomeViewHolder.getBinding(IncomeViewHolder.this).etAmount.setFocusableInTouchMode(true);
                    int i2 = IncomeAdapter.getIncomeAllowances(incomeAdapter3).size();
                    boolean z = false;
                    // Compares the selection case-insensitively with every row, this one included.
                    // Reselecting a row's current name therefore also counts as a duplicate: a
                    // toast is shown and the model is left unchanged.
                    for (int i3 = 0; i3 < i2; i3++) {
                        if (StringsKt.equals(IncomeAdapter.getIncomeAllowances(incomeAdapter3).get(i3).getAllowance(), IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowance.getSelectedItem().toString(), true)) {
                            z = true;
                        }
                    }
                    if (!z) {
                        IncomeViewHolder.getBinding(IncomeViewHolder.this).etAllowance.setText(IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowance.getSelectedItem().toString());
                        // Writes to the row at the holder's current adapter position, which can
                        // differ from the i captured at bind time.
                        IncomeAdapter.getIncomeAllowances(incomeAdapter3).get(IncomeViewHolder.this.getAdapterPosition()).setAllowance(IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowance.getSelectedItem().toString());
                        return;
                    }
                    AppUtils.helper.showToast(incomeAdapter3.context, "This Value is already selected", 0);
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Reloads options only if they were set to null through setOptions.
            if (IncomeAdapter.getOptions(incomeAdapter3) == null) {
               IncomeAdapter.setOptions(incomeAdapter3, AppUtils.helper.loadConsiderMaster(IncomeAdapter.getContext(incomeAdapter3)));
            }
            ArrayAdapter arrayAdapter2 = new ArrayAdapter(IncomeAdapter.getContext(incomeAdapter3), R.layout.spinner_tv, IncomeAdapter.getOptions(incomeAdapter3));
            this.binding.spConsiderAllowance.setAdapter(arrayAdapter2);
            CustomSpinner customSpinner2 = this.binding.spConsiderAllowance;
            final IncomeAdapter incomeAdapter4 = IncomeAdapter.this;
            customSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    IncomeViewHolder.getBinding(IncomeViewHolder.this).etConsiderAllowance.setText(IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.getSelectedItem().toString());
                    // The option at the selected spinner position supplies the row's id
                    // (getDecimals) and factor (getAmount). Spinner positions match list indices
                    // because the ArrayAdapter wraps this same options list.
                    IncomeAdapter.getIncomeAllowances(incomeAdapter4).get(IncomeViewHolder.this.getAdapterPosition()).setOptionId(((Money) IncomeAdapter.getOptions(incomeAdapter4).get(IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.getSelectedItemPosition())).getDecimals());
                    IncomeAdapter.getIncomeAllowances(incomeAdapter4).get(IncomeViewHolder.this.getAdapterPosition()).setConsiderAllowance(((Money) IncomeAdapter.getOptions(incomeAdapter4).get(IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.getSelectedItemPosition())).getAmount());
                    // The total is recomputed only once the row has an amount above zero.
                    if (IncomeAdapter.getIncomeAllowances(incomeAdapter4).get(IncomeViewHolder.this.getAdapterPosition()).getAmount() > 0.0d) {
                        incomeAdapter4.updateTotal(IncomeAdapter.getIncomeAllowances(incomeAdapter4).get(IncomeViewHolder.this.getAdapterPosition()).getConsiderAllowance(), IncomeViewHolder.this.getAdapterPosition());
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            ArrayAdapter arrayAdapter3 = new ArrayAdapter(IncomeAdapter.this.context, R.layout.spinner_tv, LocationActivity.Companion.getCache().getAllowancePeriods());
            this.binding.spAllowancePeriod.setAdapter(arrayAdapter3);
            CustomSpinner customSpinner3 = this.binding.spAllowancePeriod;
            final IncomeAdapter incomeAdapter5 = IncomeAdapter.this;
            customSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                    binding.etAllowancePeriod.setText(IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowancePeriod.getSelectedItem().toString());
                    IncomeAdapter.getIncomeAllowances(incomeAdapter5).get(IncomeViewHolder.this.getAdapterPosition()).setAllowancePeriod(IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowancePeriod.getSelectedItem().toString());
                    String obj = IncomeViewHolder.getBinding(IncomeViewHolder.this).spAllowancePeriod.getSelectedItem().toString();
                    Locale locale = Locale.getDefault();
                    String lowerCase = (obj).toLowerCase(locale);
                    // Preselect the matching consider option for the chosen period
                    int hashCode = lowerCase.hashCode();
                    // The hash checks only narrow the case and equals confirms it. For example,
                    // "Monthly" lowercases to "monthly" and selects option index 2, "yearly"
                    // selects 0 and "quarterly" selects 1. Any other period leaves the consider
                    // selection unchanged.
                    if (hashCode != -1066027719) {
                        if (hashCode != -734561654) {
                            if (hashCode == 1236635661 && lowerCase.equals("monthly")) {
                                IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.setSelection(2);
                            }
                        } else if (lowerCase.equals("yearly")) {
                            IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.setSelection(0);
                        }
                    } else if (lowerCase.equals("quarterly")) {
                        IncomeViewHolder.getBinding(IncomeViewHolder.this).spConsiderAllowance.setSelection(1);
                    }
                    // The average is recomputed only for an amount above zero; updateAmount then
                    // also refreshes the total if an option is set.
                    if (IncomeAdapter.getIncomeAllowances(incomeAdapter5).get(IncomeViewHolder.this.getAdapterPosition()).getAmount() > 0.0d) {
                        incomeAdapter5.updateAmount(IncomeViewHolder.this.getAdapterPosition());
                    }
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Restores the saved consider option by matching its id against each option's
            // getDecimals. A stored -1 leaves the spinner at its default.
            if (incomeAllowance.getOptionId() != -1) {
                int size = IncomeAdapter.getOptions(incomeAdapter5).size();
                for (int i2 = 0; i2 < size; i2++) {
                    if (IncomeAdapter.getOptions(incomeAdapter5).get(i2).getDecimals() == incomeAllowance.getOptionId()) {
                        this.binding.spConsiderAllowance.setSelection(i2);
                        break;
                    }
                }
            }
            this.binding.etAllowance.setOnClickListener(view -> onTypeClick(this, view));
            this.binding.etAllowancePeriod.setOnClickListener(view -> onFrequencyClick(this, view));
            this.binding.etConsiderAllowance.setOnClickListener(view -> onCategoryClick(this, view));
            TextInputEditText textInputEditText = this.binding.etAmount;
            IncomeAdapter incomeAdapter6 = incomeAdapter5;
            textInputEditText.setOnFocusChangeListener((view,b)->onAmountFocusChange(incomeAdapter6, this, view,b));
            // The watchers are attached after the texts above are set, so this bind's own setText
            // calls do not fire them.
            this.binding.etAmount.addTextChangedListener(new AmountTextWatcher(i, incomeAdapter5, this));
            this.binding.etAverageAmount.addTextChangedListener(new RateTextWatcher(i, incomeAdapter5, this));
        }

        /**
         * Lets the anonymous spinner listeners reach the private binding.
         */
        public static final ItemVariableIncomeBinding getBinding(IncomeViewHolder incomeViewHolder) {
            return incomeViewHolder.binding;
        }
    }

    /**
     * Returns the adapter's own list, so writes through it change the rows shown.
     */
    public static final ArrayList<IncomeAllowance> getIncomeAllowances(IncomeAdapter incomeAdapter) {
        return incomeAdapter.incomeAllowances;
    }

    public static final Context getContext(IncomeAdapter incomeAdapter) {
        return incomeAdapter.context;
    }

    public static final PDActivity getPdActivity(IncomeAdapter incomeAdapter) {
        return incomeAdapter.pdActivity;
    }

    public static final ArrayList<Money> getOptions(IncomeAdapter incomeAdapter) {
        return incomeAdapter.options;
    }

    /**
     * Replaces the options list; if null is passed, bind reloads it from loadConsiderMaster.
     */
    public static final void setOptions(IncomeAdapter incomeAdapter, ArrayList<Money> arrayList) {
        incomeAdapter.options = arrayList;
    }
}
