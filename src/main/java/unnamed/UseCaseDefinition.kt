/*
 * Builds the app's repositories, use cases, mappers and view models for Koin, one kind of object
 * per instance of UseCaseDefinition. Each instance is a two-argument function that takes a Koin
 * Scope and DefinitionParameters and returns the built object, so it can be passed wherever Koin
 * takes a definition lambda. The stored index picks one branch of invoke. That branch pulls every
 * constructor argument from the scope by type and calls the constructor. The companion holds one
 * ready instance for each index from 0 to 29, so callers pick a definition by name rather than by
 * number.
 */
package unnamed

import com.melnevex.garvato.api.auth.AuthenticationService
import com.melnevex.garvato.api.geo.GeoService
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.api.service.ServicesService
import com.melnevex.garvato.api.sticker.StickerService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.chat.domain.FetchStickerSetUseCase
import com.melnevex.garvato.flow.chat.domain.FetchStickerSetUseCaseImpl
import com.melnevex.garvato.flow.chat.domain.FetchStickersByIdUseCase
import com.melnevex.garvato.flow.chat.domain.FetchStickersByIdUseCaseImpl
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.chat.mapper.StickerListResponseToStickerListUIModel
import com.melnevex.garvato.flow.chat.mapper.StickerSetResponseToStickerSetUIModel
import com.melnevex.garvato.flow.chat.repository.StickerRepository
import com.melnevex.garvato.flow.chat.repository.StickerRepositoryImpl
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCase
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCaseImpl
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCase
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCaseImpl
import com.melnevex.garvato.flow.common.domain.SaveUserAfterGetMeUseCase
import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.common.repository.auth.LoginRepositoryImpl
import com.melnevex.garvato.flow.common.repository.geo.GeoRepository
import com.melnevex.garvato.flow.common.repository.geo.GeoRepositoryImpl
import com.melnevex.garvato.flow.common.repository.notification.NotificationRepositoryImpl
import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.common.repository.service.ServiceRepositoryImpl
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.common.repository.user.UserRepositoryImpl
import com.melnevex.garvato.flow.fortune.teller.domain.GetMyMonthlyRankingUseCaseImpl
import com.melnevex.garvato.flow.fortune.teller.domain.GetTellerMonthlyRankingUseCaseImpl
import com.melnevex.garvato.flow.fortune.teller.repository.TellerRepository
import com.melnevex.garvato.flow.fortune.teller.repository.TellerRepositoryImpl
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepository
import com.melnevex.garvato.flow.home.domain.GetTellerUseCase
import com.melnevex.garvato.flow.home.domain.GetTellerUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.horobox.domain.GetQuestionSettingsUseCase
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetQaServiceByIdUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetQaServiceByIdUseCaseImpl
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewInfoUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewInfoUseCaseImpl
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewListUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewListUseCaseImpl
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.flow.report.domain.GetReportCategoryUseCase
import com.melnevex.garvato.flow.report.domain.ReportCommentUseCase
import com.melnevex.garvato.flow.report.domain.ReportCommentUseCaseImpl
import com.melnevex.garvato.flow.report.domain.ReportPostUseCase
import com.melnevex.garvato.flow.report.domain.ReportPostUseCaseImpl
import com.melnevex.garvato.flow.report.domain.ReportUserUseCase
import com.melnevex.garvato.flow.report.domain.ReportUserUseCaseImpl
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.services.database.room.login.LoginDao
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory/viewModel definitions; [index] selects which object is built from the scope.
 */
class UseCaseDefinition : Function2<Scope, DefinitionParameters, Any> {
  /**
   * Set at construction and never changed afterwards. Indices 0 to 28 each have their own branch
   * in invoke. Every other value, including 29 and any negative number, builds a
   * TellerCategoriesViewModel.
   */
  val index: Int

  /**
   * Accepts any Int without checking it. An out-of-range index is not rejected here; it falls into
   * the else branch of invoke.
   */
  constructor(index: Int) {
    this.index = index
  }

