/*
 * Shows one row per Dependent in the list it is given, and each row lets the user pick that
 * dependent's relationship from a spinner. The spinner's titles come from the relationship list
 * cached on LocationActivity, sorted by title on every bind, and the row's current relation is
 * preselected when it matches one of them. A SpinnerSelectionListener per row turns each spinner
 * pick into the name-field text and the dependent's stored relation. Rows carrying an error
 * message also show it under the field.
 */
package app.dependents;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FamilyDependentItemBinding;
import app.model.Record;
import app.model2.Dependent;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collections;

public final class DependentAdapter extends RecyclerView.Adapter<DependentAdapter.DependentViewHolder> {

    /**
     * Overwritten by every onCreateViewHolder, so it only refers to the most recently inflated
     * row; each holder keeps its own binding for its row.
     */
    public FamilyDependentItemBinding binding;
    private final PDActivity activity;
    private final ArrayList<Dependent> dependents;
    public DependentAdapter(PDActivity pdActivity, ArrayList<Dependent> dependentArraylist) {
        this.activity = pdActivity;
        this.dependents = dependentArraylist;
    }

    @Override
    public DependentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        FamilyDependentItemBinding familyDependentBinding = FamilyDependentItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setBinding(familyDependentBinding);
        return new DependentViewHolder(getBinding());
    }

    public final void setBinding(FamilyDependentItemBinding familyDependentBinding) {
        this.binding = familyDependentBinding;
    }

    @Override
    public int getItemCount() {
        return dependents.size();
    }

    public final FamilyDependentItemBinding getBinding() {
        return binding;
    }

    @Override
    public void onBindViewHolder(DependentViewHolder holder, int position) {
        Dependent dependent = dependents.get(position);
        // Marking the holder non-recyclable keeps it from being reused for another position, so
        // the spinner listener and selection set in bindDependent stay with this dependent.
        holder.setIsRecyclable(false);
        holder.bindDependent(dependent, position);
    }

    public final class DependentViewHolder extends RecyclerView.ViewHolder {
        private final FamilyDependentItemBinding binding;
        public DependentViewHolder(FamilyDependentItemBinding familyDependentBinding) {
            super(familyDependentBinding.getRoot());
            this.binding = familyDependentBinding;
        }

        public final FamilyDependentItemBinding getBinding() {
            return binding;
        }

        public final void bindDependent(Dependent dependent, int position) {

            AppUtils.helper.logDebug("Relation-ship master size : " + LocationActivity.Companion.getCache().getRelationshipMasters().size());
            // Shared with the selection listener, which stores the chosen record here
            final Ref.ObjectRef<Record> ref = new Ref.ObjectRef<>();

            // Sorts the shared cached list in place, by case-sensitive title order. The listener
            // looks records up in this same list by spinner position, so the spinner entries below
            // must be built from the sorted order.
            Collections.sort(LocationActivity.Companion.getCache().getRelationshipMasters(), (o1, o2) -> o1.getTitle().compareTo(o2.getTitle()));

            boolean hasRelation = false;
            ArrayList<String> list = new ArrayList<>();
            // Stays -1 when no title matches; if several titles match, the last one wins.
            int index = -1;
            for (int i = 0, len = LocationActivity.Companion.getCache().getRelationshipMasters().size(); i < len; i++) {
                AppUtils.helper.logDebug("Relationship master : " + LocationActivity.Companion.getCache().getRelationshipMasters().get(i).getTitle());
                list.add(LocationActivity.Companion.getCache().getRelationshipMasters().get(i).getTitle());
                // Case-insensitive, so a relation of "son" selects the entry titled "Son".
                if (StringsKt.equals(dependent.getRelation(),
                        LocationActivity.Companion.getCache().getRelationshipMasters().get(i).getTitle(), true)) {
                    index = i;
                }
                // The master's numeric id is turned into a string before comparing with the lead's
                // relationship id. Without a match, ref.element stays null until the listener
                // fills it.
                if (activity.getLead().getCustomerBasicInfo()
                        .getRelationshipId().equals("" + LocationActivity.Companion.getCache().getRelationshipMasters().get(i).getId())) {
                    ref.element = LocationActivity.Companion.getCache().getRelationshipMasters().get(i);
                }
            }

            AppUtils.helper.logDebug("Relation-ship master size : " + list);

            final ArrayAdapter dataAdapter = new ArrayAdapter(activity, R.layout.spinner_tv, list);
            binding.dependentSpinner.setAdapter(dataAdapter);

            // Tapping the name field opens the spinner's dropdown, so the field acts as the
            // visible face of the spinner.
            binding.edtDependentName.setOnClickListener(v -> {
                binding.dependentSpinner.performClick();
            });

            // The listener writes each selection, including the one set just below, into the name
            // field and back into the dependent's relation.
            binding.dependentSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(ref, this, dependent));

            // With no match the spinner keeps its default position.
            if (index != -1) {
                binding.dependentSpinner.setSelection(index);
            }

            // Despite its name, the flag is true when the dependent has a non-empty error message.
            // The error view is made visible here and is not hidden again in this method.
            hasRelation = dependent.getErrorMessage().length() > 0;
            if (hasRelation){
                binding.tvErrDependentName.setVisibility(View.VISIBLE);
                binding.tvErrDependentName.setText(dependent.getErrorMessage());
            }
        }
    }

}
