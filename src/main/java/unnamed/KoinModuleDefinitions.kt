/*
 * Holds Koin factory lambdas, each typed as Scope.(DefinitionParameters) -> T, which build the
 * Q&A, coin, inventory and login view models, repositories, use cases and mappers. Each lambda
 * pulls its collaborators from the current scope with get(), resolved by the constructor
 * parameter's type, so it works only if a definition for each of those types is registered when it
 * runs. None of the lambdas reads its DefinitionParameters argument. Error messages are read
 * through androidContext() each time a repository or use case is built.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxViewModel
import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.flow.inventory.domain.ClaimInventoryUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.DeleteInventoriesUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.GetInventoryCategoryUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.GetItemInventoryUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.UnusedProfileFrameUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.UpdateBadgeNewItemUseCaseImpl
import com.melnevex.garvato.flow.inventory.domain.UseProfileFrameUseCaseImpl
import com.melnevex.garvato.flow.inventory.mapper.ItemInventoryMapper
import com.melnevex.garvato.flow.inventory.mapper.TabItemInventoryMapper
import com.melnevex.garvato.flow.inventory.repository.InventoryRepositoryImpl
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel
import com.melnevex.garvato.flow.login.domain.AuthWithGarvatoUseCaseImpl
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCaseImpl
import com.melnevex.garvato.flow.login.domain.DeleteLoginDevicesUseCaseImpl
import com.melnevex.garvato.flow.login.domain.FetchLoginDevicesUseCaseImpl
import com.melnevex.garvato.flow.login.domain.GetUserDataAfterLoginUseCaseImpl
import com.melnevex.garvato.flow.login.domain.ReactivateAccountUseCaseImpl
import com.melnevex.garvato.flow.login.domain.SendRequestToChangePasswordUseCaseImpl
import com.melnevex.garvato.flow.login.repository.LoginRepositoryImpl
import com.melnevex.garvato.flow.login.viewmodel.DevicesViewModel
import com.melnevex.garvato.flow.login.viewmodel.ForgotPasswordViewModel
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.flow.portune.domain.AGRechargeCoinUseCaseImpl
import com.melnevex.garvato.flow.portune.domain.FetchCoinProductsInAppUseCaseImpl
import com.melnevex.garvato.flow.portune.repository.CoinRepositoryImpl
import com.melnevex.garvato.flow.portune.repository.RechargeCoinRepositoryImpl

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single positional get() takes its type from the constructor's only parameter, so changing
 * that parameter's type changes which definition is resolved.
 */
val watchAnswerViewModelDefinition: Scope.(DefinitionParameters) -> WatchAnswerViewModel = {
    WatchAnswerViewModel(get())
}

val qaHoroboxViewModelDefinition: Scope.(DefinitionParameters) -> QaHoroboxViewModel = {
    QaHoroboxViewModel(
        getNewQuestionCountUseCase = get(),
    )
}

/**
 * androidApplication() only resolves if the Koin app was started with an Android context;
 * otherwise building this view model fails. The named get() arguments fix the mapping by name, so
 * their order here is free.
 */
val qaHoroboxItemsViewModelDefinition: Scope.(DefinitionParameters) -> QaHoroboxItemsViewModel = {
    QaHoroboxItemsViewModel(
        application = androidApplication(),
        getChatInfoUseCase = get(),
        checkPriorityQueueUseCase = get(),
        getWaitingQuestionsUseCase = get(),
        getCompletedQuestionsUseCase = get(),
        getExpiredQuestionsUseCase = get(),
        notifyQuestionReadUseCase = get(),
        archiveQuestionUseCase = get(),
        deleteQuestionUseCase = get()
    )
}

/**
 * Each call creates two new Throwable objects whose messages come from string resources at that
 * moment. Their stack traces record this definition's call site, not the place where the
 * repository later reports the error.
 */
val rechargeCoinRepositoryDefinition: Scope.(DefinitionParameters) -> RechargeCoinRepositoryImpl = {
    RechargeCoinRepositoryImpl(
        rechargeService = get(),
        networkHelper = get(),
        noInternetException = Throwable(message = androidContext().getString(R.string.txt_internet_problem)),
        genericError = Throwable(message = androidContext().getString(R.string.notification_dialog_error_message))
    )
}

