/*
 * Builds the referral, quiz and report objects on demand for Koin. Each companion value is one
 * instance holding a fixed index. When Koin runs a value as a definition, invoke switches on that
 * index and constructs one repository, use case or view model. Every constructor argument comes
 * from the same Scope, looked up by class with no qualifier and no parameters, so each requested
 * type must already have a definition in that scope. The layers reach each other only through
 * these lookups: view models ask for use cases, use cases ask for repositories, and repositories
 * ask for services and helpers.
 */
package unnamed

import com.melnevex.garvato.api.referral.ReferralService
import com.melnevex.garvato.api.report.ReportService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.quiz.domain.FetchQuizListUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.ApplyReferralCodeUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCase
import com.melnevex.garvato.flow.referral.domain.ClaimRewardAndRefreshDataUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.ClaimRewardByMissionIdUseCase
import com.melnevex.garvato.flow.referral.domain.ClaimRewardByMissionIdUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchHowToAndTermUseCase
import com.melnevex.garvato.flow.referral.domain.FetchHowToAndTermUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchMyReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.FetchMyReferralCodeUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralApplyPeriodDaysUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralBannerUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralBannerUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogFullDetailUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralMenuConfigUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionDialogDetailUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMissionUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchReferralMyProgressUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralMyProgressUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchSilverCoinBalanceUseCase
import com.melnevex.garvato.flow.referral.domain.FetchSilverCoinBalanceUseCaseImpl
import com.melnevex.garvato.flow.referral.domain.FetchUserByReferralCodeUseCase
import com.melnevex.garvato.flow.referral.domain.FetchUserByReferralCodeUseCaseImpl
import com.melnevex.garvato.flow.referral.repository.ReferralRepository
import com.melnevex.garvato.flow.referral.repository.ReferralRepositoryImpl
import com.melnevex.garvato.flow.referral.rewarddetail.domain.FetchRewardProductByIdUseCase
import com.melnevex.garvato.flow.referral.rewarddetail.domain.FetchRewardProductByIdUseCaseImpl
import com.melnevex.garvato.flow.referral.rewarddetail.domain.PurchaseRewardProductUseCase
import com.melnevex.garvato.flow.referral.rewarddetail.domain.PurchaseRewardProductUseCaseImpl
import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel
import com.melnevex.garvato.flow.report.domain.GetReportCategoryUseCaseImpl
import com.melnevex.garvato.flow.report.repository.ReportRepository
import com.melnevex.garvato.flow.report.repository.ReportRepositoryImpl
import com.melnevex.garvato.utils.NetworkHelper
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Shared Koin definition body; the index selects which dependency is built.
class ReferralModuleDefinition(
    val index: Int
) : Function2<Scope, DefinitionParameters, Any> {
    /**
     * Ignores the DefinitionParameters that Koin passes in, since every argument comes from a
     * scope lookup. Each call constructs a new object. How many instances exist depends on whether
     * the value is registered as a single or a factory, and that choice is made where the value is
     * registered, not in this class. If a requested class has no definition, Koin's get fails
     * here, at resolution time, not when the module is loaded.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Branches match on the exact integer. The index stored in each companion value must
        // therefore match the branch for the type it is meant to build. Because the result is
        // typed Any, a mismatch is not caught here and returns the wrong object. Any index with no
        // branch of its own falls to the else case and builds the report-category use case. That
        // includes 29, negatives and values above 29.
        return when (index) {
            // Index 0 builds the quiz-list use case over the quiz repository. Branch 1 requests it
            // through the FetchQuizListUseCase type.
            0 -> FetchQuizListUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.flow.quiz.repository.QuizRepository::class
                )
            )

            // Index 1 takes three positional arguments: the quiz-list use case, NetworkHelper and
            // LocalizedStringHelper. Their order must follow the view model constructor's
            // parameter order.
            1 -> com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.flow.quiz.domain.FetchQuizListUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.utils.NetworkHelper::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.utils.LocalizedStringHelper::class
                )
            )

            // Indices 2 to 13 each wrap ReferralRepository in one use case and differ only in the
            // class they build. All of them need ReferralRepository to resolve in the scope.
            2 -> FetchMyReferralCodeUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 3 builds the banner use case, one of the ten arguments of the main referral
            // view model in branch 16.
            3 -> FetchReferralBannerUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 4 builds the silver coin balance use case, which is also passed to branch 16.
            4 -> FetchSilverCoinBalanceUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 5 builds the mission dialog detail use case, which branch 16 requests as
            // FetchReferralMissionDialogDetailUseCase.
            5 -> FetchReferralMissionDialogDetailUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 6 builds the mission use case, which branch 16 requests as
            // FetchReferralMissionUseCase.
            6 -> FetchReferralMissionUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 7 builds the progress use case, which is also among branch 16's arguments.
            7 -> FetchReferralMyProgressUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 8 builds the how-to and terms use case, which branch 16 requests as
            // FetchHowToAndTermUseCase.
            8 -> FetchHowToAndTermUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 9 is built from the repository alone, like the other branches in this run.
            9 -> FetchReferralApplyPeriodDaysUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 10 builds the claim-by-mission-id use case, the second-to-last argument of
            // branch 16.
            10 -> ClaimRewardByMissionIdUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 11 is built directly on ReferralRepository, not on the index 10 use case, so
            // the two claim use cases do not share an object through this code.
            11 -> ClaimRewardAndRefreshDataUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 12 builds the reward product lookup, the first argument of the reward-detail
            // view model in branch 19.
            12 -> FetchRewardProductByIdUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 13 builds the purchase use case, the second argument of branch 19.
            13 -> PurchaseRewardProductUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Indices 14 and 15 build two separate view models from the same
            // ApplyReferralCodeUseCase lookup. Whether they receive the same use case instance
            // depends on how branch 23's value is registered.
            14 -> com.melnevex.garvato.flow.referral.viewmodel.InputReferralViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ApplyReferralCodeUseCase::class
                )
            )

            // Index 15 depends on the apply-code use case alone, just as index 14 does.
            15 -> com.melnevex.garvato.flow.referral.viewmodel.ReferralDialogViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ApplyReferralCodeUseCase::class
                )
            )

            // Index 16 has ten positional arguments: the coroutine dispatchers first, then nine
            // use cases in constructor order. If any one of them fails to resolve, the whole view
            // model cannot be created.
            16 -> MainReferralViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = CoroutineDispatchers::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchMyReferralCodeUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchReferralBannerUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchSilverCoinBalanceUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchReferralMissionDialogDetailUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchReferralMissionUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchReferralMyProgressUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchHowToAndTermUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ClaimRewardByMissionIdUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ClaimRewardAndRefreshDataUseCase::class
                )
            )

            // Index 17 skips the use-case layer and takes the reward-list repository directly.
            // Branch 21 constructs the Impl class of that repository.
            17 -> com.melnevex.garvato.flow.referral.rewardlist.viewmodel.ReferralRewardsViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.flow.referral.rewardlist.repository.ReferralRewardRepository::class
                )
            )

            // Index 18 likewise takes the history repository directly. Branch 22 constructs its
            // Impl class.
            18 -> com.melnevex.garvato.flow.referral.history.viewmodel.ReferralHistoryViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = com.melnevex.garvato.flow.referral.history.repository.ReferralHistoryRepository::class
                )
            )

            // Index 19 takes the fetch use case first and the purchase use case second, matching
            // branches 12 and 13.
            19 -> com.melnevex.garvato.flow.referral.rewarddetail.viewmodel.ReferralRewardDetailViewModel(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchRewardProductByIdUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = PurchaseRewardProductUseCase::class
                )
            )

            // Index 20 is the only branch that reads the Android context, so Koin must have been
            // started with one. The Throwable is created here but not thrown. Its message is the
            // txt_internet_problem string read at construction, so a repository that is already
            // built keeps that text even if the locale changes later. Its stack trace is captured
            // at this definition.
            20 -> ReferralRepositoryImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralService::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = NetworkHelper::class
                ),
                Throwable(
                    message = scope.androidContext().getString(
                        com.melnevex.garvato.R.string.txt_internet_problem
                    )
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = CoroutineDispatchers::class
                )
            )

            // Indices 21 and 22 get only ReferralService. They do not receive the NetworkHelper,
            // the Throwable or the dispatchers that branch 20 passes to its repository.
            21 -> com.melnevex.garvato.flow.referral.rewardlist.repository.ReferralRewardRepositoryImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralService::class
                )
            )

            // Index 22 builds the history repository that branch 18 requests through
            // ReferralHistoryRepository.
            22 -> com.melnevex.garvato.flow.referral.history.repository.ReferralHistoryRepositoryImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralService::class
                )
            )

            // Index 23 builds the apply-code use case that branches 14 and 15 request through
            // ApplyReferralCodeUseCase.
            23 -> ApplyReferralCodeUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 24 builds the menu config use case over ReferralRepository, like indices 2 to
            // 13.
            24 -> FetchReferralMenuConfigUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 25 builds the user-by-referral-code lookup, which branch 27 takes as its
            // second argument.
            25 -> FetchUserByReferralCodeUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 26 builds the dialog detail use case, which branch 27 takes as its first
            // argument.
            26 -> FetchReferralDialogDetailUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReferralRepository::class
                )
            )

            // Index 27 is built from two use cases rather than the repository: dialog detail
            // first, then user by code. Both must be resolvable when this one is first requested.
            // The order in which they are registered does not matter, because get looks them up
            // only at that moment.
            27 -> FetchReferralDialogFullDetailUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchReferralDialogDetailUseCase::class
                ),
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = FetchUserByReferralCodeUseCase::class
                )
            )

            // Index 28 builds the report repository over ReportService. The else branch below
            // requests it through ReportRepository for the category use case.
            28 -> ReportRepositoryImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReportService::class
                )
            )

            else -> GetReportCategoryUseCaseImpl(
                scope.get(
                    qualifier = null,
                    parameters = null,
                    clazz = ReportRepository::class
                )
            )
        }
    }

    /**
     * Holds thirty prebuilt instances with indices 0 to 29, each typed only as Function2. Callers
     * can hand them to Koin as definition bodies without seeing which concrete class each one
     * produces.
     */
    companion object {
        /**
         * Index 0 produces the quiz-list use case; its only dependency is the quiz repository.
         */
        val fetchQuizListUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 0
            )

        /**
         * Index 1 produces the quiz-list view model, which also needs the index 0 value registered
         * under FetchQuizListUseCase.
         */
        val quizListViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 1
            )

        /**
         * Index 2 produces the referral code use case.
         */
        val fetchMyReferralCodeUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 2
            )

        val fetchReferralBannerUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 3
            )

        val fetchSilverCoinBalanceUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 4
            )

        val fetchReferralMissionDialogDetailUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 5
            )

        val fetchReferralMissionUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 6
            )

        val fetchReferralMyProgressUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 7
            )

        val fetchHowToAndTermUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 8
            )

        val fetchReferralApplyPeriodDaysUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 9
            )

        val claimRewardByMissionIdUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 10
            )

        val claimRewardAndRefreshDataUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 11
            )

        val fetchRewardProductByIdUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 12
            )

        val purchaseRewardProductUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 13
            )

        /**
         * Index 14 produces the input view model, which needs the value for index 23.
         */
        val inputReferralViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 14
            )

        /**
         * Index 15 produces the dialog view model, which also needs the value for index 23.
         */
        val referralDialogViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 15
            )

        /**
         * Index 16 works only if the values for indices 2 to 8, 10 and 11 and a
         * CoroutineDispatchers definition are also available.
         */
        val mainReferralViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 16
            )

        val referralRewardsViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 17
            )

        val referralHistoryViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 18
            )

        /**
         * Index 19 needs the values for indices 12 and 13.
         */
        val referralRewardDetailViewModelModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 19
            )

        /**
         * Index 20 is the one value whose invocation reads the Android context and builds a new
         * Throwable on every call.
         */
        val referralRepositoryModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 20
            )

        val referralRewardRepositoryModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 21
            )

        val referralHistoryRepositoryModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 22
            )

        /**
         * Index 23 is shared by the values for indices 14 and 15.
         */
        val applyReferralCodeUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 23
            )

        val fetchReferralMenuConfigUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 24
            )

        val fetchUserByReferralCodeUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 25
            )

        val fetchReferralDialogDetailUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 26
            )

        /**
         * Index 27 needs the values for indices 25 and 26 to resolve first.
         */
        val fetchReferralDialogFullDetailUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 27
            )

        /**
         * Index 28 must be available before the value at index 29 can build anything.
         */
        val reportRepositoryModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 28
            )

        /**
         * Index 29 has no branch of its own and reaches the else case. Any other unmatched index
         * would build this same report-category use case.
         */
        val getReportCategoryUseCaseModule: Function2<Scope, DefinitionParameters, Any> =
            ReferralModuleDefinition(
                index = 29
            )
    }
}
