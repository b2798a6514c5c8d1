/*
 * Lists the questions one user has asked, loaded in a single request for the user id taken from
 * the launching intent. onCreate reads that id before calling super.onCreate; bindView then sets
 * up the list, its click handling and pull-to-refresh, and calls loadQuestionHistory with the
 * stored id. Results arrive on the main thread, where they switch off the spinner, toggle the
 * empty-list text and are appended to the adapter.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityQuestionHistoryBinding
import com.melnevex.garvato.flow.horobox.adapter.QuestionHistoryAdapter
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.helper.DialogHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.CallbackDispatcher

class QuestionHistoryActivity : GarvatoActivityV2() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityQuestionHistoryBinding.inflate(layoutInflater) }
    var adapter: QuestionHistoryAdapter? = null
    /**
     * Stays 0 until onCreate overwrites it from the "user_id" extra; 0 is also the fallback when
     * that extra is absent.
     */
    @get:JvmName("getUserIdProperty") // android-all makes Activity.getUserId() public
    var userId: Int = 0

    override fun getLayout(): View = binding.root
    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onStart() {
        super.onStart()
        // Reported each time the screen becomes visible again, not only on first creation.
        GarvaToApplication.instance.firebaseAnalytics.setCurrentScreen(this, "History question", null)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.question_history_title)
    }

    override fun bindView() {
        // Pulling down clears the list and loads it again; the spinner is driven by
        // loadQuestionHistory.
        binding.recycleViewLayout.swipeContainer.setOnRefreshListener(CallbackDispatcher(this, 5))
        binding.recycleViewLayout.recyclerView.layoutManager = LinearLayoutManager(this)
        // A tap opens WatchAnswerActivity for that question's id, with a flag marking that it was
        // opened from the history list.
        adapter = QuestionHistoryAdapter(object : QuestionHistoryAdapter.CallBack {
            override fun onItemClick(questionModel: QuestionModel) {
                val nextScreen = Intent(this@QuestionHistoryActivity, WatchAnswerActivity::class.java)
                nextScreen.putExtra("question_id", questionModel.id)
                nextScreen.putExtra("come_from_history", true)
                startActivity(nextScreen)
            }
        })
        binding.recycleViewLayout.recyclerView.adapter = adapter
        // The first load uses the id already stored by onCreate.
        loadQuestionHistory(userId)
    }

    override fun attachObserver() {
    }

    /**
     * Fetches the whole history in one call, with no paging. Emptiness is judged on the returned
     * list, before it is added, not on the adapter's total: a refresh that returns no rows shows
     * the empty text.
     */
    fun loadQuestionHistory(user_id: Int) {
        GarvaToApplication.instance.appContext.userContext.getQuestionHistory(user_id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<List<QuestionModel>> {
                override fun onSubscribe(d: Disposable) {
                    binding.recycleViewLayout.swipeContainer.isRefreshing = true
                    disposable.add(d)
                }

                override fun onNext(questionModels: List<QuestionModel>) {
                    binding.recycleViewLayout.swipeContainer.isRefreshing = false
                    if (questionModels.isEmpty()) {
                        binding.recycleViewLayout.txtEmptyList.visibility = View.VISIBLE
                        binding.recycleViewLayout.txtEmptyList.setPadding(0, 0, 0, 0)
                        binding.recycleViewLayout.txtEmptyList.text =
                            resources.getString(R.string.empty_question_history)
                    } else {
                        binding.recycleViewLayout.txtEmptyList.visibility = View.GONE
                    }
                    // Rows are appended with addInfo, so the adapter's existing contents decide
                    // whether earlier rows remain.
                    adapter?.addInfo(questionModels)
                }

                override fun onError(e: Throwable) {
                    binding.recycleViewLayout.swipeContainer.isRefreshing = false
                    DialogHelper.showErrorDialog(this@QuestionHistoryActivity, e, null)
                }

                override fun onComplete() {}
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // getIntExtra falls back to defaultUserId when the extra is missing; without an intent the
        // field keeps its initial 0.
        if (intent != null) {
            userId = intent.getIntExtra("user_id", defaultUserId)
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        /**
         * Equal to userId's initial value, so a missing extra and a missing intent both leave the
         * id at 0.
         */
        const val defaultUserId = 0
    }
}
