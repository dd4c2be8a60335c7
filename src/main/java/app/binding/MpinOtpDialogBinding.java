/*
 * Binds the dialog_mpin_otp layout, a RelativeLayout root, to seven typed fields: three TextViews,
 * an ImageView, two LinearLayouts and a PinView from the pflockscreen library. The inflate taking
 * only an inflater forwards to the full overload. That overload inflates without attaching,
 * optionally adds the root to parent, and calls bind. bind resolves each child by ID and only then
 * builds the instance, so a returned object never has a missing view.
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

import com.beautycoder.pflockscreen.views.PinView;
import com.syvafen.niwassaathi.galrovel.R;

public final class MpinOtpDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnVerify;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llyVerification;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final LinearLayout rlyMainSelect;

  private MpinOtpDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnVerify, @NonNull TextView btnYes, @NonNull ImageView ivClose,
      @NonNull LinearLayout llyVerification, @NonNull PinView pinView,
      @NonNull LinearLayout rlyMainSelect) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnVerify = btnVerify;
    this.btnYes = btnYes;
    this.ivClose = ivClose;
    this.llyVerification = llyVerification;
    this.pinView = pinView;
    this.rlyMainSelect = rlyMainSelect;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpinOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams from one, and passing attachToParent false keeps addView
    // from running on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mpin_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinOtpDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    // Lookups run btn_no, btn_verify, btn_yes, iv_close, lly_verification, pinView,
    // rly_mainSelect; with btn_no and pinView both missing, the break happens at btn_no and only
    // that ID is reported.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_verify;
      TextView btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lly_verification;
      LinearLayout llyVerification = ViewBindings.findChildViewById(rootView, id);
      if (llyVerification == null) {
        break missingId;
      }

      // findChildViewById matches only the ID; assigning the result to PinView relies on the view
      // with that ID being that type, otherwise a ClassCastException is thrown instead.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.rly_mainSelect;
      LinearLayout rlyMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlyMainSelect == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root cast needs the layout root to
      // be a RelativeLayout.
      return new MpinOtpDialogBinding((RelativeLayout) rootView, btnNo, btnVerify, btnYes, ivClose,
          llyVerification, pinView, rlyMainSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
