package unnamed

import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.melnevex.garvato.api.village.VillageService
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageMembersUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel
import com.melnevex.garvato.flow.village.viewmodel.VillageRankingViewModel
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit

// Koin registration blocks for the helper, village and worker beans.
object KoinModuleBlock {

    /**
     * Village Module
     */
    val VillageModuleDefinitions = module {
        // Factory builds a new Retrofit proxy on every resolve. Resolution fails unless some
        // loaded module defines Retrofit.
        factory { get<Retrofit>().create(VillageService::class.java) }

        factory { VillageRepository(get()) }

        // Each use case is also a factory, so every injection gets its own repository instance
        // rather than a shared one.
        factory { GetVillagesUseCase(get()) }
        factory { GetVillageDetailUseCase(get()) }
        factory { GetVillageMembersUseCase(get()) }
        factory { GetMembershipUseCase(get()) }

        // viewModel ties the instance to its owner's ViewModelStore, so it survives configuration
        // changes and its factory dependencies are built once per view model.
        viewModel { VillageRankingViewModel(get()) }
        viewModel { VillageDetailViewModel(get()) }
    }


    /**
     * Worker Module
     */
    val WorkerModuleDefinitions = module {
        // Qualified by the worker's own type and also exposed as a ListenableWorker
        factory(named<RefreshAccessTokenWorker>()) { (workerParams: WorkerParameters) ->
            RefreshAccessTokenWorker(androidContext(), workerParams)
        } bind ListenableWorker::class
    }

    /**
     * Helper Module
     */
    val HelperModuleDefinitions = module {
        // androidContext() throws unless startKoin was given an Android context.
        factory { GoogleApiAvailabilityHelper(androidContext()) }
    }
}
