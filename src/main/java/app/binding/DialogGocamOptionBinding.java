/*
 * Holds typed references to four MaterialTextView views in the dialog_gocam_option layout, whose
 * root is a LinearLayout. The inflate overloads build the layout and pass its root to bind. bind
 * looks up each text view by ID in order and returns a binding only when all four exist. Otherwise
 * the first absent ID is named in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogGocamOptionBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView fromCamOption;

  @NonNull
  public final MaterialTextView fromGallaryOption;

  @NonNull
  public final MaterialTextView fromGallaryPdfOption;

  @NonNull
  public final MaterialTextView tvClose;

  private DialogGocamOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView fromCamOption, @NonNull MaterialTextView fromGallaryOption,
      @NonNull MaterialTextView fromGallaryPdfOption, @NonNull MaterialTextView tvClose) {
    this.rootView = rootView;
    this.fromCamOption = fromCamOption;
    this.fromGallaryOption = fromGallaryOption;
    this.fromGallaryPdfOption = fromGallaryPdfOption;
    this.tvClose = tvClose;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGocamOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGocamOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_gocam_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGocamOptionBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Each option field takes the view under an lly_ ID; the assignment casts to
      // MaterialTextView, so a view of another type fails with ClassCastException.
      id = R.id.lly_FromCam;
      MaterialTextView fromCamOption = ViewBindings.findChildViewById(rootView, id);
      if (fromCamOption == null) {
        break missingId;
      }

      id = R.id.lly_FromGallary;
      MaterialTextView fromGallaryOption = ViewBindings.findChildViewById(rootView, id);
      if (fromGallaryOption == null) {
        break missingId;
      }

      id = R.id.lly_FromGallaryPDF;
      MaterialTextView fromGallaryPdfOption = ViewBindings.findChildViewById(rootView, id);
      if (fromGallaryPdfOption == null) {
        break missingId;
      }

      // tv_close is checked last, so it is reported only when the three option views are present.
      id = R.id.tv_close;
      MaterialTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child is found.
      return new DialogGocamOptionBinding((LinearLayout) rootView, fromCamOption,
          fromGallaryOption, fromGallaryPdfOption, tvClose);
    }
    // For example, if lly_FromGallaryPDF is absent, id still holds that value here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
