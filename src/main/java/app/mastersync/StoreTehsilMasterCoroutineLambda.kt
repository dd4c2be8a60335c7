/*
 * Hands a tehsil JSON object to the view model's tehsil-master processing.
 */
package app.mastersync

import org.json.JSONObject

fun StoreTehsilMasterCoroutineLambda(vm: MasterSyncViewModel,json: JSONObject){
    vm.processTehsilMasters(json = json)
}
