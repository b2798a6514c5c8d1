/*
 * Holds a feed post that points to a service, with an optional service model and a deep link that
 * opens it.
 */
package com.melnevex.garvato.models.data

import com.google.gson.Gson
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

data class PostService(
    override var item: FeedModel,
    override var caption: String = "",
    override var isShowReadMore: Boolean = false,
    var serviceModel: ServicesModel? = null,
    val contentId: Int?
) : BasePostUiModel() {

    override val viewType: Int = 3

    override fun deepCopy(): PostService {
        val gson = Gson()
        return gson.fromJson(gson.toJson(this), PostService::class.java)
    }

    val actionUrl: String
        get() {
            // Returns an empty string when no service model is set, otherwise a link built from
            // its id.
            serviceModel?.let {
                return "garvato://service/${it.id}"
            }
            return ""
        }

}
