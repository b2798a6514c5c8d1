package unnamed

import android.widget.CompoundButton
import com.melnevex.garvato.dialog.TimelineFilterDialog
import com.melnevex.garvato.services.model.enums.TimelineFilterType

/**
 * TimelineFilterDialog's check boxes: kind 0 post, 1 live, 2 service, 3 article, 4 quiz; a change
 * adds or removes that type in the dialog's selection.
 */
class FilterCheckedListener(private val dialog: TimelineFilterDialog, private val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val type = when (kind) {
            0 -> TimelineFilterType.POST
            1 -> TimelineFilterType.LIVE
            2 -> TimelineFilterType.SERVICE
            3 -> TimelineFilterType.ARTICLE
            else -> TimelineFilterType.QUIZ
        }
        dialog.updateType(type.toString(), isChecked)
    }
}
