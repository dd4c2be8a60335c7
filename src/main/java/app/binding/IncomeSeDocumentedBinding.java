/*
 * Binds the views of the R.layout.fragment_income_se_documented layout into one object with typed,
 * non-null fields, so callers reach each widget without looking it up themselves. Control enters
 * through inflate, which builds the view tree and hands its root to bind, or through bind directly
 * on a tree that already exists. bind looks up every required child by resource ID in a fixed
 * order. It then either passes all of them to the private constructor or, at the first one not
 * found, throws with that ID's resource name. The resulting object only holds references; it keeps
 * no other state and does no work after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds a final reference to each required view of the layout plus its root, with no setters, so
 * an instance is fixed once bind returns and stays tied to the one view tree it came from. Because
 * the fields are strong references, the whole tree stays reachable for as long as the binding
 * object does.
 */
public final class IncomeSeDocumentedBinding {
  /**
   * Private, unlike every other field, and read only through getRoot; its RelativeLayout type
   * comes from the cast applied to the root at the end of bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found in bind under R.id.average_cash. Like every public field it is final and assigned once
   * by the constructor, so if the view is later replaced in the tree, this reference still points
   * at the old view.
   */
  @NonNull
  public final TextView averageCash;

  @NonNull
  public final TextView averageTitle;

  /**
   * Found under R.id.bal_sheet_check, while its fellow check box plAccCheck comes from
   * R.id.plAcc_check; the two IDs follow different casing, so each must be matched exactly when
   * the layout changes.
   */
  @NonNull
  public final MaterialCheckBox balSheetCheck;

  /**
   * Declared as MaterialCardView, so the view carrying cv_gross_receipt must be that class or a
   * subclass. Otherwise bind fails with a ClassCastException at the assignment, not through the
   * missing-view NullPointerException.
   */
  @NonNull
  public final MaterialCardView cvGrossReceipt;

  @NonNull
  public final MaterialCardView cvNetProfit;

  /**
   * Uses the edt prefix, as do edtDate2 and edtMultiplier, while the other edit fields use et; the
   * lookup in bind uses R.id.edt_date_1 with the same prefix.
   */
  @NonNull
  public final TextInputEditText edtDate1;

  @NonNull
  public final TextInputEditText edtDate2;

  @NonNull
  public final TextInputEditText edtMultiplier;

  @NonNull
  public final TextInputEditText etAssessmentYear1;

  @NonNull
  public final TextInputEditText etAssessmentYear2;

  @NonNull
  public final TextInputEditText etBankingAverage;

  @NonNull
  public final TextInputEditText etBillBusinessRecords;

  @NonNull
  public final TextInputEditText etDepreciaition1;

  @NonNull
  public final TextInputEditText etDepreciaition2;

  @NonNull
  public final TextInputEditText etGrossSales1;

  @NonNull
  public final TextInputEditText etGrossSales2;

  @NonNull
  public final TextInputEditText etInvestment;

  @NonNull
  public final TextInputEditText etInvestmentInMachinery;

  @NonNull
  public final TextInputEditText etJustificationForIncomeGap;

  @NonNull
  public final TextInputEditText etMarginSimilarBuisness;

  @NonNull
  public final TextInputEditText etMoneyRollingInMarket;

  @NonNull
  public final TextInputEditText etNetProfit1;

  @NonNull
  public final TextInputEditText etNetProfit2;

  @NonNull
  public final TextInputEditText etOtherAssets;

  @NonNull
  public final TextInputEditText etPartnerSalary1;

  @NonNull
  public final TextInputEditText etPartnerSalary2;

  @NonNull
  public final TextInputEditText etProfitsoryear1;

  @NonNull
  public final TextInputEditText etProfitsoryear2;

  @NonNull
  public final TextInputEditText etReason;

  @NonNull
  public final TextInputEditText etSecuredloans1;

  @NonNull
  public final TextInputEditText etSecuredloans2;

  /**
   * llyFooter, llyHeader and llyNewProfit are plain LinearLayout references; bind only checks that
   * each exists and is a LinearLayout, not what it contains.
   */
  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final LinearLayout llyNewProfit;

  /**
   * Looked up as R.id.ly_balSheet, whose mixed case and single-l prefix differ from the lly_
   * layouts above; the field name follows that ID.
   */
  @NonNull
  public final LinearLayout lyBalSheet;

  @NonNull
  public final LinearLayout lyPlAcc;

