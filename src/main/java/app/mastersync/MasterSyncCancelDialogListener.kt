/*
 * Dialog callback that dismisses the dialog, then relaunches the view model's master-data fetch
 * again.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class MasterSyncCancelDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener {
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchMasters()
    }
}
