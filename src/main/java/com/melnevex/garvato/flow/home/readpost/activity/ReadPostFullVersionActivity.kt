/*
 * Shows a post's content as a vertical list, built from the feed model and clicked image URL that
 * the launching intent carries. onCreate hands both extras to viewModel.setFullVersion, and each
 * uiData emission replaces the adapter's list. The adapter calls back into this activity through
 * its Listener: donate, like, comment, image viewer and video clicks are acted on, while plain
 * image and embed clicks do nothing. Donation progress arrives on donateSuccess and drives the
 * loading dialog and toasts.
 */
package com.melnevex.garvato.flow.home.readpost.activity

import android.widget.Toast
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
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
import com.melnevex.garvato.databinding.ActivityReadPostFullVersionBinding
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.donate.DonateController
import com.melnevex.garvato.flow.home.FeedCommentActivity
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.Info
import com.melnevex.garvato.flow.home.readpost.adapter.ReadPostAdapter
import com.melnevex.garvato.models.data.ReadEmbedData
import com.melnevex.garvato.models.data.ReadImageData
import com.melnevex.garvato.services.model.enums.ProductType

class ReadPostFullVersionActivity : BaseReadPostActivity(), ReadPostAdapter.Listener {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must be inflated and read on one
     * thread; getLayout and setUpActionbar both go through it.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityReadPostFullVersionBinding.inflate(layoutInflater) }
    lateinit var adapter: ReadPostAdapter
    /**
     * Built on the first donate click and shares the activity's disposable.
     */
    val donateController by lazy { DonateController(this, disposable) }

    override fun attachObserver() {
        // Every list emission first closes any loading dialog, including one opened by a donation
        // still in progress.
        observe(viewModel.uiData) { result ->
            dismissSweetLoadingDialog()
            // The adapter is lateinit; a list before bindView has assigned it would throw.
            adapter.submitList(result)
        }
        // Loading opens the dialog, and both the failure and success branches close it before
        // showing a toast.
        observe(viewModel.donateSuccess) { result ->
            when (result) {
                is ResultLoading -> {
                    showSweetLoadingDialog()
                }

                is ResultFailed -> {
                    dismissSweetLoadingDialog()
                    Toast.makeText(this, result.failed.message, Toast.LENGTH_SHORT).show()
                }

                is ResultSuccess -> {
                    dismissSweetLoadingDialog()
                    Toast.makeText(this, "ส่งของขวัญเรียบร้อยแล้ว", Toast.LENGTH_SHORT).show()
                }
            }
        }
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
        // getParcelableExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        val feedModel = intent.getParcelableExtra<FeedModel>(EXTRA_FEED_MODEL)
        val imageClicked = intent.getStringExtra(EXTRA_IMAGE_CLICKED)
        // When the image extra is missing, toString on the null String gives the text "null"
        // rather than an empty string.
        this.viewModel.setFullVersion(feedModel, imageClicked.toString())
    }

    override fun onDonateClicked() {
        // Falls back to user id 0 when there is no current post or user, and the post id becomes
        // the text "null" in that case. The lambda forwards the controller's result to donatePost.
        donateController.showAndHandleOutside(
            viewModel.currentFeedModel?.user?.userId ?: 0,
            ProductType.POST,
            viewModel.currentFeedModel?.id.toString(),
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
        // Sends a new FeedModel holding only id, info, user, commentModel and isLike. A missing
        // info becomes Info() and a missing like state becomes false.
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
        // Not handled in the full version
    }

    override fun onOpenViewerClick(target: ImageView, data: ReadImageData) {
        openViewer(data.imagePosition, target, data.imageInfoList)
    }

    override fun onVideoClicked(videoUrl: String) {
        openVideoPlayer(videoUrl)
    }

    override fun onEmbedClick(data: ReadEmbedData) {
        // Not handled in the full version
    }

    /**
     * Only the base handling runs here, and the link is not passed to SchemeHelper the way
     * ReadPostV2Activity does.
     */
    override fun onLinkClicked(link: String) {
        super.onLinkClicked(link)
    }

    /**
     * ReadPostV2Activity.onImageClicked uses these keys to launch this screen.
     */
    companion object {
        const val EXTRA_FEED_MODEL: String = "feed_model"
        const val EXTRA_IMAGE_CLICKED: String = "image_clicked"
    }
}
