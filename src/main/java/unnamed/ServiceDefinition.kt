/*
 * Builds the objects that a Koin container hands out. Each ServiceDefinition is a two-argument
 * function value that holds one integer. Calling it with a Scope and DefinitionParameters switches
 * on that integer and constructs one object. Constructor arguments come from scope.get, so
 * collaborators are resolved from the same container when the definition is invoked, not when it
 * is created. Definitions can therefore be declared in any order, as long as every requested type
 * is registered by the time of the first call. The companion object keeps one prebuilt instance
 * per index, grouped into HTTP, notification, payment request, PDPA, Horobox question and quiz
 * objects, and chains typically run repository, then use case, then view model.
 */
package unnamed

import com.google.gson.GsonBuilder
import com.melnevex.garvato.R
import com.melnevex.garvato.api.BaseHttpClient
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.api.pdpa.PdpaService
import com.melnevex.garvato.api.qa.AnswersService
import com.melnevex.garvato.api.quiz.QuizService
import com.melnevex.garvato.api.requestpayments.RequestPaymentsService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.ArchiveHoroboxQuestionUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.DeleteHoroboxQuestionUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.GetCompletedQuestionsUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.GetExpiredQuestionsUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.GetWaitingQuestionsUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.NotifyQuestionReadUseCaseImpl
import com.melnevex.garvato.flow.horobox.repository.AnswersRepository
import com.melnevex.garvato.flow.horobox.repository.AnswersRepositoryImpl
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteAllNotificationUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.DeleteNotificationUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchNotificationUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.GetQuestionByIdUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.GetQuestionByIdUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.ReadAllNotificationUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.ReadAllNotificationUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.domain.UpdateReadNotificationStatusUseCase
import com.melnevex.garvato.flow.leftdrawer.notification.domain.UpdateReadNotificationStatusUseCaseImpl
import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepositoryImpl
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetPdpaAgreementsUseCaseImpl
import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCaseImpl
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepositoryImpl
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.flow.quiz.repository.QuizRepositoryImpl
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepository
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepositoryImpl
import com.melnevex.garvato.utils.NetworkHelper
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Implements both the Kotlin two-argument function type and Lambda with arity 2, so an instance
 * fits wherever a two-argument definition lambda is expected. The index is its only state, fixed
 * at construction and read on every invoke.
 */
