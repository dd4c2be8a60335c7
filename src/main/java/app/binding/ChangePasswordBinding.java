/*
 * Holds typed references to the fragment_change_password views beneath a FrameLayout root. Only
 * the three-argument inflate exists, so callers must always give a parent and say whether to
 * attach; it inflates the layout and delegates to bind. bind resolves nine required children in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ChangePasswordBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final LinearLayout cardSecondary;

  @NonNull
  public final MaterialTextView changePassText;

  @NonNull
  public final TextView errorConfirmText;

  @NonNull
  public final TextView newErrorText;

  @NonNull
  public final TextInputEditText confirmPassEdit;

  @NonNull
  public final TextInputEditText newPassEdit;

  @NonNull
  public final TextInputLayout confirmPassLayout;

  @NonNull
  public final TextInputLayout newPassLayout;

  private ChangePasswordBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout card,
      @NonNull LinearLayout cardSecondary, @NonNull MaterialTextView changePassText,
      @NonNull TextView errorConfirmText, @NonNull TextView newErrorText,
      @NonNull TextInputEditText confirmPassEdit, @NonNull TextInputEditText newPassEdit,
      @NonNull TextInputLayout confirmPassLayout, @NonNull TextInputLayout newPassLayout) {
    this.rootView = rootView;
    this.card = card;
    this.cardSecondary = cardSecondary;
    this.changePassText = changePassText;
    this.errorConfirmText = errorConfirmText;
    this.newErrorText = newErrorText;
    this.confirmPassEdit = confirmPassEdit;
    this.newPassEdit = newPassEdit;
    this.confirmPassLayout = confirmPassLayout;
    this.newPassLayout = newPassLayout;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed null check breaks out of this block with id left at the failing lookup,
    // bypassing the constructor call.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout cardSecondary = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondary == null) {
        break missingId;
      }

      id = R.id.change_pass;
      MaterialTextView changePassText = ViewBindings.findChildViewById(rootView, id);
      if (changePassText == null) {
        break missingId;
      }

      id = R.id.error_confirm;
      TextView errorConfirmText = ViewBindings.findChildViewById(rootView, id);
      if (errorConfirmText == null) {
        break missingId;
      }

      id = R.id.new_errortext;
      TextView newErrorText = ViewBindings.findChildViewById(rootView, id);
      if (newErrorText == null) {
        break missingId;
      }

      // The two TextInputEditText views are resolved before the two TextInputLayout views, so a
      // layout lacking both tiedt_new_pass and til_new_pass reports tiedt_new_pass.
      id = R.id.tiedt_confirm_pass;
      TextInputEditText confirmPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassEdit == null) {
        break missingId;
      }

      id = R.id.tiedt_new_pass;
      TextInputEditText newPassEdit = ViewBindings.findChildViewById(rootView, id);
      if (newPassEdit == null) {
        break missingId;
      }

      id = R.id.til_confirm_pass;
      TextInputLayout confirmPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (confirmPassLayout == null) {
        break missingId;
      }

      id = R.id.til_new_pass;
      TextInputLayout newPassLayout = ViewBindings.findChildViewById(rootView, id);
      if (newPassLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; any other type fails here
      // with ClassCastException, after all child lookups have passed.
      return new ChangePasswordBinding((FrameLayout) rootView, card, cardSecondary, changePassText,
          errorConfirmText, newErrorText, confirmPassEdit, newPassEdit, confirmPassLayout,
          newPassLayout);
    }
    // getResourceName turns the int id into its package:type/entry name so the exception message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
