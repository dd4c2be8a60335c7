/*
 * Shows one editable card per obligation of the current co-applicant in a RecyclerView and keeps
 * the lead's obligation list in step with what is typed. onBindViewHolder fills a row's fields
 * from its Book, then attaches text watchers, focus, click and radio listeners. Almost every edit
 * ends in updateObligationFromFields, which copies the whole row into the Book at the holder's
 * current adapter position in pdActivity's lead. Has-obligation radio changes and in-range EMI
 * edits also reset eligibility in pdActivity and ask the fragment to recompute the total EMI,
 * while removal goes through the fragment's view model.
 */
package app.obligations;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemObligationsBinding;
import app.model2.Book;
import app.model2.CoApplicant;
import app.util.AppUtils;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;

public final class ObligationAdapter
  extends RecyclerView.Adapter<ObligationAdapter.ObligationViewHolder>
{
  /**
   * Points at the binding from the most recent onCreateViewHolder call; each new row overwrites
   * it, so it does not identify any particular row. Each holder keeps its own binding.
   */
  public ItemObligationsBinding itemObligationBinding;
  /**
   * Kept from the constructor; the shown code inflates rows from the parent's context and builds
   * spinner adapters and the date dialog on pdActivity instead.
   */
  private final Context context;
  private final PDActivity pdActivity;
  private final ObligationsFragment obligationsFragment;
  /**
   * Backing list held by reference, so additions or removals made through it show up in
   * getItemCount and in the size checks for the remove control. Its items are the Book objects
   * handed to bind; saves only land when the same object sits at that index in the lead's list.
   */
  private final ArrayList<Book> obligationsArray;

  /**
   * All four references are stored as given; no list is copied.
   */
  public ObligationAdapter(Context context, PDActivity pdActivity, ObligationsFragment obligationsFragment, ArrayList<Book> obligationsArray) {
    this.context = context;
    this.pdActivity = pdActivity;
    this.obligationsFragment = obligationsFragment;
    this.obligationsArray = obligationsArray;
  }

  /**
   * Row count follows the adapter's own list, not the lead's obligation list that saves write
   * into.
   */
  @Override
  public int getItemCount() {
    return obligationsArray.size();
  }

  @Override
  public ObligationAdapter.ObligationViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // attachToRoot is false because RecyclerView adds the row view to the parent itself.
    ItemObligationsBinding inflated = ItemObligationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Routed through the setter so the adapter field holds this newest row before the holder is
    // built from it.
    setItemObligationBinding(inflated);
    return new ObligationViewHolder(getItemObligationBinding());
  }

  @Override
  public void onBindViewHolder(ObligationAdapter.ObligationViewHolder holder, int position)
  {
    Book obligation = (Book) obligationsArray.get(position);
    // Keeping the holder out of recycling stops RecyclerView from handing it to another position
    // from its recycled pool; bind adds watchers and listeners without removing earlier ones, and
    // each of them holds this row's obligation and position.
    holder.setIsRecyclable(false);
    holder.bind(obligation, position);
  }

  public final ItemObligationsBinding getItemObligationBinding() {
    return itemObligationBinding;
  }

  public final void setItemObligationBinding(ItemObligationsBinding binding) {
    itemObligationBinding = binding;
  }

  /**
   * Every listener set up in bind captures that call's obligation and position. The remove
   * listener uses the bound index; saves use the current adapter position.
   */
  public final class ObligationViewHolder extends RecyclerView.ViewHolder {
    /**
     * Row views for this holder only; every listener and static handler below reaches the fields
     * through it.
     */
    private final ItemObligationsBinding binding;
    /**
     * Starts at -1; bind overwrites it with the obligation's has-obligation flag. It is separate
     * from getAdapterPosition(), which the save and date handlers use to find the target loan.
     */
    private int adapterPosition;
    /**
     * Starts at -1 and takes the obligation's loan option on bind.
     */
    private int checkedIdPurposeOfLoan;

    public ObligationViewHolder(ItemObligationsBinding itemObligationBinding) {
      super(itemObligationBinding.getRoot());
      this.binding = itemObligationBinding;
      this.adapterPosition = -1;
      this.checkedIdPurposeOfLoan = -1;
    }

    /**
     * Fills every field from the obligation, sets radios and visibility, then attaches listeners.
     * The order matters: setText and setChecked run first, so on a freshly created holder no
     * watcher or radio listener exists yet and the initial values are neither written back nor
     * treated as user edits.
     */
    public final void bind(Book obligation, int position) {
      AppUtils.AppHelper helper = AppUtils.helper;
      TextInputEditText field = binding.etFinancier;
      // Financier and remark get the helper's uppercase filters, passed 10 and 30 respectively;
      // the financier watcher below saves the filtered text.
      helper.applyUppercaseFilters(field, 10, true);
      field = binding.etObligationsRemark;
      helper.applyUppercaseFilters(field, 30, true);
      binding.etPurpose.setText(obligation.getPurpose());
      binding.etLoanStatus.setText(obligation.getLoanStatus());
      binding.etFinancier.setText(obligation.getFinancier());
      // Numbers are shown through string concatenation, so a zero amount, EMI, tenure or bounce
      // count appears as "0"; the focus handlers for bounce and the two tenure fields clear that
      // lone 0 when the field gains focus.
      binding.etLoanAmount.setText(obligation.getLoanAmount() + "");
      binding.etEmi.setText(obligation.getEmi() + "");
      binding.etTenure.setText(obligation.getTenure() + "");
      binding.etStartDate.setText(obligation.getStartDate());
      binding.etObligationsRemark.setText(obligation.getRemark());
      binding.etBounce.setText(obligation.getBounce() + "");
      binding.etSrcOfPayment.setText(obligation.getSourceOfPayment());
      binding.etLoanType.setText(obligation.getLoanType());
      binding.etOutstandingAmount.setText(obligation.getOutstandingAmount() + "");
      binding.etOutstandingTenure.setText(obligation.getOutstandingTenure() + "");
      binding.etTenureCompleted.setText(obligation.getTenureCompleted() + "");
      adapterPosition = obligation.getHasObligation();
      checkedIdPurposeOfLoan = obligation.getLoanOption();
      // A flag of 0 hides the details block and 1 shows it; any other value leaves the layout's
      // existing visibility untouched. The radios below follow the same mapping, and the loan
      // option uses 0 for rbLoanNo and 1 for rbLoanYes.
      if (obligation.getHasObligation() == 0) {
         binding.layoutObligation.setVisibility(View.GONE);
      } else if (obligation.getHasObligation() == 1) {
         binding.layoutObligation.setVisibility(View.VISIBLE);
      }

      if (obligation.getHasObligation() == 0) {
         binding.rbNo.setChecked(true);
      } else if (obligation.getHasObligation() == 1) {
         binding.rbYes.setChecked(true);
      }

      if (obligation.getLoanOption() == 0) {
         binding.rbLoanNo.setChecked(true);
      } else if (obligation.getLoanOption() == 1) {
         binding.rbLoanYes.setChecked(true);
      }

      // With one obligation the remove control is hidden, matching the size check in
      // onRemoveObligationClick that refuses to delete the last entry. The check reads the list
      // size at bind time, so visibility changes only when rows are bound again.
      if (obligationsArray.size() == 1) {
         binding.layoutRemove.setVisibility(View.GONE);
      } else {
         binding.layoutRemove.setVisibility(View.VISIBLE);
      }
      // Tapping these fields opens a spinner: onLoanTypeClick opens spPurpose, onFinancierClick
      // opens spLoanStatus and onRemarkClick opens spLoanType.
      binding.etPurpose.setOnClickListener(view -> {
         onLoanTypeClick(this, view);
      });
      binding.etLoanStatus.setOnClickListener(view -> {
         onFinancierClick(this, view);
      });
      binding.etLoanType.setOnClickListener(view -> {
         onRemarkClick(this, view);
      });
      // A new ArrayAdapter is built on every bind from the cached lists. The spinners are
      // CustomSpinners, which call these listeners only from setSelection, when an entry is picked.
      binding.spPurpose.setAdapter(new ArrayAdapter<>(pdActivity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getPurposeList()));
      binding.spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         public void onNothingSelected(AdapterView<?> parent) {
         }

         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // The picked entry is written into the text field, whose own watcher then saves the
            // row; the save never reads the spinner itself.
            binding.etPurpose.setText(binding.spPurpose.getSelectedItem().toString());
         }
      });
      binding.spLoanStatus.setAdapter(new ArrayAdapter<>(pdActivity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getLoanStatuses()));
      binding.spLoanStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         public void onNothingSelected(AdapterView<?> parent) {
         }

         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            binding.etLoanStatus.setText(binding.spLoanStatus.getSelectedItem().toString());
         }
      });
      binding.spLoanType.setAdapter(new ArrayAdapter<>(pdActivity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getLoanTypes()));
      binding.spLoanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
         public void onNothingSelected(AdapterView<?> parent) {
         }

         public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            binding.etLoanType.setText(binding.spLoanType.getSelectedItem().toString());
         }
      });
      // Bounce, tenure and completed tenure share the clear-zero-on-focus, fill-zero-on-blur
      // pattern; loan amount, EMI and outstanding amount are formatted by pdActivity on every
      // focus change.
      binding.etBounce.setOnFocusChangeListener((view, hasFocus) -> {
         onCountFieldFocus(this, view, hasFocus);
      });
      binding.etTenure.setOnFocusChangeListener((view, hasFocus) -> {
         onTenureFieldFocus(this, view, hasFocus);
      });
      binding.etTenureCompleted.setOnFocusChangeListener((view, hasFocus) -> {
         onTenureCompletedFocus(this, view, hasFocus);
      });
      binding.etLoanAmount.setOnFocusChangeListener((view, hasFocus) -> {
         onLoanAmountFocus(ObligationAdapter.this, this, view, hasFocus);
      });
      binding.etEmi.setOnFocusChangeListener((view, hasFocus) -> {
         onEmiFocus(ObligationAdapter.this, this, view, hasFocus);
      });
      binding.etOutstandingAmount.setOnFocusChangeListener((view, hasFocus) -> {
         onOutstandingFocus(ObligationAdapter.this, this, view, hasFocus);
      });
      binding.etStartDate.setOnClickListener(view -> {
         onDatePickerClick(ObligationAdapter.this, this, view);
      });
      binding.etEmi.addTextChangedListener(new TextWatcher() {
         // Runs on each EMI change and decides only the error, eligibility reset and total. Both
         // texts go straight to Integer.parseInt, so they must be plain integer strings here. For
         // example, loan amount 50000 with EMI 60000 flags the field, while EMI 5000 clears it; an
         // empty EMI or empty loan amount takes the else branch.
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The EMI may not exceed the loan amount
            if (s.length() > 0 && String.valueOf(binding.etLoanAmount.getText()).length() > 0 && Integer.parseInt(s.toString()) > Integer.parseInt(String.valueOf(binding.etLoanAmount.getText()))) {
               TextInputLayout layout = binding.tilEmi;
               AppUtils.helper.setInputError(layout, "Can't be greater than loan amount", true);
            } else {
               // In-range or empty EMI: clears the error, resets eligibility, saves the row, then
               // recomputes the total. The save runs first, so the new EMI is already in the lead
               // when calculateTotalEmi is called.
               TextInputLayout layout = binding.tilEmi;
               AppUtils.helper.setInputError(layout, "", false);
               pdActivity.resetEligibility();
               updateObligationFromFields(obligation, position);
               obligationsFragment.calculateTotalEmi();
            }

         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // This and the plain watchers for source of payment, loan type, outstanding amount, loan
      // status, remark, loan amount, start date and bounce only save, and each save rewrites every
      // field of the target Book from the current screen.
      binding.etPurpose.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Source of payment has no spinner; it is typed directly and stored trimmed.
      binding.etSrcOfPayment.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      binding.etLoanType.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // The save passes the outstanding amount through normalizeNumber and parseInt; a blank field
      // stores 0.
      binding.etOutstandingAmount.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      binding.etTenureCompleted.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Recomputes the outstanding tenure as tenure minus completed tenure
            String tenureText = String.valueOf(binding.etTenure.getText()).trim();
            // Nothing happens, not even a save, while tenure or completed tenure is blank. The
            // emptiness test trims, but the parse below uses the untrimmed text.
            if (tenureText.length() > 0) {
               String completedText = String.valueOf(binding.etTenureCompleted.getText()).trim();
               if (completedText.length() > 0) {
                  // Completed above tenure, such as 70 against 60, shows the error and skips both
                  // the outstanding update and this watcher's save.
                  if (Integer.parseInt(String.valueOf(binding.etTenureCompleted.getText())) > Integer.parseInt(String.valueOf(binding.etTenure.getText()))) {
                     TextInputLayout layout = binding.tilTenureCompleted;
                     AppUtils.helper.setInputError(layout, "Can't be greater than tenure", true);
                  } else {
                     // etOutstandingTenure has no watcher, so writing it triggers nothing; the
                     // save that follows picks up the new value. For example, tenure 60 with 20
                     // completed writes 40.
                     binding.etOutstandingTenure.setText(String.valueOf(Integer.parseInt(String.valueOf(binding.etTenure.getText())) - Integer.parseInt(String.valueOf(binding.etTenureCompleted.getText()))));
                     updateObligationFromFields(obligation, position);
                     TextInputLayout layout = binding.tilTenureCompleted;
                     AppUtils.helper.setInputError(layout, "", false);
                  }
               }
            }

         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      binding.etLoanStatus.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      binding.etObligationsRemark.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Saves from afterTextChanged instead of onTextChanged; either way it reads the field's
      // current text with the uppercase filters already applied.
      binding.etFinancier.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }

         public void afterTextChanged(Editable s) {
            updateObligationFromFields(obligation, position);
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Changing the loan amount saves the row but does not re-run the EMI limit check or
      // recompute the total EMI; those follow only EMI edits and has-obligation radio changes.
      binding.etLoanAmount.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Second EMI watcher, which saves on every change, including an EMI above the loan amount
      // that the first watcher flags. Being added later, it runs after the first one on each
      // change.
      binding.etEmi.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      binding.etTenure.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            // A blank tenure skips everything here, including the save and clearing the tenure
            // error.
            String tenureText = String.valueOf(binding.etTenure.getText()).trim();
            if (tenureText.length() > 0) {
               // The branch is gated on outstanding tenure being non-empty but parses completed
               // tenure, so completed tenure must hold an integer whenever outstanding tenure
               // does.
               if (String.valueOf(binding.etOutstandingTenure.getText()).length() > 0) {
                  // A completed tenure above the new tenure keeps its value and is flagged
                  EditText target;
                  String value;
                  // For example, tenure 36 with 12 completed sets the outstanding tenure to 24.
                  // With 40 completed against a tenure of 36 (or while 36 is typed digit by digit),
                  // completed is written again instead.
                  if (Integer.parseInt(String.valueOf(binding.etTenureCompleted.getText())) <= Integer.parseInt(String.valueOf(binding.etTenure.getText()))) {
                     target = binding.etOutstandingTenure;
                     value = String.valueOf(Integer.parseInt(String.valueOf(binding.etTenure.getText())) - Integer.parseInt(String.valueOf(binding.etTenureCompleted.getText())));
                     AppUtils.helper.setInputError(binding.tilTenureCompleted, "", false);
                  } else {
                     target = binding.etTenureCompleted;
                     value = String.valueOf(binding.etTenureCompleted.getText());
                  }

                  // Writing completed tenure again re-enters its watcher, which shows that it
                  // can't be greater than the tenure and leaves the outstanding tenure alone.
                  target.setText(value);
               }
               // Saves after any rewrite above, so stored tenure and outstanding tenure come from
               // the same pass.
               updateObligationFromFields(obligation, position);
               TextInputLayout layout = binding.tilTenure;
               AppUtils.helper.setInputError(layout, "", false);
            }

         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Fires for typed changes and when onDateSelected sets the picked date, saving the whole row
      // again.
      binding.etStartDate.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Bounce changes, including the 0 written on blur and the formatted value set after it, each
      // trigger a save.
      binding.etBounce.addTextChangedListener(new TextWatcher() {
         public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateObligationFromFields(obligation, position);
         }

         public void afterTextChanged(Editable s) {
         }

         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }
      });
      // Radio listeners fire on both check and uncheck; the handlers act only when isChecked is
      // true, so an uncheck does nothing.
      binding.rbYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
         onStatusYesChecked(obligation, ObligationAdapter.this, this, position, buttonView, isChecked);
      });
      binding.rbNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
         onStatusNoChecked(obligation, ObligationAdapter.this, this, position, buttonView, isChecked);
      });
      // Loan option radios only set the flag and save; unlike the has-obligation radios they do
      // not reset eligibility or recompute the total EMI.
      binding.rbLoanYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
         onChoiceOneChecked(obligation, this, position, buttonView, isChecked);
      });
      binding.rbLoanNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
         onChoiceZeroChecked(obligation, this, position, buttonView, isChecked);
      });
      // Removal uses the position captured at bind time and goes to the fragment's view model
      // rather than editing obligationsArray here.
      binding.layoutRemove.setOnClickListener(view -> {
         onRemoveObligationClick(ObligationAdapter.this, position, view);
      });
   }

    // Clears a lone "0" on focus; on blur an empty field becomes "0" and the value is formatted
    private static final void onCountFieldFocus(ObligationAdapter.ObligationViewHolder holder, View view, boolean hasFocus) {
       TextInputEditText field;
       String text;
       // On gaining focus only a field holding exactly 0 after trimming is cleared; any other
       // value is left for editing and the method returns early.
       if (hasFocus) {
          if (!String.valueOf(holder.binding.etBounce.getText()).trim().equals("0")) {
              return;
          }

          field = holder.binding.etBounce;
          text = "";
       } else {
          // On losing focus an empty field first gets "0", which fires the bounce watcher and
          // saves; the text is then replaced by formatWholeAmount's result, firing the watcher
          // again.
          if (String.valueOf(holder.binding.etBounce.getText()).length() == 0) {
             holder.binding.etBounce.setText("0");
          }

          field = holder.binding.etBounce;
          text = AppUtils.helper.formatWholeAmount(String.valueOf(field.getText()));
       }

       field.setText(text);
    }

    /**
     * Same clear and refill pattern for tenure. Blurring an empty tenure writes "0", so the tenure
     * watcher compares completed tenure to 0: with 12 completed, completed is written back and its
     * watcher flags it as greater than tenure.
     */
    private static final void onTenureFieldFocus(ObligationAdapter.ObligationViewHolder holder, View view, boolean hasFocus) {
       TextInputEditText field;
       String text;
       if (hasFocus) {
          if (!String.valueOf(holder.binding.etTenure.getText()).trim().equals("0")) {
              return;
          }

          field = holder.binding.etTenure;
          text = "";
       } else {
          if (String.valueOf(holder.binding.etTenure.getText()).length() == 0) {
             holder.binding.etTenure.setText("0");
          }

          field = holder.binding.etTenure;
          text = AppUtils.helper.formatWholeAmount(String.valueOf(field.getText()));
       }

       field.setText(text);
    }

    /**
     * Same pattern for completed tenure. Blurring it empty writes "0", and its watcher then sets
     * outstanding tenure to the full tenure, so 0 completed of 36 gives 36.
     */
    private static final void onTenureCompletedFocus(ObligationAdapter.ObligationViewHolder holder, View view, boolean hasFocus) {
       TextInputEditText field;
       String text;
       if (hasFocus) {
          if (!String.valueOf(holder.binding.etTenureCompleted.getText()).trim().equals("0")) {
              return;
          }

          field = holder.binding.etTenureCompleted;
          text = "";
       } else {
          if (String.valueOf(holder.binding.etTenureCompleted.getText()).length() == 0) {
             holder.binding.etTenureCompleted.setText("0");
          }

          field = holder.binding.etTenureCompleted;
          text = AppUtils.helper.formatWholeAmount(String.valueOf(field.getText()));
       }

       field.setText(text);
    }

    /**
     * The dialog opens on today's date from Calendar, not on the date already in the field, and is
     * created on pdActivity.
     */
    private static final void onDatePickerClick(ObligationAdapter adapter, ObligationViewHolder holder, View view) {
      Calendar calendar = Calendar.getInstance();
      new DatePickerDialog(adapter.pdActivity, (picker, year, month, day) -> onDateSelected(adapter, holder, picker, year, month, day),
              calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Writes the picked date straight into the lead's obligation at the holder's current position,
     * then shows it. DatePicker months count from 0, hence month + 1; parts are joined with
     * hyphens and no zero padding, so day 5 of the third month becomes 5-3- followed by the year.
     */
    private static final void onDateSelected(ObligationAdapter adapter, ObligationViewHolder holder, DatePicker picker, int year, int month, int day) {
      // Only the index range is checked here, not that the slot still holds this row's Book;
      // setting the field text afterwards fires the start date watcher, whose save does check
      // that.
      int index = holder.getAdapterPosition();
      if (index >= 0 && index < ((CoApplicant) adapter.pdActivity.getLead().getCoApplicants().get(adapter.pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().size()) {
         ((Book) ((CoApplicant) adapter.pdActivity.getLead().getCoApplicants().get(adapter.pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(index))
                 .setStartDate(day + "-" + (month + 1) + "-" + year);
         holder.binding.etStartDate.setText(((Book) ((CoApplicant) adapter.pdActivity.getLead().getCoApplicants().get(adapter.pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(index))
                 .getStartDate());
      }
    }

      /**
       * The flag goes onto the bound obligation before the save because updateObligationFromFields
       * copies hasObligation and loanOption from that object, not from the radios. Eligibility is
       * then reset, the details block shown, the row saved and the total EMI recomputed, in that
       * order.
       */
      private static final void onStatusYesChecked(Book obligation, ObligationAdapter adapter, ObligationAdapter.ObligationViewHolder holder, int position, CompoundButton buttonView, boolean isChecked) {
         if (isChecked) {
            obligation.setHasObligation(1);
            adapter.pdActivity.resetEligibility();
            holder.binding.layoutObligation.setVisibility(View.VISIBLE);
            holder.updateObligationFromFields(obligation, position);
            adapter.obligationsFragment.calculateTotalEmi();
         }

      }

      /**
       * Mirror of the Yes handler with flag 0; the details block is hidden but its fields keep
       * their values and are still written by each save.
       */
      private static final void onStatusNoChecked(Book obligation, ObligationAdapter adapter, ObligationViewHolder holder, int position, CompoundButton buttonView, boolean isChecked) {
         if (isChecked) {
            obligation.setHasObligation(0);
            adapter.pdActivity.resetEligibility();
            holder.binding.layoutObligation.setVisibility(View.GONE);
            holder.updateObligationFromFields(obligation, position);
            adapter.obligationsFragment.calculateTotalEmi();
         }

      }

      /**
       * Sets loan option 1 on the bound obligation, then saves so the lead's copy takes it.
       */
      private static final void onChoiceOneChecked(Book obligation, ObligationAdapter.ObligationViewHolder holder, int position, CompoundButton buttonView, boolean isChecked) {
         if (isChecked) {
            obligation.setLoanOption(1);
            holder.updateObligationFromFields(obligation, position);
         }

      }

      /**
       * Loan option 0 counterpart of onChoiceOneChecked.
       */
      private static final void onChoiceZeroChecked(Book obligation, ObligationAdapter.ObligationViewHolder holder, int position, CompoundButton buttonView, boolean isChecked) {
         if (isChecked) {
            obligation.setLoanOption(0);
            holder.updateObligationFromFields(obligation, position);
         }

      }

      // The last remaining obligation cannot be removed
      private static final void onRemoveObligationClick(ObligationAdapter adapter, int position, View view) {
         // The size is read at click time, so a row bound while several obligations existed still
         // refuses removal once only one is left.
         if (adapter.obligationsArray.size() > 1) {
            adapter.obligationsFragment.getObligationsViewModel().removeObligation(position);
         }
      }

      /**
       * Opens the purpose spinner; the chosen entry then reaches etPurpose through the spinner's
       * selection listener.
       */
      private static final void onLoanTypeClick(ObligationAdapter.ObligationViewHolder holder, View view) {
         holder.binding.spPurpose.performClick();
      }

      /**
       * Opens the loan status spinner, whose selection fills etLoanStatus.
       */
      private static final void onFinancierClick(ObligationAdapter.ObligationViewHolder holder, View view) {
         holder.binding.spLoanStatus.performClick();
      }

      /**
       * Opens the loan type spinner, whose selection fills etLoanType.
       */
      private static final void onRemarkClick(ObligationAdapter.ObligationViewHolder holder, View view) {
         holder.binding.spLoanType.performClick();
      }

    /**
     * hasFocus is not checked, so pdActivity.formatAmountField runs on both gaining and losing
     * focus; the EMI and outstanding amount handlers behave the same way.
     */
    private static final void onLoanAmountFocus(ObligationAdapter adapter, ObligationViewHolder holder, View view, boolean hasFocus) {
        PDActivity activity = adapter.pdActivity;
        TextInputEditText field = holder.binding.etLoanAmount;
        activity.formatAmountField(field);
     }

    private static final void onEmiFocus(ObligationAdapter adapter, ObligationViewHolder holder, View view, boolean hasFocus) {
        PDActivity activity = adapter.pdActivity;
        TextInputEditText field = holder.binding.etEmi;
        activity.formatAmountField(field);
     }

    private static final void onOutstandingFocus(ObligationAdapter adapter, ObligationViewHolder holder, View view, boolean hasFocus) {
        PDActivity activity = adapter.pdActivity;
        TextInputEditText field = holder.binding.etOutstandingAmount;
        activity.formatAmountField(field);
     }

    // Copies the row's field values into the current co-applicant's loan at this holder's position
    public final void updateObligationFromFields(Book obligation, int position) {
        // Nothing is written when this holder has no adapter position, it is at or past the size
        // of the current co-applicant's loan list, or that slot no longer holds the bound loan.
        // Text fields are stored trimmed, and the start date is stored exactly as displayed.
        if (getAdapterPosition() >= 0 && getAdapterPosition() < ((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().size()
                && ((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()) == obligation) {
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setHasObligation(obligation.getHasObligation());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setLoanOption(obligation.getLoanOption());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setPurpose(String.valueOf(binding.etPurpose.getText()).trim());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setLoanStatus(String.valueOf(binding.etLoanStatus.getText()).trim());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setFinancier(String.valueOf(binding.etFinancier.getText()).trim());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setRemark(String.valueOf(binding.etObligationsRemark.getText()).trim());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setSourceOfPayment(String.valueOf(binding.etSrcOfPayment.getText()).trim());
           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setLoanType(String.valueOf(binding.etLoanType.getText()).trim());
           // Each numeric field passes through the helper's normalizeNumber before
           // Integer.parseInt, and a field blank after trimming stores 0 instead of keeping the
           // previous value.
           if (String.valueOf(binding.etLoanAmount.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setLoanAmount(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etLoanAmount.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setLoanAmount(0);
           }

           // Outstanding amount follows the same blank-means-0 rule.
           if (String.valueOf(binding.etOutstandingAmount.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setOutstandingAmount(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etOutstandingAmount.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setOutstandingAmount(0);
           }

           // Outstanding tenure is read from the field the tenure watchers compute, so the stored
           // value is whatever those watchers last wrote.
           if (String.valueOf(binding.etOutstandingTenure.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setOutstandingTenure(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etOutstandingTenure.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setOutstandingTenure(0);
           }

           // Whenever any save runs, completed tenure is written even if it exceeds the tenure and
           // its error is showing.
           if (String.valueOf(binding.etTenureCompleted.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setTenureCompleted(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etTenureCompleted.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setTenureCompleted(0);
           }

           // EMI is stored here regardless of the over-loan-amount error, since the second EMI
           // watcher saves on every change.
           if (String.valueOf(binding.etEmi.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setEmi(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etEmi.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setEmi(0);
           }

           // Tenure follows the same rule: a blank field stores 0.
           if (String.valueOf(binding.etTenure.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setTenure(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etTenure.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setTenure(0);
           }

           ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                   .setStartDate(String.valueOf(binding.etStartDate.getText()).trim());
           // Bounce count is written last; like the other numbers, a blank field stores 0.
           if (String.valueOf(binding.etBounce.getText()).trim().length() > 0) {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setBounce(Integer.parseInt(AppUtils.helper.normalizeNumber(String.valueOf(binding.etBounce.getText()).trim())));
           } else {
              ((Book)((CoApplicant)pdActivity.getLead().getCoApplicants().get(pdActivity.getLead().getCurrentCoApplicantIndex())).getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()))
                      .setBounce(0);
           }
        }

     }
  }
}
