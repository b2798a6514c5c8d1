/*
 * Builds the live-feature use cases and view models for Koin, one kind per integer index. Each
 * instance implements Koin's definition function type and keeps the index it was created with.
 * When Koin calls invoke, the index picks one constructor, and each constructor argument is
 * fetched by type from the calling Scope. The companion object holds one prebuilt instance for
 * each index, so registration code can pass them in directly. Some products depend on others built
 * here, such as the paging source and view model that use the live-list and schedule-list use
 * cases.
 */
package unnamed

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUserCaseImpl
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.FetchMyLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.FetchMyLiveScheduleUseCaseImpl
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCaseImpl
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointInfoUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSuggestChatUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesPagingSourceUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesTabAllPagingSource
import com.melnevex.garvato.flow.live.domain.LiveSendPointUseCase
import com.melnevex.garvato.flow.live.domain.LiveUnlockUseCase
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCaseImpl
import com.melnevex.garvato.flow.live.domain.frame.EquipLiveFrameUseCaseImpl
import com.melnevex.garvato.flow.live.domain.frame.GetAllLiveFramesUseCaseImpl
import com.melnevex.garvato.flow.live.domain.frame.GetEquippedLiveFrameUseCaseImpl
import com.melnevex.garvato.flow.live.domain.frame.UnEquipLiveFrameUseCaseImp
import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCaseImpl
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCaseImpl
import com.melnevex.garvato.flow.live.domain.gift.GetGiftCategoriesUseCaseImpl
import com.melnevex.garvato.flow.live.domain.gift.GetGiftsInInventoryUseCaseImpl
import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCaseImpl
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCaseImpl
import com.melnevex.garvato.flow.live.view.viewmodel.LiveUnlockViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import com.melnevex.garvato.flow.portune.domain.GetCoinBalanceUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition; index selects which use case or view model this instance builds.
class LiveUseCaseDefinitions(
  private val index: Int
) : Function2<Scope, DefinitionParameters, Any> {
  /**
   * DefinitionParameters is never read, so anything passed at injection time is ignored. Each call
   * runs a constructor, and invoke itself caches nothing. Each scope.get resolves by type at call
   * time and throws if the scope has no definition for that type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // The else branch is reached by index 29 and by every other unmatched value, negatives
        // included. For example, LiveUseCaseDefinitions(42) yields UnEquipLiveFrameUseCaseImp
        // instead of failing.
        return when (index) {
            0 -> GetLiveScheduleUseCase(
                scope.get<LiveRepository>(),
            )
            1 -> PostBroadcastUseCase(
                scope.get<LiveRepository>(),
            )
            2 -> EditLiveScheduleUseCase(
                scope.get<LiveRepository>(),
            )
            3 -> DeleteLiveScheduleUseCase(
                scope.get<LiveRepository>(),
            )
            4 -> GetAllLiveUseCase(
                scope.get<LiveRepository>(),
            )
            // This is the only use case with four dependencies. GetAllLiveUseCase and
            // GetLiveScheduleListUseCase are built at indexes 4 and 7 in this class.
            // GetCampaignListUseCase comes from the campaign ranking package, so that definition
            // must also exist in the scope before this branch runs.
            5 -> GetLivesTabAllPagingSource(
                scope.get<LiveRepository>(),
                scope.get<GetCampaignListUseCase>(),
                scope.get<GetAllLiveUseCase>(),
                scope.get<GetLiveScheduleListUseCase>(),
            )
            6 -> GetLivesPagingSourceUseCase(
                scope.get<LiveRepository>(),
                scope.get<GetAllLiveUseCase>(),
            )
            7 -> GetLiveScheduleListUseCase(
                scope.get<LiveRepository>(),
            )
            8 -> GetGiftInLiveUseCaseImpl(
                scope.get<CoroutineDispatchers>(),
                scope.get<LiveRepository>(),
            )
            9 -> GetLiveSendPointInfoUseCase(
                scope.get<LiveRepository>(),
            )
            10 -> GetLiveSendPointStatusUseCase(
                scope.get<LiveRepository>(),
            )
            11 -> LiveSendPointUseCase(
                scope.get<LiveRepository>(),
            )
            12 -> GetLiveSendPointRankUseCase(
                scope.get<LiveRepository>(),
            )
            13 -> GetLiveSendPointRankAllTimeUseCase(
                scope.get<LiveRepository>(),
            )
            14 -> GetLiveSuggestChatUseCase(
                scope.get<LiveRepository>(),
            )
            // The view model is built from three products of this class (indexes 4, 7 and 5) plus
            // campaign and category use cases resolved elsewhere. Index 5 itself resolves 4 and 7
            // again, so a missing definition for either one fails both branches.
            15 -> MainLiveTabViewModel(
                scope.get<GetAllLiveUseCase>(),
                scope.get<GetCampaignListUseCase>(),
                scope.get<GetLiveScheduleListUseCase>(),
                scope.get<GetLivesTabAllPagingSource>(),
                scope.get<GetLiveCategoryUseCase>(),
            )
            16 -> SendGiftInventoryUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            17 -> GetLiveSettingUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            18 -> FetchMyLiveScheduleUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            // The dependency is requested by the FetchMyLiveScheduleUseCase type, not the Impl
            // that index 18 constructs. Resolution succeeds only if some definition in the scope
            // is bound to that type.
            19 -> CheckNearestScheduleLiveUserCaseImpl(
                scope.get<FetchMyLiveScheduleUseCase>(),
            )
            // The constructor takes no dependencies, so this branch never touches the scope and
            // cannot fail on a missing definition.
            20 -> GetCoinBalanceUseCaseImpl()
            21 -> GetGiftCategoriesUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            22 -> GetAllInStoreGiftsUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            23 -> GetGiftsInInventoryUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            24 -> SendGiftUseCaseImpl(
                
            )
            25 -> GetEquippedLiveFrameUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            // GetCoinBalanceUseCase is imported from the portune domain package and resolved by
            // that type. It is therefore a separate lookup from the gift package's
            // GetCoinBalanceUseCaseImpl built at index 20.
            26 -> LiveUnlockViewModel(
                scope.get<LiveUnlockUseCase>(),
                scope.get<GetCoinBalanceUseCase>(),
            )
            27 -> GetAllLiveFramesUseCaseImpl(
                scope.get<LiveRepository>(),
            )
            // Equipping and unequipping a frame depend on InventoryRepository. The neighbouring
            // frame branches, 25 and 27, use LiveRepository.
            28 -> EquipLiveFrameUseCaseImpl(
                scope.get<InventoryRepository>(),
            )
            else -> UnEquipLiveFrameUseCaseImp(
                scope.get<InventoryRepository>(),
            )
        }
  }

  /**
   * Each value is one shared instance whose index matches the when branch of the same purpose. For
   * example, sendGiftFactory holds 24 and yields SendGiftUseCaseImpl. Renumbering a branch
   * requires updating the matching value here, because nothing checks that the two agree.
   */
  companion object {
    val getLiveScheduleFactory = LiveUseCaseDefinitions(0)
    val postBroadcastFactory = LiveUseCaseDefinitions(1)
    val editLiveScheduleFactory = LiveUseCaseDefinitions(2)
    val deleteLiveScheduleFactory = LiveUseCaseDefinitions(3)
    val getAllLiveFactory = LiveUseCaseDefinitions(4)
    val getLivesTabAllPagingSourceFactory = LiveUseCaseDefinitions(5)
    val getLivesPagingSourceFactory = LiveUseCaseDefinitions(6)
    val getLiveScheduleListFactory = LiveUseCaseDefinitions(7)
    val getGiftInLiveFactory = LiveUseCaseDefinitions(8)
    val getLiveSendPointInfoFactory = LiveUseCaseDefinitions(9)
    val getLiveSendPointStatusFactory = LiveUseCaseDefinitions(10)
    val liveSendPointFactory = LiveUseCaseDefinitions(11)
    val getLiveSendPointRankFactory = LiveUseCaseDefinitions(12)
    val getLiveSendPointRankAllTimeFactory = LiveUseCaseDefinitions(13)
    val getLiveSuggestChatFactory = LiveUseCaseDefinitions(14)
    val mainLiveTabViewModelFactory = LiveUseCaseDefinitions(15)
    val sendGiftInventoryFactory = LiveUseCaseDefinitions(16)
    val getLiveSettingFactory = LiveUseCaseDefinitions(17)
    val fetchMyLiveScheduleFactory = LiveUseCaseDefinitions(18)
    val checkNearestScheduleLiveUserFactory = LiveUseCaseDefinitions(19)
    val getCoinBalanceFactory = LiveUseCaseDefinitions(20)
    val getGiftCategoriesFactory = LiveUseCaseDefinitions(21)
    val getAllInStoreGiftsFactory = LiveUseCaseDefinitions(22)
    val getGiftsInInventoryFactory = LiveUseCaseDefinitions(23)
    val sendGiftFactory = LiveUseCaseDefinitions(24)
    val getEquippedLiveFrameFactory = LiveUseCaseDefinitions(25)
    val liveUnlockViewModelFactory = LiveUseCaseDefinitions(26)
    val getAllLiveFramesFactory = LiveUseCaseDefinitions(27)
    val equipLiveFrameFactory = LiveUseCaseDefinitions(28)
    /**
     * No when branch names 29, so this value works only through the else branch. Adding a branch
     * for 29 or moving the else would change what this value builds.
     */
    val unEquipLiveFrameFactory = LiveUseCaseDefinitions(29)
  }
}
