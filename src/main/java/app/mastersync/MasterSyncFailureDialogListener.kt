/*
 * Offline-retry callback used by the master fetch: dismisses the dialog and relaunches that fetch.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class MasterSyncFailureDialogListener(private val vm: MasterSyncViewModel) : DialogReadyListener{
    override fun onDialogReady(dialog: Dialog) {
      dialog.dismiss()
        vm.launchFetchMasters()
    }
}
