/*
 * Gives typed access to the property_questions_fragment layout: a RelativeLayout root with a
 * footer LinearLayout, a RecyclerView and a continue text view. inflate builds the layout,
 * optionally attaches it, and hands it to bind. bind finds the three children by ID, or throws a
 * NullPointerException naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class PropertyQuestionsFragmentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footer;

  /**
   * Only the view itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView profileQuestions;

  @NonNull
  public final MaterialTextView continueText;

  private PropertyQuestionsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footer, @NonNull RecyclerView profileQuestions,
      @NonNull MaterialTextView continueText) {
    this.rootView = rootView;
    this.footer = footer;
    this.profileQuestions = profileQuestions;
    this.continueText = continueText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyQuestionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a non-null parent still supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.property_questions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyQuestionsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.lly_footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.rv_profile_question;
      RecyclerView profileQuestions = ViewBindings.findChildViewById(rootView, id);
      if (profileQuestions == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView continueText = ViewBindings.findChildViewById(rootView, id);
      if (continueText == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; the three found views are passed in field order.
      return new PropertyQuestionsFragmentBinding((RelativeLayout) rootView, footer,
          profileQuestions, continueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
