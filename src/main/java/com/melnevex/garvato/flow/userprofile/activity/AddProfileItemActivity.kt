/*
 * Lets the user search topics and add one to their profile as a certificate, education or skill,
 * chosen by the "topic_type" intent extra. Typing into the search field triggers a topic search
 * one second after the last edit, and the results fill TopicItemAdapter. When no result exactly
 * matches the query, a synthetic "not found" entry for the query is added. Tapping an entry opens
 * a confirm dialog; confirming either adds the topic directly or first creates it on the server
 * and then adds the returned model. Every Rx subscription is registered with the inherited
 * disposable container, and a successful add finishes the activity.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityProfileItemAddBinding
import com.melnevex.garvato.flow.userprofile.adapter.TopicItemAdapter
import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import com.melnevex.garvato.flow.userprofile.model.TopicModel
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.services.model.enums.AddTopicItemType
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.LazyThreadSafetyMode
import okhttp3.Response
import unnamed.AppUtils2
import unnamed.CommonHelpers
import unnamed.ProfileSearchKeyListener

class AddProfileItemActivity : GarvatoActivityV2() {
    /**
     * Lazy with no synchronization, so it must only be touched on the main thread; getLayout and
     * getToolBar read it, and the first read inflates the layout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityProfileItemAddBinding.inflate(layoutInflater)
    }
    private var topicAdapter: TopicItemAdapter? = null
    /**
     * Bound to the main looper so the delayed search runs on the UI thread and can read the search
     * field.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reads the field when it runs, not when it is scheduled, so the search uses the text present
     * once the delay expires.
     */
    private val requestRunnable = Runnable {
        requestTopic(binding.edtSearchTopic.text.toString())
    }

    /**
     * If this matches none of the three AddTopicItemType codes, addTopic does nothing after the
     * user confirms.
     */
    var topicType = defaultTopicType

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the value is already in place for anything the base class
        // runs during creation.
        topicType = intent.getIntExtra("topic_type", defaultTopicType)
        super.onCreate(savedInstanceState)
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = resources.getString(R.string.add_item)
    }

    /**
     * Left empty: every result on this screen arrives through the Rx observers in this class.
     */
    override fun attachObserver() {

    }

    override fun bindView() {
        binding.edtSearchTopic.setOnKeyListener(ProfileSearchKeyListener(this, 1))
        binding.recyclerViewProfileItemAdd.apply {
            layoutManager = LinearLayoutManager(this@AddProfileItemActivity, RecyclerView.VERTICAL, false)
        }
        topicAdapter = TopicItemAdapter(this, object : AddTopicListener {
            override fun onTopicSelected(topicModel: TopicModel) {
                // The trimmed name is used both in the dialog text and as the name posted for a
                // new topic; it is null if the model has no name.
                val message = topicModel.name?.trim()
                this@AddProfileItemActivity.apply {
                    val pDialog = SweetAlertDialog(this, 3)
                    pDialog.progressHelper.barColor = ContextCompat.getColor(
                        this,
                        R.color.green_loading_progress_color
                    )
                    pDialog.titleText = this.getString(R.string.add_item)
                    pDialog.contentText = "${this.getString(R.string.add_item)} $message?"
                    pDialog.confirmText = this.getString(R.string.add)
                    pDialog.cancelText = this.getString(R.string.cancel)

                    // A topic that does not exist yet is created first, then added
                    pDialog.setConfirmClickListener {
                        pDialog.dismiss()
                        // isNotFoundTopic marks the synthetic entry built by RequestTopicObserver,
                        // which carries only the query as its name.
                        if (topicModel.isNotFoundTopic) {
                            requestPostTopic(message)
                        } else {
                            addTopic(topicModel)
                        }
                    }
                    pDialog.show()
                }

            }
        })
        binding.recyclerViewProfileItemAdd.adapter = topicAdapter
        binding.edtSearchTopic.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                val isTextNotEmpty = charSequence.isNotEmpty()
                // A trailing zero-width space is replaced by an ordinary space, and the cursor is
                // moved to the end. For example, "java" followed by U+200B becomes "java ". That
                // setText fires this watcher again, and the second pass, which no longer ends in
                // the marker, schedules the search.
                if (isTextNotEmpty && charSequence.toString()[charSequence.length - 1] == '\u200b') {
                    val editWithoutSpecial: String =
                        AppUtils2.concatTwo(charSequence.subSequence(0, charSequence.length - 1).toString(), " ")
                    binding.edtSearchTopic.setText(editWithoutSpecial)
                    binding.edtSearchTopic.setSelection(binding.edtSearchTopic.length())
                } else {
                    // Each edit cancels the pending search and restarts a 1000 ms delay. Typing
                    // "a", "ab", "abc" within a second therefore yields a single request for
                    // "abc".
                    handler.removeCallbacks(requestRunnable)
                    handler.postDelayed(requestRunnable, 1000)
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })
    }


    fun requestTopic(query: String) {
        val user = CommonHelpers.getUserContext2(GarvaToApplication)
        // An empty query clears the list instead of calling the server; a query of only spaces is
        // not empty and is still sent.
        if (!TextUtils.isEmpty(query)) {
            // Work runs on the io scheduler and results are delivered on the main thread, where
            // RequestTopicObserver rewrites the adapter.
            user.getSpecifyTopic(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RequestTopicObserver(this, query))
        } else {
            topicAdapter?.clearInfo()
        }
    }

    /**
     * Creates the typed topic on the server; RequestPostTopicObserver then passes the returned
     * model to addTopic, so the add uses the server's model rather than the synthetic entry.
     */
    fun requestPostTopic(topicName: String?) {
        GarvaToApplication.getInstance().appContext.userContext.postTopics(topicName)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RequestPostTopicObserver(this))
    }

    fun addTopic(topicModel: TopicModel) {
        // Certificate and education finish without a result once their stream completes. Skill
        // instead returns the BaseProfileTopicModel it receives as the "user_model" extra with
        // RESULT_OK.
        when (topicType) {
            AddTopicItemType.KEY_ADD_CERTIFICATE_ITEM.code -> {
                CommonHelpers.getUserContext2(GarvaToApplication).userProvider.addMeCertificate(topicModel.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        override fun onComplete() {
                            // The activity closes only on completion; an error shows a dialog and
                            // leaves the screen open for another try.
                            finish()
                        }

                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@AddProfileItemActivity, e, null)
                        }

                        // The response payload is ignored; only completion matters for this
                        // branch.
                        override fun onNext(response: Response) {

                        }

                        override fun onSubscribe(d: Disposable) {
                            // Registered with the inherited disposable container, as every
                            // subscription in this class is.
                            disposable.add(d)
                        }
                    })
            }
            AddTopicItemType.KEY_ADD_EDUCATION_ITEM.code -> {
                CommonHelpers.getUserContext2(GarvaToApplication).userProvider.addMeEducation(topicModel.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Response> {
                        override fun onComplete() {
                            finish()
                        }

                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@AddProfileItemActivity, e, null)
                        }

                        override fun onNext(response: Response) {

                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }
                    })
            }
            AddTopicItemType.KEY_ADD_SKILL_ITEM.code -> {
                CommonHelpers.getUserContext2(GarvaToApplication).userProvider.addMeSkill(topicModel.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<BaseProfileTopicModel> {
                        override fun onComplete() {
                            finish()
                        }

                        override fun onError(e: Throwable) {
                            DialogHelper.showErrorDialog(this@AddProfileItemActivity, e, null)
                        }

                        override fun onSubscribe(d: Disposable) {
                            disposable.add(d)
                        }

                        // The result is set before finish here, so the caller receives the updated
                        // model even though onComplete calls finish again.
                        override fun onNext(response: BaseProfileTopicModel) {
                            val data = Intent()

                            data.putExtra("user_model", response)
                            setResult(Activity.RESULT_OK, data)
                            finish()
                        }
                    })
            }
        }
    }


    /**
     * Implemented inline in bindView and handed to TopicItemAdapter to report the tapped topic.
     */
    interface AddTopicListener {
        fun onTopicSelected(topicModel: TopicModel)
    }

    /**
     * Chains the create-topic response straight into addTopic; onComplete does nothing because the
     * add path decides when to finish.
     */
    private class RequestPostTopicObserver(val activity: AddProfileItemActivity) :
        Observer<TopicModel> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onNext(topicModel: TopicModel) {
            activity.addTopic(topicModel)
        }

    }

    /**
     * Rebuilds the adapter contents from each search response, using the query it was created
     * with. That query can differ from the current field text if a response arrives late.
     */
    class RequestTopicObserver(val activity: AddProfileItemActivity, private val query: String) :
        Observer<List<TopicModel>> {
        override fun onSubscribe(d: Disposable) {
            activity.disposable.add(d)
        }

        override fun onComplete() {}
        override fun onError(e: Throwable) {
            DialogHelper.showErrorDialog(activity, e, null)
        }

        override fun onNext(topicModelList: List<TopicModel>) {
            // With no results, the list shows only a synthetic entry flagged isNotFoundTopic whose
            // name is the raw query, offering to create it.
            if (topicModelList.isEmpty()) {
                val listItem = arrayListOf<TopicModel>()
                val newTopic = TopicModel()
                newTopic.isNotFoundTopic = true
                newTopic.name = query
                listItem.add(newTopic)
                // The !! assumes bindView has already created the adapter before any search
                // response arrives.
                activity.topicAdapter!!.clearInfo()
                activity.topicAdapter!!.addInfo(listItem)
            } else {
                // The match is exact and case-sensitive against the untrimmed query. Results
                // ["Java"] for the query "java" therefore still get a synthetic "java" entry
                // placed first, followed by all results.
                var contain = false
                for (i in topicModelList) {
                    if (i.name == query) {
                        contain = true
                    }
                }
                if (!contain) {
                    val listItem = arrayListOf<TopicModel>()
                    val newTopic = TopicModel()
                    newTopic.isNotFoundTopic = true
                    newTopic.name = query
                    listItem.add(newTopic)
                    activity.topicAdapter!!.clearInfo()
                    activity.topicAdapter!!.addInfo(listItem)
                    activity.topicAdapter!!.addInfo(topicModelList)
                } else {
                    activity.topicAdapter!!.clearInfo()
                    activity.topicAdapter!!.addInfo(topicModelList)
                }
            }
        }
    }

    /**
     * Both accessors read the lazy binding, so whichever runs first inflates the layout.
     */
    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    companion object {
        /**
         * Fallback topic type used when the intent carries no "topic_type" extra.
         */
        const val defaultTopicType = 0
    }
}
