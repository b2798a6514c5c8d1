/*
 * Builds the user profile and village objects that Koin asks for, picking one constructor for each
 * integer index. Each KoinDefinitionLambda4 holds a fixed index, and the companion keeps one ready
 * instance for every index from 0 to 29. When Koin calls invoke with its Scope, the matching
 * branch resolves each constructor argument through scope.get by type alone and returns the new
 * object. Several branches build concrete classes that other branches then request: repositories
 * at 3, 14 and 24, and use cases at 0 to 2, 4, 16 to 22 and 25 to 28. A lookup succeeds only when
 * the graph holds a definition bound to the exact type requested.
 */
package unnamed

import com.melnevex.garvato.api.article.ArticleService
import com.melnevex.garvato.api.service.ServicesService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.api.village.VillageService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.BlockUserUseCaseImpl
import com.melnevex.garvato.flow.common.domain.EditProfileUseCase
import com.melnevex.garvato.flow.common.domain.EditProfileUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCaseImpl
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.GetUserMeContactUseCase
import com.melnevex.garvato.flow.common.domain.GetUserPrivateByIdUseCase
import com.melnevex.garvato.flow.common.domain.GetUserProfileUseCase
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCase
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.live.domain.CheckNearestScheduleLiveUseCase
import com.melnevex.garvato.flow.upload.repository.FileUploadRepository
import com.melnevex.garvato.flow.userprofile.data.service.UserProfileRepositoryOldImpl
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.SendOtpToPhoneUseCase
import com.melnevex.garvato.flow.userprofile.domain.UpdateProfileUseCase
import com.melnevex.garvato.flow.userprofile.domain.UpdateProfileUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.UploadProfileImageUseCase
import com.melnevex.garvato.flow.userprofile.domain.UploadProfileImageUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.VerifyOtpUseCase
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepositoryImpl
import com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel.VerifyOtpViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileArticleTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileImageTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileReviewTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileServiceTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.ProfileVideoTabViewModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCaseImpl
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCaseImpl
import com.melnevex.garvato.flow.village.domain.GetVillageMembersUseCaseImpl
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCaseImpl
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin factory and viewModel definitions for user profile and village dependencies,
 * selected by [index].
 */
