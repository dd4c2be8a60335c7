/*
 * Binds a card layout holding 36 child views: text views, two checkboxes, icons, a circular
 * profile image, several LinearLayout sections, a remarks input with its layout, and four plain
 * dividers. bind resolves these views by id in a fixed order under the root and throws, naming the
 * first id it cannot find. Otherwise it casts the root to MaterialCardView and builds a holder
 * whose fields never change. Only the three-argument inflate exists, so callers must supply the
 * parent and the attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class PersonalDetailsItemBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the card that bind
   * casts the root to.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Like every field below, this is assigned once in the private constructor from a successful
   * lookup, so it is never null on a built instance.
   */
  @NonNull
  public final MaterialTextView applicantName;

  @NonNull
  public final MaterialTextView applicantYear;

  /**
   * Typed MaterialCheckBox, so the layout's view with this id must be that class or a subclass;
   * any other class throws ClassCastException inside bind instead of the missing-id error.
   */
  @NonNull
  public final MaterialCheckBox incomeConsiderCheckBox;

  @NonNull
  public final MaterialCheckBox propertyOwnerCheckBox;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView applicantMiStar;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ImageView incomeIcon;

  @NonNull
  public final ImageView obligationIcon;

  @NonNull
  public final ImageView profileIcon;

  /**
   * Needs the circular image view library class in the layout; a plain ImageView under this id
   * would fail the assignment in bind.
   */
  @NonNull
  public final CircleImageView profileImage;

  @NonNull
  public final LinearLayout layoutAddress;

  @NonNull
  public final LinearLayout layoutDocument;

  @NonNull
  public final LinearLayout layoutIncome;

  @NonNull
  public final LinearLayout layoutMajorIncome;

  @NonNull
  public final LinearLayout layoutObligation;

  @NonNull
  public final LinearLayout layoutProfile;

  @NonNull
  public final LinearLayout layoutSubSteps;

  @NonNull
  public final LinearLayout layoutVideoPd;

  /**
   * Found under R.id.lly_mapview; the lookup depends only on that id, so renaming the field
   * changes nothing, but renaming the id in the layout makes bind throw.
   */
  @NonNull
  public final LinearLayout mapViewLayout;

  @NonNull
  public final MaterialTextView occupationType;

  /**
   * Holds the text input layout, while remarksInput holds the edit field; the two are found under
   * separate ids, til_remarks and tv_remarks.
   */
  @NonNull
  public final TextInputLayout remarksLayout;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView applicantMiText;

  @NonNull
  public final MaterialTextView categoryText;

  @NonNull
  public final MaterialTextView documentText;

  @NonNull
  public final MaterialTextView incomeText;

  @NonNull
  public final MaterialTextView obligationText;

  @NonNull
  public final MaterialTextView profileText;

  /**
   * Looked up under R.id.tv_remarks even though it is an edit field; the declared type, not the id
   * prefix, decides which view class the layout must supply.
   */
  @NonNull
  public final TextInputEditText remarksInput;

  @NonNull
  public final MaterialTextView videoPdText;

  /**
   * Plain View, so any widget passes the type check and only an absent id ends binding; the same
   * holds for the other three dividers.
   */
  @NonNull
  public final View verticalDivider;

  @NonNull
  public final View verticalDivider2;

  @NonNull
  public final View verticalDivider3;

  @NonNull
  public final View verticalDivider4;

  /**
   * This is the last lookup in bind, so it is reached only after all 35 earlier views resolved.
   */
  @NonNull
  public final LinearLayout viewLayout;

  /**
   * Private and positional, with 37 parameters: the call in bind must list its arguments in
   * exactly this order, and because eleven are MaterialTextView and ten are LinearLayout, a
   * swapped pair still compiles and silently binds the wrong view to a field.
   */
  private PersonalDetailsItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialTextView applicantName, @NonNull MaterialTextView applicantYear,
      @NonNull MaterialCheckBox incomeConsiderCheckBox,
      @NonNull MaterialCheckBox propertyOwnerCheckBox, @NonNull ImageView addressIcon,
      @NonNull ImageView applicantMiStar, @NonNull ImageView documentIcon,
      @NonNull ImageView incomeIcon, @NonNull ImageView obligationIcon,
      @NonNull ImageView profileIcon, @NonNull CircleImageView profileImage,
      @NonNull LinearLayout layoutAddress, @NonNull LinearLayout layoutDocument,
      @NonNull LinearLayout layoutIncome, @NonNull LinearLayout layoutMajorIncome,
      @NonNull LinearLayout layoutObligation, @NonNull LinearLayout layoutProfile,
      @NonNull LinearLayout layoutSubSteps, @NonNull LinearLayout layoutVideoPd,
      @NonNull LinearLayout mapViewLayout, @NonNull MaterialTextView occupationType,
      @NonNull TextInputLayout remarksLayout, @NonNull MaterialTextView addressText,
      @NonNull MaterialTextView applicantMiText, @NonNull MaterialTextView categoryText,
      @NonNull MaterialTextView documentText, @NonNull MaterialTextView incomeText,
      @NonNull MaterialTextView obligationText, @NonNull MaterialTextView profileText,
      @NonNull TextInputEditText remarksInput, @NonNull MaterialTextView videoPdText,
      @NonNull View verticalDivider, @NonNull View verticalDivider2,
      @NonNull View verticalDivider3, @NonNull View verticalDivider4,
      @NonNull LinearLayout viewLayout) {
    this.rootView = rootView;
    this.applicantName = applicantName;
    this.applicantYear = applicantYear;
    this.incomeConsiderCheckBox = incomeConsiderCheckBox;
    this.propertyOwnerCheckBox = propertyOwnerCheckBox;
    this.addressIcon = addressIcon;
    this.applicantMiStar = applicantMiStar;
    this.documentIcon = documentIcon;
    this.incomeIcon = incomeIcon;
    this.obligationIcon = obligationIcon;
    this.profileIcon = profileIcon;
    this.profileImage = profileImage;
    this.layoutAddress = layoutAddress;
    this.layoutDocument = layoutDocument;
    this.layoutIncome = layoutIncome;
    this.layoutMajorIncome = layoutMajorIncome;
    this.layoutObligation = layoutObligation;
    this.layoutProfile = layoutProfile;
    this.layoutSubSteps = layoutSubSteps;
    this.layoutVideoPd = layoutVideoPd;
    this.mapViewLayout = mapViewLayout;
    this.occupationType = occupationType;
    this.remarksLayout = remarksLayout;
    this.addressText = addressText;
    this.applicantMiText = applicantMiText;
    this.categoryText = categoryText;
    this.documentText = documentText;
    this.incomeText = incomeText;
    this.obligationText = obligationText;
    this.profileText = profileText;
    this.remarksInput = remarksInput;
    this.videoPdText = videoPdText;
    this.verticalDivider = verticalDivider;
    this.verticalDivider2 = verticalDivider2;
    this.verticalDivider3 = verticalDivider3;
    this.verticalDivider4 = verticalDivider4;
    this.viewLayout = viewLayout;
  }

  /**
   * Typed as MaterialCardView rather than a generic View, so callers can use card methods without
   * casting.
   */
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view, while parent, when given, still supplies
    // layout params for the root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, since it only searches below the view
    // it is given.
    return bind(root);
  }

  @NonNull
  public static PersonalDetailsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the shared throw after the block can name whichever view was
    // not found; each break skips every remaining lookup and the constructor call.
    missingId: {
      // Example: if only cb_property_owner is absent, the first three lookups succeed, id is then
      // set to R.id.cb_property_owner, its lookup returns null, and the exception message carries
      // that id's resource name.
      id = R.id.applicant_name;
      MaterialTextView applicantName = ViewBindings.findChildViewById(rootView, id);
      if (applicantName == null) {
        break missingId;
      }

      id = R.id.applicant_year;
      MaterialTextView applicantYear = ViewBindings.findChildViewById(rootView, id);
      if (applicantYear == null) {
        break missingId;
      }

      id = R.id.cb_income_consider;
      MaterialCheckBox incomeConsiderCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (incomeConsiderCheckBox == null) {
        break missingId;
      }

      id = R.id.cb_property_owner;
      MaterialCheckBox propertyOwnerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (propertyOwnerCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.iv_applicant_mi_star;
      ImageView applicantMiStar = ViewBindings.findChildViewById(rootView, id);
      if (applicantMiStar == null) {
        break missingId;
      }

      id = R.id.iv_document;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.iv_income;
      ImageView incomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (incomeIcon == null) {
        break missingId;
      }

      id = R.id.iv_obligation;
      ImageView obligationIcon = ViewBindings.findChildViewById(rootView, id);
      if (obligationIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.iv_profile_image;
      // The lookup's return type is taken from this assignment, so a view of another class with
      // this id throws ClassCastException here instead of reaching the null check.
      CircleImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.layout_address;
      LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_document;
      LinearLayout layoutDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutDocument == null) {
        break missingId;
      }

      id = R.id.layout_income;
      LinearLayout layoutIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncome == null) {
        break missingId;
      }

      id = R.id.layout_major_income;
      LinearLayout layoutMajorIncome = ViewBindings.findChildViewById(rootView, id);
      if (layoutMajorIncome == null) {
        break missingId;
      }

      id = R.id.layout_obligation;
      LinearLayout layoutObligation = ViewBindings.findChildViewById(rootView, id);
      if (layoutObligation == null) {
        break missingId;
      }

      id = R.id.layout_profile;
      LinearLayout layoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfile == null) {
        break missingId;
      }

      id = R.id.layout_sub_steps;
      LinearLayout layoutSubSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubSteps == null) {
        break missingId;
      }

      id = R.id.layout_video_pd;
      LinearLayout layoutVideoPd = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPd == null) {
        break missingId;
      }

      // The field name and the id differ here; errors report the id's resource name, so search the
      // layout for lly_mapview, not mapViewLayout.
      id = R.id.lly_mapview;
      LinearLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      id = R.id.occupation_type;
      MaterialTextView occupationType = ViewBindings.findChildViewById(rootView, id);
      if (occupationType == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout remarksLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarksLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.tv_applicant_mi;
      MaterialTextView applicantMiText = ViewBindings.findChildViewById(rootView, id);
      if (applicantMiText == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }

      id = R.id.tv_document;
      MaterialTextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.tv_income;
      MaterialTextView incomeText = ViewBindings.findChildViewById(rootView, id);
      if (incomeText == null) {
        break missingId;
      }

      id = R.id.tv_obligation;
      MaterialTextView obligationText = ViewBindings.findChildViewById(rootView, id);
      if (obligationText == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      MaterialTextView profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextInputEditText remarksInput = ViewBindings.findChildViewById(rootView, id);
      if (remarksInput == null) {
        break missingId;
      }

      id = R.id.tv_video_pd;
      MaterialTextView videoPdText = ViewBindings.findChildViewById(rootView, id);
      if (videoPdText == null) {
        break missingId;
      }

      id = R.id.vertical_view;
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      id = R.id.vertical_view2;
      View verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      id = R.id.vertical_view3;
      View verticalDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider3 == null) {
        break missingId;
      }

      // Fourth of four divider lookups in a row; if the layout has no vertical_view4, bind fails
      // here and reports that name.
      id = R.id.vertical_view4;
      View verticalDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider4 == null) {
        break missingId;
      }

      id = R.id.view_layout;
      LinearLayout viewLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewLayout == null) {
        break missingId;
      }

      // The cast to MaterialCardView runs only after all 36 children resolved, so a root of
      // another class fails with ClassCastException rather than a missing-id error.
      return new PersonalDetailsItemBinding((MaterialCardView) rootView, applicantName,
          applicantYear, incomeConsiderCheckBox, propertyOwnerCheckBox, addressIcon, applicantMiStar,
          documentIcon, incomeIcon, obligationIcon, profileIcon, profileImage, layoutAddress,
          layoutDocument, layoutIncome, layoutMajorIncome, layoutObligation, layoutProfile,
          layoutSubSteps, layoutVideoPd, mapViewLayout, occupationType, remarksLayout, addressText,
          applicantMiText, categoryText, documentText, incomeText, obligationText, profileText,
          remarksInput, videoPdText, verticalDivider, verticalDivider2, verticalDivider3,
          verticalDivider4, viewLayout);
    }
    // Reached only through a break, so id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by the full
    // resource name, which includes the package, type and entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
