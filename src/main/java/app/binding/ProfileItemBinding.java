/*
 * Binds one profile row. bind requires a check icon and a profile text under the root and throws
 * with the absent view's resource name if either cannot be found. inflate builds the row detached
 * before optionally adding it to parent. Only the three-argument inflate exists, so callers must
 * state the parent and whether to attach.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final MaterialTextView profileText;

  private ProfileItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkIcon,
      @NonNull MaterialTextView profileText) {
    this.rootView = rootView;
    this.checkIcon = checkIcon;
    this.profileText = profileText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // The same id is used in the personal details item; this is harmless because each lookup
      // searches only below the root passed to bind.
      id = R.id.tv_profile;
      MaterialTextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new ProfileItemBinding((RelativeLayout) rootView, checkIcon, profileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
