/*
 * Binds the subquestionlayoutdate_item layout, a LinearLayout root holding a question text, date
 * and time inputs, a background layout and a plain View. bind looks up five children by id, reuses
 * the root itself as the container field, and then passes everything to the private constructor.
 * inflate only prepares the root and defers to bind.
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

public final class SubquestionLayoutDateItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtTime;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MaterialTextView question;

  /**
   * Typed as plain View, so any widget at R.id.view is accepted without a cast failure.
   */
  @NonNull
  public final View view;

  /**
   * Called only from bind; rootView and container are the same object here.
   */
  private SubquestionLayoutDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bgLayout, @NonNull TextInputEditText edtDate,
      @NonNull TextInputEditText edtTime, @NonNull LinearLayout container,
      @NonNull MaterialTextView question, @NonNull View view) {
    this.rootView = rootView;
    this.bgLayout = bgLayout;
    this.edtDate = edtDate;
    this.edtTime = edtTime;
    this.container = container;
    this.question = question;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubquestionLayoutDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subquestionlayoutdate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubquestionLayoutDateItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bglayout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.edt_date;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edt_time;
      TextInputEditText edtTime = ViewBindings.findChildViewById(rootView, id);
      if (edtTime == null) {
        break missingId;
      }

      // container is the root itself rather than a found child, so it needs no lookup, leaves id
      // unchanged and can never trigger the missing-view exception; it is the same object getRoot
      // returns.
      LinearLayout container = (LinearLayout) rootView;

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

      return new SubquestionLayoutDateItemBinding((LinearLayout) rootView, bgLayout, edtDate,
          edtTime, container, question, view);
    }
    // Example: with edt_time missing, id is R.id.edt_time at the break, and the container line and
    // later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
