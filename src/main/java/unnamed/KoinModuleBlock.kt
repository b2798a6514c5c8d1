package unnamed

import com.melnevex.garvato.api.pdpa.PdpaService
import com.melnevex.garvato.api.qa.AnswersService
import com.melnevex.garvato.api.qa.QuestionsService
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQueueUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.ArchiveHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.DeleteHoroboxQuestionUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetCompletedQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetExpiredQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.GetWaitingQuestionsUseCase
import com.melnevex.garvato.flow.horobox.domain.qa.NotifyQuestionReadUseCase
import com.melnevex.garvato.flow.horobox.repository.AnswersRepository
import com.melnevex.garvato.flow.pdpa.domain.AcceptAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.DeclineAgreementUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetConsentsUseCase
import com.melnevex.garvato.flow.pdpa.domain.GetNewPdpaAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.domain.SubmitAgreementsUseCase
import com.melnevex.garvato.flow.pdpa.repository.PdpaRepository
import com.melnevex.garvato.flow.pdpa.viewmodel.MainPdpaViewModel
import com.melnevex.garvato.flow.pdpa.viewmodel.SettingPdpaViewModel
import com.melnevex.garvato.flow.quiz.domain.FetchQuizListUseCase
import com.melnevex.garvato.flow.quiz.repository.QuizRepository
import com.melnevex.garvato.flow.quiz.viewmodel.QuizListViewModel
import kotlin.jvm.internal.Lambda
import org.koin.androidx.viewmodel.dsl.setIsViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module
import org.koin.core.module.addDefinition

/**
 * One class backs every module block below, and the id alone tells the instances apart; arity 1 on
 * Lambda matches the single Module argument of Function1.
 */
