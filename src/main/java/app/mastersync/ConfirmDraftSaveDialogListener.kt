/*
 * Dialog callback that closes its dialog, then has the view model confirm the draft save for the
 * quote and account codes fixed at construction.
 */
package app.mastersync

import android.app.Dialog
import app.callback.DialogReadyListener

class ConfirmDraftSaveDialogListener(
    private val vm: MasterSyncViewModel,
    private val quoteId: String,
    private val accountCode: String
) : DialogReadyListener{

    override fun onDialogReady(dialog: Dialog) {
        dialog.dismiss()
        vm.confirmDraftSave(
            quoteId = quoteId,
            accountCode = accountCode
        )
    }

}