  /**
   * Every branch ignores parameters and calls scope.get with a null qualifier and null parameters.
   * Each dependency is therefore the scope's unqualified definition for that type, resolved with
   * no arguments. Nothing is cached here: each call constructs a new object, and whether Koin
   * reuses it depends on how this instance was registered. Dependencies are looked up only when a
   * branch runs, so a type the scope cannot resolve makes Koin throw at that call, not when the
   * definition object is created.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = when(index) {
    0 -> {
      // Example: UseCaseDefinition(0).invoke(scope, params) resolves a TimelineRepository from the
      // scope and returns a new ReportPostUseCaseImpl built with it.
      ReportPostUseCaseImpl(scope.get(TimelineRepository::class, null, null))
    }
    1 -> {
      ReportCommentUseCaseImpl(scope.get(UserRepository::class, null, null))
    }
    2 -> {
      ReportUserUseCaseImpl(scope.get(UserService::class, null, null))
    }
    3 -> {
      // The four arguments are passed by position, so their order must match the
      // ReportBottomSheetViewModel constructor. The report use cases are requested from the scope
      // by their interface types; this branch does not call the definitions at indices 0 to 2
      // itself.
      ReportBottomSheetViewModel(
      	scope.get(GetReportCategoryUseCase::class, null, null),
      	scope.get(ReportPostUseCase::class, null, null),
      	scope.get(ReportCommentUseCase::class, null, null),
      	scope.get(ReportUserUseCase::class, null, null)
      )
    }
    4 -> {
      // This repository and LoginRepositoryImpl at index 5 both take a LoginDao from the same
      // scope, along with the dispatchers and their own network service.
      UserRepositoryImpl(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(UserService::class, null, null),
      	scope.get(LoginDao::class, null, null)
      )
    }
    5 -> {
      LoginRepositoryImpl(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(AuthenticationService::class, null, null),
      	scope.get(LoginDao::class, null, null)
      )
    }
    6 -> {
      GeoRepositoryImpl(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(GeoService::class, null, null)
      )
    }
    7 -> {
      // The helper is resolved before the service, but the constructor below receives them in the
      // opposite order, service first. If the constructor's parameter order changes, the call
      // below must change with it.
      val helper: GoogleApiAvailabilityHelper = scope.get(GoogleApiAvailabilityHelper::class, null, null)
      val service: NotificationService = scope.get(NotificationService::class, null, null)
      NotificationRepositoryImpl(service, helper)
    }
    8 -> {
      ServiceRepositoryImpl(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(ServicesService::class, null, null)
      )
    }
    9 -> {
      // Indices 9, 10 and 11 each wrap the ServiceRepository that the scope resolves, with one use
      // case per index.
      GetQaServiceByIdUseCaseImpl(scope.get(ServiceRepository::class, null, null))
    }
    10 -> {
      GetServiceReviewInfoUseCaseImpl(scope.get(ServiceRepository::class, null, null))
    }
    11 -> {
      GetServiceReviewListUseCaseImpl(scope.get(ServiceRepository::class, null, null))
    }
    12 -> {
      // Needs five use cases, including chat-info lookup and user blocking from the common domain
      // package. The scope must be able to resolve all five before this view model can be created.
      QaServiceDetailViewModel(
      	scope.get(FetchChatInfoByUserIdUseCase::class, null, null),
      	scope.get(GetQaServiceByIdUseCase::class, null, null),
      	scope.get(GetServiceReviewInfoUseCase::class, null, null),
      	scope.get(GetServiceReviewListUseCase::class, null, null),
      	scope.get(BlockUserUseCase::class, null, null)
      )
    }
    13 -> {
      // Guest login depends on this use case, so resolution forms a chain through the scope.
      // Building LoginUserGuestUseCase at index 15 needs GetMeUseCase, which in turn needs
      // UserRepository and SaveUserAfterGetMeUseCase.
      GetMeUseCaseImpl(
      	scope.get(UserRepository::class, null, null),
      	scope.get(SaveUserAfterGetMeUseCase::class, null, null)
      )
    }
    14 -> {
      GetGeoIpUseCaseImpl(scope.get(GeoRepository::class, null, null))
    }
    15 -> {
      LoginUserGuestUseCaseImpl(
      	scope.get(LoginRepository::class, null, null),
      	scope.get(GetMeUseCase::class, null, null)
      )
    }
    16 -> {
      // Both splash view models share GetMeUseCase, GetGeoIpUseCase and LoginUserGuestUseCase.
      // This one also takes CoroutineDispatchers. Index 17 drops the dispatchers and adds the PDPA
      // agreement and question settings use cases, in a different argument order.
      SplashScreenViewModel(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(GetMeUseCase::class, null, null),
      	scope.get(LoginUserGuestUseCase::class, null, null),
      	scope.get(GetGeoIpUseCase::class, null, null)
      )
    }
    17 -> {
      SplashScreenViewModel2(
      	scope.get(GetMeUseCase::class, null, null),
      	scope.get(GetGeoIpUseCase::class, null, null),
      	scope.get(GetNewPdpaAgreementsUseCase::class, null, null),
      	scope.get(LoginUserGuestUseCase::class, null, null),
      	scope.get(GetQuestionSettingsUseCase::class, null, null)
      )
    }
    18 -> {
      // Sticker wiring spans indices 18 to 24. The repository wraps StickerService, and two use
      // cases take StickerRepository. The two view models each pair one of those use cases with a
      // mapper.
      StickerRepositoryImpl(scope.get(StickerService::class, null, null))
    }
    19 -> {
      FetchStickerSetUseCaseImpl(scope.get(StickerRepository::class, null, null))
    }
    20 -> {
      FetchStickersByIdUseCaseImpl(scope.get(StickerRepository::class, null, null))
    }
    21 -> {
      // The two mappers take no constructor arguments, so these branches use neither the scope nor
      // the parameters.
      StickerSetResponseToStickerSetUIModel()
    }
    22 -> {
      StickerListResponseToStickerListUIModel()
    }
    23 -> {
      // The mapper is requested by its concrete class, so the scope needs a definition bound to
      // exactly StickerSetResponseToStickerSetUIModel. The same holds at index 24 for the sticker
      // list mapper.
      StickerInChatViewModel(
      	scope.get(FetchStickerSetUseCase::class, null, null),
      	scope.get(StickerSetResponseToStickerSetUIModel::class, null, null)
      )
    }
    24 -> {
      StickerListViewModel(
      	scope.get(FetchStickersByIdUseCase::class, null, null),
      	scope.get(StickerListResponseToStickerListUIModel::class, null, null)
      )
    }
    25 -> {
      // TellerRepositoryImpl is built from WidgetService. Indices 27 and 28 then take
      // TellerRepository from the scope.
      TellerRepositoryImpl(
      	scope.get(CoroutineDispatchers::class, null, null),
      	scope.get(WidgetService::class, null, null)
      )
    }
    26 -> {
      // This use case is built from WidgetRepository, not from the TellerRepository that
      // neighbouring indices use.
      GetTellerUseCaseImpl(scope.get(WidgetRepository::class, null, null))
    }
    27 -> {
      GetTellerMonthlyRankingUseCaseImpl(scope.get(TellerRepository::class, null, null))
    }
    28 -> {
      GetMyMonthlyRankingUseCaseImpl(scope.get(TellerRepository::class, null, null))
    }
    else -> {
      // Reached for index 29, the value that tellerCategoriesViewModel holds, and also for any
      // other index without its own branch.
      TellerCategoriesViewModel(
      	scope.get(GetTellerUseCase::class, null, null),
      	scope.get(FollowUserUseCase::class, null, null)
      )
    }
  }

  /**
   * Holds thirty shared instances, one for each index from 0 to 29. Because invoke reads only the
   * fixed index and keeps no other state, each instance can be reused across any number of
   * registrations and calls.
   */
  companion object {
    val reportPostUseCase: UseCaseDefinition = UseCaseDefinition(0)
    val reportCommentUseCase: UseCaseDefinition = UseCaseDefinition(1)
    val reportUserUseCase: UseCaseDefinition = UseCaseDefinition(2)
    val reportBottomSheetViewModel: UseCaseDefinition = UseCaseDefinition(3)
    val userRepository: UseCaseDefinition = UseCaseDefinition(4)
    val loginRepository: UseCaseDefinition = UseCaseDefinition(5)
    val geoRepository: UseCaseDefinition = UseCaseDefinition(6)
    val notificationRepository: UseCaseDefinition = UseCaseDefinition(7)
    val serviceRepository: UseCaseDefinition = UseCaseDefinition(8)
    val getQaServiceByIdUseCase: UseCaseDefinition = UseCaseDefinition(9)
    val getServiceReviewInfoUseCase: UseCaseDefinition = UseCaseDefinition(10)
    val getServiceReviewListUseCase: UseCaseDefinition = UseCaseDefinition(11)
    val qaServiceDetailViewModel: UseCaseDefinition = UseCaseDefinition(12)
    val getMeUseCase: UseCaseDefinition = UseCaseDefinition(13)
    val getGeoIpUseCase: UseCaseDefinition = UseCaseDefinition(14)
    val loginUserGuestUseCase: UseCaseDefinition = UseCaseDefinition(15)
    val splashScreenViewModel: UseCaseDefinition = UseCaseDefinition(16)
    val splashScreenViewModel2: UseCaseDefinition = UseCaseDefinition(17)
    val stickerRepository: UseCaseDefinition = UseCaseDefinition(18)
    val fetchStickerSetUseCase: UseCaseDefinition = UseCaseDefinition(19)
    val fetchStickersByIdUseCase: UseCaseDefinition = UseCaseDefinition(20)
    val stickerSetResponseToStickerSetUIModel: UseCaseDefinition = UseCaseDefinition(21)
    val stickerListResponseToStickerListUIModel: UseCaseDefinition = UseCaseDefinition(22)
    val stickerInChatViewModel: UseCaseDefinition = UseCaseDefinition(23)
    val stickerListViewModel: UseCaseDefinition = UseCaseDefinition(24)
    val tellerRepository: UseCaseDefinition = UseCaseDefinition(25)
    val getTellerUseCase: UseCaseDefinition = UseCaseDefinition(26)
    val getTellerMonthlyRankingUseCase: UseCaseDefinition = UseCaseDefinition(27)
    val getMyMonthlyRankingUseCase: UseCaseDefinition = UseCaseDefinition(28)
    val tellerCategoriesViewModel: UseCaseDefinition = UseCaseDefinition(29)
  }
}
