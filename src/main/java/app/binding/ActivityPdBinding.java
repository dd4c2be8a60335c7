/*
 * Binds the activity_pd layout under a RelativeLayout root. inflate builds the view tree from the
 * layout resource and hands the root to bind, which looks up each required child by id and, once
 * all are found, stores them in public final fields. Lookups run in a fixed order and stop at the
 * first absent view, so a binding is either complete or never built. Callers reach views through
 * the fields and place getRoot in their screen.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityPdBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout pdContainer;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final LinearLayout branchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final CustomSpinner locationSpinner;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView labelText;

  @NonNull
  public final MaterialTextView locationText;

  @NonNull
  public final MaterialTextView subLabelText;

  private ActivityPdBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout pdContainer,
      @NonNull ImageView backImage, @NonNull LinearLayout previewLayout,
      @NonNull LinearLayout branchLayout, @NonNull RelativeLayout toolbarLayout,
      @NonNull CustomSpinner locationSpinner, @NonNull Toolbar toolbar,
      @NonNull MaterialTextView labelText, @NonNull MaterialTextView locationText,
      @NonNull MaterialTextView subLabelText) {
    this.rootView = rootView;
    this.pdContainer = pdContainer;
    this.backImage = backImage;
    this.previewLayout = previewLayout;
    this.branchLayout = branchLayout;
    this.toolbarLayout = toolbarLayout;
    this.locationSpinner = locationSpinner;
    this.toolbar = toolbar;
    this.labelText = labelText;
    this.locationText = locationText;
    this.subLabelText = subLabelText;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached, so
    // placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies the root's layout params
    // here; the explicit addView attaches it, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path below,
    // with id still holding the lookup that failed; the block cannot fall through because it ends
    // in a return.
    missingId: {
      id = R.id.fl_pd_container;
      // findChildViewById returns null when no matching view exists, which is what each null check
      // relies on.
      FrameLayout pdContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.layout_preview;
      LinearLayout previewLayout = ViewBindings.findChildViewById(rootView, id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.ll_branch;
      LinearLayout branchLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchLayout == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.spinner_location;
      CustomSpinner locationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (locationSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar_home;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_label;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_location;
      MaterialTextView locationText = ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = R.id.tv_sub_label;
      MaterialTextView subLabelText = ViewBindings.findChildViewById(rootView, id);
      if (subLabelText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws ClassCastException if the
      // layout's top element is not a RelativeLayout.
      return new ActivityPdBinding((RelativeLayout) rootView, pdContainer, backImage, previewLayout,
          branchLayout, toolbarLayout, locationSpinner, toolbar, labelText, locationText,
          subLabelText);
    }
    // For example, if only tv_location is absent, id equals R.id.tv_location here and the message
    // ends with its full resource name; if several are absent, only the earliest in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
