/*
 * Shows Anchor attachments as rows. Paths ending in .jpeg, .jpg or .png are drawn as the image
 * itself, and anything else gets a PDF-style tile with the document name on a red background.
 * Tapping a row picks a viewer from the same paths: a PDF preview dialog, an image preview dialog
 * built from a loaded bitmap, or, when neither matches, a download or a web view depending on the
 * position value given to the constructor. Context, activity and document name are fixed per
 * adapter and shared by all rows.
 */
package app.ui.document;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;

import app.binding.GenImageItemBinding;
import app.dialog.ImagePreviewDialog;
import app.dialog.PdfPreviewDialog;
import app.dialog.WebViewDialog;
import app.model2.Anchor;
import app.util.AppUtils;

import java.io.File;
import java.util.ArrayList;

public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {

    private final ArrayList<Anchor> genImages;
    private final Context context;
    private final PDActivity pdActivity;
    private final String documentName;
    /**
     * Fixed at construction and separate from the bind position; only the click fallback compares
     * it, where a value of 1 chooses a download instead of a web view.
     */
    private final int position;
    public GenImageItemBinding binding;

    public ImageAdapter(final Context context, final PDActivity pdActivity, final ArrayList<Anchor> genImageArraylist, final String documentName, int position) {
        this.context = context;
        this.pdActivity = pdActivity;
        this.genImages = genImageArraylist;
        this.documentName = documentName;
        this.position = position;
    }

    public GenImageItemBinding getBinding() {
        return binding;
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        //Bind the data from the model class to the views
        final Anchor genImage = genImages.get(position);
        // Disables recycling for this holder, so visibility and colour changes made for a PDF tile
        // are not carried over to an image row.
        holder.setIsRecyclable(false);
        holder.bind(genImage, position);
    }

    @Override
    public ImageViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        //Create a view holder to represent a single item in this list
        final GenImageItemBinding itemBinding = GenImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setBinding(itemBinding);
        return new ImageViewHolder(getBinding());
    }

    public void setBinding(final GenImageItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getItemCount() {
        return genImages.size();
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        private final GenImageItemBinding binding;

        public ImageViewHolder(final GenImageItemBinding itemImageBinding) {
            super(itemImageBinding.getRoot());
            this.binding = itemImageBinding;
        }

        public void bind(Anchor genImage, int position) {
            // Bind data to UI components
            String path = genImage.getImagePath();
            if (path.endsWith(".jpeg") ||
                    path.endsWith(".jpg") ||
                    path.endsWith(".png")) {
                binding.ivImage.setImageURI(Uri.parse(genImage.getImagePath()));
            } else {
                // result unused; every non-image item is shown as a PDF
                path.endsWith(".pdf");
                binding.ivPdfIcon.setVisibility(View.VISIBLE);
                binding.layoutPdf.setVisibility(View.VISIBLE);
                binding.tvDocumentName.setText(documentName);
                // tvImageView becomes INVISIBLE rather than GONE, so it still takes up its space
                // in the layout.
                binding.tvImageView.setVisibility(View.INVISIBLE);
                binding.layoutImage.setBackgroundColor(ContextCompat.getColor(context, R.color.red_FF5555));
            }

            binding.layoutImage.setOnClickListener(v -> {
                // A PDF is opened if any of the three paths ends in .pdf, and this is checked
                // before the image branch. Example: path "" and file path "doc.pdf" fail the first
                // test and match the second, and because the path has length 0 the dialog gets new
                // File("doc.pdf").
                if (path.endsWith(".pdf") ||
                        genImage.getFilePath().endsWith(".pdf") ||
                        genImage.getPdfPath().endsWith(".pdf")) {
                    File pdfFile = (path.length() > 0) ? new File(path) : new File(genImage.getFilePath());
                    new PdfPreviewDialog(context, pdfFile).show();
                } else if (path.endsWith(".jpeg") ||
                        path.endsWith(".jpg") ||
                        path.endsWith(".png")) {
                    // loadBitmap may return null; in that case the tap does nothing.
                    Bitmap bitmap = AppUtils.Companion.loadBitmap(context, path);
                    if (bitmap != null) new ImagePreviewDialog(context, bitmap).show();
                } else {
                    // With position 1 a non-empty PDF path is downloaded under the document name
                    // and an empty one only shows a toast; any other position opens the PDF path
                    // in a WebViewDialog, even when it is empty.
                    if (ImageAdapter.this.position == 1) {
                        if (genImage.getPdfPath().length() > 0)
                            AppUtils.Companion.downloadFile(genImage.getPdfPath(), documentName, context);
                        else AppUtils.Companion.showToast(context, "PDF path not available", Toast.LENGTH_SHORT);
                    } else new WebViewDialog(context, genImage.getPdfPath()).show();
                }
            });
        }
    }
}
