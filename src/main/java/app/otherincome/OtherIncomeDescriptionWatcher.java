/*
 * Copies every change of an other-income row's description into the label of the cell at the
 * holder's current adapter position, using OtherIncomeAdapter's static list accessor. The before
 * and after callbacks do nothing.
 */
package app.otherincome;

import android.text.Editable;
import android.text.TextWatcher;

public final class OtherIncomeDescriptionWatcher implements TextWatcher {
    final OtherIncomeAdapter adapter;
    final OtherIncomeAdapter.OtherIncomeViewHolder holder;

    OtherIncomeDescriptionWatcher(OtherIncomeAdapter adapter, OtherIncomeAdapter.OtherIncomeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        OtherIncomeAdapter.getOtherIncomeArray(this.adapter).get(this.holder.getAdapterPosition()).setLabel(String.valueOf(charSequence));
    }
}
