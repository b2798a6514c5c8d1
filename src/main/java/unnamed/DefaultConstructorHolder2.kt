/*
 * Holds no state; its constructor takes an optional DefaultConstructorMarker.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder2(marker: DefaultConstructorMarker?)
