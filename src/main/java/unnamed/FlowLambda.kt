package unnamed

import android.app.Dialog
import android.graphics.Bitmap
import androidx.fragment.app.DialogFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.melnevex.garvato.analytic.EventVerifyEmailPlacementEnum
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.flow.portune.data.service.repository.CoinRepository
import com.melnevex.garvato.flow.portune.data.service.repository.PointRepository
import com.melnevex.garvato.flow.portune.domain.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.portune.domain.GetPointBalanceUseCase
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import com.melnevex.garvato.flow.search.domain.ClearSearchHistoryUseCase
import com.melnevex.garvato.flow.search.domain.FollowUserUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchArticlePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchHistoryUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLandingUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLivePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchMenuResultUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchPopularUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchQuizPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchResultUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchServicePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchSuggestUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTellerPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTimelinePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.PostSearchItemClickUseCase
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewModel
import com.melnevex.garvato.flow.userprofile.model.RevenueModel
import com.melnevex.garvato.flow.userprofile.viewmodel.RevenueInfosComparator
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.AdLog
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.default
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.reflect.full.createType
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

@Suppress(
    "NAME_SHADOWING",
    "USELESS_CAST_TO_STRING",
    "USELESS_CAST",
    "UNUSED_EXPRESSION",
    "LocalVariableName",
    "PARAMETER_NAME_CHANGED_ON_OVERRIDE",
    "RemoveExplicitTypeArguments",
    "UnnecessaryVariable",
    "FunctionName"
)
/**
 * One class stands in for many unrelated one-argument functions, and id picks which body runs. A
 * given id must be handled the same way across invoke, both overloads, onDialogAction and
 * applyCompression. The 1 passed to Lambda is the arity and matches (Any?) -> Any?.
 */
