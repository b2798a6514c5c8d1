/*
 * Registers the app's dependency-injection bindings with Koin. Each KoinModuleBlock instance is a
 * module body that Koin calls with a Module, and invoke routes by id to one private register
 * method that fills that module. Two styles sit side by side. The methods for PDPA, QA, quiz,
 * referral, report, repository, service, splash and sticker build BeanDefinition objects by hand,
 * add them to module.definitions, and mark view models with setIsViewModel. The rest use the
 * factory, single and viewModel DSL calls, whose lambdas run only when a type is requested. Most
 * bindings are factories and build a new object on every lookup; the singles build one object per
 * Koin container.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.adapter.FirebaseAnalyticAdapter
import com.melnevex.garvato.analytic.adapter.HuaweiAdsAdapter
import com.melnevex.garvato.analytic.tracker.CampaignTracker
import com.melnevex.garvato.analytic.tracker.ChatTracker
import com.melnevex.garvato.analytic.tracker.DonateTracker
import com.melnevex.garvato.analytic.tracker.FlashSaleTracker
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.api.chat.ChatService
import com.melnevex.garvato.api.files.FilesService
import com.melnevex.garvato.api.inapppurchase.CoinInterface
import com.melnevex.garvato.api.inapppurchase.IAPInterface
import com.melnevex.garvato.api.inventory.InventoryService
import com.melnevex.garvato.api.login.LoginService
import com.melnevex.garvato.api.login.LoginWithMelnevexService
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.api.pdpa.PdpaService
import com.melnevex.garvato.api.qa.AnswersService
import com.melnevex.garvato.api.qa.QuestionsService
import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.api.report.ReportService
import com.melnevex.garvato.api.requestpayments.RequestPaymentsService
import com.melnevex.garvato.api.sticker.StickerService
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.api.village.VillageService
import com.melnevex.garvato.base.AdNetworkConnection
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.CoroutineDispatchersImpl
import com.melnevex.garvato.services.database.room.login.LoginDao
import com.melnevex.garvato.services.database.room.chat.ChatDao
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCase
import com.melnevex.garvato.flow.account.domain.DisableAccountUseCase
import com.melnevex.garvato.flow.account.repository.DeleteAccountRepository
import com.melnevex.garvato.flow.account.viewmodel.DeleteAccountViewModel
import com.melnevex.garvato.flow.account.viewmodel.DisableAccountViewModel
import com.melnevex.garvato.flow.banner.repository.BannerRepository
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.chat.domain.FetchStickerSetUseCase
import com.melnevex.garvato.flow.chat.domain.FetchStickersByIdUseCase
import com.melnevex.garvato.flow.chat.domain.GetChatInfoUseCase
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerInChatViewModel
import com.melnevex.garvato.flow.chat.fragment.viewmodel.StickerListViewModel
import com.melnevex.garvato.flow.chat.mapper.StickerListResponseToStickerListUIModel
import com.melnevex.garvato.flow.chat.mapper.StickerSetResponseToStickerSetUIModel
import com.melnevex.garvato.flow.chat.repository.ChatRepository
import com.melnevex.garvato.flow.chat.repository.StickerRepository
import com.melnevex.garvato.flow.common.domain.DisableNotificationUseCase
import com.melnevex.garvato.flow.common.domain.EditProfileUseCase
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCase
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.GetBlockedUsersUseCase
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCase
import com.melnevex.garvato.flow.common.domain.GetUserMeContactUseCase
import com.melnevex.garvato.flow.common.domain.GetUserPrivateByIdUseCase
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCase
import com.melnevex.garvato.flow.common.domain.SaveUserAfterGetMeUseCase
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCase
import com.melnevex.garvato.flow.common.domain.balance.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.common.domain.payment.CheckPaymentAvailabilityUseCase
import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.common.repository.balance.BalanceRepository
import com.melnevex.garvato.flow.common.repository.geo.GeoRepository
import com.melnevex.garvato.flow.common.repository.notification.NotificationRepository
import com.melnevex.garvato.flow.common.repository.service.ServiceRepository
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.common.viewmodel.FollowUserViewModel
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountBannersUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackageDetailUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackagesUseCase
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCase
import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCase
import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepository
import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepository
import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountCodeViewModel
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountDetailViewModel
import com.melnevex.garvato.flow.files.domain.UpdateVideoDurationUseCase
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.files.domain.UploadMultipleFilesUseCase
import com.melnevex.garvato.flow.files.repository.FilesRepository
import com.melnevex.garvato.flow.fortune.flashsale.domain.FetchFlashSaleServiceListUseCase
import com.melnevex.garvato.flow.fortune.flashsale.repository.FlashSaleServiceRepository
import com.melnevex.garvato.flow.fortune.flashsale.viewmodel.FlashSaleServiceListViewModel
import com.melnevex.garvato.flow.fortune.teller.domain.GetMyMonthlyRankingUseCase
import com.melnevex.garvato.flow.fortune.teller.domain.GetTellerMonthlyRankingUseCase
import com.melnevex.garvato.flow.fortune.teller.repository.TellerRepository
import com.melnevex.garvato.flow.helpcenter.domain.GetFlashSaleFormUrlUseCase
import com.melnevex.garvato.flow.helpcenter.domain.LoadHelpCenterBannersUseCase
import com.melnevex.garvato.flow.helpcenter.domain.PrepareUserSupportUseCase
import com.melnevex.garvato.flow.helpcenter.domain.SubmitIssuesReportUseCase
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterIssuesReportViewModel
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel
import com.melnevex.garvato.flow.home.createpost.domain.ConvertPostUiDataToPatchModelUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCase
import com.melnevex.garvato.flow.home.createpost.domain.MapCreatePostRequestUseCase
import com.melnevex.garvato.flow.home.createpost.domain.UpdatePostUseCase
import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepository
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.flow.home.domain.GetArticleCategoryTitleUseCase
import com.melnevex.garvato.flow.home.domain.GetArticleListUseCase
import com.melnevex.garvato.flow.home.domain.GetTellerUseCase
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryFragmentViewModel
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryViewModel
import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel
import com.melnevex.garvato.flow.home.viewmodel.TellerCategoriesViewModel
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQaAvailabilityUseCase
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.domain.ExtendServiceTimeoutUseCase
import com.melnevex.garvato.flow.horobox.domain.GetQuestionSettingsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.ArchiveHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.DeleteHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetCompletedQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetExpiredQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetNewQuestionCountUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetWaitingQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.NotifyQuestionReadUseCase
import com.melnevex.garvato.flow.horobox.repository.AnswersRepository
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.inventory.domain.ClaimInventoryUseCase
import com.melnevex.garvato.flow.inventory.domain.DeleteInventoriesUseCase
import com.melnevex.garvato.flow.inventory.domain.GetInventoryCategoryUseCase
import com.melnevex.garvato.flow.inventory.domain.GetItemInventoryUseCase
import com.melnevex.garvato.flow.inventory.domain.UnusedProfileFrameUseCase
import com.melnevex.garvato.flow.inventory.domain.UpdateBadgeNewItemUseCase
import com.melnevex.garvato.flow.inventory.domain.UseProfileFrameUseCase
import com.melnevex.garvato.flow.inventory.mapper.ItemInventoryMapper
import com.melnevex.garvato.flow.inventory.mapper.TabItemInventoryMapper
import com.melnevex.garvato.flow.inventory.repository.InventoryRepository
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.GetQuestionByIdUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.ReadAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.UpdateReadNotificationStatusUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository as LeftDrawerNotificationRepository
import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCase
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.domain.DeleteLoginDevicesUseCase
import com.melnevex.garvato.flow.login.domain.FetchLoginDevicesUseCase
import com.melnevex.garvato.flow.login.domain.GetUserDataAfterLoginUseCase
import com.melnevex.garvato.flow.login.domain.ReactivateAccountUseCase
import com.melnevex.garvato.flow.login.domain.SendRequestToChangePasswordUseCase
import com.melnevex.garvato.flow.login.register.domain.ADAuthUseCase
import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCase
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCase
import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.flow.login.repository.LoginRepository as LoginFlowRepository
import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.flow.login.viewmodel.ForgotPasswordViewModel
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.flow.portune.domain.AGRechargeCoinUseCase
import com.melnevex.garvato.flow.portune.domain.FetchCoinProductsInAppUseCase
import com.melnevex.garvato.flow.portune.repository.CoinRepository
import com.melnevex.garvato.flow.portune.repository.RechargeCoinRepository
import com.melnevex.garvato.flow.qaservice.domain.GetQaServiceByIdUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewInfoUseCase
import com.melnevex.garvato.flow.qaservice.domain.GetServiceReviewListUseCase
import com.melnevex.garvato.flow.qaservice.viewmodel.QaServiceDetailViewModel
import com.melnevex.garvato.flow.quiz.domain.FetchQuizListUseCase
import com.melnevex.garvato.flow.quiz.repository.QuizRepository
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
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
import com.melnevex.garvato.flow.report.domain.GetReportCategoryUseCase
import com.melnevex.garvato.flow.report.domain.ReportCommentUseCase
import com.melnevex.garvato.flow.report.domain.ReportPostUseCase
import com.melnevex.garvato.flow.report.domain.ReportUserUseCase
import com.melnevex.garvato.flow.report.repository.ReportRepository
import com.melnevex.garvato.flow.report.viewmodel.ReportBottomSheetViewModel
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepository
import com.melnevex.garvato.flow.upload.domain.UploadImageUseCase
import com.melnevex.garvato.flow.upload.domain.UploadMultipleImageUseCase
import com.melnevex.garvato.flow.upload.domain.UploadVideoUseCase
import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld
import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.SendOtpToPhoneUseCase
import com.melnevex.garvato.flow.userprofile.domain.UpdateProfileUseCase
import com.melnevex.garvato.flow.userprofile.domain.UploadProfileImageUseCase
import com.melnevex.garvato.flow.userprofile.domain.VerifyOtpUseCase
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel.VerifyOtpViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileArticleTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageMembersUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.services.SignalRServiceStatus
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.MicroServiceContext
import com.melnevex.garvato.signalr.CenterHubData
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import com.melnevex.garvato.utils.NetworkHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Definition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition
import org.koin.core.qualifier.named
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.upload.FileUploadService
import com.melnevex.garvato.di.NAMED_G_SON_CONVERTER
import com.melnevex.garvato.di.NAMED_RX_JAVA_2_ADAPTER
import com.melnevex.garvato.services.model.enums.UrlProviderType
import org.koin.dsl.ModuleDeclaration
import org.koin.dsl.bind

/**
 * One class backs every module block of di/, and the id alone tells the instances apart; arity 1 on
 * Lambda matches the single Module argument of Function1. Ids run from 0 to 29 in the order of the
 * di/ files, and each value in the companion is one shared instance.
 */
