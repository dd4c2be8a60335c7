/*
 * Maps the ownedcontribution layout onto 28 typed public final fields plus the RelativeLayout
 * root. The fields are eleven text input fields, eleven text input layouts, two linear layouts,
 * two radio buttons and two material text views. inflate builds the view tree and passes its root
 * to bind, which looks up each view by id and calls the private constructor only after every view
 * is found. Callers read and change the views directly through the fields. The class holds no
 * listeners or values of its own and wires nothing between the views.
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
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class OwnedContributionBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field holds the view bind found under the same name in snake case, e.g. etBankBalance
   * under et_bank_balance. etOthers is found at et_others, while the matching layout field is
   * named tilOther and is found at til_other.
   */
  @NonNull
  public final TextInputEditText etAssetDisposal;

  @NonNull
  public final TextInputEditText etBankBalance;

  @NonNull
  public final TextInputEditText etCashInHand;

  @NonNull
  public final TextInputEditText etChints;

  @NonNull
  public final TextInputEditText etHomeLoanPl;

  @NonNull
  public final TextInputEditText etInvestmentDisposal;

  @NonNull
  public final TextInputEditText etOthers;

  @NonNull
  public final TextInputEditText etPersonalSaving;

  @NonNull
  public final TextInputEditText etPropertySold;

  @NonNull
  public final TextInputEditText etSoftLoan;

  @NonNull
  public final TextInputEditText etThroughFamily;

  /**
   * ll_all and lly_footer are fetched as LinearLayout; if the layout declares another view type at
   * either id, the assignment in bind fails with a ClassCastException, not the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llyFooter;

  /**
   * Both radio buttons are bound separately; this class neither groups them nor reads which one is
   * checked.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  /**
   * The TextInputLayout fields are looked up after the edit texts, linear layouts and radio
   * buttons, so a missing layout is reported only when every earlier view was found.
   */
  @NonNull
  public final TextInputLayout tilAssetDisposal;

  @NonNull
  public final TextInputLayout tilBankBalance;

  @NonNull
  public final TextInputLayout tilCashInHand;

  @NonNull
  public final TextInputLayout tilChints;

  @NonNull
  public final TextInputLayout tilHomeLoanPl;

  @NonNull
  public final TextInputLayout tilInvestmentDisposal;

  @NonNull
  public final TextInputLayout tilOther;

  @NonNull
  public final TextInputLayout tilPersonalSaving;

  @NonNull
  public final TextInputLayout tilPropertySold;

  @NonNull
  public final TextInputLayout tilSoftLoan;

  @NonNull
  public final TextInputLayout tilThroughFamily;

  /**
   * tvContinue and tvTotal are the last two views checked in bind; no listener or text is set on
   * them here.
   */
  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvTotal;

  /**
   * Only bind calls this, and only after all 28 lookups returned non-null. The argument order must
   * match the field list exactly, because many parameters share a type and a swapped pair would
   * still compile.
   */
  private OwnedContributionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText etAssetDisposal, @NonNull TextInputEditText etBankBalance,
      @NonNull TextInputEditText etCashInHand, @NonNull TextInputEditText etChints,
      @NonNull TextInputEditText etHomeLoanPl, @NonNull TextInputEditText etInvestmentDisposal,
      @NonNull TextInputEditText etOthers, @NonNull TextInputEditText etPersonalSaving,
      @NonNull TextInputEditText etPropertySold, @NonNull TextInputEditText etSoftLoan,
      @NonNull TextInputEditText etThroughFamily, @NonNull LinearLayout llAll,
      @NonNull LinearLayout llyFooter, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull TextInputLayout tilAssetDisposal, @NonNull TextInputLayout tilBankBalance,
      @NonNull TextInputLayout tilCashInHand, @NonNull TextInputLayout tilChints,
      @NonNull TextInputLayout tilHomeLoanPl, @NonNull TextInputLayout tilInvestmentDisposal,
      @NonNull TextInputLayout tilOther, @NonNull TextInputLayout tilPersonalSaving,
      @NonNull TextInputLayout tilPropertySold, @NonNull TextInputLayout tilSoftLoan,
      @NonNull TextInputLayout tilThroughFamily, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvTotal) {
    this.rootView = rootView;
    this.etAssetDisposal = etAssetDisposal;
    this.etBankBalance = etBankBalance;
    this.etCashInHand = etCashInHand;
    this.etChints = etChints;
    this.etHomeLoanPl = etHomeLoanPl;
    this.etInvestmentDisposal = etInvestmentDisposal;
    this.etOthers = etOthers;
    this.etPersonalSaving = etPersonalSaving;
    this.etPropertySold = etPropertySold;
    this.etSoftLoan = etSoftLoan;
    this.etThroughFamily = etThroughFamily;
    this.llAll = llAll;
    this.llyFooter = llyFooter;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tilAssetDisposal = tilAssetDisposal;
    this.tilBankBalance = tilBankBalance;
    this.tilCashInHand = tilCashInHand;
    this.tilChints = tilChints;
    this.tilHomeLoanPl = tilHomeLoanPl;
    this.tilInvestmentDisposal = tilInvestmentDisposal;
    this.tilOther = tilOther;
    this.tilPersonalSaving = tilPersonalSaving;
    this.tilPropertySold = tilPropertySold;
    this.tilSoftLoan = tilSoftLoan;
    this.tilThroughFamily = tilThroughFamily;
    this.tvContinue = tvContinue;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the RelativeLayout passed to bind, which is the same object inflate added to the
   * parent when attachToParent was true.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This file has only the three-argument overload; pass a null parent with attachToParent false
   * to inflate without a container.
   */
  @NonNull
  public static OwnedContributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachment is requested, so the returned view is
    // the layout's own root and not the parent; bind needs that root to find the children and to
    // cast it.
    View root = inflater.inflate(R.layout.ownedcontribution, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the ownedcontribution layout, not only a root just
   * returned by inflate.
   */
  @NonNull
  public static OwnedContributionBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up, so after a failed lookup it names the
    // first missing view.
    int id;
    // Lookups run in a fixed alphabetical order of ids. The first null breaks out of this labelled
    // block, skips the constructor and falls through to the exception below. When two views are
    // missing, only the earlier one in this order is reported, e.g. et_bank_balance before
    // til_other.
    missingId: {
      id = R.id.et_asset_disposal;
      // findChildViewById searches the root's children, so each id must belong to a descendant of
      // the root, not to the root itself.
      TextInputEditText etAssetDisposal = ViewBindings.findChildViewById(rootView, id);
      if (etAssetDisposal == null) {
        break missingId;
      }

      id = R.id.et_bank_balance;
      TextInputEditText etBankBalance = ViewBindings.findChildViewById(rootView, id);
      if (etBankBalance == null) {
        break missingId;
      }

      id = R.id.et_cash_in_hand;
      TextInputEditText etCashInHand = ViewBindings.findChildViewById(rootView, id);
      if (etCashInHand == null) {
        break missingId;
      }

      id = R.id.et_chints;
      TextInputEditText etChints = ViewBindings.findChildViewById(rootView, id);
      if (etChints == null) {
        break missingId;
      }

      id = R.id.et_home_loan_pl;
      TextInputEditText etHomeLoanPl = ViewBindings.findChildViewById(rootView, id);
      if (etHomeLoanPl == null) {
        break missingId;
      }

      id = R.id.et_investment_disposal;
      TextInputEditText etInvestmentDisposal = ViewBindings.findChildViewById(rootView, id);
      if (etInvestmentDisposal == null) {
        break missingId;
      }

      id = R.id.et_others;
      TextInputEditText etOthers = ViewBindings.findChildViewById(rootView, id);
      if (etOthers == null) {
        break missingId;
      }

      id = R.id.et_personal_saving;
      TextInputEditText etPersonalSaving = ViewBindings.findChildViewById(rootView, id);
      if (etPersonalSaving == null) {
        break missingId;
      }

      id = R.id.et_property_sold;
      TextInputEditText etPropertySold = ViewBindings.findChildViewById(rootView, id);
      if (etPropertySold == null) {
        break missingId;
      }

      id = R.id.et_soft_loan;
      TextInputEditText etSoftLoan = ViewBindings.findChildViewById(rootView, id);
      if (etSoftLoan == null) {
        break missingId;
      }

      id = R.id.et_through_family;
      TextInputEditText etThroughFamily = ViewBindings.findChildViewById(rootView, id);
      if (etThroughFamily == null) {
        break missingId;
      }

      id = R.id.ll_all;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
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

      id = R.id.til_asset_disposal;
      TextInputLayout tilAssetDisposal = ViewBindings.findChildViewById(rootView, id);
      if (tilAssetDisposal == null) {
        break missingId;
      }

      id = R.id.til_bank_balance;
      TextInputLayout tilBankBalance = ViewBindings.findChildViewById(rootView, id);
      if (tilBankBalance == null) {
        break missingId;
      }

      id = R.id.til_cash_in_hand;
      TextInputLayout tilCashInHand = ViewBindings.findChildViewById(rootView, id);
      if (tilCashInHand == null) {
        break missingId;
      }

      id = R.id.til_chints;
      TextInputLayout tilChints = ViewBindings.findChildViewById(rootView, id);
      if (tilChints == null) {
        break missingId;
      }

      id = R.id.til_home_loan_pl;
      TextInputLayout tilHomeLoanPl = ViewBindings.findChildViewById(rootView, id);
      if (tilHomeLoanPl == null) {
        break missingId;
      }

      id = R.id.til_investment_disposal;
      TextInputLayout tilInvestmentDisposal = ViewBindings.findChildViewById(rootView, id);
      if (tilInvestmentDisposal == null) {
        break missingId;
      }

      id = R.id.til_other;
      TextInputLayout tilOther = ViewBindings.findChildViewById(rootView, id);
      if (tilOther == null) {
        break missingId;
      }

      id = R.id.til_personal_saving;
      TextInputLayout tilPersonalSaving = ViewBindings.findChildViewById(rootView, id);
      if (tilPersonalSaving == null) {
        break missingId;
      }

      id = R.id.til_property_sold;
      TextInputLayout tilPropertySold = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertySold == null) {
        break missingId;
      }

      id = R.id.til_soft_loan;
      TextInputLayout tilSoftLoan = ViewBindings.findChildViewById(rootView, id);
      if (tilSoftLoan == null) {
        break missingId;
      }

      id = R.id.til_through_family;
      TextInputLayout tilThroughFamily = ViewBindings.findChildViewById(rootView, id);
      if (tilThroughFamily == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MaterialTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when all 28 views were found. The root is cast to RelativeLayout here, so a
      // layout whose root is another type fails with a ClassCastException at this point.
      return new OwnedContributionBinding((RelativeLayout) rootView, etAssetDisposal, etBankBalance,
          etCashInHand, etChints, etHomeLoanPl, etInvestmentDisposal, etOthers, etPersonalSaving,
          etPropertySold, etSoftLoan, etThroughFamily, llAll, llyFooter, rbNo, rbYes,
          tilAssetDisposal, tilBankBalance, tilCashInHand, tilChints, tilHomeLoanPl,
          tilInvestmentDisposal, tilOther, tilPersonalSaving, tilPropertySold, tilSoftLoan,
          tilThroughFamily, tvContinue, tvTotal);
    }
    // Turns the numeric id left in id into its resource name, of the form package:id/tv_total, so
    // the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so the failure surfaces at inflate or
    // bind time rather than as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
