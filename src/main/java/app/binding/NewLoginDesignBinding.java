/*
 * Binds the new_login_design layout, exposing the login form's inputs, their wrapping layouts, a
 * remember-me checkbox, two images and several text views as typed fields. The only entry points
 * are the three-argument inflate and bind; inflate inflates unattached, attaches by hand when
 * asked, then passes the root to bind. bind resolves thirteen children one at a time and breaks
 * out of the labeled block on the first null. Otherwise it casts the root to RelativeLayout and
 * fills the private constructor. After that every field is final, so the binding never points at
 * other views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class NewLoginDesignBinding {
  /**
   * Held privately and exposed through getRoot; it is the very view given to bind.
   */
  private final RelativeLayout rootView;

  public final MaterialTextView appBuildVariant;

  public final MaterialTextView appVersion;

  public final ImageView brandLogo;

  public final LinearLayout loginLayout;

  public final MaterialTextView loginButton;

  public final MaterialTextView loginForgotPassword;

  public final MaterialCheckBox rememberMe;

  public final ImageView logo;

  public final TextInputEditText passwordInput;

  public final TextInputEditText userIdInput;

  public final TextInputLayout passwordLayout;

  public final TextInputLayout userIdLayout;

  public final MaterialTextView poweredByText;

  private NewLoginDesignBinding(RelativeLayout rootView,
      MaterialTextView appBuildVariant, MaterialTextView appVersion,
      ImageView brandLogo, LinearLayout loginLayout,
      MaterialTextView loginButton, MaterialTextView loginForgotPassword,
      MaterialCheckBox rememberMe, ImageView logo,
      TextInputEditText passwordInput, TextInputEditText userIdInput,
      TextInputLayout passwordLayout, TextInputLayout userIdLayout,
      MaterialTextView poweredByText) {
    this.rootView = rootView;
    this.appBuildVariant = appBuildVariant;
    this.appVersion = appVersion;
    this.brandLogo = brandLogo;
    this.loginLayout = loginLayout;
    this.loginButton = loginButton;
    this.loginForgotPassword = loginForgotPassword;
    this.rememberMe = rememberMe;
    this.logo = logo;
    this.passwordInput = passwordInput;
    this.userIdInput = userIdInput;
    this.passwordLayout = passwordLayout;
    this.userIdLayout = userIdLayout;
    this.poweredByText = poweredByText;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static NewLoginDesignBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent without attaching it.
    View root = inflater.inflate(R.layout.new_login_design, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // with no check.
      parent.addView(root);
    }
    return bind(root);
  }

  public static NewLoginDesignBinding bind(View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Thirteen lookups in a row; each assigns id before searching, so at a break id holds the one
    // that failed. With app_version missing, id is R.id.app_version and nothing after it is
    // searched.
    missingId: {
      id = R.id.app_buildvariant;
      MaterialTextView appBuildVariant = ViewBindings.findChildViewById(rootView, id);
      if (appBuildVariant == null) {
        break missingId;
      }

      id = R.id.app_version;
      MaterialTextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.creditylogo;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.lly_loginlayout;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // The login button is bound as a MaterialTextView; a view of an unrelated type under this id
      // would fail the implicit cast here.
      id = R.id.login_button;
      MaterialTextView loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgotpassword;
      MaterialTextView loginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPassword == null) {
        break missingId;
      }

      id = R.id.login_rememberme;
      MaterialCheckBox rememberMe = ViewBindings.findChildViewById(rootView, id);
      if (rememberMe == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tiedt_password;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.tiedt_userID;
      TextInputEditText userIdInput = ViewBindings.findChildViewById(rootView, id);
      if (userIdInput == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.til_userID;
      TextInputLayout userIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (userIdLayout == null) {
        break missingId;
      }

      id = R.id.txt_poweredBy;
      MaterialTextView poweredByText = ViewBindings.findChildViewById(rootView, id);
      if (poweredByText == null) {
        break missingId;
      }

      // All thirteen references are non-null here; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new NewLoginDesignBinding((RelativeLayout) rootView, appBuildVariant, appVersion,
          brandLogo, loginLayout, loginButton, loginForgotPassword, rememberMe, logo,
          passwordInput, userIdInput, passwordLayout, userIdLayout, poweredByText);
    }
    // The message names the missing view by its full package:type/entry resource name, for example
    // ending in txt_poweredBy when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
