package com.melnevex.garvato.flow.village

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.fragment
import com.melnevex.garvato.flow.village.view.TopThreeVillageWidget
import com.melnevex.garvato.flow.village.view.VillageRankingBottomSheet
import com.melnevex.garvato.services.model.enums.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 21, village ranking: the home tab's village widget's "see more" opens the ranking, which lists the active villages and the user's place, with no error shown. */
@RunWith(RobolectricTestRunner::class)
class VillageRankingJobTest {

    @Test
    fun theVillageWidgetsSeeMoreOpensTheRanking() = SeedUser.serve {
        SeedUser.signIn(SeedUser.TELLER)
        val main = SeedUser.main(R.id.item_tab_home)
        SeedUser.widgetRow(main, WidgetType.VILLAGE).findViewById<View>(R.id.txt_header_see_more).performClick()

        val ranking = SeedUser.started<VillageRankingActivity>(main)
        val page = ranking.fragment<VillageRankingFragment>()
        val villages = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first row shows the top three villages.
        SeedUser.pump { villages.findViewHolderForAdapterPosition(0) != null }
        val top = villages.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TopThreeVillageWidget>(R.id.top_three_widget)
        assertEquals(setOf("Moon Village", "Sun Village"), top.getTopRankItems().mapNotNull { it.title }.toSet())
        // The teller's own village, ranked in the bottom sheet
        val mine = page.requireView().findViewById<VillageRankingBottomSheet>(R.id.ranking_bottom_sheet)
        SeedUser.pump { mine.title != null }
        assertEquals("Moon Village", mine.title)
        assertFalse(page.requireView().findViewById<View>(R.id.error_layout_container).isShown)
    }
}
