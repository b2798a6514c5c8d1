/*
 * Handles a profile service tab's swipe-to-refresh and the results of screens it launches, with
 * the type code deciding how a returned ServicesModel is applied. Type 1 inserts the model,
 * scrolls to the top, clears the empty state and asks for the timeline tab to refresh. Other types
 * update the model, or remove it when is_delete is true. A refresh reloads either the own profile
 * or the viewed user's profile, then reloads the fragment's data.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.userprofile.fragment.ProfileServiceTabFragment
import com.melnevex.garvato.services.model.enums.TabMenuProfileType

class ProfileServiceTabListener(private val fragment: ProfileServiceTabFragment, private val type: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Results other than RESULT_OK are ignored in both branches.
        when (type) { 
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val serviceModel =
                        result.data?.getParcelableExtra<ServicesModel>("user_service_model")
                    serviceModel?.let {
                        with(fragment) {
                            adapter.addServiceModel(it)
                            binding.recyclerView.smoothScrollToPosition(0)
                            updateEmptyState(false)
                            // Adding a service also marks the TIMELINE tab for refresh through the
                            // shared view model.
                            userProfileViewModel.refreshTab.value =
                                listOf(TabMenuProfileType.TIMELINE)
                        }
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val serviceModel =
                        result.data?.getParcelableExtra<ServicesModel>("user_service_model")
                    // is_delete defaults to false, so a missing flag means update. isDelete is
                    // null only when the result has no data.
                    val isDelete = result.data?.getBooleanExtra("is_delete", false)
                    // Nothing changes unless both the flag and the model are present.
                    isDelete?.let {
                        serviceModel?.let { model ->
                            if (!it) {
                                fragment.adapter.updateServiceModel(model)
                            } else {
                                fragment.adapter.removeService(model)
                                // Only a removal can empty the list, so this branch is the only
                                // place it sets the empty state to true.
                                if (fragment.adapter.itemCount == 0) {
                                    fragment.updateEmptyState(true)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        if (fragment.myProfile) {
            fragment.userProfileViewModel.requestMyProfile()
        } else {
            fragment.userProfileViewModel.requestUserProfile(fragment.profileUserId)

        }
        // The fragment's own data is reloaded after the profile request in both cases.
        fragment.refreshData()
    }
}
