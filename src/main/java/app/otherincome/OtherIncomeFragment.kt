/*
 * Shows the current co-applicant's other income and rental income in two lists and shows the sum
 * of their amounts. onViewCreated takes the hosting PDActivity, sets its header and buttons, and
 * gives both RecyclerViews layout managers. It then creates the view model, starts both loads and
 * observes the results, so each emission rebuilds the matching adapter. The total is read from
 * lead.coApplicants[currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails. Tapping
 * Continue writes the total back to that record and syncs the lead.
 */
package app.otherincome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentOtherIncomeBinding
import app.model2.Layout
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import otherincomeviewmodel.OtherIncomeViewModel
import otherincomeviewmodel.OtherIncomeViewModelFactory
import ui.rentalincome.RentalIncomeAdapter

class OtherIncomeFragment : BaseFragment(), View.OnClickListener {

    lateinit var otherIncomeBinding: FragmentOtherIncomeBinding
    lateinit var pdActivity: PDActivity
    lateinit var otherIncomeViewModel: OtherIncomeViewModel
    lateinit var otherIncomeAdapter: OtherIncomeAdapter
    lateinit var rentalIncomeAdapter: RentalIncomeAdapter
    /**
     * saveOtherIncome stores whatever value the most recent calculateTotalEmi call left here.
     */
    private var totalEmi: Double = 0.0

    private fun setupClickListeners() {
        otherIncomeBinding.tvContinue.setOnClickListener(this)
    }

    private fun observeData() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are registered again on the next onViewCreated.
        otherIncomeViewModel.rentalIncomeList().observe(viewLifecycleOwner) { data ->
            updateIncomeList(data)
        }

        otherIncomeViewModel.incomeList().observe(viewLifecycleOwner) { data ->
            updateRentalIncomeList(data)
        }
    }

    private fun updateIncomeList(data: List<Any>?) {
        data?.let {
            if (it.isEmpty()) {
                // tvNoDataFound is also set by updateRentalIncomeList, so its visibility follows
                // whichever list emitted last.
                otherIncomeBinding.tvNoDataFound.visibility = View.VISIBLE
                otherIncomeBinding.rvRentIncome.visibility = View.GONE
            } else {
                otherIncomeBinding.tvNoDataFound.visibility = View.GONE
                otherIncomeBinding.rvRentIncome.visibility = View.VISIBLE
                // A fresh adapter replaces the old one on each non-empty emission, and it receives
                // this fragment so it can call back into it.
                rentalIncomeAdapter = RentalIncomeAdapter(requireContext(), pdActivity, this, it as ArrayList<Layout.Cell>)
                otherIncomeBinding.rvRentIncome.adapter = rentalIncomeAdapter
            }
        }
    }

    private fun updateRentalIncomeList(data: List<Any>?) {
        // A null emission leaves the views unchanged; an empty list hides rvOtherIncome and shows
        // the shared no-data text.
        data?.let {
            if (it.isEmpty()) {
                otherIncomeBinding.tvNoDataFound.visibility = View.VISIBLE
                otherIncomeBinding.rvOtherIncome.visibility = View.GONE
            } else {
                otherIncomeBinding.tvNoDataFound.visibility = View.GONE
                otherIncomeBinding.rvOtherIncome.visibility = View.VISIBLE
                otherIncomeAdapter = OtherIncomeAdapter(requireContext(), pdActivity, this, it as ArrayList<Layout.Cell>)
                otherIncomeBinding.rvOtherIncome.adapter = otherIncomeAdapter
            }
        }
    }
    /**
     * Needs pdActivity set and lead.currentCoApplicantIndex pointing at an existing co-applicant, since the
     * log line indexes coApplicants directly.
     */
    private fun setupRecyclerViews() {
        otherIncomeBinding.rvOtherIncome.layoutManager = LinearLayoutManager(context)
        otherIncomeBinding.rvRentIncome.layoutManager = LinearLayoutManager(context)
        AppUtils.helper.logDebug("Obligations " + pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.cells)

        setupClickListeners()
    }

    private fun setupViewModel() {
        val factory = OtherIncomeViewModelFactory(pdActivity)
        otherIncomeViewModel = ViewModelProvider(this, factory)[OtherIncomeViewModel::class.java]
        // Loading starts before observeData attaches the observers; an observer that becomes
        // active is handed the current value, so values set here still arrive.
        otherIncomeViewModel.loadIncome()
        otherIncomeViewModel.loadRentalIncome()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        otherIncomeBinding = FragmentOtherIncomeBinding.inflate(inflater, container, false)
        return otherIncomeBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the header and button state so it is restored each time the fragment resumes.
        pdActivity.showErrorText(R.string.other_income)
        pdActivity.setSecondaryButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come first, since every later call in this method uses pdActivity.
        pdActivity = (context as PDActivity)
        pdActivity.showErrorText(R.string.other_income)
        pdActivity.setSecondaryButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        setupRecyclerViews()
        // setupViewModel must come before observeData, which reads the lateinit
        // otherIncomeViewModel.
        setupViewModel()
        observeData()
        calculateTotalEmi()
    }

    // Sums the EMI amounts of both lists and shows the total
    fun calculateTotalEmi() {
        // Reset first so that repeated calls recompute the sum instead of adding to the previous
        // one.
        totalEmi = 0.0
        // Example: rows with offsets 1000 and 500 plus one cell with offset 250 give totalEmi
        // 1750.0, if normalizeNumber passes them through unchanged; formatWholeAmount then
        // receives "1750.0".
        for (i in 0 until pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.rows.size) {
            // The try wraps each entry on its own, so an offset that fails to convert is logged
            // and skipped while the other entries still count.
            try {
                AppUtils.helper.logDebug("Calculation : EMI Amount " + pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.rows[i].offset)
                totalEmi += AppUtils.helper.normalizeNumber(
                    pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.rows[i].offset
                ).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.helper.logException(e)
            }
        }

        for (i in 0 until pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.cells.size) {
            try {
                AppUtils.helper.logDebug("Calculation : EMI Amount " + pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.cells[i].offset)
                totalEmi += AppUtils.helper.normalizeNumber(
                    pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.cells[i].offset
                ).toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
                AppUtils.helper.logException(e)
            }
        }
        otherIncomeBinding.tvTotalIncome.text = AppUtils.helper.formatWholeAmount(totalEmi.toString())
    }

    fun saveOtherIncome() {
        AppUtils.helper.logDebug("size of other income.." + pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.cells)
        // toInt drops the fraction, so a total of 1750.9 is stored as 1750.
        pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.otherIncomeDetails.setLevel(totalEmi.toInt())
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {

            R.id.tv_continue -> {
                // The total is saved and synced before PDActivity is told to move on, so the lead
                // already holds it when onOtherIncomeContinue runs.
                saveOtherIncome()
                pdActivity.onOtherIncomeContinue(null)
            }
        }
    }
}
