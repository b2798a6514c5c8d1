/*
 * Forwards a checkbox toggle in the timeline filter dialog to the builder flag that matches the
 * item index, then has the builder refresh the save button through the given TextView. Each
 * listener instance is bound to one index and one view.
 */
package unnamed

import android.widget.CompoundButton
import android.widget.TextView
import com.melnevex.garvato.dialog.TimelineFilterDialog

/**
 * Named listener class for checkbox interactions.
 */
class FilterCheckedChangeListener(
    private val builder: TimelineFilterDialog.Builder,
    private val view: TextView,
    private val itemIndex: Int
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Indices 0 to 3 set the post, live, service and article flags; every other index,
        // negative ones included, sets quizChecked.
        when (itemIndex) {
            0 -> {
                builder.postChecked = isChecked
                // The flag is set before the refresh so that updateSaveButton sees the new state.
                builder.updateSaveButton(view)
            }

            1 -> {
                builder.liveChecked = isChecked
                builder.updateSaveButton(view)
            }

            2 -> {
                builder.serviceChecked = isChecked
                builder.updateSaveButton(view)
            }

            3 -> {
                builder.articleChecked = isChecked
                builder.updateSaveButton(view)
            }

            else -> {
                builder.quizChecked = isChecked
                builder.updateSaveButton(view)
            }
        }
    }
}
