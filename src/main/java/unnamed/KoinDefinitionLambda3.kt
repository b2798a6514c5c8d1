/*
 * Builds objects for a Koin dependency-injection container: each instance holds an index, and
 * invoke switches on it to construct one adapter, tracker, repository, use case or view model.
 * Dependencies come from the Scope passed in, so many cases rely on objects that other cases here
 * produce. These form chains such as adapters to AnalyticsManager to trackers, and repositories to
 * use cases to view models. The DefinitionParameters argument is never read. The companion object
 * holds one prebuilt instance per index, named after what that index returns.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.adapter.AppsFlyerAnalyticAdapter
import com.melnevex.garvato.analytic.adapter.FirebaseAnalyticAdapter
import com.melnevex.garvato.analytic.adapter.HuaweiAdsAdapter
import com.melnevex.garvato.analytic.tracker.CampaignTracker
import com.melnevex.garvato.analytic.tracker.ChatTracker
import com.melnevex.garvato.analytic.tracker.DonateTracker
import com.melnevex.garvato.analytic.tracker.FlashSaleTracker
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.api.authentication.AuthenticationService
import com.melnevex.garvato.api.banner.BannerService
import com.melnevex.garvato.api.chat.ChatService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.api.userbalance.UserBalanceService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.banner.repository.BannerRepositoryImpl
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.block.domain.BlockUserUseCase
import com.melnevex.garvato.flow.block.domain.BlockUserUseCaseImpl
import com.melnevex.garvato.flow.chat.domain.GetChatInfoUseCaseImpl
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.chat.repository.ChatRepositoryImpl
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.GetUserMeContactUseCaseImpl
import com.melnevex.garvato.flow.common.domain.SaveUserAfterGetMeUseCaseImpl
import com.melnevex.garvato.flow.common.domain.balance.GetCoinBalanceUseCaseImpl
import com.melnevex.garvato.flow.common.domain.payment.CheckPaymentAvailabilityUseCaseImpl
import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.common.repository.balance.BalanceRepository
import com.melnevex.garvato.flow.common.repository.balance.BalanceRepositoryImpl
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.common.viewmodel.FollowUserViewModel
import com.melnevex.garvato.flow.home.data.ArticleRepositoryImpl
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.flow.home.domain.GetArticleCategoryTitleUseCase
import com.melnevex.garvato.flow.home.domain.GetArticleListUseCase
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryFragmentViewModel
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryViewModel
import com.melnevex.garvato.flow.login.register.domain.ADAuthUseCase
import com.melnevex.garvato.flow.login.register.domain.ADAuthUseCaseImpl
import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCase
import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCaseImpl
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCase
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCaseImpl
import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.flow.login.register.repository.RegisterRepositoryImpl
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.NetworkHelper
import kotlinx.coroutines.Dispatchers
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The index is fixed at construction and picks the branch of invoke; values 0 to 28 have their own
 * case, and every other value falls to the last branch.
 */
