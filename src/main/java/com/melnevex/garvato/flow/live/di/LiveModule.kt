package com.melnevex.garvato.flow.live.di

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.flow.live.domain.GetAllLiveJoinUseCase
import com.melnevex.garvato.flow.live.domain.GetAllLiveJoinUseCaseImpl
import com.melnevex.garvato.flow.live.domain.GetLiveGiftInInventoryImpl
import com.melnevex.garvato.flow.live.domain.GetLiveGiftInInventoryUseCase
import org.koin.dsl.module

val liveModule = module {

    //factory
    factory<LiveRepository> { LiveRepositoryImpl(get(), get(), get()) }

    // Singletons keep the repository instance they received at first creation, while other
    // injection points get fresh ones.
    single<GetLiveGiftInInventoryUseCase> {
        GetLiveGiftInInventoryImpl(
            liveRepository = get()
        )
    }

    single<GetAllLiveJoinUseCase> {
        GetAllLiveJoinUseCaseImpl(
            repository = get()
        )
    }
}
