/*
 * Binds a list of obligations to read-only RecyclerView rows. onCreateViewHolder inflates one
 * ObligationItemBinding per row with the activity as context, and onBindViewHolder copies each
 * element's two strings into the row's type and amount views. Rows set no listeners, so nothing is
 * written back to the list.
 */
package obligations;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;

import app.binding.ObligationItemBinding;
import app.model2.Login;

/**
 * Shows the FTR ("goftr") obligations of a person, read only: one row per obligation with its
 * type and amount (a Login: username = type description, token = amount).
 */
public final class FtrObligationAdapter extends RecyclerView.Adapter<FtrObligationAdapter.ViewHolder> {
    private final PDActivity pdActivity;
    /**
     * Kept as given, not copied; getItemCount reads its size on each call, so whoever changes it
     * must notify the adapter.
     */
    private final ArrayList<?> ftrObligations;

    public FtrObligationAdapter(PDActivity pdActivity, ArrayList<?> ftrObligations) {
        this.pdActivity = pdActivity;
        this.ftrObligations = ftrObligations;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ObligationItemBinding.inflate(LayoutInflater.from(pdActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is untyped, so every element must be a Login; any other type throws
        // ClassCastException when its row is bound, not when the adapter is built.
        Login obligation = (Login) ftrObligations.get(position);
        holder.binding.tvObligationType.setText(obligation.getUsername());
        holder.binding.tvObligationAmount.setText(obligation.getToken());
    }

    @Override
    public int getItemCount() {
        return ftrObligations.size();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        final ObligationItemBinding binding;

        ViewHolder(ObligationItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
