/*
 * Checks the lottery screens against draws read straight from the server through userContext. That
 * way, the expected numbers and prize names come from the same data the app shows. openLottery
 * signs in, finds the "Lottery" tile in the home tab's menu widget and returns the LotteryActivity
 * it starts. The first test types three numbers into CheckLotteryFragment and follows the Check
 * button to LotteryCheckResultActivity. The second changes the date spinner and compares each
 * prize section. Views fill asynchronously, so every read comes after a pump on the exact view
 * state it needs.
 */
package com.melnevex.garvato.flow.lottery

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.lottery.activity.LotteryActivity
import com.melnevex.garvato.flow.lottery.activity.LotteryCheckResultActivity
import com.melnevex.garvato.flow.lottery.fragment.CheckLotteryFragment
import com.melnevex.garvato.services.model.enums.LotteryRewardType
import com.melnevex.garvato.services.model.enums.WidgetType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Lottery check: the home tab's "Lottery" tool opens the results of the latest draw, or of the draw chosen; from its
 * Check button, the numbers typed are checked against the draw chosen.
 */
@RunWith(RobolectricTestRunner::class)
class LotteryJobTest {

    /**
     * A getter, so it reads the current context after signIn rather than the one present when the
     * test object was built.
     */
    private val userContext get() = GarvaToApplication.getInstance().appContext.userContext

    /** The results screen, opened from the home tab's fortune-tools row. */
    private fun openLottery(): LotteryActivity {
        SeedUser.signIn(SeedUser.DEMO)
        val main = SeedUser.main(R.id.item_tab_home)
        val tools = SeedUser.widgetRow(main, WidgetType.MENU).findViewById<RecyclerView>(R.id.item_recycler_view)
        // The tools list fills after the widget loads; until then, the lookup below would find no
        // rows.
        SeedUser.pump { (tools.adapter?.itemCount ?: 0) > 0 }
        (0 until tools.adapter!!.itemCount).map { SeedUser.rowAt(tools, it)!! }
            .single { it.findViewById<TextView>(R.id.item_title).text.toString() == "Lottery" }.performClick()
        // Builds the activity that the tile click started from main.
        return SeedUser.started(main)
    }

    @Test
    fun numbersTypedOnTheCheckScreenAreAnswered() = SeedUser.serve {
        val lottery = openLottery()
        val draw = userContext.getLatestLottery().await()
        // The first prize has exactly one number; single fails if the draw has more or none.
        val winning = draw.rewards!!.first { it.id == LotteryRewardType.FIRST.toString() }.lotterys!!.single()
        // Keeps the first three digits matching the front-three prize and pads the number to six
        // digits. For example, "123" becomes "123000".
        val frontThree = draw.rewards!!.first { it.id == LotteryRewardType.FRONT_THREE.toString() }.lotterys!!.first() + "000"

        lottery.findViewById<View>(R.id.txt_check_lottery).performClick()
        // CheckLotteryFragment sits inside a navigation host, so it is found as the primary
        // fragment of the primary fragment's child manager.
        SeedUser.pump { lottery.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment is CheckLotteryFragment }
        val check = lottery.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as CheckLotteryFragment
        // Rows exist only after the fragment has set up its input list.
        SeedUser.pump { check.numberInput.isNotEmpty() }
        val rows = check.view!!.findViewById<RecyclerView>(R.id.recycler_view_edt)
        fun edit(row: Int): EditText {
            // A row's view holder appears only after layout, so each lookup waits for it.
            SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
            return rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.edt_lottery)
        }
        // Each Add rebinds the rows: each keeps its own number.
        val numbers = listOf(winning, frontThree, "123400")
        numbers.forEachIndexed { i, number ->
            if (i > 0) check.view!!.findViewById<View>(R.id.txt_add).performClick()
            edit(i).setText(number)
        }
        // Reading all the rows back after the last Add shows that none lost its number.
        assertEquals(numbers, numbers.indices.map { edit(it).text.toString() })
        check.view!!.findViewById<View>(R.id.txt_check_lottery).performClick()

