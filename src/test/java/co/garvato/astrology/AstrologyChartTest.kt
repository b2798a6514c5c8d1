package co.garvato.astrology

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

/** The astrology chart: the planets' signs that AstrologyView draws for Bangkok. */
class AstrologyChartTest {

    private fun chartAt(month: Int, day: Int, hour: Int, minute: Int = 0): Suriya {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Bangkok"))
        calendar.clear()
        calendar.set(2024, month - 1, day, hour, minute)
        // The place and calendar mode that AstrologyView gives its charts.
        return Suriya(0, calendar, 13.752555, 100.494066)
    }

    @Test
    fun `the sun enters sidereal Aries at Songkran`() {
        assertEquals(AnnotationZodiac.PISCES, chartAt(4, 8, 12).getChakra(1).zodiac)
        assertEquals(AnnotationZodiac.ARIES, chartAt(4, 20, 12).getChakra(1).zodiac)
    }

    @Test
    fun `at sunrise the ascendant stands in the sun's sign`() {
        val sunrise = chartAt(4, 20, 6, 5)
        assertEquals(sunrise.getChakra(1).zodiac, sunrise.luckana.zodiac)
    }
}
