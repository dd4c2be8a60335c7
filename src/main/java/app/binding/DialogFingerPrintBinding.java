/*
 * Holds typed references to the five child views of the dialog_finger_print layout, whose root
 * must be a RelativeLayout. inflate builds the layout and passes its root to bind. bind finds the
 * children by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The root is cast only after every child has been found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;

public final class DialogFingerPrintBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final TextView btnYes;

  @NonNull
  public final LinearLayout verificationLayout;

  @NonNull
  public final LinearLayout mainSelectLayout;

  @NonNull
  public final TextView txtUsername;

  private DialogFingerPrintBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull TextView btnYes, @NonNull LinearLayout verificationLayout,
      @NonNull LinearLayout mainSelectLayout, @NonNull TextView txtUsername) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.verificationLayout = verificationLayout;
    this.mainSelectLayout = mainSelectLayout;
    this.txtUsername = txtUsername;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFingerPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the manual addView below keeps attaching under
    // attachToParent, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_finger_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFingerPrintBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Any break jumps past the return to the throw below, so later IDs are never checked once one
    // is missing.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      TextView btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.lly_verification;
      LinearLayout verificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (verificationLayout == null) {
        break missingId;
      }

      // The view under rly_mainSelect is assigned to a LinearLayout; the generic lookup casts on
      // assignment, so a different view type throws ClassCastException here rather than taking the
      // missing-ID path.
      id = R.id.rly_mainSelect;
      LinearLayout mainSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainSelectLayout == null) {
        break missingId;
      }

      id = R.id.txt_username;
      TextView txtUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtUsername == null) {
        break missingId;
      }

      // The RelativeLayout cast runs after all the lookups, so a missing child is reported before
      // a wrong root type would be.
      return new DialogFingerPrintBinding((RelativeLayout) rootView, btnNo, btnYes,
          verificationLayout, mainSelectLayout, txtUsername);
    }
    // id holds the failed lookup; getResourceName turns it into the package:id/name form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
