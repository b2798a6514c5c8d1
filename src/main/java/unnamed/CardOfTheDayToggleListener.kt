/*
 * Reacts to a checked change on one of two card-of-the-day dialog toggles by storing the popup
 * setting through CardOfTheDayNotiController.enablePopupCardOfTheDay. The branch value set at
 * construction decides how the checked state maps to that setting.
 */
package unnamed

import android.widget.CompoundButton
import com.melnevex.garvato.dialog.NotificationRequireController
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.leftdrawer.setting.CardOfTheDayNotiController
import com.melnevex.garvato.services.model.enums.NotificationRequireType

/**
 * Shared checked-change listener for the card-of-the-day notification toggles; [branch] selects the toggle.
 */
class CardOfTheDayToggleListener(val fragment: CardOfTheDayDialogFragment, val branch: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (branch) {
            0 -> {
                // This toggle works inverted: checking it turns the popup off.
                CardOfTheDayNotiController.enablePopupCardOfTheDay(fragment.fragmentContext, !isChecked)
                // The result layout's notification checkbox is set to the stored value, which is
                // the negation of this toggle's state.
                fragment.binding.incCardOfTheDayResult.notificationCheckBox.setChecked(!isChecked)
            }
            else -> {
                CardOfTheDayNotiController.enablePopupCardOfTheDay(fragment.fragmentContext, isChecked)
                // Only turning the popup on checks the notification setting for the
                // CARD_OF_THE_DAY type. Turning it off asks for nothing.
                if (isChecked) {
                    NotificationRequireController().checkNotificationSetting(fragment.requireContext(), NotificationRequireType.CARD_OF_THE_DAY)
                }
            }
        }
    }
}
