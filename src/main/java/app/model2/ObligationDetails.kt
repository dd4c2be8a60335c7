package app.model2

/**
 * The loans an applicant already pays (JSON otherObligations).
 */
class ObligationDetails {
    var obligations: ArrayList<Book> = ArrayList()
    var totalObligation: String = ""
}
