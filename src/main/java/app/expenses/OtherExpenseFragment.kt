/*
 * Runs the household-expenses step of a lead form hosted by PDActivity: it loads the lead's saved
 * expense values into the inputs, lets the user edit a list of other major expenses, and writes
 * everything back to the lead on save. On view creation it takes the host activity, sets up its
 * navigation buttons, and calls initView, which fills the list and the fields. A footer click runs
 * validateInput, then saveData, and only then hands control back to the host. The recycler adapter
 * works on the lead's own otherMajorExpenses list, so adding or removing rows changes the lead
 * directly.
 */
package app.expenses

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.OtherExpensesBinding
import app.model2.CoApplicant
import app.model2.Header
import app.prefs.AppPreferences
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

class OtherExpenseFragment : BaseFragment() {


    lateinit var binding: OtherExpensesBinding
    lateinit var pdActivity: PDActivity
    lateinit var otherExpensesAdapter: OtherExpenseAdapter
    /**
     * Parsed food and clothing amounts; an empty field keeps the last parsed value, so a first
     * save with an empty field writes "0".
     */
    private var foodExpense = 0
    private var otherAmount = 0

    /**
     * Nothing is saved or navigated unless validation passes; hits is set to 1 on the lead before
     * the host's showFragment(null) is called.
     */
    private fun onSaveClick(view: View) {
        if (validateInput()){
            saveData()
            pdActivity.lead.hits = 1
            pdActivity.showFragment(null)


        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OtherExpensesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity, otherwise this cast throws ClassCastException; everything
        // below reads the lead through it.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.household_expenses)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        pdActivity.setPreviousButtonVisibility(View.GONE)
        // initView must come after pdActivity is assigned, because it reads and mutates the lead.
        initView()


    }

    /**
     * Appends a blank Header to the lead's list and rebuilds the adapter; the adapter is given
     * this fragment, so it can reach these public methods.
     */
    fun addOtherExpense() {
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses.add( Header())
        setupRecyclerView(pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses )
    }

    /**
     * Precondition: the list must not be empty, since removeAt(size - 1) on an empty list throws
     * IndexOutOfBoundsException.
     */
    fun removeLastOtherExpense() {
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses.removeAt(pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses.size - 1)
        setupRecyclerView(pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses)
    }

    /**
     * Food and clothing are normalised and parsed to Int, so non-numeric text throws here, and a
     * null result from normalizeNumber fails at the !!; the other fields are stored as raw text.
     * Afterwards syncLead receives the updated lead.
     */
    fun saveData() {
        if (binding.edtFoodExpense.text.toString().isNotEmpty()) {
            foodExpense =
                AppUtils.helper.normalizeNumber(binding.edtFoodExpense.text.toString())!!.toInt()
        }

        if (binding.edtClothingExpense.text.toString().isNotEmpty()) {
            otherAmount =
                AppUtils.helper.normalizeNumber(binding.edtClothingExpense.text.toString())!!.toInt()
        }
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.foodExpAmt = foodExpense.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.clothingExpAmt = otherAmount.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.rent = binding.edtRent.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.waterElectricity = binding.edtWaterElectricity.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.telephone = binding.edtTelephone.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.transport = binding.edtTransport.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.education = binding.edtEducations.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.medicalExpenditure = binding.edtMedicalExpenditure.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.entertainment = binding.edtEntertainment.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.insurance = binding.edtInsurance.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.chitsPigmy = binding.edtChitsPigmy.text.toString()
        pdActivity.lead.customerBasicInfo.houseHoldExpenses.remarkExpense = binding.edtRemarks.text.toString()
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)

    }

    /**
     * Each call makes a new layout manager and adapter over the given list, which is the lead's
     * own list, not a copy made here.
     */
    fun setupRecyclerView(otherExpenseArrayList: ArrayList<Header>) {
        binding.rvMajorExpense.layoutManager = LinearLayoutManager(
            pdActivity
        )
        otherExpensesAdapter =
            OtherExpenseAdapter(pdActivity, this, otherExpenseArrayList)
        binding.rvMajorExpense.adapter = otherExpensesAdapter
    }

    fun populateData() {
        try {
            // Fields are filled in order, so if anything throws (for example a co-applicant index
            // out of range), the catch only logs it and the fields already set stay filled.
            if (pdActivity.lead.customerBasicInfo.houseHoldExpenses != null) {
                var selectedApplicant =
                    pdActivity.lead.coApplicants.size
                var currentCoApp: CoApplicant? = null
                if (pdActivity.lead.coApplicants.size > 0) {
                    selectedApplicant =
                        pdActivity.lead.coApplicants.size
                    currentCoApp =
                        pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]
                    selectedApplicant = currentCoApp.documentPhotos.size
                }
                val foodExpensesZero = AppPreferences.INSTANCE.foodExpense
                binding.edtFoodExpense.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.foodExpAmt.toString())
                binding.edtClothingExpense.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.clothingExpAmt.toString() )
                binding.edtRent.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.rent.toString())
                binding.edtWaterElectricity.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.waterElectricity  )
                binding.edtTelephone.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.telephone)
                binding.edtTransport.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.transport )
                binding.edtEducations.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.education )
                binding.edtMedicalExpenditure.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.medicalExpenditure)
                binding.edtEntertainment.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.entertainment)
                binding.edtInsurance.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.insurance )
                binding.edtChitsPigmy.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.chitsPigmy )
                binding.edtRemarks.setText( pdActivity.lead.customerBasicInfo.houseHoldExpenses.remarkExpense)

            }
        } catch (exception: java.lang.Exception) {
            Log.e("EXCEPTION ", exception.toString())
        }
    }

    fun initView() {
        AppUtils.helper.applyUppercaseFilters(binding.edtRemarks, 100, true)
        binding.tilRemarks.setHelperTextTextAppearance(com.google.android.material.R.style.TextAppearance_Design_HelperText)
        // Guarantees at least one expense row, so the list never renders empty on first display.
        if (pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses.size == 0) {
            pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses.add(Header())
        }
        setupRecyclerView(pdActivity.lead.customerBasicInfo.houseHoldExpenses.otherMajorExpenses)
        // populateData runs after the adapter is attached; the save listener is wired last, to the
        // footer layout.
        populateData()
        binding.llyFooter.setOnClickListener(::onSaveClick)
    }

    /**
     * Only the food expense is checked: blank or whitespace text fails with cannot_be_blank, and a
     * value that parses to zero or less fails with "Can not be zero". For example, "250" parses to
     * 250 > 0, so the error is cleared and the method returns true. The trimmed text decides
     * blankness, but normalizeNumber receives the untrimmed text.
     */
    fun validateInput(): Boolean {
        if (binding.edtFoodExpense.text.toString().trim().length > 0) {
            if (AppUtils.helper.normalizeNumber(binding.edtFoodExpense.text.toString()).toInt() > 0) {
                AppUtils.helper.setInputError(
                    binding.tilFoodExpense, "", false
                )
                return true
            } else {
                AppUtils.helper.setInputError(
                    binding.tilFoodExpense, "Can not be zero", true
                )
                return false
            }
        } else {
            AppUtils.helper.setInputError(
                binding.tilFoodExpense, pdActivity.getString(R.string.cannot_be_blank) , true
            )
            return false
        }

    }


}
