/*
 * Shows rental-income rows, each backed by a Layout.Cell in a list shared with the caller, and
 * lets the user add rows up to three. The adapter inflates one ItemOtherIncomeBinding per row.
 * RentalIncomeViewHolder.bind fills that row from its cell, shows or hides the add and remove
 * controls, and attaches listeners. Editing the amount or percentage recomputes the row total and
 * writes the values back into the cell at the holder's current adapter position. It then asks the
 * fragment to recalculate its totals and the activity to reset eligibility. Adding and removing
 * rows goes through the fragment's view model; this adapter never changes the list's size itself.
 */
package ui.rentalincome;

import static app.util.AppUtils.helper;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemOtherIncomeBinding;
import app.model2.Layout;
import app.otherincome.OtherIncomeFragment;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

public final class RentalIncomeAdapter extends RecyclerView.Adapter<RentalIncomeAdapter.RentalIncomeViewHolder> {
  /**
   * Used only to show the toast when a percentage above 100 is entered.
   */
  private final Context context;

  private final PDActivity pdActivity;

  private final OtherIncomeFragment otherIncomeFragment;

  /**
   * Shared with the caller and changed in place. The watchers and radio listeners write each row's
   * amount (setColor), percentage (setLimit), total (setOffset) and payment mode (setIndex) back
   * into it.
   */
  private final java.util.ArrayList<Layout.Cell> rentalIncomeArray;

  /**
   * Holds the binding from the most recent onCreateViewHolder call; each holder keeps its own
   * binding, and that is the one bind uses.
   */
  private ItemOtherIncomeBinding binding;

  public RentalIncomeAdapter(Context context, PDActivity pdActivity,
      OtherIncomeFragment otherIncomeFragment,
      java.util.ArrayList<Layout.Cell> rentalIncomeArray) {
    this.context = context;
    this.pdActivity = pdActivity;
    this.otherIncomeFragment = otherIncomeFragment;
    this.rentalIncomeArray = rentalIncomeArray;
  }

  public final class RentalIncomeViewHolder extends RecyclerView.ViewHolder {
    private final ItemOtherIncomeBinding binding;

    public RentalIncomeViewHolder(ItemOtherIncomeBinding itemRentalIncomeBinding) {
      super(itemRentalIncomeBinding.getRoot());
      this.binding = itemRentalIncomeBinding;
    }

    /**
     * Fills the row from rentalIncome and attaches new listeners. The remove listener captures
     * position as it was at bind time, while the text and radio listeners look up
     * getAdapterPosition() only when they fire.
     */
    public final void bind(Layout.Cell rentalIncome, int position) {
      // The layout also serves other income rows, so the free-text field is hidden and the
      // cash/bank radio group is shown instead.
      binding.etOtherIncome.setVisibility(View.GONE);
      binding.layoutRadio.setVisibility(View.VISIBLE);
      // Index 0 checks cash and 1 checks bank credit; any other value leaves both radios as the
      // layout sets them.
      if (rentalIncome.getIndex() == 0) {
        binding.rbCash.setChecked(true);
      } else if (rentalIncome.getIndex() == 1) {
        binding.rbBankCredit.setChecked(true);
      }

      binding.etBasic.setText(rentalIncome.getColor());
      binding.etPerConsider.setText(rentalIncome.getLimit());
      binding.etTotalIncome.setText(rentalIncome.getOffset());

      // A lone row cannot be removed, so its remove control is hidden; the click guard below
      // enforces the same limit.
      if (rentalIncomeArray.size() == 1) {
        binding.layoutRemove.setVisibility(View.GONE);
      } else {
        binding.layoutRemove.setVisibility(View.VISIBLE);
      }

      // "Add more" is only shown on the last row while fewer than three rows exist
      if (rentalIncomeArray.size() == 3 || position != rentalIncomeArray.size() - 1) {
        binding.layoutAddMore.setVisibility(View.GONE);
      } else {
        binding.layoutAddMore.setVisibility(View.VISIBLE);
      }

      // Both click handlers check the size again, so a tap is ignored once the list has three rows
      // or is down to one.
      binding.layoutAddMore.setOnClickListener(view -> {
        if (rentalIncomeArray.size() < 3) {
          otherIncomeFragment.getOtherIncomeViewModel().addRentalIncome();
        }
      });

      binding.layoutRemove.setOnClickListener(view -> {
        if (rentalIncomeArray.size() > 1) {
          otherIncomeFragment.getOtherIncomeViewModel().removeRentalIncome(position);
        }
      });

      binding.etBasic.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Total is amount × percentage / 100: 20000 at 50 gives 10000 before formatRoundedAmount.
          // Above 100 the total becomes "0", and an empty amount also gives "0". If parsing
          // throws, the exception is logged and the total keeps its previous text.
          if (String.valueOf(binding.etBasic.getText()).length() > 0) {
            try {
              double amount = Double
                  .parseDouble(helper.normalizeNumber(String.valueOf(binding.etBasic.getText())));
              helper.logDebug("amount " + amount);
              double consider = Double
                  .parseDouble(helper.normalizeNumber(String.valueOf(binding.etPerConsider.getText())));
              helper.logDebug("consider " + consider);
              if (consider > 100d) {
                helper.showToast(context, "Value cannot be above 100%", 0);
                binding.etTotalIncome.setText("0");
              } else {
                binding.etTotalIncome.setText(helper
                    .formatRoundedAmount("" + (amount * consider / 100)));
              }
            } catch (Exception e) {
              e.printStackTrace();
              helper.logException(e);
            }
          } else {
            binding.etTotalIncome.setText("0");
          }
          // The cell is updated after the total is set, so the stored total matches what is shown,
          // including the "0" cases. The fragment's total and the activity's eligibility are
          // refreshed on every keystroke.
          rentalIncomeArray.get(getAdapterPosition()).setColor(String.valueOf(binding.etBasic.getText()));
          rentalIncomeArray.get(getAdapterPosition()).setLimit(String.valueOf(binding.etPerConsider.getText()));
          rentalIncomeArray.get(getAdapterPosition()).setOffset(String.valueOf(binding.etTotalIncome.getText()));
          otherIncomeFragment.calculateTotalEmi();
          pdActivity.resetEligibility();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

      binding.etPerConsider.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
          // Same calculation as the amount watcher, but triggered by the percentage field; an
          // empty percentage shows a total of "0". Unlike the amount watcher, it writes only the
          // percentage and the total back to the cell.
          if (String.valueOf(binding.etPerConsider.getText()).length() > 0) {
            try {
              double amount = Double
                  .parseDouble(helper.normalizeNumber(String.valueOf(binding.etBasic.getText())));
              helper.logDebug("amount " + amount);
              double consider = Double
                  .parseDouble(helper.normalizeNumber(String.valueOf(binding.etPerConsider.getText())));
              helper.logDebug("consider " + consider);
              if (consider > 100d) {
                helper.showToast(context, "Value cannot be above 100%", 0);
                binding.etTotalIncome.setText("0");
              } else {
                binding.etTotalIncome.setText(helper
                    .formatRoundedAmount("" + (amount * consider / 100)));
              }
            } catch (Exception e) {
              e.printStackTrace();
              helper.logException(e);
            }
          } else {
            binding.etTotalIncome.setText("0");
          }
          rentalIncomeArray.get(getAdapterPosition()).setLimit(String.valueOf(binding.etPerConsider.getText()));
          rentalIncomeArray.get(getAdapterPosition()).setOffset(String.valueOf(binding.etTotalIncome.getText()));
          otherIncomeFragment.calculateTotalEmi();
          pdActivity.resetEligibility();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
      });

