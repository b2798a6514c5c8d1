/*
 * Shows one feed comment with its replies, lets the user post a reply, and returns an updated
 * summary of the thread to the caller. Replies are fetched page by page through the user context.
 * onCreate loads the first page straight into FeedReplyAdapter, then loadNextPageReply fetches the
 * following page ahead into feedReplyList, which the load-more button shows on tap. pageIndex,
 * lastReplyId and feedReplyList are shared by these steps, so each fetch relies on the previous
 * one having completed. Sending goes through ReadCommentSendReplyObserver. Back returns the
 * adapter's last reply, the new reply count and the original position.
 */
package com.melnevex.garvato.flow.home

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityReadFeedCommentBinding
import com.melnevex.garvato.flow.home.adapter.FeedReplyAdapter
import com.melnevex.garvato.flow.home.model.FeedCommentModel
import com.melnevex.garvato.helper.DateTimeHelper
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import unnamed.ReadCommentClickListener

@Deprecated("unused")
class ReadCommentActivity : GarvatoActivityV2() {
    override fun attachObserver() {

    }

    private lateinit var linearLayoutManager: LinearLayoutManager
    var feedReplyAdapter: FeedReplyAdapter? = null

    private var feedCommentModel: FeedCommentModel? = null
    /**
     * Page fetched ahead and not yet shown; each loadNextPageReply result replaces it as a whole.
     */
    internal var feedReplyList: List<FeedCommentModel>? = null

    var feedId: Int = 0
    var commentId: Int = 0
    /**
     * List position passed in by the caller and handed back unchanged on back, so the caller can
     * update that row.
     */
    private var position: Int = 0
    /**
     * Id of the first reply in the first page, sent with every page request; stays 0 until the
     * first page yields items.
     */
    private var lastReplyId: Int = 0
    /**
     * Zero-based page counter, advanced only when a fetch completes: page 0 loads and pageIndex
     * becomes 1, page 1 is prefetched and pageIndex becomes 2 for the next load.
     */
    private var pageIndex = 0
    private val pageSize = 15

    val binding by lazy { ActivityReadFeedCommentBinding.inflate(layoutInflater) }

    override fun getLayout(): View = binding.root

    override fun getToolBar(): Toolbar = binding.toolbarView.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        feedCommentModel = intent.getSerializableExtra("key_comment") as FeedCommentModel?
        feedId = intent.getIntExtra("key_feed_id", DEFAULT_ID)
        position = intent.getIntExtra("position", DEFAULT_ID)
        super.onCreate(savedInstanceState)
        // Slide-in transition; onBackPressed applies the mirrored pair on exit.
        overridePendingTransition(R.anim.anim_enter_from_right, R.anim.anim_exit_from_left)

        // Without a comment extra, commentId keeps 0, and both the fetch and the send use "0".
        feedCommentModel?.let {
            commentId = it.id
        }

