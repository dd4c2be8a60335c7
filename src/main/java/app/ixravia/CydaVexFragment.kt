/*
 * Edits the files attached to one document slot of the current applicant or co-applicant. The
 * working copy lives in the host activity's currentGenLead. onCreate reads ids and counts from the
 * arguments. onViewCreated binds the host, builds the list through loadDocuments, which reuses,
 * migrates or creates the item, and only then creates the view model. Scan and gallery results
 * come back as a JSON string in the "scannedResult" extra; each image's path and Location go to
 * the view model's applyImageToPage, and the adapter is refreshed. saveDocument turns the entries
 * into Anchor records, stores or removes the item in pdActivity.documents, and syncs the lead.
 */
package app.ixravia

import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import app.binding.CydaVexBinding
import app.debug.DebugLog
import app.model2.Anchor
import app.model2.Item
import app.util.AppUtils
import app.util.SpacingDecoration
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import org.json.JSONException
import org.json.JSONObject
import beltezo.BelteZoViewModel
import beltezo.BelteZoViewModelFactory

/**
 * Edits the photo entries of one document in the lead held by the host PDActivity. It works on
 * pdActivity.currentGenLead and writes it back into pdActivity.documents on save.
 */
class CydaVexFragment : BaseFragment(), View.OnClickListener {
  lateinit var cydaVexBinding: CydaVexBinding
  lateinit var pdActivity: PDActivity
  lateinit var cydaVexAdapter: PhotoAdapter
  lateinit var cydaVexViewModel: BelteZoViewModel
  /**
   * Replaced by a fresh Location for each image a result callback handles; this class reads it
   * only after such an assignment.
   */
  lateinit var location: Location

  private var pos = 0
  private var imageNum = 0
  /**
   * Sent to the view model with every scan request and copied onto the Item built by saveDocument.
   */
  var parentId: Int = 0
    private set
  /**
   * Key used to find this slot's item in pdActivity.documents, and the id given to any item
   * created or saved here.
   */
  var documentId: Int = 0

