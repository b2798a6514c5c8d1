/*
 * Defines ids 0 to 11 for the twelve zodiac signs, ARIES through PISCES, with UNSPECIFIED as -1.
 * An id maps to a name from a string-array resource.
 */
package co.garvato.astrology;

import com.melnevex.garvato.R;
import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationZodiac {
    public static final int UNSPECIFIED = -1;
    public static final int ARIES = 0;
    public static final int TAURUS = 1;
    public static final int GEMINI = 2;
    public static final int CANCER = 3;
    public static final int LEO = 4;
    public static final int VIRGO = 5;
    public static final int LIBRA = 6;
    public static final int SCORPIO = 7;
    public static final int SAGITTARIUS = 8;
    public static final int CAPRICORN = 9;
    public static final int AQUARIUS = 10;
    public static final int PISCES = 11;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNSPECIFIED, ARIES, TAURUS, GEMINI, CANCER, LEO, VIRGO, LIBRA, SCORPIO, SAGITTARIUS, CAPRICORN, AQUARIUS, PISCES})
    public @interface Zodiac {
    }

    /**
     * Matches what Chakra.getZodiac returns. For example, 1 gives the array's second entry, while
     * -1 or an id past the end gives an empty string.
     */
    public static String getZodiacName(Context context, @Zodiac int zodiacId) {
        String[] zodiacNames = context.getResources().getStringArray(R.array.astrology_zodiac);
        if (zodiacId >= 0 && zodiacId < zodiacNames.length) {
            return zodiacNames[zodiacId];
        }
        return "";
    }
}
