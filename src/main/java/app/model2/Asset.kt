package app.model2

/**
 * One asset or liability declared by the applicant (JSON asset_creation).
 */
class Asset {
    var typeOfAsset: String = ""
    var descOfAsset: String = ""
    var assetOwner: String = ""
    var dateOfPurchase: String = ""
    var noOfMonths: String = ""
    var proofOfDoc: String = ""
    var investmentValue: String = ""
    var docValue: String = ""
    var consideredValue: String = ""
    var remarks: String = ""
    var category: String = ""
    var noOfActiveLoans: String = ""
    var cumulativeEmi: String = ""
    var obligatedEmi: String = ""
    var comfortableEmi: String = ""
    var liabilitiesOwner: String = ""
    var verifiedBy: String = ""
}