/**
 * Built the same way as the recharge repository, with the same two resource-backed Throwables, but
 * it receives a coinService instead of rechargeService.
 */
val coinRepositoryDefinition: Scope.(DefinitionParameters) -> CoinRepositoryImpl = {
    CoinRepositoryImpl(
        coinService = get(),
        networkHelper = get(),
        noInternetException = Throwable(message = androidContext().getString(R.string.txt_internet_problem)),
        genericError = Throwable(message = androidContext().getString(R.string.notification_dialog_error_message))
    )
}

/**
 * The single get() is resolved from the constructor's parameter type. No parameters passed at
 * injection time reach the constructor.
 */
val agRechargeCoinUseCaseDefinition: Scope.(DefinitionParameters) -> AGRechargeCoinUseCaseImpl = {
    AGRechargeCoinUseCaseImpl(get())
}

/**
 * Takes one positional dependency, typed by the constructor, just like the recharge use case
 * above.
 */
val fetchCoinProductsInAppUseCaseDefinition: Scope.(DefinitionParameters) -> FetchCoinProductsInAppUseCaseImpl = {
    FetchCoinProductsInAppUseCaseImpl(get())
}

/**
 * Needs no dependencies, so any scope can build it. Each call returns a new instance.
 */
val tabItemInventoryMapperDefinition: Scope.(DefinitionParameters) -> TabItemInventoryMapper = {
    TabItemInventoryMapper()
}

/**
 * Must stay resolvable, because the item inventory view model definition get()s a value of this
 * mapper's type.
 */
val itemInventoryMapperDefinition: Scope.(DefinitionParameters) -> ItemInventoryMapper = {
    ItemInventoryMapper()
}

/**
 * tabItemMapper resolves to whatever is registered for TabItemInventoryMapper's type, which
 * tabItemInventoryMapperDefinition can supply.
 */
val inventoryActivityViewModelDefinition: Scope.(DefinitionParameters) -> InventoryActivityViewModel = {
    InventoryActivityViewModel(
        getInventoryCatUseCase = get(),
        updateBadgeNewItemUseCase = get(),
        tabItemMapper = get(),
    )
}

/**
 * Seven dependencies are resolved one after another, and the first that has no registered
 * definition aborts the whole construction. The same dispatchers type is shared with the
 * repository, claim and delete definitions.
 */
val itemInventoryViewModelDefinition: Scope.(DefinitionParameters) -> ItemInventoryViewModel = {
    ItemInventoryViewModel(
        dispatchers = get(),
        getItemInventoryUseCase = get(),
        claimInventoryUseCase = get(),
        useProfileFrameUseCase = get(),
        unusedProfileFrameUseCase = get(),
        deleteInventoriesUseCase = get(),
        itemInventoryMapper = get()
    )
}

/**
 * Both arguments are resolved by type. The use case definitions that follow take this repository
 * through their repo or repository parameters.
 */
val inventoryRepositoryDefinition: Scope.(DefinitionParameters) -> InventoryRepositoryImpl = {
    InventoryRepositoryImpl(
        dispatchers = get(),
        service = get()
    )
}

val getInventoryCategoryUseCaseDefinition: Scope.(DefinitionParameters) -> GetInventoryCategoryUseCaseImpl = {
    GetInventoryCategoryUseCaseImpl(
        repo = get()
    )
}

val getItemInventoryUseCaseDefinition: Scope.(DefinitionParameters) -> GetItemInventoryUseCaseImpl = {
    GetItemInventoryUseCaseImpl(
        repo = get()
    )
}

/**
 * Shares the repo dependency type with the other inventory use cases, so all of them resolve it
 * through the same registered definition.
 */
val updateBadgeNewItemUseCaseDefinition: Scope.(DefinitionParameters) -> UpdateBadgeNewItemUseCaseImpl = {
    UpdateBadgeNewItemUseCaseImpl(
        repo = get()
    )
}

/**
 * Unlike the read-only inventory use cases, this one also takes dispatchers, as delete does.
 */
val claimInventoryUseCaseDefinition: Scope.(DefinitionParameters) -> ClaimInventoryUseCaseImpl = {
    ClaimInventoryUseCaseImpl(
        dispatchers = get(),
        repo = get()
    )
}

