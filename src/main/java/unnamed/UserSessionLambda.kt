/*
 * Callback tied to a user context, and the type chosen at construction picks the work. Type 0
 * takes a loaded user and stores it in the context and in shared preferences. It then tags
 * analytics with the user's id and flags and returns the result of fetching the private profile.
 * Any other type takes a list of private entities, converts the first one, stores it in the
 * context and returns Unit.
 */
package unnamed

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.database.room.login.UserPrivateEntity
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Locale

class UserSessionLambda(
    private val userContext: UserContext,
    private val type: Int
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        return when (type) {
            0 -> {
                // The cast throws if data is not a UserModel.
                val user = data as UserModel
                userContext.user = user
                SharedPrefUtils.saveCurrentUser(userContext.context, user)

                // A failure in the analytics setup is only printed, so it does not stop the
                // profile fetch below.
                try {
                    val appsFlyer = AppsFlyerLib.getInstance()
                    appsFlyer.setCustomerUserId(user.userId.toString())
                    FirebaseAnalytics.getInstance(userContext.context)
                        .setUserId(String.format(Locale.getDefault(), "%d", userContext.user?.userId))

                    FirebaseAnalytics.getInstance(userContext.context)
                        .setUserProperty("user_type", if (userContext.user?.isProvider == true) "provider" else "user")
                    FirebaseAnalytics.getInstance(userContext.context)
                        .setUserProperty("user_is_guest", if (userContext.user?.isGuest == true) "true" else "false")
                    FirebaseAnalytics.getInstance(userContext.context)
                        .setUserProperty("user_is_tester", if (userContext.user?.isGlobalTester == true) "true" else "false")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                userContext.getMePrivateProfile()
            }
            else -> {
                val privateList = data as List<*>
                // An empty list leaves the stored private model unchanged.
                val entity = privateList.firstOrNull() as UserPrivateEntity?
                if (entity != null) {
                    userContext.userPrivateModel = entity.toUserPrivateModel()
                }
                Unit
            }
        }
    }
}
