/*
 * Packs several unrelated no-argument callbacks into one class: the constructor captures up to
 * three values, and invoke switches on caseId to cast them and run the matching job. Side-effect
 * cases 1, 3 and 4 go through invokeUnit and return Unit. Cases 6 to 8 go through collectList,
 * which builds certificate or proxy lists. Any id without its own branch falls through to a Koin
 * lookup. Each cast assumes the creator captured values of the types that case expects, so a
 * mismatched id and capture fails with ClassCastException.
 */
package unnamed

import android.text.Layout
import android.text.TextPaint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.createSubcomposition
import androidx.compose.ui.text.android.LayoutIntrinsics
import androidx.paging.PagePresenter
import com.melnevex.garvato.databinding.LayoutCommentPostInfoBarBinding
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.view.adapter.datasource.MainLivesPagingSource
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.internal.connection.RouteSelector
import okhttp3.internal.immutableListOf
import okhttp3.internal.toImmutableList
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.java.KoinJavaComponent

/**
 * Function without parameters whose work is chosen by [caseId];
 * [receiver], [argument] and [context] are the values captured for that case.
 */
class DispatchingLambda(
    val receiver: Any?,
    val argument: Any?,
    val caseId: Int,
    val context: Any?
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                // The saver is read from the state holder on every call, so the latest saver
                // stored there is the one used to save argument against the registry.
                val saver = (receiver as MutableState<*>).value as Saver<Any?, Any>
                val registry = context as SaveableStateRegistry
                return with(saver) { RegistrySaverScope(registry).save(argument) }
            }
            1 -> {
                invokeUnit()
                return Unit
            }
            2 -> {
                // When boringMetrics is present, its integer width is returned as a float, so a
                // width of 120 gives 120f with no measuring.
                val boringMetrics = (receiver as LayoutIntrinsics).boringMetrics
                val n: Float? = boringMetrics?.width?.toFloat()
                val desiredWidth: Float
                if (n == null) {
                    val sequence = argument as CharSequence
                    // Without boring metrics, the whole range from 0 to length is measured with
                    // the TextPaint captured in context.
                    desiredWidth = Layout.getDesiredWidth(sequence, 0, sequence.length, context as TextPaint)
                } else {
                    desiredWidth = n
                }
                return desiredWidth
            }
            3 -> {
                invokeUnit()
                return Unit
            }
            4 -> {
                invokeUnit()
                return Unit
            }
            5 -> {
                // A new source is built on every call, and Paging needs a fresh PagingSource each
                // time its factory runs.
                return MainLivesPagingSource(
                    receiver as GetAllLiveUseCase,
                    argument as GetCampaignListUseCase,
                    context as GetLiveScheduleListUseCase
                )
            }
            6, 7, 8 -> {
                return collectList()
            }
            else -> {
                // The qualifier and parameters are cast to nullable types, so either may be
                // captured as null.
                return KoinJavaComponent.get<Any?>(
                    receiver as Class<*>,
                    argument as Qualifier?,
                    context as ParametersDefinition?
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun invokeUnit() {
        when (this.caseId) {
            1 -> {
                // Case 1 keeps its composition in the holder so that later calls reuse it instead
                // of building a new one.
                val holder = receiver as CompositionHolder
                val content = holder.content
                val parent = argument as SubcompositionParent
                var composition = holder.composition
                val node = context as LayoutNode
                // This throws before anything is created if the parent has no composition context
                // yet.
                val compositionContext = parent.compositionContext
                    ?: throw IllegalStateException("parent composition reference not set")
                val composableLambdaInstance =
                    composableLambdaInstance(-985535116, true, null, ContentBlock(2, content))
                // A new subcomposition under node is created only when none exists or the stored
                // one was disposed.
                if (composition == null || composition.isDisposed) {
                    composition = createSubcomposition(node, compositionContext)
                }
                composition.setContent(composableLambdaInstance as (@Composable () -> Unit))
                // The composition is stored back so the next call finds it and only replaces its
                // content.
                holder.composition = composition
            }
            3 -> {
                (receiver as PageEventHandler).differ.pagingState.presenterHolder.presenter =
                    argument as PagePresenter<Any>
                (context as Ref.BooleanRef).element = true
            }
            else -> {
                val fragment = receiver as CommentFragment
                // When the check returns false, nothing in the model or view changes.
                if (fragment.isVerifiedEmail(false)) {
                    val model = argument as FeedModel
                    // The flag is flipped first, and the count then moves one step in the new
                    // direction: liking at 10 gives 11, and unliking at 10 gives 9.
                    model.isLike = !model.isLike
                    val info = model.info
                    val like = model.isLike
                    var likeCount = model.info.likeCount
                    if (like) {
                        likeCount++
                    } else {
                        likeCount--
                    }
                    info.likeCount = likeCount
                    // This is called only after both the flag and the count have been updated.
                    fragment.handleLikeButtonPressed(context as LayoutCommentPostInfoBarBinding)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun collectList(): List<*> {
        return when (this.caseId) {
            6 -> {
                val certificateChainCleaner = (receiver as CertificatePinner).certificateChainCleaner
                // With no cleaner set, the raw chain from argument is used as it stands. Otherwise
                // the chain is cleaned for the hostname in context.
                val clean: List<Certificate?> =
                    certificateChainCleaner?.clean(argument as List<Certificate>, context as String)
                        ?: argument as List<Certificate?>
                // Every entry is cast, so a null or non-X509 certificate throws here.
                clean.map { it as X509Certificate }
            }
            7 -> {
                val certificateChainCleaner = (receiver as CertificatePinner).certificateChainCleaner!!
                // Case 7 cleans the handshake's peer certificates for the host of the address URL.
                certificateChainCleaner.clean((argument as Handshake).peerCertificates, (context as Address).url.host)
            }
            else -> {
                val proxy = argument as Proxy?
                if (proxy != null) {
                    // An explicit proxy always wins and becomes a one-element list.
                    listOf(proxy)
                } else {
                    val uri = (context as HttpUrl).toUri()
                    if (uri.host == null) {
                        // A URL whose URI has no host gets NO_PROXY without asking the selector.
                        immutableListOf(Proxy.NO_PROXY)
                    } else {
                        val proxiesOrNull = (receiver as RouteSelector).address.proxySelector.select(uri)
                        // When the selector returns null or an empty list, the result falls back
                        // to NO_PROXY.
                        if (proxiesOrNull.isNullOrEmpty()) {
                            immutableListOf(Proxy.NO_PROXY)
                        } else {
                            proxiesOrNull.toImmutableList()
                        }
                    }
                }
            }
        }
    }
}
