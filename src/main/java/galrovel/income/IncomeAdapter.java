/*
 * Binds each IncomeAllowance to an editable row and turns row edits into derived amounts. Spinners
 * for the name, period and consider option, plus text watchers on the amount and average fields,
 * write into the shared allowance list at the holder's current adapter position. recalculateAmount
 * divides the amount by the period count found for the row's period name to get the average.
 * updateTotal then multiplies that average by the consider factor to get the consider amount and
 * asks the fragment to recompute net income. On-screen text for these results is written through
 * bindingAt, which works only while the adapter is attached to a RecyclerView.
 */
package galrovel.income;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.syvafen.niwassaathi.galrovel.ui.module.stepmodules.substepmodules.applicant.income.salaried.view.IncomeSalariedFragment;

import java.util.ArrayList;
import java.util.Locale;

import app.binding.ItemVariableIncomeBinding;
import app.model.KeyValue;
import app.model.Money;
import app.model2.IncomeAllowance;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * Rows of editable allowances. Edits write straight into the incomeAllowances list passed in, so
 * the caller sees them without copying back. Totals reach the fragment through
 * calculateNetIncome.
 */
public final class IncomeAdapter extends RecyclerView.Adapter<IncomeAdapter.IncomeViewHolder> {
    private final Context context;

    private final PDActivity activity;

    /**
     * This is the caller's own list and is held by reference, not copied. Each add, remove and
     * setter call here changes it, and getItemCount reads its size.
     */
    private final ArrayList<IncomeAllowance> incomeAllowances;

    /**
     * Receives a calculateNetIncome call at the end of every updateTotal.
     */
    private final IncomeSalariedFragment fragment;

    /**
     * Holds the binding from the latest onCreateViewHolder call. recalculateAmount and updateTotal
     * write their text through the binding of the row at the given position instead.
     */
    public ItemVariableIncomeBinding binding;

    /**
     * Consider options from loadConsiderMaster. The consider spinner is built from this list, so
     * spinner position i maps to spinnerOptions.get(i) when decimals and amount are read.
     */
    private ArrayList<Money> spinnerOptions;

    /**
     * Set only while the adapter is attached. While it is null, bindingAt returns null, so
     * computed values still reach the model but no row text is updated.
     */
    private RecyclerView recyclerView;

    /**
     * An inner class, so its listeners read and change the adapter's list, context and spinner
     * options directly.
     */
    public final class IncomeViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each row keeps its own binding here, unlike the adapter's binding field, which is
         * overwritten by every new row.
         */
        private final ItemVariableIncomeBinding binding;

        public IncomeViewHolder(final ItemVariableIncomeBinding itemVariableIncome) {
            super(itemVariableIncome.getRoot());
            Intrinsics.checkNotNullParameter(IncomeAdapter.this, "this$0");
            Intrinsics.checkNotNullParameter(itemVariableIncome, "itemVariableIncome");
            this.binding = itemVariableIncome;
        }

        /**
         * Adds a blank allowance while there are fewer rows than cached allowance names, then
         * rebinds every row so bind recomputes which row shows add and which shows remove.
         * Example: with 4 names and 4 rows, a click only shows "You can add only 4" and hides the
         * add control.
         */
        private static final void onAddClick(final IncomeAdapter adapter, final IncomeViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            if (adapter.incomeAllowances.size() < LocationActivity.Companion.getCache().getAllowanceNames().size()) {
                holder.binding.layoutAddMore.setVisibility(View.GONE);
                holder.binding.layoutRemove.setVisibility(View.VISIBLE);
                adapter.incomeAllowances.add(new IncomeAllowance());
                adapter.notifyDataSetChanged();
            } else {
                AppUtils.helper.showToast(adapter.context, "You can add only " + LocationActivity.Companion.getCache().getAllowanceNames().size(), 0);
                holder.binding.layoutAddMore.setVisibility(View.GONE);
            }
        }

