// Copies of Koin internals (inlined module DSL: Module.rootScope/definitions, BeanDefinition) and kotlin-reflect internals (createType), kept out of the build; flow/*/di declare these modules with the DSL.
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


// moved from FlowLambda.kt
            // With no type arguments this only suits classes that declare no type parameters;
            // kotlin-reflect rejects a mismatch in argument count. The resulting type is never
            // nullable.
            28 -> (p1 as Class<*>).kotlin.createType(
                arguments = emptyList(),
                nullable = false,
                annotations = emptyList()
            )
            /**
             * Cases 8, 2 and 1 each hand p1 to invoke(Module), so p1 must be a Koin Module or the
             * cast throws ClassCastException.
             */
            8 -> invoke(p1 as Module)
            /**
             * invoke(Module) picks its block from id, not from this case label, so these identical
             * calls end in whichever block id selects.
             */
            2 -> invoke(p1 as Module)
            1 -> invoke(p1 as Module)
    /**
     * Adds definitions to module according to id. 2 adds the point-balance repository and use
     * case, 1 adds the coin-balance pair, and any other id adds the search screens with their use
     * cases, repository, UserContext and MicroServiceContext.
     */
    fun invoke(module: Module) {
        // Every BeanDefinition here has the same shape: the module's root scope, the provided
        // class, a null qualifier, a creation lambda, Kind.Factory, no secondary types and
        // makeOptions(false). Factory means Koin runs the lambda on each request, so no instance
        // is shared between requests.
        when (id) {
            2 -> {
                // The lambda runs when a PointRepository is requested, not now, so its get() needs
                // a matching definition only at that time.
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
                // The definitions set tells entries apart by class and qualifier. With a null
                // qualifier, a second PointRepository definition in the same module counts as a
                // duplicate, which addDefinition rejects unless override is allowed;
                // makeOptions(false) asks for no override beyond the module's own setting.
                module.definitions.addDefinition(pointRepositoryDef)
                // GetPointBalanceUseCase resolves its single argument by the parameter's declared
                // type each time a use case is built.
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
                // Because resolution is lazy, the order of these two registrations does not
                // matter; swapping them changes nothing at startup.
                module.definitions.addDefinition(getPointBalanceUseCaseDef)
            }
            // Mirrors id 2 for the coin balance: a factory repository and a factory use case built
            // on one resolved argument each.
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
                // Registered directly in the definitions set, with the same duplicate rule as the
                // point repository.
                module.definitions.addDefinition(coinRepositoryDef)
                // Each GetCoinBalanceUseCase request runs this lambda again, so its argument is
                // resolved again every time.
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
                // Every id other than 1 and 2, 8 included, lands here. View models are handed to
                // viewModel(...), while the remaining definitions go straight into
                // module.definitions.
                val searchActivityViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchActivityViewModel::class,
                        null,
                        {
                            // Named arguments tie each get() to one constructor parameter, and
                            // each is resolved by that parameter's type when the view model is
                            // created. Both use cases are declared further down, which works
                            // because resolution waits until creation.
                            SearchActivityViewModel(
                                getSearchPopularUseCase = get(),
                                postSearchItemClickUseCase = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Unlike the other definitions, view-model definitions are not passed to
                // addDefinition here; the same definition object is passed as both definition
                // arguments of viewModel.
                viewModel(module, searchActivityViewModelDef, searchActivityViewModelDef)
                val searchLandingViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchLandingViewModel::class,
                        null,
                        {
                            // Needs only the landing use case, which is declared later in this
                            // block.
                            SearchLandingViewModel(getSearchLandingUseCase = get())
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Registered through viewModel like the activity view model, with the definition
                // passed twice.
                viewModel(module, searchLandingViewModelDef, searchLandingViewModelDef)
                val searchSuggestViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchSuggestViewModel::class,
                        null,
                        {
                            // Takes the suggest and history use cases, so creating this view model
                            // also creates one new instance of each, since both are factories.
                            SearchSuggestViewModel(
                                getSearchSuggestUseCase = get(),
                                getSearchHistoryUseCase = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Registered through viewModel with the definition passed twice.
                viewModel(module, searchSuggestViewModelDef, searchSuggestViewModelDef)
                val searchResultViewModelDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchResultViewModel::class,
                        null,
                        {
                            // Ten named dependencies, each resolved afresh whenever a
                            // SearchResultViewModel is created. If one type has no definition,
                            // creating the view model fails then, not when the module loads.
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
                // Registered through viewModel with the definition passed twice.
                viewModel(module, searchResultViewModelDef, searchResultViewModelDef)
                val userContextDef =
                    BeanDefinition(
                        module.rootScope,
                        UserContext::class,
                        null,
                        {
                            // As a factory, each request reads
                            // ApplicationFactory.instance.userContext again, so callers get
                            // whatever object that property holds at request time.
                            unnamed.ApplicationFactory.instance.userContext
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added directly, so UserContext is resolvable from this module's root scope like
                // the use cases.
                module.definitions.addDefinition(userContextDef)
                // Kind.Factory here still yields one object: the lambda returns
                // MicroServiceContextFactory.INSTANCE on every request.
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
                // Registered with the same duplicate rule as the other direct definitions.
                module.definitions.addDefinition(microContextServiceDef)
                val searchRepositoryDef =
                    BeanDefinition(
                        module.rootScope,
                        SearchRepository::class,
                        null,
                        {
                            // The thirteen paging repositories are not declared in this method;
                            // each is resolved by type whenever a SearchRepository is built.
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
                // With SearchRepository as a factory, every use case below that asks for it gets
                // its own SearchRepository instance, and with it a fresh resolution of all
                // thirteen repositories.
                module.definitions.addDefinition(searchRepositoryDef)
                val getSearchHistoryUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchHistoryUseCase::class,
                        null,
                        {
                            // Each of the following use cases takes only searchRepository,
                            // resolved when the use case is created.
                            GetSearchHistoryUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // History use cases are added directly with addDefinition, not through viewModel.
                module.definitions.addDefinition(getSearchHistoryUseCaseDef)
                val clearSearchHistoryUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        ClearSearchHistoryUseCase::class,
                        null,
                        {
                            // None of the four view models in this block has a constructor
                            // argument that names this use case; it is resolved only when
                            // requested by type.
                            ClearSearchHistoryUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Registered with the same null qualifier and Factory kind as its neighbours.
                module.definitions.addDefinition(clearSearchHistoryUseCaseDef)
                val getSearchPopularUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchPopularUseCase::class,
                        null,
                        {
                            // Requested by SearchActivityViewModel through its
                            // getSearchPopularUseCase argument.
                            GetSearchPopularUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added directly; duplicates of this class in the same module follow the same
                // duplicate rule.
                module.definitions.addDefinition(getSearchPopularUseCaseDef)
                val getSearchSuggestUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchSuggestUseCase::class,
                        null,
                        {
                            // SearchSuggestViewModel's first dependency. Each suggest view model
                            // gets a new instance and a new SearchRepository.
                            GetSearchSuggestUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other use cases.
                module.definitions.addDefinition(getSearchSuggestUseCaseDef)
                val getSearchLandingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchLandingUseCase::class,
                        null,
                        {
                            // Backs SearchLandingViewModel's single argument.
                            GetSearchLandingUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other use cases.
                module.definitions.addDefinition(getSearchLandingUseCaseDef)
                val getSearchResultUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchResultUseCase::class,
                        null,
                        {
                            // Resolved for SearchResultViewModel's searchResultUseCase argument by
                            // type.
                            GetSearchResultUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other use cases.
                module.definitions.addDefinition(getSearchResultUseCaseDef)
                val followUserUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        FollowUserUseCase::class,
                        null,
                        {
                            // Resolved for SearchResultViewModel's followUserUseCase argument.
                            FollowUserUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other use cases.
                module.definitions.addDefinition(followUserUseCaseDef)
                val getSearchServicePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchServicePagingSourceUseCase::class,
                        null,
                        {
                            // The first of six paging-source use cases (service, teller, article,
                            // quiz, timeline, live), all built the same way from searchRepository.
                            GetSearchServicePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added directly; these paging-source use cases do not go through viewModel.
                module.definitions.addDefinition(getSearchServicePagingUseCaseDef)
                val getSearchTellerPagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchTellerPagingSourceUseCase::class,
                        null,
                        {
                            // Same construction as the service paging use case, from its own
                            // SearchRepository.
                            GetSearchTellerPagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other paging-source use cases.
                module.definitions.addDefinition(getSearchTellerPagingUseCaseDef)
                val getSearchArticlePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchArticlePagingSourceUseCase::class,
                        null,
                        {
                            // Same construction, for the article paging source.
                            GetSearchArticlePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other paging-source use cases.
                module.definitions.addDefinition(getSearchArticlePagingUseCaseDef)
                val getSearchQuizPagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchQuizPagingSourceUseCase::class,
                        null,
                        {
                            // Same construction, for the quiz paging source.
                            GetSearchQuizPagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other paging-source use cases.
                module.definitions.addDefinition(getSearchQuizPagingUseCaseDef)
                val getSearchTimelinePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchTimelinePagingSourceUseCase::class,
                        null,
                        {
                            // Same construction, for the timeline paging source.
                            GetSearchTimelinePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other paging-source use cases.
                module.definitions.addDefinition(getSearchTimelinePagingUseCaseDef)
                val getSearchLivePagingUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchLivePagingSourceUseCase::class,
                        null,
                        {
                            // The last paging-source use case, for live search.
                            GetSearchLivePagingSourceUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other paging-source use cases.
                module.definitions.addDefinition(getSearchLivePagingUseCaseDef)
                val postSearchItemClickUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        PostSearchItemClickUseCase::class,
                        null,
                        {
                            // Both SearchActivityViewModel and SearchResultViewModel take a
                            // postSearchItemClickUseCase argument. Being a factory, each view
                            // model gets its own instance rather than a shared one.
                            PostSearchItemClickUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // Added to the definitions set like the other use cases.
                module.definitions.addDefinition(postSearchItemClickUseCaseDef)
                val getSearchMenuResultUseCaseDef =
                    BeanDefinition(
                        module.rootScope,
                        GetSearchMenuResultUseCase::class,
                        null,
                        {
                            // Backs SearchResultViewModel's getSearchMenuResultUseCase argument,
                            // the last of its ten dependencies.
                            GetSearchMenuResultUseCase(
                                searchRepository = get()
                            )
                        },
                        Kind.Factory,
                        emptyList(),
                        module.makeOptions(false)
                    )
                // This is the final definition; the search block adds nothing after it.
                module.definitions.addDefinition(getSearchMenuResultUseCaseDef)
            }
        }
    }
