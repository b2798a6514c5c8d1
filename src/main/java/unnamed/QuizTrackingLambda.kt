/*
 * Fills an analytics parameter map with the quiz's id, title, money price, point price and author
 * details. Both mode branches run the same fill.
 */
package unnamed

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel

class QuizTrackingLambda(private val quiz: QuizInfoModel, private val mode: Int) : (MutableMap<String, Any?>) -> Unit {

    private fun trackEvent(paramsMap: MutableMap<String, Any?>) {
        paramsMap["quiz_id"] = quiz.id.toString()
        paramsMap["quiz_name"] = quiz.title
        // A missing creator or user id is stored as the string "0", while a missing nickname stays
        // null.
        paramsMap["author_id"] = quiz.creator?.userId?.toString() ?: "0"
        paramsMap["author_name"] = quiz.creator?.nickname
        paramsMap["price"] = quiz.price
        paramsMap["point"] = quiz.pointPrice
    }

    override fun invoke(paramsMap: MutableMap<String, Any?>) = when (mode) {
        0 -> trackEvent(paramsMap)
        else -> trackEvent(paramsMap)
    }
}
