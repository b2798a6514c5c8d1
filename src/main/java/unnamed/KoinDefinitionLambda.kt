/*
 * Builds the app's user, post-creation, account and discount-code objects for Koin through one
 * class whose instances each stand for a single definition. A KoinDefinitionLambda has Koin's
 * definition shape, a function of a Scope and DefinitionParameters, so Koin can call invoke
 * whenever it needs the object. invoke switches on the stored index and pulls each constructor
 * argument from the scope with get. The companion object holds one prebuilt instance per index, 0
 * through 29. The only state is the immutable index, so instances can be shared freely.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.api.discountcode.DiscountCodeService
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.api.timeline.CreatePostService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCase
import com.melnevex.garvato.flow.account.domain.DeleteAccountUseCaseImpl
import com.melnevex.garvato.flow.account.domain.DisableAccountUseCase
import com.melnevex.garvato.flow.account.domain.DisableAccountUseCaseImpl
import com.melnevex.garvato.flow.account.repository.DeleteAccountRepository
import com.melnevex.garvato.flow.account.repository.DeleteAccountRepositoryImpl
import com.melnevex.garvato.flow.account.viewmodel.DeleteAccountViewModel
import com.melnevex.garvato.flow.account.viewmodel.DisableAccountViewModel
import com.melnevex.garvato.flow.common.domain.DisableNotificationUseCase
import com.melnevex.garvato.flow.common.domain.DisableNotificationUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FollowUserUseCaseImpl
import com.melnevex.garvato.flow.common.domain.GetBlockedUsersUseCaseImpl
import com.melnevex.garvato.flow.common.domain.GetUserPrivateByIdUseCaseImpl
import com.melnevex.garvato.flow.common.domain.GetUserProfileUseCaseImpl
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCaseImpl
import com.melnevex.garvato.flow.common.repository.notification.NotificationRepository
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountBannersUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountBannersUseCaseImpl
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountCodesUseCaseImpl
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackageDetailUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackageDetailUseCaseImpl
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackagesUseCase
import com.melnevex.garvato.flow.discountcode.domain.FetchDiscountPackagesUseCaseImpl
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCase
import com.melnevex.garvato.flow.discountcode.domain.InsertDiscountCodeUseCaseImpl
import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCase
import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepository
import com.melnevex.garvato.flow.discountcode.repository.MyDiscountCodeRepositoryImpl
import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepository
import com.melnevex.garvato.flow.discountcode.repository.PackageDiscountCodeRepositoryImpl
import com.melnevex.garvato.flow.discountcode.viewmodel.MyDiscountCodeViewModel
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountCodeViewModel
import com.melnevex.garvato.flow.discountcode.viewmodel.PackageDiscountDetailViewModel
import com.melnevex.garvato.flow.files.domain.UploadFileUseCase
import com.melnevex.garvato.flow.home.createpost.domain.ConvertPostUiDataToJsonPatchUseCaseImpl
import com.melnevex.garvato.flow.home.createpost.domain.ConvertPostUiDataToPatchModelUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCase
import com.melnevex.garvato.flow.home.createpost.domain.CreatePostUseCaseImpl
import com.melnevex.garvato.flow.home.createpost.domain.MapCreatePostRequestUseCase
import com.melnevex.garvato.flow.home.createpost.domain.MapCreatePostRequestUseCaseImpl
import com.melnevex.garvato.flow.home.createpost.domain.UpdatePostUseCase
import com.melnevex.garvato.flow.home.createpost.domain.UpdatePostUseCaseImpl
import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepository
import com.melnevex.garvato.flow.home.createpost.repository.CreatePostRepositoryImpl
import com.melnevex.garvato.flow.home.createpost.viewmodel.BottomSheetCreatePostViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostEditImageViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.flow.home.createpost.viewmodel.UploadVideoViewModel
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCase
import com.melnevex.garvato.flow.upload.domain.UploadImageUseCase
import com.melnevex.garvato.flow.upload.domain.UploadMultipleImageUseCase
import com.melnevex.garvato.flow.upload.domain.UploadVideoUseCase
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import com.melnevex.garvato.utils.NetworkHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin definition lambdas.
 * Each instance is one `factory { }` / `viewModel { }` definition, selected by its index.
 */
