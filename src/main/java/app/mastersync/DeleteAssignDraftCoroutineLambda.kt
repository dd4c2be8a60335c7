/*
 * Starts fetching assigned ids when the network is available; otherwise shows a retry dialog whose
 * listener repeats that fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun DeleteAssignDraftCoroutineLambda(vm: MasterSyncViewModel){
    if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
        vm.launchFetchAssignedIds()
    } else {
        NoInternetRetryDialog(
            vm.activity, "", DeleteAssignDraftRetryDialogListener(vm = vm)
        ).show()
    }
}
