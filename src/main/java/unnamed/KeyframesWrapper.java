/*
 * Declares queries over a set of keyframes: emptiness, start and end progress, the current
 * keyframe and whether it is valid at a progress.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframesWrapper {
  boolean containsProgress(float progress);

  boolean isEmpty();

  @NonNull
  Keyframe getCurrentKeyframe();

  boolean isCurrentKeyframeValid(float progress);

  float getStartProgress();

  float getEndProgress();
}
