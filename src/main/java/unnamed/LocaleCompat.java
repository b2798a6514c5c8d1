package unnamed;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;

import java.util.Locale;

/**
 * Access to the <em>script</em> field of a {@link Locale}, which identifies a particular form
 * of writing a language, such as "Hant" (Traditional Han) or "Hans" (Simplified Han).
 */
public abstract class LocaleCompat {

    /**
     * Returns the script of the given locale.
     */
    @DoNotInline
    public static String getScript(@NonNull final Locale locale) {
        // Returns an empty string, never null, when the locale has no script set.
        return locale.getScript();
    }
}
