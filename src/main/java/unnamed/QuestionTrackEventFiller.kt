/*
 * Fills an analytics event map with question and service details and the error message. Ids are
 * stored as strings, and fields whose source is missing are stored as null. Error types 0 and 1
 * also add error_code -1, while every other type leaves that key out.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel

class QuestionTrackEventFiller(
    private val question: QuestionModel?,
    private val questionService: QuestionServiceModel?,
    private val error: Throwable?,
    private val errorType: Int
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(map: MutableMap<String, Any?>) {
        when (errorType) {
            0, 1 -> {
                map.apply {
                    put("id", question?.id?.toString())
                    put("service_id", questionService?.id?.toString())
                    put("service_name", questionService?.title)
                    put("user_id", questionService?.ownerId?.toString())
                    put("user_name", questionService?.ownerName)
                    // -1 is fixed here and does not come from the throwable.
                    put("error_code", -1)
                    put("error_message", error?.message)
                }
            }

            else -> {
                map.apply {
                    put("id", question?.id?.toString())
                    put("service_id", questionService?.id?.toString())
                    put("service_name", questionService?.title)
                    put("user_id", questionService?.ownerId?.toString())
                    put("user_name", questionService?.ownerName)
                    put("error_message", error?.message)
                }
            }
        }
    }
}
