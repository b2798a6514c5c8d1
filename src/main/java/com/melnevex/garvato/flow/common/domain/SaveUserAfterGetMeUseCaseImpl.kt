/*
 * Persists user data and tags analytics with it, handling the public and private models
 * independently. The public model goes to SharedPrefUtils and sets the AppsFlyer customer id plus
 * the Firebase Analytics user id and properties. The private model is written through
 * LoginRepository to Room, then sets more Firebase properties, and its email goes to
 * SharedPrefUtils. The public model is handled first; a null argument skips its half entirely, so
 * passing two nulls does nothing.
 */
package com.melnevex.garvato.flow.common.domain

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.flow.common.repository.auth.LoginRepository
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.SharedPrefUtils
import java.util.Locale

class SaveUserAfterGetMeUseCaseImpl(
    private val context: Context,
    private val loginRepository: LoginRepository
) : SaveUserAfterGetMeUseCase {

    override suspend fun execute(userModel: UserModel?, userPrivateModel: UserPrivateModel?) {
        userModel?.let { userModelNotNull ->
            SharedPrefUtils.saveCurrentUser(context, userModelNotNull)
            // Analytics failures are caught and printed so they never end the call; the user is
            // already saved to SharedPrefUtils by this point.
            try {
                AppsFlyerLib.getInstance().setCustomerUserId(userModelNotNull.userId.toString())
                // Formatting with %d under Locale.getDefault() means the digits follow the device
                // locale, whereas the AppsFlyer id above uses toString.
                FirebaseAnalytics.getInstance(context).setUserId(
                    String.format(
                        Locale.getDefault(),
                        "%d",
                        userModelNotNull.userId
                    )
                )
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_type",
                    if (userModelNotNull.isProvider) "provider" else "user"
                )
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_is_guest",
                    if (userModelNotNull.isGuest) "true" else "false"
                )
                //user tester
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_is_tester",
                    if (userModelNotNull.isGlobalTester) "true" else "false"
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        userPrivateModel?.let { saveUserPrivateInfo(it) }
    }

    private suspend fun saveUserPrivateInfo(userPrivateModel: UserPrivateModel) {
        // The outer catch covers the Room write: if it throws, the Firebase properties are
        // skipped, but the email is still saved below.
        try {
            loginRepository.saveUserPrivateToRoom(userPrivateModel)

            try {
                AdLog.d("SplashScreenViewModel", "save userId " + userPrivateModel.userId)
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_gender",
                    userPrivateModel.getGenderString()
                )
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_day_of_birth",
                    userPrivateModel.getDayOfBirthString()
                )
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_relationship",
                    userPrivateModel.getRelationString()
                )
                FirebaseAnalytics.getInstance(context).setUserProperty(
                    "user_age",
                    userPrivateModel.getUserAge()
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after both try blocks, so the email reaches SharedPrefUtils even when the Room
        // write or the analytics calls fail.
        SharedPrefUtils.setUserEmail(context, userPrivateModel.email)
    }
}
