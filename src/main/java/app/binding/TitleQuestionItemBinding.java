/*
 * Wraps the questionlayout_item_title layout, a linear root holding a background container, a
 * question text view and a divider view. bind resolves the three children, reuses the root as the
 * container and returns an instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class TitleQuestionItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBackground;

  /**
   * Same object as rootView, because bind stores the root under both fields.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialTextView tvQuestion;

  /**
   * Typed as plain View, so any view class under the id view binds without a cast.
   */
  @NonNull
  public final View viewDivider;

  private TitleQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBackground, @NonNull LinearLayout llContainer,
      @NonNull MaterialTextView tvQuestion, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.llBackground = llBackground;
    this.llContainer = llContainer;
    this.tvQuestion = tvQuestion;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it below.
    View root = inflater.inflate(R.layout.questionlayout_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleQuestionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.lly_bglayout;
      LinearLayout llBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBackground == null) {
        break missingId;
      }

      // The root doubles as the container with no lookup, so id is not changed and no missing view
      // can be reported for this step; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_question;
      MaterialTextView tvQuestion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new TitleQuestionItemBinding((LinearLayout) rootView, llBackground, llContainer,
          tvQuestion, viewDivider);
    }
    // Reached for lly_bglayout, tv_question or view, whichever is the first missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
