/*
 * Binds the fragment_pd_sheet layout: a RelativeLayout root holding a LinearLayout, a
 * MaterialTextView and a PDFView from the imported pdfviewer library. The single inflate overload
 * inflates, optionally attaches, and calls bind. bind resolves layout_submit, submit and viewPdf
 * in that order and builds the instance only when all three exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.textview.MaterialTextView;

public final class PdSheetBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSubmit;

  @NonNull
  public final MaterialTextView submit;

  @NonNull
  public final PDFView viewPdf;

  private PdSheetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutSubmit,
      @NonNull MaterialTextView submit, @NonNull PDFView viewPdf) {
    this.rootView = rootView;
    this.layoutSubmit = layoutSubmit;
    this.submit = submit;
    this.viewPdf = viewPdf;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so this root is returned for bind; attachToParent
    // true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pd_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdSheetBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.layout_submit;
      LinearLayout layoutSubmit = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubmit == null) {
        break missingId;
      }

      // submit has its own ID separate from layout_submit, and both must exist, so a layout with
      // only the container still fails here.
      id = R.id.submit;
      MaterialTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.viewPdf;
      PDFView viewPdf = ViewBindings.findChildViewById(rootView, id);
      if (viewPdf == null) {
        break missingId;
      }

      return new PdSheetBinding((RelativeLayout) rootView, layoutSubmit, submit, viewPdf);
    }
    // Reached only by a break, with id left at the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
