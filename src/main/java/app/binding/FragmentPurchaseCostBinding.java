/*
 * Binds the fragment_purchase_cost layout, whose root is a ConstraintLayout, to typed fields for
 * two text inputs, their two TextInputLayout wrappers and a CustomSpinner. inflate builds the tree
 * without attaching, optionally adds it to parent, and then defers to bind. bind resolves the five
 * children one by one and constructs the binding only once all are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPurchaseCostBinding {
  /**
   * getRoot returns this field, so the root type here is ConstraintLayout rather than the
   * RelativeLayout used by the other bindings in this package.
   */
  private final ConstraintLayout rootView;

  public final TextInputEditText indirectAmountInput;

  public final TextInputEditText indirectCostInput;

  public final CustomSpinner indirectCostSpinner;

  public final TextInputLayout indirectAmountLayout;

  public final TextInputLayout indirectCostLayout;

  private FragmentPurchaseCostBinding(ConstraintLayout rootView,
      TextInputEditText indirectAmountInput, TextInputEditText indirectCostInput,
      CustomSpinner indirectCostSpinner, TextInputLayout indirectAmountLayout,
      TextInputLayout indirectCostLayout) {
    this.rootView = rootView;
    this.indirectAmountInput = indirectAmountInput;
    this.indirectCostInput = indirectCostInput;
    this.indirectCostSpinner = indirectCostSpinner;
    this.indirectAmountLayout = indirectAmountLayout;
    this.indirectCostLayout = indirectCostLayout;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentPurchaseCostBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_purchase_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must be the layout root, because children are searched beneath it and it is
   * cast to ConstraintLayout at the end.
   */
  public static FragmentPurchaseCostBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.et_indirect_amount;
      TextInputEditText indirectAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (indirectAmountInput == null) {
        break missingId;
      }

      id = R.id.et_indirect_cost;
      TextInputEditText indirectCostInput = ViewBindings.findChildViewById(rootView, id);
      if (indirectCostInput == null) {
        break missingId;
      }

      // CustomSpinner is matched by id only; the generic result of findChildViewById is cast to
      // the declared type on assignment, so a different widget under this id would fail with
      // ClassCastException.
      id = R.id.sp_indirect_cost;
      CustomSpinner indirectCostSpinner = ViewBindings.findChildViewById(rootView, id);
      if (indirectCostSpinner == null) {
        break missingId;
      }

      id = R.id.til_indirect_amount;
      TextInputLayout indirectAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (indirectAmountLayout == null) {
        break missingId;
      }

      id = R.id.til_indirect_cost;
      TextInputLayout indirectCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (indirectCostLayout == null) {
        break missingId;
      }

      return new FragmentPurchaseCostBinding((ConstraintLayout) rootView, indirectAmountInput,
          indirectCostInput, indirectCostSpinner, indirectAmountLayout, indirectCostLayout);
    }
    // Reached only through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
