package app.model2

/**
 * The property shortlisted for the loan (JSON loan_property_shortlist).
 */
class PropertyInfo {
    var isProperty: Int = 0
    var propertyTypeMasterId: Int = 0
    var addressLine1: String = ""
    var addressLine2: String = ""
    var addressLine3: String = ""
    var city: String = ""
    var landmark: String = ""
    var pincode: String = ""
    var pincodeId: Int = 0
    var areaId: Int = 0
    var area: String = ""
    var state: String = ""
    var stateId: Int = 0
    var developmentId: Int = 0
    var propertyOwnershipId: Int = 0
    var landTypeId: Int = 0
    var tehsilId: Int = 0
    var districtCode: String = ""
    var country: String = ""
    var tehsil: String = ""
    var district: String = ""
    var propertyNetWorth: String = ""
    var propertyOwnerName: String = ""
    var ownerMobileNo: String = ""
    var constructionPercent: String = ""
    var constructedArea: String = ""
    var plotArea: String = ""
    var propertyInfo: String = ""
    var development: String = ""
    var propertyOwnership: String = ""
    var landType: String = ""
    var propertyType: String = ""
    var isPropertyIdentified: Int = 0
    var isAllSubmitted: Int = 0
}
