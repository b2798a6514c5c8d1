package com.melnevex.garvato.flow.village

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.village.view.TopFiveVillageWidget
import com.melnevex.garvato.flow.village.view.TopThreeVillageWidget
import com.melnevex.garvato.flow.village.view.VillageRankingBottomSheet
import com.melnevex.garvato.flow.village.view.VillageTopRankFlagView
import com.melnevex.garvato.services.model.enums.WidgetType
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Village ranking: the home tab's village widget shows the top villages on their rank's flags and opens the one
 * tapped; its "see more" opens the ranking, which lists the active villages, the top three on their flags (each
 * opening its own village), and the user's place, with no error shown.
 */
@RunWith(RobolectricTestRunner::class)
class VillageRankingJobTest {

    @Test
    fun theVillageWidgetsSeeMoreOpensTheRanking() = SeedUser.serve { server ->
        SeedUser.signIn(SeedUser.TELLER)
        // The stand-in's ranking of this month, best first: rank, name and points
        val seedVillages = JsonParser.parseString(URL(server.url + "/village").readText()).asJsonArray
        val ranked = seedVillages.mapIndexed { i, v -> Triple(i + 1, v.asJsonObject["title"].asString, v.asJsonObject["revenueMonthly"].asDouble) }
        fun flags(views: List<VillageTopRankFlagView>) = views.take(ranked.size).map { Triple(it.rank, it.title, it.point) }
        val main = SeedUser.main(R.id.item_tab_home)
        val row = SeedUser.widgetRow(main, WidgetType.VILLAGE)
        val home = row.findViewById<TopFiveVillageWidget>(R.id.garvato_village_ranking_widget)
        SeedUser.pump { home.binding.progressBar.visibility == View.GONE }
        assertEquals(ranked, flags(home.getTopRankItems()))
        // A flag opens its village.
        home.getTopRankItems()[1].performClick()
        val village = SeedUser.started<VillageDetailActivity>(main)
        SeedUser.pump { ranked[1].second in SeedUser.texts(village.window.decorView) }
        // A village's members are listed with their names beside their pictures.
        home.getTopRankItems().first { it.title == "Moon Village" }.performClick()
        val moon = SeedUser.started<VillageDetailActivity>(main)
        val moonId = seedVillages.first { it.asJsonObject["title"].asString == "Moon Village" }.asJsonObject["id"].asInt
        val member = JsonParser.parseString(URL(server.url + "/village/$moonId/members").readText()).asJsonArray[0].asJsonObject["nickname"].asString
        val name = SeedUser.row(moon.binding.recyclerView) { SeedUser.withText(it, member) != null }.findViewById<View>(R.id.txt_member_name)
        assertTrue(name.width > 0)

        row.findViewById<View>(R.id.txt_header_see_more).performClick()
        val ranking = SeedUser.started<VillageRankingActivity>(main)
        val page = ranking.fragment<VillageRankingFragment>()
        val villages = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first row shows the top three villages.
        SeedUser.pump { villages.findViewHolderForAdapterPosition(0) != null }
        val top = villages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TopThreeVillageWidget>(R.id.top_three_widget)
        assertEquals(setOf("Moon Village", "Sun Village"), top.getTopRankItems().mapNotNull { it.title }.toSet())
        assertEquals(ranked.take(3), flags(top.getTopRankItems()))
        // The teller's own village, ranked in the bottom sheet
        val mine = page.requireView().findViewById<VillageRankingBottomSheet>(R.id.ranking_bottom_sheet)
        SeedUser.pump { mine.title != null }
        assertEquals("Moon Village", mine.title)
        assertFalse(page.requireView().findViewById<View>(R.id.error_layout_container).isShown)
        // The second flag of the top three opens the second village.
        top.getTopRankItems()[1].performClick()
        val second = SeedUser.started<VillageDetailActivity>(ranking)
        SeedUser.pump { ranked[1].second in SeedUser.texts(second.window.decorView) }
    }
}
