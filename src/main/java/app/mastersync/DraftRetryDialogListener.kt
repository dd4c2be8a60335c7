/*
 * Retry callback for the offline dialog: dismisses it, then launches the draft fetch.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class DraftRetryDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener {
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchDrafts()
    }
}
