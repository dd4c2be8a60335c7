package app.model2

/**
 * A cash-flow assessment (JSON cash_flow_customer_declared, cash_flow_assessed).
 */
class CashFlow {
    var category: String = ""
    var noOfUnits: String = ""
    var averageSalePrice: String = ""
    var averageInvoice: String = ""
    var highestInvoice: String = ""
    var lowestInvoice: String = ""
    var averageFootfallPerDay: String = ""
    var averageBillingPerCustomer: String = ""
    var totalBillingPerDay: String = ""
    var dailySales: String = ""
    var daysOfOperation: String = ""
    var monthlySales: String = ""
    var margin: String = ""
    var grossProfit: String = ""
    var purchasesOfRowMaterial: String = ""
    var wages: String = ""
    var expRent: String = ""
    var electricity: String = ""
    var otherExp: String = ""
    var monthlyExp: String = ""
    var expMargin: String = ""
    var netProfit: String = ""
    var notesOnAssessment: String = ""
    var expNotesOnAssessment: String = ""
}
