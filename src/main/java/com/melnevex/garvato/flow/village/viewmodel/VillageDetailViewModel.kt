/*
 * Holds the state for one village's detail screen. Each loader starts a coroutine in the
 * ScopedViewModel scope, calls one use case with villageId or the paging fields, sets its loaded
 * flag and posts the Result to its own LiveData. refreshData runs the detail, membership and
 * member-page loads one after another from page 0, so villageId must be set before it is called.
 * Member pages collect in _villageMembers, which getTeamLeader searches, so getLeaderChatInfo can
 * find a leader only after members have loaded.
 */
package com.melnevex.garvato.flow.village.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.asList
import com.melnevex.garvato.extension.asLiveData
import com.melnevex.garvato.flow.chat.model.ChatInfoModel
import com.melnevex.garvato.flow.common.domain.FetchChatInfoByUserIdUseCase
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.common.domain.UnFollowUserUseCase
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.village.domain.GetMembershipUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillageMembersUseCase
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.models.request.ChatInfoByUserIdRequest

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class VillageDetailViewModel(
    internal val getMembershipUseCase: GetMembershipUseCase,
    val getVillageDetailUseCase: GetVillageDetailUseCase,
    val getVillageMembersUseCase: GetVillageMembersUseCase,
    val followUserUseCase: FollowUserUseCase,
    private val unfollowUserUseCase: UnFollowUserUseCase,
    val fetchChatInfoByUserIdUseCase: FetchChatInfoByUserIdUseCase
) : ScopedViewModel() {

    var villageId: Int = 0
    var currentPage: Int = 0
    var isRefreshing: Boolean = false
    var membershipLoaded: Boolean = false

    var isVillageDetailLoaded: Boolean = false
    var chatInfoLoaded: Boolean = false
    var isMembersLoaded: Boolean = false
    var isMembersLoading: Boolean = false

    /**
     * Stays -1 until a membership lookup succeeds with a non-null item, and getCanJoin accepts
     * only 0, so joining is blocked until then.
     */
    var currentUserVillageId: Int = -1

    var pageSize: Int = 30

    /** The member whose follow button was tapped last; the follow result updates its row. */
    var followingMemberPosition: VillageMember? = null

    /**
     * Turns false after the first members response, whether it succeeded or failed.
     */
    var isFirstLoad: Boolean = true
        private set

    /**
     * Collects every loaded page in order; villageMembers reads it through asList.
     */
    val _villageMembers = ArrayList<VillageMember>()

    fun getVillage(): Village? {
        return null
    }

    /**
     * Searches only the members loaded so far, so it returns null before any page arrives or when
     * the leader is on a page that has not been fetched.
     */
    fun getTeamLeader(): VillageMember? {
        return villageMembers.firstOrNull { it.isTeamLeader }
    }

    fun getCurrentUser(): UserModel? {
        return if (GarvaToApplication.isInitialized()) GarvaToApplication.getActiveUser().user else null
    }

    /**
     * Global testers pass here, while getCanJoin checks isProvider only.
     */
    fun isCurrentUserAProvider(): Boolean {
        if (!GarvaToApplication.isInitialized()) return false
        val currentUser = GarvaToApplication.getActiveUser().user
        return currentUser != null && (currentUser.isProvider || currentUser.isGlobalTester)
    }

    /**
     * True only for a provider whose membership lookup returned villageId 0; with the initial -1
     * or any other id it is false.
     */
    fun getCanJoin(): Boolean {
        val currentUser = getCurrentUser()
        return currentUser != null && currentUser.isProvider && currentUserVillageId == 0
    }

    val _getVillageDetailResultLiveData = MutableLiveData<Result<Village>>()
    val getVillageDetailResultLiveData: LiveData<Result<Village>>
        get() = _getVillageDetailResultLiveData.asLiveData()

    internal val _getMembershipResultLiveData = MutableLiveData<Result<VillageMember>>()
    val getMembershipResultLiveData: LiveData<Result<VillageMember>>
        get() = _getMembershipResultLiveData.asLiveData()

    internal val _getVillageMembersResultLiveData = MutableLiveData<Result<List<VillageMember>>>()
    val getVillageMembersResultLiveData: LiveData<Result<List<VillageMember>>>
        get() = _getVillageMembersResultLiveData.asLiveData()

    internal val _getChatInfoResultLiveData = MutableLiveData<Result<ChatInfoModel>>()
    val getChatInfoResultLiveData: LiveData<Result<ChatInfoModel>>
        get() = _getChatInfoResultLiveData.asLiveData()

    // Shared by follow and unfollow results
    internal val _followUserResultLiveData = MutableLiveData<Result<Unit?>>()
    val followUserResultLiveData: LiveData<Result<Unit?>>
        get() = _followUserResultLiveData.asLiveData()

    fun refreshData(): Job {
        return launch {
            isRefreshing = true
            _isRefreshingLiveData.value = true
            // Going back to page 0 makes fetchVillageMembers clear the old list instead of
            // appending to it.
            currentPage = 0
            // Each join waits for the launch before it, so membership loads after the detail and
            // members load after membership, and the refreshing flag stays true across all three.
            getVillageDetail().join()
            getMembership().join()
            fetchVillageMembers().join()
            isRefreshing = false
            _isRefreshingLiveData.value = false
        }
    }

    private val _isRefreshingLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData: LiveData<Boolean>
        get() = _isRefreshingLiveData.asLiveData()

    fun getVillageDetail(): Job {
        return launch {
            val result = getVillageDetailUseCase.execute(villageId)
            isVillageDetailLoaded = true
            _getVillageDetailResultLiveData.value = result
        }
    }

    fun getLeaderChatInfo(): Job {
        return launch {
            // With no leader among the loaded members, the coroutine returns without posting, and
            // chatInfoLoaded keeps its old value.
            val teamLeader = getTeamLeader() ?: return@launch
            // The request carries a one-element list that holds only the leader's user id.
            val result = fetchChatInfoByUserIdUseCase.execute(ChatInfoByUserIdRequest(listOf(teamLeader.userId)))
            chatInfoLoaded = true
            _getChatInfoResultLiveData.value = result
        }
    }

    fun getMembership(): Job {
        return launch {
            val result = getMembershipUseCase.execute()
            if (result is ResultSuccess) {
                // A success with a null item keeps the old value, so an initial -1 stays -1.
                currentUserVillageId = result.item?.villageId ?: currentUserVillageId
            }
            // This is set on failure too, so it means the lookup finished, not that it succeeded.
            membershipLoaded = true
            _getMembershipResultLiveData.value = result
        }
    }

    fun fetchVillageMembers(): Job {
        return launch {
            // currentPage is never advanced in this class, only reset in refreshData, so paging
            // forward depends on the caller changing it before this call.
            val result = getVillageMembersUseCase.execute(villageId, currentPage, pageSize)
            if (result is ResultSuccess) {
                // The first page replaces what was loaded before
                if (currentPage == 0) _villageMembers.clear()
                _villageMembers.addAll(result.item.orEmpty())
            }
            // These flags change even when the request failed.
            isMembersLoaded = true
            isFirstLoad = false
            _getVillageMembersResultLiveData.value = result
        }
    }

    fun followUser(villageMember: VillageMember): Job {
        return launch {
            // The passed member object itself is changed, so if it is the instance held in
            // _villageMembers, the list shows the new state; the result is posted whether or not
            // it succeeded.
            _followUserResultLiveData.value = followUserUseCase.execute(villageMember.userId).also { if (it is ResultSuccess) villageMember.isFollowing = true }
        }
    }

    fun unfollowUser(villageMember: VillageMember): Job {
        return launch {
            // Follow and unfollow post to the same LiveData, so when both are in flight observers
            // see last whichever one finishes last.
            _followUserResultLiveData.value = unfollowUserUseCase.execute(villageMember.userId).also { if (it is ResultSuccess) villageMember.isFollowing = false }
        }
    }

    val villageMembers: List<VillageMember>
        get() {
            return _villageMembers.asList()
        }
}
