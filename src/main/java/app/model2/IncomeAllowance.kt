package app.model2

/**
 * One allowance of a salary month (JSON s1_allowance*).
 */
class IncomeAllowance {
    var allowanceName: String = ""
    var allowancePeriod: String = ""
    var allowanceAmount: String = ""
    var allowanceAverage: String = ""
    var allowanceAverageConsider: String = ""
    var considerCal: String = ""
    var considerId: Int = 0
}
