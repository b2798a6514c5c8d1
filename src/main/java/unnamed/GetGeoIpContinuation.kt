/*
 * Suspends on the splash screen view model's getGeoIp and returns its nullable result.
 */
package unnamed

import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2

suspend fun GetGeoIpContinuation(viewModel: SplashScreenViewModel2): Any? {
    return viewModel.getGeoIp()
}
