/*
 * Holds typed references to every view in the asset_declaration_item layout, a LinearLayout root
 * containing separate sections for assets and liabilities. inflate creates a new copy of that
 * layout and passes its root to bind; bind can also be called on a copy that already exists. bind
 * looks up thirty-eight child views one after another, builds the object only if every lookup
 * succeeds, and otherwise throws with the name of the id that failed. Each call to inflate or bind
 * produces a separate binding for its own hierarchy, so many items can be bound side by side
 * without sharing any state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Each input field comes as a pair: the TextInputLayout wrapper and the TextInputEditText inside
 * it are separate fields, and bind checks both. The public fields are final, so they cannot be
 * reassigned after construction.
 */
public final class TelbeRoItemBinding {
  /**
   * Private and exposed through getRoot. Its type is LinearLayout because bind casts the incoming
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of four CustomSpinner fields. bind checks only that each one exists and does not configure
   * it in any way.
   */
  @NonNull
  public final CustomSpinner assetsOwnerSpinner;

  @NonNull
  public final CustomSpinner categorySpinner;

  @NonNull
  public final MaterialCardView cvPurchase;

  /**
   * The edt-prefixed fields are TextInputEditText views, each with a matching til-prefixed layout
   * field. Text changes to a field do not affect any other field in this class.
   */
  @NonNull
  public final TextInputEditText edtAssetOwner;

  @NonNull
  public final TextInputEditText edtCategory;

  @NonNull
  public final TextInputEditText edtDateOfPurchase;

  @NonNull
  public final TextInputEditText edtDescriptionAssets;

  @NonNull
  public final TextInputEditText edtLiabilityOwner;

  @NonNull
  public final TextInputEditText edtProofOfDocument;

  @NonNull
  public final TextInputEditText edtTypeOfAssets;

  /**
   * The et-prefixed fields, except etVerifiedBy, are also TextInputEditText. The ids differ only
   * in prefix from their til wrappers; for example, et_doc_value pairs with til_doc_value.
   */
  @NonNull
  public final TextInputEditText etComfortableEmi;

  @NonNull
  public final TextInputEditText etCumulativeEmi;

  @NonNull
  public final TextInputEditText etDocValue;

  @NonNull
  public final TextInputEditText etInvestmentValue;

  @NonNull
  public final TextInputEditText etNoOfActiveLoan;

  @NonNull
  public final TextInputEditText etObligatedEmi;

  @NonNull
  public final TextInputEditText etRemarks;

  /**
   * Although it shares the et prefix, this field is a MaterialTextView, not a TextInputEditText,
   * so the editable-text methods of the other et fields are not available on it.
   */
  @NonNull
  public final MaterialTextView etVerifiedBy;

  /**
   * layoutAddMore is a MaterialCardView and layoutRemove is a LinearLayout. bind resolves both but
   * attaches no click listeners; any behaviour must be set on them by the caller.
   */
  @NonNull
  public final MaterialCardView layoutAddMore;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final CustomSpinner liabilityOwnerSpinner;

  /**
   * Both section containers are required. A layout copy that contains only the asset section, or
   * only the liability section, fails in bind.
   */
  @NonNull
  public final LinearLayout llAssets;

  @NonNull
  public final LinearLayout llLiabilities;

  @NonNull
  public final TextInputLayout tilAssetOwner;

  @NonNull
  public final TextInputLayout tilCategory;

  @NonNull
  public final TextInputLayout tilComfortableEmi;

  @NonNull
  public final TextInputLayout tilCumulativeEmi;

  @NonNull
  public final TextInputLayout tilDateOfPurchase;

  @NonNull
  public final TextInputLayout tilDescriptionAssets;

  @NonNull
  public final TextInputLayout tilDocValue;

  @NonNull
  public final TextInputLayout tilInvestmentValue;

  @NonNull
  public final TextInputLayout tilLiabilityOwner;

  @NonNull
  public final TextInputLayout tilNoOfActiveLoan;

  @NonNull
  public final TextInputLayout tilObligatedEmi;

  @NonNull
  public final TextInputLayout tilProofOfDocument;

  /**
   * The id til_remarks also appears in the reccomendation_fragment layout. There is no clash,
   * because every lookup in bind searches only below the root view that was passed in.
   */
  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final TextInputLayout tilTypeOfAssets;

