// Other versions of the Koin modules (campaign, service filter, main activity, widget, live) whose
// live copies sit in the flow/*/di packages; kept out of the build (head block of excluded-sources).
package unnamed

import android.app.Dialog
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceAndCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceFilterListUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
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
import com.melnevex.garvato.flow.home.model.Content
import com.melnevex.garvato.flow.home.model.PostType
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.FetchMyLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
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
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCase
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.services.repository.RankingCampaignRepository
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * Each module here is a property with a getter, so every read builds a new Module. The definitions
 * inside are only recorded, and get() resolves a dependency by parameter type when the instance is
 * created, so the order of definitions in a block does not matter.
 */
val campaignModule: Module
    get() = module {
        // A factory gives a new instance on each resolution, so a consumer never shares the object
        // with another consumer through Koin.
        factory { RankingCampaignRepository(get(), get()) }
        factory { CampaignRepository(get(), get()) }
        factory { GetCampaignListUseCase(get(), get()) }
        // A viewModel definition gives one instance per ViewModelStoreOwner, kept across
        // configuration changes; its two arguments are resolved by type when that instance is
        // first made.
        viewModel { CampaignViewModel(get(), get()) }
    }

val serviceFilterModule: Module
    get() = module {
        // Named arguments bind each get() to a parameter by name, so reordering the constructor's
        // parameters leaves this definition valid.
        viewModel {
            ServiceFilterViewModel(
                getServiceAndCategoryUseCase = get(),
                getServiceFilterListUseCase = get(),
                getServiceCategoryUseCase = get(),
            )
        }
        // Each get() needs a definition of that parameter's type in some loaded module. If none
        // exists, Koin fails when the instance is requested, not when the module loads.
        factory { ServiceFilterRepository(get(), get()) }
        factory { GetServiceAndCategoryUseCase(get()) }
        factory { GetServiceCategoryUseCase(get()) }
        // Each of the three use cases takes one dependency; resolving one of them also resolves
        // whatever that dependency needs, down the chain.
        factory { GetServiceFilterListUseCase(get()) }
    }

/**
 * Holds only the view model, so every dependency it takes must be defined in other loaded modules.
 */
val mainActivityModule: Module
    get() = module {
        viewModel {
            // If these parameters take the banner and widget paging use-case types defined in
            // widgetModule, that module must be loaded alongside this one; adsRepository likewise
            // needs a definition in some loaded module.
            MainActivityViewModel(
                adsRepository = get(),
                getWidgetLivePagingUseCase = get(),
                postBannerViewUseCase = get(),
                postBannerClickUseCase = get(),
            )
        }
    }

val widgetModule: Module
    get() = module {
        // The mapper takes no dependencies; as a factory, it is made anew for each consumer.
        factory { WidgetItemToBaseWidgetItemMapper() }
        factory { WidgetRepository(get(), get()) }
        // Each of these use cases is a factory with one dependency, resolved by type like the
        // rest.
        factory { GetBannerItemsUseCase(get()) }
        factory { GetWidgetListUseCase(get()) }
        factory { GetFlashSaleListUseCase(get()) }
        factory { GetMeDailyHoroscopeUseCase(get()) }
        factory { PostBannerViewUseCase(get()) }
        factory { PostBannerClickUseCase(get()) }
        factory { GetWidgetLivePagingUseCase(get()) }
        factory { GetWidgetModelUseCase(get()) }
        factory { GetWidgetItemsListUseCase(get()) }
        // Positional get() calls resolve by each parameter's type, so two parameters of the same
        // type receive instances of the same definition.
        viewModel { WidgetViewModel(get(), get(), get(), get()) }
        viewModel { WidgetItemsViewModel(get(), get(), get(), get()) }
    }

/**
 * Creates the LiveService and defines the live-screen view models and use cases together, so
 * loading this one module brings all of them in, as long as Retrofit and the other outside types
 * are provided elsewhere.
 */
