/*
 * When a zodiac sign is chosen, stores it in the shared reference for the enclosing code, builds a
 * JSON patch setting /zodiac to the sign's value, and returns the result of updating the profile
 * with it.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.model.enums.ZodiacType
import kotlin.jvm.internal.Ref

class ZodiacSelectedLambda(
    private val selectedRef: Ref.ObjectRef<ZodiacType>,
    private val controller: SetBirthDateZodiacController
) : (ZodiacType) -> Any? {
    override fun invoke(selectedZodiacType: ZodiacType): Any? {
        selectedRef.element = selectedZodiacType
        val jsonArrayPatchModel =
            controller.createZodiacJsonPatchModel("/zodiac", selectedZodiacType.value)
        return controller.updateProfile(controller.context, jsonArrayPatchModel)
    }
}
