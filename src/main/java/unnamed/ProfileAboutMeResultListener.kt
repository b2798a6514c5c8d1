/*
 * Serves as both the pull-to-refresh listener and the activity-result callback for the profile
 * about-me tab. Refreshing always triggers the view model's refreshProfile. Results are handled
 * only on RESULT_OK: kind 1 reads an about-me string from the returned intent, and any other kind
 * reads a skill list. Each value is stored in the view model, and the binding is invalidated so
 * that it rebinds.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.model.BaseProfileTopicModel
import android.app.Activity
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.flow.userprofile.fragment.ProfileAboutMeTabFragment
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

class ProfileAboutMeResultListener(private val fragment: ProfileAboutMeTabFragment, private val kind: Int) :
    SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<ActivityResult> {
    override fun onRefresh() {
        (fragment.viewModelDelegate.value as UserProfileViewModel).refreshProfile.call()
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            1 -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val aboutMe = result.data?.getStringExtra("ABOUT_ME")

                    // A missing extra leaves the view model and the binding untouched.
                    aboutMe?.let {
                        (fragment.viewModelDelegate.value as UserProfileViewModel).updateAboutMe(it)
                        fragment.binding.invalidateAll()
                    }

                    // Empty or missing text shows the empty-info placeholder instead of the text
                    // view, even when a blank string was stored.
                    if (aboutMe.isNullOrBlank()) {
                        fragment.binding.groupEmptyInfoPlaceholder.visibility = View.VISIBLE
                        fragment.binding.txtAboutMe.visibility = View.GONE
                    } else {
                        fragment.binding.groupEmptyInfoPlaceholder.visibility = View.GONE
                        fragment.binding.txtAboutMe.visibility = View.VISIBLE
                    }
                }
            }
            else -> {
                if (result.resultCode == Activity.RESULT_OK) {
                    val mySkill = result.data?.getParcelableArrayListExtra<BaseProfileTopicModel>("MY_SKILL")
                    mySkill?.let {
                        (fragment.viewModelDelegate.value as UserProfileViewModel).updateMySkill(it)
                        fragment.binding.invalidateAll()
                        // The adapter is fed from aboutMeData after updateMySkill, so it gets the
                        // list the view model now holds, or null when aboutMeData has no value.
                        fragment.skillAdapterDelegate.value.addSkillList(fragment.viewModelDelegate.value.aboutMeData.value?.skillModelList)
                    }
                }
            }
        }
    }

}
