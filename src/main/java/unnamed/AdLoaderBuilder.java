/*
 * Collects a context, an ad unit id and a zzq ad size, then builds a component from them together
 * with the AdModule given at construction. It serves two builder interfaces, zzeuq and zzewh, each
 * with its own setters, but matching setters write the same field, so calls from both may be
 * mixed. zzd_3 yields an AdLoaderComponent and zzd an AdLoaderComponentImpl from the same four
 * values.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzeuq;
import com.google.android.gms.internal.ads.zzeur;
import com.google.android.gms.internal.ads.zzewh;
import com.google.android.gms.internal.ads.zzewi;
import com.google.android.gms.internal.ads.zzgxg;

public final class AdLoaderBuilder implements zzeuq, zzewh {
    public Context context;
    public String adUnitId;
    public zzq adSize;
    public final AdModule module;

    public AdLoaderBuilder(AdModule adModule) {
        this.module = adModule;
    }

    @Override
    public final zzewh zza(zzq adSize) {
        // getClass() throws NullPointerException on a null argument before the field is written;
        // every other setter repeats this guard.
        adSize.getClass();
        this.adSize = adSize;
        return this;
    }

    @Override
    public final zzeuq zza_3(zzq adSize) {
        adSize.getClass();
        this.adSize = adSize;
        return this;
    }

    @Override
    public final zzewh zzb(String adUnitId) {
        adUnitId.getClass();
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public final zzeuq zzb_3(String adUnitId) {
        adUnitId.getClass();
        this.adUnitId = adUnitId;
        return this;
    }

    @Override
    public final zzewh zzc(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final zzeuq zzc_2(Context context) {
        context.getClass();
        this.context = context;
        return this;
    }

    @Override
    public final zzeur zzd_3() {
        // Each of the three values is passed to zzgxg.zzc with its expected class before
        // construction; the fields stay set, so a later build uses the same values again.
        zzgxg.zzc(this.context, Context.class);
        zzgxg.zzc(this.adUnitId, String.class);
        zzgxg.zzc(this.adSize, zzq.class);
        return new AdLoaderComponent(this.module, this.context, this.adUnitId, this.adSize);
    }

    @Override
    public final zzewi zzd() {
        zzgxg.zzc(this.context, Context.class);
        zzgxg.zzc(this.adUnitId, String.class);
        zzgxg.zzc(this.adSize, zzq.class);
        return new AdLoaderComponentImpl(this.module, this.context, this.adUnitId, this.adSize);
    }
}
