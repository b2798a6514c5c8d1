package com.melnevex.garvato.flow.achievement

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.achievement.activity.AchievementActivity
import com.melnevex.garvato.flow.achievement.activity.PointHistoryActivity
import com.melnevex.garvato.flow.achievement.model.DailyLoginModel
import com.melnevex.garvato.flow.achievement.model.DailyLoginRewardsModel
import com.melnevex.garvato.flow.achievement.ui.AchievementDailyLoginView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Achievements, daily login and point history: today's reward is claimed once, and its points show in the balance and
 * at the top of the point history; the history screen, from the achievements' menu, reloads on a pull.
 */
@RunWith(RobolectricTestRunner::class)
class DailyLoginJobTest {

    @Test
    fun claimsTodaysReward() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val before = user.getPoint().await().balance

        val claimed = user.claimDailyLoginRewarded().await()
        assertTrue(claimed.todayClaimed)
        assertEquals(1, claimed.loginStakes)
        assertThrows(Exception::class.java) { user.claimDailyLoginRewarded().await() }

        assertEquals(before + 5, user.getPoint().await().balance)
        assertEquals(5, user.getTransactionPoint(0, 20).await().first().amount)
    }

    @Test
    fun thePointHistoryReloadsOnAPull() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val achievements = Robolectric.buildActivity(AchievementActivity::class.java).setup().get()
        shadowOf(achievements).clickMenuItem(R.id.item_history)
        val history = SeedUser.started<PointHistoryActivity>(achievements)
        val refresh = history.findViewById<SwipeRefreshLayout>(R.id.swipe_container)
        val balance = history.findViewById<TextView>(R.id.txt_point_balance)
        SeedUser.pump { !refresh.isRefreshing && balance.text.toString() == "50" }
        val rows = history.adapter!!.itemCount

        // A reward claimed meanwhile: the pull shows it and the new balance
        user.claimDailyLoginRewarded().await()
        SeedUser.pull(refresh)
        SeedUser.pump { !refresh.isRefreshing && balance.text.toString() == "55" }
        assertEquals(rows + 1, history.adapter!!.itemCount)
    }

    /** The home tab's daily-login popup for a guest: it loads today's reward, and claiming it asks the guest to sign in. */
    @Test
    fun aGuestIsAskedToSignInToClaim() = SeedUser.serve {
        val view = AchievementDailyLoginView(Robolectric.buildActivity(AppCompatActivity::class.java).setup().get())
        var loaded: DailyLoginModel? = null
        var askedToSignIn = false
        view.setListener(object : AchievementDailyLoginView.DailyLoginListener {
            override fun onRequestInfoFinish(dailyLoginRewardsModel: DailyLoginRewardsModel, dailyLoginModel: DailyLoginModel) { loaded = dailyLoginModel }
            override fun onAlertUserGuest() { askedToSignIn = true }
            override fun onClaimLoginReward(dailyLoginModel: DailyLoginModel, dailyLoginRewardsModel: DailyLoginRewardsModel?) {}
            override fun onRequestLoading() {}
            override fun onRequestError() {}
        })
        view.setLayout()
        SeedUser.pump { loaded != null }
        assertEquals(1, loaded!!.nextLoginStake)
        view.binding.txtGetPoint.performClick()
        assertTrue(askedToSignIn)
    }
}
