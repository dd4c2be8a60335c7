/*
 * Shows eleven own-contribution amount fields for the current lead, keeps a running total beside
 * them and writes them back to the lead on save. onViewCreated casts the host to PDActivity and
 * sets its header and next-button visibility. setUpViewsAndListeners then attaches a text watcher
 * to every field, fills the fields from the lead and wires the footer as the save button. Because
 * the watchers exist before the fields are filled, loading the fields recomputes the total. On
 * save, validateInputs gates saveToModel; the lead is then synced through AppUtils and
 * PDActivity.setCurrentFragment is called with null.
 */
package app.pd.contribution

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import app.base.BaseFragment
import app.binding.OwnedContributionBinding
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Form for own-contribution amounts. It reads and writes pdActivity.lead.customerBasicInfo.ownContribution,
 * keeping every amount as a string.
 */
class OwnedContributionFragment : BaseFragment() {

    /**
     * Set in onViewCreated. Its lead is shared state that populateFields reads and saveToModel
     * overwrites.
     */
    lateinit var pdActivity: PDActivity
    /**
     * Assigned in onCreateView and read by every other method, so it must exist before
     * setUpViewsAndListeners runs.
     */
    lateinit var ownedcontributionBinding: OwnedContributionBinding

    /**
     * Scratch accumulator for updateTotal; any value populateFields loads into it is replaced by
     * the next recomputation.
     */
    private var totalContribution = 0.0


