/*
 * Holds typed references to the views of the fragment_family_info layout so callers reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands it to bind,
 * which finds five required children by id, casts each to its declared type and passes them with
 * the RelativeLayout root to the private constructor. A missing child ends bind with a
 * NullPointerException naming its id, and a root or child of another class fails its cast with a
 * ClassCastException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class FragmentFamilyInfoBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llyOtherPropOwner;

  @NonNull
  public final LinearLayout mainLayoutFamilyInfo;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvOtherPropOwner;

  /**
   * Private, so every instance comes from bind after all five lookups have returned views; no
   * public field is ever null.
   */
  private FragmentFamilyInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llyOtherPropOwner,
      @NonNull LinearLayout mainLayoutFamilyInfo, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvOtherPropOwner) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.llyOtherPropOwner = llyOtherPropOwner;
    this.mainLayoutFamilyInfo = mainLayoutFamilyInfo;
    this.tvContinue = tvContinue;
    this.tvOtherPropOwner = tvOtherPropOwner;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFamilyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it build the root's layout params
    // from that parent without adding the root; the add happens below only when requested.
    View root = inflater.inflate( R.layout.fragment_family_info, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFamilyInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical order of id name; the first child not found breaks out with id
    // still holding its value, so only that one is reported even if several are absent.
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.lly_other_prop_owner;
      LinearLayout llyOtherPropOwner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyOtherPropOwner == null) {
        break missingId;
      }

      id = R.id.main_layout_familyInfo;
      LinearLayout mainLayoutFamilyInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutFamilyInfo == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_other_prop_owner;
      MaterialTextView tvOtherPropOwner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPropOwner == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentFamilyInfoBinding((RelativeLayout) rootView, llFooter, llyOtherPropOwner,
          mainLayoutFamilyInfo, tvContinue, tvOtherPropOwner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
