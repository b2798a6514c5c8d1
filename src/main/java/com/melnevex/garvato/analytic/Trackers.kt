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

/**
 * Holds an optional AnalyticsManager and a fixed set of trackers, one per feature area.
 */
object Trackers {

    /**
     * Exposed as a plain static field for Java callers. It stays null until useManager is called.
     */
    @JvmField
    var analyticsManager: AnalyticsManager? = null

    /**
     * Each call replaces the previous manager, and nothing prevents replacing it later.
     */
    fun useManager(manager: AnalyticsManager) {
        analyticsManager = manager
    }

    // Trackers are created lazily on first access
    val gaTracker: GaTracker? by LazyFactory.lazy(ServiceFactory.gaTrackerFactory)
    /**
     * Every tracker is declared nullable, so callers need safe calls rather than assuming a
     * tracker exists.
     */
    val campaignTracker: CampaignTracker? by LazyFactory.lazy(ServiceFactory.campaignTrackerFactory)
    val chatTracker: ChatTracker? by LazyFactory.lazy(ServiceFactory.chatTrackerFactory)
    val donateTracker: DonateTracker? by LazyFactory.lazy(ServiceFactory.donateTrackerFactory)
    val flashSaleTracker: FlashSaleTracker? by LazyFactory.lazy(ServiceFactory.flashSaleTrackerFactory)
    val meTracker: MeTracker? by LazyFactory.lazy(ServiceFactory.meTrackerFactory)
    val myCodeTracker: MyCodeTracker? by LazyFactory.lazy(ServiceFactory.myCodeTrackerFactory)
    val profileTracker: ProfileTracker? by LazyFactory.lazy(ServiceFactory.profileTrackerFactory)
    val referralTracker: ReferralTracker? by LazyFactory.lazy(ServiceFactory.referralTrackerFactory)
    val registerTracker: RegisterTracker? by LazyFactory.lazy(ServiceFactory.registerTrackerFactory)
    val searchTracker: SearchTracker? by LazyFactory.lazy(ServiceFactory.searchTrackerFactory)
    val userTracker: UserTracker? by LazyFactory.lazy(ServiceFactory.userTrackerFactory)
}
