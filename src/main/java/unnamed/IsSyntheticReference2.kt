package unnamed

import java.lang.reflect.Member

// (Member) -> Boolean reference to Member.isSynthetic
object IsSyntheticReference2 : (Member) -> Boolean {
    /**
     * Stateless singleton, so one instance can be shared by every caller.
     */
    override fun invoke(p1: Member): Boolean {
        return p1.isSynthetic
    }
}