    /**
     * Starts from zero each time so an edited field replaces its old value instead of adding to
     * it. Empty fields, and partial entries such as a lone "." or "-", count as 0. For example,
     * "5000" plus "2500.5" gives 7500.5.
     */
    private fun updateTotal() {
        totalContribution = 0.0

        // A negative entry such as "-500" parses and lowers the total.
        if (ownedcontributionBinding.etPersonalSaving.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etPersonalSaving.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etBankBalance.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etBankBalance.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etCashInHand.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etCashInHand.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etChints.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etChints.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etPropertySold.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etPropertySold.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etHomeLoanPl.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etHomeLoanPl.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etSoftLoan.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etSoftLoan.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etAssetDisposal.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etAssetDisposal.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etThroughFamily.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etThroughFamily.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etInvestmentDisposal.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etInvestmentDisposal.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        if (ownedcontributionBinding.etOthers.text.toString().length > 0) {
            totalContribution += ownedcontributionBinding.etOthers.text.toString()
                .toDoubleOrNull() ?: 0.0
        }
        // Double.toString formatting applies here: 5000 shows as "5000.0" and 10000000 as "1.0E7",
        // and saveToModel stores this exact text.
        ownedcontributionBinding.tvTotal.text = "" + totalContribution

    }

    private fun populateFields() {



        // The match ignores case, so a heading of "LAP" or "Loan Against Property" selects No and
        // hides llAll, while every other heading selects Yes and shows it; validateInputs repeats
        // this test.
        if (!pdActivity.lead.heading.equals(
                "lap",
                true
            ) && !pdActivity.lead.heading.equals(
                "loan against property", true
            )
        ) {
            ownedcontributionBinding.llAll.visibility = VISIBLE
            ownedcontributionBinding.rbYes.isChecked = true
        } else {
            ownedcontributionBinding.rbNo.isChecked = true
            ownedcontributionBinding.llAll.visibility = GONE
        }

        if (pdActivity.lead.customerBasicInfo.ownContribution.totalContribution.length > 0) {
            totalContribution =
                pdActivity.lead.customerBasicInfo.ownContribution.totalContribution.toDouble()
        }

        // This stored text shows only briefly, because each setText below fires a watcher and the
        // last one leaves tvTotal holding the sum of the loaded fields. For example, stored fields
        // "100" and "50" with a stored total of "999" end with "150.0" on screen.
        ownedcontributionBinding.tvTotal.setText(pdActivity.lead.customerBasicInfo.ownContribution.totalContribution)
        ownedcontributionBinding.etPersonalSaving.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.personalSaving
        )
        ownedcontributionBinding.etBankBalance.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.bankBalance
        )
        ownedcontributionBinding.etCashInHand.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.cashInHand
        )
        ownedcontributionBinding.etChints.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.chits
        )
        ownedcontributionBinding.etPropertySold.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.propertySold
        )
        // etHomeLoanPl pairs with handLoans here and in saveToModel. Both methods must keep the
        // same field-to-property pairs so that saving and reloading give back the same values.
        ownedcontributionBinding.etHomeLoanPl.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.handLoans
        )
        ownedcontributionBinding.etSoftLoan.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.softLoan
        )
        ownedcontributionBinding.etAssetDisposal.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.assetDisposal
        )
        ownedcontributionBinding.etThroughFamily.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.throughFamily
        )
        ownedcontributionBinding.etInvestmentDisposal.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.investmentDisposal
        )
        ownedcontributionBinding.etOthers.setText(
            pdActivity.lead.customerBasicInfo.ownContribution.others
        )



    }

    /**
     * Nothing is written to the lead unless validation passes.
     */
    private fun onSaveClick(view: View) {
        if (validateInputs()) {
            // saveToModel runs before syncLead so the sync carries the values just typed.
            saveToModel()
            AppUtils.syncLead(pdActivity.lead, pdActivity)
            // Called last, after the lead has been saved and synced.
            pdActivity.setCurrentFragment(null)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        ownedcontributionBinding = OwnedContributionBinding.inflate(
            inflater, parent, false
        )
        return ownedcontributionBinding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires a PDActivity host; any other activity makes this cast throw ClassCastException.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.own_contribution)
        pdActivity.setHeaderVisibility(GONE)
        pdActivity.setNextButtonVisibility(VISIBLE)
        // Runs once both the binding from onCreateView and pdActivity are set, since every step
        // inside depends on them.
        setUpViewsAndListeners()
    }


    /**
     * onTextChanged fires for user edits and for programmatic setText calls alike, so any change
     * to any of the eleven fields rebuilds the whole total. The before and after callbacks do
     * nothing.
     */
    fun addTextWatchers() {
        ownedcontributionBinding.etPersonalSaving.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etBankBalance.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etCashInHand.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etChints.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etPropertySold.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etHomeLoanPl.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etSoftLoan.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etAssetDisposal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etThroughFamily.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etInvestmentDisposal.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })

        ownedcontributionBinding.etOthers.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                updateTotal()
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * Each field is copied as its raw text, so an empty field stores an empty string; no parsing
     * or range check happens here.
     */
    fun saveToModel() {
        // The total comes from the label, not from totalContribution, so it keeps the
        // Double.toString form, such as "7500.5".
        pdActivity.lead.customerBasicInfo.ownContribution.totalContribution =
            ownedcontributionBinding.tvTotal.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.personalSaving =
            ownedcontributionBinding.etPersonalSaving.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.bankBalance =
            ownedcontributionBinding.etBankBalance.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.cashInHand =
            ownedcontributionBinding.etCashInHand.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.chits =
            ownedcontributionBinding.etChints.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.propertySold =
            ownedcontributionBinding.etPropertySold.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.handLoans =
            ownedcontributionBinding.etHomeLoanPl.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.softLoan =
            ownedcontributionBinding.etSoftLoan.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.assetDisposal =
            ownedcontributionBinding.etAssetDisposal.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.throughFamily =
            ownedcontributionBinding.etThroughFamily.text.toString()
        pdActivity.lead.customerBasicInfo.ownContribution.investmentDisposal =
            ownedcontributionBinding.etInvestmentDisposal.text.toString()
        // etOthers is the last of the eleven fields. A new field needs a line here and matching
        // code in populateFields, updateTotal and addTextWatchers.
        pdActivity.lead.customerBasicInfo.ownContribution.others =
            ownedcontributionBinding.etOthers.text.toString()
    }


    fun setUpViewsAndListeners() {
        // Watchers must be attached before populateFields so that loading recomputes the displayed
        // total from the loaded amounts.
        addTextWatchers()
        populateFields()
        // The footer acts as the save button.
        ownedcontributionBinding.llyFooter.setOnClickListener { view: View -> onSaveClick(view) }
    }

    /**
     * When the heading is neither "lap" nor "loan against property", personal saving is required:
     * an empty value puts the cannot_be_blank error on tilPersonalSaving and returns false. Other
     * headings always pass, and no other field is checked.
     */
    fun validateInputs(): Boolean {
        // This is the same heading test as in populateFields, so the required check applies
        // exactly when llAll is shown.
        if (!pdActivity.lead.heading.equals(
                "lap", true
            ) && !pdActivity.lead.heading.equals(
                "loan against property", true
            )
        ) {
            // The length is tested without trimming, so a value of only spaces counts as filled;
            // "0" also passes.
            if (ownedcontributionBinding.etPersonalSaving.text.toString().length == 0) {
                AppUtils.setInputError(
                    ownedcontributionBinding.tilPersonalSaving,
                    pdActivity.getString(R.string.cannot_be_blank), true
                )
                return false
            }
        }
        return true
    }
}
