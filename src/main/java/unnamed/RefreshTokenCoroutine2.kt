/*
 * Suspends until the application auth provider's refreshToken, given the token and the model's
 * refresh token, emits through await.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.reactivex.await
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel

suspend fun refreshToken(token: String, tokenModel: ObTokenModel) =
    GarvaToApplication.instance.appContext.authProvider.refreshToken(
        token,
        tokenModel.refreshToken
    ).await()