      // Only the radio that becomes checked writes its mode. Switching from cash to bank credit
      // therefore stores 1 once and does not react to cash being unchecked.
      binding.rbCash.setOnCheckedChangeListener((buttomView, isChecked) -> {
        if (isChecked) {
          rentalIncomeArray.get(getAdapterPosition()).setIndex(0);
        }
      });

      binding.rbBankCredit.setOnCheckedChangeListener((buttomView, isChecked) -> {
        if (isChecked) {
          rentalIncomeArray.get(getAdapterPosition()).setIndex(1);
        }
      });

      // Steps the percentage down by 25, with a floor of 0: 60 becomes 35 and 20 becomes 0.
      // Setting the text fires the percentage watcher, which recomputes and stores the total. Text
      // that is not a whole number, such as an empty field or 12.5, makes parseInt throw, and the
      // value stays unchanged.
      binding.minusRental.setOnClickListener(view -> {
        try {
          int basic = Integer
              .parseInt(String.valueOf(binding.etPerConsider.getText()));
          if (basic <= 25) {
            basic = 0;
          } else {
            basic -= 25;
          }
          binding.etPerConsider.setText("" + basic);
        } catch (Exception e) {
          e.printStackTrace();
          helper.logException(e);
        }
      });

      // Steps the percentage up by 25, with a ceiling of 100: 50 becomes 75 and 80 becomes 100.
      // The buttons alone therefore never pass the 100% limit the watchers check.
      binding.plusRental.setOnClickListener(view -> {
        try {
          int basic = Integer
              .parseInt(String.valueOf(binding.etPerConsider.getText()));
          if (basic >= 75) {
            basic = 100;
          } else {
            basic += 25;
          }
          binding.etPerConsider.setText("" + basic);
        } catch (Exception e) {
          e.printStackTrace();
          helper.logException(e);
        }
      });
    }
  }

  @Override
  public RentalIncomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    binding = ItemOtherIncomeBinding.inflate(LayoutInflater.from(parent.getContext()),
        parent, false);
    return new RentalIncomeViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(RentalIncomeViewHolder holder, int position) {
    Layout.Cell rentalIncome = rentalIncomeArray.get(position);
    // Marks the holder as not recyclable, so its views, and the watchers bind adds to them, are
    // not reused for another row's data.
    holder.setIsRecyclable(false);
    holder.bind(rentalIncome, position);
  }

  @Override
  public int getItemCount() {
    return rentalIncomeArray.size();
  }
}
