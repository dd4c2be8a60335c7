/*
 * Holds typed references to the fourteen views of the activity_case_assignment layout and to its
 * RelativeLayout root, so callers reach each widget through a field instead of looking it up by
 * ID. The inflate overloads build the view tree from the layout resource and pass it to bind. bind
 * looks up every required child in a fixed order and either builds the holder or throws, naming
 * the first ID it could not find. All references are final and set once in the constructor, so one
 * instance stays tied to the single tree it was bound to.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class CaseAssignmentBinding {
  /**
   * Private and reached only through getRoot. Its type is RelativeLayout because bind casts the
   * root view to that type before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCheckBox cbSelectAll;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llyHeader;

  @NonNull
  public final LinearLayout llyHeader2;

  @NonNull
  public final LinearLayout location;

  @NonNull
  public final TextView locationEt;

  @NonNull
  public final Spinner locationSpinner;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvCaselist;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextInputEditText tiedtSearchby;

  @NonNull
  public final MaterialTextView tvAssigntome;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. The constructor just stores them and does no checks of its own.
   */
  private CaseAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCheckBox cbSelectAll, @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout llyHeader, @NonNull LinearLayout llyHeader2,
      @NonNull LinearLayout location, @NonNull TextView locationEt, @NonNull Spinner locationSpinner,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvCaselist,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextInputEditText tiedtSearchby,
      @NonNull MaterialTextView tvAssigntome, @NonNull MaterialTextView tvNoDataFound) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.fragmentContainer = fragmentContainer;
    this.ivBack = ivBack;
    this.llyHeader = llyHeader;
    this.llyHeader2 = llyHeader2;
    this.location = location;
    this.locationEt = locationEt;
    this.locationSpinner = locationSpinner;
    this.rlToolbar = rlToolbar;
    this.rvCaselist = rvCaselist;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tiedtSearchby = tiedtSearchby;
    this.tvAssigntome = tvAssigntome;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CaseAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CaseAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters for the root, and
    // attaching is done by addView below. With attachToParent true, parent must not be null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_case_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the root has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static CaseAssignmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_select_all;
      MaterialCheckBox cbSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lly_header;
      LinearLayout llyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llyHeader == null) {
        break missingId;
      }

      id = R.id.lly_header2;
      LinearLayout llyHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (llyHeader2 == null) {
        break missingId;
      }

      id = R.id.location;
      LinearLayout location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.location_et;
      TextView locationEt = ViewBindings.findChildViewById(rootView, id);
      if (locationEt == null) {
        break missingId;
      }

      id = R.id.location_spinner;
      Spinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_caselist;
      RecyclerView rvCaselist = ViewBindings.findChildViewById(rootView, id);
      if (rvCaselist == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tiedt_searchby;
      TextInputEditText tiedtSearchby = ViewBindings.findChildViewById(rootView, id);
      if (tiedtSearchby == null) {
        break missingId;
      }

      id = R.id.tv_assigntome;
      MaterialTextView tvAssigntome = ViewBindings.findChildViewById(rootView, id);
      if (tvAssigntome == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // Assumes rootView is a RelativeLayout. Any other root type fails here with
      // ClassCastException even when every child was found.
      return new CaseAssignmentBinding((RelativeLayout) rootView, cbSelectAll, fragmentContainer,
          ivBack, llyHeader, llyHeader2, location, locationEt, locationSpinner, rlToolbar,
          rvCaselist, swipeRefreshLayout, tiedtSearchby, tvAssigntome, tvNoDataFound);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry name, so the message ends in something like id/fragment_container.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required view fails at bind time, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
