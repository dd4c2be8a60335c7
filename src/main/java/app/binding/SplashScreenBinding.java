/*
 * Binds the splash_screen layout's RelativeLayout root and four children to typed fields. The
 * one-argument inflate delegates to the three-argument form with no parent and no attach, and that
 * form inflates the tree and calls bind. bind finds each child by id and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class SplashScreenBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Looked up under the id creditylogo, the same id name FragmentForgotPasswordBinding uses for
   * its field of this name.
   */
  @NonNull
  public final ImageView creditLogo;

  @NonNull
  public final ImageView ivSplashImage;

  @NonNull
  public final MaterialTextView txtPoweredBy;

  private SplashScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView creditLogo,
      @NonNull ImageView ivSplashImage, @NonNull MaterialTextView txtPoweredBy) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.creditLogo = creditLogo;
    this.ivSplashImage = ivSplashImage;
    this.txtPoweredBy = txtPoweredBy;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no container to build layout params from, so the root's
   * own layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate( R.layout.splash_screen, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where parent must be non-null; the one-argument
      // overload passes false, so it never gets here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.creditylogo;
      ImageView creditLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (creditLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash_image;
      ImageView ivSplashImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSplashImage == null) {
        break missingId;
      }

      id = R.id.txt_poweredBy;
      MaterialTextView txtPoweredBy = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPoweredBy == null) {
        break missingId;
      }

      // The cast requires splash_screen's top-level view to be a RelativeLayout, or a
      // ClassCastException is thrown after all four children were found.
      return new SplashScreenBinding((RelativeLayout) rootView, bottomLayout, creditLogo,
          ivSplashImage, txtPoweredBy);
    }
    // Worked case: if only iv_splash_image is missing, the two lookups before it pass and the
    // message ends in id/iv_splash_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
