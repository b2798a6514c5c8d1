/*
 * Holds the suspended state of the paging source's load call. The fields first to fifth are there
 * to keep load's values across a suspension: one untyped value, three lists and an Int. Result and
 * label record the resumed value and the step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import com.melnevex.garvato.flow.live.view.adapter.datasource.MainLivesPagingSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class LivesPagingSourceLoadContinuation(private val `receiver`: MainLivesPagingSource, completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  public var first: Any? = null

  public var second: ArrayList<*>? = null

  public var `third`: ArrayList<*>? = null

  public var fourth: ArrayList<*>? = null

  /**
   * The only primitive slot, so an Int kept across the suspension has to go here rather than in
   * the untyped fields.
   */
  public var fifth: Int = 0

  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result.value
    // As with the other continuations, label keeps its step with the sign bit added; step 1
    // becomes Integer.MIN_VALUE + 1.
    this.label = label or Integer.MIN_VALUE
    // Re-enters load with this continuation so it resumes from the saved state.
    val load = receiver::load as (Any?, Continuation<Any?>) -> Any?
    return load(null, this)
  }
}
