/*
 * Supplies a ConcatAdapter that shows the activity's header adapter first and its post adapter
 * after it, so both scroll as one RecyclerView list.
 */
package unnamed

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity

class ConcatAdapterFactory(
    private val activity: CreatePostV2Activity,
) : () -> ConcatAdapter {
    override fun invoke(): ConcatAdapter {
        val adapters = arrayOf<RecyclerView.Adapter<out RecyclerView.ViewHolder>>(activity.createHeaderAdapter, activity.createPostAdapter)
        return ConcatAdapter(*adapters)
    }
}
