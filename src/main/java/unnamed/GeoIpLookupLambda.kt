/*
 * Runs the geo-IP use case and posts its result to the live event.
 */
package unnamed

import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel

suspend fun SplashScreenViewModel.GeoIpLookupLambda() {
    geoIpLiveEvent.postValue(geoIpUseCase.execute())

}
