/*
 * Carries one deferred UI action, chosen by kind, to run later as a Runnable. The target is cast
 * to the class that kind expects, and position is passed on as a list index or request argument.
 * Kinds 3 and 9 set a visible position on a ranking adapter, 4 to 6 open question or offer screens
 * from Q&A list items, 7 requests a gift ranking and 8 asks to end a live stream. A target of the
 * wrong type for its kind throws ClassCastException, and kinds outside 3 to 9 do nothing.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.campaign.ranking.adapter.WidgetRankingCampaignAdapter
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHomeAdapter
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.horobox.activity.qa.QaArchiveActivity
import com.melnevex.garvato.flow.horobox.activity.qa.WatchAnswerActivity
import com.melnevex.garvato.flow.horobox.fragment.qa.QaAnswerAlreadyFragment
import com.melnevex.garvato.flow.horobox.fragment.qa.QaWaitingAnswerFragment
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.utils.AdLog

class CallbackRunnable(val target: Any, val position: Int, val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The holder's own ranking adapter gets the position, not the holder itself.
            3 -> {
                (target as WidgetHomeAdapter.RankingCampaignHolder).adapter.currentVisiblePosition = position
            }
            4 -> {
                val activity = target as QaArchiveActivity
                // The activity is started even when no adapter or item is found, so the screen may
                // open without a matching question.
                val item = activity.adapter?.getItem(position)
                val intent = Intent(activity, WatchAnswerActivity::class.java)
                intent.putExtra("question_id", item?.id)
                activity.startActivity(intent)
            }
            5 -> {
                val activity = target as QaAnswerAlreadyFragment
                activity.doneAdapter?.getItem(position)?.also {
                    val type = it.type
                    // The host activity is the intent's context, so nothing is opened while the
                    // fragment has none.
                    if (activity.activity != null) {
                        // Item types other than SERVICE and OFFER fall through and do nothing.
                        if (type == QaType.SERVICE.code) {
                            activity.requestReadQuestion(it, position)
                            val intent = Intent(
                                activity.activity,
                                WatchAnswerActivity::class.java
                            )
                            intent.putExtra(
                                "question_id",
                                it.id
                            )
                            activity.startActivity(intent)
                        } else if (type == QaType.OFFER.code) {
                            activity.requestReadRequestCoin(it, position)
                            val intent = Intent(activity.activity, OfferDetailActivity::class.java)
                            intent.putExtra("offer_id", it.id)
                            activity.startActivity(intent)
                        }
                    }
                }
            }
            6 -> {
                val fragment = target as QaWaitingAnswerFragment
                // A null adapter counts as zero items, and a position at or past the current count
                // is skipped. For example, with 3 items position 3 does nothing, which covers a
                // list that shrank after this action was posted.
                if ((fragment.waitingAdapter?.itemCount
                        ?: 0) > 0 && position < (fragment.waitingAdapter?.itemCount ?: 0)
                ) {
                    fragment.waitingAdapter?.getItem(position)?.also { question ->
                        val type = question.type
                        val userInfoModel = question.questionUserInfoModel
                        val questionUserId = userInfoModel?.userId
                        // isOwner is true only when the question's user id is non-null and equals
                        // the active user's id; with no active user it is false.
                        val isOwner = GarvaToApplication.activeUser.user?.let {
                            if (questionUserId != null && questionUserId == it.userId) {
                                return@let true
                            }
                            false
                        } ?: false
                        val status = question.status
                        if (type == QaType.SERVICE.code) {
                            fragment.requestReadQuestion(question, position)
                            // Unlike the OFFER branch, SERVICE navigation is decided by
                            // QaQuestionNavigator from ownership and status, run through the
                            // fragment's lifecycle scope.
                            fragment.lifecycleScope.dispatch {
                                QaQuestionNavigator(isOwner, status, fragment, question)()
                            }
                        } else if (type == QaType.OFFER.code) {
                            fragment.requestReadRequestCoin(question, position)
                            val intent = Intent(
                                fragment.activity,
                                OfferDetailActivity::class.java
                            )
                            intent.putExtra("offer_id", question.id)
                            fragment.startActivity(intent)
                        }
                    }
                }
            }
            7 -> {
                val fragment = target as BaseLiveActivity
                // Here position is the argument for the gift ranking request, not a list index.
                fragment.requestGiftRank(
                    position,
                    fragment.topFansRequestListener
                )
                AdLog.d("TopGifts", "Request Top gifts!!!")
            }
            8 -> {
                (target as LivePublisherActivity).apply {
                    // Once an end-of-live event has been received, no further end request is sent.
                    if (!isEndLiveReceived) {
                        requestEndLive(position)
                    }
                }
            }
            9 -> {
                (target as WidgetRankingCampaignAdapter).currentVisiblePosition = position
            }
        }
    }
}
