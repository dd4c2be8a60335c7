/*
 * Wraps the views of the fragment_doc_photo layout so callers reach its card, name field, photo
 * list, footer and text views as typed fields instead of repeated lookups. A caller gets an
 * instance either from inflate, which builds the layout and then hands its root to bind, or
 * directly from bind on a view already inflated. bind fills every field once, in a fixed order,
 * and the instance never changes afterwards, so the fields stay valid as long as the inflated view
 * tree is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, and each one holds all nine
 * child views plus the root.
 */
public final class CydaVexBinding {
  /**
   * Kept private and reachable only through getRoot; it is typed as RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvDocumentName;

  @NonNull
  public final TextInputEditText etDocName;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TextInputLayout tilFileName;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvDocumentInfo;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  @NonNull
  public final MaterialTextView tvTitle;

  private CydaVexBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvDocumentName, @NonNull TextInputEditText etDocName,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView rvPhoto,
      @NonNull TextInputLayout tilFileName, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvDocumentInfo, @NonNull MaterialTextView tvNoDataFound,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.cvDocumentName = cvDocumentName;
    this.etDocName = etDocName;
    this.llFooter = llFooter;
    this.rvPhoto = rvPhoto;
    this.tilFileName = tilFileName;
    this.tvContinue = tvContinue;
    this.tvDocumentInfo = tvDocumentInfo;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CydaVexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so the inflater uses parent only for
    // the root's layout parameters and returns the layout's own root rather than parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_doc_photo, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CydaVexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id it is about to look up before the lookup, so a break leaves id
    // naming the first missing view in this order; if several are missing, only the first is
    // reported.
    missingId: {
      id = R.id.cv_document_name;
      // If a view exists under this id but is of another class, the cast throws ClassCastException
      // instead of reaching the missing-id path.
      MaterialCardView cvDocumentName = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvDocumentName == null) {
        break missingId;
      }

      id = R.id.et_doc_name;
      TextInputEditText etDocName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDocName == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.til_file_name;
      TextInputLayout tilFileName = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFileName == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_document_info;
      MaterialTextView tvDocumentInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDocumentInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root must itself be a RelativeLayout or
      // this cast fails.
      return new CydaVexBinding((RelativeLayout) rootView, cvDocumentName, etDocName, llFooter,
          rvPhoto, tilFileName, tvContinue, tvDocumentInfo, tvNoDataFound, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in :id/tv_title when the title view is absent, and the thrown message carries that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
