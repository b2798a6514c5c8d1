/*
 * Defines ids 0 to 8 for nine rerk values, with UNSPECIFIED as -1. An id maps to a name by
 * indexing a string-array resource in id order.
 */
package co.garvato.astrology;

import com.melnevex.garvato.R;
import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationRerk {
    public static final int UNSPECIFIED = -1;
    public static final int TALITHO = 0;
    public static final int MAHATTHANO = 1;
    public static final int JORO = 2;
    public static final int PHUMIPALO = 3;
    public static final int TESARATREE = 4;
    public static final int TEVI = 5;
    public static final int PETCHAKAT = 6;
    public static final int RACHA = 7;
    public static final int SAMANO = 8;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNSPECIFIED,
            TALITHO,
            MAHATTHANO,
            JORO,
            PHUMIPALO,
            TESARATREE,
            TEVI,
            PETCHAKAT,
            RACHA,
            SAMANO})
    public @interface Rerk {
    }

    /**
     * Chakra.getRerk returns ids from 0 to 8 or -1. Any id below 0, or at or past the array's end,
     * returns an empty string.
     */
    public static String getName(Context context, @Rerk int zodiacId) {
        String[] zodiacNames = context.getResources().getStringArray(R.array.astrology_rerk);
        if (zodiacId >= 0 && zodiacId < zodiacNames.length) {
            return zodiacNames[zodiacId];
        }
        return "";
    }
}
