/*
 * Forwards ad lifecycle events, each of which arrives with a wrapped object that is never used, to
 * one of four collaborators given at construction. Clicks go to the listener, two events go to the
 * loader, two go to the view object and two go to the callback, one of these carrying a payload.
 * The four remaining events do nothing. No state is kept beyond the four references, so calls may
 * come in any order.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbun;
import com.google.android.gms.internal.ads.zzbup;
import com.google.android.gms.internal.ads.zzcum;
import com.google.android.gms.internal.ads.zzcvv;
import com.google.android.gms.internal.ads.zzcwu;
import com.google.android.gms.internal.ads.zzdcl;

public final class AdEventForwarder extends zzbun {
    public final zzcum adListener;
    public final zzcvv adView;
    public final zzdcl adCallback;
    public final zzcwu adLoader;

    public AdEventForwarder(zzcwu adLoader, zzcum adListener, zzcvv adView, zzdcl adCallback) {
        this.adLoader = adLoader;
        this.adListener = adListener;
        this.adView = adView;
        this.adCallback = adCallback;
    }

    @Override
    public final void zze(IObjectWrapper iObjectWrapper) {
        this.adListener.onAdClicked();
    }

    @Override
    public final void zzf(IObjectWrapper iObjectWrapper) {
        // The event argument is ignored and the constant 4 is passed instead.
        this.adLoader.zzf(4);
    }

    @Override
    public final void zzg(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzh(IObjectWrapper iObjectWrapper) {
        this.adView.zzb();
    }

    @Override
    public final void zzi(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzj(IObjectWrapper iObjectWrapper) {
        this.adLoader.zzb();
    }

    @Override
    public final void zzk(IObjectWrapper iObjectWrapper, int i) {
    }

    @Override
    public final void zzl(IObjectWrapper iObjectWrapper) {
    }

    @Override
    public final void zzm(IObjectWrapper iObjectWrapper, zzbup payload) {
        // The payload is handed on unchanged and the wrapped object is dropped.
        this.adCallback.zza(payload);
    }

    @Override
    public final void zzn(IObjectWrapper iObjectWrapper) {
        this.adView.zze();
    }

    @Override
    public final void zzo(IObjectWrapper iObjectWrapper) {
        this.adCallback.zzc();
    }
}
