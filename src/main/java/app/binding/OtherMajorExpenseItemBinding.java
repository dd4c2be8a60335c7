/*
 * Holds the six child views of the items_other_major_expense layout under a MaterialCardView root:
 * two TextInputEditTexts, two TextInputLayouts and two ImageViews. inflate creates the card and
 * hands it to bind. bind resolves every child by ID in turn and either returns a complete instance
 * or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class OtherMajorExpenseItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * edtAmount and tilAmount are found separately by their own IDs, so the binding keeps the edit
   * field and the layout as distinct references.
   */
  @NonNull
  public final TextInputEditText edtAmount;

  @NonNull
  public final TextInputEditText edtOtherMajorExpense;

  @NonNull
  public final ImageView ivAddMore;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextInputLayout tilAmount;

  @NonNull
  public final TextInputLayout tilOtherMajorExpense;

  private OtherMajorExpenseItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText edtAmount, @NonNull TextInputEditText edtOtherMajorExpense,
      @NonNull ImageView ivAddMore, @NonNull ImageView ivRemove,
      @NonNull TextInputLayout tilAmount, @NonNull TextInputLayout tilOtherMajorExpense) {
    this.rootView = rootView;
    this.edtAmount = edtAmount;
    this.edtOtherMajorExpense = edtOtherMajorExpense;
    this.ivAddMore = ivAddMore;
    this.ivRemove = ivRemove;
    this.tilAmount = tilAmount;
    this.tilOtherMajorExpense = tilOtherMajorExpense;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherMajorExpenseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The card is inflated against parent without attaching so it is returned directly; a true
    // attachToParent then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.items_other_major_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherMajorExpenseItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    // Order checked: edt_amount, edt_other_major_expense, iv_add_more, iv_remove, til_amount,
    // til_other_major_expense. For example, with iv_remove missing, three lookups pass, id is
    // R.id.iv_remove at the break, and the two TextInputLayouts are never looked up.
    missingId: {
      id = R.id.edt_amount;
      TextInputEditText edtAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.edt_other_major_expense;
      TextInputEditText edtOtherMajorExpense = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherMajorExpense == null) {
        break missingId;
      }

      id = R.id.iv_add_more;
      ImageView ivAddMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddMore == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.til_amount;
      TextInputLayout tilAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilAmount == null) {
        break missingId;
      }

      id = R.id.til_other_major_expense;
      TextInputLayout tilOtherMajorExpense = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherMajorExpense == null) {
        break missingId;
      }

      // All six views were found; the MaterialCardView cast requires the root passed to bind to be
      // that type.
      return new OtherMajorExpenseItemBinding((MaterialCardView) rootView, edtAmount,
          edtOtherMajorExpense, ivAddMore, ivRemove, tilAmount, tilOtherMajorExpense);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
