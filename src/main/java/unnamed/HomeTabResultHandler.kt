/*
 * Dispatches one callback value to the home tab fragment, with the constructor's type code
 * choosing how the untyped argument is cast and handled. Codes 2, 3 and 5 expect a Result and do
 * nothing while loading; code 1 hands its Result to the fragment, 0 expects a Boolean and any
 * other code a String. Code 5 builds a new handler with code 4 to close the referral flow on
 * failure, so codes 3, 4 and 5 all end in the fragment's close callback.
 */
package unnamed

import com.melnevex.garvato.dialog.GarvatoDialogController
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetHomeTabFragment
import com.melnevex.garvato.helper.BadgeHelper
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.singleton.SingletonReferralInfo
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class HomeTabResultHandler(
    private val fragment: WidgetHomeTabFragment,
    private val type: Int
) : (Any) -> Unit {

    /**
     * Each cast throws ClassCastException when the argument's class does not match the type code,
     * so callers must pair the code and the value correctly.
     */
    override fun invoke(param: Any) {
        when (type) {
            1 -> fragment.handleBannerResult(param as Result<List<com.melnevex.garvato.flow.home.model.BannerModel>>)
            2 -> {
                val result = param as Result<*>
                when (result) {
                    is ResultSuccess<*> -> {
                        // A null item leaves the fragment untouched. A positive count such as 3
                        // shows the notification image and sets the badge to 3; a count of 0 hides
                        // the image but still sets the badge to 0.
                        val pos = result.item as Int?
                        if (pos != null) {
                            fragment.bannerPosition = pos
                            if (fragment.bannerPosition > 0) {
                                fragment.notificationStatusImage?.visible()
                            } else {
                                fragment.notificationStatusImage?.gone()
                            }
                            fragment.activity?.let { act ->
                                BadgeHelper(act).setBadge(fragment.bannerPosition)
                            }
                        }
                    }
                    is ResultFailed -> {}
                    is ResultLoading -> {}
                }
            }
            3 -> {
                val result = param as Result<*>
                when (result) {
                    is ResultSuccess<*> -> {
                        val respond = result.item as ReferralDialogDetailResponse?
                        val isSavedReferralCode = SingletonReferralInfo.hasReferralCode()
                        // With a saved referral code, the dialog data also carries the stored
                        // code, nickname, profile image and user id, and the confirm dialog opens;
                        // otherwise only the response's image URL and message go to the input
                        // dialog. A null response leaves both of those fields null.
                        val data = if (isSavedReferralCode) {
                            ReferralDialogDetailData(
                                respond?.dialogImageUrl,
                                respond?.dialogMessage,
                                SingletonReferralInfo.referralCode,
                                SingletonReferralInfo.nickname,
                                SingletonReferralInfo.profileImageUrl,
                                SingletonReferralInfo.userId
                            )
                        } else {
                            ReferralDialogDetailData(
                                respond?.dialogImageUrl,
                                respond?.dialogMessage
                            )
                        }
                        if (isSavedReferralCode) {
                            fragment.openReferralConfirmDialog(data)
                        } else {
                            fragment.openInputReferralCodeDialog(data)
                        }
                    }
                    is ResultFailed -> {
                        result.failed
                        // A failed load closes the referral flow instead of showing any dialog.
                        fragment.closeReferralCallback?.invoke()
                    }
                    is ResultLoading -> {}
                }
            }
            4 -> {
                fragment.closeReferralCallback?.invoke()
            }
            5 -> {
                val result = param as Result<*>
                val failedHandler = HomeTabResultHandler(fragment, 4)
                when (result) {
                    is ResultSuccess<*> -> {
                        val data = result.item as ReferralDialogDetailData?
                        if (data != null) {
                            fragment.openReferralConfirmDialog(data)
                        }
                    }
                    is ResultFailed -> {
                        // The failure value goes to the code 4 handler, which ignores it and only
                        // invokes the close callback.
                        failedHandler.invoke(result.failed)
                    }
                    is ResultLoading -> {}
                }
            }
            0 -> {
                val showWhenFailed = param as Boolean
                if (!showWhenFailed) fragment.hideSignalRConnectionProgress()
            }
            else -> {
                val value = param as String
                val context = fragment.requireContext()
                // The String argument is handed to the dialog, whose callback builds a
                // WidgetHomeTabLambda for the same fragment with code 1 and invokes it.
                GarvatoDialogController(context).showEnterReferralCodeLater(
                    value,
                    { WidgetHomeTabLambda(fragment, 1)() }
                )
            }
        }
    }
}