class KoinModuleBlock(val id: Int) : Lambda<Unit>(1), Function1<Module, Unit> {

    // Every variant runs its own module setup block.
    override fun invoke(module: Module) {
        // Each listed id calls exactly one register method. An id with no branch, such as 30 or
        // -1, matches nothing, so invoke returns without adding any definition. In this file an
        // instance is only ever created by the companion properties, so the id a module gets is
        // fixed by which property is handed to Koin. Example: helpCenterModuleDeclaration carries
        // id 8, so its module receives four help center use cases and two view models.
        when (id) {
            // Id 0 belongs to chatModuleDeclaration. A new branch only runs if a companion
            // property is created with the same number.
            0 -> registerChatDefinitions(module)
            // Id 1 fills the shared module that contexts, DAOs, dispatchers and the network and
            // SignalR singles come from. Many features resolve types bound there, so it has to be
            // loaded alongside them.
            1 -> registerCommonDefinitions(module)
            2 -> registerCreatePostDefinitions(module)
            3 -> registerDeleteAccountDefinitions(module)
            4 -> registerDiscountCodeDefinitions(module)
            // Ids 5 and 6 are separate modules with look-alike use case names. Upload and files
            // each have their own DeleteFileUseCase, DeleteMultipleFilesUseCase and
            // UploadThumbnailUseCase classes, so the two modules do not overlap.
            5 -> registerFileUploadDefinitions(module)
            6 -> registerFilesDefinitions(module)
            7 -> registerFlashSaleDefinitions(module)
            8 -> registerHelpCenterDefinitions(module)
            // Id 9 binds the horobox repository and view models. The horobox question use cases
            // themselves come from id 16, so horobox screens need both modules.
            9 -> registerHoroboxDefinitions(module)
            10 -> registerIapDefinitions(module)
            11 -> registerInventoryDefinitions(module)
            12 -> registerLoginDefinitions(module)
            13 -> registerNotificationDefinitions(module)
            14 -> registerPaymentRequestsDefinitions(module)
            15 -> registerPdpaDefinitions(module)
            // Ids 15 through 23 reach the hand-built BeanDefinition methods. The other ids reach
            // methods written with Koin's DSL.
            16 -> registerQaDefinitions(module)
            17 -> registerQuizDefinitions(module)
            // Referral registers the most beans of any branch: twenty-seven, all factories.
            18 -> registerReferralBeans(module)
            // Report is the only hand-built method that uses Kind.Single, and only for its
            // service.
            19 -> registerReportModule(module)
            // Id 20 binds the common-package repositories. The left-drawer notification repository
            // and the login-flow repository with the same simple names are bound by ids 13 and 12.
            20 -> registerRepositoryModule(module)
            // Id 21 reaches registerServiceModule; its companion property is named
            // serviceDetailModuleDeclaration.
            21 -> registerServiceModule(module)
            22 -> registerSplashModule(module)
            23 -> registerStickerModule(module)
            24 -> registerTellerDefinitions(module)
            26 -> registerUserProfileDefinitions(module)
            // Id 27 binds helpers that take the Android context from Koin. That context must have
            // been registered when Koin was started, or resolving them throws.
            27 -> registerUtilDefinitions(module)
            28 -> registerVillageDefinitions(module)
            // Id 29 registers RefreshAccessTokenWorker as a factory. It is qualified by the
            // worker's own type and also bound as ListenableWorker. Its lambda destructures the
            // first definition parameter as WorkerParameters, so a lookup made without parameters
            // fails. A lookup through ListenableWorker has to use the same type qualifier.
            29 -> registerWorkerDefinitions(module)
        }
    }

