/*
 * Provides typed access to the item_document_photo layout. inflate builds the card from the
 * resource, and bind walks the required ids in a fixed order, handing the found views to the
 * private constructor. Because every route to an instance passes through bind, no field is null
 * once a binding exists.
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
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for item_document_photo, with nine required children under a MaterialCardView root.
 * Unlike item_document, the card is exposed only through getRoot.
 */
public final class ItemDocumentPhotoBinding {
  /**
   * Set only through bind's cast of the inflated root, so it is the same view the caller adds to a
   * parent.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView containerImage;

  @NonNull
  public final ImageView deleteImage;

  @NonNull
  public final ImageView pdfIconImage;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final LinearLayout pdfLayout;

  @NonNull
  public final LinearLayout pdfIconLayout;

  @NonNull
  public final MaterialTextView addImageText;

  @NonNull
  public final MaterialTextView documentNameText;

  @NonNull
  public final MaterialTextView imageViewText;

  private ItemDocumentPhotoBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView containerImage, @NonNull ImageView deleteImage,
      @NonNull ImageView pdfIconImage, @NonNull RelativeLayout imageLayout,
      @NonNull LinearLayout pdfLayout, @NonNull LinearLayout pdfIconLayout,
      @NonNull MaterialTextView addImageText, @NonNull MaterialTextView documentNameText,
      @NonNull MaterialTextView imageViewText) {
    this.rootView = rootView;
    this.containerImage = containerImage;
    this.deleteImage = deleteImage;
    this.pdfIconImage = pdfIconImage;
    this.imageLayout = imageLayout;
    this.pdfLayout = pdfLayout;
    this.pdfIconLayout = pdfIconLayout;
    this.addImageText = addImageText;
    this.documentNameText = documentNameText;
    this.imageViewText = imageViewText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the explicit addView attaches the card and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_document_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Any null lookup breaks to the code after this block with id still set to that lookup, so the
    // error names the exact view that is absent.
    missingId: {
      // The three ImageView lookups come first, so a layout missing both iv_delete and
      // tv_add_image reports iv_delete.
      id = R.id.iv_container;
      ImageView containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView deleteImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.iv_pdf_icon;
      ImageView pdfIconImage = ViewBindings.findChildViewById(rootView, id);
      if (pdfIconImage == null) {
        break missingId;
      }

      // layout_image must be a RelativeLayout and layout_pdf a LinearLayout; because
      // findChildViewById is generic, a different view class under either id throws
      // ClassCastException at the assignment instead of the missing-view error.
      id = R.id.layout_image;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.layout_pdf;
      LinearLayout pdfLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfLayout == null) {
        break missingId;
      }

      id = R.id.lly_pdf_icon;
      LinearLayout pdfIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfIconLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_image;
      MaterialTextView addImageText = ViewBindings.findChildViewById(rootView, id);
      if (addImageText == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      MaterialTextView documentNameText = ViewBindings.findChildViewById(rootView, id);
      if (documentNameText == null) {
        break missingId;
      }

      id = R.id.tv_image_view;
      MaterialTextView imageViewText = ViewBindings.findChildViewById(rootView, id);
      if (imageViewText == null) {
        break missingId;
      }

      // All nine children were found; the root cast still throws ClassCastException if the
      // layout's top element is not a MaterialCardView.
      return new ItemDocumentPhotoBinding((MaterialCardView) rootView, containerImage, deleteImage,
          pdfIconImage, imageLayout, pdfLayout, pdfIconLayout, addImageText, documentNameText,
          imageViewText);
    }
    // getResourceName yields the full package:type/entry name, which is appended to the fixed
    // message so the failure identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
