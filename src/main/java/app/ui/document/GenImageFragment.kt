/*
 * Lists the images of one document that it receives in its arguments, or shows a notice when there
 * are none. onCreate reads the list, the name and the download flag once. onViewCreated sets the
 * host's header and gives the three values to ImageAdapter. The list is kept across view
 * re-creation, so returning to the screen rebuilds the rows from the same entries.
 */
package app.ui.document

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.FragmentGenImageBinding
import app.model2.Anchor
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity

/**
 * The images of one smart login document, as DocumentAdapter passes them: "which" (the entries),
 * "document_name" and "download_file" (1: a file without a known extension is downloaded, else
 * it opens in a web view).
 */
class GenImageFragment : BaseFragment() {
    lateinit var genImageBinding: FragmentGenImageBinding
    lateinit var pdActivity: PDActivity
    private var images = ArrayList<Anchor>()
    private var documentName = ""
    private var downloadFile = 0

    /**
     * getSerializable is deprecated, and casting to ArrayList<Anchor> cannot be checked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            (it.getSerializable("which") as? ArrayList<Anchor>)?.let { list -> images = list }
            documentName = it.getString("document_name", "")
            // A missing key gives 0, so the download mode is off unless the caller passes 1.
            downloadFile = it.getInt("download_file")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        genImageBinding = FragmentGenImageBinding.inflate(inflater, container, false)
        return genImageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This throws ClassCastException if the fragment is hosted by any other activity.
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.smart_login_document)
        // The order matters: showErrorText hides the sub label, and showLabel shows it again. A
        // blank name leaves the sub label hidden.
        if (documentName.isNotBlank()) pdActivity.showLabel(documentName)
        if (images.isEmpty()) {
            genImageBinding.rvGenericImage.visibility = View.GONE
            genImageBinding.tvNoDataFound.visibility = View.VISIBLE
        } else {
            genImageBinding.tvNoDataFound.visibility = View.GONE
            genImageBinding.rvGenericImage.layoutManager = LinearLayoutManager(context)
            // Every view creation inflates a new RecyclerView, so the decoration is added once per
            // list.
            genImageBinding.rvGenericImage.addItemDecoration(SpacingDecoration(requireContext(), R.dimen.item_offset))
            genImageBinding.rvGenericImage.adapter =
                ImageAdapter(requireContext(), pdActivity, images, documentName, downloadFile)
        }
    }
}
