/*
 * Fills an analytics property map from an optional question and an optional service, using one of
 * five key layouts chosen by index. A missing question or service gives null values rather than
 * throwing. Because put is used, any value already stored under the same key is replaced.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionServiceModel

class QuestionTrackingLambda(
    val question: QuestionModel?,
    val service: QuestionServiceModel?,
    val index: Int,
) : Function1<MutableMap<String, Any?>, Unit> {

    /**
     * Takes its arguments in the other order and always uses layout 0, which is the only layout
     * that records the question text and answer id.
     */
    constructor(service: QuestionServiceModel?, question: QuestionModel?) : this(question, service, 0)

    override fun invoke(p1: MutableMap<String, Any?>) {
        when (index) {
            // In this layout both id and service_id come from the service's id, and name holds the
            // question text.
            0 -> with(p1) {
                put("id", service?.id?.toString())
                put("name", question?.text)
                put("answer_id", question?.answerId)
                put("service_id", service?.id?.toString())
                put("service_name", service?.title)
                put("user_id", service?.ownerId)
                put("user_name", service?.ownerName)
            }

            1 -> with(p1) {
                put("id", question?.id?.toString())
                put("service_id", service?.id?.toString())
                put("service_name", service?.title)
                put("user_id", service?.ownerId.toString())
                put("user_name", service?.ownerName)
            }

            2 -> with(p1) {
                put("id", question?.id?.toString())
                put("service_id", service?.id?.toString())
                put("service_name", service?.title)
                put("user_id", service?.ownerId?.toString())
                put("user_name", service?.ownerName)
            }

            // Unlike the other layouts, this one puts the service title under name instead of
            // service_name.
            3 -> with(p1) {
                put("id", question?.id?.toString())
                put("service_id", service?.id?.toString())
                put("name", service?.title)
                put("user_id", service?.ownerId?.toString())
                put("user_name", service?.ownerName)
            }

            else -> with(p1) {
                put("id", question?.id?.toString())
                put("service_id", service?.id?.toString())
                put("service_name", service?.title)
                put("user_id", service?.ownerId.toString())
                put("user_name", service?.ownerName)
            }
        }
    }
}
