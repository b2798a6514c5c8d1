/*
 * On each call, makes one user-context request chosen by callType: it either creates a chat room
 * from a list of integers or updates the profile from patch models.
 */
package unnamed

import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.JsonPatchModel
import java.util.concurrent.Callable

/**
 *
 * @property callType 0 = create chat room, otherwise update profile
 */
class UserContextCallable(private val userContext: UserContext, private val targetList: List<Any>, private val callType: Int): Callable<Any> {
    override fun call(): Any {
        when(callType) {
            0 -> {
                return userContext.mChatProvider.createChatRoom(targetList as List<Int>)
            }
            else -> {
                // Any callType other than zero ends here.
                return userContext.mUserProvider.updateProfile(targetList as List<JsonPatchModel>)
            }
        }

    }
}
