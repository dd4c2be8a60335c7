package app.model2

/**
 * The applicant's own contribution to the loan (JSON owned_contribution).
 */
class OwnContribution {
    var totalContribution: String = ""
    var personalSaving: String = ""
    var bankBalance: String = ""
    var cashInHand: String = ""
    var chits: String = ""
    var propertySold: String = ""
    var handLoans: String = ""
    var softLoan: String = ""
    var assetDisposal: String = ""
    var throughFamily: String = ""
    var investmentDisposal: String = ""
    var others: String = ""
}
