/*
 * Picks the next deal-sync step: any unsynced local drafts are loaded first; with none, deals are
 * fetched when online, else a retry dialog re-attempts the fetch.
 */
package app.mastersync

import app.dialog.NoInternetRetryDialog
import app.util.AppUtils

fun DealCoroutineLambda(vm: MasterSyncViewModel){
    if (vm.database.countUnsyncedDrafts() > 0) {
        vm.launchLoadUnsyncDrafts()
    } else {
        if (AppUtils.helper.isNetworkAvailable(vm.activity)) {
            vm.launchFetchDeals()
        } else {
            NoInternetRetryDialog(
                vm.activity,
                "",
                DealSyncRetryDialogListener(vm = vm)
            ).show()
        }
    }
}