class FlowLambda(@JvmField val id: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    companion object {
        @JvmField val DISMISS_DIALOG_FRAGMENT = FlowLambda(0)
        @JvmField val COIN_MODULE = FlowLambda(1)
        @JvmField val POINT_MODULE = FlowLambda(2)
        @JvmField val TRACK_VERIFY_EMAIL_LATER_FIRST = FlowLambda(3)
        @JvmField val REFRESH_STATE_FIRST = FlowLambda(4)
        @JvmField val REFRESH_STATE_SECOND = FlowLambda(5)

        init {
            // instance 6 is created but never kept
            FlowLambda(6)
        }

        @JvmField val IGNORE_SEARCH_ERROR_FIRST = FlowLambda(7)
        @JvmField val SEARCH_MODULE = FlowLambda(8)
        @JvmField val IGNORE_SEARCH_ERROR_SECOND = FlowLambda(9)
        @JvmField val JPEG_COMPRESSION_FIRST = FlowLambda(10)
        @JvmField val JPEG_COMPRESSION_SECOND = FlowLambda(11)
        @JvmField val DISMISS_DIALOG_FIRST = FlowLambda(12)
        @JvmField val DISMISS_DIALOG_SECOND = FlowLambda(13)
        @JvmField val TRACK_VERIFY_EMAIL_LATER_SECOND = FlowLambda(14)
        @JvmField val SORT_REVENUE_INFOS = FlowLambda(15)
        @JvmField val JPEG_COMPRESSION_THIRD = FlowLambda(16)
        @JvmField val JPEG_COMPRESSION_FOURTH = FlowLambda(17)
        @JvmField val JPEG_COMPRESSION_FIFTH = FlowLambda(18)
        @JvmField val TOKEN_DATA = FlowLambda(19)
        @JvmField val ERROR_OBSERVABLE = FlowLambda(20)
        @JvmField val LOG_SAVE_USER_PRIVATE_ERROR = FlowLambda(21)
        @JvmField val LOG_UPDATE_READ_STATUS_ERROR = FlowLambda(22)
        @JvmField val IGNORE_LONG = FlowLambda(23)
        @JvmField val LOG_INSERT_CHAT_ERROR = FlowLambda(24)
        @JvmField val LOG_KICK_USER_SUBSCRIBE = FlowLambda(25)
        @JvmField val LOG_KICK_USER_ERROR = FlowLambda(26)
        @JvmField val DEFAULT_COMPRESSION = FlowLambda(27)
        @JvmField val CLASS_TYPE = FlowLambda(28)
        @JvmField val NEW_CONCURRENT_MAP = FlowLambda(29)
    }

    /**
     * Shared by ids 4 and 5; picks the refresh state out of the combined paging states.
     */
    fun refreshState(states: CombinedLoadStates): LoadState = states.refresh

    /**
     * Ids 12 and 13 dismiss the dialog. Every other id that reaches here (3 and 14) only records a
     * verify-email "later" click with the QUESTION_FREE placement and leaves the dialog open.
     */
    fun onDialogAction(dialog: Dialog) {
        when (id) {
            12 -> dialog.dismiss()
            13 -> dialog.dismiss()
            else -> {
                // When no tracker is available the click is dropped without any error.
                val tracker = Trackers.getGaTracker()
                if (tracker != null) {
                    tracker.trackVerifyEmailLaterClickEvent(EventVerifyEmailPlacementEnum.QUESTION_FREE)
                }
            }
        }
    }

    /**
     * Ids 10, 11, 16, 17 and 18 force JPEG at quality 50. Id 27, or any other id, applies the
     * library's default constraint instead.
     */
    fun applyCompression(compression: Compression) {
        when (id) {
            10, 11, 16, 17, 18 -> {
                compression.format(Bitmap.CompressFormat.JPEG)
                compression.quality(50)
            }
            else -> compression.default()
        }
    }

    /**
     * Every branch casts p1 first. A value of another type, or null where the cast is
     * non-nullable, throws before any side effect. Ids with no branch of their own (29, and any id
     * not created in the companion) land in else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (id) {
            // With no type arguments this only suits classes that declare no type parameters;
            // kotlin-reflect rejects a mismatch in argument count. The resulting type is never
            // nullable.
            28 -> (p1 as Class<*>).kotlin.createType(
                arguments = emptyList(),
                nullable = false,
                annotations = emptyList()
            )
            27 -> applyCompression(p1 as Compression)
            // The cast picks the invoke(Throwable) overload. Without it this call would resolve to
            // invoke(Any?) again and recurse with the same id forever. The same holds for ids 6,
            // 21, 22 and 24.
            26 -> invoke(p1 as Throwable)
            25 -> {
                // This is a nullable cast, so a null Disposable is accepted; only the log line has
                // an effect.
                p1 as Disposable?
                AdLog.d("LiveHub", "KickUserLive onSubscribe")
                Unit
            }
            24 -> invoke(p1 as Throwable)
            /* ignoreLongResult  */
            23 -> {
                // A null Long is accepted too; the value is dropped and Unit returned.
                p1 as Long?
                Unit
            }
            22 -> invoke(p1 as Throwable)
            21 -> invoke(p1 as Throwable)
            // Rewraps the throwable as a failing Observable, so a stream that maps through this id
            // ends with that same error.
            20 -> Observable.error<Throwable>(p1 as Throwable)
            // RxJava 2's just() throws on null, so a null data field fails here instead of being
            // emitted.
            19 -> Observable.just((p1 as ObTokenResult).data)
            18 -> applyCompression(p1 as Compression)
            17 -> applyCompression(p1 as Compression)
            16 -> applyCompression(p1 as Compression)
            15 -> {
                val model = p1 as RevenueModel
                // sortedWith returns a new sorted list, which replaces the list on the model
                // itself; a null list stays null. The same model instance is then emitted.
                model.revenueInfos = model.revenueInfos?.sortedWith(RevenueInfosComparator())
                Observable.just(model)
            }
            14 -> onDialogAction(p1 as Dialog)
            13 -> onDialogAction(p1 as Dialog)
            12 -> onDialogAction(p1 as Dialog)
            11 -> applyCompression(p1 as Compression)
            10 -> applyCompression(p1 as Compression)
            // Ids 7 and 9 swallow search errors: the argument is type-checked and discarded, and
            // Unit is returned.
            7 -> {
                p1 as com.melnevex.garvato.flow.search.data.model.Error
                Unit
            }
            9 -> {
                p1 as com.melnevex.garvato.flow.search.data.model.Error
                Unit
            }
            // Casting to Module routes to the invoke(Module) overload, where id 8 falls into the
            // else branch and registers the search graph. Ids 1 and 2 rely on the same cast.
            8 -> invoke(p1 as Module)
            6 -> invoke(p1 as Throwable)
            5 -> refreshState(p1 as CombinedLoadStates)
            4 -> refreshState(p1 as CombinedLoadStates)
            3 -> onDialogAction(p1 as Dialog)
            2 -> invoke(p1 as Module)
            1 -> invoke(p1 as Module)
            // Needs a DialogFragment. A plain Dialog goes through ids 12 or 13 instead.
            0 -> (p1 as DialogFragment).dismiss()
            else -> {
                p1 as Class<*>
                ConcurrentHashMap<Any, Any>()
            }
        }
    }

    /**
     * Id 2 registers the point types, id 1 the coin types, and every other id (8) the search
     * graph. All definitions use Kind.Factory, so each request builds a new instance.
     */
    fun invoke(module: Module) {
        when (id) {
            2 -> {
                // The constructor lambdas run when a type is requested, not here, so the order of
                // registration inside the module does not matter. Each get() must resolve to a
                // type registered in the loaded graph, or the first request fails rather than this
                // call. makeOptions(false) adds no override or eager-start flag beyond the
                // module's own settings.
                val pointRepositoryDef =
                    BeanDefinition(
                        module.rootScope,
                        PointRepository::class,
                        null,
                        { PointRepository(get()) },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(pointRepositoryDef)
                val getPointBalanceUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetPointBalanceUseCase::class,
                        null,
                        { GetPointBalanceUseCase(get()) },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getPointBalanceUseCaseDef)
            }
            1 -> {
                val coinRepositoryDef =
                    BeanDefinition(
                        module.rootScope,
                        CoinRepository::class,
                        null,
                        { CoinRepository(get()) },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(coinRepositoryDef)
                val getCoinBalanceUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetCoinBalanceUseCase::class,
                        null,
                        { GetCoinBalanceUseCase(get()) },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getCoinBalanceUseCaseDef)
            }
            else -> {
                val searchActivityViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchActivityViewModel::class,
                        null,
                        {
                            SearchActivityViewModel(
                                getSearchPopularUseCase = get(),
                                postSearchItemClickUseCase = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                viewModel(module, searchActivityViewModelDef, searchActivityViewModelDef)
                val searchLandingViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchLandingViewModel::class,
                        null,
                        {
                            SearchLandingViewModel(getSearchLandingUseCase = get())
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                viewModel(module, searchLandingViewModelDef, searchLandingViewModelDef)
                val searchSuggestViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchSuggestViewModel::class,
                        null,
                        {
                            SearchSuggestViewModel(
                                getSearchSuggestUseCase = get(),
                                getSearchHistoryUseCase = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                viewModel(module, searchSuggestViewModelDef, searchSuggestViewModelDef)
                val searchResultViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchResultViewModel::class,
                        null,
                        {
                            // Each of these ten use cases is a factory that builds its own
                            // SearchRepository. One SearchResultViewModel therefore creates ten
                            // SearchRepository instances, each with its thirteen dependencies.
                            SearchResultViewModel(
                                searchResultUseCase = get(),
                                followUserUseCase = get(),
                                timelinePagingSourceUseCase = get(),
                                servicePagingSourceUseCase = get(),
                                tellerPagingSourceUseCase = get(),
                                articlePagingSourceUseCase = get(),
                                quizPagingSourceUseCase = get(),
                                livePagingSourceUseCase = get(),
                                postSearchItemClickUseCase = get(),
                                getSearchMenuResultUseCase = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                viewModel(module, searchResultViewModelDef, searchResultViewModelDef)
                // Although declared as a factory, this lambda builds no UserContext. It returns
                // whatever ApplicationFactory.instance.userContext holds at the moment of
                // resolution.
                val userContextDef =
                    BeanDefinition(
                        module.rootScope,
                        UserContext::class,
                        null,
                        {
                            unnamed.ApplicationFactory.instance.userContext
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(userContextDef)
                // Likewise hands out MicroServiceContextFactory.INSTANCE rather than constructing
                // a new context.
                val microContextServiceDef =
                    BeanDefinition(
                        module.rootScope,
                        MicroServiceContext::class,
                        null,
                        { MicroServiceContextFactory.INSTANCE },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(microContextServiceDef)
                // The thirteen named repositories are looked up by type each time a
                // SearchRepository is requested, and a new SearchRepository is built for every
                // request.
                val searchRepositoryDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchRepository::class,
                        null,
                        {
                            SearchRepository(
                                searchLandingPagingRepository = get(),
                                searchSuggestPagingRepository = get(),
                                searchResultPagingRepository = get(),
                                followUserPagingRepository = get(),
                                postSearchItemClickPagingRepository = get(),
                                searchPopularPagingRepository = get(),
                                servicePagingRepository = get(),
                                tellerPagingRepository = get(),
                                articlePagingRepository = get(),
                                quizPagingRepository = get(),
                                timelinePagingRepository = get(),
                                livePagingRepository = get(),
                                searchHistoryPagingRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(searchRepositoryDef)
                // Every search use case below takes only the SearchRepository, so creating any one
                // of them also creates a new SearchRepository.
                val getSearchHistoryUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchHistoryUseCase::class,
                        null,
                        {
                            GetSearchHistoryUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchHistoryUseCaseDef)
                val clearSearchHistoryUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        ClearSearchHistoryUseCase::class,
                        null,
                        {
                            ClearSearchHistoryUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(clearSearchHistoryUseCaseDef)
                val getSearchPopularUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchPopularUseCase::class,
                        null,
                        {
                            GetSearchPopularUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchPopularUseCaseDef)
                val getSearchSuggestUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchSuggestUseCase::class,
                        null,
                        {
                            GetSearchSuggestUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchSuggestUseCaseDef)
                val getSearchLandingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchLandingUseCase::class,
                        null,
                        {
                            GetSearchLandingUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchLandingUseCaseDef)
                val getSearchResultUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchResultUseCase::class,
                        null,
                        {
                            GetSearchResultUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchResultUseCaseDef)
                val followUserUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        FollowUserUseCase::class,
                        null,
                        {
                            FollowUserUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(followUserUseCaseDef)
                val getSearchServicePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchServicePagingSourceUseCase::class,
                        null,
                        {
                            GetSearchServicePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchServicePagingUseCaseDef)
                val getSearchTellerPagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchTellerPagingSourceUseCase::class,
                        null,
                        {
                            GetSearchTellerPagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchTellerPagingUseCaseDef)
                val getSearchArticlePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchArticlePagingSourceUseCase::class,
                        null,
                        {
                            GetSearchArticlePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchArticlePagingUseCaseDef)
                val getSearchQuizPagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchQuizPagingSourceUseCase::class,
                        null,
                        {
                            GetSearchQuizPagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchQuizPagingUseCaseDef)
                val getSearchTimelinePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchTimelinePagingSourceUseCase::class,
                        null,
                        {
                            GetSearchTimelinePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchTimelinePagingUseCaseDef)
                val getSearchLivePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchLivePagingSourceUseCase::class,
                        null,
                        {
                            GetSearchLivePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchLivePagingUseCaseDef)
                val postSearchItemClickUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        PostSearchItemClickUseCase::class,
                        null,
                        {
                            PostSearchItemClickUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(postSearchItemClickUseCaseDef)
                val getSearchMenuResultUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchMenuResultUseCase::class,
                        null,
                        {
                            GetSearchMenuResultUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                module.definitions.addDefinition(getSearchMenuResultUseCaseDef)
            }
        }
    }

    /**
     * Id 21 logs only the message at debug level; a null message prints as "null". Ids 22 and 24
     * log with the stack trace and also report to Crashlytics. Any other id here (26) logs a fixed
     * line and drops the throwable.
     */
    fun invoke(e: Throwable) {
        when (id) {
            6 -> {
                // error is ignored
            }
            21 -> AdLog.d("database", "saveUserPrivate error = " + e.message)
            22 -> {
                AdLog.e("ChatHub", "Cannot update read status", e)
                // Recorded as a non-fatal report; the throwable is not rethrown, so the caller's
                // error handling ends here.
                Firebase.crashlytics.recordException(e)
            }
            24 -> {
                AdLog.e("ChatHub", "Cannot insert chat to database", e)
                Firebase.crashlytics.recordException(e)
            }
            else -> AdLog.d("LiveHub", "KickUserLive onError")
        }
    }
}
