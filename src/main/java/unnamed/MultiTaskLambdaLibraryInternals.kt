// Copies of library internals from MultiTaskLambda (kinds 0-6 and 16-28: Compose animation/drawing/text, lifecycle's
// LiveData observer removal, Play Core update/asset-pack/split-install listener removal, kotlin-reflect descriptors and
// type refinement, annotation formatting); no app code builds these kinds (only SplitInstallStatesProducer, itself a
// Play Core copy, builds kind 6). Moved out of MultiTaskLambda.kt and kept out of the build.
package unnamed

import android.text.TextPaint
import androidx.compose.animation.core.Transition
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.node.LayoutNodeWrapper
import androidx.compose.ui.text.android.minIntrinsicWidth
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.android.play.core.assetpacks.AssetPackStateUpdateListener
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.e0
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.ScopesHolderForClass
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * Dispatches on kind, using firstArg and secondArg as the two inputs. Kinds 0, 1 and 3 to 6 run
 * side effects. Kinds 23 and 24 go to computeTypeQualifiers. Any value not listed, including 7 to
 * 15 and 27, falls through to refineSupertypes, which for anything but 27 casts firstArg to
 * NewCapturedTypeConstructor.
 */
fun MultiTaskLambda.invokeLibraryInternals(): Any? {
    return when (kind) {
            // The helper does the work, and the explicit Unit makes Unit the result for all of
            // these kinds.
            0, 1, 3, 4, 5, 6 -> { runTaskLibraryInternals(); Unit }
            // Measures the minimum intrinsic width of the text in firstArg using the paint in
            // secondArg.
            2 -> minIntrinsicWidth(firstArg as CharSequence, secondArg as TextPaint)
            16 -> {
                val impl = firstArg as KFunctionImpl
                // Looks up a function descriptor in the KFunctionImpl's container, using the name
                // in secondArg together with impl.g.
                impl.container.findFunctionDescriptor(
                    secondArg as String,
                    impl.g
                )
            }
            17 -> {
                // The result is null when e0.a yields nothing, when there is no class header, or
                // when the header has no multifile class name.
                val rkc = e0.a(firstArg as e0)
                val classHeader = rkc?.classHeader
                val multifileClassName = classHeader?.multifileClassName
                // An empty name is treated like a missing one. Replacing '/' with '.' turns a name
                // such as a/b/FooKt into a.b.FooKt, the form loadClass expects. The class is
                // loaded through the class loader of the KPackageImpl's jClass.
                if (multifileClassName != null && multifileClassName.isNotEmpty()) {
                    (secondArg as KPackageImpl).jClass.classLoader
                        .loadClass(multifileClassName.replace('/', '.'))
                } else {
                    null
                }
            }
            18 -> {
                val c = firstArg as Class<*>
                val map = secondArg as Map<*, *>
                // Builds an annotation-style string: '@', the canonical name, then the map entries
                // joined with ", " inside parentheses. An empty map gives "@x.Ann()". A class with
                // no canonical name writes "null" after the '@'.
                buildString {
                    append('@')
                    append(c.canonicalName)
                    map.entries.joinTo(this, ", ", "(", ")", transform = MapEntryFormatter.ENTRY_TO_STRING)
                }
            }
            19 -> {
                val factory = firstArg as JvmBuiltInClassDescriptorFactory
                val manager = secondArg as StorageManager
                // Creates an abstract interface class descriptor named
                // JvmBuiltInClassDescriptorFactory.f, contained in factory.b(factory.a). Its only
                // supertype is the built-ins Any type, and it has no source element.
                ClassDescriptorImpl(
                    factory.b(factory.a) as DeclarationDescriptor,
                    JvmBuiltInClassDescriptorFactory.f,
                    Modality.ABSTRACT,
                    ClassKind.INTERFACE,
                    listOf(factory.a.builtIns.anyType),
                    SourceElement.NO_SOURCE,
                    false,
                    manager
                ).apply {
                    // The descriptor needs initialize before use. It installs a
                    // CloneableClassScope bound to this same descriptor, with an empty constructor
                    // set and no primary constructor.
                    initialize(CloneableClassScope(manager, this), emptySet(), null)
                }
            }
            20 -> {
                val descriptor = firstArg as LazyJavaClassDescriptor
                // Copies the lazy descriptor using the empty resolver cache and the
                // ClassDescriptor in secondArg.
                val cache = JavaResolverCache.EMPTY
                descriptor.copy(cache, secondArg as ClassDescriptor)
            }
            // Passes the refiner to ScopesHolderForClass.b and casts what it returns to
            // MemberScope.
            21 -> (firstArg as ScopesHolderForClass).b(secondArg as KotlinTypeRefiner) as MemberScope
            // Resolves the annotation's fully qualified name to a built-in class of the module and
            // returns that class's default type.
            22 -> (firstArg as LazyJavaResolverContext)
                .module.builtIns.getBuiltInClassByFqName((secondArg as JavaAnnotationDescriptor).fqName)
                .defaultType
            // Both kinds share one helper, which splits again by kind.
            23,
            24 -> computeTypeQualifiers()
            // Builds a new package fragment on every call, from the provider's a and the Java
            // package in secondArg. Nothing here caches the result.
            25 -> LazyJavaPackageFragment(
                (firstArg as LazyJavaPackageFragmentProvider).a,
                secondArg as JavaPackage
            )
            // Asks the class finder which class names it knows in the package of the scope's
            // owner.
            26 -> (firstArg as LazyJavaResolverContext)
                .components.finder.knownClassNamesInPackage(
                    (secondArg as LazyJavaPackageScope).ownerDescriptor.fqName
                )
            // Refines the type returned by LazyWrappedType.c() with the refiner in firstArg.
            28 -> (firstArg as KotlinTypeRefiner)
                .refineType((secondArg as LazyWrappedType).c() as KotlinTypeMarker)
            else -> refineSupertypes()
        }
}

