package app.model2

/**
 * The household expenses of an applicant (JSON houseHoldExpenses).
 */
class HouseHoldExpenses {
    var mobileConnection: String = ""
    var avgMobileCharges: String = ""
    var monthlyFeesAmount: String = ""
    var monthlyElectricityOutgoing: String = ""
    var otherMajorExp: String = ""
    var remarkExpense: String = ""
    var otherMajorExpAmt: String = ""
    var foodExpAmt: String = ""
    var clothingExpAmt: String = ""
    var shelterExpAmt: String = ""
    var rent: String = ""
    var waterElectricity: String = ""
    var telephone: String = ""
    var transport: String = ""
    var education: String = ""
    var medicalExpenditure: String = ""
    var entertainment: String = ""
    var insurance: String = ""
    var chitsPigmy: String = ""
    var otherMajorExpenses: ArrayList<Header> = ArrayList()
}
