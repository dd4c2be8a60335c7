/*
 * Binds the toast-style dialog layout. inflate creates the views, and bind checks for four
 * required children by id (card, icon, message and ok text), stopping at the first one it cannot
 * find. It then stores them with the root cast to RelativeLayout. Instances are read-only after
 * construction, and callers set text and icons through the public fields before showing getRoot.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class CustomToastDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView okText;

  private CustomToastDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView messageText, @NonNull MaterialTextView okText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.okText = okText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so on a break it still holds the id that failed; if
    // cardView and iv_icon resolve but tv_message does not, the message names tv_message's
    // resource.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      MaterialTextView okText = ViewBindings.findChildViewById(rootView, id);
      if (okText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout,
      // even after all four children were found.
      return new CustomToastDialogBinding((RelativeLayout) rootView, cardView, iconImage,
          messageText, okText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
