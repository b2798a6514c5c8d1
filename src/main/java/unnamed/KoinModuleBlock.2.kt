package unnamed

import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCase
import com.melnevex.garvato.flow.referral.domain.ClaimRewardByMissionIdUseCase
import com.melnevex.garvato.flow.referral.domain.FetchHowToAndTermUseCase
import com.melnevex.garvato.flow.referral.domain.FetchMyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralApplyPeriodDaysUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralBannerUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogFullDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMenuConfigUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMyProgressUseCase
import com.melnevex.garvato.flow.referral.domain.FetchSilverCoinBalanceUseCase
import com.melnevex.garvato.flow.referral.domain.FetchUserByReferralCodeUseCase
import com.melnevex.garvato.flow.referral.history.repository.ReferralHistoryRepository
import com.melnevex.garvato.flow.referral.history.viewmodel.ReferralHistoryViewModel
import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.flow.referral.rewarddetail.domain.FetchRewardProductByIdUseCase
import com.melnevex.garvato.flow.referral.rewarddetail.domain.PurchaseRewardProductUseCase
import com.melnevex.garvato.flow.referral.rewarddetail.viewmodel.ReferralRewardDetailViewModel
import com.melnevex.garvato.flow.referral.rewardlist.repository.ReferralRewardRepository
import com.melnevex.garvato.flow.referral.rewardlist.viewmodel.ReferralRewardsViewModel
import com.melnevex.garvato.flow.referral.viewmodel.InputReferralViewModel
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import com.melnevex.garvato.flow.referral.viewmodel.ReferralDialogViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

