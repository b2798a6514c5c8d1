/*
 * Compiles a regex from a NavDeepLink on each call. Kind 0 compiles j as is, and any other kind
 * compiles f case-insensitively. A null source yields null.
 */
package unnamed

import androidx.navigation.NavDeepLink

import java.util.regex.Pattern

class NavDeepLinkPatternLambda(
    private val link: NavDeepLink,
    private val kind: Int
) : () -> Pattern? {

    fun buildPattern(): Pattern? {
        return when (kind) {
            0 -> link.j?.let { Pattern.compile(it) }
            else -> link.f?.let { Pattern.compile(it, Pattern.CASE_INSENSITIVE) }
        }
    }

    override fun invoke(): Pattern? {
        return when (kind) {
            0 -> buildPattern()
            else -> buildPattern()
        }
    }
}
