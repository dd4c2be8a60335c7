/*
 * Lets the user record, preview, name or delete the video of one recording menu item, stored as an
 * ApplicantInfo entry in the lead's recordings. documentId, taken from the arguments, is both the
 * key findRecording searches by and part of the file name. videoFile decides whether a tap records
 * or previews and whether delete shows; saving fills the entry and syncs the lead.
 */
package app.recordings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseFragment
import app.binding.FragmentRecordingBinding
import app.model2.ApplicantInfo
import app.util.AppUtils
import com.syvafen.niwassaathi.galrovel.R
import com.syvafen.niwassaathi.galrovel.other.util.VideoPreview
import com.syvafen.niwassaathi.galrovel.ui.activity.PDActivity
import java.io.File

/**
 * Records one video of the recording menu (arguments document_name, id, parentid, pos), names it
 * and stores it with the lead as a recording entry: ageYears = id, tenureMonths = parentid,
 * city = file path, state = the name given, phone = the menu label, dependents 0 = made here.
 */
class RecordingFragment : BaseFragment() {

    lateinit var binding: FragmentRecordingBinding
    lateinit var pdActivity: PDActivity
    private var documentName = ""
    private var documentId = 0
    private var parentId = 0
    private var videoFile: File? = null

    /**
     * Registered as a property initializer, since the Activity Result API needs registration
     * during the fragment's initialization.
     */
    private val recordVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val uri: Uri? = result.data?.data
        // A cancelled capture, or one with no URI, leaves videoFile as it was.
        if (result.resultCode == Activity.RESULT_OK && uri != null) {
            // The file goes in a private app directory (mode 0). Its name joins lead.margin and
            // documentId, so margin 42 and id 3 give rec_42_3.mp4, and recording the same item
            // again overwrites that file.
            val file = File(pdActivity.getDir("recordings", 0), "rec_" + pdActivity.lead.margin + "_" + documentId + ".mp4")
            // use closes both streams even when copying throws.
            pdActivity.contentResolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            videoFile = file
            showVideo()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecordingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pdActivity = context as PDActivity
        pdActivity.showErrorText(R.string.video_recordings)
        // Missing arguments keep the defaults, an empty name and ids of 0.
        arguments?.let {
            documentName = it.getString("document_name", "")
            documentId = it.getInt("id")
            parentId = it.getInt("parentid")
        }
        binding.titleText.text = documentName
        binding.descriptionText.setText(R.string.record_video)

        val stored = findRecording()
        // A stored entry is reused only while its file is still on disk; otherwise the item shows
        // as unrecorded.
        if (stored != null && File(stored.city).exists()) {
            videoFile = File(stored.city)
            binding.videoNameInput.setText(stored.state)
        }
        showVideo()

        binding.containerImage.setOnClickListener {
            if (videoFile == null) {
                recordVideo.launch(Intent(MediaStore.ACTION_VIDEO_CAPTURE))
            } else {
                startActivity(Intent(pdActivity, VideoPreview::class.java)
                    .putExtra("url", videoFile!!.path)
                    .putExtra("name", binding.videoNameInput.text.toString()))
            }
        }
        // Delete removes the entry and the file without syncing the lead, because syncLead runs in
        // this screen only on save.
        binding.deleteImage.setOnClickListener {
            findRecording()?.let { pdActivity.lead.recordings.remove(it) }
            videoFile?.delete()
            videoFile = null
            showVideo()
        }
        binding.footerLayout.setOnClickListener { onSaveClick() }
    }

    /**
     * Entries are matched by ageYears, which is where onSaveClick stores documentId.
     */
    private fun findRecording(): ApplicantInfo? =
        pdActivity.lead.recordings.firstOrNull { it.ageYears == documentId }

    private fun showVideo() {
        binding.deleteImage.visibility = if (videoFile == null) View.GONE else View.VISIBLE
    }

    /** A recording needs a file and a name; it replaces any earlier one of the same item. */
    private fun onSaveClick() {
        // The name is trimmed, so a name made only of spaces counts as blank.
        val name = binding.videoNameInput.text.toString().trim()
        if (videoFile == null) {
            AppUtils.helper.showToast(pdActivity, getString(R.string.recording_missing), 0)
            return
        }
        if (name.isEmpty()) {
            AppUtils.helper.setInputError(binding.fileNameLayout, getString(R.string.cannot_be_blank), true)
            return
        }
        // Clears an error left by an earlier blank attempt.
        AppUtils.helper.setInputError(binding.fileNameLayout, "", false)
        // An existing entry for this item is overwritten in place; otherwise a new one is appended
        // to the lead.
        val recording = findRecording() ?: ApplicantInfo().also { pdActivity.lead.recordings.add(it) }
        recording.ageYears = documentId
        recording.tenureMonths = parentId
        recording.city = videoFile!!.path
        recording.state = name
        recording.phone = documentName
        recording.dependents = 0
        // The location and time of the save are stored with the entry.
        recording.latitude = pdActivity.latitude.toDouble()
        recording.longitude = pdActivity.longitude.toDouble()
        recording.email = AppUtils.helper.getCurrentDateTime()
        // Syncs the lead first, then leaves this screen by popping the back stack.
        AppUtils.helper.syncLead(pdActivity.lead, pdActivity)
        parentFragmentManager.popBackStack()
    }
}
