/*
 * Shows up to three other-income rows, each with a basic amount, a percentage considered, the
 * derived total, a description and a cash or bank-credit choice. Each edit is written straight
 * back into the shared Layout.Cell list, reusing cell fields: color is the amount, limit the
 * percentage, offset the total, label the description, and index the mode (0 cash, 1 bank credit).
 * Add and remove clicks go to the fragment's view model. Amount or percentage edits recompute the
 * row total, then ask the fragment to recompute totals and PDActivity to reset eligibility.
 */
package app.otherincome;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemOtherIncomeBinding;
import app.model2.Layout;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

public final class OtherIncomeAdapter extends RecyclerView.Adapter<OtherIncomeAdapter.OtherIncomeViewHolder> {
    private final Context context;
    /**
     * Shared with the caller; holders change cells in place, found by adapter position.
     */
    private final ArrayList<Layout.Cell> otherIncomeArray;
    private ItemOtherIncomeBinding binding;
    private final OtherIncomeFragment fragment;
    private final PDActivity pdActivity;

    public OtherIncomeAdapter(Context context, PDActivity pdActivity, OtherIncomeFragment fragment, ArrayList<Layout.Cell> otherIncomeArray) {
        super();
        this.context = context;
        this.pdActivity = pdActivity;
        this.fragment = fragment;
        this.otherIncomeArray = otherIncomeArray;
    }

    /**
     * Static accessor through which OtherIncomeDescriptionWatcher reaches the list.
     */
    public static final ArrayList<Layout.Cell> getOtherIncomeArray(OtherIncomeAdapter adapter) {
        return adapter.otherIncomeArray;
    }

    @Override
    public void onBindViewHolder(OtherIncomeViewHolder holder, int position) {
        final Layout.Cell otherIncome = otherIncomeArray.get(position);
        // bind adds new TextWatchers and never removes old ones, so a reused holder would stack
        // watchers writing to earlier positions; marking it not recyclable keeps each holder bound
        // once.
        holder.setIsRecyclable(false);
        holder.bind(otherIncome, position);
    }

