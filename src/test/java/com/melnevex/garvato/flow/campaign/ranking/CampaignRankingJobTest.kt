package com.melnevex.garvato.flow.campaign.ranking

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.campaign.ranking.activity.CampaignDetailActivity
import com.melnevex.garvato.services.model.enums.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 18, campaign ranking: the campaign screen's list ranks the tellers by what they earned in the campaign's time, a donation raising the teller's score. */
@RunWith(RobolectricTestRunner::class)
class CampaignRankingJobTest {

    /** The name and score of the first of the campaign screen's top three, as the campaign widget opens it. */
    private fun first(): Pair<String, Int> {
        val intent = Intent(RuntimeEnvironment.getApplication(), CampaignDetailActivity::class.java).putExtra("campaign_id", 1)
        val screen = Robolectric.buildActivity(CampaignDetailActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler_view_ranking_campaign)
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
}