  private var applicantName: String = ""
  var documentTitle: String = ""
    private set
  private var imagePath: String = ""
  /**
   * Holds the path from the most recent result element; an imageData element without "imagePath"
   * reuses the previous element's path.
   */
  private var currentImagePath: String = ""
  /**
   * Zero means there is no predecessor document; loadDocuments looks for an item to migrate only
   * when this is non-zero.
   */
  private var oldDocId: Int = 0
  /**
   * Number of empty anchors a migrated item starts with; old entries beyond this count are not
   * carried over.
   */
  private var photoCount: Int = 0
  /**
   * Passed to the adapter; scanLauncher also uses it to choose between the array index and
   * selectedIndex as the target entry.
   */
  private var minCount: Int = 0
  /**
   * Set by startScan only for single-image scans (ranks == 1) and read by scanLauncher when
   * minCount is not 1.
   */
  private var selectedIndex: Int = 0


  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    cydaVexBinding = CydaVexBinding.inflate(inflater, container, false)
    return cydaVexBinding.getRoot()
  }

  /**
   * Repeats the header setup from onViewCreated on every return to the foreground, because these
   * calls change state held by the host activity, not by this fragment's views.
   */
  override fun onResume() {
    super.onResume()
    pdActivity.showErrorText(if (pdActivity.isCoAppFlow) R.string.co_applicant_documents else R.string.applicant_documents)
    if (!applicantName.isBlank()) pdActivity.showLabel(applicantName)
    pdActivity.setActionVisibility(View.GONE)
    pdActivity.setNextButtonVisibility(View.VISIBLE)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Throws ClassCastException if the fragment is hosted by anything other than PDActivity.
    pdActivity = context as PDActivity
    // In the co-applicant flow the person is chosen by lead.currentCoApplicantIndex, which must be
    // a valid index into coApplicants.
    val person = if (pdActivity.isCoAppFlow) pdActivity.lead.coApplicants[pdActivity.lead.currentCoApplicantIndex].customerBasicInfo else pdActivity.lead.customerBasicInfo
    // With both names empty this yields " ", which isBlank treats as empty, so no label is shown.
    applicantName = person.firstName + " " + person.lastName
    pdActivity.showErrorText(if (pdActivity.isCoAppFlow) R.string.co_applicant_documents else R.string.applicant_documents)
    if (!applicantName.isBlank()) pdActivity.showLabel(applicantName)
    pdActivity.setActionVisibility(View.GONE)
    pdActivity.setNextButtonVisibility(View.VISIBLE)
    // setupRecyclerView runs loadDocuments before the view model exists; nothing in that path
    // touches cydaVexViewModel.
    setupRecyclerView()

    setupViewModel()
  }

  private fun setupClickListener() {
    cydaVexBinding.tvContinue.setOnClickListener(this)
  }

  private fun setupRecyclerView() {
    cydaVexBinding.rvPhoto.layoutManager = LinearLayoutManager(context)
    val dividerItemDecoration = SpacingDecoration(requireContext(), R.dimen.item_offset)
    cydaVexBinding.rvPhoto.addItemDecoration(dividerItemDecoration)

    AppUtils.helper.applyUppercaseFilters(
      cydaVexBinding.etDocName, 30, true
    )
    loadDocuments()
    setupClickListener()
  }

  private fun setupViewModel() {
    // Scoped to this fragment's ViewModelStore, so the view model lasts as long as the fragment
    // instance, not the activity.
    val factory = BelteZoViewModelFactory(pdActivity)
    cydaVexViewModel = ViewModelProvider(this, factory)
      .get(BelteZoViewModel::class.java)
  }

  // Valid unless a toast was shown; an entry with an image under a typed name accepts at once.
  private fun validateInputs(): Boolean {
    var saved = true
    // The check runs only when the name card is visible, which loadDocuments allows only for
    // titles containing "Additional Document"; otherwise the method returns true.
    if (cydaVexBinding.cvDocumentName.visibility == View.VISIBLE) {
      for (i in pdActivity.currentGenLead!!.entries.indices) {
        // With no name typed, a toast is shown for each entry that has an image, so three imaged
        // entries produce three toasts.
        if (cydaVexBinding.etDocName.text.toString().trim() == "") {
          if (pdActivity.currentGenLead!!.entries[i].imagePath != "") {
            if (cydaVexBinding.etDocName.text.toString()
                .trim { it <= ' ' }.equals("", true)
            ) {
              AppUtils.helper.showToast(pdActivity, "Please enter document name", 0)
              saved = false
            }
          }
        } else {
          AppUtils.helper.logDebug("Image Path " + pdActivity.currentGenLead!!.entries[i].imagePath)
          // Entries are checked in order: with a name typed and entries [no image, image], one
          // toast appears for the first and then true is returned. Only imagePath is checked, so
          // an entry holding just a pdfPath counts as having no picture.
          if (pdActivity.currentGenLead!!.entries[i].imagePath != "") return true
          AppUtils.helper.showToast(
            pdActivity, "Please click picture of " +
              cydaVexBinding.etDocName.text.toString().trim(), 0
          )
          saved = false
        }
      }
    }
    return saved
  }

  fun requestDocument(docName: String, isPdf: Boolean, fileType: String) {
    // Passes galleryLauncher, so the picked file's result is handled by that callback, which
    // always writes to entry 0.
    cydaVexViewModel.createPdf(docName, isPdf, fileType, galleryLauncher)
  }

  fun startScan(i: Int, ranks: Int) {
    // A single-image scan remembers its target slot in selectedIndex. Any other rank goes through
    // multiScanLauncher, which writes from index 0 onward.
    if (ranks == 1) {
      selectedIndex = i
      cydaVexViewModel.startScan(i, ranks, parentId, scanLauncher)
    } else {
      cydaVexViewModel.startScan(i, ranks, parentId, multiScanLauncher)
    }
  }

  /**
   * Deleting removes the files from disk, clears both paths on the entry, redraws the list and
   * saves at once. Deleting the last remaining file therefore removes the whole document from
   * pdActivity.documents.
   */
  fun showDeleteDialog(title: String, msg: String, i: Int) {
    pdActivity.hideKeyboard()
    val dialog = MaterialAlertDialogBuilder(pdActivity, R.style.MaterialAlertDialog_rounded)
    dialog.setTitle("Delete Image?")
      .setIcon(ContextCompat.getDrawable(pdActivity, R.drawable.ic_baseline_delete))
      .setMessage(msg)
      .setPositiveButton("Delete") { dialogInterface: DialogInterface, i1: Int ->
        if (pdActivity.currentGenLead!!.entries[i].imagePath.length > 0) {
          AppUtils.helper.deleteFileSafe(
            pdActivity,
            pdActivity.currentGenLead!!.entries[i].imagePath
          )
          pdActivity.currentGenLead!!.entries[i].imagePath = ""
        }
        if (pdActivity.currentGenLead!!.entries[i].pdfPath.length > 0) {
          AppUtils.helper.deleteFileSafe(
            pdActivity,
            pdActivity.currentGenLead!!.entries[i].pdfPath
          )
          pdActivity.currentGenLead!!.entries[i].pdfPath = ""
        }
        cydaVexAdapter.refresh()
        saveDocument()
      }
      .setNegativeButton(
        "Cancel"
      ) { dialog, which -> dialog.dismiss() }.show()
  }

  override fun onClick(view: View?) {
    // view!! throws if onClick is called with null. Only the continue button is handled, and it
    // saves and goes back only after validateInputs passes.
    when (view!!.id) {
      R.id.tv_continue -> {
        if (validateInputs()) {
          saveDocument()
          pdActivity.onBackPressed()
        }
      }
    }
  }

  fun saveDocument() {
    // Any entry with a non-empty imagePath or pdfPath makes the document count as present;
    // otherwise the else branch removes it.
    var isAtleastOneImgPath = false
    for (i in pdActivity.currentGenLead!!.entries.indices) {
      if (pdActivity.currentGenLead!!.entries[i].imagePath.length > 0 || pdActivity.currentGenLead!!.entries[i].pdfPath.length > 0) {
        isAtleastOneImgPath = true
        break
      }
    }
    if (isAtleastOneImgPath) {
      // A new Item is built instead of storing currentGenLead itself. Only parentId, id, the
      // derived anchors, title, detail and summary are set on it.
      val doc = Item()
      doc.parentId = parentId
      doc.id = documentId
      for (ints in pdActivity.currentGenLead!!.entries.indices) {
        val anchor = Anchor()
        // A live value of exactly 0.0 falls back to the saved one. For example, latitude 0.0 with
        // savedLatitude 12.5 stores 12.5. The same rule applies to longitude and accuracy.
        anchor.latitude =
          if (pdActivity.currentGenLead!!.entries[ints].latitude == 0.0) pdActivity.currentGenLead!!.entries[ints].savedLatitude else pdActivity.currentGenLead!!.entries[ints].latitude
        anchor.longitude =
          if (pdActivity.currentGenLead!!.entries[ints].longitude == 0.0) pdActivity.currentGenLead!!.entries[ints].savedLongitude else pdActivity.currentGenLead!!.entries[ints].longitude
        anchor.accuracy =  if (pdActivity.currentGenLead!!.entries[ints].accuracy == 0.0) pdActivity.currentGenLead!!.entries[ints].savedAccuracy else pdActivity.currentGenLead!!.entries[ints].accuracy
        // A PDF takes precedence over an image. Its path is stored in anchor.imagePath with source
        // 0; otherwise source keeps Anchor's default.
        if (pdActivity.currentGenLead!!.entries[ints].pdfPath.length > 0) {
          anchor.source = 0
          anchor.imagePath = pdActivity.currentGenLead!!.entries[ints].pdfPath
        } else {
          anchor.imagePath = pdActivity.currentGenLead!!.entries[ints].imagePath
        }
        anchor.doc_name =
            if(pdActivity.currentGenLead!!.entries[ints].docName.length >0) pdActivity.currentGenLead!!.entries[ints].docName
            else pdActivity.currentGenLead!!.entries[ints].fallbackDocName
        doc.entries.add(anchor)
      }
      doc.title = "2"
      // detail falls back to documentTitle when no name is typed, but summary always stores the
      // typed name, which may be empty.
      doc.detail = if (cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
          .length > 0) cydaVexBinding.etDocName.text.toString()
        .trim { it <= ' ' } else documentTitle
      doc.summary = cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
      // Every item with a matching id is replaced. The new item is appended only when none
      // matched.
      var newItem = 0
      for (i in pdActivity.documents.indices) {
        if (pdActivity.documents[i].id == documentId) {
          pdActivity.documents[i] = doc
          newItem++
        }
      }
      if (newItem == 0) {
        pdActivity.documents.add(doc)
      }

    } else {
      try {
        AppUtils.helper.logDebug("Kyc Leads: " + pdActivity.documents)
        val leadsSize = pdActivity.documents.size
        // The loop runs backwards so that removeAt does not shift items still to be visited. An
        // item is also removed when its trimmed detail equals documentTitle, ignoring case, even
        // if its id differs.
        for (i in leadsSize - 1 downTo 0) {
          if (((pdActivity.documents[i].id == documentId)
                    || pdActivity.documents[i].detail.trim().equals(documentTitle, true))
          ) {
            pdActivity.documents.removeAt(i)
          }
        }
      } catch (e: Exception) {
        Log.e("EXCEPTION ", e.toString())
      }
    }
    // Runs in both branches, so adding, replacing and removing are all pushed through syncLead.
    AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
  }

  fun loadDocuments() {
    var isStore = false
    for (i in pdActivity.documents.indices) {
      if (pdActivity.documents[i].id == documentId) {
        // The stored object itself becomes currentGenLead, so entry edits made through the adapter
        // change the item in pdActivity.documents directly.
        pdActivity.currentGenLead = pdActivity.documents[i]
        // An empty stored detail leaves the name field unchanged rather than clearing it.
        if (pdActivity.documents[i].detail.length > 0) {
          cydaVexBinding.etDocName.setText(pdActivity.documents[i].detail)
        }
        isStore = true
        break
      }
    }
    if (!isStore) {
      var tempItem: Item? = null
      if (pdActivity.documents != null) {
        for (i in 0 until pdActivity.documents.size) {
          if (oldDocId != 0) {
            if (pdActivity.documents[i].id == oldDocId) {
              tempItem = pdActivity.documents[i]
              break
            }
          }
        }

        // Carry the old document's entries over into a fresh item
        if (tempItem != null) {
          pdActivity.currentGenLead = Item()
          pdActivity.currentGenLead!!.id = documentId
          // With photoCount 2 and an old item of 3 entries, the first two entries are copied and
          // the third is dropped. With photoCount 0 nothing is copied, and the check below then
          // adds one empty anchor.
          for (i in 0 until photoCount) {
            val anchor = Anchor()
            pdActivity.currentGenLead!!.entries.add(anchor)
          }
          for (i in 0 until tempItem.entries.size) {
            if (pdActivity.currentGenLead!!.entries.size > i) {
              pdActivity.currentGenLead!!.entries[i] = tempItem.entries[i]
            }
          }
          // The old item is removed now, but the migrated item joins pdActivity.documents only
          // when saveDocument runs.
          pdActivity.documents.remove(tempItem)
        }
      }
    }
    if (pdActivity.currentGenLead == null) {
      pdActivity.currentGenLead = Item()
      pdActivity.currentGenLead!!.id = documentId
      // The range 0..0 adds exactly one empty anchor, so the list always shows at least one slot.
      for (i in 0..0) {
        val anchor = Anchor()
        pdActivity.currentGenLead!!.entries.add(anchor)
      }
    } else if (pdActivity.currentGenLead!!.entries.size == 0) {
      for (i in 0..0) {
        val anchor = Anchor()
        pdActivity.currentGenLead!!.entries.add(anchor)
      }
    }
    AppUtils.helper.logDebug("My Data Store: " + pdActivity.documents.size)
    AppUtils.helper.logDebug("My Data Store: " + pdActivity.currentGenLead!!.summary)
    // The match ignores case. This visibility also decides whether validateInputs checks anything
    // at all.
    if (documentTitle.contains("Additional Document", true)) {
      cydaVexBinding.tvDocumentInfo.visibility = View.VISIBLE
      cydaVexBinding.cvDocumentName.visibility = View.VISIBLE
    } else {
      cydaVexBinding.tvDocumentInfo.visibility = View.GONE
      cydaVexBinding.cvDocumentName.visibility = View.GONE
    }
    // The adapter receives both the item and its live entries list, so refresh shows changes made
    // by the view model and by the delete dialog.
    cydaVexAdapter = PhotoAdapter(
      requireContext(), pdActivity, this, pdActivity.currentGenLead,
      pdActivity.currentGenLead!!.entries, photoCount.toString(), minCount
    )
    cydaVexBinding.rvPhoto.adapter = cydaVexAdapter
    AppUtils.helper.logDebug("id : $documentId")
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    try {
      // requireArguments throws when no arguments were set. The exception is caught here, and all
      // fields keep their defaults.
      val bundle = requireArguments()
      if (bundle.containsKey("id")) documentId = bundle.getInt("id")
      if (bundle.containsKey("parent_id")) parentId = bundle.getInt("parent_id")
      if (bundle.containsKey("pos")) pos = bundle.getInt("pos")
      if (bundle.containsKey("image_num")) imageNum = bundle.getInt("image_num")
      // getString returns String?, and calling toString on null yields the text "null", not an
      // empty string.
      if (bundle.containsKey("document_title")) documentTitle =
        bundle.getString("document_title").toString()
      // Both branches here set the field, unlike the optional keys above, which keep their current
      // values when missing.
      if (bundle.containsKey("old_doc_id")) {
        oldDocId = bundle.getInt("old_doc_id")
      } else {
        oldDocId = 0
      }
      if (bundle.containsKey("min_count")) minCount = bundle.getInt("min_count")
      if (bundle.containsKey("photo_count")) {
        photoCount = bundle.getInt("photo_count")
      } else {
        photoCount = 0
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  /**
   * Declared as a property initializer so registration happens while the fragment is constructed,
   * which the Activity Result API requires before the fragment is started.
   */
  private val scanLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    DebugLog.i("My resultCode: ${result.resultCode}")
    // Results other than RESULT_OK are ignored, so cancelling a scan changes nothing.
    if (result.resultCode == RESULT_OK) {
      DebugLog.i("My Response: ${result.data?.extras?.get("scannedResult")}")
      try {

        val data = result.data!!.getStringExtra("scannedResult")
        AppUtils.helper.logDebug(data!!)
        val jsonObject1 = JSONObject(data)
        // A code of 101 shows the returned message and stops, without touching any entry.
        if (jsonObject1.has("code") && jsonObject1.optInt("code") == 101) {
          AppUtils.helper.showToast(
            pdActivity,
            jsonObject1.getString("message"), Toast.LENGTH_SHORT
          )
          return@registerForActivityResult
        }
        AppUtils.helper.logDebug("JSONObject MULTIPLE $jsonObject1")

        if (jsonObject1.has("imageData")) {
          val array = jsonObject1.getJSONArray("imageData")
          var i = 0
          val arraySize = array.length()
          while (i < arraySize) {
            location = Location("myLocation")

            // Each element after the first appends a new empty Anchor. A three-image result
            // therefore grows the list by two before the images are applied.
            if (i != 0) {
              val kycActivity: PDActivity = pdActivity;
              kycActivity.currentGenLead!!.entries.add(
                Anchor()
              )
            }
            // Empty strings become 0. This makes saveDocument fall back to the entry's saved
            // coordinates. Values are parsed as Float before widening, so latitude and longitude
            // keep only float precision.
            if (!array.getJSONObject(i).getString("accuracy").equals("", true)) {
              location.accuracy = array.getJSONObject(i).getString("accuracy").toFloat()
            } else {
              location.accuracy = 0.0f
            }
            if (!array.getJSONObject(i).getString("lat").equals("", true)) {
              location.latitude = array.getJSONObject(i).getString("lat").toFloat().toDouble()
            } else {
              location.latitude = 0.0
            }
            if (!array.getJSONObject(i).getString("lng").equals("", true)) {
              location.longitude = array.getJSONObject(i).getString("lng").toFloat().toDouble()
            } else {
              location.longitude = 0.0
            }
            if ((array.getJSONObject(i).has("imagePath"))) {
              currentImagePath = array.getJSONObject(i).getString("imagePath")
            }
            // detail is set on every iteration, to the typed name or else to documentTitle.
            if (cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }.isNotEmpty()) {
              pdActivity.currentGenLead!!.detail =
                cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
            } else {
              pdActivity.currentGenLead!!.detail = documentTitle
            }
            // With minCount 1 each image goes to its array index. Otherwise every image in the
            // result is applied to selectedIndex, so a later image replaces an earlier one in that
            // slot.
            if(minCount ==1) {
              cydaVexViewModel.applyImageToPage(
                currentImagePath,
                i,
                location,
                documentTitle
              )
            }else{
              cydaVexViewModel.applyImageToPage(
                currentImagePath,
                selectedIndex,
                location,
                documentTitle
              )
            }
            // The list is refreshed after each image rather than once at the end.
            cydaVexAdapter.refresh()
            i++
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
  }

  private val multiScanLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      DebugLog.i("My Response: ${result.data?.extras?.get("scannedResult")}")
      try {
        val data = result.data!!.getStringExtra("scannedResult")
        AppUtils.helper.logDebug(data!!)
        val jsonObject1 = JSONObject(data)
        if (jsonObject1.has("code") && jsonObject1.optInt("code") == 101) {
          AppUtils.helper.showToast(
            pdActivity, jsonObject1.getString("message"),
            Toast.LENGTH_SHORT
          )
          return@registerForActivityResult
        }
        AppUtils.helper.logDebug("JSONObject MULTIPLE $jsonObject1")

        if (jsonObject1.has("imageData")) {
          val array = jsonObject1.getJSONArray("imageData")
          var i = 0
          val arraySize = array.length()
          while (i < arraySize) {
            location = Location("myLocation")

            // New anchors are appended at the end, but images are applied from index 0. With two
            // existing entries and two scanned images, the list grows to three and images fill
            // indices 0 and 1.
            if (i != 0) {
              val kycActivity: PDActivity = pdActivity;
              kycActivity.currentGenLead!!.entries.add(
                Anchor()
              )
            }
            if (!array.getJSONObject(i).getString("accuracy").equals("", true)) {
              location.accuracy = array.getJSONObject(i).getString("accuracy").toFloat()
            } else {
              location.accuracy = 0.0f
            }
            if (!array.getJSONObject(i).getString("lat").equals("", true)) {
              location.latitude = array.getJSONObject(i).getString("lat").toFloat().toDouble()
            } else {
              location.latitude = 0.0
            }
            if (!array.getJSONObject(i).getString("lng").equals("", true)) {
              location.longitude = array.getJSONObject(i).getString("lng").toFloat().toDouble()
            } else {
              location.longitude = 0.0
            }
            if ((array.getJSONObject(i).has("imagePath"))) {
              currentImagePath = array.getJSONObject(i).getString("imagePath")
            }
            if (cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
                .isNotEmpty()
            ) {
              pdActivity.currentGenLead!!.detail =
                cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
            } else {
              pdActivity.currentGenLead!!.detail = documentTitle
            }
            // Unlike scanLauncher, this path never uses selectedIndex.
            cydaVexViewModel.applyImageToPage(
              currentImagePath,
              i,
              location!!,
              documentTitle
            )
            cydaVexAdapter.refresh()
            i++
          }
        }
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
  }

  private val galleryLauncher = registerForActivityResult(
    ActivityResultContracts.StartActivityForResult()
  ) { result ->
    if (result.resultCode == RESULT_OK) {
      DebugLog.i("My Response: ${result.data?.extras?.get("scannedResult")}")
      try {
        val data = result.data!!.getStringExtra("scannedResult")
        AppUtils.helper.logDebug(data!!)
        val jsonObject1 = JSONObject(data)
        if (jsonObject1.has("code") && jsonObject1.optInt("code") == 101) {
          AppUtils.helper.showToast(
            pdActivity, jsonObject1.getString("message"),
            Toast.LENGTH_SHORT
          )
          return@registerForActivityResult
        }
        AppUtils.helper.logDebug("JSONObject GALLERY $jsonObject1")
        // Only a pdfPath is handled here. Its location comes from the activity's current
        // coordinates, and accuracy keeps the Location default.
        if (jsonObject1.has("pdfPath")) {
          currentImagePath = jsonObject1.getString("pdfPath")
          location = Location("myLocation")
          location.latitude  =     pdActivity.latitude.toDouble()
          location.longitude =     pdActivity.longitude.toDouble()
          if (cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
              .isNotEmpty()
          ) {
            pdActivity.currentGenLead!!.detail =
              cydaVexBinding.etDocName.text.toString().trim { it <= ' ' }
          } else {
            pdActivity.currentGenLead!!.detail = documentTitle
          }
          // A picked file always goes to entry 0 and replaces whatever that slot held.
          cydaVexViewModel.applyImageToPage(
            currentImagePath,
            0,
            location,
            documentTitle
          )
        }
        // Runs even when the result had no pdfPath, in which case it only redraws the list.
        cydaVexAdapter.refresh();
      } catch (e: JSONException) {
        e.printStackTrace()
      }
    }
  }

}
