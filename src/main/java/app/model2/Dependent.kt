package app.model2

/**
 * One dependent of an applicant (JSON familydetails.dependents).
 */
class Dependent {
    var relation: String = ""
    var fullName: String = ""
    var dob: String = ""
    var age: String = ""
    var qualification: String = ""
    var currentlyStudyingInWhichClass: String = ""
    var schoolingMedium: String = ""
    var qualificationOther: String = ""
    var aadhaarNo: String = ""
    var addharNoYesNo: String = ""
}
