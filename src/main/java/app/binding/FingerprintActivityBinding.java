/*
 * Gives typed access to the activity_fingerprint layout's text, icon and header views. inflate
 * builds the layout and hands its root to bind, which looks up nine child views by ID in a fixed
 * order and returns a binding holding them. The root itself fills both rootView and contentLayout,
 * so those two fields always refer to the same RelativeLayout. A missing child ends the lookup and
 * is reported by resource name in a NullPointerException.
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

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

public final class FingerprintActivityBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is never looked up by ID, so it can never be the cause of a
   * missing-view error.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView userPinText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView enterPinText;

  @NonNull
  public final TextView logoutText;

  @NonNull
  public final TextView usernameText;

  /**
   * Private; bind is the only caller and passes the root twice, once as rootView and once as
   * contentLayout.
   */
  private FingerprintActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull TextView description,
      @NonNull TextView errorText, @NonNull LinearLayout headerLayout, @NonNull ImageView icon,
      @NonNull TextView userPinText, @NonNull TextView emailText, @NonNull TextView enterPinText,
      @NonNull TextView logoutText, @NonNull TextView usernameText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.description = description;
    this.errorText = errorText;
    this.headerLayout = headerLayout;
    this.icon = icon;
    this.userPinText = userPinText;
    this.emailText = emailText;
    this.enterPinText = enterPinText;
    this.logoutText = logoutText;
    this.usernameText = usernameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FingerprintActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FingerprintActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the view is attached only by the addView call below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FingerprintActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Taken before any lookup, while id is still unassigned; no break can happen before the
      // first id assignment, so the error path always reads a set value.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.desc;
      // Lookups run in this order and stop at the first null, so if both desc and icon were
      // missing, only desc would be reported.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.login_userpin;
      TextView userPinText = ViewBindings.findChildViewById(rootView, id);
      if (userPinText == null) {
        break missingId;
      }

      id = R.id.txt_email_id;
      TextView emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.txt_enterpin;
      TextView enterPinText = ViewBindings.findChildViewById(rootView, id);
      if (enterPinText == null) {
        break missingId;
      }

      id = R.id.txt_logout;
      TextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      // Casts the root again for rootView; a root that is not a RelativeLayout has already failed
      // at the earlier contentLayout cast, before any lookup ran.
      return new FingerprintActivityBinding((RelativeLayout) rootView, contentLayout, description,
          errorText, headerLayout, icon, userPinText, emailText, enterPinText, logoutText,
          usernameText);
    }
    // Reached only through a break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
