package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Kind 0 combines the login type with a new value; otherwise puts the login type into an event map.
class LoginTypeUpdater(
    @JvmField
    val loginType: String,
    val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        var result: String = loginType
        when (kind) {
            0 -> {
                val str = arg as String
                // Blank input replaces loginType only when it is at least as long. For example,
                // "ab" with "   " becomes "   ", but "abcd" with " " stays "abcd".
                if (str.isBlank()) {
                    if (str.length >= loginType.length) {
                        result = str
                    }
                } else {
                    result = AppUtils.concatTwo(loginType, str)
                }
                return result
            }
            else -> {
                val map = arg as MutableMap<String, Any?>
                // Any kind other than 0 stores the unchanged loginType under "login_type" and
                // returns Unit.
                map.put("login_type", result)
            }
        }
        return Unit
    }
}
