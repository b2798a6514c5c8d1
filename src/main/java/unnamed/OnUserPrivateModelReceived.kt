/*
 * Handles a received private user model. It stores the model in the user context and inserts it
 * into the login database on an IO thread. It then sets four analytics user properties, saves the
 * email to shared preferences and returns an Observable of the context's current user. The
 * database write is not awaited, so this can return before it finishes.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.database.room.LoginDatabase
import com.melnevex.garvato.utils.SharedPrefUtils

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OnUserPrivateModelReceived(private val userContext: UserContext) : Function1<UserPrivateModel, Any> {
    override fun invoke(userPrivateModel: UserPrivateModel): Any {
            userContext.userPrivateModel = userPrivateModel

            val loginDatabase = LoginDatabase.getLoginDatabase(userContext.context)

            val insertUserFlow: Flowable<Any>? =
                Flowable.fromCallable<Any>(LoginDbInsertCallable(loginDatabase, userPrivateModel, 3))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

            insertUserFlow
                ?.doOnError { e -> e.printStackTrace() }
                ?.subscribe({ }, { })
            // Analytics exceptions are caught and printed, so they cannot stop the email save or
            // the return below.
            try {
                FirebaseAnalytics.getInstance(userContext.context).setUserProperty("user_gender", userPrivateModel.getGenderString())
                FirebaseAnalytics.getInstance(userContext.context).setUserProperty("user_day_of_birth", userPrivateModel.getDayOfBirthString())
                FirebaseAnalytics.getInstance(userContext.context).setUserProperty("user_relationship", userPrivateModel.getRelationString())
                FirebaseAnalytics.getInstance(userContext.context).setUserProperty("user_age", userPrivateModel.getUserAge())
            } catch (e: Exception) {
                e.printStackTrace()
            }

            SharedPrefUtils.setUserEmail(userContext.context, userPrivateModel.email)

            // The Observable is returned typed as Any, so callers must cast it to use it.
            return Observable.just(userContext.user)
    }

}
