/*
 * Binds the other-expenses form layout to typed fields: twelve TextInputEditText inputs, twelve
 * TextInputLayout views, a plain shelter-expense EditText with its TextView, a RecyclerView, a
 * footer LinearLayout and a continue MaterialTextView, 29 views plus the root. inflate builds the
 * layout and hands its root to bind. bind looks up each id under that root in a fixed order and
 * either returns a binding with every field filled or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once in the private constructor, so to
 * reflect a new root the caller must call bind again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBindings;

public final class OtherExpensesBinding {
  /**
   * Exposed only through getRoot. It is the same view that was passed to bind, and it is what a
   * caller attaches to a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The edit fields and TextInputLayout fields are found by separate ids, and bind checks no
   * nesting between them. Each id only has to exist somewhere under the root, and if an id appears
   * twice the lookup takes the first match.
   */
  @NonNull
  public final TextInputEditText edtChitsPigmy;

  @NonNull
  public final TextInputEditText edtClothingExpense;

  @NonNull
  public final TextInputEditText edtEducations;

  @NonNull
  public final TextInputEditText edtEntertainment;

  @NonNull
  public final TextInputEditText edtFoodExpense;

  @NonNull
  public final TextInputEditText edtInsurance;

  @NonNull
  public final TextInputEditText edtMedicalExpenditure;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final TextInputEditText edtRent;

  @NonNull
  public final TextInputEditText edtTelephone;

  @NonNull
  public final TextInputEditText edtTransport;

  @NonNull
  public final TextInputEditText edtWaterElectricity;

  @NonNull
  public final LinearLayout llyFooter;

  /**
   * The binding only locates this list and sets no adapter or layout manager, so the caller must
   * attach both before any items appear.
   */
  @NonNull
  public final RecyclerView rvMajorExpense;

  /**
   * Unlike the other inputs, this is a plain EditText, so code that treats every input as a
   * TextInputEditText has to handle it separately.
   */
  @NonNull
  public final EditText shelterExpense;

  @NonNull
  public final TextView shelterExpenseTv;

  @NonNull
  public final TextInputLayout tilChitsPigmy;

  @NonNull
  public final TextInputLayout tilClothingExpense;

  @NonNull
  public final TextInputLayout tilEducations;

  @NonNull
  public final TextInputLayout tilEntertainment;

  @NonNull
  public final TextInputLayout tilFoodExpense;

  @NonNull
  public final TextInputLayout tilInsurance;

  @NonNull
  public final TextInputLayout tilMedicalExpenditure;

  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final TextInputLayout tilRent;

  @NonNull
  public final TextInputLayout tilTelephone;

  @NonNull
  public final TextInputLayout tilTransport;

  @NonNull
  public final TextInputLayout tilWaterElectricity;

  @NonNull
  public final MaterialTextView tvContinue;

  /**
   * Parameters are positional and most share a type, so swapping two TextInputEditText or
   * TextInputLayout arguments here or at the call in bind still compiles and wires the wrong view
   * to a field. Keep both orders in step with the field names.
   */
  private OtherExpensesBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputEditText edtChitsPigmy, @NonNull TextInputEditText edtClothingExpense,
      @NonNull TextInputEditText edtEducations, @NonNull TextInputEditText edtEntertainment,
      @NonNull TextInputEditText edtFoodExpense, @NonNull TextInputEditText edtInsurance,
      @NonNull TextInputEditText edtMedicalExpenditure, @NonNull TextInputEditText edtRemarks,
      @NonNull TextInputEditText edtRent, @NonNull TextInputEditText edtTelephone,
      @NonNull TextInputEditText edtTransport, @NonNull TextInputEditText edtWaterElectricity,
      @NonNull LinearLayout llyFooter, @NonNull RecyclerView rvMajorExpense,
      @NonNull EditText shelterExpense, @NonNull TextView shelterExpenseTv,
      @NonNull TextInputLayout tilChitsPigmy, @NonNull TextInputLayout tilClothingExpense,
      @NonNull TextInputLayout tilEducations, @NonNull TextInputLayout tilEntertainment,
      @NonNull TextInputLayout tilFoodExpense, @NonNull TextInputLayout tilInsurance,
      @NonNull TextInputLayout tilMedicalExpenditure, @NonNull TextInputLayout tilRemarks,
      @NonNull TextInputLayout tilRent, @NonNull TextInputLayout tilTelephone,
      @NonNull TextInputLayout tilTransport, @NonNull TextInputLayout tilWaterElectricity,
      @NonNull MaterialTextView tvContinue) {
    this.rootView = rootView;
    this.edtChitsPigmy = edtChitsPigmy;
    this.edtClothingExpense = edtClothingExpense;
    this.edtEducations = edtEducations;
    this.edtEntertainment = edtEntertainment;
    this.edtFoodExpense = edtFoodExpense;
    this.edtInsurance = edtInsurance;
    this.edtMedicalExpenditure = edtMedicalExpenditure;
    this.edtRemarks = edtRemarks;
    this.edtRent = edtRent;
    this.edtTelephone = edtTelephone;
    this.edtTransport = edtTransport;
    this.edtWaterElectricity = edtWaterElectricity;
    this.llyFooter = llyFooter;
    this.rvMajorExpense = rvMajorExpense;
    this.shelterExpense = shelterExpense;
    this.shelterExpenseTv = shelterExpenseTv;
    this.tilChitsPigmy = tilChitsPigmy;
    this.tilClothingExpense = tilClothingExpense;
    this.tilEducations = tilEducations;
    this.tilEntertainment = tilEntertainment;
    this.tilFoodExpense = tilFoodExpense;
    this.tilInsurance = tilInsurance;
    this.tilMedicalExpenditure = tilMedicalExpenditure;
    this.tilRemarks = tilRemarks;
    this.tilRent = tilRent;
    this.tilTelephone = tilTelephone;
    this.tilTransport = tilTransport;
    this.tilWaterElectricity = tilWaterElectricity;
    this.tvContinue = tvContinue;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists here, so a caller with no parent passes null with
   * attachToParent false. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static OtherExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false but a real parent still gives the root layout params from that parent.
    // The addView below then attaches it only when asked, so bind always receives the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.other_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherExpensesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in this fixed order and stop at the first null, so when several ids are absent
    // only the earliest is reported. For example, a layout lacking both edt_rent and tv_continue
    // fails on edt_rent.
    missingId: {
      id = R.id.edt_chits_pigmy;
      // Each cast assumes the layout declares this id with a compatible class. A view of another
      // type under the same id throws ClassCastException instead of taking the missing-id path.
      TextInputEditText edtChitsPigmy = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtChitsPigmy == null) {
        break missingId;
      }

      id = R.id.edt_clothing_expense;
      TextInputEditText edtClothingExpense = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtClothingExpense == null) {
        break missingId;
      }

      id = R.id.edt_educations;
      TextInputEditText edtEducations = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEducations == null) {
        break missingId;
      }

      id = R.id.edt_entertainment;
      TextInputEditText edtEntertainment = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtEntertainment == null) {
        break missingId;
      }

      id = R.id.edt_food_expense;
      TextInputEditText edtFoodExpense = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFoodExpense == null) {
        break missingId;
      }

      id = R.id.edt_insurance;
      TextInputEditText edtInsurance = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtInsurance == null) {
        break missingId;
      }

      id = R.id.edt_medical_expenditure;
      TextInputEditText edtMedicalExpenditure = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMedicalExpenditure == null) {
        break missingId;
      }

      id = R.id.edt_remarks;
      TextInputEditText edtRemarks = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edt_rent;
      TextInputEditText edtRent = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtRent == null) {
        break missingId;
      }

      id = R.id.edt_telephone;
      TextInputEditText edtTelephone = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTelephone == null) {
        break missingId;
      }

      id = R.id.edt_transport;
      TextInputEditText edtTransport = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtTransport == null) {
        break missingId;
      }

      id = R.id.edt_water_electricity;
      TextInputEditText edtWaterElectricity = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (edtWaterElectricity == null) {
        break missingId;
      }

      id = R.id.lly_footer;
      LinearLayout llyFooter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llyFooter == null) {
        break missingId;
      }

      id = R.id.rv_major_expense;
      RecyclerView rvMajorExpense = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMajorExpense == null) {
        break missingId;
      }

      id = R.id.shelter_expense;
      EditText shelterExpense = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (shelterExpense == null) {
        break missingId;
      }

      id = R.id.shelter_expense_tv;
      TextView shelterExpenseTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shelterExpenseTv == null) {
        break missingId;
      }

      id = R.id.til_chits_pigmy;
      TextInputLayout tilChitsPigmy = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilChitsPigmy == null) {
        break missingId;
      }

      id = R.id.til_clothing_expense;
      TextInputLayout tilClothingExpense = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilClothingExpense == null) {
        break missingId;
      }

      id = R.id.til_educations;
      TextInputLayout tilEducations = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEducations == null) {
        break missingId;
      }

      id = R.id.til_entertainment;
      TextInputLayout tilEntertainment = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilEntertainment == null) {
        break missingId;
      }

      id = R.id.til_food_expense;
      TextInputLayout tilFoodExpense = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilFoodExpense == null) {
        break missingId;
      }

      id = R.id.til_insurance;
      TextInputLayout tilInsurance = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilInsurance == null) {
        break missingId;
      }

      id = R.id.til_medical_expenditure;
      TextInputLayout tilMedicalExpenditure = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilMedicalExpenditure == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      // This id is til_Rent with a capital R, unlike the lowercase ids around it. The layout must
      // use that exact spelling, or this lookup returns null and bind throws.
      id = R.id.til_Rent;
      TextInputLayout tilRent = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilRent == null) {
        break missingId;
      }

      id = R.id.til_telephone;
      TextInputLayout tilTelephone = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTelephone == null) {
        break missingId;
      }

      id = R.id.til_transport;
      TextInputLayout tilTransport = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilTransport == null) {
        break missingId;
      }

      id = R.id.til_water_electricity;
      TextInputLayout tilWaterElectricity = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (tilWaterElectricity == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor below means all 29 views were found.
      id = R.id.tv_continue;
      MaterialTextView tvContinue = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds. A root of another
      // type therefore surfaces as ClassCastException, not as a missing-id error.
      return new OtherExpensesBinding((RelativeLayout) rootView, edtChitsPigmy, edtClothingExpense,
          edtEducations, edtEntertainment, edtFoodExpense, edtInsurance, edtMedicalExpenditure,
          edtRemarks, edtRent, edtTelephone, edtTransport, edtWaterElectricity, llyFooter,
          rvMajorExpense, shelterExpense, shelterExpenseTv, tilChitsPigmy, tilClothingExpense,
          tilEducations, tilEntertainment, tilFoodExpense, tilInsurance, tilMedicalExpenditure,
          tilRemarks, tilRent, tilTelephone, tilTransport, tilWaterElectricity, tvContinue);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed.
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
