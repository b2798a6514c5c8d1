/*
 * Shows one village's details and its member ranking in a single vertical list, and offers follow
 * and join actions to logged-in users. onCreate copies the intent ids into VillageDetailViewModel
 * before handing over to the base onCreate. bindView wires the adapters and click handlers and
 * starts only the loading that is still missing. attachObserver sends each LiveData result to a
 * handler class, an adapter update, a toast, a dialog or a screen launch. The view model's
 * followingMemberPosition links a follow tap to the result that arrives later.
 */
package com.melnevex.garvato.flow.village

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.melnevex.garvato.R
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.base.GarvatoActivityV2
import com.melnevex.garvato.custom.adapter.LoadingProgressAdapter
import com.melnevex.garvato.databinding.ActivityVillageDetailBinding
import com.melnevex.garvato.delegate.viewbinding.ActivityViewBindingDelegate
import com.melnevex.garvato.extension.observe
import com.melnevex.garvato.flow.chat.activity.ChatActivity
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.village.adapter.VillageDetailAdapter
import com.melnevex.garvato.flow.village.adapter.VillageMemberRankingAdapter
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.viewmodel.VillageDetailViewModel

import org.koin.android.viewmodel.ext.android.viewModel

import unnamed.VillageDetailResultHandler
import unnamed.VillageMembersResultHandler
import unnamed.VillageDetailScrollListener
import unnamed.VillageDetailUiUpdater
import com.melnevex.garvato.flow.userprofile.activity.UserProfileFeedActivity
import com.melnevex.garvato.helper.DialogHelper
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.UserGuestUtils

class VillageDetailActivity : GarvatoActivityV2() {
  val viewModel: VillageDetailViewModel by viewModel()
  val binding by ActivityViewBindingDelegate(ActivityVillageDetailBinding::class)
  val detailAdapter by lazy { VillageDetailAdapter() }
  val memberRankingAdapter by lazy { VillageMemberRankingAdapter() }
  val loadingProgressAdapter by lazy { LoadingProgressAdapter() }

  companion object {
    const val EXTRA_CURRENT_USER_VILLAGE_ID = "extra_current_user_village_id"
    const val EXTRA_VILLAGE_ID = "extra_village_id"

    /**
     * A null village leaves EXTRA_VILLAGE_ID out, so onCreate reads villageId as 0. The default -1
     * for currentUserVillageId is the value bindView treats as unknown, and it then asks for the
     * membership.
     */
    fun newIntent(context: Context, village: Village? = null, currentUserVillageId: Int = -1): Intent {
      return Intent(context, VillageDetailActivity::class.java).apply {
        village?.let { putExtra(EXTRA_VILLAGE_ID, it.id) }
        putExtra(EXTRA_CURRENT_USER_VILLAGE_ID, currentUserVillageId)
      }
    }
  }

  override fun getLayout(): View {
    return binding.root
  }

  override fun getToolBar(): Toolbar {
    return binding.toolbar
  }

