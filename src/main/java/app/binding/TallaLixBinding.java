/*
 * Wraps the view tree of the cash_in_flow layout in one object that holds typed references to its
 * root RelativeLayout and to every child view whose id is listed here. inflate turns the layout
 * resource into a view tree and may add it to a parent, then always hands the tree to bind. bind
 * looks up each id below the root and casts each result to its declared type. Only when every
 * lookup succeeds does it pass the views, in a fixed order, to the private constructor. One
 * missing id stops the whole bind with a NullPointerException that names that id, so callers never
 * get a partly filled object, and after construction the object keeps no state of its own beyond
 * final references into the inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from inflate or bind, because the constructor is private. The class is final
 * and has a single constructor that sets every field, so no subclass or second path can leave a
 * field unset. An instance holds rootView, so keeping the instance alive also keeps the whole view
 * tree reachable in memory, including every child view referenced by the public fields.
 */
public final class TallaLixBinding {
  /**
   * Holds the same object that bind received, cast to RelativeLayout. It is private and exposed
   * only through getRoot. Because of the cast in bind, a layout whose top element is some other
   * class fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of the three MaterialCardView fields, found under R.id.cv_expense. Like every public
   * field here it is final and non-null once the constructor has run, so callers can use it
   * without null checks. The view's own properties, such as visibility or text, can still be
   * changed.
   */
  @NonNull
  public final MaterialCardView cvExpense;

  /**
   * Bound from R.id.cv_gross_receipttt, and the field name keeps the same trailing letters as the
   * id. Renaming the id in the layout without also changing the lookup in bind stops this class
   * from compiling, because that R.id constant would no longer exist.
   */
  @NonNull
  public final MaterialCardView cvGrossReceipttt;

  /**
   * Bound from R.id.cv_income. The three card fields are looked up first in bind, so a layout that
   * lacks one of them is reported before any text field is checked.
   */
  @NonNull
  public final MaterialCardView cvIncome;

  /**
   * Text fields come in numbered pairs: this one is found under
   * R.id.et_average_billing_per_customer_1 and the next under the _2 id. Each et field has a til
   * field with the same suffix. bind finds the two of them independently, so nothing in this class
   * ties one to the other as parent and child.
   */
  @NonNull
  public final TextInputEditText etAverageBillingPerCustomer1;

  @NonNull
  public final TextInputEditText etAverageBillingPerCustomer2;

  @NonNull
  public final TextInputEditText etAverageFootfallPerDay1;

  @NonNull
  public final TextInputEditText etAverageFootfallPerDay2;

  @NonNull
  public final TextInputEditText etAverageInvoiceRecorded1;

  @NonNull
  public final TextInputEditText etAverageInvoiceRecorded2;

  @NonNull
  public final TextInputEditText etAverageSalePrice1;

  @NonNull
  public final TextInputEditText etAverageSalePrice2;

  @NonNull
  public final TextInputEditText etDailySales1;

  @NonNull
  public final TextInputEditText etDailySales2;

  @NonNull
  public final TextInputEditText etDaysOfOperation1;

  @NonNull
  public final TextInputEditText etDaysOfOperation2;

  @NonNull
  public final TextInputEditText etElectricity1;

  @NonNull
  public final TextInputEditText etElectricity2;

  /**
   * Separate from etMargin1: bind looks up et_exp_margin_1 and et_margin_1 as two different ids,
   * and both must be present. The same holds for the exp notes pair and the plain notes pair.
   */
  @NonNull
  public final TextInputEditText etExpMargin1;

  @NonNull
  public final TextInputEditText etExpMargin2;

  @NonNull
  public final TextInputEditText etExpNotesOnAssessment1;

  @NonNull
  public final TextInputEditText etExpNotesOnAssessment2;

  /**
   * Bound from R.id.et_exp_rent_1. The exp_ prefix is part of the id, so this pair sorts among the
   * other e ids, and bind checks it right after the exp notes pair.
   */
  @NonNull
  public final TextInputEditText etExpRent1;

  @NonNull
  public final TextInputEditText etExpRent2;

  @NonNull
  public final TextInputEditText etGrossProfit1;

  @NonNull
  public final TextInputEditText etGrossProfit2;

  @NonNull
  public final TextInputEditText etHighestInvoiceRecorded1;

  @NonNull
  public final TextInputEditText etHighestInvoiceRecorded2;

  @NonNull
  public final TextInputEditText etLowestInvoiceRecorded1;

  @NonNull
  public final TextInputEditText etLowestInvoiceRecorded2;

  @NonNull
  public final TextInputEditText etMargin1;

  @NonNull
  public final TextInputEditText etMargin2;

  @NonNull
  public final TextInputEditText etMonthlyExp1;

  @NonNull
  public final TextInputEditText etMonthlyExp2;

  @NonNull
  public final TextInputEditText etMonthlySales1;

  @NonNull
  public final TextInputEditText etMonthlySales2;

  @NonNull
  public final TextInputEditText etNetProfit1;

  @NonNull
  public final TextInputEditText etNetProfit2;

  @NonNull
  public final TextInputEditText etNoOfUnits1;

  @NonNull
  public final TextInputEditText etNoOfUnits2;

  @NonNull
  public final TextInputEditText etNotesOnAssessment1;

  @NonNull
  public final TextInputEditText etNotesOnAssessment2;

  @NonNull
  public final TextInputEditText etOtherExp1;

  @NonNull
  public final TextInputEditText etOtherExp2;

  /**
   * The field name and the id both use the spelling row_material. A layout that spells this id any
   * other way does not compile against the lookup in bind.
   */
  @NonNull
  public final TextInputEditText etPurchasesOfRowMaterial1;

  @NonNull
  public final TextInputEditText etPurchasesOfRowMaterial2;

