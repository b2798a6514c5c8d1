// Copies of library internals (Play services Tasks, Firebase Messaging token, Firebase Remote Config fetch) kept out of the build: MultiCallbackAdapter's Continuation members (kinds 0, 1, 3), which no app code builds.
package unnamed

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.R
import com.melnevex.garvato.custom.RxCountDownTimer
import com.melnevex.garvato.databinding.TabItemStickerBinding
import com.melnevex.garvato.dialog.GarvatoWebViewBottomSheetDialog
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.achievement.activity.PointHistoryActivity
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import com.melnevex.garvato.flow.ads.RewardedVideoAdsActivity
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignListActivity
import com.melnevex.garvato.flow.campaign.ranking.fragment.CampaignDetailFragment
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.fragment.StickerInChatFragment
import com.melnevex.garvato.flow.discountcode.activity.DiscountCodeHistoryActivity
import com.melnevex.garvato.flow.discountcode.activity.PackageDiscountDetailActivity
import com.melnevex.garvato.flow.discountcode.fragment.PackageDiscountCodeFragment
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.chinesestick.ChineseStickResultActivity
import com.melnevex.garvato.flow.fortune.flashsale.activity.FlashSaleServiceListActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberActivity
import com.melnevex.garvato.flow.fortune.phonenumber.PhoneNumberResultActivity
import com.melnevex.garvato.flow.fortune.reading.TarotCardRandomActivity
import com.melnevex.garvato.flow.fortune.reading.TarotDeckShuffleActivity
import com.melnevex.garvato.flow.fortune.reading.TarotReadingFragment
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.servicefilter.view.ServiceFilterListActivity
import com.melnevex.garvato.flow.fortune.teller.ui.adapter.TellerTypeListFragment
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.helpcenter.dialog.HelpCenterIssuesReportDialog
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.utils.UserGuestUtils
import io.reactivex.functions.BiFunction
import java.io.IOException
import java.util.concurrent.CountDownLatch


// moved from MultiCallbackAdapter.kt

fun MultiCallbackAdapter.then(container: ConfigContainer?): Task<ConfigFetchHandler.FetchResponse> {
        // Ignores the container and wraps the FetchResponse held in target in an already-completed
        // Task, so a continuation chain resumes at once with that response. If target is not a
        // FetchResponse, the cast throws ClassCastException.
        return Tasks.forResult((target as ConfigFetchHandler.FetchResponse))
    }

/**
 * Dispatches on kind. The latch kind only signals and returns null. The messaging-token kind turns
 * the task's Bundle into a token string or an IOException. Every other kind ignores the task
 * argument and returns the result of the Task held in target, cast to FirebaseRemoteConfigInfo.
 */
fun MultiCallbackAdapter.then(task: Task<Any?>): Any? {
        when (kind) {
            TASK_COMPLETION_LATCH -> {
                with(target as CountDownLatch) {
                    // The count drops however the task finished, whether it succeeded or failed,
                    // so a thread waiting on this latch is released either way. The task itself is
                    // never read in this branch.
                    countDown()
                }
                return null
            }
            FIREBASE_MESSAGING_TOKEN -> {
                // getResult rethrows an IOException carried by a failed task. A task that
                // completes with a null Bundle is treated the same as the service being
                // unavailable.
                val result = task.getResult(IOException::class.java) as Bundle?
                        ?: throw IOException("SERVICE_NOT_AVAILABLE")

                // registration_id is checked first. Only when it is absent does the code fall back
                // to the unregistered key and then to the error key.
                var token = result.getString("registration_id")
                if (token == null) {
                    token = result.getString("unregistered")
                    if (token != null) {
                        // A non-null unregistered value is returned as the token itself, so the
                        // caller gets a plain string that looks no different from a registration
                        // id.
                        return token
                    }

                    val err = result.getString("error")
                    // Errors are mapped in order: RST becomes INSTANCE_ID_RESET, and any other
                    // error text becomes the exception message. For example, error=TOO_MANY throws
                    // IOException("TOO_MANY").
                    if ("RST" == err) {
                        throw IOException("INSTANCE_ID_RESET")
                    } else if (err != null) {
                        throw IOException(err)
                    } else {
                        // This is reached only when none of the three keys is present. The new
                        // Throwable records a stack trace in the log before SERVICE_NOT_AVAILABLE
                        // is thrown.
                        Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                } else {
                    return token
                }
            }
            else -> {
                // Reading result throws if the target task has not completed successfully. The
                // task passed as the argument is not consulted here.
                return (target as Task<*>).result as FirebaseRemoteConfigInfo
            }
        }
    }
