/*
 * Wraps the fragment_pdf_view layout, a RelativeLayout root with one PDFView stored in viewPdf.
 * inflate builds the tree and calls bind, which finds the PDFView by ID and returns the instance
 * or throws naming that ID.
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
import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PDFView viewPdf;

  private PdfViewBinding(@NonNull RelativeLayout rootView, @NonNull PDFView viewPdf) {
    this.rootView = rootView;
    this.viewPdf = viewPdf;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the root itself is returned to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pdf_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.viewPdf;
      PDFView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      // The single lookup above has already succeeded here, and the root cast requires a
      // RelativeLayout.
      return new PdfViewBinding((RelativeLayout) rootView, viewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
