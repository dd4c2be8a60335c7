package app.model2

/**
 * One indirect cost of a self-employed income (JSON incomeDetails.Cost).
 */
class CostItem {
    var name: String = ""
    var amount: String = ""
    var id: Int = 0
}
