package app.model2

/**
 * The justification of an assessed income (JSON incomeDetails.justification).
 */
class Justification {
    var marginInTheSimilarBusiness: String = ""
    var averageBankBalance: String = ""
    var investment: String = ""
    var otherAssets: String = ""
    var justificationForIncomeGap: String = ""
    var investmentInMachinery: String = ""
    var moneyRollingInMarket: String = ""
    var businessRecordsCheckForMonths: String = ""
    var hasFiledItr: String = ""
    var hasIncomeComputation: String = ""
    var reasonForFilingLate: String = ""
}
