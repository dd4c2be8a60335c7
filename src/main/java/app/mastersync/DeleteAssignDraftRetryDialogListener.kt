/*
 * Retry callback used by the offline dialog: dismisses it, then launches the assigned-id fetch.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class DeleteAssignDraftRetryDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener{
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchAssignedIds()
    }

}