  @NonNull
  public final CustomSpinner typeOfAssetsSpinner;

  /**
   * Assigns the arguments in the order of the parameters. bind passes them in the same order, so
   * any field added here must be added in the same position in that call.
   */
  private TelbeRoItemBinding(@NonNull LinearLayout rootView,
      @NonNull CustomSpinner assetsOwnerSpinner, @NonNull CustomSpinner categorySpinner,
      @NonNull MaterialCardView cvPurchase, @NonNull TextInputEditText edtAssetOwner,
      @NonNull TextInputEditText edtCategory, @NonNull TextInputEditText edtDateOfPurchase,
      @NonNull TextInputEditText edtDescriptionAssets, @NonNull TextInputEditText edtLiabilityOwner,
      @NonNull TextInputEditText edtProofOfDocument, @NonNull TextInputEditText edtTypeOfAssets,
      @NonNull TextInputEditText etComfortableEmi, @NonNull TextInputEditText etCumulativeEmi,
      @NonNull TextInputEditText etDocValue, @NonNull TextInputEditText etInvestmentValue,
      @NonNull TextInputEditText etNoOfActiveLoan, @NonNull TextInputEditText etObligatedEmi,
      @NonNull TextInputEditText etRemarks, @NonNull MaterialTextView etVerifiedBy,
      @NonNull MaterialCardView layoutAddMore, @NonNull LinearLayout layoutRemove,
      @NonNull CustomSpinner liabilityOwnerSpinner, @NonNull LinearLayout llAssets,
      @NonNull LinearLayout llLiabilities, @NonNull TextInputLayout tilAssetOwner,
      @NonNull TextInputLayout tilCategory, @NonNull TextInputLayout tilComfortableEmi,
      @NonNull TextInputLayout tilCumulativeEmi, @NonNull TextInputLayout tilDateOfPurchase,
      @NonNull TextInputLayout tilDescriptionAssets, @NonNull TextInputLayout tilDocValue,
      @NonNull TextInputLayout tilInvestmentValue, @NonNull TextInputLayout tilLiabilityOwner,
      @NonNull TextInputLayout tilNoOfActiveLoan, @NonNull TextInputLayout tilObligatedEmi,
      @NonNull TextInputLayout tilProofOfDocument, @NonNull TextInputLayout tilRemarks,
      @NonNull TextInputLayout tilTypeOfAssets, @NonNull CustomSpinner typeOfAssetsSpinner) {
    this.rootView = rootView;
    this.assetsOwnerSpinner = assetsOwnerSpinner;
    this.categorySpinner = categorySpinner;
    this.cvPurchase = cvPurchase;
    this.edtAssetOwner = edtAssetOwner;
    this.edtCategory = edtCategory;
    this.edtDateOfPurchase = edtDateOfPurchase;
    this.edtDescriptionAssets = edtDescriptionAssets;
    this.edtLiabilityOwner = edtLiabilityOwner;
    this.edtProofOfDocument = edtProofOfDocument;
    this.edtTypeOfAssets = edtTypeOfAssets;
    this.etComfortableEmi = etComfortableEmi;
    this.etCumulativeEmi = etCumulativeEmi;
    this.etDocValue = etDocValue;
    this.etInvestmentValue = etInvestmentValue;
    this.etNoOfActiveLoan = etNoOfActiveLoan;
    this.etObligatedEmi = etObligatedEmi;
    this.etRemarks = etRemarks;
    this.etVerifiedBy = etVerifiedBy;
    this.layoutAddMore = layoutAddMore;
    this.layoutRemove = layoutRemove;
    this.liabilityOwnerSpinner = liabilityOwnerSpinner;
    this.llAssets = llAssets;
    this.llLiabilities = llLiabilities;
    this.tilAssetOwner = tilAssetOwner;
    this.tilCategory = tilCategory;
    this.tilComfortableEmi = tilComfortableEmi;
    this.tilCumulativeEmi = tilCumulativeEmi;
    this.tilDateOfPurchase = tilDateOfPurchase;
    this.tilDescriptionAssets = tilDescriptionAssets;
    this.tilDocValue = tilDocValue;
    this.tilInvestmentValue = tilInvestmentValue;
    this.tilLiabilityOwner = tilLiabilityOwner;
    this.tilNoOfActiveLoan = tilNoOfActiveLoan;
    this.tilObligatedEmi = tilObligatedEmi;
    this.tilProofOfDocument = tilProofOfDocument;
    this.tilRemarks = tilRemarks;
    this.tilTypeOfAssets = tilTypeOfAssets;
    this.typeOfAssetsSpinner = typeOfAssetsSpinner;
  }

