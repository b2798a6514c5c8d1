// Copies of Kotlin stdlib/kotlin-reflect internals (DispatchLambda codes 9-29: array iterators, KClassImpl, KPropertyImpl,
// descriptors; no app code builds them), moved out of DispatchLambda.kt and kept out of the build.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Intent
import com.afollestad.materialdialogs.utils.MDUtil
import com.melnevex.garvato.databinding.ActivityRevenueSaveContactBinding
import com.melnevex.garvato.databinding.ActivityVerifyPhoneNumberOtpBinding
import com.melnevex.garvato.databinding.FragmentProfileReviewTabBinding
import com.melnevex.garvato.databinding.FragmentRevenueMonthlyBinding
import com.melnevex.garvato.databinding.FragmentRevenueSummaryBinding
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveContactActivity
import com.melnevex.garvato.flow.userprofile.activity.RevenueSaveIdCardActivity
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileReviewTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueMonthlyFragment
import com.melnevex.garvato.flow.userprofile.fragment.RevenueSummaryFragment
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity
import com.melnevex.garvato.flow.village.VillageRankingFragment
import com.melnevex.garvato.utils.EditTextDoubleTapKeyHandle
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KTypeParameterImpl
import kotlin.reflect.jvm.internal.e0
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.CompositePackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.Jsr305Settings
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/**
 * Iterator over the receiver array or iterable.
 */
fun DispatchLambda.createIterator(): Iterator<*> = when (_DPO_) {

    // Each primitive array needs its own cast, since a FloatArray is not an Array<Any?> and that
    // cast would throw ClassCastException; every branch returns the array's own iterator, so
    // elements come out in index order. COLLECTION_ITERATOR and every other code fall to the
    // Iterable branch, so the receiver must then implement Iterable.
    DPO.ARRAY_ITERATOR -> (_RECEIVER_ as Array<Any?>).iterator()
    DPO.ARRAY_ITERATOR_FLOAT -> (_RECEIVER_ as FloatArray).iterator()
    DPO.ARRAY_ITERATOR_DOUBLE -> (_RECEIVER_ as DoubleArray).iterator()
    DPO.ARRAY_ITERATOR_BOOLEAN -> (_RECEIVER_ as BooleanArray).iterator()
    DPO.ARRAY_ITERATOR_CHAR -> (_RECEIVER_ as CharArray).iterator()

    else -> (_RECEIVER_ as Iterable<Any?>).iterator()
}

/**
 * Member scope of the kotlin.reflect package or of the receiver class scopes holder.
 */
fun DispatchLambda.computeMemberScope(): MemberScope = when (_DPO_) {

    // Asks the receiving module for its kotlin.reflect package view and returns that view's member
    // scope. Every other code, not only CLASS_MEMBER_SCOPE, takes the holder branch below.
    DPO.REFLECT_PACKAGE_MEMBER_SCOPE -> ((_RECEIVER_ as ModuleDescriptor).getPackage(
        StandardNames.KOTLIN_REFLECT_FQ_NAME
    )).memberScope

    else -> {
        // The holder's b is invoked with its c as the one argument, and the result is cast to
        // MemberScope, so a result of any other type throws ClassCastException.
        val holder = _RECEIVER_ as ScopesHolderForClass<*>
        holder.b.invoke(holder.c) as MemberScope
    }
}

/**
 * Picks a computation by the _DPO_ code and casts _RECEIVER_ to the type that code expects, so a
 * receiver of the wrong type throws ClassCastException. Any code not listed lands in the final
 * branch, which treats the receiver as Jsr305Settings.
 */
