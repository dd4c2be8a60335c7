/*
 * Maps the fragment_forgot_password layout onto eight typed child fields plus its RelativeLayout
 * root. inflate creates the view tree and calls bind. bind also accepts a tree built elsewhere: it
 * finds each child by id under the root, stops at the first one that is absent and throws a
 * NullPointerException carrying its resource name, and otherwise builds the binding. Each call
 * produces a new binding over its own views, and nothing is shared between instances.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentForgotPasswordBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView creditLogo;

  /**
   * etForgotPasswordEmail and tilEmailId are bound from separate ids; bind checks only that each
   * exists, not how they are nested.
   */
  @NonNull
  public final TextInputEditText etForgotPasswordEmail;

  @NonNull
  public final MaterialTextView forgotPasswordSend;

  @NonNull
  public final LinearLayout llyLoginLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextInputLayout tilEmailId;

  @NonNull
  public final MaterialTextView tvBacktologin;

  @NonNull
  public final MaterialTextView txtPoweredBy;

  /**
   * Private and reached only from bind once all eight lookups have produced views, so no public
   * field is ever null.
   */
  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView creditLogo, @NonNull TextInputEditText etForgotPasswordEmail,
      @NonNull MaterialTextView forgotPasswordSend, @NonNull LinearLayout llyLoginLayout,
      @NonNull ImageView logo, @NonNull TextInputLayout tilEmailId,
      @NonNull MaterialTextView tvBacktologin, @NonNull MaterialTextView txtPoweredBy) {
    this.rootView = rootView;
    this.creditLogo = creditLogo;
    this.etForgotPasswordEmail = etForgotPasswordEmail;
    this.forgotPasswordSend = forgotPasswordSend;
    this.llyLoginLayout = llyLoginLayout;
    this.logo = logo;
    this.tilEmailId = tilEmailId;
    this.tvBacktologin = tvBacktologin;
    this.txtPoweredBy = txtPoweredBy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false means the root gets layout params derived from parent but is not
    // yet attached; attaching is handled by the branch below.
    View root = inflater.inflate( R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must not be null because addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Worked case: if creditylogo is absent, the block exits on this first lookup and the error
      // names creditylogo, even when later views are also missing.
      id = R.id.creditylogo;
      ImageView creditLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (creditLogo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view under this id is not a TextInputEditText; a
      // plain EditText would fail it.
      id = R.id.et_forgotpassword_email;
      TextInputEditText etForgotPasswordEmail = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (etForgotPasswordEmail == null) {
        break missingId;
      }

      id = R.id.forgotpassword_send;
      MaterialTextView forgotPasswordSend = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSend == null) {
        break missingId;
      }

      id = R.id.lly_loginlayout;
      LinearLayout llyLoginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyLoginLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.til_email_id;
      TextInputLayout tilEmailId = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEmailId == null) {
        break missingId;
      }

      id = R.id.tv_backtologin;
      MaterialTextView tvBacktologin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBacktologin == null) {
        break missingId;
      }

      id = R.id.txt_poweredBy;
      MaterialTextView txtPoweredBy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoweredBy == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, creditLogo,
          etForgotPasswordEmail, forgotPasswordSend, llyLoginLayout, logo, tilEmailId,
          tvBacktologin, txtPoweredBy);
    }
    // getResourceName turns the int id into its full name of the form package:id/entry, so the
    // message shows for example id/tv_backtologin rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