  /**
   * Returns the LinearLayout passed to bind, which is the top of this item's hierarchy.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The same contract as the other binding's inflate: parent may be null only when attachToParent
   * is false. Otherwise parent.addView throws a NullPointerException and no binding is returned.
   */
  @NonNull
  public static TelbeRoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates asset_declaration_item without attaching it, letting the parent supply layout
    // parameters while the flag below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.asset_declaration_item, parent, false);
    // When true, the new root is added as the last child of parent, after any children it already
    // holds. This is done before bind, and bind's lookups are unchanged by it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout containing all thirty-eight ids below it, or
   * this throws a NullPointerException for a missing id or a ClassCastException for the wrong root
   * type.
   */
  @NonNull
  public static TelbeRoItemBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Any break jumps past the return to the throw, with id naming the lookup that failed. Lookups
    // run in alphabetical order of id, so when several views are missing, only the earliest is
    // reported. For example, if both cv_purchase and til_remarks are absent, the message names
    // cv_purchase.
    missingId: {
      id = R.id.assets_owner_spinner;
      CustomSpinner assetsOwnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (assetsOwnerSpinner == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      CustomSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.cv_purchase;
      MaterialCardView cvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cvPurchase == null) {
        break missingId;
      }

      id = R.id.edt_asset_owner;
      TextInputEditText edtAssetOwner = ViewBindings.findChildViewById(rootView, id);
      if (edtAssetOwner == null) {
        break missingId;
      }

      id = R.id.edt_category;
      TextInputEditText edtCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtCategory == null) {
        break missingId;
      }

      id = R.id.edt_date_of_purchase;
      TextInputEditText edtDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.edt_description_assets;
      TextInputEditText edtDescriptionAssets = ViewBindings.findChildViewById(rootView, id);
      if (edtDescriptionAssets == null) {
        break missingId;
      }

      id = R.id.edt_liability_owner;
      TextInputEditText edtLiabilityOwner = ViewBindings.findChildViewById(rootView, id);
      if (edtLiabilityOwner == null) {
        break missingId;
      }

      id = R.id.edt_proof_of_document;
      TextInputEditText edtProofOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (edtProofOfDocument == null) {
        break missingId;
      }

      id = R.id.edt_type_of_assets;
      TextInputEditText edtTypeOfAssets = ViewBindings.findChildViewById(rootView, id);
      if (edtTypeOfAssets == null) {
        break missingId;
      }

      id = R.id.et_comfortable_emi;
      TextInputEditText etComfortableEmi = ViewBindings.findChildViewById(rootView, id);
      if (etComfortableEmi == null) {
        break missingId;
      }

      id = R.id.et_cumulative_emi;
      TextInputEditText etCumulativeEmi = ViewBindings.findChildViewById(rootView, id);
      if (etCumulativeEmi == null) {
        break missingId;
      }

      id = R.id.et_doc_value;
      TextInputEditText etDocValue = ViewBindings.findChildViewById(rootView, id);
      if (etDocValue == null) {
        break missingId;
      }

      id = R.id.et_investment_value;
      TextInputEditText etInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (etInvestmentValue == null) {
        break missingId;
      }

      id = R.id.et_no_of_active_loan;
      TextInputEditText etNoOfActiveLoan = ViewBindings.findChildViewById(rootView, id);
      if (etNoOfActiveLoan == null) {
        break missingId;
      }

