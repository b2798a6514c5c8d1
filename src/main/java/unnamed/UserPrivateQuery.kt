package unnamed

import com.melnevex.garvato.services.database.room.LoginDatabase
import java.util.concurrent.Callable

/**
 * RoomDbContext's reads of the stored private profile: kind 0 the first one as a UserPrivateModel
 * (null when none is stored), kind 1 every stored entity.
 */
class UserPrivateQuery<T>(private val loginDb: LoginDatabase, private val kind: Int) : Callable<T> {
    @Suppress("UNCHECKED_CAST")
    override fun call(): T {
        val users = loginDb.loginDao().getUserPrivateAll()
        return when (kind) {
            0 -> users.firstOrNull()?.toUserPrivateModel()
            else -> users
        } as T
    }
}
