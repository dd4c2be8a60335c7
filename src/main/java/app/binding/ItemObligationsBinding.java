/*
 * Gives typed access to the 38 child views of the item_obligations layout plus its LinearLayout
 * root. inflate builds the tree from the layout and passes it to bind, which runs 38 lookups in
 * alphabetical order of id name and casts each result to its field's type. The first id that
 * yields no view ends the search and becomes the subject of a NullPointerException. Only when
 * every lookup succeeds does bind call the private constructor. Many names come in pairs, such as
 * etBounce with tilBounce, and bind looks up each member of a pair on its own, relating no view to
 * another.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is public final and set once in the constructor; the class holds no other state, so
 * a binding stays tied to the views it was made with.
 */
public final class ItemObligationsBinding {
  /**
   * Kept private and exposed through getRoot; its LinearLayout type comes from the root cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cvPurchase is the only MaterialCardView here, and its lookup is the first check bind makes.
   */
  @NonNull
  public final MaterialCardView cvPurchase;

  /**
   * The fourteen TextInputEditText fields, etBounce through etTenureCompleted, are each found by
   * their own id; bind does not confirm that any of them sits inside the TextInputLayout with the
   * matching name.
   */
  @NonNull
  public final TextInputEditText etBounce;

  @NonNull
  public final TextInputEditText etEmi;

  @NonNull
  public final TextInputEditText etFinancier;

  @NonNull
  public final TextInputEditText etLoanAmount;

  /**
   * etLoanStatus and spLoanStatus are both required. A lookup by id finds a view whatever its
   * visibility, so hiding one of them in the layout does not make bind fail, but removing it does.
   */
  @NonNull
  public final TextInputEditText etLoanStatus;

  @NonNull
  public final TextInputEditText etLoanType;

  @NonNull
  public final TextInputEditText etObligationsRemark;

  @NonNull
  public final TextInputEditText etOutstandingAmount;

  @NonNull
  public final TextInputEditText etOutstandingTenure;

  @NonNull
  public final TextInputEditText etPurpose;

  @NonNull
  public final TextInputEditText etSrcOfPayment;

  @NonNull
  public final TextInputEditText etStartDate;

  @NonNull
  public final TextInputEditText etTenure;

  @NonNull
  public final TextInputEditText etTenureCompleted;

  /**
   * layoutObligation and layoutRemove are bound as plain LinearLayout references; this class sets
   * no listeners on them or on any other view.
   */
  @NonNull
  public final LinearLayout layoutObligation;

  @NonNull
  public final LinearLayout layoutRemove;

  /**
   * Two pairs of radio buttons are bound, rbLoanNo with rbLoanYes and rbNo with rbYes; bind
   * neither reads nor sets any checked state.
   */
  @NonNull
  public final MaterialRadioButton rbLoanNo;

  @NonNull
  public final MaterialRadioButton rbLoanYes;

  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYes;

  /**
   * The three CustomSpinner fields are cast directly to that class, so the views under their ids
   * must be CustomSpinner or a subclass of it; any other spinner class would fail the cast.
   */
  @NonNull
  public final CustomSpinner spLoanStatus;

  @NonNull
  public final CustomSpinner spLoanType;

  @NonNull
  public final CustomSpinner spPurpose;

  /**
   * Fourteen TextInputLayout fields follow, one for each et field with the same suffix; they are
   * the last fourteen lookups in bind.
   */
  @NonNull
  public final TextInputLayout tilBounce;

  @NonNull
  public final TextInputLayout tilEmi;

  @NonNull
  public final TextInputLayout tilFinancier;

  @NonNull
  public final TextInputLayout tilLoanAmount;

  @NonNull
  public final TextInputLayout tilLoanStatus;

  @NonNull
  public final TextInputLayout tilLoanType;

  @NonNull
  public final TextInputLayout tilObligationsRemark;

  @NonNull
  public final TextInputLayout tilOutstandingAmount;

  @NonNull
  public final TextInputLayout tilOutstandingTenure;

  @NonNull
  public final TextInputLayout tilPurpose;

  @NonNull
  public final TextInputLayout tilSrcOfPayment;

  @NonNull
  public final TextInputLayout tilStartDate;

  @NonNull
  public final TextInputLayout tilTenure;

  @NonNull
  public final TextInputLayout tilTenureCompleted;