      id = R.id.et_obligated_emi;
      TextInputEditText etObligatedEmi = ViewBindings.findChildViewById(rootView, id);
      if (etObligatedEmi == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.et_verified_by;
      MaterialTextView etVerifiedBy = ViewBindings.findChildViewById(rootView, id);
      if (etVerifiedBy == null) {
        break missingId;
      }

      id = R.id.layout_add_more;
      MaterialCardView layoutAddMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMore == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      id = R.id.liability_owner_spinner;
      CustomSpinner liabilityOwnerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (liabilityOwnerSpinner == null) {
        break missingId;
      }

      id = R.id.ll_assets;
      LinearLayout llAssets = ViewBindings.findChildViewById(rootView, id);
      if (llAssets == null) {
        break missingId;
      }

      id = R.id.ll_liabilities;
      LinearLayout llLiabilities = ViewBindings.findChildViewById(rootView, id);
      if (llLiabilities == null) {
        break missingId;
      }

      id = R.id.til_asset_owner;
      TextInputLayout tilAssetOwner = ViewBindings.findChildViewById(rootView, id);
      if (tilAssetOwner == null) {
        break missingId;
      }

      id = R.id.til_category;
      TextInputLayout tilCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilCategory == null) {
        break missingId;
      }

      id = R.id.til_comfortable_emi;
      TextInputLayout tilComfortableEmi = ViewBindings.findChildViewById(rootView, id);
      if (tilComfortableEmi == null) {
        break missingId;
      }

      id = R.id.til_cumulative_emi;
      TextInputLayout tilCumulativeEmi = ViewBindings.findChildViewById(rootView, id);
      if (tilCumulativeEmi == null) {
        break missingId;
      }

      id = R.id.til_date_of_purchase;
      TextInputLayout tilDateOfPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tilDateOfPurchase == null) {
        break missingId;
      }

      id = R.id.til_description_assets;
      TextInputLayout tilDescriptionAssets = ViewBindings.findChildViewById(rootView, id);
      if (tilDescriptionAssets == null) {
        break missingId;
      }

      id = R.id.til_doc_value;
      TextInputLayout tilDocValue = ViewBindings.findChildViewById(rootView, id);
      if (tilDocValue == null) {
        break missingId;
      }

      id = R.id.til_investment_value;
      TextInputLayout tilInvestmentValue = ViewBindings.findChildViewById(rootView, id);
      if (tilInvestmentValue == null) {
        break missingId;
      }

      id = R.id.til_liability_owner;
      TextInputLayout tilLiabilityOwner = ViewBindings.findChildViewById(rootView, id);
      if (tilLiabilityOwner == null) {
        break missingId;
      }

      id = R.id.til_no_of_active_loan;
      TextInputLayout tilNoOfActiveLoan = ViewBindings.findChildViewById(rootView, id);
      if (tilNoOfActiveLoan == null) {
        break missingId;
      }

      id = R.id.til_obligated_emi;
      TextInputLayout tilObligatedEmi = ViewBindings.findChildViewById(rootView, id);
      if (tilObligatedEmi == null) {
        break missingId;
      }

      id = R.id.til_proof_of_document;
      TextInputLayout tilProofOfDocument = ViewBindings.findChildViewById(rootView, id);
      if (tilProofOfDocument == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.til_type_of_assets;
      TextInputLayout tilTypeOfAssets = ViewBindings.findChildViewById(rootView, id);
      if (tilTypeOfAssets == null) {
        break missingId;
      }

      // The final lookup. The object can be built only if this succeeds too, after all
      // thirty-seven earlier lookups.
      id = R.id.type_of_assets_spinner;
      CustomSpinner typeOfAssetsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeOfAssetsSpinner == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only at this point. A root of another type therefore fails
      // only after every child lookup has succeeded.
      return new TelbeRoItemBinding((LinearLayout) rootView, assetsOwnerSpinner,
          categorySpinner, cvPurchase, edtAssetOwner, edtCategory, edtDateOfPurchase,
          edtDescriptionAssets, edtLiabilityOwner, edtProofOfDocument, edtTypeOfAssets,
          etComfortableEmi, etCumulativeEmi, etDocValue, etInvestmentValue, etNoOfActiveLoan,
          etObligatedEmi, etRemarks, etVerifiedBy, layoutAddMore, layoutRemove, liabilityOwnerSpinner,
          llAssets, llLiabilities, tilAssetOwner, tilCategory, tilComfortableEmi, tilCumulativeEmi,
          tilDateOfPurchase, tilDescriptionAssets, tilDocValue, tilInvestmentValue, tilLiabilityOwner,
          tilNoOfActiveLoan, tilObligatedEmi, tilProofOfDocument, tilRemarks, tilTypeOfAssets,
          typeOfAssetsSpinner);
    }
    // Converts the failing numeric id into its resource name, such as package:id/edt_category, so
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate are not forced
    // to catch it. No partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
