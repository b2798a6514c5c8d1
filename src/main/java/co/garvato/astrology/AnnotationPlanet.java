/*
 * Defines int ids for planets, from LUCKANA at 0 to PLUTO at 12, with UNSPECIFIED as -1. An id
 * maps to a display name or to a code by indexing one of two string-array resources.
 */
package co.garvato.astrology;

import com.melnevex.garvato.R;
import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationPlanet {
    public static final int UNSPECIFIED = -1;
    public static final int LUCKANA = 0;
    public static final int SUN = 1;
    public static final int MOON = 2;
    public static final int MARS = 3;
    public static final int MERCURY = 4;
    public static final int JUPITER = 5;
    public static final int VENUS = 6;
    public static final int SATURN = 7;
    public static final int RAHU = 8;
    public static final int KET = 9;
    public static final int URANUS = 10;
    public static final int NEPTUNE = 11;
    public static final int PLUTO = 12;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNSPECIFIED, LUCKANA, SUN, MOON, MARS, MERCURY, JUPITER, VENUS, SATURN, RAHU, KET, URANUS, NEPTUNE, PLUTO})
    public @interface Planet {
    }

    /**
     * An id outside the array, including UNSPECIFIED, returns an empty string. The array must list
     * names in id order.
     */
    public static String getPlanetName(Context context, @Planet int planetId) {
        String[] planetNames = context.getResources().getStringArray(R.array.astrology_planet);
        if (planetId >= 0 && planetId < planetNames.length) {
            return planetNames[planetId];
        }
        return "";
    }

    /**
     * Uses the same bounds check as getPlanetName, but against this array's own length. The two
     * arrays may differ in size without causing an exception.
     */
    public static String getPlanetCode(Context context, @Planet int planetId) {
        String[] planetNames = context.getResources().getStringArray(R.array.astrology_planet_code);
        if (planetId >= 0 && planetId < planetNames.length) {
            return planetNames[planetId];
        }
        return "";
    }
}