class ServiceDefinition(
    @JvmField val index: Int
) : (Scope, DefinitionParameters) -> Any, Lambda<Any>(2) {
    /**
     * Constructs a new object on every call. Whether Koin keeps it as one shared instance or asks
     * again per request depends on how the definition is registered, not on this method. The
     * return type is Any, so each registration must pair an index with the type its branch
     * actually builds.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Any {
        // Indices 0 to 28 each select one class. Every other value falls into else and builds
        // QuizRepositoryImpl: that covers 29, which quizRepositoryDefinition uses, and also any
        // negative or larger number. A new branch numbered 29 would therefore take over the quiz
        // definition's slot.
        return when (index) {
            // Reads the Android Context that was supplied to the container through androidContext,
            // so this branch depends on that setup having run.
            0 -> BaseHttpClient().createBaseOkHttpClient(
                context = scope.androidContext()
            )
            // A Gson with default settings; nothing is configured on the builder before create.
            1 -> GsonBuilder().create()
            // Resolves eight collaborators by interface type: seven notification use cases and the
            // priority-queue check. Construction stops at the first one the container cannot
            // supply.
            2 -> MainNotificationViewModel(
                fetchNotificationUseCase = scope.get<FetchNotificationUseCase>(),
                fetchUnreadNotificationCountUseCase = scope.get<FetchUnreadNotificationCountUseCase>(),
                updateReadNotificationStatusUseCase = scope.get<UpdateReadNotificationStatusUseCase>(),
                deleteNotificationUseCase = scope.get<DeleteNotificationUseCase>(),
                deleteAllNotificationUseCase = scope.get<DeleteAllNotificationUseCase>(),
                readAllNotificationUseCase = scope.get<ReadAllNotificationUseCase>(),
                getQuestionByIdUseCase = scope.get<GetQuestionByIdUseCase>(),
                checkPriorityQueueUseCase = scope.get<CheckPriorityQueueUseCase>()
            )
            // Both Throwable messages are looked up in string resources once, when this repository
            // is built. A later locale change therefore does not alter them for this instance. The
            // repository receives finished Throwables, not resource ids.
            3 -> NotificationRepositoryImpl(
                notificationService = scope.get<NotificationService>(),
                networkHelper = scope.get<NetworkHelper>(),
                noInternetException = Throwable(scope.androidContext().getString(R.string.txt_internet_problem)),
                error = Throwable(scope.androidContext().getString(R.string.notification_dialog_error_message))
            )
            // Indices 4 to 10 each take the NotificationRepository resolved from the scope as
            // their single argument. If that repository is registered as one shared instance, all
            // seven use cases work on the same object and its state.
            4 -> FetchNotificationUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            5 -> FetchUnreadNotificationCountUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            6 -> UpdateReadNotificationStatusUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            7 -> DeleteNotificationUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            // Takes the same single repository argument as the per-item delete at index 7.
            8 -> DeleteAllNotificationUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            9 -> ReadAllNotificationUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            // Goes through the notification repository, not the question repositories that the
            // Horobox branches use.
            10 -> GetQuestionByIdUseCaseImpl(
                repository = scope.get<NotificationRepository>()
            )
            // Depends only on RequestPaymentsService. Indices 21, 27 and 28 each request a
            // RequestPaymentsRepository from the scope.
            11 -> RequestPaymentsRepositoryImpl(
                service = scope.get<RequestPaymentsService>()
            )
            // Takes four PDPA use cases by interface. AcceptAgreementUseCase is also requested by
            // the view model at index 20.
            12 -> SettingPdpaViewModel(
                getAgreementsUseCase = scope.get<GetAgreementsUseCase>(),
                getConsentsUseCase = scope.get<GetConsentsUseCase>(),
                acceptAgreementUseCase = scope.get<AcceptAgreementUseCase>(),
                declineAgreementUseCase = scope.get<DeclineAgreementUseCase>()
            )
            // Built from PdpaService alone. Indices 14 to 19 each request a PdpaRepository in
            // turn.
            13 -> PdpaRepositoryImpl(
                service = scope.get<PdpaService>()
            )
            // Indices 14 to 19 share one constructor shape: CoroutineDispatchers plus
            // PdpaRepository, both resolved anew on each call.
            14 -> GetPdpaAgreementsUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            15 -> GetAgreementsUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            16 -> GetConsentsUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            17 -> AcceptAgreementUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            18 -> DeclineAgreementUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            19 -> SubmitAgreementsUseCaseImpl(
                coroutineDispatchers = scope.get<CoroutineDispatchers>(),
                pdpaRepository = scope.get<PdpaRepository>()
            )
            // Needs GetNewPdpaAgreementsUseCase, a type that no branch here constructs by that
            // name. Building this view model depends on the container binding that type to an
            // implementation.
            20 -> MainPdpaViewModel(
                getNewPdpaAgreementsUseCase = scope.get<GetNewPdpaAgreementsUseCase>(),
                acceptAgreementUseCase = scope.get<AcceptAgreementUseCase>(),
                submitAgreementsUseCase = scope.get<SubmitAgreementsUseCase>()
            )
            // Resolves both the questions repository and the payment request repository at call
            // time.
            21 -> DeleteHoroboxQuestionUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>(),
                requestPaymentsRepo = scope.get<RequestPaymentsRepository>()
            )
            // Wraps AnswersService. Index 23 requests the resulting AnswersRepository type.
            22 -> AnswersRepositoryImpl(
                answersService = scope.get<AnswersService>()
            )
            // Links the Horobox answers layer to the notification screen, since index 2 resolves
            // CheckPriorityQueueUseCase.
            23 -> CheckPriorityQueueUseCaseImpl(
                answersRepository = scope.get<AnswersRepository>()
            )
            // Indices 24 to 26 each read through QuestionsRepository and have no other dependency.
            24 -> GetWaitingQuestionsUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>()
            )
            25 -> GetExpiredQuestionsUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>()
            )
            26 -> GetCompletedQuestionsUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>()
            )
            // Same two repository types as index 21, passed under the names questionsRepo and
            // requestsRepo.
            27 -> NotifyQuestionReadUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>(),
                requestsRepo = scope.get<RequestPaymentsRepository>()
            )
            // Same dependencies as the delete use case at index 21.
            28 -> ArchiveHoroboxQuestionUseCaseImpl(
                questionsRepo = scope.get<QuestionsRepository>(),
                requestPaymentsRepo = scope.get<RequestPaymentsRepository>()
            )
            else -> QuizRepositoryImpl(
                dispatchers = scope.get<CoroutineDispatchers>(),
                service = scope.get<QuizService>()
            )
        }
    }

    companion object {
        /* HttpClient */
        @JvmField
        val okHttpClientDefinition = ServiceDefinition(
            index = 0
        )

        /**
         * Index 1 selects the Gson branch.
         */
        @JvmField
        val gsonDefinition = ServiceDefinition(
            index = 1
        )

        /* Notification */
        @JvmField
        val mainNotificationViewModelDefinition = ServiceDefinition(
            index = 2
        )

        /**
         * Every field's index has to match the branch that builds the type registered under it. A
         * mismatch makes Koin return an object of the wrong class, and that surfaces only as a
         * cast failure where the object is used.
         */
        @JvmField
        val notificationRepositoryDefinition = ServiceDefinition(
            index = 3
        )

        /**
         * Indices 4 to 10 follow the order of the notification use case branches.
         */
        @JvmField
        val fetchNotificationUseCaseDefinition = ServiceDefinition(
            index = 4
        )

        @JvmField
        val fetchUnreadNotificationCountUseCaseDefinition = ServiceDefinition(
            index = 5
        )

        @JvmField
        val updateReadNotificationStatusUseCaseDefinition = ServiceDefinition(
            index = 6
        )

        @JvmField
        val deleteNotificationUseCaseDefinition = ServiceDefinition(
            index = 7
        )

        @JvmField
        val deleteAllNotificationUseCaseDefinition = ServiceDefinition(
            index = 8
        )

        @JvmField
        val readAllNotificationUseCaseDefinition = ServiceDefinition(
            index = 9
        )

        @JvmField
        val getQuestionByIdUseCaseDefinition = ServiceDefinition(
            index = 10
        )

        /* Request Payments */
        @JvmField
        val requestPaymentsRepositoryDefinition = ServiceDefinition(
            index = 11
        )

        /* PDPA */
        @JvmField
        val settingPdpaViewModelDefinition = ServiceDefinition(
            index = 12
        )

        /**
         * Index 13 builds the PDPA repository that indices 14 to 19 consume.
         */
        @JvmField
        val pdpaRepositoryDefinition = ServiceDefinition(
            index = 13
        )

        @JvmField
        val getPdpaAgreementsUseCaseDefinition = ServiceDefinition(
            index = 14
        )

        @JvmField
        val getAgreementsUseCaseDefinition = ServiceDefinition(
            index = 15
        )

        @JvmField
        val getConsentsUseCaseDefinition = ServiceDefinition(
            index = 16
        )

        @JvmField
        val acceptAgreementUseCaseDefinition = ServiceDefinition(
            index = 17
        )

        @JvmField
        val declineAgreementUseCaseDefinition = ServiceDefinition(
            index = 18
        )

        @JvmField
        val submitAgreementsUseCaseDefinition = ServiceDefinition(
            index = 19
        )

        /**
         * Index 20 depends on use cases built by other PDPA entries, including index 17.
         */
        @JvmField
        val mainPdpaViewModelDefinition = ServiceDefinition(
            index = 20
        )

        /* Horobox */
        @JvmField
        val deleteHoroboxQuestionUseCaseDefinition = ServiceDefinition(
            index = 21
        )

        /**
         * Index 22 supplies the answers repository consumed by index 23.
         */
        @JvmField
        val answersRepositoryDefinition = ServiceDefinition(
            index = 22
        )

        @JvmField
        val checkPriorityQueueUseCaseDefinition = ServiceDefinition(
            index = 23
        )

        @JvmField
        val getWaitingQuestionsUseCaseDefinition = ServiceDefinition(
            index = 24
        )

        @JvmField
        val getExpiredQuestionsUseCaseDefinition = ServiceDefinition(
            index = 25
        )

        @JvmField
        val getCompletedQuestionsUseCaseDefinition = ServiceDefinition(
            index = 26
        )

        @JvmField
        val notifyQuestionReadUseCaseDefinition = ServiceDefinition(
            index = 27
        )

        /**
         * Index 28 is the last explicit branch; the quiz entry after it relies on the else branch.
         */
        @JvmField
        val archiveHoroboxQuestionUseCaseDefinition = ServiceDefinition(
            index = 28
        )

        /* Quiz */
        @JvmField
        val quizRepositoryDefinition = ServiceDefinition(
            index = 29
        )
    }
}
