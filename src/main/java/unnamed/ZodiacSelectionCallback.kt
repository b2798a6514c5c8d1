/*
 * Stores the picked sign in the shared ObjectRef so its other holders see it. It then asks the
 * controller to patch "/zodiac" with the sign's value and returns that call's result.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.model.enums.ZodiacType
import kotlin.jvm.internal.Ref

class ZodiacSelectionCallback(
    private val selectedZodiac: Ref.ObjectRef<ZodiacType>,
    private val controller: SetBirthDateZodiacController): Function1<ZodiacType, Any?> {

    override fun invoke(zodiacType: ZodiacType): Any? {
        selectedZodiac.element = zodiacType
        return controller.updateProfile(controller.context, controller.createZodiacJsonPatchModel("/zodiac", zodiacType.value))
    }
}
