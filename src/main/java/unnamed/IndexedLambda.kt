/*
 * One function object whose type picks its behaviour: it measures a view's height at a bounded
 * width, matches a question model's id, logs a delete result, or throws an index-out-of-bounds
 * error.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.AdLog

class IndexedLambda(
  private val value: Int,
  private val type: Int,
) : (Any?) -> Any? {
  operator fun invoke(index: Int): Any? {
    // Never returns normally. Type 3 throws with the collection message and every other type
    // throws with the sequence message, both quoting value.
    throw when (type) {
      3 -> IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
      else -> IndexOutOfBoundsException("Sequence doesn't contain element at index $value.")
    }
  }

  override fun invoke(it: Any?): Any? {
    when (type) {
      0 -> {
        val view = it as View
        // The width is capped at value through AT_MOST, and the height spec is unspecified, so the
        // view chooses its own height.
        view.measure(
          View.MeasureSpec.makeMeasureSpec(value, View.MeasureSpec.AT_MOST),
          View.MeasureSpec.makeMeasureSpec(view.height, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
      }
      1 -> return (it as QuestionStatusModel).id == value
      2 -> {
        AdLog.d("database", "delete private info success = $value")
        return Unit
      }
      3 -> return invoke((it as Number).toInt())
      else -> return invoke((it as Number).toInt())
    }
  }
}
