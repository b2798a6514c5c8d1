/*
 * Forwards a click on a service row to the adapter's listener with id, title and owner name. It
 * reads them from whichever model class the type code selects.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.article.ArticleServiceAdapter
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.horobox.model.qa.ShortServiceModel

class ServiceItemClickListener(
    private val adapter: ArticleServiceAdapter,
    private val model: Any,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type){
            // The nickname comes from an optional user, so a missing user sends null.
            0 -> {
                val serviceModel = model as ServicesModel
                adapter.listener.onServiceItemClick(
                    serviceModel.id,
                    serviceModel.title,
                    serviceModel.user?.nickname
                )
            }
            else -> {
                // Every type other than 0 is read as ShortServiceModel, and a model of another
                // class throws ClassCastException.
                val serviceModel = model as ShortServiceModel
                adapter.listener.onServiceItemClick(
                    serviceModel.id,
                    serviceModel.title,
                    serviceModel.ownerName
                )
            }
        }
    }
}
