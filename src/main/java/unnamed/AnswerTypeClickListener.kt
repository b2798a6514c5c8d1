/*
 * Handles a tap on one of three answer-type options. The index fixed at construction picks the
 * AnswerType code stored on the activity and the one check mark that setCheckVisibility shows.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.userprofile.activity.SetAnswerTypeActivity
import com.melnevex.garvato.services.model.enums.AnswerType

class AnswerTypeClickListener(
    private val activity: SetAnswerTypeActivity,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
                activity.selectedType = AnswerType.TEXT.code
                activity.setCheckVisibility(true, false, false)
            }
            1 -> {
                activity.selectedType = AnswerType.AUDIO.code
                activity.setCheckVisibility(false, true, false)
            }
            else -> {
                activity.selectedType = AnswerType.VIDEO.code
                activity.setCheckVisibility(false, false, true)
            }
        }
    }
}
