/*
 * Caches the views of the decision_item layout: a remark card, two text inputs with their
 * TextInputLayouts, a pair of radio buttons, a CustomSpinner and a title. inflate always ends in
 * bind, which looks each view up once under the LinearLayout root and hands them to the private
 * constructor, so the public final fields are ready to read without further searching. Each
 * binding holds references into one inflated tree, and instances share no state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class DecisionItemBinding {
  /**
   * The root is private and returned only by getRoot; bind casts the view it receives to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView remarkCard;

  @NonNull
  public final TextInputEditText edtAppRemarks;

  @NonNull
  public final TextInputEditText edtAppSelectReason;

  @NonNull
  public final RadioButton rbAppRecommended;

  @NonNull
  public final RadioButton rbAppRejected;

  @NonNull
  public final CustomSpinner selectReasonSpinner;

  @NonNull
  public final TextInputLayout tilAppRemarks;

  @NonNull
  public final TextInputLayout tilAppSelectReason;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Reached only from bind after each lookup succeeded, so no field is left null.
   */
  private DecisionItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView remarkCard, @NonNull TextInputEditText edtAppRemarks,
      @NonNull TextInputEditText edtAppSelectReason, @NonNull RadioButton rbAppRecommended,
      @NonNull RadioButton rbAppRejected, @NonNull CustomSpinner selectReasonSpinner,
      @NonNull TextInputLayout tilAppRemarks, @NonNull TextInputLayout tilAppSelectReason,
      @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.remarkCard = remarkCard;
    this.edtAppRemarks = edtAppRemarks;
    this.edtAppSelectReason = edtAppSelectReason;
    this.rbAppRecommended = rbAppRecommended;
    this.rbAppRejected = rbAppRejected;
    this.selectReasonSpinner = selectReasonSpinner;
    this.tilAppRemarks = tilAppRemarks;
    this.tilAppSelectReason = tilAppSelectReason;
    this.titleText = titleText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only lends layout params; the explicit addView
    // below does the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.decision_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecisionItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // remarkCard is looked up under R.id.cd_app_remark; field names and ids differ in several
      // places in this method, so match views by id when editing the layout.
      id = R.id.cd_app_remark;
      MaterialCardView remarkCard = ViewBindings.findChildViewById(rootView, id);
      if (remarkCard == null) {
        break missingId;
      }

      id = R.id.edt_app_remarks;
      TextInputEditText edtAppRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtAppRemarks == null) {
        break missingId;
      }

      id = R.id.edt_app_select_reason;
      TextInputEditText edtAppSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (edtAppSelectReason == null) {
        break missingId;
      }

      id = R.id.rb_app_recommended;
      // findChildViewById returns the view as the requested type without checking it; if the
      // layout holds another widget class at rb_app_recommended, this assignment throws
      // ClassCastException rather than taking the missing-view path.
      RadioButton rbAppRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rbAppRecommended == null) {
        break missingId;
      }

      id = R.id.rb_app_rejected;
      RadioButton rbAppRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbAppRejected == null) {
        break missingId;
      }

      // selectReasonSpinner is found under R.id.select_app_reason_spinner, and the view there must
      // be a CustomSpinner or a subclass of it.
      id = R.id.select_app_reason_spinner;
      CustomSpinner selectReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectReasonSpinner == null) {
        break missingId;
      }

      id = R.id.til_app_remarks;
      TextInputLayout tilAppRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilAppRemarks == null) {
        break missingId;
      }

      id = R.id.til_app_select_reason;
      TextInputLayout tilAppSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tilAppSelectReason == null) {
        break missingId;
      }

      id = R.id.title_text;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DecisionItemBinding((LinearLayout) rootView, remarkCard, edtAppRemarks,
          edtAppSelectReason, rbAppRecommended, rbAppRejected, selectReasonSpinner, tilAppRemarks,
          tilAppSelectReason, titleText);
    }
    // Lookups run in declaration order, so when several views are missing the message names the
    // earliest, for example edt_app_remarks before title_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
