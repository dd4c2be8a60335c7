/*
 * Holds typed references to the twenty child views of fragment_step_screen and to its
 * RelativeLayout root. inflate creates the tree from that layout and passes it to bind. bind looks
 * each view up by ID in a fixed order, breaks out at the first one not found, and throws with its
 * name. Otherwise it hands all twenty views to the private constructor in one positional call.
 * Every field is final, so a holder never switches to another tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class StepScreenBinding {
  /**
   * Private and exposed only through getRoot; its type matches the cast bind applies to the root
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final LinearLayout cdHeader;

  @NonNull
  public final CoordinatorLayout clyHeader;

  @NonNull
  public final LinearLayout llyPreviewBtn;

  @NonNull
  public final LinearLayout llySaveToDraft;

  @NonNull
  public final LinearLayout llyWhiteRound;

  @NonNull
  public final RecyclerView rvStepRecycler;

  @NonNull
  public final LinearLayout stepsHeader;

  @NonNull
  public final MaterialTextView tvCustNameSteps;

  @NonNull
  public final MaterialTextView tvDealIdSteps;

  @NonNull
  public final MaterialTextView tvLoanReqAmntSteps;

  @NonNull
  public final MaterialTextView tvLoginDateSteps;

  @NonNull
  public final MaterialTextView tvProduucytSteps;

  @NonNull
  public final MaterialTextView tvPurposeOfLoanSteps;

  @NonNull
  public final MaterialTextView tvRequestedRoiSteps;

  @NonNull
  public final MaterialTextView tvRequestedTenureSteps;

  @NonNull
  public final MaterialTextView tvSaveToDraft;

  @NonNull
  public final MaterialTextView tvSchemeSteps;

  @NonNull
  public final MaterialTextView tvShowCaseDetails;

  @NonNull
  public final MaterialTextView tvViewPdSheet;

  /**
   * The twenty view parameters are positional and many share a type, so two MaterialTextView
   * arguments passed in swapped order would still compile. The order here must match the call in
   * bind.
   */
  private StepScreenBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull LinearLayout cdHeader, @NonNull CoordinatorLayout clyHeader,
      @NonNull LinearLayout llyPreviewBtn, @NonNull LinearLayout llySaveToDraft,
      @NonNull LinearLayout llyWhiteRound, @NonNull RecyclerView rvStepRecycler,
      @NonNull LinearLayout stepsHeader, @NonNull MaterialTextView tvCustNameSteps,
      @NonNull MaterialTextView tvDealIdSteps, @NonNull MaterialTextView tvLoanReqAmntSteps,
      @NonNull MaterialTextView tvLoginDateSteps, @NonNull MaterialTextView tvProduucytSteps,
      @NonNull MaterialTextView tvPurposeOfLoanSteps, @NonNull MaterialTextView tvRequestedRoiSteps,
      @NonNull MaterialTextView tvRequestedTenureSteps, @NonNull MaterialTextView tvSaveToDraft,
      @NonNull MaterialTextView tvSchemeSteps, @NonNull MaterialTextView tvShowCaseDetails,
      @NonNull MaterialTextView tvViewPdSheet) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cdHeader = cdHeader;
    this.clyHeader = clyHeader;
    this.llyPreviewBtn = llyPreviewBtn;
    this.llySaveToDraft = llySaveToDraft;
    this.llyWhiteRound = llyWhiteRound;
    this.rvStepRecycler = rvStepRecycler;
    this.stepsHeader = stepsHeader;
    this.tvCustNameSteps = tvCustNameSteps;
    this.tvDealIdSteps = tvDealIdSteps;
    this.tvLoanReqAmntSteps = tvLoanReqAmntSteps;
    this.tvLoginDateSteps = tvLoginDateSteps;
    this.tvProduucytSteps = tvProduucytSteps;
    this.tvPurposeOfLoanSteps = tvPurposeOfLoanSteps;
    this.tvRequestedRoiSteps = tvRequestedRoiSteps;
    this.tvRequestedTenureSteps = tvRequestedTenureSteps;
    this.tvSaveToDraft = tvSaveToDraft;
    this.tvSchemeSteps = tvSchemeSteps;
    this.tvShowCaseDetails = tvShowCaseDetails;
    this.tvViewPdSheet = tvViewPdSheet;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and parent only provides layout parameters for the root.
    // addView then attaches when asked, which fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_step_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static StepScreenBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cd_header;
      LinearLayout cdHeader = ViewBindings.findChildViewById(rootView, id);
      if (cdHeader == null) {
        break missingId;
      }

      id = R.id.cly_header;
      // The lookup searches the whole tree under the root, so views nested deeper, such as inside
      // this CoordinatorLayout, are found the same way as direct children.
      CoordinatorLayout clyHeader = ViewBindings.findChildViewById(rootView, id);
      if (clyHeader == null) {
        break missingId;
      }

      id = R.id.lly_preview_btn;
      LinearLayout llyPreviewBtn = ViewBindings.findChildViewById(rootView, id);
      if (llyPreviewBtn == null) {
        break missingId;
      }

      id = R.id.lly_save_to_draft;
      LinearLayout llySaveToDraft = ViewBindings.findChildViewById(rootView, id);
      if (llySaveToDraft == null) {
        break missingId;
      }

      id = R.id.lly_white_round;
      LinearLayout llyWhiteRound = ViewBindings.findChildViewById(rootView, id);
      if (llyWhiteRound == null) {
        break missingId;
      }

      id = R.id.rv_step_recycler;
      RecyclerView rvStepRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rvStepRecycler == null) {
        break missingId;
      }

      id = R.id.steps_header;
      LinearLayout stepsHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepsHeader == null) {
        break missingId;
      }

      id = R.id.tv_cust_name_steps;
      MaterialTextView tvCustNameSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvCustNameSteps == null) {
        break missingId;
      }

      id = R.id.tv_deal_id_steps;
      MaterialTextView tvDealIdSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvDealIdSteps == null) {
        break missingId;
      }

      id = R.id.tv_loan_req_amnt_steps;
      MaterialTextView tvLoanReqAmntSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanReqAmntSteps == null) {
        break missingId;
      }

      id = R.id.tv_login_date_steps;
      MaterialTextView tvLoginDateSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDateSteps == null) {
        break missingId;
      }

      // The local is named tvProduucytSteps while the ID is tv_produuct_steps. The field,
      // constructor parameter and call below use the local's name, so renaming one means updating
      // all of them.
      id = R.id.tv_produuct_steps;
      MaterialTextView tvProduucytSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvProduucytSteps == null) {
        break missingId;
      }

      id = R.id.tv_purpose_of_loan_steps;
      MaterialTextView tvPurposeOfLoanSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeOfLoanSteps == null) {
        break missingId;
      }

      id = R.id.tv_requested_roi_steps;
      MaterialTextView tvRequestedRoiSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedRoiSteps == null) {
        break missingId;
      }

      id = R.id.tv_requested_tenure_steps;
      MaterialTextView tvRequestedTenureSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedTenureSteps == null) {
        break missingId;
      }

      id = R.id.tv_save_to_draft;
      MaterialTextView tvSaveToDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToDraft == null) {
        break missingId;
      }

      id = R.id.tv_scheme_steps;
      MaterialTextView tvSchemeSteps = ViewBindings.findChildViewById(rootView, id);
      if (tvSchemeSteps == null) {
        break missingId;
      }

      id = R.id.tv_show_case_details;
      MaterialTextView tvShowCaseDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvShowCaseDetails == null) {
        break missingId;
      }

      id = R.id.tv_view_pd_sheet;
      MaterialTextView tvViewPdSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPdSheet == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeeded. Arguments are matched to fields by position
      // alone, so adding or removing a view means editing this call and the constructor in the
      // same order.
      return new StepScreenBinding((RelativeLayout) rootView, appbar, cdHeader, clyHeader,
          llyPreviewBtn, llySaveToDraft, llyWhiteRound, rvStepRecycler, stepsHeader,
          tvCustNameSteps, tvDealIdSteps, tvLoanReqAmntSteps, tvLoginDateSteps, tvProduucytSteps,
          tvPurposeOfLoanSteps, tvRequestedRoiSteps, tvRequestedTenureSteps, tvSaveToDraft,
          tvSchemeSteps, tvShowCaseDetails, tvViewPdSheet);
    }
    // Reached only through a break; getResourceName turns the failing ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view makes bind throw NullPointerException at once, before any instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
