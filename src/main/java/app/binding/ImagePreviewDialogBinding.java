/*
 * Binds the dialog_image_preview layout, a RelativeLayout root with two ImageViews, into one
 * object whose fields point at those views. The one-argument inflate forwards to the
 * three-argument form with no parent. That form inflates and calls bind, and bind finds each child
 * by ID before calling the private constructor.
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

public final class ImagePreviewDialogBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  private ImagePreviewDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPreview) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes produce no LayoutParams, and attachToParent
    // must stay false here because parent.addView would otherwise be called on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagePreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagePreviewDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_preview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException rather than the missing-view exception.
      return new ImagePreviewDialogBinding((RelativeLayout) rootView, ivClose, ivPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
