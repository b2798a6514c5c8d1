package unnamed

import com.melnevex.garvato.flow.astrology.view.AstrologyView

/**
 * One of the twelve houses of an AstrologyView chart: its zodiac index and the planets
 * (PlanetItem) that stand in it, refilled each time the chart's date is set.
 */
class ZodiacSlot(val view: AstrologyView, val zodiac: Int) {
    @JvmField
    val planets: ArrayList<Any> = ArrayList()
}
