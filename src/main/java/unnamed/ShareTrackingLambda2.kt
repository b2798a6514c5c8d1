/*
 * Puts the share action's name under the key "type" in the given mutable map; all caseId branches
 * write the same entry, replacing any existing "type" value.
 */
package unnamed

import com.melnevex.garvato.services.model.enums.ShareAction

class ShareTrackingLambda2(private val caseId: Int, private val action: ShareAction) : (Any?) -> Unit {
   fun trackEvent(it: MutableMap<String, Any?>) {
      when (caseId) {
         0 -> it.put("type", action.name)
         1 -> it.put("type", action.name)
         else -> it.put("type", action.name)
      }
   }

   @Suppress("UNCHECKED_CAST")
   override fun invoke(p1: Any?) {
      trackEvent(p1 as MutableMap<String, Any?>)
   }
}