        // First page. On completion, `pageIndex` advances and the next page is fetched at once.
        // That second page is kept in feedReplyList and shown when "load more" is tapped.
        GarvaToApplication.getUserContext().getFeedReplyList(feedId.toString(), commentId.toString(), lastReplyId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<FeedCommentModel>> {
                    override fun onComplete() {
                        pageIndex++
                        binding.txtLoadMoreReply.isEnabled = true
                        loadNextPageReply()
                    }

                    // On failure the button is re-enabled but no prefetch starts, and pageIndex
                    // stays at 0.
                    override fun onError(e: Throwable) {
                        binding.txtLoadMoreReply.isEnabled = true
                    }

                    override fun onNext(feedReplyModelList: List<FeedCommentModel>) {
                        feedReplyAdapter?.addReplyList(feedReplyModelList)
                        // Only the first item's id is kept; an empty page leaves lastReplyId at
                        // its previous value.
                        if (feedReplyModelList.any())
                            lastReplyId = feedReplyModelList[0].id
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        // Disabled while the request runs so load-more cannot act on a
                        // half-finished fetch.
                        binding.txtLoadMoreReply.isEnabled = false
                    }
                })
    }

    override fun bindView() {
        binding.txtReply.visibility = View.GONE

        feedCommentModel?.let {
            Glide.with(this@ReadCommentActivity)
                    .load(it.user?.profileImageUrl)
                    .apply(RequestOptions().circleCrop())
                    .into(binding.imgUserProfile)

            binding.txtUserName.text = it.user?.nickname
            binding.txtComment.text = it.comment

            val localDateTime = DateTimeHelper.getLocalTime(it.createDate)
            // The creation date is converted to local time and passed as epoch milliseconds to the
            // relative-time view.
            binding.txtCreateDate.setReferenceTime(localDateTime.toDate().time)
        }

        feedReplyAdapter = FeedReplyAdapter(this@ReadCommentActivity, object : FeedReplyAdapter.FeedReplyListener {
            override fun onReplyClick(commentModel: FeedCommentModel, position: Int) {}
        })
        feedReplyAdapter?.setShowReply(false)

        // reverseLayout is true, so the adapter's first item sits at the bottom and later items
        // stack above it.
        linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true)
        linearLayoutManager.stackFromEnd = true
        binding.commentRecyclerview.layoutManager = linearLayoutManager
        binding.commentRecyclerview.adapter = feedReplyAdapter

        binding.edtComment.addTextChangedListener(object : TextWatcher {
            // The send button shows only for non-blank input, so whitespace-only text cannot be
            // sent from it.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotBlank()) {
                    binding.btnSendComment.visibility = View.VISIBLE
                } else {
                    binding.btnSendComment.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}

        })

        binding.btnSendComment.setOnClickListener {
            // Feed and comment ids are sent as strings; the observer handles the progress UI, adds
            // the returned reply and clears the field.
            GarvaToApplication.getUserContext().sendReply("$feedId", "$commentId", binding.edtComment.text.toString())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ReadCommentSendReplyObserver(this))
        }



        // Shows the page fetched ahead (feedReplyList), then fetches the one after it.
        binding.txtLoadMoreReply.setOnClickListener(ReadCommentClickListener(this, 1))
    }

    fun loadNextPageReply() {
        // Uses the current pageIndex and the lastReplyId taken from the first page; this fetch
        // never updates lastReplyId.
        GarvaToApplication.getUserContext().getFeedReplyList(feedId.toString(), commentId.toString(), lastReplyId, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<List<FeedCommentModel>> {
                    override fun onComplete() {
                        pageIndex++
                        binding.txtLoadMoreReply.isEnabled = true
                        // Restores the label set in onSubscribe; pageIndex advances only here, so
                        // a failed fetch leaves it unchanged.
                        binding.txtLoadMoreReply.text = getString(R.string.load_more_reply)
                    }

                    override fun onError(e: Throwable) {
                        binding.txtLoadMoreReply.isEnabled = true
                        binding.txtLoadMoreReply.text = getString(R.string.load_more_reply)
                    }

                    override fun onNext(feedReplyModel: List<FeedCommentModel>) {
                        // The whole fetched page replaces feedReplyList, and an empty page hides
                        // the load-more button.
                        this@ReadCommentActivity.feedReplyList = feedReplyModel
                        if (feedReplyList?.any() == true) {
                            binding.txtLoadMoreReply.visibility = View.VISIBLE
                        } else {
                            binding.txtLoadMoreReply.visibility = View.GONE
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        disposable.add(d)
                        binding.txtLoadMoreReply.isEnabled = false
                        binding.txtLoadMoreReply.text = getString(R.string.loading_more_reply)
                    }
                })
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbarView.txtTitleToolbar.text = "การตอบกลับ"
        binding.toolbarView.txtTitleToolbar.setTextColor(ContextCompat.getColor(this, R.color.blue))
        binding.toolbarView.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))
    }

    override fun onBackPressed() {
        val data = Intent()
        data.putExtra("key_comment", feedReplyAdapter?.getTreeLastReplyModel())
        // The count returned is the comment's original replyCount plus the adapter's
        // newReplyCount, e.g. 4 existing and 2 sent gives 6; both the comment and the adapter must
        // be non-null here.
        data.putExtra("key_reply_count", feedCommentModel?.replyCount!! + feedReplyAdapter?.newReplyCount!!)
        data.putExtra("position", position)
        setResult(RESULT_OK, data)
        finish()
        // Applied after finish so the exit slides in the direction opposite to the entry.
        overridePendingTransition(R.anim.anim_enter_from_left, R.anim.anim_exit_from_right)
    }

    companion object {
        const val DEFAULT_ID = 0
    }
}
