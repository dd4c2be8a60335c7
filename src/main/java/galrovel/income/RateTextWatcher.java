/*
 * Keeps an allowance's average amount in step with its text field. Each text change is parsed and
 * stored on the row the holder currently shows. recalculateAmount runs only when the stored
 * average is NaN, and it then derives the average again from the amount and period.
 */
package galrovel.income;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

/**
 * Copies the typed average amount into the allowance at holder.getAdapterPosition().
 */
public final class RateTextWatcher implements TextWatcher {
    /**
     * Acts only as a switch: -1 disables the watcher, and any other value lets it write.
     */
    final int position;

    final IncomeAdapter adapter;

    final IncomeAdapter.IncomeViewHolder holder;

    RateTextWatcher(final int position, final IncomeAdapter adapter, IncomeAdapter.IncomeViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable s) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (position != -1) {
            if (s.length() == 0) {
                // An empty field stores 0.0 instead of keeping the previous value.
                IncomeAdapter.getIncomeAllowances(this.adapter).get(this.holder.getAdapterPosition()).setAverageAmount(0.0);
            } else {
                // Text that is not yet a number (such as a lone sign or decimal point) stores 0.0.
                double amount;
                try {
                    amount = Double.parseDouble(AppUtils.helper.normalizeNumber(s.toString()));
                } catch (NumberFormatException e) {
                    amount = 0.0;
                }
                IncomeAdapter.getIncomeAllowances(this.adapter).get(this.holder.getAdapterPosition()).setAverageAmount(amount);
            }
            // A finite average leaves the row's consider amount unchanged. Only NaN triggers a
            // recalculation, which overwrites the average with one derived from the amount and
            // period.
            if (Double.isNaN(IncomeAdapter.getIncomeAllowances(this.adapter).get(this.holder.getAdapterPosition()).getAverageAmount())) {
                adapter.recalculateAmount(holder.getAdapterPosition());
            }
        }
    }
}
