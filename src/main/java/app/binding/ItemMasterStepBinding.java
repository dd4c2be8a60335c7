/*
 * Binds the item_master_step layout, whose root is a LinearLayout, to eight typed child
 * references. inflate produces the tree, and bind resolves each child by id in a fixed order,
 * aborting with a NullPointerException that names the first id it cannot find. vwStepLine and
 * vwStepLineTwo are taken as plain View objects with no cast, so they may be of any view class.
 * The other six must match their declared classes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class ItemMasterStepBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout stepProcessRow;

  @NonNull
  public final MaterialTextView tvCount;

  @NonNull
  public final MaterialTextView tvStepDesc;

  @NonNull
  public final MaterialTextView tvStepNumber;

  /**
   * Typed as View, so bind accepts whatever view class the layout uses for this id, as it does for
   * vwStepLine.
   */
  @NonNull
  public final View vwStepLine;

  @NonNull
  public final View vwStepLineTwo;

  /**
   * Only bind calls this, after every one of the eight lookups has returned a view.
   */
  private ItemMasterStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull ProgressBar progress, @NonNull LinearLayout stepProcessRow,
      @NonNull MaterialTextView tvCount, @NonNull MaterialTextView tvStepDesc,
      @NonNull MaterialTextView tvStepNumber, @NonNull View vwStepLine,
      @NonNull View vwStepLineTwo) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.progress = progress;
    this.stepProcessRow = stepProcessRow;
    this.tvCount = tvCount;
    this.tvStepDesc = tvStepDesc;
    this.tvStepNumber = tvStepNumber;
    this.vwStepLine = vwStepLine;
    this.vwStepLineTwo = vwStepLineTwo;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMasterStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each inflate call creates a fresh set of views, so bindings from separate calls never share
    // children.
    View root = inflater.inflate( R.layout.item_master_step, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMasterStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block ends in a return, so control reaches the code after it only when some lookup broke
    // out, with id naming that lookup.
    missingId: {
      id = R.id.iv_circle;
      ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.step_process_row;
      LinearLayout stepProcessRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (stepProcessRow == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_step_desc;
      MaterialTextView tvStepDesc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepDesc == null) {
        break missingId;
      }

      id = R.id.tv_step_number;
      MaterialTextView tvStepNumber = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStepNumber == null) {
        break missingId;
      }

      id = R.id.vw_step_line;
      // No cast here: findChildViewById already returns a View, which is the field's type.
      View vwStepLine = ViewBindings.findChildViewById(rootView, id);
      if (vwStepLine == null) {
        break missingId;
      }

      id = R.id.vw_step_line_two;
      View vwStepLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (vwStepLineTwo == null) {
        break missingId;
      }

      // The root cast requires the item's top-level view to be a LinearLayout; any other root
      // class throws ClassCastException here, after all children were found.
      return new ItemMasterStepBinding((LinearLayout) rootView, ivCircle, progress,
          stepProcessRow, tvCount, tvStepDesc, tvStepNumber, vwStepLine, vwStepLineTwo);
    }
    // Worked case: a missing vw_step_line_two means the seven lookups before it passed, and the
    // message ends in id/vw_step_line_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