fun DispatchLambda.invokeLibraryKind(): Any? = when (_DPO_) {
        DPO.ARRAY_ITERATOR,
        DPO.ARRAY_ITERATOR_FLOAT,
        DPO.ARRAY_ITERATOR_DOUBLE,
        DPO.ARRAY_ITERATOR_BOOLEAN,
        DPO.ARRAY_ITERATOR_CHAR,
        DPO.COLLECTION_ITERATOR -> createIterator()
        // The receiver array is returned as it is, with no copy made here, so the caller holds the
        // same array object.
        DPO.ENUM_VALUES -> _RECEIVER_ as Array<Enum<*>>
        // Narrowing to KClassImpl is what gives access to jClass; a KClass from any other
        // implementation throws ClassCastException.
        DPO.KCLASS_JAVA_CLASS -> ((_RECEIVER_ as KClass<*>) as KClassImpl<*>).jClass
        DPO.KPACKAGE_DATA -> e0(_RECEIVER_ as KPackageImpl)
        // The one- and two-receiver codes below stop at the delegate source. This code goes
        // further: it passes that source to getDelegateImpl with both remaining arguments null and
        // returns what that call gives.
        DPO.PROPERTY0_DELEGATE -> {
            val property: KPropertyImpl<*> = _RECEIVER_ as KProperty0Impl<*>
            property.getDelegateImpl(property.computeDelegateSource(), null, null)
        }
        DPO.PROPERTY1_DELEGATE_SOURCE -> (_RECEIVER_ as KProperty1Impl<*, *>).computeDelegateSource()
        DPO.PROPERTY2_DELEGATE_SOURCE -> (_RECEIVER_ as KProperty2Impl<*, *, *>).computeDelegateSource()
        DPO.PROPERTY_DESCRIPTOR -> {
            val property = _RECEIVER_ as KPropertyImpl<*>
            // Both the property's name and its signature are handed to the container's lookup, so
            // the descriptor comes from the container, not from the property itself.
            property.container.findPropertyDescriptor(property.name, property.signature)
        }
        // A new list is built on each call, with one KTypeImpl per upper bound of the parameter's
        // descriptor, in the descriptor's order.
        DPO.TYPE_PARAMETER_UPPER_BOUNDS ->
            (_RECEIVER_ as KTypeParameterImpl).descriptor.upperBounds.map { KTypeImpl(it) }
        DPO.ANNOTATION_HASH_CODE -> {
            // Each entry adds one term, and addition commutes, so the total does not depend on the
            // map's iteration order; Int overflow wraps silently. The formula matches the hashCode
            // rule of java.lang.annotation.Annotation, and an empty map yields 0.
            var hashCode = 0
            for ((key, value) in _RECEIVER_ as Map<String, Any>) {
                // Arrays hash by content rather than identity, so equal array values give equal
                // hashes. For Array<*>, contentHashCode is shallow, so arrays nested inside it
                // still hash by identity.
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Example: key "a" with value 1 gives "a".hashCode() of 97; times 127 that is
                // 12319, and 1 xor 12319 is 12318.
                hashCode += valueHash xor (key.hashCode() * 127)
            }
            hashCode
        }
        DPO.REFLECT_PACKAGE_MEMBER_SCOPE -> computeMemberScope()
        DPO.ANY_TYPE -> (_RECEIVER_ as JvmBuiltInsCustomizer).moduleDescriptor.builtIns.anyType
        DPO.CLASS_MEMBER_SCOPE -> computeMemberScope()
        DPO.ANNOTATION_DESCRIPTOR_TYPE -> {
            val descriptor = _RECEIVER_ as BuiltInAnnotationDescriptor
            // The built-in class is looked up through a by the descriptor's own fqName, and the
            // result is that class's default type.
            descriptor.a.getBuiltInClassByFqName(descriptor.fqName).defaultType
        }
        DPO.MODULE_CONTENT_PROVIDER -> {
            val module = _RECEIVER_ as ModuleDescriptorImpl
            // A null g stops here with AssertionError, before assertValid runs or any provider is
            // built, so g must be set before this code is invoked.
            val dependencies = module.g
                ?: throw AssertionError(
                    "Dependencies of module " + module.id + " were not set before querying module content"
                )
            // allDependencies is read once and used both for the checks and for the provider list,
            // which gets one entry per dependency, in list order.
            val allDependencies = dependencies.allDependencies
            module.assertValid()
            allDependencies.contains(module)
            for (dependency in allDependencies) {
                dependency.isInitialized
            }
            // Each dependency's h is taken with !!, so a dependency whose h is null throws
            // NullPointerException. The debug name carries the module's name.
            CompositePackageFragmentProvider(
                allDependencies.map { it.h!! },
                "CompositeProvider@ModuleDescriptor for " + module.name
            )
        }
        else -> {
            // The array holds the global level description first, then an under-migration entry
            // only when a migration level is set, then one "@annotation:level" entry per
            // user-defined annotation, in the map's iteration order. Example: global description
            // G, migration M and one entry for A at level L give [G, "under-migration:M", "@A:L"].
            val settings = _RECEIVER_ as Jsr305Settings
            buildList {
                add(settings.globalLevel.description)
                val migrationLevel = settings.migrationLevel
                if (migrationLevel != null) {
                    add("under-migration:" + migrationLevel.description)
                }
                for ((annotation, level) in settings.userDefinedLevelForSpecificAnnotation) {
                    add("@" + annotation + ":" + level.description)
                }
            }.toTypedArray()
        }
}
