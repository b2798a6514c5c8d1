/*
 * Shows the comments for one feed item in a CommentFragment added to container_view, with the
 * screen sliding up from the bottom on open and back down on leaving. The item arrives as a
 * parcelable under key_feed_model; with no extras at all the activity finishes at once. Pressing
 * back hands the fragment's result intent to the caller as RESULT_OK.
 */
package com.melnevex.garvato.flow.home

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.melnevex.garvato.R
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityFeedCommentBinding
import com.melnevex.garvato.extension.addFragment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.timeline.CommentFragment

class FeedCommentActivity : GarvatoActivityV2() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityFeedCommentBinding.inflate(layoutInflater) }

    override fun getLayout(): View {
        return binding.root
    }

    override fun attachObserver() {

    }

    override fun getToolBar(): Toolbar = binding.toolbar

    override fun bindView() {
        // Extras that lack key_feed_model still add the fragment, passing null as the feed model.
        intent.extras?.let { bundle ->
            addFragment(
                    R.id.container_view,
                    CommentFragment.newInstance(bundle.getParcelable<FeedModel>("key_feed_model")),
                    "CommentFragment"
            )
        } ?: kotlin.run {
            finish()
        }
    }

    override fun setUpActionbar(actionBar: ActionBar?) {
        actionBar?.run {
            title = ""
            setHomeAsUpIndicator(R.drawable.ic_back_gray)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onBackPressed() {
        supportFragmentManager.findFragmentByTag("CommentFragment")?.let {
            // Set before super.onBackPressed, which may finish the activity, so the result is in
            // place when it is delivered.
            setResult(Activity.RESULT_OK, (it as CommentFragment).getResultIntent())
        }
        super.onBackPressed()

        overridePendingTransition(0, R.anim.anim_exit_from_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.anim_enter_from_bottom, 0)
    }
}
