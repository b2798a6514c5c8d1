package com.melnevex.garvato.flow.horoscope

import com.melnevex.garvato.SeedUser
import com.melnevex.garvato.SeedUser.await
import com.melnevex.garvato.services.model.enums.ZodiacType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 5, horoscopes: today's daily reading for the user's day of birth and the weekly reading of a sign come back with the seed's text, as the horoscope screens read them. */
@RunWith(RobolectricTestRunner::class)
class HoroscopeJobTest {

    @Test
    fun dailyAndWeeklyReadingsCarryTheSignsText() = SeedUser.serve {
        val user = SeedUser.signIn(SeedUser.DEMO)

        // DailyHoroFragment: the widget for the user's day of birth, then today's full reading at that position.
        val widget = user.getMeDailyHoroscope().await()
        assertEquals(3, widget.dayOfBirth)
        val daily = user.getHoroDailyToday().await()
        assertEquals("Work for Wednesday (day) this day: steady progress.", daily.contentsList[widget.dayOfBirth!!].contentList[0].text)
        assertEquals(daily.contentsList[3].contentList.joinToString("\n") { it.text }, widget.text)

        // ZodiacHoroscopeDetailActivity (weekly, no id): this week's reading at the sign's position.
        val weekly = user.getHoroWeeklyToday().await()
        assertEquals("Weekly horoscope, 14-20 December 2026", weekly.title)
        assertEquals(listOf("Work", "Money", "Love", "Health").map { "$it for Aries this week" },
            weekly.contentsList[ZodiacType.Aries4.value].contentList.map { it.text.substringBefore(":") })
    }
}
