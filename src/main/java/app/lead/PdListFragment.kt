/*
 * Lists the user's leads whenever LeadLoader posts them. It builds a new LeadAdapter for each
 * posted list and shows the no-data text when that list is empty. onViewCreated takes the host
 * activity from context, gets the view model, attaches the observer and then asks for the leads.
 * onResume shows the pd_list string again through showErrorText each time the screen comes back.
 */
package app.lead

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentPdListBinding
import app.leads.LeadLoader
import app.leads.MasterDataViewModelFactory
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.LocationActivity
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The PD list: the user's leads of the selected branch, read from the draft table by LeadLoader.
 * A tap on a lead opens its step screen (LeadAdapter).
 */
class PdListFragment : BaseFragment() {
    lateinit var binding: FragmentPdListBinding
    lateinit var pdActivity: PDActivity
    lateinit var leadLoader: LeadLoader

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPdListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.pd_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the host is not a PDActivity. This lateinit field must be set here,
        // because onResume, which runs after this, reads it.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.pd_list)
        binding.rvPdList.layoutManager = LinearLayoutManager(pdActivity)
        // Scoped to this fragment, so the same LeadLoader is returned for this fragment's
        // lifetime. Its factory gets the activity and LocationActivity.cache.
        leadLoader = ViewModelProvider(
            this, MasterDataViewModelFactory(pdActivity, LocationActivity.cache)
        )[LeadLoader::class.java]
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding
        // is not touched after that.
        leadLoader.leadsLiveData.observe(viewLifecycleOwner) { leads ->
            binding.rvPdList.adapter = LeadAdapter(pdActivity, pdActivity, leads)
            binding.tvNoDataFound.visibility = if (leads.isEmpty()) View.VISIBLE else View.GONE
        }
        // "PdList" is passed as it stands; the observer above receives whatever this load posts.
        leadLoader.loadLeads("PdList")
    }
}
