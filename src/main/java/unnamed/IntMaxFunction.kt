package unnamed

import kotlin.math.max

/**
 * Binary function that returns the maximum of its two `Int` arguments.
 */
public object IntMaxFunction : (Int, Int) -> Int {
  /**
   * Equal arguments return that value; for example invoke(3, 7) is 7.
   */
  public override fun invoke(a: Int, b: Int): Int = max(a, b)
}
