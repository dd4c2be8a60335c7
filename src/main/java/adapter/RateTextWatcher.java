/*
 * Text watcher on a row's average-amount field: it stores the parsed value as that row's average,
 * treating empty or unparsable text as 0. It writes to the holder's current adapter position
 * rather than the bound one.
 */
package adapter;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.AppUtils;

public final class RateTextWatcher implements TextWatcher {
    final IncomeAdapter adapter;
    final int position;
    final IncomeAdapter.IncomeViewHolder holder;

    RateTextWatcher(int position, IncomeAdapter adapter, IncomeAdapter.IncomeViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    public void afterTextChanged(Editable editable) {
    }

    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (position != -1) {
            if (charSequence.length() == 0) {
                IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).setAverageAmount(0.0d);
            } else {
                double amount;
                try {
                    amount = Double.parseDouble(AppUtils.helper.normalizeNumber(charSequence.toString()));
                } catch (NumberFormatException e) {
                    amount = 0.0d;
                }
                IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).setAverageAmount(amount);
            }
            // updateAmount, which recomputes the average from amount and period, runs only when
            // the stored average is NaN. Other edits stay as typed and leave the total untouched.
            if (Double.isNaN(IncomeAdapter.getIncomeAllowances(adapter).get(holder.getAdapterPosition()).getAverageAmount())) {
                adapter.updateAmount(holder.getAdapterPosition());
            }
        }
    }
}
