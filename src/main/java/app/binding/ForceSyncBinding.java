/*
 * Gives typed access to the eight child views of the forcesync layout under a RelativeLayout root.
 * The two inflate overloads create the tree and delegate to bind, which finds each required view
 * in order and throws with the first missing ID's name. The constructor is private, so bind is the
 * only way to obtain an instance.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

public final class ForceSyncBinding {
  /**
   * Private and returned by getRoot. bind casts the root to RelativeLayout before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView counttxt;

  @NonNull
  public final RecyclerView forcesyncrecylerview;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final TextView notetxt;

  @NonNull
  public final TextView syncall;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView updateApp;

  private ForceSyncBinding(@NonNull RelativeLayout rootView, @NonNull TextView counttxt,
      @NonNull RecyclerView forcesyncrecylerview, @NonNull LinearLayout llFooter,
      @NonNull TextView notetxt, @NonNull TextView syncall, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView updateApp) {
    this.rootView = rootView;
    this.counttxt = counttxt;
    this.forcesyncrecylerview = forcesyncrecylerview;
    this.llFooter = llFooter;
    this.notetxt = notetxt;
    this.syncall = syncall;
    this.title = title;
    this.toolbar = toolbar;
    this.updateApp = updateApp;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForceSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForceSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only shapes the root's layout parameters. attachToParent
    // true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.forcesync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForceSyncBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.counttxt;
      TextView counttxt = ViewBindings.findChildViewById(rootView, id);
      if (counttxt == null) {
        break missingId;
      }

      id = R.id.forcesyncrecylerview;
      RecyclerView forcesyncrecylerview = ViewBindings.findChildViewById(rootView, id);
      if (forcesyncrecylerview == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.notetxt;
      TextView notetxt = ViewBindings.findChildViewById(rootView, id);
      if (notetxt == null) {
        break missingId;
      }

      id = R.id.syncall;
      TextView syncall = ViewBindings.findChildViewById(rootView, id);
      if (syncall == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.update_app;
      MaterialTextView updateApp = ViewBindings.findChildViewById(rootView, id);
      if (updateApp == null) {
        break missingId;
      }

      // Reached only when all eight views were found. A root that is not a RelativeLayout fails
      // the cast here.
      return new ForceSyncBinding((RelativeLayout) rootView, counttxt, forcesyncrecylerview,
          llFooter, notetxt, syncall, title, toolbar, updateApp);
    }
    // id still holds the ID of the lookup that failed, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
