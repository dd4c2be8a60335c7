/*
 * Lists the smart login documents of the person named by the "where" argument. The view model
 * comes from a factory given the activity and that value. The list is observed for the life of the
 * view, and each emission swaps between the rows and the no-data notice. Tapping a row is handled
 * in DocumentAdapter, which receives the same where value.
 */
package app.ui.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentGenericDocBinding
import app.model2.Item
import app.util.SpacingDecoration
import app.viewmodel.ItemsViewModel
import app.viewmodel.ItemsViewModelFactory
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * Smart login documents of the applicant or of the current co-applicant ("where" in the
 * arguments): one row per document, which opens its images; a notice when there are none.
 */
class GenericDocumentsFragment : BaseFragment() {
    lateinit var genericDocBinding: FragmentGenericDocBinding
    lateinit var pdActivity: PDActivity
    lateinit var itemsViewModel: ItemsViewModel
    /**
     * Without a "where" argument the screen shows the applicant's documents.
     */
    private var where = "applicant"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getString("where")?.let { where = it }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        genericDocBinding = FragmentGenericDocBinding.inflate(inflater, container, false)
        return genericDocBinding.root
    }

    /**
     * This re-applies the title each time the screen resumes. showErrorText also hides the sub
     * label, which GenImageFragment sets.
     */
    override fun onResume() {
        super.onResume()
        pdActivity.showErrorText(R.string.smart_login_document)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.smart_login_document)
        genericDocBinding.tvTitle.text = resources.getString(R.string.smart_login_document)
        // The footer is hidden on this screen.
        genericDocBinding.llFooter.visibility = View.GONE
        genericDocBinding.rvGenericDoc.layoutManager = LinearLayoutManager(context)
        genericDocBinding.rvGenericDoc.addItemDecoration(SpacingDecoration(requireContext(), R.dimen.item_offset))

        // The view model is scoped to the fragment, not to its view, so it survives when the view
        // is rebuilt. The factory runs only the first time, with the where value read in onCreate.
        itemsViewModel = ViewModelProvider(this, ItemsViewModelFactory(pdActivity, where))[ItemsViewModel::class.java]
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // rebuilt view does not stack a second observer.
        itemsViewModel.itemsLiveData.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                genericDocBinding.rvGenericDoc.visibility = View.GONE
                genericDocBinding.tvNoDataFound.visibility = View.VISIBLE
            } else {
                genericDocBinding.tvNoDataFound.visibility = View.GONE
                genericDocBinding.rvGenericDoc.visibility = View.VISIBLE
                // Each non-empty emission sets a new DocumentAdapter instead of updating the old
                // one.
                genericDocBinding.rvGenericDoc.adapter =
                    DocumentAdapter(requireContext(), pdActivity, where, items as ArrayList<Item>)
            }
        }
        // loadItems runs after the observer is attached and runs again each time the view is
        // rebuilt, so returning to the screen reloads the list.
        itemsViewModel.loadItems()
    }
}
