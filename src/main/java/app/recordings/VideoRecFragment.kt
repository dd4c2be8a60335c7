package app.recordings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.VideoRecBinding
import app.model2.CustomerBasicInfo
import app.model2.MenuItem
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The recording menu of the lead: one row per person (the applicant, then each co-applicant),
 * ticked once a recording is stored for it. A row opens the recording screen; the footer ends
 * the step.
 */
class VideoRecFragment : BaseFragment() {

    lateinit var binding: VideoRecBinding
    lateinit var pdActivity: PDActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = VideoRecBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.video_recordings)
        pdActivity.setNextButtonVisibility(View.VISIBLE)

        val items = recordingMenu()
        binding.tvNoDataFound.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        binding.rvVideoRec.layoutManager = LinearLayoutManager(pdActivity)
        binding.rvVideoRec.adapter = VideoRecAdapter(pdActivity, pdActivity, items)
        binding.llFooter.setOnClickListener {
            AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
            pdActivity.openStepScreen(null)
        }
    }

    /** The position of each item is the id its recording is stored under. */
    private fun recordingMenu(): ArrayList<MenuItem> {
        val items = ArrayList<MenuItem>()
        val names = ArrayList<String>()
        names.add(personName(pdActivity.lead.customerBasicInfo))
        for (coApplicant in pdActivity.lead.coApplicants) {
            names.add(personName(coApplicant.customerBasicInfo))
        }
        for (i in names.indices) {
            val item = MenuItem()
            item.label = names[i].trim()
            item.position = i
            items.add(item)
        }
        return items
    }

    private fun personName(person: CustomerBasicInfo): String =
        if (person.firstName.isNotEmpty()) person.firstName + " " + person.lastName else person.organisationName
}
