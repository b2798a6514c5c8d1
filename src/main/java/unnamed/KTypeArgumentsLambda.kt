/*
 * Builds reflected type-argument projections for a KTypeImpl from the arguments of its underlying
 * type. Star projections become KTypeProjection.STAR, and every other argument is wrapped in a new
 * KTypeImpl and tagged invariant, contravariant or covariant to match its variance. Only when
 * argumentsProvider is non-null does each wrapped argument get an index-bound provider over one
 * shared lazy value.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.types.Variance

class KTypeArgumentsLambda(
	val kType: KTypeImpl,
	val argumentsProvider: (() -> Any?)?,
): () -> List<KTypeProjection> {
	override fun invoke(): List<KTypeProjection> {
		val arguments = kType.type.arguments
		// A type with no arguments returns at once, so the shared lazy value is never created.
		if (arguments.isEmpty()) {
			return emptyList()
		}
		val typeLazyValue = lazy(LazyThreadSafetyMode.PUBLICATION, TypeArgumentsLambda(kType, 0))
		return arguments.mapIndexed { index, typeProjection ->
			if (typeProjection.isStarProjection) {
				KTypeProjection.STAR
			} else {
				val defaultTypeE = KTypeImpl.e
				val type = typeProjection.type
				val defaultTypeLazyValue = if (argumentsProvider == null) {
					null
				} else {
					// This kType still means the property, because the local kType declared on the
					// next line shadows it only from that point on.
					KTypeArgumentProvider(kType, index, typeLazyValue)
				}
				val kType = KTypeImpl(type, defaultTypeLazyValue)
				when (typeProjection.projectionKind) {
					Variance.INVARIANT -> KTypeProjection.invariant(kType)
					Variance.IN_VARIANCE -> KTypeProjection.contravariant(kType)
					Variance.OUT_VARIANCE -> KTypeProjection.covariant(kType)
				}
			}
		}
	}
}
