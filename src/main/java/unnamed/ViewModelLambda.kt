/*
 * Packs several deferred calls into one no-argument function whose four untyped slots are
 * reinterpreted by kind. Kind 0 updates a popup layout's parameters, and kind 1 computes the
 * erased upper bound of a Java type parameter. The other kinds resolve a view model through Koin
 * from an activity, a scope activity or any view model store owner. Each slot must hold the type
 * its kind casts it to, or invoke throws ClassCastException.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.scope.ScopeActivity
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel as getViewModelOwner
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeResolver
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

class ViewModelLambda(private val owner: Any?, private val function: Any?, private val qualifier: Any?, private val kClass: Any?, private val function1: Any?, private val kind: Int) : () -> Any? {

    /**
     * The secondary constructor takes qualifier before function and swaps them into the primary
     * order, so each argument still lands in the slot named for it.
     */
    constructor(owner: ViewModelStoreOwner?, qualifier: Qualifier?, function: (() -> Any?)?, kClass: KClass<*>?, function1: (() -> Any?)?, kind: Int) :
        this(owner, function, qualifier, kClass, function1, kind)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            @Suppress("UNCHECKED_CAST")
            val onDismissRequest = function as (() -> Unit)?
            val properties = qualifier as PopupProperties
            // For kind 0, the kClass slot carries the popup's test tag string and function1
            // carries its layout direction; the call returns Unit.
            val testTag = kClass as String
            val layoutDirection = function1 as LayoutDirection
            (owner as PopupLayout).updateParameters(onDismissRequest, properties, testTag, layoutDirection)
            Unit
        }
        1 -> {
            val resolverScope = owner as JavaTypeResolver
            val typeParameter = function as TypeParameterDescriptor
            val jAttr = qualifier as JavaTypeAttributes
            val typeConstructor = kClass as TypeConstructor
            val javaType = function1 as JavaClassifierType
            // The attributes take the declaration's default type as their default, or null when
            // the constructor has no declaration. They are marked raw when the Java type is raw,
            // and only then is the bound erased.
            val erased = resolverScope.typeParameterUpperBoundEraser.getErasedUpperBound(
                typeParameter,
                jAttr.withDefaultType(typeConstructor.getDeclarationDescriptor()?.defaultType).markIsRaw(javaType.isRaw)
            )
            erased
        }
        // Kinds 2 and 3 use the org.koin.android.viewmodel extension, while any kind outside 0 to
        // 3 uses the androidx one on the owner.
        2 -> {
            (owner as AppCompatActivity).getViewModel(
                qualifier as Qualifier?,
                function as (() -> Nothing)?,
                kClass as KClass<ViewModel>,
                function1 as ParametersDefinition?
            )
        }
        3 -> {
            (owner as ScopeActivity).getViewModel(
                qualifier as Qualifier?,
                function as (() -> Nothing)?,
                kClass as KClass<ViewModel>,
                function1 as ParametersDefinition?
            )
        }
        else -> {
            (owner as ViewModelStoreOwner).getViewModelOwner(
                qualifier as Qualifier?,
                function as (() -> Nothing)?,
                kClass as KClass<ViewModel>,
                function1 as ParametersDefinition?
            )
        }
    }
}
