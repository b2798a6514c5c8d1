/*
 * Loads a post by the id in the launching intent, shows its content as a vertical list, and
 * returns the possibly changed post to the caller on back press. onCreate reads the id, a flag to
 * open comments, and a list position, then calls viewModel.getPostById. A successful load stores
 * the post in currentFeedModel, which the click handlers and onBackPressed read later. uiData
 * emissions fill the adapter and can open comments once, and donateSuccess reports gift sending.
 * Loading is shown with the layout's progress bar, and adapter clicks open the full-version
 * screen, embedded content screens, a video player, comments or scheme links.
 */
package com.melnevex.garvato.flow.home.readpost.activity

import android.widget.Toast
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.databinding.ActivityReadPostV2Binding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.article.ArticleDetailActivity
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.FeedCommentActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.Info
import com.melnevex.garvato.flow.home.model.PostEmbedType
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostAdapter
import com.melnevex.garvato.flow.horobox.activity.qa.ExoVideoPlayerActivity
import com.melnevex.garvato.flow.live.activity.LivePlaybackActivity
import com.melnevex.garvato.flow.qaservice.QaServiceDetailActivity
import com.melnevex.garvato.flow.quiz.activity.QuizLandingActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.helper.SchemeHelper
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.services.model.enums.ProductType

