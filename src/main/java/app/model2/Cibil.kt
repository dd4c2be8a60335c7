package app.model2

/**
 * The credit bureau report of an applicant (JSON cibil_url, identical_url, cibil_score,
 * cibil_available, remark).
 */
class Cibil {
    var cibilUrl: String = ""
    var identicalUrl: String = ""
    var cibilScore: String = ""
    var cibilAvailable: String = ""
    var remark: String = ""
}
