/*
 * Shows each obligation record (a Book) as an editable form row in a RecyclerView and copies every
 * edit back into the lead held by PDActivity. onCreateViewHolder inflates a row and
 * onBindViewHolder hands the item to ObligationViewHolder.bind. bind fills the fields from the
 * Book's getters and attaches focus, click, text, radio and spinner listeners, most of which end
 * in saveObligation. saveObligation writes the whole row into the lead's obligation at the
 * holder's current adapter position. The EMI check and the yes/no radios also call
 * activity.resetEligibility and fragment.calculateTotalEmi. The tenure watchers keep outstanding
 * tenure equal to tenure minus tenure completed.
 */
package obligations;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.syvafen.niwassaathi.galrovel.R;
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity;
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.binding.ItemObligationsBinding;
import app.model2.Book;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Row i always shows obligations.get(i). The adapter never adds to or removes from that list
 * itself; removal is passed to the fragment's view model.
 */
public final class ObligationAdapter extends RecyclerView.Adapter<ObligationAdapter.ObligationViewHolder> {

    private final Context context;
    /**
     * Owner of the lead that saveObligation and onStartDateSet write into; it also supplies
     * formatAmountField and resetEligibility.
     */
    private final PDActivity activity;
    /**
     * Used for calculateTotalEmi after EMI or yes/no changes, and for the view model that removes
     * an obligation.
     */
    private final ObligationsFragment fragment;
    /**
     * The list is kept as passed in, not copied, so changes the caller makes to it show up in
     * getItemCount and in bind's single-item check.
     */
    private final ArrayList<Book> obligations;
    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each holder keeps its own binding in itemBinding.
     */
    public ItemObligationsBinding binding;

    /**
     * Only stores the four references; nothing is inflated or bound until the RecyclerView asks
     * for rows.
     */
    public ObligationAdapter(Context context, PDActivity pdActivity, ObligationsFragment obligationsFragment, ArrayList<Book> obligationsArray) {
        this.context = context;
        this.activity = pdActivity;
        this.fragment = obligationsFragment;
        this.obligations = obligationsArray;
    }

    public final ItemObligationsBinding getBinding() {
        return this.binding;
    }

