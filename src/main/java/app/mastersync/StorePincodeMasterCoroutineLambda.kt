/*
 * Hands a pincode JSON object to the view model's pincode processing.
 */
package app.mastersync

import org.json.JSONObject

fun StorePincodeMasterCoroutineLambda(vm: MasterSyncViewModel,json: JSONObject){
    vm.processPincodes(json = json)
}
