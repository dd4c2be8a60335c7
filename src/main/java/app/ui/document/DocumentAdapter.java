/*
 * Shows a list of Item rows, each as a card whose text is the item's detail. Tapping a card packs
 * the item's entries, detail and total, plus the adapter's where value, into a Bundle and passes
 * it to the activity's openDocumentFragment. Each holder keeps its own binding, while the
 * adapter's public binding field is overwritten by every inflation. The list is held by reference,
 * so its current size is what getItemCount reports.
 */
package app.ui.document;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import app.binding.ItemDocumentBinding;
import app.model2.Item;
import app.util.AppUtils;

import java.util.ArrayList;

public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {

    private final ArrayList<Item> genericDocs;
    private final Context context;
    private final PDActivity pdActivity;
    private final String where;
    /**
     * Holds only the binding inflated most recently by onCreateViewHolder; it does not track any
     * particular row.
     */
    public ItemDocumentBinding binding;

    public DocumentAdapter(final Context context, final PDActivity pdActivity, final String where, final ArrayList<Item> genericDocArraylist) {
        this.context = context;
        this.pdActivity = pdActivity;
        this.where = where;
        this.genericDocs = genericDocArraylist;
    }

    @Override
    public void onBindViewHolder(final DocumentViewHolder holder, int position) {
        //Bind the data from the model class to the views
        final Item genericDoc = genericDocs.get(position);
        // Marks the holder as not recyclable, so RecyclerView will not hand this row's views to
        // another position and the click listener set in bind stays tied to one item.
        holder.setIsRecyclable(false);
        holder.bind(genericDoc, position);
    }

    @Override
    public DocumentViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //Create a view holder to represent a single item in this list
        final ItemDocumentBinding itemBinding = ItemDocumentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // The binding is stored on the adapter first and read back through getBinding, so the new
        // holder and the binding field refer to the same instance.
        setBinding(itemBinding);
        return new DocumentViewHolder(getBinding());
    }

    public void setBinding(final ItemDocumentBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getItemCount() {
        return genericDocs.size();
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {

        private final ItemDocumentBinding binding;

        public DocumentViewHolder(final ItemDocumentBinding itemDocumentBinding) {
            super(itemDocumentBinding.getRoot());
            this.binding = itemDocumentBinding;
        }

        public void bind(Item genDoc, int position) {
            // Bind data to UI components
            binding.documentText.setText(genDoc.getDetail());
            binding.cardView.setOnClickListener(v -> {
                // Handle item click event here
                AppUtils.Companion.logDebug("On Click " + genDoc.getEntries());
                final Bundle bundle = new Bundle();
                // Four keys are set: which and where as Serializable values, document_name as a
                // String equal to the text shown on the card, and download_file as the item's
                // total as an int.
                bundle.putSerializable("which", genDoc.getEntries());
                bundle.putSerializable("where", where);
                bundle.putString("document_name", genDoc.getDetail());
                bundle.putInt("download_file", genDoc.getTotal());
                pdActivity.openDocumentFragment(bundle);
            });

        }
    }

    public ItemDocumentBinding getBinding() {
        return binding;
    }
}
