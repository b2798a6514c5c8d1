package unnamed

import co.garvato.astrology.Chakra
import com.melnevex.garvato.flow.astrology.view.AstrologyView

/**
 * A planet drawn in a ZodiacSlot of an AstrologyView chart: planetId 0 is the ascendant
 * (luckana), 1 and up the chakras in order.
 */
class PlanetItem(val view: AstrologyView, @JvmField val planetId: Int, val chakra: Chakra)
