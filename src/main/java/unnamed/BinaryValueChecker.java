/*
 * Stateless check, shared through INSTANCE, whose zza accepts exactly the values 0 and 1 and
 * rejects every other int.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgqq;

public final class BinaryValueChecker implements zzgqq {
    public static final BinaryValueChecker INSTANCE = new BinaryValueChecker();

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1;
    }
}
