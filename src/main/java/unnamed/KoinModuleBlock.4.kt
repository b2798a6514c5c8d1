/*
 * Declares a Koin dependency module that wires profile repositories, use cases and view models
 * together by constructor injection. Each get() is resolved only when its definition is requested,
 * using the constructor parameter's type, so the order of definitions inside the block does not
 * matter. Repositories and use cases are factories, so every lookup builds a fresh instance, while
 * view models go through the viewModel DSL so the Android ViewModel store keeps one per owner. The
 * module must be loaded into a started Koin context, together with modules that supply the plain
 * and named dependencies, before anything here is requested.
 */
package unnamed

import com.melnevex.garvato.flow.common.domain.BlockUserUseCase
import com.melnevex.garvato.flow.common.domain.EditProfileUseCase
import com.melnevex.garvato.flow.common.domain.FetchMyUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserDataUseCase
import com.melnevex.garvato.flow.common.domain.FetchUserFollowStatusUseCase
import com.melnevex.garvato.flow.userprofile.data.service.repository.UserProfileRepositoryOld
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserRatingCountUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserReviewsUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.GetUserProfileUseCase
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
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * flowModule is the value handed to Koin at startup or to loadModules.
 */
object KoinModule {
    val flowModule: Module = module {
        // named("userProfileClient") selects only the definition registered with that exact
        // qualifier, so the string must match the one used where the client is declared.
        factory { UserProfileRepositoryOld(get(), get(), get(), get(), get(named("userProfileClient"))) }
        // The third and fourth parameters take two different qualified clients; if both share a
        // type, swapping the qualifiers still compiles but gives each parameter the other client.
        factory { UserProfileRepository(get(), get(), get(named("userProfileClient")), get(named("userProfileClientScala")), get(), get(), get(), get()) }

        // A missing definition for any use case dependency is not caught at compile time; it fails
        // when that use case is first resolved.
        factory { FetchMyUserDataUseCase(get())  }
        factory { FetchUserDataUseCase(get())  }
        factory { FetchUserFollowStatusUseCase(get())  }
        factory { BlockUserUseCase(get())  }
        factory { GetUserProfileUseCase(get())  }
        factory { SendOtpToPhoneUseCase(get())  }
        factory { VerifyOtpUseCase(get())  }

        // Services
        factory { FetchUserServicesUseCase(get())  }
        factory { FetchMyServicesUseCase(get())  }
        factory { ChangeUserServiceOrderUseCase(get())  }

        // User articles
        factory { FetchUserArticlesUseCase(get())  }

        factory { FetchMyImagesUseCase(get())  }
        factory { FetchUserImagesUseCase(get())  }

        factory { FetchMyVideosUseCase(get())  }
        factory { FetchUserVideosUseCase(get())  }

        factory { FetchUserRatingCountUseCase(get())  }
        factory { FetchUserReviewsUseCase(get())  }

        factory { EditProfileUseCase(get())  }
        factory { UploadProfileImageUseCase(get())  }
        factory { UpdateProfileUseCase(get())  }

        // Since use cases are factories, each view model receives its own use case instances
        // instead of shared ones.
        viewModel { UserProfileViewModel(get(), get(), get(), get())  }
        viewModel { VerifyOtpViewModel(get(), get())  }

        //Profile view model
        viewModel { ProfileServiceTabViewModel(get(), get(), get(), get(), get(), get())  }
        viewModel { ProfileArticleTabViewModel(get(), get())  }
        viewModel { ProfileImageTabViewModel(get(), get())  }
        viewModel { ProfileVideoTabViewModel(get(), get())  }
        viewModel { ProfileReviewTabViewModel(get(), get(), get(), get(), get())  }
        viewModel { EditProfileViewModel(get(), get())  }
    }
}
