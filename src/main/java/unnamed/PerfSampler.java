/*
 * Sets up per-instance sampling state: two random bucket values in [0, 1) and two
 * RateLimitedTracker instances labelled Trace and Network. Both trackers share one Clock, the same
 * rate and time limit, and the global ConfigResolver. The static helper inspects a list of
 * PerfSession messages independently of any instance.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.util.Rate;
import com.google.firebase.perf.util.Utils;
import com.google.firebase.perf.v1.PerfSession;
import com.google.firebase.perf.v1.SessionVerbosity;

import java.util.List;
import java.util.Random;

public final class PerfSampler {
   public RateLimitedTracker traceLimiter;
   public RateLimitedTracker networkLimiter;
   public final float sampleBucket;
   public final float fragmentBucket;
   public final ConfigResolver configResolver;

   public PerfSampler(@NonNull final Context ctx, final Rate tracesPerLimit, final long timeLimitSec) {
      Clock clock = new Clock();
      // Random.nextFloat returns values in [0, 1), so the checkArgument calls below pass; they
      // would reject a value outside that range.
      float traceSampleBucketId = (new Random()).nextFloat();
      float fragmentSamplingBucketId = (new Random()).nextFloat();
      ConfigResolver configResolver = ConfigResolver.getInstance();

      this.traceLimiter = null;
      this.networkLimiter = null;

      boolean inRange = false;
      if (0.0F <= traceSampleBucketId && traceSampleBucketId < 1.0F) {
         inRange = true;
      }

      Utils.checkArgument(inRange, "Sampling bucket ID should be in range [0.0f, 1.0f).");
      inRange = false;
      if (0.0F <= fragmentSamplingBucketId && fragmentSamplingBucketId < 1.0F) {
         inRange = true;
      }

      Utils.checkArgument(inRange, "Fragment sampling bucket ID should be in range [0.0f, 1.0f).");
      this.sampleBucket = traceSampleBucketId;
      this.fragmentBucket = fragmentSamplingBucketId;
      this.configResolver = configResolver;
      // Both trackers receive the same Clock instance, so they read time from one source.
      this.traceLimiter = new RateLimitedTracker(tracesPerLimit, timeLimitSec, clock, this.configResolver, "Trace");
      this.networkLimiter = new RateLimitedTracker(tracesPerLimit, timeLimitSec, clock, this.configResolver, "Network");

      Utils.isDebugLoggingEnabled(ctx);
   }

   /**
    * Only the first session's first verbosity entry is checked. An empty list, or a first session
    * with no verbosity entries, yields false. A first session whose entries start with
    * GAUGES_AND_SYSTEM_EVENTS yields true whatever later entries say.
    */
   public static final boolean hasGaugesAndSystemEvents(final List sessions) {
      boolean hasVerbosity;
      if (sessions.size() > 0) {
         PerfSession firstSession = (PerfSession)sessions.get(0);
         hasVerbosity = firstSession.getSessionVerbosityCount() > 0;
      } else {
         hasVerbosity = false;
      }

      if (hasVerbosity) {
         PerfSession session = (PerfSession)sessions.get(0);
         return session.getSessionVerbosity(0) == SessionVerbosity.GAUGES_AND_SYSTEM_EVENTS;
      } else {
         return false;
      }
   }
}
