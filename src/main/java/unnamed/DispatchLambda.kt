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
 * Several merged function bodies; [_DPO_] selects the one that runs on [_RECEIVER_].
 */
@Suppress("MemberVisibilityCanBePrivate", "UNCHECKED_CAST")
class DispatchLambda(private val _RECEIVER_: Any?, private val _DPO_: Int) : () -> Any? {

    /**
     * Iterator over the receiver array or iterable.
     */
    fun createIterator(): Iterator<*> = when (_DPO_) {

        // Only object, float, double, boolean and char arrays have branches here. Every other
        // code, COLLECTION_ITERATOR included, treats the receiver as an Iterable.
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
    fun computeMemberScope(): MemberScope = when (_DPO_) {

        // Only this code reads from a module. Every other code, CLASS_MEMBER_SCOPE included,
        // treats the receiver as a class scopes holder.
        DPO.REFLECT_PACKAGE_MEMBER_SCOPE -> ((_RECEIVER_ as ModuleDescriptor).getPackage(
            StandardNames.KOTLIN_REFLECT_FQ_NAME
        )).memberScope

        else -> {
            val holder = _RECEIVER_ as ScopesHolderForClass<*>
            holder.b.invoke(holder.c) as MemberScope
        }
    }

    /**
     * Each code casts the receiver to one fixed type, so a receiver of any other type throws
     * ClassCastException. Codes without a branch, including JSR305_SETTINGS_TO_STRING_LAMBDA,
     * reach the final Jsr305Settings branch.
     */
    override fun invoke(): Any? = when (_DPO_) {
        DPO.REVENUE_SAVE_CONTACT_BINDING ->
            ActivityRevenueSaveContactBinding.inflate((_RECEIVER_ as RevenueSaveContactActivity).layoutInflater)
        DPO.REVENUE_ID_CARD_ADDRESS_VIEW -> (_RECEIVER_ as RevenueSaveIdCardActivity).binding.groupAddressView
        // perform returns Unit, so this code and the other two that call perform yield Unit from
        // invoke.
        DPO.START_LIVE_PUBLISHER -> perform()
        DPO.PROFILE_REVIEW_TAB_BINDING ->
            FragmentProfileReviewTabBinding.inflate((_RECEIVER_ as ProfileReviewTabFragment).layoutInflater)
        DPO.REVENUE_MONTHLY_BINDING ->
            FragmentRevenueMonthlyBinding.inflate((_RECEIVER_ as RevenueMonthlyFragment).layoutInflater)
        DPO.REVENUE_SUMMARY_BINDING ->
            FragmentRevenueSummaryBinding.inflate((_RECEIVER_ as RevenueSummaryFragment).layoutInflater)
        DPO.VERIFY_PHONE_OTP_BINDING ->
            ActivityVerifyPhoneNumberOtpBinding.inflate((_RECEIVER_ as VerifyPhoneNumberOtpActivity).layoutInflater)
        DPO.VILLAGE_RANKING_PADDING -> perform()
        DPO.CLEAR_DOUBLE_TAP_TEXT -> perform()
        DPO.ARRAY_ITERATOR,
        DPO.ARRAY_ITERATOR_FLOAT,
        DPO.ARRAY_ITERATOR_DOUBLE,
        DPO.ARRAY_ITERATOR_BOOLEAN,
        DPO.ARRAY_ITERATOR_CHAR,
        DPO.COLLECTION_ITERATOR -> createIterator()
        // The receiver array itself is returned after the cast, not a copy.
        DPO.ENUM_VALUES -> _RECEIVER_ as Array<Enum<*>>
        DPO.KCLASS_JAVA_CLASS -> ((_RECEIVER_ as KClass<*>) as KClassImpl<*>).jClass
        DPO.KPACKAGE_DATA -> e0(_RECEIVER_ as KPackageImpl)
        DPO.PROPERTY0_DELEGATE -> {
            val property: KPropertyImpl<*> = _RECEIVER_ as KProperty0Impl<*>
            // A zero-receiver property has no receivers to pass, so both are null when resolving
            // the delegate from its computed source.
            property.getDelegateImpl(property.computeDelegateSource(), null, null)
        }
        DPO.PROPERTY1_DELEGATE_SOURCE -> (_RECEIVER_ as KProperty1Impl<*, *>).computeDelegateSource()
        DPO.PROPERTY2_DELEGATE_SOURCE -> (_RECEIVER_ as KProperty2Impl<*, *, *>).computeDelegateSource()
        DPO.PROPERTY_DESCRIPTOR -> {
            val property = _RECEIVER_ as KPropertyImpl<*>
            // Name and signature are matched together, so properties that share a name are told
            // apart by their signature.
            property.container.findPropertyDescriptor(property.name, property.signature)
        }
        DPO.TYPE_PARAMETER_UPPER_BOUNDS ->
            (_RECEIVER_ as KTypeParameterImpl).descriptor.upperBounds.map { KTypeImpl(it) }
        DPO.ANNOTATION_HASH_CODE -> {
            // The result follows the java.lang.annotation.Annotation hashCode rule: a sum over
            // members that does not depend on order and wraps on overflow.
            var hashCode = 0
            for ((key, value) in _RECEIVER_ as Map<String, Any>) {
                // Array values are hashed by content, so two annotations holding equal arrays hash
                // the same.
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
                // With a key hash of 1 and a value hash of 5, the term is 5 xor 127 = 122.
                hashCode += valueHash xor (key.hashCode() * 127)
            }
            hashCode
        }
        DPO.REFLECT_PACKAGE_MEMBER_SCOPE -> computeMemberScope()
        DPO.ANY_TYPE -> (_RECEIVER_ as JvmBuiltInsCustomizer).moduleDescriptor.builtIns.anyType
        DPO.CLASS_MEMBER_SCOPE -> computeMemberScope()
        DPO.ANNOTATION_DESCRIPTOR_TYPE -> {
            val descriptor = _RECEIVER_ as BuiltInAnnotationDescriptor
            descriptor.a.getBuiltInClassByFqName(descriptor.fqName).defaultType
        }
        DPO.MODULE_CONTENT_PROVIDER -> {
            val module = _RECEIVER_ as ModuleDescriptorImpl
            val dependencies = module.g
                ?: throw AssertionError(
                    "Dependencies of module " + module.id + " were not set before querying module content"
                )
            val allDependencies = dependencies.allDependencies
            module.assertValid()
            allDependencies.contains(module)
            for (dependency in allDependencies) {
                dependency.isInitialized
            }
            // Every dependency must already have h set, or the !! throws NullPointerException.
            CompositePackageFragmentProvider(
                allDependencies.map { it.h!! },
                "CompositeProvider@ModuleDescriptor for " + module.name
            )
        }
        else -> {
            val settings = _RECEIVER_ as Jsr305Settings
            // The list is ordered as the global level, then the migration level if set, then one
            // "@annotation:level" entry per user-defined annotation in map order.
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

    fun perform() {
        // Any code other than these two clears lastText, so the receiver must be an
        // EditTextDoubleTapKeyHandle.
        when (_DPO_) {
            DPO.START_LIVE_PUBLISHER -> {
                val fragment = _RECEIVER_ as MyProfileDetailFragment
                // The connection progress is hidden before the publisher screen opens.
                // requireContext throws IllegalStateException if the fragment is not attached.
                fragment.hideSignalRConnectionProgress()
                fragment.startActivity(Intent(fragment.requireContext(), LivePublisherActivity::class.java))
            }
            DPO.VILLAGE_RANKING_PADDING -> {
                val fragment = _RECEIVER_ as VillageRankingFragment
                with(MDUtil) {
                    // The bottom padding matches the sheet's current height. A sheet that has not
                    // been laid out yet gives 0.
                    fragment.binding.recyclerView.updatePadding(bottom = fragment.binding.rankingBottomSheet.height)
                }
            }
            else -> (_RECEIVER_ as EditTextDoubleTapKeyHandle).lastText = ""
        }
    }

    /**
     * Values of [_DPO_] handled by [invoke].
     */
    class DPO {
        companion object {
            /**
             * invoke dispatches on these exact numbers, so changing one redirects any caller that
             * passes the raw value.
             */
            const val REVENUE_SAVE_CONTACT_BINDING = 0
            const val REVENUE_ID_CARD_ADDRESS_VIEW = 1
            const val START_LIVE_PUBLISHER = 2
            const val PROFILE_REVIEW_TAB_BINDING = 3
            const val REVENUE_MONTHLY_BINDING = 4
            const val REVENUE_SUMMARY_BINDING = 5
            const val VERIFY_PHONE_OTP_BINDING = 6
            const val VILLAGE_RANKING_PADDING = 7
            const val CLEAR_DOUBLE_TAP_TEXT = 8
            const val ARRAY_ITERATOR = 9
            const val ARRAY_ITERATOR_FLOAT = 10
            const val ARRAY_ITERATOR_DOUBLE = 11
            const val ARRAY_ITERATOR_BOOLEAN = 12
            const val ARRAY_ITERATOR_CHAR = 13
            const val COLLECTION_ITERATOR = 14
            const val ENUM_VALUES = 15
            const val KCLASS_JAVA_CLASS = 16
            const val KPACKAGE_DATA = 17
            const val PROPERTY0_DELEGATE = 18
            const val PROPERTY1_DELEGATE_SOURCE = 19
            const val PROPERTY2_DELEGATE_SOURCE = 20
            const val PROPERTY_DESCRIPTOR = 21
            const val TYPE_PARAMETER_UPPER_BOUNDS = 22
            const val ANNOTATION_HASH_CODE = 23
            const val REFLECT_PACKAGE_MEMBER_SCOPE = 24
            const val ANY_TYPE = 25
            const val CLASS_MEMBER_SCOPE = 26
            const val ANNOTATION_DESCRIPTOR_TYPE = 27
            const val MODULE_CONTENT_PROVIDER = 28
            /**
             * No branch names this code; it reaches the final else in invoke.
             */
            const val JSR305_SETTINGS_TO_STRING_LAMBDA = 29
        }
    }
}
