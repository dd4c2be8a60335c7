/*
 * Shows and edits the current co-applicant's obligations inside a PDActivity. All reads and writes
 * go through lead.coApplicants[lead.currentCoApplicantIndex], so that index must be valid before
 * the view is created. ObligationsViewModel fetches two lists, FTR obligations and obligations,
 * each observed into its own RecyclerView. The "Add More" row is capped at three obligations.
 * calculateTotalEmi sums the EMI of the qualifying obligations into totalEmi. On Continue,
 * submitObligations stores the total on the lead and syncs it before the activity moves to the
 * next section.
 */
package app.obligations

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentObligationsBinding
import app.model2.Book
import app.model2.Login
import app.obligations.viewmodel.ObligationsViewModel
import app.obligations.viewmodel.ObligationsViewModelFactory
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import obligations.FtrObligationAdapter

class ObligationsFragment : BaseFragment(), View.OnClickListener {
    lateinit var obligationsBinding: FragmentObligationsBinding
    lateinit var pdActivity: PDActivity
    lateinit var obligationsViewModel: ObligationsViewModel
    lateinit var obligationsAdapter: ObligationAdapter
    lateinit var ftrObligationAdapter: FtrObligationAdapter
    /**
     * Holds the last value summed by calculateTotalEmi. submitObligations writes it to the lead,
     * so it is only as current as the last call to calculateTotalEmi.
     */
    private var totalEmi = 0.0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        obligationsBinding = FragmentObligationsBinding.inflate(inflater, container, false)
        return obligationsBinding.root
    }

    /**
     * Reapplies the activity header and buttons, since another screen may have changed them while
     * this one was hidden.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.obligations)
        pdActivity.setActionButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a PDActivity, or this cast throws.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.obligations)
        pdActivity.setActionButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        setupRecyclerViews()
        setupViewModel()
        observeViewModels()
        // Called once per view creation. Because the method is public, code outside this fragment
        // can call it again to refresh the total.
        calculateTotalEmi()
    }

    private fun setupRecyclerViews() {
        obligationsBinding.rvObligations.layoutManager = LinearLayoutManager(context)
        obligationsBinding.rvFtrObligations.layoutManager = LinearLayoutManager(context)
        AppUtils.logDebug(
            "Obligations ${
                pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.obligationDetails.obligations
            }"
        )

        setupClickListeners()
    }

    private fun setupClickListeners() {
        // Continue is handled in onClick through this fragment's View.OnClickListener; the other
        // views use lambdas or function references.
        obligationsBinding.tvContinue.setOnClickListener(this)
    }

    private fun setupViewModel() {
        val factory = ObligationsViewModelFactory(pdActivity)
        obligationsViewModel = ViewModelProvider(this, factory).get(ObligationsViewModel::class.java)

        obligationsViewModel.fetchFtrObligations()
        obligationsViewModel.fetchObligations()
    }

    private fun observeViewModels() {
        // Observe FTR obligations
        obligationsViewModel.ftrObligations().observe(viewLifecycleOwner) { bookList ->
            updateObligationList(bookList)
        }

        // Observe obligations
        obligationsViewModel.obligations().observe(viewLifecycleOwner) { footerList ->
            updateFooterList(footerList)
        }

        // Handle visibility of the "Add More" layout based on size
        val obligationSize =
            pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.obligationDetails.obligations.size
        // This sets the first state from the lead list before any LiveData arrives. For example, 2
        // obligations keep "Add More" visible, and 3 hide it.
        obligationsBinding.layoutAddMore.visibility =
            if (obligationSize >= 3) View.GONE else View.VISIBLE

        obligationsBinding.layoutAddMore.setOnClickListener(::onEmiButtonClicked)
    }

    private fun updateObligationList(
        bookList: List<Login>?
    ) {
        // A null list is ignored. An empty list hides the FTR RecyclerView, and a non-empty one
        // gets a new adapter.
        bookList?.let {
            if (bookList.isEmpty()) {
                obligationsBinding.rvFtrObligations.visibility = View.GONE
            } else {
                obligationsBinding.rvFtrObligations.visibility = View.VISIBLE
                ftrObligationAdapter = FtrObligationAdapter(pdActivity, bookList as ArrayList<Login>)
                obligationsBinding.rvFtrObligations.adapter = ftrObligationAdapter
            }
        }

    }

    private fun updateFooterList(
        footerList: List<Book>?
    ) {
        // An empty list shows the "no data" text in place of the RecyclerView.
        footerList?.let {
            if (footerList.isEmpty()) {
                obligationsBinding.tvNoDataFound.visibility = View.VISIBLE
                obligationsBinding.rvObligations.visibility = View.GONE
            } else {
                obligationsBinding.tvNoDataFound.visibility = View.GONE
                obligationsBinding.rvObligations.visibility = View.VISIBLE

                // The adapter is given this fragment, so it can call public methods such as
                // calculateTotalEmi.
                obligationsAdapter = ObligationAdapter(
                    requireContext(),
                    pdActivity,
                    this@ObligationsFragment,
                    it as ArrayList<Book>
                )
                obligationsBinding.rvObligations.adapter = obligationsAdapter

                // Hide "Add More" layout when 3 or more items are present
                obligationsBinding.layoutAddMore.visibility =
                    if (footerList.size >= 3) View.GONE else View.VISIBLE
            }
        }
    }

    private fun onEmiButtonClicked(view: View) {
        // The count is read again from the lead after adding, so the cap of three is applied to
        // the list as it now stands.
        obligationsViewModel.addObligation()
        val obligationSize =
            pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.obligationDetails.obligations.size
        obligationsBinding.layoutAddMore.visibility =
            if (obligationSize >= 3) View.GONE else View.VISIBLE
    }

    fun calculateTotalEmi() {
        totalEmi = 0.0
        for (i in pdActivity.lead.coApplicants[
            pdActivity.lead.currentCoApplicantIndex
        ].customerBasicInfo.obligationDetails.obligations.indices
        ) {
            // Only obligations whose sortOrder is 1 add to the total. For example, ratings of 1200
            // and 3500 with sortOrder 1, plus 900 with sortOrder 2, give 4700.0.
            if (pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.obligationDetails.obligations[i].sortOrder == 1
            ) {
                // If one rating cannot be converted to a number, it is logged and skipped, and the
                // other ratings are still added.
                try {
                    AppUtils.logDebug(
                        "Calculation : EMI Amount " + pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]
                            .customerBasicInfo.obligationDetails.obligations[i].rating
                    )
                    totalEmi += AppUtils.normalizeNumber(
                        pdActivity.lead.coApplicants[
                            pdActivity.lead.currentCoApplicantIndex
                        ].customerBasicInfo.obligationDetails.obligations[i].rating.toString()
                    ).toDouble()
                } catch (e: Exception) {
                    e.printStackTrace()
                    AppUtils.logException(e)
                }
            }
        }
        obligationsBinding.tvTotalObligations.text =
            AppUtils.formatWholeAmount(totalEmi.toString())
    }

    fun submitObligations(
    ) {
        AppUtils.logDebug(
            "size of obligations..${
                pdActivity.lead.coApplicants[
                    pdActivity.lead.currentCoApplicantIndex
                ].customerBasicInfo.obligationDetails.obligations
            }"
        )
        // toInt drops any fraction, so 4700.9 is stored as "4700".
        pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo.obligationDetails.totalObligation =
            totalEmi.toInt().toString()
        // The lead is synced only after totalObligation has been set, so the synced copy includes
        // the new total.
        AppUtils.syncLead(pdActivity.lead, pdActivity)
    }

    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.tv_continue -> {
                // This runs before openNextSection, so the lead already holds the total when the
                // next section opens.
                submitObligations()
                pdActivity.openNextSection(null)
            }
        }
    }
}
