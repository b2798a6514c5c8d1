/*
 * Factory passed where a no-argument builder is expected; each call makes a new
 * CreateArticleFooterAdapter, with the activity given as both arguments.
 */
package unnamed

import com.melnevex.garvato.flow.home.createpost.activity.CreatePostV2Activity
import com.melnevex.garvato.flow.home.createpost.adapter.CreateArticleFooterAdapter

class CreateArticleFooterFactory(private val activity: CreatePostV2Activity) : () -> CreateArticleFooterAdapter {
    override fun invoke() = CreateArticleFooterAdapter(activity, activity)
}
