/*
 * Hands a master JSON object to the view model's master processing.
 */
package app.mastersync

import org.json.JSONObject

fun StoreMastersCoroutineLambda(vm: MasterSyncViewModel,json: JSONObject){
    vm.processMasters(json = json)
}
