/*
 * Wraps the asset_declaration_fragment layout: yes and no radio buttons, an asset list and a
 * footer with a continue text view. inflate builds the layout and hands its root to bind, which
 * resolves the five children in order and returns an instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class TelbeRoBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound from the id lly_footer, unlike the ll_footer id used by the other bindings here, so any
   * change to the layout must keep that id.
   */
  @NonNull
  public final LinearLayout llFooter;

  /**
   * rbNo and rbYes are separate fields, and nothing in this class groups them or tracks which one
   * is checked.
   */
  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RecyclerView rvAssets;

  @NonNull
  public final MaterialTextView tvContinue;

  private TelbeRoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFooter,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RecyclerView rvAssets,
      @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rvAssets = rvAssets;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TelbeRoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by hand below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.asset_declaration_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelbeRoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before each lookup, so breaking out reports the first absent view in this
    // order.
    missingId: {
      id = R.id.lly_footer;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rv_assets;
      RecyclerView rvAssets = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvAssets == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; any other root type throws ClassCastException.
      return new TelbeRoBinding((RelativeLayout) rootView, llFooter, rbNo, rbYes, rvAssets,
          tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
