/*
 * Retry callback given to the offline dialog: dismisses it, then launches the deal fetch directly.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class DealSyncRetryDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener {
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchDeals()
    }

}
