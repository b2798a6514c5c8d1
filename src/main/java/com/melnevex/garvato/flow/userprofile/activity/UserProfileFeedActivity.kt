/*
 * Shows another user's profile page inside this activity. bindView first copies the chat flag and
 * the chosen tab into the shared UserProfileViewModel, then adds a UserProfileDetailFragment for
 * the user. The fragment reports back through UserProfileListener, and both back-style callbacks
 * close the activity.
 */
package com.melnevex.garvato.flow.userprofile.activity

import android.view.View
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.databinding.ActivityUserprofileFeedBinding
import com.melnevex.garvato.flow.userprofile.fragment.UserProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.listener.UserProfileListener
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.services.model.enums.TabMenuProfileType
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Profile of another user, opened with "user_id" (or "username"); "DEFAULT_TAB" picks the first
 * tab and "from_chat_room" marks a profile opened from a chat room. The page is
 * UserProfileDetailFragment, which shares this activity's UserProfileViewModel.
 */
class UserProfileFeedActivity : GarvatoActivityV2(), UserProfileListener {
    /**
     * Inflated on first use from the main thread. getLayout triggers the inflation.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityUserprofileFeedBinding.inflate(layoutInflater) }
    /**
     * Koin gives an activity-scoped model, so it survives rotation and is the instance the page
     * fragment shares.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModel()

    override fun getLayout(): View = binding.root

    override fun bindView() {
        // The chat flag is written on every bindView, including after recreation, before any
        // fragment check.
        userProfileViewModel.isFromChat = intent.getBooleanExtra("from_chat_room", false)
        (intent.getSerializableExtra("DEFAULT_TAB") as? TabMenuProfileType)?.let { userProfileViewModel.selectedTab = it }
        // After recreation, the fragment manager has already restored the page. Returning here
        // avoids stacking a second copy in the container.
        if (supportFragmentManager.findFragmentById(binding.fragmentContainer.id) != null) return
        val username = intent.getStringExtra("username")
        // A non-empty "username" takes priority over "user_id". Without either, the fragment is
        // created for user id 0.
        val fragment = if (!username.isNullOrEmpty()) UserProfileDetailFragment.newInstance(username)
        else UserProfileDetailFragment.newInstance(intent.getIntExtra("user_id", 0))
        fragment.setFromActivity(true)
        // This activity receives the fragment's callbacks, so back and finish requests from the
        // page close it.
        fragment.setUserProfileListener(this)
        supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment).commit()
    }

    override fun onFinishParentActivity() {
        // Closes the activity when the page asks its parent to finish.
        finish()
    }

    override fun onBlockUser() {
    }

    override fun onActionUp() {
        // The page's up action also just closes this activity.
        finish()
    }

    override fun onFollowUserClick(isFollow: Boolean) {
    }
}
