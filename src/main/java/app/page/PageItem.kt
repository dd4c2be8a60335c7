package app.page

/**
 * One row of the step screen: its number, its title and its tick state (1 = filled, 0 = not).
 */
class PageItem {
    var serialNumber: String = ""
    var title: String = ""
    var status: Int = 0
}
