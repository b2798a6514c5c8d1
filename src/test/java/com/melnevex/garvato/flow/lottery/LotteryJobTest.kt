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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 19, lottery check: from the results screen's Check button, the numbers typed are checked against the draw chosen: a winner and a miss. */
@RunWith(RobolectricTestRunner::class)
class LotteryJobTest {

    @Test
    fun numbersTypedOnTheCheckScreenAreAnswered() = SeedUser.serve {
        val draw = GarvaToApplication.getInstance().appContext.userContext.getLatestLottery().await()
        val first = draw.rewards!!.first { it.id == "first" }
        val winning = first.lotterys!!.single()

        val lottery = Robolectric.buildActivity(LotteryActivity::class.java).setup().get()
        lottery.findViewById<View>(R.id.txt_check_lottery).performClick()
        SeedUser.pump { lottery.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment is CheckLotteryFragment }
        val check = lottery.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as CheckLotteryFragment
        SeedUser.pump { check.numberInput.isNotEmpty() }
        val rows = check.view!!.findViewById<RecyclerView>(R.id.recycler_view_edt)
        fun type(row: Int, number: String) {
            SeedUser.pump { rows.findViewHolderForAdapterPosition(row) != null }
            rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<EditText>(R.id.edt_lottery).setText(number)
        }
        type(0, winning)
        check.view!!.findViewById<View>(R.id.txt_add).performClick()
        type(1, "123400")
        check.view!!.findViewById<View>(R.id.txt_check_lottery).performClick()

        val opened = shadowOf(lottery).nextStartedActivity
        assertEquals(draw.id, opened.getStringExtra("lottery_dat_id"))
        val result = Robolectric.buildActivity(LotteryCheckResultActivity::class.java, opened).setup().get()
        val list = result.findViewById<RecyclerView>(R.id.recycler_view)
        SeedUser.pump { list.adapter!!.itemCount == 2 }
        assertEquals(result.getString(R.string.congratulation), result.findViewById<TextView>(R.id.txt_title).text.toString())
        fun row(i: Int): View {
            list.scrollToPosition(i)
            SeedUser.pump { list.findViewHolderForAdapterPosition(i) != null }
            return list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        assertEquals(winning, row(0).findViewById<TextView>(R.id.txt_lottery_number).text.toString())
        assertEquals(View.VISIBLE, row(0).findViewById<View>(R.id.txt_prize).visibility)
        assertEquals("123400", row(1).findViewById<TextView>(R.id.txt_lottery_number).text.toString())
        assertEquals(View.GONE, row(1).findViewById<View>(R.id.txt_prize).visibility)
    }
}
