/*
 * Retry callback for the offline dialog: dismisses it, then launches the view model's tehsil
 * fetch.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class TehsilMasterRetryDialogListener(private val  vm: MasterSyncViewModel) : DialogReadyListener {
    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.launchFetchTehsils()
    }

}
