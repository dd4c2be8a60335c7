/*
 * Collects the ten child views of the mastersync layout, under a RelativeLayout root, into final
 * public fields so screen code can use them without its own lookups. Instances come only from
 * inflate or bind. The inflate taking just an inflater delegates to the full inflate, which
 * inflates and calls bind, and bind resolves every child by ID in a fixed order before calling the
 * private constructor. The fields include a RecyclerView, a NestedScrollView, two progress widgets
 * and several text and layout views, and all are non-null once an instance exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class MasterSyncBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is private, so callers reach it only
   * through that getter.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutSyncButton;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * menuLayout1 is a RelativeLayout with its own ID, separate from the LinearLayout menuLayout;
   * bind looks the two up independently.
   */
  @NonNull
  public final RelativeLayout menuLayout1;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final RecyclerView rvMastersync;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final MaterialTextView sync;

  @NonNull
  public final CircularProgressIndicator syncProgress;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvSyncPercent;

  private MasterSyncBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutSyncButton, @NonNull LinearLayout menuLayout,
      @NonNull RelativeLayout menuLayout1, @NonNull ProgressBar progressbar,
      @NonNull RecyclerView rvMastersync, @NonNull NestedScrollView scroll,
      @NonNull MaterialTextView sync, @NonNull CircularProgressIndicator syncProgress,
      @NonNull TextView tvHeader, @NonNull TextView tvSyncPercent) {
    this.rootView = rootView;
    this.layoutSyncButton = layoutSyncButton;
    this.menuLayout = menuLayout;
    this.menuLayout1 = menuLayout1;
    this.progressbar = progressbar;
    this.rvMastersync = rvMastersync;
    this.scroll = scroll;
    this.sync = sync;
    this.syncProgress = syncProgress;
    this.tvHeader = tvHeader;
    this.tvSyncPercent = tvSyncPercent;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MasterSyncBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and no attaching; the root then
    // gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MasterSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns this layout's root rather than parent,
    // which bind needs; the optional addView below does the attaching and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.mastersync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MasterSyncBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is named in the exception.
    int id;
    // Each lookup assigns id first, so when a break leaves the block id still holds the failing
    // ID. Example: with the first six views present and sync absent, id is R.id.sync at the break,
    // and the message names sync even if later views are missing too.
    missingId: {
      id = R.id.layout_sync_button;
      LinearLayout layoutSyncButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutSyncButton == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      LinearLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_layout1;
      RelativeLayout menuLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout1 == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.rv_mastersync;
      RecyclerView rvMastersync = ViewBindings.findChildViewById(rootView, id);
      if (rvMastersync == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.sync;
      MaterialTextView sync = ViewBindings.findChildViewById(rootView, id);
      if (sync == null) {
        break missingId;
      }

      id = R.id.sync_progress;
      CircularProgressIndicator syncProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncProgress == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_sync_percent;
      TextView tvSyncPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncPercent == null) {
        break missingId;
      }

      return new MasterSyncBinding((RelativeLayout) rootView, layoutSyncButton, menuLayout,
          menuLayout1, progressbar, rvMastersync, scroll, sync, syncProgress, tvHeader,
          tvSyncPercent);
    }
    // Runs only after a break; getResourceName resolves the ID to package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
