/*
 * RecyclerView adapter that shows KycDocument items as cards, each with an image and text. When a
 * card is tapped, it passes that document to the activity in a Bundle under kyc_document.
 * onCreateViewHolder inflates an item binding, stores it in the public binding field and wraps it
 * in a holder, and onBindViewHolder fills the holder for the item at its position.
 */
package app.pellarix;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDocumentBinding;
import app.model.KycDocument;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import java.util.ArrayList;
import java.util.Objects;

public final class KycDocAdapter  extends RecyclerView.Adapter<KycDocAdapter.KycDocViewHolder>  {

    private final  Context context;
    private final PDActivity activity;
    private final ArrayList<KycDocument> pellaRix;
    /**
     * Holds only the most recently inflated item binding; each holder keeps its own reference, so
     * this field does not track any particular row.
     */
    public ItemDocumentBinding binding;

    public final class KycDocViewHolder extends RecyclerView.ViewHolder {

        private final ItemDocumentBinding binding;

        public KycDocViewHolder(ItemDocumentBinding itemDocumentBinding) {
            super(itemDocumentBinding.getRoot());
            this.binding = itemDocumentBinding;
        }

        public void bind(final KycDocument kycDoc, final int position) {

            binding.documentText.setText(kycDoc.getDisplayValue());
            binding.documentImage.setImageResource(kycDoc.getImageId());

            binding.cardView.setOnClickListener(v -> {

                // requireNonNull throws NullPointerException when getInvisibleChildren returns
                // null, before the bundle is built or the activity is called.
                AppUtils.Companion.logDebug("On Click "+ Objects.requireNonNull(kycDoc.getInvisibleChildren()));

                Bundle bundle = new Bundle();
                // putSerializable stores the document object itself, which requires KycDocument to
                // be Serializable.
                bundle.putSerializable("kyc_document",kycDoc);
                activity.openKycDocument(bundle);

            });
        }
    }

    public KycDocAdapter(final Context context, final PDActivity pdActivity,
                           final ArrayList<KycDocument> kycDocArray) {
        this.context = context;
        this.activity = pdActivity;
        this.pellaRix = kycDocArray;
    }


    @NonNull
    @Override
    public KycDocAdapter.KycDocViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                             int viewType) {

        setBinding(ItemDocumentBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false));
        return new KycDocAdapter.KycDocViewHolder(getBinding());
    }

    public final void setBinding(final ItemDocumentBinding itemDocumentBinding) {
        this.binding = itemDocumentBinding;
    }

    public final ItemDocumentBinding getBinding(){
        return this.binding;
    }


    @Override
    public int getItemCount() {
        return pellaRix.size();
    }


    @Override
    public void onBindViewHolder(@NonNull KycDocAdapter.KycDocViewHolder holder, int position) {
        final Object item = pellaRix.get(position);
        KycDocument kycDoc = (KycDocument) item;
        // A non-recyclable holder is dropped rather than reused once it scrolls off, so each bind
        // starts from a freshly inflated view.
        holder.setIsRecyclable(false);
        holder.bind(kycDoc, position);
    }
}
