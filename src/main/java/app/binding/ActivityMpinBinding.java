/*
 * Wraps the inflated activity_mpin layout, whose root is itself a FrameLayout, so the binding
 * holds that one view twice: privately as rootView, returned by getRoot, and publicly as
 * frameLayout. Both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;

public final class ActivityMpinBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  private ActivityMpinBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the inflater only uses parent to build the
    // root's layout params; the addView below does the attaching, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mpin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpinBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the frame, so no child lookup is needed; a root of any other type fails here
    // with ClassCastException.
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new ActivityMpinBinding((FrameLayout) rootView, frameLayout);
  }
}