    @Override
    public OtherIncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        binding = ItemOtherIncomeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OtherIncomeViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return otherIncomeArray.size();
    }

    public final class OtherIncomeViewHolder extends RecyclerView.ViewHolder {

        private final ItemOtherIncomeBinding binding;

        public OtherIncomeViewHolder(ItemOtherIncomeBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public void bind(final Layout.Cell otherIncome, final int position) {

            binding.etOtherIncome.setVisibility(View.VISIBLE);
            binding.layoutRadio.setVisibility(View.GONE);
            // Index 0 checks cash and 1 checks bank credit; any other value leaves both radio
            // buttons as they were.
            if (otherIncome.getIndex() == 0) {
                binding.rbCash.setChecked(true);
            } else if (otherIncome.getIndex() == 1) {
                binding.rbBankCredit.setChecked(true);
            }
            // Stored values are filled in before the watchers below are attached, so filling them
            // does not trigger a recalculation or write-back.
            binding.etBasic.setText(otherIncome.getColor());
            binding.etPerConsider.setText(otherIncome.getLimit());
            binding.etTotalIncome.setText(otherIncome.getOffset());
            binding.etOtherIncome.setText(otherIncome.getLabel());


            // Remove is hidden when one row is left, so the list cannot drop to zero rows. Add
            // shows only on the last row while fewer than three exist: with two rows, row 0 shows
            // remove only and row 1 shows both.
            if (otherIncomeArray.size() == 1) {
                binding.layoutRemove.setVisibility(View.GONE);
            } else {
                binding.layoutRemove.setVisibility(View.VISIBLE);
            }
            if (otherIncomeArray.size() == 3 || position != otherIncomeArray.size() - 1) {
                binding.layoutAddMore.setVisibility(View.GONE);
            } else {
                binding.layoutAddMore.setVisibility(View.VISIBLE);
            }

            binding.layoutAddMore.setOnClickListener(v -> {
                if (otherIncomeArray.size() < 3) {
                    fragment.getOtherIncomeViewModel().addOtherIncome();
                }
            });


            binding.layoutRemove.setOnClickListener(v -> {
                if (otherIncomeArray.size() > 1) {
                    // The position passed is the one captured when the row was bound, not the
                    // holder's current adapter position.
                    fragment.getOtherIncomeViewModel().removeOtherIncome(position);
                }
            });

            binding.etBasic.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    // Both fields pass through normalizeNumber and are parsed. A percentage above
                    // 100 shows a toast and sets the total to 0; otherwise the total is amount
                    // times percentage over 100, so 50000 and 20 give 10000.0 before
                    // formatRoundedAmount. A parse failure is logged and leaves the total as it
                    // was.
                    if (String.valueOf(binding.etBasic.getText()).length() > 0) {
                        try {
                            final double amount = Double.parseDouble(AppUtils.helper.normalizeNumber(String.valueOf(binding.etBasic.getText())));
                            final AppUtils.AppHelper appHelper = AppUtils.helper;
                            appHelper.logDebug(Intrinsics.stringPlus("amount ", amount));

                            final double consider = Double.parseDouble(AppUtils.helper.normalizeNumber(String.valueOf(binding.etPerConsider.getText())));
                            appHelper.logDebug(Intrinsics.stringPlus("consider ", consider));
                            if (consider > 100) {
                                appHelper.showToast(context, "Value cannot be above 100%", Toast.LENGTH_SHORT);
                                binding.etTotalIncome.setText("0");
                            }else{
                                final double result = (amount * consider) / 100;
                                binding.etTotalIncome.setText(appHelper.formatRoundedAmount(Intrinsics.stringPlus("", result)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.helper.logException(e);
                        }
                    } else {
                        binding.etTotalIncome.setText("0");

                    }

                    // All three values are written to the cell at the holder's current adapter
                    // position before the fragment totals and eligibility are recomputed.
                    otherIncomeArray.get(getAdapterPosition()).setColor(String.valueOf(binding.etBasic.getText()));
                    otherIncomeArray.get(getAdapterPosition()).setLimit(String.valueOf(binding.etPerConsider.getText()));
                    otherIncomeArray.get(getAdapterPosition()).setOffset(String.valueOf(binding.etTotalIncome.getText()));

                    fragment.calculateTotalEmi();
                    pdActivity.resetEligibility();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });

            binding.etPerConsider.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Same computation as the amount watcher, triggered from the percentage field;
                    // the amount itself is stored only by the amount watcher.
                    if (String.valueOf(binding.etPerConsider.getText()).length() > 0) {
                        try {
                            final double amount = Double.parseDouble(AppUtils.helper.normalizeNumber(String.valueOf(binding.etBasic.getText())));
                            final AppUtils.AppHelper appHelper = AppUtils.helper;
                            appHelper.logDebug(Intrinsics.stringPlus("amount ", amount));

                            final double consider = Double.parseDouble(AppUtils.helper.normalizeNumber(String.valueOf(binding.etPerConsider.getText())));
                            appHelper.logDebug(Intrinsics.stringPlus("consider ", consider));
                            if (consider > 100) {
                                appHelper.showToast(context, "Value cannot be above 100%", Toast.LENGTH_SHORT);
                                binding.etTotalIncome.setText("0");
                            }else{
                                final double result = (amount * consider) / 100;
                                binding.etTotalIncome.setText(appHelper.formatRoundedAmount(Intrinsics.stringPlus("", result)));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            AppUtils.helper.logException(e);
                        }

                    } else {
                        binding.etTotalIncome.setText("0");

                    }
                    // The percentage and the total are written back here.
                    otherIncomeArray.get(getAdapterPosition()).setLimit(String.valueOf(binding.etPerConsider.getText()));
                    otherIncomeArray.get(getAdapterPosition()).setOffset(String.valueOf(binding.etTotalIncome.getText()));
                    fragment.calculateTotalEmi();
                    pdActivity.resetEligibility();
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The description is stored in the cell label by a separate watcher class.
            binding.etOtherIncome.addTextChangedListener(new OtherIncomeDescriptionWatcher(OtherIncomeAdapter.this,this));

            // Only the button becoming checked records the mode, so the unchecked event fired for
            // the other button is ignored.
            binding.rbCash.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    otherIncomeArray.get(getAdapterPosition()).setIndex(0);
                }

            });

            binding.rbBankCredit.setOnCheckedChangeListener((compoundButton, b) -> {
                if (b) {
                    otherIncomeArray.get(getAdapterPosition()).setIndex(1);
                }

            });

        }
    }
}
