/*
 * Koin module for coin balance: the repository is one shared instance, each use case injection is
 * new, and get() must resolve a UserContext.
 */
package com.melnevex.garvato.flow.portune.di

import com.melnevex.garvato.flow.portune.data.service.CoinRepositoryImpl
import com.melnevex.garvato.flow.portune.data.service.repository.CoinRepository
import com.melnevex.garvato.flow.portune.domain.GetCoinBalanceUseCase
import org.koin.dsl.module

val coinModule = module {
    single<CoinRepository> { CoinRepositoryImpl(get()) }
    factory { GetCoinBalanceUseCase(get()) }
}
