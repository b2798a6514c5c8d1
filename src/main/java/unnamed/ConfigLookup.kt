/*
 * Returns one section of the easter-egg settings screen's view binding, chosen by a fixed index,
 * as a no-argument function.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.setting.EasterEggActivity

class ConfigLookup(private val activity: EasterEggActivity, private val index: Int) : () -> Any {
    override fun invoke(): Any {
        // Indices 0 to 11 map in order from the ads section to the token section. Any other value
        // falls to the user-profile section, so both 12 and -1 return incUserProfileConfig.
        when (index) {
            0 -> return activity.viewBinding.incAdsConfig
            1 -> return activity.viewBinding.incAppConfig
            2 -> return activity.viewBinding.incEnvUrlConfig
            3 -> return activity.viewBinding.incFirebaseConfig
            4 -> return activity.viewBinding.incLeftMenuConfig
            5 -> return activity.viewBinding.incLiveConfig
            6 -> return activity.viewBinding.incPointConfig
            7 -> return activity.viewBinding.incPopupConfig
            8 -> return activity.viewBinding.incPortuneConfig
            9 -> return activity.viewBinding.incSignalrConfig
            10 -> return activity.viewBinding.incTicketConfig
            11 -> return activity.viewBinding.incTokenConfig
            else -> return activity.viewBinding.incUserProfileConfig
        }
    }
}
