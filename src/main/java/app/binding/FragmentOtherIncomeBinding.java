/*
 * Holds typed references to the views of the fragment_other_income layout, whose root is a
 * RelativeLayout. These are a card, three linear layouts, two RecyclerViews and three text views.
 * inflate builds the layout and passes its root to bind. bind finds the nine children by ID in a
 * fixed order and returns a binding only when every one is present. At the first absent one it
 * throws a NullPointerException with that view's resource name, and later IDs go unchecked.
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

public final class FragmentOtherIncomeBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialCardView cvNetProfit;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout newProfitLayout;

  @NonNull
  public final RecyclerView rvOtherIncome;

  @NonNull
  public final RecyclerView rvRentIncome;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  @NonNull
  public final MaterialTextView tvTotalIncome;

  private FragmentOtherIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialCardView cvNetProfit, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout newProfitLayout,
      @NonNull RecyclerView rvOtherIncome, @NonNull RecyclerView rvRentIncome,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvNoDataFound,
      @NonNull MaterialTextView tvTotalIncome) {
    this.rootView = rootView;
    this.cvNetProfit = cvNetProfit;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.newProfitLayout = newProfitLayout;
    this.rvOtherIncome = rvOtherIncome;
    this.rvRentIncome = rvRentIncome;
    this.tvContinue = tvContinue;
    this.tvNoDataFound = tvNoDataFound;
    this.tvTotalIncome = tvTotalIncome;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null; when it is given it only supplies layout params unless attachToParent is
   * true.
   */
  @NonNull
  public static FragmentOtherIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other_income, parent, false);
    if (attachToParent) {
      // This addView needs a non-null parent, so passing null with true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherIncomeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run top to bottom, and a break skips the return and lands on the throw.
    missingId: {
      id = R.id.cv_net_profit;
      MaterialCardView cvNetProfit = ViewBindings.findChildViewById(rootView, id);
      if (cvNetProfit == null) {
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

      // lly_new_profit is a separate LinearLayout from cv_net_profit, and both must exist.
      id = R.id.lly_new_profit;
      LinearLayout newProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (newProfitLayout == null) {
        break missingId;
      }

      // The other-income and rent-income lists are distinct RecyclerViews, and bind needs both.
      id = R.id.rv_other_income;
      RecyclerView rvOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherIncome == null) {
        break missingId;
      }

      id = R.id.rv_rent_income;
      RecyclerView rvRentIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvRentIncome == null) {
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

      // tv_total_income is the last check, so it is reported only when the other eight views are
      // found.
      id = R.id.tv_total_income;
      MaterialTextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here; a root of another type throws
      // ClassCastException after all lookups succeed.
      return new FragmentOtherIncomeBinding((RelativeLayout) rootView, cvNetProfit, footerLayout,
          headerLayout, newProfitLayout, rvOtherIncome, rvRentIncome, tvContinue, tvNoDataFound,
          tvTotalIncome);
    }
    // id still holds the failed lookup; for example, a missing rv_rent_income is named as
    // ...:id/rv_rent_income.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