  /**
   * The only TextInputEditText with no numbered twin; its matching layout field is tilPurpose. In
   * bind it sits between the purchases pair and the total billing pair, which follows the
   * alphabetical order of the ids.
   */
  @NonNull
  public final TextInputEditText etPurpose;

  @NonNull
  public final TextInputEditText etTotalBillingPerDay1;

  @NonNull
  public final TextInputEditText etTotalBillingPerDay2;

  @NonNull
  public final TextInputEditText etWages1;

  @NonNull
  public final TextInputEditText etWages2;

  /**
   * First of the four LinearLayout fields. All four are cast to LinearLayout, so changing one of
   * those elements in the layout to another ViewGroup makes bind throw ClassCastException, not the
   * missing-view NullPointerException.
   */
  @NonNull
  public final LinearLayout llBillRecordBased;

  @NonNull
  public final LinearLayout llFootfallBased;

  @NonNull
  public final LinearLayout llUnitBased;

  /**
   * Uses the lly_ prefix instead of ll_, both in the field name and in R.id.lly_footer. Because of
   * that spelling, bind looks it up after the other three layouts.
   */
  @NonNull
  public final LinearLayout llyFooter;

  /**
   * Typed as CustomSpinner from the app's util package. bind casts the view found under
   * R.id.sp_purpose to that class, so the layout element must be that class or a subclass of it.
   */
  @NonNull
  public final CustomSpinner spPurpose;

  /**
   * The TextInputLayout fields match the et fields one for one, including the single tilPurpose.
   * Each is found under the til_ id with the same suffix as its et partner; for example,
   * til_average_billing_per_customer_1 goes with et_average_billing_per_customer_1.
   */
  @NonNull
  public final TextInputLayout tilAverageBillingPerCustomer1;

  @NonNull
  public final TextInputLayout tilAverageBillingPerCustomer2;

  @NonNull
  public final TextInputLayout tilAverageFootfallPerDay1;

  @NonNull
  public final TextInputLayout tilAverageFootfallPerDay2;

  @NonNull
  public final TextInputLayout tilAverageInvoiceRecorded1;

  @NonNull
  public final TextInputLayout tilAverageInvoiceRecorded2;

  @NonNull
  public final TextInputLayout tilAverageSalePrice1;

  @NonNull
  public final TextInputLayout tilAverageSalePrice2;

  @NonNull
  public final TextInputLayout tilDailySales1;

  @NonNull
  public final TextInputLayout tilDailySales2;

  @NonNull
  public final TextInputLayout tilDaysOfOperation1;

  @NonNull
  public final TextInputLayout tilDaysOfOperation2;

  @NonNull
  public final TextInputLayout tilElectricity1;

  @NonNull
  public final TextInputLayout tilElectricity2;

  @NonNull
  public final TextInputLayout tilExpMargin1;

  @NonNull
  public final TextInputLayout tilExpMargin2;

  @NonNull
  public final TextInputLayout tilExpNotesOnAssessment1;

  @NonNull
  public final TextInputLayout tilExpNotesOnAssessment2;

  @NonNull
  public final TextInputLayout tilExpRent1;

  @NonNull
  public final TextInputLayout tilExpRent2;

  @NonNull
  public final TextInputLayout tilGrossProfit1;

  @NonNull
  public final TextInputLayout tilGrossProfit2;

  @NonNull
  public final TextInputLayout tilHighestInvoiceRecorded1;

  @NonNull
  public final TextInputLayout tilHighestInvoiceRecorded2;

  @NonNull
  public final TextInputLayout tilLowestInvoiceRecorded1;

  @NonNull
  public final TextInputLayout tilLowestInvoiceRecorded2;

  @NonNull
  public final TextInputLayout tilMargin1;

  @NonNull
  public final TextInputLayout tilMargin2;

  @NonNull
  public final TextInputLayout tilMonthlyExp1;

  @NonNull
  public final TextInputLayout tilMonthlyExp2;

  @NonNull
  public final TextInputLayout tilMonthlySales1;

  @NonNull
  public final TextInputLayout tilMonthlySales2;

  @NonNull
  public final TextInputLayout tilNetProfit1;

  @NonNull
  public final TextInputLayout tilNetProfit2;

  @NonNull
  public final TextInputLayout tilNoOfUnits1;

  @NonNull
  public final TextInputLayout tilNoOfUnits2;

  @NonNull
  public final TextInputLayout tilNotesOnAssessment1;

  @NonNull
  public final TextInputLayout tilNotesOnAssessment2;

  @NonNull
  public final TextInputLayout tilOtherExp1;

  @NonNull
  public final TextInputLayout tilOtherExp2;

  @NonNull
  public final TextInputLayout tilPurchasesOfRowMaterial1;

  @NonNull
  public final TextInputLayout tilPurchasesOfRowMaterial2;

  /**
   * Partner of etPurpose and, like it, has no numbered twin. Its lookup in bind sits between the
   * purchases pair and the total billing pair.
   */
  @NonNull
  public final TextInputLayout tilPurpose;

  @NonNull
  public final TextInputLayout tilTotalBillingPerDay1;

  @NonNull
  public final TextInputLayout tilTotalBillingPerDay2;

  @NonNull
  public final TextInputLayout tilWages1;

  @NonNull
  public final TextInputLayout tilWages2;

  /**
   * Last field and last lookup in bind. The labelled block returns only after this step succeeds,
   * so a layout without R.id.tv_continue still fails even when every other view is present.
   */
  @NonNull
  public final MaterialTextView tvContinue;

