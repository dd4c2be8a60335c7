/*
 * Ties the views of the income-assessed layout to typed public fields, so screen code reaches each
 * input, option and label without looking it up itself. inflate builds the view tree from the
 * layout and hands its root to bind. bind looks up every required child by id in a fixed order. It
 * then either passes all of them to the private constructor or throws a NullPointerException
 * naming the first id it could not find. A finished binding therefore never holds a null view, and
 * because its fields are final, a new view tree needs a new binding.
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

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_income_assessed, with a RelativeLayout root.
 */
public final class IncomeAssessedBinding {
  /**
   * The view that bind received, stored after the cast to RelativeLayout. It is the only private
   * field and is reached through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null. bind fills each one from its matching R.id
   * lookup, here R.id.cb_option_1, and never builds a binding with a gap.
   */
  @NonNull
  public final MaterialCheckBox cbOption1;

  @NonNull
  public final MaterialCheckBox cbOption2;

  /**
   * The binding holds only this LinearLayout itself; a view inside it is reachable through a field
   * only if bind looks up that view's id.
   */
  @NonNull
  public final LinearLayout costContainer;

  /**
   * This class sets no text, input type or listener on the edit texts; it only holds the
   * references.
   */
  @NonNull
  public final TextInputEditText etBankingAverage;

  @NonNull
  public final TextInputEditText etBillBusinessRecords;

  @NonNull
  public final TextInputEditText etDailyAmount;

  @NonNull
  public final TextInputEditText etInvestment;

  @NonNull
  public final TextInputEditText etInvestmentInMachinery;

  @NonNull
  public final TextInputEditText etJustificationIncomeGap;

  @NonNull
  public final TextInputEditText etMarginSimilarBusiness;

  @NonNull
  public final TextInputEditText etMoneyRollingInMarket;

  @NonNull
  public final TextInputEditText etNoOfWorkingDays;

  @NonNull
  public final TextInputEditText etOptionalText;

  @NonNull
  public final TextInputEditText etOtherAssets;

  /**
   * This field keeps its id's spelling, et_purchace_no_of_working_days, while the next field comes
   * from et_purchase_daily_amount. The two spellings belong to different ids and cannot be swapped
   * for each other.
   */
  @NonNull
  public final TextInputEditText etPurchaceNoOfWorkingDays;

  @NonNull
  public final TextInputEditText etPurchaseDailyAmount;

  /**
   * bind checks presence, not visibility: a view set to gone is still in the tree and is still
   * found, so hiding this section never makes bind fail.
   */
  @NonNull
  public final LinearLayout optionalSection;

  /**
   * optionsError and profitError are required at bind time like the inputs, whatever text or
   * visibility they start with.
   */
  @NonNull
  public final MaterialTextView optionsError;

  @NonNull
  public final MaterialTextView profitError;

  /**
   * The radio buttons are held one by one. No RadioGroup is looked up, so the binding itself does
   * nothing to make a choice exclusive.
   */
  @NonNull
  public final RadioButton rbNoOptional;

  @NonNull
  public final RadioButton rbOptional;

  @NonNull
  public final RadioButton rbProfitNo;

  @NonNull
  public final RadioButton rbProfitYes;

  /**
   * The rbPurchaseDays* and rbWorkingDays* fields are two sets of three buttons, each button with
   * its own id. Nothing here links a purchase button to the matching working-days button.
   */
  @NonNull
  public final RadioButton rbPurchaseDays1;

  @NonNull
  public final RadioButton rbPurchaseDays25;

  @NonNull
  public final RadioButton rbPurchaseDays4;

  @NonNull
  public final RadioButton rbWorkingDays1;

  @NonNull
  public final RadioButton rbWorkingDays25;

  @NonNull
  public final RadioButton rbWorkingDays4;

  /**
   * Each til* field is found by its own til_* id, separately from the et* lookups. Which wrapper
   * goes with which edit text depends on how the layout nests them, not on anything in this class.
   */
  @NonNull
  public final TextInputLayout tilBankingAverage;

  @NonNull
  public final TextInputLayout tilBillBusinessRecords;