  override fun setUpActionbar(actionBar: ActionBar?) {
    super.setUpActionbar(actionBar)

    actionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_back_gray)
    }
    setLightStatusBar(R.color.white)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The view model needs the ids before the base class binds the views.
    viewModel.villageId = intent.getIntExtra(EXTRA_VILLAGE_ID, 0)
    viewModel.currentUserVillageId = intent.getIntExtra(EXTRA_CURRENT_USER_VILLAGE_ID, -1)

    super.onCreate(savedInstanceState)
  }

  override fun bindView() {
    memberRankingAdapter.apply {
      // Opens the tapped member's profile feed, passing the member's userId under the "user_id"
      // extra.
      setOnVillageMemberClickListener {
        startActivity(Intent(this@VillageDetailActivity, UserProfileFeedActivity::class.java).putExtra("user_id", it.userId))
      }

      setOnFollowButtonClickListener {
        // For a guest the stored member is cleared, so a later follow result cannot update a row
        // for this tap.
        if (!checkLoggedIn()) {
          viewModel.followingMemberPosition = null
          return@setOnFollowButtonClickListener
        }

        // Stored before the request so the followUserResultLiveData observer knows which row to
        // flip on success. The current isFollowing picks the call: a followed member is
        // unfollowed, any other is followed.
        viewModel.followingMemberPosition = it
        if (it.isFollowing) viewModel.unfollowUser(it) else viewModel.followUser(it)
      }
    }

    binding.swipeRefresh.setOnRefreshListener {
      viewModel.refreshData()
    }

    binding.recyclerView.apply {
      val manager = LinearLayoutManager(this@VillageDetailActivity, LinearLayoutManager.VERTICAL, false)
      layoutManager = manager
      // Rows appear in adapter order: the village detail on top, then the member ranking, then the
      // loading row at the end.
      adapter = ConcatAdapter(detailAdapter, memberRankingAdapter, loadingProgressAdapter)
      addOnScrollListener(VillageDetailScrollListener(this@VillageDetailActivity, manager))
    }

    binding.btnJoin.setOnClickListener {
      // Kotlin's infix and evaluates both operands, so isCurrentUserAProvider runs even when a
      // guest has just been shown the guest dialog.
      if (checkLoggedIn() and viewModel.isCurrentUserAProvider()) {
        // Joining starts with a chat with the team leader (getChatInfoResultLiveData below).
        viewModel.getLeaderChatInfo()
      }
    }

    // Only one branch runs. A first load refreshes everything. A later bindView with the same view
    // model fetches only the part not yet loaded, for example just the members when the detail is
    // already there.
    if (viewModel.isFirstLoad) {
      viewModel.refreshData()
    } else if (!viewModel.isVillageDetailLoaded) {
      viewModel.getVillageDetail()
    } else if (!viewModel.isMembersLoaded) {
      viewModel.fetchVillageMembers()
    }

    // -1 means the caller did not know the user's village, so the membership is fetched here.
    if (viewModel.currentUserVillageId == -1) {
      viewModel.getMembership()
    }

    // The id is sent as text, so it is "0" when the intent carried no village.
    Trackers.gaTracker?.trackVillageDetailView(viewModel.villageId.toString())
  }

  override fun attachObserver() {
    observe(viewModel.isRefreshingLiveData) {
      // Only the end of a refresh is handled; a true value leaves the spinner as the swipe gesture
      // set it.
      if (!it) {
        binding.swipeRefresh.isRefreshing = false
      }
    }
    observe(viewModel.getVillageDetailResultLiveData, VillageDetailResultHandler(this))

    observe(viewModel.getMembershipResultLiveData) {
      // A membership result decides whether the join button shows.
      VillageDetailUiUpdater(this, 1)(it)
    }

    observe(viewModel.getVillageMembersResultLiveData, VillageMembersResultHandler(this))

    observe(viewModel.followUserResultLiveData) {
      if (it is ResultSuccess) {
        // The row is updated only when a member is still stored from the last permitted tap.
        viewModel.followingMemberPosition?.let { member -> memberRankingAdapter.updateFollowingStatus(member) }
        Toast.makeText(this, "กด Follow ใครสักคน ได้ฟังเสียง ถ้าคนๆ นั้นไลฟ์เมื่อไหร่ จะแจ้งเตือนเลยน้า", Toast.LENGTH_SHORT).show()
      } else if (it is ResultFailed) {
        DialogHelper.showErrorDialog(this, it.failed)
      }
    }

    observe(viewModel.getChatInfoResultLiveData) {
      if (it is ResultSuccess) {
        // This branch runs only on success, so the item is there.
        launchChatActivity(it.item!!)
      } else if (it is ResultFailed) {
        DialogHelper.showErrorDialog(this, it.failed)
      }
    }
  }

  // Guests get the guest dialog and no action.
  private fun checkLoggedIn(): Boolean {
    if (UserGuestUtils.isUserGuest()) {
      UserGuestUtils.showDialogUserGuest(this)
      return false
    }
    return true
  }

  fun launchChatActivity(model: ChatInfoModel) {
    // If getTeamLeader returns null the chat title extra is null.
    val chatName = viewModel.getTeamLeader()?.nickname
    startActivity(Intent(this, ChatActivity::class.java).apply {
      putExtra("session_id", model.id)
      putExtra("title_chat_room", chatName)
    })
  }
}
