/*
 * Shows an editable list of other-expense rows backed by the list handed to the constructor, so
 * typing writes straight into the Header objects of that list. onBindViewHolder passes each Header
 * and its position to the holder. The holder fills the name and amount fields, adds watchers that
 * write back to that Header, and shows the add and remove icons on the last row only. The
 * fragment's addOtherExpense and removeLastOtherExpense do the actual adding and removing of rows.
 */
package app.expenses;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.OtherMajorExpenseItemBinding;
import app.model2.Header;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

/**
 * One row per other major expense: the expense name is kept as the Header's key and its amount
 * as its value. The last row offers adding a row, and removing one when there is more than one.
 */
public final class OtherExpenseAdapter extends RecyclerView.Adapter<OtherExpenseAdapter.OtherExpenseViewHolder> {

    private final PDActivity activity;
    private final OtherExpenseFragment fragment;
    /**
     * Kept by reference, so getItemCount and the last-row test in bindExpense always read the
     * list's current size.
     */
    private final ArrayList<Header> expenses;

    public OtherExpenseAdapter(PDActivity pdActivity, OtherExpenseFragment fragment, ArrayList<Header> expenses) {
        this.activity = pdActivity;
        this.fragment = fragment;
        this.expenses = expenses;
    }

    @Override
    public OtherExpenseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OtherExpenseViewHolder(OtherMajorExpenseItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public int getItemCount() {
        return expenses.size();
    }

    @Override
    public void onBindViewHolder(OtherExpenseViewHolder holder, int position) {
        // Each holder stays with one position and is not reused for another. bindExpense adds new
        // text watchers on every bind without removing old ones, so a reused holder would keep
        // writing into the earlier row's Header.
        holder.setIsRecyclable(false);
        holder.bindExpense(expenses.get(position), position);
    }

    public final class OtherExpenseViewHolder extends RecyclerView.ViewHolder {
        private final OtherMajorExpenseItemBinding binding;

        public OtherExpenseViewHolder(OtherMajorExpenseItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindExpense(Header expense, int position) {
            // The stored values are set before this bind's watchers are added, so filling the
            // fields does not fire them.
            binding.edtOtherMajorExpense.setText(expense.getKey());
            binding.edtAmount.setText(expense.getValue());
            binding.edtOtherMajorExpense.addTextChangedListener(new ExpenseWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    expense.setKey(s.toString());
                }
            });
            binding.edtAmount.addTextChangedListener(new ExpenseWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    expense.setValue(s.toString());
                }
            });

            // Example: with three expenses only position 2 is last, and it shows both add and
            // remove. With one expense, position 0 shows add only, so the list cannot be cut below
            // one row from here.
            boolean last = position == expenses.size() - 1;
            binding.ivAddMore.setVisibility(last ? View.VISIBLE : View.GONE);
            binding.ivRemove.setVisibility(last && expenses.size() > 1 ? View.VISIBLE : View.GONE);
            binding.ivAddMore.setOnClickListener(v -> fragment.addOtherExpense());
            binding.ivRemove.setOnClickListener(v -> fragment.removeLastOtherExpense());
        }
    }

    /**
     * Empty before and on callbacks, so each watcher in bindExpense only has to supply
     * afterTextChanged.
     */
    private abstract static class ExpenseWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int before) {
        }
    }
}
