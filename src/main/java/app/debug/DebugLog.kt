package app.debug

import app.util.AppUtils

/** The capture screen's debug log: the app's debug log (AppUtils.logDebug). */
object DebugLog {
    fun i(message: String) {
        AppUtils.logDebug(message)
    }
}
