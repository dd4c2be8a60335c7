/*
 * Binds the fragment_personal_details layout: a RelativeLayout root with a LinearLayout, a
 * RecyclerView, two MaterialTextViews and a nested section bound through
 * PersonalDetailsItemBinding. inflate produces the tree and calls bind. bind finds each child by
 * ID, wraps the layout_applicant child in its own binding, and only then constructs this object.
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

public final class PersonalDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is not a raw view but another binding object built from the layout_applicant child, so
   * its views are reached through that object's own fields.
   */
  @NonNull
  public final PersonalDetailsItemBinding applicantLayout;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvCoApplicant;

  @NonNull
  public final MaterialTextView tvCoAppHeader;

  @NonNull
  public final MaterialTextView tvContinue;

  private PersonalDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull PersonalDetailsItemBinding applicantLayout, @NonNull LinearLayout llFooter,
      @NonNull RecyclerView rvCoApplicant, @NonNull MaterialTextView tvCoAppHeader,
      @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.applicantLayout = applicantLayout;
    this.llFooter = llFooter;
    this.rvCoApplicant = rvCoApplicant;
    this.tvCoAppHeader = tvCoAppHeader;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.layout_applicant;
      // Fetched as a plain View because it is only the container passed to
      // PersonalDetailsItemBinding.bind; the null check covers this container alone, not the views
      // inside it.
      View layoutApplicant = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplicant == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is created even if a later ID
      // turns out to be missing and this method then throws.
      PersonalDetailsItemBinding applicantLayout = PersonalDetailsItemBinding.bind(layoutApplicant);

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_co_applicant;
      RecyclerView rvCoApplicant = ViewBindings.findChildViewById(rootView, id);
      if (rvCoApplicant == null) {
        break missingId;
      }

      id = R.id.tv_co_app_header;
      MaterialTextView tvCoAppHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCoAppHeader == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The stored field is the nested binding, not the layout_applicant view, and the root cast
      // needs a RelativeLayout.
      return new PersonalDetailsBinding((RelativeLayout) rootView, applicantLayout, llFooter,
          rvCoApplicant, tvCoAppHeader, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
