/*
 * Holds typed references to the views of the dialog_exit layout, so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass its root to bind, and bind
 * can also be called on a view that already holds this layout. bind resolves each child by
 * resource ID in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. A returned binding therefore has every field set to a
 * non-null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class DialogExitBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvNo;

  @NonNull
  public final MaterialTextView tvYes;

  private DialogExitBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ConstraintLayout constraintRoot,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvNo, @NonNull MaterialTextView tvYes) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.constraintRoot = constraintRoot;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets parent supply layout params without adding the view; attaching happens
    // below under this method's own flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.dialog_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root itself fills constraintRoot; if rootView is not a ConstraintLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_no;
      MaterialTextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      MaterialTextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new DialogExitBinding((ConstraintLayout) rootView, bottomLayout, constraintRoot,
          ivClose, ivIcon, tvMessage, tvNo, tvYes);
    }
    // Reached only through a break, with id still set to the lookup that failed: a layout without
    // tv_message breaks at that step, and the message ends with a name such as ...:id/tv_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
