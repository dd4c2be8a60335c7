/*
 * Dialog callback that dismisses the dialog, then has the view model fetch drafts.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class DraftSyncDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener{
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchDrafts()
    }
}
