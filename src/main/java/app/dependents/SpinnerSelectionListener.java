/*
 * Reacts to a relationship chosen in one dependent row's spinner. It looks up the record at the
 * chosen position in the shared cached list, shows its title in that row's name field, and stores
 * the title as the dependent's relation.
 */
package app.dependents;

import android.view.View;
import android.widget.AdapterView;

import app.model.Record;
import app.model2.Dependent;

import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;

import kotlin.jvm.internal.Ref;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Shared with bindDependent, which may already hold a record matched by id; each selection
     * replaces it.
     */
    final Ref.ObjectRef<Record> ref;

    final DependentAdapter.DependentViewHolder holder;

    final Dependent dependent;

    SpinnerSelectionListener(Ref.ObjectRef<Record> ref, DependentAdapter.DependentViewHolder holder, Dependent dependent) {
        this.ref = ref;
        this.holder = holder;
        this.dependent = dependent;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position indexes the cached list directly. This is correct only while that
        // list is in the same sorted order used to build the spinner entries.
        ref.element = LocationActivity.Companion.getCache().getRelationshipMasters().get(position);
        holder.getBinding().edtDependentName.setText(ref.element.getTitle());
        dependent.setRelation(ref.element.getTitle());
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
