/*
 * Gives typed references to the five child views of the add-image dialog layout, so callers can
 * read and wire them without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or calls bind on a root that was already
 * inflated. bind resolves each child ID in a fixed order and throws on the first one absent, so
 * the private constructor is only reached with every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class AddImageDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextInputEditText etImageCount;

  @NonNull
  public final TextInputLayout tilImageCount;

  @NonNull
  public final MaterialTextView tvCancel;

  @NonNull
  public final MaterialTextView tvSubmit;

  private AddImageDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextInputEditText etImageCount,
      @NonNull TextInputLayout tilImageCount, @NonNull MaterialTextView tvCancel,
      @NonNull MaterialTextView tvSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.etImageCount = etImageCount;
    this.tilImageCount = tilImageCount;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it. Attachment is
    // always false here and is done by addView below, so attachToParent true with a null parent
    // fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_add_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddImageDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a lookup returns null and control breaks out of the
    // labeled block, id still names the view that was missing, so the first absent view in this
    // order is the one reported.
    int id;
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_image_count;
      TextInputEditText etImageCount = ViewBindings.findChildViewById(rootView, id);
      if (etImageCount == null) {
        break missingId;
      }

      id = R.id.til_image_count;
      TextInputLayout tilImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tilImageCount == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      MaterialTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      MaterialTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new AddImageDialogBinding((RelativeLayout) rootView, cardView, etImageCount,
          tilImageCount, tvCancel, tvSubmit);
    }
    // Reached only through a break. It turns the numeric ID into its resource name, so a missing
    // tv_submit is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
