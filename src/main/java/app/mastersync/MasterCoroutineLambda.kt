/*
 * Fetches master data when online; offline, it shows a retry dialog wired to the failure listener,
 * which relaunches that fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun MasterCoroutineLambda(vm: MasterSyncViewModel){
    if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
        vm.launchFetchMasters()
    } else {
        NoInternetRetryDialog(
            vm.activity,
            "",
            MasterSyncFailureDialogListener(vm = vm)
        ).show()
    }
}
