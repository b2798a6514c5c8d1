/*
 * Implements many unrelated callback interfaces in one class, choosing behaviour in several
 * methods by the kind given at construction. Its groups are split-archive installation into a
 * ClassLoader through SplitInstallHelper, arc-mask and fade evaluation through TransitionMath or
 * TransitionMathCompat, codec queries on MediaCodecList, and building fixed-size thread pools. The
 * no-argument constructor sets kind to 2, which takes the default branch of every switch here.
 */
package unnamed;

import android.graphics.RectF;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.internal.ads.zzaax;
import com.google.android.gms.internal.ads.zzabb;
import com.google.android.gms.internal.ads.zzfkn;
import com.google.android.gms.internal.ads.zzfoh;
import com.google.android.gms.internal.ads.zzfuf;
import com.google.android.gms.internal.ads.zzggm;
import com.google.android.gms.internal.ads.zzgqp;
import com.google.android.gms.internal.ads.zzzx;
import com.google.android.gms.internal.cloudmessaging.zzb;
import com.google.android.gms.internal.measurement.zzbu;
import com.google.android.gms.internal.measurement.zzki;
import com.google.android.gms.internal.play_billing.zzcd;
import com.google.android.gms.stats.zzd;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CompatHelper implements zzfuf, zzfkn, SequenceStrategy, zzggm, zzgqp, CodecListCompat, zzzx, zzb,
        zzbu, zzki, zzcd, zzd, ScaleFitEvaluator, ScaleFitEvaluatorCompat, FadeEvaluator,
        FadeEvaluatorCompat, com.google.android.play.core.internal.ay, com.google.android.play.core.internal.au,
        com.google.android.play.core.internal.be {

  // The switches test only 19, 22, 26 and 27; any other value falls to the default branch.
  public final int kind;

  public CompatHelper() {
    kind = 2;
  }

  @Override
  public void a(final ClassLoader classLoader, final Set dexSet) {
    // Kind 26 installs the paths directly; any other kind passes a fresh helper of kind 27 to
    // installPathsWith.
    switch (this.kind) {
      case 26:
        SplitInstallHelper.installPaths(classLoader, dexSet);
        break;
      default:
        SplitInstallHelper.installPathsWith(classLoader, dexSet, new CompatHelper(27, 0));
    }
  }

  @Override
  public CharSequenceLayout iterate(final zzfoh owner, final CharSequence charSequence) {
    // Each call builds a new layout over the given owner and text, bound to this helper.
    return new CharSequenceLayout(this, owner, charSequence, 1);
  }

  @Override
  public void applyMask(@NonNull final RectF bounds, final float radius, @NonNull final ArcDimensions arc) {
    // Both horizontal edges move inward by half the width difference times radius. For example,
    // startWidth 10, endWidth 4 and radius 0.5 give 6 / 2 * 0.5 = 1.5, so left grows by 1.5 and
    // right shrinks by 1.5.
    final float width = Math.abs(arc.endWidth - arc.startWidth);
    final float offset = width / 2f * radius;
    bounds.left += offset;
    bounds.right -= offset;
  }

  @Override
  public boolean shouldMaskStart(@NonNull final ArcDimensions arc) {
    // True only when the arc starts wider than it ends; equal widths give false.
    return arc.startWidth > arc.endWidth;
  }

  @Override
  public boolean shouldMaskStartCompat(@NonNull final ArcDimensions arc) {
    return arc.startWidth > arc.endWidth;
  }

  @Override
  @NonNull
  public ArcDimensions evaluateFit(final float grid, final float frame, final float bottom, final float scale,
                                   final float xArc, final float top, final float left) {
    // Both factors divide the interpolated diff, by xArc and by left, so zero there yields
    // infinity or NaN in float math. For example, xArc 2, left 4 and diff 8 give hFactor 4 and
    // vFactor 2, so scale and top are multiplied by those.
    final float diff = TransitionMath.interpolate(xArc, left, frame, bottom, grid, true);
    final float hFactor = diff / xArc;
    final float vFactor = diff / left;
    return new ArcDimensions(hFactor, vFactor, scale * hFactor, diff, top * vFactor, diff);
  }

  @Override
  @NonNull
  public ArcDimensions evaluateFitCompat(final float grid, final float frame, final float bottom, final float scale,
                                         final float xArc, final float top, final float left) {
    // Same computation as evaluateFit, but through TransitionMathCompat.
    final float diff = TransitionMathCompat.interpolate(xArc, left, frame, bottom, grid, true);
    final float hFactor = diff / xArc;
    final float vFactor = diff / left;
    return new ArcDimensions(hFactor, vFactor, scale * hFactor, diff, top * vFactor, diff);
  }

  @Override
  public void applyMaskCompat(@NonNull final RectF bounds, final float radius, @NonNull final ArcDimensions arc) {
    // Same inset as applyMask: each edge moves by half the width difference times radius.
    final float width = Math.abs(arc.endWidth - arc.startWidth);
    final float offset = width / 2f * radius;
    bounds.left += offset;
    bounds.right -= offset;
  }

  @Override
  public ColorPair evaluateFade(final float fraction, final float factor, final float stretchX) {
    // Kind 22 derives one alpha from endpoints 255 and 0 over factor to stretchX and fixes the
    // second alpha at 255.
    switch (this.kind) {
      case 22:
        final int alpha2 = TransitionMath.interpolateInt(255, factor, stretchX, 0, fraction);
        return new ColorPair(alpha2, 255, /*isReverse*/ false);
      default:
        // endFraction comes from CommonHelpers.lerp with 0.35 among its arguments. The first alpha
        // uses endpoints 255 to 0 over factor to endFraction, and the second uses 0 to 255 over
        // endFraction to stretchX.
        final float endFraction = CommonHelpers.lerp(stretchX, factor, 0.35f, factor);
        final int alpha1 = TransitionMath.interpolateInt(255, factor, endFraction, 0, fraction);
        final int alpha = TransitionMath.interpolateInt(0, endFraction, stretchX, 255, fraction);
        return new ColorPair(alpha1, alpha, /*isReverse*/ false);
    }
  }

  @NonNull
  @Override
  public ColorPair evaluateFadeCompat(final float fraction, final float factor, final float stretchX) {

    // Here kind 19, not 22, selects the single-alpha branch; otherwise this matches evaluateFade
    // but uses TransitionMathCompat.
    switch (this.kind) {
      case 19:
        final int alpha2 = TransitionMathCompat.interpolateInt(255, factor, stretchX, 0, fraction);
        return new ColorPair(alpha2, 255, /*isReverse*/ false);
      default:
        final float endFraction = CommonHelpers.lerp(stretchX, factor, 0.35f, factor);
        final int alpha1 = TransitionMathCompat.interpolateInt(255, factor, endFraction, 0, fraction);
        final int alpha = TransitionMathCompat.interpolateInt(0, endFraction, stretchX, 255, fraction);
        return new ColorPair(alpha1, alpha, /*isReverse*/ false);
    }
  }

  @Override
  public boolean supportsCodec(final String s, final MediaCodecInfo.CodecCapabilities capabilities) {
    // Reports no codec as supported, whatever the arguments.
    return false;
  }

  @Override
  public void zzC() {
    // Throws on every call, as do zzN and zzv.
    throw new UnsupportedOperationException();
  }

  @Override
  public void zzN(final zzaax v) {
    throw new UnsupportedOperationException();
  }

  @Override
  public int zza() {
    // zza and zzb(int) both read the platform MediaCodecList, so valid indices for zzb run from 0
    // to zza() - 1.
    return MediaCodecList.getCodecCount();
  }

  @Override
  public boolean isFeatureSupported(final String s, final String s1,
                                    final MediaCodecInfo.CodecCapabilities capabilities) {
    // True only for the exact pair secure-playback and video/avc; capabilities are not consulted.
    return "secure-playback".equals(s) && "video/avc".equals(s1);
  }

  @Override
  public MediaCodecInfo zzb(final int i) {
    return MediaCodecList.getCodecInfoAt(i);
  }

  @Override
  public ExecutorService zzc(final int i,
                             @SuppressWarnings("SameParameterValue") final ThreadFactory threadFactory,
                             @SuppressWarnings("SameParameterValue") final int v) {
    // Pool of exactly i threads with a 60-second keep-alive and an unbounded queue.
    // allowCoreThreadTimeOut lets even core threads end after 60 idle seconds, and the
    // unconfigurable wrapper hides the pool's setters. The third argument is unused.
    final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(i, i, 60, TimeUnit.SECONDS,
                    new LinkedBlockingQueue<>(), threadFactory);
    executor.allowCoreThreadTimeOut(true);
    return Executors.unconfigurableExecutorService(executor);
  }

  @Override
  public boolean zze() {
    // Always false.
    return false;
  }

  @SuppressWarnings("unused")
  @Override
  public zzabb zzv(final int i, final int bufferSize) {
    throw new UnsupportedOperationException();
  }

  public CompatHelper(final int kind) {
    this.kind = kind;
  }

  @Override
  public ExecutorService zza(@SuppressWarnings("unused") final int ignore) {
    // Single-thread pool built with the default thread factory; the int argument is ignored.
    return zzc(1, Executors.defaultThreadFactory(), 2);
  }

  @Override
  public ExecutorService zzb(final ThreadFactory threadFactory,
                             @SuppressWarnings("SameParameterValue") final int flags) {
    // Single-thread pool built with the caller's factory; flags is ignored.
    return zzc(1, threadFactory, 1);
  }

  // The second argument is ignored, so this matches CompatHelper(int).
  public CompatHelper(final int kind, @SuppressWarnings("unused") final int ignore) {
    this.kind = kind;
  }

  @Override
  public void zza(@NonNull final Throwable throwable) {
    // Passes a fixed failure message; the throwable itself is not used.
    zze.zza("Notification of cache hit failed.");
  }

  @Override
  public void zzb(final Object result) {
    // Passes a fixed success message; result is not used.
    zze.zza("Notification of cache hit successful.");
  }

  @Override
  public boolean a(final ClassLoader classLoader, final File archive, final File directory, final boolean verify) {
    // Kind 26 goes through installFileWith with helpers built from 24 and 25 and the string zip;
    // other kinds call installFile.
    switch (this.kind) {
      case 26:
        return SplitInstallHelper.installFileWith(classLoader, archive, directory, verify,
                new SplitInstallHelper(24, 0), "zip", new CompatHelper(25, 0));
      default:
        return SplitInstallHelper.installFile(classLoader, archive, directory, verify);
    }
  }

  @Override
  public boolean a(final Object dexClassLoader, final File dex, final File odex) {
    // The loader's class, the String return type and two File type/value pairs go to bq.a; the
    // outcome is whether a file exists at the returned path.
    final String path = com.google.android.play.core.internal.bq.a(dexClassLoader.getClass(), String.class,
            File.class, dex, File.class, odex);
    return new File(path).exists();
  }

  @Override
  public Object[] a(final Object target, final List first, final List second) {
    // Kind 27 passes both lists and a null File to makePathElements; other kinds pass only the
    // first list and ignore second.
    switch (this.kind) {
      case 27:
        return com.google.android.play.core.internal.bq.a(target, "makePathElements", Object[].class,
                List.class, first, File.class, null, List.class, second);
      default:
        return com.google.android.play.core.internal.bq.a(target, "makePathElements", Object[].class,
                List.class, first);
    }
  }
}