/**
 * Only side-effect kinds act here, and any other kind does nothing. Kinds 4 to 6 unregister the
 * listener in secondArg from the manager held by firstArg, so they need the same listener object
 * that was registered.
 */
fun MultiTaskLambda.runTaskLibraryInternals() {
        when (kind) {
            // Starts animating the transition toward the state in secondArg. The cast to
            // Transition<Any?> is unchecked, so the type of that state is not verified here.
            0 -> (firstArg as Transition<Any?>).animateTo(secondArg)
            1 -> (firstArg as LayoutNodeWrapper).performDraw(secondArg as Canvas)
            // Main.immediate runs the block at once when already on the main thread and dispatches
            // it there otherwise. Because it uses GlobalScope and discards the returned job, the
            // removal is tied to no lifecycle and cannot be cancelled from here.
            3 -> GlobalScope.launch(
                Dispatchers.Main.immediate,
                block = ObserverRemovalCoroutine(firstArg as LiveData<*>, secondArg as Observer<*>, null)
                    as suspend CoroutineScope.() -> Unit
            )
            4 -> (firstArg as AppUpdateInfoFlow)
                .appUpdateManager.unregisterListener(secondArg as InstallStateDisposableListener)
            5 -> (firstArg as PackStatesProducer)
                .assetPackManager.unregisterListener(secondArg as AssetPackStateUpdateListener)
            6 -> (firstArg as SplitInstallStatesProducer)
                .splitInstallManager.unregisterListener(secondArg as SplitInstallStateUpdatedListener)
        }
}

/**
 * Kind 27 refines the constructor's supertypes through the holder's typeRefiner in one call. Every
 * other kind needs a NewCapturedTypeConstructor and refines each supertype one by one, keeping
 * their order.
 */
fun MultiTaskLambda.refineSupertypes(): List<*> {
        return when (kind) {
            27 -> (firstArg as TypeRefinerHolder).typeRefiner.refineTypes(
                (secondArg as AbstractTypeConstructor).supertypes
            )
            else -> {
                val supertypes = (firstArg as NewCapturedTypeConstructor).supertypes
                val refiner = secondArg as KotlinTypeRefiner
                supertypes.map { it.refine(refiner) }
            }
        }
    }

/**
 * Kind 23 takes the annotations from the class or package fragment descriptor. Any other kind,
 * including 24, uses secondArg directly as Annotations. Both compute default type qualifiers in
 * the resolver context, and the result may be null.
 */
fun MultiTaskLambda.computeTypeQualifiers(): JavaTypeQualifiersByElementType? {
        return when (kind) {
            23 -> (firstArg as LazyJavaResolverContext).computeNewDefaultTypeQualifiers(
                (secondArg as ClassOrPackageFragmentDescriptor).annotations
            )
            else -> (firstArg as LazyJavaResolverContext).computeNewDefaultTypeQualifiers(
                secondArg as Annotations
            )
        }
    }

