package app.model2

/**
 * One co-applicant of a lead (JSON coapplicantDatas).
 */
class CoApplicant {
    var customerBasicInfo: CustomerBasicInfo = CustomerBasicInfo()
    var familyDetails: FamilyDetails = FamilyDetails()
    var videoPdInfo: Counters = Counters()
    var orgPhoto: Anchor = Anchor()
    var orgSignature: Anchor = Anchor()
    var applicantPhoto: Anchor = Anchor()
    var applicantSignature: Anchor = Anchor()
    var orgKyc: ArrayList<Item> = ArrayList()
    var orgGenericDocuments: ArrayList<Item> = ArrayList()
    var documentPhotos: ArrayList<Item> = ArrayList()
    var genericDocuments: ArrayList<Item> = ArrayList()
    var genericAvailable: Int = 0
    var add: Int = 0
    var stepNumber: Int = 0
    var newApplicantCategory: String = ""
    var applicantCategory: Int = 0
    var applicantCategoryValue: String = ""
    var decisionTaken: String = ""
    var selectedTxtId: Int = 0
    var selectedTxtRemark: String = ""
}