// Registers the referral repositories, use cases and view models as Koin factory
// definitions in the module.
public class KoinModuleBlock(arity: Int) : Function1<Module, Unit>,
    Lambda<Unit>(arity) {

  /**
   * Holds the shared instance that Koin invokes with the module to be filled. Every registration
   * happens through registerReferralBeans, so the set of referral beans available to the app is
   * exactly what that method adds.
   */
  public companion object {
    @JvmField
    public val CreatePostModuleDefinitions: KoinModuleBlock = KoinModuleBlock(2)

    /**
     * Adds each referral definition to the module one at a time. Factory lambdas run only when an
     * instance is requested, so the listing order does not have to follow the dependency order. A
     * use case may appear before the repository it needs, as long as both are registered before
     * the first lookup.
     */
    @JvmStatic
    private fun registerReferralBeans(module: Module) {
      // ReferralServiceFactory is passed directly as the Definition, so ReferralService is built
      // by that object each time it is requested, like every other entry here.
      val referralService: Definition<ReferralService> = ReferralServiceFactory
      // This one Kind.Factory is shared by every definition below, so each resolution builds a
      // fresh instance and nothing here is a singleton. Changing this value changes the lifetime
      // of every bean in the module at once.
      val kind = Kind.Factory
      // Each entry uses the same arguments. The root scope makes it resolvable from any scope. The
      // null qualifier keys it by class alone, so only one unnamed definition per class can exist.
      // emptyList() binds no secondary types, so lookups must use the exact class, not a
      // supertype.
      val referralServiceFactory =
          BeanDefinition(module.rootScope, ReferralService::class, null, referralService, kind,
          emptyList(), module.makeOptions(false))
      // With override off, addDefinition rejects a second definition that has the same class and
      // qualifier. A duplicate entry here, or the same class in another loaded module, fails when
      // the module is built rather than later at lookup.
      module.definitions.addDefinition(referralServiceFactory)
      // Each Definition below is read from ReferralModuleDefinition, so the construction logic
      // lives there. This method only decides the class key, the scope and how the entry is added.
      val referralRepository: Definition<ReferralRepository> =
          ReferralModuleDefinition.referralRepository
      val referralRepositoryFactory =
          BeanDefinition(module.rootScope, ReferralRepository::class, null, referralRepository,
          kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(referralRepositoryFactory)
      val referralRewardRepository: Definition<ReferralRewardRepository> =
          ReferralModuleDefinition.referralRewardRepository
      val referralRewardRepositoryFactory =
          BeanDefinition(module.rootScope, ReferralRewardRepository::class, null,
          referralRewardRepository, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(referralRewardRepositoryFactory)
      val referralHistoryRepository: Definition<ReferralHistoryRepository> =
          ReferralModuleDefinition.referralHistoryRepository
      val referralHistoryRepositoryFactory =
          BeanDefinition(module.rootScope, ReferralHistoryRepository::class, null,
          referralHistoryRepository, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(referralHistoryRepositoryFactory)
      // From here, the use cases are registered with the same factory kind and options as the
      // repositories above. Each call therefore receives new repository instances rather than
      // shared ones.
      val applyReferralCodeUseCase: Definition<ApplyReferralCodeUseCase> =
          ReferralModuleDefinition.applyReferralCodeUseCase
      val applyReferralCodeUseCaseFactory =
          BeanDefinition(module.rootScope, ApplyReferralCodeUseCase::class, null,
          applyReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(applyReferralCodeUseCaseFactory)
      val fetchReferralMenuConfigUseCase: Definition<FetchReferralMenuConfigUseCase> =
          ReferralModuleDefinition.fetchReferralMenuConfigUseCase
      val fetchReferralMenuConfigUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralMenuConfigUseCase::class, null,
          fetchReferralMenuConfigUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralMenuConfigUseCaseFactory)
      val fetchUserByReferralCodeUseCase: Definition<FetchUserByReferralCodeUseCase> =
          ReferralModuleDefinition.fetchUserByReferralCodeUseCase
      val fetchUserByReferralCodeUseCaseFactory =
          BeanDefinition(module.rootScope, FetchUserByReferralCodeUseCase::class, null,
          fetchUserByReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchUserByReferralCodeUseCaseFactory)
      val fetchReferralDialogDetailUseCase: Definition<FetchReferralDialogDetailUseCase> =
          ReferralModuleDefinition.fetchReferralDialogDetailUseCase
      val fetchReferralDialogDetailUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralDialogDetailUseCase::class, null,
          fetchReferralDialogDetailUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralDialogDetailUseCaseFactory)
      val fetchReferralDialogFullDetailUseCase: Definition<FetchReferralDialogFullDetailUseCase> =
          ReferralModuleDefinition.fetchReferralDialogFullDetailUseCase
      val fetchReferralDialogFullDetailUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralDialogFullDetailUseCase::class, null,
          fetchReferralDialogFullDetailUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralDialogFullDetailUseCaseFactory)
      val fetchMyReferralCodeUseCase: Definition<FetchMyReferralCodeUseCase> =
          ReferralModuleDefinition.fetchMyReferralCodeUseCase
      val fetchMyReferralCodeUseCaseFactory =
          BeanDefinition(module.rootScope, FetchMyReferralCodeUseCase::class, null,
          fetchMyReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchMyReferralCodeUseCaseFactory)
      val fetchReferralBannerUseCase: Definition<FetchReferralBannerUseCase> =
          ReferralModuleDefinition.fetchReferralBannerUseCase
      val fetchReferralBannerUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralBannerUseCase::class, null,
          fetchReferralBannerUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralBannerUseCaseFactory)
      val fetchSilverCoinBalanceUseCase: Definition<FetchSilverCoinBalanceUseCase> =
          ReferralModuleDefinition.fetchSilverCoinBalanceUseCase
      val fetchSilverCoinBalanceUseCaseFactory =
          BeanDefinition(module.rootScope, FetchSilverCoinBalanceUseCase::class, null,
          fetchSilverCoinBalanceUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchSilverCoinBalanceUseCaseFactory)
      val fetchReferralMissionDialogDetailUseCase:
          Definition<FetchReferralMissionDialogDetailUseCase> =
          ReferralModuleDefinition.fetchReferralMissionDialogDetailUseCase
      val fetchReferralMissionDialogDetailUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralMissionDialogDetailUseCase::class, null,
          fetchReferralMissionDialogDetailUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralMissionDialogDetailUseCaseFactory)
      val fetchReferralMissionUseCase: Definition<FetchReferralMissionUseCase> =
          ReferralModuleDefinition.fetchReferralMissionUseCase
      val fetchReferralMissionUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralMissionUseCase::class, null,
          fetchReferralMissionUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralMissionUseCaseFactory)
      val fetchReferralMyProgressUseCase: Definition<FetchReferralMyProgressUseCase> =
          ReferralModuleDefinition.fetchReferralMyProgressUseCase
      val fetchReferralMyProgressUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralMyProgressUseCase::class, null,
          fetchReferralMyProgressUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralMyProgressUseCaseFactory)
      val fetchHowToAndTermUseCase: Definition<FetchHowToAndTermUseCase> =
          ReferralModuleDefinition.fetchHowToAndTermUseCase
      val fetchHowToAndTermUseCaseFactory =
          BeanDefinition(module.rootScope, FetchHowToAndTermUseCase::class, null,
          fetchHowToAndTermUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchHowToAndTermUseCaseFactory)
      val fetchReferralApplyPeriodDaysUseCase: Definition<FetchReferralApplyPeriodDaysUseCase> =
          ReferralModuleDefinition.fetchReferralApplyPeriodDaysUseCase
      val fetchReferralApplyPeriodDaysUseCaseFactory =
          BeanDefinition(module.rootScope, FetchReferralApplyPeriodDaysUseCase::class, null,
          fetchReferralApplyPeriodDaysUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchReferralApplyPeriodDaysUseCaseFactory)
      val claimRewardByMissionIdUseCase: Definition<ClaimRewardByMissionIdUseCase> =
          ReferralModuleDefinition.claimRewardByMissionIdUseCase
      val claimRewardByMissionIdUseCaseFactory =
          BeanDefinition(module.rootScope, ClaimRewardByMissionIdUseCase::class, null,
          claimRewardByMissionIdUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(claimRewardByMissionIdUseCaseFactory)
      val claimRewardAndRefreshDataUseCase: Definition<ClaimRewardAndRefreshDataUseCase> =
          ReferralModuleDefinition.claimRewardAndRefreshDataUseCase
      val claimRewardAndRefreshDataUseCaseFactory =
          BeanDefinition(module.rootScope, ClaimRewardAndRefreshDataUseCase::class, null,
          claimRewardAndRefreshDataUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(claimRewardAndRefreshDataUseCaseFactory)
      val fetchRewardProductByIdUseCase: Definition<FetchRewardProductByIdUseCase> =
          ReferralModuleDefinition.fetchRewardProductByIdUseCase
      val fetchRewardProductByIdUseCaseFactory =
          BeanDefinition(module.rootScope, FetchRewardProductByIdUseCase::class, null,
          fetchRewardProductByIdUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(fetchRewardProductByIdUseCaseFactory)
      val purchaseRewardProductUseCase: Definition<PurchaseRewardProductUseCase> =
          ReferralModuleDefinition.purchaseRewardProductUseCase
      val purchaseRewardProductUseCaseFactory =
          BeanDefinition(module.rootScope, PurchaseRewardProductUseCase::class, null,
          purchaseRewardProductUseCase, kind, emptyList(), module.makeOptions(false))
      module.definitions.addDefinition(purchaseRewardProductUseCaseFactory)
      // View models use the same BeanDefinition shape as the rest. Only the way they are added
      // differs.
      val inputReferralViewModel: Definition<InputReferralViewModel> =
          ReferralModuleDefinition.inputReferralViewModel
      val inputReferralViewModelFactory =
          BeanDefinition(module.rootScope, InputReferralViewModel::class, null,
          inputReferralViewModel, kind, emptyList(), module.makeOptions(false))
      // View models go through KoinDefinitionHelper.addViewModelDefinition instead of
      // addDefinition, with the same bean passed in both argument positions. A new view model
      // should be added through this same call, so it is registered the same way as the others
      // rather than as a plain factory.
      KoinDefinitionHelper.addViewModelDefinition(module, inputReferralViewModelFactory,
          inputReferralViewModelFactory)
      val referralDialogViewModel: Definition<ReferralDialogViewModel> =
          ReferralModuleDefinition.referralDialogViewModel
      val referralDialogViewModelFactory =
          BeanDefinition(module.rootScope, ReferralDialogViewModel::class, null,
          referralDialogViewModel, kind, emptyList(), module.makeOptions(false))
      KoinDefinitionHelper.addViewModelDefinition(module, referralDialogViewModelFactory,
          referralDialogViewModelFactory)
      val mainReferralViewModel: Definition<MainReferralViewModel> =
          ReferralModuleDefinition.mainReferralViewModel
      val mainReferralViewModelFactory =
          BeanDefinition(module.rootScope, MainReferralViewModel::class, null,
          mainReferralViewModel, kind, emptyList(), module.makeOptions(false))
      KoinDefinitionHelper.addViewModelDefinition(module, mainReferralViewModelFactory,
          mainReferralViewModelFactory)
      val referralRewardsViewModel: Definition<ReferralRewardsViewModel> =
          ReferralModuleDefinition.referralRewardsViewModel
      val referralRewardsViewModelFactory =
          BeanDefinition(module.rootScope, ReferralRewardsViewModel::class, null,
          referralRewardsViewModel, kind, emptyList(), module.makeOptions(false))
      KoinDefinitionHelper.addViewModelDefinition(module, referralRewardsViewModelFactory,
          referralRewardsViewModelFactory)
      val referralHistoryViewModel: Definition<ReferralHistoryViewModel> =
          ReferralModuleDefinition.referralHistoryViewModel
      val referralHistoryViewModelFactory =
          BeanDefinition(module.rootScope, ReferralHistoryViewModel::class, null,
          referralHistoryViewModel, kind, emptyList(), module.makeOptions(false))
      KoinDefinitionHelper.addViewModelDefinition(module, referralHistoryViewModelFactory,
          referralHistoryViewModelFactory)
      val referralRewardDetailViewModel: Definition<ReferralRewardDetailViewModel> =
          ReferralModuleDefinition.referralRewardDetailViewModel
      val referralRewardDetailViewModelFactory =
          BeanDefinition(module.rootScope, ReferralRewardDetailViewModel::class, null,
          referralRewardDetailViewModel, kind, emptyList(), module.makeOptions(false))
      KoinDefinitionHelper.addViewModelDefinition(module, referralRewardDetailViewModelFactory,
          referralRewardDetailViewModelFactory)
    }
  }
}
