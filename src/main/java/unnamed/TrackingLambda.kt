/*
 * invoke casts p1 and the four captured values to whatever the chosen kind needs. Kinds 0 to 6
 * drive animation frames, focus, recomposition, saveable state, text ranges and navigation. Kinds
 * 7 to 10 fill event maps through trackEvent. Kinds 11 to 14 handle a post menu, login, thumbnail
 * upload and file-tree visiting, and any other kind refines a Kotlin type. A kind paired with
 * captures of the wrong types fails with ClassCastException at its first cast. The secondary
 * constructors fix the kind and reorder their arguments into the slots that branch reads.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.media.ThumbnailUtils
import android.os.Bundle
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RecomposerKt
import androidx.compose.runtime.Trace
import androidx.compose.runtime.collection.IdentityArraySet
import androidx.compose.runtime.saveable.RememberSaveableKt
import androidx.compose.runtime.saveable.`RememberSaveableKt$rememberSaveable$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.isFocused
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.melnevex.garvato.dialog.PostItemMenuBottomSheetDialog
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.DevicesActivity
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.helper.FileHelper
import com.melnevex.garvato.listener.UploadFileListener
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.FileModel
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import java.io.File
import java.nio.file.Path
import java.util.Date
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.FileVisitorBuilder
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawSubstitution
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.classId
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument lambda whose behaviour is selected by [kind]; the four captured values
 * are interpreted differently for each kind.
 */
class TrackingLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Kind 6: the flag ref goes last, into fourth, where the navigation branch sets it.
     */
    constructor(ref: Ref.BooleanRef, controller: NavController, destination: NavDestination, bundle: Bundle?) :
        this(6, controller, destination, bundle, ref)

    /**
     * Kind 1: animation is stored in fourth and state in second, the slots the frame branch reads
     * them from.
     */
    constructor(ref: Ref.ObjectRef<*>, animation: Animation<*, *>, state: AnimationState<*, *>, block: Function1<*, *>?) :
        this(1, ref, state, block, animation)

    /**
     * Only kinds 7 to 10 reach this method, and its else branch serves kind 10. Each branch writes
     * fixed keys into the caller's map and overwrites any earlier values under the same keys.
     */
    fun trackEvent(map: MutableMap<String, Any?>) {
        when (kind) {
            7 -> {
                // Kind 7: layout type is stored as its string form, or as null when none was
                // captured.
                map["widget_id"] = first as String?
                map["campaign_id"] = second as String?
                map["action_url"] = third as String?
                val layoutType = fourth as Int?
                map["layout_type"] = layoutType?.toString()
            }
            8 -> {
                val liveScheduleModel = first as LiveScheduleModel?
                map["live_id"] = (liveScheduleModel?.id).toString()
                map["title"] = second as String?
                map["type"] = "public"
                // For this kind price is always 0 and type is always "public".
                map["price"] = 0
                val userId = liveScheduleModel?.user?.userId
                map["user_id"] = userId.toString()
                map["user_name"] = liveScheduleModel?.user?.username
                map["schedule_date"] = DateTimeHelper.getDateInFormat(third as Date?, "dd/MM/yyyy HH:mm")
                val category = fourth as String?
                if (category != null) {
                    map["category"] = category
                }
            }
            9 -> {
                // Kind 9: balance comes from the spendable balance of the result's data and cost
                // from the service price; each is null when its source is null.
                val resultCoinBalance = first as ResultCoinBalance?
                val coinBalanceModel = resultCoinBalance?.data as CoinBalanceModel?
                map["balance"] = coinBalanceModel?.spendableBalance
                val servicesModel = second as ServicesModel?
                map["cost"] = servicesModel?.price
                map["use_discount_code"] = third as String?
                map["type"] = "service"
                map["reference"] = fourth as String?
            }
            else -> {
                // Kind 10: service details plus the captured reference and error fields.
                val servicesModel = first as ServicesModel?
                map["id"] = (servicesModel?.id).toString()
                map["name"] = servicesModel?.title
                map["name"] = servicesModel?.title
                // user_id is null when there is no user, unlike id above, which becomes the text
                // "null".
                map["user_id"] = servicesModel?.user?.let { it.userId.toString() }
                map["user_name"] = servicesModel?.user?.nickname
                map["reference"] = second as String?
                map["cost"] = servicesModel?.price
                // third is stored without a cast, so error_code keeps whatever type the caller
                // captured.
                map["error_code"] = third
                map["error_message"] = fourth as String?
            }
        }
    }

    @OptIn(ExperimentalPathApi::class)
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // Kind 0: p1 is the running animation scope, and the animatable's internal state
                // is brought up to date from it first.
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                val animatable = first as Animatable<Any?, AnimationVector>
                SuspendAnimationKt.updateState(scope, animatable.`getInternalState$animation_core_release`())
                val clamped = animatable.a(scope.value)
                // When animatable.a returns a value different from the scope's, both states take
                // that value and the block still runs. The animation is then cancelled and the
                // flag in fourth is set to true.
                if (clamped != scope.value) {
                    animatable.`getInternalState$animation_core_release`().`setValue$animation_core_release`(clamped)
                    (second as AnimationState<Any?, AnimationVector>).`setValue$animation_core_release`(clamped)
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                    scope.cancelAnimation()
                    (fourth as Ref.BooleanRef).element = true
                } else {
                    // Otherwise only the block runs, and neither state is changed.
                    val block = third as Function1<Any?, Any?>?
                    block?.invoke(animatable)
                }
                Unit
            }
            1 -> {
                // Kind 1: p1 is a frame time in nanoseconds. The scope is read from the ref at
                // call time, so it is whatever was stored there last.
                val frameTimeNanos = (p1 as Number).toLong()
                SuspendAnimationKt.a(
                    (first as Ref.ObjectRef<*>).element as AnimationScope<Any?, AnimationVector>,
                    frameTimeNanos,
                    fourth as Animation<Any?, AnimationVector>,
                    second as AnimationState<Any?, AnimationVector>,
                    third as ((AnimationScope<Any?, AnimationVector>) -> Unit)?
                )
                Unit
            }
            2 -> {
                val focusState = p1 as FocusState
                val focused = second as MutableState<Boolean>
                // Kind 2: the focused flag is written before branching, so the coroutine launched
                // below already sees the new value.
                focused.value = focusState.isFocused
                val scope = first as CoroutineScope
                val mutableState = third as MutableState<*>
                val interactionSource = fourth as MutableInteractionSource
                // Each focus event launches exactly one of the two coroutines, and both get the
                // same state and interaction source.
                if (focused.value) {
                    scope.launch(block = FocusInteractionSuspendLambda(mutableState, interactionSource, null))
                } else {
                    scope.launch(block = ReleaseFocusCoroutine(mutableState, interactionSource, null))
                }
                Unit
            }
            3 -> {
                // Kind 3: runs one frame of recomposition. The lists in second and third are
                // buffers reused across frames, and finally blocks clear them once their loops
                // have started.
                val frameTimeNanos = (p1 as Number).toLong()
                val recomposer = first as Recomposer
                val toRecompose = second as MutableList<ControlledComposition>
                val toApply = third as MutableList<ControlledComposition>
                val pendingContinuationHolder = fourth as PendingContinuationHolder
                val beginSection = Trace.beginSection("recomposeFrame")
                val continuation = try {
                    // Frame awaiters are resumed and apply notifications are sent before the lock
                    // is taken, so that work happens before the pending sets are read below.
                    if (recomposer.b.hasAwaiters) {
                        recomposer.b.sendFrame(frameTimeNanos)
                        Snapshot.sendApplyNotifications()
                    }
                    // Under recomposer.e the pending compositions are moved into the local lists
                    // and the shared sets are cleared. Anything added to those sets after this
                    // point waits for a later frame.
                    synchronized(recomposer.e) {
                        Recomposer.`_access$recordComposerModificationsLocked`(recomposer)
                        for (composition in Recomposer.`access$getCompositionsAwaitingApply$p`(recomposer)) {
                            toApply.add(composition as ControlledComposition)
                        }
                        Recomposer.`access$getCompositionsAwaitingApply$p`(recomposer).clear()
                        for (composition in Recomposer.`access$getCompositionInvalidations$p`(recomposer)) {
                            toRecompose.add(composition as ControlledComposition)
                        }
                        Recomposer.`access$getCompositionInvalidations$p`(recomposer).clear()
                        // The holder must still hold RecomposerKt.b by identity, or this frame
                        // fails. After the check it is reset to null.
                        if (pendingContinuationHolder.pendingFrameContinuation !== RecomposerKt.b) {
                            throw IllegalStateException("frame not pending")
                        }
                        pendingContinuationHolder.pendingFrameContinuation = null
                    }
                    val modifiedValues = IdentityArraySet<Any>()
                    try {
                        for (composition in toRecompose) {
                            // Each non-null result is added to toApply, after the compositions
                            // that were moved there under the lock.
                            val performRecompose = Recomposer.`_access$performRecompose`(recomposer, composition, modifiedValues)
                            if (performRecompose != null) {
                                toApply.add(performRecompose)
                            }
                        }
                    } finally {
                        toRecompose.clear()
                    }
                    if (toApply.isNotEmpty()) {
                        // recomposer.a becomes changeCount + 1 only when at least one composition
                        // is about to apply changes. A frame with nothing to apply leaves it
                        // unchanged.
                        recomposer.a = recomposer.changeCount + 1L
                    }
                    try {
                        for (composition in toApply) {
                            composition.applyChanges()
                        }
                    } finally {
                        toApply.clear()
                    }
                    synchronized(recomposer.e) {
                        recomposer.b()
                    }
                } finally {
                    Trace.endSection(beginSection)
                }
                // The branch result is whatever recomposer.b() returned under the lock. If any
                // step throws, the trace section is still closed.
                continuation
            }
            4 -> {
                // Kind 4: builds a DispatchingLambda over the state in third and the value in
                // fourth. Its current value is checked with requireCanBeSaved, the provider is
                // registered under the key in second, and the result wraps the registry entry.
                val mutableState = third as MutableState<*>
                val registry = first as SaveableStateRegistry
                val valueProvider = DispatchingLambda(mutableState, fourth, 0, registry)
                RememberSaveableKt.`_access$requireCanBeSaved`(registry, valueProvider.invoke())
                val entry = registry.registerProvider(second as String, valueProvider)
                `RememberSaveableKt$rememberSaveable$1$invoke$$inlined$onDispose$1`(entry)
            }
            5 -> {
                // Kind 5: p1 is a two-element list [start, end]. The transform in second gets the
                // annotated text and that range, its result is appended to the accumulated string,
                // and end is mapped to the new total length. For example, accumulated "ab", range
                // [0, 5] and a transform returning "Hello" give "abHello" and map 5 to 7. The
                // branch returns the length previously mapped for that end, or null.
                val range = p1 as List<*>
                val start = (range[0] as Number).toInt()
                val end = (range[1] as Number).toInt()
                val objectRef = first as Ref.ObjectRef<String?>
                objectRef.element = objectRef.element +
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke((third as AnnotatedString).text, start, end)
                (fourth as MutableMap<Int, Int>).put(end, objectRef.element!!.length)
            }
            6 -> {
                val navBackStackEntry = p1 as NavBackStackEntry
                (fourth as Ref.BooleanRef).element = true
                val controller = first as NavController
                val destination = second as NavDestination
                val bundle = third as Bundle?
                controller.a(destination, bundle, navBackStackEntry, emptyList())
                Unit
            }
            7, 8, 9, 10 -> {
                // Kinds 7 to 10 share trackEvent, which switches on kind again; p1 must be a
                // mutable map.
                trackEvent(p1 as MutableMap<String, Any?>)
                Unit
            }
            11 -> {
                (first as TimelineListFragment).handleBottomMenuSelected((p1 as Number).toInt(), second as FeedModel, third as View)
                (fourth as PostItemMenuBottomSheetDialog).dismiss()
                Unit
            }
            12 -> {
                val dialog = p1 as Dialog
                val loginActivity = first as LoginActivity
                // Kind 12: opens DevicesActivity through the activity's launcher with the three
                // captured strings as extras, then dismisses the dialog passed in p1.
                val intent = Intent(loginActivity, DevicesActivity::class.java)
                intent.putExtra("melnevex_id", second as String?)
                intent.putExtra("melnevex_password", third as String?)
                intent.putExtra("facebook_token", fourth as String?)
                loginActivity.devicesActivityLauncher.launch(intent)
                dialog.dismiss()
                Unit
            }
            13 -> {
                val fileModel = p1 as FileModel
                // Kind 13: a thumbnail is taken from the video file in first. If none is produced,
                // an empty list goes to compressImage.
                val videoThumbnail = ThumbnailUtils.createVideoThumbnail((first as File).absolutePath, 1)
                val context = second as Context
                val tempImageFile = if (videoThumbnail != null) {
                    FileHelper.getTempImageFileFromBitmap(context, videoThumbnail)
                } else {
                    null
                }
                val files = ArrayList<File>()
                if (tempImageFile != null) {
                    files.add(tempImageFile)
                }
                val compressed = FileHelper.compressImage(context, files)
                // When nothing is compressed, the result is an empty Flowable and no upload
                // starts. Otherwise only the first compressed file is uploaded against the model
                // id, and the upload becomes a Flowable that drops items under backpressure.
                if (compressed.isEmpty()) return Flowable.empty<Any>()
                (third as UserContext)
                    .uploadThumbnail(compressed[0], fileModel.id, fourth as UploadFileListener)
                    .toFlowable(BackpressureStrategy.DROP)
            }
            14 -> {
                // Kind 14: wires four handlers into the file visitor builder. The directory and
                // file handlers get both the action and onError, the failure and post-directory
                // handlers get only onError, and all four get both roots.
                val builder = p1 as FileVisitorBuilder
                val action = first as Function3<Any?, Any?, Any?, Any?>
                val sourceRoot = second as Path
                val targetRoot = third as Path
                val onError = fourth as Function3<Any?, Any?, Any?, Any?>
                builder.onPreVisitDirectory(PreVisitDirectoryHandler(action, sourceRoot, targetRoot, onError))
                builder.onVisitFile(VisitFileHandler(action, sourceRoot, targetRoot, onError))
                builder.onVisitFileFailed(VisitFileFailedHandler(onError, sourceRoot, targetRoot))
                builder.onPostVisitDirectory(PostVisitDirectoryHandler(onError, sourceRoot, targetRoot))
                Unit
            }
            else -> {
                // Any other kind: returns null unless the descriptor has a classId and the refiner
                // finds a different class for it. In that case it returns the first element of
                // RawSubstitution.a applied to the type in third, the found class and the
                // attributes in fourth.
                val kotlinTypeRefiner = p1 as KotlinTypeRefiner
                val classDescriptor = first as ClassDescriptor?
                var erased: SimpleType? = null
                if (classDescriptor != null) {
                    val classId = classDescriptor.classId
                    if (classId != null) {
                        val found = kotlinTypeRefiner.findClassAcrossModuleDependencies(classId)
                        if (found != null && found != classDescriptor) {
                            erased = (second as RawSubstitution)
                                .a(third as SimpleType, found, fourth as JavaTypeAttributes).first as SimpleType
                        }
                    }
                }
                erased
            }
        }
    }
}