        val opened = shadowOf(lottery).nextStartedActivity
        // The extra ties the check to the latest draw fetched above.
        assertEquals(draw.id, opened.getStringExtra("lottery_dat_id"))
        val result = Robolectric.buildActivity(LotteryCheckResultActivity::class.java, opened).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.recycler_view)
        // One result row for each number typed.
        SeedUser.pump { list.adapter!!.itemCount == 3 }
        // The title congratulates because at least one number wins.
        assertEquals(result.getString(R.string.congratulation), result.findViewById<TextView>(R.id.txt_title).text.toString())
        fun row(i: Int): View {
            SeedUser.pump { SeedUser.rowAt(list, i) != null }
            return SeedUser.rowAt(list, i)!!
        }
        assertEquals(numbers, numbers.indices.map { row(it).findViewById<TextView>(R.id.txt_lottery_number).text.toString() })
        // The winning first-prize number and the front-three match show a prize; "123400" shows
        // none.
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), numbers.indices.map { row(it).findViewById<View>(R.id.txt_prize).visibility })
    }

    /** The date chosen shows that draw, each prize in its own section (the header's five, then the second to fifth prizes). */
    @Test
    fun anEarlierDrawChosenShowsItsPrizes() = SeedUser.serve {
        val lottery = openLottery()
        // The list of draw dates, which the spinner should show in full.
        val dates = userContext.lotteryDate.await()
        val results = lottery.findViewById<RecyclerView>(R.id.recycler_view)
        // The list shows once its draw has come (it hides while one is asked for).
        fun text(row: Int, id: Int) = results.takeIf { it.visibility == View.VISIBLE }?.let { SeedUser.rowAt(it, row) }?.findViewById<TextView>(id)?.text?.toString()
        val latest = userContext.getLatestLottery().await()
        // Waiting for the latest draw first means the change after the new selection can be told
        // apart from the screen's first load.
        SeedUser.pump { lottery.binding.dateSpinner.adapter?.count == dates.size && text(0, R.id.txt_first_lottery) == latest.rewards!!.first { it.id == "first" }.lotterys!!.single() }

        // Index 1 is the second date; its draw is then fetched directly for the expected values.
        lottery.binding.dateSpinner.setSelection(1)
        val earlier = userContext.getLottery(dates[1].drawId!!).await()
        fun reward(type: LotteryRewardType) = earlier.rewards!!.single { it.id == type.toString() }
        // The list is replaced only once the earlier draw arrives; until then, row 0 still shows
        // the latest draw.
        SeedUser.pump { text(0, R.id.txt_first_lottery) == reward(LotteryRewardType.FIRST).lotterys!!.single() }
        // Row 0 is the header, which holds five prize sections; each is checked for its title and
        // the first of its numbers.
        for ((type, title, number) in listOf(
            Triple(LotteryRewardType.FIRST, R.id.txt_first_title, R.id.txt_first_lottery),
            Triple(LotteryRewardType.FIRST_NEAR, R.id.txt_side_first_prize_title, R.id.txt_side_first_prize_lottery_1),
            Triple(LotteryRewardType.FRONT_THREE, R.id.txt_3_front_title, R.id.txt_3_front_lottery_1),
            Triple(LotteryRewardType.BACK_THREE, R.id.txt_3_end_title, R.id.txt_3_end_lottery_1),
            Triple(LotteryRewardType.BACK_TWO, R.id.txt_2_end_title, R.id.txt_2_end_lottery),
        )) {
            assertEquals(reward(type).name, text(0, title))
            assertEquals(reward(type).lotterys!!.first(), text(0, number))
        }
        // The second to fifth prizes follow in rows 1 to 4, in that order.
        listOf(LotteryRewardType.SECOND, LotteryRewardType.THIRD, LotteryRewardType.FORTH, LotteryRewardType.FIFTH).forEachIndexed { i, type ->
            assertEquals(reward(type).name, text(i + 1, R.id.txt_title))
        }
    }
}
