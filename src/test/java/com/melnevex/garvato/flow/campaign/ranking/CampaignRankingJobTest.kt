package com.melnevex.garvato.flow.campaign.ranking

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.services.model.enums.RepositoryStatus
import com.melnevex.garvato.flow.campaign.ranking.model.CampaignUserRankingModel
import com.melnevex.garvato.flow.campaign.ranking.viewmodel.CampaignViewModel
import com.melnevex.garvato.services.model.enums.ProductType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner

/** Job 18, campaign ranking: CampaignViewModel's ranking counts what a teller earned in the campaign's time. */
@RunWith(RobolectricTestRunner::class)
class CampaignRankingJobTest {

    private fun ranking(): List<CampaignUserRankingModel> {
        val viewModel = KoinJavaComponent.get<CampaignViewModel>(CampaignViewModel::class.java)
        viewModel.getCampaignUserRanking(1, 0, 20)
        SeedUser.pump { viewModel.campaignUserRankingLiveData.value?.status == RepositoryStatus.SUCCESS }
        return viewModel.campaignUserRankingLiveData.value!!.data!!
    }

    @Test
    fun donationRaisesTheTellersScore() = SeedUser.serve {
        val teller = SeedUser.signIn(SeedUser.TELLER).user!!
        val giver = SeedUser.signIn(SeedUser.DEMO)
        val before = ranking().first { it.userRankingModel?.userId == teller.userId }.score

        giver.sendTips(teller.userId, "50", ProductType.TIP, "campaign-tip").await()

        val row = ranking().first { it.userRankingModel?.userId == teller.userId }
        assertEquals(before + 50, row.score)
        assertEquals(1, row.currentRank)
    }
}
