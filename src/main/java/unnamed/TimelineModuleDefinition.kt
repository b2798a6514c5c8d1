/*
 * Declares a Koin dependency graph for timeline, post reading, comments and user-profile content.
 * It binds the repository and each use case from interface to implementation, and it also
 * registers two plain mappers and four view models. Koin resolves each get() by the requested
 * parameter type when a consumer is created, so the order of declarations does not matter. Every
 * type a constructor asks for must still be registered here or in another module started
 * alongside. Factory entries yield a new instance on every resolution, while viewModel entries
 * follow the Android ViewModel lifecycle.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.fortune.teller.viewmodel.TellerMonthlyRankingViewModel
import com.melnevex.garvato.flow.home.readpost.mapper.ReadPostMapper
import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.flow.home.timeline.domain.DeleteCommentUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DeleteCommentUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.DeletePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DeletePostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.DislikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DislikePostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.DonatePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.DonatePostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetCommentListUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetCommentListUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetFeedListUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetFeedListUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetPostArticleInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostArticleInfoUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetPostByIdUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostByIdUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetPostLiveInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostLiveInfoUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetPostQuizInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostQuizInfoUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetPostServiceInfoUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetPostServiceInfoUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCase
import com.melnevex.garvato.flow.home.timeline.domain.GetTimelineDataInProfilePageUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.HidePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.HidePostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.LikePostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.LikePostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.PostCommentUseCase
import com.melnevex.garvato.flow.home.timeline.domain.PostCommentUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.domain.ShowPostUseCase
import com.melnevex.garvato.flow.home.timeline.domain.ShowPostUseCaseImpl
import com.melnevex.garvato.flow.home.timeline.mapper.FeedModelResponseToUiModelMapper
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl
import com.melnevex.garvato.flow.home.timeline.viewmodel.PostCommentViewModel
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.ChangeUserServiceOrderUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchMyImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchMyServicesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchMyVideosUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchUserImagesUseCase
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCaseImpl
import com.melnevex.garvato.flow.userprofile.domain.FetchUserServicesUseCase
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The value only describes definitions; nothing is constructed until a dependent is requested from
 * a started Koin context.
 */
val timelineModule = module {
    // Its two dependencies are looked up by type at creation time, so they may be declared further
    // down or in other modules.
    viewModel { TellerMonthlyRankingViewModel(get(), get()) }
    // Bound under the interface type, so consumers must request TimelineRepository; a request for
    // TimelineRepositoryImpl itself has no matching definition here. As a factory, each consumer
    // receives its own repository object rather than a shared one.
    factory<TimelineRepository> { TimelineRepositoryImpl(get()) }
    // Each use case below follows one pattern: a single constructor argument resolved by type,
    // exposed only through its interface, and recreated on every injection.
    factory<GetFeedListUseCase> { GetFeedListUseCaseImpl(get()) }
    factory<GetPostByIdUseCase> { GetPostByIdUseCaseImpl(get()) }
    factory<LikePostUseCase> { LikePostUseCaseImpl(get()) }
    factory<DislikePostUseCase> { DislikePostUseCaseImpl(get()) }
    factory<DeletePostUseCase> { DeletePostUseCaseImpl(get()) }
    factory<HidePostUseCase> { HidePostUseCaseImpl(get()) }
    factory<ShowPostUseCase> { ShowPostUseCaseImpl(get()) }
    factory<GetPostArticleInfoUseCase> { GetPostArticleInfoUseCaseImpl(get()) }
    factory<GetPostServiceInfoUseCase> { GetPostServiceInfoUseCaseImpl(get()) }
    factory<GetPostQuizInfoUseCase> { GetPostQuizInfoUseCaseImpl(get()) }
    factory<GetPostLiveInfoUseCase> { GetPostLiveInfoUseCaseImpl(get()) }
    factory<DonatePostUseCase> { DonatePostUseCaseImpl(get()) }
    factory<GetCommentListUseCase> { GetCommentListUseCaseImpl(get()) }
    factory<PostCommentUseCase> { PostCommentUseCaseImpl(get()) }
    factory<DeleteCommentUseCase> { DeleteCommentUseCaseImpl(get()) }
    // Unlike its neighbours this implementation takes two arguments, each filled by Koin according
    // to its declared parameter type.
    factory<GetTimelineDataInProfilePageUseCase> { GetTimelineDataInProfilePageUseCaseImpl(get(), get()) }
    // Registered under its concrete class with no interface, so injection sites must declare this
    // exact type.
    factory { FeedModelResponseToUiModelMapper() }
    factory { ReadPostMapper() }
    // The fifteen positional get() calls must match the constructor's parameter count. Adding or
    // removing a constructor parameter requires editing this list, otherwise the module no longer
    // compiles.
    viewModel { TimelineListViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { PostCommentViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // The fourth argument is not injected: a Throwable carrying a localized network-error message
    // is built from resources when the view model is created. androidContext() throws unless Koin
    // was started with an Android context, so this entry cannot be resolved in a context-less
    // setup such as a plain unit test.
    viewModel { ReadPostViewModel(get(), get(), get(), Throwable(androidContext().getString(R.string.txt_internet_problem)), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Profile-page content use cases use the same single-argument interface binding as the
    // timeline ones above, so consumers must request the interface types.
    factory<FetchUserServicesUseCase> { FetchUserServicesUseCaseImpl(get()) }
    factory<FetchMyServicesUseCase> { FetchMyServicesUseCaseImpl(get()) }
    factory<ChangeUserServiceOrderUseCase> { ChangeUserServiceOrderUseCaseImpl(get()) }
    factory<FetchUserArticlesUseCase> { FetchUserArticlesUseCaseImpl(get()) }
    factory<FetchMyImagesUseCase> { FetchMyImagesUseCaseImpl(get()) }
    factory<FetchUserImagesUseCase> { FetchUserImagesUseCaseImpl(get()) }
    factory<FetchMyVideosUseCase> { FetchMyVideosUseCaseImpl(get()) }
}
