/*
 * Gives typed access to the views of the activity_home_new layout. Either inflate overload builds
 * the layout and passes its root to bind. bind looks up fifteen child views by ID in a fixed order
 * and, if all are present, stores them with the root in final fields of a new instance. The first
 * absent ID ends the lookup and is reported by its resource name in a NullPointerException.
 * Instances are made only through bind, and their fields never change after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per required view; every field is final and non-null once bind returns, so
 * callers can use them without null checks.
 */
public final class ActivityHomeNewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pdLogo;

  @NonNull
  public final MaterialTextView appVersionText;

  @NonNull
  public final MaterialCardView creditPersonalCard;

  @NonNull
  public final MaterialCardView pdCaseCard;

  @NonNull
  public final ImageView creditLogo;

  /**
   * Found by the fragment_container ID, which ActivityLoginBinding also looks up; each binding
   * searches only under its own root, so the two do not clash.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView creditNextIcon;

  @NonNull
  public final ImageView pdNextIcon;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoutIcon;

  @NonNull
  public final MaterialTextView assignmentText;

  @NonNull
  public final MaterialTextView creditPersonalText;

  @NonNull
  public final MaterialTextView discussionText;

  @NonNull
  public final MaterialTextView pdCaseText;

  @NonNull
  public final MaterialTextView userNameText;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null.
   */
  private ActivityHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pdLogo,
      @NonNull MaterialTextView appVersionText, @NonNull MaterialCardView creditPersonalCard,
      @NonNull MaterialCardView pdCaseCard, @NonNull ImageView creditLogo,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView creditNextIcon,
      @NonNull ImageView pdNextIcon, @NonNull ImageView logo, @NonNull ImageView logoutIcon,
      @NonNull MaterialTextView assignmentText, @NonNull MaterialTextView creditPersonalText,
      @NonNull MaterialTextView discussionText, @NonNull MaterialTextView pdCaseText,
      @NonNull MaterialTextView userNameText) {
    this.rootView = rootView;
    this.pdLogo = pdLogo;
    this.appVersionText = appVersionText;
    this.creditPersonalCard = creditPersonalCard;
    this.pdCaseCard = pdCaseCard;
    this.creditLogo = creditLogo;
    this.fragmentContainer = fragmentContainer;
    this.creditNextIcon = creditNextIcon;
    this.pdNextIcon = pdNextIcon;
    this.logo = logo;
    this.logoutIcon = logoutIcon;
    this.assignmentText = assignmentText;
    this.creditPersonalText = creditPersonalText;
    this.discussionText = discussionText;
    this.pdCaseText = pdCaseText;
    this.userNameText = userNameText;
  }

  /**
   * Returns the same view object that was passed to bind, not a copy.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view itself; a non-null parent is
    // still used to build layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_home_new, parent, false);
    // Attaching happens here instead, after inflation; when attachToParent is true, parent must be
    // non-null for addView to run.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so a layout without a required view throws here before any
    // binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeNewBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id, then breaks out of this labeled block on null, which skips the return
    // below and falls through to the error; lookups after the first missing view are never
    // attempted.
    missingId: {
      id = R.id.PD_logo;
      // findChildViewById searches the views under rootView and returns null when the ID is not
      // among them.
      ImageView pdLogo = ViewBindings.findChildViewById(rootView, id);
      if (pdLogo == null) {
        break missingId;
      }

      id = R.id.app_version;
      MaterialTextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.cd_CreditPersonal;
      MaterialCardView creditPersonalCard = ViewBindings.findChildViewById(rootView, id);
      if (creditPersonalCard == null) {
        break missingId;
      }

      id = R.id.cd_PdCase;
      MaterialCardView pdCaseCard = ViewBindings.findChildViewById(rootView, id);
      if (pdCaseCard == null) {
        break missingId;
      }

      id = R.id.credit_logo;
      ImageView creditLogo = ViewBindings.findChildViewById(rootView, id);
      if (creditLogo == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_creditnext;
      ImageView creditNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (creditNextIcon == null) {
        break missingId;
      }

      id = R.id.iv_pdnext;
      ImageView pdNextIcon = ViewBindings.findChildViewById(rootView, id);
      if (pdNextIcon == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logout;
      ImageView logoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (logoutIcon == null) {
        break missingId;
      }

      id = R.id.tv_assignment;
      MaterialTextView assignmentText = ViewBindings.findChildViewById(rootView, id);
      if (assignmentText == null) {
        break missingId;
      }

      id = R.id.tv_creditpersonal;
      MaterialTextView creditPersonalText = ViewBindings.findChildViewById(rootView, id);
      if (creditPersonalText == null) {
        break missingId;
      }

      id = R.id.tv_discussion;
      MaterialTextView discussionText = ViewBindings.findChildViewById(rootView, id);
      if (discussionText == null) {
        break missingId;
      }

      id = R.id.tv_PdCase;
      MaterialTextView pdCaseText = ViewBindings.findChildViewById(rootView, id);
      if (pdCaseText == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      MaterialTextView userNameText = ViewBindings.findChildViewById(rootView, id);
      if (userNameText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityHomeNewBinding((RelativeLayout) rootView, pdLogo, appVersionText,
          creditPersonalCard, pdCaseCard, creditLogo, fragmentContainer, creditNextIcon, pdNextIcon,
          logo, logoutIcon, assignmentText, creditPersonalText, discussionText, pdCaseText,
          userNameText);
    }
    // getResourceName turns the numeric ID into its full resource name, so a missing tv_user_name
    // view is reported by a name ending in id/tv_user_name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
