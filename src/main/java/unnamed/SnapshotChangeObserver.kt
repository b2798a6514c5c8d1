/*
 * Holds a change callback together with the current scope, an identity-keyed scope map and a set
 * of observed scopes.
 */
package unnamed

import androidx.compose.runtime.collection.IdentityScopeMap

class SnapshotChangeObserver(val onChanged: (Any) -> Unit) {
    var currentScope: Any? = null
    val scopeMap: IdentityScopeMap<Any> = IdentityScopeMap()
    val observedScopes: HashSet<Any> = HashSet<Any>()
}