class KoinDefinitionLambda4(private val index: Int) :
    Function2<Scope, DefinitionParameters, Any> {
  /**
   * Each call runs exactly one branch and constructs a new instance; whether Koin reuses it
   * depends on how the definition was registered, not on this method. The parameters argument is
   * never read, so values passed with parametersOf reach no constructor. Every lookup passes a
   * null qualifier and null parameters, so the requested type alone picks the definition. Koin's
   * get throws when nothing matches, and that failure aborts the whole definition. Because the
   * return type is Any, the caller relies on the index to know what comes back.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): Any = when (index) {
    // Index 14 builds UserProfileRepositoryImpl, so this file can satisfy the lookup only if that
    // definition is bound to UserProfileRepository.
    0 -> FetchUserVideosUseCaseImpl(userProfileRepository = scope.get<UserProfileRepository>(qualifier =
        null, parameters = null))
    // Index 13 asks for FetchUserRatingCountUseCase, which is the interface this impl is named
    // after.
    1 -> FetchUserRatingCountUseCaseImpl(userProfileRepository = scope.get<UserProfileRepository>(qualifier
        = null, parameters = null))
    // Index 13 also asks for FetchUserReviewsUseCase, so this branch and index 1 usually resolve
    // together when the review tab is built.
    2 -> FetchUserReviewsUseCaseImpl(userProfileRepository = scope.get<UserProfileRepository>(qualifier
        = null, parameters = null))
    // Indexes 20 to 22 request UserProfileRepositoryOld by type, and this is the only branch that
    // builds an object with a matching name.
    3 -> UserProfileRepositoryOldImpl(userContext = scope.get<UserContext>(qualifier = null,
        parameters = null))
    // Indexes 4, 6 and 16 to 19 all request the same UserRepository type. With a single binding
    // they share one repository; with a factory binding each gets its own.
    4 -> EditProfileUseCaseImpl(userRepository = scope.get<UserRepository>(qualifier = null,
        parameters = null))
    // No branch of this class constructs FileUploadRepository, so another definition in the graph
    // must provide it.
    5 -> UploadProfileImageUseCaseImpl(repository = scope.get<FileUploadRepository>(qualifier =
        null, parameters = null))
    6 -> UpdateProfileUseCaseImpl(repository = scope.get<UserRepository>(qualifier = null,
        parameters = null))
    // The nine lookups run in the written order, and the first one that throws stops construction.
    // fetchUserProfileUseCase receives FetchUserDataUseCase, the type index 17 is named for.
    // Follow, unfollow, chat info and live schedule come from definitions outside this class.
    7 -> UserProfileViewModel(fetchMyUserDataUseCase = scope.get<FetchMyUserDataUseCase>(qualifier =
        null, parameters = null), fetchUserProfileUseCase = scope.get<FetchUserDataUseCase>(qualifier =
        null, parameters = null), fetchUserFollowStatusUseCase = scope.get<FetchUserFollowStatusUseCase>(qualifier
        = null, parameters = null), followUserUseCase = scope.get<FollowUserUseCase>(qualifier
        = null, parameters = null), unFollowUserUseCase = scope.get<UnFollowUserUseCase>(qualifier
        = null, parameters = null), blockUserUseCase = scope.get<BlockUserUseCase>(qualifier
        = null, parameters = null), fetchChatInfoByUserIdUseCase = scope.get<FetchChatInfoByUserIdUseCase>(qualifier
        = null, parameters = null), checkNearestScheduleLiveUseCase =
        scope.get<CheckNearestScheduleLiveUseCase>(qualifier = null, parameters = null),
        editProfileUseCase = scope.get<EditProfileUseCase>(qualifier = null, parameters = null))
    // Both arguments are requested by concrete class, and indexes 21 and 22 construct exactly
    // those classes.
    8 -> VerifyOtpViewModel(sendOtpToPhoneUseCase = scope.get<SendOtpToPhoneUseCase>(qualifier =
        null, parameters = null), verifyOtpUseCase = scope.get<VerifyOtpUseCase>(qualifier
        = null, parameters = null))
    // None of these three use cases is built by this class, so all three must be defined elsewhere
    // in the graph.
    9 -> ProfileServiceTabViewModel(fetchUserServicesUseCase = scope.get<FetchUserServicesUseCase>(qualifier
        = null, parameters = null), fetchMyServicesUseCase = scope.get<FetchMyServicesUseCase>(qualifier
        = null, parameters = null), changeUserServiceOrderUseCase =
        scope.get<ChangeUserServiceOrderUseCase>(qualifier = null, parameters = null))
    // The only argument is FetchUserArticlesUseCase, which this class never constructs.
    10 -> ProfileArticleTabViewModel(fetchUserArticlesUseCase = scope.get<FetchUserArticlesUseCase>(qualifier
        = null, parameters = null))
    // The image tab gets a use case for the signed-in user's images and another for any user's
    // images; neither is built here.
    11 -> ProfileImageTabViewModel(fetchMyImagesUseCase = scope.get<FetchMyImagesUseCase>(qualifier =
        null, parameters = null), fetchUserImagesUseCase = scope.get<FetchUserImagesUseCase>(qualifier
        = null, parameters = null))
    // FetchUserVideosUseCase matches the impl built at index 0, while FetchMyVideosUseCase must
    // come from elsewhere.
    12 -> ProfileVideoTabViewModel(fetchMyVideosUseCase = scope.get<FetchMyVideosUseCase>(qualifier
        = null, parameters = null), fetchUserVideosUseCase = scope.get<FetchUserVideosUseCase>(qualifier
        = null, parameters = null))
    // Both arguments match the impls built at indexes 1 and 2, which in turn need
    // UserProfileRepository.
    13 -> ProfileReviewTabViewModel(fetchUserRatingCountUseCase = scope.get<FetchUserRatingCountUseCase>(qualifier
        = null, parameters = null), fetchUserReviewsUseCase = scope.get<FetchUserReviewsUseCase>(qualifier
        = null, parameters = null))
    // Needs CoroutineDispatchers and three API service types. The same four definitions must exist
    // before any branch that depends on this repository can resolve.
    14 -> UserProfileRepositoryImpl(dispatchers = scope.get<CoroutineDispatchers>(qualifier =
        null, parameters = null), userService = scope.get<UserService>(qualifier = null,
        parameters = null), serviceService = scope.get<ServicesService>(qualifier = null,
        parameters = null), articleService = scope.get<ArticleService>(qualifier = null,
        parameters = null))
    // getUserProfileUseCase resolves the imported flow.common.domain GetUserProfileUseCase, not
    // the userprofile.domain class built at index 20.
    15 -> EditProfileViewModel(dispatchers = scope.get<CoroutineDispatchers>(qualifier =
        null, parameters = null), uploadProfileImageUseCase = scope.get<UploadProfileImageUseCase>(qualifier
        = null, parameters = null), getUserContactUseCase =
        scope.get<GetUserMeContactUseCase>(qualifier = null, parameters = null),
        getUserProfileUseCase = scope.get<GetUserProfileUseCase>(qualifier = null,
        parameters = null), getMeUseCase = scope.get<GetMeUseCase>(qualifier = null,
        parameters = null), getUserPrivateByIdUseCase = scope.get<GetUserPrivateByIdUseCase>(qualifier
        = null, parameters = null), updateProfileUseCase = scope.get<UpdateProfileUseCase>(qualifier
        = null, parameters = null))
    // Indexes 16 to 19 match the types that UserProfileViewModel at index 7 requests, apart from
    // follow, unfollow and chat lookups.
    16 -> FetchMyUserDataUseCaseImpl(userRepository = scope.get<UserRepository>(qualifier = null,
        parameters = null))
    // Wired to the fetchUserProfileUseCase argument of index 7 through its FetchUserDataUseCase
    // type.
    17 -> FetchUserDataUseCaseImpl(userRepository = scope.get<UserRepository>(qualifier = null,
        parameters = null))
    // Uses the same UserRepository lookup as indexes 16 and 17.
    18 -> FetchUserFollowStatusUseCaseImpl(userRepository = scope.get<UserRepository>(qualifier =
        null, parameters = null))
    // BlockUserUseCase is the type index 7 asks for as blockUserUseCase.
    19 -> BlockUserUseCaseImpl(userRepository = scope.get<UserRepository>(qualifier = null,
        parameters = null))
    // The fully qualified name is needed because the imported GetUserProfileUseCase refers to the
    // flow.common.domain type of the same simple name.
    20 -> com.melnevex.garvato.flow.userprofile.domain.GetUserProfileUseCase(repos =
        scope.get<UserProfileRepositoryOld>(qualifier = null, parameters = null))
    // Built directly as a concrete class, matching the type that index 8 requests.
    21 -> SendOtpToPhoneUseCase(repos = scope.get<UserProfileRepositoryOld>(qualifier
        = null, parameters = null))
    // Shares the UserProfileRepositoryOld lookup with indexes 20 and 21.
    22 -> VerifyOtpUseCase(repos = scope.get<UserProfileRepositoryOld>(qualifier =
        null, parameters = null))
    // Koin's androidContext throws unless the Koin application was started with an Android
    // context, so this branch fails in a graph started without one.
    23 -> GoogleApiAvailabilityHelper(context = scope.androidContext())
    // VillageRepository is built as a concrete class and requested by that class at indexes 25 to
    // 28.
    24 -> VillageRepository(villageService = scope.get<VillageService>(qualifier = null,
        parameters = null))
    // The else branch asks for GetVillagesUseCase, the interface this impl is named after.
    25 -> GetVillagesUseCaseImpl(villageRepo = scope.get<VillageRepository>(qualifier = null,
        parameters = null))
    // Matches the getVillageDetailUseCase argument of the else branch.
    26 -> GetVillageDetailUseCaseImpl(villageRepo = scope.get<VillageRepository>(qualifier =
        null, parameters = null))
    // Takes the same VillageRepository as its siblings; with a single binding all four share one
    // instance.
    27 -> GetVillageMembersUseCaseImpl(villageRepo = scope.get<VillageRepository>(qualifier =
        null, parameters = null))
    // The parameter here is named repo, not villageRepo, which matters only to callers that use
    // named arguments.
    28 -> GetMembershipUseCaseImpl(repo = scope.get<VillageRepository>(qualifier =
        null, parameters = null))
    else -> VillageRankingViewModel(getVillagesUseCase = scope.get<GetVillagesUseCase>(qualifier =
        null, parameters = null), getVillageDetailUseCase = scope.get<GetVillageDetailUseCase>(qualifier
        = null, parameters = null), getMembershipUseCase = scope.get<GetMembershipUseCase>(qualifier
        = null, parameters = null))
  }

  /**
   * Holds one shared instance per index, so registering code reuses these objects instead of
   * allocating new ones. Any index outside 0 to 28 reaches the else branch: 29 does so by design,
   * and values such as 30 or -1 would also build VillageRankingViewModel.
   */
  companion object {
    /**
     * Index 0 selects FetchUserVideosUseCaseImpl in invoke.
     */
    val fetchUserVideosFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(0)

    val fetchUserRatingCountFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(1)

    val fetchUserReviewsFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(2)

    /**
     * Index 3 builds the old repository that indexes 20 to 22 need.
     */
    val userProfileRepositoryOldFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(3)

    val editProfileUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(4)

    val uploadProfileImageUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(5)

    val updateProfileUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(6)

    /**
     * Index 7 resolves nine dependencies, more than any other branch.
     */
    val userProfileViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(7)

    val verifyOtpViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(8)

    val profileServiceTabViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(9)

    val profileArticleTabViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(10)

    val profileImageTabViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(11)

    val profileVideoTabViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(12)

    val profileReviewTabViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(13)

    /**
     * Index 14 must be bound before indexes 0 to 2 can resolve through it.
     */
    val userProfileRepositoryFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(14)

    val editProfileViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(15)

    val fetchMyUserDataUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(16)

    val fetchUserDataUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(17)

    val fetchUserFollowStatusUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(18)

    val blockUserUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(19)

    /**
     * Builds the userprofile.domain use case, not the common.domain type that EditProfileViewModel
     * requests.
     */
    val getUserProfileUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(20)

    val sendOtpToPhoneUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(21)

    val verifyOtpUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(22)

    /**
     * Index 23 is the only branch that reads the Android context instead of calling scope.get.
     */
    val googleApiAvailabilityHelperFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(23)

    val villageRepositoryFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(24)

    val getVillagesUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(25)

    val getVillageDetailUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(26)

    val getVillageMembersUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(27)

    val getMembershipUseCaseFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(28)

    /**
     * Index 29 has no explicit branch in invoke and is served by else.
     */
    val villageRankingViewModelFactory: KoinDefinitionLambda4 = KoinDefinitionLambda4(29)
  }
}
