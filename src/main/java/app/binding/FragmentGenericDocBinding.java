/*
 * Binds the fragment_generic_doc layout: a RelativeLayout root with a RecyclerView, a footer
 * LinearLayout, and text views for the title, a continue action and an empty-state message.
 * inflate delegates to bind, which resolves the five children once and passes them to the private
 * constructor, so callers read fields instead of searching the view tree.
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
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentGenericDocBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvGenericDoc;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * Called only by bind once all five lookups returned non-null.
   */
  private FragmentGenericDocBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView rvGenericDoc,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvNoDataFound,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.rvGenericDoc = rvGenericDoc;
    this.tvContinue = tvContinue;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent can supply layout params; the addView below performs the
    // attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_generic_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericDocBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_generic_doc;
      RecyclerView rvGenericDoc = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericDoc == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // tv_no_data_found is the same id used by FragmentGenImageBinding; each binding searches
      // only under the rootView it is given, so the two do not clash.
      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentGenericDocBinding((RelativeLayout) rootView, llFooter, rvGenericDoc,
          tvContinue, tvNoDataFound, tvTitle);
    }
    // With both tv_continue and tv_title missing, the break happens at tv_continue, so only that
    // id is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
