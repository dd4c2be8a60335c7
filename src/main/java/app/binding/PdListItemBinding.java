/*
 * Gives typed references to a card layout's root and its sixteen child views, all public and final
 * and never re-resolved after construction. inflate creates the layout, optionally attaches it to
 * a parent, and hands the root to bind. bind can also be called directly with a root that was
 * inflated elsewhere. bind looks up every child ID in one fixed sequence and throws on the first
 * one absent, so the private constructor is only ever called with all sixteen references non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class PdListItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivUnsync;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout pdDetails;

  @NonNull
  public final MaterialTextView tvAssigned;

  @NonNull
  public final MaterialTextView tvBranch;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvDealId;

  /**
   * Bound from tv_dealid, a different resource ID from the tv_deal_id behind tvDealId. The two
   * fields refer to separate views, so editing code that uses one must not assume it reaches the
   * other.
   */
  @NonNull
  public final MaterialTextView tvDealid;

  @NonNull
  public final MaterialTextView tvDraftStatus;

  @NonNull
  public final MaterialTextView tvMobNumber;

  @NonNull
  public final MaterialTextView tvPdAmount;

  @NonNull
  public final MaterialTextView tvPdName;

  @NonNull
  public final MaterialTextView tvPdScheme;

  @NonNull
  public final MaterialTextView tvRoiPercent;

  @NonNull
  public final MaterialTextView tvStepCount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PdListItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView ivUnsync,
      @NonNull LinearLayout llCall, @NonNull LinearLayout llMap, @NonNull LinearLayout pdDetails,
      @NonNull MaterialTextView tvAssigned, @NonNull MaterialTextView tvBranch,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvDealId,
      @NonNull MaterialTextView tvDealid, @NonNull MaterialTextView tvDraftStatus,
      @NonNull MaterialTextView tvMobNumber, @NonNull MaterialTextView tvPdAmount,
      @NonNull MaterialTextView tvPdName, @NonNull MaterialTextView tvPdScheme,
      @NonNull MaterialTextView tvRoiPercent, @NonNull MaterialTextView tvStepCount) {
    this.rootView = rootView;
    this.ivUnsync = ivUnsync;
    this.llCall = llCall;
    this.llMap = llMap;
    this.pdDetails = pdDetails;
    this.tvAssigned = tvAssigned;
    this.tvBranch = tvBranch;
    this.tvCategory = tvCategory;
    this.tvDealId = tvDealId;
    this.tvDealid = tvDealid;
    this.tvDraftStatus = tvDraftStatus;
    this.tvMobNumber = tvMobNumber;
    this.tvPdAmount = tvPdAmount;
    this.tvPdName = tvPdName;
    this.tvPdScheme = tvPdScheme;
    this.tvRoiPercent = tvRoiPercent;
    this.tvStepCount = tvStepCount;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PdListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only this three-argument form exists, so callers must always choose a parent and an attach
    // flag. Passing true requires a non-null parent because addView is called on it. Passing false
    // with a non-null parent still lets the root take layout parameters from that parent.
    View root = inflater.inflate(R.layout.item_pd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdListItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. If a view is missing, it is still the ID of that
    // view after the break, and the code after the block uses it to build the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order. Reordering them changes nothing when all views exist; it
      // only changes which ID is reported when several are missing at once.
      id = R.id.iv_unsync;
      ImageView ivUnsync = ViewBindings.findChildViewById(rootView, id);
      if (ivUnsync == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.pd_details;
      LinearLayout pdDetails = ViewBindings.findChildViewById(rootView, id);
      if (pdDetails == null) {
        break missingId;
      }

      id = R.id.tv_assigned;
      MaterialTextView tvAssigned = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigned == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      MaterialTextView tvBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvBranch == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_deal_id;
      MaterialTextView tvDealId = ViewBindings.findChildViewById(rootView, id);
      if (tvDealId == null) {
        break missingId;
      }

      // A separate lookup from tv_deal_id above. If the layout lacks either ID, bind throws rather
      // than binding both fields to the one view that exists.
      id = R.id.tv_dealid;
      MaterialTextView tvDealid = ViewBindings.findChildViewById(rootView, id);
      if (tvDealid == null) {
        break missingId;
      }

      id = R.id.tv_draft_status;
      MaterialTextView tvDraftStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftStatus == null) {
        break missingId;
      }

      id = R.id.tv_mob_number;
      MaterialTextView tvMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobNumber == null) {
        break missingId;
      }

      id = R.id.tv_pd_amount;
      MaterialTextView tvPdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPdAmount == null) {
        break missingId;
      }

      id = R.id.tv_pd_name;
      MaterialTextView tvPdName = ViewBindings.findChildViewById(rootView, id);
      if (tvPdName == null) {
        break missingId;
      }

      id = R.id.tv_pd_scheme;
      MaterialTextView tvPdScheme = ViewBindings.findChildViewById(rootView, id);
      if (tvPdScheme == null) {
        break missingId;
      }

      id = R.id.tv_roi_percent;
      MaterialTextView tvRoiPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvRoiPercent == null) {
        break missingId;
      }

      id = R.id.tv_step_count;
      MaterialTextView tvStepCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStepCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MaterialCardView; a different root type throws
      // ClassCastException even when all children were found.
      return new PdListItemBinding((MaterialCardView) rootView, ivUnsync, llCall, llMap, pdDetails,
          tvAssigned, tvBranch, tvCategory, tvDealId, tvDealid, tvDraftStatus, tvMobNumber,
          tvPdAmount, tvPdName, tvPdScheme, tvRoiPercent, tvStepCount);
    }
    // Reached only when some lookup broke out of the block. getResourceName turns the stored
    // numeric ID into its full resource name, so the message points at the exact element, for
    // example tv_step_count when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
