/*
 * Binds the questionlayout_item_list_multiple layout, a variant of the single-answer question
 * card: it adds lly_add_options, has no spinner, and finds its child-question container under
 * lly_childquestions rather than layout_childquestions. inflate creates the MaterialCardView tree
 * and hands it to bind, which resolves each id in order, casts the root to the card partway
 * through, and throws on the first view it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;

public final class QuestionlayoutItemListMultipleBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout addOptionsLayout;

  @NonNull
  public final LinearLayout childQuestionsLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final View separatorView;

  private QuestionlayoutItemListMultipleBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText answerEdit, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout addOptionsLayout, @NonNull LinearLayout childQuestionsLayout,
      @NonNull MaterialCardView cardView, @NonNull TextView questionText,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.answerEdit = answerEdit;
    this.bgLayout = bgLayout;
    this.addOptionsLayout = addOptionsLayout;
    this.childQuestionsLayout = childQuestionsLayout;
    this.cardView = cardView;
    this.questionText = questionText;
    this.separatorView = separatorView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionlayoutItemListMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false gives the root layout params from parent without adding
    // it; the step below attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.questionlayout_item_list_multiple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionlayoutItemListMultipleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break skips the constructor; id then holds the lookup that returned
    // null, for the error below.
    missingId: {
      id = R.id.answer;
      EditText answerEdit = ViewBindings.findChildViewById(rootView, id);
      if (answerEdit == null) {
        break missingId;
      }

      id = R.id.bglayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      // Resolved before lly_childquestions, so a layout lacking both reports lly_add_options.
      id = R.id.lly_add_options;
      LinearLayout addOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (addOptionsLayout == null) {
        break missingId;
      }

      id = R.id.lly_childquestions;
      LinearLayout childQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (childQuestionsLayout == null) {
        break missingId;
      }

      // The card is the root, not a child, so it needs no lookup; a root of another type throws
      // ClassCastException here once the four earlier lookups have passed.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.view;
      // Declared as a plain View, so any class of view under this id is accepted; only its absence
      // triggers the error path.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new QuestionlayoutItemListMultipleBinding((MaterialCardView) rootView, answerEdit,
          bgLayout, addOptionsLayout, childQuestionsLayout, cardView, questionText, separatorView);
    }
    // getResourceName turns the failing id into its full resource name, which is appended to the
    // fixed message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
