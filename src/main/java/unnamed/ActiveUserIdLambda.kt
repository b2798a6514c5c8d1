/*
 * Supplies the signed-in user's id on demand through one shared instance, reading the
 * application's active user anew on every call.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.login.model.auth.UserModel
import kotlin.jvm.internal.Lambda

class ActiveUserIdLambda : Lambda<Int?>(0), () -> Int? {

    override fun invoke(): Int? {
        val user: UserModel? = GarvaToApplication.activeUser.user
        // Yields null when no user is set, so callers must handle a missing id.
        return if (user != null) user.userId else null
    }

    companion object {
        @JvmField
        val INSTANCE = ActiveUserIdLambda()
    }
}