class KoinModuleBlock(val id: Int) : Lambda<Unit>(1), Function1<Module, Unit> {
    /**
     * Ids run from 0 to 29 without gaps, and each value here is one shared instance, so two blocks
     * with the same id would be the same block.
     */
    companion object {
        val ChatModuleDefinitions = KoinModuleBlock(0)
        val UserModuleDefinitions = KoinModuleBlock(1)
        val CreatePostModuleDefinitions = KoinModuleBlock(2)
        val DeleteAccountModuleDefinitions = KoinModuleBlock(3)
        val DiscountCodeModuleDefinitions = KoinModuleBlock(4)
        val FileUploadModuleDefinitions = KoinModuleBlock(5)
        val FilesModuleDefinitions = KoinModuleBlock(6)
        val FlashSaleModuleDefinitions = KoinModuleBlock(7)
        val HelpCenterModuleDefinitions = KoinModuleBlock(8)
        val QuestionsModuleDefinitions = KoinModuleBlock(9)
        val INSTANCE = KoinModuleBlock(10)
        val InventoryModuleDefinitions = KoinModuleBlock(11)
        val LoginModuleDefinitions = KoinModuleBlock(12)
        val NotificationModuleDefinitions = KoinModuleBlock(13)
        val RequestPaymentsModuleDefinitions = KoinModuleBlock(14)
        val ModulePartOne = KoinModuleBlock(15)
        val ModulePartTwo = KoinModuleBlock(16)
        val ModulePartThree = KoinModuleBlock(17)
        val ModulePartFour = KoinModuleBlock(18)
        val ModulePartFive = KoinModuleBlock(19)
        val ModulePartSix = KoinModuleBlock(20)
        val ModulePartSeven = KoinModuleBlock(21)
        val ModulePartEight = KoinModuleBlock(22)
        val ModulePartNine = KoinModuleBlock(23)
        val ModulePartTen = KoinModuleBlock(24)
        val instance25 = KoinModuleBlock(25)
        val instance26 = KoinModuleBlock(26)
        val instance27 = KoinModuleBlock(27)
        val instance28 = KoinModuleBlock(28)
        val instance29 = KoinModuleBlock(29)

        // Every definition is registered as a factory in the root scope.
        private fun registerPdpaDefinitions(module: Module) {
            // Koin's Factory kind builds a new instance on every lookup, so none of these
            // services, repositories, use cases or view models is shared between callers.
            val kind = Kind.Factory
            // A null qualifier and emptyList() bind each definition to its own class only, so it
            // is looked up by that exact type and not by any supertype.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, PdpaService::class, null, PdpaServiceProvider.INSTANCE, kind,
                    emptyList(), module.makeOptions(false))
            )
            // makeOptions(false) asks for no override, so registering a second definition for the
            // same type and qualifier is rejected rather than replacing the first one, unless the
            // module itself allows overrides.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, PdpaRepository::class, null, ServiceDefinition.pdpaRepositoryDefinition,
                    kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetNewPdpaAgreementsUseCase::class, null,
                    ServiceDefinition.getPdpaAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetAgreementsUseCase::class, null,
                    ServiceDefinition.getAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, GetConsentsUseCase::class, null,
                    ServiceDefinition.getConsentsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AcceptAgreementUseCase::class, null,
                    ServiceDefinition.acceptAgreementUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, DeclineAgreementUseCase::class, null,
                    ServiceDefinition.declineAgreementUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, SubmitAgreementsUseCase::class, null,
                    ServiceDefinition.submitAgreementsUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
            // View models are built with the same Factory kind and then passed to
            // DefinitionUtils.addViewModelDefinition instead of going straight into
            // module.definitions.
            val mainPdpaViewModel = BeanDefinition(module.rootScope, MainPdpaViewModel::class, null,
                ServiceDefinition.mainPdpaViewModelDefinition, kind, emptyList(), module.makeOptions(false))
            DefinitionUtils.addViewModelDefinition(module, mainPdpaViewModel, mainPdpaViewModel)
            val settingPdpaViewModel = BeanDefinition(module.rootScope, SettingPdpaViewModel::class, null,
                ServiceDefinition.settingPdpaViewModelDefinition, kind, emptyList(), module.makeOptions(false))
            DefinitionUtils.addViewModelDefinition(module, settingPdpaViewModel, settingPdpaViewModel)
        }

        /**
         * Services are registered before the repository and use cases that appear to depend on
         * them, but the order is not required; a factory resolves its dependencies only when it is
         * requested.
         */
        private fun registerQaDefinitions(module: Module) {
            val kind = Kind.Factory
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, QuestionsService::class, null, QuestionsServiceFactory.INSTANCE, kind,
                    emptyList(), module.makeOptions(false))
            )
            // AnswersService gets its provider from ApiServiceFactory, while QuestionsService uses
            // QuestionsServiceFactory.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AnswersService::class, null, ApiServiceFactory.INSTANCE, kind,
                    emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, AnswersRepository::class, null,
                    ServiceDefinition.answersRepositoryDefinition, kind, emptyList(), module.makeOptions(false))
            )
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, CheckPriorityQueueUseCase::class, null,
                    ServiceDefinition.checkPriorityQueueUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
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
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, NotifyQuestionReadUseCase::class, null,
                    ServiceDefinition.notifyQuestionReadUseCaseDefinition, kind, emptyList(), module.makeOptions(false))
            )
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
         * The quiz block registers its view model inline instead of through DefinitionUtils.
         */
        private fun registerQuizDefinitions(module: Module) {
            val kind = Kind.Factory
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, QuizRepository::class, null, ServiceDefinition.quizRepositoryDefinition,
                    kind, emptyList(), module.makeOptions(false))
            )
            // This provider comes from ReferralModuleDefinition, not ServiceDefinition, so it must
            // be changed in that file.
            module.definitions.addDefinition(
                BeanDefinition(module.rootScope, FetchQuizListUseCase::class, null,
                    ReferralModuleDefinition.fetchQuizListUseCase, kind, emptyList(), module.makeOptions(false))
            )
            val quizListViewModel = BeanDefinition(module.rootScope, QuizListViewModel::class, null,
                ReferralModuleDefinition.quizListViewModel, kind, emptyList(), module.makeOptions(false))
            // The definition is added as a plain factory first, and the next line then marks that
            // same object as a view model.
            module.definitions.addDefinition(quizListViewModel)
            // Without this flag the definition stays a plain factory, and Koin's view model
            // lookups do not treat it as a view model.
            quizListViewModel.setIsViewModel()
        }
    }
}
