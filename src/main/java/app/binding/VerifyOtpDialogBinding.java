/*
 * Binds the OTP verification dialog. inflate creates the layout, and bind resolves ten required
 * views by id in a fixed order: the card, the OTP entry field and its input layout, the close
 * icon, a sub layout, and the change-number, OTP-number, resend, skip and submit texts. The first
 * id not found ends the search and throws with that id's resource name; otherwise the holder is
 * built with the root cast to RelativeLayout. The holder keeps no state beyond these final
 * references, so the caller sets listeners and text on the exposed fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class VerifyOtpDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the androidx CardView, unlike the Material card in the toast binding; the layout's
   * view under this id must be a CardView or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText otpInput;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout subResultLayout;

  /**
   * Looked up under R.id.til_userID; the field name plays no part in the lookup, so renaming the
   * field changes nothing, while renaming the id in the layout breaks binding.
   */
  @NonNull
  public final TextInputLayout userIdLayout;

  @NonNull
  public final TextView changeNumberText;

  @NonNull
  public final TextView otpNumberText;

  @NonNull
  public final TextView resendText;

  @NonNull
  public final TextView skipText;

  @NonNull
  public final TextView submitText;

  private VerifyOtpDialogBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull TextInputEditText otpInput, @NonNull ImageView closeIcon,
      @NonNull LinearLayout subResultLayout, @NonNull TextInputLayout userIdLayout,
      @NonNull TextView changeNumberText, @NonNull TextView otpNumberText,
      @NonNull TextView resendText, @NonNull TextView skipText, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.otpInput = otpInput;
    this.closeIcon = closeIcon;
    this.subResultLayout = subResultLayout;
    this.userIdLayout = userIdLayout;
    this.changeNumberText = changeNumberText;
    this.otpNumberText = otpNumberText;
    this.resendText = resendText;
    this.skipText = skipText;
    this.submitText = submitText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the three-argument form needs false here because
    // attachToParent true with a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyOtpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.verify_otp_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyOtpDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null; for example, if cardView and et_otp
    // exist but iv_close does not, id holds R.id.iv_close and the thrown message ends with its
    // full resource name.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.et_otp;
      TextInputEditText otpInput = ViewBindings.findChildViewById(rootView, id);
      if (otpInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ly_subRes;
      LinearLayout subResultLayout = ViewBindings.findChildViewById(rootView, id);
      if (subResultLayout == null) {
        break missingId;
      }

      id = R.id.til_userID;
      TextInputLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.tv_changeNo;
      TextView changeNumberText = ViewBindings.findChildViewById(rootView, id);
      if (changeNumberText == null) {
        break missingId;
      }

      id = R.id.tv_otpNumber;
      TextView otpNumberText = ViewBindings.findChildViewById(rootView, id);
      if (otpNumberText == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView resendText = ViewBindings.findChildViewById(rootView, id);
      if (resendText == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      return new VerifyOtpDialogBinding((RelativeLayout) rootView, cardView, otpInput, closeIcon,
          subResultLayout, userIdLayout, changeNumberText, otpNumberText, resendText, skipText,
          submitText);
    }
    // Only reached after a break, so id is always the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
