/*
 * Immutable record of a label and a level plus two integers. The two-argument form fixes
 * maxAttempts at 3 and delay at 4, while the three-argument form sets delay to -1.
 */
package unnamed;

public final class LabeledRange {
   public final String label;
   public final int level;
   public final int maxAttempts;
   public final int delay;

   public LabeledRange(final String label, final int level) {
      this.label = label;
      this.level = level;
      this.maxAttempts = 3;
      this.delay = 4;
   }

   public LabeledRange(final String label, final int level, final int maxAttempts) {
      this.label = label;
      this.level = level;
      this.maxAttempts = maxAttempts;
      this.delay = -1;
   }
}
