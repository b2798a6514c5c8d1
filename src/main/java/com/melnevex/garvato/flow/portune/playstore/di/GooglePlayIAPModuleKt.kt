/*
 * Registers, in one Koin module, how the Play Store billing stack is built: a billing service, a
 * repository, two use cases and a view model, each resolving its own dependencies through get().
 * Everything except the view model is a factory, so each lookup creates a new instance.
 */
@file:JvmName("GooglePlayIAPModuleKt") // DependenciesModule looks the module up by this class name
package com.melnevex.garvato.flow.portune.playstore.di

import com.melnevex.garvato.R
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.inapppurchase.GBillingService
import com.melnevex.garvato.di.NAMED_G_SON_CONVERTER
import com.melnevex.garvato.di.NAMED_RX_JAVA_2_ADAPTER
import com.melnevex.garvato.flow.portune.playstore.domain.GBillingRechargeCoinUseCase
import com.melnevex.garvato.flow.portune.playstore.domain.GBillingRechargeCoinUseCaseImpl
import com.melnevex.garvato.flow.portune.playstore.domain.GeneratePayloadGoogleBillingUseCase
import com.melnevex.garvato.flow.portune.playstore.domain.GeneratePayloadGoogleBillingUseCaseImpl
import com.melnevex.garvato.flow.portune.playstore.repository.GBillingRepository
import com.melnevex.garvato.flow.portune.playstore.repository.GBillingRepositoryImpl
import com.melnevex.garvato.flow.portune.playstore.viewmodel.GooglePlayBillingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.dsl.module

/**
 * With override false, a second definition of any of these types elsewhere conflicts with this one
 * instead of replacing it, and with createdAtStart false nothing here is created until first
 * requested.
 */
val googleIAPModule = module(override = false, createdAtStart = false) {
    // Built for the Play Store URL from the unqualified dependency plus the two named converter
    // and adapter definitions.
    factory<GBillingService> { ApiGsonBuilder(get(), get(named(NAMED_G_SON_CONVERTER)), get(named(NAMED_RX_JAVA_2_ADAPTER))).build(UrlProviderType.PLAY_STORE) }
    factory<GBillingRepository> {
        // Both error Throwables read their message strings each time this factory runs, which
        // needs androidContext registered when Koin starts.
        GBillingRepositoryImpl(
            get(),
            get(),
            Throwable(androidContext().getString(R.string.txt_internet_problem)),
            Throwable(androidContext().getString(R.string.notification_dialog_error_message))
        )
    }
    factory<GeneratePayloadGoogleBillingUseCase> { GeneratePayloadGoogleBillingUseCaseImpl(get()) }
    factory<GBillingRechargeCoinUseCase> { GBillingRechargeCoinUseCaseImpl(get()) }
    // Tied to the lifecycle of its owner rather than rebuilt on every lookup.
    viewModel {
        GooglePlayBillingViewModel(
            get(),
            get(),
            get()
        )
    }
}
/**
 * Compile-time constant, inlined where it is used.
 */
const val zeroValue = 0
