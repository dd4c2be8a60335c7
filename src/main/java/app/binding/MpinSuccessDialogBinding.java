/*
 * Maps the dialog_mpin_success layout onto four typed fields under a RelativeLayout root: two
 * TextViews, btnNo and yesBtn, and two LinearLayouts. Each inflate overload ends in bind, which
 * finds every child by ID, stops at the first one missing, and otherwise passes them all to the
 * private constructor.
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

public final class MpinSuccessDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNo;

  @NonNull
  public final LinearLayout llyVerification;

  @NonNull
  public final LinearLayout rlyMainSelect;

  @NonNull
  public final TextView yesBtn;

  private MpinSuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNo,
      @NonNull LinearLayout llyVerification, @NonNull LinearLayout rlyMainSelect,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.llyVerification = llyVerification;
    this.rlyMainSelect = rlyMainSelect;
    this.yesBtn = yesBtn;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MpinSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so the root's own layout_ attributes
    // produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MpinSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not parent, is returned; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_mpin_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MpinSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    // IDs are checked in the order btn_no, lly_verification, rly_mainSelect, yesBtn, and id is
    // updated before each check so the break carries the failing one; if only yesBtn is absent,
    // three lookups pass and the message names yesBtn.
    missingId: {
      id = R.id.btn_no;
      TextView btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.lly_verification;
      LinearLayout llyVerification = ViewBindings.findChildViewById(rootView, id);
      if (llyVerification == null) {
        break missingId;
      }

      id = R.id.rly_mainSelect;
      LinearLayout rlyMainSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlyMainSelect == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      return new MpinSuccessDialogBinding((RelativeLayout) rootView, btnNo, llyVerification,
          rlyMainSelect, yesBtn);
    }
    // The resource-name lookup happens only on failure, turning the int ID into package:id/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
