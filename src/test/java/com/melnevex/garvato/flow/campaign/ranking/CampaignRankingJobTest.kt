package com.melnevex.garvato.flow.campaign.ranking

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.flow.fortune.teller.TellerMonthlyRankingActivity
import com.melnevex.garvato.services.model.enums.ProductType
import com.melnevex.garvato.services.model.enums.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Campaign ranking: the home tab's campaign row opens the campaign, whose list ranks the tellers by what they earned in the campaign's time, a donation raising the teller's score;
 * a teller followed from the monthly teller ranking keeps no follow button when the list is drawn again.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignRankingJobTest {

    /** The campaign of the home tab's campaign row, opened: the name and score of the first of its top three. */
    private fun first(): Pair<String, Int> {
        val main = SeedUser.main(R.id.item_tab_home)
        val pages = SeedUser.widgetRow(main, WidgetType.CAMPAIGN).findViewById<ViewPager2>(R.id.ranking_viewpager_view).getChildAt(0) as RecyclerView
        SeedUser.pump { pages.findViewHolderForAdapterPosition(0) != null }
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val list = SeedUser.started<CampaignDetailActivity>(main).findViewById<RecyclerView>(R.id.recycler_view_ranking_campaign)
        fun text(id: Int) = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(id)?.text?.toString()
        SeedUser.pump { text(R.id.txt_rank_one_score).let { it != null && it != "-" } }
        return text(R.id.txt_username_rank_one)!! to text(R.id.txt_rank_one_score)!!.replace(",", "").toInt()
    }

    @Test
    fun aDonationRaisesTheTellersScore() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER).user!!
        val giver = SeedUser.signIn(SeedUser.DEMO)
        val (name, before) = first()
        assertEquals(teller.nickname, name)

        giver.sendTips(teller.userId, "50", ProductType.TIP, "campaign-tip").await()
        assertEquals(teller.nickname to before + 50, first())
    }

    @Test
    fun aTellerFollowedFromTheMonthlyRankingKeepsNoFollowButton() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER).user!!.nickname!!
        SeedUser.signIn(SeedUser.DEMO)
        val list = Robolectric.buildActivity(TellerMonthlyRankingActivity::class.java).setup().get().findViewById<RecyclerView>(R.id.recycler_view)
        fun follow() = SeedUser.row(list) { SeedUser.withText(it, teller) != null }.findViewById<View>(R.id.btn_follow_view)
        assertEquals(View.VISIBLE, follow().visibility)
        follow().performClick()
        SeedUser.pump { follow().visibility == View.GONE }
        // The list drawn again binds the teller's row anew.
        list.adapter!!.notifyDataSetChanged()
        assertEquals(View.GONE, follow().visibility)
    }
}
