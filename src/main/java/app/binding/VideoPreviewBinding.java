/*
 * Wraps the activity_video_preview layout, a relative root holding an ExoPlayer PlayerView and a
 * title text view. Both inflate overloads end in bind, which resolves the two children and returns
 * an instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class VideoPreviewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PlayerView playerPreview;

  @NonNull
  public final MaterialTextView tvTitle;

  private VideoPreviewBinding(@NonNull RelativeLayout rootView, @NonNull PlayerView playerPreview,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.playerPreview = playerPreview;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.preview;
      // The player view is looked up under the id preview, not one matching the field name, and it
      // must be an ExoPlayer PlayerView for the cast to succeed.
      PlayerView playerPreview = (PlayerView) ViewBindings.findChildViewById(rootView, id);
      if (playerPreview == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found at this point; the root must be a RelativeLayout for this cast.
      return new VideoPreviewBinding((RelativeLayout) rootView, playerPreview, tvTitle);
    }
    // id names preview or tv_title here, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
