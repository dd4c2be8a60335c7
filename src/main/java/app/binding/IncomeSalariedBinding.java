/*
 * Gives typed, non-null access to the views of the fragment_income_salaried layout. Callers either
 * inflate the layout through one of the inflate overloads or pass an already inflated root to
 * bind, and both paths end in bind. bind looks up every required child by resource ID, stops at
 * the first one it cannot find, and otherwise hands all of them to the private constructor. The
 * resulting object holds final references to the root RelativeLayout and to thirty child views, so
 * callers read fields instead of repeating lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_income_salaried, with a RelativeLayout root.
 */
public final class IncomeSalariedBinding {
  /**
   * Private and reachable only through getRoot; bind produces it by casting the view it was given
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding refers to the
   * same view objects for its whole life; views from another inflation need a fresh inflate or
   * bind.
   */
  @NonNull
  public final TextInputEditText edtDateOfPurchase;

  @NonNull
  public final TextInputEditText etBasic;

  @NonNull
  public final TextInputEditText etBonus;

  @NonNull
  public final TextInputEditText etDearnessAllowance;

  @NonNull
  public final TextInputEditText etDeductionOthers;

  @NonNull
  public final TextInputEditText etFiOthers;

  @NonNull
  public final TextInputEditText etFixedAllowance;

  @NonNull
  public final TextInputEditText etHra;

  @NonNull
  public final TextInputEditText etIncomeTax;

  @NonNull
  public final TextInputEditText etInterest;

  @NonNull
  public final TextInputEditText etLoan;

  @NonNull
  public final TextInputEditText etOwn;

  @NonNull
  public final TextInputEditText etPf;

  @NonNull
  public final TextInputEditText etPt;

  /**
   * The two radio buttons are bound separately; this class neither groups them nor reads their
   * checked state.
   */
  @NonNull
  public final RadioButton rbOptionOne;

  @NonNull
  public final RadioButton rbOptionTwo;

  /**
   * The RecyclerView is only located here, so any adapter or layout manager has to be supplied by
   * whoever holds the binding.
   */
  @NonNull
  public final RecyclerView rvVariableIncome;

  /**
   * Each TextInputLayout is looked up independently of the edit texts, so the layout must carry
   * both the til_ and et_ IDs for bind to succeed.
   */
  @NonNull
  public final TextInputLayout tilBasic;

  @NonNull
  public final TextInputLayout tilBonus;

  @NonNull
  public final TextInputLayout tilDateOfPurchase;

  @NonNull
  public final TextInputLayout tilDearnessAllowance;

  @NonNull
  public final TextInputLayout tilFiOthers;

  @NonNull
  public final TextInputLayout tilFixedAllowance;

  @NonNull
  public final TextInputLayout tilHra;

  @NonNull
  public final TextInputLayout tilInterest;

  @NonNull
  public final TextInputLayout tilOwn;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvMonth;

  @NonNull
  public final MaterialTextView tvNetIncome;

