package app.model2

import app.model.QuestionMaster
import app.model.QuestionSet

/**
 * The basic information of the applicant or of one co-applicant (JSON customerBasicInfo,
 * coapplicant_basic_info, with the organisation and profile keys of organisationinfo).
 */
class CustomerBasicInfo {
    var firstName: String = ""
    var middleName: String = ""
    var lastName: String = ""
    var customerId: String = ""
    var organisationName: String = ""
    var dateOfIncorporation: String = ""
    var customerDob: String = ""
    var mobileNo: String = ""
    var alternateMobileNo: String = ""
    var ixlLeadId: String = ""
    var occupation: Int = 0
    var isNone: String = ""
    var majorIncome: String = ""
    var incomeConsidered: String = ""
    var propertyOwner: String = ""
    var remarks: String = ""
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var residentialAddress: Address = Address()
    var businessAddress: Address = Address()
    var cashFlowCustomerDeclared: CashFlow = CashFlow()
    var cashFlowAssessed: CashFlow = CashFlow()
    var incomeDetails: IncomeDetails = IncomeDetails()
    var incomeDetailsArray: ArrayList<IncomeDetails> = ArrayList()
    var otherIncomeDetails: Layout = Layout()
    var obligationDetails: ObligationDetails = ObligationDetails()
    var obligations: ArrayList<Login> = ArrayList()
    var houseHoldExpenses: HouseHoldExpenses = HouseHoldExpenses()
    var cibil: Cibil = Cibil()
    var profileAnswers: HashMap<Int, Answer>? = HashMap()
    var propertyAnswers: HashMap<Int, Answer>? = HashMap()
    var profileQuestions: ArrayList<QuestionMaster>? = null
    var propertyQuestions: ArrayList<QuestionSet>? = null
    var profile: Int = 0
    var profileGroupId: Int = 0
    var industryId: Int = 0
    var profileValue: String = ""
    var profileGroupValue: String = ""
    var industryValue: String = ""
    var jobTypeId: Int = 0
    var incomeTypeId: Int = 0
    var jobTypeName: String = ""
    var incomeTypeName: String = ""
    var assetsArrayList: ArrayList<Asset> = ArrayList()
    var isAsset: Int = 0
    var ownContribution: OwnContribution = OwnContribution()
}
