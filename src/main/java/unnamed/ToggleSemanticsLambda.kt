/*
 * One function object whose behaviour a type code selects; one of three constructors sets that
 * code, and the other fields are reused for each case. Type 0 is a DisposableEffect body that
 * launches a focus reset while disabled and returns a no-op disposal. Type 1 fills a semantics
 * receiver with the role, state label, state, click action and disabled mark. Type 2 refines a
 * type constructor and builds a simple type from it.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * flag means enabled for types 0 and 1 and nullable for type 2; the first, second and third slots
 * change meaning with the type.
 */
class ToggleSemanticsLambda private constructor(
    private val type: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // Type 1: toggleable semantics for the given state, role and click action
    constructor(
        state: ToggleableState,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit
    ) : this(1, enabled, role, state, onClick)

    // Type 0: DisposableEffect body that launches FocusStateResetLambda in the scope while disabled
    constructor(
        enabled: Boolean,
        scope: CoroutineScope,
        isFocused: MutableState<*>,
        interactionSource: MutableInteractionSource
    ) : this(0, enabled, scope, isFocused, interactionSource)

    // Type 2: simple type for a refined type constructor
    constructor(
        attributes: TypeAttributes,
        typeConstructor: TypeConstructor,
        arguments: List<*>,
        nullable: Boolean
    ) : this(2, nullable, typeConstructor, arguments, attributes)

    /**
     * input is unused by type 0, is the semantics receiver for type 1 and is the type refiner for
     * type 2; any code other than 0 or 1 takes the type 2 path.
     */
    override fun invoke(input: Any?): Any? {
        return when (type) {
            0 -> {
                val ctxOuterScope = first as CoroutineScope
                // The reset is launched only when the effect runs while disabled; when enabled,
                // nothing starts.
                if (!flag) {
                    ctxOuterScope.launch(
                        block = FocusStateResetLambda(second as MutableState<*>, third as MutableInteractionSource, null)
                    )
                }
                // Nothing to release when the effect leaves the composition
                object : DisposableEffectResult { override fun dispose() {} }
            }
            1 -> {
                val receiver = input as SemanticsPropertyReceiver
                val role = first as Role?
                if (role != null) receiver.role = role
                val stateParam = second as ToggleableState
                // The label depends on the role: a switch reads On or Off, while any other role or
                // none reads Checked or Unchecked, so On with Role.Checkbox gives Checked.
                val stateLabel = when (stateParam) {
                    ToggleableState.On -> if (role == Role.Switch) "On" else "Checked"
                    ToggleableState.Off -> if (role == Role.Switch) "Off" else "Unchecked"
                    ToggleableState.Indeterminate -> "Indeterminate"
                }
                receiver.stateDescription = stateLabel
                receiver.toggleableState = stateParam
                @Suppress("UNCHECKED_CAST")
                receiver.onClick("Toggle") { (third as () -> Unit).invoke(); true }
                // The click action stays set even when disabled; the disabled property is added on
                // top of it.
                if (!flag) {
                    receiver.disabled()
                }
                Unit
            }
            else -> {
                val refiner = input as KotlinTypeRefiner
                val constructor = first as TypeConstructor
                @Suppress("UNCHECKED_CAST")
                val types = second as List<TypeProjection>
                val refined: RefinedTypeResult? =
                    KotlinTypeFactory.`_access$refineConstructor`(KotlinTypeFactory, constructor, refiner, types)
                var result: SimpleType? = null
                // A null refinement makes the whole result null.
                if (refined != null) {
                    result = refined.expandedType
                    // Without an expanded type, a simple type is built from the refined
                    // constructor, the original arguments and attributes, and flag as nullability.
                    if (result == null) {
                        val attr = third as TypeAttributes
                        result = KotlinTypeFactory.simpleType(attr, refined.refinedConstructor!!, types, flag, refiner)
                    }
                }
                result
            }
        }
    }
}
