/*
 * Gives typed access to the item_dashboard layout: a MaterialCardView root with an icon and four
 * text views. inflate builds the layout without attaching it, adds it to parent only when
 * attachToParent is true, and passes the root to bind. bind finds the five children by ID in order
 * and returns a binding, or throws a NullPointerException naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemDashboardBinding {
  /**
   * Kept private; getRoot exposes it as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MaterialTextView amountText;

  @NonNull
  public final MaterialTextView countText;

  @NonNull
  public final MaterialTextView countDescText;

  @NonNull
  public final MaterialTextView titleText;

  private ItemDashboardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView iconImage,
      @NonNull MaterialTextView amountText, @NonNull MaterialTextView countText,
      @NonNull MaterialTextView countDescText, @NonNull MaterialTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.amountText = amountText;
    this.countText = countText;
    this.countDescText = countDescText;
    this.titleText = titleText;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument inflate exists, so callers must give the attach flag and a parent, which
   * must be non-null when the flag is true.
   */
  @NonNull
  public static ItemDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // iv_icon is checked first; a missing tv_title is reported only after the other four lookups
      // have succeeded.
      id = R.id.iv_icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      MaterialTextView countDescText = ViewBindings.findChildViewById(rootView, id);
      if (countDescText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the item_dashboard root is not a MaterialCardView.
      return new ItemDashboardBinding((MaterialCardView) rootView, iconImage, amountText, countText,
          countDescText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