class ReadPostV2Activity : BaseReadPostActivity(), ReadPostAdapter.Listener {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityReadPostV2Binding.inflate(layoutInflater) }
    lateinit var adapter: ReadPostAdapter
    val donateController by lazy { DonateController(this, disposable) }

    /**
     * Read from the "position" extra and returned unchanged in the result intent, so the caller
     * can match the result to its row. It defaults to 0.
     */
    private var position = DEFAULT_POSITION
    /**
     * Set from the "key_comment" extra and cleared after its first use.
     */
    var showComment = false
    /**
     * Assigned in onCreate before getPostById runs. onDonateClicked reads it later.
     */
    lateinit var postId: String

    override fun attachObserver() {
        // On success the loaded post becomes currentFeedModel. On failure an error dialog finishes
        // the activity.
        observe(viewModel.getPostById) { result ->
            when (result) {
                is ResultLoading -> {
                    showLoadingDialog()
                }

                is ResultFailed -> {
                    dismissLoadingDialog()
                    showErrorDialog(result.failed)
                }

                is ResultSuccess -> {
                    dismissLoadingDialog()
                    viewModel.currentFeedModel = result.item
                }
            }
        }
        observe(viewModel.uiData) { result ->
            dismissLoadingDialog()
            // Open the comments once when the caller asked for it
            if (showComment) {
                showComment = false
                // The flag is cleared before the call, so a later list emission will not reopen
                // comments. The comment screen reads currentFeedModel, which a successful load
                // normally set earlier.
                onCommentClicked()
            }
            adapter.submitList(result)
        }
        observe(viewModel.donateSuccess) { result ->
            when (result) {
                is ResultLoading -> {
                    showLoadingDialog()
                }

                is ResultFailed -> {
                    dismissLoadingDialog()
                    // The empty callback keeps the screen open after a failed donation, unlike a
                    // failed load.
                    DialogHelper.showErrorDialog(this, result.failed) { }
                }

                is ResultSuccess -> {
                    dismissLoadingDialog()
                    Toast.makeText(this, "ส่งของขวัญเรียบร้อยแล้ว", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * This method and dismissLoadingDialog only toggle the progress bar's visibility and do not
     * open a dialog.
     */
    fun showLoadingDialog() {
        binding.progressBar.visible()
    }

    fun dismissLoadingDialog() {
        binding.progressBar.gone()
    }

    fun showErrorDialog(e: Throwable) {
        // The callback finishes the activity, so a failed load ends this screen once the dialog
        // calls back.
        DialogHelper.showErrorDialog(this, e) { finish() }
    }

    override fun bindView() {
        adapter = ReadPostAdapter(this, disposable)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun getLayout(): View {
        return binding.root
    }

    override fun getToolBar(): Toolbar {
        return binding.toolbar
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        super.setUpActionbar(actionBar)
        actionBar?.setDisplayHomeAsUpEnabled(true)
        WindowInsetsControllerCompat(window, binding.root).apply {
            isAppearanceLightStatusBars = true
        }
        this.setStatusBar(R.color.white)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back_gray)
        binding.txtTitleToolbar.text = resources.getString(R.string.read_post)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing id becomes an empty string, and that string is still sent to getPostById.
        postId = this.intent?.getStringExtra("key_feed_id").orEmpty()
        showComment = intent?.getBooleanExtra("key_comment", false) ?: false
        // Falls back to DEFAULT_POSITION both when the extra is missing and when intent is null.
        position = intent?.getIntExtra("position", DEFAULT_POSITION) ?: DEFAULT_POSITION
        viewModel.getPostById(postId)
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // Always reports RESULT_OK. The post extra is null if no load has succeeded. The result is
        // set before super, so it is in place when the activity finishes.
        returnIntent.putExtra("position", position)
        returnIntent.putExtra("KEY_FEED_POST", viewModel.currentFeedModel)
        setResult(Activity.RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onDonateClicked() {
        // Uses the id from the intent rather than currentFeedModel.id, so a donation works even
        // before the post has loaded.
        donateController.showAndHandleOutside(
            viewModel.currentFeedModel?.user?.userId ?: 0,
            ProductType.POST,
            postId,
        ) {
            viewModel.donatePost(it)
        }
    }

    override fun onLikeClicked() {
        viewModel.toggleLikeButton()
    }

    override fun onCommentClicked() {
        Trackers.gaTracker?.trackFeedPostCommentClickEvent(viewModel.currentFeedModel?.id.toString())
        val intent = Intent(this, FeedCommentActivity::class.java)
        intent.putExtra(
            "key_feed_model", FeedModel(
                id = viewModel.currentFeedModel?.id.toString(),
                _info = viewModel.currentFeedModel?.info ?: Info(),
                user = viewModel.currentFeedModel?.user,
                commentModel = viewModel.currentFeedModel?.commentModel,
                isLike = viewModel.currentFeedModel?.isLike ?: false
            )
        )
        startActivity(intent)
    }

    override fun onImageClicked(imageUrl: String) {
        val intent = Intent(this, ReadPostFullVersionActivity::class.java)
        // Passes the whole current post plus the clicked URL, which
        // ReadPostFullVersionActivity.onCreate reads back under the same keys.
        intent.putExtra(ReadPostFullVersionActivity.EXTRA_FEED_MODEL, viewModel.currentFeedModel)
        intent.putExtra(ReadPostFullVersionActivity.EXTRA_IMAGE_CLICKED, imageUrl)
        startActivity(intent)
    }

    override fun onOpenViewerClick(target: ImageView, data: ReadImageData) {
        openViewer(data.imagePosition, target, data.imageInfoList)
    }

    override fun onEmbedClick(data: ReadEmbedData) {
        // An embed with a null contentId does nothing. Of the types this method handles, only
        // article, service, quiz and live open a screen, each with its own extra key. Every other
        // type falls into the empty else branch.
        data.contentId?.let {
            when (data.contentType) {
                PostEmbedType.ARTICLE -> {
                    val intent = Intent(this, ArticleDetailActivity::class.java)
                    intent.putExtra("article_id", it)
                    startActivity(intent)
                }

                PostEmbedType.SERVICE -> {
                    val intent = Intent(this, QaServiceDetailActivity::class.java)
                    intent.putExtra("service_id", it)
                    startActivity(intent)
                }

                PostEmbedType.QUIZ -> {
                    val intent = Intent(this, QuizLandingActivity::class.java)
                    intent.putExtra("key_quiz_id", it)
                    startActivity(intent)
                }

                PostEmbedType.LIVE -> {
                    val intent = Intent(this, LivePlaybackActivity::class.java)
                    intent.putExtra("key_live_replay_id", it)
                    startActivity(intent)
                }

                else -> {
                }
            }
        }
    }

    override fun onVideoClicked(videoUrl: String) {
        // Opens the player directly with a "video_path" extra instead of the base openVideoPlayer
        // that the full-version screen uses.
        val intent = Intent(this, ExoVideoPlayerActivity::class.java)
        intent.putExtra("video_path", videoUrl)
        startActivity(intent)
    }

    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
        // After the base handling, the same link also goes to SchemeHelper with this activity's
        // disposable.
        SchemeHelper.handleAppSchemeLink(this, link, disposable)
    }

    companion object {
        /**
         * Used both as the initial value of position and as the fallback when the intent has no
         * position extra.
         */
        const val DEFAULT_POSITION = 0
    }

}
