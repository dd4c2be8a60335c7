/*
 * Holds typed references to the views of the fragment_obligations layout, whose root is a
 * RelativeLayout: a card, header and footer layouts, two RecyclerViews and three text views. The
 * one inflate overload builds the layout and passes its root to bind. bind resolves the eight
 * children by ID in a fixed order. A returned binding has all fields non-null. The first ID that
 * cannot be found aborts bind with a NullPointerException naming it.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentObligationsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView layoutAddMore;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final RecyclerView rvFtrObligations;

  @NonNull
  public final RecyclerView rvObligations;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  @NonNull
  public final MaterialTextView tvTotalObligations;

  private FragmentObligationsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView layoutAddMore, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull RecyclerView rvFtrObligations,
      @NonNull RecyclerView rvObligations, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvNoDataFound, @NonNull MaterialTextView tvTotalObligations) {
    this.rootView = rootView;
    this.layoutAddMore = layoutAddMore;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.rvFtrObligations = rvFtrObligations;
    this.rvObligations = rvObligations;
    this.tvContinue = tvContinue;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTotalObligations = tvTotalObligations;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate here, so callers always state the parent, which may be null, and the attach
   * flag.
   */
  @NonNull
  public static FragmentObligationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the inflater from attaching; parent, if given, still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_obligations, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObligationsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step records id before its lookup, so a break leaves id at the view that was not found.
    missingId: {
      id = R.id.layout_add_more;
      MaterialCardView layoutAddMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMore == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.lly_header;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      // rv_ftrobligations fills rvFtrObligations and rv_obligations fills rvObligations; both
      // lists must be present for bind to succeed.
      id = R.id.rv_ftrobligations;
      RecyclerView rvFtrObligations = ViewBindings.findChildViewById(rootView, id);
      if (rvFtrObligations == null) {
        break missingId;
      }

      id = R.id.rv_obligations;
      RecyclerView rvObligations = ViewBindings.findChildViewById(rootView, id);
      if (rvObligations == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tv_total_obligations;
      MaterialTextView tvTotalObligations = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalObligations == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only now, after all eight lookups have passed.
      return new FragmentObligationsBinding((RelativeLayout) rootView, layoutAddMore, footerLayout,
          headerLayout, rvFtrObligations, rvObligations, tvContinue, tvNoDataFound,
          tvTotalObligations);
    }
    // For example, a layout lacking tv_no_data_found breaks at that step, and the message ends
    // with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
