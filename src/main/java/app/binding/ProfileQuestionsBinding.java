/*
 * Binds the three child views of profile_questions_fragment under a RelativeLayout root. inflate
 * builds the tree and passes it to bind, which checks each ID in turn and throws naming the first
 * one it cannot find.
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
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class ProfileQuestionsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvProfileQuestion;

  @NonNull
  public final MaterialTextView tvContinue;

  private ProfileQuestionsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFooter,
      @NonNull RecyclerView rvProfileQuestion, @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.rvProfileQuestion = rvProfileQuestion;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.profile_questions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileQuestionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_profile_question;
      RecyclerView rvProfileQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileQuestion == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other type throws ClassCastException here.
      return new ProfileQuestionsBinding((RelativeLayout) rootView, llFooter, rvProfileQuestion,
          tvContinue);
    }
    // Converts the failing numeric ID into its resource name so the error message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
