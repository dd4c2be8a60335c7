/*
 * Holds typed references to the fourteen child views of the drafts_leadinfo layout, whose root is
 * a MaterialCardView. inflate creates the tree from that layout and hands it to bind. bind checks
 * each required ID in turn and either constructs the holder or throws, naming the first missing
 * view. The fields are final, so each instance stays bound to one card and its children.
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
import com.google.android.material.card.MaterialCardView;

public final class DraftsLeadInfoBinding {
  /**
   * Kept private and exposed through getRoot. It is typed MaterialCardView because bind casts the
   * root to that class.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout draftsLayout;

  @NonNull
  public final TextView leadAddress;

  @NonNull
  public final TextView leadBranch;

  @NonNull
  public final ImageView leadCompleted;

  @NonNull
  public final LinearLayout leadCompletedLayout;

  @NonNull
  public final TextView leadCompletedTxt;

  @NonNull
  public final TextView leadEmpdetails;

  @NonNull
  public final TextView leadError;

  @NonNull
  public final TextView leadId;

  @NonNull
  public final TextView leadMsg;

  @NonNull
  public final TextView leadName;

  @NonNull
  public final TextView loanAmount;

  @NonNull
  public final TextView loanRoi;

  @NonNull
  public final TextView loanTenure;

  /**
   * Reachable only from bind, which has already rejected any null view, so every field is non-null
   * once constructed.
   */
  private DraftsLeadInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout draftsLayout, @NonNull TextView leadAddress,
      @NonNull TextView leadBranch, @NonNull ImageView leadCompleted,
      @NonNull LinearLayout leadCompletedLayout, @NonNull TextView leadCompletedTxt,
      @NonNull TextView leadEmpdetails, @NonNull TextView leadError, @NonNull TextView leadId,
      @NonNull TextView leadMsg, @NonNull TextView leadName, @NonNull TextView loanAmount,
      @NonNull TextView loanRoi, @NonNull TextView loanTenure) {
    this.rootView = rootView;
    this.draftsLayout = draftsLayout;
    this.leadAddress = leadAddress;
    this.leadBranch = leadBranch;
    this.leadCompleted = leadCompleted;
    this.leadCompletedLayout = leadCompletedLayout;
    this.leadCompletedTxt = leadCompletedTxt;
    this.leadEmpdetails = leadEmpdetails;
    this.leadError = leadError;
    this.leadId = leadId;
    this.leadMsg = leadMsg;
    this.leadName = leadName;
    this.loanAmount = loanAmount;
    this.loanRoi = loanRoi;
    this.loanTenure = loanTenure;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DraftsLeadInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is used only for the root's layout
    // parameters. Attaching happens through addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drafts_leadinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DraftsLeadInfoBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.drafts_layout;
      RelativeLayout draftsLayout = ViewBindings.findChildViewById(rootView, id);
      if (draftsLayout == null) {
        break missingId;
      }

      id = R.id.lead_address;
      TextView leadAddress = ViewBindings.findChildViewById(rootView, id);
      if (leadAddress == null) {
        break missingId;
      }

      id = R.id.lead_branch;
      TextView leadBranch = ViewBindings.findChildViewById(rootView, id);
      if (leadBranch == null) {
        break missingId;
      }

      id = R.id.lead_completed;
      ImageView leadCompleted = ViewBindings.findChildViewById(rootView, id);
      if (leadCompleted == null) {
        break missingId;
      }

      id = R.id.lead_completed_layout;
      LinearLayout leadCompletedLayout = ViewBindings.findChildViewById(rootView, id);
      if (leadCompletedLayout == null) {
        break missingId;
      }

      id = R.id.lead_completed_txt;
      TextView leadCompletedTxt = ViewBindings.findChildViewById(rootView, id);
      if (leadCompletedTxt == null) {
        break missingId;
      }

      id = R.id.lead_empdetails;
      TextView leadEmpdetails = ViewBindings.findChildViewById(rootView, id);
      if (leadEmpdetails == null) {
        break missingId;
      }

      id = R.id.lead_error;
      TextView leadError = ViewBindings.findChildViewById(rootView, id);
      if (leadError == null) {
        break missingId;
      }

      id = R.id.lead_id;
      TextView leadId = ViewBindings.findChildViewById(rootView, id);
      if (leadId == null) {
        break missingId;
      }

      id = R.id.lead_msg;
      TextView leadMsg = ViewBindings.findChildViewById(rootView, id);
      if (leadMsg == null) {
        break missingId;
      }

      id = R.id.lead_name;
      TextView leadName = ViewBindings.findChildViewById(rootView, id);
      if (leadName == null) {
        break missingId;
      }

      id = R.id.loan_amount;
      TextView loanAmount = ViewBindings.findChildViewById(rootView, id);
      if (loanAmount == null) {
        break missingId;
      }

      id = R.id.loan_roi;
      TextView loanRoi = ViewBindings.findChildViewById(rootView, id);
      if (loanRoi == null) {
        break missingId;
      }

      id = R.id.loan_tenure;
      TextView loanTenure = ViewBindings.findChildViewById(rootView, id);
      if (loanTenure == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or this cast throws even after all fourteen lookups
      // succeeded.
      return new DraftsLeadInfoBinding((MaterialCardView) rootView, draftsLayout, leadAddress,
          leadBranch, leadCompleted, leadCompletedLayout, leadCompletedTxt, leadEmpdetails,
          leadError, leadId, leadMsg, leadName, loanAmount, loanRoi, loanTenure);
    }
    // Only reachable by a break. The numeric ID is turned into its resource name so the error says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a missing view surfaces as soon as binding is attempted.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
