/*
 * Handles clicks on the schedule-post screen, with kind choosing the action. Kind 0 toggles the
 * day section, kind 1 toggles the time section, and any other value sends the selected moment back
 * to the caller. A toggle collapses a section that is expanded and expands it otherwise.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View

import com.melnevex.garvato.flow.home.schedulepost.activity.CreatePostScheduleActivity
import com.melnevex.garvato.helper.DateTimeHelper

import java.util.Locale

class SchedulePostClickListener(
    val activity: CreatePostScheduleActivity?,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind != 0) {
            if (kind != 1) {
                CreatePostScheduleActivity.Companion
                // A null activity throws here. Locale.US keeps the digits ASCII whatever the
                // device language.
                val publishDate = DateTimeHelper.convertCalendarToFormat(activity!!.currentSelectCalendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US)
                val intent = Intent()
                // The caller reads the formatted moment from the "publish_date" extra, delivered
                // together with RESULT_OK.
                intent.putExtra("publish_date", publishDate)
                activity.setResult(Activity.RESULT_OK, intent)
                // The result is set before finish so that the caller receives it.
                activity.finish()
                return
            }
            CreatePostScheduleActivity.Companion
            // Checking isExpanded first makes each click flip the time section's state; a null
            // activity throws here.
            if (activity!!.binding.expandableSelectTimeLayout.isExpanded) {
                activity.binding.expandableSelectTimeLayout.collapse()
                return;
            }
            activity.binding.expandableSelectTimeLayout.expand()
            return;
        }
        CreatePostScheduleActivity.Companion
        // Same toggle for the day section: with kind 0, one click expands it and the next
        // collapses it.
        if (activity!!.binding.expandableSelectDayLayout.isExpanded) {
            activity.binding.expandableSelectDayLayout.collapse()
            return;
        }
        activity.binding.expandableSelectDayLayout.expand()
        return;
    }
}
