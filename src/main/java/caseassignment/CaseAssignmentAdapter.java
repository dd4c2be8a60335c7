/*
 * Binds each VelvaVanData row to a case-assignment card: a category badge, name, branch, amount,
 * loan fields, an unassigned-since value, a priority badge and a selection checkbox. The checkbox
 * writes straight into the row's verified flag and then calls the view model, onCheckChanged on
 * uncheck and updateSelectAll on check, so selection state lives in the data objects rather than
 * in the views. Tapping the map area passes coordinates and customer name to the hosting
 * CaseAssignmentActivity, which must be the adapter's context.
 */
package caseassignment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.module.pdcaseassignment.view.CaseAssignmentActivity;

import app.binding.ItemCaseAssignmentBinding;
import velvavan.VelvaVanData;
import app.caseassignment.CaseAssignmentViewModel;

import java.util.ArrayList;

/**
 * Lists VelvaVanData rows for case assignment. The caller's list is stored by reference, not
 * copied, so any change to it must be followed by a notify call on this adapter.
 */
public final class CaseAssignmentAdapter extends RecyclerView.Adapter<CaseAssignmentAdapter.CaseAssignmentViewHolder> {

    /**
     * Not kept by the holder; rows reach it through the enclosing adapter's getViewModel.
     */
    private final CaseAssignmentViewModel viewModel;
    private final ArrayList<VelvaVanData> caseAssignments;
    private final Context context;
    /**
     * Holds only the most recently inflated row's binding; each holder keeps its own.
     */
    public ItemCaseAssignmentBinding binding;
    public CaseAssignmentAdapter(final Context context, final ArrayList<VelvaVanData> caseAssignmentArraylist,  final CaseAssignmentViewModel viewModel) {
        this.context = context;
        this.caseAssignments = caseAssignmentArraylist;
   this.viewModel = viewModel;

    }
    @Override
    public void onBindViewHolder(final CaseAssignmentViewHolder holder, int position) {
        //Bind the data from the model class to the views
        final VelvaVanData caseAssignment = caseAssignments.get(position);
        // With recycling off, a row's views are not reused for another position, so the fields
        // that bind sets only conditionally do not carry over from one row to the next.
        holder.setIsRecyclable(false);
        holder.bind(caseAssignment, position);
    }
    @Override
    public CaseAssignmentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //Create a view holder to represent a single item in this list
        final ItemCaseAssignmentBinding itemBinding = ItemCaseAssignmentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setBinding(itemBinding);
        return new CaseAssignmentViewHolder(getBinding(), viewModel);
    }
    public void setBinding(final ItemCaseAssignmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getItemCount() {
        return caseAssignments.size();
    }
    public final class CaseAssignmentViewHolder extends RecyclerView.ViewHolder  {
        private final ItemCaseAssignmentBinding binding;

        public CaseAssignmentViewHolder(final ItemCaseAssignmentBinding caseassignmentItemBinding, final CaseAssignmentViewModel caseAssignmentViewModel) {
            super(caseassignmentItemBinding.getRoot());
            this.binding = caseassignmentItemBinding;

        }

        public void bind(final VelvaVanData caseAssignmentDataclass, int position) {


            // A bank name of exactly "1" gives the INDIVIDUAL badge; any other value, including an
            // empty one, gives ORGANIZATION.
            if (caseAssignmentDataclass.getBankName().equals("1")){
                binding.categoryText.setText("INDIVIDUAL");
                binding.categoryText.setBackgroundResource(R.drawable.ind_background);
            }
            else{
                binding.categoryText.setText("ORGANIZATION");
                binding.categoryText.setBackgroundResource(R.drawable.org_background);
            }
            // Name, city, loan number and tenure are written only when non-empty; otherwise the
            // view keeps the text it already has, unlike scheme and region, which fall back to
            // "-".
            if(caseAssignmentDataclass.getCustomerName().length() > 0) {
                binding.pdNameText.setText(caseAssignmentDataclass.getCustomerName());
            }
            if(caseAssignmentDataclass.getCity().length() > 0) {
                binding.branchText.setText(caseAssignmentDataclass.getCity());
            }
            // Scheme fills the loan amount view. Empty, or the text null in any case, shows "-";
            // anything else gets the rupee sign prefixed, so "50000" shows as ₹50000.
            if(caseAssignmentDataclass.getScheme().length() == 0 || "null".equalsIgnoreCase(caseAssignmentDataclass.getScheme())) {
                binding.loanAmountText.setText("-");
            }
            else {
                binding.loanAmountText.setText("\u20b9"+caseAssignmentDataclass.getScheme());
            }
            if(caseAssignmentDataclass.getLoanNo().length() > 0) {
                binding.loanNumberText.setText(caseAssignmentDataclass.getLoanNo());
            }
            if(caseAssignmentDataclass.getTenure().length() > 0) {
                binding.loanIdText.setText(caseAssignmentDataclass.getTenure());
            }
            if(caseAssignmentDataclass.getRegion().length() > 0) {
                binding.unassignSinceText.setText(caseAssignmentDataclass.getRegion());
            }
            else {
                binding.unassignSinceText.setText("-");
            }

            // The old listener is removed before setChecked; otherwise restoring the saved state
            // would fire it and call the view model as if the user had toggled the box.
            binding.selectCheckBox.setOnCheckedChangeListener(null);
            binding.selectCheckBox.setChecked(caseAssignmentDataclass.isVerified());

            // Branch selects the priority badge case-insensitively: x hides it, p1 to p3 set the
            // label and background, and any other value leaves the badge as it was.
            if("x".equalsIgnoreCase(caseAssignmentDataclass.getBranch()))
            {
                binding.priorityText.setVisibility(View.INVISIBLE);
            }
            else if("p1".equalsIgnoreCase(caseAssignmentDataclass.getBranch()))
            {
                binding.priorityText.setText("P1");
                binding.priorityText.setBackgroundResource(R.drawable.priority_background);
            }
            else if("p2".equalsIgnoreCase(caseAssignmentDataclass.getBranch()))
            {
                binding.priorityText.setText("P2");
                binding.priorityText.setBackgroundResource(R.drawable.prioritytwo_background);
            }
            else if("p3".equalsIgnoreCase(caseAssignmentDataclass.getBranch()))
            {
                binding.priorityText.setText("P3");
                binding.priorityText.setBackgroundResource(R.drawable.prioritythree_background);
            }
            binding.mapLayout.setOnClickListener(new View.OnClickListener() {
                  @Override
                  public void onClick(View v) {
                      Bundle args = new Bundle();
                      // Latitude is taken from occupation and longitude from product, under the
                      // keys lat and longt.
                      args.putString("lat", caseAssignmentDataclass.getOccupation());
                      args.putString("longt", caseAssignmentDataclass.getProduct());
                      args.putString("cust_name", caseAssignmentDataclass.getCustomerName());

                      // The cast needs the adapter's context to be a CaseAssignmentActivity; any
                      // other context throws ClassCastException on tap.
                      CaseAssignmentActivity productList = (CaseAssignmentActivity) getContext();
                      productList.replaceFragment("MapviewFragment", "Add", true, args);
                  }
              });

            binding.selectCheckBox.setOnCheckedChangeListener((compoundButton, checked) -> {
                // The flag is updated before the view model is called, so onCheckChanged and
                // updateSelectAll see the new value if they read the list.
                caseAssignmentDataclass.setVerified(checked);
                if (!checked)
                    getViewModel().onCheckChanged();
                else
                    getViewModel().updateSelectAll();
            });
        }
    }
    public CaseAssignmentViewModel getViewModel() {
        return viewModel;
    }
    public ItemCaseAssignmentBinding getBinding() {
            return binding;
        }
    public Context getContext() {
        return context;
    }
}