val useProfileFrameUseCaseDefinition: Scope.(DefinitionParameters) -> UseProfileFrameUseCaseImpl = {
    UseProfileFrameUseCaseImpl(
        repository = get()
    )
}

val unusedProfileFrameUseCaseDefinition: Scope.(DefinitionParameters) -> UnusedProfileFrameUseCaseImpl = {
    UnusedProfileFrameUseCaseImpl(
        repository = get()
    )
}

/**
 * Needs both dispatchers and repo, resolved in that order.
 */
val deleteInventoriesUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteInventoriesUseCaseImpl = {
    DeleteInventoriesUseCaseImpl(
        dispatchers = get(),
        repo = get()
    )
}

val reactivateAccountUseCaseDefinition: Scope.(DefinitionParameters) -> ReactivateAccountUseCaseImpl = {
    ReactivateAccountUseCaseImpl(get())
}

/**
 * context is resolved with get() rather than androidContext(), so a definition for that
 * parameter's type must exist in the scope.
 */
val loginViewModelDefinition: Scope.(DefinitionParameters) -> LoginViewModel = {
    LoginViewModel(
        authWithMelnevexUseCase = get(),
        authWithGarvatoUseCase = get(),
        reactivateAccountUseCase = get(),
        context = get()
    )
}

val forgotPasswordViewModelDefinition: Scope.(DefinitionParameters) -> ForgotPasswordViewModel = {
    ForgotPasswordViewModel(
        sendRequestToChangePasswordUseCase = get()
    )
}

/**
 * Shares the authWithMelnevexUseCase dependency type with the login view model.
 */
val devicesViewModelDefinition: Scope.(DefinitionParameters) -> DevicesViewModel = {
    DevicesViewModel(
        authWithMelnevexUseCase = get(),
        fetchLoginDevicesUseCase = get(),
        deleteLoginDevicesUseCase = get()
    )
}

/**
 * Receives only a no-internet Throwable. Unlike the coin repositories, it has no genericError
 * parameter.
 */
val loginRepositoryDefinition: Scope.(DefinitionParameters) -> LoginRepositoryImpl = {
    LoginRepositoryImpl(
        loginMelnevexService = get(),
        loginGarvatoService = get(),
        userService = get(),
        networkHelper = get(),
        noInternetException = Throwable(androidContext().getString(R.string.txt_internet_problem)),
    )
}

/**
 * Here the generic error message goes to the use case as defaultError rather than to the
 * repository.
 */
val getUserDataAfterLoginUseCaseDefinition: Scope.(DefinitionParameters) -> GetUserDataAfterLoginUseCaseImpl = {
    GetUserDataAfterLoginUseCaseImpl(
        loginRepository = get(),
        defaultError = Throwable(androidContext().getString(R.string.notification_dialog_error_message)),
    )
}

val sendRequestToChangePasswordUseCaseDefinition: Scope.(DefinitionParameters) -> SendRequestToChangePasswordUseCaseImpl = {
    SendRequestToChangePasswordUseCaseImpl(
        loginRepository = get(),
    )
}

val authWithMelnevexUseCaseDefinition: Scope.(DefinitionParameters) -> AuthWithMelnevexUseCaseImpl = {
    AuthWithMelnevexUseCaseImpl(
        loginRepository = get(),
    )
}

/**
 * Resolving this use case also resolves GetUserDataAfterLoginUseCase, and through it the login
 * repository, so a failure in any of them stops the login chain.
 */
val authWithGarvatoUseCaseDefinition: Scope.(DefinitionParameters) -> AuthWithGarvatoUseCaseImpl = {
    AuthWithGarvatoUseCaseImpl(
        loginRepository = get(),
        getUserDataAfterLoginUseCase = get(),
    )
}

/**
 * The single positional get() is resolved from the constructor's parameter type.
 */
val fetchLoginDevicesUseCaseDefinition: Scope.(DefinitionParameters) -> FetchLoginDevicesUseCaseImpl = {
    FetchLoginDevicesUseCaseImpl(get())
}

/**
 * Takes one positional dependency, resolved by type, the same way the fetch definition does.
 */
val deleteLoginDevicesUseCaseDefinition: Scope.(DefinitionParameters) -> DeleteLoginDevicesUseCaseImpl = {
    DeleteLoginDevicesUseCaseImpl(get())
}
