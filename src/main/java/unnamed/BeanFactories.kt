/*
 * Builds the objects behind Koin definitions for the live, coin, point and search features,
 * choosing one constructor by an integer index instead of using one lambda per definition. Each
 * instance carries only its index, and invoke switches on it, pulls every constructor argument
 * from the Koin scope it is given, and returns the new object typed as Any. Repositories sit at
 * the bottom of the chain: use cases ask the scope for repository interfaces, and view models ask
 * it for use cases. Every type a branch requests must therefore be resolvable in the same scope
 * when that branch runs. The companion holds one shared factory per index, and any index outside 0
 * to 28 falls through to building the search repository.
 */
package unnamed

import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCase
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.DeleteLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.EditLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointInfoUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankAllTimeUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointRankUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSendPointStatusUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveSuggestChatUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveUseCase
import com.melnevex.garvato.flow.live.domain.LiveSendPointUseCase
import com.melnevex.garvato.flow.live.domain.PostBroadcastUseCase
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.frame.EquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetAllLiveFramesUseCase
import com.melnevex.garvato.flow.live.domain.frame.GetEquippedLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.frame.UnEquipLiveFrameUseCase
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCase
import com.melnevex.garvato.flow.live.domain.minibanner.GetMiniBannersUseCaseImpl
import com.melnevex.garvato.flow.live.domain.setting.GetLiveSettingUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCaseImpl
import com.melnevex.garvato.flow.live.view.viewmodel.LiveAccessControllingViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveCategoryViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePlayerViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LivePublisherViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveScheduleViewModel
import com.melnevex.garvato.flow.live.view.viewmodel.LiveViewerRankingViewModel
import com.melnevex.garvato.flow.portune.data.service.CoinRepositoryImpl
import com.melnevex.garvato.flow.portune.data.service.PointRepositoryImpl
import com.melnevex.garvato.flow.portune.data.service.repository.CoinRepository
import com.melnevex.garvato.flow.portune.data.service.repository.PointRepository
import com.melnevex.garvato.flow.portune.domain.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.portune.domain.GetPointBalanceUseCase
import com.melnevex.garvato.flow.search.data.service.SearchRepositoryImpl
import com.melnevex.garvato.flow.search.data.service.repository.SearchRepository
import com.melnevex.garvato.flow.search.domain.ClearSearchHistoryUseCase
import com.melnevex.garvato.flow.search.domain.FollowUserUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchArticlePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchHistoryUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLandingUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchLivePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchMenuResultUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchPopularUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchQuizPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchResultUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchServicePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchSuggestUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTellerPagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.GetSearchTimelinePagingSourceUseCase
import com.melnevex.garvato.flow.search.domain.PostSearchItemClickUseCase
import com.melnevex.garvato.flow.search.view.viewmodel.SearchActivityViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchLandingViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchResultViewModel
import com.melnevex.garvato.flow.search.view.viewmodel.SearchSuggestViewModel
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.services.UserContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Koin definition bodies; [index] selects which dependency this instance builds. */
class BeanFactories(val index: Int) : Function2<Scope, DefinitionParameters, Any> {
  /**
   * Runs once per resolution, so each call constructs a fresh object; whether callers share it
   * depends on how the definition is registered. No branch reads the parameters argument, so
   * values passed at injection time never reach these constructors. Each scope.get passes no
   * qualifier and no parameters, so resolution is by type alone and fails inside the call if
   * nothing in the scope is bound to that type.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    // The result is typed Any, so the definition wrapping this factory must cast it back. A
    // mismatch between the registered type and the index only shows up as a cast failure at
    // resolution time.
    return when (index) {
      0 -> {
        // Built as the concrete Impl class. Indices 5 and 7 later request the
        // GetMiniBannersUseCase type, and the scope can satisfy them with this object only if it
        // is registered under that type.
        GetMiniBannersUseCaseImpl(
       repo = scope.get(LiveRepository::class, null, null)
        )
      }
      1 -> {
        // Depends directly on LiveRepository rather than on a use case, so this sits one layer
        // below the view models.
        GetSuperDealInfoUseCaseImpl(
       liveRepo = scope.get(LiveRepository::class, null, null)
        )
      }
      2 -> {
        // Needs a single use case, resolved by its type like every other argument here.
        LiveCategoryViewModel(
       getLiveCategoryUseCase = scope.get(GetLiveCategoryUseCase::class, null, null)
        )
      }
      3 -> {
        // The only branch with no constructor arguments, so it makes no scope lookup and cannot
        // fail on a missing binding.
        LiveAccessControllingViewModel(
        )
      }
      4 -> {
        // Kotlin evaluates named arguments in the order written, so the four use cases are
        // resolved top to bottom. If one lookup fails, the later ones are never requested.
        LiveScheduleViewModel(
       getLiveScheduleUseCase = scope.get(GetLiveScheduleUseCase::class, null, null)
       , postBroadcastUseCase = scope.get(PostBroadcastUseCase::class, null, null)
       , editLiveScheduleUseCase = scope.get(EditLiveScheduleUseCase::class, null, null)
       , deleteLiveScheduleUseCase = scope.get(DeleteLiveScheduleUseCase::class, null, null)
        )
      }
      5 -> {
        // Needs eight use cases. GetLiveSettingUseCase is handed over under the parameter name
        // loadLiveSettingUseCase, so renaming either side must keep this pairing intact.
        LivePlayerViewModel(
       getLiveSendPointInfoUseCase = scope.get(GetLiveSendPointInfoUseCase::class, null, null)
       , getLiveSendPointStatusUseCase = scope.get(GetLiveSendPointStatusUseCase::class, null, null)
       , liveSendPointUseCase = scope.get(LiveSendPointUseCase::class, null, null)
       , getLiveSuggestChatUseCase = scope.get(GetLiveSuggestChatUseCase::class, null, null)
       , getGiftInLiveUseCase = scope.get(GetGiftInLiveUseCase::class, null, null)
       , sendGiftInventoryUseCase = scope.get(SendGiftInventoryUseCase::class, null, null)
       , loadLiveSettingUseCase = scope.get(GetLiveSettingUseCase::class, null, null)
       , getMiniBannersUseCase = scope.get(GetMiniBannersUseCase::class, null, null)
        )
      }
      6 -> {
        // Both ranking use cases come from the same scope, one for the plain ranking and one named
        // for all time.
        LiveViewerRankingViewModel(
       getLiveSendPointRankUseCase = scope.get(GetLiveSendPointRankUseCase::class, null, null)
       , getLiveSendPointRankAllTimeUseCase = scope.get(GetLiveSendPointRankAllTimeUseCase::class, null, null)
        )
      }
      7 -> {
        // The parameter getEquippedLiveFameUseCase receives a GetEquippedLiveFrameUseCase, and the
        // named argument must match the constructor's spelling exactly. This view model shares the
        // GetLiveSettingUseCase and GetMiniBannersUseCase types with the player view model at
        // index 5.
        LivePublisherViewModel(
       createPostUseCase = scope.get(CreatePostUseCase::class, null, null)
       , getEquippedLiveFameUseCase = scope.get(GetEquippedLiveFrameUseCase::class, null, null)
       , getAllLiveFramesUseCase = scope.get(GetAllLiveFramesUseCase::class, null, null)
       , equipLiveFrameUseCase = scope.get(EquipLiveFrameUseCase::class, null, null)
       , unEquipLiveFrameUseCase = scope.get(UnEquipLiveFrameUseCase::class, null, null)
       , getLiveSettingUseCase = scope.get(GetLiveSettingUseCase::class, null, null)
       , getMiniBannersUseCase = scope.get(GetMiniBannersUseCase::class, null, null)
       , uploadFileUseCase = scope.get(UploadFileUseCase::class, null, null)
        )
      }
      8 -> {
        // Builds the coin repository from UserContext alone; index 9 then asks for it through its
        // interface CoinRepository.
        CoinRepositoryImpl(
       userContext = scope.get(UserContext::class, null, null)
        )
      }
      9 -> {
        // Resolves CoinRepository by interface, so it receives whatever the scope binds to that
        // type, such as the object index 8 builds.
        GetCoinBalanceUseCase(
       repos = scope.get(CoinRepository::class, null, null)
        )
      }
      10 -> {
        // Same pattern as the coin pair: index 10 builds the concrete repository, and index 11
        // consumes it through PointRepository.
        PointRepositoryImpl(
       userContext = scope.get(UserContext::class, null, null)
        )
      }
      11 -> {
        GetPointBalanceUseCase(
       repos = scope.get(PointRepository::class, null, null)
        )
      }
      12 -> {
        // Uses the named form of scope.get with a null qualifier. It resolves the same way as the
        // positional calls above, with the parameters left at their default.
        GetSearchPopularUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      13 -> {
        GetSearchSuggestUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      14 -> {
        // Built from two other use cases rather than a repository. GetSearchPopularUseCase is the
        // type index 12 builds, so that definition must also be resolvable in this scope.
        GetSearchLandingUseCase(
       getSearchHistoryUseCase = scope.get(GetSearchHistoryUseCase::class, null, null)
       , getSearchPopularUseCase = scope.get(GetSearchPopularUseCase::class, null, null)
        )
      }
      15 -> {
        GetSearchResultUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      16 -> {
        // Following a user goes through the same SearchRepository as the search queries.
        FollowUserUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      17 -> {
        // Indices 17 to 21 and 23 each wrap SearchRepository in a paging-source use case, and the
        // result view model at index 28 consumes all six together.
        GetSearchServicePagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      18 -> {
        GetSearchTellerPagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      19 -> {
        // Like its siblings, this takes only the repository. Any per-query input must therefore
        // arrive later through the use case itself, not through this factory.
        GetSearchArticlePagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      20 -> {
        GetSearchQuizPagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      21 -> {
        GetSearchTimelinePagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      22 -> {
        // Pulls GetLiveUseCase from the live package alongside two search use cases that indices
        // 25 and 24 build. Lookups happen at call time, so the order of branches in this when does
        // not matter.
        SearchActivityViewModel(
       getSearchMenuResultUseCase = scope.get(GetSearchMenuResultUseCase::class, null, null)
       , postSearchItemClickUseCase = scope.get(PostSearchItemClickUseCase::class, null, null)
       , getLiveUseCase = scope.get(GetLiveUseCase::class, null, null)
        )
      }
      23 -> {
        GetSearchLivePagingSourceUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      24 -> {
        // Recording an item click also goes through SearchRepository, so the repository built in
        // the else branch serves both reads and this write.
        PostSearchItemClickUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      25 -> {
        GetSearchMenuResultUseCase(
       repos = scope.get(
            qualifier = null,
            clazz = SearchRepository::class
          )
        )
      }
      26 -> {
        // The landing use case from index 14 in turn needs index 12, so resolving this view model
        // walks three levels before reaching the repository.
        SearchLandingViewModel(
       getSearchLandingUseCase = scope.get(GetSearchLandingUseCase::class, null, null)
       , clearSearchHistoryUseCase = scope.get(ClearSearchHistoryUseCase::class, null, null)
        )
      }
      27 -> {
        // Its only dependency is the use case index 13 builds.
        SearchSuggestViewModel(
       getSearchSuggestUseCase = scope.get(GetSearchSuggestUseCase::class, null, null)
        )
      }
      28 -> {
        // Shows the full chain: resolving this view model resolves eight use cases, and each of
        // them resolves SearchRepository. With index 29, that repository is built by the else
        // branch from UserContext and MicroServiceContext.
        SearchResultViewModel(
       getSearchResultUseCase = scope.get(GetSearchResultUseCase::class, null, null)
       , followUserUseCase = scope.get(FollowUserUseCase::class, null, null)
       , getSearchServiceUseCase = scope.get(GetSearchServicePagingSourceUseCase::class, null, null)
       , getSearchTellerUseCase = scope.get(GetSearchTellerPagingSourceUseCase::class, null, null)
       , getSearchArticleUseCase = scope.get(GetSearchArticlePagingSourceUseCase::class, null, null)
       , getSearchQuizUseCase = scope.get(GetSearchQuizPagingSourceUseCase::class, null, null)
       , getSearchTimelineUseCase = scope.get(GetSearchTimelinePagingSourceUseCase::class, null, null)
       , getSearchLiveUseCase = scope.get(GetSearchLivePagingSourceUseCase::class, null, null)
        )
      }
      else -> {
        // Catches every index not listed above. Index 29 builds the repository here, but so would
        // an out-of-range value such as 30 or -1, which yields a SearchRepositoryImpl instead of
        // an error.
        SearchRepositoryImpl(
       userContext = scope.get(UserContext::class, null, null)
       , microserviceContext = scope.get(MicroServiceContext::class, null, null)
        )
      }
    }
      }
      /**
       * One shared factory per index. An instance holds only its immutable index and no other
       * state, so the same object can back its definition for every resolution.
       */
      companion object {
        /**
         * These names map one to one onto the when branches: indices 0 through 28 line up with
         * them in order.
         */
        val miniBannersUseCaseFactory = BeanFactories(0)
        val superDealInfoUseCaseFactory = BeanFactories(1)
        val liveCategoryViewModelFactory = BeanFactories(2)
        val liveAccessControllingViewModelFactory = BeanFactories(3)
        val liveScheduleViewModelFactory = BeanFactories(4)
        val livePlayerViewModelFactory = BeanFactories(5)
        val liveViewerRankingViewModelFactory = BeanFactories(6)
        val livePublisherViewModelFactory = BeanFactories(7)
        val coinRepositoryFactory = BeanFactories(8)
        val getCoinBalanceUseCaseFactory = BeanFactories(9)
        val pointRepositoryFactory = BeanFactories(10)
        val getPointBalanceUseCaseFactory = BeanFactories(11)
        val getSearchPopularUseCaseFactory = BeanFactories(12)
        val getSearchSuggestUseCaseFactory = BeanFactories(13)
        val getSearchLandingUseCaseFactory = BeanFactories(14)
        val getSearchResultUseCaseFactory = BeanFactories(15)
        val followUserUseCaseFactory = BeanFactories(16)
        val getSearchServicePagingSourceUseCaseFactory = BeanFactories(17)
        val getSearchTellerPagingSourceUseCaseFactory = BeanFactories(18)
        val getSearchArticlePagingSourceUseCaseFactory = BeanFactories(19)
        val getSearchQuizPagingSourceUseCaseFactory = BeanFactories(20)
        val getSearchTimelinePagingSourceUseCaseFactory = BeanFactories(21)
        val searchActivityViewModelFactory = BeanFactories(22)
        val getSearchLivePagingSourceUseCaseFactory = BeanFactories(23)
        val postSearchItemClickUseCaseFactory = BeanFactories(24)
        val getSearchMenuResultUseCaseFactory = BeanFactories(25)
        val searchLandingViewModelFactory = BeanFactories(26)
        val searchSuggestViewModelFactory = BeanFactories(27)
        val searchResultViewModelFactory = BeanFactories(28)
        /**
         * Among these entries, only index 29 has no branch of its own and reaches the else.
         */
        val searchRepositoryFactory = BeanFactories(29)
      }
}
