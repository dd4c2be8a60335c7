/*
 * Wraps the item_gen_image layout, a card holding two image views, an image container, a PDF
 * container and two text views. inflate builds the card and passes it to bind, which resolves the
 * six children in order and returns an instance with fixed fields; nothing here sets which
 * container is visible.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class GenImageItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivPdfIcon;

  /**
   * The two containers have different types, RelativeLayout for layout_image and LinearLayout for
   * layout_pdf, and bind casts to exactly these types.
   */
  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final LinearLayout layoutPdf;

  @NonNull
  public final MaterialTextView tvDocumentName;

  @NonNull
  public final MaterialTextView tvImageView;

  private GenImageItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivImage,
      @NonNull ImageView ivPdfIcon, @NonNull RelativeLayout layoutImage,
      @NonNull LinearLayout layoutPdf, @NonNull MaterialTextView tvDocumentName,
      @NonNull MaterialTextView tvImageView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivPdfIcon = ivPdfIcon;
    this.layoutImage = layoutImage;
    this.layoutPdf = layoutPdf;
    this.tvDocumentName = tvDocumentName;
    this.tvImageView = tvImageView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned, with parent only informing its
    // layout parameters; attachToParent true with a null parent throws NullPointerException below.
    View root = inflater.inflate(R.layout.item_gen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenImageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup writes id first, so breaking out leaves id on the first missing child in the
    // order written.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_pdf_icon;
      ImageView ivPdfIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPdfIcon == null) {
        break missingId;
      }

      id = R.id.layout_image;
      // A layout_image view that is not a RelativeLayout fails this cast rather than the null
      // check.
      RelativeLayout layoutImage = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_pdf;
      LinearLayout layoutPdf = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPdf == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      MaterialTextView tvDocumentName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentName == null) {
        break missingId;
      }

      id = R.id.tv_image_view;
      MaterialTextView tvImageView = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImageView == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast; it is stored as rootView and returned
      // by getRoot.
      return new GenImageItemBinding((MaterialCardView) rootView, ivImage, ivPdfIcon, layoutImage,
          layoutPdf, tvDocumentName, tvImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