class KoinDefinitionLambda3(private val index: Int) : Function2<Scope, DefinitionParameters, Any>{
  /**
   * Each call builds a new object; whether it is reused depends on how the container registers
   * this function.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
    when (index){
      // initialize runs right after construction, so whoever resolves the adapter gets it already
      // initialized; index 1 follows the same pattern.
      0->  return FirebaseAnalyticAdapter(scope.androidContext()).apply { initialize() }
      1->  return HuaweiAdsAdapter(scope.androidContext()).apply { initialize() }
      // Registers the AppsFlyer, Firebase and Huawei adapters in that order.
      // AppsFlyerAnalyticAdapter is not built in this class, so another definition must supply it
      // or scope.get throws.
      2->  return AnalyticsManager().apply {
            register(scope.get<AppsFlyerAnalyticAdapter>())
            register(scope.get<FirebaseAnalyticAdapter>())
            register(scope.get<HuaweiAdsAdapter>())
          }
      // Indexes 3 to 7 each wrap the AnalyticsManager resolved from the scope, which index 2
      // builds with its adapters already registered.
      3->  return CampaignTracker(scope.get<AnalyticsManager>())
      4->  return ChatTracker(scope.get<AnalyticsManager>())
      5->  return DonateTracker(scope.get<AnalyticsManager>())
      6->  return FlashSaleTracker(scope.get<AnalyticsManager>())
      7->  return GaTracker(scope.get<AnalyticsManager>())
      // When this repository is what the container binds to ArticleRepository, it feeds the use
      // cases at 9 and 10, which feed the view models at 11 and 12.
      8->  return ArticleRepositoryImpl(scope.get<UserContext>())
      9->  return GetArticleCategoryTitleUseCase(scope.get<ArticleRepository>())
      10->  return GetArticleListUseCase(scope.get<ArticleRepository>())
      11->  return ArticleCategoryViewModel(scope.get<GetArticleCategoryTitleUseCase>())
      12->  return ArticleCategoryFragmentViewModel(scope.get<GetArticleListUseCase>())
      // The Throwable is created once, when this repository is built, with its message read from
      // the string resource at that moment; a later locale change does not update it.
      13->  return RegisterRepositoryImpl(
            scope.get<AuthenticationService>(),
            scope.get<UserService>(),
            scope.get<NetworkHelper>(),
            Throwable(scope.androidContext().getString(R.string.txt_internet_problem))
          )
      // Indexes 14 to 17 form a chain on RegisterRepository: index 16 needs the use cases from 14
      // and 15 plus the repository, and the view model at 17 needs the RegisterUseCase.
      14->  return ADAuthUseCaseImpl(scope.get<RegisterRepository>())
      15->  return AutoAcceptTermUseCaseImpl(scope.get<RegisterRepository>())
      16->  return RegisterUseCaseImpl(
            scope.get<RegisterRepository>(),
            scope.get<ADAuthUseCase>(),
            scope.get<AutoAcceptTermUseCase>()
          )
      17->  return RegisterViewModel(scope.get<RegisterUseCase>())
      // Dispatchers.IO is passed directly rather than resolved from the scope, unlike
      // ChatRepositoryImpl at index 21, so the container cannot substitute another dispatcher
      // here.
      18->  return BannerRepositoryImpl(Dispatchers.IO, scope.get<BannerService>())
      19->  return BlockUserUseCaseImpl(scope.get<UserRepository>())
      20->  return BlockUserViewModel(scope.get<BlockUserUseCase>())
      21->  return ChatRepositoryImpl(scope.get<CoroutineDispatchers>(), scope.get<ChatService>())
      22->  return FetchChatInfoByUserIdUseCaseImpl(scope.get<ChatRepository>())
      23->  return GetChatInfoUseCaseImpl(scope.get<ChatRepository>())
      // Needs BalanceRepository, which index 27 can provide, and UserRepository, which is not
      // built in this class.
      24->  return CheckPaymentAvailabilityUseCaseImpl(scope.get<BalanceRepository>(), scope.get<UserRepository>())
      25->  return GetCoinBalanceUseCaseImpl(scope.get<BalanceRepository>())
      // FollowUserUseCase is resolved but not built here, so another definition must provide it or
      // resolution throws.
      26->  return FollowUserViewModel(scope.get<FollowUserUseCase>())
      27->  return BalanceRepositoryImpl(scope.get<UserBalanceService>())
      28->  return SaveUserAfterGetMeUseCaseImpl(scope.androidContext(), scope.get<LoginRepository>())
      else-> {
        // Reached for index 29 and for any index outside 0 to 28, so an out-of-range index builds
        // this use case instead of failing.
        return GetUserMeContactUseCaseImpl(scope.get<UserRepository>())
      }
    }
  }
  /**
   * getUserMeContactUseCase, with index 29, is the entry that relies on the final else branch.
   */
  companion object {
    val firebaseAnalyticAdapter: KoinDefinitionLambda3 = KoinDefinitionLambda3(0)
    val huaweiAdsAdapter: KoinDefinitionLambda3 = KoinDefinitionLambda3(1)
    val analyticsManager: KoinDefinitionLambda3 = KoinDefinitionLambda3(2)
    val campaignTracker: KoinDefinitionLambda3 = KoinDefinitionLambda3(3)
    val chatTracker: KoinDefinitionLambda3 = KoinDefinitionLambda3(4)
    val donateTracker: KoinDefinitionLambda3 = KoinDefinitionLambda3(5)
    val flashSaleTracker: KoinDefinitionLambda3 = KoinDefinitionLambda3(6)
    val gaTracker: KoinDefinitionLambda3 = KoinDefinitionLambda3(7)
    val articleRepository: KoinDefinitionLambda3 = KoinDefinitionLambda3(8)
    val getArticleCategoryTitleUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(9)
    val getArticleListUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(10)
    val articleCategoryViewModel: KoinDefinitionLambda3 = KoinDefinitionLambda3(11)
    val articleCategoryFragmentViewModel: KoinDefinitionLambda3 = KoinDefinitionLambda3(12)
    val registerRepository: KoinDefinitionLambda3 = KoinDefinitionLambda3(13)
    val adAuthUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(14)
    val autoAcceptTermUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(15)
    val registerUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(16)
    val registerViewModel: KoinDefinitionLambda3 = KoinDefinitionLambda3(17)
    val bannerRepository: KoinDefinitionLambda3 = KoinDefinitionLambda3(18)
    val blockUserUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(19)
    val blockUserViewModel: KoinDefinitionLambda3 = KoinDefinitionLambda3(20)
    val chatRepository: KoinDefinitionLambda3 = KoinDefinitionLambda3(21)
    val fetchChatInfoByUserIdUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(22)
    val getChatInfoUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(23)
    val checkPaymentAvailabilityUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(24)
    val getCoinBalanceUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(25)
    val followUserViewModel: KoinDefinitionLambda3 = KoinDefinitionLambda3(26)
    val balanceRepository: KoinDefinitionLambda3 = KoinDefinitionLambda3(27)
    val saveUserAfterGetMeUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(28)
    val getUserMeContactUseCase: KoinDefinitionLambda3 = KoinDefinitionLambda3(29)
  }
}
