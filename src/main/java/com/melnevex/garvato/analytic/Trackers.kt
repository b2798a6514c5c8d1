/*
 * Holds app-wide access points to analytics: a settable AnalyticsManager and one delegated tracker
 * per feature, each keyed by a ServiceFactory constant. Every tracker is nullable, so callers must
 * handle null. useManager only stores the manager in a shared field, and nothing here orders that
 * call against tracker access.
 */
package com.melnevex.garvato.analytic

import com.melnevex.garvato.analytic.tracker.CampaignTracker
import com.melnevex.garvato.analytic.tracker.ChatTracker
import com.melnevex.garvato.analytic.tracker.DonateTracker
import com.melnevex.garvato.analytic.tracker.FlashSaleTracker
import com.melnevex.garvato.analytic.tracker.GaTracker
import com.melnevex.garvato.analytic.tracker.MeTracker
import com.melnevex.garvato.analytic.tracker.MyCodeTracker
import com.melnevex.garvato.analytic.tracker.ProfileTracker
import com.melnevex.garvato.analytic.tracker.ReferralTracker
import com.melnevex.garvato.analytic.tracker.RegisterTracker
import com.melnevex.garvato.analytic.tracker.SearchTracker
import com.melnevex.garvato.analytic.tracker.UserTracker

import unnamed.LazyFactory
import unnamed.ServiceFactory

object Trackers {

    @JvmField
    var analyticsManager: AnalyticsManager? = null

    fun useManager(manager: AnalyticsManager) {
        analyticsManager = manager
    }

    // Trackers are created lazily on first access
    @get:JvmName("gaTrackerValue")
    val gaTracker: GaTracker? by LazyFactory.lazy(ServiceFactory.GA_TRACKER)
    /**
     * Each JvmName renames a property getter on the JVM. Without it, campaignTracker's default
     * getter getCampaignTracker() would clash with the explicit function of the same name below.
     */
    @get:JvmName("campaignTrackerValue")
    val campaignTracker: CampaignTracker? by LazyFactory.lazy(ServiceFactory.CAMPAIGN_TRACKER)
    /**
     * chatTracker, meTracker, myCodeTracker, registerTracker and userTracker have no explicit
     * getter function, so they keep their default getter names.
     */
    val chatTracker: ChatTracker? by LazyFactory.lazy(ServiceFactory.CHAT_TRACKER)
    @get:JvmName("donateTrackerValue")
    val donateTracker: DonateTracker? by LazyFactory.lazy(ServiceFactory.DONATE_TRACKER)
    @get:JvmName("flashSaleTrackerValue")
    val flashSaleTracker: FlashSaleTracker? by LazyFactory.lazy(ServiceFactory.FLASH_SALE_TRACKER)
    val meTracker: MeTracker? by LazyFactory.lazy(ServiceFactory.ME_TRACKER)
    val myCodeTracker: MyCodeTracker? by LazyFactory.lazy(ServiceFactory.MY_CODE_TRACKER)
    @get:JvmName("profileTrackerValue")
    val profileTracker: ProfileTracker? by LazyFactory.lazy(ServiceFactory.PROFILE_TRACKER)
    @get:JvmName("referralTrackerValue")
    val referralTracker: ReferralTracker? by LazyFactory.lazy(ServiceFactory.REFERRAL_TRACKER)
    val registerTracker: RegisterTracker? by LazyFactory.lazy(ServiceFactory.REGISTER_TRACKER)
    @get:JvmName("searchTrackerValue")
    val searchTracker: SearchTracker? by LazyFactory.lazy(ServiceFactory.SEARCH_TRACKER)
    val userTracker: UserTracker? by LazyFactory.lazy(ServiceFactory.USER_TRACKER)

    // Callers in Kotlin also ask for these trackers by their Java getter names.
    fun getGaTracker(): GaTracker? = gaTracker
    /**
     * These functions only read the properties above and add no caching or null handling of their
     * own.
     */
    fun getCampaignTracker(): CampaignTracker? = campaignTracker
    fun getDonateTracker(): DonateTracker? = donateTracker
    fun getFlashSaleTracker(): FlashSaleTracker? = flashSaleTracker
    fun getProfileTracker(): ProfileTracker? = profileTracker
    fun getReferralTracker(): ReferralTracker? = referralTracker
    fun getSearchTracker(): SearchTracker? = searchTracker
}
