/*
 * Builds the objects for Koin definitions: each instance carries a fixed index, and invoke
 * switches on it to construct one use case, repository or view model, taking its constructor
 * arguments from the given Koin scope. The companion object holds one prebuilt instance per index
 * from 0 to 29, so a module registers a definition by passing the matching field. Each
 * _scope.get() call asks Koin for another definition, so every type requested here must be
 * registered in the same Koin graph, or resolution fails when the object is first requested.
 */
package unnamed

import com.melnevex.garvato.flow.discountcode.domain.PurchaseDiscountPackageUseCaseImpl
import com.melnevex.garvato.flow.files.domain.UpdateVideoDurationUseCaseImpl
import com.melnevex.garvato.flow.files.domain.UploadFileUseCaseImpl
import com.melnevex.garvato.flow.files.domain.UploadMultipleFilesUseCaseImpl
import com.melnevex.garvato.flow.files.repository.FilesRepositoryImp
import com.melnevex.garvato.flow.fortune.flashsale.domain.FetchFlashSaleServiceListUseCase
import com.melnevex.garvato.flow.fortune.flashsale.domain.FetchFlashSaleServiceListUseCaseImpl
import com.melnevex.garvato.flow.fortune.flashsale.repository.FlashSaleServiceRepositoryImpl
import com.melnevex.garvato.flow.fortune.flashsale.viewmodel.FlashSaleServiceListViewModel
import com.melnevex.garvato.flow.helpcenter.domain.GetFlashSaleFormUrlUseCaseImpl
import com.melnevex.garvato.flow.helpcenter.domain.LoadHelpCenterBannersUseCaseImpl
import com.melnevex.garvato.flow.helpcenter.domain.PrepareUseSupportUseCaseImpl
import com.melnevex.garvato.flow.helpcenter.domain.SubmitIssuesReportUseCaseImpl
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterIssuesReportViewModel
import com.melnevex.garvato.flow.helpcenter.viewmodel.HelpCenterViewModel
import com.melnevex.garvato.flow.horobox.domain.CheckPriorityQaAvailabilityUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.ExtendServiceTimeoutUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.GetQuestionSettingsUseCaseImpl
import com.melnevex.garvato.flow.horobox.domain.qa.GetNewQuestionCountUseCaseImpl
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl
import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import com.melnevex.garvato.flow.upload.domain.DeleteFileUseCaseImpl
import com.melnevex.garvato.flow.upload.domain.DeleteMultipleFilesUseCaseImpl
import com.melnevex.garvato.flow.upload.domain.UploadImageUseCaseImpl
import com.melnevex.garvato.flow.upload.domain.UploadMultipleImageUseCaseImpl
import com.melnevex.garvato.flow.upload.domain.UploadThumbnailUseCaseImpl
import com.melnevex.garvato.flow.upload.domain.UploadVideoUseCaseImpl
import com.melnevex.garvato.flow.upload.repository.FileUploadRepositoryImpl
import com.melnevex.garvato.utils.LocalizedStringHelper
import com.melnevex.garvato.utils.NetworkHelper

