/*
 * Gives typed, non-null access to the views of the fragment_itr_details layout: thirty-one text
 * inputs, two LinearLayouts, four radio buttons and one text view under a RelativeLayout root.
 * Both inflate overloads inflate the layout and then delegate to bind, which can also be called
 * directly on an existing root. bind resolves each child by resource ID in a fixed order, records
 * the ID being tried, and throws on the first one missing. If every lookup succeeds, it builds an
 * immutable holder through the private constructor, and callers then read the public fields
 * instead of searching the hierarchy again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_itr_details, with a RelativeLayout root.
 */
public final class ItrDetailsBinding {
  /**
   * Held privately and returned by getRoot; bind obtains it by casting its argument to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * All public view fields are final and assigned only in the constructor, so they keep pointing
   * at the views of the inflation that bind was given.
   */
  @NonNull
  public final TextInputEditText edtAckNumber;

  @NonNull
  public final TextInputEditText edtAuditor;

  @NonNull
  public final TextInputEditText edtBusinessIncome;

  @NonNull
  public final TextInputEditText edtConsideredIncome;

  @NonNull
  public final TextInputEditText edtContactNumber;

  @NonNull
  public final TextInputEditText edtCountry;

  @NonNull
  public final TextInputEditText edtDeductions;

  /**
   * Like every other input here, this field is bound only as a view, and its content is neither
   * read nor formatted by this class.
   */
  @NonNull
  public final TextInputEditText edtFilingDate;

  @NonNull
  public final TextInputEditText edtFinancialYear;

  @NonNull
  public final TextInputEditText edtGrossIncome;

  @NonNull
  public final TextInputEditText edtItrAckNumber;

  @NonNull
  public final TextInputEditText edtItrDate;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtNatureOfBusiness;

  @NonNull
  public final TextInputEditText edtNetIncome;

  @NonNull
  public final TextInputEditText edtOtherIncome;

  @NonNull
  public final TextInputEditText edtOutsideIndia;

  /**
   * edtPan and edtPanNumber come from two distinct IDs, edt_pan and edt_pan_number, and both must
   * be present for bind to succeed.
   */
  @NonNull
  public final TextInputEditText edtPan;

  @NonNull
  public final TextInputEditText edtPanNumber;

  @NonNull
  public final TextInputEditText edtRefundAmount;

  @NonNull
  public final TextInputEditText edtRelation;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputEditText edtRentalIncome;

  @NonNull
  public final TextInputEditText edtReturnFiled;

  @NonNull
  public final TextInputEditText edtRevisedItrDate;

  @NonNull
  public final TextInputEditText edtSalaryIncome;

  @NonNull
  public final TextInputEditText edtSelectMonth;

  @NonNull
  public final TextInputEditText edtState;

  @NonNull
  public final TextInputEditText edtTaxPaid;

  @NonNull
  public final TextInputEditText edtTaxableIncome;

  @NonNull
  public final TextInputEditText edtUdin;

  /**
   * The two LinearLayouts are located but not shown or hidden by this class; visibility changes
   * belong to whoever holds the binding.
   */
  @NonNull
  public final LinearLayout layoutConsidered;

  @NonNull
  public final LinearLayout layoutItrDetails;

  /**
   * The four radio buttons are bound individually, and this class does not group them, link them
   * or read their checked state.
   */
  @NonNull
  public final RadioButton rbConsideredNo;

  @NonNull
  public final RadioButton rbConsideredYes;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * This binding has a field with the same name as the one in the income binding, but each binding
   * searches only under its own root, so the matching IDs do not collide.
   */
  @NonNull
  public final MaterialTextView tvContinue;