  /**
   * Takes the root plus one argument per field, in the same order as the field declarations, and
   * only stores them. It does no lookup or check of its own, so the non-null promise on every
   * field depends entirely on bind having rejected nulls first. Many parameters share a type, so
   * swapping two of them in a call still compiles but wires the wrong views.
   */
  private TallaLixBinding(@NonNull RelativeLayout rootView, @NonNull MaterialCardView cvExpense,
      @NonNull MaterialCardView cvGrossReceipttt, @NonNull MaterialCardView cvIncome,
      @NonNull TextInputEditText etAverageBillingPerCustomer1,
      @NonNull TextInputEditText etAverageBillingPerCustomer2,
      @NonNull TextInputEditText etAverageFootfallPerDay1,
      @NonNull TextInputEditText etAverageFootfallPerDay2,
      @NonNull TextInputEditText etAverageInvoiceRecorded1,
      @NonNull TextInputEditText etAverageInvoiceRecorded2,
      @NonNull TextInputEditText etAverageSalePrice1,
      @NonNull TextInputEditText etAverageSalePrice2, @NonNull TextInputEditText etDailySales1,
      @NonNull TextInputEditText etDailySales2,
      @NonNull TextInputEditText etDaysOfOperation1,
      @NonNull TextInputEditText etDaysOfOperation2, @NonNull TextInputEditText etElectricity1,
      @NonNull TextInputEditText etElectricity2, @NonNull TextInputEditText etExpMargin1,
      @NonNull TextInputEditText etExpMargin2,
      @NonNull TextInputEditText etExpNotesOnAssessment1,
      @NonNull TextInputEditText etExpNotesOnAssessment2,
      @NonNull TextInputEditText etExpRent1, @NonNull TextInputEditText etExpRent2,
      @NonNull TextInputEditText etGrossProfit1,
      @NonNull TextInputEditText etGrossProfit2,
      @NonNull TextInputEditText etHighestInvoiceRecorded1,
      @NonNull TextInputEditText etHighestInvoiceRecorded2,
      @NonNull TextInputEditText etLowestInvoiceRecorded1,
      @NonNull TextInputEditText etLowestInvoiceRecorded2, @NonNull TextInputEditText etMargin1,
      @NonNull TextInputEditText etMargin2, @NonNull TextInputEditText etMonthlyExp1,
      @NonNull TextInputEditText etMonthlyExp2,
      @NonNull TextInputEditText etMonthlySales1,
      @NonNull TextInputEditText etMonthlySales2, @NonNull TextInputEditText etNetProfit1,
      @NonNull TextInputEditText etNetProfit2, @NonNull TextInputEditText etNoOfUnits1,
      @NonNull TextInputEditText etNoOfUnits2,
      @NonNull TextInputEditText etNotesOnAssessment1,
      @NonNull TextInputEditText etNotesOnAssessment2,
      @NonNull TextInputEditText etOtherExp1, @NonNull TextInputEditText etOtherExp2,
      @NonNull TextInputEditText etPurchasesOfRowMaterial1,
      @NonNull TextInputEditText etPurchasesOfRowMaterial2,
      @NonNull TextInputEditText etPurpose,
      @NonNull TextInputEditText etTotalBillingPerDay1,
      @NonNull TextInputEditText etTotalBillingPerDay2, @NonNull TextInputEditText etWages1,
      @NonNull TextInputEditText etWages2, @NonNull LinearLayout llBillRecordBased,
      @NonNull LinearLayout llFootfallBased, @NonNull LinearLayout llUnitBased,
      @NonNull LinearLayout llyFooter, @NonNull CustomSpinner spPurpose,
      @NonNull TextInputLayout tilAverageBillingPerCustomer1,
      @NonNull TextInputLayout tilAverageBillingPerCustomer2,
      @NonNull TextInputLayout tilAverageFootfallPerDay1,
      @NonNull TextInputLayout tilAverageFootfallPerDay2,
      @NonNull TextInputLayout tilAverageInvoiceRecorded1,
      @NonNull TextInputLayout tilAverageInvoiceRecorded2,
      @NonNull TextInputLayout tilAverageSalePrice1,
      @NonNull TextInputLayout tilAverageSalePrice2,
      @NonNull TextInputLayout tilDailySales1, @NonNull TextInputLayout tilDailySales2,
      @NonNull TextInputLayout tilDaysOfOperation1,
      @NonNull TextInputLayout tilDaysOfOperation2,
      @NonNull TextInputLayout tilElectricity1, @NonNull TextInputLayout tilElectricity2,
      @NonNull TextInputLayout tilExpMargin1, @NonNull TextInputLayout tilExpMargin2,
      @NonNull TextInputLayout tilExpNotesOnAssessment1,
      @NonNull TextInputLayout tilExpNotesOnAssessment2, @NonNull TextInputLayout tilExpRent1,
      @NonNull TextInputLayout tilExpRent2, @NonNull TextInputLayout tilGrossProfit1,
      @NonNull TextInputLayout tilGrossProfit2,
      @NonNull TextInputLayout tilHighestInvoiceRecorded1,
      @NonNull TextInputLayout tilHighestInvoiceRecorded2,
      @NonNull TextInputLayout tilLowestInvoiceRecorded1,
      @NonNull TextInputLayout tilLowestInvoiceRecorded2, @NonNull TextInputLayout tilMargin1,
      @NonNull TextInputLayout tilMargin2, @NonNull TextInputLayout tilMonthlyExp1,
      @NonNull TextInputLayout tilMonthlyExp2, @NonNull TextInputLayout tilMonthlySales1,
      @NonNull TextInputLayout tilMonthlySales2, @NonNull TextInputLayout tilNetProfit1,
      @NonNull TextInputLayout tilNetProfit2, @NonNull TextInputLayout tilNoOfUnits1,
      @NonNull TextInputLayout tilNoOfUnits2,
      @NonNull TextInputLayout tilNotesOnAssessment1,
      @NonNull TextInputLayout tilNotesOnAssessment2, @NonNull TextInputLayout tilOtherExp1,
      @NonNull TextInputLayout tilOtherExp2,
      @NonNull TextInputLayout tilPurchasesOfRowMaterial1,
      @NonNull TextInputLayout tilPurchasesOfRowMaterial2, @NonNull TextInputLayout tilPurpose,
      @NonNull TextInputLayout tilTotalBillingPerDay1,
      @NonNull TextInputLayout tilTotalBillingPerDay2, @NonNull TextInputLayout tilWages1,
      @NonNull TextInputLayout tilWages2, @NonNull MaterialTextView tvContinue) {
    // Plain assignments in declaration order. Each field is final, so this is the only place it
    // can be set. Adding a view therefore means adding a field, a parameter, an assignment here,
    // and both a lookup and an argument in bind.
    this.rootView = rootView;
    this.cvExpense = cvExpense;
    this.cvGrossReceipttt = cvGrossReceipttt;
    this.cvIncome = cvIncome;
    this.etAverageBillingPerCustomer1 = etAverageBillingPerCustomer1;
    this.etAverageBillingPerCustomer2 = etAverageBillingPerCustomer2;
    this.etAverageFootfallPerDay1 = etAverageFootfallPerDay1;
    this.etAverageFootfallPerDay2 = etAverageFootfallPerDay2;
    this.etAverageInvoiceRecorded1 = etAverageInvoiceRecorded1;
    this.etAverageInvoiceRecorded2 = etAverageInvoiceRecorded2;
    this.etAverageSalePrice1 = etAverageSalePrice1;
    this.etAverageSalePrice2 = etAverageSalePrice2;
    this.etDailySales1 = etDailySales1;
    this.etDailySales2 = etDailySales2;
    this.etDaysOfOperation1 = etDaysOfOperation1;
    this.etDaysOfOperation2 = etDaysOfOperation2;
    this.etElectricity1 = etElectricity1;
    this.etElectricity2 = etElectricity2;
    this.etExpMargin1 = etExpMargin1;
    this.etExpMargin2 = etExpMargin2;
    this.etExpNotesOnAssessment1 = etExpNotesOnAssessment1;
    this.etExpNotesOnAssessment2 = etExpNotesOnAssessment2;
    this.etExpRent1 = etExpRent1;
    this.etExpRent2 = etExpRent2;
    this.etGrossProfit1 = etGrossProfit1;
    this.etGrossProfit2 = etGrossProfit2;
    this.etHighestInvoiceRecorded1 = etHighestInvoiceRecorded1;
    this.etHighestInvoiceRecorded2 = etHighestInvoiceRecorded2;
    this.etLowestInvoiceRecorded1 = etLowestInvoiceRecorded1;
    this.etLowestInvoiceRecorded2 = etLowestInvoiceRecorded2;
    this.etMargin1 = etMargin1;
    this.etMargin2 = etMargin2;
    this.etMonthlyExp1 = etMonthlyExp1;
    this.etMonthlyExp2 = etMonthlyExp2;
    this.etMonthlySales1 = etMonthlySales1;
    this.etMonthlySales2 = etMonthlySales2;
    this.etNetProfit1 = etNetProfit1;
    this.etNetProfit2 = etNetProfit2;
    this.etNoOfUnits1 = etNoOfUnits1;
    this.etNoOfUnits2 = etNoOfUnits2;
    this.etNotesOnAssessment1 = etNotesOnAssessment1;
    this.etNotesOnAssessment2 = etNotesOnAssessment2;
    this.etOtherExp1 = etOtherExp1;
    this.etOtherExp2 = etOtherExp2;
    this.etPurchasesOfRowMaterial1 = etPurchasesOfRowMaterial1;
    this.etPurchasesOfRowMaterial2 = etPurchasesOfRowMaterial2;
    this.etPurpose = etPurpose;
    this.etTotalBillingPerDay1 = etTotalBillingPerDay1;
    this.etTotalBillingPerDay2 = etTotalBillingPerDay2;
    this.etWages1 = etWages1;
    this.etWages2 = etWages2;
    this.llBillRecordBased = llBillRecordBased;
    this.llFootfallBased = llFootfallBased;
    this.llUnitBased = llUnitBased;
    this.llyFooter = llyFooter;
    this.spPurpose = spPurpose;
    this.tilAverageBillingPerCustomer1 = tilAverageBillingPerCustomer1;
    this.tilAverageBillingPerCustomer2 = tilAverageBillingPerCustomer2;
    this.tilAverageFootfallPerDay1 = tilAverageFootfallPerDay1;
    this.tilAverageFootfallPerDay2 = tilAverageFootfallPerDay2;
    this.tilAverageInvoiceRecorded1 = tilAverageInvoiceRecorded1;
    this.tilAverageInvoiceRecorded2 = tilAverageInvoiceRecorded2;
    this.tilAverageSalePrice1 = tilAverageSalePrice1;
    this.tilAverageSalePrice2 = tilAverageSalePrice2;
    this.tilDailySales1 = tilDailySales1;
    this.tilDailySales2 = tilDailySales2;
    this.tilDaysOfOperation1 = tilDaysOfOperation1;
    this.tilDaysOfOperation2 = tilDaysOfOperation2;
    this.tilElectricity1 = tilElectricity1;
    this.tilElectricity2 = tilElectricity2;
    this.tilExpMargin1 = tilExpMargin1;
    this.tilExpMargin2 = tilExpMargin2;
    this.tilExpNotesOnAssessment1 = tilExpNotesOnAssessment1;
    this.tilExpNotesOnAssessment2 = tilExpNotesOnAssessment2;
    this.tilExpRent1 = tilExpRent1;
    this.tilExpRent2 = tilExpRent2;
    this.tilGrossProfit1 = tilGrossProfit1;
    this.tilGrossProfit2 = tilGrossProfit2;
    this.tilHighestInvoiceRecorded1 = tilHighestInvoiceRecorded1;
    this.tilHighestInvoiceRecorded2 = tilHighestInvoiceRecorded2;
    this.tilLowestInvoiceRecorded1 = tilLowestInvoiceRecorded1;
    this.tilLowestInvoiceRecorded2 = tilLowestInvoiceRecorded2;
    this.tilMargin1 = tilMargin1;
    this.tilMargin2 = tilMargin2;
    this.tilMonthlyExp1 = tilMonthlyExp1;
    this.tilMonthlyExp2 = tilMonthlyExp2;
    this.tilMonthlySales1 = tilMonthlySales1;
    this.tilMonthlySales2 = tilMonthlySales2;
    this.tilNetProfit1 = tilNetProfit1;
    this.tilNetProfit2 = tilNetProfit2;
    this.tilNoOfUnits1 = tilNoOfUnits1;
    this.tilNoOfUnits2 = tilNoOfUnits2;
    this.tilNotesOnAssessment1 = tilNotesOnAssessment1;
    this.tilNotesOnAssessment2 = tilNotesOnAssessment2;
    this.tilOtherExp1 = tilOtherExp1;
    this.tilOtherExp2 = tilOtherExp2;
    this.tilPurchasesOfRowMaterial1 = tilPurchasesOfRowMaterial1;
    this.tilPurchasesOfRowMaterial2 = tilPurchasesOfRowMaterial2;
    this.tilPurpose = tilPurpose;
    this.tilTotalBillingPerDay1 = tilTotalBillingPerDay1;
    this.tilTotalBillingPerDay2 = tilTotalBillingPerDay2;
    this.tilWages1 = tilWages1;
    this.tilWages2 = tilWages2;
    this.tvContinue = tvContinue;
  }

