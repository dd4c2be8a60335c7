/*
 * Holds typed references to the four child views of the item_step_process layout, whose root is a
 * CardView. inflate builds the layout and passes its root to bind. bind finds the children by ID
 * in order. It returns a binding with all fields non-null, or throws a NullPointerException naming
 * the first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemStepProcessBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivApplicantTick;

  @NonNull
  public final LinearLayout stepProcessRow;

  @NonNull
  public final MaterialTextView stepNumber;

  @NonNull
  public final MaterialTextView tvStepDesc;

  private ItemStepProcessBinding(@NonNull CardView rootView, @NonNull ImageView ivApplicantTick,
      @NonNull LinearLayout stepProcessRow, @NonNull MaterialTextView stepNumber,
      @NonNull MaterialTextView tvStepDesc) {
    this.rootView = rootView;
    this.ivApplicantTick = ivApplicantTick;
    this.stepProcessRow = stepProcessRow;
    this.stepNumber = stepNumber;
    this.tvStepDesc = tvStepDesc;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The only inflate form here, so callers pass the parent and the attach flag explicitly.
   */
  @NonNull
  public static ItemStepProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; adding happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_step_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepProcessBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // A break jumps straight to the throw, so IDs after a missing one are not looked up.
    missingId: {
      id = R.id.iv_applicant_tick;
      ImageView ivApplicantTick = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicantTick == null) {
        break missingId;
      }

      id = R.id.step_process_row;
      LinearLayout stepProcessRow = ViewBindings.findChildViewById(rootView, id);
      if (stepProcessRow == null) {
        break missingId;
      }

      // The ID stepnumber fills the stepNumber field.
      id = R.id.stepnumber;
      MaterialTextView stepNumber = ViewBindings.findChildViewById(rootView, id);
      if (stepNumber == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      MaterialTextView tvStepDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      // The CardView cast runs only after all four children are found.
      return new ItemStepProcessBinding((CardView) rootView, ivApplicantTick, stepProcessRow,
          stepNumber, tvStepDesc);
    }
    // For example, a missing tv_step_desc leaves id at that value, and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
