/*
 * Fetches drafts when the network is available; otherwise opens a retry dialog whose listener
 * launches the draft fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun DraftCoroutineLambda(vm: MasterSyncViewModel){
    if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
        vm.launchFetchDrafts()
    } else {
        // no internet, retry
        NoInternetRetryDialog(
            vm.activity, "", DraftRetryDialogListener(vm = vm)
        ).show()
    }
}
