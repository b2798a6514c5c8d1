/*
 * Koin module for point balance: PointRepositoryImpl is created once and shared, while each
 * GetPointBalanceUseCase request builds a new use case around it.
 */
package com.melnevex.garvato.flow.portune.di

import com.melnevex.garvato.flow.portune.data.service.PointRepositoryImpl
import com.melnevex.garvato.flow.portune.data.service.repository.PointRepository
import com.melnevex.garvato.flow.portune.domain.GetPointBalanceUseCase
import org.koin.dsl.module

val pointModule = module {
    single<PointRepository> { PointRepositoryImpl(get()) }
    factory { GetPointBalanceUseCase(get()) }
}
