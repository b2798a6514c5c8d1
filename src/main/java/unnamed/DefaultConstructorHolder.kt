/*
 * Declares a class whose only constructor takes, and ignores, a DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