  @NonNull
  public final ImageView minusImg;

  @NonNull
  public final MaterialCheckBox plAccCheck;

  @NonNull
  public final ImageView plusImg;

  /**
   * rbIcsNo, rbIcsYes, rbItrNo and rbItrYes are separate references. Nothing in this class ties
   * their checked states together, so any grouping of them lies outside this class.
   */
  @NonNull
  public final MaterialRadioButton rbIcsNo;

  @NonNull
  public final MaterialRadioButton rbIcsYes;

  @NonNull
  public final MaterialRadioButton rbItrNo;

  @NonNull
  public final MaterialRadioButton rbItrYes;

  /**
   * Declared as the app's CustomSpinner, so the view found for sp_assessment_year_1 must be of
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final CustomSpinner spAssessmentYear1;

  @NonNull
  public final CustomSpinner spAssessmentYear2;

  /**
   * Each til field shares its suffix with an et or edt field, here etAssessmentYear1. bind fetches
   * both from rootView separately, so this binding does not depend on how the two are nested in
   * the layout.
   */
  @NonNull
  public final TextInputLayout tilAssessmentYear1;

  @NonNull
  public final TextInputLayout tilAssessmentYear2;

  @NonNull
  public final TextInputLayout tilBankingAverage;

  @NonNull
  public final TextInputLayout tilBillBusinessRecords;

  @NonNull
  public final TextInputLayout tilDate1;

  @NonNull
  public final TextInputLayout tilDate2;

  @NonNull
  public final TextInputLayout tilDepreciaition1;

  @NonNull
  public final TextInputLayout tilDepreciaition2;

  @NonNull
  public final TextInputLayout tilGrossSales1;

  @NonNull
  public final TextInputLayout tilGrossSales2;

  @NonNull
  public final TextInputLayout tilInvestment;

  @NonNull
  public final TextInputLayout tilInvestmentInMachinery;

  @NonNull
  public final TextInputLayout tilJustificationForIncomeGap;

  @NonNull
  public final TextInputLayout tilMarginSimilarBuisness;

  @NonNull
  public final TextInputLayout tilMoneyRollingInMarket;

  @NonNull
  public final TextInputLayout tilMultiplier;

  @NonNull
  public final TextInputLayout tilNetProfit1;

  @NonNull
  public final TextInputLayout tilNetProfit2;

  @NonNull
  public final TextInputLayout tilOtherAssets;

  @NonNull
  public final TextInputLayout tilPartnerSalary1;

  @NonNull
  public final TextInputLayout tilPartnerSalary2;

  @NonNull
  public final TextInputLayout tilProfitsoryear1;

  @NonNull
  public final TextInputLayout tilProfitsoryear2;

  @NonNull
  public final TextInputLayout tilReason;

  @NonNull
  public final TextInputLayout tilSecuredloans1;

  @NonNull
  public final TextInputLayout tilSecuredloans2;

  @NonNull
  public final MaterialTextView tvBalanceSheetError;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvIcsError;

  @NonNull
  public final MaterialTextView tvMonthlyIncome;

  /**
   * Declared as plain TextView, like averageCash and averageTitle, whereas the tv fields are
   * MaterialTextView. The declared type is what bind assigns the found view to, so it sets the
   * minimum class the layout must use.
   */
  @NonNull
  public final TextView yearlyIncome;

