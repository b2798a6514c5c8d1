/*
 * Fills an analytics parameter map with a live schedule's id, title, user id, formatted start date
 * and category title. The date and category are added only when they are present.
 */
package unnamed

import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.helper.DateTimeHelper

class LiveScheduleEventBuilder(
    private val schedule: LiveScheduleModel,
    private val mode: Int
) : (MutableMap<String, Any?>) -> Unit {

    private fun fillEventParams(eventParams: MutableMap<String, Any?>) {
        eventParams["live_id"] = schedule.id.toString()
        eventParams["title"] = schedule.title
        // A missing user yields the string "null", because toString is called on a nullable value.
        eventParams["user_id"] = schedule.user?.userId.toString()

        schedule.startDate?.let {
            eventParams["schedule_date"] =
                DateTimeHelper.getDateInFormat(it, "dd/MM/yyyy HH:mm")
        }

        schedule.liveCategoryData?.let { eventParams["category"] = it.title }
    }

    override fun invoke(eventParams: MutableMap<String, Any?>) {
        fillEventParams(eventParams)
    }
}
