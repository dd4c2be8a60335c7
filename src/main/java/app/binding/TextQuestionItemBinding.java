/*
 * Wraps the questionlayout_item_text layout, a card holding a question text view and an answer
 * field. bind resolves the two children, uses the root card itself as the container and returns an
 * instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class TextQuestionItemBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextInputEditText edtAnswer;

  /**
   * Refers to the same object as rootView, since bind stores the root card under both fields.
   */
  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final MaterialTextView tvQuestion;

  private TextQuestionItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextInputEditText edtAnswer, @NonNull MaterialCardView cardContainer,
      @NonNull MaterialTextView tvQuestion) {
    this.rootView = rootView;
    this.edtAnswer = edtAnswer;
    this.cardContainer = cardContainer;
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true with a null parent throws NullPointerException at addView below.
    View root = inflater.inflate(R.layout.questionlayout_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextQuestionItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.edt_answer;
      TextInputEditText edtAnswer = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      // There is no lookup here because the root itself is the container, so id is not reassigned
      // and this step cannot take the missing-id path; a root that is not a MaterialCardView
      // throws ClassCastException.
      MaterialCardView cardContainer = (MaterialCardView) rootView;

      id = R.id.tv_question;
      MaterialTextView tvQuestion = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new TextQuestionItemBinding((MaterialCardView) rootView, edtAnswer, cardContainer,
          tvQuestion);
    }
    // Only edt_answer or tv_question can reach this point, and the message names it by its full
    // package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
