package com.melnevex.garvato.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.melnevex.garvato.flow.achievement.fragment.DailyLoginDialogFragment
import com.melnevex.garvato.flow.announce.AnnouncementDialogFragment
import com.melnevex.garvato.flow.fortune.cardoftheday.CardOfTheDayDialogFragment
import com.melnevex.garvato.flow.userprofile.fragment.AcceptTermDialogFragment
import com.melnevex.garvato.services.model.enums.PopUpPageTag
import com.melnevex.garvato.services.model.enums.PopUpType
import io.reactivex.disposables.CompositeDisposable

/**
 * Shows the popups queued for one page (PopupQueueSingleton) one at a time: each is taken off the
 * queue, asked to show itself (it may decide not to) and the next follows when it closes. The home
 * tab (HORO), the own profile (PROFILE) and the main screen (ALL) each hold one.
 */
class PopupQueueController(
    private val tag: PopUpPageTag,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val disposable: CompositeDisposable
) : DialogFragmentCallback {

    /** True while a popup of this queue is open (or being asked); the next waits for it. */
    var popupShowing = false
    private var stopped = false
    private var popupQueueCallback: PopupQueueCallback? = null
    private var popupQueueOpenListener: PopupQueueOpenListener? = null

    fun setPopupQueueCallback(callback: PopupQueueCallback) {
        popupQueueCallback = callback
    }

    fun setPopupQueueOpenListener(listener: PopupQueueOpenListener) {
        popupQueueOpenListener = listener
    }

    fun showPopupInQueue() {
        stopped = false
        PopupQueueSingleton.checkIfNextDayDoResetQueue(context)
        if (!popupShowing) showNextPopup()
    }

    fun resumeShow() {
        stopped = false
    }

    /** The screen went away: no further popup opens until it shows the queue again. */
    fun stopShow() {
        if (stopped) return
        stopped = true
        popupQueueCallback?.onStopLoopPopup()
    }

    fun showNextPopup() {
        if (stopped || popupShowing) return
        val type = PopupQueueSingleton.getQueue(tag).poll()
        if (type == null) {
            popupQueueCallback?.onAllPopupComplete()
            return
        }
        popupShowing = true
        when (type) {
            PopUpType.TERM -> AcceptTermDialogFragment().showPopup(context, fragmentManager, true, false, this)
            PopUpType.DAILY_LOGIN -> DailyLoginDialogFragment().showPopup(context, fragmentManager, true, false, this)
            PopUpType.CARD_OF_THE_DAY -> CardOfTheDayDialogFragment().showPopup(context, fragmentManager, true, false, this)
            PopUpType.AD -> AnnouncementDialogFragment().showPopup(context, fragmentManager, true, false, this)
            PopUpType.REFERRAL -> popupQueueOpenListener?.onOpenReferralDialog(tag) { onDialogClose() } ?: onDialogNotOpen()
            // No popup of the tree answers to these kinds from a queue.
            else -> onDialogNotOpen()
        }
    }

    override fun onDialogNotOpen() {
        popupShowing = false
        showNextPopup()
    }

    override fun onDialogClose() {
        popupShowing = false
        showNextPopup()
    }
}