  @NonNull
  public final TextInputLayout tilDailyAmount;

  @NonNull
  public final TextInputLayout tilInvestment;

  @NonNull
  public final TextInputLayout tilInvestmentInMachinery;

  @NonNull
  public final TextInputLayout tilJustificationForIncomeGap;

  /**
   * The field name follows the id as spelled, til_margin_similar_buisness. Renaming that id in the
   * layout means renaming this field, its constructor parameter and its lookup in bind.
   */
  @NonNull
  public final TextInputLayout tilMarginSimilarBuisness;

  @NonNull
  public final TextInputLayout tilMoneyRollingInMarket;

  @NonNull
  public final TextInputLayout tilNoOfWorkingDays;

  @NonNull
  public final TextInputLayout tilOtherAssets;

  @NonNull
  public final TextInputLayout tilPurchaceNoDailyAmount;

  @NonNull
  public final TextInputLayout tilPurchaceNoOfWorkingDays;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvIncomeGap;

  @NonNull
  public final MaterialTextView tvProfitMargin;

  @NonNull
  public final MaterialTextView tvPurchaseTotal;

  @NonNull
  public final MaterialTextView tvTotalIncome;

  /**
   * Private, so bind is the only way to build a binding. The parameter order must match the call
   * in bind. Many parameters share a type (13 TextInputEditText, 12 TextInputLayout, 10
   * RadioButton), so a swapped pair would still compile and wire the wrong view into a field.
   */
  private IncomeAssessedBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox cbOption1,
      @NonNull MaterialCheckBox cbOption2,
      @NonNull LinearLayout costContainer,
      @NonNull TextInputEditText etBankingAverage,
      @NonNull TextInputEditText etBillBusinessRecords,
      @NonNull TextInputEditText etDailyAmount,
      @NonNull TextInputEditText etInvestment,
      @NonNull TextInputEditText etInvestmentInMachinery,
      @NonNull TextInputEditText etJustificationIncomeGap,
      @NonNull TextInputEditText etMarginSimilarBusiness,
      @NonNull TextInputEditText etMoneyRollingInMarket,
      @NonNull TextInputEditText etNoOfWorkingDays,
      @NonNull TextInputEditText etOptionalText,
      @NonNull TextInputEditText etOtherAssets,
      @NonNull TextInputEditText etPurchaceNoOfWorkingDays,
      @NonNull TextInputEditText etPurchaseDailyAmount,
      @NonNull LinearLayout optionalSection,
      @NonNull MaterialTextView optionsError,
      @NonNull MaterialTextView profitError,
      @NonNull RadioButton rbNoOptional,
      @NonNull RadioButton rbOptional,
      @NonNull RadioButton rbProfitNo,
      @NonNull RadioButton rbProfitYes,
      @NonNull RadioButton rbPurchaseDays1,
      @NonNull RadioButton rbPurchaseDays25,
      @NonNull RadioButton rbPurchaseDays4,
      @NonNull RadioButton rbWorkingDays1,
      @NonNull RadioButton rbWorkingDays25,
      @NonNull RadioButton rbWorkingDays4,
      @NonNull TextInputLayout tilBankingAverage,
      @NonNull TextInputLayout tilBillBusinessRecords,
      @NonNull TextInputLayout tilDailyAmount,
      @NonNull TextInputLayout tilInvestment,
      @NonNull TextInputLayout tilInvestmentInMachinery,
      @NonNull TextInputLayout tilJustificationForIncomeGap,
      @NonNull TextInputLayout tilMarginSimilarBuisness,
      @NonNull TextInputLayout tilMoneyRollingInMarket,
      @NonNull TextInputLayout tilNoOfWorkingDays,
      @NonNull TextInputLayout tilOtherAssets,
      @NonNull TextInputLayout tilPurchaceNoDailyAmount,
      @NonNull TextInputLayout tilPurchaceNoOfWorkingDays,
      @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvIncomeGap,
      @NonNull MaterialTextView tvProfitMargin,
      @NonNull MaterialTextView tvPurchaseTotal,
      @NonNull MaterialTextView tvTotalIncome) {
    // Plain assignments with no checks, because bind, the only caller, has already ruled out null.
    this.rootView = rootView;
    this.cbOption1 = cbOption1;
    this.cbOption2 = cbOption2;
    this.costContainer = costContainer;
    this.etBankingAverage = etBankingAverage;
    this.etBillBusinessRecords = etBillBusinessRecords;
    this.etDailyAmount = etDailyAmount;
    this.etInvestment = etInvestment;
    this.etInvestmentInMachinery = etInvestmentInMachinery;
    this.etJustificationIncomeGap = etJustificationIncomeGap;
    this.etMarginSimilarBusiness = etMarginSimilarBusiness;
    this.etMoneyRollingInMarket = etMoneyRollingInMarket;
    this.etNoOfWorkingDays = etNoOfWorkingDays;
    this.etOptionalText = etOptionalText;
    this.etOtherAssets = etOtherAssets;
    this.etPurchaceNoOfWorkingDays = etPurchaceNoOfWorkingDays;
    this.etPurchaseDailyAmount = etPurchaseDailyAmount;
    this.optionalSection = optionalSection;
    this.optionsError = optionsError;
    this.profitError = profitError;
    this.rbNoOptional = rbNoOptional;
    this.rbOptional = rbOptional;
    this.rbProfitNo = rbProfitNo;
    this.rbProfitYes = rbProfitYes;
    this.rbPurchaseDays1 = rbPurchaseDays1;
    this.rbPurchaseDays25 = rbPurchaseDays25;
    this.rbPurchaseDays4 = rbPurchaseDays4;
    this.rbWorkingDays1 = rbWorkingDays1;
    this.rbWorkingDays25 = rbWorkingDays25;
    this.rbWorkingDays4 = rbWorkingDays4;
    this.tilBankingAverage = tilBankingAverage;
    this.tilBillBusinessRecords = tilBillBusinessRecords;
    this.tilDailyAmount = tilDailyAmount;
    this.tilInvestment = tilInvestment;
    this.tilInvestmentInMachinery = tilInvestmentInMachinery;
    this.tilJustificationForIncomeGap = tilJustificationForIncomeGap;
    this.tilMarginSimilarBuisness = tilMarginSimilarBuisness;
    this.tilMoneyRollingInMarket = tilMoneyRollingInMarket;
    this.tilNoOfWorkingDays = tilNoOfWorkingDays;
    this.tilOtherAssets = tilOtherAssets;
    this.tilPurchaceNoDailyAmount = tilPurchaceNoDailyAmount;
    this.tilPurchaceNoOfWorkingDays = tilPurchaceNoOfWorkingDays;
    this.tvContinue = tvContinue;
    this.tvIncomeGap = tvIncomeGap;
    this.tvProfitMargin = tvProfitMargin;
    this.tvPurchaseTotal = tvPurchaseTotal;
    this.tvTotalIncome = tvTotalIncome;
  }

  /**
   * Returns the stored root, the same object on every call.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout_* attributes on the layout's root element are not resolved
   * against any parent.
   */
  @NonNull
  public static IncomeAssessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent. With false, parent serves only to resolve the
   * root's layout parameters.
   */
  @NonNull
  public static IncomeAssessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because LayoutInflater returns the
    // parent rather than the layout root when it attaches, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_income_assessed, parent, false);
    if (attachToParent) {
      // Adds the root by hand after inflation, so it joins the parent carrying the parameters
      // resolved above.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. It throws NullPointerException for a
   * missing id, or ClassCastException if rootView is not a RelativeLayout, in both cases before
   * any binding exists.
   */
  @NonNull
  public static IncomeAssessedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw after the block, so only a complete set of views reaches the constructor.
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed. Lookups run in
      // this order, so when several views are missing the error names the first one, for example
      // cb_option_1 before cb_option_2.
      id = R.id.cb_option_1;
      MaterialCheckBox cbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption1 == null) {
        break missingId;
      }

      id = R.id.cb_option_2;
      MaterialCheckBox cbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (cbOption2 == null) {
        break missingId;
      }

      id = R.id.cost_container;
      LinearLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.et_banking_average;
      // findChildViewById is generic, so the real cast to TextInputEditText happens at this
      // assignment. A view with this id but of another class fails here with ClassCastException,
      // not with the missing-view error.
      TextInputEditText etBankingAverage = ViewBindings.findChildViewById(rootView, id);
      if (etBankingAverage == null) {
        break missingId;
      }

      id = R.id.et_bill_business_records;
      TextInputEditText etBillBusinessRecords = ViewBindings.findChildViewById(rootView, id);
      if (etBillBusinessRecords == null) {
        break missingId;
      }

      id = R.id.et_daily_amount;
      TextInputEditText etDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etDailyAmount == null) {
        break missingId;
      }

      id = R.id.et_investment;
      TextInputEditText etInvestment = ViewBindings.findChildViewById(rootView, id);
      if (etInvestment == null) {
        break missingId;
      }

      id = R.id.et_investment_in_machinery;
      TextInputEditText etInvestmentInMachinery = ViewBindings.findChildViewById(rootView, id);
      if (etInvestmentInMachinery == null) {
        break missingId;
      }

      id = R.id.et_justification_income_gap;
      TextInputEditText etJustificationIncomeGap = ViewBindings.findChildViewById(rootView, id);
      if (etJustificationIncomeGap == null) {
        break missingId;
      }

      id = R.id.et_margin_similar_business;
      TextInputEditText etMarginSimilarBusiness = ViewBindings.findChildViewById(rootView, id);
      if (etMarginSimilarBusiness == null) {
        break missingId;
      }

      id = R.id.et_money_rolling_in_market;
      TextInputEditText etMoneyRollingInMarket = ViewBindings.findChildViewById(rootView, id);
      if (etMoneyRollingInMarket == null) {
        break missingId;
      }

      id = R.id.et_no_of_working_days;
      TextInputEditText etNoOfWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfWorkingDays == null) {
        break missingId;
      }

      id = R.id.et_optional_text;
      TextInputEditText etOptionalText = ViewBindings.findChildViewById(rootView, id);
      if (etOptionalText == null) {
        break missingId;
      }

      id = R.id.et_other_assets;
      TextInputEditText etOtherAssets = ViewBindings.findChildViewById(rootView, id);
      if (etOtherAssets == null) {
        break missingId;
      }

      id = R.id.et_purchace_no_of_working_days;
      TextInputEditText etPurchaceNoOfWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaceNoOfWorkingDays == null) {
        break missingId;
      }

      id = R.id.et_purchase_daily_amount;
      TextInputEditText etPurchaseDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPurchaseDailyAmount == null) {
        break missingId;
      }

      id = R.id.optional_section;
      LinearLayout optionalSection = ViewBindings.findChildViewById(rootView, id);
      if (optionalSection == null) {
        break missingId;
      }

      id = R.id.options_error;
      MaterialTextView optionsError = ViewBindings.findChildViewById(rootView, id);
      if (optionsError == null) {
        break missingId;
      }

      id = R.id.profit_error;
      MaterialTextView profitError = ViewBindings.findChildViewById(rootView, id);
      if (profitError == null) {
        break missingId;
      }

      id = R.id.rb_no_optional;
      RadioButton rbNoOptional = ViewBindings.findChildViewById(rootView, id);
      if (rbNoOptional == null) {
        break missingId;
      }

      id = R.id.rb_optional;
      RadioButton rbOptional = ViewBindings.findChildViewById(rootView, id);
      if (rbOptional == null) {
        break missingId;
      }

      id = R.id.rb_profit_no;
      RadioButton rbProfitNo = ViewBindings.findChildViewById(rootView, id);
      if (rbProfitNo == null) {
        break missingId;
      }

      id = R.id.rb_profit_yes;
      RadioButton rbProfitYes = ViewBindings.findChildViewById(rootView, id);
      if (rbProfitYes == null) {
        break missingId;
      }

      id = R.id.rb_purchase_days_1;
      RadioButton rbPurchaseDays1 = ViewBindings.findChildViewById(rootView, id);
      if (rbPurchaseDays1 == null) {
        break missingId;
      }

      // Ids run in text order, where "25" sorts before "4", so rb_purchase_days_25 is checked, and
      // declared, ahead of rb_purchase_days_4.
      id = R.id.rb_purchase_days_25;
      RadioButton rbPurchaseDays25 = ViewBindings.findChildViewById(rootView, id);
      if (rbPurchaseDays25 == null) {
        break missingId;
      }

      id = R.id.rb_purchase_days_4;
      RadioButton rbPurchaseDays4 = ViewBindings.findChildViewById(rootView, id);
      if (rbPurchaseDays4 == null) {
        break missingId;
      }

      id = R.id.rb_working_days_1;
      RadioButton rbWorkingDays1 = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkingDays1 == null) {
        break missingId;
      }

      id = R.id.rb_working_days_25;
      RadioButton rbWorkingDays25 = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkingDays25 == null) {
        break missingId;
      }

      id = R.id.rb_working_days_4;
      RadioButton rbWorkingDays4 = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkingDays4 == null) {
        break missingId;
      }

      // The til* lookups start here and do not depend on the et* lookups above, so a layout
      // missing only a wrapper still fails bind.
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

      id = R.id.til_daily_amount;
      TextInputLayout tilDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilDailyAmount == null) {
        break missingId;
      }

      id = R.id.til_investment;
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

      id = R.id.til_no_of_working_days;
      TextInputLayout tilNoOfWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfWorkingDays == null) {
        break missingId;
      }

      id = R.id.til_other_assets;
      TextInputLayout tilOtherAssets = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherAssets == null) {
        break missingId;
      }

      id = R.id.til_purchace_no_daily_amount;
      TextInputLayout tilPurchaceNoDailyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tilPurchaceNoDailyAmount == null) {
        break missingId;
      }

      id = R.id.til_purchace_no_of_working_days;
      TextInputLayout tilPurchaceNoOfWorkingDays = ViewBindings.findChildViewById(rootView, id);
      if (tilPurchaceNoOfWorkingDays == null) {
        break missingId;
      }

      // The labels are required too: a layout without tv_continue fails bind even when every input
      // was found.
      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_income_gap;
      MaterialTextView tvIncomeGap = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeGap == null) {
        break missingId;
      }

      id = R.id.tv_profit_margin;
      MaterialTextView tvProfitMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitMargin == null) {
        break missingId;
      }

      id = R.id.tv_purchase_total;
      MaterialTextView tvPurchaseTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      MaterialTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // Reached only when all 46 lookups have succeeded. The cast requires rootView to be the
      // RelativeLayout root and throws ClassCastException otherwise.
      return new IncomeAssessedBinding((RelativeLayout) rootView, cbOption1, cbOption2, costContainer, etBankingAverage, etBillBusinessRecords, etDailyAmount, etInvestment, etInvestmentInMachinery, etJustificationIncomeGap, etMarginSimilarBusiness, etMoneyRollingInMarket, etNoOfWorkingDays, etOptionalText, etOtherAssets, etPurchaceNoOfWorkingDays, etPurchaseDailyAmount, optionalSection, optionsError, profitError, rbNoOptional, rbOptional, rbProfitNo, rbProfitYes, rbPurchaseDays1, rbPurchaseDays25, rbPurchaseDays4, rbWorkingDays1, rbWorkingDays25, rbWorkingDays4, tilBankingAverage, tilBillBusinessRecords, tilDailyAmount, tilInvestment, tilInvestmentInMachinery, tilJustificationForIncomeGap, tilMarginSimilarBuisness, tilMoneyRollingInMarket, tilNoOfWorkingDays, tilOtherAssets, tilPurchaceNoDailyAmount, tilPurchaceNoOfWorkingDays, tvContinue, tvIncomeGap, tvProfitMargin, tvPurchaseTotal, tvTotalIncome);
    }
    // Turns the failing id into its full resource name of the form package:id/entry; for a missing
    // et_daily_amount, the name ends in id/et_daily_amount. This String shares the label's name,
    // which Java allows because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller gets either a complete binding or an
    // exception, never a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
