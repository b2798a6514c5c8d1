/*
 * Builds thirty Koin definitions from one class that implements the two-argument function Koin
 * expects from a definition lambda. Each instance stores an index, and invoke switches on it to
 * construct one object, pulling every constructor argument from the given Scope with get. The
 * companion pre-creates one instance per index, so registration code can pass these fields instead
 * of separate lambdas. Dependencies are looked up only when invoke runs, so registration order
 * does not matter, but every requested type must be resolvable by then or Koin's get throws.
 * Several branches consume types that other branches construct, forming chains such as mapper to
 * repository to use case to view model.
 */
package unnamed

import android.app.Application
import android.content.Context

import androidx.work.WorkerParameters

import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.flow.campaign.ranking.data.service.CampaignRepositoryImpl
import com.melnevex.garvato.flow.campaign.ranking.data.service.repository.CampaignRepository
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCase
import com.melnevex.garvato.flow.fortune.mapper.WidgetItemToBaseWidgetItemMapper
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.ServiceFilterRepositoryImpl
import com.melnevex.garvato.flow.fortune.servicefilter.data.service.repository.ServiceFilterRepository
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceAndCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceCategoryUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.domain.GetServiceFilterListUseCase
import com.melnevex.garvato.flow.fortune.servicefilter.view.viewmodel.ServiceFilterViewModel
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCaseImpl
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCaseImpl
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetItemsViewModel
import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel
import com.melnevex.garvato.flow.home.domain.GetBannerItemsUseCase
import com.melnevex.garvato.flow.home.domain.GetBannerItemsUseCaseImpl
import com.melnevex.garvato.flow.home.domain.GetFlashSaleListUseCase
import com.melnevex.garvato.flow.home.domain.GetFlashSaleListUseCaseImpl
import com.melnevex.garvato.flow.home.domain.GetMeDailyHoroscopeUseCase
import com.melnevex.garvato.flow.home.domain.GetMeDailyHoroscopeUseCaseImpl
import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCaseImpl
import com.melnevex.garvato.flow.home.domain.GetWidgetLivePagingUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetLivePagingUseCaseImpl
import com.melnevex.garvato.flow.home.domain.PostBannerClickUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerClickUseCaseImpl
import com.melnevex.garvato.flow.home.domain.PostBannerViewUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerViewUseCaseImpl
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCase
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveUseCase
import com.melnevex.garvato.flow.live.domain.LiveUnlockUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftCategoriesUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftsInInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCase
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.flow.referral.domain.FetchReferralApplyPeriodDaysUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogFullDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMenuConfigUseCase
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageMembersUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.repository.RankingCampaignRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// The index selects which Koin definition this shared lambda builds.
public class KoinDefinitionLambda5 (@JvmField public final val index: Int) : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Koin supplies the resolving scope and any lookup parameters; no branch reads the parameters.
     * The Any return type means the caller's actual type is fixed only by the index chosen when
     * the definition was registered.
     */
    public final override fun invoke(single: Scope, it: DefinitionParameters): Any {
        // Each call builds a new object; whether Koin caches it depends on how the definition is
        // registered (single or factory), which this class does not decide.
        when(this.index) {
            // None of these six use case types is built in this class, so definitions elsewhere in
            // the scope must supply them.
            0 ->  return VillageDetailViewModel(single.get<GetMembershipUseCase>(), single.get<GetVillageDetailUseCase>(), single.get<GetVillageMembersUseCase>(), single.get<FollowUserUseCase>(), single.get<UnFollowUserUseCase>(), single.get<FetchChatInfoByUserIdUseCase>())
            // WorkerParameters is resolved from the scope like any other dependency, not taken
            // from the parameters argument, so the scope itself must be able to supply one.
            1 ->  return RefreshAccessTokenWorker(single.get<Context>(), single.get<WorkerParameters>())
            // Takes no dependencies; this is the type that index 5 resolves, not the
            // CampaignRepository that index 4 uses.
            2 ->  return RankingCampaignRepository()
            3 ->  return CampaignRepositoryImpl(single.get<UserContext>())
            // Resolves CampaignRepository by type; index 3 constructs CampaignRepositoryImpl, so
            // the two connect only if that definition is bound to the interface.
            4 ->  return GetCampaignListUseCase(single.get<CampaignRepository>())
            5 ->  return CampaignViewModel(single.get<RankingCampaignRepository>())
            // Needs the types built by indexes 8 and 10; index 8 itself needs index 10's type too,
            // so one view model can trigger two lookups of that use case.
            6 ->  return ServiceFilterViewModel(single.get<GetServiceAndCategoryUseCase>(), single.get<GetServiceFilterListUseCase>())
            7 ->  return ServiceFilterRepositoryImpl(single.get<UserContext>())
            // Under a factory registration, the GetServiceFilterListUseCase passed here is a
            // separate instance from the one index 6 receives directly; under single, they are the
            // same object.
            8 ->  return GetServiceAndCategoryUseCase(single.get<GetServiceCategoryUseCase>(), single.get<GetServiceFilterListUseCase>())
            // Indexes 9 and 10 both ask for ServiceFilterRepository, which index 7 builds as
            // ServiceFilterRepositoryImpl; that link holds only if index 7's definition is bound
            // to the interface.
            9 ->  return GetServiceCategoryUseCase(single.get<ServiceFilterRepository>())
            10 ->  return GetServiceFilterListUseCase(single.get<ServiceFilterRepository>())
            // GetLiveCategoryUseCase is the type produced by the final else branch.
            11 ->  return MainActivityViewModel(single.get<GetLiveCategoryUseCase>(), single.get<FetchReferralMenuConfigUseCase>(), single.get<FetchReferralDialogDetailUseCase>(), single.get<CheckPriorityQueueUseCase>())
            // Indexes 12 and 13 build the implementations that indexes 14 and 15 request through
            // their interfaces GetWidgetModelUseCase and GetWidgetItemsListUseCase.
            12 ->  return GetWidgetModelUseCaseImpl(single.get<WidgetRepository>())
            13 ->  return GetWidgetItemsListUseCaseImpl(single.get<WidgetRepository>())
            // Kotlin evaluates these fifteen arguments left to right, so if any lookup fails, Koin
            // throws at that point and the remaining dependencies are never resolved.
            14 ->  return WidgetViewModel(single.get<FetchReferralDialogDetailUseCase>(), single.get<FetchReferralDialogFullDetailUseCase>(), single.get<FetchReferralApplyPeriodDaysUseCase>(), single.get<FetchUnreadNotificationCountUseCase>(), single.get<GetBannerItemsUseCase>(), single.get<GetWidgetListUseCase>(), single.get<GetFlashSaleListUseCase>(), single.get<GetMeDailyHoroscopeUseCase>(), single.get<FollowUserUseCase>(), single.get<PostBannerViewUseCase>(), single.get<PostBannerClickUseCase>(), single.get<GetWidgetLivePagingUseCase>(), single.get<GetWidgetModelUseCase>(), single.get<GetWidgetItemsListUseCase>(), single.get<GetVillagesUseCase>())
            // Shares three dependency types with index 14; whether both view models see the same
            // instances depends on those definitions' registration kind.
            15 ->  return WidgetItemsViewModel(single.get<GetWidgetModelUseCase>(), single.get<GetWidgetItemsListUseCase>(), single.get<FollowUserUseCase>())
            // Has no constructor dependencies; index 17 resolves this exact class, not an
            // interface.
            16 ->  return WidgetItemToBaseWidgetItemMapper()
            // Repository built from the dispatcher holder, the widget service and the mapper from
            // index 16; indexes 12, 13 and 18 to 23 all resolve it through WidgetRepository.
            17 ->  return WidgetRepositoryImpl(single.get<CoroutineDispatchers>(), single.get<WidgetService>(), single.get<WidgetItemToBaseWidgetItemMapper>())
            // Indexes 18 through 23 each wrap only WidgetRepository and feed the matching
            // interfaces requested by index 14.
            18 ->  return GetBannerItemsUseCaseImpl(single.get<WidgetRepository>())
            19 ->  return GetWidgetListUseCaseImpl(single.get<WidgetRepository>())
            20 ->  return GetFlashSaleListUseCaseImpl(single.get<WidgetRepository>())
            21 ->  return GetMeDailyHoroscopeUseCaseImpl(single.get<WidgetRepository>())
            22 ->  return PostBannerViewUseCaseImpl(single.get<WidgetRepository>())
            23 ->  return PostBannerClickUseCaseImpl(single.get<WidgetRepository>())
            // Unlike its neighbours, this widget use case resolves LiveRepository, which index 26
            // constructs.
            24 ->  return GetWidgetLivePagingUseCaseImpl(single.get<LiveRepository>())
            // Requests Application rather than Context, so the scope needs a definition registered
            // under that exact type.
            25 ->  return GiftViewModel(single.get<Application>(), single.get<GetCoinBalanceUseCase>(), single.get<GetGiftCategoriesUseCase>(), single.get<GetAllInStoreGiftsUseCase>(), single.get<GetGiftsInInventoryUseCase>(), single.get<GetSuperDealInfoUseCase>(), single.get<SendGiftUseCase>(), single.get<SendGiftInventoryUseCase>())
            // Indexes 24, 27, 28 and the else branch all resolve LiveRepository, which connects to
            // this implementation only when it is bound to that interface.
            26 ->  return LiveRepositoryImpl(single.get<CoroutineDispatchers>(), single.get<UserContext>(), single.get<LiveService>())
            // Indexes 27 and 28 each depend solely on LiveRepository.
            27 ->  return GetLiveUseCase(single.get<LiveRepository>())
            28 ->  return LiveUnlockUseCase(single.get<LiveRepository>())
            else ->  return GetLiveCategoryUseCase(single.get<LiveRepository>())
        }
    }

    /**
     * Each field is created once, when the companion is initialised, and holds no state beyond its
     * index, so one instance can serve every invocation of its definition.
     */
    public companion object {
        /**
         * Every field's index must match its branch in invoke; reordering the when branches
         * without renumbering these fields makes a definition build the wrong type.
         */
        @JvmField public final val villageDetailViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 0)

        @JvmField public final val refreshAccessTokenWorkerDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 1)

        @JvmField public final val rankingCampaignRepositoryDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 2)

        @JvmField public final val campaignRepositoryImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 3)

        @JvmField public final val getCampaignListUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 4)

        @JvmField public final val campaignViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 5)

        @JvmField public final val serviceFilterViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 6)

        @JvmField public final val serviceFilterRepositoryImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 7)

        @JvmField public final val getServiceAndCategoryUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 8)

        @JvmField public final val getServiceCategoryUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 9)

        @JvmField public final val getServiceFilterListUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 10)

        @JvmField public final val mainActivityViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 11)

        @JvmField public final val getWidgetModelUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 12)

        @JvmField public final val getWidgetItemsListUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 13)

        @JvmField public final val widgetViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 14)

        @JvmField public final val widgetItemsViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 15)

        @JvmField public final val widgetItemToBaseWidgetItemMapperDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 16)

        @JvmField public final val widgetRepositoryImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 17)

        @JvmField public final val getBannerItemsUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 18)

        @JvmField public final val getWidgetListUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 19)

        @JvmField public final val getFlashSaleListUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 20)

        @JvmField public final val getMeDailyHoroscopeUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 21)

        @JvmField public final val postBannerViewUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 22)

        @JvmField public final val postBannerClickUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 23)

        @JvmField public final val getWidgetLivePagingUseCaseImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 24)

        @JvmField public final val giftViewModelDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 25)

        @JvmField public final val liveRepositoryImplDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 26)

        @JvmField public final val getLiveUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 27)

        @JvmField public final val liveUnlockUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 28)

        /**
         * No explicit branch handles 29; it reaches the else branch, as would any other index
         * outside 0 to 28, such as a negative value.
         */
        @JvmField public final val getLiveCategoryUseCaseDef: KoinDefinitionLambda5 = KoinDefinitionLambda5(index = 29)
    }
}
