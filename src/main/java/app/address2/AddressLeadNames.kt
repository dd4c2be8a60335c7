/*
 * Maps the applicant's data in a Report onto res* and busi* property names. customerInfo gives the
 * CustomerBasicInfo, addressInfo and officeInfo give its two Address objects, and each res* or
 * busi* var reads and writes one Address field with no conversion. The prefix does not choose the
 * address; the receiver does. So addressInfo.busiCity and officeInfo.resCity both compile and act
 * on the city of whichever Address they are called on. Setters change the object the getter chain
 * returns, and no property holds state of its own.
 */
package app.address2

import app.model2.Address
import app.model2.CustomerBasicInfo
import app.model2.Report

// The names AddressFragment uses for the applicant's part of the lead: customerInfo is the
// applicant, addressInfo its residence and officeInfo its business address, with res* / busi*
// names for the fields of each. Of the ids, resCityId / busiTehsilId hold the pincode entry's id,
// resTehsilId / busiCityId the tehsil id (as the business side of the screen keeps them).
val Report.customerInfo: CustomerBasicInfo get() = customerBasicInfo
val CustomerBasicInfo.addressInfo: Address get() = residentialAddress
val CustomerBasicInfo.officeInfo: Address get() = businessAddress
/**
 * Shares its name with app.address's mobileNumber on CustomerBasicInfo. Both write mobileNo, and
 * which one a file uses depends on its import.
 */
var CustomerBasicInfo.mobileNumber: String
    get() = mobileNo
    set(value) { mobileNo = value }
var CustomerBasicInfo.altMobileNumber: String
    get() = alternateMobileNo
    set(value) { alternateMobileNo = value }

var Address.resFlatHouseNo: String get() = flatHouseNo; set(value) { flatHouseNo = value }
var Address.resPlotNo: String get() = plotNo; set(value) { plotNo = value }
var Address.resFloorNo: String get() = floorNo; set(value) { floorNo = value }
var Address.resAddLineOne: String get() = address1; set(value) { address1 = value }
var Address.resAddLineTwo: String get() = address2; set(value) { address2 = value }
var Address.resAddLineThree: String get() = address3; set(value) { address3 = value }
var Address.resLandmark: String get() = landmark; set(value) { landmark = value }
var Address.resCity: String get() = city; set(value) { city = value }
var Address.resPincode: String get() = pincode; set(value) { pincode = value }
var Address.resTehsil: String get() = tehsil; set(value) { tehsil = value }
var Address.resTehsilId: Int get() = tehsilId; set(value) { tehsilId = value }
/**
 * Worked case: resCityId = 57 on addressInfo stores 57 in pincodeId, so addressInfo.busiTehsilId
 * then also reads 57, because both names map to pincodeId.
 */
var Address.resCityId: Int get() = pincodeId; set(value) { pincodeId = value }
var Address.resDistrictId: Int get() = districtId; set(value) { districtId = value }
var Address.resStateId: Int get() = stateId; set(value) { stateId = value }
var Address.resDistrictName: String get() = district; set(value) { district = value }
var Address.resStateName: String get() = state; set(value) { state = value }
var Address.resCountry: String get() = country; set(value) { country = value }
/**
 * useResiCommInfo and useBusiCommInfo both map to useAsCommAddress. On the same Address, setting
 * one changes the other, so the two flags stay apart only when called on different Address
 * objects.
 */
var Address.useResiCommInfo: String get() = useAsCommAddress; set(value) { useAsCommAddress = value }

var Address.busiFlatHouseNo: String get() = flatHouseNo; set(value) { flatHouseNo = value }
var Address.busiPlotNo: String get() = plotNo; set(value) { plotNo = value }
var Address.busiFloorNo: String get() = floorNo; set(value) { floorNo = value }
var Address.busiAddLineOne: String get() = address1; set(value) { address1 = value }
var Address.busiAddLineTwo: String get() = address2; set(value) { address2 = value }
var Address.busiAddLineThree: String get() = address3; set(value) { address3 = value }
var Address.busiLandmark: String get() = landmark; set(value) { landmark = value }
var Address.busiCity: String get() = city; set(value) { city = value }
var Address.busiPincode: String get() = pincode; set(value) { pincode = value }
var Address.busiTehsil: String get() = tehsil; set(value) { tehsil = value }
/**
 * busiTehsilId reads pincodeId and busiCityId reads tehsilId, the reverse of the res* pair.
 * Copying res* values into busi* names one for one would therefore swap the two ids.
 */
var Address.busiTehsilId: Int get() = pincodeId; set(value) { pincodeId = value }
var Address.busiCityId: Int get() = tehsilId; set(value) { tehsilId = value }
var Address.busiDistrictId: Int get() = districtId; set(value) { districtId = value }
var Address.busiStateId: Int get() = stateId; set(value) { stateId = value }
var Address.busiDistrictName: String get() = district; set(value) { district = value }
var Address.busiStateName: String get() = state; set(value) { state = value }
var Address.busiCountry: String get() = country; set(value) { country = value }
/**
 * The vintage fields are Strings, so years and months are stored as entered text, with no range
 * check at this level.
 */
var Address.busiYears: String get() = businessVintageYears; set(value) { businessVintageYears = value }
var Address.busiMonths: String get() = businessVintageMonths; set(value) { businessVintageMonths = value }
var Address.useBusiCommInfo: String get() = useAsCommAddress; set(value) { useAsCommAddress = value }
