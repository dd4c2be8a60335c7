/*
 * Binds a row that pairs question text with an answer edit field. bind looks up the background
 * layout, answer input, question text and divider under the root, and reuses the root itself as
 * the container. It throws, naming the first id it cannot find; otherwise it returns a holder
 * whose fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class SubQuestionTextItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final TextInputEditText answerInput;

  /**
   * This is the root itself, so container and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView questionText;

  @NonNull
  public final View divider;

  private SubQuestionTextItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull TextInputEditText answerInput,
      @NonNull LinearLayout container, @NonNull MaterialTextView questionText,
      @NonNull View divider) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.answerInput = answerInput;
    this.container = container;
    this.questionText = questionText;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubQuestionTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subquestionlayouttext_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubQuestionTextItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bglayout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      TextInputEditText answerInput = ViewBindings.findChildViewById(rootView, id);
      if (answerInput == null) {
        break missingId;
      }

      // No lookup here, so this step cannot break out; id still holds the answer input's id but is
      // reassigned before it is read again. The cast runs before tv_question is searched, so a
      // root that is not a LinearLayout throws ClassCastException ahead of any missing-id error
      // for the later views.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_question;
      MaterialTextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // Typed as plain View, so any widget with this id passes; only its absence ends binding.
      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The same root object is passed both as the root and as container, so both fields refer to
      // one view.
      return new SubQuestionTextItemBinding((LinearLayout) rootView, backgroundLayout, answerInput,
          container, questionText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
