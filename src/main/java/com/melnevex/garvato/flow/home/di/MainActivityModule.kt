/*
 * Registers the main screen's view model with Koin. A helper function builds it from the scope and
 * the caller's parameters, and the result is cast to MainActivityViewModel.
 */
package com.melnevex.garvato.flow.home.di

import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.KoinDefinitionLambda5

/**
 * The main screen's view model.
 */
val mainActivityModule = module {
    viewModel<MainActivityViewModel> { parameters -> KoinDefinitionLambda5.mainActivityViewModelDef(this, parameters) as MainActivityViewModel }
}
