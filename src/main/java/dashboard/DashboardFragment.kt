/*
 * Shows a dashboard of per-branch items for a chosen month, along with the user name, business
 * date, last master update and last dashboard sync, all read from AppPreferences. onViewCreated
 * sets up the views, then the view model, then asks the view model to parse the stored dashboard
 * data for selectedMonth and observes its LiveData. Each emission is filtered to the branch in
 * PDActivity.branchId and shown in a two-column grid. Picking a month in the spinner rewrites
 * selectedMonth and parses again. The refresh control fetches when online or reparses offline, and
 * the sync control opens MasterSyncActivity.
 */
package dashboard

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.binding.FragmentDashboardBinding
import app.callback.DialogReadyListener
import app.dashboard.DashboardViewModel
import app.dashboard.DashboardViewModelFactory
import app.model.BranchDashboard
import app.model.DashboardItem
import app.dialog.NoInternetRetryDialog
import app.prefs.AppPreferences
import app.util.AppUtils
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.syvafen.niwassaathi.galrovel.ui.module.mastersync.view.MasterSyncActivity
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Acts as the single click listener for the refresh, PD list, month and sync views; onClick tells
 * them apart by view id.
 */
class DashboardFragment : BaseFragment(), View.OnClickListener {
    lateinit var binding: FragmentDashboardBinding
    lateinit var dashboardViewModel: DashboardViewModel
    lateinit var pdActivity: PDActivity
    private val items = ArrayList<DashboardItem>()
    lateinit var dashboardAdapter: DashboardAdapter
    private val dateFormat = SimpleDateFormat("MM-yyyy", Locale.US)
    private val calendar = Calendar.getInstance()
    /**
     * Starts as the current month in MM-yyyy form, e.g. the third month gives "03-" plus the
     * four-digit year; this is the key passed to parseDashboard and fetchDashboard.
     */
    var selectedMonth: String = dateFormat.format(calendar.time)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.pd_dashboard)
        // Read again on every resume, so the stored sync date is shown after returning from
        // MasterSyncActivity, which this fragment starts.
        binding.dashboardSyncDateText.text = (pdActivity.getString(R.string.dashboard_sync) + " : " + AppPreferences.INSTANCE.getDashboardSyncDate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hosting activity must be a PDActivity or this cast throws; every later step uses
        // pdActivity for strings, error text and navigation.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.pd_dashboard)
        // Order matters: setupViews installs the spinner listener that calls refreshData, which
        // reads dashboardViewModel, so the view model is created next, before data is loaded and
        // observed.
        setupViews()
        setupViewModel()
        loadDashboardData()
    }

    private fun loadDashboardData() {
        // Parsing is requested before the observer is attached. Results reach the grid through
        // onDashboardDataChanged, which also handles later parses from refreshData and fetches
        // from the refresh control.
        dashboardViewModel.parseDashboard(AppPreferences.INSTANCE.getDashboardData(), selectedMonth)
        dashboardViewModel.dashboardLiveData
            .observe(viewLifecycleOwner) { list: List<BranchDashboard> -> onDashboardDataChanged(list) }
    }

    /**
     * A null list is ignored. Otherwise the items of every BranchDashboard whose branchId equals
     * PDActivity.branchId are merged, so two matching entries fill one grid and no match gives an
     * empty grid. A new adapter replaces the old one on each emission.
     */
    private fun onDashboardDataChanged(list: List<BranchDashboard?>?) {
        AppUtils.helper.logDebug("DashBoard Data 1 $list")
        if (list != null) {
            val branchDashboards = list as ArrayList<BranchDashboard>
            val myItems = ArrayList<DashboardItem>()
            for (i in branchDashboards.indices) {
                if (branchDashboards[i].branchId == PDActivity.branchId) myItems.addAll(branchDashboards[i].items)
            }


            dashboardAdapter = DashboardAdapter(pdActivity, myItems)
            binding.dashboardRecycler.setAdapter(dashboardAdapter)

            // The business date must be in yyyy-MM-dd form. If parsing fails the exception is
            // logged, and businessDateText and the sync text keep their previous values.
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val date = sdf.parse(AppPreferences.INSTANCE.getBusinessDate())
                val sdf2 = SimpleDateFormat("yyyy-MM-dd")
                val formattedDate = sdf2.format(date)
                // Day of month, 1 to 31, which picks the ordinal suffix below.
                val day = date.date
                // Days 1, 21 and 31 get "st", 2 and 22 get "nd", 3 and 23 get "rd". Every other day
                // number takes "th", e.g.
                // day 5 gives "5th" plus the short month and year.
                val dateFormat: DateFormat = when (day) {
                    1, 21, 31 -> {
                        SimpleDateFormat("d'st' MMM, yyyy") // 1st

                    }

                    2, 22 -> {
                        SimpleDateFormat("d'nd' MMM, yyyy") // 2nd

                    }

                    3, 23 -> {
                        SimpleDateFormat("d'rd' MMM, yyyy") // 3rd

                    }

                    else -> {
                        SimpleDateFormat("d'th' MMM, yyyy") // 4th

                    }
                }
                // For example, a business date on the 22nd day of a month gives "22nd", the short
                // month name, a comma and the year.
                val representation = dateFormat.format(date)
                binding.businessDateText.text = representation
                binding.dashboardSyncDateText.text = (pdActivity.getString(R.string.dashboard_sync) + " : " + AppPreferences.INSTANCE.getDashboardSyncDate())
            } catch (e: Exception) {
                Log.e("EXCEPTION ", e.toString())
                // Handle any exceptions during date parsing
            }

        }
    }

    private fun setupViews() {
        AppUtils.helper.logDebug("Partial Sync 123 " + LocationActivity.sessionActive)

        items.clear()
        binding.userNameText.text = AppPreferences.INSTANCE.getUserName()

        // lastUpdatedText shows the master update time from preferences with the time part
        // dropped, using the same ordinal suffix rule. An unparsable value leaves both this text
        // and the sync text unchanged, and nothing is logged.
        try {
            val sdf =
                SimpleDateFormat("yyyy-MM-dd hh:mm:ss") // Set the format of the input String
            val date = sdf.parse(AppPreferences.INSTANCE.getUpdatedMaster()) // Parse the String to a Date

            val sdf2 = SimpleDateFormat("yyyy-MM-dd")
            val day = date.date
            val dateFormat: DateFormat = when (day) {
                1, 21, 31 -> {
                    SimpleDateFormat("d'st' MMM, yyyy") // 1st

                }

                2, 22 -> {
                    SimpleDateFormat("d'nd' MMM, yyyy") // 2nd

                }

                3, 23 -> {
                    SimpleDateFormat("d'rd' MMM, yyyy") // 3rd

                }

                else -> {
                    SimpleDateFormat("d'th' MMM, yyyy") // 4th

                }
            }
            // Use the dateFormat to format the date
            val representation = dateFormat.format(date)
            AppUtils.helper.logDebug("My Date: $representation")
            binding.lastUpdatedText.text = representation
            AppUtils.helper.logDebug("My Date123: " + AppPreferences.INSTANCE.getDashboardSyncDate())
            binding.dashboardSyncDateText.text =
                (pdActivity.getString(R.string.dashboard_sync) + " : " + AppPreferences.INSTANCE.getDashboardSyncDate())
        } catch (e: Exception) {
            // Ignore dates that cannot be parsed
        }

        // Two columns, with SpacingDecoration adding the item_offset dimension between cells.
        binding.dashboardRecycler.setLayoutManager(GridLayoutManager(requireContext(), 2))
        val dividerItemDecoration = SpacingDecoration(
            requireContext(), R.dimen.item_offset
        )
        binding.dashboardRecycler.addItemDecoration(dividerItemDecoration)

        val dateFormat = SimpleDateFormat("MM-yyyy", Locale.US)
        val monthFormat = SimpleDateFormat("MMMM yyyy", Locale.US)
        var calendar = Calendar.getInstance()
        AppUtils.helper.logDebug("Month Filter:- " + calendar.time)
        val monthList: MutableList<String> = ArrayList()
        // Builds three entries: this month, one month back and two months back, each as full month
        // name and year. The calendar is recreated after each step, so each offset i counts from
        // now; e.g. i=2 in January gives November of the prior year.
        for (i in 0..2) {
            calendar.add(Calendar.MONTH, -i)
            AppUtils.helper.logDebug("Month Filter List:- " + monthFormat.format(calendar.time))
            monthList.add(monthFormat.format(calendar.time))
            calendar = Calendar.getInstance()
        }


        val monthlyAdapter: ArrayAdapter<String> =
            ArrayAdapter<String>(requireContext(), R.layout.spinner_tv, monthList)
        binding.monthlySpinner.setAdapter(monthlyAdapter)

        binding.refreshText.setOnClickListener(this)
        binding.pdListText.setOnClickListener(this)
        binding.monthText.setOnClickListener(this)
        binding.syncLayout.setOnClickListener(this)

        // Reload the dashboard for the month picked in the spinner.
        binding.monthlySpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // The spinner text is parsed back with monthFormat and reformatted as MM-yyyy, e.g.
            // the third month becomes "03-" plus the year, and the stored data is then parsed
            // again. monthText mirrors the choice. A ParseException is logged and leaves
            // selectedMonth unchanged.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                binding.monthText.text = binding.monthlySpinner.getSelectedItem().toString()
                try {
                    AppUtils.helper.logDebug("DashBoard selection " + AppPreferences.INSTANCE.userId)
                    val date =
                        monthFormat.parse(binding.monthlySpinner.getSelectedItem().toString())
                    selectedMonth = dateFormat.format(date!!)
                    refreshData()
                } catch (e: ParseException) {
                    Log.e("EXCEPTION ", e.toString())
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    private fun setupViewModel() {
        val dashboardViewModelFactory = DashboardViewModelFactory(pdActivity)
        dashboardViewModel = ViewModelProvider(
            this, dashboardViewModelFactory
        )[DashboardViewModel::class.java]
        // Puts the spinner on the current month, the first entry built in setupViews.
        binding.monthlySpinner.setSelection(0)
    }

    /**
     * Parses the stored dashboard data for selectedMonth with no network call; the result arrives
     * through the LiveData observed in loadDashboardData.
     */
    fun refreshData() {
        dashboardViewModel.parseDashboard(AppPreferences.INSTANCE.getDashboardData(), selectedMonth)
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_refresh -> {
                // Online, fetches the selected month. Offline, shows the stored figures of the month.
                if (AppUtils.helper.isNetworkAvailable(pdActivity)) dashboardViewModel.fetchDashboard(
                    selectedMonth
                )
                else refreshData()
            }

            R.id.tv_PdList -> {
                // Clears the LocationActivity session flag before opening the PD list with a null
                // argument.
                LocationActivity.sessionActive = false
                pdActivity.showPdList(null)
            }

            // The month label opens the spinner's drop-down, so tapping either one picks the
            // month.
            R.id.tv_month -> binding.monthlySpinner.performClick()
            // Online, MasterSyncActivity opens directly with the hitapi extra set to 4. Offline, a
            // NoInternetRetryDialog is shown, and its ready callback dismisses it and starts the
            // same activity with the same extra.
            R.id.ll_sync -> {
                if (AppUtils.helper.isNetworkAvailable(requireContext())) {
                    val i = Intent(requireContext(), MasterSyncActivity::class.java)
                    i.putExtra("hitapi", 4)
                    pdActivity.startActivity(i)
                } else {
                    NoInternetRetryDialog(requireContext(), "", object : DialogReadyListener {
                        override fun onDialogReady(dialog: Dialog) {
                            dialog.dismiss()
                            val i = Intent(requireContext(), MasterSyncActivity::class.java)
                            i.putExtra("hitapi", 4)
                            pdActivity.startActivity(i)
                        }
                    }).show()
                }
            }
        }
    }
}