  /**
   * Returns the same object that bind was given, typed as RelativeLayout. Through inflate this is
   * the view built from cash_in_flow, and it is already a child of parent when attachToParent was
   * true.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a new tree from R.layout.cash_in_flow on every call, so two calls give two separate
   * instances with their own views. parent may be null only when attachToParent is false, because
   * the attach step calls addView on it.
   */
  @NonNull
  public static TallaLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater take layout parameters from the
    // parent without attaching the view. It also makes the call return the inflated root rather
    // than the parent. With true, it would return parent, and bind would then be handed the parent
    // instead of the RelativeLayout from this layout.
    View root = inflater.inflate(R.layout.cash_in_flow, parent, false);
    // Attaching is done by hand after inflation, and it adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a lookup in bind fails, the root has already been added to
    // parent even though no instance is returned.
    return bind(root);
  }

  /**
   * Takes a view that is already inflated and returns a new instance that wraps it; it neither
   * inflates nor attaches anything. Calling it twice on the same root gives two instances that
   * point at the same views. The root must be a RelativeLayout and must contain every id below, or
   * the call throws.
   */
  @NonNull
  public static TallaLixBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block.
    int id;
    // The labelled block is an early exit. Every failed lookup leaves it by break and lands after
    // the block, while the only normal way to finish is the return at its end. So reaching the
    // code after the block always means some view was missing.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that just failed.
      // If this assignment came after the lookup, the error message would name the previous view
      // instead.
      id = R.id.cv_expense;
      // ViewBindings.findChildViewById searches the views inside rootView and returns null when
      // none has this id, and the null check below turns that into an exit. The cast sets the
      // static type and throws ClassCastException if the view under this id belongs to another
      // class.
      MaterialCardView cvExpense = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvExpense == null) {
        break missingId;
      }

      // Example: the layout has cv_expense but not cv_gross_receipttt. This step sets id to
      // R.id.cv_gross_receipttt, the lookup returns null, and the break skips every later lookup.
      // The thrown message then ends with the resource name "id/cv_gross_receipttt".
      id = R.id.cv_gross_receipttt;
      MaterialCardView cvGrossReceipttt = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvGrossReceipttt == null) {
        break missingId;
      }

      id = R.id.cv_income;
      MaterialCardView cvIncome = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cvIncome == null) {
        break missingId;
      }

      // Text fields are checked pair by pair, _1 before _2, in alphabetical order of their ids.
      // Once all three cards are present, the id reported is the first missing one in that order.
      id = R.id.et_average_billing_per_customer_1;
      TextInputEditText etAverageBillingPerCustomer1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageBillingPerCustomer1 == null) {
        break missingId;
      }

      id = R.id.et_average_billing_per_customer_2;
      TextInputEditText etAverageBillingPerCustomer2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageBillingPerCustomer2 == null) {
        break missingId;
      }

      id = R.id.et_average_footfall_per_day_1;
      TextInputEditText etAverageFootfallPerDay1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageFootfallPerDay1 == null) {
        break missingId;
      }

      id = R.id.et_average_footfall_per_day_2;
      TextInputEditText etAverageFootfallPerDay2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageFootfallPerDay2 == null) {
        break missingId;
      }

      id = R.id.et_average_invoice_recorded_1;
      TextInputEditText etAverageInvoiceRecorded1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.et_average_invoice_recorded_2;
      TextInputEditText etAverageInvoiceRecorded2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageInvoiceRecorded2 == null) {
        break missingId;
      }

      id = R.id.et_average_sale_price_1;
      TextInputEditText etAverageSalePrice1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageSalePrice1 == null) {
        break missingId;
      }

      id = R.id.et_average_sale_price_2;
      TextInputEditText etAverageSalePrice2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etAverageSalePrice2 == null) {
        break missingId;
      }

      // Within a pair the _1 id is always checked first. For a layout missing both daily sales
      // ids, the message names et_daily_sales_1, and the _2 lookup never runs.
      id = R.id.et_daily_sales_1;
      TextInputEditText etDailySales1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDailySales1 == null) {
        break missingId;
      }

      id = R.id.et_daily_sales_2;
      TextInputEditText etDailySales2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDailySales2 == null) {
        break missingId;
      }

      id = R.id.et_days_of_operation_1;
      TextInputEditText etDaysOfOperation1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDaysOfOperation1 == null) {
        break missingId;
      }

      id = R.id.et_days_of_operation_2;
      TextInputEditText etDaysOfOperation2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etDaysOfOperation2 == null) {
        break missingId;
      }

      id = R.id.et_electricity_1;
      TextInputEditText etElectricity1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etElectricity1 == null) {
        break missingId;
      }

      id = R.id.et_electricity_2;
      TextInputEditText etElectricity2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etElectricity2 == null) {
        break missingId;
      }

      id = R.id.et_exp_margin_1;
      TextInputEditText etExpMargin1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpMargin1 == null) {
        break missingId;
      }

      id = R.id.et_exp_margin_2;
      TextInputEditText etExpMargin2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpMargin2 == null) {
        break missingId;
      }

      id = R.id.et_exp_notes_on_assessment_1;
      TextInputEditText etExpNotesOnAssessment1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpNotesOnAssessment1 == null) {
        break missingId;
      }

      id = R.id.et_exp_notes_on_assessment_2;
      TextInputEditText etExpNotesOnAssessment2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpNotesOnAssessment2 == null) {
        break missingId;
      }

      id = R.id.et_exp_rent_1;
      TextInputEditText etExpRent1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpRent1 == null) {
        break missingId;
      }

      id = R.id.et_exp_rent_2;
      TextInputEditText etExpRent2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etExpRent2 == null) {
        break missingId;
      }

      id = R.id.et_gross_profit_1;
      TextInputEditText etGrossProfit1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etGrossProfit1 == null) {
        break missingId;
      }

      id = R.id.et_gross_profit_2;
      TextInputEditText etGrossProfit2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etGrossProfit2 == null) {
        break missingId;
      }

      id = R.id.et_highest_invoice_recorded_1;
      TextInputEditText etHighestInvoiceRecorded1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHighestInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.et_highest_invoice_recorded_2;
      TextInputEditText etHighestInvoiceRecorded2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etHighestInvoiceRecorded2 == null) {
        break missingId;
      }

      id = R.id.et_lowest_invoice_recorded_1;
      TextInputEditText etLowestInvoiceRecorded1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLowestInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.et_lowest_invoice_recorded_2;
      TextInputEditText etLowestInvoiceRecorded2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etLowestInvoiceRecorded2 == null) {
        break missingId;
      }

      id = R.id.et_margin_1;
      TextInputEditText etMargin1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMargin1 == null) {
        break missingId;
      }

      id = R.id.et_margin_2;
      TextInputEditText etMargin2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMargin2 == null) {
        break missingId;
      }

      id = R.id.et_monthly_exp_1;
      TextInputEditText etMonthlyExp1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyExp1 == null) {
        break missingId;
      }

      id = R.id.et_monthly_exp_2;
      TextInputEditText etMonthlyExp2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonthlyExp2 == null) {
        break missingId;
      }

      id = R.id.et_monthly_sales_1;
      TextInputEditText etMonthlySales1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonthlySales1 == null) {
        break missingId;
      }

      id = R.id.et_monthly_sales_2;
      TextInputEditText etMonthlySales2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etMonthlySales2 == null) {
        break missingId;
      }

      id = R.id.et_net_profit_1;
      TextInputEditText etNetProfit1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNetProfit1 == null) {
        break missingId;
      }

      id = R.id.et_net_profit_2;
      TextInputEditText etNetProfit2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNetProfit2 == null) {
        break missingId;
      }

      id = R.id.et_no_of_units_1;
      TextInputEditText etNoOfUnits1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNoOfUnits1 == null) {
        break missingId;
      }

      id = R.id.et_no_of_units_2;
      TextInputEditText etNoOfUnits2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNoOfUnits2 == null) {
        break missingId;
      }

      // The plain notes ids are required here just as the exp notes ids were earlier. They are
      // separate views, and finding one family does not satisfy the lookup for the other.
      id = R.id.et_notes_on_assessment_1;
      TextInputEditText etNotesOnAssessment1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNotesOnAssessment1 == null) {
        break missingId;
      }

      id = R.id.et_notes_on_assessment_2;
      TextInputEditText etNotesOnAssessment2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etNotesOnAssessment2 == null) {
        break missingId;
      }

      id = R.id.et_other_exp_1;
      TextInputEditText etOtherExp1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtherExp1 == null) {
        break missingId;
      }

      id = R.id.et_other_exp_2;
      TextInputEditText etOtherExp2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etOtherExp2 == null) {
        break missingId;
      }

      id = R.id.et_purchases_of_row_material_1;
      TextInputEditText etPurchasesOfRowMaterial1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPurchasesOfRowMaterial1 == null) {
        break missingId;
      }

      id = R.id.et_purchases_of_row_material_2;
      TextInputEditText etPurchasesOfRowMaterial2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPurchasesOfRowMaterial2 == null) {
        break missingId;
      }

      id = R.id.et_purpose;
      // The null check only catches a missing id. If a view under et_purpose exists but is another
      // class, this cast raises ClassCastException, which leaves bind as it is instead of becoming
      // the missing-view message.
      TextInputEditText etPurpose = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etPurpose == null) {
        break missingId;
      }

      id = R.id.et_total_billing_per_day_1;
      TextInputEditText etTotalBillingPerDay1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTotalBillingPerDay1 == null) {
        break missingId;
      }

      id = R.id.et_total_billing_per_day_2;
      TextInputEditText etTotalBillingPerDay2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etTotalBillingPerDay2 == null) {
        break missingId;
      }

      id = R.id.et_wages_1;
      TextInputEditText etWages1 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWages1 == null) {
        break missingId;
      }

      id = R.id.et_wages_2;
      TextInputEditText etWages2 = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etWages2 == null) {
        break missingId;
      }

      // The four layout containers are looked up after all text fields. A missing one is reported
      // only when every et_ id was found, since an earlier break would already have fired.
      id = R.id.ll_bill_record_based;
      LinearLayout llBillRecordBased = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBillRecordBased == null) {
        break missingId;
      }

      id = R.id.ll_footfall_based;
      LinearLayout llFootfallBased = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFootfallBased == null) {
        break missingId;
      }

      id = R.id.ll_unit_based;
      LinearLayout llUnitBased = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llUnitBased == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      // This lookup depends on the view under sp_purpose being a CustomSpinner. A plain platform
      // Spinner in that place would fail the cast.
      id = R.id.sp_purpose;
      CustomSpinner spPurpose = (CustomSpinner) ViewBindings.findChildViewById(rootView, id);
      if (spPurpose == null) {
        break missingId;
      }

      // The til_ lookups repeat the et_ sequence suffix for suffix. A layout that drops a text
      // field but keeps its til partner therefore fails at the et step, long before this point.
      id = R.id.til_average_billing_per_customer_1;
      TextInputLayout tilAverageBillingPerCustomer1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageBillingPerCustomer1 == null) {
        break missingId;
      }

      id = R.id.til_average_billing_per_customer_2;
      TextInputLayout tilAverageBillingPerCustomer2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageBillingPerCustomer2 == null) {
        break missingId;
      }

      id = R.id.til_average_footfall_per_day_1;
      TextInputLayout tilAverageFootfallPerDay1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageFootfallPerDay1 == null) {
        break missingId;
      }

      id = R.id.til_average_footfall_per_day_2;
      TextInputLayout tilAverageFootfallPerDay2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageFootfallPerDay2 == null) {
        break missingId;
      }

      id = R.id.til_average_invoice_recorded_1;
      TextInputLayout tilAverageInvoiceRecorded1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.til_average_invoice_recorded_2;
      TextInputLayout tilAverageInvoiceRecorded2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageInvoiceRecorded2 == null) {
        break missingId;
      }

      id = R.id.til_average_sale_price_1;
      TextInputLayout tilAverageSalePrice1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageSalePrice1 == null) {
        break missingId;
      }

      id = R.id.til_average_sale_price_2;
      TextInputLayout tilAverageSalePrice2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilAverageSalePrice2 == null) {
        break missingId;
      }

      id = R.id.til_daily_sales_1;
      TextInputLayout tilDailySales1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDailySales1 == null) {
        break missingId;
      }

      id = R.id.til_daily_sales_2;
      TextInputLayout tilDailySales2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDailySales2 == null) {
        break missingId;
      }

      id = R.id.til_days_of_operation_1;
      TextInputLayout tilDaysOfOperation1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDaysOfOperation1 == null) {
        break missingId;
      }

      id = R.id.til_days_of_operation_2;
      TextInputLayout tilDaysOfOperation2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilDaysOfOperation2 == null) {
        break missingId;
      }

      id = R.id.til_electricity_1;
      TextInputLayout tilElectricity1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilElectricity1 == null) {
        break missingId;
      }

      id = R.id.til_electricity_2;
      TextInputLayout tilElectricity2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilElectricity2 == null) {
        break missingId;
      }

      id = R.id.til_exp_margin_1;
      TextInputLayout tilExpMargin1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpMargin1 == null) {
        break missingId;
      }

      id = R.id.til_exp_margin_2;
      TextInputLayout tilExpMargin2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpMargin2 == null) {
        break missingId;
      }

      id = R.id.til_exp_notes_on_assessment_1;
      TextInputLayout tilExpNotesOnAssessment1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpNotesOnAssessment1 == null) {
        break missingId;
      }

      id = R.id.til_exp_notes_on_assessment_2;
      TextInputLayout tilExpNotesOnAssessment2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpNotesOnAssessment2 == null) {
        break missingId;
      }

      id = R.id.til_exp_rent_1;
      TextInputLayout tilExpRent1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpRent1 == null) {
        break missingId;
      }

      id = R.id.til_exp_rent_2;
      TextInputLayout tilExpRent2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilExpRent2 == null) {
        break missingId;
      }

      id = R.id.til_gross_profit_1;
      TextInputLayout tilGrossProfit1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilGrossProfit1 == null) {
        break missingId;
      }

      id = R.id.til_gross_profit_2;
      TextInputLayout tilGrossProfit2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilGrossProfit2 == null) {
        break missingId;
      }

      id = R.id.til_highest_invoice_recorded_1;
      TextInputLayout tilHighestInvoiceRecorded1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilHighestInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.til_highest_invoice_recorded_2;
      TextInputLayout tilHighestInvoiceRecorded2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilHighestInvoiceRecorded2 == null) {
        break missingId;
      }

      id = R.id.til_lowest_invoice_recorded_1;
      TextInputLayout tilLowestInvoiceRecorded1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLowestInvoiceRecorded1 == null) {
        break missingId;
      }

      id = R.id.til_lowest_invoice_recorded_2;
      TextInputLayout tilLowestInvoiceRecorded2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilLowestInvoiceRecorded2 == null) {
        break missingId;
      }

      // Finding et_margin_1 tells bind nothing about til_margin_1. Every id is searched again from
      // rootView, so each lookup may walk much of the tree, and the total work grows with the
      // number of ids times the size of the tree.
      id = R.id.til_margin_1;
      TextInputLayout tilMargin1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMargin1 == null) {
        break missingId;
      }

      id = R.id.til_margin_2;
      TextInputLayout tilMargin2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMargin2 == null) {
        break missingId;
      }

      id = R.id.til_monthly_exp_1;
      TextInputLayout tilMonthlyExp1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlyExp1 == null) {
        break missingId;
      }

      id = R.id.til_monthly_exp_2;
      TextInputLayout tilMonthlyExp2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlyExp2 == null) {
        break missingId;
      }

      id = R.id.til_monthly_sales_1;
      TextInputLayout tilMonthlySales1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlySales1 == null) {
        break missingId;
      }

      id = R.id.til_monthly_sales_2;
      TextInputLayout tilMonthlySales2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlySales2 == null) {
        break missingId;
      }

      id = R.id.til_net_profit_1;
      TextInputLayout tilNetProfit1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNetProfit1 == null) {
        break missingId;
      }

      id = R.id.til_net_profit_2;
      TextInputLayout tilNetProfit2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNetProfit2 == null) {
        break missingId;
      }

      id = R.id.til_no_of_units_1;
      TextInputLayout tilNoOfUnits1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfUnits1 == null) {
        break missingId;
      }

      id = R.id.til_no_of_units_2;
      TextInputLayout tilNoOfUnits2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfUnits2 == null) {
        break missingId;
      }

      id = R.id.til_notes_on_assessment_1;
      TextInputLayout tilNotesOnAssessment1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNotesOnAssessment1 == null) {
        break missingId;
      }

      id = R.id.til_notes_on_assessment_2;
      TextInputLayout tilNotesOnAssessment2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilNotesOnAssessment2 == null) {
        break missingId;
      }

      id = R.id.til_other_exp_1;
      TextInputLayout tilOtherExp1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilOtherExp1 == null) {
        break missingId;
      }

      id = R.id.til_other_exp_2;
      TextInputLayout tilOtherExp2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilOtherExp2 == null) {
        break missingId;
      }

      id = R.id.til_purchases_of_row_material_1;
      TextInputLayout tilPurchasesOfRowMaterial1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPurchasesOfRowMaterial1 == null) {
        break missingId;
      }

      id = R.id.til_purchases_of_row_material_2;
      TextInputLayout tilPurchasesOfRowMaterial2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPurchasesOfRowMaterial2 == null) {
        break missingId;
      }

      id = R.id.til_purpose;
      TextInputLayout tilPurpose = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilPurpose == null) {
        break missingId;
      }

      id = R.id.til_total_billing_per_day_1;
      TextInputLayout tilTotalBillingPerDay1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTotalBillingPerDay1 == null) {
        break missingId;
      }

      id = R.id.til_total_billing_per_day_2;
      TextInputLayout tilTotalBillingPerDay2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTotalBillingPerDay2 == null) {
        break missingId;
      }

      id = R.id.til_wages_1;
      TextInputLayout tilWages1 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilWages1 == null) {
        break missingId;
      }

      id = R.id.til_wages_2;
      TextInputLayout tilWages2 = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilWages2 == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a non-null view. The arguments follow the
      // constructor's parameter order exactly. The root is cast to RelativeLayout here, after all
      // children were found, so a wrongly typed root is caught only when every child is present;
      // otherwise the missing-view exception comes first.
      return new TallaLixBinding((RelativeLayout) rootView, cvExpense, cvGrossReceipttt, cvIncome,
          etAverageBillingPerCustomer1, etAverageBillingPerCustomer2, etAverageFootfallPerDay1,
          etAverageFootfallPerDay2, etAverageInvoiceRecorded1, etAverageInvoiceRecorded2,
          etAverageSalePrice1, etAverageSalePrice2, etDailySales1, etDailySales2, etDaysOfOperation1,
          etDaysOfOperation2, etElectricity1, etElectricity2, etExpMargin1, etExpMargin2,
          etExpNotesOnAssessment1, etExpNotesOnAssessment2, etExpRent1, etExpRent2, etGrossProfit1,
          etGrossProfit2, etHighestInvoiceRecorded1, etHighestInvoiceRecorded2,
          etLowestInvoiceRecorded1, etLowestInvoiceRecorded2, etMargin1, etMargin2, etMonthlyExp1,
          etMonthlyExp2, etMonthlySales1, etMonthlySales2, etNetProfit1, etNetProfit2, etNoOfUnits1,
          etNoOfUnits2, etNotesOnAssessment1, etNotesOnAssessment2, etOtherExp1, etOtherExp2,
          etPurchasesOfRowMaterial1, etPurchasesOfRowMaterial2, etPurpose, etTotalBillingPerDay1,
          etTotalBillingPerDay2, etWages1, etWages2, llBillRecordBased, llFootfallBased,
          llUnitBased, llyFooter, spPurpose, tilAverageBillingPerCustomer1,
          tilAverageBillingPerCustomer2, tilAverageFootfallPerDay1, tilAverageFootfallPerDay2,
          tilAverageInvoiceRecorded1, tilAverageInvoiceRecorded2, tilAverageSalePrice1,
          tilAverageSalePrice2, tilDailySales1, tilDailySales2, tilDaysOfOperation1,
          tilDaysOfOperation2, tilElectricity1, tilElectricity2, tilExpMargin1, tilExpMargin2,
          tilExpNotesOnAssessment1, tilExpNotesOnAssessment2, tilExpRent1, tilExpRent2,
          tilGrossProfit1, tilGrossProfit2, tilHighestInvoiceRecorded1, tilHighestInvoiceRecorded2,
          tilLowestInvoiceRecorded1, tilLowestInvoiceRecorded2, tilMargin1, tilMargin2,
          tilMonthlyExp1, tilMonthlyExp2, tilMonthlySales1, tilMonthlySales2, tilNetProfit1,
          tilNetProfit2, tilNoOfUnits1, tilNoOfUnits2, tilNotesOnAssessment1, tilNotesOnAssessment2,
          tilOtherExp1, tilOtherExp2, tilPurchasesOfRowMaterial1, tilPurchasesOfRowMaterial2,
          tilPurpose, tilTotalBillingPerDay1, tilTotalBillingPerDay2, tilWages1, tilWages2,
          tvContinue);
    }
    // Runs only after a break, with id holding the resource id of the failed lookup.
    // getResourceName turns it into the package:type/entry form used in the message. For an id it
    // cannot resolve, it throws Resources.NotFoundException, which would take the place of the
    // exception below.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is the signal for a missing view, and callers see it from both bind
    // and inflate. No instance is created in this case, so no field is ever left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
