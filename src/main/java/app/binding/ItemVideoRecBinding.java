/*
 * Holds typed references to the item_video_rec layout, whose root is a MaterialCardView, plus an
 * icon and two text views inside it. inflate builds the layout and passes its root to bind. bind
 * casts the root, then finds the three children by ID in order. It throws a NullPointerException
 * naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemVideoRecBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvSec;

  private ItemVideoRecBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView ivIcon,
      @NonNull MaterialTextView tvName, @NonNull MaterialTextView tvSec) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
    this.tvSec = tvSec;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_video_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRecBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a MaterialCardView throws
    // ClassCastException before a missing child could be reported.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      MaterialTextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // cardView fills both the root and the cardView field.
      return new ItemVideoRecBinding(cardView, cardView, ivIcon, tvName, tvSec);
    }
    // id holds the failed lookup; for example, a missing tv_sec yields a message ending in
    // ...:id/tv_sec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
