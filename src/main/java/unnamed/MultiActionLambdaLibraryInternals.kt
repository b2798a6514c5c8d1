// Copies of kotlin-reflect (descriptors, signature enhancement) and kotlinx.coroutines internals (HandlerContext,
// AbortFlowException, future/mutex completions) from MultiActionLambda (kinds 11-13 and 15 up; no app code builds them),
// moved out of MultiActionLambda.kt and kept out of the build.
package unnamed

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.melnevex.garvato.R
import com.melnevex.garvato.dialog.DialogDetailModel
import com.melnevex.garvato.dialog.common.PriorityThemeButtonDialog
import com.melnevex.garvato.dialog.common.SimpleDialogModel
import com.melnevex.garvato.extension.getErrorCode
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.ScheduleLiveActivity
import com.melnevex.garvato.flow.live.dialog.PreReportLiveViewerBottomSheetDialog
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.view.MainLiveTabDetailFragment
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.pdpa.ui.MainPdpaActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.`MyProfileDetailFragment$showGenericErrorDialog$1$2`
import com.melnevex.garvato.flow.userprofile.fragment.`MyProfileDetailFragment$showGenericErrorDialog$1$3`
import com.melnevex.garvato.helper.DateTimeHelper
import com.melnevex.garvato.services.RoomDbContext
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.services.model.enums.ZodiacType
import com.melnevex.garvato.utils.DeviceUuidFactory
import com.melnevex.garvato.utils.UserGuestUtils
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.sync.MutexImpl
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.FlexibleTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.RawTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

/**
 * Kinds 11 to 13 return a computed value. Every other kind performs a side effect through
 * invoke(Throwable) and returns Unit.
 */
fun MultiActionLambda.invokeLibraryKind(p1: Any?): Any? {
        when (this.kind) {
            // Kind 11 looks up functions by name. When the target function's own name matches, the
            // result is just that function. Otherwise the class member scope's methods of that
            // name come first, followed by those found in supertypes.
            11 -> {
                val name = p1 as Name
                val function = this.target as SimpleFunctionDescriptor
                return if (function.name == name) listOf(function) else {
                    val scope = (this.arg) as LazyJavaClassMemberScope
                    scope.searchMethodsByNameWithoutBuiltinMagic(name) + scope.searchMethodsInSupertypesWithoutBuiltinMagic(name)
                }
            }
            12 -> {
                 // Kind 12 returns whatever extractNullability gives for p1.
                 return  extractNullability(p1);
            }
            // Kind 13 turns each type argument of a qualified type into its own QualifiedType,
            // paired with the matching type parameter.
            13 -> {
                val qualified = p1 as QualifiedType
                val parts = this.target as AbstractSignatureParts<Any>
                val context = this.arg as TypeSystemContext
                var list: ArrayList<QualifiedType>? = null
                with(context) {
                    // When raw type arguments are skipped and the type is a raw flexible type,
                    // null is returned and no argument list is built.
                    if (parts.skipRawTypeArguments) {
                        val flexibleType: FlexibleTypeMarker? = qualified.type?.asFlexibleType()
                        val rawType: RawTypeMarker? = flexibleType?.asRawType()
                        if (rawType != null) {
                            return null
                        }
                    }
                    val type: KotlinTypeMarker? = qualified.type
                    if (type != null) {
                        val constructor: TypeConstructorMarker? = type.typeConstructor()
                        val parameters: List<TypeParameterMarker>? = constructor?.parameters
                        if (parameters != null) {
                            val arguments: List<TypeArgumentMarker> = type.arguments
                            val parameterIterator = parameters.iterator()
                            val argumentIterator = arguments.iterator()
                            // Parameters and arguments are paired by position, stopping at the
                            // shorter list. A type with 2 parameters and 3 arguments yields 2
                            // elements.
                            val result = ArrayList<QualifiedType>(minOf(parameters.size, arguments.size))
                            while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                val parameter: TypeParameterMarker = parameterIterator.next()
                                val argument: TypeArgumentMarker = argumentIterator.next()
                                val qualifiers: JavaTypeQualifiersByElementType? = qualified.qualifiers
                                // A star projection keeps no type but carries the outer qualifiers
                                // and the parameter. A real argument gets its type with default
                                // qualifiers merged into the outer ones.
                                val element = if (argument.isStarProjection) {
                                    QualifiedType(null, qualifiers, parameter)
                                } else {
                                    val argumentType: KotlinTypeMarker = argument.type
                                    QualifiedType(argumentType, parts.extractAndMergeDefaultQualifiers(argumentType, qualifiers), parameter)
                                }
                                result.add(element)
                            }
                            list = result
                        }
                    }
                }
                // The list stays null when the type is null or its constructor gives no parameter
                // list.
                return list
            }
            // Kinds 15 to 18 and any other kind share one path. p1 must be a Throwable to pass the
            // cast, and the cleanup is chosen in invoke by kind.
            15 -> {
                this.invoke(p1 as Throwable);
            }
            16 -> {
                this.invoke(p1 as Throwable);
            }
            17 -> {
                this.invoke(p1 as Throwable);
            }
            18 -> {
                this.invoke(p1 as Throwable);
            }
            else -> {
                this.invoke(p1 as Throwable);
            }
        }
        return Unit
}

/**
 * The cleanup depends only on kind, target and arg. The default kind unlocks the MutexImpl target
 * with arg as owner.
 */
fun MultiActionLambda.invoke(e: Throwable) {
    when(this.kind) {
        // Kind 15 removes the pending Runnable from the HandlerContext's handler so it does not
        // run later.
        15 -> {
            ((this.target) as HandlerContext).handler.removeCallbacks(this.arg as Runnable)
        }
        16 -> {
            // Kind 16 cancels the job with an AbortFlowException tied to the collector, and only
            // while the job is still active.
            val job: Job = this.target as CompletableJob
            if (job.isActive) job.cancel( AbortFlowException(this.arg as FlowCollector<*>) )
        }
        17 -> {
            try {
                // Kind 17 completes the future with the Deferred's value. getCompleted throws if
                // the Deferred failed or is not complete, and that exception completes the future
                // exceptionally instead.
                FutureCompat.complete(this.target as CompletableFuture<Any?>, ((this.arg) as Deferred<Any?>).getCompleted())
            } catch(exception: Throwable) {
                FutureCompat.completeExceptionally(this.target as CompletableFuture<Any?>, exception)
            }
        }

        // Kind 18 cancels the future and drops the holder's continuation reference.
        18 -> {
            FutureCancelCompat.cancel(this.target as CompletableFuture<*>)
            (this.arg as ContinuationHolder<*>).cont = null
        }
        else -> {
            (this.target as MutexImpl).unlock(this.arg)
        }
    }
}

/**
 * For kind 12, forceWarning runs on the AbstractSignatureParts target, with p1 as receiver and the
 * type of the QualifiedType in arg. Every other kind returns false.
 */
fun MultiActionLambda.extractNullabilityLibraryKind(p1: Any?): Boolean {
         when(this.kind) {
             12 -> return with((this.target) as AbstractSignatureParts<Any>) {
                 (p1 as Any).forceWarning((this@MultiActionLambda.arg as QualifiedType).type)
             }
         }
         return false
}