    @Override
    public ObligationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemObligationsBinding inflate = ItemObligationsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        setBinding(inflate);
        // The holder is built from the binding just stored, so each holder gets its own fresh
        // binding.
        return new ObligationViewHolder(getBinding());
    }

    public final void setBinding(ItemObligationsBinding itemObligationsBinding) {
        this.binding = itemObligationsBinding;
    }

    @Override
    public void onBindViewHolder(ObligationViewHolder holder, int position) {
        // Book and obligation are the same object; bind captures it, and saveObligation later
        // compares it by identity against the lead's list.
        Book book = this.obligations.get(position);
        Book obligation = book;
        // bind adds new listeners on every call and never removes the old ones. With recycling
        // off, a holder is not passed through the recycle pool to show a different item while
        // still holding watchers tied to this obligation and position.
        holder.setIsRecyclable(false);
        holder.bind(obligation, position);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so it is 0 when the list is empty and no rows are
        // bound.
        return this.obligations.size();
    }

    /**
     * Inner (non-static) class, so its listeners can reach the adapter's activity, fragment and
     * list through ObligationAdapter.this.
     */
    public final class ObligationViewHolder extends RecyclerView.ViewHolder {
        private final ItemObligationsBinding itemBinding;
        /**
         * Copies of the Book's sortOrder and priority taken at bind time; -1 means not yet bound.
         */
        private int optionSelection;
        private int radioSelection;

        public ObligationViewHolder(ItemObligationsBinding itemObligationBinding) {
            super(itemObligationBinding.getRoot());
            this.itemBinding = itemObligationBinding;
            // -1 matches neither 0 nor 1, the only selection values bind and the radio handlers
            // use.
            this.optionSelection = -1;
            this.radioSelection = -1;
        }

        /**
         * Fills the row in three stages: uppercase filters, then field values and visibility, then
         * listeners. Values are set before the listeners are added in this call, so filling the
         * fields here does not run the save watchers attached below. Each listener captures
         * obligation and position as they are at this call.
         */
        public final void bind(Book obligation, int position) {
            AppUtils.AppHelper appHelper = AppUtils.helper;
            TextInputEditText textInputEditText = this.itemBinding.etFinancier;
            // The financier field gets a length argument of 10 and the remark field one of 30,
            // both with the flag true, through AppUtils.helper.
            appHelper.applyUppercaseFilters(textInputEditText, 10, true);
            TextInputEditText textInputEditText2 = this.itemBinding.etObligationsRemark;
            appHelper.applyUppercaseFilters(textInputEditText2, 30, true);
            // Field-to-Book mapping used both here and in saveObligation: purpose↔title, loan
            // status↔category, financier↔author, start date↔language, remark↔publisher, source of
            // payment↔description, loan type↔url.
            this.itemBinding.etPurpose.setText(obligation.getTitle());
            this.itemBinding.etLoanStatus.setText(obligation.getCategory());
            this.itemBinding.etFinancier.setText(obligation.getAuthor());
            // Numeric Book values are shown through string concatenation, so an unset 0 appears as
            // "0". Loan amount↔year, EMI↔rating, tenure↔version, bounce↔edition, outstanding
            // amount↔width, outstanding tenure↔height, tenure completed↔length.
            this.itemBinding.etLoanAmount.setText("" + obligation.getYear());
            this.itemBinding.etEmi.setText("" + obligation.getRating());
            this.itemBinding.etTenure.setText("" + obligation.getVersion());
            this.itemBinding.etStartDate.setText(obligation.getLanguage());
            this.itemBinding.etObligationsRemark.setText(obligation.getPublisher());
            this.itemBinding.etBounce.setText("" + obligation.getEdition());
            this.itemBinding.etSrcOfPayment.setText(obligation.getDescription());
            this.itemBinding.etLoanType.setText(obligation.getUrl());
            this.itemBinding.etOutstandingAmount.setText("" + obligation.getWidth());
            this.itemBinding.etOutstandingTenure.setText("" + obligation.getHeight());
            this.itemBinding.etTenureCompleted.setText("" + obligation.getLength());
            // sortOrder drives the yes/no choice that shows or hides the obligation details;
            // priority drives the loan yes/no choice.
            this.optionSelection = obligation.getSortOrder();
            this.radioSelection = obligation.getPriority();
            // 8 is View.GONE and 0 is View.VISIBLE. A sortOrder other than 0 or 1 leaves the
            // layout's own visibility unchanged.
            if (obligation.getSortOrder() == 0) {
                this.itemBinding.layoutObligation.setVisibility(8);
            } else if (obligation.getSortOrder() == 1) {
                this.itemBinding.layoutObligation.setVisibility(0);
            }
            // Checked before this call attaches the radio listeners, so these setChecked calls do
            // not run the handlers attached below. Other values leave both radios as the layout
            // defines them.
            if (obligation.getSortOrder() == 0) {
                this.itemBinding.rbNo.setChecked(true);
            } else if (obligation.getSortOrder() == 1) {
                this.itemBinding.rbYes.setChecked(true);
            }
            if (obligation.getPriority() == 0) {
                this.itemBinding.rbLoanNo.setChecked(true);
            } else if (obligation.getPriority() == 1) {
                this.itemBinding.rbLoanYes.setChecked(true);
            }
            // With one obligation the remove control is hidden, which matches the size() > 1 guard
            // in onRemoveClick, so the list is never emptied from a row.
            if (ObligationAdapter.this.obligations.size() == 1) {
                this.itemBinding.layoutRemove.setVisibility(8);
            } else {
                this.itemBinding.layoutRemove.setVisibility(0);
            }
            // Bounce, tenure and tenure completed swap a "0" placeholder for empty on focus and
            // restore and format it on blur.
            this.itemBinding.etBounce.setOnFocusChangeListener((view, hasFocus) -> onBounceFocusChange(this, view, hasFocus));
            this.itemBinding.etTenure.setOnFocusChangeListener((view, hasFocus) -> onTenureFocusChange(this, view, hasFocus));
            this.itemBinding.etTenureCompleted.setOnFocusChangeListener((view, hasFocus) -> onTenureCompletedFocusChange(this, view, hasFocus));
            // Loan amount and EMI are formatted by the activity on every focus change, whether
            // gaining or losing.
            EditText editText = this.itemBinding.etLoanAmount;
            final ObligationAdapter obligationAdapter = ObligationAdapter.this;
            // position and obligation are captured at bind time. The remove listener keeps using
            // that index until the row is bound again; saves use the current adapter position
            // while that slot still holds the bound obligation.
            editText.setOnFocusChangeListener((view, hasFocus) -> onLoanAmountFocusChange(obligationAdapter, this, view, hasFocus));
            EditText editText2 = this.itemBinding.etEmi;
            editText2.setOnFocusChangeListener((view, hasFocus) -> onEmiFocusChange(obligationAdapter, this, view, hasFocus));
            EditText editText3 = this.itemBinding.etStartDate;
            // The start date is not typed in; tapping opens a date picker whose result goes
            // through onStartDateSet.
            editText3.setOnClickListener(view -> onStartDateClick(obligationAdapter, this, view));
            EditText editText4 = this.itemBinding.etEmi;
            // Example: with loan amount "50000", typing EMI "60000" sets the error and returns.
            // Typing "4000" clears the error, resets eligibility, saves and recalculates the total
            // EMI.
            editText4.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // EMI may not exceed the loan amount
                    if (charSequence.length() > 0 && String.valueOf(itemBinding.etLoanAmount.getText()).length() > 0 && Integer.parseInt(charSequence.toString()) > Integer.parseInt(String.valueOf(itemBinding.etLoanAmount.getText()))) {
                        AppUtils.AppHelper appHelper2 = AppUtils.helper;
                        TextInputLayout textInputLayout = itemBinding.tilEmi;
                        appHelper2.setInputError(textInputLayout, "Can't be greater than loan amount", true);
                        return;
                    }
                    // Eligibility is reset before the save, and the total EMI is recalculated only
                    // after the lead holds the new value.
                    AppUtils.AppHelper appHelper3 = AppUtils.helper;
                    TextInputLayout textInputLayout2 = itemBinding.tilEmi;
                    appHelper3.setInputError(textInputLayout2, "", false);
                    activity.resetEligibility();
                    saveObligation(obligation, position);
                    fragment.calculateTotalEmi();
                }
            });
            // This and the following plain watchers call saveObligation, which rewrites every
            // field of the row, not only the one that changed.
            this.itemBinding.etPurpose.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            this.itemBinding.etSrcOfPayment.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            this.itemBinding.etLoanType.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            this.itemBinding.etOutstandingAmount.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // Example: tenure "36" and completed "12" give outstanding "24", then save. Completed
            // "40" shows the error and returns, so outstanding tenure keeps its old value and this
            // watcher does not save. Nothing is done while either field is blank.
            this.itemBinding.etTenureCompleted.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    // Outstanding tenure follows tenure minus tenure completed
                    if (String.valueOf(itemBinding.etTenure.getText()).trim().length() > 0) {
                        if (String.valueOf(itemBinding.etTenureCompleted.getText()).trim().length() > 0) {
                            // An error here returns before the save and before the error is
                            // cleared, so the lead keeps its previous tenure-completed value from
                            // this watcher.
                            if (Integer.parseInt(String.valueOf(itemBinding.etTenureCompleted.getText())) > Integer.parseInt(String.valueOf(itemBinding.etTenure.getText()))) {
                                AppUtils.AppHelper appHelper2 = AppUtils.helper;
                                TextInputLayout textInputLayout = itemBinding.tilTenureCompleted;
                                appHelper2.setInputError(textInputLayout, "Can't be greater than tenure", true);
                                return;
                            }
                            // Outstanding tenure has no watcher of its own, so writing it here
                            // does not save; the next line saves it together with the rest of the
                            // row.
                            itemBinding.etOutstandingTenure.setText(String.valueOf(Integer.parseInt(String.valueOf(itemBinding.etTenure.getText())) - Integer.parseInt(String.valueOf(itemBinding.etTenureCompleted.getText()))));
                            saveObligation(obligation, position);
                            AppUtils.AppHelper appHelper3 = AppUtils.helper;
                            TextInputLayout textInputLayout2 = itemBinding.tilTenureCompleted;
                            appHelper3.setInputError(textInputLayout2, "", false);
                        }
                    }
                }
            });
            this.itemBinding.etLoanStatus.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            this.itemBinding.etObligationsRemark.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // Saves in afterTextChanged rather than onTextChanged; either way the whole row is
            // saved once per edit.
            this.itemBinding.etFinancier.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable s) {
                    saveObligation(obligation, position);
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                }
            });
            // Loan amount changes save the row but do not check EMI against it again; only EMI
            // edits run that check.
            this.itemBinding.etLoanAmount.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // EMI has two watchers, and they run in the order they were added. This one saves on
            // every change, so the early return in the first one skips only the error clearing,
            // eligibility reset and total recalculation, not the save.
            this.itemBinding.etEmi.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // Runs only when tenure is not blank. Outstanding tenure is recomputed only when it
            // already has text, but the row is saved and the tenure error cleared whenever tenure
            // has text.
            this.itemBinding.etTenure.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    if (String.valueOf(itemBinding.etTenure.getText()).trim().length() > 0) {
                        if (String.valueOf(itemBinding.etOutstandingTenure.getText()).length() > 0) {
                            // Recompute outstanding tenure, or flag tenure completed if it now exceeds the tenure
                            EditText editText5;
                            String text;
                            // Example: tenure changed to "48" with completed "12" gives
                            // outstanding "36" and clears the completed error.
                            if (Integer.parseInt(String.valueOf(itemBinding.etTenureCompleted.getText())) <= Integer.parseInt(String.valueOf(itemBinding.etTenure.getText()))) {
                                editText5 = itemBinding.etOutstandingTenure;
                                text = String.valueOf(Integer.parseInt(String.valueOf(itemBinding.etTenure.getText())) - Integer.parseInt(String.valueOf(itemBinding.etTenureCompleted.getText())));
                                AppUtils.helper.setInputError(itemBinding.tilTenureCompleted, "", false);
                            } else {
                                // When completed exceeds the new tenure (also while a tenure is
                                // typed digit by digit), completed keeps its value and outstanding
                                // tenure is left alone: writing completed again runs its watcher,
                                // which shows that it can't be greater than the tenure.
                                editText5 = itemBinding.etTenureCompleted;
                                text = String.valueOf(itemBinding.etTenureCompleted.getText());
                            }
                            // Setting either field's text runs that field's own watchers. For
                            // tenure completed this repeats its own check and save.
                            editText5.setText(text);
                        }
                        // Runs even when outstanding tenure is empty, so a tenure entered before
                        // any completed value is still stored.
                        saveObligation(obligation, position);
                        AppUtils.AppHelper appHelper2 = AppUtils.helper;
                        TextInputLayout textInputLayout = itemBinding.tilTenure;
                        appHelper2.setInputError(textInputLayout, "", false);
                    }
                }
            });
            // Also fires when onStartDateSet writes the picked date, so a picked date is saved
            // through this path as well.
            this.itemBinding.etStartDate.addTextChangedListener(new TextWatcher() {

                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // Also fires when the bounce focus handler swaps in "0" or the formatted value, so
            // those rewrites are saved too.
            this.itemBinding.etBounce.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    saveObligation(obligation, position);
                }
            });
            // Each radio handler acts only when its button becomes checked (z true), so one choice
            // runs one handler, not two. They mutate the captured Book before saveObligation
            // copies its sortOrder and priority.
            this.itemBinding.rbYes.setOnCheckedChangeListener((compoundButton, z) -> onYesChecked(obligation, obligationAdapter, this, position, compoundButton, z));
            RadioButton radioButton = this.itemBinding.rbNo;
            radioButton.setOnCheckedChangeListener((compoundButton, z) -> onNoChecked(obligation, obligationAdapter, this, position, compoundButton, z));
            RadioButton radioButton2 = this.itemBinding.rbLoanYes;
            radioButton2.setOnCheckedChangeListener((compoundButton, z) -> onLoanYesChecked(obligation, this, position, compoundButton, z));
            RadioButton radioButton3 = this.itemBinding.rbLoanNo;
            radioButton3.setOnCheckedChangeListener((compoundButton, z) -> onLoanNoChecked(obligation, this, position, compoundButton, z));
            LinearLayout linearLayout = this.itemBinding.layoutRemove;
            // Removes by the position captured at bind time, not the holder's current adapter
            // position.
            linearLayout.setOnClickListener(view -> onRemoveClick(obligationAdapter, position, view));
            // The text fields open their matching spinners; the spinner selection then writes the
            // text back into the field.
            this.itemBinding.etPurpose.setOnClickListener(view -> onPurposeClick(this, view));
            this.itemBinding.etLoanStatus.setOnClickListener(view -> onLoanStatusClick(this, view));
            this.itemBinding.etLoanType.setOnClickListener(view -> onLoanTypeClick(this, view));
            // A new ArrayAdapter is built on each bind from the cached purpose list in
            // LocationActivity.Companion; the loan status and loan type spinners below do the same
            // with their own lists.
            ArrayAdapter arrayAdapter = new ArrayAdapter(activity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getPurposeList());
            this.itemBinding.spPurpose.setAdapter(arrayAdapter);
            this.itemBinding.spPurpose.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    // Setting the purpose text runs etPurpose's watcher, which saves the row. The
                    // loan status and loan type spinners save the same way.
                    itemBinding.etPurpose.setText(itemBinding.spPurpose.getSelectedItem().toString());
                }
            });
            ArrayAdapter arrayAdapter2 = new ArrayAdapter(activity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getLoanStatuses());
            this.itemBinding.spLoanStatus.setAdapter(arrayAdapter2);
            this.itemBinding.spLoanStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    itemBinding.etLoanStatus.setText(itemBinding.spLoanStatus.getSelectedItem().toString());
                }
            });
            ArrayAdapter arrayAdapter3 = new ArrayAdapter(activity, R.layout.spinner_tv, LocationActivity.Companion.getCache().getLoanTypes());
            this.itemBinding.spLoanType.setAdapter(arrayAdapter3);
            this.itemBinding.spLoanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }

                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int itemPosition, long id) {
                    itemBinding.etLoanType.setText(itemBinding.spLoanType.getSelectedItem().toString());
                }
            });
        }

        // Clears a "0" placeholder while editing and restores and formats the value when focus leaves
        private static final void onBounceFocusChange(ObligationViewHolder obligationViewHolder, View view, boolean z) {
            // On focus gain only "0" is cleared, so any other value stays for editing.
            if (z) {
                if (String.valueOf(obligationViewHolder.itemBinding.etBounce.getText()).trim().equals("0")) {
                    obligationViewHolder.itemBinding.etBounce.setText("");
                    return;
                }
                return;
            }
            // On focus loss an empty field becomes "0" and is then passed through
            // formatWholeAmount. Both setText calls run the bounce watcher, so the row is saved.
            if (String.valueOf(obligationViewHolder.itemBinding.etBounce.getText()).length() == 0) {
                obligationViewHolder.itemBinding.etBounce.setText("0");
            }
            TextInputEditText textInputEditText = obligationViewHolder.itemBinding.etBounce;
            AppUtils.AppHelper appHelper = AppUtils.helper;
            textInputEditText.setText(appHelper.formatWholeAmount(String.valueOf(textInputEditText.getText())));
        }

        /**
         * Order matters: the Book is marked before saveObligation copies its sortOrder, and the
         * total is recalculated only after the lead is updated.
         */
        private static final void onYesChecked(Book book, ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, int i, CompoundButton compoundButton, boolean z) {
            if (z) {
                book.setSortOrder(1);
                obligationAdapter.activity.resetEligibility();
                obligationViewHolder.itemBinding.layoutObligation.setVisibility(0);
                obligationViewHolder.saveObligation(book, i);
                obligationAdapter.fragment.calculateTotalEmi();
            }
        }

        /**
         * Mirrors onYesChecked with sortOrder 0 and hides the details. The hidden fields keep
         * their text, and saveObligation still writes them.
         */
        private static final void onNoChecked(Book book, ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, int i, CompoundButton compoundButton, boolean z) {
            if (z) {
                book.setSortOrder(0);
                obligationAdapter.activity.resetEligibility();
                obligationViewHolder.itemBinding.layoutObligation.setVisibility(8);
                obligationViewHolder.saveObligation(book, i);
                obligationAdapter.fragment.calculateTotalEmi();
            }
        }

        /**
         * Loan yes/no changes only priority and saves; it does not reset eligibility or
         * recalculate the total EMI.
         */
        private static final void onLoanYesChecked(Book book, ObligationViewHolder obligationViewHolder, int i, CompoundButton compoundButton, boolean z) {
            if (z) {
                book.setPriority(1);
                obligationViewHolder.saveObligation(book, i);
            }
        }

        private static final void onLoanNoChecked(Book book, ObligationViewHolder obligationViewHolder, int i, CompoundButton compoundButton, boolean z) {
            if (z) {
                book.setPriority(0);
                obligationViewHolder.saveObligation(book, i);
            }
        }

        /**
         * Nothing happens with a single obligation. The index is the one captured in bind, and the
         * view model does the actual removal.
         */
        private static final void onRemoveClick(ObligationAdapter obligationAdapter, int i, View view) {
            if (obligationAdapter.obligations.size() > 1) {
                obligationAdapter.fragment.getObligationsViewModel().removeObligation(i);
            }
        }

        /**
         * performClick opens the spinner's dropdown, as if the user had tapped the spinner itself.
         */
        private static final void onPurposeClick(ObligationViewHolder obligationViewHolder, View view) {
            obligationViewHolder.itemBinding.spPurpose.performClick();
        }

        private static final void onLoanStatusClick(ObligationViewHolder obligationViewHolder, View view) {
            obligationViewHolder.itemBinding.spLoanStatus.performClick();
        }

        private static final void onLoanTypeClick(ObligationViewHolder obligationViewHolder, View view) {
            obligationViewHolder.itemBinding.spLoanType.performClick();
        }

        /**
         * Example: leaving the field empty sets "0", then the formatted value. Each setText runs
         * the tenure watcher, which recomputes outstanding tenure against tenure completed and
         * saves.
         */
        private static final void onTenureFocusChange(ObligationViewHolder obligationViewHolder, View view, boolean z) {
            if (z) {
                if (String.valueOf(obligationViewHolder.itemBinding.etTenure.getText()).trim().equals("0")) {
                    obligationViewHolder.itemBinding.etTenure.setText("");
                    return;
                }
                return;
            }
            if (String.valueOf(obligationViewHolder.itemBinding.etTenure.getText()).length() == 0) {
                obligationViewHolder.itemBinding.etTenure.setText("0");
            }
            TextInputEditText textInputEditText = obligationViewHolder.itemBinding.etTenure;
            AppUtils.AppHelper appHelper = AppUtils.helper;
            textInputEditText.setText(appHelper.formatWholeAmount(String.valueOf(textInputEditText.getText())));
        }

        /**
         * Unlike the other two placeholder handlers, this one reaches the shared return whether or
         * not "0" was cleared. Restoring "0" on blur runs the completed watcher, which sets
         * outstanding tenure to the full tenure.
         */
        private static final void onTenureCompletedFocusChange(ObligationViewHolder obligationViewHolder, View view, boolean z) {
            if (z) {
                if (String.valueOf(obligationViewHolder.itemBinding.etTenureCompleted.getText()).trim().equals("0")) {
                    obligationViewHolder.itemBinding.etTenureCompleted.setText("");
                }
                return;
            }
            if (String.valueOf(obligationViewHolder.itemBinding.etTenureCompleted.getText()).length() == 0) {
                obligationViewHolder.itemBinding.etTenureCompleted.setText("0");
            }
            AppUtils.AppHelper appHelper = AppUtils.helper;
            obligationViewHolder.itemBinding.etTenureCompleted.setText(appHelper.formatWholeAmount(String.valueOf(obligationViewHolder.itemBinding.etTenureCompleted.getText())));
        }

        /**
         * The focus flag is ignored, so formatting runs both when the field gains focus and when
         * it loses it.
         */
        private static final void onLoanAmountFocusChange(ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, View view, boolean z) {
            PDActivity activity = obligationAdapter.activity;
            TextInputEditText textInputEditText = obligationViewHolder.itemBinding.etLoanAmount;
            activity.formatAmountField(textInputEditText);
        }

        /**
         * Same as the loan amount handler, but for the EMI field.
         */
        private static final void onEmiFocusChange(ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, View view, boolean z) {
            PDActivity activity = obligationAdapter.activity;
            TextInputEditText textInputEditText = obligationViewHolder.itemBinding.etEmi;
            activity.formatAmountField(textInputEditText);
        }

        /**
         * Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so the dialog opens on
         * today's date.
         */
        private static final void onStartDateClick(ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, View view) {
            Calendar instance = Calendar.getInstance();
            new DatePickerDialog(obligationAdapter.activity, (datePicker, year, month, dayOfMonth) -> onStartDateSet(obligationAdapter, obligationViewHolder, datePicker, year, month, dayOfMonth), instance.get(1), instance.get(2), instance.get(5)).show();
        }

        /**
         * Writes to the lead's obligation at the position of the row that opened the picker. It
         * does nothing when the lead has no obligation at that position.
         */
        private static final void onStartDateSet(ObligationAdapter obligationAdapter, ObligationViewHolder obligationViewHolder, DatePicker datePicker, int year, int month, int dayOfMonth) {
            // Uses the holder's current adapter position, not the one captured in bind, and stops
            // when that position is -1 (no position) or past the end of the lead's obligations.
            if (obligationViewHolder.getAdapterPosition() >= 0 && obligationViewHolder.getAdapterPosition() < obligationAdapter.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().size()) {
                // DatePicker months start at 0, hence month + 1. Example: day 5 of the third month
                // arrives as month 2 and is stored as "5-3-" followed by the year.
                obligationAdapter.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(obligationViewHolder.getAdapterPosition()).setLanguage(dayOfMonth + "-" + (month + 1) + "-" + year);
                // Writing the field runs the start date watcher, whose saveObligation copies the
                // same text, trimmed, along with every other field of the row.
                obligationViewHolder.itemBinding.etStartDate.setText(obligationAdapter.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(obligationViewHolder.getAdapterPosition()).getLanguage());
            }
        }

        // Copies the edited fields into the lead's obligation at this holder's position
        public final void saveObligation(Book obligation, int position) {
            // Saves only when the current adapter position is inside the lead's list and the Book
            // there is the very object this row was bound to (== identity). A row whose slot now
            // holds another obligation after a removal writes nothing.
            if (getAdapterPosition() >= 0 && getAdapterPosition() < ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().size()
                    && ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()) == obligation) {
                // sortOrder and priority come from the captured Book, which the radio handlers
                // update, not from the radios themselves.
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setSortOrder(obligation.getSortOrder());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setPriority(obligation.getPriority());
                // Text fields are stored trimmed; an empty field stores an empty string.
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setTitle(String.valueOf(this.itemBinding.etPurpose.getText()).trim());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setCategory(String.valueOf(this.itemBinding.etLoanStatus.getText()).trim());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setAuthor(String.valueOf(this.itemBinding.etFinancier.getText()).trim());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setPublisher(String.valueOf(this.itemBinding.etObligationsRemark.getText()).trim());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setDescription(String.valueOf(this.itemBinding.etSrcOfPayment.getText()).trim());
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setUrl(String.valueOf(this.itemBinding.etLoanType.getText()).trim());
                // Each numeric field follows one rule: blank stores 0; otherwise the text goes
                // through AppUtils.helper.normalizeNumber and then Integer.parseInt. Example: an
                // empty loan amount stores year 0.
                if (String.valueOf(this.itemBinding.etLoanAmount.getText()).trim().length() > 0) {
                    Book book = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper = AppUtils.helper;
                    book.setYear(Integer.parseInt(appHelper.normalizeNumber(String.valueOf(this.itemBinding.etLoanAmount.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setYear(0);
                }
                if (String.valueOf(this.itemBinding.etOutstandingAmount.getText()).trim().length() > 0) {
                    Book book2 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper2 = AppUtils.helper;
                    book2.setWidth(Integer.parseInt(appHelper2.normalizeNumber(String.valueOf(this.itemBinding.etOutstandingAmount.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setWidth(0);
                }
                if (String.valueOf(this.itemBinding.etOutstandingTenure.getText()).trim().length() > 0) {
                    Book book3 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper3 = AppUtils.helper;
                    book3.setHeight(Integer.parseInt(appHelper3.normalizeNumber(String.valueOf(this.itemBinding.etOutstandingTenure.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setHeight(0);
                }
                if (String.valueOf(this.itemBinding.etTenureCompleted.getText()).trim().length() > 0) {
                    Book book4 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper4 = AppUtils.helper;
                    book4.setLength(Integer.parseInt(appHelper4.normalizeNumber(String.valueOf(this.itemBinding.etTenureCompleted.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setLength(0);
                }
                if (String.valueOf(this.itemBinding.etEmi.getText()).trim().length() > 0) {
                    Book book5 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper5 = AppUtils.helper;
                    book5.setRating(Integer.parseInt(appHelper5.normalizeNumber(String.valueOf(this.itemBinding.etEmi.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setRating(0);
                }
                // Tenure goes to version. It is written after outstanding tenure and tenure
                // completed, but all three come from the field text at this moment, so their order
                // does not change the result.
                if (String.valueOf(this.itemBinding.etTenure.getText()).trim().length() > 0) {
                    Book book6 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper6 = AppUtils.helper;
                    book6.setVersion(Integer.parseInt(appHelper6.normalizeNumber(String.valueOf(this.itemBinding.etTenure.getText()).trim())));
                } else {
                    ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setVersion(0);
                }
                // The start date is stored as the field text, in the day-month-year form
                // onStartDateSet writes.
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setLanguage(String.valueOf(this.itemBinding.etStartDate.getText()).trim());
                if (String.valueOf(this.itemBinding.etBounce.getText()).trim().length() > 0) {
                    Book book7 = ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition());
                    AppUtils.AppHelper appHelper7 = AppUtils.helper;
                    book7.setEdition(Integer.parseInt(appHelper7.normalizeNumber(String.valueOf(this.itemBinding.etBounce.getText()).trim())));
                    // This return only skips the zero default below; bounce is the last field
                    // saved.
                    return;
                }
                ObligationAdapter.this.activity.getLead().getCustomerBasicInfo().getObligationDetails().getObligations().get(getAdapterPosition()).setEdition(0);
            }
        }
    }
}
