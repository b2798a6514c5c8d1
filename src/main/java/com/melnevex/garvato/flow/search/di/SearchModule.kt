/*
 * Koin definitions for the search feature: one shared SearchRepositoryImpl, a new instance of each
 * use case per injection, and the four search view models. Every constructor argument is filled by
 * get(), which resolves the dependency from the parameter's type.
 */
package com.melnevex.garvato.flow.search.di

import com.melnevex.garvato.flow.search.data.service.SearchRepositoryImpl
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
import org.koin.core.module.Module
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchModule: Module = module {
    // single means every use case gets the same repository. The two get() calls resolve
    // UserContext and MicroServiceContext, which must be defined in another loaded module, or
    // resolution fails when the repository is first requested.
    single<SearchRepository> { SearchRepositoryImpl(get(), get()) }
    // factory builds a new use case each time one is injected; the shown use cases hold only their
    // dependencies.
    factory { ClearSearchHistoryUseCase(get()) }
    factory { FollowUserUseCase(get()) }
    factory { GetSearchArticlePagingSourceUseCase(get()) }
    factory { GetSearchHistoryUseCase(get()) }
    factory { GetSearchPopularUseCase(get()) }
    // Takes the history and popular use cases from the factories in this module. Their order here
    // does not matter, because Koin resolves at injection time.
    factory { GetSearchLandingUseCase(get(), get()) }
    factory { GetSearchLivePagingSourceUseCase(get()) }
    factory { GetSearchMenuResultUseCase(get()) }
    // The search screens' view models and the use cases only they take (BeanFactories holds them in another version's shape)
    factory { GetSearchSuggestUseCase(get()) }
    factory { GetSearchResultUseCase(get()) }
    factory { GetSearchServicePagingSourceUseCase(get()) }
    factory { GetSearchTellerPagingSourceUseCase(get()) }
    factory { GetSearchQuizPagingSourceUseCase(get()) }
    factory { GetSearchTimelinePagingSourceUseCase(get()) }
    factory { PostSearchItemClickUseCase(get()) }
    // viewModel ties each instance to its owner's ViewModelStore, so it survives configuration
    // changes.
    viewModel { SearchActivityViewModel(get(), get(), get()) }
    viewModel { SearchLandingViewModel(get(), get()) }
    viewModel { SearchSuggestViewModel(get()) }
    // Eight dependencies, each matched by its parameter type; adding a constructor parameter needs
    // another get().
    viewModel { SearchResultViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
}
