/*
 * Gives typed access to the item_case_assignment layout, whose MaterialCardView root holds a check
 * box, a LinearLayout and eight text views. Only the three-argument inflate exists, so callers
 * state a parent and whether to attach. The root is inflated without attaching, optionally added
 * to the parent, then passed to bind. bind looks up the ten children in a fixed order and returns
 * a binding, or throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemCaseAssignmentBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCheckBox selectCheckBox;

  @NonNull
  public final LinearLayout mapLayout;

  @NonNull
  public final MaterialTextView loanAmountText;

  @NonNull
  public final MaterialTextView loanIdText;

  @NonNull
  public final MaterialTextView loanNumberText;

  @NonNull
  public final MaterialTextView pdNameText;

  /**
   * Declared as a plain TextView while the other text fields are MaterialTextView, so code using
   * it sees only TextView methods.
   */
  @NonNull
  public final TextView branchText;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView priorityText;

  @NonNull
  public final MaterialTextView unassignSinceText;

  /**
   * Private; bind passes in views already checked for null, in the same order as the fields.
   */
  private ItemCaseAssignmentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCheckBox selectCheckBox, @NonNull LinearLayout mapLayout,
      @NonNull MaterialTextView loanAmountText, @NonNull MaterialTextView loanIdText,
      @NonNull MaterialTextView loanNumberText, @NonNull MaterialTextView pdNameText,
      @NonNull TextView branchText, @NonNull MaterialTextView categoryText,
      @NonNull MaterialTextView priorityText, @NonNull MaterialTextView unassignSinceText) {
    this.rootView = rootView;
    this.selectCheckBox = selectCheckBox;
    this.mapLayout = mapLayout;
    this.loanAmountText = loanAmountText;
    this.loanIdText = loanIdText;
    this.loanNumberText = loanNumberText;
    this.pdNameText = pdNameText;
    this.branchText = branchText;
    this.categoryText = categoryText;
    this.priorityText = priorityText;
    this.unassignSinceText = unassignSinceText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * No one-argument overload exists, so every caller supplies a parent, which may be null, and the
   * attach flag.
   */
  @NonNull
  public static ItemCaseAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; passing false lets a non-null parent
    // supply layout parameters for the card without attaching it.
    View root = inflater.inflate(R.layout.item_case_assignment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCaseAssignmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in the order written and the first null breaks out, so a layout missing both
      // loan_id and tv_priority reports only loan_id.
      id = R.id.cb_select_lead;
      MaterialCheckBox selectCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (selectCheckBox == null) {
        break missingId;
      }

      id = R.id.lly_mapview;
      LinearLayout mapLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapLayout == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      MaterialTextView loanAmountText = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountText == null) {
        break missingId;
      }

      id = R.id.loan_id;
      MaterialTextView loanIdText = ViewBindings.findChildViewById(rootView, id);
      if (loanIdText == null) {
        break missingId;
      }

      id = R.id.loan_number;
      MaterialTextView loanNumberText = ViewBindings.findChildViewById(rootView, id);
      if (loanNumberText == null) {
        break missingId;
      }

      id = R.id.pd_name;
      MaterialTextView pdNameText = ViewBindings.findChildViewById(rootView, id);
      if (pdNameText == null) {
        break missingId;
      }

      id = R.id.tv_branch;
      // Looked up as a TextView, matching the field's declared type.
      TextView branchText = ViewBindings.findChildViewById(rootView, id);
      if (branchText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_priority;
      MaterialTextView priorityText = ViewBindings.findChildViewById(rootView, id);
      if (priorityText == null) {
        break missingId;
      }

      id = R.id.unassign_since;
      MaterialTextView unassignSinceText = ViewBindings.findChildViewById(rootView, id);
      if (unassignSinceText == null) {
        break missingId;
      }

      // The cast requires the root of item_case_assignment to be a MaterialCardView.
      return new ItemCaseAssignmentBinding((MaterialCardView) rootView, selectCheckBox, mapLayout,
          loanAmountText, loanIdText, loanNumberText, pdNameText, branchText, categoryText,
          priorityText, unassignSinceText);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
