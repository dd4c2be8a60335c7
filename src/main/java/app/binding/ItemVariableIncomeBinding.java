/*
 * Holds typed references to the seventeen child views of the item_variable_income layout, whose
 * root is a LinearLayout. These are six edit texts, three CustomSpinner views, six TextInputLayout
 * wrappers, an add-more card and a remove layout. inflate builds the layout and passes its root to
 * bind. bind looks up every child by ID in a fixed order. It returns a fully populated binding, or
 * stops at the first absent ID and throws a NullPointerException naming it. A view can only be
 * reached through the field whose name pairs with its ID, for example etAmount for et_amount.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemVariableIncomeBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etAllowance;

  @NonNull
  public final TextInputEditText etAllowancePeriod;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etAverageAmount;

  @NonNull
  public final TextInputEditText etConsiderAllowance;

  @NonNull
  public final TextInputEditText etConsiderAmount;

  @NonNull
  public final MaterialCardView layoutAddMore;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final CustomSpinner spAllowance;

  @NonNull
  public final CustomSpinner spAllowancePeriod;

  @NonNull
  public final CustomSpinner spConsiderAllowance;

  @NonNull
  public final TextInputLayout tilAllowance;

  @NonNull
  public final TextInputLayout tilAllowancePeriod;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilAverageAmount;

  @NonNull
  public final TextInputLayout tilConsiderAllowance;

  @NonNull
  public final TextInputLayout tilConsiderAmount;

  /**
   * Stores the root and all seventeen views once; the private constructor means instances come
   * only from bind, which has checked each argument for null.
   */
  private ItemVariableIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etAllowance, @NonNull TextInputEditText etAllowancePeriod,
      @NonNull TextInputEditText etAmount, @NonNull TextInputEditText etAverageAmount,
      @NonNull TextInputEditText etConsiderAllowance, @NonNull TextInputEditText etConsiderAmount,
      @NonNull MaterialCardView layoutAddMore, @NonNull LinearLayout layoutRemove,
      @NonNull CustomSpinner spAllowance, @NonNull CustomSpinner spAllowancePeriod,
      @NonNull CustomSpinner spConsiderAllowance, @NonNull TextInputLayout tilAllowance,
      @NonNull TextInputLayout tilAllowancePeriod, @NonNull TextInputLayout tilAmount,
      @NonNull TextInputLayout tilAverageAmount, @NonNull TextInputLayout tilConsiderAllowance,
      @NonNull TextInputLayout tilConsiderAmount) {
    this.rootView = rootView;
    this.etAllowance = etAllowance;
    this.etAllowancePeriod = etAllowancePeriod;
    this.etAmount = etAmount;
    this.etAverageAmount = etAverageAmount;
    this.etConsiderAllowance = etConsiderAllowance;
    this.etConsiderAmount = etConsiderAmount;
    this.layoutAddMore = layoutAddMore;
    this.layoutRemove = layoutRemove;
    this.spAllowance = spAllowance;
    this.spAllowancePeriod = spAllowancePeriod;
    this.spConsiderAllowance = spConsiderAllowance;
    this.tilAllowance = tilAllowance;
    this.tilAllowancePeriod = tilAllowancePeriod;
    this.tilAmount = tilAmount;
    this.tilAverageAmount = tilAverageAmount;
    this.tilConsiderAllowance = tilConsiderAllowance;
    this.tilConsiderAmount = tilConsiderAmount;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass the parent, which may be null, and whether to attach.
   */
  @NonNull
  public static ItemVariableIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach; a non-null parent still shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.item_variable_income, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariableIncomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in this order: edit texts, then the add and remove views, then spinners, then
    // input layouts. A missing view in an earlier group is reported before any in a later group is
    // checked.
    missingId: {
      // Each lookup assigns to its declared type, so a view of a different class under the ID
      // throws ClassCastException instead of the missing-ID error.
      id = R.id.et_allowance;
      TextInputEditText etAllowance = ViewBindings.findChildViewById(rootView, id);
      if (etAllowance == null) {
        break missingId;
      }

      id = R.id.et_allowance_period;
      TextInputEditText etAllowancePeriod = ViewBindings.findChildViewById(rootView, id);
      if (etAllowancePeriod == null) {
        break missingId;
      }

      id = R.id.et_amount;
      TextInputEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_average_amount;
      TextInputEditText etAverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAverageAmount == null) {
        break missingId;
      }

      id = R.id.et_consider_allowance;
      TextInputEditText etConsiderAllowance = ViewBindings.findChildViewById(rootView, id);
      if (etConsiderAllowance == null) {
        break missingId;
      }

      id = R.id.et_consider_amount;
      TextInputEditText etConsiderAmount = ViewBindings.findChildViewById(rootView, id);
      if (etConsiderAmount == null) {
        break missingId;
      }

      // layout_add_more must be a MaterialCardView and layout_remove a LinearLayout.
      id = R.id.layout_add_more;
      MaterialCardView layoutAddMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMore == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // The three spinner IDs resolve to CustomSpinner views, matched by exact ID.
      id = R.id.sp_allowance;
      CustomSpinner spAllowance = ViewBindings.findChildViewById(rootView, id);
      if (spAllowance == null) {
        break missingId;
      }

      id = R.id.sp_allowance_period;
      CustomSpinner spAllowancePeriod = ViewBindings.findChildViewById(rootView, id);
      if (spAllowancePeriod == null) {
        break missingId;
      }

      id = R.id.sp_consider_allowance;
      CustomSpinner spConsiderAllowance = ViewBindings.findChildViewById(rootView, id);
      if (spConsiderAllowance == null) {
        break missingId;
      }

      // The six til_ wrappers are looked up separately from their et_ edit texts, so the layout
      // must give both an ID.
      id = R.id.til_allowance;
      TextInputLayout tilAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tilAllowance == null) {
        break missingId;
      }

      id = R.id.til_allowance_period;
      TextInputLayout tilAllowancePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tilAllowancePeriod == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.til_average_amount;
      TextInputLayout tilAverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAverageAmount == null) {
        break missingId;
      }

      id = R.id.til_consider_allowance;
      TextInputLayout tilConsiderAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tilConsiderAllowance == null) {
        break missingId;
      }

      id = R.id.til_consider_amount;
      TextInputLayout tilConsiderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilConsiderAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seventeen lookups succeed.
      return new ItemVariableIncomeBinding((LinearLayout) rootView, etAllowance, etAllowancePeriod,
          etAmount, etAverageAmount, etConsiderAllowance, etConsiderAmount, layoutAddMore,
          layoutRemove, spAllowance, spAllowancePeriod, spConsiderAllowance, tilAllowance,
          tilAllowancePeriod, tilAmount, tilAverageAmount, tilConsiderAllowance, tilConsiderAmount);
    }
    // For example, if sp_allowance_period is absent, the lookups stop there, id keeps that value,
    // and the message names sp_allowance_period even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
