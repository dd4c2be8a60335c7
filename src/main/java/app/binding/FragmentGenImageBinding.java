/*
 * Binds the fragment_gen_image layout, a RelativeLayout root holding a RecyclerView and a no-data
 * text view, so callers get both views from fields after a single lookup pass in bind.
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

public final class FragmentGenImageBinding {
  /**
   * bind casts the inflated root to RelativeLayout; a root of another class fails with
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvGenericImage;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  private FragmentGenImageBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvGenericImage, @NonNull MaterialTextView tvNoDataFound) {
    this.rootView = rootView;
    this.rvGenericImage = rvGenericImage;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the attach happens below, and a null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_gen_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenImageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv_generic_image;
      RecyclerView rvGenericImage = ViewBindings.findChildViewById(rootView, id);
      if (rvGenericImage == null) {
        break missingId;
      }

      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      return new FragmentGenImageBinding((RelativeLayout) rootView, rvGenericImage, tvNoDataFound);
    }
    // Example: with rv_generic_image absent, id still equals R.id.rv_generic_image, so
    // tv_no_data_found is never checked and the message names the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
