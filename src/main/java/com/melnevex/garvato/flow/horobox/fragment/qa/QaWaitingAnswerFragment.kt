/*
 * Shows the paged list of questions still waiting for an answer in one chat session, and builds
 * each row's swipe menu from the question's status, type and owner. Pages of 20 come from the
 * waiting inbox on the IO scheduler and reach QaWaitingInboxObserver on the main thread. Results
 * for request code 221 remove rows or mark them expired, then post watch state 2. The fragment
 * refreshes on AppWatcher message code 0 or 3.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.AppWatchMessage
import com.melnevex.garvato.base.AppWatcher
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.horobox.adapter.HoroboxQaWaitingAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.services.model.enums.QaStatus
import com.melnevex.garvato.services.model.enums.QaType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Observable
import java.util.Observer

import unnamed.AppUtils2
import unnamed.CallbackRunnable
import unnamed.CommonHelpers
import unnamed.QaWaitingAnswerTouchListener
import unnamed.TouchDispatchListener
import unnamed.newIntBundle

/**
 *  Question waiting fragment
 */
class QaWaitingAnswerFragment : BaseQaFragment(), Observer {
    /**
     * Created in bindView from requireActivity and null until then.
     */
    var waitingAdapter: HoroboxQaWaitingAdapter? = null
    var loadCount: Int = 0

