/*
 * Handles a finished Firebase task in one of two ways chosen by kind, casting target, arg and
 * extra to the types that branch expects. Kind 0 completes a remote config fetch for the live
 * player. Any other kind handles a token task during logout. With a usable token it asks the
 * server to disable notifications for that token. Otherwise it runs the callback.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.flow.live.activity.LivePlayerActivity
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.AppContextFetchRemoveFirebaseToken
import com.melnevex.garvato.services.model.LogoutParam
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("UNCHECKED_CAST")
class FirebaseCompleteListener(
    private val target: Any,
    private val arg: Any,
    private val kind: Int,
    private val extra: Any?
) : OnCompleteListener<Any> {
    override fun onComplete(it: Task<Any>) {
    when (kind) {
  0 ->     with(target as LivePlayerActivity) {
    with(arg as FirebaseRemoteConfig) {
      with(extra as String?) {
                // On a failed fetch nothing happens here, so this path does not request the stream
                // details.
                if (it.isSuccessful) {
                    isFirebaseRemoteConfigFetch = true
                    // The HTTPS flag is read from the fetched config before the details request
                    // uses the player's state.
                    isDisableHttps = getBoolean("android_disable_https_in_live_stream")
                    // Here this is the extra String from the innermost with, and it may be null.
                    requestLiveStreamingDetails(this)
                }
            }
      }
      }
  else ->     with(target as AppContext) {
    with(arg as LogoutParam) {
      with(extra as (() -> Unit)) {
            // On a failed task the callback is invoked directly.
            if (it.isSuccessful) {
              // A null or empty token skips the server call and goes straight to the callback.
              val firebaseToken = it.result as String?
              if (!firebaseToken.isNullOrEmpty()) {
                // The call runs on the io scheduler and its result is observed on the main thread.
                // The subscriber receives the logout params, a loading view and the callback.
                GarvaToApplication.getInstance().appContext.userContext.firebaseNotificationDisable(firebaseToken)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(AppContextFetchRemoveFirebaseToken(
                      arg as LogoutParam,
                      LottieFullScreenLoading.newInstance(
                          false
                        ),
                      this
                      ))
              } else {
                invoke()
              }
            } else {
              invoke()
            }
      }
      }
      }
    }
}
}
