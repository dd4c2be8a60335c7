/*
 * Shows a KycDocument's invisibleChildren as a spaced vertical list inside PDActivity, under a
 * label made from the current co-applicant's name. onCreate reads the document from the
 * "kyc_document" argument. onViewCreated binds the host activity, configures its label, footer and
 * next button, builds the list, and creates the view model. onResume applies the same activity
 * settings again each time the fragment returns to the foreground. A tap on the footer row is
 * forwarded to the activity's onFooterClick.
 */
package childdocument

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentGenericDocBinding
import app.childdoc.DocumentAdapter as ChildDocAdapter
import app.model.KycDocument
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import viewmodel.BelriVan
import viewmodel.BelriVanFactory

class ChildDocumentFragment : BaseFragment(), View.OnClickListener{
    private var documentTitle = ""
    private var subtitle = ""
    /**
     * Stays an empty default if the argument is missing or cannot be cast. setupViews still needs
     * invisibleChildren to be non-null, or the !! throws.
     */
    private var kycDocument = KycDocument()

    lateinit var childDocBinding: FragmentGenericDocBinding
    lateinit var childDocAdapter:ChildDocAdapter
    lateinit var pdActivity: PDActivity
    lateinit var viewModel: BelriVan

    private fun setupClickListener() {
        childDocBinding.llFooter.setOnClickListener(this)
    }

    private fun setupExtra() {
    }

    private fun setupViews() {
        // The heading comes from the document's displayValue, while documentTitle is shown through
        // the activity's label.
        childDocBinding.tvTitle.text = kycDocument.displayValue
        childDocBinding.rvGenericDoc.layoutManager = LinearLayoutManager(context)
        childDocBinding.rvGenericDoc.addItemDecoration(SpacingDecoration(requireContext(), R.dimen.item_offset))
        // The adapter gets the hosting PDActivity as well as the context, and the child list is
        // passed in as is.
        childDocAdapter = ChildDocAdapter(requireContext(),
                pdActivity,
                kycDocument.invisibleChildren!!)
        childDocBinding.rvGenericDoc.adapter = childDocAdapter

        setupClickListener()
    }

    private fun setupViewModel() {
        // The model is scoped to this fragment and built by BelriVanFactory from pdActivity, so
        // pdActivity must be assigned first.
        viewModel = ViewModelProvider(this,
                BelriVanFactory(pdActivity))
                .get(BelriVan::class.java)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        childDocBinding = FragmentGenericDocBinding.inflate(inflater, container, false)
        return childDocBinding.root
    }

    /**
     * Relies on pdActivity having been set in onViewCreated, which runs before onResume.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.co_applicant_documents)
        if (documentTitle.isNotBlank()) pdActivity.showLabel(documentTitle)
        pdActivity.setFooterVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be a PDActivity; every later step reads this field.
        pdActivity = context as PDActivity

        // currentCoApplicantIndex must be a valid index into coApplicants, or this throws
        // IndexOutOfBoundsException.
        val coApplicant = pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex]
        // With both names empty the title is a single space, which isNotBlank rejects, so no label
        // is set.
        documentTitle = coApplicant.customerBasicInfo.firstName + " " + coApplicant.customerBasicInfo.lastName
        pdActivity.showErrorText(R.string.co_applicant_documents)
        if (documentTitle.isNotBlank()) pdActivity.showLabel(documentTitle)
        pdActivity.setFooterVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)


        setupViews()
        setupViewModel()

        setupExtra()
    }

    override fun onClick(v: View?) {
        // v is asserted non-null, and only the footer id is handled; any other view is ignored.
        when (v!!.id) {
            R.id.ll_footer -> pdActivity.onFooterClick(null)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // On failure the stack trace is printed and kycDocument keeps its empty default.
            kycDocument = requireArguments().getSerializable("kyc_document") as KycDocument
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
