/*
 * Defines int ids 0 to 26 for the 27 nakshatras, with UNSPECIFIED as -1, and turns an id into a
 * display name by indexing a string-array resource. The id is used directly as the array index, so
 * the resource must list names in this order. Chakra.getNakshtra produces ids in this form.
 */
package co.garvato.astrology;

import com.melnevex.garvato.R;
import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationNakshatra {
    public static final int UNSPECIFIED = -1;
    public static final int ASHWINI = 0;
    public static final int BHARANI = 1;
    public static final int KRITIKA = 2;
    public static final int ROHINI = 3;
    public static final int MRIGASIRA = 4;
    public static final int ATHIRA = 5;
    public static final int PUNARVASU = 6;
    public static final int PUSHYA = 7;
    public static final int ASLESHA = 8;
    public static final int MAGHA = 9;
    public static final int PURVA_PHALGUNI = 10;
    public static final int UTTARA_PHALGUNI = 11;
    public static final int HASTA = 12;
    public static final int CHITRA = 13;
    public static final int SWATI = 14;
    public static final int VISAKHA = 15;
    public static final int ANURADHA = 16;
    public static final int JYESTHA = 17;
    /**
     * MOOLA here is 18. It is a separate constant from AnnotationTaksa.MOOLA, which is 4.
     */
    public static final int MOOLA = 18;
    public static final int PURVA_ASHADHA = 19;
    public static final int UTTARA_ASHADHA = 20;
    public static final int SRAVANA = 21;
    public static final int DHANISHTA = 22;
    public static final int SATABHISHA = 23;
    public static final int PURVABHADRA = 24;
    public static final int UTTARABHADRA = 25;
    public static final int REVATHI = 26;

    /**
     * Source retention means only build-time lint checks this. Any int still compiles and reaches
     * getName at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNSPECIFIED,
            ASHWINI,
            BHARANI,
            KRITIKA,
            ROHINI,
            MRIGASIRA,
            ATHIRA,
            PUNARVASU,
            PUSHYA,
            ASLESHA,
            MAGHA,
            PURVA_PHALGUNI,
            UTTARA_PHALGUNI,
            HASTA,
            CHITRA,
            SWATI,
            VISAKHA,
            ANURADHA,
            JYESTHA,
            MOOLA,
            PURVA_ASHADHA,
            UTTARA_ASHADHA,
            SRAVANA,
            DHANISHTA,
            SATABHISHA,
            PURVABHADRA,
            UTTARABHADRA,
            REVATHI})
    public @interface Nakshtra {
    }

    /**
     * Reads the array on every call. For example, id 3 returns the fourth entry. An id below 0,
     * such as UNSPECIFIED, or one at or past the array length returns an empty string instead of
     * throwing.
     */
    public static String getName(Context context, @Nakshtra int zodiacId) {
        String[] zodiacNames = context.getResources().getStringArray(R.array.astrology_nakshatra);
        if (zodiacId >= 0 && zodiacId < zodiacNames.length) {
            return zodiacNames[zodiacId];
        }
        return "";
    }
}
