package unnamed

import android.content.Context
import com.melnevex.garvato.flow.intro.splashscreen.SplashScreenViewModel2
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that refreshes the access token from the splash screen.
 */
internal class RefreshAccessTokenLambda(
    private val viewModel: SplashScreenViewModel2,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The context is captured when this block is built, so it is held until refreshAccessToken
        // returns.
        viewModel.refreshAccessToken(context)
    }

}
