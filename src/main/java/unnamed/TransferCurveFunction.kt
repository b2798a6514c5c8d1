/*
 * Adapts Compose colour space transfer functions to a (Double) -> Double lambda. The type picks
 * rcpResponse for 0 and 1 or response for 2 and above, and the odd types pass the extra e and f
 * parameters. The suppression is needed because these functions are internal to the Compose
 * graphics library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.rcpResponse
import androidx.compose.ui.graphics.colorspace.response

class TransferCurveFunction(private val parameters: TransferParameters, private val type: Int) : (Double) -> Double {

  fun transferCurve(d: Double): Double {
    return when (type) {
      // The even types ignore parameters e and f.
      0 -> rcpResponse(d, parameters.a, parameters.b, parameters.c, parameters.d, parameters.gamma)
      1 -> rcpResponse(d, parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f, parameters.gamma)
      2 -> response(d, parameters.a, parameters.b, parameters.c, parameters.d, parameters.gamma)
      else -> response(d, parameters.a, parameters.b, parameters.c, parameters.d, parameters.e, parameters.f, parameters.gamma)
    }
  }

  override fun invoke(value: Double): Double {
    return transferCurve(value)
  }
}
