/*
 * Writes the held announcement model's id, as a string, into the given map under the key "id".
 */
package unnamed

import com.melnevex.garvato.flow.announce.model.AnnounceModel

class AnnounceTrackingLambda(val model: AnnounceModel, val mode: Int) : Function1<MutableMap<String, String>, Unit> {
    override fun invoke(param: MutableMap<String, String>) {
        param["id"] = model.id.toString()
    }
}
