/*
 * Checks horoscope readings against the server run by SeedUser.serve, signed in as the demo
 * account. The first test reads the API replies directly: the daily widget's dayOfBirth picks a
 * position in today's daily contents, and a sign's value picks one in the weekly contents. The
 * second test drives the screens. It opens HoroscopeActivity on its yearly tab through the
 * horoscope_type extra and taps the first sign of the yearly grid. It then builds
 * ZodiacDetailActivity from the intent that tap recorded and compares its title and first row with
 * the yearly reply at that sign's position.
 */
package com.melnevex.garvato.flow.horoscope

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.melnevex.garvato.R
import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.flow.horoscope.activity.HoroscopeActivity
import com.melnevex.garvato.flow.horoscope.activity.ZodiacDetailActivity
import com.melnevex.garvato.flow.horoscope.fragment.YearlyHoroscopeFragment
import com.melnevex.garvato.services.model.enums.HoroscopeType
import com.melnevex.garvato.services.model.enums.ZodiacType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Horoscopes: today's daily reading for the user's day of birth, the weekly reading of a sign, and a sign's yearly reading on its screen. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeJobTest {

    /**
     * Only API replies are read here, and no screen is built; the daily and weekly contents are
     * both lists indexed by position.
     */
    @Test
    fun dailyAndWeeklyReadingsCarryTheSignsText() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)

        // DailyHoroFragment: the widget for the user's day of birth, then today's full reading at that position.
        val widget = user.getMeDailyHoroscope().await()
        // The demo user's day of birth is 3, so position 3 of the daily contents is the one the
        // widget must match.
        assertEquals(3, widget.dayOfBirth)
        val daily = user.getHoroDailyToday().await()
        assertEquals("Work for Wednesday (day) this day: steady progress.", daily.contentsList[widget.dayOfBirth!!].contentList[0].text)
        // The widget's text is every line at that position joined with newlines, so lines "a" and
        // "b" would give "a\nb".
        assertEquals(daily.contentsList[3].contentList.joinToString("\n") { it.text }, widget.text)

        // ZodiacHoroscopeDetailActivity (weekly, no id): this week's reading at the sign's position.
        val weekly = user.getHoroWeeklyToday().await()
        assertEquals("Weekly horoscope, 14-20 December 2026", weekly.title)
        assertEquals(listOf("Work", "Money", "Love", "Health").map { "$it for Aries this week" },
            weekly.contentsList[ZodiacType.Aries4.value].contentList.map { it.text.substringBefore(":") })
    }

    /** The home widget's yearly entry opens HoroscopeActivity on its yearly tab; a sign there opens its yearly reading. */
    @Test
    fun yearlyTabReadsTheSignsYearlyText() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)
        val intent = Intent(RuntimeEnvironment.getApplication(), HoroscopeActivity::class.java).putExtra("horoscope_type", HoroscopeType.YEARLY.value)
        val horoscope = Robolectric.buildActivity(HoroscopeActivity::class.java, intent).setup().get()
        val pager = horoscope.findViewById<ViewPager>(R.id.pager)
        // The yearly extra selects pager page 2.
        assertEquals(2, pager.currentItem)
        val grid = horoscope.supportFragmentManager.fragments.single { it is YearlyHoroscopeFragment }
            .requireView().findViewById<RecyclerView>(R.id.recycler_view_zodiac)
        // Waits for the grid to bind its first row, so the click below has a view to land on.
        SeedUser.pump { grid.findViewHolderForAdapterPosition(0) != null }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.root_zodiac_item).performClick()

        // Under Robolectric the click only records the intent, and the detail screen is built from
        // that same intent, so it gets both extras the grid set.
        val opened = shadowOf(horoscope).nextStartedActivity
        assertEquals(HoroscopeType.YEARLY.value, opened.getIntExtra("horoscope_type", 0))
        val sign = opened.getSerializableExtra("zodiac_type") as ZodiacType
        val detail = Robolectric.buildActivity(ZodiacDetailActivity::class.java, opened).setup().get()
        val rows = detail.findViewById<RecyclerView>(R.id.recycler_view_zodiac_detail)
        SeedUser.pump { rows.findViewHolderForAdapterPosition(0) != null }
        // The expected text comes from the same yearly reply the screen shows, so the check
        // follows whatever text the server returns.
        val yearly = user.getHoroYearlyToday().await()
        assertEquals(yearly.title, detail.findViewById<TextView>(R.id.txt_date_period).text.toString())
        assertEquals(yearly.contentsList[sign.value].contentList[0].text,
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.txt_zodiac_detail).text.toString())
    }
}