  @NonNull
  public final MaterialTextView tvStatus;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null before this runs.
   */
  private IncomeSalariedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtDateOfPurchase,
      @NonNull TextInputEditText etBasic,
      @NonNull TextInputEditText etBonus,
      @NonNull TextInputEditText etDearnessAllowance,
      @NonNull TextInputEditText etDeductionOthers,
      @NonNull TextInputEditText etFiOthers,
      @NonNull TextInputEditText etFixedAllowance,
      @NonNull TextInputEditText etHra,
      @NonNull TextInputEditText etIncomeTax,
      @NonNull TextInputEditText etInterest,
      @NonNull TextInputEditText etLoan,
      @NonNull TextInputEditText etOwn,
      @NonNull TextInputEditText etPf,
      @NonNull TextInputEditText etPt,
      @NonNull RadioButton rbOptionOne,
      @NonNull RadioButton rbOptionTwo,
      @NonNull RecyclerView rvVariableIncome,
      @NonNull TextInputLayout tilBasic,
      @NonNull TextInputLayout tilBonus,
      @NonNull TextInputLayout tilDateOfPurchase,
      @NonNull TextInputLayout tilDearnessAllowance,
      @NonNull TextInputLayout tilFiOthers,
      @NonNull TextInputLayout tilFixedAllowance,
      @NonNull TextInputLayout tilHra,
      @NonNull TextInputLayout tilInterest,
      @NonNull TextInputLayout tilOwn,
      @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvMonth,
      @NonNull MaterialTextView tvNetIncome,
      @NonNull MaterialTextView tvStatus) {
    this.rootView = rootView;
    this.edtDateOfPurchase = edtDateOfPurchase;
    this.etBasic = etBasic;
    this.etBonus = etBonus;
    this.etDearnessAllowance = etDearnessAllowance;
    this.etDeductionOthers = etDeductionOthers;
    this.etFiOthers = etFiOthers;
    this.etFixedAllowance = etFixedAllowance;
    this.etHra = etHra;
    this.etIncomeTax = etIncomeTax;
    this.etInterest = etInterest;
    this.etLoan = etLoan;
    this.etOwn = etOwn;
    this.etPf = etPf;
    this.etPt = etPt;
    this.rbOptionOne = rbOptionOne;
    this.rbOptionTwo = rbOptionTwo;
    this.rvVariableIncome = rvVariableIncome;
    this.tilBasic = tilBasic;
    this.tilBonus = tilBonus;
    this.tilDateOfPurchase = tilDateOfPurchase;
    this.tilDearnessAllowance = tilDearnessAllowance;
    this.tilFiOthers = tilFiOthers;
    this.tilFixedAllowance = tilFixedAllowance;
    this.tilHra = tilHra;
    this.tilInterest = tilInterest;
    this.tilOwn = tilOwn;
    this.tvContinue = tvContinue;
    this.tvMonth = tvMonth;
    this.tvNetIncome = tvNetIncome;
    this.tvStatus = tvStatus;
  }

  /**
   * Returns the view given to bind, which for inflate is the freshly inflated layout root; this is
   * the view to place in a hierarchy when inflate was called without attaching.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static IncomeSalariedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build layout parameters, always with
   * attachToRoot false, and attaching is then done by hand. This way the inflater returns the
   * layout root rather than the parent. With attachToParent true, parent must be non-null because
   * parent.addView is called on it.
   */
  @NonNull
  public static IncomeSalariedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_income_salaried, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so a layout missing any required view fails here in
    // the same way as a direct bind call.
    return bind(root);
  }

  /**
   * Looks up the thirty required children in a fixed order and fails fast on the first absent one.
   * rootView must be a RelativeLayout; otherwise the cast at construction throws
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static IncomeSalariedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labelled block, skipping the return and falling through
    // to the error code with id still holding the ID that failed. For example, if both et_basic
    // and et_bonus are absent, the block stops at et_basic, so only that name appears in the
    // message.
    missingId: {
      // Each step records the ID before the lookup, so the error path always sees the ID of the
      // view that was actually missing.
      id = R.id.edt_date_of_purchase;
      TextInputEditText edtDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.et_basic;
      TextInputEditText etBasic = ViewBindings.findChildViewById(rootView, id);
      if (etBasic == null) {
        break missingId;
      }

      id = R.id.et_bonus;
      TextInputEditText etBonus = ViewBindings.findChildViewById(rootView, id);
      if (etBonus == null) {
        break missingId;
      }

      id = R.id.et_dearness_allowance;
      TextInputEditText etDearnessAllowance = ViewBindings.findChildViewById(rootView, id);
      if (etDearnessAllowance == null) {
        break missingId;
      }

      id = R.id.et_deduction_others;
      TextInputEditText etDeductionOthers = ViewBindings.findChildViewById(rootView, id);
      if (etDeductionOthers == null) {
        break missingId;
      }

      id = R.id.et_fi_others;
      TextInputEditText etFiOthers = ViewBindings.findChildViewById(rootView, id);
      if (etFiOthers == null) {
        break missingId;
      }

      id = R.id.et_fixed_allowance;
      TextInputEditText etFixedAllowance = ViewBindings.findChildViewById(rootView, id);
      if (etFixedAllowance == null) {
        break missingId;
      }

      id = R.id.et_hra;
      TextInputEditText etHra = ViewBindings.findChildViewById(rootView, id);
      if (etHra == null) {
        break missingId;
      }

      id = R.id.et_income_tax;
      TextInputEditText etIncomeTax = ViewBindings.findChildViewById(rootView, id);
      if (etIncomeTax == null) {
        break missingId;
      }

      id = R.id.et_interest;
      TextInputEditText etInterest = ViewBindings.findChildViewById(rootView, id);
      if (etInterest == null) {
        break missingId;
      }

      id = R.id.et_loan;
      TextInputEditText etLoan = ViewBindings.findChildViewById(rootView, id);
      if (etLoan == null) {
        break missingId;
      }

      id = R.id.et_own;
      TextInputEditText etOwn = ViewBindings.findChildViewById(rootView, id);
      if (etOwn == null) {
        break missingId;
      }

      id = R.id.et_pf;
      TextInputEditText etPf = ViewBindings.findChildViewById(rootView, id);
      if (etPf == null) {
        break missingId;
      }

      id = R.id.et_pt;
      TextInputEditText etPt = ViewBindings.findChildViewById(rootView, id);
      if (etPt == null) {
        break missingId;
      }

      id = R.id.rb_option_one;
      RadioButton rbOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionOne == null) {
        break missingId;
      }

      id = R.id.rb_option_two;
      RadioButton rbOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbOptionTwo == null) {
        break missingId;
      }

      id = R.id.rv_variable_income;
      RecyclerView rvVariableIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvVariableIncome == null) {
        break missingId;
      }

      id = R.id.til_basic;
      TextInputLayout tilBasic = ViewBindings.findChildViewById(rootView, id);
      if (tilBasic == null) {
        break missingId;
      }

      id = R.id.til_bonus;
      TextInputLayout tilBonus = ViewBindings.findChildViewById(rootView, id);
      if (tilBonus == null) {
        break missingId;
      }

      id = R.id.til_date_of_purchase;
      TextInputLayout tilDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.til_dearness_allowance;
      TextInputLayout tilDearnessAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tilDearnessAllowance == null) {
        break missingId;
      }

      id = R.id.til_fi_others;
      TextInputLayout tilFiOthers = ViewBindings.findChildViewById(rootView, id);
      if (tilFiOthers == null) {
        break missingId;
      }

      id = R.id.til_fixed_allowance;
      TextInputLayout tilFixedAllowance = ViewBindings.findChildViewById(rootView, id);
      if (tilFixedAllowance == null) {
        break missingId;
      }

      id = R.id.til_hra;
      TextInputLayout tilHra = ViewBindings.findChildViewById(rootView, id);
      if (tilHra == null) {
        break missingId;
      }

      id = R.id.til_interest;
      TextInputLayout tilInterest = ViewBindings.findChildViewById(rootView, id);
      if (tilInterest == null) {
        break missingId;
      }

      id = R.id.til_own;
      TextInputLayout tilOwn = ViewBindings.findChildViewById(rootView, id);
      if (tilOwn == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_month;
      MaterialTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_net_income;
      MaterialTextView tvNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvNetIncome == null) {
        break missingId;
      }

      // tv_status is the last lookup, so an error naming it means all twenty-nine earlier views
      // were found.
      id = R.id.tv_status;
      MaterialTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so all constructor arguments are non-null.
      return new IncomeSalariedBinding((RelativeLayout) rootView, edtDateOfPurchase, etBasic, etBonus, etDearnessAllowance, etDeductionOthers, etFiOthers, etFixedAllowance, etHra, etIncomeTax, etInterest, etLoan, etOwn, etPf, etPt, rbOptionOne, rbOptionTwo, rvVariableIncome, tilBasic, tilBonus, tilDateOfPurchase, tilDearnessAllowance, tilFiOthers, tilFixedAllowance, tilHra, tilInterest, tilOwn, tvContinue, tvMonth, tvNetIncome, tvStatus);
    }
    // Converts the numeric ID into its resource name so the message names the missing view rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if et_pt were absent, the message would be the fixed prefix followed by the
    // package:type/name form that Resources returns for et_pt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
