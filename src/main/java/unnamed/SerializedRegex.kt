/*
 * Serializable holder of a regex pattern and flags; on deserialization, readResolve rebuilds the
 * Regex from them.
 */
package unnamed

import java.io.Serializable
import java.util.regex.Pattern

class SerializedRegex(val pattern: String, val flags:Int) : Serializable
{
    companion object
    {
        private const val serialVersionUID: Long = 0
    }
    private fun readResolve(): Any = Pattern.compile(pattern, flags).toRegex()
}
