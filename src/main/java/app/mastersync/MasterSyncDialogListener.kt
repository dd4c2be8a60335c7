/*
 * Dialog callback that dismisses the dialog, then starts the view model's master-data fetch.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class MasterSyncDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener {
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchMasters()
    }
}
