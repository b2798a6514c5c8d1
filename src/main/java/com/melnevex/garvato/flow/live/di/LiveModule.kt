/*
 * Registers the live feature's dependencies in a Koin module: the repository, its use cases and
 * the screen view models. The repository is a factory, so each get() builds a fresh instance. Two
 * use cases are singles that keep the repository they received when first built. Most entries pass
 * the Koin scope and the call-site parameters to a helper on KoinDefinitionLambda5,
 * LiveUseCaseDefinitions or BeanFactories, then cast the result to the declared type. Koin runs a
 * definition lambda only when its type is requested, so the order of entries does not set
 * construction order.
 */
package com.melnevex.garvato.flow.live.di

import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCase
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel
import unnamed.BeanFactories
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.FetchMyLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetAllLiveJoinUseCase
import com.melnevex.garvato.flow.live.domain.GetAllLiveJoinUseCaseImpl
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveGiftInInventoryImpl
import com.melnevex.garvato.flow.live.domain.GetLiveGiftInInventoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointInfoUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSuggestChatUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesPagingSourceUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesTabAllPagingSource
import com.melnevex.garvato.flow.live.domain.LiveSendPointUseCase
import com.melnevex.garvato.flow.live.domain.LiveUnlockUseCase
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.frame.EquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetAllLiveFramesUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetEquippedLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.UnEquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftCategoriesUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftsInInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCase
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.KoinDefinitionLambda5
import unnamed.LiveUseCaseDefinitions

/**
 * The repository factory resolves three constructor dependencies by type through get(). If any of
 * them has no definition in the loaded modules, Koin fails only at the first lookup of
 * LiveRepository, not when this module loads.
 */
