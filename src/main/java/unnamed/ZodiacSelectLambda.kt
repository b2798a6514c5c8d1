/*
 * Handles a zodiac choice in the birth-date dialog by recording it and patching the profile's
 * ascendant.
 */
package unnamed

import com.melnevex.garvato.flow.horoscope.dialog.SetBirthDateZodiacController
import com.melnevex.garvato.services.model.enums.ZodiacType
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class ZodiacSelectLambda(val zodiacRef: Ref.ObjectRef<ZodiacType>, val controller: SetBirthDateZodiacController) : Lambda<Any?>(1), Function1<ZodiacType, Any?> {
    override fun invoke(type: ZodiacType): Any? {
        // The choice is stored in the shared ref before the request, so the caller can read it no
        // matter how the update ends.
        this.zodiacRef.element = type
        // A JSON patch targets "/ascendant" with the type's value. Whatever updateProfile returns
        // is passed back unchanged.
        return this.controller.updateProfile(this.controller.context, this.controller.createZodiacJsonPatchModel(
            "/ascendant", type.value))
    }
}
