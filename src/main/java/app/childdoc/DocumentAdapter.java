/*
 * Binds each KycDocument in a caller-owned list to a card and sends clicks on that card to the
 * hosting PDActivity. bind picks the title from the trimmed display value, an optional red
 * asterisk and an uploaded item's summary. It shows a tick image and green text once
 * PDActivity.getDocuments() holds an item whose rank equals the child's id. The holder reads the
 * lead's occupation and the document list from PDActivity at bind time, so both must be set before
 * rows bind. A click builds a Bundle from the row's title and ids and passes it to
 * PDActivity.openDocument.
 */
package app.childdoc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemDocumentBinding;
import app.model.KycDocument;
import app.model.KycDocumentChild;
import app.model2.Item;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;

public final class DocumentAdapter extends RecyclerView.Adapter<DocumentAdapter.DocumentViewHolder> {
    private final Context context;
    /**
     * Held by reference, not copied; getItemCount and the positions handed to bind come straight
     * from this list.
     */
    private final ArrayList<KycDocument> childDocs;
    private final PDActivity pdActivity;
    /**
     * Set to the most recently inflated row by onCreateViewHolder; each holder writes only to its
     * own binding field, which shadows this one.
     */
    public ItemDocumentBinding binding;

    public DocumentAdapter(Context context, PDActivity pdActivity, ArrayList<KycDocument> arrayList) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pdActivity, "pdActivity");
        Intrinsics.checkNotNullParameter(arrayList, "childDocArray");
        this.context = context;
        this.pdActivity = pdActivity;
        this.childDocs = arrayList;
    }

    public final class DocumentViewHolder extends RecyclerView.ViewHolder {

        private final ItemDocumentBinding binding;

        public DocumentViewHolder(ItemDocumentBinding itemDocumentBinding) {
            super(itemDocumentBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemDocumentBinding, "itemDocumentBinding");
            this.binding = itemDocumentBinding;
        }

        /**
         * The title is set first, then the uploaded state, then the click listener, which reads
         * the final title text back from the view.
         */
        public final void bind(final KycDocument childDoc, final int position) {

            Intrinsics.checkNotNullParameter(childDoc, "childDoc");

            // A non-blank display value takes the occupation rule below; a blank one falls to the
            // mandatory flag in the else branch.
            String strTotal1 =StringsKt.trim(childDoc.getInfo().getDisplayValue()).toString();
            if (strTotal1.length() > 0) {
                AppUtils.helper.logDebug("size of occupation array..."+childDoc.getInfo().getOccupationIds().size());
                // Mark the title with a red asterisk when the document is mandatory for the lead's occupation.
                if(childDoc.getInfo().getOccupationIds().size()>0){
                    // On an entry matching the lead's occupation, the loop sets the plain or
                    // starred title and stops; each non-matching entry rewrites the plain title
                    // and goes on. For ids [3,5] with occupation 5 and code 1, pass one sets the
                    // plain title and pass two sets the starred title and breaks.
                    for(int k=0;k<childDoc.getInfo().getOccupationIds().size();k++){
                        if(childDoc.getInfo().getOccupationIds().get(k).getId()==pdActivity.getLead().getCustomerBasicInfo().getOccupation()) {
                            if (childDoc.getInfo().getOccupationIds().get(k).getOccupationCode() == 1) {
                                String mandatoryTitle = strTotal1 + "<font color=#FF0000> *</font>";
                                binding.documentText.setText(HtmlCompat.fromHtml(mandatoryTitle, 0));
                                break;
                            } else {
                                binding.documentText.setText(strTotal1);
                                break;
                            }
                        }else {
                            binding.documentText.setText(strTotal1);
                        }

                    }
                }else {
                    binding.documentText.setText(strTotal1);
                }

                 // Finds the first uploaded item whose rank equals this child's id; if none
                 // matches, the empty Item made here stays and its summary is tested below.
                 Item item = new Item();
                int count = pdActivity.getDocuments().size();
                for (int i = 0; i < count; i++) {
                    if (pdActivity.getDocuments().get(i).getRank() == childDoc.getInfo().getId()) {
                        item = pdActivity.getDocuments().get(i);
                        break;
                    }
                }

                AppUtils.helper.logDebug("My Data :- "+item.getSummary()+" "+item.getDetail());

                // A summary that is non-null and not equal to "" (ignoring case) replaces the
                // title.
                if (item.getSummary() != null && !StringsKt.equals(item.getSummary(), "", true)) {
                    binding.documentText.setText(item.getSummary());
                }
                // This second pass runs after the summary step, so a matching occupation entry
                // overwrites any summary with the plain or starred title; the summary shows only
                // when no entry matches.
                for(int k=0;k<childDoc.getInfo().getOccupationIds().size();k++){
                    if(childDoc.getInfo().getOccupationIds().get(k).getId()==pdActivity.getLead().getCustomerBasicInfo().getOccupation()){
                        if(childDoc.getInfo().getOccupationIds().get(k).getOccupationCode()==1){
                            binding.documentText.setText(HtmlCompat.fromHtml(strTotal1 + "<font color=#FF0000> *</font>", 0));
                            break;
                        }else {
                            binding.documentText.setText(strTotal1);

                            break;
                        }
                    }
                }



            } else {

                // The occupation list is not consulted here; only a mandatory flag of exactly 1
                // adds the red asterisk.
                if (childDoc.getInfo().getMandatory() == 1) {
                    strTotal1 = StringsKt.trim(childDoc.getInfo().getDisplayValue()).toString();
                    strTotal1 = strTotal1 + "<font color=#FF0000> *</font>";
                    binding.documentText.setText(HtmlCompat.fromHtml(strTotal1, 0));
                } else {
                    binding.documentText.setText(StringsKt.trim(childDoc.getInfo().getDisplayValue()).toString());

                }
            }

            // Any exception from the lookup is printed and swallowed, leaving the default image
            // and text color.
            try {
                if (hasDocument(childDoc.getInfo())) {
                    binding.documentImage.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.square_background_tick));
                    binding.documentText.setTextColor(ContextCompat.getColor(context, R.color.green));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            binding.cardView.setOnClickListener(v -> {
                AppUtils.helper.logDebug("On Click "+childDoc.getInfo().getFeeFlag());

                Bundle bundle = new Bundle();
                // The rendered asterisk reads back as plain text, so only the last character is
                // cut off: "Address *" becomes "Address ", keeping the space.
                String title=binding.documentText.getText().toString();
                if (StringsKt.endsWith(title, "*", false)) {
                    title = title.substring(0, title.length() - 1);
                }else{
                    AppUtils.helper.logDebug("else..");
                }
                bundle.putString("document_title", title);
                bundle.putInt("id", childDoc.getInfo().getId());
                bundle.putInt("parent_id", childDoc.getInfo().getParentId());
                bundle.putInt("pos", position);

                // The key is left out when the old id is 0, so the receiver finds it absent rather
                // than zero.
                if (childDoc.getInfo().getOldDocId()!=0) {
                    bundle.putInt("old_doc_id", childDoc.getInfo().getOldDocId());
                }else {
                    AppUtils.helper.logDebug("else..");
                }
                bundle.putInt("photo_count", childDoc.getInfo().getPhotoCount());
                // The fee flag is what travels under the min_count key.
                bundle.putInt("min_count", childDoc.getInfo().getFeeFlag());
                // The current generated lead is cleared before the document screen is opened.
                pdActivity.setCurrentGenLead(null);
                pdActivity.openDocument(bundle);
            });
        }
    }

    /**
     * Linear scan that returns true on the first item whose rank equals the child's id; an empty
     * document list gives false.
     */
    public final boolean hasDocument(KycDocumentChild kycDocumentChild) {
        Intrinsics.checkNotNullParameter(kycDocumentChild, "kycDocument_child");
        boolean z=false;

        int count = pdActivity.getDocuments().size();
        for (int i = 0; i < count; i++) {
            AppUtils.helper.logDebug("Test    "+pdActivity.getDocuments().get(i).getRank()+ "  main "+kycDocumentChild.getId());
            if (pdActivity.getDocuments().get(i).getRank() == kycDocumentChild.getId()) {
                z = true;
                break;
            }
        }
        return z;
    }

    @Override
    public void onBindViewHolder(DocumentViewHolder documentViewHolder, int i) {
        Intrinsics.checkNotNullParameter(documentViewHolder, "holder");
        KycDocument kycDocument = this.childDocs.get(i);
        Intrinsics.checkNotNullExpressionValue(kycDocument, "childDocArray[position]");
        KycDocument childDoc = kycDocument;
        // bind sets the tick image and green color but never resets them, so a recycled holder
        // reused for another position could keep them; marking it not recyclable keeps that from
        // happening.
        documentViewHolder.setIsRecyclable(false);
        AppUtils.helper.logDebug(Intrinsics.stringPlus("Child Is: ", childDoc.getInfo()));
        documentViewHolder.bind(childDoc, i);
    }

    @Override
    public DocumentAdapter.DocumentViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToParent is false because RecyclerView attaches the row view itself.
        ItemDocumentBinding inflate = ItemDocumentBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        // The new binding is stored on the adapter first and then read back through getBinding to
        // build the holder.
        setBinding(inflate);
        return new DocumentViewHolder(getBinding());
    }

    public void setBinding(ItemDocumentBinding itemDocumentBinding) {
        Intrinsics.checkNotNullParameter(itemDocumentBinding, "<set-?>");
        this.binding = itemDocumentBinding;
    }

    @Override
    public int getItemCount() {
        return this.childDocs.size();
    }

    /**
     * Throws Kotlin's uninitialized-property exception if no row has been inflated yet; the
     * trailing return is never reached.
     */
    public final ItemDocumentBinding getBinding() {
        ItemDocumentBinding itemDocumentBinding = this.binding;
        if (itemDocumentBinding != null) {
            return itemDocumentBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("itemDocumentBinding");
        return null;
    }

}