val liveModule = module {

    //factory
    factory<LiveRepository> { LiveRepositoryImpl(get(), get(), get()) }

    // As a single, this use case is built once on first request and kept for the container's
    // lifetime. The LiveRepository it captures at that moment is therefore shared by every caller
    // of this use case, while other consumers get their own repository from the factory.
    single<GetLiveGiftInInventoryUseCase> {
        // get() here goes through the LiveRepository factory, creating the one repository instance
        // this single will keep.
        GetLiveGiftInInventoryImpl(
            liveRepository = get()
        )
    }

    // Same single pattern: one GetAllLiveJoinUseCaseImpl and one captured repository for the life
    // of the container.
    single<GetAllLiveJoinUseCase> {
        GetAllLiveJoinUseCaseImpl(
            repository = get()
        )
    }
    // viewModel definitions are tied to a ViewModelStoreOwner. The instance survives configuration
    // changes and is cleared with its owner. The helper receives the Scope as this plus the
    // ParametersHolder, so values given with parametersOf at injection reach it.
    viewModel<GiftViewModel> { parameters -> KoinDefinitionLambda5.giftViewModelDef(this, parameters) as GiftViewModel }
    // As a factory, this yields a new GetLiveUseCase on each lookup. The `as` cast is checked at
    // runtime, so a helper that returns another type fails with ClassCastException when the use
    // case is resolved, not at compile time.
    factory<GetLiveUseCase> { parameters -> KoinDefinitionLambda5.getLiveUseCaseDef(this, parameters) as GetLiveUseCase }
    factory<LiveUnlockUseCase> { parameters -> KoinDefinitionLambda5.liveUnlockUseCaseDef(this, parameters) as LiveUnlockUseCase }
    factory<GetLiveCategoryUseCase> { parameters -> KoinDefinitionLambda5.getLiveCategoryUseCaseDef(this, parameters) as GetLiveCategoryUseCase }
    // From here the definitions delegate to LiveUseCaseDefinitions with the same scope and
    // parameters pair, so call-site parameters pass through unchanged.
    factory<GetLiveScheduleUseCase> { parameters -> LiveUseCaseDefinitions.getLiveScheduleFactory(this, parameters) as GetLiveScheduleUseCase }
    factory<PostBroadcastUseCase> { parameters -> LiveUseCaseDefinitions.postBroadcastFactory(this, parameters) as PostBroadcastUseCase }
    factory<EditLiveScheduleUseCase> { parameters -> LiveUseCaseDefinitions.editLiveScheduleFactory(this, parameters) as EditLiveScheduleUseCase }
    factory<DeleteLiveScheduleUseCase> { parameters -> LiveUseCaseDefinitions.deleteLiveScheduleFactory(this, parameters) as DeleteLiveScheduleUseCase }
    // This is the use case type that the repository's getLivePaging and getAllLivesPaging take as
    // an argument. Callers resolve it here, getting a new instance per lookup.
    factory<GetAllLiveUseCase> { parameters -> LiveUseCaseDefinitions.getAllLiveFactory(this, parameters) as GetAllLiveUseCase }
    factory<GetLivesTabAllPagingSource> { parameters -> LiveUseCaseDefinitions.getLivesTabAllPagingSourceFactory(this, parameters) as GetLivesTabAllPagingSource }
    factory<GetLivesPagingSourceUseCase> { parameters -> LiveUseCaseDefinitions.getLivesPagingSourceFactory(this, parameters) as GetLivesPagingSourceUseCase }
    // getAllLivesPaging also takes this type as an argument, so it is resolved here and passed in
    // by the caller.
    factory<GetLiveScheduleListUseCase> { parameters -> LiveUseCaseDefinitions.getLiveScheduleListFactory(this, parameters) as GetLiveScheduleListUseCase }
    factory<GetGiftInLiveUseCase> { parameters -> LiveUseCaseDefinitions.getGiftInLiveFactory(this, parameters) as GetGiftInLiveUseCase }
    factory<GetLiveSendPointInfoUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSendPointInfoFactory(this, parameters) as GetLiveSendPointInfoUseCase }
    factory<GetLiveSendPointStatusUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSendPointStatusFactory(this, parameters) as GetLiveSendPointStatusUseCase }
    factory<LiveSendPointUseCase> { parameters -> LiveUseCaseDefinitions.liveSendPointFactory(this, parameters) as LiveSendPointUseCase }
    factory<GetLiveSendPointRankUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSendPointRankFactory(this, parameters) as GetLiveSendPointRankUseCase }
    factory<GetLiveSendPointRankAllTimeUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSendPointRankAllTimeFactory(this, parameters) as GetLiveSendPointRankAllTimeUseCase }
    factory<GetLiveSuggestChatUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSuggestChatFactory(this, parameters) as GetLiveSuggestChatUseCase }
    // A view model sits among factories. Since Koin resolves lazily, its position in the list has
    // no effect on when or in what order its dependencies are built.
    viewModel<MainLiveTabViewModel> { parameters -> LiveUseCaseDefinitions.mainLiveTabViewModelFactory(this, parameters) as MainLiveTabViewModel }
    factory<SendGiftInventoryUseCase> { parameters -> LiveUseCaseDefinitions.sendGiftInventoryFactory(this, parameters) as SendGiftInventoryUseCase }
    factory<GetLiveSettingUseCase> { parameters -> LiveUseCaseDefinitions.getLiveSettingFactory(this, parameters) as GetLiveSettingUseCase }
    factory<FetchMyLiveScheduleUseCase> { parameters -> LiveUseCaseDefinitions.fetchMyLiveScheduleFactory(this, parameters) as FetchMyLiveScheduleUseCase }
    factory<CheckNearestScheduleLiveUseCase> { parameters -> LiveUseCaseDefinitions.checkNearestScheduleLiveUserFactory(this, parameters) as CheckNearestScheduleLiveUseCase }
    factory<GetCoinBalanceUseCase> { parameters -> LiveUseCaseDefinitions.getCoinBalanceFactory(this, parameters) as GetCoinBalanceUseCase }
    factory<GetGiftCategoriesUseCase> { parameters -> LiveUseCaseDefinitions.getGiftCategoriesFactory(this, parameters) as GetGiftCategoriesUseCase }
    factory<GetAllInStoreGiftsUseCase> { parameters -> LiveUseCaseDefinitions.getAllInStoreGiftsFactory(this, parameters) as GetAllInStoreGiftsUseCase }
    factory<GetGiftsInInventoryUseCase> { parameters -> LiveUseCaseDefinitions.getGiftsInInventoryFactory(this, parameters) as GetGiftsInInventoryUseCase }
    factory<SendGiftUseCase> { parameters -> LiveUseCaseDefinitions.sendGiftFactory(this, parameters) as SendGiftUseCase }
    factory<GetEquippedLiveFrameUseCase> { parameters -> LiveUseCaseDefinitions.getEquippedLiveFrameFactory(this, parameters) as GetEquippedLiveFrameUseCase }
    // Scoped to its ViewModelStoreOwner like the other view models, so two screens with different
    // owners get separate LiveUnlockViewModel instances.
    viewModel<LiveUnlockViewModel> { parameters -> LiveUseCaseDefinitions.liveUnlockViewModelFactory(this, parameters) as LiveUnlockViewModel }
    // The frame use cases from here to UnEquipLiveFrameUseCase are plain factories, so each lookup
    // returns a new instance.
    factory<GetAllLiveFramesUseCase> { parameters -> LiveUseCaseDefinitions.getAllLiveFramesFactory(this, parameters) as GetAllLiveFramesUseCase }
    factory<EquipLiveFrameUseCase> { parameters -> LiveUseCaseDefinitions.equipLiveFrameFactory(this, parameters) as EquipLiveFrameUseCase }
    factory<UnEquipLiveFrameUseCase> { parameters -> LiveUseCaseDefinitions.unEquipLiveFrameFactory(this, parameters) as UnEquipLiveFrameUseCase }
    // The remaining definitions delegate to BeanFactories, keeping the same scope and parameters
    // hand-off and the same runtime cast.
    factory<GetMiniBannersUseCase> { parameters -> BeanFactories.miniBannersUseCaseFactory(this, parameters) as GetMiniBannersUseCase }
    factory<GetSuperDealInfoUseCase> { parameters -> BeanFactories.superDealInfoUseCaseFactory(this, parameters) as GetSuperDealInfoUseCase }
    // The view models from here to the end are owner-scoped. Each helper sees the caller's
    // ParametersHolder, so any value it reads from parameters must be supplied when the view model
    // is injected.
    viewModel<LiveCategoryViewModel> { parameters -> BeanFactories.liveCategoryViewModelFactory(this, parameters) as LiveCategoryViewModel }
    viewModel<LiveAccessControllingViewModel> { parameters -> BeanFactories.liveAccessControllingViewModelFactory(this, parameters) as LiveAccessControllingViewModel }
    viewModel<LiveScheduleViewModel> { parameters -> BeanFactories.liveScheduleViewModelFactory(this, parameters) as LiveScheduleViewModel }
    viewModel<LivePlayerViewModel> { parameters -> BeanFactories.livePlayerViewModelFactory(this, parameters) as LivePlayerViewModel }
    viewModel<LiveViewerRankingViewModel> { parameters -> BeanFactories.liveViewerRankingViewModelFactory(this, parameters) as LiveViewerRankingViewModel }
    // Last entry of the module. Adding a definition for a type already declared here would make
    // Koin either override or reject it, depending on the container's override setting, so each
    // type should appear once.
    viewModel<LivePublisherViewModel> { parameters -> BeanFactories.livePublisherViewModelFactory(this, parameters) as LivePublisherViewModel }
}
