/*
 * Holds typed references to the views of the fragment_pd_list layout: a RelativeLayout root
 * containing a RecyclerView and a MaterialTextView. Callers either inflate the layout through
 * inflate, which then calls bind, or pass an already inflated root straight to bind. bind resolves
 * both children by ID and builds the instance through the private constructor, so every instance
 * has all of its fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentPdListBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvPdList;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  private FragmentPdListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvPdList,
      @NonNull MaterialTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvPdList = rvPdList;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root its LayoutParams from parent but
    // still returns the inflated root itself, which bind needs; attaching here would return parent
    // instead.
    View root = inflater.inflate(R.layout.fragment_pd_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdListBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.rv_pd_list;
      RecyclerView rvPdList = ViewBindings.findChildViewById(rootView, id);
      if (rvPdList == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentPdListBinding((RelativeLayout) rootView, rvPdList, tvNoDataFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
