/*
 * Serves as a callback for a chosen zodiac: it stores the choice in the shared reference so the
 * caller sees it, builds a patch for "/ascendant" from the zodiac's value and returns the
 * controller's updateProfile result.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.model.enums.ZodiacType
import kotlin.jvm.internal.Ref

class ZodiacSelectionLambda(
        val zodiacRef: Ref.ObjectRef<ZodiacType>,
        val controller: SetBirthDateZodiacController
    ) : (ZodiacType) -> Any? {
        override fun invoke(it: ZodiacType): Any? {
            zodiacRef.element = it
            val value = it.value
            val list = controller.createZodiacJsonPatchModel(
                "/ascendant",
                value
            )
            return controller.updateProfile(controller.context, list)
        }
    }
