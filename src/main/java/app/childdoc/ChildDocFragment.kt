/*
 * Shows the child entries of one KYC document as a list inside PDActivity. onCreate reads the
 * document from the fragment arguments. onViewCreated then takes the hosting PDActivity from the
 * context, sets the activity's header and buttons, fills the RecyclerView from the document's
 * invisible children and wires the footer. Tapping the footer hands control back to
 * PDActivity.onDocumentsFooterClick.
 */
package app.childdoc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentGenericDocBinding
import app.model.KycDocument
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import belrivan.BelriVan
import belrivan.BelriVanFactory

class ChildDocFragment : BaseFragment(), View.OnClickListener {

    lateinit var childDocBinding: FragmentGenericDocBinding
    lateinit var pdActivity: PDActivity
    lateinit var viewModel: BelriVan
    lateinit var childDocAdapter: DocumentAdapter
    private var fullName = ""
    private var subtitle = ""
    /**
     * Stays an empty KycDocument when the argument is missing or is not a KycDocument, because
     * onCreate only prints that failure and carries on.
     */
    private var kycDocument: KycDocument = KycDocument()
    private fun setupExtras() {

    }


    private fun bindClickListeners() {
        childDocBinding.llFooter.setOnClickListener(this)
    }

    private fun setupRecyclerView() {

        childDocBinding.tvTitle.text = kycDocument.getDisplayValue()

        childDocBinding.rvGenericDoc.layoutManager = LinearLayoutManager(context)
        val itemDecoration = SpacingDecoration(requireContext(), R.dimen.item_offset)
        childDocBinding.rvGenericDoc.addItemDecoration(itemDecoration)
        childDocAdapter =
            DocumentAdapter(
                requireContext(),
                pdActivity,
                kycDocument.getInvisibleChildren()!!
            )
        childDocBinding.rvGenericDoc.adapter = childDocAdapter

        bindClickListeners()
    }


    private fun setupViewModel() {
        val factory = BelriVanFactory(pdActivity)
        viewModel = ViewModelProvider(this, factory)[BelriVan::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        childDocBinding = FragmentGenericDocBinding.inflate(inflater, container, false)
        return childDocBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Repeats the header setup from onViewCreated so the activity's title, label and buttons
        // are put back each time this fragment returns to the foreground.
        pdActivity.showErrorText(R.string.applicant_documents)
        if (!fullName.isBlank()) {
            pdActivity.showLabel(fullName)
        }
        pdActivity.setSecondaryButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because every later step here, in onResume and in onClick uses
        // pdActivity; the cast throws ClassCastException if the host is not a PDActivity.
        pdActivity = (context as PDActivity)

        // With both names empty this yields " ", which isBlank treats as blank, so no label is
        // shown.
        fullName =
            pdActivity.lead.customerBasicInfo.firstName + " " + pdActivity.lead.customerBasicInfo.lastName

        pdActivity.showErrorText(R.string.applicant_documents)
        if (!fullName.isBlank()) {
            pdActivity.showLabel(fullName)
        }
        pdActivity.setSecondaryButtonVisibility(View.GONE)
        pdActivity.setNextButtonVisibility(View.VISIBLE)
        setupRecyclerView()
        setupViewModel()
        setupExtras()
    }


    override fun onClick(view: View?) {
        // Only the footer id is handled; clicks from any other view fall through the when with no
        // effect.
        when (view!!.id) {

            R.id.ll_footer -> {
                pdActivity.onDocumentsFooterClick(null)
            }


        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The KYC document to show is passed in the fragment arguments
        try {
            kycDocument = requireArguments().getSerializable("kyc_document") as KycDocument
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
