/*
 * Abstract base class whose only constructor accepts a nullable DefaultConstructorMarker without
 * keeping it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

abstract class ConstructorMarkerBase(
	marker: DefaultConstructorMarker?
)
