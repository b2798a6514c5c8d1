// Copies of library internals (wdullaer datetimepicker RadialPickerLayout, greenrobot EventBus AsyncExecutor) kept out of the build: DispatchRunnable4's kind 22 and else branches of run(), which no app code builds.
package unnamed

import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.LottieFullScreenLoading
import com.melnevex.garvato.base.MainActivity
import com.melnevex.garvato.base.StoreSelectListener
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.dialog.BaseDialogFragment
import com.melnevex.garvato.dialog.BaseDialogFragmentV2
import com.melnevex.garvato.extension.getNumberWithComma
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.article.model.ArticleByIdModel
import com.melnevex.garvato.flow.chat.model.UserChatInfoModel
import com.melnevex.garvato.flow.discountcode.activity.MyDiscountCodeActivity
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.fortune.reading.TarotRenderPreviewActivity
import com.melnevex.garvato.flow.fortune.reading.customview.CardFlipView
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetItemListActivity
import com.melnevex.garvato.flow.helpcenter.activity.HelpCenterActivity
import com.melnevex.garvato.flow.home.FeedViewMediaListActivity
import com.melnevex.garvato.flow.home.timeline.TimelineListFragment
import com.melnevex.garvato.flow.horobox.activity.qa.AnswerQuestionActivity
import com.melnevex.garvato.flow.inventory.activity.InventoryActivity
import com.melnevex.garvato.flow.inventory.fragment.InventoryFragment
import com.melnevex.garvato.flow.leftdrawer.DrawerMenuListener
import com.melnevex.garvato.flow.leftdrawer.redeem.RedeemActivity
import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.activity.VideoCallActivity
import com.melnevex.garvato.flow.live.model.UpVoteModel
import com.melnevex.garvato.flow.login.LoginActivity
import com.melnevex.garvato.flow.portune.activity.PortuneActivity
import com.melnevex.garvato.flow.portune.activity.RestorePurchaseActivity
import com.melnevex.garvato.flow.quiz.activity.QuizChoiceActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.flow.quiz.activity.QuizListActivity
import com.melnevex.garvato.flow.quiz.model.QuizChoicesModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.referral.MainReferralActivity
import com.melnevex.garvato.flow.upload.UploadProgressCallback
import com.melnevex.garvato.flow.userprofile.activity.JoinAProviderActivity
import com.melnevex.garvato.flow.userprofile.activity.TermAndPrivacyActivity
import com.melnevex.garvato.flow.userprofile.fragment.ProfileArticleTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.flow.userprofile.fragment.UserLvDialogFragment
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.ShareHelper
import com.melnevex.garvato.helper.UIHelper
import com.melnevex.garvato.services.model.enums.AdLanguage
import com.melnevex.garvato.services.model.enums.DrawerMenuType
import com.melnevex.garvato.services.model.enums.ShareType
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.CommonUtils
import com.melnevex.garvato.utils.EnvConfig
import com.melnevex.garvato.utils.SharedPrefUtils
import com.melnevex.garvato.utils.UserGuestUtils
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.util.AsyncExecutor
import org.greenrobot.eventbus.util.HasExecutionScope


// moved from DispatchRunnable4.kt
    22 -> { val layout = firstArg as RadialPickerLayout
            // Only element 0 of this array is read, so an empty array throws
            // ArrayIndexOutOfBoundsException.
            val isOnInnerCircle = secondArg as Array<Boolean>
            // v is set before anything else in this branch. c is then overwritten twice: first by
            // b from x and the flag, then by e's result for the item currently showing. So the
            // value passed to d and reported below is e's result, not b's.
            layout.v = true
            layout.c = layout.b(layout.x, isOnInnerCircle[0], false)
            layout.c = layout.e(layout.c, layout.currentItemShowing)
            // d is called with the final c and true before the object in e hears of it.
            layout.d(layout.c, true, layout.currentItemShowing)
            // The object held in e receives the same final c through onValueSelected.
            layout.e.onValueSelected(layout.c) }
    else -> {
            // Every code other than 22 arrives here, so firstArg must be an AsyncExecutor and
            // secondArg a RunnableEx.
            val executor = firstArg as AsyncExecutor
            val runnable = secondArg as AsyncExecutor.RunnableEx
            // The bus is read from c before the runnable runs, and it is used both for logging and
            // for posting.
            val eventBus: EventBus = executor.c
            // Only Exception is caught, so an Error from run propagates untouched. A caught
            // failure is turned into an event and posted instead of thrown.
            try {
                runnable.run()
            } catch (e: Exception) {
                val subscriberExceptionEvent: Any = try {
                    // The event is built by newInstance on b with the caught exception. If that
                    // fails, the first exception is only logged at SEVERE, and a RuntimeException
                    // wrapping the construction failure is thrown, so the first error survives
                    // only in the log.
                    executor.b.newInstance(e)
                } catch (e1: Exception) {
                    eventBus.logger.log(Level.SEVERE, "Original exception:", e)
                    throw RuntimeException("Could not create failure event", e1)
                }
                // The scope from d is attached only when the event implements HasExecutionScope;
                // other events are posted without one.
                if (subscriberExceptionEvent is HasExecutionScope) {
                    subscriberExceptionEvent.executionScope = executor.d
                }
                // post is called on the thread that ran the runnable, after any scope has been
                // set.
                eventBus.post(subscriberExceptionEvent)
            }
        }
