/*
 * Holds the sixteen child views of the item_other_income layout under a LinearLayout root: four
 * TextInputEditTexts with four TextInputLayouts, two MaterialRadioButtons and their container, two
 * ImageViews, a remove layout and two cards. inflate always finishes in bind, which looks each
 * view up once in a fixed order and stops at the first absent id. The constructor then only stores
 * what bind found, so every public field is non-null once a binding exists.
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
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ItemOtherIncomeBinding {
  /**
   * Private root, exposed through getRoot; bind casts the given view to LinearLayout, so another
   * root class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvPurchase;

  @NonNull
  public final TextInputEditText etBasic;

  @NonNull
  public final TextInputEditText etOtherIncome;

  @NonNull
  public final TextInputEditText etPerConsider;

  @NonNull
  public final TextInputEditText etTotalIncome;

  /**
   * layoutAddMore is typed as a MaterialCardView, not a LinearLayout like layoutRadio and
   * layoutRemove, so it cannot be used where a LinearLayout is required.
   */
  @NonNull
  public final MaterialCardView layoutAddMore;

  @NonNull
  public final LinearLayout layoutRadio;

  @NonNull
  public final LinearLayout layoutRemove;

  @NonNull
  public final ImageView minusRental;

  @NonNull
  public final ImageView plusRental;

  @NonNull
  public final MaterialRadioButton rbBankCredit;

  @NonNull
  public final MaterialRadioButton rbCash;

  @NonNull
  public final TextInputLayout tilOtherIncome;

  @NonNull
  public final TextInputLayout tilPerConsider;

  @NonNull
  public final TextInputLayout tilPerMonth;

  @NonNull
  public final TextInputLayout tilTotalIncome;

  /**
   * Invoked only from bind after all sixteen lookups succeeded; several parameters share a type,
   * so swapping two arguments in the call there would still compile and silently mix up fields.
   */
  private ItemOtherIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvPurchase, @NonNull TextInputEditText etBasic,
      @NonNull TextInputEditText etOtherIncome, @NonNull TextInputEditText etPerConsider,
      @NonNull TextInputEditText etTotalIncome, @NonNull MaterialCardView layoutAddMore,
      @NonNull LinearLayout layoutRadio, @NonNull LinearLayout layoutRemove,
      @NonNull ImageView minusRental, @NonNull ImageView plusRental,
      @NonNull MaterialRadioButton rbBankCredit, @NonNull MaterialRadioButton rbCash,
      @NonNull TextInputLayout tilOtherIncome, @NonNull TextInputLayout tilPerConsider,
      @NonNull TextInputLayout tilPerMonth, @NonNull TextInputLayout tilTotalIncome) {
    this.rootView = rootView;
    this.cvPurchase = cvPurchase;
    this.etBasic = etBasic;
    this.etOtherIncome = etOtherIncome;
    this.etPerConsider = etPerConsider;
    this.etTotalIncome = etTotalIncome;
    this.layoutAddMore = layoutAddMore;
    this.layoutRadio = layoutRadio;
    this.layoutRemove = layoutRemove;
    this.minusRental = minusRental;
    this.plusRental = plusRental;
    this.rbBankCredit = rbBankCredit;
    this.rbCash = rbCash;
    this.tilOtherIncome = tilOtherIncome;
    this.tilPerConsider = tilPerConsider;
    this.tilPerMonth = tilPerMonth;
    this.tilTotalIncome = tilTotalIncome;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params still come from the parent; the addView below
    // attaches, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_other_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherIncomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // This order fixes which id is reported when several are missing: cv_purchase is checked
      // first and til_total_icome last.
      id = R.id.cv_purchase;
      MaterialCardView cvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (cvPurchase == null) {
        break missingId;
      }

      id = R.id.et_basic;
      TextInputEditText etBasic = ViewBindings.findChildViewById(rootView, id);
      if (etBasic == null) {
        break missingId;
      }

      id = R.id.et_other_income;
      TextInputEditText etOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (etOtherIncome == null) {
        break missingId;
      }

      id = R.id.et_per_consider;
      TextInputEditText etPerConsider = ViewBindings.findChildViewById(rootView, id);
      if (etPerConsider == null) {
        break missingId;
      }

      // etTotalIncome is found under R.id.et_total_icome, whose spelling differs from the field
      // name; search the layout by this id, not by the field.
      id = R.id.et_total_icome;
      TextInputEditText etTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (etTotalIncome == null) {
        break missingId;
      }

      id = R.id.layout_add_more;
      MaterialCardView layoutAddMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddMore == null) {
        break missingId;
      }

      id = R.id.layout_radio;
      LinearLayout layoutRadio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRadio == null) {
        break missingId;
      }

      id = R.id.layout_remove;
      LinearLayout layoutRemove = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemove == null) {
        break missingId;
      }

      // The ImageView type accepts any ImageView subclass, so the layout may use a derived image
      // view here without a cast failure.
      id = R.id.minus_rental;
      ImageView minusRental = ViewBindings.findChildViewById(rootView, id);
      if (minusRental == null) {
        break missingId;
      }

      id = R.id.plus_rental;
      ImageView plusRental = ViewBindings.findChildViewById(rootView, id);
      if (plusRental == null) {
        break missingId;
      }

      // The two radio buttons are looked up separately; whether they form one group is decided by
      // the layout, not by this binding.
      id = R.id.rb_bank_credit;
      MaterialRadioButton rbBankCredit = ViewBindings.findChildViewById(rootView, id);
      if (rbBankCredit == null) {
        break missingId;
      }

      id = R.id.rb_cash;
      MaterialRadioButton rbCash = ViewBindings.findChildViewById(rootView, id);
      if (rbCash == null) {
        break missingId;
      }

      id = R.id.til_other_income;
      TextInputLayout tilOtherIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilOtherIncome == null) {
        break missingId;
      }

      id = R.id.til_per_consider;
      TextInputLayout tilPerConsider = ViewBindings.findChildViewById(rootView, id);
      if (tilPerConsider == null) {
        break missingId;
      }

      id = R.id.til_per_month;
      TextInputLayout tilPerMonth = ViewBindings.findChildViewById(rootView, id);
      if (tilPerMonth == null) {
        break missingId;
      }

      // The TextInputLayout for tilTotalIncome uses the same et_total_icome-style spelling,
      // R.id.til_total_icome.
      id = R.id.til_total_icome;
      TextInputLayout tilTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilTotalIncome == null) {
        break missingId;
      }

      return new ItemOtherIncomeBinding((LinearLayout) rootView, cvPurchase, etBasic, etOtherIncome,
          etPerConsider, etTotalIncome, layoutAddMore, layoutRadio, layoutRemove, minusRental,
          plusRental, rbBankCredit, rbCash, tilOtherIncome, tilPerConsider, tilPerMonth,
          tilTotalIncome);
    }
    // Example: if rb_cash and til_per_month are absent, the block exits at rb_cash, so the message
    // carries that name and til_per_month is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
