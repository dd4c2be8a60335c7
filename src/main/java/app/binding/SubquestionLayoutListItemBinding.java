/*
 * Binds the subquestionlayoutlist_item layout: a LinearLayout root with a question text, an answer
 * input, a CustomSpinner, a background layout, a layout for child questions and a plain View. bind
 * resolves the six children once, in order, and reuses the root as the container field, so callers
 * read ready fields. inflate only inflates and attaches before handing off to bind.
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
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class SubquestionLayoutListItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextInputEditText edtAnswer;

  /**
   * layoutChildQuestions is a LinearLayout, so callers can add views to it; it is found under
   * R.id.layout_childquestions.
   */
  @NonNull
  public final LinearLayout layoutChildQuestions;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CustomSpinner spinner;

  @NonNull
  public final MaterialTextView question;

  @NonNull
  public final View view;

  /**
   * Reached only from bind once every lookup succeeded; container and rootView refer to the same
   * view.
   */
  private SubquestionLayoutListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextInputEditText edtAnswer,
      @NonNull LinearLayout layoutChildQuestions, @NonNull LinearLayout container,
      @NonNull CustomSpinner spinner, @NonNull MaterialTextView question, @NonNull View view) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.edtAnswer = edtAnswer;
    this.layoutChildQuestions = layoutChildQuestions;
    this.container = container;
    this.spinner = spinner;
    this.question = question;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubquestionLayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent provides layout params; the addView below attaches and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.subquestionlayoutlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubquestionLayoutListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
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

      // The root doubles as container, so no lookup is made here and id keeps
      // R.id.layout_childquestions until the spinner lookup overwrites it.
      LinearLayout container = (LinearLayout) rootView;

      // The view at R.id.spinner must be a CustomSpinner or a subclass; another class throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      id = R.id.spinner;
      CustomSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MaterialTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new SubquestionLayoutListItemBinding((LinearLayout) rootView, bgLayout, edtAnswer,
          layoutChildQuestions, container, spinner, question, view);
    }
    // Example: if only view is absent, the five earlier lookups succeed, id is R.id.view, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
