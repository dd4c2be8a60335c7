package app.model2

/**
 * One answer to a profile or property question (JSON id, subquestion_id or parent_id,
 * question, category, order_value, ans, time).
 */
class Answer {
    var id: Int = 0
    var subQuestionId: Int = 0
    var question: String = ""
    var category: String = ""
    var orderValue: Int = 0
    var answer: String = ""
    var time: String = ""
}
