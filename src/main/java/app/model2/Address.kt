package app.model2

/**
 * A residential or business address (JSON residential_address, business_address).
 */
class Address {
    var flatHouseNo: String = ""
    var plotNo: String = ""
    var floorNo: String = ""
    var address1: String = ""
    var address2: String = ""
    var address3: String = ""
    var landmark: String = ""
    var city: String = ""
    var pincode: String = ""
    var tehsil: String = ""
    var tehsilId: Int = 0
    var districtId: Int = 0
    var stateId: Int = 0
    var pincodeId: Int = 0
    var district: String = ""
    var state: String = ""
    var country: String = ""
    var businessVintageYears: String = ""
    var businessVintageMonths: String = ""
    var useAsCommAddress: Boolean = false
}