  /**
   * Private, so bind is the only way to get an instance, and bind has already null-checked each
   * view. Parameters follow the fields' name order and the argument list in bind. Many share a
   * type, so swapping two in either list would still compile but wire fields to the wrong views.
   */
  private IncomeSeDocumentedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView averageCash, @NonNull TextView averageTitle,
      @NonNull MaterialCheckBox balSheetCheck, @NonNull MaterialCardView cvGrossReceipt,
      @NonNull MaterialCardView cvNetProfit, @NonNull TextInputEditText edtDate1,
      @NonNull TextInputEditText edtDate2, @NonNull TextInputEditText edtMultiplier,
      @NonNull TextInputEditText etAssessmentYear1, @NonNull TextInputEditText etAssessmentYear2,
      @NonNull TextInputEditText etBankingAverage, @NonNull TextInputEditText etBillBusinessRecords,
      @NonNull TextInputEditText etDepreciaition1, @NonNull TextInputEditText etDepreciaition2,
      @NonNull TextInputEditText etGrossSales1, @NonNull TextInputEditText etGrossSales2,
      @NonNull TextInputEditText etInvestment, @NonNull TextInputEditText etInvestmentInMachinery,
      @NonNull TextInputEditText etJustificationForIncomeGap,
      @NonNull TextInputEditText etMarginSimilarBuisness,
      @NonNull TextInputEditText etMoneyRollingInMarket, @NonNull TextInputEditText etNetProfit1,
      @NonNull TextInputEditText etNetProfit2, @NonNull TextInputEditText etOtherAssets,
      @NonNull TextInputEditText etPartnerSalary1, @NonNull TextInputEditText etPartnerSalary2,
      @NonNull TextInputEditText etProfitsoryear1, @NonNull TextInputEditText etProfitsoryear2,
      @NonNull TextInputEditText etReason, @NonNull TextInputEditText etSecuredloans1,
      @NonNull TextInputEditText etSecuredloans2, @NonNull LinearLayout llyFooter,
      @NonNull LinearLayout llyHeader, @NonNull LinearLayout llyNewProfit,
      @NonNull LinearLayout lyBalSheet, @NonNull LinearLayout lyPlAcc, @NonNull ImageView minusImg,
      @NonNull MaterialCheckBox plAccCheck, @NonNull ImageView plusImg,
      @NonNull MaterialRadioButton rbIcsNo, @NonNull MaterialRadioButton rbIcsYes,
      @NonNull MaterialRadioButton rbItrNo, @NonNull MaterialRadioButton rbItrYes,
      @NonNull CustomSpinner spAssessmentYear1, @NonNull CustomSpinner spAssessmentYear2,
      @NonNull TextInputLayout tilAssessmentYear1, @NonNull TextInputLayout tilAssessmentYear2,
      @NonNull TextInputLayout tilBankingAverage, @NonNull TextInputLayout tilBillBusinessRecords,
      @NonNull TextInputLayout tilDate1, @NonNull TextInputLayout tilDate2,
      @NonNull TextInputLayout tilDepreciaition1, @NonNull TextInputLayout tilDepreciaition2,
      @NonNull TextInputLayout tilGrossSales1, @NonNull TextInputLayout tilGrossSales2,
      @NonNull TextInputLayout tilInvestment, @NonNull TextInputLayout tilInvestmentInMachinery,
      @NonNull TextInputLayout tilJustificationForIncomeGap,
      @NonNull TextInputLayout tilMarginSimilarBuisness,
      @NonNull TextInputLayout tilMoneyRollingInMarket, @NonNull TextInputLayout tilMultiplier,
      @NonNull TextInputLayout tilNetProfit1, @NonNull TextInputLayout tilNetProfit2,
      @NonNull TextInputLayout tilOtherAssets, @NonNull TextInputLayout tilPartnerSalary1,
      @NonNull TextInputLayout tilPartnerSalary2, @NonNull TextInputLayout tilProfitsoryear1,
      @NonNull TextInputLayout tilProfitsoryear2, @NonNull TextInputLayout tilReason,
      @NonNull TextInputLayout tilSecuredloans1, @NonNull TextInputLayout tilSecuredloans2,
      @NonNull MaterialTextView tvBalanceSheetError, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvIcsError, @NonNull MaterialTextView tvMonthlyIncome,
      @NonNull TextView yearlyIncome) {
    // Plain reference copies with no checks. The @NonNull guarantee of every field rests on bind
    // having rejected nulls, so any new call site would have to uphold the same rule.
    this.rootView = rootView;
    this.averageCash = averageCash;
    this.averageTitle = averageTitle;
    this.balSheetCheck = balSheetCheck;
    this.cvGrossReceipt = cvGrossReceipt;
    this.cvNetProfit = cvNetProfit;
    this.edtDate1 = edtDate1;
    this.edtDate2 = edtDate2;
    this.edtMultiplier = edtMultiplier;
    this.etAssessmentYear1 = etAssessmentYear1;
    this.etAssessmentYear2 = etAssessmentYear2;
    this.etBankingAverage = etBankingAverage;
    this.etBillBusinessRecords = etBillBusinessRecords;
    this.etDepreciaition1 = etDepreciaition1;
    this.etDepreciaition2 = etDepreciaition2;
    this.etGrossSales1 = etGrossSales1;
    this.etGrossSales2 = etGrossSales2;
    this.etInvestment = etInvestment;
    this.etInvestmentInMachinery = etInvestmentInMachinery;
    this.etJustificationForIncomeGap = etJustificationForIncomeGap;
    this.etMarginSimilarBuisness = etMarginSimilarBuisness;
    this.etMoneyRollingInMarket = etMoneyRollingInMarket;
    this.etNetProfit1 = etNetProfit1;
    this.etNetProfit2 = etNetProfit2;
    this.etOtherAssets = etOtherAssets;
    this.etPartnerSalary1 = etPartnerSalary1;
    this.etPartnerSalary2 = etPartnerSalary2;
    this.etProfitsoryear1 = etProfitsoryear1;
    this.etProfitsoryear2 = etProfitsoryear2;
    this.etReason = etReason;
    this.etSecuredloans1 = etSecuredloans1;
    this.etSecuredloans2 = etSecuredloans2;
    this.llyFooter = llyFooter;
    this.llyHeader = llyHeader;
    this.llyNewProfit = llyNewProfit;
    this.lyBalSheet = lyBalSheet;
    this.lyPlAcc = lyPlAcc;
    this.minusImg = minusImg;
    this.plAccCheck = plAccCheck;
    this.plusImg = plusImg;
    this.rbIcsNo = rbIcsNo;
    this.rbIcsYes = rbIcsYes;
    this.rbItrNo = rbItrNo;
    this.rbItrYes = rbItrYes;
    this.spAssessmentYear1 = spAssessmentYear1;
    this.spAssessmentYear2 = spAssessmentYear2;
    this.tilAssessmentYear1 = tilAssessmentYear1;
    this.tilAssessmentYear2 = tilAssessmentYear2;
    this.tilBankingAverage = tilBankingAverage;
    this.tilBillBusinessRecords = tilBillBusinessRecords;
    this.tilDate1 = tilDate1;
    this.tilDate2 = tilDate2;
    this.tilDepreciaition1 = tilDepreciaition1;
    this.tilDepreciaition2 = tilDepreciaition2;
    this.tilGrossSales1 = tilGrossSales1;
    this.tilGrossSales2 = tilGrossSales2;
    this.tilInvestment = tilInvestment;
    this.tilInvestmentInMachinery = tilInvestmentInMachinery;
    this.tilJustificationForIncomeGap = tilJustificationForIncomeGap;
    this.tilMarginSimilarBuisness = tilMarginSimilarBuisness;
    this.tilMoneyRollingInMarket = tilMoneyRollingInMarket;
    this.tilMultiplier = tilMultiplier;
    this.tilNetProfit1 = tilNetProfit1;
    this.tilNetProfit2 = tilNetProfit2;
    this.tilOtherAssets = tilOtherAssets;
    this.tilPartnerSalary1 = tilPartnerSalary1;
    this.tilPartnerSalary2 = tilPartnerSalary2;
    this.tilProfitsoryear1 = tilProfitsoryear1;
    this.tilProfitsoryear2 = tilProfitsoryear2;
    this.tilReason = tilReason;
    this.tilSecuredloans1 = tilSecuredloans1;
    this.tilSecuredloans2 = tilSecuredloans2;
    this.tvBalanceSheetError = tvBalanceSheetError;
    this.tvContinue = tvContinue;
    this.tvIcsError = tvIcsError;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.yearlyIncome = yearlyIncome;
  }

  /**
   * Returns the outermost view of the bound tree, the same object that was passed to bind, so it
   * can be attached to a container or handed back as a screen's content.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout and binds it in one step. parent may be null only when attachToParent is
   * false, since a true flag makes the code call parent.addView.
   */
  @NonNull
  public static IncomeSeDocumentedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate with true would return
    // parent instead of the new view, and bind needs the inflated root itself. Handing parent over
    // anyway lets the inflater build layout params suited to that parent's type.
    View root = inflater.inflate(R.layout.fragment_income_se_documented, parent, false);
    // Attaching happens here, after inflation and before bind, so with true the root is already
    // inside parent when bind runs. bind only searches below root, so attaching does not change
    // which views it finds.
    if (attachToParent) {
      parent.addView(root);
    }
    // Either returns a fully bound object or throws from bind. When attachToParent was true, the
    // root stays added to parent even if bind then throws.
    return bind(root);
  }

  /**
   * Builds a binding from an existing tree. rootView must be a RelativeLayout and hold, below it,
   * a view of the declared class for each ID checked here. Otherwise a NullPointerException
   * reports a missing ID, or a ClassCastException reports a view of the wrong class.
   */
  @NonNull
  public static IncomeSeDocumentedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed; each step assigns it just before the lookup it names.
    int id;
    // A labeled block serves as the single exit for failures: each null result does break
    // missingId and jumps past the return to the error code, while success returns from inside the
    // block. The label and the later String variable share the name missingId, which Java allows
    // because labels live in their own namespace.
    missingId: {
      // Worked case: if average_cash is absent, id keeps R.id.average_cash, the break fires at
      // once, and the message names average_cash even if later IDs are missing too. The order of
      // these checks alone decides which missing ID gets reported.
      id = R.id.average_cash;
      // ViewBindings.findChildViewById calls findViewById on each child of rootView in child order
      // and returns the first match or null. So rootView's own ID never matches, and with
      // duplicate IDs the earliest child subtree wins. Its generic result is assigned to TextView,
      // so a match of another class throws ClassCastException here.
      TextView averageCash = ViewBindings.findChildViewById(rootView, id);
      // A null here skips every remaining lookup, so the views after this one are never searched
      // on a failed bind.
      if (averageCash == null) {
        break missingId;
      }

      id = R.id.average_title;
      TextView averageTitle = ViewBindings.findChildViewById(rootView, id);
      if (averageTitle == null) {
        break missingId;
      }

      id = R.id.bal_sheet_check;
      MaterialCheckBox balSheetCheck = ViewBindings.findChildViewById(rootView, id);
      if (balSheetCheck == null) {
        break missingId;
      }

      id = R.id.cv_gross_receipt;
      MaterialCardView cvGrossReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cvGrossReceipt == null) {
        break missingId;
      }

      id = R.id.cv_net_profit;
      MaterialCardView cvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (cvNetProfit == null) {
        break missingId;
      }

      id = R.id.edt_date_1;
      TextInputEditText edtDate1 = ViewBindings.findChildViewById(rootView, id);
      if (edtDate1 == null) {
        break missingId;
      }

      id = R.id.edt_date_2;
      TextInputEditText edtDate2 = ViewBindings.findChildViewById(rootView, id);
      if (edtDate2 == null) {
        break missingId;
      }

      id = R.id.edt_multiplier;
      TextInputEditText edtMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (edtMultiplier == null) {
        break missingId;
      }

      id = R.id.et_assessment_year_1;
      TextInputEditText etAssessmentYear1 = ViewBindings.findChildViewById(rootView, id);
      if (etAssessmentYear1 == null) {
        break missingId;
      }

      id = R.id.et_assessment_year_2;
      TextInputEditText etAssessmentYear2 = ViewBindings.findChildViewById(rootView, id);
      if (etAssessmentYear2 == null) {
        break missingId;
      }

      id = R.id.et_banking_average;
      TextInputEditText etBankingAverage = ViewBindings.findChildViewById(rootView, id);
      if (etBankingAverage == null) {
        break missingId;
      }

      id = R.id.et_bill_business_records;
      TextInputEditText etBillBusinessRecords = ViewBindings.findChildViewById(rootView, id);
      if (etBillBusinessRecords == null) {
        break missingId;
      }

      id = R.id.et_depreciaition1;
      TextInputEditText etDepreciaition1 = ViewBindings.findChildViewById(rootView, id);
      if (etDepreciaition1 == null) {
        break missingId;
      }

      id = R.id.et_depreciaition2;
      TextInputEditText etDepreciaition2 = ViewBindings.findChildViewById(rootView, id);
      if (etDepreciaition2 == null) {
        break missingId;
      }

      id = R.id.et_gross_sales_1;
      TextInputEditText etGrossSales1 = ViewBindings.findChildViewById(rootView, id);
      if (etGrossSales1 == null) {
        break missingId;
      }

      id = R.id.et_gross_sales_2;
      TextInputEditText etGrossSales2 = ViewBindings.findChildViewById(rootView, id);
      if (etGrossSales2 == null) {
        break missingId;
      }

      // The ID keeps its capital I (et_Investment), and the matching til_Investment further down
      // is spelled the same way.
      id = R.id.et_Investment;
      TextInputEditText etInvestment = ViewBindings.findChildViewById(rootView, id);
      if (etInvestment == null) {
        break missingId;
      }

      id = R.id.et_investment_in_machinery;
      TextInputEditText etInvestmentInMachinery = ViewBindings.findChildViewById(rootView, id);
      if (etInvestmentInMachinery == null) {
        break missingId;
      }

      id = R.id.et_justification_for_income_gap;
      TextInputEditText etJustificationForIncomeGap = ViewBindings.findChildViewById(rootView, id);
      if (etJustificationForIncomeGap == null) {
        break missingId;
      }

      id = R.id.et_margin_similar_buisness;
      TextInputEditText etMarginSimilarBuisness = ViewBindings.findChildViewById(rootView, id);
      if (etMarginSimilarBuisness == null) {
        break missingId;
      }

      id = R.id.et_money_rolling_in_market;
      TextInputEditText etMoneyRollingInMarket = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyRollingInMarket == null) {
        break missingId;
      }

      id = R.id.et_net_profit_1;
      TextInputEditText etNetProfit1 = ViewBindings.findChildViewById(rootView, id);
      if (etNetProfit1 == null) {
        break missingId;
      }

      id = R.id.et_net_profit_2;
      TextInputEditText etNetProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (etNetProfit2 == null) {
        break missingId;
      }

      id = R.id.et_other_assets;
      TextInputEditText etOtherAssets = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAssets == null) {
        break missingId;
      }

      id = R.id.et_partner_salary_1;
      TextInputEditText etPartnerSalary1 = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerSalary1 == null) {
        break missingId;
      }

      id = R.id.et_partner_salary_2;
      TextInputEditText etPartnerSalary2 = ViewBindings.findChildViewById(rootView, id);
      if (etPartnerSalary2 == null) {
        break missingId;
      }

      id = R.id.et_profitsoryear_1;
      TextInputEditText etProfitsoryear1 = ViewBindings.findChildViewById(rootView, id);
      if (etProfitsoryear1 == null) {
        break missingId;
      }

      id = R.id.et_profitsoryear_2;
      TextInputEditText etProfitsoryear2 = ViewBindings.findChildViewById(rootView, id);
      if (etProfitsoryear2 == null) {
        break missingId;
      }

      id = R.id.et_reason;
      TextInputEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.et_securedloans_1;
      TextInputEditText etSecuredloans1 = ViewBindings.findChildViewById(rootView, id);
      if (etSecuredloans1 == null) {
        break missingId;
      }

      id = R.id.et_securedloans_2;
      TextInputEditText etSecuredloans2 = ViewBindings.findChildViewById(rootView, id);
      if (etSecuredloans2 == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      id = R.id.lly_header;
      LinearLayout llyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llyHeader == null) {
        break missingId;
      }

      id = R.id.lly_new_profit;
      LinearLayout llyNewProfit = ViewBindings.findChildViewById(rootView, id);
      if (llyNewProfit == null) {
        break missingId;
      }

      // ly_balSheet and, further down, plAcc_check mix camel case into the ID, so renaming them in
      // the layout needs a matching change to these R.id references.
      id = R.id.ly_balSheet;
      LinearLayout lyBalSheet = ViewBindings.findChildViewById(rootView, id);
      if (lyBalSheet == null) {
        break missingId;
      }

      id = R.id.ly_plAcc;
      LinearLayout lyPlAcc = ViewBindings.findChildViewById(rootView, id);
      if (lyPlAcc == null) {
        break missingId;
      }

      id = R.id.minus_img;
      ImageView minusImg = ViewBindings.findChildViewById(rootView, id);
      if (minusImg == null) {
        break missingId;
      }

      id = R.id.plAcc_check;
      MaterialCheckBox plAccCheck = ViewBindings.findChildViewById(rootView, id);
      if (plAccCheck == null) {
        break missingId;
      }

      id = R.id.plus_img;
      ImageView plusImg = ViewBindings.findChildViewById(rootView, id);
      if (plusImg == null) {
        break missingId;
      }

      id = R.id.rb_ics_no;
      MaterialRadioButton rbIcsNo = ViewBindings.findChildViewById(rootView, id);
      if (rbIcsNo == null) {
        break missingId;
      }

      id = R.id.rb_ics_yes;
      MaterialRadioButton rbIcsYes = ViewBindings.findChildViewById(rootView, id);
      if (rbIcsYes == null) {
        break missingId;
      }

      id = R.id.rb_itr_no;
      MaterialRadioButton rbItrNo = ViewBindings.findChildViewById(rootView, id);
      if (rbItrNo == null) {
        break missingId;
      }

      id = R.id.rb_itr_yes;
      MaterialRadioButton rbItrYes = ViewBindings.findChildViewById(rootView, id);
      if (rbItrYes == null) {
        break missingId;
      }

      // Any view carrying sp_assessment_year_1 that is not a CustomSpinner fails this assignment
      // with ClassCastException rather than taking the missing-view path.
      id = R.id.sp_assessment_year_1;
      CustomSpinner spAssessmentYear1 = ViewBindings.findChildViewById(rootView, id);
      if (spAssessmentYear1 == null) {
        break missingId;
      }

      id = R.id.sp_assessment_year_2;
      CustomSpinner spAssessmentYear2 = ViewBindings.findChildViewById(rootView, id);
      if (spAssessmentYear2 == null) {
        break missingId;
      }

      // The til lookups run after every edt, et and sp lookup. So when a layout lacks both an edit
      // field and its til counterpart, the message names the edit field's ID.
      id = R.id.til_assessment_year_1;
      TextInputLayout tilAssessmentYear1 = ViewBindings.findChildViewById(rootView, id);
      if (tilAssessmentYear1 == null) {
        break missingId;
      }

      id = R.id.til_assessment_year_2;
      TextInputLayout tilAssessmentYear2 = ViewBindings.findChildViewById(rootView, id);
      if (tilAssessmentYear2 == null) {
        break missingId;
      }

      id = R.id.til_banking_average;
      TextInputLayout tilBankingAverage = ViewBindings.findChildViewById(rootView, id);
      if (tilBankingAverage == null) {
        break missingId;
      }

      id = R.id.til_bill_business_records;
      TextInputLayout tilBillBusinessRecords = ViewBindings.findChildViewById(rootView, id);
      if (tilBillBusinessRecords == null) {
        break missingId;
      }

      id = R.id.til_date_1;
      TextInputLayout tilDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tilDate1 == null) {
        break missingId;
      }

      id = R.id.til_date_2;
      TextInputLayout tilDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tilDate2 == null) {
        break missingId;
      }

      id = R.id.til_depreciaition1;
      TextInputLayout tilDepreciaition1 = ViewBindings.findChildViewById(rootView, id);
      if (tilDepreciaition1 == null) {
        break missingId;
      }

      id = R.id.til_depreciaition2;
      TextInputLayout tilDepreciaition2 = ViewBindings.findChildViewById(rootView, id);
      if (tilDepreciaition2 == null) {
        break missingId;
      }

      id = R.id.til_gross_sales_1;
      TextInputLayout tilGrossSales1 = ViewBindings.findChildViewById(rootView, id);
      if (tilGrossSales1 == null) {
        break missingId;
      }

      id = R.id.til_gross_sales_2;
      TextInputLayout tilGrossSales2 = ViewBindings.findChildViewById(rootView, id);
      if (tilGrossSales2 == null) {
        break missingId;
      }

      id = R.id.til_Investment;
      TextInputLayout tilInvestment = ViewBindings.findChildViewById(rootView, id);
      if (tilInvestment == null) {
        break missingId;
      }

      id = R.id.til_investment_in_machinery;
      TextInputLayout tilInvestmentInMachinery = ViewBindings.findChildViewById(rootView, id);
      if (tilInvestmentInMachinery == null) {
        break missingId;
      }

      id = R.id.til_justification_for_income_gap;
      TextInputLayout tilJustificationForIncomeGap = ViewBindings.findChildViewById(rootView, id);
      if (tilJustificationForIncomeGap == null) {
        break missingId;
      }

      id = R.id.til_margin_similar_buisness;
      TextInputLayout tilMarginSimilarBuisness = ViewBindings.findChildViewById(rootView, id);
      if (tilMarginSimilarBuisness == null) {
        break missingId;
      }

      id = R.id.til_money_rolling_in_market;
      TextInputLayout tilMoneyRollingInMarket = ViewBindings.findChildViewById(rootView, id);
      if (tilMoneyRollingInMarket == null) {
        break missingId;
      }

      id = R.id.til_multiplier;
      TextInputLayout tilMultiplier = ViewBindings.findChildViewById(rootView, id);
      if (tilMultiplier == null) {
        break missingId;
      }

      id = R.id.til_net_profit_1;
      TextInputLayout tilNetProfit1 = ViewBindings.findChildViewById(rootView, id);
      if (tilNetProfit1 == null) {
        break missingId;
      }

      id = R.id.til_net_profit_2;
      TextInputLayout tilNetProfit2 = ViewBindings.findChildViewById(rootView, id);
      if (tilNetProfit2 == null) {
        break missingId;
      }

      id = R.id.til_other_assets;
      TextInputLayout tilOtherAssets = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherAssets == null) {
        break missingId;
      }

      id = R.id.til_partner_salary_1;
      TextInputLayout tilPartnerSalary1 = ViewBindings.findChildViewById(rootView, id);
      if (tilPartnerSalary1 == null) {
        break missingId;
      }

      id = R.id.til_partner_salary_2;
      TextInputLayout tilPartnerSalary2 = ViewBindings.findChildViewById(rootView, id);
      if (tilPartnerSalary2 == null) {
        break missingId;
      }

      id = R.id.til_profitsoryear_1;
      TextInputLayout tilProfitsoryear1 = ViewBindings.findChildViewById(rootView, id);
      if (tilProfitsoryear1 == null) {
        break missingId;
      }

      id = R.id.til_profitsoryear_2;
      TextInputLayout tilProfitsoryear2 = ViewBindings.findChildViewById(rootView, id);
      if (tilProfitsoryear2 == null) {
        break missingId;
      }

      id = R.id.til_reason;
      TextInputLayout tilReason = ViewBindings.findChildViewById(rootView, id);
      if (tilReason == null) {
        break missingId;
      }

      id = R.id.til_securedloans_1;
      TextInputLayout tilSecuredloans1 = ViewBindings.findChildViewById(rootView, id);
      if (tilSecuredloans1 == null) {
        break missingId;
      }

      id = R.id.til_securedloans_2;
      TextInputLayout tilSecuredloans2 = ViewBindings.findChildViewById(rootView, id);
      if (tilSecuredloans2 == null) {
        break missingId;
      }

      id = R.id.tv_balance_sheet_error;
      MaterialTextView tvBalanceSheetError = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSheetError == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_ics_error;
      MaterialTextView tvIcsError = ViewBindings.findChildViewById(rootView, id);
      if (tvIcsError == null) {
        break missingId;
      }

      id = R.id.tv_monthly_income;
      MaterialTextView tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      // Last required lookup: reaching the return below means every local above is non-null, which
      // is what lets the constructor's parameters and fields carry @NonNull.
      id = R.id.yearly_income;
      TextView yearlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (yearlyIncome == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all children are found, so a root of another
      // class that holds every ID still fails, with ClassCastException here. The arguments match
      // the constructor's parameter order one for one.
      return new IncomeSeDocumentedBinding((RelativeLayout) rootView, averageCash, averageTitle,
          balSheetCheck, cvGrossReceipt, cvNetProfit, edtDate1, edtDate2, edtMultiplier,
          etAssessmentYear1, etAssessmentYear2, etBankingAverage, etBillBusinessRecords,
          etDepreciaition1, etDepreciaition2, etGrossSales1, etGrossSales2, etInvestment,
          etInvestmentInMachinery, etJustificationForIncomeGap, etMarginSimilarBuisness,
          etMoneyRollingInMarket, etNetProfit1, etNetProfit2, etOtherAssets, etPartnerSalary1,
          etPartnerSalary2, etProfitsoryear1, etProfitsoryear2, etReason, etSecuredloans1,
          etSecuredloans2, llyFooter, llyHeader, llyNewProfit, lyBalSheet, lyPlAcc, minusImg,
          plAccCheck, plusImg, rbIcsNo, rbIcsYes, rbItrNo, rbItrYes, spAssessmentYear1,
          spAssessmentYear2, tilAssessmentYear1, tilAssessmentYear2, tilBankingAverage,
          tilBillBusinessRecords, tilDate1, tilDate2, tilDepreciaition1, tilDepreciaition2,
          tilGrossSales1, tilGrossSales2, tilInvestment, tilInvestmentInMachinery,
          tilJustificationForIncomeGap, tilMarginSimilarBuisness, tilMoneyRollingInMarket,
          tilMultiplier, tilNetProfit1, tilNetProfit2, tilOtherAssets, tilPartnerSalary1,
          tilPartnerSalary2, tilProfitsoryear1, tilProfitsoryear2, tilReason, tilSecuredloans1,
          tilSecuredloans2, tvBalanceSheetError, tvContinue, tvIcsError, tvMonthlyIncome,
          yearlyIncome);
    }
    // Reached only through a break. getResources().getResourceName turns the saved id into its
    // full package:type/entry name, so the message shows the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever receives a partly bound object. Code
    // that wants to handle a layout mismatch from bind or inflate must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
