/*
 * Gives typed access to the forgetverificationoption layout: a RelativeLayout root holding a card,
 * a close icon, two radio buttons, a radio group and a send text view. inflate builds the layout
 * and passes the root to bind, which looks up the six children by ID in order. It returns a
 * binding, or throws a NullPointerException naming the first ID it could not find. All fields are
 * final and set once by the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

public final class ForgetVerificationOptionBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RadioButton mailOption;

  @NonNull
  public final RadioButton smsOption;

  /**
   * Bound by its own ID, independently of mailOption and smsOption; each radio button is found
   * directly by its own lookup, not through this group.
   */
  @NonNull
  public final RadioGroup verificationOptions;

  @NonNull
  public final TextView sendText;

  private ForgetVerificationOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView closeIcon, @NonNull RadioButton mailOption,
      @NonNull RadioButton smsOption, @NonNull RadioGroup verificationOptions,
      @NonNull TextView sendText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeIcon = closeIcon;
    this.mailOption = mailOption;
    this.smsOption = smsOption;
    this.verificationOptions = verificationOptions;
    this.sendText = sendText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are dropped and nothing is
   * attached.
   */
  @NonNull
  public static ForgetVerificationOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgetVerificationOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given; attaching, if asked for,
    // happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.forgetverificationoption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgetVerificationOptionBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The first lookup; if cardView is absent, none of the other five views are checked.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.rb_mail;
      RadioButton mailOption = ViewBindings.findChildViewById(rootView, id);
      if (mailOption == null) {
        break missingId;
      }

      id = R.id.rb_sms;
      RadioButton smsOption = ViewBindings.findChildViewById(rootView, id);
      if (smsOption == null) {
        break missingId;
      }

      id = R.id.rg_verificationoption;
      RadioGroup verificationOptions = ViewBindings.findChildViewById(rootView, id);
      if (verificationOptions == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root of forgetverificationoption to be a
      // RelativeLayout.
      return new ForgetVerificationOptionBinding((RelativeLayout) rootView, cardView, closeIcon,
          mailOption, smsOption, verificationOptions, sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
