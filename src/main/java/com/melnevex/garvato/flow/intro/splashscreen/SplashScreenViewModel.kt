/*
 * Drives splash start-up: the profile flows returned here run only when the caller collects them,
 * and each ends by firing restoreStoreEvent or starting the geo lookup. Geo results reach
 * observers through geoIpLiveEvent, exposed as LiveData.
 */
package com.melnevex.garvato.flow.intro.splashscreen

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.common.domain.GetGeoIpUseCase
import com.melnevex.garvato.flow.common.domain.LoginUserGuestUseCase
import com.melnevex.garvato.flow.intro.splashscreen.domain.GetMeUseCase
import com.melnevex.garvato.flow.portune.model.GeoIpModel
import com.melnevex.garvato.models.data.GetMeDomainModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

class SplashScreenViewModel(
  private val dispatchers: CoroutineDispatchers,
  private val getMeUseCase: GetMeUseCase,
  private val loginUserGuestUseCase: LoginUserGuestUseCase,
  val geoIpUseCase: GetGeoIpUseCase
) : ScopedViewModel() {

  val geoIpLiveEvent: SingleLiveEvent<Result<GeoIpModel>> = SingleLiveEvent()
  internal val restoreStoreEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

  fun getGeoAndMe(): Flow<GetMeDomainModel> {
    return getMeUseCase.execute()
    .catch {
        restoreStoreEvent.call()
    }
    .onCompletion {
      // Once the user profile has loaded, look up the geo location
      getGeoIP()
    }
  }

  /**
   * Launched through ScopedViewModel's launch on the main dispatcher, and each call starts a new
   * lookup.
   */
  fun getGeoIP(): Job = launch(dispatchers.main) {
    flow { emit(geoIpUseCase.execute()) }
        .catch { emit(ResultFailed(it)) }
        .collect {
          geoIpLiveEvent.postValue(it)
        }
  }

  fun getGetIpLiveData(): LiveData<Result<GeoIpModel>> {
    return geoIpLiveEvent
  }

  fun getMeOnly(): Flow<GetMeDomainModel> {
    return getMeUseCase.execute()
      .onCompletion{
        // Upstream errors skip this and reach the catch below, so the restore event fires once
        // whether loading succeeds, fails or is cancelled.
        if (it == null || it is CancellationException) restoreStoreEvent.call()
      }
      .catch {
        restoreStoreEvent.call()
      }
  }

  fun getRestoreStoreAndGoToMain() : LiveData<Unit>{
    return restoreStoreEvent
  }

  fun loginUserGuest(): Flow<GetMeDomainModel> {
    return loginUserGuestUseCase.execute()
  }

}
