/*
 * Wraps the item_family_info layout: a check image, a circular profile image from the
 * CircleImageView library, a header container and three text views. Two inflate overloads lead to
 * bind, which resolves the six children in order and returns an instance with fixed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;
import androidx.viewbinding.ViewBindings;

public final class FamilyInfoItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final CircleImageView ivProfile;

  /**
   * Bound from the id lly_headerLayout, not from an id matching this field name. The same holds
   * for tvNameFamilyInfo, bound from tv_name_familiInfo, and tvAppCategory, bound from
   * tv_App_category.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final MaterialTextView tvAppCategory;

  @NonNull
  public final MaterialTextView tvNameFamilyInfo;

  @NonNull
  public final MaterialTextView tvNoData;

  private FamilyInfoItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull CircleImageView ivProfile, @NonNull LinearLayout llHeader,
      @NonNull MaterialTextView tvAppCategory, @NonNull MaterialTextView tvNameFamilyInfo,
      @NonNull MaterialTextView tvNoData) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivProfile = ivProfile;
    this.llHeader = llHeader;
    this.tvAppCategory = tvAppCategory;
    this.tvNameFamilyInfo = tvNameFamilyInfo;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is set before each lookup, breaking out leaves it on the first missing view, and
    // the code after the block names that view in the exception.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      // The cast needs the view under iv_profile to be a CircleImageView; a plain ImageView there
      // throws ClassCastException.
      CircleImageView ivProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.lly_headerLayout;
      LinearLayout llHeader = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.tv_App_category;
      MaterialTextView tvAppCategory = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppCategory == null) {
        break missingId;
      }

      id = R.id.tv_name_familiInfo;
      MaterialTextView tvNameFamilyInfo = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameFamilyInfo == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      MaterialTextView tvNoData = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so it must be one for binding to succeed.
      return new FamilyInfoItemBinding((RelativeLayout) rootView, ivCheck, ivProfile, llHeader,
          tvAppCategory, tvNameFamilyInfo, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
