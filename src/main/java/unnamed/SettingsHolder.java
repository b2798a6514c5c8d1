/*
 * Builds one shared zzans constant at class initialization, from a builder that is given the
 * string E through zzx.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzamv;
import com.google.android.gms.internal.ads.zzans;

public final class SettingsHolder {

  public static final zzans SETTINGS;

  static {
    final zzamv builder = zzans.zza();
    builder.zzx("E");
    SETTINGS = (zzans) builder.zzal();
  }
}
