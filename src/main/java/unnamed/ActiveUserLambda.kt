/*
 * Returns the active user's user object on each call, through one shared function instance.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication

class ActiveUserLambda : Function0<Any?> {
    override fun invoke(): Any? {
        return GarvaToApplication.getActiveUser().getUser()
    }

    companion object {
        @JvmField
        val INSTANCE = ActiveUserLambda()
    }
}
