/*
 * Gives typed access to the views of the fragment_address layout, so callers can reach each one
 * without looking up ids again. A caller gets an instance from inflate, which builds the view tree
 * and passes its root to bind, or calls bind directly on a tree built elsewhere. bind looks up
 * each listed id under the root. It stops at the first id that is absent and throws a
 * NullPointerException naming it; otherwise it passes every view it found to the private
 * constructor. The result exposes the root through getRoot and each child view through a public
 * final field, so the set of references never changes after binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.other.util.CustomSpinner;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances can only come from bind, since the constructor is private. Each instance holds
 * references into one view tree and no other state.
 */
public final class FragmentAddressBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root it is given to RelativeLayout,
   * so the top element of the tree must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every field below, this is set once by the constructor from a lookup that bind has
   * already checked for null, so callers can read it without a null check. bisTehsilSpinner and
   * resTehsilSpinner are the only two CustomSpinner references.
   */
  @NonNull
  public final CustomSpinner bisTehsilSpinner;

  /**
   * The two check boxes are bound from the ids cb_useBusiCommInfo and cb_useResiCommInfo. The
   * mixed case in those ids must match the layout exactly for the lookup to succeed.
   */
  @NonNull
  public final MaterialCheckBox cbUseBusiCommInfo;

  @NonNull
  public final MaterialCheckBox cbUseResiCommInfo;

  /**
   * final fixes which view this field points at, not what the view contains. Text entered later is
   * read from the view itself, not stored in the binding.
   */
  @NonNull
  public final TextInputEditText edtAltMobileNumber;

  @NonNull
  public final TextInputEditText edtBisAddLineOne;

  @NonNull
  public final TextInputEditText edtBisAddLineThree;

  @NonNull
  public final TextInputEditText edtBisAddLineTwo;

  @NonNull
  public final TextInputEditText edtBisCity;

  @NonNull
  public final TextInputEditText edtBisLandmark;

  /**
   * Unlike its neighbours, this field is a MaterialAutoCompleteTextView, as is edtResPincode. The
   * layout element under that id must be of that class or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MaterialAutoCompleteTextView edtBisPincode;

  @NonNull
  public final TextInputEditText edtBisTehsil;

  @NonNull
  public final TextInputEditText edtBusiFlatHouseNo;

  @NonNull
  public final TextInputEditText edtBusiFloorNo;

  @NonNull
  public final TextInputEditText edtBusiPlotNo;

  /**
   * Bound from the id edt_business_month, while the matching tilBusinessMonths field comes from
   * til_business_months. The singular and plural spellings must each match their own id.
   */
  @NonNull
  public final TextInputEditText edtBusinessMonth;

  @NonNull
  public final TextInputEditText edtBusinessYears;

  @NonNull
  public final TextInputEditText edtMobileNumber;

  @NonNull
  public final TextInputEditText edtResAddLineOne;

  @NonNull
  public final TextInputEditText edtResAddLineThree;

  @NonNull
  public final TextInputEditText edtResAddLineTwo;

  @NonNull
  public final TextInputEditText edtResCity;

  @NonNull
  public final TextInputEditText edtResFlatHouseNo;

  @NonNull
  public final TextInputEditText edtResFloorNo;

  @NonNull
  public final TextInputEditText edtResLandmark;

  @NonNull
  public final MaterialAutoCompleteTextView edtResPincode;

  @NonNull
  public final TextInputEditText edtResPlotNo;

  @NonNull
  public final TextInputEditText edtResTehsil;

  /**
   * Five LinearLayout references follow. bind requires every one of them, so a layout without any
   * one of these ids makes binding fail instead of leaving that field null.
   */
  @NonNull
  public final LinearLayout llyBisFulladdress;

  @NonNull
  public final LinearLayout llyFooter;

  @NonNull
  public final LinearLayout llyResFulladdress;

  /**
   * Bound from the id ly_propertyaddress, whose all-lowercase spelling differs from the field
   * name, so searching the layout for the field name will not find it. lyResAddress is likewise
   * bound from ly_resaddress.
   */
  @NonNull
  public final LinearLayout lyPropertyAddress;

  @NonNull
  public final LinearLayout lyResAddress;

  @NonNull
  public final CustomSpinner resTehsilSpinner;

  /**
   * The 24 TextInputLayout fields each share a name suffix with one of the 24 edt fields, with the
   * single difference of Months against Month.
   */
  @NonNull
  public final TextInputLayout tilAltMobileNumber;

  @NonNull
  public final TextInputLayout tilBisAddLineOne;

  @NonNull
  public final TextInputLayout tilBisAddLineThree;

  @NonNull
  public final TextInputLayout tilBisAddLineTwo;

  @NonNull
  public final TextInputLayout tilBisCity;

  @NonNull
  public final TextInputLayout tilBisLandmark;

  @NonNull
  public final TextInputLayout tilBisPincode;

  @NonNull
  public final TextInputLayout tilBisTehsil;

  @NonNull
  public final TextInputLayout tilBusiFlatHouseNo;

  @NonNull
  public final TextInputLayout tilBusiFloorNo;

  @NonNull
  public final TextInputLayout tilBusiPlotNo;

  @NonNull
  public final TextInputLayout tilBusinessMonths;

  @NonNull
  public final TextInputLayout tilBusinessYears;

  @NonNull
  public final TextInputLayout tilMobileNumber;

  @NonNull
  public final TextInputLayout tilResAddLineOne;

  @NonNull
  public final TextInputLayout tilResAddLineThree;

  @NonNull
  public final TextInputLayout tilResAddLineTwo;

  @NonNull
  public final TextInputLayout tilResCity;

  @NonNull
  public final TextInputLayout tilResFlatHouseNo;

  @NonNull
  public final TextInputLayout tilResFloorNo;

  @NonNull
  public final TextInputLayout tilResLandmark;

  @NonNull
  public final TextInputLayout tilResPincode;

  @NonNull
  public final TextInputLayout tilResPlotNo;

  @NonNull
  public final TextInputLayout tilResTehsil;

  /**
   * Five MaterialTextView references close the field list. They are bound from ids with the tv_
   * prefix, two of which (tv_bis_showAddress and tv_res_showAddress) use mixed case.
   */
  @NonNull
  public final MaterialTextView tvBisAddressInfo;

  @NonNull
  public final MaterialTextView tvBisShowAddress;

  @NonNull
  public final MaterialTextView tvContinue;

  @NonNull
  public final MaterialTextView tvResAddressInfo;

  @NonNull
  public final MaterialTextView tvResShowAddress;

  /**
   * The arguments are positional and many share a type. Swapping two TextInputEditText or two
   * TextInputLayout arguments would still compile but would point each field at the wrong view, so
   * this parameter order, the assignments below and the call in bind must stay aligned.
   */
  private FragmentAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpinner bisTehsilSpinner, @NonNull MaterialCheckBox cbUseBusiCommInfo,
      @NonNull MaterialCheckBox cbUseResiCommInfo, @NonNull TextInputEditText edtAltMobileNumber,
      @NonNull TextInputEditText edtBisAddLineOne, @NonNull TextInputEditText edtBisAddLineThree,
      @NonNull TextInputEditText edtBisAddLineTwo, @NonNull TextInputEditText edtBisCity,
      @NonNull TextInputEditText edtBisLandmark,
      @NonNull MaterialAutoCompleteTextView edtBisPincode,
      @NonNull TextInputEditText edtBisTehsil, @NonNull TextInputEditText edtBusiFlatHouseNo,
      @NonNull TextInputEditText edtBusiFloorNo, @NonNull TextInputEditText edtBusiPlotNo,
      @NonNull TextInputEditText edtBusinessMonth, @NonNull TextInputEditText edtBusinessYears,
      @NonNull TextInputEditText edtMobileNumber, @NonNull TextInputEditText edtResAddLineOne,
      @NonNull TextInputEditText edtResAddLineThree, @NonNull TextInputEditText edtResAddLineTwo,
      @NonNull TextInputEditText edtResCity, @NonNull TextInputEditText edtResFlatHouseNo,
      @NonNull TextInputEditText edtResFloorNo, @NonNull TextInputEditText edtResLandmark,
      @NonNull MaterialAutoCompleteTextView edtResPincode,
      @NonNull TextInputEditText edtResPlotNo, @NonNull TextInputEditText edtResTehsil,
      @NonNull LinearLayout llyBisFulladdress, @NonNull LinearLayout llyFooter,
      @NonNull LinearLayout llyResFulladdress, @NonNull LinearLayout lyPropertyAddress,
      @NonNull LinearLayout lyResAddress, @NonNull CustomSpinner resTehsilSpinner,
      @NonNull TextInputLayout tilAltMobileNumber, @NonNull TextInputLayout tilBisAddLineOne,
      @NonNull TextInputLayout tilBisAddLineThree, @NonNull TextInputLayout tilBisAddLineTwo,
      @NonNull TextInputLayout tilBisCity, @NonNull TextInputLayout tilBisLandmark,
      @NonNull TextInputLayout tilBisPincode, @NonNull TextInputLayout tilBisTehsil,
      @NonNull TextInputLayout tilBusiFlatHouseNo, @NonNull TextInputLayout tilBusiFloorNo,
      @NonNull TextInputLayout tilBusiPlotNo, @NonNull TextInputLayout tilBusinessMonths,
      @NonNull TextInputLayout tilBusinessYears, @NonNull TextInputLayout tilMobileNumber,
      @NonNull TextInputLayout tilResAddLineOne, @NonNull TextInputLayout tilResAddLineThree,
      @NonNull TextInputLayout tilResAddLineTwo, @NonNull TextInputLayout tilResCity,
      @NonNull TextInputLayout tilResFlatHouseNo, @NonNull TextInputLayout tilResFloorNo,
      @NonNull TextInputLayout tilResLandmark, @NonNull TextInputLayout tilResPincode,
      @NonNull TextInputLayout tilResPlotNo, @NonNull TextInputLayout tilResTehsil,
      @NonNull MaterialTextView tvBisAddressInfo, @NonNull MaterialTextView tvBisShowAddress,
      @NonNull MaterialTextView tvContinue, @NonNull MaterialTextView tvResAddressInfo,
      @NonNull MaterialTextView tvResShowAddress) {
    // The constructor only assigns. The NonNull annotations are not enforced at run time, so
    // non-null values are guaranteed only because bind checks every lookup before it gets here.
    this.rootView = rootView;
    this.bisTehsilSpinner = bisTehsilSpinner;
    this.cbUseBusiCommInfo = cbUseBusiCommInfo;
    this.cbUseResiCommInfo = cbUseResiCommInfo;
    this.edtAltMobileNumber = edtAltMobileNumber;
    this.edtBisAddLineOne = edtBisAddLineOne;
    this.edtBisAddLineThree = edtBisAddLineThree;
    this.edtBisAddLineTwo = edtBisAddLineTwo;
    this.edtBisCity = edtBisCity;
    this.edtBisLandmark = edtBisLandmark;
    this.edtBisPincode = edtBisPincode;
    this.edtBisTehsil = edtBisTehsil;
    this.edtBusiFlatHouseNo = edtBusiFlatHouseNo;
    this.edtBusiFloorNo = edtBusiFloorNo;
    this.edtBusiPlotNo = edtBusiPlotNo;
    this.edtBusinessMonth = edtBusinessMonth;
    this.edtBusinessYears = edtBusinessYears;
    this.edtMobileNumber = edtMobileNumber;
    this.edtResAddLineOne = edtResAddLineOne;
    this.edtResAddLineThree = edtResAddLineThree;
    this.edtResAddLineTwo = edtResAddLineTwo;
    this.edtResCity = edtResCity;
    this.edtResFlatHouseNo = edtResFlatHouseNo;
    this.edtResFloorNo = edtResFloorNo;
    this.edtResLandmark = edtResLandmark;
    this.edtResPincode = edtResPincode;
    this.edtResPlotNo = edtResPlotNo;
    this.edtResTehsil = edtResTehsil;
    this.llyBisFulladdress = llyBisFulladdress;
    this.llyFooter = llyFooter;
    this.llyResFulladdress = llyResFulladdress;
    this.lyPropertyAddress = lyPropertyAddress;
    this.lyResAddress = lyResAddress;
    this.resTehsilSpinner = resTehsilSpinner;
    this.tilAltMobileNumber = tilAltMobileNumber;
    this.tilBisAddLineOne = tilBisAddLineOne;
    this.tilBisAddLineThree = tilBisAddLineThree;
    this.tilBisAddLineTwo = tilBisAddLineTwo;
    this.tilBisCity = tilBisCity;
    this.tilBisLandmark = tilBisLandmark;
    this.tilBisPincode = tilBisPincode;
    this.tilBisTehsil = tilBisTehsil;
    this.tilBusiFlatHouseNo = tilBusiFlatHouseNo;
    this.tilBusiFloorNo = tilBusiFloorNo;
    this.tilBusiPlotNo = tilBusiPlotNo;
    this.tilBusinessMonths = tilBusinessMonths;
    this.tilBusinessYears = tilBusinessYears;
    this.tilMobileNumber = tilMobileNumber;
    this.tilResAddLineOne = tilResAddLineOne;
    this.tilResAddLineThree = tilResAddLineThree;
    this.tilResAddLineTwo = tilResAddLineTwo;
    this.tilResCity = tilResCity;
    this.tilResFlatHouseNo = tilResFlatHouseNo;
    this.tilResFloorNo = tilResFloorNo;
    this.tilResLandmark = tilResLandmark;
    this.tilResPincode = tilResPincode;
    this.tilResPlotNo = tilResPlotNo;
    this.tilResTehsil = tilResTehsil;
    this.tvBisAddressInfo = tvBisAddressInfo;
    this.tvBisShowAddress = tvBisShowAddress;
    this.tvContinue = tvContinue;
    this.tvResAddressInfo = tvResAddressInfo;
    this.tvResShowAddress = tvResShowAddress;
  }

  /**
   * Returns the same RelativeLayout object that was passed to bind, typed so callers need no cast.
   * When the binding came from inflate, this is the view that inflate created.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null. With attachToParent false, parent may be
   * null and is used only during inflation.
   */
  @NonNull
  public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater create layout parameters
    // suited to the parent while still returning the new root. With true, inflate would return
    // parent instead, and parent is what would reach bind and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.fragment_address, parent, false);
    // Attaching is done here by hand so that the view added is exactly the root just inflated. If
    // attachToParent is true and parent is null, addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a lookup fails, the new root has already been
    // added to parent when the exception leaves this method.
    return bind(root);
  }

  /**
   * Works on any tree that contains these ids, not only one made by inflate. It performs 62
   * lookups, one per child field, and either returns a fully filled binding or throws; it never
   * returns null or a partly filled binding.
   */
  @NonNull
  public static FragmentAddressBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its id.
    int id;
    // Every path that finds all views ends in the return inside this block. Control reaches the
    // code after the block only through a break, and at that point id holds the id that failed.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the view that was
      // missing. For example, if every view up to edt_bis_city exists but that one does not, the
      // block exits with id equal to R.id.edt_bis_city and nothing after it is looked up.
      id = R.id.bis_tehsil_spinner;
      // findChildViewById returns null when no descendant of rootView has this id. If a view with
      // this id has a different class, the assignment throws a ClassCastException instead of
      // taking the break path. If several descendants share the id, the first one found is bound.
      CustomSpinner bisTehsilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bisTehsilSpinner == null) {
        break missingId;
      }

      id = R.id.cb_useBusiCommInfo;
      MaterialCheckBox cbUseBusiCommInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbUseBusiCommInfo == null) {
        break missingId;
      }

      id = R.id.cb_useResiCommInfo;
      MaterialCheckBox cbUseResiCommInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbUseResiCommInfo == null) {
        break missingId;
      }

      id = R.id.edt_alt_mobile_number;
      TextInputEditText edtAltMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAltMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_bis_add_line_one;
      TextInputEditText edtBisAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (edtBisAddLineOne == null) {
        break missingId;
      }

      // Lookups run in order of id name, so add_line_three comes before add_line_two. When several
      // views are missing, only the first in this order is reported.
      id = R.id.edt_bis_add_line_three;
      TextInputEditText edtBisAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (edtBisAddLineThree == null) {
        break missingId;
      }

      id = R.id.edt_bis_add_line_two;
      TextInputEditText edtBisAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtBisAddLineTwo == null) {
        break missingId;
      }

      id = R.id.edt_bis_city;
      TextInputEditText edtBisCity = ViewBindings.findChildViewById(rootView, id);
      if (edtBisCity == null) {
        break missingId;
      }

      id = R.id.edt_bis_landmark;
      TextInputEditText edtBisLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtBisLandmark == null) {
        break missingId;
      }

      id = R.id.edt_bis_pincode;
      MaterialAutoCompleteTextView edtBisPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtBisPincode == null) {
        break missingId;
      }

      id = R.id.edt_bis_tehsil;
      TextInputEditText edtBisTehsil = ViewBindings.findChildViewById(rootView, id);
      if (edtBisTehsil == null) {
        break missingId;
      }

      id = R.id.edt_busi_flat_house_no;
      TextInputEditText edtBusiFlatHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBusiFlatHouseNo == null) {
        break missingId;
      }

      id = R.id.edt_busi_floor_no;
      TextInputEditText edtBusiFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBusiFloorNo == null) {
        break missingId;
      }

      id = R.id.edt_busi_plot_no;
      TextInputEditText edtBusiPlotNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBusiPlotNo == null) {
        break missingId;
      }

      // This is the singular edt_business_month id. Renaming it in the layout also requires
      // changing the constant here, or the lookup fails at run time.
      id = R.id.edt_business_month;
      TextInputEditText edtBusinessMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessMonth == null) {
        break missingId;
      }

      id = R.id.edt_business_years;
      TextInputEditText edtBusinessYears = ViewBindings.findChildViewById(rootView, id);
      if (edtBusinessYears == null) {
        break missingId;
      }

      id = R.id.edt_mobile_number;
      TextInputEditText edtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edt_res_add_line_one;
      TextInputEditText edtResAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (edtResAddLineOne == null) {
        break missingId;
      }

      id = R.id.edt_res_add_line_three;
      TextInputEditText edtResAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (edtResAddLineThree == null) {
        break missingId;
      }

      id = R.id.edt_res_add_line_two;
      TextInputEditText edtResAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (edtResAddLineTwo == null) {
        break missingId;
      }

      id = R.id.edt_res_city;
      TextInputEditText edtResCity = ViewBindings.findChildViewById(rootView, id);
      if (edtResCity == null) {
        break missingId;
      }

      id = R.id.edt_res_flat_house_no;
      TextInputEditText edtResFlatHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (edtResFlatHouseNo == null) {
        break missingId;
      }

      id = R.id.edt_res_floor_no;
      TextInputEditText edtResFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (edtResFloorNo == null) {
        break missingId;
      }

      id = R.id.edt_res_landmark;
      TextInputEditText edtResLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtResLandmark == null) {
        break missingId;
      }

      id = R.id.edt_res_pincode;
      MaterialAutoCompleteTextView edtResPincode = ViewBindings.findChildViewById(rootView, id);
      if (edtResPincode == null) {
        break missingId;
      }

      id = R.id.edt_res_plot_no;
      TextInputEditText edtResPlotNo = ViewBindings.findChildViewById(rootView, id);
      if (edtResPlotNo == null) {
        break missingId;
      }

      id = R.id.edt_res_tehsil;
      TextInputEditText edtResTehsil = ViewBindings.findChildViewById(rootView, id);
      if (edtResTehsil == null) {
        break missingId;
      }

      // The layout containers are required just like the input fields. Removing one from the
      // layout breaks every bind call, even if no caller uses that field.
      id = R.id.lly_bis_fulladdress;
      LinearLayout llyBisFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (llyBisFulladdress == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      id = R.id.lly_res_fulladdress;
      LinearLayout llyResFulladdress = ViewBindings.findChildViewById(rootView, id);
      if (llyResFulladdress == null) {
        break missingId;
      }

      id = R.id.ly_propertyaddress;
      LinearLayout lyPropertyAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyPropertyAddress == null) {
        break missingId;
      }

      id = R.id.ly_resaddress;
      LinearLayout lyResAddress = ViewBindings.findChildViewById(rootView, id);
      if (lyResAddress == null) {
        break missingId;
      }

      // resTehsilSpinner is looked up here, far from bisTehsilSpinner, only because res_ sorts
      // after ly_. The position in this sequence matters only for which missing id gets reported.
      id = R.id.res_tehsil_spinner;
      CustomSpinner resTehsilSpinner = ViewBindings.findChildViewById(rootView, id);
      if (resTehsilSpinner == null) {
        break missingId;
      }

      id = R.id.til_alt_mobile_number;
      TextInputLayout tilAltMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilAltMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_bis_add_line_one;
      TextInputLayout tilBisAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tilBisAddLineOne == null) {
        break missingId;
      }

      id = R.id.til_bis_add_line_three;
      TextInputLayout tilBisAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (tilBisAddLineThree == null) {
        break missingId;
      }

      id = R.id.til_bis_add_line_two;
      TextInputLayout tilBisAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tilBisAddLineTwo == null) {
        break missingId;
      }

      id = R.id.til_bis_city;
      TextInputLayout tilBisCity = ViewBindings.findChildViewById(rootView, id);
      if (tilBisCity == null) {
        break missingId;
      }

      id = R.id.til_bis_landmark;
      TextInputLayout tilBisLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilBisLandmark == null) {
        break missingId;
      }

      id = R.id.til_bis_pincode;
      TextInputLayout tilBisPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilBisPincode == null) {
        break missingId;
      }

      id = R.id.til_bis_tehsil;
      TextInputLayout tilBisTehsil = ViewBindings.findChildViewById(rootView, id);
      if (tilBisTehsil == null) {
        break missingId;
      }

      id = R.id.til_busi_flat_house_no;
      TextInputLayout tilBusiFlatHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (tilBusiFlatHouseNo == null) {
        break missingId;
      }

      id = R.id.til_busi_floor_no;
      TextInputLayout tilBusiFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (tilBusiFloorNo == null) {
        break missingId;
      }

      id = R.id.til_busi_plot_no;
      TextInputLayout tilBusiPlotNo = ViewBindings.findChildViewById(rootView, id);
      if (tilBusiPlotNo == null) {
        break missingId;
      }

      // The plural til_business_months id pairs with the singular edt_business_month looked up
      // earlier. A rename must keep both ids and both constants consistent.
      id = R.id.til_business_months;
      TextInputLayout tilBusinessMonths = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessMonths == null) {
        break missingId;
      }

      id = R.id.til_business_years;
      TextInputLayout tilBusinessYears = ViewBindings.findChildViewById(rootView, id);
      if (tilBusinessYears == null) {
        break missingId;
      }

      id = R.id.til_mobile_number;
      TextInputLayout tilMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilMobileNumber == null) {
        break missingId;
      }

      id = R.id.til_res_add_line_one;
      TextInputLayout tilResAddLineOne = ViewBindings.findChildViewById(rootView, id);
      if (tilResAddLineOne == null) {
        break missingId;
      }

      id = R.id.til_res_add_line_three;
      TextInputLayout tilResAddLineThree = ViewBindings.findChildViewById(rootView, id);
      if (tilResAddLineThree == null) {
        break missingId;
      }

      id = R.id.til_res_add_line_two;
      TextInputLayout tilResAddLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (tilResAddLineTwo == null) {
        break missingId;
      }

      id = R.id.til_res_city;
      TextInputLayout tilResCity = ViewBindings.findChildViewById(rootView, id);
      if (tilResCity == null) {
        break missingId;
      }

      id = R.id.til_res_flat_house_no;
      TextInputLayout tilResFlatHouseNo = ViewBindings.findChildViewById(rootView, id);
      if (tilResFlatHouseNo == null) {
        break missingId;
      }

      id = R.id.til_res_floor_no;
      TextInputLayout tilResFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (tilResFloorNo == null) {
        break missingId;
      }

      id = R.id.til_res_landmark;
      TextInputLayout tilResLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilResLandmark == null) {
        break missingId;
      }

      id = R.id.til_res_pincode;
      TextInputLayout tilResPincode = ViewBindings.findChildViewById(rootView, id);
      if (tilResPincode == null) {
        break missingId;
      }

      id = R.id.til_res_plot_no;
      TextInputLayout tilResPlotNo = ViewBindings.findChildViewById(rootView, id);
      if (tilResPlotNo == null) {
        break missingId;
      }

      // This is the last TextInputLayout lookup. From here on, only the five text views remain to
      // be found before the binding can be built.
      id = R.id.til_res_tehsil;
      TextInputLayout tilResTehsil = ViewBindings.findChildViewById(rootView, id);
      if (tilResTehsil == null) {
        break missingId;
      }

      id = R.id.tv_bis_address_info;
      MaterialTextView tvBisAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBisAddressInfo == null) {
        break missingId;
      }

      id = R.id.tv_bis_showAddress;
      MaterialTextView tvBisShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBisShowAddress == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      MaterialTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_res_address_info;
      MaterialTextView tvResAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResAddressInfo == null) {
        break missingId;
      }

      // This is the final lookup. Once it succeeds, all 62 locals are non-null, and the
      // constructor call below can rely on that.
      id = R.id.tv_res_showAddress;
      MaterialTextView tvResShowAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvResShowAddress == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after every lookup has succeeded. A root of another
      // type therefore fails here with a ClassCastException, not with the missing-view message.
      return new FragmentAddressBinding((RelativeLayout) rootView, bisTehsilSpinner,
          cbUseBusiCommInfo, cbUseResiCommInfo, edtAltMobileNumber, edtBisAddLineOne,
          edtBisAddLineThree, edtBisAddLineTwo, edtBisCity, edtBisLandmark, edtBisPincode,
          edtBisTehsil, edtBusiFlatHouseNo, edtBusiFloorNo, edtBusiPlotNo, edtBusinessMonth,
          edtBusinessYears, edtMobileNumber, edtResAddLineOne, edtResAddLineThree, edtResAddLineTwo,
          edtResCity, edtResFlatHouseNo, edtResFloorNo, edtResLandmark, edtResPincode, edtResPlotNo,
          edtResTehsil, llyBisFulladdress, llyFooter, llyResFulladdress, lyPropertyAddress,
          lyResAddress, resTehsilSpinner, tilAltMobileNumber, tilBisAddLineOne, tilBisAddLineThree,
          tilBisAddLineTwo, tilBisCity, tilBisLandmark, tilBisPincode, tilBisTehsil,
          tilBusiFlatHouseNo, tilBusiFloorNo, tilBusiPlotNo, tilBusinessMonths, tilBusinessYears,
          tilMobileNumber, tilResAddLineOne, tilResAddLineThree, tilResAddLineTwo, tilResCity,
          tilResFlatHouseNo, tilResFloorNo, tilResLandmark, tilResPincode, tilResPlotNo,
          tilResTehsil, tvBisAddressInfo, tvBisShowAddress, tvContinue, tvResAddressInfo,
          tvResShowAddress);
    }
    // getResourceName gives the full resource name in package:type/entry form. For example, if
    // tv_continue were the first absent view, the name ends in id/tv_continue.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers of bind and inflate never receive a
    // partly filled binding. The message is built with concat on the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
