/*
 * Builds the Koin definitions of seven modules from one class. Each companion value is a
 * CallbackLambda with a fixed id, and because the class is a one-argument function over Module, it
 * can stand wherever a ModuleDeclaration is expected. Running a declaration against a Module calls
 * invoke, which picks the registration function for that id; that function only adds single,
 * factory and viewModel entries and builds nothing. Each entry's lambda runs later, when Koin
 * resolves the type, and forwards its Scope and DefinitionParameters to a helper, casting the
 * result to the declared type.
 */
package unnamed

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.adapter.AppsFlyerAnalyticAdapter
import com.melnevex.garvato.analytic.adapter.FirebaseAnalyticAdapter
import com.melnevex.garvato.analytic.adapter.HuaweiAdsAdapter
import com.melnevex.garvato.analytic.tracker.CampaignTracker
import com.melnevex.garvato.analytic.tracker.ChatTracker
import com.melnevex.garvato.analytic.tracker.DonateTracker
import com.melnevex.garvato.analytic.tracker.FlashSaleTracker
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.api.ApiGsonBuilder
import com.melnevex.garvato.api.article.ArticleService
import com.melnevex.garvato.api.discountcode.DiscountCodeService
import com.melnevex.garvato.api.geo.GeoService
import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.api.quiz.QuizService
import com.melnevex.garvato.api.service.ServicesService
import com.melnevex.garvato.api.timeline.TimelineService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.api.userbalance.UserBalanceService
import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.di.NAMED_G_SON_CONVERTER
import com.melnevex.garvato.di.NAMED_RX_JAVA_2_ADAPTER
import com.melnevex.garvato.flow.banner.repository.BannerRepository
import com.melnevex.garvato.flow.block.BlockUserViewModel
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.flow.home.domain.GetArticleCategoryTitleUseCase
import com.melnevex.garvato.flow.home.domain.GetArticleListUseCase
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryFragmentViewModel
import com.melnevex.garvato.flow.home.viewmodel.ArticleCategoryViewModel
import com.melnevex.garvato.flow.login.register.domain.ADAuthUseCase
import com.melnevex.garvato.flow.login.register.domain.AutoAcceptTermUseCase
import com.melnevex.garvato.flow.login.register.domain.RegisterUseCase
import com.melnevex.garvato.flow.login.register.repository.RegisterRepository
import com.melnevex.garvato.flow.login.register.viewmodel.RegisterViewModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ModuleDeclaration

/**
 * Backs the module blocks of di/ that come before the chat module (the rest are KoinModuleBlock's),
 * the id telling them apart, and holds the fixed parameter builders of the login and sign-up events.
 */
class CallbackLambda(val id: Int) : Lambda<Unit>(1), Function1<Module, Unit> {

    /**
     * The id fixed at construction decides which group of definitions goes into the module; for
     * example, apiModuleDeclaration (id 1) adds the nine API services.
     */
    override fun invoke(module: Module) {
        // The when has no else branch, so an id outside 0 to 6 leaves the module without any
        // definitions instead of failing.
        when (id) {
            0 -> registerAnalyticDefinitions(module)
            1 -> registerApiDefinitions(module)
            2 -> registerArticleCategoryDefinitions(module)
            3 -> registerArticleDefinitions(module)
            4 -> registerAuthenticationDefinitions(module)
            5 -> registerBannerDefinitions(module)
            6 -> registerBlockUserDefinitions(module)
        }
    }

