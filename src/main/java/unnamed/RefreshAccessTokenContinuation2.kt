/*
 * A suspending call that refreshes the access token through the splash view model, passing the
 * context along.
 */
package unnamed

import android.content.Context
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2

suspend fun SplashScreenViewModel2.refreshAccessTokenContinuation2(context: Context) = refreshAccessToken(context)
