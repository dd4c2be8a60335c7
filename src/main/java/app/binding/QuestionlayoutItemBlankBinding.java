/*
 * Gives typed access to the questionlayout_item_blank layout, a LinearLayout root with a bglayout
 * child and a view child. bind finds those two by ID and uses the root itself as wrapperLayout, so
 * rootView and wrapperLayout are the same object. A missing child raises a NullPointerException
 * naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;

import androidx.viewbinding.ViewBindings;

public final class QuestionlayoutItemBlankBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  /**
   * Same object as the root and never looked up by ID.
   */
  @NonNull
  public final LinearLayout wrapperLayout;

  /**
   * Typed as a plain View, so the lookup accepts any view class carrying the view ID.
   */
  @NonNull
  public final View separatorView;

  private QuestionlayoutItemBlankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull LinearLayout wrapperLayout,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.wrapperLayout = wrapperLayout;
    this.separatorView = separatorView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionlayoutItemBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.questionlayout_item_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionlayoutItemBlankBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.bglayout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      // Taken between the two lookups; it needs no ID and cannot break out, but it casts the root,
      // so a root that is not a LinearLayout fails here with ClassCastException after bglayout was
      // found.
      LinearLayout wrapperLayout = (LinearLayout) rootView;

      id = R.id.view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new QuestionlayoutItemBlankBinding((LinearLayout) rootView, backgroundLayout,
          wrapperLayout, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