    companion object {
        /**
         * Each value is built once with the companion and reused by every module that applies it.
         * The ids here must match the branches of invoke, from 0 for the analytics group to 6 for
         * block-user.
         */
        val analyticModuleDeclaration: ModuleDeclaration = CallbackLambda(0)
        val apiModuleDeclaration: ModuleDeclaration = CallbackLambda(1)
        val articleCategoryModuleDeclaration: ModuleDeclaration = CallbackLambda(2)
        val articleModuleDeclaration: ModuleDeclaration = CallbackLambda(3)
        val authenticationModuleDeclaration: ModuleDeclaration = CallbackLambda(4)
        val bannerModuleDeclaration: ModuleDeclaration = CallbackLambda(5)
        val blockUserModuleDeclaration: ModuleDeclaration = CallbackLambda(6)

        /** Login and sign-up events carry no parameters of their own. */
        val LOGIN: MutableMap<String, Any>.() -> Unit = {}
        val SIGN_UP: MutableMap<String, Any>.() -> Unit = {}

        private const val APPSFLYER_DEV_KEY = "YOUR_APPSFLYER_DEV_KEY"

        /**
         * All nine entries are single, so each type is built on its first resolution and every
         * later get returns that same instance. DefinitionParameters only reach a definition on
         * that first build.
         */
        private fun registerAnalyticDefinitions(module: Module) {
            // The definition builds a SwitchLambda with APPSFLYER_DEV_KEY and selector 12, runs it
            // with this Scope and the parameters, and casts the result. A result of another type
            // would throw ClassCastException at the first get.
            module.single<AppsFlyerAnalyticAdapter> { parameters ->
                SwitchLambda<Scope, DefinitionParameters, Any>(APPSFLYER_DEV_KEY, 12).invoke(this, parameters) as AppsFlyerAnalyticAdapter
            }
            module.single<FirebaseAnalyticAdapter> { parameters -> KoinDefinitionLambda3.firebaseAnalyticAdapter(this, parameters) as FirebaseAnalyticAdapter }
            module.single<HuaweiAdsAdapter> { parameters -> KoinDefinitionLambda3.huaweiAdsAdapter(this, parameters) as HuaweiAdsAdapter }
            module.single<AnalyticsManager> { parameters -> KoinDefinitionLambda3.analyticsManager(this, parameters) as AnalyticsManager }
            module.single<CampaignTracker> { parameters -> KoinDefinitionLambda3.campaignTracker(this, parameters) as CampaignTracker }
            module.single<ChatTracker> { parameters -> KoinDefinitionLambda3.chatTracker(this, parameters) as ChatTracker }
            module.single<DonateTracker> { parameters -> KoinDefinitionLambda3.donateTracker(this, parameters) as DonateTracker }
            module.single<FlashSaleTracker> { parameters -> KoinDefinitionLambda3.flashSaleTracker(this, parameters) as FlashSaleTracker }
            module.single<GaTracker> { parameters -> KoinDefinitionLambda3.gaTracker(this, parameters) as GaTracker }
        }

        /**
         * The repository and use cases are factories, so each injection gets a fresh object. The
         * two view models go through Koin's viewModel DSL and are kept by the ViewModelStoreOwner
         * that asks for them.
         */
        private fun registerArticleCategoryDefinitions(module: Module) {
            module.factory<ArticleRepository> { parameters -> KoinDefinitionLambda3.articleRepository(this, parameters) as ArticleRepository }
            module.factory<GetArticleCategoryTitleUseCase> { parameters -> KoinDefinitionLambda3.getArticleCategoryTitleUseCase(this, parameters) as GetArticleCategoryTitleUseCase }
            module.factory<GetArticleListUseCase> { parameters -> KoinDefinitionLambda3.getArticleListUseCase(this, parameters) as GetArticleListUseCase }
            module.viewModel<ArticleCategoryViewModel> { parameters -> KoinDefinitionLambda3.articleCategoryViewModel(this, parameters) as ArticleCategoryViewModel }
            module.viewModel<ArticleCategoryFragmentViewModel> { parameters -> KoinDefinitionLambda3.articleCategoryFragmentViewModel(this, parameters) as ArticleCategoryFragmentViewModel }
        }

        /**
         * AuthenticationService is written with its full package name because it is not among the
         * imports. Its definition returns the service without a cast, unlike the
         * KoinDefinitionLambda3 entries.
         */
        private fun registerAuthenticationDefinitions(module: Module) {
            module.factory<com.melnevex.garvato.api.authentication.AuthenticationService> { parameters -> AuthenticationServiceDefinition(this, parameters) }
            module.factory<RegisterRepository> { parameters -> KoinDefinitionLambda3.registerRepository(this, parameters) as RegisterRepository }
            module.factory<ADAuthUseCase> { parameters -> KoinDefinitionLambda3.adAuthUseCase(this, parameters) as ADAuthUseCase }
            module.factory<AutoAcceptTermUseCase> { parameters -> KoinDefinitionLambda3.autoAcceptTermUseCase(this, parameters) as AutoAcceptTermUseCase }
            module.factory<RegisterUseCase> { parameters -> KoinDefinitionLambda3.registerUseCase(this, parameters) as RegisterUseCase }
            module.viewModel<RegisterViewModel> { parameters -> KoinDefinitionLambda3.registerViewModel(this, parameters) as RegisterViewModel }
        }

        /**
         * BannerService comes from its own definition function with no cast, and BannerRepository
         * comes from KoinDefinitionLambda3. Both are factories, so nothing is cached between
         * injections.
         */
        private fun registerBannerDefinitions(module: Module) {
            module.factory<com.melnevex.garvato.api.banner.BannerService> { parameters -> BannerServiceDefinition(this, parameters) }
            module.factory<BannerRepository> { parameters -> KoinDefinitionLambda3.bannerRepository(this, parameters) as BannerRepository }
        }

        private fun registerBlockUserDefinitions(module: Module) {
            // BlockUserUseCase is written with its full package name, as it is not among the
            // imports.
            module.factory<com.melnevex.garvato.flow.block.domain.BlockUserUseCase> { parameters -> KoinDefinitionLambda3.blockUserUseCase(this, parameters) as com.melnevex.garvato.flow.block.domain.BlockUserUseCase }
            module.viewModel<BlockUserViewModel> { parameters -> KoinDefinitionLambda3.blockUserViewModel(this, parameters) as BlockUserViewModel }
        }

        /**
         * The Retrofit services that no feature module registers with its own definitions.
         */
        private fun registerApiDefinitions(module: Module) {
            // Every API service here is a factory, so each injection builds a new service object.
            // The first seven delegate to their own factory or definition functions with the Scope
            // and parameters.
            module.factory<UserService> { parameters -> UserServiceFactory(this, parameters) }
            module.factory<UserBalanceService> { parameters -> UserBalanceServiceFactory(this, parameters) }
            module.factory<WidgetService> { parameters -> WidgetServiceFactory(this, parameters) }
            module.factory<GeoService> { parameters -> GeoServiceFactory(this, parameters) }
            module.factory<LiveService> { parameters -> LiveServiceFactory(this, parameters) }
            module.factory<TimelineService> { parameters -> TimelineServiceDefinition(this, parameters) }
            // Unlike its neighbours, QuizService goes through an instance function on
            // QuizServiceFactory rather than invoking the factory itself.
            module.factory<QuizService> { parameters -> QuizServiceFactory.instance(this, parameters) }
            // Built inline: ApiGsonBuilder takes an unqualified get() plus the dependencies
            // registered under the NAMED_G_SON_CONVERTER and NAMED_RX_JAVA_2_ADAPTER qualifiers,
            // and build(UrlProviderType.GARVATO) returns the service. If no definition with such a
            // qualifier is loaded, Koin throws when this entry is resolved. The parameters are not
            // used.
            module.factory<ServicesService> { ApiGsonBuilder(get(), get(named(NAMED_G_SON_CONVERTER)), get(named(NAMED_RX_JAVA_2_ADAPTER))).build(UrlProviderType.GARVATO) }
            // This differs from the ServicesService entry only in the declared type. Both resolve
            // the same three dependencies and the GARVATO URL provider, with a new ApiGsonBuilder
            // per injection.
            module.factory<DiscountCodeService> { ApiGsonBuilder(get(), get(named(NAMED_G_SON_CONVERTER)), get(named(NAMED_RX_JAVA_2_ADAPTER))).build(UrlProviderType.GARVATO) }
        }

        /**
         * This module holds only ArticleService, as a factory from its definition function. The
         * article repository and use cases are registered by the article-category declaration (id
         * 2).
         */
        private fun registerArticleDefinitions(module: Module) {
            module.factory<ArticleService> { parameters -> ArticleServiceDefinition(this, parameters) }
        }
    }
}
