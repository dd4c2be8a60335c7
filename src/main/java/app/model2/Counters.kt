package app.model2

/**
 * The Video PD call of a lead or co-applicant (JSON VideoPDInfo).
 */
class Counters {
    var id: Int = 0
    var roomId: String = ""
    var plusJoiningUrl: String = ""
    var basicJoiningUrl: String = ""
    var isCallStarted: Boolean = false
    var isFetchRecord: Boolean = false
}
