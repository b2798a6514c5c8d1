/*
 * Bridges one fragment's observers to a single function type, where each instance's id picks the
 * behaviour. Ids 0 to 2 take Result values and drive the loading dialogs, profile loading, live
 * schedule and user status. Ids 3 to 5 and 7 trigger fetches or hide connection progress. Ids 6
 * and above react to a nullable Boolean. Handler 6 creates handlers 4 and 5 on the spot and passes
 * them to the hub connection check, so those instances run as callbacks of that check.
 */
package unnamed

import android.content.Intent
import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.flow.live.activity.LivePublisherActivity
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.fragment.MyProfileDetailFragment
import com.melnevex.garvato.flow.userprofile.fragment.`MyProfileDetailFragment$attachObserver$3$3$1`
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

// The id selects which of the fragment's callbacks this instance acts as
internal class ProfileResultHandler(
    private val fragment: MyProfileDetailFragment,
    private val id: Int
) : (Any?) -> Unit {

    fun onResult(result: Result<*>) {
        when (this.id) {
            // Profile request: on success with a non-null user, the fragment gets the user before
            // the placeholder is hidden. Loading results are ignored.
            0 -> when (result) {
                is ResultSuccess -> {
                    val userModel =
                        result.item as UserModel?
                    if (userModel != null) {
                        this.fragment.onRequestUserFinish(userModel)
                        this.fragment.hideProfilePlaceholder()
                    }
                }
                is ResultFailed -> {
                    this.fragment.onRequestProfileError(result.failed)
                }
                else -> {}
            }
            // Live schedule request: a loading dialog shows while the request is pending, and it
            // is dismissed on both success and failure.
            1 -> when (result) {
                is ResultLoading -> {
                    this.fragment.showSweetLoadingDialog()
                }
                is ResultSuccess -> {
                    val liveScheduleModel =
                        result.item as LiveScheduleModel?
                    this.fragment.dismissSweetLoadingDialog()
                    // With no schedule, publishing starts at once in LivePublisherActivity. With a
                    // schedule, a dialog shows that schedule instead.
                    if (liveScheduleModel == null) {
                        this.fragment.hideSignalRConnectionProgress()
                        this.fragment.startActivity(
                            Intent(this.fragment.requireContext(), LivePublisherActivity::class.java)
                        )
                    } else {
                        this.fragment.showDialogLiveWithScheduleData(liveScheduleModel)
                    }
                }
                is ResultFailed -> {
                    this.fragment.dismissSweetLoadingDialog()
                }
                else -> {}
            }
            else -> when (result) {
                is ResultLoading -> {
                    this.fragment.showLottieLoadingDialog()
                }
                is ResultSuccess -> {
                    // Status update: the returned status, which may be null, is written into the
                    // view model's cached user, and the view then refreshes from it. If no user is
                    // cached, nothing changes apart from dismissing the dialog.
                    val userStatus =
                        result.item as UserStatus?
                    this.fragment.dismissLottieLoadingDialog()
                    val userModel = this.fragment.userProfileViewModel.userModel
                    if (userModel != null) {
                        userModel.status = userStatus
                        this.fragment.setUserStatus(userModel)
                    }
                }
                is ResultFailed -> {
                    val error =
                        result.failed
                    this.fragment.dismissLottieLoadingDialog()
                    // Shows the failure in an error dialog whose retry action is bound to this
                    // fragment.
                    GarvatoDialogController(this.fragment.requireContext())
                        .showResponseErrorWithRetryDialog(
                            error,
                            `MyProfileDetailFragment$attachObserver$3$3$1`(this.fragment)
                        )
                }
                else -> {}
            }
        }
    }

    /**
     * Ids 0, 1 and 2 share onResult, which treats id 2 through its default branch. Ids 6 and above
     * go to button, which tells 6 apart from the rest.
     */
    override fun invoke(value: Any?) {
        when (this.id) {
            0 -> onResult(value as Result<*>)
            1 -> onResult(value as Result<*>)
            2 -> onResult(value as Result<*>)
            3 -> this.fragment.fetchProfileData()
            // Hides the connection progress only when the Boolean is false, so true leaves it
            // showing.
            4 -> if (!(value as Boolean)) {
                this.fragment.hideSignalRConnectionProgress()
            }
            5 -> this.fragment.userProfileViewModel.fetchMyLiveSchedule()
            6 -> button(value as Boolean?)
            7 -> if (!(value as Boolean)) {
                this.fragment.hideSignalRConnectionProgress()
            }
            else -> button(value as Boolean?)
        }
    }

    fun button(showButton: Boolean?) {
        when (this.id) {
            // For id 6, true starts a hub connection check, using handler 4 for the connection
            // result and handler 5 to fetch the live schedule.
            6 -> if (showButton!!) {
                val fragment = this.fragment
                fragment.checkHubConnection(
                    ProfileResultHandler(fragment, 4),
                    ProfileResultHandler(this.fragment, 5)
                )
            }
            else -> if (showButton == true) {
                this.fragment.binding.floatingButton.show()
            } else {
                this.fragment.binding.floatingButton.hide()
            }
        }
    }
}
