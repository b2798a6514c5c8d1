/*
 * Koin module that wires up the home widget feature. Use cases, a mapper and the widget repository
 * are registered as factories, and the widget, widget items and lottery view models are registered
 * as view models. Every definition except the lottery one passes the Koin scope and the caller's
 * parameters to a function on KoinDefinitionLambda5, then casts the result to the declared type.
 * If that function returns an object of the wrong type, the cast throws ClassCastException when
 * the dependency is resolved, not when the module loads.
 */
package com.melnevex.garvato.flow.home.di

import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.flow.home.domain.GetBannerItemsUseCase
import com.melnevex.garvato.flow.home.domain.GetFlashSaleListUseCase
import com.melnevex.garvato.flow.home.domain.GetMeDailyHoroscopeUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetLivePagingUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerClickUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerViewUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.KoinDefinitionLambda5

val widgetHomeModule = module {
    // factory builds a new instance each time the type is resolved, so two injection sites never
    // receive the same object from this definition.
    factory<GetWidgetModelUseCase> { parameters -> KoinDefinitionLambda5.getWidgetModelUseCaseImplDef(this, parameters) as GetWidgetModelUseCase }
    factory<GetWidgetItemsListUseCase> { parameters -> KoinDefinitionLambda5.getWidgetItemsListUseCaseImplDef(this, parameters) as GetWidgetItemsListUseCase }
    // viewModel definitions are tied to the owner's ViewModel store, so the owner keeps the same
    // instance across configuration changes until it is cleared.
    viewModel<WidgetViewModel> { parameters -> KoinDefinitionLambda5.widgetViewModelDef(this, parameters) as WidgetViewModel }
    viewModel<WidgetItemsViewModel> { parameters -> KoinDefinitionLambda5.widgetItemsViewModelDef(this, parameters) as WidgetItemsViewModel }
    factory<WidgetItemToBaseWidgetItemMapper> { parameters -> KoinDefinitionLambda5.widgetItemToBaseWidgetItemMapperDef(this, parameters) as WidgetItemToBaseWidgetItemMapper }
    // Most of the home use cases below take a WidgetRepository in their constructors. Because this
    // is a factory, each lookup through this definition produces a separate repository object.
    factory<WidgetRepository> { parameters -> KoinDefinitionLambda5.widgetRepositoryImplDef(this, parameters) as WidgetRepository }
    factory<GetBannerItemsUseCase> { parameters -> KoinDefinitionLambda5.getBannerItemsUseCaseImplDef(this, parameters) as GetBannerItemsUseCase }
    factory<GetWidgetListUseCase> { parameters -> KoinDefinitionLambda5.getWidgetListUseCaseImplDef(this, parameters) as GetWidgetListUseCase }
    factory<GetFlashSaleListUseCase> { parameters -> KoinDefinitionLambda5.getFlashSaleListUseCaseImplDef(this, parameters) as GetFlashSaleListUseCase }
    factory<GetMeDailyHoroscopeUseCase> { parameters -> KoinDefinitionLambda5.getMeDailyHoroscopeUseCaseImplDef(this, parameters) as GetMeDailyHoroscopeUseCase }
    // The banner view and banner click use cases are separate definitions, so a consumer can
    // inject either one alone.
    factory<PostBannerViewUseCase> { parameters -> KoinDefinitionLambda5.postBannerViewUseCaseImplDef(this, parameters) as PostBannerViewUseCase }
    factory<PostBannerClickUseCase> { parameters -> KoinDefinitionLambda5.postBannerClickUseCaseImplDef(this, parameters) as PostBannerClickUseCase }
    // Unlike the other entries, this one calls LotteryViewModel's no-argument constructor directly
    // and does not use the caller's parameters.
    viewModel { com.melnevex.garvato.flow.lottery.model.LotteryViewModel() }
    // The live paging use case is a factory like the others, but its implementation needs a
    // LiveRepository instead of the widget repository.
    factory<GetWidgetLivePagingUseCase> { parameters -> KoinDefinitionLambda5.getWidgetLivePagingUseCaseImplDef(this, parameters) as GetWidgetLivePagingUseCase }
}
