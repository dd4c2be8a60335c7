/*
 * Wraps the item_family_dependent layout, a card holding a dependent spinner, a name field and an
 * error text view for that name. inflate builds the card and passes it to bind, which resolves all
 * three children and returns an instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FamilyDependentItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The cast in bind requires the view under dependent_spinner to be a CustomSpinner or a subclass
   * of it.
   */
  @NonNull
  public final CustomSpinner dependentSpinner;

  @NonNull
  public final TextInputEditText edtDependentName;

  @NonNull
  public final MaterialTextView tvErrDependentName;

  private FamilyDependentItemBinding(@NonNull MaterialCardView rootView,
      @NonNull CustomSpinner dependentSpinner, @NonNull TextInputEditText edtDependentName,
      @NonNull MaterialTextView tvErrDependentName) {
    this.rootView = rootView;
    this.dependentSpinner = dependentSpinner;
    this.edtDependentName = edtDependentName;
    this.tvErrDependentName = tvErrDependentName;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyDependentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Attaching happens below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_dependent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyDependentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id always holds the id of the lookup just tried, so breaking out sends the first missing id
    // of the three to the error path.
    missingId: {
      id = R.id.dependent_spinner;
      CustomSpinner dependentSpinner = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (dependentSpinner == null) {
        break missingId;
      }

      id = R.id.edt_dependent_name;
      TextInputEditText edtDependentName = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtDependentName == null) {
        break missingId;
      }

      id = R.id.tv_err_dependent_name;
      MaterialTextView tvErrDependentName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvErrDependentName == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type throws ClassCastException here.
      return new FamilyDependentItemBinding((MaterialCardView) rootView, dependentSpinner,
          edtDependentName, tvErrDependentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