val LiveRepositoryServicePrimary: Module
    get() = module {
        // Builds the service from a Retrofit instance that another module must provide; as a
        // factory, each resolution calls create again and yields a new proxy.
        factory { get<Retrofit>().create(LiveService::class.java) }
        viewModel { MainLiveTabViewModel(get(), get()) }
        viewModel {
            // These view models use named arguments, so each get() follows its parameter name; the
            // use case definitions they can draw on sit further down in this block.
            LiveUnlockViewModel(
                liveUnlockUseCase = get(),
                superDealInfoUseCase = get(),
            )
        }
        viewModel {
            LiveCategoryViewModel(
                getLiveCategoryUseCase = get(),
                getAllLiveUseCase = get(),
                getLivesPagingSourceUseCase = get(),
                getLivesTabAllPagingSource = get()
            )
        }
        viewModel {
            LiveAccessControllingViewModel(
                getLiveUseCase = get(),
                getLiveScheduleUseCase = get(),
                liveUnlockUseCase = get(),
                superDealInfoUseCase = get(),
            )
        }
        viewModel {
            LiveScheduleViewModel(
                getLiveScheduleListUseCase = get(),
                getLiveSettingUseCase = get(),
                fetchMyLiveScheduleUseCase = get(),
            )
        }
        viewModel {
            // Takes thirteen dependencies, each resolved when the view model is first created for
            // its owner; because the use cases in this block are factories, it gets its own
            // instances instead of ones shared with other view models.
            LivePlayerViewModel(
                getGiftInLiveUseCase = get(),
                getLiveScheduleUseCase = get(),
                getLiveUseCase = get(),
                getLiveSendPointInfoUseCase = get(),
                getLiveSendPointStatusUseCase = get(),
                liveSendPointUseCase = get(),
                getLiveSendPointRankUseCase = get(),
                getLiveSuggestChatUseCase = get(),
                getLiveSettingUseCase = get(),
                getLiveSendPointRankAllTimeUseCase = get(),
                equipLiveFrameUseCase = get(),
                unEquipLiveFrameUseCase = get(),
                getEquippedLiveFrameUseCase = get(),
            )
        }
        viewModel {
            LiveViewerRankingViewModel(
                getLiveSendPointRankUseCase = get(),
                getLiveSendPointInfoUseCase = get(),
                getLiveSendPointRankAllTimeUseCase = get(),
            )
        }

        viewModel { LivePublisherViewModel(sendGiftInventoryUseCase = get()) }

        viewModel {
            // sendGiftInStoreUseCase is how this definition reaches the constructor by name, so
            // renaming that parameter breaks the definition at compile time.
            GiftViewModel(
                getCoinBalanceUseCase = get(),
                getGiftCategoriesUseCase = get(),
                getAllInStoreGiftsUseCase = get(),
                getGiftsInInventoryUseCase = get(),
                sendGiftInStoreUseCase = get(),
            )
        }

        // Takes one dependency. As a factory, it gives each consumer a separate repository, so no
        // in-memory state is shared between consumers through Koin.
        factory { LiveRepository(get()) }

        // Each of the 33 use-case factories below takes one dependency resolved by type, and each
        // new use case triggers a fresh resolution of that dependency.
        factory { GetLiveUseCase(get()) }
        factory { LiveUnlockUseCase(get()) }
        factory { GetLiveCategoryUseCase(get()) }
        factory { GetLiveScheduleUseCase(get()) }
        factory { PostBroadcastUseCase(get()) }
        factory { EditLiveScheduleUseCase(get()) }
        factory { DeleteLiveScheduleUseCase(get()) }
        factory { GetAllLiveUseCase(get()) }
        factory { GetLivesTabAllPagingSource(get()) }
        factory { GetLivesPagingSourceUseCase(get()) }
        factory { GetLiveScheduleListUseCase(get()) }
        factory { GetGiftInLiveUseCase(get()) }
        factory { GetLiveSendPointInfoUseCase(get()) }
        factory { GetLiveSendPointStatusUseCase(get()) }
        factory { LiveSendPointUseCase(get()) }
        factory { GetLiveSendPointRankUseCase(get()) }
        factory { GetLiveSendPointRankAllTimeUseCase(get()) }
        factory { GetLiveSuggestChatUseCase(get()) }
        factory { SendGiftInventoryUseCase(get()) }
        factory { GetLiveSettingUseCase(get()) }
        factory { FetchMyLiveScheduleUseCase(get()) }
        factory { CheckNearestScheduleLiveUseCase(get()) }
        factory { GetCoinBalanceUseCase(get()) }
        factory { GetGiftCategoriesUseCase(get()) }
        factory { GetAllInStoreGiftsUseCase(get()) }
        factory { GetGiftsInInventoryUseCase(get()) }
        factory { SendGiftUseCase(get()) }
        factory { GetEquippedLiveFrameUseCase(get()) }
        factory { GetAllLiveFramesUseCase(get()) }
        factory { EquipLiveFrameUseCase(get()) }
        factory { UnEquipLiveFrameUseCase(get()) }
        factory { GetMiniBannersUseCase(get()) }
        factory { GetSuperDealInfoUseCase(get()) }
    }
