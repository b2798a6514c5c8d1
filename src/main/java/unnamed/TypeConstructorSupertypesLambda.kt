/*
 * The catch-all id takes a SupertypeCollector, and new instances with ids 0 to 3 are passed to the
 * loop checker as its neighbour and loop-report callbacks. The collected supertypes are first
 * disconnected from cycles. If none remain, the default supertype is used. When the constructor
 * asks for it, a second check reports cyclic scopes. The result is stored after
 * processSupertypesWithoutCycles.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/**
 * Function object whose behaviour is chosen by [classId]: neighbour lookup (0, 2),
 * loop reporting (1, 3) or removing cycles from collected supertypes (any other id).
 */
class TypeConstructorSupertypesLambda(
    private val typeConstructor: AbstractTypeConstructor,
    private val classId: Int,
) : (Any?) -> Any? {
    public fun computeNeighbours(it: TypeConstructor): Iterable<KotlinType> {
        return when (classId) {
            // Only id 0 passes true; id 2 and every other id pass false.
            0 -> typeConstructor.computeNeighbours(it, true)
            else -> typeConstructor.computeNeighbours(it, false)
        }
    }

    public fun reportLoop(it: KotlinType): Unit {
        when (classId) {
            // Only id 1 reports a scope loop; id 3 and any other id report a supertype loop.
            1 -> typeConstructor.reportScopesLoopError(
                it
            )
            else -> typeConstructor.reportSupertypeLoopError(
                it
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(p1: Any?): Any? = when (classId) {
        0 -> {
            computeNeighbours(
                it = p1 as TypeConstructor
            )
        }

        1 -> {
            reportLoop(
                it = p1 as KotlinType
            )
        }

        2 -> {
            computeNeighbours(
                it = p1 as TypeConstructor
            )
        }

        3 -> {
            reportLoop(
                it = p1 as KotlinType
            )
        }

        else -> {
            val it = p1 as SupertypeCollector
            // This first pass runs over all collected supertypes, with id 2 for neighbours and id
            // 3 for loop reports.
            var superTypes = typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                typeConstructor,
                it.allSupertypes,
                TypeConstructorSupertypesLambda(typeConstructor, 2) as (TypeConstructor) -> Iterable<KotlinType>,
                TypeConstructorSupertypesLambda(typeConstructor, 3) as (KotlinType) -> Unit,
            )

            // If nothing survives cycle removal, the default supertype is used, or an empty list
            // when there is none.
            if (superTypes.isEmpty()) {
                superTypes =
                    typeConstructor.defaultSupertypeIfEmpty()?.let { defaultType -> listOf(defaultType) }
                        ?: emptyList()
            }

            if (typeConstructor.shouldReportCyclicScopeWithCompanionWarning) {
                // The list this call returns is not used; the pass uses id 0 for neighbours and id
                // 1 for loop reports.
                typeConstructor.supertypeLoopChecker.findLoopsInSupertypesAndDisconnect(
                    typeConstructor,
                    superTypes,
                    TypeConstructorSupertypesLambda(typeConstructor, 0) as (TypeConstructor) -> Iterable<KotlinType>,
                    TypeConstructorSupertypesLambda(typeConstructor, 1) as (KotlinType) -> Unit,
                )
            }

            // A List is passed on as is, and any other collection is copied with toList.
            it.supertypes = typeConstructor.processSupertypesWithoutCycles(
                (superTypes as? List<KotlinType>) ?: superTypes.toList()
            )
            Unit
        }
    }
}
