/*
 * Binds the fragment_dashboard layout under a RelativeLayout root, exposing thirteen required
 * children, including a RecyclerView, a CustomSpinner and several text views, as public final
 * fields. inflate creates the view tree and always finishes in bind, which checks each id in a
 * fixed order and throws NullPointerException naming the first absent one. Because the constructor
 * runs only after every lookup succeeds, code holding a binding can use any field without null
 * checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentDashboardBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lastUpdatedText;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout syncLayout;

  @NonNull
  public final RecyclerView dashboardRecycler;

  @NonNull
  public final CustomSpinner monthlySpinner;

  @NonNull
  public final MaterialTextView businessDateText;

  @NonNull
  public final MaterialTextView businessLabelText;

  @NonNull
  public final MaterialTextView dashboardSyncDateText;

  @NonNull
  public final TextView monthText;

  @NonNull
  public final TextView pdListText;

  @NonNull
  public final MaterialTextView refreshText;

  @NonNull
  public final TextView userNameText;

  private FragmentDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView lastUpdatedText, @NonNull LinearLayout topLayout,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout syncLayout,
      @NonNull RecyclerView dashboardRecycler, @NonNull CustomSpinner monthlySpinner,
      @NonNull MaterialTextView businessDateText, @NonNull MaterialTextView businessLabelText,
      @NonNull MaterialTextView dashboardSyncDateText, @NonNull TextView monthText,
      @NonNull TextView pdListText, @NonNull MaterialTextView refreshText,
      @NonNull TextView userNameText) {
    this.rootView = rootView;
    this.lastUpdatedText = lastUpdatedText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.syncLayout = syncLayout;
    this.dashboardRecycler = dashboardRecycler;
    this.monthlySpinner = monthlySpinner;
    this.businessDateText = businessDateText;
    this.businessLabelText = businessLabelText;
    this.dashboardSyncDateText = dashboardSyncDateText;
    this.monthText = monthText;
    this.pdListText = pdListText;
    this.refreshText = refreshText;
    this.userNameText = userNameText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params without adding
    // it; the addView step below then attaches it and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this labeled block by break means one lookup returned null; the id variable then
    // tells the code after the block which view to name.
    missingId: {
      // This is the first lookup, so if the layout lacks this view, no later view is checked and
      // this id is the one reported.
      id = R.id.lastupdatedmastedtxt;
      TextView lastUpdatedText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdatedText == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.ll_sync;
      LinearLayout syncLayout = ViewBindings.findChildViewById(rootView, id);
      if (syncLayout == null) {
        break missingId;
      }

      id = R.id.rv_dashboard_item;
      // findChildViewById is generic, so a view of an unrelated class under this id fails with
      // ClassCastException at this assignment rather than with the missing-view error; the
      // declared type must match the layout.
      RecyclerView dashboardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecycler == null) {
        break missingId;
      }

      id = R.id.spinner_monthly;
      CustomSpinner monthlySpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthlySpinner == null) {
        break missingId;
      }

      id = R.id.tv_business_date;
      MaterialTextView businessDateText = ViewBindings.findChildViewById(rootView, id);
      if (businessDateText == null) {
        break missingId;
      }

      id = R.id.tv_business_label;
      MaterialTextView businessLabelText = ViewBindings.findChildViewById(rootView, id);
      if (businessLabelText == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_sync_date;
      MaterialTextView dashboardSyncDateText = ViewBindings.findChildViewById(rootView, id);
      if (dashboardSyncDateText == null) {
        break missingId;
      }

      id = R.id.tv_month;
      // monthText and several other fields are plain TextView while others are MaterialTextView;
      // each declared type must be one the view under that id can be cast to.
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      id = R.id.tv_PdList;
      TextView pdListText = ViewBindings.findChildViewById(rootView, id);
      if (pdListText == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      MaterialTextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast is the last check, and a
      // non-RelativeLayout root throws ClassCastException here.
      return new FragmentDashboardBinding((RelativeLayout) rootView, lastUpdatedText, topLayout,
          bottomLayout, syncLayout, dashboardRecycler, monthlySpinner, businessDateText,
          businessLabelText, dashboardSyncDateText, monthText, pdListText, refreshText,
          userNameText);
    }
    // For example, a layout without tv_refresh gets past tv_PdList, fails at tv_refresh, and the
    // message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
