/*
 * Text watcher on a row's amount field: it stores the typed value into the IncomeAllowance at the
 * holder's current adapter position. When that row has a period, it then has IncomeAdapter
 * recompute the row's average.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

public final class AmountTextWatcher implements TextWatcher {
    final int position;
    final IncomeAdapter adapter;
    final IncomeAdapter.IncomeViewHolder holder;

    AmountTextWatcher(int position, IncomeAdapter adapter, IncomeAdapter.IncomeViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // The position captured at bind time is only checked against -1. The row written is the
        // holder's adapter position at the moment the text changes.
        if (position != -1) {
            // An empty field stores 0. Other text is normalised and then parsed, and text that
            // is not yet a number (such as a lone sign or decimal point) also stores 0.
            if (charSequence.length() == 0) {
                IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).setAmount(0.0d);
            } else {
                double amount;
                try {
                    amount = Double.parseDouble(AppUtils.helper.normalizeNumber(charSequence.toString()));
                } catch (NumberFormatException e) {
                    amount = 0.0d;
                }
                IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).setAmount(amount);
            }
            // An empty period would match no cached period in updateAmount, so the average is left
            // alone until a period is chosen.
            if (IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).getAllowancePeriod().length() > 0) {
                adapter.updateAmount(holder.getAdapterPosition());
            }
        }
    }
}
