/*
 * Holds typed references to the views of the reccomendation_fragment layout so callers can reach
 * them without repeated id lookups. A caller either calls inflate, which inflates that layout and
 * hands the new root to bind, or calls bind directly on a hierarchy that already exists. bind
 * looks up all twenty-four child views by id under the root and builds the object only when every
 * one is found; otherwise it throws, naming the id that failed. Once built, the object never
 * changes: every field is final and keeps the same view instances for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can be obtained only through inflate or bind, because the constructor is private, so
 * every public field is known to be non-null when a caller reads it.
 */
public final class RecommendationFragmentBinding {
  /**
   * Kept private and exposed through getRoot. Its type is RelativeLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cdAppRemark;

  @NonNull
  public final MaterialCardView cdRemark;

  /**
   * Typed as a plain EditText, unlike the other text inputs here, which are TextInputEditText, so
   * Material text-field methods are not available through this field.
   */
  @NonNull
  public final EditText date;

  @NonNull
  public final TextInputEditText edtAppRemarks;

  @NonNull
  public final TextInputEditText edtAppSelectReason;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputEditText edtSelectReason;

  @NonNull
  public final LinearLayout llApplicant;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llOverall;

  @NonNull
  public final LinearLayout llyFooter;

  /**
   * The four radio buttons are resolved separately, each by its own id. Nothing in this class
   * groups them or links their checked states.
   */
  @NonNull
  public final RadioButton rbAppRecommended;

  @NonNull
  public final RadioButton rbAppRejected;

  @NonNull
  public final RadioButton rbRecommended;

  @NonNull
  public final RadioButton rbRejected;

  @NonNull
  public final NestedScrollView recScrollView;

  /**
   * bind only resolves this RecyclerView; it attaches no adapter or layout manager, so the list
   * shows nothing until one is set on it.
   */
  @NonNull
  public final RecyclerView rvCoAppDecision;

  @NonNull
  public final CustomSpinner selectAppReasonSpinner;

  @NonNull
  public final CustomSpinner selectReasonSpinner;

  @NonNull
  public final TextInputLayout tilAppRemarks;

  @NonNull
  public final TextInputLayout tilAppSelectReason;

  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final TextInputLayout tilSelectReason;

  /**
   * The last field bind checks. If several views are missing, this one is reported only when every
   * view before it was found.
   */
  @NonNull
  public final MaterialTextView tvContinueToVideoRecording;

