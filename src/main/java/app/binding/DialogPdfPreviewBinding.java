/*
 * Wraps the PDF preview dialog layout by finding its close icon and PDF viewer once, so callers
 * use typed fields instead of repeated lookups. Both inflate overloads end in bind, which either
 * returns a filled binding or throws with the resource name of the missing view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBindings;

public final class DialogPdfPreviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final PDFView pdfView;

  private DialogPdfPreviewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull PDFView pdfView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pdfView = pdfView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place the returned root itself, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false still lets the inflater build layout params from it, while the
    // flag alone decides attaching. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_pdf_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogPdfPreviewBinding((RelativeLayout) rootView, ivClose, pdfView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
