package app.address

import app.model2.Address
import app.model2.CoApplicant
import app.model2.CustomerBasicInfo
import app.model2.Report

// The names ProfileAddressFragment uses for the co-applicant's part of the lead: the co-applicant
// at currentIndex, its customer details and their residence / business addresses. tehsilCode is
// the tehsil id the tehsil spinner picks; the screen's tehsilId is the pincode entry's id, saved
// as pincodeId.
val Report.currentIndex: Int get() = currentCoApplicantIndex
val CoApplicant.customer: CustomerBasicInfo get() = customerBasicInfo
val CustomerBasicInfo.residenceAddress: Address get() = residentialAddress
var CustomerBasicInfo.mobileNumber: String
    get() = mobileNo
    set(value) { mobileNo = value }
var CustomerBasicInfo.alternateMobileNumber: String
    get() = alternateMobileNo
    set(value) { alternateMobileNo = value }

var Address.addressLineOne: String get() = address1; set(value) { address1 = value }
var Address.addressLineTwo: String get() = address2; set(value) { address2 = value }
var Address.addressLineThree: String get() = address3; set(value) { address3 = value }
var Address.communicationAddress: String get() = useAsCommAddress; set(value) { useAsCommAddress = value }
var Address.tehsilCode: Int get() = tehsilId; set(value) { tehsilId = value }
var Address.businessYears: String get() = businessVintageYears; set(value) { businessVintageYears = value }
var Address.businessMonths: String get() = businessVintageMonths; set(value) { businessVintageMonths = value }