  private ItemObligationsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPurchase, @NonNull TextInputEditText etBounce,
      @NonNull TextInputEditText etEmi, @NonNull TextInputEditText etFinancier,
      @NonNull TextInputEditText etLoanAmount, @NonNull TextInputEditText etLoanStatus,
      @NonNull TextInputEditText etLoanType, @NonNull TextInputEditText etObligationsRemark,
      @NonNull TextInputEditText etOutstandingAmount, @NonNull TextInputEditText etOutstandingTenure,
      @NonNull TextInputEditText etPurpose, @NonNull TextInputEditText etSrcOfPayment,
      @NonNull TextInputEditText etStartDate, @NonNull TextInputEditText etTenure,
      @NonNull TextInputEditText etTenureCompleted, @NonNull LinearLayout layoutObligation,
      @NonNull LinearLayout layoutRemove, @NonNull MaterialRadioButton rbLoanNo,
      @NonNull MaterialRadioButton rbLoanYes, @NonNull MaterialRadioButton rbNo,
      @NonNull MaterialRadioButton rbYes, @NonNull CustomSpinner spLoanStatus,
      @NonNull CustomSpinner spLoanType, @NonNull CustomSpinner spPurpose,
      @NonNull TextInputLayout tilBounce, @NonNull TextInputLayout tilEmi,
      @NonNull TextInputLayout tilFinancier, @NonNull TextInputLayout tilLoanAmount,
      @NonNull TextInputLayout tilLoanStatus, @NonNull TextInputLayout tilLoanType,
      @NonNull TextInputLayout tilObligationsRemark,
      @NonNull TextInputLayout tilOutstandingAmount,
      @NonNull TextInputLayout tilOutstandingTenure, @NonNull TextInputLayout tilPurpose,
      @NonNull TextInputLayout tilSrcOfPayment, @NonNull TextInputLayout tilStartDate,
      @NonNull TextInputLayout tilTenure, @NonNull TextInputLayout tilTenureCompleted) {
    this.rootView = rootView;
    this.cvPurchase = cvPurchase;
    this.etBounce = etBounce;
    this.etEmi = etEmi;
    this.etFinancier = etFinancier;
    this.etLoanAmount = etLoanAmount;
    this.etLoanStatus = etLoanStatus;
    this.etLoanType = etLoanType;
    this.etObligationsRemark = etObligationsRemark;
    this.etOutstandingAmount = etOutstandingAmount;
    this.etOutstandingTenure = etOutstandingTenure;
    this.etPurpose = etPurpose;
    this.etSrcOfPayment = etSrcOfPayment;
    this.etStartDate = etStartDate;
    this.etTenure = etTenure;
    this.etTenureCompleted = etTenureCompleted;
    this.layoutObligation = layoutObligation;
    this.layoutRemove = layoutRemove;
    this.rbLoanNo = rbLoanNo;
    this.rbLoanYes = rbLoanYes;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.spLoanStatus = spLoanStatus;
    this.spLoanType = spLoanType;
    this.spPurpose = spPurpose;
    this.tilBounce = tilBounce;
    this.tilEmi = tilEmi;
    this.tilFinancier = tilFinancier;
    this.tilLoanAmount = tilLoanAmount;
    this.tilLoanStatus = tilLoanStatus;
    this.tilLoanType = tilLoanType;
    this.tilObligationsRemark = tilObligationsRemark;
    this.tilOutstandingAmount = tilOutstandingAmount;
    this.tilOutstandingTenure = tilOutstandingTenure;
    this.tilPurpose = tilPurpose;
    this.tilSrcOfPayment = tilSrcOfPayment;
    this.tilStartDate = tilStartDate;
    this.tilTenure = tilTenure;
    this.tilTenureCompleted = tilTenureCompleted;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that was passed to bind, cast to LinearLayout; when the binding came from
    // inflate, that is the freshly inflated root.
    return rootView;
  }

  @NonNull
  public static ItemObligationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout params for the root;
    // attaching is left to the explicit addView below.
    View root = inflater.inflate( R.layout.item_obligations, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent at that point would fail on this
      // addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObligationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every path that finds all views ends at the return at the bottom of this block, so code
    // after it runs only when a lookup broke out, with id naming that lookup.
    missingId: {
      // First of 38 lookups; a missing cv_purchase is reported ahead of any other absent view.
      id = R.id.cv_purchase;
      MaterialCardView cvPurchase = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvPurchase == null) {
        break missingId;
      }

      id = R.id.et_bounce;
      TextInputEditText etBounce = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etBounce == null) {
        break missingId;
      }

      id = R.id.et_emi;
      TextInputEditText etEmi = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etEmi == null) {
        break missingId;
      }

      id = R.id.et_financier;
      TextInputEditText etFinancier = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etFinancier == null) {
        break missingId;
      }

      id = R.id.et_loan_amount;
      TextInputEditText etLoanAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      // When a view exists under this id but has another class, the cast throws ClassCastException
      // rather than the NullPointerException below. et_loan_status must be a TextInputEditText
      // even though sp_loan_status is bound separately.
      id = R.id.et_loan_status;
      TextInputEditText etLoanStatus = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoanStatus == null) {
        break missingId;
      }

      id = R.id.et_loan_type;
      TextInputEditText etLoanType = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLoanType == null) {
        break missingId;
      }

      id = R.id.et_obligations_remark;
      TextInputEditText etObligationsRemark = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etObligationsRemark == null) {
        break missingId;
      }

      id = R.id.et_outstanding_amount;
      TextInputEditText etOutstandingAmount = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.et_outstanding_tenure;
      TextInputEditText etOutstandingTenure = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOutstandingTenure == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      TextInputEditText etPurpose = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.et_src_of_payment;
      TextInputEditText etSrcOfPayment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSrcOfPayment == null) {
        break missingId;
      }

      id = R.id.et_start_date;
      TextInputEditText etStartDate = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etStartDate == null) {
        break missingId;
      }

      id = R.id.et_tenure;
      TextInputEditText etTenure = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTenure == null) {
        break missingId;
      }

      id = R.id.et_tenure_completed;
      TextInputEditText etTenureCompleted = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTenureCompleted == null) {
        break missingId;
      }

      id = R.id.layout_obligation;
      LinearLayout layoutObligation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutObligation == null) {
        break missingId;
      }

      // Worked case: if only layout_remove is absent, the 16 lookups above succeed, this one
      // returns null, and bind throws with a message ending in id/layout_remove. The remaining 21
      // lookups never run.
      id = R.id.layout_remove;
      LinearLayout layoutRemove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.rb_loan_no;
      MaterialRadioButton rbLoanNo = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLoanNo == null) {
        break missingId;
      }

      id = R.id.rb_loan_yes;
      MaterialRadioButton rbLoanYes = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbLoanYes == null) {
        break missingId;
      }

      id = R.id.rb_no;
      MaterialRadioButton rbNo = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      MaterialRadioButton rbYes = (MaterialRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // findChildViewById searches below rootView only, so a view with this id elsewhere in the
      // window would not satisfy the lookup.
      id = R.id.sp_loan_status;
      CustomSpinner spLoanStatus = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spLoanStatus == null) {
        break missingId;
      }

      id = R.id.sp_loan_type;
      CustomSpinner spLoanType = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spLoanType == null) {
        break missingId;
      }

      id = R.id.sp_purpose;
      CustomSpinner spPurpose = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      id = R.id.til_bounce;
      TextInputLayout tilBounce = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilBounce == null) {
        break missingId;
      }

      id = R.id.til_emi;
      TextInputLayout tilEmi = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEmi == null) {
        break missingId;
      }

      id = R.id.til_financier;
      TextInputLayout tilFinancier = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFinancier == null) {
        break missingId;
      }

      id = R.id.til_loan_amount;
      TextInputLayout tilLoanAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLoanAmount == null) {
        break missingId;
      }

      id = R.id.til_loan_status;
      TextInputLayout tilLoanStatus = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLoanStatus == null) {
        break missingId;
      }

      id = R.id.til_loan_type;
      TextInputLayout tilLoanType = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLoanType == null) {
        break missingId;
      }

      id = R.id.til_obligations_remark;
      TextInputLayout tilObligationsRemark = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilObligationsRemark == null) {
        break missingId;
      }

      id = R.id.til_outstanding_amount;
      TextInputLayout tilOutstandingAmount = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.til_outstanding_tenure;
      TextInputLayout tilOutstandingTenure = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilOutstandingTenure == null) {
        break missingId;
      }

      id = R.id.til_purpose;
      TextInputLayout tilPurpose = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPurpose == null) {
        break missingId;
      }

      id = R.id.til_src_of_payment;
      TextInputLayout tilSrcOfPayment = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilSrcOfPayment == null) {
        break missingId;
      }

      id = R.id.til_start_date;
      TextInputLayout tilStartDate = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilStartDate == null) {
        break missingId;
      }

      id = R.id.til_tenure;
      TextInputLayout tilTenure = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTenure == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all 38 views were found and cast.
      id = R.id.til_tenure_completed;
      TextInputLayout tilTenureCompleted = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTenureCompleted == null) {
        break missingId;
      }

      // Arguments must stay aligned with the constructor's parameter order. The root cast requires
      // item_obligations to have a LinearLayout at its top level.
      return new ItemObligationsBinding((LinearLayout) rootView, cvPurchase, etBounce, etEmi,
          etFinancier, etLoanAmount, etLoanStatus, etLoanType, etObligationsRemark,
          etOutstandingAmount, etOutstandingTenure, etPurpose, etSrcOfPayment, etStartDate,
          etTenure, etTenureCompleted, layoutObligation, layoutRemove, rbLoanNo, rbLoanYes, rbNo,
          rbYes, spLoanStatus, spLoanType, spPurpose, tilBounce, tilEmi, tilFinancier,
          tilLoanAmount, tilLoanStatus, tilLoanType, tilObligationsRemark, tilOutstandingAmount,
          tilOutstandingTenure, tilPurpose, tilSrcOfPayment, tilStartDate, tilTenure,
          tilTenureCompleted);
    }
    // getResourceName converts the int in id to its full resource name so the message identifies
    // the view; for example, a missing til_tenure_completed yields a name ending in
    // id/til_tenure_completed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, before any
    // @NonNull field could be left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
