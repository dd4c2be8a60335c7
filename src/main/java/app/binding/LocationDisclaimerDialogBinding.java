/*
 * Wraps the dialog_location_disclaimer layout, whose RelativeLayout root holds a single
 * MaterialTextView kept in btnOk. Both inflate overloads end in bind, which checks for that one
 * child and throws a NullPointerException naming its ID when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class LocationDisclaimerDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView btnOk;

  private LocationDisclaimerDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView btnOk) {
    this.rootView = rootView;
    this.btnOk = btnOk;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the new root; when attachToParent is
    // true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_location_disclaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDisclaimerDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.btn_ok;
      MaterialTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      return new LocationDisclaimerDialogBinding((RelativeLayout) rootView, btnOk);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/btn_ok for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