    /**
     * Each property below holds one KoinModuleBlock, created when the companion is first
     * initialized. Every Module built from a property reuses that one instance. The instance holds
     * nothing but its id, so reusing it for several Module objects changes nothing between them.
     */
    companion object {
        /**
         * Typed as ModuleDeclaration, Koin's alias for a function with a Module receiver.
         * KoinModuleBlock fits it through its Function1<Module, Unit> supertype, so Koin calls
         * invoke with id 0.
         */
        val chatModuleDeclaration: ModuleDeclaration = KoinModuleBlock(0)
        val commonModuleDeclaration: ModuleDeclaration = KoinModuleBlock(1)
        val createPostModuleDeclaration: ModuleDeclaration = KoinModuleBlock(2)
        val deleteAccountModuleDeclaration: ModuleDeclaration = KoinModuleBlock(3)
        val discountCodeModuleDeclaration: ModuleDeclaration = KoinModuleBlock(4)
        val fileUploadModuleDeclaration: ModuleDeclaration = KoinModuleBlock(5)
        val filesModuleDeclaration: ModuleDeclaration = KoinModuleBlock(6)
        /**
         * The flash sale property carries id 7. That id binds the flash sale service list
         * repository, its fetch use case and its view model.
         */
        val flashSaleServiceListModuleDeclaration: ModuleDeclaration = KoinModuleBlock(7)
        val helpCenterModuleDeclaration: ModuleDeclaration = KoinModuleBlock(8)
        val horoboxModuleDeclaration: ModuleDeclaration = KoinModuleBlock(9)
        val iapModuleDeclaration: ModuleDeclaration = KoinModuleBlock(10)
        val inventoryModuleDeclaration: ModuleDeclaration = KoinModuleBlock(11)
        val loginModuleDeclaration: ModuleDeclaration = KoinModuleBlock(12)
        val notificationModuleDeclaration: ModuleDeclaration = KoinModuleBlock(13)
        val paymentRequestsModuleDeclaration: ModuleDeclaration = KoinModuleBlock(14)
        val pdpaModuleDeclaration: ModuleDeclaration = KoinModuleBlock(15)
        /**
         * Id 16 reaches registerQaDefinitions: the questions and answers services, the answers
         * repository and seven horobox question use cases.
         */
        val qaModulesModuleDeclaration: ModuleDeclaration = KoinModuleBlock(16)
        val quizModuleDeclaration: ModuleDeclaration = KoinModuleBlock(17)
        val referralModuleDeclaration: ModuleDeclaration = KoinModuleBlock(18)
        val reportModuleDeclaration: ModuleDeclaration = KoinModuleBlock(19)
        val repositoryModuleDeclaration: ModuleDeclaration = KoinModuleBlock(20)
        /**
         * Despite the name, id 21 runs registerServiceModule. It binds the service repository, the
         * QA service lookup and review use cases, and the QA service detail view model.
         */
        val serviceDetailModuleDeclaration: ModuleDeclaration = KoinModuleBlock(21)
        val splashScreenModuleDeclaration: ModuleDeclaration = KoinModuleBlock(22)
        val stickerModuleDeclaration: ModuleDeclaration = KoinModuleBlock(23)
        val tellerModuleDeclaration: ModuleDeclaration = KoinModuleBlock(24)
        /**
         * userProfileModuleDeclaration carries id 26. The when has a matching branch, so this
         * module reaches registerUserProfileDefinitions.
         */
        val userProfileModuleDeclaration: ModuleDeclaration = KoinModuleBlock(26)
        val utilModuleDeclaration: ModuleDeclaration = KoinModuleBlock(27)
        val villageModuleDeclaration: ModuleDeclaration = KoinModuleBlock(28)
        /**
         * Id 29 binds only the token-refresh worker. Code that builds workers through Koin must
         * load this module and look the worker up with its type qualifier.
         */
        val workerModuleDeclaration: ModuleDeclaration = KoinModuleBlock(29)

        // Every definition is registered as a factory in the root scope.
        private fun registerPdpaDefinitions(module: Module) {
            // One Kind.Factory value is reused for all ten PDPA beans, so each lookup of a PDPA
            // type builds a fresh object. Changing this single value would change the kind of
            // every definition in the method at once.
            val kind = Kind.Factory
            // BeanDefinition takes, in order: the root scope qualifier, the primary type lookups
            // match on, a null qualifier so the bean is unnamed, the Definition Koin runs to build
            // it, its kind, an empty secondary-type list so no supertype finds it, and options
            // from makeOptions(false). addDefinition puts the bean in the module's definition set
            // and throws if an equal bean is already there without override. So each type may
            // appear only once per module.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, PdpaService::class, null, PdpaServiceProvider, kind,
                    emptyList(), module.makeOptions(false))
            )
            // The PDPA repository, use cases and view models all take their definition objects
            // from ServiceDefinition; only the service uses PdpaServiceProvider.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, PdpaRepository::class, null, ServiceDefinition.pdpaRepositoryDefinition,
                    kind, emptyList(), module.makeOptions(false))
            )
            // Registered under GetNewPdpaAgreementsUseCase but built by
            // getPdpaAgreementsUseCaseDefinition. Lookups match the class passed here, never the
            // name of the definition object, so the bean answers requests for
            // GetNewPdpaAgreementsUseCase only.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetNewPdpaAgreementsUseCase::class, null,
                    ServiceDefinition.getPdpaAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // GetAgreementsUseCase is a separate type from the use case above, so a consumer
            // asking for either gets only its own bean.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetAgreementsUseCase::class, null,
                    ServiceDefinition.getAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Consents get their own use case bean. A view model that needs agreements and
            // consents receives two independent factory-built objects.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetConsentsUseCase::class, null,
                    ServiceDefinition.getConsentsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Accept and decline are two types, each resolved separately by class.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AcceptAgreementUseCase::class, null,
                    ServiceDefinition.acceptAgreementUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, DeclineAgreementUseCase::class, null,
                    ServiceDefinition.declineAgreementUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Submitting agreements has its own use case, the last plain bean before the two view
            // models.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, SubmitAgreementsUseCase::class, null,
                    ServiceDefinition.submitAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // View models are built with the same Factory kind and then passed to
            // addViewModelDefinition instead of going straight into
            // module.definitions.
            val mainPdpaViewModel = BeanDefinition(module.rootScope, MainPdpaViewModel::class, null,
                ServiceDefinition.mainPdpaViewModelDefinition, kind, emptyList(), module.makeOptions(false))
            // The same bean is passed as both arguments, so the object added to the module is also
            // the one marked. Passing two different beans would add one and mark the other.
            addViewModelDefinition(module, mainPdpaViewModel, mainPdpaViewModel)
            // The settings screen's PDPA view model is built the same way, from
            // settingPdpaViewModelDefinition, and kept apart from the main one by its own class.
            val settingPdpaViewModel = BeanDefinition(module.rootScope, SettingPdpaViewModel::class, null,
                ServiceDefinition.settingPdpaViewModelDefinition, kind, emptyList(), module.makeOptions(false))
            // Same add-and-mark call as above.
            addViewModelDefinition(module, settingPdpaViewModel, settingPdpaViewModel)
        }

        /**
         * All beans here are factories: the questions and answers services, the answers
         * repository, and the priority-queue, waiting, expired, completed, read-notify, archive
         * and delete question use cases. QuestionsRepository and the horobox view models are bound
         * by registerHoroboxDefinitions, so screens that need both sets of types have to load both
         * modules.
         */
        private fun registerQaDefinitions(module: Module) {
            val kind = Kind.Factory
            // The questions service comes from QuestionsServiceFactory.instance, while the answers
            // service below uses ApiServiceFactory itself. Either way Koin runs the object again
            // on every lookup, because the kind is Factory.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, QuestionsService::class, null, QuestionsServiceFactory.instance, kind,
                    emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AnswersService::class, null, ApiServiceFactory, kind,
                    emptyList(), module.makeOptions(false))
            )
            // The answers repository's definition object lives on ServiceDefinition, like every
            // use case in this method.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AnswersRepository::class, null,
                    ServiceDefinition.answersRepositoryDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Priority queue checking is bound here. Checking priority QA availability is a
            // different type and is bound in registerHoroboxDefinitions.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, CheckPriorityQueueUseCase::class, null,
                    ServiceDefinition.checkPriorityQueueUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Waiting, expired and completed questions each have their own use case type. A list
            // screen asks for the one matching the state it shows.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetWaitingQuestionsUseCase::class, null,
                    ServiceDefinition.getWaitingQuestionsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetExpiredQuestionsUseCase::class, null,
                    ServiceDefinition.getExpiredQuestionsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetCompletedQuestionsUseCase::class, null,
                    ServiceDefinition.getCompletedQuestionsUseCaseDefinition, kind, emptyList(),
                    module.makeOptions(false))
            )
            // The read-notify use case is a plain factory, so every consumer gets its own object.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, NotifyQuestionReadUseCase::class, null,
                    ServiceDefinition.notifyQuestionReadUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // Archive and delete of horobox questions are separate beans, so the two actions can
            // be injected independently.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, ArchiveHoroboxQuestionUseCase::class, null,
                    ServiceDefinition.archiveHoroboxQuestionUseCaseDefinition, kind, emptyList(),
                    module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, DeleteHoroboxQuestionUseCase::class, null,
                    ServiceDefinition.deleteHoroboxQuestionUseCaseDefinition, kind, emptyList(),
                    module.makeOptions(false))
            )
        }

        /**
         * Binds the quiz repository, the quiz list use case and the quiz list view model. The last
         * two take their definition objects from ReferralModuleDefinition even though they build
         * quiz types.
         */
        private fun registerQuizDefinitions(module: Module) {
            val kind = Kind.Factory
            // The quiz repository's definition object is on ServiceDefinition, unlike the two
            // beans after it.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, QuizRepository::class, null, ServiceDefinition.quizRepositoryDefinition,
                    kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, FetchQuizListUseCase::class, null,
                    ReferralModuleDefinition.fetchQuizListUseCaseModule, kind, emptyList(), module.makeOptions(false))
            )
            // The quiz view model is built with the shared Factory kind like the other beans.
            val quizListViewModel = BeanDefinition(module.rootScope, QuizListViewModel::class, null,
                ReferralModuleDefinition.quizListViewModelModule, kind, emptyList(), module.makeOptions(false))
            // The view model is added and then marked in two steps. This is the same pair of calls
            // addViewModelDefinition makes, just written out.
            module.definitions.addDefinition(quizListViewModel)
            // setIsViewModel flags the stored object itself, so setting it after the add still
            // marks the bean held in the module's set.
            quizListViewModel.setIsViewModel()
        }

        /**
         * Registers twenty-seven referral beans in three groups: the service and three
         * repositories, seventeen use cases, then six view models. All share one Factory kind.
         * Resolving MainReferralViewModel twice therefore builds two view models, each with fresh
         * instances of any factory beans it requests.
         */
        @JvmStatic
        private fun registerReferralBeans(module: Module) {
            // Typing the local as Definition<ReferralService> lets the compiler check that
            // ReferralServiceFactory fits Koin's builder signature. The locals after it are cast
            // instead.
            val referralService: Definition<ReferralService> = ReferralServiceFactory
            // One kind value serves every bean in the method, so all twenty-seven are factories.
            val kind = Kind.Factory
            // The service bean is built first and added right after. Definitions only run at
            // lookup, so the order of adds here does not change what each bean receives.
            val referralServiceFactory =
                    BeanDefinition(module.rootScope, ReferralService::class, null, referralService, kind,
                    emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(referralServiceFactory)
            // The cast to Definition<ReferralRepository> is unchecked because generic types are
            // erased at run time. It only confirms the object is a two-argument function, so a
            // definition producing another type would fail later, where the built object is used.
            val referralRepository: Definition<ReferralRepository> =
                    ReferralModuleDefinition.referralRepositoryModule as Definition<ReferralRepository>
            val referralRepositoryFactory =
                    BeanDefinition(module.rootScope, ReferralRepository::class, null, referralRepository,
                    kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(referralRepositoryFactory)
            // The reward repository backs the reward list and reward detail screens' types; it is
            // keyed by ReferralRewardRepository only.
            val referralRewardRepository: Definition<ReferralRewardRepository> =
                    ReferralModuleDefinition.referralRewardRepositoryModule as Definition<ReferralRewardRepository>
            val referralRewardRepositoryFactory =
                    BeanDefinition(module.rootScope, ReferralRewardRepository::class, null,
                    referralRewardRepository, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(referralRewardRepositoryFactory)
            // The referral history repository is a separate type from ReferralRepository, so each
            // is resolved by its own class.
            val referralHistoryRepository: Definition<ReferralHistoryRepository> =
                    ReferralModuleDefinition.referralHistoryRepositoryModule as Definition<ReferralHistoryRepository>
            val referralHistoryRepositoryFactory =
                    BeanDefinition(module.rootScope, ReferralHistoryRepository::class, null,
                    referralHistoryRepository, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(referralHistoryRepositoryFactory)
            // The first of the seventeen referral use cases. Each follows the same cast, build,
            // add pattern, with its definition object taken from ReferralModuleDefinition.
            val applyReferralCodeUseCase: Definition<ApplyReferralCodeUseCase> =
                    ReferralModuleDefinition.applyReferralCodeUseCaseModule as Definition<ApplyReferralCodeUseCase>
            val applyReferralCodeUseCaseFactory =
                    BeanDefinition(module.rootScope, ApplyReferralCodeUseCase::class, null,
                    applyReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(applyReferralCodeUseCaseFactory)
            // Menu configuration for the referral entry has its own use case bean.
            val fetchReferralMenuConfigUseCase: Definition<FetchReferralMenuConfigUseCase> =
                    ReferralModuleDefinition.fetchReferralMenuConfigUseCaseModule as Definition<FetchReferralMenuConfigUseCase>
            val fetchReferralMenuConfigUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralMenuConfigUseCase::class, null,
                    fetchReferralMenuConfigUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralMenuConfigUseCaseFactory)
            // Looking up a user by referral code is bound separately from applying a code, so a
            // view model can ask for either one alone.
            val fetchUserByReferralCodeUseCase: Definition<FetchUserByReferralCodeUseCase> =
                    ReferralModuleDefinition.fetchUserByReferralCodeUseCaseModule as Definition<FetchUserByReferralCodeUseCase>
            val fetchUserByReferralCodeUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchUserByReferralCodeUseCase::class, null,
                    fetchUserByReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchUserByReferralCodeUseCaseFactory)
            // The dialog detail and full dialog detail use cases are two distinct types,
            // registered one after the other.
            val fetchReferralDialogDetailUseCase: Definition<FetchReferralDialogDetailUseCase> =
                    ReferralModuleDefinition.fetchReferralDialogDetailUseCaseModule as Definition<FetchReferralDialogDetailUseCase>
            val fetchReferralDialogDetailUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralDialogDetailUseCase::class, null,
                    fetchReferralDialogDetailUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralDialogDetailUseCaseFactory)
            // The full dialog detail variant, keyed by FetchReferralDialogFullDetailUseCase.
            val fetchReferralDialogFullDetailUseCase: Definition<FetchReferralDialogFullDetailUseCase> =
                    ReferralModuleDefinition.fetchReferralDialogFullDetailUseCaseModule as Definition<FetchReferralDialogFullDetailUseCase>
            val fetchReferralDialogFullDetailUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralDialogFullDetailUseCase::class, null,
                    fetchReferralDialogFullDetailUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralDialogFullDetailUseCaseFactory)
            // Fetching the user's own referral code has its own bean, apart from the lookup by
            // someone else's code above.
            val fetchMyReferralCodeUseCase: Definition<FetchMyReferralCodeUseCase> =
                    ReferralModuleDefinition.fetchMyReferralCodeUseCaseModule as Definition<FetchMyReferralCodeUseCase>
            val fetchMyReferralCodeUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchMyReferralCodeUseCase::class, null,
                    fetchMyReferralCodeUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchMyReferralCodeUseCaseFactory)
            // The banner use case is a plain factory like the rest.
            val fetchReferralBannerUseCase: Definition<FetchReferralBannerUseCase> =
                    ReferralModuleDefinition.fetchReferralBannerUseCaseModule as Definition<FetchReferralBannerUseCase>
            val fetchReferralBannerUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralBannerUseCase::class, null,
                    fetchReferralBannerUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralBannerUseCaseFactory)
            // The silver coin balance is fetched through the referral module's own use case. It is
            // not the GetCoinBalanceUseCase bound in registerCommonDefinitions.
            val fetchSilverCoinBalanceUseCase: Definition<FetchSilverCoinBalanceUseCase> =
                    ReferralModuleDefinition.fetchSilverCoinBalanceUseCaseModule as Definition<FetchSilverCoinBalanceUseCase>
            val fetchSilverCoinBalanceUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchSilverCoinBalanceUseCase::class, null,
                    fetchSilverCoinBalanceUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchSilverCoinBalanceUseCaseFactory)
            // The mission dialog detail type gets its own definition and bean, apart from the
            // mission list use case below.
            val fetchReferralMissionDialogDetailUseCase:
                    Definition<FetchReferralMissionDialogDetailUseCase> =
                    ReferralModuleDefinition.fetchReferralMissionDialogDetailUseCaseModule as Definition<FetchReferralMissionDialogDetailUseCase>
            val fetchReferralMissionDialogDetailUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralMissionDialogDetailUseCase::class, null,
                    fetchReferralMissionDialogDetailUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralMissionDialogDetailUseCaseFactory)
            // Missions and the user's progress toward them are two separate use case types.
            val fetchReferralMissionUseCase: Definition<FetchReferralMissionUseCase> =
                    ReferralModuleDefinition.fetchReferralMissionUseCaseModule as Definition<FetchReferralMissionUseCase>
            val fetchReferralMissionUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralMissionUseCase::class, null,
                    fetchReferralMissionUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralMissionUseCaseFactory)
            // The my-progress use case, keyed by FetchReferralMyProgressUseCase.
            val fetchReferralMyProgressUseCase: Definition<FetchReferralMyProgressUseCase> =
                    ReferralModuleDefinition.fetchReferralMyProgressUseCaseModule as Definition<FetchReferralMyProgressUseCase>
            val fetchReferralMyProgressUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralMyProgressUseCase::class, null,
                    fetchReferralMyProgressUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralMyProgressUseCaseFactory)
            // How-to and terms content has its own use case bean.
            val fetchHowToAndTermUseCase: Definition<FetchHowToAndTermUseCase> =
                    ReferralModuleDefinition.fetchHowToAndTermUseCaseModule as Definition<FetchHowToAndTermUseCase>
            val fetchHowToAndTermUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchHowToAndTermUseCase::class, null,
                    fetchHowToAndTermUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchHowToAndTermUseCaseFactory)
            // The apply-period-days use case is registered next to the other referral
            // configuration fetchers.
            val fetchReferralApplyPeriodDaysUseCase: Definition<FetchReferralApplyPeriodDaysUseCase> =
                    ReferralModuleDefinition.fetchReferralApplyPeriodDaysUseCaseModule as Definition<FetchReferralApplyPeriodDaysUseCase>
            val fetchReferralApplyPeriodDaysUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchReferralApplyPeriodDaysUseCase::class, null,
                    fetchReferralApplyPeriodDaysUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchReferralApplyPeriodDaysUseCaseFactory)
            // Claiming by mission id and claiming with a data refresh are two types, so a consumer
            // picks one by class. Both are factories, so each lookup yields a new object.
            val claimRewardByMissionIdUseCase: Definition<ClaimRewardByMissionIdUseCase> =
                    ReferralModuleDefinition.claimRewardByMissionIdUseCaseModule as Definition<ClaimRewardByMissionIdUseCase>
            val claimRewardByMissionIdUseCaseFactory =
                    BeanDefinition(module.rootScope, ClaimRewardByMissionIdUseCase::class, null,
                    claimRewardByMissionIdUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(claimRewardByMissionIdUseCaseFactory)
            // The claim-and-refresh use case, keyed by ClaimRewardAndRefreshDataUseCase.
            val claimRewardAndRefreshDataUseCase: Definition<ClaimRewardAndRefreshDataUseCase> =
                    ReferralModuleDefinition.claimRewardAndRefreshDataUseCaseModule as Definition<ClaimRewardAndRefreshDataUseCase>
            val claimRewardAndRefreshDataUseCaseFactory =
                    BeanDefinition(module.rootScope, ClaimRewardAndRefreshDataUseCase::class, null,
                    claimRewardAndRefreshDataUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(claimRewardAndRefreshDataUseCaseFactory)
            // The reward detail screen's two use cases: fetching a reward product by id and
            // purchasing it.
            val fetchRewardProductByIdUseCase: Definition<FetchRewardProductByIdUseCase> =
                    ReferralModuleDefinition.fetchRewardProductByIdUseCaseModule as Definition<FetchRewardProductByIdUseCase>
            val fetchRewardProductByIdUseCaseFactory =
                    BeanDefinition(module.rootScope, FetchRewardProductByIdUseCase::class, null,
                    fetchRewardProductByIdUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(fetchRewardProductByIdUseCaseFactory)
            // The purchase use case is the last plain bean before the six view models.
            val purchaseRewardProductUseCase: Definition<PurchaseRewardProductUseCase> =
                    ReferralModuleDefinition.purchaseRewardProductUseCaseModule as Definition<PurchaseRewardProductUseCase>
            val purchaseRewardProductUseCaseFactory =
                    BeanDefinition(module.rootScope, PurchaseRewardProductUseCase::class, null,
                    purchaseRewardProductUseCase, kind, emptyList(), module.makeOptions(false))
            module.definitions.addDefinition(purchaseRewardProductUseCaseFactory)
            // The first of the six referral view models. Each is built as a Factory bean and then
            // added and marked through addViewModelDefinition.
            val inputReferralViewModel: Definition<InputReferralViewModel> =
                    ReferralModuleDefinition.inputReferralViewModelModule as Definition<InputReferralViewModel>
            val inputReferralViewModelFactory =
                    BeanDefinition(module.rootScope, InputReferralViewModel::class, null,
                    inputReferralViewModel, kind, emptyList(), module.makeOptions(false))
            // View models go through addViewModelDefinition instead of
            // addDefinition, with the same bean passed in both argument positions. A new view model
            // should be added through this same call, so it is registered the same way as the others
            // rather than as a plain factory.
            addViewModelDefinition(module, inputReferralViewModelFactory,
                    inputReferralViewModelFactory)
            // The referral dialog view model follows the same cast-and-build pattern.
            val referralDialogViewModel: Definition<ReferralDialogViewModel> =
                    ReferralModuleDefinition.referralDialogViewModelModule as Definition<ReferralDialogViewModel>
            val referralDialogViewModelFactory =
                    BeanDefinition(module.rootScope, ReferralDialogViewModel::class, null,
                    referralDialogViewModel, kind, emptyList(), module.makeOptions(false))
            // Same bean passed twice, as with every view model here.
            addViewModelDefinition(module, referralDialogViewModelFactory,
                    referralDialogViewModelFactory)
            // The main referral screen's view model, keyed by MainReferralViewModel.
            val mainReferralViewModel: Definition<MainReferralViewModel> =
                    ReferralModuleDefinition.mainReferralViewModelModule as Definition<MainReferralViewModel>
            val mainReferralViewModelFactory =
                    BeanDefinition(module.rootScope, MainReferralViewModel::class, null,
                    mainReferralViewModel, kind, emptyList(), module.makeOptions(false))
            addViewModelDefinition(module, mainReferralViewModelFactory,
                    mainReferralViewModelFactory)
            // The reward list view model pairs with ReferralRewardRepository registered above.
            val referralRewardsViewModel: Definition<ReferralRewardsViewModel> =
                    ReferralModuleDefinition.referralRewardsViewModelModule as Definition<ReferralRewardsViewModel>
            val referralRewardsViewModelFactory =
                    BeanDefinition(module.rootScope, ReferralRewardsViewModel::class, null,
                    referralRewardsViewModel, kind, emptyList(), module.makeOptions(false))
            addViewModelDefinition(module, referralRewardsViewModelFactory,
                    referralRewardsViewModelFactory)
            // The history view model pairs with ReferralHistoryRepository registered above.
            val referralHistoryViewModel: Definition<ReferralHistoryViewModel> =
                    ReferralModuleDefinition.referralHistoryViewModelModule as Definition<ReferralHistoryViewModel>
            val referralHistoryViewModelFactory =
                    BeanDefinition(module.rootScope, ReferralHistoryViewModel::class, null,
                    referralHistoryViewModel, kind, emptyList(), module.makeOptions(false))
            addViewModelDefinition(module, referralHistoryViewModelFactory,
                    referralHistoryViewModelFactory)
            // The reward detail view model is the last referral bean.
            val referralRewardDetailViewModel: Definition<ReferralRewardDetailViewModel> =
                    ReferralModuleDefinition.referralRewardDetailViewModelModule as Definition<ReferralRewardDetailViewModel>
            val referralRewardDetailViewModelFactory =
                    BeanDefinition(module.rootScope, ReferralRewardDetailViewModel::class, null,
                    referralRewardDetailViewModel, kind, emptyList(), module.makeOptions(false))
            // After this call all twenty-seven referral beans sit in the module's definition set.
            addViewModelDefinition(module, referralRewardDetailViewModelFactory,
                    referralRewardDetailViewModelFactory)
        }

        /**
         * Report bindings mix kinds. The service is a Single: built on its first lookup and then
         * returned to every later one. The repository, four use cases and the bottom-sheet view
         * model are factories.
         */
        private fun registerReportModule(module: Module) {
            // ReportServiceProvider is the only object here not taken from
            // ReferralModuleDefinition or UseCaseDefinition.
            val reportServiceDefinition = ReportServiceProvider
            // Because the kind is Kind.Single, one ReportService exists per Koin container, and
            // any state it holds is seen by every consumer. makeOptions gets both flags here,
            // while the other calls pass one.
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

            // The repository and the category use case come from ReferralModuleDefinition, and the
            // three report use cases come from UseCaseDefinition. Which holder supplies a
            // definition has no effect on lookup.
            val reportRepository = ReferralModuleDefinition.reportRepositoryModule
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

            // Report categories have their own factory bean, apart from the three report actions.
            val getReportCategoryUseCase = ReferralModuleDefinition.getReportCategoryUseCaseModule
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

            // Reporting a post, a comment and a user are three separate types, so a consumer asks
            // for the one it needs by class.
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

            // The comment report use case, keyed by ReportCommentUseCase.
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

            // The user report use case, the last plain bean in the method.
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

            // The bottom-sheet view model uses Kind.Factory like the other view models, not the
            // Single kind of the service above.
            val reportBottomSheetViewModel = UseCaseDefinition.reportBottomSheetViewModel
            // med is the one bean that is both added and marked.
            val med = BeanDefinition(
                module.rootScope,
                ReportBottomSheetViewModel::class,
                null,
                reportBottomSheetViewModel,
                Kind.Factory,
                emptyList(),
                module.makeOptions(false)
            )
            // After this call the report module holds seven beans.
            addViewModelDefinition(module, med, med)
        }

        /**
         * Binds four common-package repositories: user, login, geo and notification. The login and
         * notification types are the common ones. The login-flow and left-drawer classes with the
         * same simple names are bound in other methods under import aliases, and being different
         * classes, they never collide.
         */
        private fun registerRepositoryModule(module: Module) {
            // Every definition here comes from UseCaseDefinition.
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
            // This is the common LoginRepository. A request for the login flow's repository,
            // imported as LoginFlowRepository, never resolves to this bean.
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
            // The geo repository is a factory. GetGeoIpUseCase, bound in registerSplashModule, is
            // a separate type.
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
            // This is the common NotificationRepository, distinct from the
            // LeftDrawerNotificationRepository alias bound in registerNotificationDefinitions.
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
         * Binds the service repository, three QA service use cases and the service detail view
         * model, all as factories built from UseCaseDefinition.
         */
        private fun registerServiceModule(module: Module) {
            // The common ServiceRepository sits here rather than in registerRepositoryModule, so
            // code using it needs id 21 loaded.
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
            // Looking up a QA service by id, then its review summary and its review list, are
            // three separate use case types.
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
            // The review info use case, keyed by GetServiceReviewInfoUseCase.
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
            // The review list use case, the last plain bean here.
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

            // The only view model in this method, added and marked like the others.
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
         * Binds the get-me, geo IP and guest-login use cases plus two splash view model classes.
         * Each view model is registered on its own, so a request for SplashScreenViewModel never
         * returns SplashScreenViewModel2.
         */
        private fun registerSplashModule(module: Module) {
            // GetMeUseCase is keyed by its class from the splash domain package.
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
            // GetGeoIpUseCase comes from the common domain package but is bound only here, so
            // resolving it needs the splash module loaded.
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
            // Guest login is likewise a common-domain type bound in the splash module.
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

            // The first splash view model, built from UseCaseDefinition.splashScreenViewModel.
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

            // The second splash view model has its own class and definition, added and marked the
            // same way.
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
         * Binds the sticker service, the sticker repository, two fetch use cases, two
         * response-to-UI mappers and two chat sticker view models. Registering the mappers as
         * beans lets Koin hand them to whichever class declares them.
         */
        private fun registerStickerModule(module: Module) {
            // The service comes from StickerServiceFactory.instance; every other sticker
            // definition comes from UseCaseDefinition.
            val stickerServiceDefinition = StickerServiceFactory.instance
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
            // The sticker repository, keyed by StickerRepository.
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
            // Sticker sets and stickers by id are fetched by two separate use case types.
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

            // The two mappers are distinct types, one for sticker sets and one for sticker lists.
            // Each lookup builds a new mapper.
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

            // The list mapper, keyed by StickerListResponseToStickerListUIModel.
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

            // The in-chat sticker view model is marked as a view model like the rest.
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

            // The sticker list view model is a separate class from the in-chat one, so each screen
            // resolves its own.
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

        /**
         * From here on the methods use Koin's DSL. factory adds a Factory bean whose lambda runs
         * on every lookup, with the scope as this and the caller's parameters. viewModel does the
         * same and marks the bean as a view model, so nothing is built until a type is requested.
         */
        private fun registerChatDefinitions(module: Module) {
            // ChatServiceDefinition's result is returned without a cast, so it has to yield
            // ChatService for this line to compile.
            module.factory<ChatService> { parameters -> ChatServiceDefinition(this, parameters) }
            // These as casts are checked at run time. If a definition returned anything other than
            // ChatRepository, the lookup would throw ClassCastException right there.
            module.factory<ChatRepository> { parameters -> KoinDefinitionLambda3.chatRepository(this, parameters) as ChatRepository }
            // FetchChatInfoByUserIdUseCase is a common-domain type, but it is bound only in the
            // chat module.
            module.factory<FetchChatInfoByUserIdUseCase> { parameters -> KoinDefinitionLambda3.fetchChatInfoByUserIdUseCase(this, parameters) as FetchChatInfoByUserIdUseCase }
            // Chat info lookup, keyed by GetChatInfoUseCase.
            module.factory<GetChatInfoUseCase> { parameters -> KoinDefinitionLambda3.getChatInfoUseCase(this, parameters) as GetChatInfoUseCase }
        }

        /**
         * Shared bindings that many features use: store contexts, dispatchers, DAOs, network and
         * SignalR state, payment and balance use cases, and follow and block actions. The singles
         * are created on first lookup and kept for the life of the Koin container.
         */
        private fun registerCommonDefinitions(module: Module) {
            // The user context of the store in use, read again on every lookup since signing in
            // or switching store replaces it.
            module.factory<UserContext> { parameters -> ApplicationFactory(this, parameters) as UserContext }
            // Likewise the micro-service context of the store in use (the search repository takes it).
            module.factory<MicroServiceContext> { parameters -> MicroServiceContextFactory()(this, parameters) as MicroServiceContext }
            // One CoroutineDispatchersImpl for the whole container, handed out under the
            // CoroutineDispatchers interface. Asking for CoroutineDispatchersImpl by its own class
            // finds nothing, since no secondary type is bound.
            module.single<CoroutineDispatchers> { CoroutineDispatchersImpl() }
            // The DAOs of the login and chat databases (their factories were registered nowhere).
            module.factory<LoginDao> { parameters -> LoginDaoFactory.LoginDaoFactory(this, parameters) }
            // The chat DAO is built through ChatDaoFactory and cast, in the same way the login DAO
            // is built through LoginDaoFactory.
            module.factory<ChatDao> { parameters -> ChatDaoFactory(this, parameters) as ChatDao }
            // androidContext() reads the Android Context given to Koin at start-up and throws if
            // none was registered. As a single, this NetworkHelper is built on first lookup and
            // shared by every consumer after that.
            module.single { NetworkHelper(androidContext()) }
            // AdNetworkConnection is likewise one shared instance built from the Android context.
            module.single { AdNetworkConnection(androidContext()) }
            // SignalRServiceStatus and CenterHubData are argument-free singles, so whatever state
            // they hold is shared by every class that injects them.
            module.single { SignalRServiceStatus() }
            module.single { CenterHubData() }
            // The payment availability check and the coin balance use case come from
            // KoinDefinitionLambda3, like the chat bindings.
            module.factory<CheckPaymentAvailabilityUseCase> { parameters -> KoinDefinitionLambda3.checkPaymentAvailabilityUseCase(this, parameters) as CheckPaymentAvailabilityUseCase }
            module.factory<GetCoinBalanceUseCase> { parameters -> KoinDefinitionLambda3.getCoinBalanceUseCase(this, parameters) as GetCoinBalanceUseCase }
            // FollowUserViewModel is bound in the common module, not with the user profile view
            // models, so it resolves whenever id 1 is loaded.
            module.viewModel<FollowUserViewModel> { parameters -> KoinDefinitionLambda3.followUserViewModel(this, parameters) as FollowUserViewModel }
            // BalanceRepository is the common balance repository. The coin and recharge
            // repositories bound by the IAP module are different types.
            module.factory<BalanceRepository> { parameters -> KoinDefinitionLambda3.balanceRepository(this, parameters) as BalanceRepository }
            // Saving the user after get-me, and reading the user's contact, are two common use
            // cases bound here.
            module.factory<SaveUserAfterGetMeUseCase> { parameters -> KoinDefinitionLambda3.saveUserAfterGetMeUseCase(this, parameters) as SaveUserAfterGetMeUseCase }
            module.factory<GetUserMeContactUseCase> { parameters -> KoinDefinitionLambda3.getUserMeContactUseCase(this, parameters) as GetUserMeContactUseCase }
            // From here down the definitions come from KoinDefinitionLambda rather than
            // KoinDefinitionLambda3.
            module.factory<GetUserPrivateByIdUseCase> { parameters -> KoinDefinitionLambda.getUserPrivateByIdFactory(this, parameters) as GetUserPrivateByIdUseCase }
            // Written with its full name because another GetUserProfileUseCase, in the userprofile
            // domain package, is bound by registerUserProfileDefinitions. Each lookup must name
            // the package it wants.
            module.factory<com.melnevex.garvato.flow.common.domain.GetUserProfileUseCase> { parameters -> KoinDefinitionLambda.getUserProfileFactory(this, parameters) as com.melnevex.garvato.flow.common.domain.GetUserProfileUseCase }
            // Follow and unfollow are two types, so each is injected on its own.
            module.factory<FollowUserUseCase> { parameters -> KoinDefinitionLambda.followUserFactory(this, parameters) as FollowUserUseCase }
            module.factory<UnFollowUserUseCase> { parameters -> KoinDefinitionLambda.unFollowUserFactory(this, parameters) as UnFollowUserUseCase }
            // The blocked-users list is bound here. The block action's use case is bound in
            // registerUserProfileDefinitions.
            module.factory<GetBlockedUsersUseCase> { parameters -> KoinDefinitionLambda.getBlockedUsersFactory(this, parameters) as GetBlockedUsersUseCase }
            // The last common binding, keyed by DisableNotificationUseCase.
            module.factory<DisableNotificationUseCase> { parameters -> KoinDefinitionLambda.disableNotificationFactory(this, parameters) as DisableNotificationUseCase }
        }

        /**
         * Six factories (service, repository, request mapping, patch conversion, create and update
         * use cases) and four view models for creating and editing posts.
         */
        private fun registerCreatePostDefinitions(module: Module) {
            // CreatePostServiceFactory's result is returned uncast, so its declared type already
            // matches CreatePostService.
            module.factory<CreatePostService> { parameters -> CreatePostServiceFactory(this, parameters) }
            // The image-editing view model is registered before the repository it may use. Order
            // does not matter, because nothing is built until lookup.
            module.viewModel<CreatePostEditImageViewModel> { parameters -> KoinDefinitionLambda.createPostEditImageViewModelFactory(this, parameters) as CreatePostEditImageViewModel }
            module.factory<CreatePostRepository> { parameters -> KoinDefinitionLambda.createPostRepositoryFactory(this, parameters) as CreatePostRepository }
            // Mapping the request and creating the post are separate use case types.
            module.factory<MapCreatePostRequestUseCase> { parameters -> KoinDefinitionLambda.mapCreatePostRequestFactory(this, parameters) as MapCreatePostRequestUseCase }
            module.factory<CreatePostUseCase> { parameters -> KoinDefinitionLambda.createPostUseCaseFactory(this, parameters) as CreatePostUseCase }
            // ConvertPostUiDataToPatchModelUseCase is built by
            // convertPostUiDataToJsonPatchFactory. Lookups match the class in angle brackets, not
            // the factory's name.
            module.factory<ConvertPostUiDataToPatchModelUseCase> { parameters -> KoinDefinitionLambda.convertPostUiDataToJsonPatchFactory(this, parameters) as ConvertPostUiDataToPatchModelUseCase }
            // The update path has its own use case, apart from creation.
            module.factory<UpdatePostUseCase> { parameters -> KoinDefinitionLambda.updatePostUseCaseFactory(this, parameters) as UpdatePostUseCase }
            // Three more view models follow: the bottom sheet, the create screen and video upload.
            // Each is marked by viewModel.
            module.viewModel<BottomSheetCreatePostViewModel> { parameters -> KoinDefinitionLambda.bottomSheetCreatePostViewModelFactory(this, parameters) as BottomSheetCreatePostViewModel }
            module.viewModel<CreatePostViewModel> { parameters -> KoinDefinitionLambda.createPostViewModelFactory(this, parameters) as CreatePostViewModel }
            module.viewModel<UploadVideoViewModel> { parameters -> KoinDefinitionLambda.uploadVideoViewModelFactory(this, parameters) as UploadVideoViewModel }
        }

        /**
         * Disabling and deleting an account each have their own use case and view model, plus one
         * repository factory.
         */
        private fun registerDeleteAccountDefinitions(module: Module) {
            module.factory<DeleteAccountRepository> { parameters -> KoinDefinitionLambda.deleteAccountRepositoryFactory(this, parameters) as DeleteAccountRepository }
            // Disable and delete use cases are distinct types, so each view model asks for its
            // own.
            module.factory<DisableAccountUseCase> { parameters -> KoinDefinitionLambda.disableAccountUseCaseFactory(this, parameters) as DisableAccountUseCase }
            module.factory<DeleteAccountUseCase> { parameters -> KoinDefinitionLambda.deleteAccountUseCaseFactory(this, parameters) as DeleteAccountUseCase }
            // The two view models are registered last; their order has no effect on resolution.
            module.viewModel<DisableAccountViewModel> { parameters -> KoinDefinitionLambda.disableAccountViewModelFactory(this, parameters) as DisableAccountViewModel }
            module.viewModel<DeleteAccountViewModel> { parameters -> KoinDefinitionLambda.deleteAccountViewModelFactory(this, parameters) as DeleteAccountViewModel }
        }

        /**
         * Three discount code view models, two repositories and six use cases. The purchase use
         * case is the only one built from ModuleDefinitionLambda.
         */
        private fun registerDiscountCodeDefinitions(module: Module) {
            module.viewModel<MyDiscountCodeViewModel> { parameters -> KoinDefinitionLambda.myDiscountCodeViewModelFactory(this, parameters) as MyDiscountCodeViewModel }
            module.viewModel<PackageDiscountCodeViewModel> { parameters -> KoinDefinitionLambda.packageDiscountCodeViewModelFactory(this, parameters) as PackageDiscountCodeViewModel }
            module.viewModel<PackageDiscountDetailViewModel> { parameters -> KoinDefinitionLambda.packageDiscountDetailViewModelFactory(this, parameters) as PackageDiscountDetailViewModel }
            // The user's own codes and the code packages use two repository types.
            module.factory<MyDiscountCodeRepository> { parameters -> KoinDefinitionLambda.myDiscountCodeRepositoryFactory(this, parameters) as MyDiscountCodeRepository }
            module.factory<PackageDiscountCodeRepository> { parameters -> KoinDefinitionLambda.packageDiscountCodeRepositoryFactory(this, parameters) as PackageDiscountCodeRepository }
            // Banner, code list and code insert use cases serve the user's codes. The three after
            // them serve packages.
            module.factory<FetchDiscountBannersUseCase> { parameters -> KoinDefinitionLambda.fetchDiscountBannersUseCaseFactory(this, parameters) as FetchDiscountBannersUseCase }
            module.factory<FetchDiscountCodesUseCase> { parameters -> KoinDefinitionLambda.fetchDiscountCodesUseCaseFactory(this, parameters) as FetchDiscountCodesUseCase }
            module.factory<InsertDiscountCodeUseCase> { parameters -> KoinDefinitionLambda.insertDiscountCodeUseCaseFactory(this, parameters) as InsertDiscountCodeUseCase }
            module.factory<FetchDiscountPackagesUseCase> { parameters -> KoinDefinitionLambda.fetchDiscountPackagesUseCaseFactory(this, parameters) as FetchDiscountPackagesUseCase }
            module.factory<FetchDiscountPackageDetailUseCase> { parameters -> KoinDefinitionLambda.fetchDiscountPackageDetailUseCaseFactory(this, parameters) as FetchDiscountPackageDetailUseCase }
            // Purchasing a package is keyed by PurchaseDiscountPackageUseCase; its definition
            // object comes from ModuleDefinitionLambda.
            module.factory<PurchaseDiscountPackageUseCase> { parameters -> ModuleDefinitionLambda.purchaseDiscountPackageFactory(this, parameters) as PurchaseDiscountPackageUseCase }
        }

        /**
         * Upload bindings: the upload API, its repository, and image, multiple-image, delete,
         * multiple-delete, thumbnail and video use cases.
         */
        private fun registerFileUploadDefinitions(module: Module) {
            // Builds the upload API on every lookup. ApiGsonBuilder gets one unqualified
            // dependency and two qualified by NAMED_G_SON_CONVERTER and NAMED_RX_JAVA_2_ADAPTER,
            // which must be bound under exactly those names in a loaded module. build is then
            // called with UrlProviderType.GARVATO.
            module.factory<FileUploadService> { ApiGsonBuilder(get(), get(named(NAMED_G_SON_CONVERTER)), get(named(NAMED_RX_JAVA_2_ADAPTER))).build(UrlProviderType.GARVATO) }
            // The upload repository and the upload use cases all come from ModuleDefinitionLambda.
            module.factory<FileUploadRepository> { parameters -> ModuleDefinitionLambda.fileUploadRepositoryFactory(this, parameters) as FileUploadRepository }
            module.factory<UploadImageUseCase> { parameters -> ModuleDefinitionLambda.uploadImageUseCaseFactory(this, parameters) as UploadImageUseCase }
            module.factory<UploadMultipleImageUseCase> { parameters -> ModuleDefinitionLambda.uploadMultipleImageUseCaseFactory(this, parameters) as UploadMultipleImageUseCase }
            // Full names are used because the files package has classes with the same simple
            // names, bound in registerFilesDefinitions. These are the upload-package types.
            module.factory<com.melnevex.garvato.flow.upload.domain.DeleteFileUseCase> { parameters -> ModuleDefinitionLambda.deleteFileUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.upload.domain.DeleteFileUseCase }
            module.factory<com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCase> { parameters -> ModuleDefinitionLambda.deleteMultipleFilesUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCase }
            module.factory<com.melnevex.garvato.flow.upload.domain.UploadThumbnailUseCase> { parameters -> ModuleDefinitionLambda.uploadThumbnailUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.upload.domain.UploadThumbnailUseCase }
            // Video upload is keyed by UploadVideoUseCase from the upload domain.
            module.factory<UploadVideoUseCase> { parameters -> ModuleDefinitionLambda.uploadVideoUseCaseFactory(this, parameters) as UploadVideoUseCase }
        }

        /**
         * Files bindings: the service, the repository, and delete, multiple-delete,
         * video-duration, thumbnail, single-upload and multiple-upload use cases.
         */
        private fun registerFilesDefinitions(module: Module) {
            // FilesServiceFactory's result is returned without a cast.
            module.factory<FilesService> { parameters -> FilesServiceFactory(this, parameters) }
            module.factory<FilesRepository> { parameters -> ModuleDefinitionLambda.filesRepositoryFactory(this, parameters) as FilesRepository }
            // These files-package classes share simple names with upload-package ones, so full
            // names keep each binding tied to its own type.
            module.factory<com.melnevex.garvato.flow.files.domain.DeleteFileUseCase> { parameters -> ModuleDefinitionLambda.filesDeleteFileUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.files.domain.DeleteFileUseCase }
            module.factory<com.melnevex.garvato.flow.files.domain.DeleteMultipleFilesUseCase> { parameters -> ModuleDefinitionLambda.filesDeleteMultipleFilesUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.files.domain.DeleteMultipleFilesUseCase }
            // Updating a video's duration is bound only in this module.
            module.factory<UpdateVideoDurationUseCase> { parameters -> ModuleDefinitionLambda.updateVideoDurationUseCaseFactory(this, parameters) as UpdateVideoDurationUseCase }
            module.factory<com.melnevex.garvato.flow.files.domain.UploadThumbnailUseCase> { parameters -> ModuleDefinitionLambda.filesUploadThumbnailUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.files.domain.UploadThumbnailUseCase }
            // Single-file and multiple-file upload are two types.
            module.factory<UploadFileUseCase> { parameters -> ModuleDefinitionLambda.uploadFileUseCaseFactory(this, parameters) as UploadFileUseCase }
            module.factory<UploadMultipleFilesUseCase> { parameters -> ModuleDefinitionLambda.uploadMultipleFilesUseCaseFactory(this, parameters) as UploadMultipleFilesUseCase }
        }

        /**
         * Flash sale service list: repository, fetch use case and view model, each from
         * ModuleDefinitionLambda.
         */
        private fun registerFlashSaleDefinitions(module: Module) {
            module.factory<FlashSaleServiceRepository> { parameters -> ModuleDefinitionLambda.flashSaleServiceRepositoryFactory(this, parameters) as FlashSaleServiceRepository }
            module.factory<FetchFlashSaleServiceListUseCase> { parameters -> ModuleDefinitionLambda.fetchFlashSaleServiceListUseCaseFactory(this, parameters) as FetchFlashSaleServiceListUseCase }
            // The only view model here, marked by viewModel.
            module.viewModel<FlashSaleServiceListViewModel> { parameters -> ModuleDefinitionLambda.flashSaleServiceListViewModelFactory(this, parameters) as FlashSaleServiceListViewModel }
        }

        /**
         * Help center: banners, support preparation, issue report submission and flash sale form
         * URL use cases, plus two view models.
         */
        private fun registerHelpCenterDefinitions(module: Module) {
            module.factory<LoadHelpCenterBannersUseCase> { parameters -> ModuleDefinitionLambda.loadHelpCenterBannersUseCaseFactory(this, parameters) as LoadHelpCenterBannersUseCase }
            module.factory<PrepareUserSupportUseCase> { parameters -> ModuleDefinitionLambda.prepareUserSupportUseCaseFactory(this, parameters) as PrepareUserSupportUseCase }
            module.factory<SubmitIssuesReportUseCase> { parameters -> ModuleDefinitionLambda.submitIssuesReportUseCaseFactory(this, parameters) as SubmitIssuesReportUseCase }
            // The flash sale form URL use case lives in the help center package and is bound only
            // here.
            module.factory<GetFlashSaleFormUrlUseCase> { parameters -> ModuleDefinitionLambda.getFlashSaleFormUrlUseCaseFactory(this, parameters) as GetFlashSaleFormUrlUseCase }
            // The main help center view model and the issue report view model are two classes,
            // each resolved on its own.
            module.viewModel<HelpCenterViewModel> { parameters -> ModuleDefinitionLambda.helpCenterViewModelFactory(this, parameters) as HelpCenterViewModel }
            module.viewModel<HelpCenterIssuesReportViewModel> { parameters -> ModuleDefinitionLambda.helpCenterIssuesReportViewModelFactory(this, parameters) as HelpCenterIssuesReportViewModel }
        }

        /**
         * Horobox bindings: the questions repository, four settings and availability use cases,
         * four view models, and GetQuestionByIdUseCase from the left-drawer notification package.
         */
        private fun registerHoroboxDefinitions(module: Module) {
            // QuestionsRepository is bound here, while the questions service it relates to is
            // bound in registerQaDefinitions.
            module.factory<QuestionsRepository> { parameters -> ModuleDefinitionLambda.questionsRepositoryFactory(this, parameters) as QuestionsRepository }
            module.factory<ExtendServiceTimeoutUseCase> { parameters -> ModuleDefinitionLambda.extendServiceTimeoutUseCaseFactory(this, parameters) as ExtendServiceTimeoutUseCase }
            module.factory<GetQuestionSettingsUseCase> { parameters -> ModuleDefinitionLambda.getQuestionSettingsUseCaseFactory(this, parameters) as GetQuestionSettingsUseCase }
            module.factory<CheckPriorityQaAvailabilityUseCase> { parameters -> ModuleDefinitionLambda.checkPriorityQaAvailabilityUseCaseFactory(this, parameters) as CheckPriorityQaAvailabilityUseCase }
            // The new-question count use case, the last of the horobox plain use cases.
            module.factory<GetNewQuestionCountUseCase> { parameters -> ModuleDefinitionLambda.getNewQuestionCountUseCaseFactory(this, parameters) as GetNewQuestionCountUseCase }
            module.viewModel<AskQuestionViewModel> { parameters -> ModuleDefinitionLambda.askQuestionViewModelFactory(this, parameters) as AskQuestionViewModel }
            // This definition and the next two are named without a holder object. No import names
            // them, so they resolve from this package's own scope.
            module.viewModel<WatchAnswerViewModel> { parameters -> watchAnswerViewModelDefinition(this, parameters) as WatchAnswerViewModel }
            module.viewModel<QaHoroboxViewModel> { parameters -> qaHoroboxViewModelDefinition(this, parameters) as QaHoroboxViewModel }
            module.viewModel<QaHoroboxItemsViewModel> { parameters -> qaHoroboxItemsViewModelDefinition(this, parameters) as QaHoroboxItemsViewModel }
            // A left-drawer notification use case bound in the horobox module through
            // ServiceDefinition. Resolving it needs id 9 loaded.
            module.factory<GetQuestionByIdUseCase> { parameters -> ServiceDefinition.getQuestionByIdUseCaseDefinition(this, parameters) as GetQuestionByIdUseCase }
        }

        /**
         * In-app purchase bindings: the IAP and coin interfaces, two coin repositories, and the
         * recharge and coin product use cases.
         */
        private fun registerIapDefinitions(module: Module) {
            // IapServiceFactory and CoinInterfaceFactory results are returned uncast.
            module.factory<IAPInterface> { parameters -> IapServiceFactory(this, parameters) }
            module.factory<CoinInterface> { parameters -> CoinInterfaceFactory(this, parameters) }
            // The recharge and coin repositories are separate types; these definitions are also
            // named without a holder object.
            module.factory<RechargeCoinRepository> { parameters -> rechargeCoinRepositoryDefinition(this, parameters) as RechargeCoinRepository }
            module.factory<CoinRepository> { parameters -> coinRepositoryDefinition(this, parameters) as CoinRepository }
            // The recharge use case, keyed by AGRechargeCoinUseCase.
            module.factory<AGRechargeCoinUseCase> { parameters -> agRechargeCoinUseCaseDefinition(this, parameters) as AGRechargeCoinUseCase }
            module.factory<FetchCoinProductsInAppUseCase> { parameters -> fetchCoinProductsInAppUseCaseDefinition(this, parameters) as FetchCoinProductsInAppUseCase }
        }

        /**
         * Inventory bindings: the service, two mappers, two view models, the repository and seven
         * use cases for categories, items, badges, claiming, profile frames and deletion.
         */
        private fun registerInventoryDefinitions(module: Module) {
            module.factory<InventoryService> { parameters -> inventoryServiceFactory(this, parameters) }
            // Tab and item mappers are two types, each built fresh on every lookup.
            module.factory<TabItemInventoryMapper> { parameters -> tabItemInventoryMapperDefinition(this, parameters) as TabItemInventoryMapper }
            module.factory<ItemInventoryMapper> { parameters -> itemInventoryMapperDefinition(this, parameters) as ItemInventoryMapper }
            // The inventory screen's view model and the item list view model are two classes.
            module.viewModel<InventoryActivityViewModel> { parameters -> inventoryActivityViewModelDefinition(this, parameters) as InventoryActivityViewModel }
            module.viewModel<ItemInventoryViewModel> { parameters -> itemInventoryViewModelDefinition(this, parameters) as ItemInventoryViewModel }
            // The repository is registered after the view models. Definitions run at lookup, so
            // this order changes nothing.
            module.factory<InventoryRepository> { parameters -> inventoryRepositoryDefinition(this, parameters) as InventoryRepository }
            module.factory<GetInventoryCategoryUseCase> { parameters -> getInventoryCategoryUseCaseDefinition(this, parameters) as GetInventoryCategoryUseCase }
            module.factory<GetItemInventoryUseCase> { parameters -> getItemInventoryUseCaseDefinition(this, parameters) as GetItemInventoryUseCase }
            module.factory<UpdateBadgeNewItemUseCase> { parameters -> updateBadgeNewItemUseCaseDefinition(this, parameters) as UpdateBadgeNewItemUseCase }
            module.factory<ClaimInventoryUseCase> { parameters -> claimInventoryUseCaseDefinition(this, parameters) as ClaimInventoryUseCase }
            // Using and un-using a profile frame are two separate use case types.
            module.factory<UseProfileFrameUseCase> { parameters -> useProfileFrameUseCaseDefinition(this, parameters) as UseProfileFrameUseCase }
            module.factory<UnusedProfileFrameUseCase> { parameters -> unusedProfileFrameUseCaseDefinition(this, parameters) as UnusedProfileFrameUseCase }
            // Deleting inventory items, the last inventory binding.
            module.factory<DeleteInventoriesUseCase> { parameters -> deleteInventoriesUseCaseDefinition(this, parameters) as DeleteInventoriesUseCase }
        }

        /**
         * Login bindings: two login services, a reactivate use case, three view models, the login
         * flow repository, and six use cases for post-login data, password change, two sign-in
         * paths and device management.
         */
        private fun registerLoginDefinitions(module: Module) {
            // The plain login service goes through LoginServiceFactory.instance, and the service
            // for the other sign-in path goes through LoginServiceDefinition.
            module.factory<LoginService> { parameters -> LoginServiceFactory.instance(this, parameters) }
            module.factory<LoginWithMelnevexService> { parameters -> LoginServiceDefinition(this, parameters) }
            module.factory<ReactivateAccountUseCase> { parameters -> reactivateAccountUseCaseDefinition(this, parameters) as ReactivateAccountUseCase }
            // The login, forgot-password and devices view models, each keyed by its own class.
            module.viewModel<LoginViewModel> { parameters -> loginViewModelDefinition(this, parameters) as LoginViewModel }
            module.viewModel<ForgotPasswordViewModel> { parameters -> forgotPasswordViewModelDefinition(this, parameters) as ForgotPasswordViewModel }
            module.viewModel<DevicesViewModel> { parameters -> devicesViewModelDefinition(this, parameters) as DevicesViewModel }
            // LoginFlowRepository is the login flow's repository class under an import alias. The
            // common LoginRepository is bound in registerRepositoryModule, and a request for one
            // never returns the other.
            module.factory<LoginFlowRepository> { parameters -> loginRepositoryDefinition(this, parameters) as LoginFlowRepository }
            module.factory<GetUserDataAfterLoginUseCase> { parameters -> getUserDataAfterLoginUseCaseDefinition(this, parameters) as GetUserDataAfterLoginUseCase }
            module.factory<SendRequestToChangePasswordUseCase> { parameters -> sendRequestToChangePasswordUseCaseDefinition(this, parameters) as SendRequestToChangePasswordUseCase }
            // The two sign-in paths have separate use case types.
            module.factory<AuthWithMelnevexUseCase> { parameters -> authWithMelnevexUseCaseDefinition(this, parameters) as AuthWithMelnevexUseCase }
            module.factory<AuthWithGarvatoUseCase> { parameters -> authWithGarvatoUseCaseDefinition(this, parameters) as AuthWithGarvatoUseCase }
            // Fetching and deleting login devices are two use cases, paired with DevicesViewModel
            // above.
            module.factory<FetchLoginDevicesUseCase> { parameters -> fetchLoginDevicesUseCaseDefinition(this, parameters) as FetchLoginDevicesUseCase }
            module.factory<DeleteLoginDevicesUseCase> { parameters -> deleteLoginDevicesUseCaseDefinition(this, parameters) as DeleteLoginDevicesUseCase }
        }

        /**
         * Left-drawer notification bindings: the service, the main notification view model, the
         * repository and six use cases for fetching, counting unread, marking read, deleting one,
         * deleting all and reading all.
         */
        private fun registerNotificationDefinitions(module: Module) {
            // NotificationServiceFactory's result is returned uncast; every other definition here
            // comes from ServiceDefinition.
            module.factory<NotificationService> { parameters -> NotificationServiceFactory(this, parameters) }
            module.viewModel<MainNotificationViewModel> { parameters -> ServiceDefinition.mainNotificationViewModelDefinition(this, parameters) as MainNotificationViewModel }
            // LeftDrawerNotificationRepository is an import alias for the left-drawer class. It
            // does not collide with the common NotificationRepository bound by id 20.
            module.factory<LeftDrawerNotificationRepository> { parameters -> ServiceDefinition.notificationRepositoryDefinition(this, parameters) as LeftDrawerNotificationRepository }
            module.factory<FetchNotificationUseCase> { parameters -> ServiceDefinition.fetchNotificationUseCaseDefinition(this, parameters) as FetchNotificationUseCase }
            // The unread count has its own use case, apart from fetching the list.
            module.factory<FetchUnreadNotificationCountUseCase> { parameters -> ServiceDefinition.fetchUnreadNotificationCountUseCaseDefinition(this, parameters) as FetchUnreadNotificationCountUseCase }
            module.factory<UpdateReadNotificationStatusUseCase> { parameters -> ServiceDefinition.updateReadNotificationStatusUseCaseDefinition(this, parameters) as UpdateReadNotificationStatusUseCase }
            // Deleting one notification and deleting all are two separate types.
            module.factory<DeleteNotificationUseCase> { parameters -> ServiceDefinition.deleteNotificationUseCaseDefinition(this, parameters) as DeleteNotificationUseCase }
            module.factory<DeleteAllNotificationUseCase> { parameters -> ServiceDefinition.deleteAllNotificationUseCaseDefinition(this, parameters) as DeleteAllNotificationUseCase }
            // Marking every notification as read, the last binding here.
            module.factory<ReadAllNotificationUseCase> { parameters -> ServiceDefinition.readAllNotificationUseCaseDefinition(this, parameters) as ReadAllNotificationUseCase }
        }

        /**
         * Payment requests: the service through requestPaymentsDefinition, and the repository
         * through ServiceDefinition.
         */
        private fun registerPaymentRequestsDefinitions(module: Module) {
            module.factory<RequestPaymentsService> { parameters -> requestPaymentsDefinition(this, parameters) }
            module.factory<RequestPaymentsRepository> { parameters -> ServiceDefinition.requestPaymentsRepositoryDefinition(this, parameters) as RequestPaymentsRepository }
        }

        /**
         * Teller bindings: the repository, the teller lookup, two monthly ranking use cases and
         * the teller categories view model, all from UseCaseDefinition.
         */
        private fun registerTellerDefinitions(module: Module) {
            // Note that GetTellerUseCase comes from the home domain package but is bound here.
            module.factory<TellerRepository> { parameters -> UseCaseDefinition.tellerRepository(this, parameters) as TellerRepository }
            module.factory<GetTellerUseCase> { parameters -> UseCaseDefinition.getTellerUseCase(this, parameters) as GetTellerUseCase }
            // Teller rankings and the user's own ranking are two use case types.
            module.factory<GetTellerMonthlyRankingUseCase> { parameters -> UseCaseDefinition.getTellerMonthlyRankingUseCase(this, parameters) as GetTellerMonthlyRankingUseCase }
            module.factory<GetMyMonthlyRankingUseCase> { parameters -> UseCaseDefinition.getMyMonthlyRankingUseCase(this, parameters) as GetMyMonthlyRankingUseCase }
            // The only view model here, keyed by TellerCategoriesViewModel.
            module.viewModel<TellerCategoriesViewModel> { parameters -> UseCaseDefinition.tellerCategoriesViewModel(this, parameters) as TellerCategoriesViewModel }
        }

        /**
         * User profile bindings, all built from KoinDefinitionLambda4. Use cases cover videos,
         * ratings, reviews, editing, image upload, profile updates, user data, follow status,
         * blocking, the profile itself and phone OTP. There are also eight view models and two
         * repositories.
         */
        private fun registerUserProfileDefinitions(module: Module) {
            module.factory<FetchUserVideosUseCase> { parameters -> KoinDefinitionLambda4.fetchUserVideosFactory(this, parameters) as FetchUserVideosUseCase }
            module.factory<FetchUserRatingCountUseCase> { parameters -> KoinDefinitionLambda4.fetchUserRatingCountFactory(this, parameters) as FetchUserRatingCountUseCase }
            module.factory<FetchUserReviewsUseCase> { parameters -> KoinDefinitionLambda4.fetchUserReviewsFactory(this, parameters) as FetchUserReviewsUseCase }
            // UserProfileRepositoryOld and UserProfileRepository, below, are two separate types,
            // so each consumer resolves the one it declares.
            module.factory<UserProfileRepositoryOld> { parameters -> KoinDefinitionLambda4.userProfileRepositoryOldFactory(this, parameters) as UserProfileRepositoryOld }
            // EditProfileUseCase is a common-domain type bound only in this module.
            module.factory<EditProfileUseCase> { parameters -> KoinDefinitionLambda4.editProfileUseCaseFactory(this, parameters) as EditProfileUseCase }
            module.factory<UploadProfileImageUseCase> { parameters -> KoinDefinitionLambda4.uploadProfileImageUseCaseFactory(this, parameters) as UploadProfileImageUseCase }
            module.factory<UpdateProfileUseCase> { parameters -> KoinDefinitionLambda4.updateProfileUseCaseFactory(this, parameters) as UpdateProfileUseCase }
            // The profile screen's view models: the main one, OTP verification, and five tab view
            // models, each resolved by its own class.
            module.viewModel<UserProfileViewModel> { parameters -> KoinDefinitionLambda4.userProfileViewModelFactory(this, parameters) as UserProfileViewModel }
            module.viewModel<VerifyOtpViewModel> { parameters -> KoinDefinitionLambda4.verifyOtpViewModelFactory(this, parameters) as VerifyOtpViewModel }
            module.viewModel<ProfileServiceTabViewModel> { parameters -> KoinDefinitionLambda4.profileServiceTabViewModelFactory(this, parameters) as ProfileServiceTabViewModel }
            module.viewModel<ProfileArticleTabViewModel> { parameters -> KoinDefinitionLambda4.profileArticleTabViewModelFactory(this, parameters) as ProfileArticleTabViewModel }
            module.viewModel<ProfileImageTabViewModel> { parameters -> KoinDefinitionLambda4.profileImageTabViewModelFactory(this, parameters) as ProfileImageTabViewModel }
            module.viewModel<ProfileVideoTabViewModel> { parameters -> KoinDefinitionLambda4.profileVideoTabViewModelFactory(this, parameters) as ProfileVideoTabViewModel }
            module.viewModel<ProfileReviewTabViewModel> { parameters -> KoinDefinitionLambda4.profileReviewTabViewModelFactory(this, parameters) as ProfileReviewTabViewModel }
            module.factory<UserProfileRepository> { parameters -> KoinDefinitionLambda4.userProfileRepositoryFactory(this, parameters) as UserProfileRepository }
            // The edit profile view model, registered after the repository. Order has no effect on
            // lookup.
            module.viewModel<EditProfileViewModel> { parameters -> KoinDefinitionLambda4.editProfileViewModelFactory(this, parameters) as EditProfileViewModel }
            // Fetching the user's own data and another user's data are two types.
            module.factory<FetchMyUserDataUseCase> { parameters -> KoinDefinitionLambda4.fetchMyUserDataUseCaseFactory(this, parameters) as FetchMyUserDataUseCase }
            module.factory<FetchUserDataUseCase> { parameters -> KoinDefinitionLambda4.fetchUserDataUseCaseFactory(this, parameters) as FetchUserDataUseCase }
            module.factory<FetchUserFollowStatusUseCase> { parameters -> KoinDefinitionLambda4.fetchUserFollowStatusUseCaseFactory(this, parameters) as FetchUserFollowStatusUseCase }
            // BlockUserUseCase is named in full, from the common domain package.
            module.factory<com.melnevex.garvato.flow.common.domain.BlockUserUseCase> { parameters -> KoinDefinitionLambda4.blockUserUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.common.domain.BlockUserUseCase }
            // This is the userprofile-package GetUserProfileUseCase. The common-package class with
            // the same simple name is bound by registerCommonDefinitions.
            module.factory<com.melnevex.garvato.flow.userprofile.domain.GetUserProfileUseCase> { parameters -> KoinDefinitionLambda4.getUserProfileUseCaseFactory(this, parameters) as com.melnevex.garvato.flow.userprofile.domain.GetUserProfileUseCase }
            // Sending an OTP to a phone and verifying it are two use cases, used by
            // VerifyOtpViewModel above.
            module.factory<SendOtpToPhoneUseCase> { parameters -> KoinDefinitionLambda4.sendOtpToPhoneUseCaseFactory(this, parameters) as SendOtpToPhoneUseCase }
            module.factory<VerifyOtpUseCase> { parameters -> KoinDefinitionLambda4.verifyOtpUseCaseFactory(this, parameters) as VerifyOtpUseCase }
        }

        /**
         * Helper Module
         */
        private fun registerUtilDefinitions(module: Module) {
            // Factories, so each injection point gets its own helper, built around the Android
            // context Koin was started with. Resolving them throws if no context was registered.
            module.factory { GoogleApiAvailabilityHelper(androidContext()) }
            // The localized string helper is also built fresh on each lookup.
            module.factory { com.melnevex.garvato.utils.LocalizedStringHelper(androidContext()) }
            // The post screens' camera (CreatePostV2Activity, EditImagesCaptionActivity inject it).
            module.factory { com.melnevex.garvato.helper.CameraHelper(androidContext()) }
        }

        /**
         * Village bindings: the service, the repository, four lookup use cases and two view
         * models.
         */
        private fun registerVillageDefinitions(module: Module) {
            // VillageServiceFactory's result is returned uncast.
            module.factory<VillageService> { parameters -> VillageServiceFactory(this, parameters) }
            module.factory<VillageRepository> { parameters -> KoinDefinitionLambda4.villageRepositoryFactory(this, parameters) as VillageRepository }
            // Village list, detail, members and membership are four separate use case types.
            module.factory<GetVillagesUseCase> { parameters -> KoinDefinitionLambda4.getVillagesUseCaseFactory(this, parameters) as GetVillagesUseCase }
            module.factory<GetVillageDetailUseCase> { parameters -> KoinDefinitionLambda4.getVillageDetailUseCaseFactory(this, parameters) as GetVillageDetailUseCase }
            module.factory<GetVillageMembersUseCase> { parameters -> KoinDefinitionLambda4.getVillageMembersUseCaseFactory(this, parameters) as GetVillageMembersUseCase }
            module.factory<GetMembershipUseCase> { parameters -> KoinDefinitionLambda4.getMembershipUseCaseFactory(this, parameters) as GetMembershipUseCase }
            // The ranking view model comes from KoinDefinitionLambda4, while the detail view model
            // below comes from KoinDefinitionLambda5.
            module.viewModel<VillageRankingViewModel> { parameters -> KoinDefinitionLambda4.villageRankingViewModelFactory(this, parameters) as VillageRankingViewModel }
            // VillageDetailViewModel is the last village binding.
            module.viewModel<VillageDetailViewModel> { parameters -> KoinDefinitionLambda5.villageDetailViewModelDef(this, parameters) as VillageDetailViewModel }
        }

        /**
         * Worker Module
         */
        private fun registerWorkerDefinitions(module: Module) {
            // Qualified by the worker's own type and also exposed as a ListenableWorker
            module.factory(named<RefreshAccessTokenWorker>()) { (workerParams: WorkerParameters) ->
                RefreshAccessTokenWorker(androidContext(), workerParams)
            } bind ListenableWorker::class
        }

        /**
         * A view model definition goes into the module like any other and is then marked, so that
         * Koin's view model lookups find it.
         */
        private fun addViewModelDefinition(module: Module, definition: BeanDefinition<*>, viewModel: BeanDefinition<*>) {
            // The first argument is what enters the module's definition set, under the same
            // duplicate rule as every addDefinition call. The second argument is only marked,
            // which is why callers pass one bean twice.
            module.definitions.addDefinition(definition)
            // The mark is set on the stored object itself, so it takes effect even though it comes
            // after the add.
            viewModel.setIsViewModel()
        }
    }
}