  /**
   * Stores the arguments without checking them. bind is the only caller, and it has already
   * rejected null for each view before it gets here.
   */
  private RecommendationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cdAppRemark, @NonNull MaterialCardView cdRemark,
      @NonNull EditText date, @NonNull TextInputEditText edtAppRemarks,
      @NonNull TextInputEditText edtAppSelectReason, @NonNull TextInputEditText edtRemarks,
      @NonNull TextInputEditText edtSelectReason, @NonNull LinearLayout llApplicant,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llOverall, @NonNull LinearLayout llyFooter,
      @NonNull RadioButton rbAppRecommended, @NonNull RadioButton rbAppRejected,
      @NonNull RadioButton rbRecommended, @NonNull RadioButton rbRejected,
      @NonNull NestedScrollView recScrollView, @NonNull RecyclerView rvCoAppDecision,
      @NonNull CustomSpinner selectAppReasonSpinner, @NonNull CustomSpinner selectReasonSpinner,
      @NonNull TextInputLayout tilAppRemarks, @NonNull TextInputLayout tilAppSelectReason,
      @NonNull TextInputLayout tilRemarks, @NonNull TextInputLayout tilSelectReason,
      @NonNull MaterialTextView tvContinueToVideoRecording) {
    this.rootView = rootView;
    this.cdAppRemark = cdAppRemark;
    this.cdRemark = cdRemark;
    this.date = date;
    this.edtAppRemarks = edtAppRemarks;
    this.edtAppSelectReason = edtAppSelectReason;
    this.edtRemarks = edtRemarks;
    this.edtSelectReason = edtSelectReason;
    this.llApplicant = llApplicant;
    this.llDate = llDate;
    this.llOverall = llOverall;
    this.llyFooter = llyFooter;
    this.rbAppRecommended = rbAppRecommended;
    this.rbAppRejected = rbAppRejected;
    this.rbRecommended = rbRecommended;
    this.rbRejected = rbRejected;
    this.recScrollView = recScrollView;
    this.rvCoAppDecision = rvCoAppDecision;
    this.selectAppReasonSpinner = selectAppReasonSpinner;
    this.selectReasonSpinner = selectReasonSpinner;
    this.tilAppRemarks = tilAppRemarks;
    this.tilAppSelectReason = tilAppSelectReason;
    this.tilRemarks = tilRemarks;
    this.tilSelectReason = tilSelectReason;
    this.tvContinueToVideoRecording = tvContinueToVideoRecording;
  }

  /**
   * Returns the same view that was passed to bind, cast to RelativeLayout, which is the top of the
   * bound hierarchy.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must not be null: parent.addView would throw a
   * NullPointerException before bind runs. With attachToParent false, parent may be null.
   */
  @NonNull
  public static RecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but the inflater is told not to attach, so it can use the parent to
    // build the root's layout parameters while the attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.reccomendation_fragment, parent, false);
    // Attaching happens before bind. This does not affect the lookups, because bind searches from
    // the root view downward and the root stays the same.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a RelativeLayout, or the cast before construction throws a
   * ClassCastException. Every call builds a new binding object. Nothing is cached on the view.
   */
  @NonNull
  public static RecommendationFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by name.
    int id;
    // Each break leaves the labeled block, skipping the return and going to the throw below, with
    // id still holding the id that failed. For example, if cd_app_remark is found but cd_remark is
    // not, id is R.id.cd_remark and the message names that id.
    missingId: {
      id = R.id.cd_app_remark;
      MaterialCardView cdAppRemark = ViewBindings.findChildViewById(rootView, id);
      if (cdAppRemark == null) {
        break missingId;
      }

      id = R.id.cd_remark;
      MaterialCardView cdRemark = ViewBindings.findChildViewById(rootView, id);
      if (cdRemark == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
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

      id = R.id.edt_remarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edt_select_reason;
      TextInputEditText edtSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (edtSelectReason == null) {
        break missingId;
      }

      id = R.id.ll_applicant;
      LinearLayout llApplicant = ViewBindings.findChildViewById(rootView, id);
      if (llApplicant == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_overall;
      LinearLayout llOverall = ViewBindings.findChildViewById(rootView, id);
      if (llOverall == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      id = R.id.rb_app_recommended;
      RadioButton rbAppRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rbAppRecommended == null) {
        break missingId;
      }

      id = R.id.rb_app_rejected;
      RadioButton rbAppRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbAppRejected == null) {
        break missingId;
      }

      id = R.id.rb_recommended;
      RadioButton rbRecommended = ViewBindings.findChildViewById(rootView, id);
      if (rbRecommended == null) {
        break missingId;
      }

      id = R.id.rb_rejected;
      RadioButton rbRejected = ViewBindings.findChildViewById(rootView, id);
      if (rbRejected == null) {
        break missingId;
      }

      id = R.id.rec_scrollView;
      NestedScrollView recScrollView = ViewBindings.findChildViewById(rootView, id);
      if (recScrollView == null) {
        break missingId;
      }

      id = R.id.rv_co_app_decision;
      RecyclerView rvCoAppDecision = ViewBindings.findChildViewById(rootView, id);
      if (rvCoAppDecision == null) {
        break missingId;
      }

      id = R.id.select_app_reason_spinner;
      CustomSpinner selectAppReasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (selectAppReasonSpinner == null) {
        break missingId;
      }

      id = R.id.select_reason_spinner;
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

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.til_select_reason;
      TextInputLayout tilSelectReason = ViewBindings.findChildViewById(rootView, id);
      if (tilSelectReason == null) {
        break missingId;
      }

      id = R.id.tv_continue_to_video_recording;
      MaterialTextView tvContinueToVideoRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueToVideoRecording == null) {
        break missingId;
      }

      // This is reached only after all twenty-four lookups have returned non-null, so the
      // constructor always receives complete arguments.
      return new RecommendationFragmentBinding((RelativeLayout) rootView, cdAppRemark, cdRemark,
          date, edtAppRemarks, edtAppSelectReason, edtRemarks, edtSelectReason, llApplicant, llDate,
          llOverall, llyFooter, rbAppRecommended, rbAppRejected, rbRecommended, rbRejected,
          recScrollView, rvCoAppDecision, selectAppReasonSpinner, selectReasonSpinner, tilAppRemarks,
          tilAppSelectReason, tilRemarks, tilSelectReason, tvContinueToVideoRecording);
    }
    // Turns the numeric id into its full resource name, in the form package:id/entry, so the error
    // message is readable rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. The caller gets an unchecked exception whose message ends
    // with the missing view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
