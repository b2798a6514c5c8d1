/*
 * Shows a paged list of answered questions for one chat session and handles swipe-menu actions on
 * its rows. Pages of 20 come from the provider's done inbox on the IO scheduler and reach
 * QaAnswerInboxDoneObserver on the main thread, which appends them to doneAdapter. Between
 * onCreate and onDestroy the fragment observes AppWatcher and calls refreshData on message code 0
 * or 2.
 */
package com.melnevex.garvato.flow.horobox.fragment.qa

import android.annotation.SuppressLint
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
import com.melnevex.garvato.flow.horobox.adapter.HoroBoxQaDoneAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Observable
import java.util.Observer

import unnamed.CallbackRunnable
import unnamed.CommonHelpers
import unnamed.QaItemTouchListener
import unnamed.newIntBundle

class QaAnswerAlreadyFragment : BaseQaFragment(), Observer {
    /**
     * Created in bindView and null before that, so every use goes through a safe call.
     */
    var doneAdapter: HoroBoxQaDoneAdapter? = null
    /**
     * Counts the pages QaAnswerInboxDoneObserver has delivered; while it is 0, an empty page shows
     * the empty-list text.
     */
    var loadCount: Int = 0

    companion object {
        fun newInstance(chatSessionId: Int): QaAnswerAlreadyFragment {
            val bundle = newIntBundle("chatSessionId", chatSessionId)
            val fragment = QaAnswerAlreadyFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun bindView() {
        super.bindView()

        doneAdapter = HoroBoxQaDoneAdapter(activity)
        binding.recyclerView.adapter = doneAdapter

        // The adapter is attached before the first request because the observer appends its
        // results into doneAdapter.
        requestInfo(true)
    }

    override fun notifyAdapterItemRead(questionModel: QuestionStatusModel, position: Int) {
        // The model is changed in place and only its row is rebound, so position must be that
        // model's index in doneAdapter.
        questionModel.isRead = true
        doneAdapter?.notifyItemChanged(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is read before super.onCreate, so chatSessionId is already set while the base
        // onCreate runs. Missing arguments or a missing key give 0.
        chatSessionId = arguments?.getInt("chatSessionId", 0) ?: 0
        super.onCreate(savedInstanceState)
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
        val questionModel = doneAdapter?.getItem(position)
        val unArchiveView = touchView.findViewById<LinearLayout>(R.id.un_archive)
        val archiveView = touchView.findViewById<LinearLayout>(R.id.archive)
        val deleteView = touchView.findViewById<LinearLayout>(R.id.delete)

        unArchiveView.visibility = View.GONE

        // Archive and delete differ only in the last argument, 0 and 1. Only un-archive is hidden,
        // and the other two keep their current visibility.
        archiveView.setOnTouchListener(QaItemTouchListener(questionModel, this, position, 0))
        deleteView.setOnTouchListener(
        QaItemTouchListener(
            questionModel,
            this,
            position,
            1
        ))
    }

    override fun onRemoveItemRecyclerView(position: Int) {
        val questionModel = doneAdapter?.getItem(position)
        // A null item passes id 0 to removeInfo, and only a real model reaches
        // checkUpdateUnreadCount.
        doneAdapter?.removeInfo(questionModel?.id ?: 0)
        if (questionModel != null) {
            checkUpdateUnreadCount(questionModel)
        }
    }

    override fun onRequestChatInfoFinish(chatInfoModel: ChatInfoModel?, forceClearInfo: Boolean) {
        if (forceClearInfo) {
            doneAdapter?.clearInfo()
        }
        // Without chat info, the user filter is 0.
        val userId = if (chatInfoModel != null) getFilterUserId(chatInfoModel) else 0
        GarvaToApplication.getUserContext()
                .questionProvider.getInboxDone(20, currentPage, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(QaAnswerInboxDoneObserver(this))
    }

    override fun getToolBar(view: View?): Toolbar? {
        return null
    }

    override fun onRowClicked(position: Int) {
        Handler(Looper.getMainLooper())
            .postDelayed(CallbackRunnable(this, position, 5), 500)
    }

    override fun update(observable: Observable, data: Any) {
        if (data is AppWatchMessage) {
            val message = data as AppWatchMessage
            if (message.messageCode == 0 || message.messageCode == 2) {
                refreshData()
            }
        }
    }

}
