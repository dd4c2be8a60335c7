/*
 * Holds direct references to the views of the configuremasters_dialog layout: a LinearLayout root
 * containing a RelativeLayout, three TextViews and a CircularProgressIndicator. Both inflate
 * methods end in bind, and callers may also call bind on a view they inflated themselves. bind
 * resolves each child by id once, so later code reads the public final fields instead of searching
 * the view tree again.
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
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ConfigureMastersDialogBinding {
  /**
   * Kept private and returned by getRoot; bind casts the given root to LinearLayout, so a root of
   * another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView progressSync;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final CircularProgressIndicator syncProgress;

  @NonNull
  public final TextView syncPercent;

  /**
   * Only bind calls this, after checking every view for null, so each field is non-null for the
   * life of the binding.
   */
  private ConfigureMastersDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout menuLayout, @NonNull TextView progressSync,
      @NonNull TextView progressText, @NonNull CircularProgressIndicator syncProgress,
      @NonNull TextView syncPercent) {
    this.rootView = rootView;
    this.menuLayout = menuLayout;
    this.progressSync = progressSync;
    this.progressText = progressText;
    this.syncProgress = syncProgress;
    this.syncPercent = syncPercent;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ConfigureMastersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfigureMastersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent can still supply
    // layout params while the attach happens by hand below; a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.configuremasters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfigureMastersDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // The field menuLayout is found under R.id.menu_layout1.
      id = R.id.menu_layout1;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.progress_sync;
      TextView progressSync = ViewBindings.findChildViewById(rootView, id);
      if (progressSync == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.sync_progress;
      CircularProgressIndicator syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.tv_sync_percent;
      TextView syncPercent = ViewBindings.findChildViewById(rootView, id);
      if (syncPercent == null) {
        break missingId;
      }

      return new ConfigureMastersDialogBinding((LinearLayout) rootView, menuLayout, progressSync,
          progressText, syncProgress, syncPercent);
    }
    // Example: if menu_layout1 and progress_text are both absent, id still holds R.id.menu_layout1
    // at the break, so only that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
