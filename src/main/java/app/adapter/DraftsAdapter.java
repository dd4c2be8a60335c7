/*
 * Shows a list of Report objects as RecyclerView rows, one DraftsLeadInfoBinding per row. The
 * constructor keeps the caller's list by reference and loads the branch options once from
 * AppPreferences. onCreateViewHolder inflates a row binding and wraps it in a DraftViewHolder.
 * onBindViewHolder hands the Report at that position to DraftViewHolder.bind, which fills the
 * row's texts and icon. The inner holder reads the outer adapter's branches and forceSync fields,
 * so it works only as a non-static inner class of this adapter.
 */
package app.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.DraftsLeadInfoBinding;
import model.Branch;
import app.model2.Report;
import app.prefs.AppPreferences;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.module.splash.view.ForceSync;

import java.text.DecimalFormat;
import java.util.ArrayList;

public final class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.DraftViewHolder> {
    /**
     * Overwritten by every onCreateViewHolder call, so it holds only the binding of the most
     * recently created row, not the binding for any particular position.
     */
    public DraftsLeadInfoBinding binding;
    private ForceSync forceSync;
    /**
     * Stored without copying and read by getItemCount, so a caller that changes this list must
     * notify the adapter before the rows reflect it.
     */
    private final ArrayList<Report> drafts;
    /**
     * Loaded once in the constructor and used by every bind call to turn a report's slot into a
     * branch name.
     */
    private ArrayList<Branch> branches;

    public DraftsAdapter(ForceSync forceSync, ArrayList<Report> draftsArrayList) {
        this.forceSync = forceSync;
        drafts = draftsArrayList;
        branches = AppPreferences.INSTANCE.getBranchOptions();
    }


    @Override
    public void onBindViewHolder(DraftViewHolder holder, int position) {
        Report leads = drafts.get(position);
        Report drafts = leads;
        // Marks the holder as not reusable, so RecyclerView creates new holders rather than
        // rebinding this one to other positions.
        holder.setIsRecyclable(false);
        holder.bind(drafts);
    }


    @Override
    public DraftViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DraftsLeadInfoBinding draftsBinding = DraftsLeadInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false
        );

        // Stores the new binding on the adapter before the holder is built from getBinding, so the
        // holder and the field share the same binding at that moment.
        setBinding(draftsBinding);
        DraftViewHolder draftViewHolder = new DraftViewHolder(getBinding());
        return draftViewHolder;
    }

    public final void setBinding(DraftsLeadInfoBinding draftsLeadinfoBinding) {
        binding = draftsLeadinfoBinding;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    public final class DraftViewHolder extends RecyclerView.ViewHolder {
        private final DraftsLeadInfoBinding binding;
        
        public DraftViewHolder(DraftsLeadInfoBinding draftsLeadinfoBinding) {
            super(draftsLeadinfoBinding.getRoot());
            binding = draftsLeadinfoBinding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(Report leads) {
            binding.leadName.setText(leads.getCustomerBasicInfo().getFirstName() + " "
                    + leads.getCustomerBasicInfo().getLastName());
            // Linear search for the first branch whose id matches the report's slot; when none
            // matches, leadBranch keeps whatever text it already had.
            for (int i = 0; i < branches.size(); i++) {
                if (branches.get(i).getId() == leads.getSlot()) {
                    binding.leadBranch.setText("Branch : " + branches.get(i).getName());
                    break;
                }
            }
            binding.leadAddress.setText(leads.getSortKey());
            // A weight of exactly 0.0 shows "-"; otherwise the rs string resource is used as a
            // prefix, e.g. 25000.0 shows that prefix followed by 25000.0.
            boolean isLoanAmount = leads.getWeight() == 0.0;
            if (isLoanAmount)
                binding.loanAmount.setText("-");
            else
                binding.loanAmount.setText((forceSync.getResources().getString(R.string.rs) + leads.getWeight()));
            // A count of zero shows "-"; otherwise it is divided by 12 and formatted to two
            // decimals, e.g. 18 gives "1.50 yrs" and 6 gives "0.50 yrs".
            boolean isTenure = leads.getCount() == 0;
            if (isTenure)
                binding.loanTenure.setText( "-");
            else {
                // tenure is kept in months
                double years = (double) leads.getCount() / 12;
                binding.loanTenure.setText(new DecimalFormat("#0.00").format(years) + " yrs");
            }
            // Zero interest shows "-"; otherwise the raw double is printed, e.g. 8.5 gives "8.5
            // %".
            boolean isRoi = leads.getInterest() == 0.0;
            if (isRoi)
                binding.loanRoi.setText("-");
            else
                binding.loanRoi.setText(leads.getInterest() + " %");
            binding.leadEmpdetails.setText(leads.getTitle());
            // Size 0 shows the draft icon with accent-coloured text; any other size shows the
            // ready-to-sync icon with green text, and both cases show the status as the lead id.
            if (leads.getSize() == 0) {
                binding.leadId.setText(leads.getStatus() + "");
                binding.leadCompleted.setImageResource(R.drawable.draft_icon);
                binding.leadCompletedTxt.setText("Drafts");
                binding.leadCompletedTxt.setTextColor(forceSync.getResources().getColor(R.color.colorAccent));
            } else {
                binding.leadId.setText(leads.getStatus() + "");
                binding.leadCompleted.setImageResource(R.drawable.ready_to_sync_icon);
                binding.leadCompletedTxt.setText("Ready to\nSync");
                binding.leadCompletedTxt.setTextColor(forceSync.getResources().getColor(R.color.green));
            }
        }
    }

    public final ArrayList<Branch> getBranches() {
        return branches;
    }

    /**
     * Returns the binding from the last onCreateViewHolder call, or null if no row has been
     * created yet.
     */
    public final DraftsLeadInfoBinding getBinding() {
        DraftsLeadInfoBinding draftsLeadinfoBinding = binding;
        return draftsLeadinfoBinding;
    }

    public final ForceSync getForceSync() {
        return forceSync;
    }

}
