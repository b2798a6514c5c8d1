package unnamed

import com.melnevex.garvato.api.report.ReportService
import com.melnevex.garvato.api.sticker.StickerService
import com.melnevex.garvato.flow.chat.domain.FetchStickerSetUseCase
import com.melnevex.garvato.flow.chat.domain.FetchStickersByIdUseCase
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.chat.mapper.StickerListResponseToStickerListUIModel
import com.melnevex.garvato.flow.chat.mapper.StickerSetResponseToStickerSetUIModel
import com.melnevex.garvato.flow.chat.repository.StickerRepository
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCase
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCase
import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.common.repository.geo.GeoRepository
import com.melnevex.garvato.flow.common.repository.notification.NotificationRepository
import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetQaServiceByIdUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewInfoUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewListUseCase
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.flow.report.domain.GetReportCategoryUseCase
import com.melnevex.garvato.flow.report.domain.ReportCommentUseCase
import com.melnevex.garvato.flow.report.domain.ReportPostUseCase
import com.melnevex.garvato.flow.report.domain.ReportUserUseCase
import com.melnevex.garvato.flow.report.repository.ReportRepository
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * Holds one module block per feature area, each exposed as a field in the companion object.
 */
class KoinModuleBlock : Function1<Module, Unit> {

    companion object {
        @JvmField
        val reportModuleBlock = KoinModuleBlock(3)

        @JvmField
        val repositoryModuleBlock = KoinModuleBlock(4)

        @JvmField
        val serviceModuleBlock = KoinModuleBlock(5)

        @JvmField
        val splashModuleBlock = KoinModuleBlock(6)

        @JvmField
        val stickerModuleBlock = KoinModuleBlock(7)

        /**
         * Registers the report types under the root scope with no qualifier, so each class is
         * looked up by its type alone. Definitions are resolved only when an instance is
         * requested, so the order of these registrations does not matter. What matters is that
         * every module supplying a dependency is loaded in the same container.
         */
        private fun registerReportModule(module: Module) {
            val reportServiceDefinition = ReportServiceDefinition.INSTANCE
            // ReportService is registered as Kind.Single, so the container builds one instance on
            // first request and hands that same object to every later lookup. Switching it to
            // Factory would give each dependent its own copy.
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ReportService::class,
                    null,
                    reportServiceDefinition,
                    Kind.Single,
                    emptyList(),
                    module.makeOptions(false, false)
                )
            )

            // makeOptions(false) passes false for override, so this definition does not replace an
            // existing one unless the module itself allows overriding. A second unqualified
            // ReportRepository in the same container would then clash.
            val reportRepository = ReportRepositoryDefinition.reportRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ReportRepository::class,
                    null,
                    reportRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            // All use cases here share the same Factory and override settings as the repository
            // above. An empty secondary-type list means each one resolves only by its own class,
            // not by any supertype.
            val getReportCategoryUseCase = ReportRepositoryDefinition.getReportCategoryUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetReportCategoryUseCase::class,
                    null,
                    getReportCategoryUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val reportPostUseCase = UseCaseDefinition.reportPostUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ReportPostUseCase::class,
                    null,
                    reportPostUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val reportCommentUseCase = UseCaseDefinition.reportCommentUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ReportCommentUseCase::class,
                    null,
                    reportCommentUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val reportUserUseCase = UseCaseDefinition.reportUserUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ReportUserUseCase::class,
                    null,
                    reportUserUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val reportBottomSheetViewModel = UseCaseDefinition.reportBottomSheetViewModel
            // Built as a local so the same definition object can be passed as both arguments
            // below.
            val med = BeanDefinition(
                module.rootScope,
                ReportBottomSheetViewModel::class,
                null,
                reportBottomSheetViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            // View models go through addViewModelDefinition rather than a direct addDefinition,
            // and the same definition is passed for both arguments. Do not also add them to
            // module.definitions here, or the type would be registered twice under the same key.
            addViewModelDefinition(module, med, med)
        }

        /**
         * Every repository here is a Factory, so each injection point gets a new repository
         * instance. Any state kept inside a repository is not shared between the objects that
         * receive it.
         */
        private fun registerRepositoryModule(module: Module) {
            val userRepository = UseCaseDefinition.userRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    UserRepository::class,
                    null,
                    userRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val loginRepository = UseCaseDefinition.loginRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    LoginRepository::class,
                    null,
                    loginRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val geoRepository = UseCaseDefinition.geoRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GeoRepository::class,
                    null,
                    geoRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val notificationRepository = UseCaseDefinition.notificationRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    NotificationRepository::class,
                    null,
                    notificationRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
        }

