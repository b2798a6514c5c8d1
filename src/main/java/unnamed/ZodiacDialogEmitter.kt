/*
 * Opens one zodiac dialog when an observer subscribes, chosen by kind, and passes the emitter to
 * that dialog's listener. Kinds 0 and 2 log a choose event and show a picker preselected to type,
 * for zodiac sign and ascendant. Kind 1 and any other kind show a suggestion dialog for type; the
 * latter is titled, set to ascendant and logs a show event. Events are tracked only for the daily
 * horoscope and profile edit analytic types.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.SelectZodiacDialogBuilder
import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.flow.horoscope.dialog.AscendantPickerZodiacListener
import com.melnevex.garvato.flow.horoscope.dialog.SuggestAscendantDialogListener
import com.melnevex.garvato.flow.horoscope.dialog.SuggestZodiacDialogListener
import com.melnevex.garvato.flow.horoscope.dialog.ZodiacPickerDialogListener
import com.melnevex.garvato.services.model.enums.HoroZodiacType
import com.melnevex.garvato.services.model.enums.HoroscopeAnalyticType
import com.melnevex.garvato.services.model.enums.ZodiacType
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ZodiacDialogEmitter(
    private val controller: SetBirthDateZodiacController,
    private val type: ZodiacType,
    private val kind: Int
) : ObservableOnSubscribe<ZodiacType> {
    override fun subscribe(emitter: ObservableEmitter<ZodiacType>) {
        when (kind) {
            0 -> {
                if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
                    // gaTracker may be null, in which case nothing is tracked; other analytic
                    // types log nothing.
                    Trackers.gaTracker?.trackDailyHoroZodiacChooseEvent()
                } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
                    Trackers.gaTracker?.trackProfileEditZodiacChooseEvent()
                }
                SelectZodiacDialogBuilder(controller.context)
                    .setDefaultSelect(type)
                    .showOnlyConfirmButton()
                    .showSelectZodiacDialog(ZodiacPickerDialogListener(controller, emitter))
            }
            // Kind 1 logs no event and sets no default selection; type is passed as the suggested
            // value.
            1 -> SelectZodiacDialogBuilder(controller.context)
                .showSuggestZodiacDialog(type, SuggestZodiacDialogListener(controller, type, emitter))
            2 -> {
                if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
                    Trackers.gaTracker?.trackDailyHoroAscendantChooseEvent()
                } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
                    Trackers.gaTracker?.trackProfileEditAscendantChooseEvent()
                }
                // Sets the dialog type to ASCENDANT, while the default selection still comes from
                // type.
                SelectZodiacDialogBuilder(controller.context)
                    .type(HoroZodiacType.ASCENDANT)
                    .setDefaultSelect(type)
                    .showSelectZodiacDialog(AscendantPickerZodiacListener(controller, emitter))
            }
            else -> {
                if (controller.analyticType == HoroscopeAnalyticType.DAILY_HORO) {
                    Trackers.gaTracker?.trackDailyHoroSuggestAscendantShowEvent()
                } else if (controller.analyticType == HoroscopeAnalyticType.PROFILE_EDIT) {
                    Trackers.gaTracker?.trackProfileEditSuggestAscendantShowEvent()
                }
                SelectZodiacDialogBuilder(controller.context)
                    .setTitle(R.string.your_ascendant_is)
                    .type(HoroZodiacType.ASCENDANT)
                    .showSuggestZodiacDialog(type, SuggestAscendantDialogListener(controller, type, emitter))
            }
        }
    }
}