        private static final void onRemoveClick(final IncomeAdapter adapter, View it) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            // The view id holds the row position set in bind, so the removal is by index.
            // notifyDataSetChanged then rebinds the rows and gives them fresh ids.
            int ind = it.getId();
            adapter.incomeAllowances.remove(ind);
            adapter.notifyDataSetChanged();
        }

        /**
         * The text fields act as triggers: tapping the name field opens the name spinner, and the
         * two handlers below do the same for the period and consider spinners.
         */
        private static final void onRowNameClick(final IncomeViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.binding.spAllowance.performClick();
        }

        private static final void onRowTypeClick(final IncomeViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.binding.spAllowancePeriod.performClick();
        }

        private static final void onRowAmountClick(final IncomeViewHolder holder, View it) {
            Intrinsics.checkNotNullParameter(holder, "this$0");
            holder.binding.spConsiderAllowance.performClick();
        }

        /**
         * Runs on both focus gain and focus loss because hasFocus is not checked, so the activity
         * reformats the amount field each time.
         */
        private static final void onAmountFocusChanged(final IncomeAdapter adapter, final IncomeViewHolder holder, View v, boolean hasFocus) {
            Intrinsics.checkNotNullParameter(adapter, "this$0");
            Intrinsics.checkNotNullParameter(holder, "this$1");
            PDActivity activity0 = IncomeAdapter.getActivity(adapter);
            Intrinsics.checkNotNullExpressionValue(holder.binding.etAmount, "itemVariableIncome.etAmount");
            activity0.formatAmountField(holder.binding.etAmount);
        }

        /**
         * Fills the row's fields from the allowance, rebuilds the three spinners with listeners
         * that write back to the list, and hooks the amount and average fields to their watchers.
         * Click, focus and spinner listeners are replaced on each call, while text watchers are
         * added alongside any that are already present.
         */
        public final void bind(IncomeAllowance incomeAllowanceData, int position) {
            Intrinsics.checkNotNullParameter(incomeAllowanceData, "incomeAllowanceData");
            this.binding.etAllowance.setText(incomeAllowanceData.getAllowanceName());
            AppUtils.helper.logDebug("My Data Add : " + incomeAllowanceData.getAmount());
            // NaN fails this equality, so it goes through formatWholeAmount and is then replaced
            // by "0" below; an exact zero shows "0" directly.
            if (incomeAllowanceData.getAmount() == 0.0) {
                this.binding.etAmount.setText("0");
            } else {
                String amt = String.valueOf(AppUtils.helper.formatWholeAmount("" + incomeAllowanceData.getAmount()));
                AppUtils.helper.logDebug("My Data Add : " + amt);
                this.binding.etAmount.setText(amt);
            }
            if (Double.isNaN(incomeAllowanceData.getAmount())) {
                this.binding.etAmount.setText("0");
            }
            this.binding.etAllowancePeriod.setText(incomeAllowanceData.getAllowancePeriod());
            this.binding.etAverageAmount.setText(AppUtils.helper.formatWholeAmount("" + incomeAllowanceData.getAverageAmount()));
            if (Double.isNaN(incomeAllowanceData.getAverageAmount())) {
                this.binding.etAverageAmount.setText("0");
            }

            if (Double.isNaN(incomeAllowanceData.getConsiderAmount())) {
                this.binding.etConsiderAmount.setText("0");
            } else {
                this.binding.etConsiderAmount.setText(AppUtils.helper.formatWholeAmount("" + incomeAllowanceData.getConsiderAmount()));
            }
            // Only the last row offers add-more, and every other row offers remove. Example: with
            // three rows, position 2 shows add while positions 0 and 1 show remove.
            if (position == IncomeAdapter.this.incomeAllowances.size() - 1) {
                this.binding.layoutAddMore.setVisibility(View.VISIBLE);
                this.binding.layoutRemove.setVisibility(View.GONE);
            } else {
                this.binding.layoutAddMore.setVisibility(View.GONE);
                this.binding.layoutRemove.setVisibility(View.VISIBLE);
            }
            // Storing the position in the view ids is what tells onRemoveClick which index to
            // delete.
            this.binding.layoutAddMore.setId(position);
            FrameLayout frameLayout = this.binding.layoutAddMore;
            frameLayout.setOnClickListener(view -> onAddClick(IncomeAdapter.this, this, view));
            this.binding.layoutRemove.setId(position);
            LinearLayout linearLayout = this.binding.layoutRemove;
            linearLayout.setOnClickListener(view -> onRemoveClick(IncomeAdapter.this, view));

            // The names come from the location cache, the same list whose size caps how many rows
            // onAddClick allows.
            ArrayAdapter adapter1 = new ArrayAdapter(IncomeAdapter.this.context, R.layout.spinner_tv, LocationActivity.Companion.getCache().getAllowanceNames());
            this.binding.spAllowance.setAdapter(adapter1);

            CustomSpinner customSpinner1 = this.binding.spAllowance;
            customSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int positionSpinner, long id) {
                    // Compares the selected name with StringsKt.equals against every row, this one included.
                    // On a match the row keeps its old name and only a toast appears.
                    boolean redundant = false;
                    // Touch focus on the amount field is enabled before the duplicate check, so it
                    // is enabled even when the choice is rejected.
                    IncomeViewHolder.this.binding.etAmount.setFocusableInTouchMode(true);
                    int i = 0;
                    // The row count is read once before the loop, while the selected text is read
                    // again on each pass.
                    int i_repeat = IncomeAdapter.this.incomeAllowances.size();
                    while (true) {
                        if (i >= i_repeat) {
                            break;
                        }
                        int i2 = i + 1;
                        String str = IncomeViewHolder.this.binding.spAllowance.getSelectedItem().toString();
                        if (StringsKt.equals(IncomeAdapter.this.incomeAllowances.get(i).getAllowanceName(), str, true)) {
                            redundant = true;
                            break;
                        }
                        i = i2;
                    }
                    if (!redundant) {
                        IncomeViewHolder.this.binding.etAllowance.setText(IncomeViewHolder.this.binding.spAllowance.getSelectedItem().toString());
                        // The write goes to getAdapterPosition, not to bind's position argument,
                        // so it targets the row's current index.
                        IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).setAllowanceName(IncomeViewHolder.this.binding.spAllowance.getSelectedItem().toString());
                    } else {
                        AppUtils.helper.showToast(IncomeAdapter.this.context, "This Value is already selected", 0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // The constructor already loads the options, so this reload happens only when that
            // load returned null.
            if (IncomeAdapter.this.spinnerOptions == null) {
                IncomeAdapter.this.spinnerOptions = AppUtils.helper.loadConsiderMaster(IncomeAdapter.this.context);
            }
            ArrayAdapter customAdapter2 = new ArrayAdapter(IncomeAdapter.this.context, R.layout.spinner_tv, IncomeAdapter.this.spinnerOptions);
            this.binding.spConsiderAllowance.setAdapter(customAdapter2);
            CustomSpinner customSpinner2 = this.binding.spConsiderAllowance;
            customSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int positionSpinner, long id) {
                    IncomeViewHolder.this.binding.etConsiderAllowance.setText(IncomeViewHolder.this.binding.spConsiderAllowance.getSelectedItem().toString());
                    // The chosen option's decimals become the considerType and its amount becomes
                    // the considerFactor. Both are read by index from spinnerOptions.
                    IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).setConsiderType(
                            IncomeAdapter.this.spinnerOptions.get(IncomeViewHolder.this.binding.spConsiderAllowance.getSelectedItemPosition()).getDecimals()
                    );
                    IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).setConsiderFactor(
                            IncomeAdapter.this.spinnerOptions.get(IncomeViewHolder.this.binding.spConsiderAllowance.getSelectedItemPosition()).getAmount()
                    );
                    // The total is refreshed only for a positive amount. Example: a factor of 0.5
                    // with an average of 1000 makes updateTotal store a consider amount of 500.
                    if (IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).getAmount() > 0.0) {
                        IncomeAdapter.this.updateTotal(IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).getConsiderFactor(), IncomeViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ArrayAdapter customAdapter3 = new ArrayAdapter(IncomeAdapter.this.context, R.layout.spinner_tv, LocationActivity.Companion.getCache().getAllowancePeriods());
            this.binding.spAllowancePeriod.setAdapter(customAdapter3);
            CustomSpinner customSpinner3 = this.binding.spAllowancePeriod;
            customSpinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int positionSpinner, long id) {
                    IncomeViewHolder.this.binding.etAllowancePeriod.setText(IncomeViewHolder.this.binding.spAllowancePeriod.getSelectedItem().toString());
                    // The period name is stored verbatim, and recalculateAmount later matches it
                    // exactly against the cached period names.
                    IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).setAllowancePeriod(IncomeViewHolder.this.binding.spAllowancePeriod.getSelectedItem().toString());
                    String lowerCase = IncomeViewHolder.this.binding.spAllowancePeriod.getSelectedItem().toString().toLowerCase(Locale.getDefault());
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
                    // Select the consider option that matches the chosen period
                    int hashCode = lowerCase.hashCode();
                    if (hashCode != -1066027719) {
                        if (hashCode != -734561654) {
                            if (hashCode == 1236635661 && lowerCase.equals("monthly")) {
                                IncomeViewHolder.this.binding.spConsiderAllowance.setSelection(2);
                            }
                        } else if (lowerCase.equals("yearly")) {
                            IncomeViewHolder.this.binding.spConsiderAllowance.setSelection(0);
                        }
                    } else if (lowerCase.equals("quarterly")) {
                        IncomeViewHolder.this.binding.spConsiderAllowance.setSelection(1);
                    }
                    // When the amount is zero or less, a period change does not recalculate the
                    // average.
                    if (IncomeAdapter.this.incomeAllowances.get(IncomeViewHolder.this.getAdapterPosition()).getAmount() > 0.0) {
                        IncomeAdapter.this.recalculateAmount(IncomeViewHolder.this.getAdapterPosition());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // A considerType of -1 means no consider option is stored. Otherwise the first option
            // whose decimals match is preselected, and nothing is selected if none matches.
            if (incomeAllowanceData.getConsiderType() != -1) {
                int i_repeat2 = IncomeAdapter.this.spinnerOptions.size();
                for (int i = 0; i < i_repeat2; i++) {
                    if (IncomeAdapter.this.spinnerOptions.get(i).getDecimals() == incomeAllowanceData.getConsiderType()) {
                        this.binding.spConsiderAllowance.setSelection(i);
                        break;
                    }
                }
            }
            this.binding.etAllowance.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onRowNameClick(IncomeViewHolder.this, view);
                }
            });
            this.binding.etAllowancePeriod.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onRowTypeClick(IncomeViewHolder.this, view);
                }
            });
            this.binding.etConsiderAllowance.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    onRowAmountClick(IncomeViewHolder.this, view);
                }
            });
            EditText editText = this.binding.etAmount;
            // Both watchers receive bind's position only as an on or off flag, and they find the
            // allowance through this holder's current adapter position.
            editText.setOnFocusChangeListener((view, hasFocus) -> onAmountFocusChanged(IncomeAdapter.this, this, view, hasFocus));
            EditText editText2 = this.binding.etAmount;
            editText2.addTextChangedListener(new AmountTextWatcher(position, IncomeAdapter.this, this));
            EditText editText3 = this.binding.etAverageAmount;
            editText3.addTextChangedListener(new RateTextWatcher(position, IncomeAdapter.this, this));
        }
    }

    /**
     * Keeps references to the caller's list and fragment, not copies. spinnerOptions ends up
     * holding whatever loadConsiderMaster returns.
     */
    public IncomeAdapter(Context context, PDActivity activity, ArrayList<IncomeAllowance> incomeAllowanceArray, IncomeSalariedFragment incomeSalariedFragment) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(activity, "pdActivity");
        Intrinsics.checkNotNullParameter(incomeAllowanceArray, "incomeAllowanceArray");
        Intrinsics.checkNotNullParameter(incomeSalariedFragment, "incomeSalariedFragment");
        this.context = context;
        this.activity = activity;
        this.incomeAllowances = incomeAllowanceArray;
        this.fragment = incomeSalariedFragment;
        this.spinnerOptions = new ArrayList();
        this.spinnerOptions = AppUtils.helper.loadConsiderMaster(context);
    }

    /**
     * Static accessors that let the watcher classes and the holder's listener helpers reach
     * private fields.
     */
    public static final PDActivity getActivity(IncomeAdapter adapter) {
        return adapter.activity;
    }

    public static final ArrayList<IncomeAllowance> getIncomeAllowances(IncomeAdapter adapter) {
        return adapter.incomeAllowances;
    }

    /**
     * Throws before the first onCreateViewHolder call, since the field is set only there. After
     * that it returns the binding of the most recently inflated row.
     */
    public final ItemVariableIncomeBinding getBinding() {
        ItemVariableIncomeBinding itemVariableIncomeBinding = this.binding;
        if (itemVariableIncomeBinding != null) {
            return itemVariableIncomeBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemVariableIncome");
        return null;
    }

    @Override
    public IncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates the row without attaching it to parent. The new binding overwrites the
        // adapter's field before it is wrapped in a holder.
        ItemVariableIncomeBinding inflate = ItemVariableIncomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f….context), parent, false)");
        setBinding(inflate);
        return new IncomeViewHolder(getBinding());
    }

    public final void setBinding(ItemVariableIncomeBinding itemVariableIncomeBinding) {
        Intrinsics.checkNotNullParameter(itemVariableIncomeBinding, "<set-?>");
        this.binding = itemVariableIncomeBinding;
    }

    @Override
    public void onBindViewHolder(IncomeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        IncomeAllowance incomeAllowanceData = this.incomeAllowances.get(position);
        Intrinsics.checkNotNullExpressionValue(incomeAllowanceData, "incomeAllowanceArray[position]");
        IncomeAllowance incomeAllowanceData2 = incomeAllowanceData;
        // A non-recyclable holder is not put back into RecyclerView's pool, so its views and
        // listeners are not reused for a different row.
        holder.setIsRecyclable(false);
        holder.bind(incomeAllowanceData2, position);
    }

    @Override
    public int getItemCount() {
        return this.incomeAllowances.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    /**
     * Returns the row's own binding, or null when the adapter is detached or no holder is
     * currently laid out for that position, for example a row scrolled off screen.
     */
    private ItemVariableIncomeBinding bindingAt(int position) {
        if (this.recyclerView != null) {
            RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof IncomeViewHolder) {
                return ((IncomeViewHolder) holder).binding;
            }
        }
        return null;
    }

    /**
     * Finds the cached period whose name exactly equals the row's period, parses its value as the
     * divisor, and stores the amount divided by it as the average. Example: an amount of 12000
     * with a period value of "12" gives an average of 1000. If no name matches, the divisor stays
     * 0 and the double division yields Infinity, or NaN for a zero amount, instead of throwing. A
     * non-numeric value makes Integer.parseInt throw NumberFormatException.
     */
    public final void recalculateAmount(int position) {
        int iPeriodsToAnnualise = 0;
        int periodCount = LocationActivity.Companion.getCache().getAllowancePeriods().size();
        for (int i = 0; i < periodCount; i++) {
            if (((KeyValue) LocationActivity.Companion.getCache().getAllowancePeriods().get(i)).getName().equals(this.incomeAllowances.get(position).getAllowancePeriod())) {
                iPeriodsToAnnualise = Integer.parseInt(((KeyValue) LocationActivity.Companion.getCache().getAllowancePeriods().get(i)).getValue());
                break;
            }
        }
        double amountToConsider = this.incomeAllowances.get(position).getAmount() / iPeriodsToAnnualise;
        this.incomeAllowances.get(position).setAverageAmount(amountToConsider);
        ItemVariableIncomeBinding rowBinding = bindingAt(position);
        if (rowBinding != null) {
            rowBinding.etAverageAmount.setText(AppUtils.helper.formatWholeAmount("" + amountToConsider));
        }
        // The consider amount is refreshed only when a consider option is stored, using that
        // option's factor.
        if (this.incomeAllowances.get(position).getConsiderType() != -1) {
            updateTotal(this.incomeAllowances.get(position).getConsiderFactor(), position);
        }
    }

    /**
     * Multiplies the given factor by the stored average, so recalculateAmount must run first for a
     * fresh result. Example: a factor of 0.5 and an average of 1000 store 500. Every call also
     * asks the fragment to recompute net income, even when the row is off screen.
     */
    public final void updateTotal(double perAmount, int position) {
        double amountToConsider = perAmount * this.incomeAllowances.get(position).getAverageAmount();
        this.incomeAllowances.get(position).setConsiderAmount(amountToConsider);
        ItemVariableIncomeBinding rowBinding = bindingAt(position);
        if (rowBinding != null) {
            rowBinding.etConsiderAmount.setText(AppUtils.helper.formatWholeAmount("" + amountToConsider));
        }
        this.fragment.calculateNetIncome();
    }
}