        /**
         * Registers the QA service repository, its use cases and the detail view model. The view
         * model is registered last, but Koin resolves its dependencies at creation time, so this
         * order is not required.
         */
        private fun registerServiceModule(module: Module) {
            val serviceRepository = UseCaseDefinition.serviceRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    ServiceRepository::class,
                    null,
                    serviceRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val getQaServiceByIdUseCase = UseCaseDefinition.getQaServiceByIdUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetQaServiceByIdUseCase::class,
                    null,
                    getQaServiceByIdUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val getServiceReviewInfoUseCase = UseCaseDefinition.getServiceReviewInfoUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetServiceReviewInfoUseCase::class,
                    null,
                    getServiceReviewInfoUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val getServiceReviewListUseCase = UseCaseDefinition.getServiceReviewListUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetServiceReviewListUseCase::class,
                    null,
                    getServiceReviewListUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val qaServiceDetailViewModel = UseCaseDefinition.qaServiceDetailViewModel
            val med = BeanDefinition(
                module.rootScope,
                QaServiceDetailViewModel::class,
                null,
                qaServiceDetailViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            addViewModelDefinition(module, med, med)
        }

        /**
         * Registers the splash use cases and two splash view models. SplashScreenViewModel and
         * SplashScreenViewModel2 are distinct classes, so both can be registered without a
         * qualifier and without clashing.
         */
        private fun registerSplashModule(module: Module) {
            val getMeUseCase = UseCaseDefinition.getMeUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetMeUseCase::class,
                    null,
                    getMeUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val getGeoIpUseCase = UseCaseDefinition.getGeoIpUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    GetGeoIpUseCase::class,
                    null,
                    getGeoIpUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val loginUserGuestUseCase = UseCaseDefinition.loginUserGuestUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    LoginUserGuestUseCase::class,
                    null,
                    loginUserGuestUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            // Each view model gets its own BeanDefinition, which is then handed to
            // addViewModelDefinition. The med and med2 names are local only and do not affect
            // lookup.
            val splashScreenViewModel = UseCaseDefinition.splashScreenViewModel
            val med = BeanDefinition(
                module.rootScope,
                SplashScreenViewModel::class,
                null,
                splashScreenViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            addViewModelDefinition(module, med, med)

            val splashScreenViewModel2 = UseCaseDefinition.splashScreenViewModel2
            val med2 = BeanDefinition(
                module.rootScope,
                SplashScreenViewModel2::class,
                null,
                splashScreenViewModel2,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            addViewModelDefinition(module, med2, med2)
        }

        /**
         * Registers the sticker service, repository, use cases, response-to-UI mappers and the two
         * sticker view models, all as Factory definitions.
         */
        private fun registerStickerModule(module: Module) {
            val stickerServiceDefinition = StickerServiceDefinition.INSTANCE
            // StickerService is registered as Kind.Factory, so every lookup runs the definition
            // again and returns a fresh instance. Nothing here shares a StickerService between
            // dependents.
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    StickerService::class,
                    null,
                    stickerServiceDefinition,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val stickerRepository = UseCaseDefinition.stickerRepository
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    StickerRepository::class,
                    null,
                    stickerRepository,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )
            val fetchStickerSetUseCase = UseCaseDefinition.fetchStickerSetUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    FetchStickerSetUseCase::class,
                    null,
                    fetchStickerSetUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val fetchStickersByIdUseCase = UseCaseDefinition.fetchStickersByIdUseCase
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    FetchStickersByIdUseCase::class,
                    null,
                    fetchStickersByIdUseCase,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            // The mappers are Factory definitions too, so each consumer receives its own mapper
            // instance.
            val stickerSetResponseToStickerSetUIModel = UseCaseDefinition.stickerSetResponseToStickerSetUIModel
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    StickerSetResponseToStickerSetUIModel::class,
                    null,
                    stickerSetResponseToStickerSetUIModel,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val stickerListResponseToStickerListUIModel = UseCaseDefinition.stickerListResponseToStickerListUIModel
            module.definitions.addDefinition(
                BeanDefinition(
                    module.rootScope,
                    StickerListResponseToStickerListUIModel::class,
                    null,
                    stickerListResponseToStickerListUIModel,
                    Kind.Factory,
                    emptyList(),
                    module.makeOptions(false)
                )
            )

            val stickerInChatViewModel = UseCaseDefinition.stickerInChatViewModel
            val med = BeanDefinition(
                module.rootScope,
                StickerInChatViewModel::class,
                null,
                stickerInChatViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            addViewModelDefinition(module, med, med)

            val stickerListViewModel = UseCaseDefinition.stickerListViewModel
            val med2 = BeanDefinition(
                module.rootScope,
                StickerListViewModel::class,
                null,
                stickerListViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            addViewModelDefinition(module, med2, med2)
        }
    }
}
