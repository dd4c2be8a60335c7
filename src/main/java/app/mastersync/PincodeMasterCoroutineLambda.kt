/*
 * Fetches pincodes when the network is available; offline, it shows a retry dialog whose listener
 * relaunches that fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun PincodeMasterCoroutineLambda(vm: MasterSyncViewModel){
    if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
        vm.launchFetchPincodes()
    } else {
        NoInternetRetryDialog(
            vm.activity, "", PincodeMasterRetryDialogListener(vm = vm)
        ).show()
    }
}
