/*
 * Registers the flash-sale service-filter view model, repository and use cases with Koin. The view
 * model uses the viewModel DSL so it follows the Android ViewModel lifecycle, while the repository
 * and use cases are factories, built fresh on each injection. Each definition hands its scope and
 * parameters to a KoinDefinitionLambda5 function and casts the returned object to the declared
 * type.
 */
package com.melnevex.garvato.flow.fortune.di

import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceAndCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceFilterListUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.KoinDefinitionLambda5

val serviceModule = module {
    viewModel<ServiceFilterViewModel> { parameters -> KoinDefinitionLambda5.serviceFilterViewModelDef(this, parameters) as ServiceFilterViewModel }
    factory<ServiceFilterRepository> { parameters -> KoinDefinitionLambda5.serviceFilterRepositoryImplDef(this, parameters) as ServiceFilterRepository }
    factory<GetServiceAndCategoryUseCase> { parameters -> KoinDefinitionLambda5.getServiceAndCategoryUseCaseDef(this, parameters) as GetServiceAndCategoryUseCase }
    factory<GetServiceCategoryUseCase> { parameters -> KoinDefinitionLambda5.getServiceCategoryUseCaseDef(this, parameters) as GetServiceCategoryUseCase }
    factory<GetServiceFilterListUseCase> { parameters -> KoinDefinitionLambda5.getServiceFilterListUseCaseDef(this, parameters) as GetServiceFilterListUseCase }
}
