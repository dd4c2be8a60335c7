/*
 * Binds the four child views of fragment_video_rec under a RelativeLayout root. inflate builds the
 * tree and passes it to bind, which looks up each required ID in order. bind either constructs the
 * holder or throws, naming the first view it could not find.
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
import com.google.android.material.textview.MaterialTextView;

public final class VideoRecBinding {
  /**
   * Private and reached through getRoot; bind casts the root to RelativeLayout before it is
   * stored.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final RecyclerView rvVideoRec;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvNoDataFound;

  private VideoRecBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFooter,
      @NonNull RecyclerView rvVideoRec, @NonNull MaterialTextView tvContinue,
      @NonNull MaterialTextView tvNoDataFound) {
    this.rootView = rootView;
    this.llFooter = llFooter;
    this.rvVideoRec = rvVideoRec;
    this.tvContinue = tvContinue;
    this.tvNoDataFound = tvNoDataFound;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoRecBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so parent only shapes the root's layout parameters. With
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_video_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoRecBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.rv_video_rec;
      RecyclerView rvVideoRec = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoRec == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // This ID name also appears in the case assignment holder, but each lookup searches only
      // below the rootView passed in, so the two layouts do not affect each other.
      id = R.id.tv_no_data_found;
      MaterialTextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even though
      // every child was found.
      return new VideoRecBinding((RelativeLayout) rootView, llFooter, rvVideoRec, tvContinue,
          tvNoDataFound);
    }
    // Converts the numeric ID left by the failing lookup into its resource name, so the exception
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