  /**
   * Private so instances come only from bind, which has already verified that all thirty-eight
   * child views exist.
   */
  private ItrDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtAckNumber,
      @NonNull TextInputEditText edtAuditor,
      @NonNull TextInputEditText edtBusinessIncome,
      @NonNull TextInputEditText edtConsideredIncome,
      @NonNull TextInputEditText edtContactNumber,
      @NonNull TextInputEditText edtCountry,
      @NonNull TextInputEditText edtDeductions,
      @NonNull TextInputEditText edtFilingDate,
      @NonNull TextInputEditText edtFinancialYear,
      @NonNull TextInputEditText edtGrossIncome,
      @NonNull TextInputEditText edtItrAckNumber,
      @NonNull TextInputEditText edtItrDate,
      @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtNatureOfBusiness,
      @NonNull TextInputEditText edtNetIncome,
      @NonNull TextInputEditText edtOtherIncome,
      @NonNull TextInputEditText edtOutsideIndia,
      @NonNull TextInputEditText edtPan,
      @NonNull TextInputEditText edtPanNumber,
      @NonNull TextInputEditText edtRefundAmount,
      @NonNull TextInputEditText edtRelation,
      @NonNull TextInputEditText edtRemarks,
      @NonNull TextInputEditText edtRentalIncome,
      @NonNull TextInputEditText edtReturnFiled,
      @NonNull TextInputEditText edtRevisedItrDate,
      @NonNull TextInputEditText edtSalaryIncome,
      @NonNull TextInputEditText edtSelectMonth,
      @NonNull TextInputEditText edtState,
      @NonNull TextInputEditText edtTaxPaid,
      @NonNull TextInputEditText edtTaxableIncome,
      @NonNull TextInputEditText edtUdin,
      @NonNull LinearLayout layoutConsidered,
      @NonNull LinearLayout layoutItrDetails,
      @NonNull RadioButton rbConsideredNo,
      @NonNull RadioButton rbConsideredYes,
      @NonNull RadioButton rbNo,
      @NonNull RadioButton rbYes,
      @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.edtAckNumber = edtAckNumber;
    this.edtAuditor = edtAuditor;
    this.edtBusinessIncome = edtBusinessIncome;
    this.edtConsideredIncome = edtConsideredIncome;
    this.edtContactNumber = edtContactNumber;
    this.edtCountry = edtCountry;
    this.edtDeductions = edtDeductions;
    this.edtFilingDate = edtFilingDate;
    this.edtFinancialYear = edtFinancialYear;
    this.edtGrossIncome = edtGrossIncome;
    this.edtItrAckNumber = edtItrAckNumber;
    this.edtItrDate = edtItrDate;
    this.edtName = edtName;
    this.edtNatureOfBusiness = edtNatureOfBusiness;
    this.edtNetIncome = edtNetIncome;
    this.edtOtherIncome = edtOtherIncome;
    this.edtOutsideIndia = edtOutsideIndia;
    this.edtPan = edtPan;
    this.edtPanNumber = edtPanNumber;
    this.edtRefundAmount = edtRefundAmount;
    this.edtRelation = edtRelation;
    this.edtRemarks = edtRemarks;
    this.edtRentalIncome = edtRentalIncome;
    this.edtReturnFiled = edtReturnFiled;
    this.edtRevisedItrDate = edtRevisedItrDate;
    this.edtSalaryIncome = edtSalaryIncome;
    this.edtSelectMonth = edtSelectMonth;
    this.edtState = edtState;
    this.edtTaxPaid = edtTaxPaid;
    this.edtTaxableIncome = edtTaxableIncome;
    this.edtUdin = edtUdin;
    this.layoutConsidered = layoutConsidered;
    this.layoutItrDetails = layoutItrDetails;
    this.rbConsideredNo = rbConsideredNo;
    this.rbConsideredYes = rbConsideredYes;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tvContinue = tvContinue;
  }

  /**
   * Returns the view given to bind, which for inflate is the newly inflated layout root rather
   * than any parent.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and takes no layout parameters from a
   * container.
   */
  @NonNull
  public static ItrDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true, so it returns the
   * layout root and bind receives the right view. Attaching is then done explicitly, which
   * requires a non-null parent in that case.
   */
  @NonNull
  public static ItrDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters for the root here; the root is not
    // yet in the parent's hierarchy.
    View root = inflater.inflate(R.layout.fragment_itr_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing a required ID fails the same way
    // whether it was inflated here or passed to bind.
    return bind(root);
  }

  /**
   * Every child listed is required: the first lookup that returns null ends the search and raises
   * an exception, so no partially filled binding is ever returned. The cast to RelativeLayout
   * happens only after all lookups succeed, so a wrong root type surfaces as ClassCastException
   * rather than as a missing-view error.
   */
  @NonNull
  public static ItrDetailsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id set to the
    // ID that failed. For example, if edt_auditor and edt_udin are both absent, the block exits at
    // edt_auditor because it is checked second, and the message names only that one.
    missingId: {
      // Assigning id before each lookup is what lets the error path report the exact view that was
      // missing.
      id = R.id.edt_ack_number;
      TextInputEditText edtAckNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAckNumber == null) {
        break missingId;
      }

      id = R.id.edt_auditor;
      TextInputEditText edtAuditor = ViewBindings.findChildViewById(rootView, id);
      if (edtAuditor == null) {
        break missingId;
      }

      id = R.id.edt_business_income;
      TextInputEditText edtBusinessIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessIncome == null) {
        break missingId;
      }

      id = R.id.edt_considered_income;
      TextInputEditText edtConsideredIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtConsideredIncome == null) {
        break missingId;
      }

      id = R.id.edt_contact_number;
      TextInputEditText edtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtContactNumber == null) {
        break missingId;
      }

      id = R.id.edt_country;
      TextInputEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edt_deductions;
      TextInputEditText edtDeductions = ViewBindings.findChildViewById(rootView, id);
      if (edtDeductions == null) {
        break missingId;
      }

      id = R.id.edt_filing_date;
      TextInputEditText edtFilingDate = ViewBindings.findChildViewById(rootView, id);
      if (edtFilingDate == null) {
        break missingId;
      }

      id = R.id.edt_financial_year;
      TextInputEditText edtFinancialYear = ViewBindings.findChildViewById(rootView, id);
      if (edtFinancialYear == null) {
        break missingId;
      }

      id = R.id.edt_gross_income;
      TextInputEditText edtGrossIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtGrossIncome == null) {
        break missingId;
      }

      // edt_itr_ack_number is a separate ID from edt_ack_number looked up earlier; the layout
      // needs both.
      id = R.id.edt_itr_ack_number;
      TextInputEditText edtItrAckNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtItrAckNumber == null) {
        break missingId;
      }

      id = R.id.edt_itr_date;
      TextInputEditText edtItrDate = ViewBindings.findChildViewById(rootView, id);
      if (edtItrDate == null) {
        break missingId;
      }

      id = R.id.edt_name;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_nature_of_business;
      TextInputEditText edtNatureOfBusiness = ViewBindings.findChildViewById(rootView, id);
      if (edtNatureOfBusiness == null) {
        break missingId;
      }

      id = R.id.edt_net_income;
      TextInputEditText edtNetIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtNetIncome == null) {
        break missingId;
      }

      id = R.id.edt_other_income;
      TextInputEditText edtOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtOtherIncome == null) {
        break missingId;
      }

      id = R.id.edt_outside_india;
      TextInputEditText edtOutsideIndia = ViewBindings.findChildViewById(rootView, id);
      if (edtOutsideIndia == null) {
        break missingId;
      }

      id = R.id.edt_pan;
      TextInputEditText edtPan = ViewBindings.findChildViewById(rootView, id);
      if (edtPan == null) {
        break missingId;
      }

      id = R.id.edt_pan_number;
      TextInputEditText edtPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtPanNumber == null) {
        break missingId;
      }

      id = R.id.edt_refund_amount;
      TextInputEditText edtRefundAmount = ViewBindings.findChildViewById(rootView, id);
      if (edtRefundAmount == null) {
        break missingId;
      }

      id = R.id.edt_relation;
      TextInputEditText edtRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtRelation == null) {
        break missingId;
      }

      id = R.id.edt_remarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edt_rental_income;
      TextInputEditText edtRentalIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtRentalIncome == null) {
        break missingId;
      }

      id = R.id.edt_return_filed;
      TextInputEditText edtReturnFiled = ViewBindings.findChildViewById(rootView, id);
      if (edtReturnFiled == null) {
        break missingId;
      }

      id = R.id.edt_revised_itr_date;
      TextInputEditText edtRevisedItrDate = ViewBindings.findChildViewById(rootView, id);
      if (edtRevisedItrDate == null) {
        break missingId;
      }

      id = R.id.edt_salary_income;
      TextInputEditText edtSalaryIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtSalaryIncome == null) {
        break missingId;
      }

      id = R.id.edt_select_month;
      TextInputEditText edtSelectMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectMonth == null) {
        break missingId;
      }

      id = R.id.edt_state;
      TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      id = R.id.edt_tax_paid;
      TextInputEditText edtTaxPaid = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxPaid == null) {
        break missingId;
      }

      id = R.id.edt_taxable_income;
      TextInputEditText edtTaxableIncome = ViewBindings.findChildViewById(rootView, id);
      if (edtTaxableIncome == null) {
        break missingId;
      }

      id = R.id.edt_udin;
      TextInputEditText edtUdin = ViewBindings.findChildViewById(rootView, id);
      if (edtUdin == null) {
        break missingId;
      }

      // Lookup by ID does not depend on visibility, so views inside these layouts must exist even
      // if they start hidden.
      id = R.id.layout_considered;
      LinearLayout layoutConsidered = ViewBindings.findChildViewById(rootView, id);
      if (layoutConsidered == null) {
        break missingId;
      }

      id = R.id.layout_itr_details;
      LinearLayout layoutItrDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutItrDetails == null) {
        break missingId;
      }

      id = R.id.rb_considered_no;
      RadioButton rbConsideredNo = ViewBindings.findChildViewById(rootView, id);
      if (rbConsideredNo == null) {
        break missingId;
      }

      id = R.id.rb_considered_yes;
      RadioButton rbConsideredYes = ViewBindings.findChildViewById(rootView, id);
      if (rbConsideredYes == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // This is the last of thirty-eight lookups, so an error naming tv_continue means all
      // thirty-seven earlier views were found.
      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so every constructor argument is non-null.
      return new ItrDetailsBinding((RelativeLayout) rootView, edtAckNumber, edtAuditor, edtBusinessIncome, edtConsideredIncome, edtContactNumber, edtCountry, edtDeductions, edtFilingDate, edtFinancialYear, edtGrossIncome, edtItrAckNumber, edtItrDate, edtName, edtNatureOfBusiness, edtNetIncome, edtOtherIncome, edtOutsideIndia, edtPan, edtPanNumber, edtRefundAmount, edtRelation, edtRemarks, edtRentalIncome, edtReturnFiled, edtRevisedItrDate, edtSalaryIncome, edtSelectMonth, edtState, edtTaxPaid, edtTaxableIncome, edtUdin, layoutConsidered, layoutItrDetails, rbConsideredNo, rbConsideredYes, rbNo, rbYes, tvContinue);
    }
    // Turns the failing ID into its resource name so the exception identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name; no view is bound when this is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
