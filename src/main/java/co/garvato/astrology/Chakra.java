/*
 * Splits an angle in degrees into a sign index, degrees, minutes and seconds within that sign, and
 * nakshatra and rerk indexes. All of these are derived from totalDegrees.
 */
package co.garvato.astrology;

import co.garvato.astrology.AnnotationNakshatra.Nakshtra;
import co.garvato.astrology.AnnotationRerk.Rerk;
import co.garvato.astrology.AnnotationZodiac.Zodiac;

public class Chakra {
    public final double totalDegrees;
    public final double zodiacPosition;
    public final double degrees;
    public final double minutes;
    public final double seconds;

    /**
     * For 45.5: zodiacPosition is about 1.5167, degrees 15.5, minutes 30 and seconds 0.
     */
    public Chakra(double totalDegrees) {
        this.totalDegrees = totalDegrees;
        zodiacPosition = totalDegrees / 30.0;
        degrees = (zodiacPosition - ((int) zodiacPosition)) * 30;
        minutes = (degrees - ((int) degrees)) * 60;
        seconds = (minutes - ((int) minutes)) * 60;
    }

    public double getTotalDegrees() {
        return totalDegrees;
    }

    @Zodiac
    public int getZodiac() {
        // 45.5 gives 1 (TAURUS). Negative angles, and 360 or more, give -1.
        int chakra = (int) Math.floor(zodiacPosition);
        if (chakra < 0 || chakra >= 12) {
            chakra = -1;
        }
        return chakra;
    }

    public int getDegrees() {
        return (int) degrees;
    }

    public int getMinutes() {
        return (int) minutes;
    }

    public int getSeconds() {
        return (int) seconds;
    }

    @Rerk
    public int getRerk() {
        int nakshatras = 9;

        // Wraps the 1-based nakshatra number every nine. For 45.5, ceil(3.41) is 4, which becomes
        // 3. For 0, Java's -1 % 9 is -1, so the result is UNSPECIFIED.
        int rerk = (int) Math.ceil(getTotalDegrees() / 360.0 * 27.0);
        rerk = (rerk - 1) % nakshatras;

        if (rerk < 0 || rerk >= nakshatras) {
            rerk = AnnotationRerk.UNSPECIFIED;
        }
        return rerk;
    }

    @Nakshtra
    public int getNakshtra() {
        // 45.5 gives 3 (ROHINI) and 360 gives 26. An angle of 0 or below, or one above 360, gives
        // UNSPECIFIED.
        int nakshatra = (int) Math.ceil(getTotalDegrees() / 360.0 * 27.0) - 1;
        if (nakshatra < 0 || nakshatra >= 27) {
            nakshatra = AnnotationNakshatra.UNSPECIFIED;
        }
        return nakshatra;
    }
}
