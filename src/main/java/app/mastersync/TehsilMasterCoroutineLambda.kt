/*
 * Fetches tehsils when the network is available; offline, it shows a retry dialog whose listener
 * relaunches that fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun TehsilMasterCoroutineLambda(vm: MasterSyncViewModel){
    if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
        vm.launchFetchTehsils()
    } else {
        NoInternetRetryDialog(
            vm.activity, "", TehsilMasterRetryDialogListener(vm = vm)
        ).show()
    }
}