import kotlin.jvm.internal.Lambda

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// Koin definition bodies; the index selects which dependency is built.
class ModuleDefinitionLambda(
        val index: Int
) : Lambda<Any>(2), Function2<Scope, DefinitionParameters, Any> {
    /**
     * Called by Koin whenever the definition is resolved; whether that happens once or on every
     * request depends on how the definition was registered, not on this code.
     */
    override fun invoke(_scope: Scope, _definition: DefinitionParameters): Any {
        // Indexes 0 through 28 each map to one branch; any other value, such as 29 or a negative
        // number, reaches the else branch and builds an AskQuestionViewModel.
        return when (index) {
            // Each argument-free get() infers the requested type from the constructor parameter it
            // fills, so reordering or retyping a constructor changes what Koin is asked for.
            0 -> PurchaseDiscountPackageUseCaseImpl(_scope.get())
            1 -> FileUploadRepositoryImpl(_scope.get())
            // androidContext() reads the Android Context stored when Koin was started; it fails if
            // no context was supplied at startup.
            2 -> UploadImageUseCaseImpl(_scope.get(),
                    _scope.androidContext())
            3 -> UploadMultipleImageUseCaseImpl(_scope.get())
            4 -> DeleteFileUseCaseImpl(_scope.get())
            5 -> DeleteMultipleFilesUseCaseImpl(_scope.get())
            6 -> UploadThumbnailUseCaseImpl(_scope.get(),
                    _scope.androidContext())
            7 -> UploadVideoUseCaseImpl(_scope.get(),
                    _scope.androidContext())
            8 -> FilesRepositoryImp(_scope.get())
            // Indexes 9, 10 and 12 use fully qualified names because classes with the same simple
            // names are imported from the upload package for indexes 4, 5 and 6.
            9 -> com.melnevex.garvato.flow.files.domain.DeleteFileUseCaseImpl(_scope.get())
            10 -> com.melnevex.garvato.flow.files.domain.DeleteMultipleFilesUseCaseImpl(_scope.get())
            11 -> UpdateVideoDurationUseCaseImpl(_scope.get())
            12 -> com.melnevex.garvato.flow.files.domain.UploadThumbnailUseCaseImpl(_scope.get())
            13 -> UploadFileUseCaseImpl(_scope.get())
            14 -> UploadMultipleFilesUseCaseImpl(_scope.get())
            15 -> FlashSaleServiceRepositoryImpl(_scope.get(),
                    _scope.get())
            16 -> FetchFlashSaleServiceListUseCaseImpl(_scope.get())
            17 -> {
                // Resolved in this order before being passed to the view model
                val fetchUseCase: FetchFlashSaleServiceListUseCase = _scope.get()
                val networkHelper: NetworkHelper = _scope.get()
                val stringHelper: LocalizedStringHelper = _scope.get()
                // Arguments are passed in a different order from resolution: network helper and
                // string helper first, then the fetch use case; only the explicit types above
                // decide what is resolved.
                FlashSaleServiceListViewModel(networkHelper,
                        stringHelper,
                        fetchUseCase)
            }
            18 -> LoadHelpCenterBannersUseCaseImpl(_scope.get())
            // Indexes 19 and 21 take no arguments and never read the scope, but a new object is
            // still constructed on each invoke call.
            19 -> PrepareUseSupportUseCaseImpl()
            20 -> SubmitIssuesReportUseCaseImpl(_scope.get(),
                    _scope.get())
            21 -> GetFlashSaleFormUrlUseCaseImpl()
            22 -> HelpCenterViewModel(_scope.get(),
                    _scope.get(),
                    _scope.get())
            // androidApplication() supplies the Application registered with Koin, which the view
            // model receives as its first argument.
            23 -> HelpCenterIssuesReportViewModel(_scope.androidApplication(),
                    _scope.get())
            24 -> QuestionsRepositoryImpl(_scope.get())
            25 -> ExtendServiceTimeoutUseCaseImpl(_scope.get())
            26 -> GetQuestionSettingsUseCaseImpl(_scope.get())
            27 -> CheckPriorityQaAvailabilityUseCaseImpl(_scope.get())
            // Index 28 is the last explicit branch; the following else catches index 29 from
            // askQuestionViewModelFactory as well as any unmapped index.
            28 -> GetNewQuestionCountUseCaseImpl(_scope.get())
            else -> AskQuestionViewModel(_scope.get(),
                    _scope.get(),
                    _scope.get())
        }
    }

    /**
     * One shared instance per index; since invoke reads only the immutable index, the same object
     * can be registered once and invoked for every resolution.
     */
    companion object {
        /**
         * Index 0; each field name and its when branch must be kept in step, since nothing checks
         * that an index maps to the class its field name suggests.
         */
        @JvmField
        val purchaseDiscountPackageFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(0)

        @JvmField
        val fileUploadRepositoryFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(1)

        @JvmField
        val uploadImageUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(2)

        @JvmField
        val uploadMultipleImageUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(3)

        @JvmField
        val deleteFileUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(4)

        @JvmField
        val deleteMultipleFilesUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(5)

        @JvmField
        val uploadThumbnailUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(6)

        @JvmField
        val uploadVideoUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(7)

        @JvmField
        val filesRepositoryFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(8)

        /**
         * Index 9 builds the files-package DeleteFileUseCaseImpl, while index 4 builds the
         * upload-package class of the same simple name.
         */
        @JvmField
        val filesDeleteFileUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(9)

        @JvmField
        val filesDeleteMultipleFilesUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(10)

        @JvmField
        val updateVideoDurationUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(11)

        @JvmField
        val filesUploadThumbnailUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(12)

        @JvmField
        val uploadFileUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(13)

        @JvmField
        val uploadMultipleFilesUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(14)

        @JvmField
        val flashSaleServiceRepositoryFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(15)

        @JvmField
        val fetchFlashSaleServiceListUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(16)

        /**
         * Index 17 runs the block branch that resolves three dependencies into locals before
         * constructing the view model.
         */
        @JvmField
        val flashSaleServiceListViewModelFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(17)

        @JvmField
        val loadHelpCenterBannersUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(18)

        @JvmField
        val prepareUserSupportUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(19)

        @JvmField
        val submitIssuesReportUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(20)

        @JvmField
        val getFlashSaleFormUrlUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(21)

        @JvmField
        val helpCenterViewModelFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(22)

        @JvmField
        val helpCenterIssuesReportViewModelFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(23)

        @JvmField
        val questionsRepositoryFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(24)

        @JvmField
        val extendServiceTimeoutUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(25)

        @JvmField
        val getQuestionSettingsUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(26)

        @JvmField
        val checkPriorityQaAvailabilityUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(27)

        @JvmField
        val getNewQuestionCountUseCaseFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(28)

        /**
         * Index 29 has no branch of its own and is served by the else case of invoke.
         */
        @JvmField
        val askQuestionViewModelFactory: ModuleDefinitionLambda = ModuleDefinitionLambda(29)
    }
}
