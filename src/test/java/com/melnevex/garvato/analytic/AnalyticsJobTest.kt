package com.melnevex.garvato.analytic

import com.melnevex.garvato.services.model.enums.ShareAction
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Analytics: a donation's event, tracked as DonateController tracks it, reaches the analytics that the app registers at start (their stand-ins write it to the log). */
@RunWith(RobolectricTestRunner::class)
class AnalyticsJobTest {

    @Test
    fun eventReachesTheAnalytics() {
        try {
            Trackers.getDonateTracker()!!.trackArticleDonateSuccess("a-1", 20)

            fun logged(tag: String) = ShadowLog.getLogsForTag(tag).any { "article_donate_success" in it.msg }
            assertTrue(logged("FirebaseAnalytics"))
            assertTrue(logged("AppsFlyer"))
        } finally {
            stopKoin()
        }
    }

    @Test
    fun campaignShareKeepsItsType() {
        try {
            Trackers.getCampaignTracker()!!.trackCampaignShareClickEvent(1, "c-1", ShareAction.LINE.name)

            assertTrue(ShadowLog.getLogsForTag("AppsFlyer").any { "campaign_share_click" in it.msg && "type=LINE" in it.msg })
        } finally {
            stopKoin()
        }
    }
}
