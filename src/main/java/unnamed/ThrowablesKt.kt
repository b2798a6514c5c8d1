/*
 * Adds Throwable helpers: suppressing an exception through IMPLEMENTATIONS, reading the stack
 * trace and the suppressed list, and rendering the full printed trace into a string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.PrintWriter
import java.io.StringWriter
import kotlin.internal.HidesMembers
import kotlin.internal.IMPLEMENTATIONS

@SinceKotlin(version = "1.1")
@HidesMembers
public fun Throwable.addSuppressed(exception: Throwable) {
    // Skips self-suppression, which the JDK's own addSuppressed rejects with
    // IllegalArgumentException.
    if (this !== exception) {
        IMPLEMENTATIONS.addSuppressed(this, exception)
    }
}

public val Throwable.stackTrace: Array<StackTraceElement>
    get() = getStackTrace()!!

@SinceKotlin(version = "1.4")
public val Throwable.suppressedExceptions: List<Throwable>
    get() = IMPLEMENTATIONS.getSuppressed(this)

@SinceKotlin(version = "1.4")
public fun Throwable.stackTraceToString(): String {
    val sw = StringWriter()
    val pw = PrintWriter(sw)
    this.printStackTrace(pw)
    pw.flush()
    return sw.toString()
}
