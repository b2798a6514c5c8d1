/*
 * Runnable that passes one stored callback into the measurement service and picks one of two calls
 * by kind. Kind 0 hands the callback to zzt on the zzt() object. Any other value hands it,
 * together with zzI(), to zzP on the zzv() object.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementRunnable implements Runnable {

    public final int kind;
    public final AppMeasurementDynamiteService service;
    public final zzcf callback;

    public MeasurementRunnable(AppMeasurementDynamiteService service, zzcf callback, int kind) {
        this.kind = kind;
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.service.a.zzt().zzt(this.callback);
                break;
            default:
                this.service.a.zzv().zzP(this.callback, this.service.a.zzI());
                break;
        }
    }
}
