package app.model2

/**
 * The family of an applicant (JSON familydetails).
 */
class FamilyDetails {
    var noOfDependents: Int = 0
    var dependents: ArrayList<Dependent> = ArrayList()
}
