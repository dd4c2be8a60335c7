/*
 * Wraps the fragment_family_details layout: plus and minus image views beside dependent-count text
 * views, a list of dependents, person and owner text views, and a footer with a continue text
 * view. inflate builds the layout and hands the root to bind, which resolves the nine child views
 * in a fixed order and builds an instance whose fields never change. The fields only give access
 * to the views; nothing here wires listeners, fills the list or keeps any count in sync.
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
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FamilyDetailsBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The minus and plus image views are separate fields. bind looks up minus first, so if both are
   * missing the error names iv_dependent_minus.
   */
  @NonNull
  public final ImageView ivDependentMinus;

  @NonNull
  public final ImageView ivDependentPlus;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvFamilyDependent;

  @NonNull
  public final MaterialTextView tvContinue;

  /**
   * Two text views with near-identical names come from distinct ids, tv_no_of_dependent and
   * tv_number_of_dependent; keep them apart when editing code that sets their text.
   */
  @NonNull
  public final MaterialTextView tvNoOfDependent;

  @NonNull
  public final MaterialTextView tvNumberOfDependent;

  @NonNull
  public final MaterialTextView tvPersonNameStatus;

  @NonNull
  public final MaterialTextView tvPropertyOwner;

  private FamilyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDependentMinus, @NonNull ImageView ivDependentPlus,
      @NonNull LinearLayout llFooter, @NonNull RecyclerView rvFamilyDependent,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvNoOfDependent,
      @NonNull MaterialTextView tvNumberOfDependent, @NonNull MaterialTextView tvPersonNameStatus,
      @NonNull MaterialTextView tvPropertyOwner) {
    this.rootView = rootView;
    this.ivDependentMinus = ivDependentMinus;
    this.ivDependentPlus = ivDependentPlus;
    this.llFooter = llFooter;
    this.rvFamilyDependent = rvFamilyDependent;
    this.tvContinue = tvContinue;
    this.tvNoOfDependent = tvNoOfDependent;
    this.tvNumberOfDependent = tvNumberOfDependent;
    this.tvPersonNameStatus = tvPersonNameStatus;
    this.tvPropertyOwner = tvPropertyOwner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout root; parent, when
    // given, only shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_family_details, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup first assigns id, so when a view is absent the break carries that id out of the
    // block and the lookups after it are skipped.
    missingId: {
      id = R.id.iv_dependent_minus;
      ImageView ivDependentMinus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDependentMinus == null) {
        break missingId;
      }

      id = R.id.iv_dependent_plus;
      ImageView ivDependentPlus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDependentPlus == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_family_dependent;
      RecyclerView rvFamilyDependent = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyDependent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no_of_dependent;
      MaterialTextView tvNoOfDependent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoOfDependent == null) {
        break missingId;
      }

      id = R.id.tv_number_of_dependent;
      MaterialTextView tvNumberOfDependent = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfDependent == null) {
        break missingId;
      }

      id = R.id.tv_person_name_status;
      MaterialTextView tvPersonNameStatus = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNameStatus == null) {
        break missingId;
      }

      id = R.id.tv_property_owner;
      MaterialTextView tvPropertyOwner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyOwner == null) {
        break missingId;
      }

      // Only reached after all nine views were found; the root itself is cast to RelativeLayout.
      return new FamilyDetailsBinding((RelativeLayout) rootView, ivDependentMinus, ivDependentPlus,
          llFooter, rvFamilyDependent, tvContinue, tvNoOfDependent, tvNumberOfDependent,
          tvPersonNameStatus, tvPropertyOwner);
    }
    // The numeric id becomes its package:type/entry resource name here, so the message names the
    // missing view, such as one ending in :id/tv_property_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
