/*
 * Serves two unrelated roles chosen by constructor. As a queue-file element reader, it appends
 * each element's length to a StringBuilder as a comma-separated list. As a future callback, it
 * marks a request as succeeded or failed, hands it to a reporter and, if the flag is set, makes a
 * second reporter call. Each role's methods cast the fields to that role's types, so they must
 * only be called on an instance built by the matching constructor; otherwise a ClassCastException
 * follows.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfec;
import com.google.android.gms.internal.ads.zzfen;
import com.google.android.gms.internal.ads.zzfuf;
import com.google.firebase.crashlytics.internal.metadata.QueueFile;

import java.io.InputStream;

// The fields hold different objects depending on the constructor used
public final class CallbackReader implements zzfuf, QueueFile.ElementReader {
    public boolean first;
    public final Object target;
    public final Object builder;

    public CallbackReader(CallbackTarget callbackTarget, StringBuilder stringBuilder) {
        this.target = callbackTarget;
        this.builder = stringBuilder;
        this.first = true;
    }

    public CallbackReader(zzfen reporter, zzfec request, boolean bl) {
        this.builder = reporter;
        this.target = request;
        this.first = bl;
    }

    @Override
    public final void read(InputStream inputStream, int n) {
        // The first element is written without a separator, so lengths 3, 5 and 2 produce "3, 5,
        // 2"; the stream itself is never read.
        boolean bl = this.first;
        if (bl) {
            this.first = false;
        } else {
            StringBuilder stringBuilder = (StringBuilder) this.builder;
            stringBuilder.append(", ");
        }
        ((StringBuilder) this.builder).append(n);
    }

    @Override
    public final void zza(Throwable throwable) {
        zzfec request = (zzfec) this.target;
        // Failure is recorded only when the request's check passes; otherwise the throwable is not
        // passed on.
        if (request.zzj()) {
            zzfen reporter = (zzfen) this.builder;
            request.zzg(throwable);
            request.zzf(false);
            reporter.zza(request);
            if (this.first) {
                ((zzfen) this.builder).zzg();
            }
        }
    }

    @Override
    public final void zzb(Object object) {
        zzfen reporter = (zzfen) this.builder;
        zzfec request = (zzfec) this.target;
        // Success is recorded as true before the request is reported, and the result object is not
        // used.
        request.zzf(true);
        reporter.zza(request);
        if (this.first) {
            ((zzfen) this.builder).zzg();
        }
    }
}
