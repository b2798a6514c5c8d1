/*
 * Writes the checked state of one debug switch on an EasterEggActivity into a SharedPrefUtils
 * setting chosen by toggleId. Each switch gets its own listener instance with a fixed id, and
 * nothing is read back or changed on the button itself.
 */
package unnamed

import android.widget.CompoundButton

import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity
import com.melnevex.garvato.utils.SharedPrefUtils

/**
 * Keeps the activity for the listener's lifetime because every write passes it as the first
 * argument.
 */
class DebugToggleListener(private val activity: EasterEggActivity, private val toggleId: Int) :
    CompoundButton.OnCheckedChangeListener {
    /**
     * Values compared with toggleId; they are private, so whoever builds the listener passes the
     * raw number, for example 6 for the schedule debug mode.
     */
    companion object {
        private val TOGGLE_COUPON = 0
        private val TOGGLE_CONFIG_DISABLE_POINT = 1
        private val TOGGLE_CONFIG_DISABLE_HTTPS = 2
        private val TOGGLE_CONFIG_DISABLE_PLAYSTORE = 3
        private val TOGGLE_CONFIG_ENBLE_VRIYFY_EMAIL = 4
        private val TOGGLE_CONFIG_USER_STOP_SERVICE = 5
        private val TOGGLE_DEBUG_VERIFY_SCHEDULE = 6
        private val TOGGLE_HIDE_EMPTY_GIFT = 7
        private val TOGGLE_DEBUG_COUPON = 8
        private val TOGGLE_REFERRAL_CONFIRM = 9
    }

    /**
     * buttonView is ignored and may be null; only isChecked is stored, so toggleId 2 with the
     * switch turned on calls saveDebugDisableHttps(activity, true).
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (toggleId) {
            TOGGLE_COUPON -> {
                SharedPrefUtils
                    .saveDebugCouponCode(activity, isChecked)
            }
            TOGGLE_CONFIG_DISABLE_POINT -> {
                SharedPrefUtils
                    .setConfigDisablePoint(activity, isChecked)
            }
            TOGGLE_CONFIG_DISABLE_HTTPS -> {
                SharedPrefUtils
                    .saveDebugDisableHttps(activity, isChecked)
            }
            TOGGLE_CONFIG_DISABLE_PLAYSTORE -> {
                SharedPrefUtils
                    .saveDebugConsumePlaystore(activity, isChecked)
            }
            TOGGLE_CONFIG_ENBLE_VRIYFY_EMAIL -> {
                SharedPrefUtils
                    .setVerifyEmailAppSetting(activity, isChecked)
            }
            TOGGLE_CONFIG_USER_STOP_SERVICE -> {
                SharedPrefUtils
                    .setConfigEnableUserStopServiceStatus(activity, isChecked)
            }
            TOGGLE_DEBUG_VERIFY_SCHEDULE -> {
                SharedPrefUtils
                    .setIsScheduleLiveTimeDebugMode(activity, isChecked)
            }
            TOGGLE_HIDE_EMPTY_GIFT -> {
                SharedPrefUtils
                    .setHideLiveRecommendGiftSetting(activity, isChecked)
            }
            TOGGLE_DEBUG_COUPON -> {
                SharedPrefUtils
                    .saveDebugCouponCode(activity, isChecked)
            }
            TOGGLE_REFERRAL_CONFIRM -> {
                SharedPrefUtils
                    .setDebugReferralConfirmDialog(activity, isChecked)
            }
            else -> {
                // Any id outside 0 to 9, negative ones included, ends here and stores the
                // show-all-popup setting.
                SharedPrefUtils.setShowAllPopupDialog(activity, isChecked)
            }
        }
    }
}
