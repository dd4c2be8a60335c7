/*
 * Shows the lead's obligations and a second "ftr" obligation list in two RecyclerViews, and totals
 * the EMI of the lead's obligations before saving. Setup runs in onViewCreated in a fixed order:
 * the host PDActivity is captured, the layout managers and continue listener are attached, the
 * ViewModel is built and asked to fetch both lists, and then its LiveData is observed so each
 * emission rebuilds that list's adapter. The "add more" row is hidden once the lead holds three or
 * more obligations. Tapping continue writes the truncated total onto the lead, syncs it and moves
 * the activity to its next step.
 */
package obligations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentObligationsBinding
import app.model2.Book
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import app.obligations.viewmodel.ObligationsViewModel
import app.obligations.viewmodel.ObligationsViewModelFactory

class ObligationsFragment : BaseFragment(), View.OnClickListener {
    /**
     * Running sum set by calculateTotalEmi and read later by saveObligations, so it only reflects
     * the list as of the last calculation.
     */
    private var totalEmi: Double = 0.0
    lateinit var obligationsBinding: FragmentObligationsBinding
    lateinit var pdActivity: PDActivity
    lateinit var obligationsViewModel: ObligationsViewModel
    lateinit var obligationsAdapter: ObligationAdapter
    lateinit var ftrObligationAdapter: FtrObligationAdapter

    private fun bindClickListeners() {
        obligationsBinding.tvContinue.setOnClickListener(this)
    }

    private fun observeData() {
        obligationsViewModel.ftrObligations().observe(
            viewLifecycleOwner,
        ) { onFtrObligationsChanged(it) }

        obligationsViewModel.obligations().observe(
            viewLifecycleOwner,
        ) { onObligationsChanged(it) }

        // ui listeners
        obligationsBinding.layoutAddMore.visibility =
            if (pdActivity.lead.customerBasicInfo.obligationDetails.obligations.size >= 3) View.GONE else View.VISIBLE

        obligationsBinding.layoutAddMore.setOnClickListener { view -> onAddClicked(view) }
    }

    /**
     * A null emission is ignored; an empty list hides the RecyclerView, otherwise a new adapter is
     * built over the emitted list on every change.
     */
    private fun onFtrObligationsChanged(rules: List<*>?) {
        rules?.let {
            if (rules.isEmpty()) obligationsBinding.rvFtrObligations.visibility = View.GONE
            else {
                obligationsBinding.rvFtrObligations.visibility = View.VISIBLE
                ftrObligationAdapter = FtrObligationAdapter(pdActivity, rules as ArrayList<Any?>)
                obligationsBinding.rvFtrObligations.adapter = ftrObligationAdapter
            }
        }
    }

    /**
     * An empty list shows the "no data" text instead of the RecyclerView; otherwise a fresh
     * adapter is created and the add-more row is shown again only while fewer than 3 entries
     * exist.
     */
    private fun onObligationsChanged(obligations: List<*>?) {
        obligations?.let {
            if (obligations.isEmpty()) {
                obligationsBinding.tvNoDataFound.visibility = View.VISIBLE
                obligationsBinding.rvObligations.visibility = View.GONE
            } else {
                obligationsBinding.tvNoDataFound.visibility = View.GONE
                obligationsBinding.rvObligations.visibility = View.VISIBLE
                obligationsAdapter = ObligationAdapter(
                    requireContext(),
                    pdActivity,
                    this,
                    obligations as ArrayList<Book>
                )
                obligationsBinding.rvObligations.adapter = obligationsAdapter

                val size: Int = obligations.size
                obligationsBinding.layoutAddMore.visibility =
                    if (size >= 3) View.GONE else View.VISIBLE
            }
        }
    }

    private fun onAddClicked(view: View) {
        obligationsViewModel.addObligation()
        // The count is read back from the lead after addObligation returns, so going from 2 to 3
        // entries hides the row at once.
        val size: Int = pdActivity.lead.customerBasicInfo.obligationDetails.obligations.size
        obligationsBinding.layoutAddMore.visibility = if (size >= 3) View.GONE else View.VISIBLE
    }

    private fun setupRecyclerViews() {
        obligationsBinding.apply {
            rvObligations.layoutManager = LinearLayoutManager(context)
            rvFtrObligations.layoutManager = LinearLayoutManager(context)

            AppUtils.helper.logDebug("Obligations ${pdActivity.lead.customerBasicInfo.obligationDetails.obligations}")
        }
        bindClickListeners()
    }

    private fun initViewModel() {
        val obligationsViewModelFactory = ObligationsViewModelFactory(pdActivity)
        obligationsViewModel =
            ViewModelProvider(this, obligationsViewModelFactory)[ObligationsViewModel::class.java]

        // Both fetches are started here, before observeData subscribes, so the first result
        // arrives through the observers.
        obligationsViewModel.fetchFtrObligations()
        obligationsViewModel.fetchObligations()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        obligationsBinding = FragmentObligationsBinding.inflate(inflater, container, false)
        return obligationsBinding.root
    }

    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.obligations)
        pdActivity.setBackButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every later step reads pdActivity, so it must be assigned before setupRecyclerViews,
        // initViewModel and observeData; observeData in turn needs the ViewModel set by
        // initViewModel.
        pdActivity = context as PDActivity
        // ui
        pdActivity.showErrorText(R.string.obligations)
        pdActivity.setBackButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        // data
        setupRecyclerViews()
        initViewModel()
        observeData()

        calculateTotalEmi()
    }

    /**
     * Public so that it can be run again from outside this fragment; it starts over from zero each
     * time.
     */
    fun calculateTotalEmi() {
        totalEmi = 0.0
        var i = 0
        while (i < pdActivity.lead.customerBasicInfo.obligationDetails.obligations.size) {
            // Only entries whose sortOrder is 1 add to the total; others are skipped.
            if ((pdActivity.lead.customerBasicInfo.obligationDetails.obligations[i]).sortOrder == 1) {
                try {
                    AppUtils.helper.logDebug("Calculation : EMI Amount ${(pdActivity.lead.customerBasicInfo.obligationDetails.obligations[i]).rating}")
                    // The rating text is normalised then parsed; one that fails to parse is logged
                    // and skipped, so ratings "5,000" and "bad" would yield a total from the first
                    // alone.
                    totalEmi += AppUtils.helper
                        .normalizeNumber((pdActivity.lead.customerBasicInfo.obligationDetails.obligations[i]).rating.toString()).toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.helper.logException(e)
                }
            }
            i++
        }
        obligationsBinding.tvTotalObligations.text =
            AppUtils.helper.formatWholeAmount(totalEmi.toString())
    }

    fun saveObligations() {
        AppUtils.helper.logDebug("size of obligations..${pdActivity.lead.customerBasicInfo.obligationDetails.obligations}")
        // toInt truncates toward zero, so a total of 12500.75 is stored as "12500".
        pdActivity.lead.customerBasicInfo.obligationDetails.totalObligation = totalEmi.toInt().toString()
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
    }

    override fun onClick(v: View?) {
        // The !! throws if a null view reaches this listener; only the continue button is
        // registered, so other ids fall through with no action.
        when (v!!.id) {
            R.id.tv_continue -> {
                saveObligations()
                pdActivity.openNextStep(null)
            }
        }
    }
}
