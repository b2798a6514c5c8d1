/*
 * Names two calendar choices as int constants and maps each one to a fixed adjustment value.
 */
package co.garvato.astrology;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnnotationCalendar {
    public static final int LAHIRI = 0;
    public static final int FAGAN_BRADLEY = 1;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({LAHIRI, FAGAN_BRADLEY})
    public @interface Calendar {
    }

    /**
     * Any int other than FAGAN_BRADLEY, including one outside the annotation, gets the LAHIRI
     * value.
     */
    public static double getAdjustment(@Calendar int calendar) {
        switch (calendar) {
            case FAGAN_BRADLEY:
                return 84038.27;
            case LAHIRI:
            default:
                return 80861.27;
        }
    }
}
