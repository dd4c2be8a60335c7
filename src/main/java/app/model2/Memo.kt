package app.model2

/**
 * One send-back entry of a lead (JSON sendback_details).
 */
class Memo {
    var name: String = ""
    var title: String = ""
    var reason: String = ""
}
