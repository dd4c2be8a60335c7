/*
 * Gives typed access to the views of a list-row layout whose root is a LinearLayout: a text view,
 * an editable text field, several LinearLayout containers and a plain View. inflate produces the
 * root and passes it to bind, which resolves six child IDs in order and throws on the first one
 * absent. One field is not looked up at all but is the root itself.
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

public final class SubQuestionListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addOptions;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextInputEditText edtAnswer;

  @NonNull
  public final LinearLayout layoutChildQuestions;

  /**
   * The same object as the root returned by getRoot, not a separate child. Changes made through
   * either reference affect that one view.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final MaterialTextView tvQuestion;

  @NonNull
  public final View view;

  private SubQuestionListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addOptions, @NonNull LinearLayout bgLayout,
      @NonNull TextInputEditText edtAnswer, @NonNull LinearLayout layoutChildQuestions,
      @NonNull LinearLayout linearLayout1, @NonNull MaterialTextView tvQuestion,
      @NonNull View view) {
    this.rootView = rootView;
    this.addOptions = addOptions;
    this.bgLayout = bgLayout;
    this.edtAnswer = edtAnswer;
    this.layoutChildQuestions = layoutChildQuestions;
    this.linearLayout1 = linearLayout1;
    this.tvQuestion = tvQuestion;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubQuestionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.subquestionlayoutmultiplelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubQuestionListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_options;
      LinearLayout addOptions = ViewBindings.findChildViewById(rootView, id);
      if (addOptions == null) {
        break missingId;
      }

      id = R.id.bglayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.edt_answer;
      TextInputEditText edtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edtAnswer == null) {
        break missingId;
      }

      id = R.id.layout_childquestions;
      LinearLayout layoutChildQuestions = ViewBindings.findChildViewById(rootView, id);
      if (layoutChildQuestions == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so id is not updated and can never be the ID
      // reported. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout linearLayout1 = (LinearLayout) rootView;

      id = R.id.tv_question;
      MaterialTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so a view of any widget class with this ID satisfies the lookup;
      // only its presence is checked.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SubQuestionListItemBinding((LinearLayout) rootView, addOptions, bgLayout,
          edtAnswer, layoutChildQuestions, linearLayout1, tvQuestion, view);
    }
    // Reached only through a break. It converts the last assigned ID to its resource name, so a
    // missing view, for example view, is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
