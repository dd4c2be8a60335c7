/*
 * Holds typed references to every view with an id in the new_property_details layout, so callers
 * can reach them without their own lookups. inflate builds that layout from resources and hands
 * its root to bind; bind can also be called directly on a view that was already inflated. bind
 * looks up each id in a fixed order and, on success, passes all results to the private
 * constructor, which only stores them, so any instance has every field set. If any id cannot be
 * found, bind throws instead of returning a partial binding. The root must be a RelativeLayout,
 * since bind casts it to one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances cannot be changed after creation: every field is final and assigned once in the
 * constructor, so the references stay tied to the view tree bind received, and a new inflation
 * needs a new binding.
 */
public final class PropertyDetailsBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object bind was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The widget fields are public for direct use and marked non-null because bind refuses to build
   * an instance when any of them is missing. They follow the alphabetical order of their resource
   * id names, which is also the order in which bind looks them up and the constructor takes them.
   */
  @NonNull
  public final CustomSpinner developmentSpinner;

  /**
   * Each of the eighteen edt fields has a til field of type TextInputLayout with the same suffix,
   * for example edtCity and tilCity.
   */
  @NonNull
  public final TextInputEditText edtAddLineOne;

  @NonNull
  public final TextInputEditText edtAddLineThree;

  @NonNull
  public final TextInputEditText edtAddLineTwo;

  @NonNull
  public final TextInputEditText edtArea;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtConstructedArea;

  @NonNull
  public final TextInputEditText edtDevelopment;

  @NonNull
  public final TextInputEditText edtLandType;

  @NonNull
  public final TextInputEditText edtLandmark;

  @NonNull
  public final TextInputEditText edtOwnerMobNo;

  @NonNull
  public final TextInputEditText edtPercentageConstruction;

  /**
   * Unlike the other edt fields, this one is a MaterialAutoCompleteTextView, which can show a
   * suggestion dropdown; code that treats every edt field as a TextInputEditText must handle this
   * one separately.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtPincode;

  @NonNull
  public final TextInputEditText edtPlotArea;

  @NonNull
  public final TextInputEditText edtPropertyOwnerName;

  @NonNull
  public final TextInputEditText edtPropertyOwnership;

  @NonNull
  public final TextInputEditText edtPropertyType;

  @NonNull
  public final TextInputEditText edtPropertyValue;

  @NonNull
  public final TextInputEditText edtTehsil;

  /**
   * Six fields are CustomSpinner instances. Five of them share a suffix with an edt field, and
   * propertyInfoSpinner sits beside the plain propertyInfo EditText.
   */
  @NonNull
  public final CustomSpinner landTypeSpinner;

  /**
   * The LinearLayout fields are containers from the layout; holding them lets a group of inputs be
   * shown, hidden or enabled together without touching each child.
   */
  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final LinearLayout llyFulladdress;

  @NonNull
  public final LinearLayout lyIsPropertyIdentified;

  @NonNull
  public final LinearLayout lyPropertyDetails;

  @NonNull
  public final LinearLayout lyPropertyAddress;

  /**
   * Typed as a plain EditText rather than a Material input, so Material-specific methods are not
   * available on it without a cast.
   */
  @NonNull
  public final EditText propertyInfo;

  /**
   * Declared only as View, so bind accepts whatever widget class carries this id, and callers can
   * use only View methods such as setVisibility on it without a cast.
   */
  @NonNull
  public final View propertyInfoD;

  @NonNull
  public final CustomSpinner propertyInfoSpinner;

  @NonNull
  public final MaterialTextView propertyInfoTv;

  @NonNull
  public final CustomSpinner propertyOwnershipSpinner;

  @NonNull
  public final CustomSpinner propertyTypeSpinner;

  /**
   * rbNo and rbYes are separate fields found by their own ids; this class does not link them to
   * each other.
   */
  @NonNull
  public final MaterialRadioButton rbNo;

  @NonNull
  public final MaterialRadioButton rbYes;

  @NonNull
  public final CustomSpinner tehsilSpinner;

  @NonNull
  public final TextInputLayout tilAddLineOne;

  @NonNull
  public final TextInputLayout tilAddLineThree;

  @NonNull
  public final TextInputLayout tilAddLineTwo;

  @NonNull
  public final TextInputLayout tilArea;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilConstructedArea;

  @NonNull
  public final TextInputLayout tilDevelopment;

  @NonNull
  public final TextInputLayout tilLandType;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilOwnerMobNo;

  @NonNull
  public final TextInputLayout tilPercentageConstruction;

  @NonNull
  public final TextInputLayout tilPincode;

  @NonNull
  public final TextInputLayout tilPlotArea;

  @NonNull
  public final TextInputLayout tilPropertyOwnerName;

  @NonNull
  public final TextInputLayout tilPropertyOwnership;

  @NonNull
  public final TextInputLayout tilPropertyType;

  @NonNull
  public final TextInputLayout tilPropertyValue;

  @NonNull
  public final TextInputLayout tilTehsil;

  /**
   * The tv fields are looked up last in bind, so a layout missing one of them fails only after
   * every earlier lookup has passed.
   */
  @NonNull
  public final MaterialTextView tvAddressInfo;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvPropertyInfo;

  @NonNull
  public final MaterialTextView tvShowAddress;

  /**
   * Private, so the only ways to get an instance are bind and inflate, which guarantees that every
   * argument was checked for null. The parameter order must match the argument order at the single
   * call in bind: many parameters share a type, so swapping two of them would still compile and
   * would silently wire the wrong views.
   */
  private PropertyDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinner developmentSpinner, @NonNull TextInputEditText edtAddLineOne,
      @NonNull TextInputEditText edtAddLineThree, @NonNull TextInputEditText edtAddLineTwo,
      @NonNull TextInputEditText edtArea, @NonNull TextInputEditText edtCity,
      @NonNull TextInputEditText edtConstructedArea, @NonNull TextInputEditText edtDevelopment,
      @NonNull TextInputEditText edtLandType, @NonNull TextInputEditText edtLandmark,
      @NonNull TextInputEditText edtOwnerMobNo,
      @NonNull TextInputEditText edtPercentageConstruction,
      @NonNull MaterialAutoCompleteTextView edtPincode, @NonNull TextInputEditText edtPlotArea,
      @NonNull TextInputEditText edtPropertyOwnerName,
      @NonNull TextInputEditText edtPropertyOwnership, @NonNull TextInputEditText edtPropertyType,
      @NonNull TextInputEditText edtPropertyValue, @NonNull TextInputEditText edtTehsil,
      @NonNull CustomSpinner landTypeSpinner, @NonNull LinearLayout llyFooter,
      @NonNull LinearLayout llyFulladdress, @NonNull LinearLayout lyIsPropertyIdentified,
      @NonNull LinearLayout lyPropertyDetails, @NonNull LinearLayout lyPropertyAddress,
      @NonNull EditText propertyInfo, @NonNull View propertyInfoD,
      @NonNull CustomSpinner propertyInfoSpinner, @NonNull MaterialTextView propertyInfoTv,
      @NonNull CustomSpinner propertyOwnershipSpinner, @NonNull CustomSpinner propertyTypeSpinner,
      @NonNull MaterialRadioButton rbNo, @NonNull MaterialRadioButton rbYes,
      @NonNull CustomSpinner tehsilSpinner, @NonNull TextInputLayout tilAddLineOne,
      @NonNull TextInputLayout tilAddLineThree, @NonNull TextInputLayout tilAddLineTwo,
      @NonNull TextInputLayout tilArea, @NonNull TextInputLayout tilCity,
      @NonNull TextInputLayout tilConstructedArea, @NonNull TextInputLayout tilDevelopment,
      @NonNull TextInputLayout tilLandType, @NonNull TextInputLayout tilLandmark,
      @NonNull TextInputLayout tilOwnerMobNo, @NonNull TextInputLayout tilPercentageConstruction,
      @NonNull TextInputLayout tilPincode, @NonNull TextInputLayout tilPlotArea,
      @NonNull TextInputLayout tilPropertyOwnerName, @NonNull TextInputLayout tilPropertyOwnership,
      @NonNull TextInputLayout tilPropertyType, @NonNull TextInputLayout tilPropertyValue,
      @NonNull TextInputLayout tilTehsil, @NonNull MaterialTextView tvAddressInfo,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvPropertyInfo,
      @NonNull MaterialTextView tvShowAddress) {
    // Only plain assignments happen here, with no view configured, so listeners and adapters have
    // to be attached by the caller after bind returns.
    this.rootView = rootView;
    this.developmentSpinner = developmentSpinner;
    this.edtAddLineOne = edtAddLineOne;
    this.edtAddLineThree = edtAddLineThree;
    this.edtAddLineTwo = edtAddLineTwo;
    this.edtArea = edtArea;
    this.edtCity = edtCity;
    this.edtConstructedArea = edtConstructedArea;
    this.edtDevelopment = edtDevelopment;
    this.edtLandType = edtLandType;
    this.edtLandmark = edtLandmark;
    this.edtOwnerMobNo = edtOwnerMobNo;
    this.edtPercentageConstruction = edtPercentageConstruction;
    this.edtPincode = edtPincode;
    this.edtPlotArea = edtPlotArea;
    this.edtPropertyOwnerName = edtPropertyOwnerName;
    this.edtPropertyOwnership = edtPropertyOwnership;
    this.edtPropertyType = edtPropertyType;
    this.edtPropertyValue = edtPropertyValue;
    this.edtTehsil = edtTehsil;
    this.landTypeSpinner = landTypeSpinner;
    this.llyFooter = llyFooter;
    this.llyFulladdress = llyFulladdress;
    this.lyIsPropertyIdentified = lyIsPropertyIdentified;
    this.lyPropertyDetails = lyPropertyDetails;
    this.lyPropertyAddress = lyPropertyAddress;
    this.propertyInfo = propertyInfo;
    this.propertyInfoD = propertyInfoD;
    this.propertyInfoSpinner = propertyInfoSpinner;
    this.propertyInfoTv = propertyInfoTv;
    this.propertyOwnershipSpinner = propertyOwnershipSpinner;
    this.propertyTypeSpinner = propertyTypeSpinner;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.tehsilSpinner = tehsilSpinner;
    this.tilAddLineOne = tilAddLineOne;
    this.tilAddLineThree = tilAddLineThree;
    this.tilAddLineTwo = tilAddLineTwo;
    this.tilArea = tilArea;
    this.tilCity = tilCity;
    this.tilConstructedArea = tilConstructedArea;
    this.tilDevelopment = tilDevelopment;
    this.tilLandType = tilLandType;
    this.tilLandmark = tilLandmark;
    this.tilOwnerMobNo = tilOwnerMobNo;
    this.tilPercentageConstruction = tilPercentageConstruction;
    this.tilPincode = tilPincode;
    this.tilPlotArea = tilPlotArea;
    this.tilPropertyOwnerName = tilPropertyOwnerName;
    this.tilPropertyOwnership = tilPropertyOwnership;
    this.tilPropertyType = tilPropertyType;
    this.tilPropertyValue = tilPropertyValue;
    this.tilTehsil = tilTehsil;
    this.tvAddressInfo = tvAddressInfo;
    this.tvContinue = tvContinue;
    this.tvPropertyInfo = tvPropertyInfo;
    this.tvShowAddress = tvShowAddress;
  }

  /**
   * Returns the same RelativeLayout that bind received, so a caller that inflated with
   * attachToParent false can still add it to a parent itself.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it
   * directly; when it is false, parent may be null.
   */
  @NonNull
  public static PropertyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // while leaving the actual add to the step below, so the root gets attached, if at all, only
    // after inflation finishes.
    View root = inflater.inflate(R.layout.new_property_details, parent, false);
    // The root has no parent yet because of the false flag above; adding a view that already has a
    // parent throws IllegalStateException, which this order avoids.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so if the layout lacks a required id, the
    // exception is thrown after the root may already sit inside parent.
    return bind(root);
  }

  /**
   * Accepts any View but needs a RelativeLayout root that holds every required id. With an empty
   * or unrelated layout, the first lookup returns null and the method throws before the root is
   * ever cast.
   */
  @NonNull
  public static PropertyDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error below can name the missing view.
    int id;
    // The labeled block turns each failed lookup into a jump straight to the throw below, skipping
    // the remaining lookups and the constructor. Because the block ends in a return, the code
    // after it runs only on failure.
    missingId: {
      // id is reassigned before each lookup, so when a break happens it holds the one id that
      // failed, not one from an earlier success.
      id = R.id.development_spinner;
      // findChildViewById returns null when no view with this id is found. Storing its generic
      // result in a typed local checks the view's class, so a view of another type under this id
      // throws ClassCastException here instead of taking the null branch.
      CustomSpinner developmentSpinner = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in a fixed order and stop at the first null, so only the first missing id is
      // reported. For example, a layout missing both edt_city and tv_continue reports edt_city,
      // and tv_continue is reported only after edt_city is restored.
      if (developmentSpinner == null) {
        break missingId;
      }

      id = R.id.edt_add_line_one;
      TextInputEditText edtAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (edtAddLineOne == null) {
        break missingId;
      }

      id = R.id.edt_add_line_three;
      TextInputEditText edtAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (edtAddLineThree == null) {
        break missingId;
      }

      id = R.id.edt_add_line_two;
      TextInputEditText edtAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtAddLineTwo == null) {
        break missingId;
      }

      id = R.id.edt_area;
      TextInputEditText edtArea = ViewBindings.findChildViewById(rootView, id);
      if (edtArea == null) {
        break missingId;
      }

      id = R.id.edt_city;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_constructed_area;
      TextInputEditText edtConstructedArea = ViewBindings.findChildViewById(rootView, id);
      if (edtConstructedArea == null) {
        break missingId;
      }

      id = R.id.edt_development;
      TextInputEditText edtDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (edtDevelopment == null) {
        break missingId;
      }

      id = R.id.edt_land_type;
      TextInputEditText edtLandType = ViewBindings.findChildViewById(rootView, id);
      if (edtLandType == null) {
        break missingId;
      }

      id = R.id.edt_landmark;
      TextInputEditText edtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edt_owner_mob_no;
      TextInputEditText edtOwnerMobNo = ViewBindings.findChildViewById(rootView, id);
      if (edtOwnerMobNo == null) {
        break missingId;
      }

      id = R.id.edt_percentage_construction;
      TextInputEditText edtPercentageConstruction = ViewBindings.findChildViewById(rootView, id);
      if (edtPercentageConstruction == null) {
        break missingId;
      }

      // edt_pincode is the one edt id read as MaterialAutoCompleteTextView; the layout must hold
      // that class or a subclass under this id, or the typed assignment fails.
      id = R.id.edt_pincode;
      MaterialAutoCompleteTextView edtPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.edt_plot_area;
      TextInputEditText edtPlotArea = ViewBindings.findChildViewById(rootView, id);
      if (edtPlotArea == null) {
        break missingId;
      }

      id = R.id.edt_property_owner_name;
      TextInputEditText edtPropertyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyOwnerName == null) {
        break missingId;
      }

      id = R.id.edt_property_ownership;
      TextInputEditText edtPropertyOwnership = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyOwnership == null) {
        break missingId;
      }

      id = R.id.edt_property_type;
      TextInputEditText edtPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyType == null) {
        break missingId;
      }

      id = R.id.edt_property_value;
      TextInputEditText edtPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (edtPropertyValue == null) {
        break missingId;
      }

      id = R.id.edt_tehsil;
      TextInputEditText edtTehsil = ViewBindings.findChildViewById(rootView, id);
      if (edtTehsil == null) {
        break missingId;
      }

      id = R.id.land_type_spinner;
      CustomSpinner landTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (landTypeSpinner == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      id = R.id.lly_fulladdress;
      LinearLayout llyFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (llyFulladdress == null) {
        break missingId;
      }

      id = R.id.ly_ispropertyIdentified;
      LinearLayout lyIsPropertyIdentified = ViewBindings.findChildViewById(rootView, id);
      if (lyIsPropertyIdentified == null) {
        break missingId;
      }

      id = R.id.ly_property_details;
      LinearLayout lyPropertyDetails = ViewBindings.findChildViewById(rootView, id);
      if (lyPropertyDetails == null) {
        break missingId;
      }

      id = R.id.ly_propertyaddress;
      LinearLayout lyPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyPropertyAddress == null) {
        break missingId;
      }

      id = R.id.property_info;
      EditText propertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfo == null) {
        break missingId;
      }

      // Read as a plain View, so any widget class under property_info_d passes and only its
      // presence is checked.
      id = R.id.property_info_d;
      View propertyInfoD = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoD == null) {
        break missingId;
      }

      id = R.id.property_info_spinner;
      CustomSpinner propertyInfoSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoSpinner == null) {
        break missingId;
      }

      id = R.id.property_info_tv;
      MaterialTextView propertyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (propertyInfoTv == null) {
        break missingId;
      }

      id = R.id.property_ownership_spinner;
      CustomSpinner propertyOwnershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyOwnershipSpinner == null) {
        break missingId;
      }

      id = R.id.property_type_spinner;
      CustomSpinner propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      id = R.id.rb_no;
      MaterialRadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      MaterialRadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.tehsil_spinner;
      CustomSpinner tehsilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (tehsilSpinner == null) {
        break missingId;
      }

      id = R.id.til_add_line_one;
      TextInputLayout tilAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tilAddLineOne == null) {
        break missingId;
      }

      id = R.id.til_add_line_three;
      TextInputLayout tilAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (tilAddLineThree == null) {
        break missingId;
      }

      id = R.id.til_add_line_two;
      TextInputLayout tilAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tilAddLineTwo == null) {
        break missingId;
      }

      id = R.id.til_area;
      TextInputLayout tilArea = ViewBindings.findChildViewById(rootView, id);
      if (tilArea == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_constructed_area;
      TextInputLayout tilConstructedArea = ViewBindings.findChildViewById(rootView, id);
      if (tilConstructedArea == null) {
        break missingId;
      }

      id = R.id.til_development;
      TextInputLayout tilDevelopment = ViewBindings.findChildViewById(rootView, id);
      if (tilDevelopment == null) {
        break missingId;
      }

      id = R.id.til_land_type;
      TextInputLayout tilLandType = ViewBindings.findChildViewById(rootView, id);
      if (tilLandType == null) {
        break missingId;
      }

      id = R.id.til_landmark;
      TextInputLayout tilLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilLandmark == null) {
        break missingId;
      }

      id = R.id.til_owner_mob_no;
      TextInputLayout tilOwnerMobNo = ViewBindings.findChildViewById(rootView, id);
      if (tilOwnerMobNo == null) {
        break missingId;
      }

      id = R.id.til_percentage_construction;
      TextInputLayout tilPercentageConstruction = ViewBindings.findChildViewById(rootView, id);
      if (tilPercentageConstruction == null) {
        break missingId;
      }

      id = R.id.til_pincode;
      TextInputLayout tilPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilPincode == null) {
        break missingId;
      }

      id = R.id.til_plot_area;
      TextInputLayout tilPlotArea = ViewBindings.findChildViewById(rootView, id);
      if (tilPlotArea == null) {
        break missingId;
      }

      id = R.id.til_property_owner_name;
      TextInputLayout tilPropertyOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyOwnerName == null) {
        break missingId;
      }

      id = R.id.til_property_ownership;
      TextInputLayout tilPropertyOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyOwnership == null) {
        break missingId;
      }

      id = R.id.til_property_type;
      TextInputLayout tilPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyType == null) {
        break missingId;
      }

      id = R.id.til_property_value;
      TextInputLayout tilPropertyValue = ViewBindings.findChildViewById(rootView, id);
      if (tilPropertyValue == null) {
        break missingId;
      }

      id = R.id.til_tehsil;
      TextInputLayout tilTehsil = ViewBindings.findChildViewById(rootView, id);
      if (tilTehsil == null) {
        break missingId;
      }

      id = R.id.tv_address_info;
      MaterialTextView tvAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_property_info;
      MaterialTextView tvPropertyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyInfo == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means every required id resolved, so the
      // constructor below receives only non-null views.
      id = R.id.tv_showAddress;
      MaterialTextView tvShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAddress == null) {
        break missingId;
      }

      // The cast happens only here, after every lookup has succeeded, so a root that is not a
      // RelativeLayout throws ClassCastException even when all ids are found. The arguments follow
      // the constructor's parameter order exactly.
      return new PropertyDetailsBinding((RelativeLayout) rootView, developmentSpinner,
          edtAddLineOne, edtAddLineThree, edtAddLineTwo, edtArea, edtCity, edtConstructedArea,
          edtDevelopment, edtLandType, edtLandmark, edtOwnerMobNo, edtPercentageConstruction,
          edtPincode, edtPlotArea, edtPropertyOwnerName, edtPropertyOwnership, edtPropertyType,
          edtPropertyValue, edtTehsil, landTypeSpinner, llyFooter, llyFulladdress,
          lyIsPropertyIdentified, lyPropertyDetails, lyPropertyAddress, propertyInfo, propertyInfoD,
          propertyInfoSpinner, propertyInfoTv, propertyOwnershipSpinner, propertyTypeSpinner, rbNo,
          rbYes, tehsilSpinner, tilAddLineOne, tilAddLineThree, tilAddLineTwo, tilArea, tilCity,
          tilConstructedArea, tilDevelopment, tilLandType, tilLandmark, tilOwnerMobNo,
          tilPercentageConstruction, tilPincode, tilPlotArea, tilPropertyOwnerName,
          tilPropertyOwnership, tilPropertyType, tilPropertyValue, tilTehsil, tvAddressInfo,
          tvContinue, tvPropertyInfo, tvShowAddress);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form; a missing edt_city, for example, yields a name ending in
    // id/edt_city, so the message names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout that does not match this binding, not a null
    // argument; a caller that catches it gets a message naming the first missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
