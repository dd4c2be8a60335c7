package galrovel.income;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

/**
 * Copies the typed amount into the allowance at holder.getAdapterPosition() and recalculates it when a period is
 * set.
 */
public final class AmountTextWatcher implements TextWatcher {
    final int position;

    final IncomeAdapter adapter;

    final IncomeAdapter.IncomeViewHolder holder;

    AmountTextWatcher(final int position, final IncomeAdapter adapter, IncomeAdapter.IncomeViewHolder holder) {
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
        Intrinsics.checkNotNullParameter(s, "s");
        // position only switches the watcher on or off; the list index always comes from
        // holder.getAdapterPosition().
        if (this.position != -1) {
            // Clearing the field stores 0.0 rather than parsing empty text.
            if (s.length() == 0) {
                IncomeAdapter.getIncomeAllowances(this.adapter).get(this.holder.getAdapterPosition()).setAmount(0.0);
            } else {
                // Text that is not yet a number (such as a lone sign or decimal point) stores 0.0.
                double amount;
                try {
                    amount = Double.parseDouble(AppUtils.helper.normalizeNumber(s.toString()));
                } catch (NumberFormatException e) {
                    amount = 0.0;
                }
                IncomeAdapter.getIncomeAllowances(this.adapter).get(this.holder.getAdapterPosition()).setAmount(amount);
            }
            // recalculateAmount needs a chosen period to divide by, so it waits until one is set.
            if (IncomeAdapter.getIncomeAllowances(this.adapter).get(holder.getAdapterPosition()).getAllowancePeriod().length() > 0) {
                adapter.recalculateAmount(holder.getAdapterPosition());
            }
        }
    }
}