    companion object {
        fun newInstance(chatSessionId: Int): QaWaitingAnswerFragment {
            val bundle = newIntBundle("chatSessionId", chatSessionId)
            val fragment = QaWaitingAnswerFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindView() {
        super.bindView()

        waitingAdapter = HoroboxQaWaitingAdapter(requireActivity())
        binding.recyclerView.adapter = waitingAdapter

        // The adapter is attached before the first request because the observer appends its
        // results into waitingAdapter.
        requestInfo(true)
    }

    override fun notifyAdapterItemRead(questionModel: QuestionStatusModel, position: Int) {
        // The model is updated in place and just that row is rebound, so position must be the
        // model's index in waitingAdapter.
        questionModel.isRead = true
        waitingAdapter?.notifyItemChanged(position)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 221 that carries an Intent is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 221 && null != data) {

            // A value of -1 means no rejected question. Any other id removes that row and posts
            // watch state 2.
            val rejectQuestionId = data.getIntExtra("REJECT_QUESTION_ID", -1)
            if (rejectQuestionId != -1) {
                waitingAdapter?.removeInfo(rejectQuestionId)
                AppUtils2.setWatchState(2, null, AppWatcher.getInstance())
            }

            val questionId = data.getIntExtra("question_id", 0)
            val isTimeout = data.getBooleanExtra("is_expire", false)

            // A question_id of 0 skips this block. For example, id 42 with is_expire false removes
            // row 42 and shows the empty text if nothing is left. With is_expire true, row 42
            // stays and only its expire status changes. Both cases post watch state 2.
            if (questionId != 0) {
                if (!isTimeout) {
                    waitingAdapter?.removeInfo(questionId)
                    if (waitingAdapter?.itemCount == 0) {
                        binding.txtEmptyList.visibility = View.VISIBLE
                    }
                } else {
                    waitingAdapter?.changeServiceExpireStatus(questionId)
                }
                AppUtils2.setWatchState(2, null, AppWatcher.getInstance())
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, and a missing key gives 0.
        chatSessionId = requireArguments().getInt("chatSessionId")
        AppWatcher.getInstance().addObserver(this)
    }

    override fun onDestroy() {
        AppWatcher.getInstance().deleteObserver(this)
        super.onDestroy()
    }

    override fun attachObserver() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInitOptionMenu(touchView: View, position: Int) {
        if (position < 0) {
            return
        }
        val questionModel = waitingAdapter?.getItem(position)
        val unArchiveView = touchView.findViewById<LinearLayout>(R.id.un_archive)
        val archiveView = touchView.findViewById<LinearLayout>(R.id.archive)
        val deleteView = touchView.findViewById<LinearLayout>(R.id.delete)
        val rejectView = touchView.findViewById<LinearLayout>(R.id.reject)
        val waitingView = touchView.findViewById<LinearLayout>(R.id.waiting)

        // Waiting is hidden first, so only the branches below can show it.
        unArchiveView.visibility = View.GONE
        waitingView.visibility = View.GONE

        // WAITING rows show reject to non-owners and only waiting to the owner. EXPIRED rows show
        // delete and archive. Any other status, or a null item, shows only waiting.
        when {
            questionModel != null && questionModel.status == QaStatus.WAITING.code -> {
                val userInfoModel = questionModel.questionUserInfoModel
                val currentUserModel = GarvaToApplication.getActiveUser().getUser()
                // This is false whenever either user model is null, so an unknown user counts as a
                // non-owner.
                val isOwner = currentUserModel != null && userInfoModel != null && userInfoModel.userId == currentUserModel.userId
                if (!isOwner) {
                    deleteView.visibility = View.GONE
                    archiveView.visibility = View.GONE
                    rejectView.visibility = View.VISIBLE
                } else {
                    deleteView.visibility = View.GONE
                    archiveView.visibility = View.GONE
                    rejectView.visibility = View.GONE
                    waitingView.visibility = View.VISIBLE
                }
            }
            questionModel != null && questionModel.status == QaStatus.EXPIRED.code -> {
                rejectView.visibility = View.GONE
                deleteView.visibility = View.VISIBLE
                archiveView.visibility = View.VISIBLE
            }
            else -> {
                deleteView.visibility = View.GONE
                archiveView.visibility = View.GONE
                rejectView.visibility = View.GONE
                waitingView.visibility = View.VISIBLE
            }
        }
        // This runs after the status branches, so an OFFER question shows no option whatever its
        // status.
        if (questionModel?.type == QaType.OFFER.code) {
            deleteView.visibility = View.GONE
            archiveView.visibility = View.GONE
            rejectView.visibility = View.GONE
            waitingView.visibility = View.GONE
        }
        // Listeners are attached even to hidden views. Archive and delete differ only in the last
        // argument, 0 and 1, while reject uses a separate constructor.
        archiveView.setOnTouchListener(QaWaitingAnswerTouchListener(questionModel, this, position, 0))
        deleteView.setOnTouchListener(
                QaWaitingAnswerTouchListener(
                        questionModel,
                        this,
                        position,
                        1
                )
        )
        rejectView.setOnTouchListener(QaWaitingAnswerTouchListener(this, questionModel, position))
        waitingView.setOnTouchListener(TouchDispatchListener(this, 7))
    }

    override fun onRemoveItemRecyclerView(position: Int) {
        // The itemCount guard skips empty adapters. A null item still passes id 0 to removeInfo
        // and null to checkUpdateUnreadCount.
        val count = waitingAdapter?.itemCount ?: 0
        if (count > 0) {
            val questionModel = waitingAdapter?.getItem(position)
            waitingAdapter?.removeInfo(questionModel?.id ?: 0)
            checkUpdateUnreadCount(questionModel)
        }
    }

    override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel?, forceClearInfo: Boolean) {
        if (forceClearInfo) {
            waitingAdapter?.clearInfo()
        }
        // Without chat info, the user filter is 0. forceClearInfo empties the adapter first, so
        // the page replaces the list instead of extending it.
        val userId = if (chatInfoModel != null) getFilterUserId(chatInfoModel) else 0
        GarvaToApplication.getUserContext()
                .questionProvider.getInboxWaiting(20, currentPage, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QaWaitingInboxObserver(this))
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onRowClicked(position: Int) {
        // The callback runs 500 ms later on the main thread.
        Handler(Looper.getMainLooper())
            .postDelayed(CallbackRunnable(this, position, 6), 500)
    }

    override fun update(observable: Observable, msg: Any) {
        if (msg is AppWatchMessage) {
            val message = msg as AppWatchMessage
            // Other codes, and data that is not an AppWatchMessage, are ignored.
            if (message.messageCode == 0 || message.messageCode == 3) {
                refreshData()
            }
        }
    }

}