class KoinDefinitionLambda(private val index: Int) :
    Function2<Scope, DefinitionParameters, Any> {
    /**
     * Koin calls this with the scope that is resolving the request. No branch reads params, so
     * values passed through parametersOf have no effect here. Every branch calls a constructor, so
     * each call yields a new object. Dependencies are looked up at call time, not when the
     * instance was made.
     */
    override fun invoke(scope: Scope, params: DefinitionParameters): Any {
        // Indexes 0 to 28 each select one branch. Any other value, including 29, negatives and
        // numbers above 29, falls to else. An unexpected index therefore yields a
        // FetchDiscountPackageDetailUseCaseImpl rather than an error.
        return when (index) {
            // scope.get throws if the Koin graph has no definition for the requested type.
            // UserRepository must be available by the time this definition is first resolved, and
            // the same holds for every get below.
            0 -> GetUserPrivateByIdUseCaseImpl(scope.get<UserRepository>())

            1 -> GetUserProfileUseCaseImpl(scope.get<UserRepository>())

            2 -> FollowUserUseCaseImpl(scope.get<UserRepository>())

            3 -> UnFollowUserUseCaseImpl(scope.get<UserRepository>())

            // Indexes 4, 8 and 10 take no dependencies and never touch the scope, so they cannot
            // fail on a missing definition.
            4 -> GetBlockedUsersUseCaseImpl()

            5 -> DisableNotificationUseCaseImpl(scope.get<NotificationRepository>())

            // This branch shares the DeleteMultipleFilesUseCase and UploadFileUseCase types with
            // index 13. Whether both ViewModels receive the same objects depends on how those
            // types are registered.
            6 -> CreatePostEditImageViewModel(scope.get<UploadImageUseCase>(), scope.get<DeleteMultipleFilesUseCase>(), scope.get<UploadFileUseCase>())

            // Indexes 9, 11 and 12 ask the scope for the CreatePostRepository type. They depend on
            // that type being bound, not on this branch directly.
            7 -> CreatePostRepositoryImpl(scope.get<CreatePostService>())

            8 -> MapCreatePostRequestUseCaseImpl()

            9 -> CreatePostUseCaseImpl(scope.get<CreatePostRepository>())

            10 -> ConvertPostUiDataToJsonPatchUseCaseImpl()

            11 -> UpdatePostUseCaseImpl(scope.get<CreatePostRepository>())

            12 -> BottomSheetCreatePostViewModel(scope.get<CreatePostRepository>())

            // Nine dependencies are resolved in constructor order. A missing definition for any
            // one of them makes the whole ViewModel creation fail.
            13 -> CreatePostViewModel(
                scope.get<MapCreatePostRequestUseCase>(), scope.get<CreatePostUseCase>(), scope.get<UpdatePostUseCase>(),
                scope.get<ConvertPostUiDataToPatchModelUseCase>(), scope.get<CheckNearestScheduleLiveUseCase>(), scope.get<UploadMultipleImageUseCase>(),
                scope.get<DeleteMultipleFilesUseCase>(), scope.get<UploadFileUseCase>(), scope.get<NetworkHelper>()
            )

            14 -> UploadVideoViewModel(scope.get<UploadVideoUseCase>())

            // Indexes 16 and 17 then ask the scope for DeleteAccountRepository, the interface type
            // this implementation's name matches.
            15 -> DeleteAccountRepositoryImpl(scope.get<UserService>(), scope.get<NotificationService>(), scope.get<GoogleApiAvailabilityHelper>())

            // Both account use cases take CoroutineDispatchers from the scope rather than fixed
            // dispatchers, so which dispatchers they run on comes from whatever the graph
            // supplies.
            16 -> DisableAccountUseCaseImpl(scope.get<CoroutineDispatchers>(), scope.get<DeleteAccountRepository>())

            17 -> DeleteAccountUseCaseImpl(scope.get<CoroutineDispatchers>(), scope.get<DeleteAccountRepository>())

            // The disable and delete ViewModels take the same NetworkHelper and
            // DisableNotificationUseCase types. They differ only in the account use case they
            // receive.
            18 -> DisableAccountViewModel(scope.get<NetworkHelper>(), scope.get<DisableAccountUseCase>(), scope.get<DisableNotificationUseCase>())

            19 -> DeleteAccountViewModel(scope.get<NetworkHelper>(), scope.get<DeleteAccountUseCase>(), scope.get<DisableNotificationUseCase>())

            // Discount code
            20 -> MyDiscountCodeViewModel(scope.get<FetchDiscountBannersUseCase>(), scope.get<FetchDiscountCodesUseCase>(), scope.get<InsertDiscountCodeUseCase>())
            21 -> PackageDiscountCodeViewModel(scope.get<FetchDiscountPackagesUseCase>())
            22 -> PackageDiscountDetailViewModel(scope.get<FetchDiscountPackageDetailUseCase>(), scope.get<PurchaseDiscountPackageUseCase>())
            // The service and helper are fetched first. Two string resources are then turned into
            // Throwable objects that the repository receives ready-made. androidContext throws if
            // Koin was started without an Android context, so this branch depends on that setup.
            23 -> {
                val discountCodeService = scope.get<DiscountCodeService>()
                val networkHelper = scope.get<NetworkHelper>()
                // The message is read when the repository is built, in the locale current at that
                // moment, so a later language change does not reach an instance built earlier. The
                // Throwable records its stack trace here inside invoke, not where the repository
                // later hands it out.
                val networkError = Throwable(scope.androidContext().getString(R.string.txt_internet_problem))
                val genericError = Throwable(scope.androidContext().getString(R.string.notification_dialog_error_message))
                MyDiscountCodeRepositoryImpl(discountCodeService, networkHelper, networkError, genericError)
            }

            // This repeats the steps of index 23 but creates fresh Throwable objects for the
            // package repository, so the two repositories never share an error instance.
            24 -> {
                val discountCodeService = scope.get<DiscountCodeService>()
                val networkHelper = scope.get<NetworkHelper>()
                val networkError = Throwable(scope.androidContext().getString(R.string.txt_internet_problem))
                val genericError = Throwable(scope.androidContext().getString(R.string.notification_dialog_error_message))
                PackageDiscountCodeRepositoryImpl(discountCodeService, networkHelper, networkError, genericError)
            }

            // Indexes 25 to 27 request MyDiscountCodeRepository, while 28 and the else branch
            // request PackageDiscountCodeRepository. Whether they share one repository object
            // depends on how those types are registered.
            25 -> FetchDiscountBannersUseCaseImpl(scope.get<MyDiscountCodeRepository>())
            26 -> FetchDiscountCodesUseCaseImpl(scope.get<MyDiscountCodeRepository>())
            27 -> InsertDiscountCodeUseCaseImpl(scope.get<MyDiscountCodeRepository>())
            28 -> FetchDiscountPackagesUseCaseImpl(scope.get<PackageDiscountCodeRepository>())
            else -> FetchDiscountPackageDetailUseCaseImpl(scope.get<PackageDiscountCodeRepository>())
        }
    }
    /**
     * These are thirty prebuilt instances, indexes 0 to 29, each named for the object its branch
     * builds. An instance holds only its index, so one value can back any number of registrations,
     * and two instances with the same index behave identically.
     */
    companion object {
        // User/social
        val getUserPrivateByIdFactory = KoinDefinitionLambda(0)
        val getUserProfileFactory = KoinDefinitionLambda(1)
        val followUserFactory = KoinDefinitionLambda(2)
        val unFollowUserFactory = KoinDefinitionLambda(3)
        val getBlockedUsersFactory = KoinDefinitionLambda(4)
        val disableNotificationFactory = KoinDefinitionLambda(5)

        // Create post flow
        val createPostEditImageViewModelFactory = KoinDefinitionLambda(6)
        val createPostRepositoryFactory = KoinDefinitionLambda(7)
        val mapCreatePostRequestFactory = KoinDefinitionLambda(8)
        val createPostUseCaseFactory = KoinDefinitionLambda(9)
        val convertPostUiDataToJsonPatchFactory = KoinDefinitionLambda(10)
        val updatePostUseCaseFactory = KoinDefinitionLambda(11)
        val bottomSheetCreatePostViewModelFactory = KoinDefinitionLambda(12)
        val createPostViewModelFactory = KoinDefinitionLambda(13)
        val uploadVideoViewModelFactory = KoinDefinitionLambda(14)

        // Account
        val deleteAccountRepositoryFactory = KoinDefinitionLambda(15)
        val disableAccountUseCaseFactory = KoinDefinitionLambda(16)
        val deleteAccountUseCaseFactory = KoinDefinitionLambda(17)
        val disableAccountViewModelFactory = KoinDefinitionLambda(18)
        val deleteAccountViewModelFactory = KoinDefinitionLambda(19)

        // Discount code
        val myDiscountCodeViewModelFactory = KoinDefinitionLambda(20)
        val packageDiscountCodeViewModelFactory = KoinDefinitionLambda(21)
        val packageDiscountDetailViewModelFactory = KoinDefinitionLambda(22)
        val myDiscountCodeRepositoryFactory = KoinDefinitionLambda(23)
        val packageDiscountCodeRepositoryFactory = KoinDefinitionLambda(24)
        val fetchDiscountBannersUseCaseFactory = KoinDefinitionLambda(25)
        val fetchDiscountCodesUseCaseFactory = KoinDefinitionLambda(26)
        val insertDiscountCodeUseCaseFactory = KoinDefinitionLambda(27)
        val fetchDiscountPackagesUseCaseFactory = KoinDefinitionLambda(28)
        /**
         * Index 29 has no explicit case and is served only by else. A new branch numbered 29 would
         * change what this entry builds.
         */
        val fetchDiscountPackageDetailUseCaseFactory = KoinDefinitionLambda(29)
    }
}
