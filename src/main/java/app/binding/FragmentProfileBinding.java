/*
 * Binds the fragment_profile layout, exposing its two dropdown inputs, a search field, a type
 * container, a footer, a list and three texts as public final fields. Only the three-argument
 * inflate exists, so callers must state the parent and whether to attach. inflate always inflates
 * unattached, adds the root itself when asked, then calls bind. bind looks up nine children in a
 * fixed order and fails fast on the first missing one. The returned object only holds references;
 * it neither reads nor changes the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding {
  /**
   * The same object that was passed to bind; getRoot returns it with the narrower RelativeLayout
   * type.
   */
  private final RelativeLayout rootView;

  public final MaterialAutoCompleteTextView etIndustry;

  public final MaterialAutoCompleteTextView etProfileGroup;

  public final TextInputEditText etSearch;

  public final LinearLayoutCompat layoutType;

  public final LinearLayout llFooter;

  public final RecyclerView rvProfile;

  public final MaterialTextView tvContinue;

  public final MaterialTextView tvListTitle;

  public final MaterialTextView tvNoDataFound;

  private FragmentProfileBinding(RelativeLayout rootView,
      MaterialAutoCompleteTextView etIndustry,
      MaterialAutoCompleteTextView etProfileGroup, TextInputEditText etSearch,
      LinearLayoutCompat layoutType, LinearLayout llFooter,
      RecyclerView rvProfile, MaterialTextView tvContinue,
      MaterialTextView tvListTitle, MaterialTextView tvNoDataFound) {
    this.rootView = rootView;
    this.etIndustry = etIndustry;
    this.etProfileGroup = etProfileGroup;
    this.etSearch = etSearch;
    this.layoutType = layoutType;
    this.llFooter = llFooter;
    this.rvProfile = rvProfile;
    this.tvContinue = tvContinue;
    this.tvListTitle = tvListTitle;
    this.tvNoDataFound = tvNoDataFound;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentProfileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, which lets the code below do the attach and
    // still return a binding for the layout root rather than for parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentProfileBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookup order decides which id gets reported: with both et_industry and rv_profile absent,
    // the first check breaks out and only et_industry is named.
    missingId: {
      id = R.id.et_industry;
      MaterialAutoCompleteTextView etIndustry = ViewBindings.findChildViewById(rootView, id);
      if (etIndustry == null) {
        break missingId;
      }

      id = R.id.et_profile_group;
      MaterialAutoCompleteTextView etProfileGroup = ViewBindings.findChildViewById(rootView, id);
      if (etProfileGroup == null) {
        break missingId;
      }

      id = R.id.et_search;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_type;
      LinearLayoutCompat layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_profile;
      RecyclerView rvProfile = ViewBindings.findChildViewById(rootView, id);
      if (rvProfile == null) {
        break missingId;
      }

      // tv_continue also appears in another layout here; the search is limited to rootView's
      // subtree, so a view with the same id elsewhere on screen is never picked up.
      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      MaterialTextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, only after all
      // nine lookups have succeeded.
      return new FragmentProfileBinding((RelativeLayout) rootView, etIndustry, etProfileGroup,
          etSearch, layoutType, llFooter, rvProfile, tvContinue, tvListTitle, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
