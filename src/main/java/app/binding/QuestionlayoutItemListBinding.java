/*
 * Binds the questionlayout_item_list layout under a MaterialCardView root, which is also published
 * as the cardView field. inflate builds the tree and always finishes in bind, which looks up six
 * required children in a fixed order, casting the root to the card midway, and throws on the first
 * view it cannot find. A constructed binding therefore has every field set.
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
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.card.MaterialCardView;

public final class QuestionlayoutItemListBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText answerEdit;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final LinearLayout childQuestionsLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final View separatorView;

  private QuestionlayoutItemListBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText answerEdit, @NonNull LinearLayout bgLayout,
      @NonNull LinearLayout childQuestionsLayout, @NonNull MaterialCardView cardView,
      @NonNull TextView questionText, @NonNull CustomSpinner spinner, @NonNull View separatorView) {
    this.rootView = rootView;
    this.answerEdit = answerEdit;
    this.bgLayout = bgLayout;
    this.childQuestionsLayout = childQuestionsLayout;
    this.cardView = cardView;
    this.questionText = questionText;
    this.spinner = spinner;
    this.separatorView = separatorView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionlayoutItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at inflation; attaching is a separate addView that needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.questionlayout_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionlayoutItemListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // Each lookup sets id before the call, so a break from any check leaves id naming that view
      // for the error message.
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

      id = R.id.layout_childquestions;
      LinearLayout childQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (childQuestionsLayout == null) {
        break missingId;
      }

      // This cast sits after three lookups, so a root that is not a MaterialCardView and also
      // lacks answer fails with the missing-view error first; with all three present it fails here
      // with ClassCastException.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.question;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed only as View, so any view class under this id is accepted; only its absence makes
      // bind fail.
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      return new QuestionlayoutItemListBinding((MaterialCardView) rootView, answerEdit, bgLayout,
          childQuestionsLayout, cardView, questionText, spinner, separatorView);
    }
    // For example, a layout without spinner gets as far as question, fails at spinner, and reports
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
