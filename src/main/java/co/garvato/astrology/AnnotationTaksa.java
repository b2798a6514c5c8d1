/*
 * Defines ids 0 to 7 for eight taksa values, with UNSPECIFIED as -1, and maps an id to a name by
 * indexing a string-array resource.
 */
package co.garvato.astrology;

import com.melnevex.garvato.R;
import android.content.Context;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationTaksa {
    public static final int UNSPECIFIED = -1;
    public static final int BORIVARN = 0;
    public static final int ARYU = 1;
    public static final int DECHA = 2;
    public static final int SRI = 3;
    public static final int MOOLA = 4;
    public static final int UTSAHA = 5;
    public static final int MONTRI = 6;
    public static final int KALAKINEE = 7;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UNSPECIFIED,
            BORIVARN,
            ARYU,
            DECHA,
            SRI,
            MOOLA,
            UTSAHA,
            MONTRI,
            KALAKINEE})
    public @interface Taksa {
    }

    /**
     * The id is the array index, so the resource must follow this order. An id outside the array
     * returns an empty string.
     */
    public static String getName(Context context, @Taksa int zodiacId) {
        String[] zodiacNames = context.getResources().getStringArray(R.array.astrology_taksa);
        if (zodiacId >= 0 && zodiacId < zodiacNames.length) {
            return zodiacNames[zodiacId];
        }
        return "";
    }
}
